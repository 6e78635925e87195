/*
 * Converts between robot millimetres and screen pixels for a given map, scale and origin.
 * pixelToPoint runs the steps of pointToPixel in reverse order. With a null map or origin, both
 * methods return their input unchanged. The Point overloads go through the float versions.
 */
package com.ixsavo.map.util

import android.graphics.Point
import android.graphics.PointF
import com.ixsavo.map.bean.SweepMap

/**
 * 机器坐标(毫米)与屏幕像素互转。
 * 格子坐标：x = (米 - x_min) / 分辨率，y 从地图顶部往下数；像素 = 格子 * scale + originPoint。
 * 地图有旋转角度时，格子在旋转前的裁剪地图(cropX_min, cropY_min, cropWidth, cropHeight)上计算，
 * 再按 RoomModel 和位图相同的方式旋转。
 */
object ViewUtil {

    fun pointToPixel(point: PointF, sweepMap: SweepMap?, scale: Float, originPoint: PointF?): PointF {
        if (sweepMap == null || originPoint == null) return point
        val rotated = sweepMap.angle != 0f
        val xMin = if (rotated) sweepMap.cropX_min else sweepMap.x_min
        val yMin = if (rotated) sweepMap.cropY_min else sweepMap.y_min
        // Example without rotation: with x_min -5 m and resolution 0.05, a point x of 1000 mm
        // gives cell (1 + 5) / 0.05 = 120. The y value is subtracted from cropHeight so that rows
        // count down from the top.
        var cell = PointF(
            (point.x / 1000f - xMin) / sweepMap.resolution,
            sweepMap.cropHeight - (point.y / 1000f - yMin) / sweepMap.resolution
        )
        if (rotated) {
            cell = MathUtilKt.rotateByOriginPointAndTranslate(
                sweepMap.cropWidth.toFloat(), sweepMap.cropHeight.toFloat(), cell, sweepMap.angle
            )
        }
        return PointF(cell.x * scale + originPoint.x, cell.y * scale + originPoint.y)
    }

    @JvmStatic
    fun pointToPixel(point: Point, sweepMap: SweepMap?, scale: Float, originPoint: PointF?): Point {
        val pixel = pointToPixel(PointF(point), sweepMap, scale, originPoint)
        // toInt truncates toward zero, so a round trip through the Point overloads can lose up to
        // one unit on each axis.
        return Point(pixel.x.toInt(), pixel.y.toInt())
    }

    fun pixelToPoint(pixel: PointF, sweepMap: SweepMap?, scale: Float, originPoint: PointF?): PointF {
        if (sweepMap == null || originPoint == null) return pixel
        val rotated = sweepMap.angle != 0f
        val xMin = if (rotated) sweepMap.cropX_min else sweepMap.x_min
        val yMin = if (rotated) sweepMap.cropY_min else sweepMap.y_min
        // Subtracting the origin and dividing by scale recovers cell coordinates. The second
        // rotation helper is then applied before cells are turned back into metres and
        // millimetres.
        var cell = PointF((pixel.x - originPoint.x) / scale, (pixel.y - originPoint.y) / scale)
        if (rotated) {
            cell = MathUtilKt.rotateByOriginPointAndTranslate2(
                sweepMap.cropWidth.toFloat(), sweepMap.cropHeight.toFloat(), cell, sweepMap.angle
            )
        }
        return PointF(
            (cell.x * sweepMap.resolution + xMin) * 1000f,
            ((sweepMap.cropHeight - cell.y) * sweepMap.resolution + yMin) * 1000f
        )
    }

    @JvmStatic
    fun pixelToPoint(pixel: Point, sweepMap: SweepMap?, scale: Float, originPoint: PointF?): Point {
        val point = pixelToPoint(PointF(pixel), sweepMap, scale, originPoint)
        return Point(point.x.toInt(), point.y.toInt())
    }
}
