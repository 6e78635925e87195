/*
 * Adapts the app's own map beans and enums to the LDMapUtils map library, converting each argument
 * and forwarding the call. The constructor configures the library's density helper and debug flag,
 * initMapView creates the single LDMapUtils instance, and almost every other method reads that one
 * nullable field. Setters convert app types with transToLd or the private trans helpers, and
 * getters convert results back with transFromLd. Methods written with ?. do nothing while the
 * field is null, while those written with !! throw, so initMapView must run first. setMapViewNull
 * tears the instance down.
 */
package com.ixsavo.map.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalrerix.base_library.LDSdkInit
import com.zalrerix.base_library.utils.DensityUtil
import com.zalrerix.base_library.widget.map.LDMapUtils
import com.ixsavo.map.bean.AreaEditType
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.OnForbidOutChargeAreaListener
import com.ixsavo.map.bean.OnSweepMapSurfaceViewListener
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.ShowCase
import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import java.lang.reflect.Type

class LdMapView(private val context: Context, isOpenLog: Boolean = false) : IMapView {

    /**
     * Runs on construction, before initMapView, so the density context and log flag are passed to
     * the library before any LDMapUtils is built.
     */
    init {
        DensityUtil.setContext(context)
        LDSdkInit.setDebug(isOpenLog)
    }

    /**
     * The only state this class owns: null until initMapView runs and again after setMapViewNull.
     */
    private var ldMapUtils: LDMapUtils? = null


    /**
     * Must run before any method that uses !!. Each call builds a fresh LDMapUtils and replaces
     * the reference, and the forwarding methods then act on the new instance.
     */
    override fun initMapView() {
        ldMapUtils = LDMapUtils(context)
    }


    /**
     * Goes through LDSdkInit rather than ldMapUtils, so it never touches the nullable field and
     * works before initMapView or after setMapViewNull.
     */
    override fun setMapColor(mapNormalColor: Array<String>, mapSelectColor: Array<String>) {
        LDSdkInit.setMapColor(mapNormalColor, mapSelectColor)
    }


    override fun setAutoAreaSelectedInnerColors(colors: Array<String>) {
        LDSdkInit.setAutoAreaSelectedInnerColors(colors)
    }

    override fun setCleaningMapNormalColor(colors: Array<String>) {
        LDSdkInit.setCleaningMapNormalColor(colors)
    }

    /**
     * as? gives null either when ldMapUtils is not set or when the library's view is not a
     * SurfaceView.
     */
    override fun getAutoSweepMapSurfaceView(): SurfaceView? {
        return ldMapUtils?.autoSweepMapSurfaceView as? SurfaceView
    }

    override fun setPathHiding(flag: Int) {
        ldMapUtils?.setPathHiding(flag)
    }

    override fun setPathSwitch(list: ArrayList<String>?) {
        ldMapUtils?.setPathSwitch(list)
    }

    override fun setMoveFlag(isMove: Boolean) {
        ldMapUtils?.setMoveFlag(isMove)
    }


    /**
     * A null map is forwarded as null rather than skipped. Otherwise the map is converted with
     * transToLd first.
     */
    override fun setSweepMap(sweepMap: SweepMap?) {
        ldMapUtils?.setSweepMap(sweepMap?.transToLd())
    }

    /**
     * Both overloads need a return value, so they use !! and throw when the instance is missing,
     * unlike the ?. setters above.
     */
    override fun addSweepObstacle(): Int {
        return ldMapUtils!!.addSweepObstacle()
    }

    override fun addSweepObstacle(height: Int, width: Float): Int {
        return ldMapUtils!!.addSweepObstacle(height, width)
    }

    override fun setTouchSweepArea(sweepArea: SweepArea?) {
        ldMapUtils!!.setTouchSweepArea(transToLdSa(sweepArea))
    }

    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?) {
        ldMapUtils!!.setSweepArrayList(transToLdSa(sweepArrayList))
    }

    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?, isDrawing: Boolean) {
        ldMapUtils!!.setSweepArrayList(transToLdSa(sweepArrayList), isDrawing)
    }


    override fun setOnSurfaceCreatedListener(listener: OnSweepMapSurfaceViewListener?) {
        // The listener is passed as the argument to its own transToLdListener, and a null listener
        // reaches the library as null.
        ldMapUtils!!.setOnSurfaceCreatedListener(listener?.transToLdListener(listener))
    }

    /**
     * Only three colours are forwarded to the library. unKnownColor is accepted but not passed on.
     */
    override fun setMapColors(
        canvasColor: String?, boundMapColor: String?, inMapColor: String?, unKnownColor: String?
    ) {
        ldMapUtils!!.setMapColors(canvasColor, boundMapColor, inMapColor)
    }

    override fun setPathColor(pathColor: String?) {
        ldMapUtils!!.setPathColor(pathColor)
    }

    override fun clearSortAutoIds() {
        ldMapUtils!!.clearSortAutoIds()
    }


    /**
     * Each PathDataBean point is truncated to an integer Point, so (3.7, -1.2) becomes (3, -1). A
     * null list leaves the library's current path untouched, while an empty list is forwarded as
     * empty.
     */
    override fun setSweepPath(pointArrayList: ArrayList<PathDataBean>?) {
        val pointArrayList1 =
            pointArrayList?.map { Point(it.point.x.toInt(), it.point.y.toInt()) }?.let {
                ArrayList(it)
            }
        if (pointArrayList1 != null) {
            ldMapUtils!!.setSweepPath(pointArrayList1)
        }
    }

    override fun clearSweepArea() {
        ldMapUtils!!.clearSweepArea()
    }

    override fun setAutoAreaInfo(sweepArrayList: ArrayList<SweepArea>?, isDraw: Boolean) {
        ldMapUtils!!.setAutoAreaInfo(transToLdSa(sweepArrayList), isDraw)
    }

    override fun setAuto(isAuto: Boolean) {
        ldMapUtils!!.setAuto(isAuto)
    }

    override fun setPathId(pathID: Int) {
        ldMapUtils!!.setPathId(pathID)
    }

    override fun getAutoAreaId(): ArrayList<Int> {
        return ldMapUtils!!.autoAreaId
    }

    override fun getSortAutoIds(): ArrayList<Int> {
        return ldMapUtils!!.sortAutoIds
    }

    override fun getEndPoint(): Point {
        return ldMapUtils!!.endPoint
    }

    override fun getStartPoint(): Point {
        return ldMapUtils!!.startPoint
    }

    /**
     * Returns null when the library holds no statistics. Otherwise it copies every entry into a
     * new map, converting each value, and a null value in the library's map throws at !!.
     */
    override fun getStatisticBeans(): HashMap<Int, StatisticBean>? {
        val data = ldMapUtils!!.statisticBeans ?: return null
        val hashMap = HashMap<Int, StatisticBean>()
        val entries = data.entries
        for ((key, value) in entries) {
            hashMap[key] = transFromLdSb(value)!!
        }
        return hashMap
    }

    /**
     * The app's UNKNOW value maps to the library's AREA. A null type or any unmatched value skips
     * the call, so the library keeps its current edit type.
     */
    override fun setEditForbidArea(type: AreaEditType?) {
        val areaEditType = when (type) {
            AreaEditType.FORBID -> com.zalrerix.base_library.widget.map.AreaEditType.FORBID
            AreaEditType.OBSTACLE -> com.zalrerix.base_library.widget.map.AreaEditType.OBSTACLE
            AreaEditType.UNKNOW -> com.zalrerix.base_library.widget.map.AreaEditType.AREA
            else -> null
        }
        if (areaEditType != null) {
            ldMapUtils!!.setEditForbidArea(areaEditType)
        }
    }


    /**
     * Always replaces the library's map with a freshly built one, so a null argument leaves it
     * empty rather than null.
     */
    override fun setStatisticBeans(statisticBeans: HashMap<Int, StatisticBean>?) {
        val data = HashMap<Int, com.zalrerix.base_library.bean.StatisticBean>()
        statisticBeans?.entries?.forEach { data[it.key] = transToLdSb(it.value)!! }
        ldMapUtils!!.statisticBeans = data
    }


    /**
     * The result is a new list of converted areas, or null when the library returns null.
     */
    override fun getSweepArrayList(): ArrayList<SweepArea>? {
        return transFromLdSa(ldMapUtils!!.sweepArrayList)
    }

    override fun getSweepMap(): SweepMap? {
        return ldMapUtils!!.sweepMap?.let { SweepMap().transFromLd(it) }
    }

    /**
     * Only sweepMap and bitmapListener are used, and both must be non-null or !! throws.
     * sweepAreas, mapWidth and mapHeight are not read, and false is always passed as the second
     * library argument.
     */
    override fun getSweepMapBitmap(
        sweepMap: SweepMap?,
        sweepAreas: ArrayList<SweepArea>?,
        mapWidth: Int,
        mapHeight: Int,
        bitmapListener: BitmapListener?
    ) {
        val map = sweepMap!!.transToLd()
        ldMapUtils!!.getSweepMapBitmap(map, false, bitmapListener!!.transToLd(bitmapListener))
    }

    /**
     * For example, setType(6) forwards 3 and setType(4) forwards 4 unchanged.
     */
    override fun setType(type: Int) {
        // Types 5 and 6 are handled by the map as type 3
        val realType = if (type == 5 || type == 6) {
            3
        } else {
            type
        }
        ldMapUtils!!.setType(realType)

    }

    /**
     * Each add method first forces type 3 and then calls addSweepArea with its own fixed
     * arguments. Here those are an empty name, true, 1 and an empty tag. With no instance, both
     * calls do nothing.
     */
    override fun addNormalArea() {
        ldMapUtils?.setType(3)
        ldMapUtils?.addSweepArea("", true, 1, "")
    }

    /**
     * Same sequence as addNormalArea, with the fixed name "wall", false, 0 and "all".
     */
    override fun addVirtualWall() {
        ldMapUtils?.setType(3)
        ldMapUtils?.addSweepArea("wall", false, 0, "all")
    }

    /**
     * Uses the caller's name with true, 0 and "all". These are the same flags as a virtual wall
     * except for the boolean.
     */
    override fun addForbiddenArea(name: String) {
        ldMapUtils?.setType(3)
        ldMapUtils?.addSweepArea(name, true, 0, "all")
    }

    override fun addPareArea() {

    }

    override fun setRenameMode() {
        ldMapUtils!!.setRenameMode()
    }

    override fun setSplitMode() {
        ldMapUtils!!.setSplitMode()
    }

    override fun setMergeMode() {
        ldMapUtils!!.setMergeMode()
    }

    override fun cancelMode() {
        ldMapUtils!!.cancelMode()
    }

    override fun setSelectAutoIds(autoIds: List<Int>?) {
        ldMapUtils!!.setSelectAutoIds(autoIds)
    }

    override fun setSelectAutoAreaByTags(autoTags: List<String>?) {
        ldMapUtils!!.setSelectAutoAreaByTags(autoTags)
    }

    /**
     * The library array has the same length as the input, and any value outside the three cases
     * leaves its slot null. For example, (FAN, other) becomes [FAN, null], and the null is passed
     * on as is.
     */
    override fun setShowCaseType(vararg showcase: ShowCase) {
        val realShowCases = arrayOfNulls<com.zalrerix.base_library.common.ShowCase>(showcase.size)
        showcase.forEachIndexed { index, it ->
            when (it) {
                ShowCase.CLEAN_TIME -> {
                    realShowCases[index] = com.zalrerix.base_library.common.ShowCase.CLEAN_TIME
                }
                ShowCase.FAN -> {
                    realShowCases[index] = com.zalrerix.base_library.common.ShowCase.FAN
                }
                ShowCase.WATER -> {
                    realShowCases[index] = com.zalrerix.base_library.common.ShowCase.WATER
                }
                else -> {
                }
            }
        }
        ldMapUtils!!.setShowCaseType(*realShowCases)
    }

    override fun setIndividualization(flag: Boolean) {
        ldMapUtils!!.setIndividualization(flag)
    }

    override fun setCleanTimeNormalIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setCleanTimeNormalIcons(cleanTimeNormalIcons)
    }

    override fun setCleanTimeSelectIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setCleanTimeSelectIcons(cleanTimeNormalIcons)
    }

    override fun setWaterLevelNormalIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setWaterLevelNormalIcons(waterLevelNormalIcons)
    }

    override fun setWaterLevelSelectIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setWaterLevelSelectIcons(waterLevelNormalIcons)
    }

    override fun setFanLevelNormalIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setFanLevelNormalIcons(fanLevelNormalIcons)
    }

    override fun setFanLevelSelectIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        ldMapUtils!!.setFanLevelSelectIcons(fanLevelNormalIcons)
    }

    override fun setAutoAreaSelectedGouBitmap(bitmap: Bitmap?) {
        ldMapUtils!!.setAutoAreaSelectedGouBitmap(bitmap)
    }

    /**
     * Works like setEditForbidArea: an unmatched value skips the call and keeps the library's
     * current setting.
     */
    override fun setActiveAreaType(activeArea: HideActiveArea) {
        val hideActiveArea = when (activeArea) {
            HideActiveArea.ALL -> com.zalrerix.base_library.common.HideActiveArea.ALL
            HideActiveArea.AREA -> com.zalrerix.base_library.common.HideActiveArea.AREA
            HideActiveArea.NONE -> com.zalrerix.base_library.common.HideActiveArea.NONE
            else -> null
        }
        if (hideActiveArea != null) {
            ldMapUtils!!.setActiveAreaType(hideActiveArea)
        }
    }

    override fun cleanAutoAreaSelected() {
        ldMapUtils!!.cleanAutoAreaSelected()
    }

    override fun setShowAllPath(show: Boolean) {
        ldMapUtils!!.setShowAllPath(show)
    }

    override fun setShowRobotIcon(show: Boolean) {
        ldMapUtils!!.setShowRobotIcon(show)
    }

    /**
     * The listener must be non-null. It is adapted with its own transToLd and registered through
     * the library's within-one-meter listener setter.
     */
    override fun setOnForbidOutChargeAreaListener(
        listener: OnForbidOutChargeAreaListener?
    ) {
        ldMapUtils!!.setForbidAreaWithinOneMeterListener(
            listener!!.transToLd(listener)
        )
    }


    /**
     * Delegates to the library's bounceOffCurForbidArea. The two methods have different names, but
     * this is a plain call.
     */
    override fun resetForbidArea() {
        ldMapUtils!!.bounceOffCurForbidArea()
    }

    override fun setForbidNMeterColor(color: String?) {
        ldMapUtils!!.setForbidNMeterColor(color)
    }

    override fun setShowForbidNMeterRange(show: Boolean) {
        ldMapUtils!!.setShowForbidNMeterRange(show)
    }

    override fun startRobotBreath() {
        ldMapUtils!!.startRobotBreath()
    }

    override fun setShowRobotBreath(show: Boolean) {
        ldMapUtils!!.setShowRobotBreath(show)
    }

    override fun setRobotBreathColor(color: String?) {
        ldMapUtils!!.setRobotBreathColor(color)
    }

    override fun setRobotBitmap(bitmap: Bitmap?) {
        ldMapUtils!!.setRobotBitmap(bitmap)
    }

    override fun setCharging(charging: Boolean) {
        ldMapUtils!!.setCharging(charging)
    }

    override fun setSplitLineColor(color: String?) {
        ldMapUtils!!.setSplitLineColor(color)
    }

    override fun setShowIndividualization(showIndividualization: Boolean) {
        ldMapUtils!!.setShowIndividualization(showIndividualization)
    }

    override fun setFollowActiveAutoArea(followActiveAutoArea: Boolean) {
        ldMapUtils!!.setFollowActiveAutoArea(followActiveAutoArea)
    }

    /**
     * isClear is not used. Each list becomes its toString text, so ["a", "b"] reaches the string
     * overload as "[a, b]", and a null list stays null.
     */
    override fun setSweepPathData(
        hisPath: List<String>?,
        curPath: List<String>?,
        isClear: Boolean
    ) {
        setSweepPathData(hisPath?.toString(), curPath?.toString())
    }

    override fun setSweepPathData(hisPath: String?, curPath: String?) {
        ldMapUtils!!.setSweepPathData(hisPath, curPath)
    }

    /**
     * Reads straight from the library's surface view field, so this needs both the instance and
     * its surface view to be present.
     */
    override fun getMapScale(): Float {
        return ldMapUtils!!.mAutoSweepMapSurfaceView.mMapScale
    }

    override fun getMapOriginPoint(): PointF {
        return ldMapUtils!!.mAutoSweepMapSurfaceView.mapOriginPoint
    }

    /**
     * Stops the breath animator and clears the surface view held by LDMapUtils before the reference
     * itself is dropped. After this, every method using !! throws NullPointerException until
     * initMapView runs again, while the ?. methods silently do nothing.
     */
    override fun setMapViewNull() {
        ldMapUtils!!.robotStateAnimator?.cancel()
        ldMapUtils!!.mAutoSweepMapSurfaceView = null
        ldMapUtils = null
    }

    /**
     * Replaces any earlier touch listener on the surface view. Every event except ACTION_DOWN
     * (moves, ups and cancels) fires onMoveListener first. The event then goes to the view's own
     * onTouch, and its result is returned as the handled flag.
     */
    override fun setOnMoveListener(onMoveListener: () -> Unit) {
        ldMapUtils!!.mAutoSweepMapSurfaceView.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_DOWN) {
                onMoveListener.invoke()
            }
            ldMapUtils!!.mAutoSweepMapSurfaceView.onTouch(v, event)
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    override fun setMapVisible(isVisible: Boolean) {
        if (isVisible) {
            ldMapUtils!!.mAutoSweepMapSurfaceView.visibility = View.VISIBLE
        } else {
            ldMapUtils!!.mAutoSweepMapSurfaceView.visibility = View.GONE
        }
    }

    /**
     * Builds a new Gson for each call and turns a JsonSyntaxException into null. Other Gson
     * exceptions still propagate.
     */
    private fun <T> fromJson(json: String, classOfT: Type): T? {
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Serialises with a default Gson, so a null object gives the text "null".
     */
    private fun toJson(obj: Any?): String {
        return Gson().toJson(obj)
    }


    /**
     * Null in gives null out. Otherwise the result is a new app SweepArea filled from the library
     * object.
     */
    private fun transFromLdSa(sweepArea: com.zalrerix.base_library.bean.SweepArea?): SweepArea? {
        return sweepArea?.run { SweepArea().transFromLd(this) }
    }

    private fun transToLdSa(sweepArea: SweepArea?): com.zalrerix.base_library.bean.SweepArea? {
        return sweepArea?.transToLd()
    }


    /**
     * Keeps the original order and builds a new list. A null input gives null and an empty input
     * gives an empty list.
     */
    private fun transToLdSa(sweepArrayList: ArrayList<SweepArea>?): ArrayList<com.zalrerix.base_library.bean.SweepArea>? {
        return sweepArrayList?.run {
            val arrayList = ArrayList<com.zalrerix.base_library.bean.SweepArea>()
            this.forEach {
                arrayList.add(it.transToLd())
            }
            arrayList
        }
    }

    /**
     * The reverse of the conversion above, with the same null, empty and order behaviour.
     */
    private fun transFromLdSa(sweepArrayList: ArrayList<com.zalrerix.base_library.bean.SweepArea>?): ArrayList<SweepArea>? {
        return sweepArrayList?.run {
            val arrayList = ArrayList<SweepArea>()
            this.forEach {
                arrayList.add(SweepArea().transFromLd(it))
            }
            arrayList
        }
    }


    private fun transFromLdSb(statisticBean: com.zalrerix.base_library.bean.StatisticBean?): StatisticBean? {
        return statisticBean?.run { StatisticBean().transFromLd(this) }
    }

    /**
     * Inside run, statisticBean and this are the same non-null object, so a null input returns
     * null without converting.
     */
    private fun transToLdSb(statisticBean: StatisticBean?): com.zalrerix.base_library.bean.StatisticBean? {
        return statisticBean?.run { statisticBean.transToLd() }
    }
}
