/*
 * Accumulates summed map coordinates and a count for one partition, along with its cleaning
 * settings. It converts to and from the base-library StatisticBean field by field, and
 * getFinalPointF turns the sums into an averaged map point.
 */
package com.ixsavo.map.bean

import android.graphics.PointF
import com.zalrerix.base_library.bean.StatisticBean as LdStatisticBean

class StatisticBean {
    //总x坐标
    var sumX = 0

    //总y坐标
    var sumY = 0

    //数量
    var num = 0

    //实际坐标点
    var finalPos: PointF? = null

    //分区id
    var tag: String? = null

    //分区名字
    var name: String? = null

    //清扫时长
    var cleanTime = 1

    //清扫状态
    var active: String? = "normal"

    //风量等级
    var fanLevel = -1

    //水量等级
    var waterPump = -1

    //分区清扫序号
    var cleanSort = -1

    var pos: DoubleArray? = null

    constructor()
    /**
     * Seeds the running sums; every other field keeps its default.
     */
    constructor(sumX: Int, sumY: Int, num: Int) {
        this.sumX = sumX
        this.sumY = sumY
        this.num = num
    }

    /**
     * 转为ld StatisticBean类
     */
    fun transToLd(): LdStatisticBean {
        val statisticBean = LdStatisticBean()
        statisticBean.sumX = sumX
        statisticBean.sumY = sumY
        statisticBean.num = num
        statisticBean.finalPos = finalPos
        statisticBean.tag = tag
        statisticBean.name = name
        statisticBean.cleanTime = cleanTime
        statisticBean.active = active
        statisticBean.fanLevel = fanLevel
        statisticBean.waterPump = waterPump
        statisticBean.cleanSort = cleanSort

        return statisticBean
    }

    /**
     * 将ld的StatisticBean转换为自己本身
     */
    fun transFromLd(bean: LdStatisticBean): StatisticBean {
        // Overwrites this object's fields from bean, then returns this so the call can be chained.
        sumX = bean.sumX
        sumY = bean.sumY
        num = bean.num
        finalPos = bean.finalPos
        tag = bean.tag
        name = bean.name
        cleanTime = bean.cleanTime
        active = bean.active
        fanLevel = bean.fanLevel
        waterPump = bean.waterPump
        cleanSort = bean.cleanSort

        return this
    }

    /**
     * 将x y值转回实际的点
     */
    fun getFinalPointF(mMapScale: Float, mMapCenterPoint: PointF): PointF {
        // Integer division averages and truncates before scaling: sumX 7 with num 2 gives 3, times
        // scale 2 plus center x 10 gives 16. A num of 0 throws ArithmeticException.
        return PointF((sumX / num) * mMapScale + mMapCenterPoint.x,
            (sumY / num) * mMapScale + mMapCenterPoint.y)
    }
}
