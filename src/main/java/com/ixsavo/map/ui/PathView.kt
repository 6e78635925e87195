/*
 * Turns a list of map path points into pixel-space route lines, one Path per cleaning mode, and
 * draws them onto a canvas. The public drawPath converts each point with ViewUtil.pointToPixel and
 * appends every segment to the Path of that point's mode. The private overload then strokes all
 * six Paths with their paints. The Paths and paints are fields reused across calls, so each call
 * rebuilds the route from scratch. The two water paints are recreated on every call because their
 * size depends on map resolution and scale.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.PathMode
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.ViewUtil
import com.ixsavo.map.util.ViewUtilKt

/**
 * 路径view
 */
class PathView(private val mContext: Context) {
    private val mTransitionPath = Path()
    private val mSweepPath = Path()
    private val mMopPath = Path()
    private val mMopSubPath = Path()
    private val mSweepMopPath = Path()
    private val mSweepMopSubPath = Path()
    /**
     * Holds all six Paths so they can be reset together; its order does not set the drawing order,
     * which the private drawPath fixes.
     */
    private val pathList: MutableList<Path> = ArrayList()
    private val mTransitionPaint: Paint
    private val mSweepPaint: Paint
    /**
     * This paint and mSweepMopPaint are assigned only in the public drawPath, before the try
     * block, so the private drawPath never reads them uninitialised.
     */
    private lateinit var mMopPaint: Paint
    private val mMopSubPaint: Paint
    private lateinit var mSweepMopPaint: Paint
    private val mSweepMopSubPaint: Paint


    init {
        pathList.add(mSweepPath)
        pathList.add(mTransitionPath)
        pathList.add(mMopPath)
        pathList.add(mMopSubPath)
        pathList.add(mSweepMopPath)
        pathList.add(mSweepMopSubPath)
        mTransitionPaint = ViewUtilKt.getPathRound(mContext)
        mSweepPaint = ViewUtilKt.getPathSweep(mContext)
        // The mop and sweep-mop Paths each have a sub Path built with the same geometry; each sub
        // Path is stroked with its own paint right after its main Path, so the two strokes are
        // layered.
        mMopSubPaint = ViewUtilKt.getPathWaterDash(mContext)
        mSweepMopSubPaint = ViewUtilKt.getPathSweep(mContext)
    }


    /**
     * 设置过渡路径的颜色
     */
    fun setPathColor(pathColorStr: String?) {
        // Only the transition line colour can be changed here; the string must be in a form
        // Color.parseColor accepts, and an unparseable string throws.
        mTransitionPaint.color = Color.parseColor(pathColorStr)
    }


    fun drawPath(
        canvas: Canvas, mPathPointList: List<PathDataBean>,
        mSweepMap: SweepMap, mMapScale: Float, mMapCenterPoint: PointF
    ) {
        // Every Path is cleared first so no segment from the previous frame survives, even when
        // the point list is empty.
        mTransitionPath.reset()
        mSweepPath.reset()
        mMopPath.reset()
        mMopSubPath.reset()
        mSweepMopPath.reset()
        mSweepMopSubPath.reset()
        // Example: resolution 0.05 and scale 2 give 0.25 / 0.05 * 2 = 10 px for the water paints.
        val pathPointWidth = 0.25f / mSweepMap.resolution * mMapScale
        mMopPaint = ViewUtilKt.getPathWater(mContext, pathPointWidth)
        mSweepMopPaint = ViewUtilKt.getPathWater(mContext, pathPointWidth)
        try {
            if (mPathPointList.isNotEmpty()) {
                for (path in pathList) {
                    path.reset()
                }
                // The first point only starts the Path of its own mode; a mode outside the four
                // cases starts no Path, and its segments add nothing.
                val firstPoint = ViewUtil.pointToPixel(mPathPointList[0].point, mSweepMap, mMapScale, mMapCenterPoint)
                var previousMode = mPathPointList[0].pathMode
                when (previousMode) {
                    PathMode.TRANSITION -> {
                        mTransitionPath.moveTo(firstPoint.x, firstPoint.y)
                    }
                    PathMode.ONLY_SWEEP -> {
                        mSweepPath.moveTo(firstPoint.x, firstPoint.y)
                    }
                    PathMode.ONLY_MOP -> {
                        mMopPath.moveTo(firstPoint.x, firstPoint.y)
                        mMopSubPath.moveTo(firstPoint.x, firstPoint.y)
                    }
                    PathMode.SWEEP_MOP -> {
                        mSweepMopPath.moveTo(firstPoint.x, firstPoint.y)
                        mSweepMopSubPath.moveTo(firstPoint.x, firstPoint.y)
                    }
                    else -> {
                    }
                }
                val pathPointArrSize = mPathPointList.size
                for (i in 1 until pathPointArrSize) {
                    // Each step converts the previous point again, because it is the start of the
                    // segment and, for an unchanged mode, the control point.
                    val firstPoint1 = ViewUtil.pointToPixel(
                        mPathPointList[i - 1].point,
                        mSweepMap,
                        mMapScale,
                        mMapCenterPoint
                    )
                    val point = ViewUtil.pointToPixel(mPathPointList[i].point, mSweepMap, mMapScale, mMapCenterPoint)
                    val currentMode = mPathPointList[i].pathMode
                    // On a mode change the new mode's path moves to the previous point and draws
                    // the segment from there to this point, so the route has no gap.
                    if (previousMode != currentMode) {
                        // Example: modes SWEEP, SWEEP, MOP, MOP give a sweep curve from p0 to p1,
                        // then a mop moveTo p1 and lineTo p2, then a mop curve from p2 to p3.
                        when (currentMode) {
                            PathMode.TRANSITION -> {
                                mTransitionPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mTransitionPath.lineTo(point.x, point.y)
                            }
                            PathMode.ONLY_SWEEP -> {
                                mSweepPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mSweepPath.lineTo(point.x, point.y)
                            }
                            PathMode.ONLY_MOP -> {
                                mMopPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mMopPath.lineTo(point.x, point.y)
                                mMopSubPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mMopSubPath.lineTo(point.x, point.y)
                            }
                            PathMode.SWEEP_MOP -> {
                                mSweepMopPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mSweepMopPath.lineTo(point.x, point.y)
                                mSweepMopSubPath.moveTo(firstPoint1.x, firstPoint1.y)
                                mSweepMopSubPath.lineTo(point.x, point.y)
                            }
                            else -> {
                            }
                        }
                    } else {
                        // With the mode unchanged, the Path's current end is already the previous
                        // point, so using it as the quadTo control point makes the segment run
                        // straight to the new point.
                        when (currentMode) {
                            PathMode.TRANSITION -> mTransitionPath.quadTo(
                                firstPoint1.x,
                                firstPoint1.y,
                                point.x,
                                point.y
                            )
                            PathMode.ONLY_SWEEP -> mSweepPath.quadTo(
                                firstPoint1.x,
                                firstPoint1.y,
                                point.x,
                                point.y
                            )
                            PathMode.ONLY_MOP -> {
                                mMopPath.quadTo(firstPoint1.x, firstPoint1.y, point.x, point.y)
                                mMopSubPath.quadTo(firstPoint1.x, firstPoint1.y, point.x, point.y)
                            }
                            PathMode.SWEEP_MOP -> {
                                mSweepMopPath.quadTo(firstPoint1.x, firstPoint1.y, point.x, point.y)
                                mSweepMopSubPath.quadTo(firstPoint1.x, firstPoint1.y, point.x, point.y)
                            }
                            else -> {
                            }
                        }
                    }
                    previousMode = currentMode
                }
            }
            // Runs for an empty list too, drawing six empty Paths; if a conversion throws, the
            // catch skips drawing for this call and only prints the stack trace.
            drawPath(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Later Paths are drawn over earlier ones, so where the lines overlap, sweep-mop lines cover
     * mop lines, which cover sweep and transition lines.
     */
    private fun drawPath(canvas: Canvas) {
        canvas.drawPath(mTransitionPath, mTransitionPaint)
        canvas.drawPath(mSweepPath, mSweepPaint)
        canvas.drawPath(mMopPath, mMopPaint)
        canvas.drawPath(mMopSubPath, mMopSubPaint)
        canvas.drawPath(mSweepMopPath, mSweepMopPaint)
        canvas.drawPath(mSweepMopSubPath, mSweepMopSubPaint)
    }

}
