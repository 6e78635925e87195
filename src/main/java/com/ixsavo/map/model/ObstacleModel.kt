/*
 * Builds a new rectangular obstacle area from the map's pixel size and the current map scale and
 * centre. It starts with four corners taken from the map's midpoints, then adjusts them through
 * ViewUtilKt depending on a circle check. It nudges the rectangle diagonally away from any
 * existing obstacle that it almost exactly covers, then attaches a drawable path. The four corner
 * fields are scratch state that addObstacle overwrites on each call.
 */
package com.ixsavo.map.model

import android.content.Context
import android.graphics.PointF

import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.ViewUtilKt
import com.ixsavo.map.util.addPoint
import kotlin.math.abs

class ObstacleModel (context: Context) {
    private var leftBottom = PointF()
    private var leftTop = PointF()
    private var rightTop = PointF()
    private var rightBottom = PointF()
    /**
     * OFFSET is 15dp converted to pixels once, at construction. At a density of 2 that gives 30
     * px, so a shifted corner at (350, 400) moves to (380, 430).
     */
    private val OFFSET = DensityUtil.dip2px(15f)

    /**
     *  新增障碍物
     */
    fun addObstacle(
        mapPxWidth: Int,
        mapPxHeight: Int,
        viewWidth: Int,
        mSweepAreaArrayList: List<SweepArea?>?,
        mSweepMap: SweepMap,
        mMapScale: Float,
        mMapCenterPoint: PointF,
    ): SweepArea {
        // The radius comes back in pixels for the given scale and centre, and it sets the
        // rectangle's height.
        val circleRadius = ViewUtilKt.getCircleRadiusF(
            mSweepMap,
            mMapScale,
            mMapCenterPoint,
            100f,
            100f
        )
        val sweepPointArrayList: ArrayList<PointF> = ArrayList()

        //获取窗口的中心点
        val viewCenterX = mapPxHeight / 2f
        // Horizontal values use half of mapPxWidth and vertical values use half of mapPxHeight,
        // whatever the variable names say. For a 1000x800 map at density 3 with a radius of 60,
        // the corners become leftBottom (350,400), leftTop (350,340), rightTop (650,340) and
        // rightBottom (650,400).
        val viewCenterY = mapPxWidth / 2f

        //新增障碍物的宽为 100dp
        leftBottom = PointF(viewCenterY - DensityUtil.dip2px(50f), viewCenterX)
        leftTop = PointF(viewCenterY - DensityUtil.dip2px(50f), viewCenterX - circleRadius)
        rightTop = PointF(viewCenterY + DensityUtil.dip2px(50f), viewCenterX - circleRadius)
        rightBottom = PointF(viewCenterY + DensityUtil.dip2px(50f), viewCenterX)
        // The corners are added in the order leftBottom, leftTop, rightTop, rightBottom. The
        // overlap check below reads them back by index as 0 to 3, so this order must not change.
        sweepPointArrayList.addPoint(leftBottom)
            .addPoint(leftTop)
            .addPoint(rightTop)
            .addPoint(rightBottom)

        val obstacle = SweepArea()
        obstacle.active = "obstacle"
        obstacle.mode = "obstacle"
        obstacle.name = "obstacle"
        obstacle.pointArrayList = sweepPointArrayList
        // 遍历寻找不超过外圈的障碍物
        var item = handleOutCircle(obstacle, mSweepMap, mMapScale, mMapCenterPoint, viewWidth)
        // 找出障碍物
        val obstacles: MutableList<SweepArea> = ArrayList()
        if (mSweepAreaArrayList != null) {
            // Only areas whose active field equals "obstacle" are compared. Null entries are not
            // skipped, so the list must hold no nulls.
            for (i in mSweepAreaArrayList.indices) {
                if ("obstacle" == mSweepAreaArrayList[i]!!.active) {
                    obstacles.add(mSweepAreaArrayList[i]!!)
                }
            }
        }
        // 遍历已有障碍物寻找不重叠的障碍物
        if (obstacles.size > 0) {
            for (temp in obstacles) {
                // The corners are re-read from item on each pass, because handleOutCircle may have
                // returned a different object or moved its points.
                leftBottom = item.pointArrayList!![0]
                leftTop = item.pointArrayList!![1]
                rightTop = item.pointArrayList!![2]
                rightBottom = item.pointArrayList!![3]
                val tempPoints = temp.pointArrayList
                if (tempPoints != null && tempPoints.size > 3) {
                    //若生成的障碍物与已存在的障碍物位置几乎相同
                    if ((abs(leftBottom.y - tempPoints[0].y) < 2
                                && abs(rightBottom.y - tempPoints[3].y) < 2
                                && abs(leftBottom.x - tempPoints[0].x) < 2)
                        && abs(rightBottom.x - tempPoints[3].x) < 2
                    ) {
                        leftBottom = PointF(
                            leftBottom.x + OFFSET,
                            leftBottom.y + OFFSET
                        )
                        leftTop = PointF(
                            leftTop.x + OFFSET,
                            leftTop.y + OFFSET
                        )
                        rightTop = PointF(
                            rightTop.x + OFFSET,
                            rightTop.y + OFFSET
                        )
                        rightBottom = PointF(
                            rightBottom.x + OFFSET,
                            rightBottom.y + OFFSET
                        )
                        // sweepPointArrayList may still be the list held by item. The corners are
                        // therefore copied into the fields before this clear and refilled
                        // afterwards.
                        sweepPointArrayList.clear()
                        sweepPointArrayList.addPoint(leftBottom)
                            .addPoint(leftTop)
                            .addPoint(rightTop)
                            .addPoint(rightBottom)
                        item.pointArrayList = sweepPointArrayList
                        item = handleOutCircle(item, mSweepMap, mMapScale, mMapCenterPoint, viewWidth)
                    }
                }
            }
        }
        // At this point item must have a point list. The path is built from the final points,
        // after all shifts and adjustments.
        val tempPoints = item.pointArrayList!!
        item.path = ViewUtilKt.getPathF(tempPoints)

        return item
    }

    /**
     * 遍历寻找不超过OUT_CIRCLE的障碍物
     */
    private fun handleOutCircle(
        sweepArea: SweepArea,
        mSweepMap: SweepMap,
        mMapScale: Float,
        mMapCenterPoint: PointF,
        screenWidth: Int
    ): SweepArea {
        // If checkIsOutCircle reports false, the area is replaced by what resetForbidOrObstacle
        // returns for the same scale, centre and width. If it reports true, the area comes back
        // unchanged.
        var isOutCircle: Boolean = ViewUtilKt.checkIsOutCircle(
            sweepArea,
            mSweepMap,
            mMapScale,
            mMapCenterPoint
        )
        return if (!isOutCircle) {
            ViewUtilKt.resetForbidOrObstacle(
                sweepArea,
                mSweepMap,
                mMapScale,
                mMapCenterPoint,
                screenWidth
            )
        } else {
            sweepArea
        }
    }

}
