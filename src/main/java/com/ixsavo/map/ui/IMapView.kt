/*
 * Declares the contract of a sweep-map display. Its setters take map data, areas, paths, colors,
 * icons and display flags, while editing calls switch modes or add forbidden areas, virtual walls,
 * normal areas and obstacles. Getters return the current map, areas, statistics, selected ids,
 * scale and points. Listeners report surface creation, map movement and forbidden areas outside
 * the charge area. Selection comes in two forms, id lists and tag lists, and path data arrives
 * either as PathDataBean lists or as strings.
 */
package com.ixsavo.map.ui

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.view.SurfaceView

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

/**
 * Map显示View
 */
interface IMapView {


    fun setShowForbidNMeterRange(show: Boolean)
    fun setShowRobotIcon(show: Boolean)
    fun setForbidNMeterColor(color: String?)
    /**
     * A null bitmap is allowed by the signature.
     */
    fun setRobotBitmap(bitmap: Bitmap?)
    fun setShowRobotBreath(show: Boolean)
    /**
     * Takes the area list together with a drawing flag, like the two-argument setSweepArrayList
     * overload.
     */
    fun setAutoAreaInfo(sweepArrayList: ArrayList<SweepArea>?, isDraw: Boolean)
    /**
     * Icon setters come in select and normal pairs, each a map keyed by Int; null maps are
     * accepted.
     */
    fun setCleanTimeSelectIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?)
    fun setCleanTimeNormalIcons(cleanTimeNormalIcons: HashMap<Int, Bitmap>?)
    fun setFanLevelSelectIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?)
    fun setFanLevelNormalIcons(fanLevelNormalIcons: HashMap<Int, Bitmap>?)
    fun setWaterLevelSelectIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?)
    fun setWaterLevelNormalIcons(waterLevelNormalIcons: HashMap<Int, Bitmap>?)
    fun setAutoAreaSelectedInnerColors(colors: Array<String>)
    fun setAutoAreaSelectedGouBitmap(bitmap: Bitmap?)
    fun setRobotBreathColor(color: String?)
    /**
     * Selects by tag strings, whereas setSelectAutoIds below selects by id.
     */
    fun setSelectAutoAreaByTags(autoTags: List<String>?)
    /**
     * 获取自动分区id列表
     */
    fun  getAutoAreaId():ArrayList<Int>?
    /**
     * 选择自建房间id列表
     */
    fun  setSelectAutoIds( autoIds:List<Int>?)
    /**
     * The return is nullable, so callers handle a missing surface view.
     */
    fun getAutoSweepMapSurfaceView(): SurfaceView?


    /**
     * 设置普通地图的颜色
     * mapNormalColor 地图未开启个性化的颜色
     * mapSelectColor 地图开启个性化的颜色
     */
    fun setMapColor(mapNormalColor: Array<String>,mapSelectColor: Array<String>)


    /**
     * 获取地图终点
     */
    fun getEndPoint():Point?
    /**
     *地图操作监听
     */
    fun setOnMoveListener(onMoveListener:(()-> Unit))
    /**
     *地图Surfaceview 回调监听
     */
    fun setOnSurfaceCreatedListener(listener: OnSweepMapSurfaceViewListener?)
    /**
     *禁区超出充电区域监听
     */
    fun setOnForbidOutChargeAreaListener(listener: OnForbidOutChargeAreaListener?)

    /**
     * 设置打开分区页面
     */
    fun setType(type: Int)

    /**
     * 初始化地图相关化
     */
    fun initMapView()

    /**
     * map移动的标记
     */
    fun setMoveFlag(isMove: Boolean)

    /**
     * 地图颜色
     */
    fun setMapColors(
        canvasColor: String?,
        boundMapColor: String?,
        inMapColor: String?,
        unKnownColor: String? = "#F7F8F9"
    )

    /**
     * 清扫中地图颜色
     */
    fun setCleaningMapNormalColor(colors: Array<String>)

    /**
     * 路径显示颜色
     */
    fun setPathColor(pathColor: String?)

    /**
     * 获取绘制后的地图Bitmap
     */
    fun getSweepMapBitmap(
        sweepMap: SweepMap?,
        sweepAreas: ArrayList<SweepArea>?,
        mapWidth: Int,
        mapHeight: Int,
        bitmapListener: BitmapListener?
    )

    /**
     * 禁区绘制开启编辑
     */
    fun setEditForbidArea(type: AreaEditType?)

    /**
     * 添加禁区
     */
    fun addForbiddenArea(name: String)

    /**
     * 增加虚拟墙
     */
    fun addVirtualWall()

    /**
     * 增加普通区域
     */
    fun addNormalArea()

    /**
     * 设置路径Id
     */
    fun setPathId(pathID: Int)

    /**
     * 添加梅花桩
     */
    fun addPareArea()

    /**
     * 取消模式
     */
    fun cancelMode()

    /**
     * 下发梅花桩
     */
    fun addSweepObstacle( height: Int, width: Float): Int

    /**
     * 编辑模型的取消
     */
    fun clearSweepArea()

    /**
     * 分割模式
     */
    fun setSplitMode()

    /**
     * 重命名模式
     */
    fun setRenameMode()

    /**
     * 合并模式
     */
    fun setMergeMode()


    /**
     * 是否显示路径
     */
    fun setPathHiding(flag: Int)

    /**
     *显示隐藏障碍物类型
     */
    fun setShowCaseType(vararg showcase: ShowCase)

    /**
     *获取自动选择的区域
     */
    fun getSortAutoIds(): ArrayList<Int>?

    /**
     *清除自动分区
     */
    fun clearSortAutoIds()

    fun getMapScale(): Float

    /**
     * Start and end points are nullable Point values, unlike getMapOriginPoint, which returns a
     * non-null PointF.
     */
    fun getStartPoint(): Point?

    /**
     *获取地图原点坐标
     */
    fun getMapOriginPoint(): PointF

    /**
     *清除自动分区选中
     */
    fun cleanAutoAreaSelected()

    /**
     * The return is nullable, so callers handle a missing area list.
     */
    fun getSweepArrayList(): ArrayList<SweepArea>?

    fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?)

    /**
     * Overload that adds a drawing flag to the plain list setter above.
     */
    fun setSweepArrayList(sweepArrayList: ArrayList<SweepArea>?, isDrawing: Boolean)

    /**
     * Uses the same HashMap<Int, StatisticBean> shape that RoomModel.generateInitStaticMap builds,
     * keyed by room id.
     */
    fun setStatisticBeans(statisticBeans: HashMap<Int, StatisticBean>?)

    fun getStatisticBeans(): HashMap<Int, StatisticBean>?

    fun setSweepPath(
        pointArrayList: ArrayList<PathDataBean>?,
    )

    /**
     * Takes each path as a single string, while the overload below takes lists of strings plus
     * isClear.
     */
    fun setSweepPathData(
        hisPath: String?,
        curPath: String?,
    )

    /**
     * isClear defaults to false for calls through this interface that omit it.
     */
    fun setSweepPathData(
        hisPath: List<String>?,
        curPath: List<String>?,
        isClear: Boolean = false
    )

    /**
     *重置禁区
     */
    fun resetForbidArea()


    fun setTouchSweepArea(sweepArea: SweepArea?)

    fun setFollowActiveAutoArea(followActiveAutoArea: Boolean)

    /**
     * The map setter and getter both allow null.
     */
    fun setSweepMap(sweepMap: SweepMap?)

    fun getSweepMap(): SweepMap?
    /**
     * 控制主界面和附加界面;0：主界面，1：附加界面
     */
    fun setActiveAreaType(activeArea: HideActiveArea)
    /**
     * 分区状态，0：普通分区，1：高级分区
     */
    fun setAuto(isAuto:Boolean)

    /**
     * 设置分割线颜色
     */
    fun setSplitLineColor(color: String?)

    /**
     * 设置路径
     */
    fun setPathSwitch(list: ArrayList<String>?)

    /**
     * 开启隐藏地图
     */
    fun setIndividualization(flag: Boolean)

    /**
     * 是否开启隐藏地图功能
     */
    fun setShowIndividualization(flag: Boolean)

    /**
     * 设置地图是否可见
     */
    fun setMapVisible(isVisible: Boolean)

    fun setMapViewNull()

    fun setCharging(charging: Boolean)

    /**
     * 是否显示全部路径
     */
    fun setShowAllPath(show: Boolean)

    /**
     * 添加扫地仓
     */
    fun addSweepObstacle(): Int

    /**
     * 开启机器人呼吸动画
     */
    fun startRobotBreath()
}
