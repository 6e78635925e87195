/*
 * Runs a screen where the user edits obstacle areas on a robot's map. loadMap builds the map view,
 * initData asks the device for its properties, and refreshUI parses the map, the stored area lists
 * and the work mode into the activity's lists and the map. While the screen is open, ROBOT_EVENT
 * reports replace the same lists through eventRefreshUI. save reads the areas from the map view
 * and packs them, with the edge areas and room values, into one EditMap JSON string sent as
 * AreaInfoArray. On a 200 reply it resumes an interrupted cleaning and closes. mAreas, mAutoAreas,
 * mOldAreas and roomCleanValue are shared by both loaders and by save, and any load that carries
 * an area list clears all four first.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.map.bean.AreaEditType
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.util.getIsManualPauseTask
import com.ixsavo.module_base.util.isObstacle
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.setObstacleFirst
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityObstacleWallBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel
import landeno.util.MapColor
import galvenix.ui.mapsetting.ObstacleAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ObstacleActivity : BaseActivity<ObstacleViewModel, ActivityObstacleWallBinding>() {
    var deviceBinded: DeviceBinded? = null

    //默认地图数据
    var robotMap: RobotMap? = null
    /**
     * Last work mode from the properties or events; null until one arrives. resumeWork passes it
     * to isRobotClean.
     */
    private var mWorkMode: Int? = null
    var ldMapUtils: MapViewModel? = null

    private val requestVirtualWallViewModel: RequestVirtualWallViewModel by viewModels()

    //地图数据(擦地和避障)
    var mAreas = ArrayList<SweepArea>()
    /**
     * Snapshot of the obstacle areas as last loaded. The reset action only checks whether it is
     * empty and restores from the Hawk copy, not from this list.
     */
    var mOldAreas = ArrayList<SweepArea>()

    //沿边(自动清扫md)数据
    var mAutoAreas = ArrayList<SweepArea>()

    //分区清洁区域
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()
    /**
     * Set true when an obstacle is added or an area is tapped, and never set back to false here.
     * It decides whether back asks to save.
     */
    var isOperation: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBarMarginTop(mDatabind.mActionBar).statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        if (intent != null) {
            // Without this extra iotId is null, and the Hawk key built from it becomes
            // "nullmAreas".
            deviceBinded = intent.getParcelableExtra("FIRSTTAG")
        }
        // Must run after deviceBinded is read, since its product key picks the map product type.
        loadMap()
    }

    private fun loadMap() {
        // S01 products use the ZB map type; every other product key, including null, uses LeDong.
        ldMapUtils = MapViewModel(this, if (deviceBinded?.productKey.isProductS01()) MapProductType.ZB else MapProductType.LeDong)
        ldMapUtils?.apply {
            setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
            initMapView()
            setMapColors(MapColor.mapCanvasColor, MapColor.mapBoundColor, MapColor.mapInColor)
            setShowForbidNMeterRange(false)
            setShowAllPath(false)//是否显示全部历史轨迹线
            setShowRobotBreath(true)
            setRobotBreathColor(MapColor.breathNormalColor)
            setEditForbidArea(AreaEditType.OBSTACLE)
            startRobotBreath()
            setActiveAreaType(HideActiveArea.ALL)
            setAuto(false)
            setType(5)
        }

        // 地图
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // Tapping an area counts as an edit: it marks both flags and switches the second right
            // icon to its active image, which enables reset.
            override fun clickSweepArea(sweepArea: SweepArea?, selected: Boolean) {
                super.clickSweepArea(sweepArea, selected)
                isOperation = true
                isAdd = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
            }

            // Pushes the current obstacle and edge lists once the map reports its data set, so the
            // areas are drawn over whichever map data was last given.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                //避障
                ldMapUtils?.setSweepArrayList(mAreas)

                //沿边
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            }
        })
        // The guide shows only while isObstacle() holds; showDialog clears that flag.
        if (isObstacle()) {
            showDialog()
        }
    }

    private fun getRobotProperties() {
        // The callback may run off the main thread, so UI work is posted with runOnUiThread. The
        // loading indicator is hidden on both paths, but only a 200 reply reaches refreshUI.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefault2Callback { request, response ->
                if (response != null && response.code == 200) {
                    // The payload is turned into a string and parsed as Data, then wrapped with a
                    // fixed code of 200 so refreshUI gets the same shape as other status sources.
                    val datas = GsonWrapper.fromJson(response.data.toString(), Data::class.java)
                    val refreshData = RobotAllStatus(200, datas)
                    runOnUiThread {
                        hideLoading()
                        refreshUI(refreshData)
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                    }
                }
            }
        )
    }

    override fun initData() {
        // Shown before the request; getRobotProperties hides it whatever the outcome.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))
        getRobotProperties()
        mDatabind.mActionBar?.setRightVisibility(false)
        mDatabind.mActionBar?.setRightIvVisibility(true)
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)
        mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)
        // The confirm button saves after the dialog whether or not anything was edited.
        mDatabind.mActionBar.setRightClick {
            OneTextDialog.Builder(_mActivity)
                .yes(getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(getString(R.string.resource_de63536e3649845696a718ba6eaaa6f3))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    save()
                }.setNegativeButton { dialog ->
                    dialog.dismiss()
                }.build()?.show()
        }

        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }
        mDatabind.mActionBar.setLeftClick {
            onBackPressed()
        }
        mDatabind.mActionBar?.setRigthSecondClick {
            // Reset works only after an edit. With no loaded areas it clears everything; otherwise
            // it drops the touched area and restores the list refreshUI stored in Hawk under iotId
            // + "mAreas". Only refreshUI writes that key; eventRefreshUI does not.
            if (isAdd) {
                OneTextDialog.Builder(_mActivity).yes(getString(R.string.Sure))
                    .no(getString(R.string.Cancle))
                    .message(getString(R.string.Reset_failure_obsracle))
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        _mActivity.runOnUiThread {
                            if (mOldAreas.isEmpty()) {
                                ldMapUtils?.clearSweepArea()
                            } else {
                                ldMapUtils?.clearSweepArea()
                                ldMapUtils?.setTouchSweepArea(null)
                                ldMapUtils?.setSweepArrayList(Hawk.get("${deviceBinded?.iotId}mAreas"))
                            }
                            // Only isAdd is cleared, so isOperation stays true and back still asks
                            // about saving.
                            isAdd = false
                            mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)
                        }
                    }.setNegativeButton { dialog ->
                        dialog.dismiss()
                    }.build()?.show()
            }
        }

    }

    //观察者,回调数据
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("STARTCLEAN", Boolean::class.java).observe(this) {
            runOnUiThread {
                toast(getString(R.string.cleaning_task_has_been_started))
                // Disposing the earlier timer means repeated STARTCLEAN events leave one pending
                // finish, two seconds after the latest toast.
                toasttimer?.dispose()
                toasttimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }
            }
        }
        //机器人的上报事件
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this){
            it?.let { it1 -> eventRefreshUI(it1) }
        }
        // False shows a failure toast and true hides the loading indicator; the screen finishes
        // either way.
        requestVirtualWallViewModel.virtualSaveCallback.observe(this) {
            if (!it) {
                toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
            } else {
                hideLoading()
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // isOperation is set by adding an obstacle or tapping an area. On confirm, a save happens
        // only if ObstacleAction.isSave(); otherwise the dialog closes and the screen stays open.
        // Cancel drops the edits, resumes work and closes.
        if (isOperation) {
            OneTextDialog.Builder(_mActivity).yes(getString(ObstacleAction.getBackYes()))
                .no(getString(ObstacleAction.getBackNo()))
                .message(getString(ObstacleAction.getBackMsg()))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    if (ObstacleAction.isSave()) {
                        save()
                    }
                }
                .setNegativeButton { dialog ->
                    dialog.dismiss()
                    resumeWork()
                    finish()
                }.build()?.show()
        } else {
            // With no edits, the paused task is resumed before normal back handling closes the
            // screen.
            resumeWork()
            super.onBackPressed()
        }
    }

    private var toasttimer: Disposable? = null
    /**
     * Detaching the map view and dropping the reference makes later ldMapUtils?. calls from
     * callbacks do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        toasttimer?.dispose()
        ldMapUtils?.setMapViewNull()
        ldMapUtils = null
    }

    /**
     * The breathing animation is off while paused; onResume turns it back on.
     */
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }

    /**
     * 保存地图
     */
    private fun save() {
        // AreaInfoArray carries a list holding a single JSON string of the whole EditMap.
        val tempAreaString = ArrayList<String>()
        val list = ArrayList<SweepArea>()
        // The copied list holds the same SweepArea objects the map view owns, so the nulling below
        // touches the map's own areas.
        list.addAll(ldMapUtils?.getSweepArrayList() ?: emptyList())
        // Points are kept by index because path and pointArrayList are nulled so neither goes into
        // the JSON. For example, with three areas, points[0..2] go back to the same three areas
        // afterwards.
        val points = list.map { it.pointArrayList }
        list.forEach {
            it.path = null
            it.pointArrayList = null
        }

        var mapId: Int
        // -1 when no map has loaded or it has no mapId.
        mapId = if (robotMap == null) -1 else robotMap?.data?.mapId ?: -1

        // Only the obstacle list comes from the map view; edge areas and room values are sent back
        // as last loaded.
        val editMap = EditMap(mAutoAreas, mapId, list, roomCleanValue, 1)

        //所有区域
        tempAreaString.add(Gson().toJson(editMap))
        // These are the map's own areas: they get their points back (the path is rebuilt from
        // them), so the map keeps drawing and editing them if the robot refuses the save.
        list.forEachIndexed { i, area -> area.pointArrayList = points[i] }
        showBlackLoading(getString(R.string.map_update))
        val map = HashMap<String, Any?>()
        map["AreaInfoArray"] = tempAreaString
        tag("基本指令","虚拟门槛 保存地图数据"+Gson().toJson(tempAreaString))
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(
                map,
                AliDefault2Callback { request, response ->
                    lifecycleScope.launch {
                        delay(2000)
                        hideLoading()
                        if (response != null && response.code == 200) {
                            resumeWork()
                            finish()
                        }
                    }
                }
            )
    }

    /**
     * 获取属性数据
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        robotAllStatus?.run {
            //默认地图数据
            if (this.data?.devMapSend != null) {
                // Only the first devMapSend entry is used; if there is none, robotMap keeps its
                // earlier value, which is null on the first load.
                if (this.data?.devMapSend?.value?.size!! > 0) {
                    val mapData = this.data?.devMapSend?.value!![0]
                    robotMap = GsonWrapper.fromJson(mapData, RobotMap::class.java)
                }
            }
            //禁区
            if (this.data?.areaInfoArray != null) {
                mAreas.clear()
                mAutoAreas.clear()
                mOldAreas.clear()
                roomCleanValue.clear()
                // Each entry is its own EditMap JSON and the results are concatenated. For
                // example, entries with 2 and 3 obstacle areas give mAreas 5. mAreas and mOldAreas
                // hold the same SweepArea objects, and the Hawk copy is rewritten after each
                // entry, so it ends with all of them.
                this.data?.areaInfoArray?.value?.forEach {
                    val tempMap = BaseJsonParseUtils.mGson
                        .fromJson<EditMap?>(it, EditMap::class.java)
                    if (tempMap?.value != null) {
                        mAreas.addAll(tempMap.value ?: emptyList())
                        mOldAreas.addAll(tempMap.value ?: emptyList())
                        //全局存一下,防止撤销的时候清空所有禁区
                        Hawk.put("${deviceBinded?.iotId}mAreas", mOldAreas)
                    }
                    if (tempMap?.autoAreaValue != null) {
                        mAutoAreas.addAll(tempMap.autoAreaValue ?: emptyList())
                    }
                    if (tempMap?.roomCleanValue != null) {
                        roomCleanValue.addAll(tempMap.roomCleanValue!!)
                    }
                }
                // The map becomes visible only once an area list has arrived.
                mDatabind.mMap?.visibility = View.VISIBLE

                // Drawing the areas is left to onSetMapComplete, which pushes the lists just
                // filled.
                ldMapUtils?.setSweepMap(robotMap?.data)
                val hisPathData: List<String>? = this.data?.hisPath?.value
                val curPathData: List<String>? = this.data?.curPath?.value
                ldMapUtils?.setSweepPathData(hisPathData, curPathData)
            }
            if (this.data?.workMode != null) {
                mWorkMode = this.data?.workMode?.value
                // 3 and 14 set the charging flag, which nothing here clears. 11 switches to the
                // error breath color, and every other mode gets the normal color.
                when (mWorkMode) {
                    //充电
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor(MapColor.breathNormalColor)
                    }

                    11 -> {
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor(MapColor.breathErrorColor)
                    }

                    //正常
                    else -> {
                        ldMapUtils?.startRobotBreath()
                        ldMapUtils?.setRobotBreathColor(MapColor.breathNormalColor)
                    }
                }
            }
        }
    }

    // 用于ui刷新的事件,event
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        // 默认地图数据
        eventRobotBean?.run {
            // The incoming map is compared as text with the current robotMap serialized by Gson.
            // When robotMap is null that text is "null", so the first real map always differs and
            // is parsed and drawn.
            if (!this.items?.devMapSend?.value.isNullOrEmpty()) {
                val localMap = Gson().toJson(robotMap)
                val remotMap = this.items?.devMapSend?.value?.get(0)
                if (localMap != remotMap.toString()) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(remotMap, RobotMap::class.java)
                    if (robotMap?.data != null) {
                        ldMapUtils?.setSweepMap(robotMap?.data)
                    }
                }
            }

            // 禁区
            this.items?.let {
                // Unlike refreshUI, this path does not update the Hawk copy and pushes both lists
                // straight to the map view.
                it.areaInfoArray?.value?.let { values ->
                    mAreas.clear()
                    mAutoAreas.clear()
                    mOldAreas.clear()
                    roomCleanValue.clear()
                    values.forEach { v ->
                        val tempMap = BaseJsonParseUtils.mGson.fromJson(v, EditMap::class.java)
                        mAreas.addAll(tempMap?.value ?: emptyList())
                        mAutoAreas.addAll(tempMap?.autoAreaValue ?: emptyList())
                        mOldAreas.addAll(tempMap?.value ?: emptyList())
                        roomCleanValue.addAll(tempMap?.roomCleanValue ?: emptyList())
                    }
                    ldMapUtils?.setSweepArrayList(mAreas)

                    ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
                }
            }
            // 工作状态
            this.items?.workMode?.let {
                mWorkMode = it.value
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)
    }

    private fun showDialog() {
        //当作标记，防止重复弹出
        setObstacleFirst(false)
        BottomMapNormalDialog.init(supportFragmentManager).setType(3).show()
    }

    inner class ProxyClick {
        /**
         * Bound through data binding. It marks the screen as edited and lets the map view create
         * the new obstacle.
         */
        fun mObstacleAdd() {
            isOperation = true
            isAdd = true
            ldMapUtils?.addSweepObstacle()
        }
    }

    /**
     * Gates the reset action. Adding or tapping sets it, and a confirmed reset clears it.
     */
    var isAdd = false

    private fun resumeWork() {
        // Restarts only when the last work mode counts as cleaning and getIsManualPauseTask
        // reports a manual pause for this device. startClean gets true and an empty parameter map,
        // and its result is ignored.
        if (isRobotClean(mWorkMode)) {
            if (getIsManualPauseTask(deviceBinded?.iotId)) {
                val map = HashMap<String, Any?>()
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .startClean(true, map, AliDefault2Callback { _, _ -> })
            }
        }
    }
}
