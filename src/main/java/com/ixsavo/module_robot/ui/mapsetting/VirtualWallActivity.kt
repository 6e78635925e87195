/*
 * Screen for drawing forbidden areas and virtual walls on a robot's map and sending them back to
 * the robot. initView builds the MapViewModel and adds its surface to the layout. initData asks
 * the device for its properties, and refreshUI parses the map and the area lists from them.
 * ROBOT_EVENT pushes update the same lists later through eventRefreshUI. The surface listener
 * hands mAreas and mAutoAreas to the map once it reports the map is set. Edits made through
 * ProxyClick or by touching areas set isOperation and isAdd. save() then serializes one EditMap as
 * JSON under "AreaInfoArray", resumes a manually paused clean if that succeeds, and closes the
 * screen. The reset button restores the area list stored in Hawk under "<iotId>mAreas".
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.map.bean.AreaEditType
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnForbidOutChargeAreaListener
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
import com.ixsavo.module_base.util.isVirtualWall
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.setVirtualWallFirst
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityVirtualWallBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel

import landeno.util.MapColor

import galvenix.ui.mapsetting.VirtualWallAction

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualWallActivity : BaseActivity<VirtualWallViewModel, ActivityVirtualWallBinding>() {
    /**
     * Last work mode the robot reported. refreshUI uses it to pick the breathing-light colour, and
     * resumeWork uses it through isRobotClean.
     */
    private var mWorkMode: Int? = null

    /**
     * The ARouter injector sets this from the intent. If it is null, every device call receives a
     * null iotId and the Hawk key becomes "nullmAreas".
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    var ldMapUtils: MapViewModel? = null
    var robotMap: RobotMap? = null

    /**
     * Areas the map draws and edits. refreshUI and eventRefreshUI clear and refill it from the
     * robot's data.
     */
    var mAreas = ArrayList<SweepArea>()
    /**
     * Areas as last reported by the robot, also written to Hawk for the reset dialog. The reset
     * dialog only checks whether this list is empty. It reads the areas themselves from Hawk.
     */
    val mOldAreas = ArrayList<SweepArea>()
    var mAutoAreas = ArrayList<SweepArea>()
    /**
     * Room clean settings, passed back unchanged inside the saved EditMap so a save keeps what the
     * robot reported.
     */
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    /**
     * Set by any edit. While true, the back button asks for confirmation instead of leaving
     * directly.
     */
    var isOperation = false
    /**
     * Set by any edit and cleared by a reset. While true, the second right action-bar button
     * offers a reset.
     */
    var isAdd = false

    /**
     * Both timers are disposed in onDestroy.
     */
    private var pathDataTimer: Disposable? = null
    private var toasttimer: Disposable? = null

    /**
     * Its virtualSaveCallback is observed in createObserver.
     */
    private val requestVirtualWallViewModel by viewModels<RequestVirtualWallViewModel>()
    /**
     * 初始化 view
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            //标题布局头部的高度，实际间接的设置了状态栏的高度
            titleBarMarginTop(mDatabind.mActionBar)
            //设置状态栏是否使用深色文字、true > 黑色文字、false > 白色文字
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            //一定要调用init
            init()
        }
        // ProxyClick's methods are reached through the binding's click variable.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        loadMap()
        if (isVirtualWall()){
            showDialog()
        }
    }

    /**
     * 初始化地图
     * */
    private fun loadMap() {
        // Posting defers the work until the action bar is attached, so the title wrapper's layout
        // params exist. Hawk.get returns null when no language is stored, and null is not
        // Locale.CHINA, so the title still shifts by -80dp converted to pixels.
        mDatabind.mActionBar.post {
            if (Hawk.get<Locale>("LANGUAGE") != Locale.CHINA) {
                val params: ConstraintLayout.LayoutParams = mDatabind.mActionBar.findViewById<ConstraintLayout>(R.id.mTitleWrapper).layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = ConvertUtils.dp2px(-80F)
                mDatabind.mActionBar.findViewById<ConstraintLayout>(R.id.mTitleWrapper).layoutParams = params
            }
        }
        mDatabind.mActionBar.setRightVisibility(false)
        mDatabind.mActionBar.setRightIvVisibility(true)
        mDatabind.mActionBar.setRightImageResource(R.mipmap.right_into)
        mDatabind.mActionBar.setmRightSecondImResource(R.mipmap.more_back_gray)
        // Products that isProductS01 matches use MapProductType.ZB. All others, including a null
        // productKey, use LeDong.
        ldMapUtils = MapViewModel(
            _mActivity,
            if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong
        ).apply {
            //设置地图不同状态下不同的颜色
            setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
            this.initMapView()
            //设置地图栅格颜色
            this.setMapColors(
                MapColor.mapCanvasColor,
                MapColor.mapBoundColor,
                MapColor.mapInColor
            )
            //设置 显示禁区的有效范围
            this.setShowForbidNMeterRange(true)
            this.setShowAllPath(false)
            //设置机器人呼吸灯颜色
            this.setRobotBreathColor(MapColor.breathNormalColor)
            //设置禁区范围颜色
            this.setForbidNMeterColor(MapColor.forbiddenCOlor)
            //设置可以编辑禁区
            this.setEditForbidArea(AreaEditType.FORBID)
            //打开呼吸灯
            this.startRobotBreath()
            // 隐藏所有区域
            this.setActiveAreaType(HideActiveArea.ALL)
            //设置充电桩范围显示
            VirtualWallAction.setChargeRangeType(this)
            //设置手动
            this.setAuto(false)
            this.setType(6)
        }

        //添加地图到布局中
        mDatabind.mMap.addView(ldMapUtils?.getAutoSweepMapSurfaceView())

        // A forbidden area placed inside the charging base range reports isOut false, and the user
        // gets a tip.
        ldMapUtils?.setOnForbidOutChargeAreaListener(object : OnForbidOutChargeAreaListener {
            override fun onOutChargeArea(isOut: Boolean) {
                if (!isOut) {
                    toast(com.ixsavo.module_base.ext.getString(R.string.forbidden_in_base_area_tips))
                }
            }

        })
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // Touching an area on the map counts as an edit. The reset icon switches to its active
            // image.
            override fun clickSweepArea(sweepArea: SweepArea?, isMoveArea: Boolean) {
                super.clickSweepArea(sweepArea, isMoveArea)
                isOperation = true
                isAdd = true
                mDatabind.mActionBar.setmRightSecondImResource(R.mipmap.more_back)
            }

            // The areas are handed over here, after the map reports it is set. refreshUI itself
            // only sets the map and path, so areas parsed earlier still appear.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            }
        })
    }


    /**
     * 获取机器人属性
     * */
    private fun getRobotProperties(isFrist:Boolean) {
        // Only the first request shows the loading overlay.
        if (isFrist){
            showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))
        }
        // The loading overlay is hidden whatever the response. Only a non-null response with code
        // 200 is parsed, and its data string is read as Data. refreshUI runs through runOnUiThread
        // because it changes views.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback { request, response ->
                hideLoading()
                if (null != response) {
                    // 判断相应是否成功
                    if (response.code == 200) {
                        val mWifiData = response.data
                        val mRobotStatus = GsonWrapper.fromJson(
                            mWifiData.toString(),
                            Data::class.java
                        )
                        val robotAllStatus = RobotAllStatus(200,mRobotStatus)
                        runOnUiThread { refreshUI(robotAllStatus) }
                    }
                }

            })
    }

    override fun initData() {
        getRobotProperties(true)

        mDatabind.mActionBar.setLeftClick {
            onBackPressed()
        }
        // The right image button saves. The plain right text button is hidden in loadMap.
        mDatabind.mActionBar.setRightClick {
            save()
        }
        mDatabind.mActionBar.setTitleIvClick {
            showDialog()
        }
        // The reset button does nothing until an edit has set isAdd.
        mDatabind.mActionBar.setRigthSecondClick {
            if (isAdd) {
                OneTextDialog.Builder(_mActivity)
                    .yes(getString(R.string.Sure))
                    .no(getString(R.string.Cancle))
                    .message(getString(R.string.Reset_failure))
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        _mActivity.runOnUiThread {
                            // If the robot reported no areas, reset just clears the map. Otherwise
                            // it also drops the touched area and reloads the list stored in Hawk.
                            // If that key was never stored, Hawk.get gives null.
                            if (mOldAreas.isEmpty()) {
                                ldMapUtils?.clearSweepArea()
                            } else {
                                ldMapUtils?.clearSweepArea()
                                ldMapUtils?.setTouchSweepArea(null)
                                ldMapUtils?.setSweepArrayList(
                                    Hawk.get<ArrayList<SweepArea>>(
                                        "${deviceBinded?.iotId}mAreas"
                                    )
                                )
                            }
                            // After a reset the button goes grey and stops responding until the
                            // next edit.
                            isAdd = false
                            mDatabind.mActionBar.setmRightSecondImResource(R.mipmap.more_back_gray)
                        }
                    }
                    .setNegativeButton {
                        it.dismiss()
                    }
                    .build()
                    ?.apply {
                        show()
                    }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Device property pushes update the map, the area lists and the work mode while this
        // screen is open.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }

        // The screen finishes on both results. A failed save shows a toast first, and a successful
        // one hides the loading overlay.
        requestVirtualWallViewModel.virtualSaveCallback.observe(this) {
            if (!it) {
                toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
            } else {
                hideLoading()
            }
            finish()
        }
        //接收开始任务气泡
        LiveEventBus.get("STARTCLEAN", Boolean::class.java).observe(this) {
            lifecycleScope.launch {
                if (!getIsManualPauseTask(deviceBinded?.iotId)) {
                    toast(getString(R.string.cleaning_task_has_been_started))
                    delay(2000L)
                    finish()
                }
            }

        }
    }

    inner class ProxyClick {
        /**
         * Only areas whose active is "forbid" count toward the limit of 10. With 10 such areas,
         * the user gets a toast and nothing is added. When the map has no list yet, no count is
         * made.
         */
        fun restrictedClick() {
            isOperation = true
            isAdd = true
            if (ldMapUtils?.getSweepArrayList() == null) {
            } else {
                if (ldMapUtils?.getSweepArrayList() == null) {
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
                var s = ldMapUtils?.getSweepArrayList()?.filter { it.active.equals("forbid") }?.size
                if (s!! >= 10) {
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }

            }
            // The new forbidden area is labelled with the Area string.
            ldMapUtils?.addForbiddenArea(getString(R.string.Area))
        }

        /**
         * Applies the same limit check as restrictedClick before adding a wall.
         */
        fun virtualWallClick() {
            isOperation = true
            isAdd = true
            if (ldMapUtils?.getSweepArrayList() == null) {
            } else {
                if (ldMapUtils?.getSweepArrayList() == null) {
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
                var s = ldMapUtils?.getSweepArrayList()?.filter { it.active.equals("forbid") }?.size
                if (s!! >= 10) {
                    toast(getString(R.string.The_number_of_restricted_areas_and_virtual_walls_has_been_set_online))
                    return
                }
            }
            ldMapUtils?.addVirtualWall()
        }

    }


    /**
     * 保存地图数据
     * */
    private fun save() {
        // Holds a single JSON string, the whole EditMap.
        val paramsList = ArrayList<String>()
        // This local list shadows the field. Only the list is copied, so the SweepArea objects are
        // the same instances returned by sweepArrayList; their points are given back below.
        val mAreas = ArrayList<SweepArea>()
        //地图数据复制出来，单独提交自定义区域的数据给设备
        val autoAreaInfo = ldMapUtils?.getSweepArrayList()
        autoAreaInfo?.let { mAreas.addAll(it) }
        // The point lists are kept aside before being nulled. Gson leaves out null fields by
        // default, so the sent areas carry no path or point data.
        val points = mAreas.map { it.pointArrayList }
        mAreas.forEach {
            it.path = null
            it.pointArrayList = null
        }
        // mapId falls back to -1 when no map has been received. The auto areas and room values are
        // sent back as the robot reported them.
        val editMap = EditMap(this.mAutoAreas, robotMap?.data?.mapId ?: -1, mAreas, roomCleanValue, 1)
        paramsList.add(Gson().toJson(editMap).toString())
        // The map keeps drawing and editing the areas if the robot refuses the save; the path is
        // rebuilt from the points.
        mAreas.forEachIndexed { i, area -> area.pointArrayList = points[i] }
        showBlackLoading(getString(R.string.map_update))
        // The robot receives the areas as the "AreaInfoArray" property, a list holding the one
        // JSON string.
        val params: Map<String, Any> = hashMapOf(
            "AreaInfoArray" to paramsList
        )
        tag("基本指令","禁区虚拟墙 保存地图数据="+ Gson().toJson(paramsList))
        // The reply is handled 2 seconds later on the lifecycle scope. On success a manually
        // paused clean is resumed and the screen closes. On failure a toast appears and the user
        // can keep editing.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(params, AliDefault2Callback(false, { request, response ->
                lifecycleScope.launch {
                    delay(2000L)
                    hideLoading()
                    if (response != null && response.code == 200) {
                        resumeWork()
                        finish()
                    } else {
                        toast(com.ixsavo.module_base.ext.getString(R.string.map_update_fail))
                    }

                }

            }))

    }


    /**
     * Any exception while parsing is caught and printed, and the rest of the refresh is skipped.
     * Only the first devMapSend value is read as the RobotMap.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            robotAllStatus?.run {
                if (this.data?.devMapSend != null) {
                    if (this.data?.devMapSend?.value?.size!! > 0){
                        robotMap = GsonWrapper.fromJson(
                            this.data?.devMapSend?.value?.get(
                                0
                            ).toString(), RobotMap::class.java
                        )
                    }
                }
            }

            var editMap: EditMap? = null
            // When areaInfoArray is present, all four lists are cleared first. Each entry is
            // parsed, but only the last parsed EditMap is kept. With two entries, only the second
            // one's areas are used.
            if (robotAllStatus?.data?.areaInfoArray != null){
                mAreas.clear()
                mAutoAreas.clear()
                mOldAreas.clear()
                roomCleanValue.clear()
                robotAllStatus?.data?.areaInfoArray?.value?.forEach {
                    editMap = GsonWrapper.fromJson(
                        it,
                        EditMap::class.java
                    )
                }
            }
            // mAreas and mOldAreas receive the same SweepArea objects. Hawk stores its own
            // serialized copy for the reset.
            if (editMap?.value != null){
                mAreas.addAll(editMap?.value!!)
                mOldAreas.addAll(editMap?.value!!)
                Hawk.put("${deviceBinded?.iotId}mAreas",mOldAreas)

            }
            if (editMap?.autoAreaValue != null) {
                mAutoAreas.addAll(editMap?.autoAreaValue!!)
            }
            editMap?.roomCleanValue?.let { roomCleanValue.addAll(it) }

            // The map view becomes visible only after the first property response has been
            // handled.
            mDatabind.mMap.visibility = View.VISIBLE
            ldMapUtils?.setSweepMap(robotMap?.data)

            ldMapUtils?.setSweepPathData(
                robotAllStatus?.data?.hisPath?.value,
                robotAllStatus?.data?.curPath?.value
            )
            if (robotAllStatus?.data?.workMode != null) {
                mWorkMode = robotAllStatus?.data?.workMode?.value
                // Modes 3 and 14 mark the robot as charging. Mode 11 uses the error breathing
                // colour. Every other mode uses the normal colour.
                when(mWorkMode){
                    3, 14 -> {
                        ldMapUtils?.apply {
                            setCharging(true)
                            startRobotBreath()
                            setRobotBreathColor(MapColor.breathNormalColor)
                        }
                    }
                    11 ->{
                        ldMapUtils?.apply {
                            startRobotBreath()
                            setRobotBreathColor(MapColor.breathErrorColor)
                        }
                    }
                    else -> {
                        ldMapUtils?.apply {
                            startRobotBreath()
                            setRobotBreathColor(MapColor.breathNormalColor)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        // The map is re-parsed only when the pushed map string differs from the current one as
        // JSON. When robotMap is null, Gson writes "null", so any pushed map replaces it.
        if (!eventRobotBean?.items?.devMapSend?.value.isNullOrEmpty()) {
            if (Gson().toJson(robotMap)
                    .toString() != eventRobotBean?.items?.devMapSend?.value?.get(
                    0
                ).toString()
            ) {
                robotMap = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean?.items?.devMapSend?.value?.get(
                        0
                    ), RobotMap::class.java
                )
                if (robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }

            }
        }

        // Unlike refreshUI, this merges the areas of every entry. Hawk is rewritten with the
        // growing mOldAreas after each entry. The lists go to the map straight away.
        eventRobotBean?.items?.areaInfoArray?.value?.let {
            mAreas.clear()
            mOldAreas.clear()
            mAutoAreas.clear()
            roomCleanValue.clear()
            for (s in it) {
                val autoArea = BaseJsonParseUtils.mGson.fromJson(s, EditMap::class.java)
                mAreas.addAll(autoArea?.value?: emptyList())
                //记录原始数据用于重置使用
                mOldAreas.addAll(autoArea?.value?: emptyList())
                Hawk.put("${deviceBinded?.iotId}mAreas",mOldAreas)
                mAutoAreas.addAll(autoArea?.autoAreaValue?: emptyList())
                roomCleanValue.addAll(autoArea?.roomCleanValue?: emptyList())
            }
            ldMapUtils?.setSweepArrayList(mAreas)
            ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
        }

        // Only the stored mode changes here. The breathing colour is left as it is.
        eventRobotBean?.items?.workMode?.let {
            mWorkMode = it.value
        }
    }


    override fun onResume() {
        super.onResume()
        // The breathing light shows only while the screen is in the foreground. onPause turns it
        // off.
        ldMapUtils?.setShowRobotBreath(true)
    }

    override fun onBackPressed() {
        // Confirming saves only when VirtualWallAction.isSave() is set; otherwise the dialog closes
        // and the screen stays. Declining discards edits, resumes a paused task and closes.
        if (isOperation) {
            OneTextDialog.Builder(_mActivity)
                .yes(getString(VirtualWallAction.getBackYes()))
                .no(getString(VirtualWallAction.getBackNo()))
                .message(getString(VirtualWallAction.getBackMsg()))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    if (VirtualWallAction.isSave()) {
                        save()
                    }
                }
                .setNegativeButton {
                    it.dismiss()
                    //恢复暂停的任务
                    resumeWork()
                    finish()
                }
                .build()
                ?.apply {
                    show()
                }
        } else {
            //恢复暂停的任务
            resumeWork()
            super.onBackPressed()
        }
    }


    /**
     * Marks the first-use flag as done before opening the bottom map dialog with type 0.
     */
    private fun showDialog() {
        setVirtualWallFirst(false)
        BottomMapNormalDialog.init(this.supportFragmentManager).setType(0).show()

    }

    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }

    /**
     * Clearing ldMapUtils after releasing its view turns every later ldMapUtils?. call in
     * callbacks into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        pathDataTimer?.dispose()
        toasttimer?.dispose()
        ldMapUtils?.setMapViewNull()
        ldMapUtils = null
    }

    /**
     * 恢复暂停的任务
     * */
    fun resumeWork() {
        // Restarts cleaning only when isRobotClean accepts the stored mode and the task was paused
        // manually. It calls startClean(true) with an empty map, and the callback ignores the
        // reply.
        if (isRobotClean(mWorkMode)){
            if (getIsManualPauseTask(deviceBinded?.iotId)){
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).startClean(true, hashMapOf(), AliDefault2Callback { request, response ->
                })
            }
        }
    }

}
