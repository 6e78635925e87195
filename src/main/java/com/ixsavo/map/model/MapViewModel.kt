/*
 * Wraps one of two map view implementations behind IMapView and hands the caller's calls on to it.
 * The constructor picks the implementation once from the product type, passing on the context and
 * the logging flag, and keeps it in a private field. Each override below then calls the same
 * method on that object with the same arguments and returns what it returns, so drawing, touch,
 * colour, icon and path behaviour all live in the chosen implementation. Callers can switch
 * product type only by building a new MapViewModel.
 */
package com.ixsavo.map.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.view.SurfaceView

import com.ixsavo.map.bean.AreaEditType
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnForbidOutChargeAreaListener
import com.ixsavo.map.bean.OnSweepMapSurfaceViewListener
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.ShowCase
import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.ui.IMapView
import com.ixsavo.map.ui.LdMapView
import com.ixsavo.map.ui.ZbMapView

/**
 * 地图
 */
class MapViewModel constructor(
    context: Context, type: MapProductType = MapProductType.ZB, isOpenLog: Boolean = false
) :
    IMapView {

    /**
     * Holds the implementation that receives the calls below. It is assigned once in init and
     * never reassigned afterwards.
     */
    private var mapViewImpl: IMapView

    init {
        // Only MapProductType.ZB selects ZbMapView. Every other value, including any product type
        // added to the enum later, falls through to LdMapView, so a new type needs a new branch
        // here to get its own view.
        mapViewImpl = if(type == MapProductType.ZB){
            ZbMapView(context,isOpenLog)
        }else{
            LdMapView(context,isOpenLog)
        }
    }

    /**
     * The implementation's own setup runs here. This class does none of its own, so whatever call
     * order that setup needs is up to the implementation.
     */
    override fun initMapView() {
        mapViewImpl.initMapView()
    }

    override fun setMapColor(mapNormalColor: Array<String>, mapSelectColor: Array<String>) {
        mapViewImpl.setMapColor(mapNormalColor, mapSelectColor)
    }

    override fun setAutoAreaSelectedInnerColors(colors: Array<String>) {
        mapViewImpl.setAutoAreaSelectedInnerColors(colors)
    }

    override fun setCleaningMapNormalColor(colors: Array<String>) {
        mapViewImpl.setCleaningMapNormalColor(colors)
    }

    /**
     * Returns whatever SurfaceView the implementation exposes, or null if it exposes none. This
     * class neither creates nor caches one.
     */
    override fun getAutoSweepMapSurfaceView(): SurfaceView? {
        return mapViewImpl.getAutoSweepMapSurfaceView()
    }

    override fun setPathHiding(flag: Int) {
        mapViewImpl.setPathHiding(flag)
    }

    override fun setPathSwitch(list: ArrayList<String>?) {
        mapViewImpl.setPathSwitch(list)
    }

    override fun setSweepMap(sweepMap: SweepMap?) {
        mapViewImpl.setSweepMap(sweepMap)
    }

    override fun setPathId(pathID: Int) {
        mapViewImpl.setPathId(pathID)
    }

    /**
     * Both overloads return the implementation's Int result unchanged, so its meaning is defined
     * there and not here.
     */
    override fun addSweepObstacle(): Int {
        return mapViewImpl.addSweepObstacle()
    }

    override fun addSweepObstacle(height: Int, width: Float): Int {
        return mapViewImpl.addSweepObstacle(height, width)
    }

    override fun setTouchSweepArea(sweepArea: SweepArea?) {
        mapViewImpl.setTouchSweepArea(sweepArea)
    }

    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?) {
        mapViewImpl.setSweepArrayList(sweepArrayList)
    }

    /**
     * The isDrawing flag goes straight through. This class keeps no list of its own, so
     * getSweepArrayList below returns only what the implementation holds.
     */
    override fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?, isDrawing: Boolean) {
        mapViewImpl.setSweepArrayList(sweepArrayList, isDrawing)
    }

    /**
     * The listener is stored by the implementation. Surface lifecycle callbacks reach the caller
     * through it, not through this class.
     */
    override fun setOnSurfaceCreatedListener(
        listener: OnSweepMapSurfaceViewListener?
    ) {
        mapViewImpl.setOnSurfaceCreatedListener(listener)
    }

    override fun setMapColors(canvasColor: String?, boundMapColor: String?, inMapColor: String?, unKnownColor: String?
    ) {
        mapViewImpl.setMapColors(canvasColor, boundMapColor, inMapColor, unKnownColor)
    }

    override fun setPathColor(pathColor: String?) {
        mapViewImpl.setPathColor(pathColor)
    }

    override fun setSweepPath(pointArrayList: ArrayList<PathDataBean>?) {
        mapViewImpl.setSweepPath(pointArrayList)
    }

    override fun clearSweepArea() {
        mapViewImpl.clearSweepArea()
    }

    override fun setAutoAreaInfo(sweepArrayList: ArrayList<SweepArea>?, isDraw: Boolean) {
        mapViewImpl.setAutoAreaInfo(sweepArrayList, isDraw)
    }

    /**
     * This override has an empty body and does not call mapViewImpl.
     */
    override fun setMoveFlag(isMove: Boolean) {
    }

    override fun setAuto(isAuto: Boolean) {
        mapViewImpl.setAuto(isAuto)
    }

    override fun setSelectAutoAreaByTags(autoTags: List<String>?) {
        mapViewImpl.setSelectAutoAreaByTags(autoTags)
    }

    override fun setSelectAutoIds(autoIds: List<Int>?) {
        mapViewImpl.setSelectAutoIds(autoIds)
    }

    override fun getAutoAreaId(): ArrayList<Int>? {
        return mapViewImpl.getAutoAreaId()
    }

    override fun getSortAutoIds(): ArrayList<Int>? {
        return mapViewImpl.getSortAutoIds()
    }

    override fun clearSortAutoIds() {
        mapViewImpl.clearSortAutoIds()
    }

    override fun cleanAutoAreaSelected() {
        mapViewImpl.cleanAutoAreaSelected()
    }

    override fun getEndPoint(): Point? {
        return mapViewImpl.getEndPoint()
    }

    override fun getStartPoint(): Point? {
        return mapViewImpl.getStartPoint()
    }

    override fun getStatisticBeans(): HashMap<Int, StatisticBean>? {
        return mapViewImpl.getStatisticBeans()
    }

    override fun setEditForbidArea(type: AreaEditType?) {
        mapViewImpl.setEditForbidArea(type)
    }

    override fun setStatisticBeans(statisticBeans: HashMap<Int, StatisticBean>?) {
        mapViewImpl.setStatisticBeans(statisticBeans)
    }

    override fun getSweepArrayList(): ArrayList<SweepArea>? {
        return mapViewImpl.getSweepArrayList()
    }

    override fun getSweepMap(): SweepMap? {
        return mapViewImpl.getSweepMap()
    }

    /**
     * Returns Unit, so the rendered bitmap can only reach the caller through bitmapListener, not
     * as a return value. The map, the areas and the size are all supplied by the caller rather
     * than taken from the view's current state.
     */
    override fun getSweepMapBitmap(
        sweepMap: SweepMap?,sweepAreas: ArrayList<SweepArea>?,mapWidth: Int,mapHeight: Int,bitmapListener: BitmapListener?
    ) {
        mapViewImpl.getSweepMapBitmap(sweepMap, sweepAreas, mapWidth, mapHeight, bitmapListener)
    }

    override fun setType(type: Int) {
        mapViewImpl.setType(type)
    }

    /**
     * The rename, split and merge mode setters and cancelMode only pass on the request. Which mode
     * is active, and how the modes interact, is tracked inside the implementation.
     */
    override fun setRenameMode() {
        mapViewImpl.setRenameMode()
    }

    override fun setSplitMode() {
        mapViewImpl.setSplitMode()
    }

    override fun setMergeMode() {
        mapViewImpl.setMergeMode()
    }

    override fun cancelMode() {
        mapViewImpl.cancelMode()
    }

    /**
     * The spread operator is needed to pass the received array back out as separate vararg
     * arguments. Without it the call would not compile against a vararg parameter.
     */
    override fun setShowCaseType(vararg showcase: ShowCase) {
        mapViewImpl.setShowCaseType(*showcase)
    }

    override fun setIndividualization(flag: Boolean) {
        mapViewImpl.setIndividualization(flag)
    }

    override fun setCleanTimeNormalIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setCleanTimeNormalIcons(cleanTimeNormalIcons)
    }

    /**
     * The parameter is named cleanTimeNormalIcons, but the map goes to the select-icon setter. The
     * water-level and fan-level select setters below follow the same pattern.
     */
    override fun setCleanTimeSelectIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setCleanTimeSelectIcons(cleanTimeNormalIcons)
    }

    override fun setWaterLevelNormalIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setWaterLevelNormalIcons(waterLevelNormalIcons)
    }

    override fun setWaterLevelSelectIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setWaterLevelSelectIcons(waterLevelNormalIcons)
    }


    override fun setFanLevelNormalIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setFanLevelNormalIcons(fanLevelNormalIcons)
    }

    override fun setFanLevelSelectIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?) {
        mapViewImpl.setFanLevelSelectIcons(fanLevelNormalIcons)
    }

    override fun setAutoAreaSelectedGouBitmap(bitmap: Bitmap?) {
        mapViewImpl.setAutoAreaSelectedGouBitmap(bitmap)
    }

    override fun setActiveAreaType(activeArea: HideActiveArea) {
        mapViewImpl.setActiveAreaType(activeArea)
    }

    override fun setShowAllPath(show: Boolean) {
        mapViewImpl.setShowAllPath(show)
    }

    override fun setShowRobotIcon(show: Boolean) {
        mapViewImpl.setShowRobotIcon(show)
    }

    override fun setOnForbidOutChargeAreaListener(listener: OnForbidOutChargeAreaListener?) {
        mapViewImpl.setOnForbidOutChargeAreaListener(listener)
    }

    override fun resetForbidArea() {
        mapViewImpl.resetForbidArea()
    }

    override fun setForbidNMeterColor(color: String?) {
        mapViewImpl.setForbidNMeterColor(color)
    }

    override fun setShowForbidNMeterRange(show: Boolean) {
        mapViewImpl.setShowForbidNMeterRange(show)
    }

    override fun startRobotBreath() {
        mapViewImpl.startRobotBreath()
    }

    override fun setShowRobotBreath(show: Boolean) {
        mapViewImpl.setShowRobotBreath(show)
    }

    override fun setRobotBreathColor(color: String?) {
        mapViewImpl.setRobotBreathColor(color)
    }

    override fun setRobotBitmap(bitmap: Bitmap?) {
        mapViewImpl.setRobotBitmap(bitmap)
    }

    override fun setCharging(charging: Boolean) {
        mapViewImpl.setCharging(charging)
    }

    override fun setSplitLineColor(color: String?) {
        mapViewImpl.setSplitLineColor(color)
    }

    override fun setShowIndividualization(showIndividualization: Boolean) {
        mapViewImpl.setShowIndividualization(showIndividualization)
    }

    override fun setFollowActiveAutoArea(followActiveAutoArea: Boolean) {
        mapViewImpl.setFollowActiveAutoArea(followActiveAutoArea)
    }

    override fun setSweepPathData(hisPath: String?, curPath: String?) {
        mapViewImpl.setSweepPathData(hisPath, curPath)
    }

    /**
     * The list-based overload carries an isClear flag that the String overload lacks. Both go
     * straight to the implementation's matching overload.
     */
    override fun setSweepPathData(
        hisPath: List<String>?,
        curPath: List<String>?,
        isClear: Boolean
    ) {
        mapViewImpl.setSweepPathData(hisPath, curPath, isClear)
    }

    /**
     * The scale and the origin point come from the implementation's current state. ObstacleModel
     * takes a scale and a centre point as inputs.
     */
    override fun getMapScale(): Float {
        return mapViewImpl.getMapScale()
    }

    override fun getMapOriginPoint(): PointF {
        return mapViewImpl.getMapOriginPoint()
    }

    /**
     * Forwards the release request unchanged. This class's own reference to the implementation
     * stays set afterwards.
     */
    override fun setMapViewNull() {
        mapViewImpl.setMapViewNull()
    }

    override fun setOnMoveListener(onMoveListener: () -> Unit) {
        mapViewImpl.setOnMoveListener(onMoveListener)
    }

    override fun setMapVisible(isVisible: Boolean) {
        mapViewImpl.setMapVisible(isVisible)
    }

    /**
     * The four add methods pass no geometry. Any placement is computed by the implementation, the
     * way ObstacleModel computes it for obstacles.
     */
    override fun addNormalArea() {
        mapViewImpl.addNormalArea()
    }

    override fun addVirtualWall() {
        mapViewImpl.addVirtualWall()
    }

    override fun addForbiddenArea(name: String) {
        mapViewImpl.addForbiddenArea(name)
    }

    override fun addPareArea() {
        mapViewImpl.addPareArea()
    }
}
