/*
 * Shows the map a cleaning robot currently holds and up to four saved maps, and lets the user
 * save, delete, rename, load or edit them. State comes from two sources. getRobotProperties reads
 * cached map info or queries the device, then hands the result to handleServerData; "ROBOT_EVENT"
 * bus events go to eventRefreshUI. Both write into the same fields (robotMap, mAreas,
 * mMultiMapInfoBeans, multiMapData0..3 and the work-mode values) and then call refreshUI, which
 * redraws the current map and each slot through the MapViewModel created in loadMap. User actions
 * go through RequestMapManagerViewModel, and the LiveData results observed in createObserver close
 * the screen, retry a save or re-fetch the properties.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.MultiMapData0
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.MultiMapsInfo
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.addItem
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.util.toJson
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.util.setIsManualPauseTask
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMapManagerS01Binding
import com.ixsavo.module_robot.view.MapEditLdialog
import com.ixsavo.module_robot.viewmodel.request.RequestMapManagerViewModel
import com.ixsavo.router.JumpUtils
import landeno.util.MapColor
import org.apache.commons.lang3.StringEscapeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isWorkModeWork
import com.ixsavo.module_robot.utils.isMapLess50
import com.ixsavo.module_robot.utils.isRobotUUidEmpty

/**
 * Slot-numbered fields line up with each other: robotMap0..3, multiMapData0..3, bitmap0..3 and the
 * views ending in 0..3 all describe the same saved-map slot. The view model drives device requests
 * and the binding gives access to every view touched below.
 */
class MapManagerS01Activity :
    BaseActivity<RequestMapManagerViewModel, ActivityMapManagerS01Binding>() {

    /**
     * Renderer that turns map data into bitmaps, created in loadMap and detached in onDestroy.
     * Every use goes through ?., so a refresh made while it is null draws nothing.
     */
    var ldMapUtils: MapViewModel? = null
    /**
     * The map the robot currently holds, parsed from the first element of devMapSend. It drives
     * the main preview, the no-map hint, the shared delete button and the edit dialog.
     */
    var robotMap: RobotMap? = null
    /**
     * Saved-map slots that refreshOtherUI rebuilds from multiMapData0..3. Each is reset to null
     * before parsing, so a slot whose data becomes empty hides its card and passes a null mapId
     * from its buttons.
     */
    var robotMap0: RobotMap? = null
    var robotMap1: RobotMap? = null
    var robotMap2: RobotMap? = null
    var robotMap3: RobotMap? = null
    /**
     * Latest work mode, fed by the "ROBOT_WORK_MODEL" bus, robot events and property fetches. The
     * delete, load and create guards read it, and the value 19 also blocks deleting the current
     * map.
     */
    var mWorkMode: Int? = null
    /**
     * Latest work-station state. The delete guard for the current map compares it with
     * isRobotCleanSelfSimpleEnum.
     */
    var workStationType: Int? = null
    /**
     * Set once a rename, a delete or a delete-then-save completes. onDestroy posts REFRESH true
     * only when it is set.
     */
    var isOperated = false

    /**
     * Raw saved-map metadata, in which each string is JSON for a MultiMapInfoBeanMaps. The event
     * path also stores it in Hawk under the iotId followed by "MULTIMAPSINFO".
     */
    var multiMapsInfo: MultiMapsInfo? = null
    /**
     * Per-slot payloads, each replaced only when an update carries that slot. An update without
     * the slot keeps the earlier payload.
     */
    var multiMapData0: MultiMapData0? = null
    var multiMapData1: MultiMapData0? = null
    var multiMapData2: MultiMapData0? = null
    var multiMapData3: MultiMapData0? = null
    /**
     * bitmap0..3 hold the last image drawn into each slot: the rendered map or the map_bj
     * fallback. onDestroy recycles all five bitmap fields.
     */
    var bitmap: Bitmap? = null
    var bitmap0: Bitmap? = null
    var bitmap1: Bitmap? = null
    var bitmap2: Bitmap? = null
    var bitmap3: Bitmap? = null
    /**
     * Bound device, read from the "FIRSTTAG" intent extra. Its iotId addresses every device call
     * and cache key, and its productKey selects the map product type.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Areas drawn over the current map. An update carrying areaInfoArray clears this list together
     * with mAutoAreas and refills both, so areas never accumulate across updates.
     */
    val mAreas = ArrayList<SweepArea>()
    val mAutoAreas = ArrayList<SweepArea>()
    /**
     * Metadata of saved maps. Its size drives the four-map limit in saveOrConfirm and
     * refreshSingle, and a slot card appears only if an entry matches the slot map's mapId and
     * uuid.
     */
    val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = ArrayList()
    /**
     * Sub-mode starts at 0 rather than null, and isWorkModeWork reads it together with mWorkMode
     * before loading a map.
     */
    private var mSubMode: Int? = 0
    /**
     * Capability codes, taken only from property fetches. showEdit checks whether code 1 is
     * present.
     */
    private var capabilitySet: IntArray? = null
    /**
     * hello fills these lists in slot order 0..3, adding four entries to each list per call.
     */
    val listRobotMap: MutableList<RobotMap?> = ArrayList()
    val listMultiMapData: MutableList<MultiMapData0?> = ArrayList()
    val listMultiMapContainer: MutableList<View> = ArrayList()
    val listMultiMapNameTv: MutableList<View> = ArrayList()
    val listMultiTimeTv: MutableList<View> = ArrayList()
    val listMultiBitmapIv: MutableList<View> = ArrayList()
    val listMultiBitmap: MutableList<Bitmap?> = ArrayList()

    /**
     * Sets up the status bar, reads the device from the intent, then builds the renderer so that
     * later refreshes have something to draw with.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mMapActionBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        if (intent != null) {
            // A missing extra leaves deviceBinded null. Every later call then receives a null
            // iotId, and loadMap falls back to the LeDong product type.
            deviceBinded = intent.getParcelableExtra<DeviceBinded?>("FIRSTTAG")
        }
        loadMap()
    }

    /**
     * Appends each slot's data, views and bitmap to the matching list. The lists are never
     * cleared, so each call grows every list by four.
     */
    private fun hello() {
        listRobotMap.addItem(robotMap0)
            .addItem(robotMap1)
            .addItem(robotMap2)
            .addItem(robotMap3)
        listMultiMapData.addItem(multiMapData0)
            .addItem(multiMapData1)
            .addItem(multiMapData2)
            .addItem(multiMapData3)
        listMultiMapContainer.addItem(mDatabind.mMapCc0)
            .addItem(mDatabind.mMapCc1)
            .addItem(mDatabind.mMapCc2)
            .addItem(mDatabind?.mMapCc3)
        listMultiMapNameTv.addItem(mDatabind.mMapName0)
            .addItem(mDatabind.mMapName1)
            .addItem(mDatabind.mMapName2)
            .addItem(mDatabind.mMapName3)
        listMultiTimeTv.addItem(mDatabind.mTime0)
            .addItem(mDatabind.mTime1)
            .addItem(mDatabind.mTime2)
            .addItem(mDatabind.mTime3)
        listMultiBitmapIv.addItem(mDatabind.mMap0)
            .addItem(mDatabind.mMap1)
            .addItem(mDatabind.mMap2)
            .addItem(mDatabind?.mMap3)
        listMultiBitmap.addItem(bitmap0)
            .addItem(bitmap1)
            .addItem(bitmap2)
            .addItem(bitmap3)
    }

    /**
     * Starts the property fetch, then wires every button. Slot buttons read robotMap0..3 when
     * tapped, not when wired, so they act on whatever the latest refresh parsed.
     */
    override fun initData() {
        getRobotProperties()
        mDatabind.mMapActionBar.setLeftClick {
            finish()
        }
        mDatabind.mEditLl.click {
            showEdit()
        }
        mDatabind.mReName0Ll.click {
            // The old name shown in the rename dialog is the tag of the matching metadata entry.
            // It is null when the slot has no match.
            reNameMap(robotMap0?.data?.mapId, getMultiInfoBean(robotMap0)?.tag)
        }
        mDatabind.mReName1Ll.click {
            reNameMap(robotMap1?.data?.mapId, getMultiInfoBean(robotMap1)?.tag)
        }
        mDatabind.mReName2Ll.click {
            reNameMap(robotMap2?.data?.mapId, getMultiInfoBean(robotMap2)?.tag)
        }
        mDatabind.mReName3Ll.click {
            reNameMap(robotMap3?.data?.mapId, getMultiInfoBean(robotMap3)?.tag)
        }
        mDatabind.mDeleteCl.click {
            // Deleting the current map is refused when the station state equals the value
            // isRobotCleanSelfSimpleEnum returns for it.
            if (workStationType == isRobotCleanSelfSimpleEnum(workStationType)) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
                return@click
            }
            // Also refused when the work mode equals the value isRobotCleanEnum returns for it, or
            // when the mode is 19.
            if (mWorkMode == isRobotCleanEnum(mWorkMode) || mWorkMode == 19) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
                return@click
            }
            // A missing current map sends -1 as the id. The true flag marks it as the robot's
            // local map, not a saved slot.
            deleteMap(robotMap?.data?.mapId ?: -1, true)
        }
        mDatabind.mDelete0.click {
            // Slot deletions keep isLocalMap false and may pass a null id when the slot is empty.
            deleteMap(robotMap0?.data?.mapId)
        }
        mDatabind.mDelete1.click {
            deleteMap(robotMap1?.data?.mapId)
        }
        mDatabind.mDelete2.click {
            deleteMap(robotMap2?.data?.mapId)
        }
        mDatabind.mDelete3.click {
            deleteMap(robotMap3?.data?.mapId)
        }
        // Loads a saved slot onto the robot. The busy check and the loading dialog live in
        // loadingMap.
        mDatabind.mLoad0.click {
            loadingMap(robotMap0?.data?.mapId)
        }
        mDatabind.mLoad1.click {
            loadingMap(robotMap1?.data?.mapId)
        }
        mDatabind.mLoad2.click {
            loadingMap(robotMap2?.data?.mapId)
        }
        mDatabind.mLoad3.click {
            loadingMap(robotMap3?.data?.mapId)
        }
        mDatabind.mCreateMap.click {
            // Creating a map is refused while isRobotClean reports true for the current mode.
            // Otherwise it routes to the robot details screen with the device.
            if (isRobotClean(mWorkMode)) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
                return@click
            }
            JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity",
                deviceBinded as Parcelable?)
        }
        mDatabind.mMapActionBar.setTitleIvClick {
            // Shows the map tips dialog anchored to the bottom of the screen.
            _mActivity.ShowAlertDialog(R.layout.dialog_map_tips, MapManagerS01ActivityInitDataAlert(this), Gravity.BOTTOM)
        }

        mDatabind.mSaveLContainer.setOnClickListener { view -> saveOrConfirm(view) }

    }

    /**
     * Saves the current map when fewer than four are stored, and otherwise shows
     * dialog_map_save_four. For example, 3 entries save directly while 4 open the dialog. The
     * outcome is the same whether or not mAutoAreas is empty.
     */
    private fun saveOrConfirm(view: View) {
        if (mAutoAreas.isEmpty()) {
            if (mMultiMapInfoBeans.size < 4) {
                saveNewMap()
            } else {
                _mActivity.showCustomAlertDialog(R.layout.dialog_map_save_four, MapManagerS01InitDialog(this), Gravity.BOTTOM)
            }
        } else {
            if (mMultiMapInfoBeans.size < 4) {
                saveNewMap()
            } else {
                _mActivity.showCustomAlertDialog(R.layout.dialog_map_save_four, MapManagerS01InitDialog(this), Gravity.BOTTOM)
            }
        }
    }


    private fun loadMap() {
        // Chooses the ZB product type when isProductS01 accepts the product key, and LeDong
        // otherwise, including when deviceBinded is null.
        ldMapUtils = MapViewModel(
            _mActivity,
            if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong
        )
        // initMapView runs before the colour and mode setters, and all of them run before any
        // bitmap is requested.
        ldMapUtils?.initMapView()
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        ldMapUtils?.setMapColors(
            MapColor.mapCanvasColor2, MapColor.mapBoundColor,
            MapColor.mapInColor, MapColor.unKnownColor2
        )
        // Passes 0 to setPathHiding and false to setAuto.
        ldMapUtils?.setPathHiding(0)
        ldMapUtils?.setAuto(false)
        //地图数据的类型
        ldMapUtils?.setType(0)

    }

    /**
     * Shows a loading dialog and requests a save with -1 and false. The dialog stays up until the
     * saveMapDataCallback observer hides it or finishes the screen.
     */
    private fun saveNewMap() {
        tag("基本指令", "保存地图中")
        showBlackLoading(ELContext.getContext()
            .getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6))
        mViewModel.saveLocalMap(deviceBinded?.iotId, -1, false)

    }

    /**
     * Used after a save is rejected with code 603. It deletes the given cloud map and, only in
     * that request's callback, marks the screen as changed and repeats the save. The loading
     * dialog covers both requests.
     */
    internal fun deleteAndSaveMap(mapId: Int?) {
        showBlackLoading(ELContext.getContext()
            .getString(R.string.resource_f2c12282c9c6136122523a09f9a36bd6))
        tag("基本指令", "先删除后保存地图中")
        mViewModel.deleteCloudMap(deviceBinded?.iotId, mapId) {
            isOperated = true
            mViewModel.saveLocalMap(deviceBinded?.iotId, -1, false)
        }
    }

    /**
     * setNewMap runs only when the user confirms the deletion.
     */
    private fun deleteMap(mapId: Int?, isLocalMap: Boolean = false) {
        // Nothing is sent until the user confirms. The negative button only dismisses through
        // MapManagerS01ActivityDeleteMapDismiss.
        tag("基本指令", "删除地图")
        OneTextDialog.Builder(_mActivity)
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .message(ELContext.getContext().getString(R.string.resource_a5fdbcc9ca214839c3643b3f9a7e8cc7))
            .setPositiveButton { dialog: OneTextDialog, message: String ->
                dialog.dismiss()
                // Runs before the delete request, passing false for the device.
                setNewMap(deviceBinded?.iotId, false)
                showBlackLoading(ELContext.getContext()
                    .getString(R.string.resource_8a9e79c245013a9c0c956335ba5f7095))
                // isLocalMap tells the view model whether mapId is the robot's current map (true)
                // or a saved slot (false).
                mViewModel.deleteMap(deviceBinded?.iotId, mapId, isLocalMap)
            }
            .setNegativeButton(MapManagerS01ActivityDeleteMapDismiss)
            .build()?.show()
    }

    /**
     * Refused while isWorkModeWork reports the robot busy for the current sub-mode and mode.
     * Otherwise the loading dialog is shown and the cloud map is requested.
     */
    private fun loadingMap(mapId: Int?) {
        if (isWorkModeWork(mSubMode, mWorkMode)) {
            toast(ELContext.getContext()
                .getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
            return
        }
        showBlackLoading(getString(R.string.resource_loading_map))
        // The callback hides the loading dialog 2000 ms later. Because it runs on lifecycleScope,
        // the delay is cancelled if the activity is destroyed first.
        mViewModel.loadCloudMap(deviceBinded?.iotId, mapId) {
            lifecycleScope.launch {
                delay(2000)
                hideLoading()
            }
        }

    }

    private fun reNameMap(mapId: Int?, oldName: String?) {
        // Passes the old name, this activity and the mapId to MapManagerS01RenameDialog, which is
        // laid out from dialog_map_rename.
        _mActivity.showCustomAlertDialog(R.layout.dialog_map_rename, MapManagerS01RenameDialog(oldName, this, mapId))
    }

    private fun getRobotProperties() {
        // When CacheSingleton already holds map info, it is re-serialised to JSON, parsed as Data,
        // wrapped with code 200 and handled immediately without any device request.
        if (CacheSingleton.mapInfo != null) {
            handleServerData(RobotAllStatus(200,
                GsonWrapper.fromJson(CacheSingleton.mapInfo?.toJson(),
                    Data::class.java)))
        } else {
            // Otherwise the device is queried. hideLoading runs for every response, but only a
            // non-null response with code 200 is parsed.
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .getRobotProperties(AliDefault2Callback(callback = { _: IoTRequest?, response: IoTResponse? ->
                    hideLoading()
                    if (response != null && response.code == 200) {
                        val robotAllStatus =
                            RobotAllStatus(200,
                                GsonWrapper.fromJson(response.data.toString(), Data::class.java))
                        // handleServerData changes views, so it is posted to the UI thread from
                        // the SDK callback.
                        runOnUiThread {
                            handleServerData(robotAllStatus)
                        }
                    }
                }))
        }


    }

    /**
     * Applies only the property groups present in the event, and absent groups keep their earlier
     * values. A redraw happens only when a map-related group arrived. For example, an event
     * carrying only workMode updates mWorkMode without calling refreshUI.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        // A devMapSend value that is present but empty clears robotMap, so the preview falls into
        // the no-map branch.
        if (eventRobotBean?.items?.devMapSend?.value != null) {
            if (eventRobotBean?.items?.devMapSend?.value?.size ?: 0 > 0) {
                robotMap = BaseJsonParseUtils.mGson.fromJson<RobotMap?>(
                    eventRobotBean?.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                )
            } else {
                robotMap = null
            }
            LogUtilZb.i(msg = "mapManager: ${robotMap?.data?.map?.length}")
        }
        if (eventRobotBean?.items?.areaInfoArray != null) {
            mAreas.clear()
            mAutoAreas.clear()
            // A null value is treated as empty, so only the areas are cleared.
            eventRobotBean?.items?.areaInfoArray?.value?.forEach { s ->
                val map = BaseJsonParseUtils.mGson.fromJson<EditMap>(s, EditMap::class.java)
                mAreas.addAll(map?.value ?: emptyList())
                mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())
            }
        }
        // Mode, station state and sub-mode are copied only when their group exists. A group whose
        // value is null still overwrites the field with null.
        if (eventRobotBean?.items?.workMode != null) {
            mWorkMode = eventRobotBean.items?.workMode?.value
        }
        if (eventRobotBean?.items?.workStationState != null) {
            workStationType = eventRobotBean.items?.workStationState?.value
        }
        if (eventRobotBean?.items?.subMode != null) {
            mSubMode = eventRobotBean.items?.subMode?.value
        }
        if (eventRobotBean?.items?.multiMapsInfo != null) {
            multiMapsInfo = eventRobotBean?.items?.multiMapsInfo
            // Stored whole under a per-device key before parsing, even when its value list is
            // null.
            Hawk.put("${deviceBinded?.iotId}MULTIMAPSINFO", multiMapsInfo)
            // A null value list leaves the previous metadata untouched. Each element is parsed and
            // its maps appended, and the !! throws if a parsed element has no maps.
            if (multiMapsInfo?.value != null) {
                mMultiMapInfoBeans.clear()
                multiMapsInfo?.let {
                    it.value?.forEach {
                        BaseJsonParseUtils.mGson.fromJson(it,
                            MultiMapInfoBeanMaps::class.java)?.run {
                            mMultiMapInfoBeans.addAll(this.maps!!)
                        }
                    }
                }
            }
        }
        // A slot is replaced only when the event carries it, so slots missing from the event keep
        // their earlier data.
        if (eventRobotBean?.items?.multiMapData0 != null) {
            multiMapData0 = eventRobotBean?.items?.multiMapData0
        }
        if (eventRobotBean?.items?.multiMapData1 != null) {
            multiMapData1 = eventRobotBean?.items?.multiMapData1
        }
        if (eventRobotBean?.items?.multiMapData2 != null) {
            multiMapData2 = eventRobotBean?.items?.multiMapData2
        }
        if (eventRobotBean?.items?.multiMapData3 != null) {
            multiMapData3 = eventRobotBean?.items?.multiMapData3
        }
        // The redraw condition lists only map-related groups. Mode, station and sub-mode changes
        // alone update the guards but not the screen.
        if (eventRobotBean?.items?.multiMapsInfo != null || eventRobotBean?.items?.multiMapData0 != null || eventRobotBean?.items?.multiMapData1 != null || eventRobotBean?.items?.multiMapData2 != null || eventRobotBean?.items?.multiMapData3 != null
            || eventRobotBean?.items?.devMapSend?.value != null || eventRobotBean?.items?.areaInfoArray != null) {
            refreshUI()
        }
    }

    /**
     * Bus observers are bound to this activity's lifecycle, so they stop when it is destroyed.
     */
    override fun createObserver() {
        super.createObserver()

        // Keeps the mode current for the guards in initData between full property updates.
        LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java)
            .observe(this) {
                mWorkMode = it
            }
        // Keeps the station state current for the delete guard on the current map.
        LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java)
            .observe(this) {
                workStationType = it
            }
        // Null events are dropped before reaching eventRefreshUI.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                it?.let {
                    eventRefreshUI(it)
                }

            }


        mViewModel.run {
            // Success waits 2000 ms before hiding the loading dialog and finishing. Failure shows
            // a message and hides the dialog straight away.
            setMapDataCallback.observe(this@MapManagerS01Activity) { state ->
                if (state.isSuccess) {
                    lifecycleScope.launch {
                        delay(2000)
                        hideLoading()
                        finish()
                    }
                } else {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_2c3f6253f6f911be1d03c0f544d9aa8c))

                    hideLoading()
                }
            }
            // Success shows a message, waits 2000 ms and finishes. Code 603 shows a message, waits
            // 3000 ms and passes state.data to deleteAndSaveMap as the id of the map to delete,
            // keeping the loading dialog up. Any other failure only hides the dialog.
            saveMapDataCallback.observe(this@MapManagerS01Activity) { state ->
                lifecycleScope.launch {
                    if (state.isSuccess) {
                        toast(ELContext.getContext()
                            .getString(R.string.resource_338f723baa0cc116e71200e924a5b12c))

                        delay(2000)
                        hideLoading()
                        finish()
                    } else if (state.backCode == 603) {
                        toast(ELContext.getContext()
                            .getString(R.string.resource_6cfb54413568d2d88cc99c834cf7d3a2))
                        delay(3000)
                        deleteAndSaveMap(state.data)
                    } else {
                        hideLoading()
                    }
                }
            }
            // The screen counts as changed whatever the result. Properties are re-read only on
            // success.
            mapNameCallback.observe(this@MapManagerS01Activity) { b ->
                isOperated = true
                lifecycleScope.launch {
                    if (b) {
                        getRobotProperties()
                    }
                }
            }
            // Same handling as the rename result: always marks a change, and re-reads properties
            // only when b is true.
            normalDeleteMapCallback.observe(this@MapManagerS01Activity) { b ->
                isOperated = true
                lifecycleScope.launch {
                    if (b) {
                        getRobotProperties()
                    }
                }
            }

        }
    }


    /**
     * Mirrors eventRefreshUI for a full property snapshot, with a few differences. An empty
     * devMapSend keeps the old robotMap. Metadata is not written to Hawk. capabilitySet is always
     * overwritten, with null when absent. refreshUI always runs at the end.
     */
    private fun handleServerData(robotAllStatus: RobotAllStatus) {
        if (robotAllStatus.data?.devMapSend != null) {
            if (robotAllStatus.data?.devMapSend?.value?.size ?: 0 > 0) {
                // The element is converted with toString before parsing, so any JSON-shaped value
                // becomes a string Gson can read.
                robotMap = GsonWrapper.fromJson(robotAllStatus.data?.devMapSend?.value?.get(0)
                    .toString(), RobotMap::class.java)
            }
        }
        if (robotAllStatus.data?.areaInfoArray != null) {
            mAreas.clear()
            mAutoAreas.clear()
            // Each element is a JSON EditMap. Null value or autoAreaValue parts are skipped, so
            // one element can contribute to only one of the two lists.
            robotAllStatus.data?.areaInfoArray?.value?.forEach {
                val map = BaseJsonParseUtils.mGson.fromJson(it, EditMap::class.java)
                if (map?.value != null) {
                    mAreas.addAll(map?.value ?: emptyList())
                }
                if (map?.autoAreaValue != null) {
                    mAutoAreas.addAll(map?.autoAreaValue ?: emptyList())
                }
            }
        }
        if (robotAllStatus.data?.workMode != null) {
            mWorkMode = robotAllStatus.data?.workMode?.value
        }
        if (robotAllStatus.data?.workStationState != null) {
            workStationType = robotAllStatus.data?.workStationState?.value
        }
        if (robotAllStatus.data?.subMode != null) {
            mSubMode = robotAllStatus.data?.subMode?.value
        }
        if (robotAllStatus.data?.multiMapsInfo != null) {
            // Replaced here without being stored to Hawk, unlike the event path.
            multiMapsInfo = robotAllStatus.data?.multiMapsInfo
            if (multiMapsInfo?.value != null) {
                mMultiMapInfoBeans.clear()
                multiMapsInfo?.value?.forEach {
                    BaseJsonParseUtils.mGson.fromJson(it, MultiMapInfoBeanMaps::class.java)?.run {
                        // As in the event path, an element whose maps are null makes the !! throw.
                        mMultiMapInfoBeans.addAll(this.maps!!)
                    }

                }
            }
        }
        // Each slot payload is kept unless the snapshot carries a new one.
        if (robotAllStatus.data?.multiMapData0 != null) {
            multiMapData0 = robotAllStatus.data?.multiMapData0
        }
        if (robotAllStatus.data?.multiMapData1 != null) {
            multiMapData1 = robotAllStatus.data?.multiMapData1
        }
        if (robotAllStatus.data?.multiMapData2 != null) {
            multiMapData2 = robotAllStatus.data?.multiMapData2
        }
        if (robotAllStatus.data?.multiMapData3 != null) {
            multiMapData3 = robotAllStatus.data?.multiMapData3
        }
        // Overwritten on every snapshot, so a snapshot without capabilities resets it to null and
        // changes the flag passed by showEdit.
        capabilitySet = robotAllStatus.data?.capabilitySet?.value

        refreshUI()

    }

    private fun refreshUI() {
        // The current map is refreshed before the slots. refreshOtherUI rebuilds robotMap0..3,
        // which the slot buttons then read.
        refreshSingle()
        refreshOtherUI()
    }

    private fun refreshSingle() {
        // With 4 or more saved maps, the limit notice replaces the create button. With 1 to 3, the
        // create button shows.
        if (mMultiMapInfoBeans.size >= 4) {
            mDatabind.mUpperLimit.visibility=View.VISIBLE
            mDatabind.mCreateMap.visibility=View.GONE
        } else {
            mDatabind.mUpperLimit.visibility=View.GONE
            mDatabind.mCreateMap.visibility=View.VISIBLE
        }
        // With 0 saved maps, the section title, the limit notice and the create button are all
        // hidden, overriding the block above.
        if (mMultiMapInfoBeans.size==0){
            mDatabind.saveMapTitleTv.visibility=View.GONE
            mDatabind.mUpperLimit.visibility=View.GONE
            mDatabind.mCreateMap.visibility=View.GONE
        }else{
            mDatabind.saveMapTitleTv.visibility=View.VISIBLE
        }

        // A missing map counts as base64_len 0, so any length under 50 means no usable map. The
        // empty hint appears only when there are also no saved maps.
        if (robotMap?.data?.base64_len ?: 0 < 50 && mMultiMapInfoBeans.isEmpty()) {
            mDatabind.mNoMap.visibility=View.VISIBLE
        } else {
            mDatabind.mNoMap.visibility=View.GONE
        }
        // Under 50, the preview shows a tinted background with no image. Otherwise it renders
        // after layout through post, so the view's measured width and height are known.
        if (robotMap?.data?.base64_len ?: 0 < 50) {
            mDatabind.mMap.setBackgroundColor(resources.getColor(R.color.color_889FD8F5))
            mDatabind.mMap.setImageResource(android.R.color.transparent)
        } else {
            mDatabind.mMap.visibility=View.VISIBLE
            mDatabind.mMap.post {
                ldMapUtils?.getSweepMapBitmap(robotMap?.data, mAreas, mDatabind.mMap.width
                    , mDatabind.mMap.height, object : BitmapListener {
                        override fun onResultBitmap(bitmap: Bitmap?) {
                            (bitmap?:BitmapFactory.decodeResource(ELContext.getContext().resources, R.drawable.map_bj))?.run {
                                mDatabind.mMap.setImageBitmap(this)
                                return
                            }
                        }
                    })
            }
        }

        // The current-map row is hidden when isMapLess50 or isRobotUUidEmpty reports true for
        // robotMap.
        if (robotMap.isMapLess50() || robotMap.isRobotUUidEmpty()) {
            mDatabind.mMapLl.visibility=View.GONE
        } else {
            mDatabind.mMapLl.visibility=View.VISIBLE
        }
        // Matches on uuid alone. If several entries share the uuid, the last one's tag is shown,
        // and with no match the name keeps its earlier text.
        mMultiMapInfoBeans.forEach {
            if (it.uuid == robotMap?.data?.uuid) {
                mDatabind.mMapName?.text = it.tag
            }
        }
    }

    /**
     * Returns the first metadata entry whose mapId and uuid both equal the given map's values. It
     * returns null when the map or its data is null, or when nothing matches.
     */
    private fun getMultiInfoBean(otherRobotMap: RobotMap?): MultiMapInfoBean? {
        mMultiMapInfoBeans.forEach {
            if (otherRobotMap != null && otherRobotMap.data != null && it.mapId == otherRobotMap.data!!.mapId && it.uuid == otherRobotMap.data?.uuid) {
                return it
            }
        }
        return null
    }

    private fun refreshOtherUI() {
        // Slots are rebuilt only when saved-map metadata exists. Each of the four blocks resets
        // its map, parses the first payload element, and shows the card only if a metadata entry
        // matches.
        if (mMultiMapInfoBeans.size > 0) {
            //有多地图信息时才显示其他地图
            robotMap0 = null
            if (multiMapData0?.value?.size ?: 0 > 0) {
                // The payload string carries Java-style escapes, so it is unescaped before Gson
                // parses it as a RobotMap.
                robotMap0 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(
                    multiMapData0?.value?.get(0)), RobotMap::class.java)
            }
            if (robotMap0 == null) {
                mDatabind.mMapCc0.visibility=View.GONE
            } else {
                // A map without matching metadata stays hidden, so a slot needs both payload data
                // and a mapId plus uuid match.
                if (getMultiInfoBean(robotMap0) == null) {
                    mDatabind.mMapCc0.visibility=View.GONE
                } else {
                    mDatabind.mMapCc0.visibility=View.VISIBLE
                    val multiMapInfoBean = getMultiInfoBean(robotMap0)
                    mDatabind.mMapName0?.text = multiMapInfoBean?.tag
                    // updateTime is in seconds and the formatter takes milliseconds, so
                    // 1,700,000,000 becomes 1,700,000,000,000. The !! throws if updateTime is
                    // null.
                    mDatabind.mTime0?.text = DateUtils.convertTimeToString(
                        multiMapInfoBean?.updateTime!! * 1000,
                        DateUtils.FORMAT_SHORT_NEW
                    )
                    // Posted so the image view has been measured. No areas are drawn on slot
                    // previews.
                    mDatabind.mMap0.post {
                        ldMapUtils?.run {
                            getSweepMapBitmap(robotMap0?.data,
                                null,
                                mDatabind.mMap0.width,
                                mDatabind.mMap0.height,
                                object : BitmapListener {
                                    override fun onResultBitmap(bitmap: Bitmap?) {
                                        // Keeps the rendered bitmap, or a decoded map_bj when
                                        // rendering gave null. A recycled bitmap is swapped for a
                                        // freshly decoded fallback before display.
                                        bitmap0 = bitmap?:BitmapFactory.decodeResource(
                                            ELContext.getContext().resources,
                                            R.drawable.map_bj)
                                        (if (bitmap0?.isRecycled == false) bitmap0 else BitmapFactory.decodeResource(ELContext.getContext().resources, R.drawable.map_bj))?.run {
                                            mDatabind.mMap0.setImageBitmap(this)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            // Slot 1 follows the same steps as slot 0, using multiMapData1 and the views ending in
            // 1.
            robotMap1 = null
            if (multiMapData1?.value?.size ?: 0 > 0) {
                robotMap1 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(
                    multiMapData1?.value?.get(0)), RobotMap::class.java)
            }
            if (robotMap1 == null) {
              mDatabind.mMapCc1.visibility=View.GONE
            } else {
                if (getMultiInfoBean(robotMap1) == null) {
                   mDatabind.mMapCc1.visibility=View.GONE
                } else {
                    mDatabind.mMapCc1.visibility=View.VISIBLE
                    val multiMapInfoBean = getMultiInfoBean(robotMap1)
                    mDatabind.mMapName1?.text = multiMapInfoBean?.tag
                    mDatabind.mTime1?.text = DateUtils.convertTimeToString(
                        multiMapInfoBean?.updateTime!! * 1000,
                        DateUtils.FORMAT_SHORT_NEW)

                    mDatabind.mMap1.post {
                        ldMapUtils?.run {
                            getSweepMapBitmap(robotMap1?.data,
                                null,
                                mDatabind.mMap1.width,
                                mDatabind.mMap1.height,
                                object : BitmapListener {
                                    override fun onResultBitmap(bitmap: Bitmap?) {
                                        bitmap1 = bitmap?:BitmapFactory.decodeResource(
                                            ELContext.getContext().resources,
                                            R.drawable.map_bj)
                                        (if (bitmap1?.isRecycled == false) bitmap1 else BitmapFactory.decodeResource(ELContext.getContext().resources, R.drawable.map_bj))?.run {
                                            mDatabind.mMap1.setImageBitmap(this)
                                        }
                                    }
                                })
                        }
                    }
                }
            }

            // Slot 2 follows the same steps, except that the metadata entry is unwrapped with !!
            // before its updateTime is read.
            robotMap2 = null
            if (multiMapData2?.value?.size ?: 0 > 0) {
                robotMap2 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(
                    multiMapData2?.value?.get(0)), RobotMap::class.java)
            }
            if (robotMap2 == null) {

                mDatabind.mMapCc2.visibility=View.GONE
            } else {
                if (getMultiInfoBean(robotMap2) == null) {

                    mDatabind.mMapCc2.visibility=View.GONE
                } else {
                    mDatabind.mMapCc2.visibility=View.VISIBLE
                    val multiMapInfoBean = getMultiInfoBean(robotMap2)
                    mDatabind.mMapName2?.text = multiMapInfoBean?.tag
                    mDatabind.mTime2?.text = DateUtils.convertTimeToString(
                        multiMapInfoBean!!.updateTime * 1000,
                        DateUtils.FORMAT_SHORT_NEW
                    )
                    mDatabind.mMap2.post {
                        ldMapUtils?.run {
                            getSweepMapBitmap(robotMap2?.data,
                                null,
                                mDatabind.mMap2.width,
                                mDatabind.mMap2.height,
                                object : BitmapListener {
                                    override fun onResultBitmap(bitmap: Bitmap?) {
                                        bitmap2 = bitmap?:BitmapFactory.decodeResource(
                                            ELContext.getContext().resources,
                                            R.drawable.map_bj)
                                        (if (bitmap2?.isRecycled == false) bitmap2 else BitmapFactory.decodeResource(ELContext.getContext().resources, R.drawable.map_bj))?.run {
                                            mDatabind.mMap2.setImageBitmap(this)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            // Slot 3 follows the same steps, using multiMapData3 and the views ending in 3.
            robotMap3 = null
            if (multiMapData3?.value?.size ?: 0 > 0) {
                robotMap3 = GsonWrapper.fromJson(StringEscapeUtils.unescapeJava(
                    multiMapData3?.value?.get(0)), RobotMap::class.java)
            }
            if (robotMap3 == null) {

                mDatabind.mMapCc3.visibility=View.GONE
            } else {
                if (getMultiInfoBean(robotMap3) == null) {

                    mDatabind.mMapCc3.visibility=View.GONE
                } else {
                    mDatabind.mMapCc3.visibility=View.VISIBLE
                    val multiMapInfoBean = getMultiInfoBean(robotMap3)
                    mDatabind.mMapName3?.text = multiMapInfoBean?.tag
                    mDatabind.mTime3?.text = DateUtils.convertTimeToString(
                        multiMapInfoBean?.updateTime!! * 1000,
                        DateUtils.FORMAT_SHORT_NEW
                    )
                    mDatabind.mMap3.post {
                        ldMapUtils?.run {
                            getSweepMapBitmap(robotMap3?.data,
                                null,
                                mDatabind.mMap3.width,
                                mDatabind.mMap3.height,
                                object : BitmapListener {
                                    override fun onResultBitmap(bitmap: Bitmap?) {
                                        bitmap3 = bitmap?:BitmapFactory.decodeResource(
                                            ELContext.getContext().resources,
                                            R.drawable.map_bj)
                                        (if (bitmap3?.isRecycled == false) bitmap3 else BitmapFactory.decodeResource(ELContext.getContext().resources, R.drawable.map_bj))?.run {
                                            mDatabind.mMap3.setImageBitmap(this)
                                        }
                                    }
                                })
                        }
                    }
                }
            }


        } else {
            // With no metadata, all four cards are hidden, but robotMap0..3 keep their previous
            // values.
            mDatabind.mMapCc0?.visibility=View.GONE
            mDatabind.mMapCc1?.visibility=View.GONE
            mDatabind.mMapCc2?.visibility=View.GONE
            mDatabind.mMapCc3?.visibility=View.GONE
        }
    }

    private fun showEdit() {
        // Opens the edit dialog in type 1 with the current state. The last argument is true only
        // when capabilitySet is known and lacks code 1, and the ArrayList cast holds because that
        // field is created as an ArrayList.
        MapEditLdialog.init(supportFragmentManager)
            .setType(1)
            .setRobotStatus(deviceBinded,
                mWorkMode,
                workStationType,
                mSubMode,
                robotMap,
                mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>,
                capabilitySet?.contains(1)?.not() ?: false)
            .setVirtualWallClickListener { _, message ->
                IOSMsgDialog.init(supportFragmentManager)
                    .setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(ELContext.getContext()
                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                        {
                        })
                    .setPositiveButton(ELContext.getContext()
                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a), {
                        // The pause command is sent, then the manual-pause flag is set for the
                        // device, and only then does the app move to the virtual wall screen.
                        setPauseSwitch()
                        setIsManualPauseTask(deviceBinded?.iotId, true)
                        JumpUtils.JumpActivityWithParceble(_mActivity,
                            "/robot/VirtualWallActivity",
                            deviceBinded as Parcelable?)
                    })
                    .setDismissListener(MapManagerS01ShowEdit1DismissListener())
                    .setCancelableOutside(false)
                    .show()
            }
            .setObstacleClickListener { _, message, title ->

                IOSMsgDialog.init(supportFragmentManager)
                    .setTitle("")
                    .setMessage(message)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(ELContext.getContext()
                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                        {
                        })
                    .setPositiveButton(
                        if (title.isEmpty()) ELContext.getContext()
                            .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a) else ELContext.getContext()
                            .getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882), {
                            // An empty title pauses the robot and opens the obstacle screen. A
                            // non-empty title opens the OTA detail screen without pausing, and the
                            // positive button text changes to match.
                            if (title.isEmpty()) {
                                setPauseSwitch()
                                JumpUtils.JumpActivityWithParceble("/robot/ObstacleActivity",
                                    deviceBinded as Parcelable?)
                            } else {
                                JumpUtils.JumpActivityWithParceble("/robot/RobotOtaDetailActivity",
                                    deviceBinded as Parcelable?)
                            }
                        }
                    )
                    .setDismissListener(MapManagerS01ShowEdit2DismissListener())
                    .setCancelableOutside(false)
                    .show()
            }
            .setCancelableOutside(true)
            .show()
    }

    /**
     * Sets PauseSwitch to 1 on the device. The callback only hides the loading dialog, whatever
     * the response.
     */
    private fun setPauseSwitch() {
        val map = HashMap<String, Any>()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map,
                AliDefault2Callback(callback = { _: IoTRequest?, _: IoTResponse? -> hideLoading() }))
    }

    /**
     * Detaches the map from the renderer, recycles the slot bitmaps and clears the metadata. It
     * posts REFRESH true only when isOperated shows that something changed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ldMapUtils?.setSweepMap(null)

        if (multiMapsInfo != null) multiMapsInfo = null

        bitmap?.recycle()
        bitmap0?.recycle()
        bitmap1?.recycle()
        bitmap2?.recycle()
        bitmap3?.recycle()
        mMultiMapInfoBeans.clear()
        ldMapUtils?.setMapViewNull()
        if (isOperated) {
            LiveEventBus.get("REFRESH", Boolean::class.java).post(true)
        }
    }
}
