/*
 * Prepares a SweepMap for display. handleInitMapData crops the map's bounds with a 10-cell margin
 * and, for a nonzero angle, saves the cropped frame and moves the origin and size for rotation.
 * getMapData then Base64-decodes and LZFSE-decompresses the grid and copies out the cropped
 * rectangle, while measure fits the map into a view of given size. getMapData reads
 * originalWidth/Height and cropWidth/cropHeight, which in this file only handleInitMapData sets,
 * so it has to be called after it.
 */
package com.ixsavo.map.model

import android.content.Context
import android.graphics.PointF
import android.util.Base64
import com.ixsavo.map.bean.MapMeasureBean
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.lzfse.LzfseUtil
import com.ixsavo.map.util.MapLogUtils
import com.ixsavo.map.util.MathUtilKt
import kotlin.math.max
import kotlin.math.min

class MapModel(context: Context) {

    /**
     * Changes the given map in place; a null map does nothing.
     */
    fun handleInitMapData(sweepMap: SweepMap?) {
        sweepMap?.run {
            // Both original sizes still zero marks an uncropped map; once the branch stores
            // nonzero sizes, later calls skip it.
            if (originalWidth == 0 && originalHeight == 0 && this.map != null) {
                originalWidth = width
                originalHeight = height
                MapLogUtils.i("originalWidth: $originalWidth, originalHeight: $originalHeight")

                //地图裁剪区域
                val cropLeftTopPoint = PointF(cropLeftTop!![0], cropLeftTop!![1])
                // cropLeftTop and cropRightBottom must be set here, or the !! throws.
                val cropRightBottomPoint = PointF(cropRightBottom!![0], cropRightBottom!![1])
                MapLogUtils.i("before cropLeftTop:(" + cropLeftTopPoint.x + "," + cropLeftTopPoint.y + ") ,cropRightBottom: (" + cropRightBottomPoint.x + "," + cropRightBottomPoint.y + ")")

                //地图上下左右外扩10
                cropLeftTopPoint.x = max(cropLeftTopPoint.x - 10, 0f)
                // Grows the box by 10 cells on each side, clamped to the grid: on a 100x80 map,
                // corners (5,20) and (95,60) become (0,10) and (99,70).
                cropLeftTopPoint.y = max(cropLeftTopPoint.y - 10, 0f)
                cropRightBottomPoint.x = min(cropRightBottomPoint.x + 10, width - 1f)
                cropRightBottomPoint.y = min(cropRightBottomPoint.y + 10, height - 1f)
                // The +1 counts both inclusive end cells, so the example gives width 100 and
                // height 61; toInt truncates fractional corners.
                width = (cropRightBottomPoint.x - cropLeftTopPoint.x).toInt() + 1
                height = (cropRightBottomPoint.y - cropLeftTopPoint.y).toInt() + 1
                // x moves by the left crop in cells times resolution; y counts rows up from the
                // grid bottom, as image rows run top-down: with originalHeight 80 and bottom row
                // 70, 80 - 71 = 9 rows, 0.45 at resolution 0.05.
                x_min += cropLeftTopPoint.x * resolution
                y_min += (originalHeight - (cropRightBottomPoint.y + 1)) * resolution
                // The widened corners are stored back because getMapData copies pixels from these
                // same corners.
                this.cropLeftTop = floatArrayOf(cropLeftTopPoint.x, cropLeftTopPoint.y)
                this.cropRightBottom = floatArrayOf(cropRightBottomPoint.x, cropRightBottomPoint.y)

                MapLogUtils.i("after cropLeftTop: (" + cropLeftTopPoint.x + "," + cropLeftTopPoint.y + "),cropRightBottom: (" + cropRightBottomPoint.x + "," + cropRightBottomPoint.y + ")")
                MapLogUtils.i("after width: $width, height: $height")
            }

            if (angle != 0f && cropX_min == 0f && cropY_min == 0f) {
                //角度限制在360度以内
                angle %= 360
                // Kotlin's % keeps the sign, so -90 stays -90, and only exact 90 and 270 swap the
                // sides below.
                MapLogUtils.i("rotate angle: $angle")
                MapLogUtils.i("rotate original x_min =$x_min --y_min=$y_min")
                MapLogUtils.i("rotate original width = $width --original height = $height")
                val result = MathUtilKt.getRotatedRectangleMinPointF(
                    x_min,
                    y_min,
                    width.toFloat(),
                    height.toFloat(),
                    resolution,
                    angle
                )
                // The unrotated origin and size are saved before x_min, y_min, width and height
                // are overwritten; getMapData crops with cropWidth and cropHeight, so the copy
                // uses the unrotated grid size.
                cropX_min = x_min
                cropY_min = y_min
                cropWidth = width
                cropHeight = height
                x_min = result.x
                y_min = result.y
                // A quarter turn swaps the sides, reading cropHeight because height was just
                // overwritten: 100x61 at 90 becomes 61x100. Other angles keep the size but still
                // move the origin.
                if (angle == 90f || angle == 270f) {
                    height = width
                    width = cropHeight
                }
                MapLogUtils.i("rotate new x_min = ${result.x} --y_min = ${result.y}")
                MapLogUtils.i("rotate new width = $width --original height = $height")
            }
        }
    }

    /**
     * Returns null for a null map, missing data or data whose length differs from base64_len, and
     * for an out-of-range crop.
     */
    fun getMapData(sweepMap: SweepMap?): ByteArray? {
        sweepMap?.run {
            if (this.map != null && map!!.length == base64_len && map!!.isNotEmpty()) {
                val outData = Base64.decode(map, Base64.DEFAULT)
                val bytes = LzfseUtil.decompress(outData)

                //裁剪后的坐标
                val leftTopX = cropLeftTop!![0].toInt()
                val leftTopY = cropLeftTop!![1].toInt()
                val rightBottomX = cropRightBottom!![0].toInt()
                val rightBottomY = cropRightBottom!![1].toInt()
                val newWidth = cropWidth
                val newHeight = cropHeight

                //原始宽度
                val oldWidth = originalWidth
                //原始高度
                val oldHeight = originalHeight

                // Before copying, the crop corners must lie inside the original grid, the crop
                // size must be positive and no larger than the original, and the buffer must hold
                // originalWidth*originalHeight bytes, a product taken in Long so it cannot
                // overflow Int.
                if (newWidth <= 0 || newHeight <= 0 ||
                    leftTopX < 0 || leftTopY < 0 ||
                    rightBottomX >= oldWidth || rightBottomY >= oldHeight ||
                    newWidth > oldWidth || newHeight > oldHeight ||
                    oldWidth.toLong() * oldHeight > bytes.size
                ) {
                    MapLogUtils.i("map crop out of range, width: $oldWidth, height: $oldHeight, size: ${bytes.size}")
                    return null
                }
                // The copy stops at the nearer of crop corner and crop size so scaleBytes is not
                // overrun: corners (0,10)-(99,70) with 100x61 copy rows 10..70 and columns 0..99.
                val lastY = min(rightBottomY, leftTopY + newHeight - 1)
                val lastX = min(rightBottomX, leftTopX + newWidth - 1)

                // Row-major copy: source cell (i, j) is read at i * oldWidth + j and written at
                // its offset from the crop's top-left corner; any cells left uncopied stay zero.
                val scaleBytes = ByteArray(newWidth * newHeight)

                for (i in leftTopY..lastY) {
                    for (j in leftTopX..lastX) {
                        scaleBytes[(i - leftTopY) * newWidth + (j - leftTopX)] =
                            bytes[i * oldWidth + j]
                    }
                }

                return scaleBytes
            }
        }

        return null
    }


    /**
     * 根据宽高比例，计算地图的位置和大小
     */
    fun measure(mWidth: Int, mHeight: Int, sweepMap: SweepMap): MapMeasureBean {
        // Keeps the aspect ratio: scales to the longer map side, then shrinks if the other side
        // overflows. E.g. map 200x100 in a 1000x400 view: scale 5 gives height 500 > 400, so it
        // becomes 800x400 with scale 4.
        val originPoint = PointF()
        var mapPxWidth: Float
        var mapPxHeight: Float
        //以宽为比例
        val mapScale = if (sweepMap.width >= sweepMap.height) {
            mapPxWidth = mWidth.toFloat()
            val scale = mapPxWidth / sweepMap.width.toFloat()
            mapPxHeight = sweepMap.height.toFloat() * scale
            //缩小的高度超过了view本身高度，取以height为比例
            when {
                mapPxHeight > mHeight -> {
                    mapPxWidth *= mHeight.toFloat() / mapPxHeight
                    mapPxHeight = mHeight.toFloat()
                    mapPxWidth / sweepMap.width.toFloat()
                }
                else -> {
                    scale
                }
            }
        } else {//以高为比例
            mapPxHeight = mHeight.toFloat()
            val scale = mapPxHeight / sweepMap.height.toFloat()
            mapPxWidth = sweepMap.width.toFloat() * scale
            //缩小的宽度超过了view本身宽度，取以w为比例
            when {
                mapPxWidth > mWidth -> {
                    mapPxHeight *= mWidth.toFloat() / mapPxWidth
                    mapPxWidth = mWidth.toFloat()
                    mapPxHeight / sweepMap.height.toFloat()
                }
                else -> {
                    scale
                }
            }
        }
        // The origin offsets the fitted map to the view centre, (100,0) in the example; one
        // coordinate is 0 because one side always fills the view.
        originPoint.x = ((mWidth - mapPxWidth) / 2)
        originPoint.y = ((mHeight - mapPxHeight) / 2)

        return MapMeasureBean(mapPxWidth, mapPxHeight, mapScale, originPoint)
    }
}
