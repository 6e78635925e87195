/*
 * Turns a cropped grid of room ids into per-room pixel statistics and keeps the list of selected
 * room ids. generateInitStaticMap scans the bytes into StatisticBean entries keyed by room id.
 * refreshStaticMap then copies tag, name, levels and pos onto those entries from the area list
 * stored by setRoomInfo, so setRoomInfo must run before generateRoomData for that copy to happen.
 * The selection is one shared list that the tag, id and single-room methods replace or edit in
 * place.
 */
package com.ixsavo.map.model

import android.content.Context
import android.graphics.PointF

import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.util.MathUtilKt
import kotlin.math.abs

class RoomModel(context: Context) {
    //选中的区域id list
    val selectRoomIdList = ArrayList<Int>()
    /**
     * Set only through setRoomInfo; refreshStaticMap dereferences it with !!.
     */
    private var roomSweepArrayList: ArrayList<SweepArea>? = null
    var mStatisticBeans = HashMap<Int, StatisticBean>()
    fun initRoomSelectStatus(sweepMap: SweepMap?, followActiveAutoArea: Boolean) {
        //选中当前工作的房间
        val selectRooms = ArrayList<Int>()
        // The selection changes only when following is on, the map and its area list exist, and at
        // least one area has mode "autolayer"; otherwise the old selection stays.
        if (followActiveAutoArea) {
            if (sweepMap != null) {
                if (sweepMap.area != null) {
                    for (area in sweepMap.area!!) {
                        if ("autolayer" == area.mode) {
                            selectRooms.add(area.id)
                        }
                    }
                    if (selectRooms.size > 0) {
                        setRoomIds(selectRooms)
                    }
                }
            }
        }
    }

    fun generateRoomData(
        sweepMap: SweepMap,
        mapBytes: ByteArray,
        mMapScale: Float,
        mMapCenterPoint: PointF,
    ) {
        val generateInitStaticMap = generateInitStaticMap(sweepMap, mapBytes)
        // The null check keeps refreshStaticMap off a missing area list; the new map, even when
        // empty, still replaces the old one below.
        if (roomSweepArrayList != null&&generateInitStaticMap.size>0) {//初始化静态统计
            refreshStaticMap(generateInitStaticMap, mMapScale, mMapCenterPoint)
        }
        mStatisticBeans = generateInitStaticMap
    }

    fun setRoomInfo(
        hashMap: HashMap<Int, StatisticBean>,
        arrayList: ArrayList<SweepArea>?,
        mMapScale: Float,
        mMapCenterPoint: PointF?
    ) {
        if (arrayList == null) return
        roomSweepArrayList = arrayList
        refreshStaticMap(hashMap, mMapScale, mMapCenterPoint)
    }

    fun generateInitStaticMap(
        sweepMap: SweepMap,
        mapBytes: ByteArray
    ): HashMap<Int, StatisticBean> {
        val mStatisticBeans = HashMap<Int, StatisticBean>()
        for (y in 0 until sweepMap.cropHeight) {
            for (x in 0 until sweepMap.cropWidth) {
                // Row y reads array row cropHeight-1-y. With cropWidth 200 and cropHeight 100,
                // pixel (5, 0) reads index 99*200+5 = 19805, so the array needs
                // cropWidth*cropHeight bytes.
                val area = mapBytes[(sweepMap.cropHeight - 1 - y) * sweepMap.cropWidth + x].toInt() and 0xFF
                // Values 0, 127 and 255 are skipped; every other value is taken as a room id.
                if (area != 0 && area != 127 && area != 255) {
                    var pointF = PointF(x.toFloat(), y.toFloat())
                    // Only a positive angle rotates; zero or negative angles keep grid
                    // coordinates.
                    if (sweepMap.angle > 0) {
                        pointF = MathUtilKt.rotateByOriginPointAndTranslate(
                            sweepMap.cropWidth.toFloat(),
                            sweepMap.cropHeight.toFloat(), pointF, sweepMap.angle
                        )
                    }
                    val statisticBean = mStatisticBeans[abs(area)]
                    if (statisticBean == null) {
                        // The first pixel seeds the bean with its truncated coordinates and 1;
                        // later pixels bump num and add to sumX and sumY.
                        val bean = StatisticBean(pointF.x.toInt(), pointF.y.toInt(), 1)
                        mStatisticBeans[abs(area)] = bean
                    } else {
                        statisticBean.num++
                        statisticBean.sumX += pointF.x.toInt()
                        statisticBean.sumY += pointF.y.toInt()
                    }
                }
            }
        }
        return mStatisticBeans
    }

    private fun refreshStaticMap(
        hashMap: HashMap<Int, StatisticBean>,
        mMapScale: Float,
        mMapCenterPoint: PointF?
    ) {

        // Areas with no statistics entry are skipped, and finalPos stays unchanged when there is
        // no center point.
        for (sweepArea in roomSweepArrayList!!) {
            val statisticBean = hashMap[sweepArea.id]
            if (statisticBean != null) {
                statisticBean.tag = sweepArea.tag
                statisticBean.active = sweepArea.active
                statisticBean.name = sweepArea.name
                statisticBean.fanLevel = sweepArea.fanLevel
                statisticBean.waterPump = sweepArea.waterPump
                statisticBean.pos = sweepArea.pos
                if (mMapCenterPoint != null) {
                    statisticBean.finalPos = statisticBean.getFinalPointF(mMapScale, mMapCenterPoint)
                }
            }
        }
    }

    fun calcAutoTagPos(
        mMapScale: Float,
        mMapCenterPoint: PointF,
    ) {
        mStatisticBeans.keys.forEach {
            val forEach = mStatisticBeans[it]
            if (forEach != null) {
                forEach.finalPos = forEach.getFinalPointF(mMapScale, mMapCenterPoint)
            }
        }
    }

    fun setSelectRoomByTags(tagList: List<String?>?) {
        val selectRooms = ArrayList<Int>()
        if (tagList != null) {
            // Every non-null tag is checked against every bean, so a repeated tag adds its room
            // twice; when nothing matches, the current selection is kept.
            for (sweepSubAreaTag in tagList) {
                mStatisticBeans.entries.forEach {
                    if (sweepSubAreaTag != null && sweepSubAreaTag == it.value.tag) {
                        selectRooms.add(it.key)
                    }
                }
            }
        }
        if (selectRooms.size > 0) setRoomIds(selectRooms)
    }

    fun setRoomIds(idList: List<Int>?) {
        // Clearing first means null or empty input leaves nothing selected.
        selectRoomIdList.clear()
        if (idList.isNullOrEmpty()) return
        for (i in idList) {
            selectRoomIdList.add(i)
        }
    }

    /**
     * @param roomId ：房间id
     * 选择id
     */
    fun selectRoomId(roomId: Int) {
        selectRoomIdList.add(roomId)
    }

    /**
     * Returns the live list, so edits made by the caller change the selection.
     */
    fun getRoomIds():ArrayList<Int>{
        return selectRoomIdList
    }
    fun clearRoomIds(){
        selectRoomIdList.clear()
    }
    /**
     * @param roomId ：房间id
     * 取消选择id
     */
    fun unSelectRoomId(roomId: Int) {
        // Removes by value and only the first occurrence, since selectRoomId does not check for
        // duplicates.
        selectRoomIdList.remove(roomId)
    }

    fun isRoomSelect(): Boolean {
        return selectRoomIdList.isNotEmpty()
    }

    fun isRoomSelect(selectId: Int): Boolean {
        return selectRoomIdList.contains(selectId)
    }

}
