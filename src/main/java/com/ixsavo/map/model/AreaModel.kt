/*
 * Builds new editable shapes around the centre of the map view: a small square marked as spotArea,
 * an ordinary area and a forbidden zone. Each method computes corner points in view pixels around
 * (mapPxWidth/2, mapPxHeight/2) and stores them as the shape's point list. It then derives the
 * outline path from that list with ViewUtilKt.getPathF and tags the SweepArea with mode and active
 * strings. The class keeps no state, so its methods can be called in any order.
 */
package com.ixsavo.map.model

import android.graphics.PointF
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.ViewUtilKt
import com.ixsavo.map.util.addPoint

class AreaModel {

    /**
     * 新增点标记
     */
    fun addPartArea(
        mapPxWidth: Int,
        mapPxHeight: Int,
        mSweepMap: SweepMap,
        mMapScale: Float
    ): SweepArea {
        // 多边形4个点
        val lineLength = DensityUtil.dip2px(20f) + 1.5f / mSweepMap.resolution * mMapScale
        //左上
        val point1 = PointF()
        //右上
        val point2 = PointF()
        //右下
        val point3 = PointF()
        //左下
        val point4 = PointF()
        val lineList = ArrayList<PointF>()

        // The side is 20 dp plus 1.5 map units in view pixels: 1.5 / resolution gives cells, and
        // times mMapScale gives pixels. E.g. resolution 0.05 and scale 4 add 30 cells times 4 =
        // 120 px. Each corner sits half a side from the view centre.
        point1.x = mapPxWidth / 2f - lineLength / 2
        point1.y = mapPxHeight / 2f - lineLength / 2
        point2.x = mapPxWidth / 2f + lineLength / 2
        point2.y = mapPxHeight / 2f - lineLength / 2
        point3.x = mapPxWidth / 2f + lineLength / 2
        point3.y = mapPxHeight / 2f + lineLength / 2
        point4.x = mapPxWidth / 2f - lineLength / 2
        point4.y = mapPxHeight / 2f + lineLength / 2

        // The order of these calls, top left, top right, bottom right, bottom left, fixes the
        // corner order the outline path is built from.
        lineList.addPoint(point1)
        lineList.addPoint(point2)
        lineList.addPoint(point3)
        lineList.addPoint(point4)
        val area = SweepArea()
        area.pointArrayList = lineList
        // The path is derived from the point list, so any later change to the points needs the
        // path rebuilt; the !! holds because the list was assigned just above.
        area.path = ViewUtilKt.getPathF(area.pointArrayList!!)
        area.pointArrayList = lineList
        // Tagged with mode "spotArea" and active "normal", and marked selected.
        area.mode = "spotArea"
        area.active = "normal"
        area.name = ""
        area.selected = true

        return area
    }

    /**
     * 新增普通区域
     */
    fun addNormalArea(isPolygon: Boolean, mapPxWidth: Int, mapPxHeight: Int): SweepArea {
        val lineList = ArrayList<PointF>()
        //四边形4个点
        //左上
        val point1 = PointF()
        //右上
        val point2 = PointF()
        //右侧中点，多边形时使用
        val point3 = PointF()
        //右下
        val point4 = PointF()
        //左下
        val point5 = PointF()
        //矩形
        //左上
        point1.x = mapPxWidth / 2 - DensityUtil.dip2px(50f)
        // mapPxHeight / 2 is integer division, so an odd height such as 801 gives a centre of 400,
        // not 400.5 as point3.y gets from its float division.
        point1.y = mapPxHeight / 2 - DensityUtil.dip2px(50f)
        //右上
        point2.x = mapPxWidth / 2 + DensityUtil.dip2px(50f)
        point2.y = mapPxHeight / 2 - DensityUtil.dip2px(50f)
        //右侧中点
        point3.x = mapPxWidth / 2 + DensityUtil.dip2px(50f) + DensityUtil.dip2px(30f)
        // The extra vertex lies 30 dp beyond the right edge at the vertical centre, which turns
        // the 100 dp square into a pentagon.
        point3.y = mapPxHeight.toFloat() / 2
        //右下
        point4.x = mapPxWidth / 2 + DensityUtil.dip2px(50f)
        point4.y = mapPxHeight / 2 + DensityUtil.dip2px(50f)
        //左下
        point5.x = mapPxWidth / 2 - DensityUtil.dip2px(50f)
        point5.y = mapPxHeight / 2 + DensityUtil.dip2px(50f)

        lineList.add(point1)
        lineList.add(point2)
        // Without isPolygon the list holds four corners; with it the midpoint goes between top
        // right and bottom right, so the outline keeps its clockwise order.
        if (isPolygon) {
            lineList.add(point3)
        }
        lineList.add(point4)
        lineList.add(point5)
        val area = SweepArea()
        area.pointArrayList = lineList
        area.path = ViewUtilKt.getPathF(area.pointArrayList!!)
        area.pointArrayList = lineList
        // Tagged as an ordinary area: mode "area", active "normal", and selected.
        area.mode = "area"
        area.active = "normal"
        area.name = ""
        area.selected = true

        return area
    }

    /**
     * 新建禁区
     */
    fun addForbiddenArea(isPolygon: Boolean, mapPxWidth: Int, mapPxHeight: Int): SweepArea {
        val lineList = ArrayList<PointF>()
        //四边形4个点
        //左上
        val point1 = PointF()
        //右上
        val point2 = PointF()
        //右侧中点，多边形时使用
        val point3 = PointF()
        //右下
        val point4 = PointF()
        //左下
        val point5 = PointF()
        //矩形
        //左上
        point1.x = mapPxWidth / 2 - DensityUtil.dip2px(50f)
        point1.y = mapPxHeight / 2 - DensityUtil.dip2px(50f)
        //右上
        point2.x = mapPxWidth / 2 + DensityUtil.dip2px(50f)
        point2.y = mapPxHeight / 2 - DensityUtil.dip2px(50f)
        //右侧中点
        point3.x = mapPxWidth / 2 + DensityUtil.dip2px(50f) + DensityUtil.dip2px(30f)
        point3.y = mapPxHeight.toFloat() / 2
        //右下
        point4.x = mapPxWidth / 2 + DensityUtil.dip2px(50f)
        point4.y = mapPxHeight / 2 + DensityUtil.dip2px(50f)
        //左下
        point5.x = mapPxWidth / 2 - DensityUtil.dip2px(50f)
        point5.y = mapPxHeight / 2 + DensityUtil.dip2px(50f)

        lineList.add(point1)
        lineList.add(point2)
        // Same geometry and point order as addNormalArea.
        if (isPolygon) {
            lineList.add(point3)
        }
        lineList.add(point4)
        lineList.add(point5)
        val area = SweepArea()
        area.pointArrayList = lineList
        area.path = ViewUtilKt.getPathF(area.pointArrayList!!)
        area.pointArrayList = lineList
        // Only the tags differ from addNormalArea: mode "default" with active "forbid", and
        // selected is not set here, so it keeps the SweepArea default.
        area.mode = "default"
        area.active = "forbid"
        area.name = ""

        return area
    }

}
