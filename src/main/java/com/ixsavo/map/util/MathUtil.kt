/*
 * Holds stateless numeric helpers for a map view: little-endian decoding of shorts, ints and
 * floats from byte arrays, element-wise conversion between int and floating arrays, and 2D
 * geometry on Android Point and PointF values. Each byte reader copies a fixed-width slice with
 * the private spiltBytes overload and reads it through a ByteBuffer set to little-endian order.
 * The geometry helpers build on one another: pointToLine uses lineSpace, getRectMidPoints uses
 * getDistance and the private two-point getCenterPoint, and the two rotate-and-translate functions
 * combine rotatePoint with the translatePoint90/180/270 offsets. Nothing is stored between calls,
 * so the functions can be called in any order.
 */
package com.ixsavo.map.util

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object MathUtilKt {

    /**
     * Copies from startIndex through the last byte. A startIndex equal to bytes.size gives an
     * empty array, and a larger or negative one makes copyOfRange throw.
     */
    fun spiltBytes(bytes: ByteArray, startIndex: Int): ByteArray {
        return bytes.copyOfRange(startIndex, bytes.size)
    }

    /**
     * endIndex is exclusive, so the byte readers pass startIndex plus the width they need, and
     * they throw if the array is shorter than that.
     */
    private fun spiltBytes(bytes: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
        return bytes.copyOfRange(startIndex, endIndex)
    }

    /**
     * Widens each int to Float at the same index; an empty input gives an empty array.
     */
    fun parseToFloat(array: IntArray): FloatArray {
        val result = FloatArray(array.size)
        for (i in array.indices) {
            result[i] = array[i].toFloat()
        }
        return result
    }

    /**
     * Each float is truncated toward zero (2.9 becomes 2, -2.9 becomes -2), and NaN becomes 0;
     * null in gives null out.
     */
    fun parseToInt(array: FloatArray?): IntArray? {
        if (array == null)
            return null
        val result = IntArray(array.size)
        for (i in array.indices) {
            result[i] = array[i].toInt()
        }
        return result
    }

    /**
     * Returns Double rows, not Float. Each row keeps its own length, so jagged input stays jagged.
     */
    fun parseToFloat(array: Array<IntArray>?): Array<DoubleArray>? {
        if (array == null)
            return null
        val result = Array(array.size) { i -> DoubleArray(array[i].size) { j -> array[i][j].toDouble() } }
        return result
    }

    /**
     * Inverse of the overload above: each double is truncated toward zero row by row; null gives
     * null.
     */
    fun parseToInt(array: Array<DoubleArray>?): Array<IntArray>? {
        if (array == null)
            return null
        val result = Array(array.size) { i -> IntArray(array[i].size) { j -> array[i][j].toInt() } }
        return result
    }

    /**
     * Reads two bytes at startIndex, low byte first: the bytes 0x34, 0x12 give 0x1234 (4660).
     */
    fun byteArrayToShort(byteArray: ByteArray, startIndex: Int): Short {
        return byteArrayToShort(spiltBytes(byteArray, startIndex, startIndex + 2))
    }

    private fun byteArrayToShort(byteArray: ByteArray): Short {
        val byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)
        return byteBuffer.short
    }

    /**
     * Reads four bytes low byte first: 1, 0, 0, 0 gives 1.
     */
    fun byteArrayToInt(byteArray: ByteArray, startIndex: Int): Int {
        return byteArrayToInt(spiltBytes(byteArray, startIndex, startIndex + 4))
    }

    private fun byteArrayToInt(byteArray: ByteArray): Int {
        val byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)
        return byteBuffer.int
    }

    /**
     * The four bytes are taken as the IEEE 754 bit pattern of a float, low byte first.
     */
    fun byteArrayToFloat(byteArray: ByteArray, startIndex: Int): Float {
        return byteArrayToFloat(spiltBytes(byteArray, startIndex, startIndex + 4))
    }

    private fun byteArrayToFloat(byteArray: ByteArray): Float {
        val byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)
        return byteBuffer.float
    }

    private const val DEGREE_BASE = Math.PI / 2

    /**
     * Computes degrees(π/2 − radian), which mirrors the direction and shifts it by a quarter turn:
     * 0 rad gives 90, π/2 gives 0, π gives −90.
     */
    fun getRotateDegree(radian: Float): Float {
        return Math.toDegrees(-radian + DEGREE_BASE).toFloat()
    }

    /**
     * Differences and squares are computed in Int, and only their sum is converted to Double
     * before sqrt. (0,0) to (3,4) gives 5.0.
     */
    fun lineSpace(x1: Int, y1: Int, x2: Int, y2: Int): Double {
        val lineSpace = Math.sqrt(((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)).toDouble())
        return lineSpace
    }

    /**
     * Clamps the circle center into the rectangle to get the rectangle point nearest the center,
     * then compares that distance with radius. A center inside the rectangle gives distance 0, and
     * touching counts. Example: rect (0,0)-(10,10) and circle (13,14) with radius 5 clamp to
     * (10,10), distance 5, so the result is true.
     */
    fun isIntersection(leftTopPoint: PointF, rightBottomPoint: PointF, circlePoint: PointF, radius: Float): Boolean {
        val circleClampPointX = clamp(circlePoint.x, leftTopPoint.x, rightBottomPoint.x)
        val circleClampPointY = clamp(circlePoint.y, leftTopPoint.y, rightBottomPoint.y)
        return Math.sqrt(
            Math.pow((circlePoint.x - circleClampPointX).toDouble(), 2.0)
                    + Math.pow((circlePoint.y - circleClampPointY).toDouble(), 2.0)
        ) <= radius
    }

    /**
     * If min exceeds max, the result is min.
     */
    private fun clamp(value: Float, min: Float, max: Float): Float {
        return Math.max(min, Math.min(value, max))
    }

    /**
     * @param xMin 矩形x最小值
     * @param yMin 矩形y最小值
     * @param width 矩形宽度
     * @param height 矩形高度
     * @param resolution 分辨率
     * @param angleDegrees 旋转角度（以度为单位）。
     * @return 旋转后的矩形左上角的 PointF 坐标。
     */
    fun getRotatedRectangleMinPointF(
        xMin: Float,
        yMin: Float,
        width: Float,
        height: Float,
        resolution: Float,
        angleDegrees: Float
    ): PointF {
        // width and height are multiplied by resolution, while xMin and yMin are added unscaled.
        val halfWidth = (width / 2) * resolution
        val halfHeight = (height / 2) * resolution

        // 计算矩形中心点
        val centerX = xMin + halfWidth
        val centerY = yMin + halfHeight

        // 创建旋转矩阵
        val matrix = Matrix()
        // The matrix holds only this rotation, which turns points about the origin, so the corners
        // below are written relative to the center.
        matrix.postRotate(angleDegrees)

        // 计算矩形四个角在旋转后的坐标
        val points = FloatArray(8)
        points[0] = -halfWidth // 左上角 x
        points[1] = -halfHeight // 左上角 y
        points[2] = halfWidth // 右上角 x
        points[3] = -halfHeight // 右上角 y
        points[4] = -halfWidth // 左下角 x
        points[5] = halfHeight // 左下角 y
        points[6] = halfWidth // 右下角 x
        points[7] = halfHeight // 右下角 y

        // 应用旋转变换
        matrix.mapPoints(points)

        // 计算四个旋转后的角点坐标的最小值
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE

        // After shifting back by the center, the minimum over all four corners is the top-left of
        // the rotated rectangle's axis-aligned bounding box, and minX and minY may come from
        // different corners. Example: xMin=yMin=0, width=height=2, resolution 1, 45°: the center
        // is (1,1), the corners rotate to about ±1.414 along the axes, and the result is (−0.414,
        // −0.414).
        for (i in 0 until 8 step 2) {
            val x = points[i] + centerX
            val y = points[i + 1] + centerY
            minX = minOf(minX, x)
            minY = minOf(minY, y)
        }

        return PointF(minX, minY)
    }


    /**
     * 计算旋转后的点在世界地图上的位置
     *
     * @param xMin 矩形左上角 x 坐标
     * @param yMin 矩形左上角 y 坐标
     * @param width 矩形宽度
     * @param height 矩形高度
     * @param pointX 旋转后点的 x 坐标
     * @param pointY 旋转后点的 y 坐标
     * @param resolution 分辨率
     * @param angleDegrees 旋转角度（以度为单位）
     * @return 旋转后的点在世界地图上的位置
     */

    fun getRotatedRectFPoint(
        xMin: Float,
        yMin: Float,
        width: Float,
        height: Float,
        pointX: Float,
        pointY: Float,
        resolution: Float,
        angleDegrees: Float
    ): PointF {
        // 计算出 base 中心位置的世界地图上的位置
        val centerX = xMin + (width / 2) * resolution
        val centerY = yMin + (height / 2) * resolution

        // 创建旋转矩阵
        val matrix = Matrix()
        matrix.postRotate(-angleDegrees) // 反向旋转（相对于负角度）

        // 计算旋转后的点在世界地图上的相对位置
        val points = floatArrayOf(pointX - centerX, pointY - centerY)

        // 应用旋转变换
        matrix.mapPoints(points)

        // 计算旋转后的点在世界地图上的位置
        val rotatedPointX = points[0] + centerX
        val rotatedPointY = points[1] + centerY

        return PointF(rotatedPointX, rotatedPointY)
    }

    /**
     * 计算点集中某个点相对于中心点的角度
     */
    fun angleRelativeToCenter(point: PointF, center: PointF): Double {
        // atan2 returns a value in (−π, π]. With y growing downward, a point to the right gives 0,
        // and one below gives π/2.
        return atan2((point.y - center.y).toDouble(), (point.x - center.x).toDouble())
    }

    /**
     * 查找给定点集的中心点
     */
    fun findCenterPoint(points: List<PointF>): PointF {
        // Arithmetic mean; an empty list divides 0 by 0 and gives NaN coordinates.
        var sumX = 0.0f
        var sumY = 0.0f
        for (point in points) {
            sumX += point.x
            sumY += point.y
        }

        val centerX = sumX / points.size
        val centerY = sumY / points.size
        return PointF(centerX, centerY)
    }


    /**
     * 按圆形(顺时针)排列点坐标
     *
     * @param points 需要排序的点坐标数组
     * @return 排序后的点坐标列表
     */
    fun closeWisePoint(points: List<PointF>): List<PointF> {
        // 查找距离0,0最近的点
        val nearestPoint = points.minByOrNull { it.x * it.x + it.y * it.y }!!

        // 计算中心点
        val centerPoint = findCenterPoint(points)

        // 按照每个点相对于中心点的角度进行顺时针排序
        val sortedPoints = points.sortedBy { angleRelativeToCenter(it, centerPoint) }

        // 找到距离0,0最近的点在排序后的列表中的索引
        val nearestIndex = sortedPoints.indexOf(nearestPoint)

        // 重新排列点的位置，将距离0, 0最近的点放在第一个位置，然后按顺时针排列
        return sortedPoints.subList(nearestIndex, sortedPoints.size) + sortedPoints.subList(
            0,
            nearestIndex
        )
    }

    /**
     * @param x1 线段起点x
     * @param y1 线段起点y
     * @param x2 线段终点x
     * @param y2 线段终点y
     * @param x3 点x
     * @param y3 点y
     * 线段-点距离：点数
     */
    fun pointToLine(x1: Int, y1: Int, x2: Int, y2: Int, x3: Int, y3: Int): Double {
        // a is the segment length, b the distance from the start to the point, and c the distance
        // from the end to the point. Values at or below 1e-6 count as zero.
        val lineSpace = 0.000001
        val a = lineSpace(x1, y1, x2, y2)
        var b = lineSpace(x1, y1, x3, y3)
        val c = lineSpace(x2, y2, x3, y3)
        // The point lies on an endpoint.
        if (c <= lineSpace || b <= lineSpace) {
            return 0.0;
        }
        // The segment has collapsed to one point, so the start distance is used.
        if (a <= lineSpace) {
            return b;
        }
        // The angle at the start is right or obtuse, so the perpendicular foot lies outside the
        // segment and the start is nearest.
        if (c * c >= a * a + b * b) {
            return b;
        }
        // The same case at the end point.
        if (b * b >= c * c + a * a) {
            return c;
        }
        // Heron's formula gives the triangle area s, and the height over base a is 2s/a. Example:
        // segment (0,0)-(4,0) and point (2,3): a=4, b=c≈3.606, p≈5.606, s=6, result 3.
        val p = (a + b + c) / 2
        val s = Math.sqrt(p * (p - a) * (p - b) * (p - c))
        return 2 * s / a;
    }

    /**
     * 点是否在圆内
     * @param point 圆心
     * @param targetPoint 待判断的点
     * @param radius 半径
     * @return 在圆内返回true，半径为0时返回false
     */
    fun pointInsideCircle(point: Point, targetPoint: Point, radius: Int): Boolean {
        // A zero radius is rejected even when the two points coincide.
        if (radius == 0) {
            return false
        }
        val dx = targetPoint.x - point.x
        val dy = targetPoint.y - point.y
        // Points on the circle count as inside; everything stays in Int.
        return dx * dx + dy * dy <= radius * radius
    }

    fun rotateByOriginPointAndTranslate(
        rectWidth: Float,
        rectHeight: Float,
        currentPointF: PointF,
        rotate: Float
    ): PointF {
        val originPointF = PointF(0F, 0F)
        // The angle is brought into [0, 360), so -90 becomes 270. The 270 branch is checked before 180 and 90
        // because 270 is also a multiple of 90. Angles that are not multiples of 90 return the
        // input unchanged.
        val rotate = ((rotate % 360F) + 360F) % 360F
        // Rotates about (0,0) for every angle, but the 0° case and angles that are not right
        // angles return the input, so only 90, 180 and 270 use nowPointF. Example: rect 100×50,
        // point (10,20), 90°: rotation gives about (−20,10), and translatePoint90 adds rectHeight
        // to x, giving (30,10).
        val nowPointF = rotatePoint(currentPointF, rotate, originPointF)

        if (rotate % 360 == 0f)
            return currentPointF
        else if (rotate % 270 == 0f)
            return translatePoint270(nowPointF, rectWidth, rectHeight)
        else if (rotate % 180 == 0f)
            return translatePoint180(nowPointF, rectWidth, rectHeight)
        else if (rotate % 90 == 0f)
            return translatePoint90(nowPointF, rectWidth, rectHeight)
        return currentPointF
    }

    fun rotateByOriginPointAndTranslate2(
        rectWidth: Float,
        rectHeight: Float,
        currentPointF: PointF,
        rotate: Float
    ): PointF {
        // Undoes rotateByOriginPointAndTranslate in reverse order. The sizes are passed negated so
        // the translate helpers subtract the offset, and then the point turns by −rotate. Example:
        // (30,10) with 100×50 at 90° becomes (−20,10), then about (10,20).
        val rotate = ((rotate % 360F) + 360F) % 360F
        val nowPointF = when {
            rotate % 360 == 0f -> {
                return currentPointF
            }

            rotate % 270 == 0f -> {
                translatePoint270(currentPointF, -rectWidth, -rectHeight)
            }

            rotate % 180 == 0f -> {
                translatePoint180(currentPointF, -rectWidth, -rectHeight)
            }

            rotate % 90 == 0f -> {
                translatePoint90(currentPointF, -rectWidth, -rectHeight)
            }

            else -> {
                return currentPointF
            }
        }
        val originPointF = PointF(0F, 0F)
        return rotatePoint(nowPointF, -rotate, originPointF)
    }

    /**
     * Standard rotation about origin. Positive degrees turn +x toward +y, which is clockwise on
     * screen when y points down. (1,0) by 90 about (0,0) gives about (0,1).
     */
    fun rotatePoint(point: PointF, degrees: Float, origin: PointF): PointF {
        val radians = Math.toRadians(degrees.toDouble())
        val sin = Math.sin(radians)
        val cos = Math.cos(radians)

        val translatedX = (point.x - origin.x) * cos - (point.y - origin.y) * sin
        val translatedY = (point.x - origin.x) * sin + (point.y - origin.y) * cos

        return PointF((translatedX + origin.x).toFloat(), (translatedY + origin.y).toFloat())
    }

    /**
     * Shifts only y, by rectWidth. Example: (10,20) rotated 270° is about (20,−10), and with
     * rectWidth 100 this gives (20,90).
     */
    fun translatePoint270(point: PointF, rectWidth: Float, rectHeight: Float): PointF {
        val dx = 0F
        val dy = rectWidth
        return PointF(point.x + dx, point.y + dy)
    }

    /**
     * Shifts x by rectWidth and y by rectHeight.
     */
    fun translatePoint180(point: PointF, rectWidth: Float, rectHeight: Float): PointF {
        val dx = rectWidth
        val dy = rectHeight
        return PointF(point.x + dx, point.y + dy)
    }

    /**
     * Shifts only x, by rectHeight.
     */
    fun translatePoint90(point: PointF, rectWidth: Float, rectHeight: Float): PointF {
        val dx = rectHeight
        val dy = 0F
        return PointF(point.x + dx, point.y + dy)
    }


    /**
     * 根据两个中心点和长方形宽度获取四个点
     * @param centerPoint1 长方形第一个中心点
     * @param centerPoint2 长方形第二个中心点
     * @param width 长方形宽度
     * @return 返回四个点的listOf()
     */
    fun getRectFPoints(centerPoint1: PointF, centerPoint2: PointF, width: Float): List<PointF> {
        // 计算长方形的中心点
        val centerX = (centerPoint1.x + centerPoint2.x) / 2.0
        // The midpoint of the two centers is the rectangle's center, and angle is the direction
        // from centerPoint1 to centerPoint2.
        val centerY = (centerPoint1.y + centerPoint2.y) / 2.0

        // 计算长方形的朝向
        val angle =
            atan2(centerPoint2.y - centerPoint1.y, centerPoint2.x - centerPoint1.x).toFloat()

        // 计算长方形的长度
        val length =
            sqrt(
                (centerPoint2.x - centerPoint1.x).pow(2).toFloat() + (centerPoint2.y - centerPoint1.y).pow(
                    2
                ).toFloat()
            )

        // 计算长方形的左上角、右上角、右下角和左下角
        val halfWidth = width / 2
        // (x1,y1) and (x2,y2) start halfWidth away on either side of the center, along the
        // perpendicular (sin, −cos).
        var x1 = centerX + halfWidth * sin(angle)
        var y1 = centerY - halfWidth * cos(angle)
        var x2 = centerX - halfWidth * sin(angle)
        var y2 = centerY + halfWidth * cos(angle)
        val halfLength = length / 2
        // x3/y3 and x4/y4 must be taken from x2/y2 and x1/y1 before the lines below move those
        // values half the length back toward centerPoint1. Example: centers (0,0) and (10,0),
        // width 4, give (0,−2), (0,2), (10,2), (10,−2).
        val x3 = x2 + halfLength * cos(angle)
        val y3 = y2 + halfLength * sin(angle)
        val x4 = x1 + halfLength * cos(angle)
        val y4 = y1 + halfLength * sin(angle)
        x2 -= halfLength * cos(angle)
        y2 -= halfLength * sin(angle)
        x1 -= halfLength * cos(angle)
        y1 -= halfLength * sin(angle)

        // 将计算出来的长方形四个点的坐标存储到一个列表中
        val rectCoordinates = mutableListOf<PointF>()
        // In this order, consecutive entries share an edge, which matches the i to i+1 pairing in
        // getRectMidPoints.
        rectCoordinates.add(PointF(x1.toFloat(), y1.toFloat()))
        rectCoordinates.add(PointF(x2.toFloat(), y2.toFloat()))
        rectCoordinates.add(PointF(x3.toFloat(), y3.toFloat()))
        rectCoordinates.add(PointF(x4.toFloat(), y4.toFloat()))

        // 返回包含四个点的列表
        return rectCoordinates
    }

    /**
     * Same mean as findCenterPoint; an empty list gives NaN.
     */
    fun getCenterPoint(points: List<PointF>): PointF {
        var sumX = 0.0f
        var sumY = 0.0f
        for (point in points) {
            sumX += point.x
            sumY += point.y
        }
        val centerX = sumX / points.size
        val centerY = sumY / points.size
        return PointF(centerX, centerY)
    }

    /**
     * Integer mean truncated toward zero: (0,0), (1,1), (2,0) give (1,0). An empty list throws
     * ArithmeticException.
     */
    fun getCenterPoint_2(points: List<Point>): Point {
        var sumX = 0
        var sumY = 0
        for (point in points) {
            sumX += point.x
            sumY += point.y
        }
        val centerX = sumX / points.size
        val centerY = sumY / points.size
        return Point(centerX, centerY)
    }

    /**
     * Direction from point1 to point2 in radians, in (−π, π].
     */
    fun getRadian(point1: PointF, point2: PointF): Float {
        val a = atan2((point2.y - point1.y).toDouble(), (point2.x - point1.x).toDouble())
        return a.toFloat()
    }

    /**
     * 获取给定点(x1, y1)和点(x2, y2)的中点
     * @param x1 点1x
     * @param y1 点1y
     * @param x2 点2x
     * @param y2 点2y
     * @return 中点pair
     */
    fun calculateMidPoint(x1: Double, y1: Double, x2: Double, y2: Double): Pair<Double, Double> {
        val midX = (x1 + x2) / 2
        val midY = (y1 + y2) / 2
        return Pair(midX, midY)
    }


    /**
     * 获取四边形中距离较近的边的中点
     * @param list 四边形的四个点
     * @return 返回中点的pointList(包含两个点)
     * */
    fun getRectMidPoints(list: List<PointF>): List<PointF> {
        // Measures the four edges list[i] to list[i+1], wrapping from 3 back to 0, so the list
        // needs at least four points.
        val distanceList = ArrayList<Float>()
        for (i in 0..3) {
            distanceList.add(getDistance(list[i], list[(i + 1) % 4]))
        }
        // The two shortest edge lengths, in ascending order.
        val minDistance = distanceList.sorted().take(2)
        val rectPoints = ArrayList<PointF>(minDistance.size)
        // If the two lengths are equal, indexOf and lastIndexOf pick different edges. For the
        // rectangle (0,−2), (0,2), (10,2), (10,−2), the lengths 4, 10, 4, 10 select edges 0 and 2
        // and give (0,0) and (10,0).
        minDistance.forEachIndexed { index, fl ->
            val minIndex = if (index == 0) distanceList.indexOf(fl) else distanceList.lastIndexOf(fl)
            val point = getCenterPoint(list[minIndex], list[(minIndex + 1) % 4])
            rectPoints.add(point)
        }
        return rectPoints
    }

    private fun getCenterPoint(point1: PointF, point2: PointF): PointF {
        val centerX = (point1.x + point2.x) / 2
        val centerY = (point1.y + point2.y) / 2
        return PointF(centerX, centerY)
    }

    /**
     * Euclidean distance in Float.
     */
    fun getDistance(point1: PointF, point2: PointF): Float {
        val dX = point1.x - point2.x
        val dY = point1.y - point2.y
        return sqrt(dX * dX + dY * dY)
    }

    /**
     *
     * 直角三角形长边需要旋转的角度
     *                             * A
     *                        *     *
     *                   *          *
     *              *               *
     *         *                    *
     *      S*----------------------*L
     *         D
     * @param shortSide sweepCenter - arcStartP 最短边 S
     * @param longSide sweepCenter - arcEndP 最长边 L
     * @return 返回长边与最短边形成的夹角A 也就是长边需要旋转的角度
     * A = 角arcsin(S / L)
     *
     * */

    fun calculateAngle(shortSide: Float, longSide: Float): Float {
        // asin needs a ratio in [0,1], so a short side longer than the long side and non-positive
        // sides are rejected. Equal sides give 90.
        if (shortSide > longSide || shortSide <= 0 || longSide <= 0) {
            throw IllegalArgumentException("Invalid triangle dimensions")
        }
        // Example: S=1, L=2 gives asin(0.5), which is 30 degrees.
        return Math.toDegrees(asin(shortSide / longSide).toDouble()).toFloat()
    }
}
