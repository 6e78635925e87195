/*
 * Wraps a MapSurfaceView behind the IMapView interface for a robot vacuum map. Most calls are
 * passed straight to the view, while a few lazily build helper models (AreaModel, ObstacleModel,
 * LineModel, PathModel) that create areas, walls, obstacles and path data from the view's current
 * size, map, scale and center point. initMapView must run first: most methods use safe calls and
 * quietly do nothing while the view is null, but setType, getMapScale, getMapOriginPoint and the
 * add methods use !! and throw. Path strings are parsed on the IO dispatcher and then given to the
 * view on Main, and a breathing animator redraws the robot until it is hidden or setMapViewNull
 * releases the view.
 */
package com.ixsavo.map.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View

import com.ixsavo.map.bean.AreaEditType
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.BreathInterpolator
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MyCoroutineScope
import com.ixsavo.map.bean.OnForbidOutChargeAreaListener
import com.ixsavo.map.bean.OnSweepMapSurfaceViewListener
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.PathMode
import com.ixsavo.map.bean.PathType
import com.ixsavo.map.bean.ShowCase
import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.bean.SweepPath
import com.ixsavo.map.model.AreaModel
import com.ixsavo.map.model.LineModel
import com.ixsavo.map.model.ObstacleModel
import com.ixsavo.map.model.PathModel
import com.ixsavo.map.util.DensityUtil
import com.ixsavo.map.util.MapLogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 扫地机器人地图
 */
class ZbMapView(val context: Context, isOpenLog: Boolean = false) : IMapView {
    /**
     * Set only by initMapView and cleared by setMapViewNull; it is internal, so other code in the
     * module can reach it.
     */
    internal var mMapSurfaceView: MapSurfaceView? = null
    private var normalAreaModel: AreaModel? = null
    private var obstacleModel: ObstacleModel? = null
    private var lineModel: LineModel? = null
    /**
     * Created lazily by setPathHiding, setPathSwitch or the background step of setSweepPathData.
     * The list overload of setSweepPathData clears it when both lists are empty.
     */
    internal var pathHelper: PathModel? = null
    /**
     * Scope in which setSweepPathData launches its parse-then-draw work.
     */
    private val mScope = MyCoroutineScope()
    private var robotStateAnimator: ValueAnimator? = null//机器人状态动画
    /**
     * Last value pushed to the view by the animator. It lets repeated frames that round to the
     * same integer skip a redraw.
     */
    private var robotAnimatorValue = 0
    /**
     * Runs at construction, before initMapView, so density and log settings are ready before any
     * view exists.
     */
    init {
        DensityUtil.setContext(context)
        MapLogUtils.setIsDebugger(isOpenLog)
    }
    override fun initMapView() {
        mMapSurfaceView = MapSurfaceView(context)
    }
    /**
     * Goes to a call on the MapSurfaceView class rather than on mMapSurfaceView, so it works
     * before initMapView and is not tied to this instance's view.
     */
    override fun setMapColor(mapNormalColor: Array<String>, mapSelectColor: Array<String>) {
        MapSurfaceView.setMapColor(mapNormalColor,mapSelectColor)
    }

    override fun getAutoSweepMapSurfaceView(): SurfaceView? {
        return mMapSurfaceView
    }

    /**
     * Only ensures pathHelper exists; the flag is not read here.
     */
    override fun setPathHiding(flag: Int) {
        if (pathHelper == null) {
            pathHelper = PathModel()
        }

    }

    override fun setPathId(pathID: Int) {
    }

    /**
     * Like setPathHiding, only ensures pathHelper exists; the list is not read.
     */
    override fun setPathSwitch(list: ArrayList<String>?) {
        if (pathHelper == null) {
            pathHelper = PathModel()
        }
    }

    override fun setSweepMap(sweepMap: SweepMap?) {
        mMapSurfaceView?.setSweepMap(sweepMap)
    }

    /**
     * Delegates with height 0 and ratio 0.1.
     */
    override fun addSweepObstacle(): Int {
        return addSweepObstacle(0, 0.1f)
    }

    /**
     * Switches the view to type 5, then asks ObstacleModel for an obstacle built from the view's
     * size, width, room list, map, scale and center point, and adds it to the view. Each !! throws
     * if the view or one of those values is null, so a map must be loaded first. The return value
     * is 0 in every path shown.
     */
    override fun addSweepObstacle(height: Int, ratio: Float): Int {
        if (obstacleModel == null) {
            obstacleModel = ObstacleModel(context)
        }
        mMapSurfaceView?.mType = 5
        obstacleModel?.let { model->
            val sweepArea = model.addObstacle(mMapSurfaceView?.mWidth!!,
                mMapSurfaceView?.mHeight!!,
                mMapSurfaceView?.width!!,
                mMapSurfaceView?.getSweepArrayList(),
                mMapSurfaceView?.mSweepMap!!,
                mMapSurfaceView?.mMapScale!!,
                mMapSurfaceView?.mMapCenterPoint!!)
            mMapSurfaceView?.addSweepObstacle(sweepArea)
        }
        return 0
    }

    override fun setTouchSweepArea(sweepArea: SweepArea?) {
        mMapSurfaceView?.setTouchSweepArea(sweepArea)
    }

    override fun setAutoAreaInfo(sweepArrayList: ArrayList<SweepArea>?, isDraw: Boolean) {
        mMapSurfaceView?.setRoomInfo(sweepArrayList,isDraw)
    }


    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?) {
        mMapSurfaceView?.setSweepArrayList(sweepArrayList)
    }


    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?, isDrawing: Boolean) {
        mMapSurfaceView?.setSweepArrayList(sweepArrayList, isDrawing)
    }

    override fun setOnSurfaceCreatedListener(listener: OnSweepMapSurfaceViewListener?) {
        mMapSurfaceView?.setOnSurfaceCreatedListener(listener)
    }

    override fun setMapColors(canvasColor: String?, boundMapColor: String?, inMapColor: String?,unKnownColor: String?) {
        mMapSurfaceView?.setMapColors(canvasColor, boundMapColor, inMapColor,unKnownColor)
    }

    override fun setPathColor(pathColor: String?) {
        mMapSurfaceView?.setPathColor(pathColor)
    }

    override fun clearSweepArea() {
        mMapSurfaceView?.clearSweepArea()
    }

    override fun setAuto(isAuto: Boolean) {
        mMapSurfaceView?.setAuto(isAuto)
    }

    override fun clearSortAutoIds() {
        mMapSurfaceView?.clearSortAutoIds()
    }

    /**
     * Both getters read live fields of the view and return null before initMapView.
     */
    override fun getAutoAreaId(): ArrayList<Int>? {
        return mMapSurfaceView?.roomIdByMap
    }

    override fun getSortAutoIds(): ArrayList<Int>? {
        return mMapSurfaceView?.roomIdList
    }

    override fun getEndPoint(): Point? {
        return mMapSurfaceView?.splitEndPoint
    }

    override fun getStartPoint(): Point? {
        return mMapSurfaceView?.splitStartPoint
    }

    override fun getStatisticBeans(): HashMap<Int, StatisticBean>? {
        return mMapSurfaceView?.statisticBeans
    }

    override fun setStatisticBeans(statisticBeans: HashMap<Int, StatisticBean>?) {
        mMapSurfaceView?.setStatisticBeans(statisticBeans)
    }

    override fun getSweepArrayList(): ArrayList<SweepArea>? {
        return mMapSurfaceView?.sweepArrayList
    }

    override fun getSweepMap(): SweepMap? {
        return mMapSurfaceView?.sweepMap
    }

    override fun getSweepMapBitmap(sweepMap: SweepMap?, sweepAreas: ArrayList<SweepArea>?, mapWidth: Int, mapHeight: Int, bitmapListener: BitmapListener?) {
        mMapSurfaceView?.getSweepMapBitmap(sweepMap,sweepAreas,mapWidth,mapHeight,bitmapListener)
    }

    /**
     * Unlike the other setters, this one uses !! and throws if initMapView has not run.
     */
    override fun setType(type: Int) {
        mMapSurfaceView!!.setType(type)
    }

    /**
     * Mode type numbers used here and below: 8 rename, 10 split, 9 merge, 0 cancel. Only split
     * mode turns splitting on.
     */
    override fun setRenameMode() {
        mMapSurfaceView?.setSplit(false)
        mMapSurfaceView?.setType(8)

    }

    override fun setSplitMode() {
        mMapSurfaceView?.setSplit(true)
        mMapSurfaceView?.setType(10)
    }

    override fun setMergeMode() {
        mMapSurfaceView?.setSplit(false)
        mMapSurfaceView?.setType(9)
    }

    /**
     * Leaves split mode and returns to type 0, passing false as the second argument. If a map is
     * loaded, it also clears the room selection and drawn points, then gives the same map back to
     * the view so it rebuilds from it.
     */
    override fun cancelMode() {
        mMapSurfaceView?.setSplit(false)
        mMapSurfaceView?.setType(0, false)
        if (mMapSurfaceView?.sweepMap != null) {
            mMapSurfaceView?.cleanRoomAreaSelected()
            mMapSurfaceView?.clearPointList()
            mMapSurfaceView?.setSweepMap(mMapSurfaceView?.sweepMap)
        }
    }

    override fun setSelectAutoIds(autoIds: List<Int>?) {
        mMapSurfaceView?.setSelectRoomIds(autoIds)
    }

    override fun setSelectAutoAreaByTags(autoTags: List<String>?) {
        mMapSurfaceView?.setSelectRoomByTags(autoTags)
    }

    /**
     * The vararg arrives as an array and is passed on as one.
     */
    override fun setShowCaseType(vararg showcase: ShowCase) {
        mMapSurfaceView?.setShowCaseTypes(showcase)
    }

    override fun setCleanTimeNormalIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setCleanTimeNormalIcons(cleanTimeNormalIcons)
    }

    override fun setWaterLevelNormalIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setWaterLevelNormalIcons(waterLevelNormalIcons)
    }

    override fun setFanLevelNormalIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setFanLevelNormalIcons(fanLevelNormalIcons)
    }

    override fun setAutoAreaSelectedGouBitmap(bitmap: Bitmap?) {
        mMapSurfaceView?.setRoomSelectBitmap(bitmap)
    }

    override fun setAutoAreaSelectedInnerColors(colors: Array<String>) {

    }

    override fun setCleaningMapNormalColor(colors: Array<String>) {

    }

    override fun setActiveAreaType(activeArea: HideActiveArea) {
        mMapSurfaceView?.setActiveAreaType(activeArea)
    }

    override fun cleanAutoAreaSelected() {
        mMapSurfaceView?.cleanRoomAreaSelected()
    }

    override fun setShowAllPath(show: Boolean) {
        mMapSurfaceView?.setShowAllPath(show)
    }

    override fun setOnForbidOutChargeAreaListener(listener: OnForbidOutChargeAreaListener?) {
        mMapSurfaceView?.setForbidAreaWithinOneMeterListener(listener)
    }

    override fun resetForbidArea() {
        mMapSurfaceView?.forbidAreaReset()
    }

    override fun setForbidNMeterColor(color: String?) {
        mMapSurfaceView?.setForbidNMeterColor(color)
    }

    /**
     * Builds the animator only once: an int ramp 0→20→0 over 5000 ms shaped by BreathInterpolator,
     * restarting forever. A second call while it runs neither rebuilds nor restarts it, but it
     * always marks the view as animation-updating.
     */
    override fun startRobotBreath() {
        if (robotStateAnimator == null) {
            // setFrameDelay is static on ValueAnimator, so the 20 ms delay applies to every
            // ValueAnimator in the process, not just this one.
            ValueAnimator.setFrameDelay(20)
            robotStateAnimator = ValueAnimator.ofInt(0, 20, 0)
            robotStateAnimator?.repeatMode = ValueAnimator.RESTART
            robotStateAnimator?.repeatCount = ValueAnimator.INFINITE
            robotStateAnimator?.setDuration(5000)
            robotStateAnimator?.setInterpolator(BreathInterpolator())
            robotStateAnimator?.addUpdateListener { animation ->
                if (mMapSurfaceView != null && mMapSurfaceView!!.isSurfaceViewCreated()) {
                    val value = animation.animatedValue as Int
                    // Over 5000 ms the value passes through only 21 distinct integers per half
                    // cycle, so most frames repeat a value and skip the draw(null) call.
                    if (robotAnimatorValue != value) {
                        robotAnimatorValue = value
                        mMapSurfaceView?.setRobotBreathValue(robotAnimatorValue)
                        mMapSurfaceView?.draw(null)
                    }
                }
            }
        }
        if (robotStateAnimator?.isRunning == false) {
            robotStateAnimator?.start()
        }
        mMapSurfaceView?.setAnimationUpdating(true)
    }

    /**
     * Hiding cancels and drops the animator only if it is running, then resets the breath value to
     * 0 so the robot is drawn without the effect. Showing only sets the flag, so startRobotBreath
     * must be called to animate. Either way the view redraws.
     */
    override fun setShowRobotBreath(show: Boolean) {
        if (!show) {
            if (robotStateAnimator != null && robotStateAnimator?.isRunning == true) {
                robotStateAnimator?.cancel()
                robotStateAnimator = null
            }
            mMapSurfaceView?.setAnimationUpdating(false)
            mMapSurfaceView?.setRobotBreathValue(0)
        }
        mMapSurfaceView?.setShowRobotBreath(show)
        mMapSurfaceView?.reDraw()
    }

    override fun setRobotBreathColor(color: String?) {
        mMapSurfaceView?.setRobotBreathColor(color)
    }

    override fun setRobotBitmap(bitmap: Bitmap?) {
        mMapSurfaceView?.setRobotBitmap(bitmap)
    }

    override fun setCharging(charging: Boolean) {
        mMapSurfaceView?.setCharging(charging)
    }

    override fun setSplitLineColor(color: String?) {
        mMapSurfaceView?.setSplitLineColor(color)
    }

    override fun setShowRobotIcon(show: Boolean) {
    }

    override fun setShowIndividualization(show: Boolean) {
    }

    override fun setIndividualization(flag: Boolean) {
        mMapSurfaceView?.setIndividualization(flag)
    }

    override fun setMoveFlag(isMove: Boolean) {
    }

    override fun setShowForbidNMeterRange(show: Boolean) {
    }

    override fun setFollowActiveAutoArea(followActiveAutoArea: Boolean) {
        mMapSurfaceView?.setHighLightRoomSelect(followActiveAutoArea)
    }

    /**
     * Uses a fresh local PathModel, which shadows the pathHelper field, to classify each point in
     * place. Points with a property get pathType and then pathMode, which depends on that type;
     * points without one keep their values.
     */
    override fun setSweepPath(pointArrayList: ArrayList<PathDataBean>?) {
        val pathHelper = PathModel()
        pointArrayList?.forEach {
            if (it.property != null){
                val pathType: PathType = pathHelper.getPathType(it.property!!)

                val pathMode: PathMode = pathHelper.getPathMode(it.property!!,pathType)
                it.pathType = pathType
                it.pathMode = pathMode
            }
        }
        val listSize = pointArrayList?.size ?: 0
        // A null or empty list returns here without calling the view, so the path already shown
        // stays.
        if (listSize == 0) return
        MapLogUtils.w("setSweepPath:listSize: $listSize")
        mMapSurfaceView?.setPathPoint(pointArrayList)
    }

    /**
     * Each list is joined with no separator, e.g. ["ab","cd"] becomes "abcd". When both lists are
     * null or empty, the helper's state is cleared before the empty strings are parsed.
     */
    override fun setSweepPathData(hisPath: List<String>?, curPath: List<String>?, isClear: Boolean) {
        if (hisPath.isNullOrEmpty() && curPath.isNullOrEmpty()) {
            pathHelper?.clear()
        }
        setSweepPathData(hisPath?.joinToString(""), curPath?.joinToString(""))
    }

    override fun setSweepPathData(hisPath: String?, curPath: String?) {
        MapLogUtils.i("hisPath: ${hisPath?.length}----curPath: ${curPath?.length}")
        // Parsing runs on IO, creating pathHelper there if needed, and the resulting point list is
        // given to the view on Main. Each call launches its own job in mScope.
        mScope.start {
            val sweepPath: SweepPath? = withContext(Dispatchers.IO) {
                if (pathHelper == null) {
                    pathHelper = PathModel()
                }
                pathHelper!!.getPath(hisPath, curPath)
            }
            withContext(Dispatchers.Main) {
                mMapSurfaceView?.setPathPoint(sweepPath?.pathPointList as ArrayList<PathDataBean>)
            }
        }
    }

    /**
     * Both getters use !! and throw when the view is null or its value is unset.
     */
    override fun getMapScale(): Float {
        return mMapSurfaceView?.mapScale!!
    }

    override fun getMapOriginPoint(): PointF {
        return mMapSurfaceView?.mapOriginPoint!!
    }

    override fun setMapViewNull() {
        // Drops the reference and stops the breath animator. A later startRobotBreath builds a new
        // one.
        robotStateAnimator?.cancel()
        robotStateAnimator = null
        mMapSurfaceView = null
    }

    /**
     * Replaces the view's touch listener. Every event other than ACTION_DOWN (moves, ups, cancels)
     * fires the callback, and the event still goes to the view's own onTouch, whose result decides
     * consumption. When the view is gone, the result is false.
     */
    override fun setOnMoveListener(onMoveListener: () -> Unit) {
        mMapSurfaceView?.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_DOWN) {
                onMoveListener.invoke()
            }
            mMapSurfaceView?.onTouch(v, event) ?: false
        }
    }

    /**
     * GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
     */
    override fun setMapVisible(isVisible: Boolean) {
        if (isVisible) {
            mMapSurfaceView?.visibility = View.VISIBLE
        } else {
            mMapSurfaceView?.visibility = View.GONE
        }
    }

    /**
     * Switches the view to type 4, then lets AreaModel create an area from the view's mWidth and
     * mHeight and adds it. The !! after the model call throws if it returns null.
     */
    override fun addNormalArea() {
        if (normalAreaModel == null) {
            normalAreaModel = AreaModel()
        }
        mMapSurfaceView?.setType(4)
        mMapSurfaceView?.let { view->
            val normalArea = normalAreaModel?.addNormalArea(false,mMapSurfaceView?.mWidth!!,mMapSurfaceView?.mHeight!!)
            view.addNormalArea(normalArea!!)
        }
    }

    /**
     * Unlike the area methods, this does not change the view type. LineModel gets the "wall" label
     * with the view's size, map, scale and center, so a map must be loaded.
     */
    override fun addVirtualWall() {
        if (lineModel == null) {
            lineModel = LineModel()
        }
        mMapSurfaceView?.let { view->
            val sweepArea = lineModel?.addForbiddenLine("wall",mMapSurfaceView?.mWidth!!,mMapSurfaceView?.mHeight!!,
                mMapSurfaceView?.mSweepMap!!,mMapSurfaceView?.mMapScale!!,mMapSurfaceView?.mMapCenterPoint!!)
            view.addForbiddenLine(sweepArea)
        }
    }

    /**
     * Shares the AreaModel instance with normal areas and does not change the view type; the name
     * is not passed on.
     */
    override fun addForbiddenArea(name: String) {
        if (normalAreaModel == null) {
            normalAreaModel = AreaModel()
        }
        mMapSurfaceView?.let { view->
            val forbiddenArea = normalAreaModel?.addForbiddenArea(false,mMapSurfaceView?.mWidth!!,mMapSurfaceView?.mHeight!!)
            view.addForbiddenArea(forbiddenArea!!)
        }
    }

    /**
     * Switches the view to type 7, then builds a part area from the view's size, map and scale.
     * The result goes to the same addNormalArea call that normal areas use.
     */
    override fun addPareArea() {
        if (normalAreaModel == null) {
            normalAreaModel = AreaModel()
        }
        mMapSurfaceView?.setType(7)
        mMapSurfaceView?.let { view->
            val normalArea = normalAreaModel?.addPartArea(mMapSurfaceView?.mWidth!!,
                mMapSurfaceView?.mHeight!!,mMapSurfaceView?.mSweepMap!!,mMapSurfaceView?.mMapScale!!)
            view.addNormalArea(normalArea)
        }
    }



    override fun setEditForbidArea(type: AreaEditType?) {
    }

    /**
     * Selected-state counterparts of the normal icon setters above, each forwarded unchanged.
     */
    override fun setCleanTimeSelectIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setCleanTimeSelectedIcons(cleanTimeNormalIcons)
    }

    override fun setWaterLevelSelectIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setWaterLevelSelectedIcons(waterLevelNormalIcons)
    }

    override fun setFanLevelSelectIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mMapSurfaceView?.setFanLevelSelectedIcons(fanLevelNormalIcons)
    }

}
