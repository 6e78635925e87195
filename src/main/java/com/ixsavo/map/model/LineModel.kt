/*
 * Builds a forbidden line as a thin rectangle whose width comes from ViewUtilKt.getWallWidth for
 * the map, scale and origin and whose height is 100 dp. The four corners go clockwise from top
 * left and feed the outline path. The area is tagged mode "default" and active "forbid" under the
 * given name.
 */
package com.ixsavo.map.model

import android.graphics.PointF
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.ViewUtilKt

class LineModel {

    fun addForbiddenLine(
        name: String,
        mapPxWidth: Int,
        mapPxHeight: Int,
        sweepMap: SweepMap,
        scale: Float,
        originPoint: PointF
    ): SweepArea {
        //四边形4个点
        //左上
        val point1 = PointF()
        //右上
        val point2 = PointF()
        //右下
        val point3 = PointF()
        //左下
        val point4 = PointF()
        val lineList = ArrayList<PointF>()
        val wallWidth = ViewUtilKt.getWallWidth(sweepMap, scale, originPoint)
        // The left edge lies on the exact horizontal centre, so the rectangle extends rightward by
        // wallWidth rather than being centred.
        point1.x = mapPxWidth / 2f
        point1.y = mapPxHeight / 2f - DensityUtil.dip2px(50f)
        point2.x = mapPxWidth / 2f + wallWidth
        point2.y = mapPxHeight / 2f - DensityUtil.dip2px(50f)
        point3.x = mapPxWidth / 2f + wallWidth
        point3.y = mapPxHeight / 2f + DensityUtil.dip2px(50f)
        point4.x = mapPxWidth / 2f
        point4.y = mapPxHeight / 2f + DensityUtil.dip2px(50f)
        //添加点
        lineList.add(point1)
        lineList.add(point2)
        lineList.add(point3)
        lineList.add(point4)

        val area = SweepArea()
        area.pointArrayList = lineList
        area.path = ViewUtilKt.getPathF(lineList)
        area.pointArrayList = lineList
        area.mode = "default"
        area.active = "forbid"
        area.name = name

        return area
    }


}
