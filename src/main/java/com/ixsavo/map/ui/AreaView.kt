/*
 * Draws forbidden, normal and spot sweep areas onto a caller's Canvas and turns touch events into
 * selecting, dragging, resizing and deleting them. The draw methods filter the area list by its
 * active, mode and name strings and outline the selected area. They put a delete icon at its
 * corner 0 and, for forbidden and normal areas, a scale icon at corner 2; the touch handlers act
 * on those same two corners. A gesture runs ACTION_DOWN, ACTION_MOVE, ACTION_UP: DOWN stores the
 * grabbed corner, start position and time in shared fields, MOVE applies deltas to the selected
 * area's points in place, and UP checks for a delete tap and clears the state. Results go out only
 * through five listener interfaces, which must all be set before the first touch event.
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
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.bean.Units
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.MathUtilKt
import com.ixsavo.map.util.ViewUtilKt
import kotlin.math.abs

class AreaView(context: Context) {

    /**
     * Border corner grabbed on the last ACTION_DOWN; null means the whole area is dragged. Later
     * steps find its index again with indexOf, which matches PointF values by coordinates.
     */
    var mTouchSweepAreaOutPoint: PointF? = null

    var mContext: Context
    var mPaintAreaEditNormalBg: Paint
    var mPaintAreaEditNormal: Paint
    var mPaintBitmapBg: Paint
    var mPaintAreaEditForbid: Paint
    var mPaintAreaEditForbidBg: Paint
    var mPaintText: Paint
    var mPaintAreaEditStrokeForbid: Paint
    /**
     * Position of the last accepted touch, used as the origin of each move delta; resetTouchArea
     * sets both back to 0.
     */
    var mLastTouchX: Float = 0f
    var mLastTouchY: Float = 0f
    var deleteBitmap: Bitmap? = null
    var scaleBitmap: Bitmap? = null
    var areaPartBitmap: Bitmap? = null
    /**
     * Stamped only when a corner is hit on ACTION_DOWN; ACTION_UP treats a release within 200 ms
     * of it as a tap.
     */
    var mTouchTime: Long = 0
    /**
     * True once ACTION_DOWN hits the selected area, one of its corners or another area; while it
     * is false, move and up events only reset the state.
     */
    var mClickArea = false

    /**
     * Paints come from ViewUtilKt; the three icon bitmaps are decoded once here and reused by
     * every draw call.
     */
    init {
        this.mContext = context
        mPaintAreaEditNormalBg = ViewUtilKt.getNormalAreaBgPaint(context)
        mPaintAreaEditNormal = ViewUtilKt.getNormalAreaPaint(context)
        mPaintText = ViewUtilKt.getAreaValuePaint(context)
        mPaintBitmapBg = ViewUtilKt.getBitmapBgPaint(context)
        mPaintAreaEditForbid = ViewUtilKt.getForbiddenAreaPaint(context)
        mPaintAreaEditForbidBg = ViewUtilKt.getForbiddenAreaBgPaint(context)
        mPaintAreaEditStrokeForbid = ViewUtilKt.getNormalAreaOutPaint(context)

        deleteBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_delete)
        scaleBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_drag)
        areaPartBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.part_area_flag)
    }

    /**
     * Also rebuilds path from the points of every area in the list, not only forbidden ones. The
     * other draw and touch methods read path with !!, and points moved by the touch handlers show
     * only after this runs. An area with null points throws here; a null or empty list draws
     * nothing and rebuilds no path.
     */
    fun drawForbiddenArea(canvas: Canvas?, mSweepAreaArrayList: ArrayList<SweepArea>?, currentTouchArea: SweepArea?) {
        mSweepAreaArrayList?.let {
            if (it.size != 0) {
                // Areas named "wall" get a fresh path but are never drawn here.
                it.forEach { sweepArea ->
                    sweepArea.path = ViewUtilKt.getPathF(sweepArea.pointArrayList!!)
                    if (sweepArea.active == "forbid" && sweepArea.name != "wall") {
                        canvas?.drawPath(sweepArea.path!!, mPaintAreaEditForbidBg)
                        canvas?.drawPath(sweepArea.path!!, mPaintAreaEditForbid)
                    }
                }

                // The selected forbidden area gets an outer outline, the delete icon at its border
                // corner 0 and the scale icon at corner 2.
                if (currentTouchArea != null && currentTouchArea.pointArrayList != null) {
                    if (currentTouchArea.active == "forbid"
                            && currentTouchArea.name != "wall") {
                        val currentTouchAreaOutPoint = ViewUtilKt.getOutBorderPxPoint(currentTouchArea.pointArrayList)
                        val pathOut = ViewUtilKt.getOutBorderPath(currentTouchAreaOutPoint)
                        canvas?.drawPath(pathOut, mPaintAreaEditStrokeForbid)
                        drawDeleteAndScaleBitmap(canvas, currentTouchAreaOutPoint, true)
                    }
                }

            }
        }
    }

    /**
     * Fills and strokes every active "normal" area whose mode is "area", labels them, then
     * outlines the selected one. It reads path with !!, so paths must already be set, as the list
     * form of drawForbiddenArea does.
     */
    fun drawNormalArea(canvas: Canvas, mSweepAreaArrayList: ArrayList<SweepArea>?, currentTouchArea: SweepArea?, radius: Float) {
        mSweepAreaArrayList?.let {
            if (it.size != 0) {
                it.forEach { sweepArea ->
                    if (sweepArea.active == "normal" && sweepArea.mode == "area") {
                        canvas.drawPath(sweepArea.path!!, mPaintAreaEditNormalBg)
                        canvas.drawPath(sweepArea.path!!, mPaintAreaEditNormal)
                    }
                }

                // This pass with false skips the selected area's label. The pass below with true
                // adds that label at the outer border instead of the area's own corner and draws
                // the other labels again in the same places. Both passes count areas the same way,
                // so the selected area keeps its number.
                drawNormalAreaValue(canvas, mSweepAreaArrayList, currentTouchArea, false, radius)

                if (currentTouchArea == null || currentTouchArea.pointArrayList == null) {
                    return
                }

                if (currentTouchArea.active == "normal" && currentTouchArea.mode == "area") {
                    val currentTouchAreaOutPoint = ViewUtilKt.getOutBorderPxPoint(currentTouchArea.pointArrayList)
                    val pathOut = ViewUtilKt.getOutBorderPath(currentTouchAreaOutPoint)
                    canvas.drawPath(pathOut, mPaintAreaEditStrokeForbid)

                    drawNormalAreaValue(canvas, mSweepAreaArrayList, currentTouchArea, true, radius)

                    //绘制删除和放大图标
                    drawDeleteAndScaleBitmap(canvas, currentTouchAreaOutPoint, true)
                }
            }
        }
    }

    /**
     * Draws the flag bitmap for each active normal "spotArea". The selected spot area is then
     * outlined with its own path, not an outer border, and shows only the delete icon at its own
     * point 0, since handlePartAreaTouch never resizes.
     */
    fun drawPartArea(canvas: Canvas, mSweepAreaArrayList: ArrayList<SweepArea>?, currentTouchArea: SweepArea?, mSweepMap: SweepMap, mMapScale: Float) {
        mSweepAreaArrayList?.let {
            if (it.size != 0) {
                it.forEach { sweepArea ->
                    if (sweepArea.active == "normal" &&
                            sweepArea.mode == "spotArea") {
                        drawPartArea(canvas, sweepArea, mSweepMap, mMapScale)
                    }
                }


                if (currentTouchArea == null || currentTouchArea.pointArrayList == null) {
                    return
                }

                // Only mode is checked here, so a selected spot area is outlined whatever its
                // active value.
                if (currentTouchArea.mode == "spotArea") {
                    canvas.drawPath(currentTouchArea.path!!, mPaintAreaEditStrokeForbid)

                    //绘制删除图标
                    drawDeleteAndScaleBitmap(canvas, currentTouchArea.pointArrayList!!, false)
                }
            }
        }
    }

    /**
     * Needs at least three points. Index 0 gets the delete icon and index 2 the scale icon, each
     * drawn into a square 20dp wide centred on the point, since bitmapSize is the half-width.
     */
    private fun drawDeleteAndScaleBitmap(canvas: Canvas?, currentTouchAreaOutPoint: List<PointF>, isShowScale: Boolean) {
        val topLeft = currentTouchAreaOutPoint[0]
        val bottomRight = currentTouchAreaOutPoint[2]
        val bitmapSize = DensityUtil.dip2px(10f)
        val rect = RectF(topLeft.x - bitmapSize, topLeft.y - bitmapSize, topLeft.x + bitmapSize, topLeft.y + bitmapSize)
        val rectScale = RectF(bottomRight.x - bitmapSize, bottomRight.y - bitmapSize, bottomRight.x + bitmapSize, bottomRight.y + bitmapSize)
        canvas?.drawBitmap(deleteBitmap!!, null, rect, mPaintBitmapBg)
        if (isShowScale) {
            canvas?.drawBitmap(scaleBitmap!!, null, rectScale, mPaintBitmapBg)
        }
    }

    /**
     * The counter i rises for every area whose active is "normal", whatever its mode, so spot
     * areas are numbered and labelled too. For a list [forbid, normal area, normal spotArea,
     * normal area] the last three read 1, 2 and 3. The text is the number, two spaces and the
     * value that getAreaValue gives in meters for the given radius.
     */
    private fun drawNormalAreaValue(canvas: Canvas?, mSweepAreaArrayList: ArrayList<SweepArea>, currentTouchArea: SweepArea?, isDrawCurrentTouch: Boolean, radius: Float) {
        var i = 0
        mSweepAreaArrayList.forEach { sweepArea ->
            if (sweepArea.active == "normal") {
                i++
                val valueStr = "$i  ${ViewUtilKt.getAreaValue(sweepArea.pointArrayList!!, radius, Units.Meter)}"
                val tvRect = ViewUtilKt.getTvRect(mPaintText, valueStr)

                // The selected area is matched with ==; it is labelled only in the pass where
                // isDrawCurrentTouch is true.
                if (sweepArea == currentTouchArea) {
                    if (isDrawCurrentTouch) {
                        val currentTouchAreaOutPoint = ViewUtilKt.getOutBorderPxPoint(currentTouchArea!!.pointArrayList)

                        canvas?.drawText(valueStr, currentTouchAreaOutPoint[3].x + tvRect.width() / 2 + 5, currentTouchAreaOutPoint[3].y + tvRect.height()+10, mPaintText)
                    }
                } else {
                    // The label sits right of corner 3 by half the text width plus 5 and below it
                    // by the text height plus 10. With corner 3 at (100, 200) and a 40 by 12 text
                    // box, the text goes to (125, 222).
                    canvas?.drawText(valueStr, sweepArea.pointArrayList!![3].x + tvRect.width() / 2 + 5, sweepArea.pointArrayList!![3].y + tvRect.height()+10, mPaintText)
                }
            }
        }
    }

    /**
     * Single-area form: fill only, no stroke, and nothing while path is still null; it neither
     * rebuilds path nor checks mode.
     */
    fun drawForbiddenArea(canvas: Canvas?, sweepArea: SweepArea) {
        if (sweepArea.path != null && "wall" != sweepArea.name && "forbid" == sweepArea.active) {
            canvas?.drawPath(sweepArea.path!!, mPaintAreaEditForbidBg)
        }
    }

    /**
     * Fills any area with mode "area" and a path, without checking active.
     */
    fun drawNormalArea(canvas: Canvas?, sweepArea: SweepArea) {
        if (sweepArea.path != null && sweepArea.mode == "area") {
            canvas?.drawPath(sweepArea.path!!, mPaintAreaEditNormalBg)
        }
    }

    /**
     * Draws the flag as a square of mMapScale / resolution pixels centred on the centre of the
     * area's points; resolution 0.05 and scale 2 give a 40-pixel square. A new scaled bitmap is
     * made on every call, and if the size truncates to 0, createScaledBitmap throws
     * IllegalArgumentException.
     */
    fun drawPartArea(canvas: Canvas?, sweepArea: SweepArea, mSweepMap:SweepMap, mMapScale:Float) {
        if (sweepArea.path != null && sweepArea.mode == "spotArea") {
            val centerPoint = MathUtilKt.getCenterPoint(sweepArea.pointArrayList!!)
            val zoomValue = (1f / mSweepMap.resolution * mMapScale)
            val rect = RectF(centerPoint.x-zoomValue/2, centerPoint.y-zoomValue/2, centerPoint.x+zoomValue/2,centerPoint.y+zoomValue/2 )
            val bitmap = Bitmap.createScaledBitmap(areaPartBitmap!!, zoomValue.toInt(),zoomValue.toInt(),true)
            canvas?.drawBitmap(bitmap, null, rect, mPaintBitmapBg)
        }
    }

    /**
     * ACTION_DOWN picks its target in this order. First comes a corner of the selected area's
     * outer border within the 20f tolerance of isInTargetArea, then the inside of the selected
     * area. Last comes the first other area in list order whose path holds the point, which is
     * reported to onTouchNewAreaListener; a miss reports isTouch(false). isForbidArea chooses
     * which kind of area qualifies. The handler never changes the selection; it works on whatever
     * currentTouchArea the caller passes with each event.
     */
    fun handleAreaEdit(motionEvent: MotionEvent, currentTouchArea: SweepArea?, mSweepAreaArrayList: ArrayList<SweepArea>?, isForbidArea: Boolean) {
        val currentTouchX = motionEvent.x
        val currentTouchY = motionEvent.y
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                currentTouchArea?.let {
                    if (if (isForbidArea) it.isForbidArea() else it.isNormalArea()) {
                        val pointArrayList = ViewUtilKt.getOutBorderPxPoint(it.pointArrayList)
                        // Only a corner hit goes through hasTouchArea, which stamps mTouchTime for
                        // the tap check on ACTION_UP.
                        pointArrayList.forEach { pointF ->
                            if (ViewUtilKt.isInTargetArea(currentTouchX, currentTouchY, pointF.x, pointF.y, 20f)) {
                                mTouchSweepAreaOutPoint = pointF
                                hasTouchArea(motionEvent)
                                return
                            }
                        }

                        if (it.path != null && ViewUtilKt.isPathContainPoint(it.path!!, currentTouchX, currentTouchY)) {
                            hasTouchAreaNotTime(motionEvent)
                            return
                        }
                    }
                }

                // Reads path with !!, so every qualifying area needs a built path before touches
                // arrive.
                mSweepAreaArrayList?.let { mSweepAreaArrayList ->
                    mSweepAreaArrayList.forEach {
                        if (if (isForbidArea) it.isForbidArea() else it.isNormalArea()) {
                            if (ViewUtilKt.isPathContainPoint(it.path!!, currentTouchX, currentTouchY)) {
                                hasTouchAreaNotTime(motionEvent)
                                onTouchNewAreaListener.onTouch(it)
                                return
                            }
                        }
                    }
                }

                onTouchListener.isTouch(false)
                resetTouchArea()
            }
            // Points change in place with set, so the caller's area data moves at once while its
            // path stays stale until rebuilt.
            MotionEvent.ACTION_MOVE -> {
                if (mClickArea) {
                    val dx = currentTouchX - mLastTouchX
                    val dy = currentTouchY - mLastTouchY
                    val pointList = currentTouchArea?.pointArrayList
                    // With no corner grabbed, every point shifts by the delta since the last
                    // accepted event.
                    if (mTouchSweepAreaOutPoint == null) {
                        pointList?.forEach {
                            it.set(it.x + dx, it.y + dy)
                        }
                    } else {
                        if (!pointList.isNullOrEmpty() && mTouchSweepAreaOutPoint != null) {
                            val dx = currentTouchX - mLastTouchX
                            val dy = currentTouchY - mLastTouchY
                            val pointF1 = pointList[1]
                            val pointF2 = pointList[2]
                            val pointF3 = pointList[3]
                            val touchIndex = ViewUtilKt.getOutBorderPxPoint(currentTouchArea!!.pointArrayList).indexOf(mTouchSweepAreaOutPoint)

                            // Only corner 2, where the scale icon sits, resizes; corners 0, 1 and
                            // 3 can be grabbed but move nothing. Corner 2 moves on both axes,
                            // corner 1 only in x and corner 3 only in y, so corner 0 stays fixed.
                            if (touchIndex == 2) {
                                // A step is dropped if it would bring corner 2 within 25dp of
                                // corner 3 in x or of corner 1 in y. At density 1, with corner 3
                                // at x 100 and corner 2 at x 140, dx -20 gives 120 - 100 = 20 < 25
                                // and is rejected. The return also skips updating mLastTouchX/Y,
                                // so the next delta counts from the last accepted position.
                                if ((pointF2.x + dx).toInt() - pointF3.x < DensityUtil.dip2px(25f) || (pointF2.y + dy).toInt() - pointF1.y < DensityUtil.dip2px(25f)) {
                                    return
                                }

                                // The grabbed border point is shifted by the same delta as corner
                                // 2, keeping the two in step.
                                mTouchSweepAreaOutPoint!!.set(mTouchSweepAreaOutPoint!!.x + dx, mTouchSweepAreaOutPoint!!.y + dy)
                                pointF2.set(pointF2.x + dx, pointF2.y + dy)
                                pointF1.set(pointF1.x + dx, pointF1.y)
                                pointF3.set(pointF3.x, pointF3.y + dy)
                            }
                        }
                    }

                    mLastTouchX = currentTouchX
                    mLastTouchY = currentTouchY
                    // Lets the caller redraw after every accepted step.
                    onMotionMoveListener.onMove()
                } else {
                    resetTouchArea()
                }
            }
            // A release counts as a tap on the delete icon only if all of these hold. A corner was
            // grabbed, and no more than 200 ms passed since ACTION_DOWN. The release lies within 3
            // px on each axis of the last recorded position, which moves update, so this measures
            // the last step rather than the whole drag. The grabbed corner is index 0 of the outer
            // border.
            MotionEvent.ACTION_UP -> {
                if (mClickArea) {
                    if (mTouchSweepAreaOutPoint != null && System.currentTimeMillis() - mTouchTime <= 200) {//点击删除图标
                        if (abs(currentTouchX - mLastTouchX) < 3f && abs(currentTouchY - mLastTouchY) < 3f) {
                            if (ViewUtilKt.getOutBorderPxPoint(currentTouchArea!!.pointArrayList).indexOf(mTouchSweepAreaOutPoint) == 0) {
                                onDeleteTouchListener.delete()
                            }
                        }
                    }

                    // Fires after any delete callback, for every release of a gesture that started
                    // on an area.
                    if (currentTouchArea != null) {
                        onMotionUpListener.onMotionUp()
                    }

                    resetTouchArea()
                } else {
                    resetTouchArea()
                }
            }
            else -> {
                // Any other action, such as cancel or a pointer action, ends the gesture without
                // telling any listener.
                resetTouchArea()
            }
        }
    }

    /**
     * Same flow as handleAreaEdit for spot areas, but corners are the area's own points, not an
     * outer border. A grabbed corner never moves anything; it only serves the delete tap on point
     * 0.
     */
    fun handlePartAreaTouch(motionEvent: MotionEvent, currentTouchArea: SweepArea?, mSweepAreaArrayList: ArrayList<SweepArea>?) {
        val currentTouchX = motionEvent.x
        val currentTouchY = motionEvent.y
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                currentTouchArea?.let {
                    if (it.isPointArea()) {
                        val pointArrayList = it.pointArrayList!!
                        pointArrayList.forEach { pointF ->
                            if (ViewUtilKt.isInTargetArea(currentTouchX, currentTouchY, pointF.x, pointF.y, 20f)) {
                                mTouchSweepAreaOutPoint = pointF
                                hasTouchArea(motionEvent)
                                return
                            }
                        }

                        if (it.path != null && ViewUtilKt.isPathContainPoint(it.path!!, currentTouchX, currentTouchY)) {
                            hasTouchAreaNotTime(motionEvent)
                            return
                        }
                    }
                }

                mSweepAreaArrayList?.let { mSweepAreaArrayList ->
                    mSweepAreaArrayList.forEach {
                        if (it.isPointArea()) {
                            if (ViewUtilKt.isPathContainPoint(it.path!!, currentTouchX, currentTouchY)) {
                                hasTouchAreaNotTime(motionEvent)
                                onTouchNewAreaListener.onTouch(it)
                                return
                            }
                        }
                    }
                }

                onTouchListener.isTouch(false)
                resetTouchArea()
            }
            MotionEvent.ACTION_MOVE -> {
                if (mClickArea) {
                    val dx = currentTouchX - mLastTouchX
                    val dy = currentTouchY - mLastTouchY
                    val pointList = currentTouchArea?.pointArrayList
                    // With a corner grabbed the points stay put, though the last position still
                    // advances.
                    if (mTouchSweepAreaOutPoint == null) {
                        pointList?.forEach {
                            it.set(it.x + dx, it.y + dy)
                        }
                    }

                    mLastTouchX = currentTouchX
                    mLastTouchY = currentTouchY
                    onMotionMoveListener.onMove()
                } else {
                    resetTouchArea()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mClickArea) {
                    // Same tap test as handleAreaEdit, matched against the area's own point 0.
                    if (mTouchSweepAreaOutPoint != null && System.currentTimeMillis() - mTouchTime <= 200) {//点击删除图标
                        if (abs(currentTouchX - mLastTouchX) < 3f && abs(currentTouchY - mLastTouchY) < 3f) {
                            if (currentTouchArea?.pointArrayList!!.indexOf(mTouchSweepAreaOutPoint) == 0) {
                                onDeleteTouchListener.delete()
                            }
                        }
                    }

                    if (currentTouchArea != null) {
                        onMotionUpListener.onMotionUp()
                    }

                    resetTouchArea()
                } else {
                    resetTouchArea()
                }
            }
            else -> {
                resetTouchArea()
            }
        }
    }

    /**
     * Body hit: records the start position and sets mClickArea without a timestamp. The grabbed
     * corner stays null, so the delete check on ACTION_UP can't pass.
     */
    private fun hasTouchAreaNotTime(event: MotionEvent) {
        val currentTouchX = event.x
        val currentTouchY = event.y
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        onTouchListener.isTouch(true)
    }

    /**
     * Corner hit: as hasTouchAreaNotTime, but it also stamps mTouchTime for the 200 ms tap check.
     */
    private fun hasTouchArea(event: MotionEvent) {
        val currentTouchX = event.x
        val currentTouchY = event.y
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        mTouchTime = System.currentTimeMillis()
        onTouchListener.isTouch(true)
    }

    /**
     * Ends a gesture, and later move and up events are ignored until a new ACTION_DOWN hits an
     * area; mTouchTime is left as it is.
     */
    private fun resetTouchArea() {
        mTouchSweepAreaOutPoint = null
        mClickArea = false
        mLastTouchX = 0f
        mLastTouchY = 0f
    }


    /**
     * Receives an area other than the selected one that ACTION_DOWN landed in.
     */
    interface OnTouchNewAreaListener {
        fun onTouch(newTouchArea: SweepArea)
    }

    fun setOnTouchNewListener(listener: OnTouchNewAreaListener) {
        onTouchNewAreaListener = listener
    }

    private lateinit var onTouchNewAreaListener: OnTouchNewAreaListener

    /**
     * Called on a quick tap on corner 0 of the selected area.
     */
    interface OnDeleteTouchListener {
        fun delete()
    }

    fun setOnDeleteTouchListener(listener: OnDeleteTouchListener) {
        onDeleteTouchListener = listener
    }

    private lateinit var onDeleteTouchListener: OnDeleteTouchListener

    /**
     * Called after each drag or resize step.
     */
    interface OnMotionMoveListener {
        fun onMove()
    }

    fun setOnMotionMoveListener(listener: OnMotionMoveListener) {
        onMotionMoveListener = listener
    }

    private lateinit var onMotionMoveListener: OnMotionMoveListener

    /**
     * Called on ACTION_UP when the gesture started on an area and currentTouchArea is non-null.
     */
    interface OnMotionUpListener {
        fun onMotionUp()
    }

    fun setOnMotionUpListener(listener: OnMotionUpListener) {
        onMotionUpListener = listener
    }

    private lateinit var onMotionUpListener: OnMotionUpListener

    /**
     * Called with true when ACTION_DOWN hits an area or corner, and with false on a miss.
     */
    interface OnTouchListener {
        fun isTouch(isTouch: Boolean)
    }

    fun setOnTouch1Listener(listener: OnTouchListener) {
        onTouchListener = listener
    }

    private lateinit var onTouchListener: OnTouchListener
}
