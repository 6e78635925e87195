/*
 * Draws the map's obstacle areas (those whose active equals "obstacle") onto a canvas and turns
 * touch gestures into selecting, dragging, resizing and deleting those four-point shapes. Drawing
 * fills each obstacle's stored path and strokes an outline built from its points. For the selected
 * obstacle it also places a delete icon at the midpoint of edge 0–1 and a drag icon at the
 * midpoint of edge 3–2. handleObstacleTouch carries state across one gesture: ACTION_DOWN decides
 * what was hit and sets the selection fields, ACTION_MOVE moves or rebuilds the points in place,
 * and ACTION_UP may fire delete and then clears the state. Results leave only through the listener
 * interfaces, whose setters must all be called before touches arrive.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent

import com.ixsavo.map.R
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.ViewUtilKt
import com.ixsavo.map.util.addPoint
import kotlin.math.sqrt

class ObstacleView(context: Context) {
    private val mContext: Context = context
    private val mPaintObstacleBg: Paint
    private val mPaintObstacleOut: Paint
    private var mPaintBitmapBg: Paint
    private var deleteBitmap: Bitmap
    private var scaleBitmap: Bitmap
    /**
     * Half the side of each icon, in map units. It becomes pixels as bitmapRadius / resolution *
     * mapScale, so 0.2 / 0.05 * 2 gives 8 px, which draws a 16 px square icon.
     */
    val bitmapRadius = 0.2f
    /**
     * Length of edge 0–1, recorded on ACTION_DOWN. obstacleMove places the two ends of each
     * rebuilt edge half this length from its centre, so the width holds while dragging.
     */
    var obstacleWidth = 0f


    /**
     * Position of the previous event in the gesture. MOVE takes its deltas against it, and UP
     * compares against it for the quick-tap test.
     */
    var mLastTouchX = 0f
    var mLastTouchY = 0f
    /**
     * Set once ACTION_DOWN selects an area or an icon. MOVE and UP are acted on only while this is
     * true.
     */
    var mClickArea = false
    private lateinit var onTouchNewAreaListener: OnTouchNewAreaListener
    private lateinit var onDeleteTouchListener: OnDeleteTouchListener
    private lateinit var onMotionMoveListener: OnMotionMoveListener
    private lateinit var onMotionUpListener: OnMotionUpListener
    private lateinit var onTouchListener: OnTouchListener
    /**
     * Set only when an icon is hit. UP deletes only within 200 ms of it.
     */
    var mTouchTime: Long = 0 // 防误触
    /**
     * Icon centres captured on an icon hit. obstacleMove keeps the icon opposite the dragged one
     * fixed as the anchor of the rebuilt shape.
     */
    var obstacleDelPoint: PointF? = null
    var obstacleDrayPoint: PointF? = null
    /**
     * Null means the whole area is being dragged. Otherwise it is the current position of the
     * dragged icon, advanced by every move delta.
     */
    var mTouchDeleteOrScalePoint: PointF? = null
    /**
     * Tells which icon was hit. When both hit regions overlap the touch, the scale check runs
     * last, so this ends up false.
     */
    var isTouchDeletePoint = false

    /**
     * Paints come from ViewUtilKt and both bitmaps are decoded once here, then reused on every
     * draw.
     */
    init {
        mPaintObstacleBg = ViewUtilKt.getObstacleBgPaint(context)
        mPaintObstacleOut = ViewUtilKt.getObstaclePaint(context)
        mPaintBitmapBg = ViewUtilKt.getBitmapBgPaint(context)
        deleteBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_delete)
        scaleBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.area_drag)
    }

    /**
     * Receives true when ACTION_DOWN selects something and false when it hits nothing.
     */
    interface OnTouchListener {
        fun isTouch(isTouch: Boolean)
    }

    /**
     * Receives the obstacle from the list that ACTION_DOWN selected, either by its expanded band
     * or by its exact path.
     */
    interface OnTouchNewAreaListener {
        fun onTouch(newTouchArea: SweepArea)
    }

    /**
     * Fired on a quick tap on the delete icon. Removing the area is left to the receiver.
     */
    interface OnDeleteTouchListener {
        fun delete()
    }

    /**
     * Fired after every move that changed the points.
     */
    interface OnMotionMoveListener {
        fun onMove()
    }

    /**
     * Fired at the end of a selected gesture, but only if currentTouchArea is non-null.
     */
    interface OnMotionUpListener {
        fun onMotionUp()
    }

    /**
     * Fills and outlines every obstacle, then adds the icons for currentTouchArea. A null or empty
     * list returns before anything is drawn, icons included. With a null canvas nothing is drawn,
     * but the outline paths are still built.
     */
    fun drawObstacle(
        canvas: Canvas?,
        mSweepAreaArrayList: ArrayList<SweepArea>?,
        currentTouchArea: SweepArea?,
        sweepMap: SweepMap,
        mapScale: Float
    ) {
        if (mSweepAreaArrayList == null || mSweepAreaArrayList.size == 0) return
        for (area in mSweepAreaArrayList) {
            //障碍物
            if (area.active == "obstacle") {
                if (canvas != null) {
                    // Every obstacle in the list must have a non-null path, or this throws.
                    canvas.drawPath(area.path!!, mPaintObstacleBg)
                }
                val obstaclePath = ViewUtilKt.getObstacleOutPath(area.pointArrayList)
                if (canvas != null) {
                    canvas.drawPath(obstaclePath, mPaintObstacleOut)
                }
            }
        }
        // Icons are drawn only when the selected area has a point list, and that list must hold at
        // least four points.
        if (currentTouchArea?.pointArrayList == null) return
        //点击区域后动态显示拉伸和删除按钮
        if (currentTouchArea.active == "obstacle") {
            val pointArrayList = currentTouchArea.pointArrayList!!
            drawDeleteAndScaleBitmap(canvas, pointArrayList, sweepMap, mapScale)
        }
    }

    /**
     * Fills only the given area. Unlike the list overload, it draws no outline and no icons, and
     * it skips an area with no path.
     */
    fun drawObstacle(canvas: Canvas?, sweepArea: SweepArea?) {
        if (sweepArea != null && sweepArea.active == "obstacle" && sweepArea.path != null) {
            if (canvas != null) {
                canvas.drawPath(sweepArea.path!!, mPaintObstacleBg)
            }
        }
    }

    /**
     * Example: points (0,0), (100,0), (100,50), (0,50) put the delete icon at (50,0), the midpoint
     * of points 0 and 1. The drag icon goes at (50,50), the midpoint of points 3 and 2.
     */
    private fun drawDeleteAndScaleBitmap(
        canvas: Canvas?,
        pointArrayList: ArrayList<PointF>,
        sweepMap: SweepMap,
        mapScale: Float
    ) {
        // Same pixel size as in handleObstacleTouch, so the drawn icons line up with the hit
        // targets.
        val px = bitmapRadius / sweepMap.resolution * mapScale
        //第一个点
        val point = pointArrayList[0]
        //第二个点
        val point1 = pointArrayList[1]
        //第四个点
        val point2 = pointArrayList[2]
        //第三个点
        val point3 = pointArrayList[3]
        //删除图标的坐标
        val pointX4 = point.x + (point1.x - point.x) / 2
        val pointY4 = point.y + (point1.y - point.y) / 2
        //缩放图标的坐标
        val pointX5 = point3.x + (point2.x - point3.x) / 2
        val pointY5 = point3.y + (point2.y - point3.y) / 2
        if (canvas != null) {
            // A null source rect scales the whole bitmap into a square of side 2*px centred on the
            // icon point.
            canvas.drawBitmap(
                deleteBitmap, null, RectF(
                    pointX4 - px,
                    pointY4 - px,
                    pointX4 + px,
                    pointY4 + px
                ), mPaintBitmapBg
            )
        }
        if (canvas != null) {
            canvas.drawBitmap(
                scaleBitmap, null, RectF(
                    pointX5 - px,
                    pointY5 - px,
                    pointX5 + px,
                    pointY5 + px
                ), mPaintBitmapBg
            )
        }
    }

    private fun isObstacleType(sweepArea: SweepArea?): Boolean {
        return sweepArea != null && sweepArea.active == "obstacle"
    }

    fun handleObstacleTouch(
        motionEvent: MotionEvent,
        currentTouchArea: SweepArea?,
        mSweepAreaArrayList: ArrayList<SweepArea>?,
        sweepMap: SweepMap,
        mapScale: Float
    ) {
        val currentTouchX = motionEvent.x
        val currentTouchY = motionEvent.y
        // Each icon hit target is a radius of px + 8, so icons stay tappable even when drawn small
        // at low zoom.
        val px = bitmapRadius / sweepMap.resolution * mapScale
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // The already selected obstacle is tested first, so its icons and body win over any
            // other obstacle under the finger.
            if (isObstacleType(currentTouchArea)) {
                //第一个点
                val point = currentTouchArea!!.pointArrayList!![0]
                //第二个点
                val point1 = currentTouchArea.pointArrayList!![1]
                //第四个点
                val point2 = currentTouchArea.pointArrayList!![2]
                //第三个点
                val point3 = currentTouchArea.pointArrayList!![3]
                //删除图标的坐标
                val pointX4 = point.x + (point1.x - point.x) / 2
                val pointY4 = point.y + (point1.y - point.y) / 2
                //缩放图标的坐标
                val pointX5 = point3.x + (point2.x - point3.x) / 2
                val pointY5 = point3.y + (point2.y - point3.y) / 2
                //是否在删除区域
                val isInTargetArea = ViewUtilKt.isInTargetArea(
                    currentTouchX, currentTouchY,
                    pointX4, pointY4, px + 8
                )
                //是否在缩放区域
                val isInScaleArea = ViewUtilKt.isInTargetArea(
                    currentTouchX, currentTouchY,
                    pointX5, pointY5, px + 8
                )
                // An icon hit goes through hasTouchArea, which records the time the delete tap
                // test needs.
                if (isInTargetArea || isInScaleArea) {
                    hasTouchArea(currentTouchX, currentTouchY)
                    obstacleDelPoint = PointF(pointX4, pointY4)
                    obstacleDrayPoint = PointF(pointX5, pointY5)
                    //障碍物的宽度
                    obstacleWidth =
                        sqrt((point1.x - point.x) * (point1.x - point.x) +
                                (point1.y - point.y) * (point1.y - point.y))
                    if (isInTargetArea) {
                        isTouchDeletePoint = true
                        mTouchDeleteOrScalePoint = PointF(pointX4, pointY4)
                    }
                    if (isInScaleArea) {
                        isTouchDeletePoint = false
                        mTouchDeleteOrScalePoint = PointF(pointX5, pointY5)
                    }
                    return
                } else {
                    //点击在当前障碍物内部
                    currentTouchArea.path?.also {
                        if (ViewUtilKt.isPathContainPoint(it, currentTouchX, currentTouchY)) {
                            hasTouchAreaNotTime(currentTouchX, currentTouchY)
                            return
                        }
                    }
                }
            }
            //查找被点击的其它障碍物
            if (mSweepAreaArrayList != null) {
                // Obstacles are checked in list order and the first match wins. Each is tested
                // first against its expanded band, which selects and notifies on its own, then
                // against its exact path.
                for (area in mSweepAreaArrayList) {
                    if (isObstacleType(area)) {
                        if (isTouchOtherObstacle(area, currentTouchX, currentTouchY)) {
                            return
                        }
                        val isInTargetArea = ViewUtilKt.isPathContainPoint(
                            area.path!!, currentTouchX,
                            currentTouchY
                        )
                        if (isInTargetArea) {
                            //第一个点
                            val point = area.pointArrayList!![0]
                            //第二个点
                            val point1 = area.pointArrayList!![1]
                            //障碍物的宽度
                            obstacleWidth =
                                sqrt((point1.x - point.x) * (point1.x - point.x) +
                                        (point1.y - point.y) * (point1.y - point.y))
                            hasTouchAreaNotTime(currentTouchX, currentTouchY)
                            onTouchNewAreaListener.onTouch(area)
                            return
                        }
                    }
                }
            }
            // Nothing was hit, so the selection is cleared and the listener is told false.
            resetTouchArea()
            onTouchListener.isTouch(false)
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE && mClickArea) {
            val dx = currentTouchX - mLastTouchX
            val dy = currentTouchY - mLastTouchY
            // Requires a non-null currentTouchArea with points during a selected move. The !!
            // calls below throw otherwise.
            val pointArrayList = currentTouchArea?.pointArrayList
            // totally 点击到整个区域后后续滑动
            if (mTouchDeleteOrScalePoint == null) {
                // The indexed assignment below calls PointF.set(newX, newY), so every point in the
                // list moves in place. A delta of (5,-3) moves (0,0) to (5,-3).
                for (point in pointArrayList!!) {
                    val newX = point.x + dx
                    val newY = point.y + dy
                    //平移后的顶点
                    point.also { point4 -> point4[newX] = newY }
                }
                // 单条边拉伸
            } else {
                obstacleMove(dx, dy, pointArrayList!!)
            }
            // Storing the new position makes each move delta relative to the previous event, not
            // to the ACTION_DOWN point.
            mLastTouchX = currentTouchX
            mLastTouchY = currentTouchY
            onMotionMoveListener.onMove()
        } else if (motionEvent.action == MotionEvent.ACTION_UP && mClickArea) {
            // 在删除图标上快速点击则删除
            if (isTouchDeletePoint && System.currentTimeMillis() - mTouchTime <= 200 &&
                Math.abs(currentTouchX - mLastTouchX) < 3f &&
                Math.abs(currentTouchY - mLastTouchY) < 3f
            ) {
                // Fires only when the gesture began on the delete icon, lasted at most 200 ms, and
                // ended within 3 px of the last recorded position.
                onDeleteTouchListener.delete()
            }
            if (currentTouchArea != null) onMotionUpListener.onMotionUp()
            // Every UP clears the selection state, so the next gesture must start with a fresh
            // ACTION_DOWN.
            resetTouchArea()
        } else {
            // Any other action, including MOVE or UP with nothing selected, clears the state.
            resetTouchArea()
        }
    }

    /**
     * 判断是否点击到该障碍物外扩后的区域
     */
    private fun isTouchOtherObstacle(
        sweepArea: SweepArea,
        currentTouchX: Float,
        currentTouchY: Float
    ): Boolean {
        //第一个点
        val point = sweepArea.pointArrayList!![0]
        //第二个点
        val point1 = sweepArea.pointArrayList!![1]
        //第四个点
        val point2 = sweepArea.pointArrayList!![2]
        //第三个点
        val point3 = sweepArea.pointArrayList!![3]
        // Builds an enlarged hit shape from the obstacle's corners, with the offset fixed at 60
        // px.
        val basePointList = arrayListOf<PointF>()

        //水平
        if (point.x - point3.x == 0f) {
            val xx = point.x - 60f
            val yy = point1.x + 60f
            val zz = point2.x + 60f
            val pp = point3.x - 60f
            basePointList.addPoint(PointF(xx, point.y))
                .addPoint(PointF(yy, point.y))
                .addPoint(PointF(zz, point3.y))
                .addPoint(PointF(pp, point3.y))
        }
        //竖直
        else if (point.y - point3.y == 0f) {
            val xx = point.x
            val yy = point.y + 60f
            val xx2 = point1.x
            val yy2 =  point1.y - 60f
            val xx3 = point2.x
            val yy3 =  point2.y - 60f
            val xx4 = point3.x
            val yy4 =  point3.y + 60f
            basePointList.addPoint(PointF(xx, yy))
                .addPoint(PointF(xx2, yy2))
                .addPoint(PointF(xx3, yy3))
                .addPoint(PointF(xx4, yy4))
        } else {
            // Otherwise k is perpendicular to edge 0–3, and (moveDx, moveDy) has length 60 along
            // it, because dx²(1+k²)=3600. The shape is a band around edge 0–3 built from points 0
            // and 3 alone. Example: k0=1 gives k=-1 and moveDx≈42.43.
            val k0 = (point3.y - point.y) / (point3.x - point.x)
            val k = -1 / k0

            val moveLenFlag = 60f * 60f
            val moveDx2= (moveLenFlag / (k * k + 1)).toDouble()
            val moveDx = sqrt(moveDx2).toFloat()
            val moveDy = (k * moveDx)

            // toInt drops the fraction toward zero, so 42.43 and -42.43 become 42 and -42, making
            // the band slightly narrower than 120.
            val shiftDx = moveDx.toInt().toFloat()
            val shiftDy = moveDy.toInt().toFloat()
            val leftPointX = point.x - shiftDx
            val leftPointY = point.y - shiftDy

            val leftPointX2 = point.x + shiftDx
            val leftPointY2 = point.y + shiftDy

            val leftPointX3 = point3.x + shiftDx
            val leftPointY3 = point3.y + shiftDy

            val leftPointX4 = point3.x - shiftDx
            val leftPointY4 = point3.y - shiftDy
            basePointList.addPoint(PointF(leftPointX, leftPointY))
                .addPoint(PointF(leftPointX2, leftPointY2))
                .addPoint(PointF(leftPointX3, leftPointY3))
                .addPoint(PointF(leftPointX4, leftPointY4))
        }
        val basePath = ViewUtilKt.getPathF(basePointList)
        val isTouchPath = ViewUtilKt.isPathContainPoint(basePath, currentTouchX, currentTouchY)
        // A hit here selects the obstacle without recording the time and notifies the listener.
        // The caller then returns.
        if (isTouchPath) {
            hasTouchAreaNotTime(currentTouchX, currentTouchY)
            onTouchNewAreaListener.onTouch(sweepArea)
        }
        return isTouchPath
    }

    /**
     * 拖动删除点或缩放点时，按障碍物宽度重新计算顶点
     */
    private fun obstacleMove(
        touchDx: Float,
        touchDy: Float,
        touchPointList: ArrayList<PointF>
    ) {
        //第一个点
        val point0 = touchPointList[0]
        //第二个点
        val point1 = touchPointList[1]
        //第四个点
        val point2 = touchPointList[2]
        //第三个点
        val point3 = touchPointList[3]
        // Advances the dragged icon by the move delta. The shape is rebuilt from this position and
        // from the opposite icon, which stays fixed.
        val x1 = mTouchDeleteOrScalePoint!!.x + touchDx
        val y1 = mTouchDeleteOrScalePoint!!.y + touchDy
        //当前触摸点坐标
        mTouchDeleteOrScalePoint!![x1] = y1
        //缩放点
        if (!isTouchDeletePoint) {
            //竖直的情况
            if (obstacleDelPoint!!.x - x1 == 0f) {
                // Only points 2 and 3 move, placed on the touch's y, with x increased and reduced
                // by half the width.
                point2.set(x1 + obstacleWidth / 2, y1) //第四个点
                // Sets point 3 through PointF.set, the same as the explicit call on the line
                // above.
                point3[x1 - obstacleWidth / 2] = y1 //第三个点
            } else if (obstacleDelPoint!!.y - y1 == 0f) {
                //水平的情况
                point2.set(x1, y1 - obstacleWidth / 2) //第四个点
                // The anchor and the touch share y, so points 2 and 3 sit above and below the
                // touch.
                point3[x1] = y1 + obstacleWidth / 2 //第三个点
            } else {
                //斜率
                val slope = -1 / ((y1 - obstacleDelPoint!!.y) / (x1 - obstacleDelPoint!!.x))
                //斜率2
                val slope2 = -1 / ((y1 - obstacleDelPoint!!.y) / (x1 - obstacleDelPoint!!.x))
                // The exact-equality cases above keep these divisions finite. dx and dy form a
                // half-width step perpendicular to the anchor–touch line. Example: anchor (0,0),
                // touch (10,10), width 20 give dx≈7.07 and dy≈-7.07. Points 0 and 1 land at
                // (-7.07,7.07) and (7.07,-7.07), and points 3 and 2 at (2.93,17.07) and
                // (17.07,2.93).
                val dx = sqrt((obstacleWidth / 2 * (obstacleWidth / 2) / (slope2 * slope2 + 1)).toDouble())
                    .toFloat()
                val dy = slope * dx
                val x3 = obstacleDelPoint!!.x - dx
                val y3 = obstacleDelPoint!!.y - dy
                point0[x3] = y3 //第一个点
                val x2 = obstacleDelPoint!!.x + dx
                val y2 = obstacleDelPoint!!.y + dy
                point1[x2] = y2 //第二个点
                point3[x1 - dx] = y1 - dy //第三个点
                point2[x1 + dx] = y1 + dy //第四个点
            }
        } else {
            // On an axis-aligned touch, points 0 and 1 are placed across the axis through the
            // touch, each half the width from it.
            if (obstacleDrayPoint!!.x - x1 == 0f) {
                //垂直
                point0.set(x1 - obstacleWidth / 2, y1) //第一个点
                point1.set(x1 + obstacleWidth / 2, y1) //第二个点
            } else if (obstacleDrayPoint!!.y - y1 == 0f) {
                //水平
                point0.set(x1, y1 + obstacleWidth / 2) //第一个点
                point1.set(x1, y1 - obstacleWidth / 2) //第二个点
            } else {
                //四个点的设置
                //斜率
                val slope = -1 / ((y1 - obstacleDrayPoint!!.y) / (x1 - obstacleDrayPoint!!.x))
                //斜率2
                val slope2 = -1 / ((y1 - obstacleDrayPoint!!.y) / (x1 - obstacleDrayPoint!!.x))
                // Same step as in the scale branch, but mirrored. Points 0 and 1 are placed around
                // the touch, and points 2 and 3 around the fixed drag icon.
                val dx = sqrt((obstacleWidth / 2 * (obstacleWidth / 2) / (slope2 * slope2 + 1)).toDouble())
                    .toFloat()
                val dy = slope * dx
                point0.set(x1 - dx, y1 - dy)
                point1.set(x1 + dx, y1 + dy)
                val x3 = obstacleDrayPoint!!.x + dx
                val y3 = obstacleDrayPoint!!.y + dy
                point2[x3] = y3
                val x4 = obstacleDrayPoint!!.x - dx
                val y4 = obstacleDrayPoint!!.y - dy
                point3[x4] = y4
            }
        }
    }

    /**
     * Same as hasTouchArea except mTouchTime is kept, so a body or other-obstacle selection cannot
     * meet the delete timing test.
     */
    private fun hasTouchAreaNotTime(currentTouchX: Float, currentTouchY: Float) {
        // 选中区域，但不记录按下时间
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        onTouchListener.isTouch(true)
    }

    /**
     * Records the down time that ACTION_UP checks against its 200 ms limit.
     */
    private fun hasTouchArea(currentTouchX: Float, currentTouchY: Float) {
        mLastTouchX = currentTouchX
        mLastTouchY = currentTouchY
        mClickArea = true
        mTouchTime = System.currentTimeMillis()
        onTouchListener.isTouch(true)
    }

    /**
     * After this, MOVE and UP are ignored until a DOWN selects again. mTouchTime and obstacleWidth
     * are left as they were.
     */
    private fun resetTouchArea() {
        mClickArea = false
        mLastTouchX = 0f
        mLastTouchY = 0f
        obstacleDelPoint = null
        obstacleDrayPoint = null
        mTouchDeleteOrScalePoint = null
        isTouchDeletePoint = false
    }

    /**
     * Each listener is lateinit, so reaching its callback before this setter has run throws
     * UninitializedPropertyAccessException.
     */
    fun setOnTouchNewListener(listener: OnTouchNewAreaListener) {
        this.onTouchNewAreaListener = listener
    }

    fun setOnDeleteTouchListener(listener: OnDeleteTouchListener) {
        this.onDeleteTouchListener = listener
    }

    fun setOnMotionMoveListener(listener: OnMotionMoveListener) {
        this.onMotionMoveListener = listener
    }

    fun setOnMotionUpListener(listener: OnMotionUpListener) {
        this.onMotionUpListener = listener
    }


    /**
     * Registers the receiver of isTouch. It is called on every DOWN that selects something or hits
     * nothing.
     */
    fun setOnTouch1Listener(listener: OnTouchListener) {
        this.onTouchListener = listener
    }

}
