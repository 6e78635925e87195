/*
 * Draws the areas named "wall" as thin bands, overlays delete and drag icons on the selected wall,
 * and turns touch events into selecting, moving, stretching and deleting walls. On ACTION_DOWN,
 * handleLineTouch decides what was hit and records it in mClickArea, mTouchLinePoint,
 * mLastTouchX/Y and mTouchTime. ACTION_MOVE and ACTION_UP then act on that record, changing the
 * area's PointF objects in place. All five lateinit listeners must be set before the first touch
 * event, or Kotlin throws when one of them is called.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.ixsavo.map.R
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.util.DensityUtil.dip2px
import com.ixsavo.map.util.MathUtilKt.getRectFPoints
import com.ixsavo.map.util.ViewUtilKt.getBitmapBgPaint
import com.ixsavo.map.util.ViewUtilKt.getForbiddenLineBgPaint
import com.ixsavo.map.util.ViewUtilKt.getForbiddenLinePaint
import com.ixsavo.map.util.ViewUtilKt.getPathF
import com.ixsavo.map.util.ViewUtilKt.isInTargetArea
import com.ixsavo.map.util.ViewUtilKt.isPathContainPoint
import com.ixsavo.map.util.addPoint
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

class LineView(context: Context) {
    /**
     * The icons are decoded once in init and reused on every draw.
     */
    lateinit var deleteBitmap: Bitmap
    lateinit var scaleBitmap: Bitmap
    lateinit var mPaintLineEditForbid: Paint
    lateinit var mPaintLineEditForbidBg: Paint
    lateinit var mPaintBitmapBg: Paint

    companion object {
        /**
         * Half the drawn band width in canvas units, so each wall is drawn 4 units wide.
         */
        const val halfWallWithView = 2f
    }

    /**
     * Position of the previous handled event, used to get per-move deltas; it is reset to 0 when a
     * gesture ends.
     */
    var mLastTouchX = 0f
    var mLastTouchY = 0f
    /**
     * Set when ACTION_DOWN hits a wall or a handle; ACTION_MOVE and ACTION_UP are ignored while it
     * is false.
     */
    var mClickArea = false
    /**
     * The grabbed endpoint object itself, not a copy, so wallMove can move it directly; it is null
     * when the whole wall is being dragged.
     */
    var mTouchLinePoint: PointF? = null
    /**
     * Set only when a handle is grabbed, and read by the tap-to-delete check on ACTION_UP.
     */
    var mTouchTime = 0L

    init {
        deleteBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_delete)
        scaleBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_drag)
        mPaintLineEditForbid = getForbiddenLinePaint(context)
        mPaintLineEditForbidBg = getForbiddenLineBgPaint(context)
        mPaintBitmapBg = getBitmapBgPaint(context)
    }

    fun drawForbidLine(
        canvas: Canvas?,
        mSweepAreaArrayList: ArrayList<SweepArea>?,
        currentTouchArea: SweepArea?
    ) {
        // Covers both null and empty lists, since null != false is true.
        if (mSweepAreaArrayList?.isEmpty() != false) {
            return
        }
        mSweepAreaArrayList.forEach { sweepArea ->
            if (sweepArea.name == "wall") {
                val path = getPathF(getWallViewPoint(sweepArea))
                // The background paint is drawn first so the line paint ends up on top of it.
                canvas?.drawPath(path, mPaintLineEditForbidBg)
                canvas?.drawPath(path, mPaintLineEditForbid)
            }
        }
        if (currentTouchArea?.pointArrayList == null) {
            return
        }
        // Handles are drawn only for the selected area, and only when it is an active "forbid"
        // wall.
        if (currentTouchArea.active == "forbid" && currentTouchArea.name == "wall") {
            drawDeleteAndScaleBitmap(canvas, currentTouchArea.pointArrayList!!)
        }
    }

    /**
     * Draws one wall without handles; it skips anything not named "wall" and any area without
     * points.
     */
    fun drawForbidLine(
        canvas: Canvas?,
        sweepArea: SweepArea?,
    ) {
        if (sweepArea?.name?.equals("wall") != true || sweepArea.pointArrayList == null) {
            return
        }
        val path = getPathF(getWallViewPoint(sweepArea))
        canvas?.drawPath(path, mPaintLineEditForbidBg)
        canvas?.drawPath(path, mPaintLineEditForbid)
    }

    /**
     * Turns the stored quadrilateral into a 4-unit-wide band along its centre line, the midpoint
     * of points 0/1 to the midpoint of points 2/3. Example for a vertical wall
     * (10,0),(20,0),(20,100),(10,100): both midpoint x values are 15, giving
     * (13,0),(17,0),(17,100),(13,100).
     */
    private fun getWallViewPoint(sweepArea: SweepArea): List<PointF> {
        val list = arrayListOf<PointF>()
        val p = sweepArea.pointArrayList!!
        // 垂直墙
        if ((p[0].x - p[3].x).roundToInt() == 0) {
            val p10 = (p[0].x + p[1].x) / 2
            val p23 = (p[2].x + p[3].x) / 2
            val p1 = PointF(p10 - halfWallWithView, p[0].y)
            val p2 = PointF(p10 + halfWallWithView, p[0].y)
            val p3 = PointF(p23 + halfWallWithView, p[3].y)
            val p4 = PointF(p23 - halfWallWithView, p[3].y)
            list.add(p1)
            list.add(p2)
            list.add(p3)
            list.add(p4)
            return list
        }

        // 水平墙
        if (p[0].y - p[3].y == 0f) {
            val p10 = (p[0].y + p[1].y) / 2
            val p23 = (p[2].y + p[3].y) / 2
            val p1 = PointF(p[0].x, p10 + halfWallWithView)
            val p2 = PointF(p[0].x, p10 - halfWallWithView)
            val p3 = PointF(p[3].x, p23 - halfWallWithView)
            val p4 = PointF(p[3].x, p23 + halfWallWithView)
            list.add(p1)
            list.add(p2)
            list.add(p3)
            list.add(p4)
            return list
        }

        // 斜墙
        val center1 = PointF((p[0].x + p[1].x) / 2, (p[0].y + p[1].y) / 2)
        val center2 = PointF((p[2].x + p[3].x) / 2, (p[2].y + p[3].y) / 2)
        // Sloped walls go to getRectFPoints with the two centres and a width argument of 4.
        return getRectFPoints(center1, center2, halfWallWithView * 2)

    }

    private fun drawDeleteAndScaleBitmap(
        canvas: Canvas?,
        currentTouchAreaPoint: List<PointF>,
    ) {
        // wh is half the icon side, so each icon fills a square 2*wh wide centred on its anchor.
        val wh = dip2px(10f)
        val p1 = currentTouchAreaPoint[0]
        val p12 = currentTouchAreaPoint[1]
        val p2 = currentTouchAreaPoint[2]
        val p22 = currentTouchAreaPoint[3]
        // The delete icon is centred between points 0 and 1, and the drag icon between points 3
        // and 2.
        val pAreaX1 = p1.x + (p12.x - p1.x) / 2
        val pAreaY1 = p1.y + (p12.y - p1.y) / 2
        val pAreaX2 = p22.x + (p2.x - p22.x) / 2
        val pAreaY2 = p22.y + (p2.y - p22.y) / 2

        canvas?.drawBitmap(
            deleteBitmap,
            null,
            RectF(
                pAreaX1 - wh,
                pAreaY1 - wh, pAreaX1 + wh, pAreaY1 + wh
            ),
            mPaintBitmapBg
        )
        canvas?.drawBitmap(
            scaleBitmap,
            null,
            RectF(
                pAreaX2 - wh,
                pAreaY2 - wh, pAreaX2 + wh, pAreaY2 + wh
            ),
            mPaintBitmapBg
        )
    }

    /**
     * Only walls in the "forbid" state can be selected or edited by touch.
     */
    private fun isWallType(sweepArea: SweepArea?): Boolean {
        return sweepArea != null && sweepArea.name == "wall" && sweepArea.active == "forbid"
    }

    fun handleLineTouch(
        motionEvent: MotionEvent,
        currentTouchArea: SweepArea?,
        mSweepAreaArrayList: ArrayList<SweepArea>?,
        wallWidth: Float
    ) {
        val currentTouchX = motionEvent.x
        val currentTouchY = motionEvent.y

        // Hits are tested in this order: a handle of the current wall, then the current wall's
        // body, then every wall in the list; if nothing is hit, the selection is cleared.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // 按到有效区域
            if (isWallType(currentTouchArea)) {
                // 按到缩放图标
                currentTouchArea!!.pointArrayList!!.forEachIndexed { index, pointF ->
                    if (isInTargetArea(
                            currentTouchX,
                            currentTouchY,
                            pointF.x,
                            pointF.y,
                            20f
                        ) && (index == 0 || index == 3)
                    ) {
                        // hasTouchArea stamps mTouchTime here, so a quick tap on this handle can
                        // later count as a delete.
                        hasTouchArea(currentTouchX, currentTouchY)
                        mTouchLinePoint = pointF
                        return
                    }
                }

                // 按到墙体
                if (currentTouchArea.path != null && isPathContainPoint(currentTouchArea.path!!, 
                        currentTouchX,
                        currentTouchY
                    )
                ) {
                    hasTouchAreaNotTime(currentTouchX, currentTouchY)
                    return
                }

            }

            // 点击到其他墙
            if (mSweepAreaArrayList != null) {
                // Every wall-type area is assumed to have a non-null path. isTouchOtherWall fires
                // onTouchNewAreaListener itself when the widened hit zone matches.
                mSweepAreaArrayList.forEach { area ->
                    if (isWallType(area)) {
                        if (isTouchOtherWall(area, currentTouchX, currentTouchY)) {
                            return
                        }
                        if (isPathContainPoint(area.path!!, currentTouchX, currentTouchY)) {
                            hasTouchAreaNotTime(currentTouchX, currentTouchY)
                            onTouchNewAreaListener.onTouch(area)
                            return
                        }
                    }
                }
            }

            // Nothing was hit, so the touch state is cleared and listeners are told no wall is
            // touched.
            resetTouchArea()
            onTouchListener.isTouch(false)
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE && mClickArea) {
            // The deltas are measured from the previous event, not from where the finger went
            // down.
            val pointArrayList = currentTouchArea?.pointArrayList
            pointArrayList?.let {
                val dx = currentTouchX - mLastTouchX
                val dy = currentTouchY - mLastTouchY
                // 移动
                if (mTouchLinePoint == null) {// 拖动中心点
                    // Dragging the body moves all four points by the same delta, which keeps the
                    // wall's shape.
                    it.forEach { mp ->
                        mp.set(mp.x + dx, mp.y + dy)
                    }
                } else { // 缩放
                    wallMove(dx, dy, it, wallWidth)
                }
                mLastTouchX = currentTouchX
                mLastTouchY = currentTouchY
            }
            // onMove fires on every handled move, even when the area has no points.
            onMotionMoveListener.onMove()

        } else if (motionEvent.action == MotionEvent.ACTION_UP && mClickArea) {
            // A delete needs all three: the grabbed handle is point 0, at most 200 ms have passed
            // since ACTION_DOWN, and the finger moved less than 3 units in x and y from the last
            // recorded position.
            if (mTouchLinePoint != null && currentTouchArea!!.pointArrayList!!.indexOf(
                    mTouchLinePoint
                ) == 0 && System.currentTimeMillis() - mTouchTime <= 200
                && abs(currentTouchX - mLastTouchX) < 3
                && abs(currentTouchY - mLastTouchY) < 3
            ) {
                onDeleteTouchListener.delete()
            }
            if (currentTouchArea != null) {
                onMotionUpListener.onMotionUp()
            }
            resetTouchArea()
        } else {
            // ACTION_CANCEL, and any move or up with no prior hit, end the gesture without
            // callbacks.
            resetTouchArea()
        }
    }

    /**
     * Moves the grabbed endpoint (point 0 or 3) and keeps the opposite endpoint fixed. It then
     * puts points 1 and 2 at wallWidth from the new line so the quadrilateral stays a band. A
     * grabbed point at any other index changes nothing.
     */
    private fun wallMove(
        touchDx: Float,
        touchDy: Float,
        touchPointList: ArrayList<PointF>,
        wallWidth: Float
    ) {
        val p1 = touchPointList[0]
        val p2 = touchPointList[1]
        val p3 = touchPointList[2]
        val p4 = touchPointList[3]
        // indexOf compares PointF by coordinates, so the grabbed point is found by value.
        when (touchPointList.indexOf(mTouchLinePoint)) {
            0 -> {
                val mTouchLinePointX = mTouchLinePoint!!.x + touchDx
                val mTouchLinePointY = mTouchLinePoint!!.y + touchDy
                mTouchLinePoint!!.set(
                    mTouchLinePointX,
                    mTouchLinePointY
                )
                // 左右
                if (p4.x - mTouchLinePointX == 0f) {
                    p2.set(mTouchLinePointX + wallWidth, mTouchLinePointY)
                    p3.set(p4.x + wallWidth, p4.y)
                } else if (p4.y - mTouchLinePointY == 0f) { // 上下
                    p2.set(mTouchLinePointX, mTouchLinePointY - wallWidth)
                    p3.set(p4.x, p4.y - wallWidth)
                } else { // 斜率
                    // (d, dc) is a vector of length wallWidth perpendicular to the line. Example:
                    // p1 (0,0), p4 (10,10), wallWidth 2 gives k=1, kc=-1, d=√2≈1.414 and
                    // dc≈-1.414, so p2 is (1.414,-1.414) and p3 is (11.414,8.586).
                    val k = (p4.y - mTouchLinePointY) / (p4.x - mTouchLinePointX)
                    val kc = -1f / k
                    val d = sqrt(((wallWidth * wallWidth) / (kc * kc + 1))).toFloat()
                    val dc = kc * d
                    p2.set(mTouchLinePointX + d, mTouchLinePointY + dc)
                    p3.set(p4.x + d, p4.y + dc)
                }

            }
            3 -> {
                val mTouchLinePointX = mTouchLinePoint!!.x + touchDx
                val mTouchLinePointY = mTouchLinePoint!!.y + touchDy
                mTouchLinePoint!!.set(
                    mTouchLinePointX,
                    mTouchLinePointY
                )
                // 左右
                if (p1.x - mTouchLinePointX == 0f) {
                    // This is the same rule as for point 0, with p1 fixed and the touched point
                    // standing in for p4.
                    p2.set(p1.x + wallWidth, p1.y)
                    p3.set(mTouchLinePointX + wallWidth, mTouchLinePointY)
                } else if (p1.y - mTouchLinePointY == 0f) { // 上下
                    p2.set(p1.x, p1.y - wallWidth)
                    p3.set(mTouchLinePointX, mTouchLinePointY - wallWidth)
                } else { // 斜率
                    val k = (mTouchLinePointY - p1.y) / (mTouchLinePointX - p1.x)
                    val kc = -1f / k
                    val d = sqrt(((wallWidth * wallWidth) / (kc * kc + 1))).toFloat()
                    val dc = kc * d
                    p2.set(p1.x + d, p1.y + dc)
                    p3.set(mTouchLinePointX + d, mTouchLinePointY + dc)
                }
            }

        }
    }

    /**
     * Tests the touch against a widened zone around the wall, 60 units out on each side. If it
     * hits, the touch state is recorded and the area is reported to onTouchNewAreaListener before
     * true is returned.
     */
    private fun isTouchOtherWall(
        sweepArea: SweepArea,
        currentTouchX: Float,
        currentTouchY: Float
    ): Boolean {
        // 点击到其他墙
        val p = sweepArea.pointArrayList!!
        val p1 = p[0]
        val p2 = p[1]
        val p3 = p[2]
        val p4 = p[3]
        val list = arrayListOf<PointF>()
        // 垂直墙
        if (p1.x - p4.x == 0f) {
            // For a vertical wall, the zone runs from p1.x-60 to p2.x+60 over the wall's y span.
            val l = 60f
            val pi1 = PointF(p1.x - l, p1.y)
            val pi2 = PointF(p2.x + l, p1.y)
            val pi3 = PointF(p3.x + l, p4.y)
            val pi4 = PointF(p4.x - l, p4.y)
            list.addPoint(pi1)
                .addPoint(pi2)
                .addPoint(pi3)
                .addPoint(pi4)
        } else if (p1.y - p4.y == 0f) { // 水平墙
            val l = 60f
            val pi1 = PointF(p1.x, p1.y + l)
            val pi2 = PointF(p2.x, p2.y - l)
            val pi3 = PointF(p3.x, p3.y - l)
            val pi4 = PointF(p4.x, p4.y + l)
            list.addPoint(pi1)
                .addPoint(pi2)
                .addPoint(pi3)
                .addPoint(pi4)
        } else { // 斜墙
            // For a sloped wall, the perpendicular vector of length 60 is added to p1 and p4 and
            // also subtracted from them, giving a band 120 units wide along the p1–p4 line.
            val k = (p4.y - p1.y) / (p4.x - p1.x)
            val kc = -1f / k
            val d = sqrt(((60f * 60f) / (kc * kc + 1))).toFloat()
            val dc = kc * d
            val pi1 = PointF(p1.x - d, p1.y - dc)
            val pi2 = PointF(p1.x + d, p1.y + dc)
            val pi3 = PointF(p4.x + d, p4.y + dc)
            val pi4 = PointF(p4.x - d, p4.y - dc)
            list.addPoint(pi1)
                .addPoint(pi2)
                .addPoint(pi3)
                .addPoint(pi4)
        }

        val pathf2 = getPathF(list)
        if (isPathContainPoint(pathf2, currentTouchX, currentTouchY)) {
            hasTouchAreaNotTime(currentTouchX, currentTouchY)
            onTouchNewAreaListener.onTouch(sweepArea)
            return true
        }
        return false
    }

    /**
     * Used for body and other-wall hits: mTouchTime is left as it is, which only matters when a
     * handle is grabbed.
     */
    private fun hasTouchAreaNotTime(
        currentTouchX: Float,
        currentTouchY: Float,
    ) {
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        onTouchListener.isTouch(true)
    }

    private fun hasTouchArea(
        currentTouchX: Float,
        currentTouchY: Float,
    ) {
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        mTouchTime = System.currentTimeMillis()
        onTouchListener.isTouch(true)
    }

    /**
     * mTouchTime is not cleared here; it is overwritten on the next handle grab.
     */
    private fun resetTouchArea() {
        mClickArea = false
        mLastTouchX = 0f
        mLastTouchY = 0f
        mTouchLinePoint = null
    }

    /**
     * 触摸新的区域
     */
    interface OnTouchNewAreaListener {
        fun onTouch(newTouchArea: SweepArea)
    }

    /**
     * 删除
     */
    interface OnDeleteTouchListener {
        fun delete()
    }

    fun setOnTouchNewListener(listener: OnTouchNewAreaListener) {
        this.onTouchNewAreaListener = listener
    }

    /**
     * This is called when ACTION_DOWN selects a wall other than through a handle of the current
     * one.
     */
    private lateinit var onTouchNewAreaListener: OnTouchNewAreaListener

    /**
     * touch删除回调
     */
    fun setOnDeleteTouchListener(listener: OnDeleteTouchListener) {
        this.onDeleteTouchListener = listener
    }

    /**
     * This is called only by the tap-on-point-0 check in ACTION_UP.
     */
    private lateinit var onDeleteTouchListener: OnDeleteTouchListener

    interface OnMotionMoveListener {
        fun onMove()
    }

    fun setOnMotionMoveListener(listener: OnMotionMoveListener) {
        this.onMotionMoveListener = listener
    }

    private lateinit var onMotionMoveListener: OnMotionMoveListener

    /**
     * touch up 回调
     */
    interface OnMotionUpListener {
        fun onMotionUp()
    }

    /**
     * This is called on ACTION_UP after a hit, if there is a current area.
     */
    private lateinit var onMotionUpListener: OnMotionUpListener

    fun setOnMotionUpListener(listener: OnMotionUpListener) {
        this.onMotionUpListener = listener
    }

    interface OnTouchListener {
        fun isTouch(isTouch: Boolean)
    }

    /**
     * This gets true when ACTION_DOWN hits something and false when it hits nothing.
     */
    private lateinit var onTouchListener: OnTouchListener

    fun setOnTouch1Listener(listener: OnTouchListener) {
        this.onTouchListener = listener
    }
}
