/*
 * Builds the Paint objects, closed Paths and small geometry helpers that the map view draws with:
 * area frames and fills, forbidden-zone and obstacle styles, dashed or rounded trails, robot,
 * charger and tag text. Map-space sizes become pixels in two ways: some helpers pass two map
 * points through ViewUtil.pointToPixel and keep the x gap between the results, others scale by
 * resolution directly. dp and sp sizes go through DensityUtil. Touch helpers test hits against a
 * square box or a rasterised path region, and read the distance and midpoint of two fingers.
 * resetForbidOrObstacle shifts an area's points one pixel at a time and re-runs checkIsOutCircle
 * after every step, stopping once it reports true.
 */
package com.ixsavo.map.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.view.MotionEvent
import com.ixsavo.map.R
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.bean.Units
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The object holds no state, and each factory builds a new Paint or Path on every call, so a
 * caller can change a result without touching other callers.
 */
object ViewUtilKt {

    //获取边框坐标
    fun getOutBorderPxPoint(list: ArrayList<PointF>?): List<PointF> {
        val sweepPoint = ArrayList<PointF>()
        // Needs at least four corners; null or fewer gives an empty list. Only indices 0 to 3 are
        // read, and each is pushed offset pixels outward for a y-down screen: index 0 moves left
        // and up, 1 right and up, 2 right and down, 3 left and down, which suits corners ordered
        // top-left, top-right, bottom-right, bottom-left.
        if (list == null || list.size < 4) return sweepPoint
        val offset = DensityUtil.dip2px(15f)
        val trPoint = PointF(list[0].x - offset, list[0].y - offset)
        val brPoint = PointF(list[1].x + offset, list[1].y - offset)
        val blPoint = PointF(list[2].x + offset, list[2].y + offset)
        val tlPoint = PointF(list[3].x - offset, list[3].y + offset)
        sweepPoint.add(trPoint)
        sweepPoint.add(brPoint)
        sweepPoint.add(blPoint)
        sweepPoint.add(tlPoint)
        return sweepPoint
    }

    //获得边框的路径
    fun getOutBorderPath(list: List<PointF>?): Path {
        val path = Path()
        // Null or fewer than four points returns an empty Path, and points past index 3 are
        // ignored; close() adds the edge from corner 3 back to corner 0.
        if (list == null || list.size < 4) return path
        path.reset()
        path.moveTo(list[0].x, list[0].y)
        path.lineTo(list[1].x, list[1].y)
        path.lineTo(list[2].x, list[2].y)
        path.lineTo(list[3].x, list[3].y)
        path.close()
        return path
    }

    //获取计算面积的值
    fun getAreaValue(pointList: List<PointF>, radius: Float, units: Units): String {
        // Width is the horizontal gap between corners 0 and 1 and height is the vertical gap
        // between corners 1 and 2, each divided by radius. Example: corners (0,0), (200,0),
        // (200,150) with radius 50 give w = 4 and h = 3.
        val wPixel = Math.abs(pointList[0].x - pointList[1].x) / radius
        val hPixel = Math.abs(pointList[2].y - pointList[1].y) / radius
        // Feet: the raw product is raised to at least 1 and then truncated, so 4 × 3 gives "12ft²"
        // and 0.2 × 0.3 gives "1ft²".
        if (units == Units.Foot) {
            return (wPixel * hPixel).coerceAtLeast(1.0F).toInt().toString() + "ft²"
        }
        // Metres: each side is first rounded to one decimal (2.46 → 24.6 → 25 → 2.5) and the two
        // are then multiplied, clamped to 1 and truncated, so 2.46 × 1.96 becomes 2.5 × 2.0 = 5
        // and gives "5m²".
        return ((wPixel * 10).roundToInt() / 10f * ((hPixel * 10).roundToInt() / 10f)).coerceAtLeast(
            1f
        ).toInt().toString() + "m²"
    }

    //计算面积的paint
    fun getAreaValuePaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.color_555555)
        paint.textSize = DensityUtil.sp2px(13f)
        // Centre alignment makes the x given to drawText the middle of the label.
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true
        return paint
    }

    //获取面积string的范围宽度高度
    fun getTvRect(paint: Paint, str: String): Rect {
        var tvRect = Rect()
        // Bounds are measured from a baseline at (0,0), so top is normally negative; width() and
        // height() give the label size.
        paint.getTextBounds(str, 0, str.length, tvRect)
        return tvRect
    }

    //设置路径边框背景颜色
    fun getNormalAreaBgPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_normal_bg)
        // No stroke width is set here, so FILL_AND_STROKE in effect fills the interior of the area
        // path.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    //设置路径边框颜色
    fun getNormalAreaPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.white)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtil.dip2px(2f)
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    //设置虚拟边框paint
    fun getNormalAreaOutPaint(context: Context): Paint {
        // Dash lengths are raw pixels (15 on, 15 off, starting 8 into the pattern), unlike the
        // stroke width, which is converted from 1dp.
        val pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 8f)
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.color_999999)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtil.dip2px(1f)
        paint.pathEffect = pathEffect
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    /**
     * * 设置禁区边框paint
     * * @param context
     * * @return
     */
    fun getForbiddenAreaPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_forbid)//设置颜色
        paint.style = Paint.Style.STROKE
        // Same outline style as the normal area, 2dp wide, in the forbidden colour; the fill
        // partner is getForbiddenAreaBgPaint.
        paint.strokeWidth = DensityUtil.dip2px(2f)
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    /**
     * * 设置禁区背景paint
     * * @param context
     * * @return
     */
    fun getForbiddenAreaBgPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_forbid_half)//设置颜色
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }


    /**
     * * 设置禁区直线paint
     * * @param context
     * * @return
     */
    fun getForbiddenLinePaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_forbid)//设置颜色
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtil.dip2px(1f)
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    /**
     * * 禁区线条背景paint
     * * @param context
     * * @return
     */
    fun getForbiddenLineBgPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_forbid)//设置颜色
        // The alpha must follow the colour assignment, because setting color also replaces the
        // alpha channel; in this order the colour is forced fully opaque.
        paint.alpha = 255
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    /**
     * * 设置障碍物背景paint
     * * @param context
     * * @return
     */
    fun getObstacleBgPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.map_obstacle_bg)//设置颜色
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    //设置障碍物虚线边框paint
    fun getObstaclePaint(context: Context): Paint {
        val paint = Paint()
        // 10 px dash, 10 px gap, phase 5, all raw pixels.
        val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 5f)
        paint.color = context.resources.getColor(R.color.color_888888)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtil.dip2px(1f)
        paint.pathEffect = pathEffect
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    //设置清扫区域背景颜色
    fun getBitmapBgPaint(context: Context): Paint {
        val paint = Paint()


        paint.color = context.resources.getColor(R.color.map_bitmap_bg)//设置颜色
        // Plain fill; a new Paint has anti-aliasing and dithering off, and they stay off here, so
        // edges are not smoothed.
        paint.style = Paint.Style.FILL

        return paint
    }

    //设置扫地清扫路径
    fun getPathSweep(context: Context): Paint {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = context.resources.getColor(R.color.white)
        paint.strokeWidth = DensityUtil.dip2px(1f) //设置路径线条宽度
        // Round joins together with a CornerPathEffect of radius 50 px round off the corners where
        // trail segments meet.
        val cph = CornerPathEffect(50f)//  设置每个点的圆角弧度
        paint.pathEffect = cph
        return paint
    }

    //设置扫地路径线条
    fun getPathRound(context: Context): Paint {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = context.resources.getColor(R.color.white)
        // 127 of 255 is roughly half transparent; it has to come after the color line, which
        // resets alpha.
        paint.alpha = 127 //设置透明度
        paint.strokeWidth = DensityUtil.dip2px(0.5f) //设置路径线条宽度
        val pe = DashPathEffect(//设置虚线
            floatArrayOf(DensityUtil.dip2px(2f).toFloat(), DensityUtil.dip2px(2f).toFloat()),
            DensityUtil.dip2px(1f).toFloat()
        )
        val cph = CornerPathEffect(50f)//  设置每个点的圆角弧度

        // ComposePathEffect applies the inner dash effect first and then rounds the corners of the
        // dashed result with the outer effect.
        paint.pathEffect = ComposePathEffect(cph, pe)
        return paint
    }

    //设置拖地清扫路径
    fun getPathWater(context: Context, width: Float): Paint {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = context.resources.getColor(R.color.map_mop_bg)
        // 102 of 255 is about 40 % opacity; it is set after the colour for the same reason as in
        // getPathRound.
        paint.alpha = 102 //设置透明度
        // The width is used as given, in pixels, with no dp conversion.
        paint.strokeWidth = width//设置路径线条宽度
        val cph = CornerPathEffect(50f)//  设置每个点的圆角弧度
        paint.pathEffect = cph
        return paint
    }

    //设置拖地路径线条
    fun getPathWaterDash(context: Context): Paint {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = context.resources.getColor(R.color.white)
        paint.strokeWidth = DensityUtil.dip2px(1f) //设置路径线条宽度
        // 4dp dash, 2dp gap and 2dp phase, each converted to pixels.
        val pe = DashPathEffect(
            floatArrayOf(DensityUtil.dip2px(4f).toFloat(), DensityUtil.dip2px(2f).toFloat()),
            DensityUtil.dip2px(2f).toFloat()
        )
        val cph = CornerPathEffect(50f)//  设置每个点的圆角弧度

        paint.pathEffect = ComposePathEffect(cph, pe)


        return paint
    }

    //设置清洁车边框
    fun getRobotPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.white)//设置颜色
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtil.dip2px(1f)
        paint.isDither = true
        paint.isAntiAlias = true
        // With bitmap filtering off, scaled bitmaps drawn with this paint are sampled without
        // smoothing.
        paint.isFilterBitmap = false
        return paint
    }

    //扫图呼吸光圈
    fun getRobotBreathPaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.color_4D13C69A)//设置颜色
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        return paint
    }

    //设置底盘paint
    fun getChargeCirclePaint(context: Context): Paint {
        val paint = Paint()
        paint.color = context.resources.getColor(R.color.color_4D959595)
        paint.style = Paint.Style.FILL
        paint.isDither = true
        paint.isAntiAlias = true
        paint.isFilterBitmap = false
        return paint
    }

    //标记点paint
    fun getTagPaint(): Paint {
        // No colour is set, so the paint keeps the default black until the caller sets one, and
        // setting one later also overwrites the alpha set here.
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DensityUtil.dip2px(1.5f)
        paint.isDither = true
        paint.isAntiAlias = true
        paint.textSize = DensityUtil.sp2px(12F).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        paint.alpha = 255 //设置透明度
        return paint
    }

    /**
     * Same settings as getTagPaint except for the smaller 8sp text size.
     */
    fun getTagSubPaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DensityUtil.dip2px(1.5f)
        paint.isDither = true
        paint.isAntiAlias = true
        paint.textSize = DensityUtil.sp2px(8F).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        paint.alpha = 255 //设置透明度
        return paint
    }

    /**
     * Passes map points (500,500) and (0,0) through ViewUtil.pointToPixel and returns only the
     * absolute x difference of the results, at the given scale and origin.
     */
    fun getBaseForbidAreaRadiusF(
        sweepMap: SweepMap,
        scale: Float,
        originPoint: PointF
    ): Float {
        val aPoint = PointF(500f, 500f)
        val aFPoint = ViewUtil.pointToPixel(aPoint, sweepMap, scale, originPoint)

        val zeroPoint = PointF(0f, 0f)
        val zeroFPoint = ViewUtil.pointToPixel(zeroPoint, sweepMap, scale, originPoint)
        return Math.abs(aFPoint.x - zeroFPoint.x)
    }

    /**
     * Uses no origin and no projection: 0.4 divided by the map resolution times the view scale.
     * Example: resolution 0.05 and scale 2 give 0.4 / 0.05 × 2 = 16 px.
     */
    fun getBaseWidth(sweepMap: SweepMap, scale: Float): Float {
        return 0.4f / sweepMap.resolution * scale
    }

    //获取给定点对应的圆形半径像素值
    fun getCircleRadiusF(
        sweepMap: SweepMap,
        scale: Float,
        originPoint: PointF,
        pointX: Float,
        pointY: Float
    ): Float {
        // Same measurement as getBaseForbidAreaRadiusF with a point the caller chooses. Only the x
        // gap to the projected (0,0) is returned, so pointY can affect the result only through
        // pointToPixel.
        val aPoint = PointF(pointX, pointY)
        val aFPoint = ViewUtil.pointToPixel(aPoint, sweepMap, scale, originPoint)
        val zeroPoint = PointF(0f, 0f)
        val zeroFPoint = ViewUtil.pointToPixel(zeroPoint, sweepMap, scale, originPoint)
        return Math.abs(aFPoint.x - zeroFPoint.x)
    }

    //获取墙的宽度
    fun getWallWidth(sweepMap: SweepMap, scale: Float, originPoint: PointF): Float {
        // Same two-point measurement with (50,50), giving the pixel x span of 50 map units.
        val aPoint = PointF(50f, 50f)
        val aFPoint = ViewUtil.pointToPixel(aPoint, sweepMap, scale, originPoint)
        val zeroPoint = PointF(0f, 0f)
        val zeroFPoint = ViewUtil.pointToPixel(zeroPoint, sweepMap, scale, originPoint)
        return Math.abs(aFPoint.x - zeroFPoint.x)
    }

    //两点之间的像素距离
    fun getBetweenDistance(point1: PointF, point2: PointF): Float {
        // Euclidean distance; for example, (0,0) to (3,4) gives 5.
        return sqrt(
            (point1.y - point2.y).toDouble().pow(2.toDouble()) +
                    (point1.x - point2.x).toDouble().pow(2.toDouble())
        ).toFloat()
    }

    /**
     * 获取障碍物四个点向外扩展offset后形成的路径
     *
     * @param arrayList 障碍物的四个点
     * @return 扩展后的路径
     */
    fun getObstacleOutPath(arrayList: ArrayList<PointF>?): Path {
        //获取基准氛围坐标
        val offset = DensityUtil.dip2px(3f)
        // Collects the expanded corners, which are pushed offset (3dp in pixels) outward; the list
        // stays empty unless exactly four points are given.
        val pointFList = ArrayList<PointF>()
        if (arrayList != null && arrayList.size == 4) {
            val pointF: PointF
            val pointF1: PointF
            val pointF2: PointF
            val pointF3: PointF
            // Branch 1: edge 0→3 is horizontal, so each corner can simply be pushed diagonally
            // outward by offset on both axes.
            if (arrayList[0].y - arrayList[3].y == 0f) {
                // With x0 < x3, the corners run bottom-left, top-left, top-right, bottom-right on
                // a y-down screen, e.g. (0,10), (0,0), (10,0), (10,10), and each sign moves its
                // corner away from the centre.
                if (arrayList[0].x < arrayList[3].x) {
                    pointF = PointF(arrayList[0].x - offset, arrayList[0].y + offset)
                    pointF1 = PointF(arrayList[1].x - offset, arrayList[1].y - offset)
                    pointF2 = PointF(arrayList[2].x + offset, arrayList[2].y - offset)
                    pointF3 = PointF(arrayList[3].x + offset, arrayList[3].y + offset)
                    pointFList.add(pointF)
                    pointFList.add(pointF1)
                    pointFList.add(pointF2)
                    pointFList.add(pointF3)
                } else {
                    // Otherwise corner 0 is top-right and the order runs top-right, bottom-right,
                    // bottom-left, top-left, so every sign flips.
                    pointF = PointF(arrayList[0].x + offset, arrayList[0].y - offset)
                    pointF1 = PointF(arrayList[1].x + offset, arrayList[1].y + offset)
                    pointF2 = PointF(arrayList[2].x - offset, arrayList[2].y + offset)
                    pointF3 = PointF(arrayList[3].x - offset, arrayList[3].y - offset)
                    pointFList.add(pointF)
                    pointFList.add(pointF1)
                    pointFList.add(pointF2)
                    pointFList.add(pointF3)
                }
            } else {
                // Branch 2: edge 0→3 is vertical.
                if (arrayList[0].x - arrayList[3].x == 0f) {
                    if (arrayList[0].y < arrayList[3].y) {
                        // With y0 < y3, the corners run top-left, top-right, bottom-right,
                        // bottom-left, e.g. (0,0), (10,0), (10,10), (0,10).
                        pointF = PointF(arrayList[0].x - offset, arrayList[0].y - offset)
                        pointF1 = PointF(arrayList[1].x + offset, arrayList[1].y - offset)
                        pointF2 = PointF(arrayList[2].x + offset, arrayList[2].y + offset)
                        pointF3 = PointF(arrayList[3].x - offset, arrayList[3].y + offset)
                        pointFList.add(pointF)
                        pointFList.add(pointF1)
                        pointFList.add(pointF2)
                        pointFList.add(pointF3)
                    } else {
                        // Otherwise the order starts at bottom-right and all the signs flip.
                        pointF = PointF(arrayList[0].x + offset, arrayList[0].y + offset)
                        pointF1 = PointF(arrayList[1].x - offset, arrayList[1].y + offset)
                        pointF2 = PointF(arrayList[2].x - offset, arrayList[2].y - offset)
                        pointF3 = PointF(arrayList[3].x + offset, arrayList[3].y - offset)
                        pointFList.add(pointF)
                        pointFList.add(pointF1)
                        pointFList.add(pointF2)
                        pointFList.add(pointF3)
                    }
                } else {
                    // Branch 3: the rectangle is rotated. New corners are rebuilt around the
                    // midpoints of edges 0→1 and 3→2 instead of shifting the original corners.
                    pointF = arrayList[0]
                    pointF1 = arrayList[1]
                    pointF2 = arrayList[2]
                    pointF3 = arrayList[3]
                    // 与直线平行且间距为H的点集合为
                    // y=kx+b
                    // y=kx+b+H√(1+k^2)  b+H√(1+k^2) b-H√(1+k^2)
                    // y=kx+b-H√(1+k^2)
                    // 垂线
                    val cX1 = pointF.x + (pointF1.x - pointF.x) / 2.toFloat()
                    // c1 is the midpoint of edge 0→1 and c2 the midpoint of edge 3→2; k is the
                    // slope of the line c1→c2, and k2 is the slope perpendicular to it.
                    val cY1 = pointF.y + (pointF1.y - pointF.y) / 2.toFloat()
                    // 与直线平行且间距为H的点集合为
                    // y=kx+b
                    // y=kx+b+H√(1+k^2)
                    // y=kx+b-H√(1+k^2)
                    val cX2 = pointF3.x + (pointF2.x - pointF3.x) / 2.toFloat()
                    val cY2 = pointF3.y + (pointF2.y - pointF3.y) / 2.toFloat()
                    // 两条边中点连线的斜率
                    val k = (cY2 - cY1) / (cX2 - cX1)
                    //如果原point1 point2的线斜率为k 和它垂直的另一条线为-1/k
                    var k2 = -1 / k
                    // height is half the length of edge 0→1 plus offset: the distance each new
                    // corner lies from its midpoint along slope k2.
                    val height =
                        (sqrt(
                            ((pointF1.x - pointF.x) * (pointF1.x - pointF.x) + (pointF1.y - pointF.y) * (pointF1.y - pointF.y)).toDouble()
                        )).toFloat() / 2 + offset
                    // (dx, dy) has length height along slope k2, since dx² + (k2·dx)² = height².
                    // Example: corners (0,2), (2,0), (4,2), (2,4) give c1 (1,1), c2 (3,3), k 1 and
                    // k2 −1; with offset 0, height is √2, dx 1 and dy −1, and the results
                    // reproduce the input. A positive offset widens only along edges 0→1 and 3→2,
                    // not along c1→c2.
                    val dx = sqrt(
                        (height * height / (1.toFloat() + k2 * k2)).toDouble()
                    ).toFloat()
                    val dy = k2 * dx
                    // 法线上间隔为H的另一组点
                    // 中点 + dx
                    val leftTopF = PointF(cX1 - dx, cY1 - dy)
                    // The signs keep the input's corner order: outputs 0 and 3 take the minus side
                    // of the c1→c2 line and outputs 1 and 2 the plus side, so the closed path goes
                    // around the shape without crossing itself.
                    val rightTopF = PointF(cX1 + dx, cY1 + dy)
                    val leftBottomF = PointF(cX2 + dx, cY2 + dy)
                    val rightBottomF = PointF(cX2 - dx, cY2 - dy)
                    pointFList.add(leftTopF)
                    pointFList.add(rightTopF)
                    pointFList.add(leftBottomF)
                    pointFList.add(rightBottomF)
                }
            }
        }
        // Callers are expected to pass exactly four corners; the expanded list is closed into a
        // path by getPathF.
        val pathObstacle = if (pointFList.size > 0) getPathF(pointFList) else null
        return pathObstacle!!
    }

    fun isInTargetArea(
        currentTouchX: Float,
        currentTouchY: Float,
        targetX: Float,
        targetY: Float,
        offset: Float
    ): Boolean {
        // Square hit box: the touch must lie within offset dp (converted to px in each comparison)
        // of the target on both axes, edges included. Example: if dip2px(10) is 30, x is accepted
        // in [targetX − 30, targetX + 30].
        return currentTouchX >= targetX - DensityUtil.dip2px(offset) &&
                currentTouchX <= targetX + DensityUtil.dip2px(offset) &&
                currentTouchY >= targetY - DensityUtil.dip2px(offset) &&
                currentTouchY <= targetY + DensityUtil.dip2px(offset)
    }

    /**
     * 多个点形成path
     *
     * @param arrayList
     * @return
     */
    fun getPath(arrayList: ArrayList<Point>): Path {
        val path = Path()
        // One continuous contour: the first point starts it, each later point adds a straight
        // segment, and close() joins the last point back to the first. An empty list yields an
        // empty path.
        for (i in arrayList.indices) {
            val point = arrayList[i]
            if (i == 0) { //注意一笔画哟
                path.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                path.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        path.close()
        return path
    }

    /**
     * 多个点形成path
     *
     * @param arrayList
     * @return
     */
    fun getPathF(arrayList: List<PointF>): Path {
        val path = Path()
        // Same contour rules as getPath, but the coordinates are read as floats;
        // getObstacleOutPath builds its path through this function.
        for (i in arrayList.indices) {
            val point = arrayList[i]
            if (i == 0) { //注意一笔画哟
                path.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                path.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        path.close()
        return path
    }

    /**
     * 以某个点为中心缩放
     *
     * @param x       点x
     * @param y       点y
     * @param zoomX   焦点
     * @param zoomY   焦点
     * @param scale   添加缩放比例
     */
    fun scaleByPoint(x: Float, y: Float, zoomX: Float, zoomY: Float, scale: Float): PointF {
        val matrix = Matrix()
        // preTranslate on an identity matrix stores (x, y) as the translation. postScale about the
        // focus then maps it to zoom + scale × (value − zoom); for example, x 10, zoomX 4 and
        // scale 2 give 4 + 2 × 6 = 16. Reading MTRANS_X and MTRANS_Y back yields the scaled point.
        matrix.preTranslate(x, y)
        matrix.postScale(scale, scale, zoomX, zoomY)
        val matrixValues = FloatArray(9)
        //拿到matrix数据到 float 数组
        matrix.getValues(matrixValues)
        //取出x轴和y轴的平移距离，即缩放后的点
        return PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y])
    }


    /** 以startY为垂直中心画Text。
     * canvas         画布，画笔所在的画布
     * str            要画到画布上的文字
     * startX         文字的x坐标
     * startY         文字的垂直中心y坐标
     * paint          画笔Paint
     */
    fun drawText(canvas: Canvas?, str: String?, startX: Float, startY: Float, paint: Paint) {


        // A null string or a null canvas draws nothing.
        if (str != null) {
            val mBound = Rect()
            // 测量文本的范围
            paint.getTextBounds(str, 0, str.length, mBound)
            if (canvas != null) {
                // height() is an Int, so height()/2 is integer division (21 → 10). The baseline
                // goes half the bounds height below startY, which centres the text box only
                // roughly, because the bounds include any descenders.
                canvas.drawText(str, startX, startY + mBound.height() / 2, paint)
            }
        }
    }

    //计算两个手指的距离
    fun doubleDistance(motionEvent: MotionEvent): Float {
        // Needs at least two pointers: indexes 0 and 1 are read, and MotionEvent rejects an index
        // beyond pointerCount − 1.
        val x = motionEvent.getX(0) - motionEvent.getX(1)
        val y = motionEvent.getY(0) - motionEvent.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    //计算两个手指的中点
    fun getDoubleFingleMidPoint(motionEvent: MotionEvent): PointF {
        val point = PointF()
        // Kotlin's index-set syntax calls PointF.set(x, y), which stores the average of the two
        // pointers' coordinates.
        point[(motionEvent.getX(0) + motionEvent.getX(1)) / 2] = (motionEvent.getY(0) + motionEvent.getY(1)) / 2
        return point
    }

    /**
     * 判断一个点是否在path里面
     *
     * @param path
     * @param currentTouchX
     * @param currentTouchY
     * @return true为在里面，false再外面
     */
    fun isPathContainPoint(path: Path, currentTouchX: Float, currentTouchY: Float): Boolean {
        val rectF = RectF()
        // The path's bounds, truncated to ints, become the clip region, and setPath rasterises the
        // path inside it. The touch point is also truncated before the lookup, so 10.9 is tested
        // as 10.
        path.computeBounds(rectF, true)
        val region = Region()
        region.setPath(
            path, Region(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt()
            )
        )
        return region.contains(currentTouchX.toInt(), currentTouchY.toInt())
    }

    //检查区域路径是否与充电座底座矩形没有交集
    fun checkIsOutCircle(
        sweepArea: SweepArea,
        sweepMap: SweepMap?,
        scale: Float,
        centerPoint: PointF
    ): Boolean {
        // Starts true, so an empty station list returns true. Requires a non-null sweepMap, its
        // stations and sweepArea.path, and a pos for each station with at least three values: x, y
        // and a rotation input.
        var checkResult = true
        for (station in sweepMap!!.stations!!) {
            val stationFPoint =
                ViewUtil.pointToPixel(
                    PointF(station.pos!![0], station.pos!![1]),
                    sweepMap,
                    scale, centerPoint
                )
            getBaseForbidAreaRadiusF(sweepMap, scale, centerPoint)
            // pos[2] is turned into degrees by MathUtilKt.getRotateDegree and added to the map
            // angle. getBaseRectPath then receives this combined angle, the station's pixel
            // position and getBaseWidth's pixel size.
            val degree = MathUtilKt.getRotateDegree(station.pos!![2])
            val rotateDegree = sweepMap.angle + degree
            val floatRectPath = getBaseRectPath(
                stationFPoint,
                rotateDegree,
                getBaseWidth(sweepMap, scale),
                sweepMap,
                scale,
                centerPoint
            )
            val forbidPath = sweepArea.path!!
            // Any station that intersects sets checkResult to false, so the value returned is true
            // only when no station intersects.
            checkResult = checkPathNotIntersection(forbidPath, floatRectPath) && checkResult
        }
        return checkResult
    }

    /**
     * 平移禁区或障碍物区域，直到与充电座不再相交
     *
     * @param sweepArea
     */

    fun resetForbidOrObstacle(
        sweepArea: SweepArea,
        mSweepMap: SweepMap,
        mMapScale: Float,
        mMapCenterPoint: PointF,
        viewWidth: Int
    ): SweepArea {
        val slist = mSweepMap.stations
        // A null station list returns the area unchanged. Otherwise stations are handled in order,
        // and each loop checks against all stations through checkIsOutCircle.
        if (slist != null){
            for (s in slist) {
                val chargeFPoint =
                    ViewUtil.pointToPixel(
                        PointF(s.pos!![0], s.pos!![1]),
                        mSweepMap,
                        mMapScale,
                        mMapCenterPoint
                    )
                var isChange =
                    false //true为区域已与充电座不相交
                var isMoveRight: Boolean
                // When viewWidth is positive and the station lies left of the view's horizontal
                // centre, isMoveRight is false and points gain 1 px in x on each step; otherwise
                // they lose 1 px. Example: width 1080 and station x 300 give 540 − 300 = 240 > 0,
                // so x increments.
                isMoveRight =
                    !(viewWidth > 0 && viewWidth / 2 - chargeFPoint.x > 0) //true时x递减，false时x递增
                //x轴平移
                while (!isChange) {
                    val pxPointList = sweepArea.pointArrayList!!
                    for (p in pxPointList) {
                        // Index-set syntax calls PointF.set, which moves each point one pixel in x
                        // in place and keeps its y.
                        p[if (isMoveRight) p.x - 1 else p.x + 1] = p.y
                    }
                    // The shifted list is assigned back to pointArrayList before checkIsOutCircle
                    // reads sweepArea.path.
                    sweepArea.pointArrayList = pxPointList
                    isChange = checkIsOutCircle(
                        sweepArea,
                        mSweepMap,
                        mMapScale,
                        mMapCenterPoint
                    )
                }
            }
        }
        // The same SweepArea instance is returned, now shifted, not a copy.
        return sweepArea
    }
}
