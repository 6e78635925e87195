/*
 * Provides the screen where a user edits the robot's automatically partitioned map: merge two
 * areas, split one along a drawn line, rename one, or reset the partition. It fetches the device
 * properties once through IPCManager, builds the map widget through MapViewModel, and then keeps
 * the map and area lists current from "ROBOT_EVENT" bus events. A mode button stores actionType
 * and switches the map widget into that mode. Tapping areas and pressing save then sends either an
 * "AutoPartition" service call (merge, split, reset) or an "AreaInfoArray" property write
 * (rename). Each request sets isLoading, so the next map or area push, or a successful merge or
 * split reply, leaves the mode through cancelMode and hides the loading overlay.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.ams.common.util.StringUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.map.bean.StatisticBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.Errorcode
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.ResetModeDto
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.SelectRoom
import com.ixsavo.module_base.data.SplitMergeModeDto
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.getColor
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.isPartition
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isWorkModeWork
import com.ixsavo.module_base.util.setPartitionFirst
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActviityPartitionManagerBinding
import com.ixsavo.module_robot.utils.isSupportCapability
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.state.PartitionManagerViewMoel

import landeno.util.MapColor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The generic arguments bind the view model type and the generated binding that the rest of the
 * class reaches through mDatabind.
 */
class PartitionManagerActivity :
    BaseActivity<PartitionManagerViewMoel, ActviityPartitionManagerBinding>() {

    /**
     * Controller for the map widget, created in initMap and set to null in onDestroy, which is why
     * every call on it goes through a safe call.
     */
    var ldMapUtils: MapViewModel? = null
    /**
     * Set to true just before a save, cancel or reset request; cancelMode acts only while it is
     * true and clears it, so each request leaves the edit mode at most once.
     */
    private var isLoading: Boolean = false

    private var isCustom: Boolean = false
    var dialog: AlertDialog? = null
    /**
     * Last map parsed from the property fetch or from a map push; its data supplies mapId and
     * autoAreaId for every request and original for the reset icon.
     */
    private var robotMap: RobotMap? = null
    var robotAllStatus: RobotAllStatus? = null
    private var pathDataTimer: Disposable? = null
    /**
     * Holds the delayed finish started by the "STARTCLEAN" event, so a repeated event can restart
     * the delay and onDestroy can cancel it.
     */
    private var toasttimer: Disposable? = null

    var deviceBinded: DeviceBinded? = null

    /**
     * Statistics entry of the last tapped auto area; split reads its active, fanLevel and
     * waterPump, and the rename dialog writes its name.
     */
    private var mStatisticBean: StatisticBean? = null
    /**
     * Preset room names shown in the rename grid; cleared and rebuilt each time the grid dialog
     * opens.
     */
    private var allSelectRoom = ArrayList<SelectRoom>()
    private var adapter: ZAdapter<SelectRoom>? = null
    /**
     * Current rename candidate; it is replaced by the tapped area's name, by a chosen preset tile,
     * or by the text typed in the input dialog.
     */
    private var roomName: String? = ELContext.getContext()
        .getString(R.string.resource_42c4fb498ba3e00222dc7dcc8792c137)

    /**
     * Normal areas collected from every AreaInfoArray entry's value; onSetMapComplete hands them
     * to the map widget.
     */
    private var mAreas =
        ArrayList<SweepArea>()

    /**
     * Auto areas collected from every AreaInfoArray entry's autoAreaValue; onSetMapComplete hands
     * them to the map widget as auto area info.
     */
    private var mAutoAreas =
        ArrayList<SweepArea>()

    /**
     * Nested room lists from every AreaInfoArray entry; setArea renames matching items in place
     * and sends the whole structure back on a rename save.
     */
    private val roomCleanValue =
        ArrayList<ArrayList<RoomCleanValue>>()

    //当前工作状态
    var mWorkMode: WorkMode? = null
    /**
     * Read together with mWorkMode by isWorkModeWork, which blocks save and reset when it returns
     * true; it is updated by both the property fetch and events.
     */
    private var mSubMode: SubMode? = null

    private val RENAME = 3
    private val SPLIT = 2
    private val MERGE = 1
    /**
     * Current edit mode: 0 means none, otherwise one of MERGE, SPLIT or RENAME; the save button,
     * back press and area taps all branch on it, and cancelMode resets it to 0.
     */
    private var actionType = 0

    /**
     * The two icons are kept as fields because the reset click decides whether reset is enabled by
     * comparing the action bar's current right image with resetUnableIv by identity.
     */
    private lateinit var resetAbleIv: Drawable
    private lateinit var resetUnableIv: Drawable

    /**
     * Map from auto area id to statistics, copied from the map widget on each area tap; after a
     * rename the same map is written back so the widget shows the new name.
     */
    private var statisticBeans: java.util.HashMap<Int, StatisticBean>? = null

    /**
     * Reads the bound device from the "FIRSTTAG" extra before initMap, because initMap chooses the
     * map product type from that device's productKey.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        if (intent != null) {
            deviceBinded = intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        }
        resetUnableIv = getDrawable(R.mipmap.more_back_gray)!!
        resetAbleIv = getDrawable(R.mipmap.more_back)!!

        initMap()
    }

    private fun initMap() {
        // Products for which isProductS01 holds get MapProductType.ZB; every other product, and a
        // missing device, gets MapProductType.LeDong.
        ldMapUtils = MapViewModel(
            _mActivity,
            if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong
        ).apply {
            setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
            initMapView()
            setMapColors(
                MapColor.mapCanvasColor,
                MapColor.mapBoundColor,
                MapColor.mapInColor
            )
            setActiveAreaType(HideActiveArea.ALL)
            setSplitLineColor("#FFFFFF")
            setAuto(true)
            setShowRobotBreath(true)
            setRobotBreathColor(MapColor.breathNormalColor)
            setShowAllPath(false)
            startRobotBreath()
            setType(0)
            setAutoAreaSelectedGouBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.select_gou_icon)
            )
            setShowAllPath(false)
        }

        // The widget's surface view is placed inside the mMap container; the listener below
        // receives area taps and the end of each map draw.
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // On each auto area tap, statisticBeans is refreshed and the tapped id's entry becomes
            // mStatisticBean. With at least one area selected, a chosen mode refreshes the save
            // bar and a missing mode gives a toast; rename mode also opens the rename grid.
            // Example: rename mode, tap area 5: mStatisticBean becomes statisticBeans[5], the save
            // bar is refreshed and the grid opens with area 5's name.
            override fun autoClickSweepArea(autoId: Int, clickEvent: Boolean) {
                super.autoClickSweepArea(autoId, clickEvent)
                statisticBeans = ldMapUtils?.getStatisticBeans()
                mStatisticBean = statisticBeans?.get(autoId)
                if (ldMapUtils?.getAutoAreaId()?.size!! > 0) {
                    if (actionType != 0) {
                        showSaveDialog()
                    } else {
                        toast(getString(R.string.Please_select_mode))
                    }
                    if (actionType == RENAME) {
                        showRenameMode()
                    }
                }
            }

            // After the widget finishes drawing a map, the current area lists are applied again so
            // overlays match the newest AreaInfoArray data, which can arrive before or after the
            // map.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, false)
            }
        })

        // When isPartition() holds the bottom dialog is shown at once; showDialog also calls
        // setPartitionFirst(false).
        if (isPartition()) {
            showDialog()
        }
    }

    /**
     * A missing map or missing map data counts as original 1. Original 1 shows the grey icon,
     * which disables reset; any other value shows the active icon. Example: a map with original 0
     * enables reset.
     */
    private fun updateTitleRightIvUI() {
        val original = if (robotMap == null || robotMap?.data == null) {
            1
        } else {
            robotMap?.data?.original
        }
        when (original) {
            1 -> {
                mDatabind.mActionBar.setRightImageDrawable(resetUnableIv)
            }
            else -> {
                mDatabind.mActionBar.setRightImageDrawable(resetAbleIv)
            }
        }
    }


    /**
     * Shows a loading overlay and fetches all robot properties once. Only a response with code 200
     * is parsed into Data, wrapped in RobotAllStatus and passed to refreshUI on the UI thread; a
     * null or non-200 response only hides the overlay.
     */
    override fun initData() {
        showBlackLoading(
            ELContext.getContext()
                .getString(R.string.resource_3364211590fd8bc900ff6acb25f51701)
        )
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback(callback = { req, resp ->
                hideLoading()
                if (resp != null) {
                    if (resp.code == 200) {
                        val data: Data =
                            GsonWrapper.fromJson(resp.getData().toString(), Data::class.java)
                        val robotAllStatus = RobotAllStatus(200, data)
                        runOnUiThread {
                            refreshUI(robotAllStatus)
                        }
                    }
                }
            }))

        // Reset starts disabled until updateTitleRightIvUI sees a map whose original is not 1.
        mDatabind.mActionBar.setRightImageDrawable(resetUnableIv)
        //点击重命名
        mDatabind.mRenameLl.click {
            // Rename mode needs no area yet; the grid opens later, when an area is tapped while
            // actionType is RENAME.
            mDatabind?.mTitleLayout?.visibility = View.VISIBLE
            actionType = RENAME
            ldMapUtils?.setRenameMode()
            showSaveDialog()
        }
        //点击分割
        mDatabind.mSplitLl?.click {
            // A split is refused once the map widget already holds 15 or more statistics entries,
            // so the area count never grows past that through this screen.
            if ((ldMapUtils?.getStatisticBeans()?.size ?: 0) >= 15) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_b25527dc063fedd9337836cda1607539)
                )
                return@click
            }
            mDatabind?.mTitleLayout?.visibility = View.VISIBLE
            actionType = SPLIT
            // A split works on a single area, so a selection of two or more areas is cleared
            // before entering split mode.
            if (ldMapUtils?.getAutoAreaId()?.size!! > 1) {
                ldMapUtils?.cleanAutoAreaSelected()
            }
            ldMapUtils?.setSplitMode()
            showSaveDialog()
        }
        //点击合并
        mDatabind.mMergeModeLl?.click {
            mDatabind?.mTitleLayout?.visibility = View.VISIBLE
            actionType = MERGE
            ldMapUtils?.setMergeMode()
            showSaveDialog()
        }

        // isLoading is raised first because cancelMode does nothing while it is false.
        mDatabind.mCancle?.click {
            isLoading = true
            cancelMode()
        }

        //返回
        mDatabind?.mActionBar?.setLeftClick {
            onBackPressed()
        }
        //重置
        mDatabind?.mActionBar?.setRightClick {
            // Reset is ignored while the grey icon is showing; the identity check works because
            // only the two stored Drawable instances are ever set as the right image.
            val resource = mDatabind.mActionBar.getRightImageDrawable()
            if (resource == resetUnableIv) return@setRightClick
            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_b25527dc063fedd9337836cda1607538))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // Reset runs only after the user confirms in the dialog.
                    reset(this@PartitionManagerActivity)
                }
                .setNegativeButton { dialog -> dialog.dismiss() }
                .build()?.show()
        }
        // Tapping the title icon reopens the same bottom dialog that isPartition() shows on start.
        mDatabind?.mActionBar?.setTitleIvClick {
            showDialog()
        }
        //保存
        mDatabind.mSave.click {
            // Every save is refused while isWorkModeWork returns true for the current sub mode and
            // work mode values.
            val isDebugModeCombination = isWorkModeWork(mSubMode?.value, mWorkMode?.value)
            if (isDebugModeCombination) {
                toast(getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
                return@click
            }
            // A merge needs at least two sorted area ids; mergeMode sends only the first two.
            if (actionType == MERGE) {
                if (ldMapUtils?.getSortAutoIds()?.size!! > 1) {
                    mergeMode(this@PartitionManagerActivity)
                } else {
                    toast(getString(R.string.Please_select_an_area))
                }
            } else if (actionType == SPLIT) {
                // A split needs exactly one selected area; any other count gives a toast and
                // clears the selection.
                val splitTag = ldMapUtils?.getAutoAreaId()?.size == 1
                if (splitTag) {
                    // A split skips the confirmation only when the area's active is "normal" and
                    // both fanLevel and waterPump are -1 or 0; then the overlay is shown here and
                    // split(false) runs. Example: fanLevel 2 fails the check, so the confirmation
                    // dialog opens and a confirm calls split(true).
                    if (mStatisticBean?.active.equals("normal")) {

                        val isFanResult = mStatisticBean?.fanLevel == -1 || mStatisticBean?.fanLevel == 0
                        val isWaterPumpResult = mStatisticBean?.waterPump == -1 || mStatisticBean?.waterPump == 0
                        if (isFanResult && isWaterPumpResult) {
                            showBlackLoading(getString(R.string.map_update))
                            split(false, this@PartitionManagerActivity)
                            return@click
                        }
                    }

                    var dialog: OneTextDialog? = null
                    val builder: OneTextDialog.Builder = OneTextDialog.Builder(_mActivity)
                    dialog = builder
                        .no(getString(R.string.Cancle))
                        .yes(getString(R.string.Sure))
                        .title("")
                        .message(getString(R.string.reset_after_the_area_is_divided))
                        .setNegativeButton(ClearSelectionListener(this@PartitionManagerActivity)).setPositiveButton(
                            { dialog, _ ->
                                dialog.dismiss()
                                split(true, this@PartitionManagerActivity)
                            })
                        .build()
                    dialog?.show()
                } else {
                    toast(getString(R.string.Please_select_adjacent_regions_to_split))
                    ldMapUtils?.cleanAutoAreaSelected()
                }

            } else if (actionType == RENAME) {
                // A rename save writes the whole area set as a property instead of calling the
                // partition service.
                reName()
            } else {
                toast(getString(R.string.Select_function))
            }
        }
    }

    /**
     * The body is posted to the UI thread so that service callbacks and event handlers can call
     * it. It acts only while isLoading is true. It brings back the mode selector, hides the save
     * bar and title strip, resets actionType to 0, takes the widget out of its mode and clears the
     * selected areas.
     */
    private fun cancelMode() {
        runOnUiThread {
            if (isLoading) {
                isLoading = false
                mDatabind.mSelectLl?.visibility = View.VISIBLE
                mDatabind.mSaveLl?.visibility = View.GONE
                actionType = 0
                ldMapUtils?.cancelMode()
                //需要清除选择的内容
                ldMapUtils?.cleanAutoAreaSelected()

                mDatabind?.mTitleLayout?.visibility = View.GONE

            }
        }
    }

    /**
     * With a mode active the user is asked first: the yes button only closes the dialog and keeps
     * the screen, while the no button closes it and finishes the activity without saving. With no
     * mode active the default back handling runs.
     */
    override fun onBackPressed() {
        if (actionType != 0) {
            var dialog: OneTextDialog? = null
            val builder: OneTextDialog.Builder = OneTextDialog.Builder(_mActivity)
            dialog =
                builder.yes(getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .message(getString(R.string.partition_not_been_saved))
                    .setPositiveButton { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton({ dialog ->
                        dialog.dismiss()
                        finish()
                    })
                    .build()
            dialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * "STARTCLEAN" shows a toast and finishes the screen after 2000 ms; the earlier timer is
     * disposed first, so repeated events restart the delay instead of stacking. Every non-null
     * "ROBOT_EVENT" goes to eventRefreshUI.
     */
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("STARTCLEAN", Boolean::class.java)
            .observe(this, Observer<Boolean> { s ->
                runOnUiThread {
                    toast(getString(R.string.cleaning_task_has_been_started))
                    toasttimer?.dispose()
                    toasttimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            finish()
                        }

                }
            })


        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this, Observer<EventRobotBean> { data ->
                data?.let {
                    eventRefreshUI(data)
                }
            })
    }

    /**
     * First history and current path strings from the property fetch; they are only stored here,
     * while the raw lists go straight to setSweepPathData.
     */
    var hisPath = ""
    var curPath = ""


    private fun eventRefreshUI(eventRobotBean: EventRobotBean) {
        // The event is serialised with Gson only so that the branches below can test for key text
        // in the JSON.
        val eventRobotBeanJson = BaseJsonParseUtils.mGson.toJson(eventRobotBean)
        // Each branch is chosen by searching the whole serialized event for the key text. A branch
        // runs whenever that text appears anywhere in the JSON; the map's also needs a map in the list.
        if (eventRobotBeanJson.contains("DevMapSend") && !eventRobotBean.items?.devMapSend?.value.isNullOrEmpty()) {
            run {
                val tagRobotMap = eventRobotBean.items?.devMapSend
                // The current map is serialised and compared with the first pushed entry's string;
                // the map is parsed again and redrawn only when the two differ, so an identical
                // push causes no redraw.
                val checkMap = Gson().toJson(robotMap)

                if (checkMap != (eventRobotBean.items?.devMapSend?.value?.get(0)).toString()) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean.items?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                    if (robotMap?.data != null) {

                        // A map push that arrives after a request ends the edit mode and hides the
                        // overlay; without a pending request the mode is kept.
                        if (isLoading) {
                            cancelMode()
                            hideLoading()

                        }
                        ldMapUtils?.setSweepMap(robotMap?.data)
                        updateTitleRightIvUI()


                    }

                }
            }

        }
        // An area push clears all three lists and rebuilds them from every entry, then redraws
        // with the stored map data; the new lists reach the widget through onSetMapComplete. If no
        // map has arrived yet, the lists are only stored.
        if (eventRobotBeanJson.contains("AreaInfoArray")) {
            run {
                eventRobotBean.items?.areaInfoArray?.value?.apply {
                    mAreas.clear()
                    mAutoAreas.clear()
                    roomCleanValue.clear()
                    for (item in this) {
                        val areaInfo =
                            BaseJsonParseUtils.mGson.fromJson(item, EditMap::class.java)
                        mAreas.addAll(areaInfo?.value ?: listOf())
                        mAutoAreas.addAll(areaInfo?.autoAreaValue ?: listOf())
                        areaInfo?.roomCleanValue?.let {
                            roomCleanValue.addAll(it)
                        }

                    }
                    if (robotMap?.data != null) {

                        if (isLoading) {
                            cancelMode()
                            hideLoading()

                        }
                        ldMapUtils?.setSweepMap(robotMap?.data)
                    }
                }
            }

        }
        // Work mode values 3 and 14 turn on the charging display with the normal breath colour;
        // any other value turns it off, and 11 also switches to the error breath colour.
        if (eventRobotBeanJson.contains("WorkMode")) {
            //判断当前是否在充电
            val workMode =
                eventRobotBean.items?.workMode
            if (workMode != null) {
                mWorkMode = eventRobotBean.items?.workMode
                when (mWorkMode?.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }
                    else -> {
                        ldMapUtils?.setCharging(false)
                        if (mWorkMode?.value == 11) { //异常状态
                            startRobotBreath(true)
                        } else {
                            startRobotBreath(false)
                        }

                    }
                }
            }
        }
        // The sub mode is taken whenever the event carries one, independent of the text checks
        // above.
        eventRobotBean.items?.subMode?.let { mSubMode = it }
    }

    /**
     * Handles the one-time property fetch: it clears the lists, parses the first map, collects the
     * areas, stores the paths, draws map and paths, updates the reset icon, stores the modes, sets
     * the breath state and decides rename visibility. Any exception stops the remaining steps and
     * is swallowed, so later steps such as the rename button keep their previous state.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            mAreas.clear()
            mAutoAreas.clear()
            roomCleanValue.clear()
            if (robotAllStatus?.data?.devMapSend != null) {

                // An empty map list leaves robotMap unchanged, which is null on the first load.
                if (robotAllStatus.data?.devMapSend?.value?.size!! > 0) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(
                        robotAllStatus?.data?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                }
            }
            if (null != robotAllStatus && robotAllStatus.data != null) {
                robotAllStatus.data?.areaInfoArray?.value?.apply {
                    for (item in this) {
                        val areaInfo =
                            Gson().fromJson(item, EditMap::class.java)
                        mAreas.addAll(areaInfo?.value ?: listOf())
                        mAutoAreas.addAll(areaInfo?.autoAreaValue ?: listOf())
                        if (areaInfo?.roomCleanValue != null) {
                            roomCleanValue.addAll(areaInfo?.roomCleanValue!!)
                        }
                    }
                }
            }
            robotAllStatus?.data?.hisPath?.value?.apply {
                if (robotAllStatus?.data?.hisPath?.value?.size!! > 0) {
                    hisPath = robotAllStatus?.data?.hisPath?.value?.get(0).toString()
                }
            }
            robotAllStatus?.data?.curPath?.value?.apply {
                if (robotAllStatus?.data?.curPath?.value?.size!! > 0) {
                    curPath = robotAllStatus?.data?.curPath?.value?.get(0).toString()
                }
            }
            // The map container is made visible only here, after the first property fetch.
            mDatabind.mMap.visibility = View.VISIBLE
            ldMapUtils?.setSweepMap(robotMap?.data)
            ldMapUtils?.setSweepPathData(
                robotAllStatus?.data?.hisPath?.value,
                robotAllStatus?.data?.curPath?.value
            )
            updateTitleRightIvUI()


            // Both modes are replaced, including with null when the fetch lacks them, so an old
            // value never outlives a fresh fetch.
            mWorkMode = robotAllStatus?.data?.workMode
            mSubMode = robotAllStatus?.data?.subMode
            if (mWorkMode != null) {
                when (mWorkMode?.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }
                    else -> {
                        if (mWorkMode?.value == 11) { //异常状态
                            startRobotBreath(true)
                        } else {
                            startRobotBreath(false)
                        }

                    }
                }
            }
            //判断是否支持重命名
            val capabilitySets = robotAllStatus?.data?.capabilitySet?.value
            // Rename is hidden only for products that pass isSupportCapability and whose
            // capability set is null or lacks 2. Example: set [1, 3] hides it, [2] shows it, and a
            // product that fails the check always shows it.
            if (deviceBinded?.productKey.isSupportCapability()
                && (capabilitySets == null || !capabilitySets.contains(2))
            ) {
                mDatabind.mRenameLl.visibility = View.GONE
            } else {
                mDatabind.mRenameLl.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Opens the preset name grid for the tapped area. roomName starts as that area's statistics
     * name, and a preset tile is pre-checked when its label equals that name exactly, case
     * included. Confirm opens the free-text dialog and closes the grid.
     */
    private fun showRenameMode() {
        _mActivity?.ShowAlertDialog(R.layout.dialog_renam_room, { dia ->
            dialog = dia
            roomName = mStatisticBean?.name
            val mConfirm = dia.findViewById<AppCompatTextView>(R.id.yes)
            mConfirm.click {
                reNameRoome()
                dia.dismiss()
            }
            // The list is cleared first so that reopening the grid does not duplicate the tiles.
            allSelectRoom.clear()
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.living_room),
                    roomName.equals(
                        getString(R.string.living_room), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.restaurant),
                    roomName.equals(
                        getString(R.string.restaurant), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.kitchen),
                    roomName.equals(
                        getString(R.string.kitchen), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.Master_bedroom),
                    roomName.equals(
                        getString(R.string.Master_bedroom), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.Secondary_recumbent),
                    roomName.equals(
                        getString(R.string.Secondary_recumbent), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.Children_room),
                    roomName.equals(
                        getString(R.string.Children_room), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.StudyRome),
                    roomName.equals(
                        getString(R.string.StudyRome), ignoreCase = false
                    )
                )
            )
            allSelectRoom.add(
                SelectRoom(
                    getString(R.string.balcony),
                    roomName.equals(
                        getString(R.string.balcony), ignoreCase = false
                    )
                )
            )
            // The last tile is never pre-checked; the adapter shows its image only for this label.
            allSelectRoom.add(
                SelectRoom(
                    ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524),
                    false
                )
            )
            val recyclerView =
                dia.findViewById<RecyclerView>(R.id.mRecyclerView)
            // Three columns, so the nine tiles form three rows.
            recyclerView?.layoutManager = GridLayoutManager(_mActivity, 3)
            adapter = providerAdapter()
            recyclerView?.adapter = adapter
            adapter?.submitList(allSelectRoom)
            // Closing the grid in any way clears the map selection, so the next tap starts a fresh
            // selection.
            dia.setOnDismissListener {
                ldMapUtils?.cleanAutoAreaSelected()
            }
        })
    }

    /**
     * Restarts the breathing marker and makes it visible; isError picks the error colour,
     * otherwise the normal colour is used.
     */
    private fun startRobotBreath(isError: Boolean) {
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setShowRobotBreath(true)
        if (isError) {
            ldMapUtils?.setRobotBreathColor(MapColor.breathErrorColor)
        } else {
            ldMapUtils?.setRobotBreathColor(MapColor.breathNormalColor)
        }
    }

    /**
     * Swaps the mode selector for the save bar and shows the title strip. The title text and type
     * label depend on actionType, while all three modes use the same background and text colours.
     * With actionType 0 only the visibility changes.
     */
    fun showSaveDialog() {
        mDatabind?.mSelectLl?.visibility = View.GONE
        mDatabind?.mSaveLl?.visibility = View.VISIBLE
        mDatabind?.mTitleLayout?.visibility = View.VISIBLE
        if (actionType == MERGE) {
            mDatabind?.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_merge)
            mDatabind?.mTitleLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_FFFDF0
                )
            )
            mDatabind?.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_E79C22
                )
            )
            mDatabind?.mTypeTv?.text = getString(R.string.Regional_consolidation)

        } else if (actionType == SPLIT) {
            mDatabind?.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_split)
            mDatabind?.mTitleLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_FFFDF0
                )
            )
            mDatabind?.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_E79C22
                )
            )
            mDatabind?.mTypeTv?.text = getString(R.string.Region_segmentation)
        } else if (actionType == RENAME) {
            mDatabind?.mTitle?.text = getString(R.string.Please_select_adjacent_regions_to_name)
            mDatabind?.mTitleLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_FFFDF0
                )
            )
            mDatabind?.mTitle?.setTextColor(
                ContextCompat.getColor(
                    this@PartitionManagerActivity,
                    R.color.color_E79C22
                )
            )
            mDatabind?.mTypeTv?.text = getString(R.string.Area_naming)
        }
    }

    /**
     * Binds each preset tile. A checked tile gets a tinted icon, a blue stroke and blue text; an
     * unchecked one gets the grey icon, grey stroke and grey text. The icon itself is visible only
     * on the special last tile.
     */
    private fun providerAdapter(): ZAdapter<SelectRoom> {
        return ZAdapter<SelectRoom>(R.layout.adapter_select_room_item) { itemView, position, item ->
            val room = itemView.findViewById<AppCompatTextView>(R.id.room)
            val image = itemView.findViewById<AppCompatImageView>(R.id.image)
            val constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            image.visibility = if (item.roomName.equals(
                    ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524)
                )
            ) {
                View.VISIBLE
            } else View.GONE
            room?.text = item.roomName
            if (item.isCheck) {
                image.setImageBitmap(
                    IconUtils.changeBitmap(
                        this,
                        BitmapFactory.decodeResource(resources, R.mipmap.select_rename),
                        R.color.color_598CF9_2
                    )
                )
                constraintLayout.setBackgroundResource(R.drawable.bt_bg_blue_radius20_stroke)
                room?.setTextColor(
                    ContextCompat.getColor(
                        this@PartitionManagerActivity,
                        R.color.color_598CF9_2
                    )
                )
            } else {
                image.setImageResource(R.mipmap.selece_rename_gray)
                constraintLayout.setBackgroundResource(R.drawable.bt_bg_cccc_radius20_stroke)
                room?.setTextColor(
                    ContextCompat.getColor(
                        this@PartitionManagerActivity,
                        R.color.color_FF555555
                    )
                )
            }
            itemView.click {
                // only the clicked room stays selected
                allSelectRoom.forEachIndexed { index, selectRoom ->
                    selectRoom.isCheck = index == position
                }
                roomName = item.roomName
                // A full refresh is needed because the previously checked tile changes as well as
                // the clicked one; roomName now holds the clicked tile's label.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens a non-cancelable text input dialog for a custom name. OK copies the field's text into
     * mStatisticBean and pushes statisticBeans back to the map widget; nothing reaches the device
     * until Save calls reName.
     */
    private fun reNameRoome() {
        _mActivity.showCustomAlertDialog(R.layout.dialog_rename_room, { dia ->
            var mOk = dia.findViewById<TextView>(R.id.mOk)
            var mNo = dia.findViewById<TextView>(R.id.mNo)
            var mTips = dia.findViewById<TextView>(R.id.mTpis)
            var mName = dia.findViewById<EditText>(R.id.mName)

            // The field takes focus and clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window use
            // the input method, so together with SOFT_INPUT_STATE_ALWAYS_VISIBLE the keyboard
            // opens at once.
            mName.requestFocus();
            dia.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dia.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            val defaultTextWatcher =
                object : TextWatcher {
                    private var selectionStart = 0
                    private var selectionEnd = 0
                    var temp: String? = null
                    // regexEmoji removes code points from U+10000 upward and lone surrogate units;
                    // regexCh removes every character outside U+4E00 to U+9FA5, so Latin letters,
                    // digits, spaces and punctuation are all stripped.
                    var regexEmoji: String = "[\\x{10000}-\\x{10ffff}\ud800-\udfff]"
                    var regexCh: String = "[^\\u4e00-\\u9fa5]"
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        temp = s?.toString()

                        selectionStart = mName?.selectionStart ?: 0
                        selectionEnd = mName?.selectionEnd ?: 0

                        // The sum of selection start and end is compared with the text length
                        // capped at 10; when it is larger, the tip shows and the unfiltered text
                        // becomes roomName. Example: three characters with the cursor at the end
                        // give 3 + 3 = 6, which is above 3, so filtering is skipped.
                        if ((selectionStart + selectionEnd) > if (temp!!.length >= 10) {
                                10
                            } else {
                                temp!!.length
                            }
                        ) {
                            mTips.visibility = View.VISIBLE
                            roomName = temp.toString()
                            return
                        }
                        val input = temp!!
                        // Filtering runs on a new thread and its result is applied on the UI
                        // thread; calling setText from there re-enters this watcher with the
                        // filtered text.
                        Thread(Runnable {
                            var filtered = input.replace(regexEmoji.toRegex(), "")
                            filtered = filtered.replace(regexCh.toRegex(), "")
                            runOnUiThread {
                                // A pass for text that has since changed is dropped; the newer
                                // text is handled on its own.
                                if (mName?.text?.toString() != input) return@runOnUiThread
                                mTips.visibility = View.GONE
                                if (filtered != input) {
                                    mName?.setText(filtered)
                                }
                                // A filtered name of 10 or more characters keeps the tip visible
                                // but is not shortened; the cursor moves to the end in both cases.
                                if (filtered.length >= 10) {
                                    roomName = filtered
                                    mName?.setSelection(filtered.length)
                                    mTips.visibility = View.VISIBLE
                                } else {
                                    roomName = filtered
                                    mName?.setSelection(filtered.length)
                                    mTips.visibility = View.GONE
                                }

                            }

                        }).start()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
            mName?.addTextChangedListener(defaultTextWatcher)
            mNo?.click {
                dia.dismiss()
            }
            mOk?.click {
                // OK uses the field's current text rather than the filtered roomName.
                // mStatisticBean is the same object held in statisticBeans, so setting its name
                // also changes the entry that is written back.
                roomName = mName?.text?.toString()
                mStatisticBean?.name = roomName
                ldMapUtils?.setStatisticBeans(statisticBeans)
                dia.dismiss()
            }
            // The watcher is removed on dismiss so late filter results cannot touch the closed
            // dialog's field.
            dia.setOnDismissListener {
                mName?.removeTextChangedListener(defaultTextWatcher)
            }
        }, cancelable = false)
    }


    /**
     * Sends an "AutoPartition" call with Operate "reset", MapId (-1 without a map) and AutoAreaId
     * (0 without a map). It is blocked by the same mode check as save. A reply with a null or
     * non-200 code shows the failure toast; success only recolours the title strip, and the edit
     * mode ends when the next map or area push sees isLoading.
     */
    private fun reset(context: Context) {
        val isDebugModeCombination = isWorkModeWork(mSubMode?.value, mWorkMode?.value)
        if (isDebugModeCombination) {
            toast(getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
            return
        }
        // The body runs on Dispatchers.IO so that the sleep below does not block the UI thread;
        // the loading overlay is shown through a switch to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            tag(
                "\u57fa\u672c\u6307\u4ee4",
                "\u5730\u56fe\u7f16\u8f91 \u521d\u59cb\u5316\u5730\u56fe"
            )
            val resetModeDto = ResetModeDto(
                "reset",
                robotMap?.data?.mapId ?: -1,
                robotMap?.data?.autoAreaId ?: 0
            )
            val request = InvokeServiceRequest()
            request.identifier = "AutoPartition"
            request.iotId = deviceBinded?.iotId
            val params = HashMap<String, Any>()
            params["Operate"] = resetModeDto.Operate
            params["MapId"] = resetModeDto.MapId
            params["AutoAreaId"] = resetModeDto.AutoAreaId
            request.args = params
            withContext(Dispatchers.Main) {
                showBlackLoading(getString(R.string.map_update))
            }
            // The request is sent 1500 ms after the overlay appears.
            SystemClock.sleep(1500)
            // Raised before sending, so a push that arrives while the request is pending already
            // ends the mode.
            isLoading = true
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .invokeService(request) { success, p1 ->
                    runOnUiThread {
                        hideLoading()
                    }
                    if (success) {
                        if (p1 != null) {
                            var js = JSON.parseObject(p1.toString())
                            val code = js.getInteger("code")
                            if (code == null || code != 200) {
                                hideLoading()
                                toast(
                                    ELContext.getContext()
                                        .getString(R.string.resource_3c69b4b297edf9c1e4ef9382fd9f1160)
                                )
                            } else {
                                tag(
                                    "\u57fa\u672c\u6307\u4ee4",
                                    "\u5730\u56fe\u7f16\u8f91 \u521d\u59cb\u5316\u5730\u56fe\u6210\u529f"
                                )
                                runOnUiThread {
                                    mDatabind.mTitleLayout.setBackgroundColor(
                                        ContextCompat.getColor(context, R.color.color_FFFDF0)
                                    )
                                    mDatabind.mTitle?.setTextColor(
                                        ContextCompat.getColor(context, R.color.color_E79C22)
                                    )
                                }
                            }

                        }
                    } else {
                        hideLoading()
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_3c69b4b297edf9c1e4ef9382fd9f1160)
                        )
                    }
                }

        }
    }

    /**
     * Sends an "AutoPartition" split with an Extra JSON of the cut line's two points and the first
     * selected area id. Example, with integer coordinates: start (10, 20), end (30, 40) and area 7
     * give {"p1":[10,20],"p2":[30,40],"pixel":7}. Codes 200 and 6205 end the mode at once, and a
     * data ErrorCode then picks the toast through showErrorToast.
     */
    private fun split(isSet: Boolean, context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            tag(
                "\u57fa\u672c\u6307\u4ee4",
                "\u5730\u56fe\u7f16\u8f91 \u5207\u5272\u623f\u95f4"
            )
            // When split is called after the confirmation dialog, no loading overlay was shown
            // before this point; only the direct path in the save click shows one.
            if (ldMapUtils?.getAutoAreaId()?.isEmpty() == true) {
                hideLoading()
                toast(getString(R.string.System_abnormality))
                return@launch
            }

            val startPoint = ldMapUtils?.getStartPoint()
            val endPoint = ldMapUtils?.getEndPoint()
            // Both ends of the cut line must exist; a missing point means no line was drawn yet.
            if (startPoint == null || endPoint == null) {
                toast(getString(R.string.You_haven_cut_the_area_yet))
                hideLoading()
                return@launch
            }
            val p1 = arrayOf(startPoint.x, startPoint.y)
            val p2 = arrayOf(endPoint.x, endPoint.y)
            // The JSON is assembled by string concatenation, with Gson serialising only the two
            // point arrays.
            val json =
                "{\"p1\":" + Gson().toJson(p1) + ",\"p2\":" + Gson().toJson(p2) + ",\"pixel\":" + ldMapUtils?.getAutoAreaId()?.get(0) + "}"
            val resetModeDto = SplitMergeModeDto(
                json,
                "split",
                robotMap?.data?.mapId ?: -1,
                robotMap?.data?.autoAreaId ?: 0
            )
            val request = InvokeServiceRequest()
            request.identifier = "AutoPartition"
            request.iotId = deviceBinded?.iotId
            val params = HashMap<String, Any>()
            params["Extra"] = resetModeDto.Extra
            params["Operate"] = resetModeDto.Operate
            params["MapId"] = resetModeDto.MapId
            params["AutoAreaId"] = resetModeDto.AutoAreaId
            request.args = params
            SystemClock.sleep(1500)
            isLoading = true
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .invokeService(request) { success, result ->
                    runOnUiThread {
                        hideLoading()
                    }
                    if (success) {
                        if (result != null) {
                            var js = JSON.parseObject(result.toString())
                            val code = js.getInteger("code")
                            // 6205 is handled like success
                            if (code != 200 && code != 6205) {
                                toast(
                                    getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8)
                                )
                            } else {
                                tag(
                                    "\u57fa\u672c\u6307\u4ee4",
                                    "\u5730\u56fe\u7f16\u8f91 \u5207\u5272\u5730\u56fe\u6210\u529f" + result
                                )
                                // isLoading was raised before sending, so this call ends the mode
                                // right away instead of waiting for a push.
                                cancelMode()
                                // When the reply has a data field, it is parsed as Errorcode and
                                // its ErrorCode decides the final toast, including the success
                                // message for "0".
                                if (js.containsKey("data")) {
                                    val errorCode = BaseJsonParseUtils.mGson.fromJson(
                                        js.getString("data").toString(),
                                        Errorcode::class.java
                                    )
                                    showErrorToast(errorCode.ErrorCode.toString())
                                }

                                runOnUiThread {
                                    mDatabind.mTitleLayout.setBackgroundColor(
                                        getColor(R.color.color_FFFDF0, context)
                                    )
                                    mDatabind.mTitle?.setTextColor(
                                        getColor(R.color.color_E79C22, context)
                                    )
                                }
                            }

                        }
                    } else {
                        toast(
                            getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8)
                        )
                    }
                }
        }
    }

    /**
     * Maps the string codes "0" through "-7" to their messages; any other code, including a null
     * that became "null", gets the generic split failure text.
     */
    private fun showErrorToast(errorCode: String) {
        when (errorCode) {
            "0" -> toast(getString(R.string.map_update_success))
            "-1" -> toast(getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8))
            "-2" -> toast(getString(R.string.The_robot_cannot_enter_please_increase_the_partition_area))
            "-3" -> toast(getString(R.string.Please_select_adjacent_regions_to_merge))
            "-4" -> toast(getString(R.string.auto_split_map_empty))
            "-5" -> toast(getString(R.string.auto_split_map_memory_error))
            "-6" -> toast(getString(R.string.system_error))
            "-7" -> toast(getString(R.string.now_can_not_operate_map))
            else -> {
                toast(getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8))
            }
        }
    }

    /**
     * Sends an "AutoPartition" merge whose Extra JSON holds the first two sorted area ids.
     * Example: sorted ids [3, 8, 11] give {"pixel2":8,"pixel1":3}, and 11 is not sent. Codes 200
     * and 6205 end the mode at once; other codes show the reply's msg only when one is present.
     */
    private fun mergeMode(context: Context) {
        lifecycleScope.launch(Dispatchers.IO) {
            tag(
                "\u57fa\u672c\u6307\u4ee4",
                "\u5730\u56fe\u7f16\u8f91 \u5408\u5e76\u5730\u56fe"
            )
            val json =
                "{\"pixel2\":" + ldMapUtils?.getSortAutoIds()?.get(1) + ",\"pixel1\":" + ldMapUtils?.getSortAutoIds()?.get(0) + "}"
            val resetModeDto = SplitMergeModeDto(
                json,
                "merge",
                robotMap?.data?.mapId ?: -1,
                robotMap?.data?.autoAreaId ?: 0
            )
            val request = InvokeServiceRequest()
            request.identifier = "AutoPartition"
            request.iotId = deviceBinded?.iotId
            val params = HashMap<String, Any>()
            params["Extra"] = resetModeDto.Extra
            params["Operate"] = resetModeDto.Operate
            params["MapId"] = resetModeDto.MapId
            params["AutoAreaId"] = resetModeDto.AutoAreaId
            request.args = params
            withContext(Dispatchers.Main) {
                showBlackLoading(getString(R.string.map_update))
            }
            SystemClock.sleep(1500)
            isLoading = true
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .invokeService(request) { success, p1 ->
                    runOnUiThread {
                        hideLoading()
                    }
                    if (success) {
                        if (p1 != null) {
                            var js = JSON.parseObject(p1.toString())
                            val code = js.getInteger("code")
                            // 6205 is handled like success
                            if (code != 200 && code != 6205) {
                                hideLoading()
                                // Without a msg key, a failed code only hides the overlay and
                                // shows no text.
                                if (js.containsKey("msg")) {
                                    val msg = js.getString("msg")
                                    toast(msg)
                                    tag(
                                        "\u57fa\u672c\u6307\u4ee4",
                                        "\u5730\u56fe\u7f16\u8f91 \u5408\u5e76\u5730\u56fe\u5931\u8d25" + msg
                                    )
                                }
                            } else {
                                tag(
                                    "\u57fa\u672c\u6307\u4ee4",
                                    "\u5730\u56fe\u7f16\u8f91 \u5408\u5e76\u5730\u56fe\u6210\u529f"
                                )
                                cancelMode()

                                if (js.containsKey("data")) {
                                    val errorCode = BaseJsonParseUtils.mGson.fromJson(
                                        js.getString("data").toString(),
                                        Errorcode::class.java
                                    )
                                    showErrorToast(errorCode.ErrorCode.toString())
                                }

                                runOnUiThread {
                                    mDatabind.mTitleLayout.setBackgroundColor(
                                        ContextCompat.getColor(context, R.color.color_FFFDF0)
                                    )
                                    mDatabind.mTitle.setTextColor(
                                        ContextCompat.getColor(context, R.color.color_E79C22)
                                    )
                                }
                            }

                        }
                    } else {
                        // A failed call uses a different failure string from the split path.
                        hideLoading()
                        toast(
                            ELContext.getContext()
                                .getString(R.string.resource_41bc2882d23bcacfa90a714384ef578d)
                        )
                    }
                }
        }

    }

    /**
     * Writes the whole area set as a single-entry "AreaInfoArray" property built by setArea. Only
     * failure is handled here: a null or non-200 response hides the overlay and shows a toast. On
     * success the overlay and mode end when the area push reaches eventRefreshUI with isLoading
     * set.
     */
    private fun reName() {
        // -1 is sent as mapId when no map has been parsed.
        val mapId = robotMap?.data?.mapId ?: -1
        val json = setArea(
            mapId,
            ldMapUtils?.getSweepArrayList(), ldMapUtils?.getStatisticBeans()
        )
        val areaInfoArray = arrayListOf<String>()
        areaInfoArray.add(json)
        showBlackLoading(getString(R.string.map_update))
        isLoading = true
        val map: MutableMap<String, Any> =
            HashMap()
        map["AreaInfoArray"] = areaInfoArray
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false, callback = { req, resp ->
                if (resp == null || resp.code != 200) {
                    hideLoading()
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48)
                    )
                }
            }))
    }

    /**
     * Builds the rename payload: mapId, value for normal areas, autoAreaValue with one entry per
     * statistics key, the shared roomCleanValue, and operateType 2. The normal area defaults are
     * name "", active "normal", tag "" and mode "default"; appModel and forbidType are added only
     * when they are non-empty.
     */
    private fun setArea(
        mapId: Int,
        sweepAreaArrayList: java.util.ArrayList<SweepArea>?, statisticBeanList: java.util.HashMap<Int, StatisticBean>?
    ): String {
        val map = mutableMapOf<String, Any>()
        map["mapId"] = mapId
        //普通区域
        val array: MutableList<Any> = ArrayList()
        sweepAreaArrayList?.forEach {
            val item = mutableMapOf<String, Any?>()
            item["id"] = it.id
            item["name"] = it.name ?: ""
            item["vertexs"] = it.vertexs!!
            item["active"] = it.active ?: "normal"
            item["fanLevel"] = it.fanLevel
            item["waterPump"] = it.waterPump
            item["tag"] = it.tag ?: ""
            item["mode"] = it.mode ?: "default"
            if (!StringUtil.isEmpty(it.appModel)) {
                item["appModel"] = it.appModel!!
            }
            if (!StringUtil.isEmpty(it.forbidType)) {
                item["forbidType"] = it.forbidType!!
            }
            array.add(item)
        }

        map["value"] = array
        val autoAreaValue: MutableList<Any> = java.util.ArrayList()
        //自动区域
        statisticBeanList?.forEach {
            val key = it.key
            val item = java.util.HashMap<String, Any?>()
            // Every roomCleanValue item whose id equals the statistics key gets that key's name,
            // or a default string when the name is null or empty. These items are changed in place
            // in the field, so the new names are both sent and kept. Example: key 4 with an empty
            // name gives every item with id 4 the default string.
            roomCleanValue.forEach { items ->
                items.forEach { item ->
                    if (item.id != null && item.id == key) {
                        item.name = if (it.value.name.isNullOrEmpty()) ELContext.getContext()
                            .getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else it.value.name
                    }
                }
            }
            item["id"] = it.key
            // Auto areas are sent with four [0,0] vertices in place of real outlines.
            val vertexs = arrayOf(
                intArrayOf(
                    0,
                    0
                ), intArrayOf(0, 0), intArrayOf(0, 0), intArrayOf(0, 0)
            )
            item["vertexs"] = vertexs
            item["active"] = it.value.active ?: "normal"
            item["fanLevel"] = it.value.fanLevel
            item["waterPump"] = it.value.waterPump
            // Unlike the roomCleanValue items above, the auto area entry gets "" rather than the
            // default string when the name is missing.
            item["name"] = it.value.name ?: ""
            item["tag"] = it.value.tag ?: ""
            //编辑模式下，所有的区域都是：mode:"autolayer"
            item["mode"] = "autolayer"
            autoAreaValue.add(item)
        }
        map["autoAreaValue"] = autoAreaValue
        map["roomCleanValue"] = roomCleanValue
        //重命名操作: operateType = 2
        map["operateType"] = 2
        // The top-level map keeps insertion order, so the keys are serialised in the order they
        // were added here.
        val json = Gson().toJson(map)
        return json
    }

    /**
     * Both timers are disposed so the delayed finish cannot fire after destruction; the map view
     * is released and ldMapUtils set to null, so later callbacks reach it only through safe calls
     * that do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        toasttimer?.dispose()
        pathDataTimer?.dispose()
        ldMapUtils?.setMapViewNull()  //清除map
        ldMapUtils = null  //清除mapUtils
    }

    /**
     * The breathing marker is hidden while paused and shown again in onResume.
     */
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }

    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)
    }

    /**
     * Clears the flag read by isPartition, so the dialog does not show on the next start, then
     * shows the bottom dialog with type 1.
     */
    private fun showDialog() {
        setPartitionFirst(false)
        val supportFragmentManager = supportFragmentManager
        val init = BottomMapNormalDialog.init(supportFragmentManager)
        init.setType(1).show()
    }

}
