/*
 * Holds top-level drawing helpers: a chaining add for ArrayList, rasterising a LayerDrawable into
 * a bitmap, building a closed arc Path around a center, and testing two Paths for overlap.
 * getBaseRectPath sizes its arc with a radius from ViewUtilKt.getBaseForbidAreaRadiusF and an
 * angle from MathUtilKt.calculateAngle, and checkPathNotIntersection compares two filled Paths
 * through android.graphics.Region.
 */
package com.ixsavo.map.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.LayerDrawable
import com.ixsavo.map.bean.SweepMap

/**
 * Returns the same list so adds can chain: list.addPoint(a).addPoint(b).
 */
fun <T> ArrayList<T>.addPoint(point: T): ArrayList<T> {
    this.add(point)
    return this
}

/**
 * 将LayerDrawable转换为Bitmap
 */
fun convertLayerDrawableToBitmap(layerDrawable: LayerDrawable): Bitmap {
    // 获取LayerDrawable的宽度和高度
    val width = layerDrawable.intrinsicWidth
    // Drawables without an intrinsic size report −1, and createBitmap rejects non-positive sizes,
    // so such sizes fall back to 1 pixel below.
    val height = layerDrawable.intrinsicHeight

    // 创建Bitmap，Bitmap.Config.ARGB_8888 是图像的配置，可以根据需要选择其他配置
    val bitmap = Bitmap.createBitmap(
        if (width > 0) width else 1,
        if (height > 0) height else 1,
        Bitmap.Config.ARGB_8888
    )

    // 使用Canvas将LayerDrawable绘制到Bitmap上
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw; they stretch every layer to fill the whole bitmap.
    layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
    layerDrawable.draw(canvas)

    return bitmap
}

/**
 * calculateAngle throws IllegalArgumentException when baseWidth/2 exceeds the radius or either
 * value is not positive.
 */
fun getBaseRectPath(centerPoint: PointF, degree: Float, baseWidth: Float, mSweepMap: SweepMap, mMapScale: Float, mMapCenterPoint: PointF): Path {
    // 禁止区域传入角度，画弧, 获取最短距离
    val radius = ViewUtilKt.getBaseForbidAreaRadiusF(mSweepMap, mMapScale, mMapCenterPoint)
    // 根据边长, 传入距离以及距离尽头求出夹脚
    val calculateAngle = MathUtilKt.calculateAngle(baseWidth / 2, radius)
    // The square of side 2×radius around centerPoint that bounds the arc's circle.
    val rectF = RectF(
        centerPoint.x - radius,
        centerPoint.y - radius,
        centerPoint.x + radius,
        centerPoint.y + radius
    )
    val arcBasePath = Path()
    // The negative sweep runs counter-clockwise on screen for 180+2A degrees. With A=30 and degree
    // 0, it starts at 30 and ends at −210; close then joins the ends with a chord.
    arcBasePath.addArc(rectF, degree + calculateAngle, -180F - 2 * calculateAngle)
    arcBasePath.close()
    return arcBasePath
}

/**
 * Returns true when the two filled paths share no pixel of the integer region grid.
 */
fun checkPathNotIntersection(rectPath: Path, arcPath: Path): Boolean {
    // 创建区域对象
    val rectRegion = Region()
    val arcRegion = Region()

    // 获取Path的边界矩形
    val rectPathBounds = RectF()
    // Each path's bounds, truncated toward zero to Int, become the clip region that setPath needs
    // to turn the path into pixel spans.
    rectPath.computeBounds(rectPathBounds, true)
    val arcPathBounds = RectF()
    arcPath.computeBounds(arcPathBounds, true)

    // 将路径转换为区域
    rectRegion.setPath(
        rectPath,
        Region(
            rectPathBounds.left.toInt(),
            rectPathBounds.top.toInt(),
            rectPathBounds.right.toInt(),
            rectPathBounds.bottom.toInt()
        )
    )
    arcRegion.setPath(
        arcPath,
        Region(
            arcPathBounds.left.toInt(),
            arcPathBounds.top.toInt(),
            arcPathBounds.right.toInt(),
            arcPathBounds.bottom.toInt()
        )
    )

    // 获取两个区域的交集
    val intersectionRegion = Region()
    // INTERSECT writes the common area of both regions into intersectionRegion.
    intersectionRegion.op(rectRegion, arcRegion, Region.Op.INTERSECT)

    // 判断是否有交集
    return intersectionRegion.isEmpty
}
