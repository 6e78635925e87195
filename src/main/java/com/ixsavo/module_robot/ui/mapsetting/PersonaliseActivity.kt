/*
 * Shows the robot's map so the user can tune per-room cleaning settings, and sends the result back
 * to the device. initView builds the map view through MapViewModel. initData fetches the robot
 * properties, and refreshUI fills the shared area lists, map and paths, which the map view reads
 * back in onSetMapComplete. ROBOT_EVENT messages later update the same state through
 * eventRefreshUI. Tapping a room opens a dialog whose buttons write cleaning passes, mop humidity
 * and suction into the StatisticBean map held by ldMapUtils, and save or reset turns the areas and
 * those beans into one AreaInfoArray entry pushed with setRobotProperties.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DevMapSend
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isPersonal
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.setPersonalFirst
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityPersonaliseBinding
import com.ixsavo.module_robot.utils.isNeedShowHurrican
import com.ixsavo.module_robot.utils.setMapType
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.request.RequestVirtualWallViewModel
import com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel
import landeno.util.MapColor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Every map call goes through the nullable ldMapUtils, so anything that runs before initMap
 * creates it is skipped instead of failing.
 */
class PersonaliseActivity : BaseActivity<PersonaliseViewModel, ActivityPersonaliseBinding>() {


    /**
     * Current and history path points, passed together to setSweepPathData. refreshUI only
     * replaces them with non-empty lists, so an empty reply keeps the last paths drawn.
     */
    var curPath: List<String>? = null
    var hisPath: List<String>? = null
    private var initMaptimer: Disposable? = null

    /**
     * Chooses the default-restoring branch in save. onSetMapComplete clears it and hides the
     * loading indicator the next time the map finishes setting.
     */
    var isSelectSave = false

    var deviceBinded: DeviceBinded? = null
    /**
     * Set once the user taps any room. After that the back button asks whether to save instead of
     * closing at once.
     */
    var select = false
    var robotAllStatus: RobotAllStatus? = null

    /**
     * Pending 2000 ms close after STARTCLEAN, kept so that a repeated event or onDestroy can
     * dispose it.
     */
    private var toasttimer : Disposable? = null
    /**
     * Last parsed map. Its data is drawn and its mapId goes into every payload, and eventRefreshUI
     * compares its JSON with the incoming map text to skip unchanged maps.
     */
    var robotMap: RobotMap? = null
    /**
     * Gates the clear-settings button in the action bar. It turns true once a room is tapped, and
     * refreshUI sets it from whether any auto area is customized.
     */
    private var isSetGexinghua = false
    /**
     * Owns the map view and the StatisticBean map that the dialog edits and that save reads back.
     */
    var ldMapUtils: MapViewModel? = null

    /**
     * Last workStationState value. cleaningTime gives values 1, 2, 3, 4, 6 and 8 the unselected
     * look. The default 0 falls to the selectable branch.
     */
    var WorkstationType: Int? = 0
    /**
     * Rebuilt by save and reset so that it holds exactly one JSON string, which is sent as the
     * AreaInfoArray list.
     */
    val stringList = ArrayList<String>()

    /**
     * Views of the current personalise dialog, reassigned each time the dialog opens. They stay
     * null until the first dialog, so the state setters leave no trace before then.
     */
    var mCleaningTimesTv: TextView? = null
    var mCleaningTimes2Tv: AppCompatTextView? = null

    private var mCleaningTimes_1: AppCompatImageView? = null
    private var mCleaningTimes_2: AppCompatImageView? = null

    var mMopHumidityTv: AppCompatTextView? = null
    var mMopHumidity2Tv: AppCompatTextView? = null
    var mMopHumidity3Tv: AppCompatTextView? = null

    private var mMopHumidity_1: AppCompatImageView? = null
    private var mMopHumidity_2: AppCompatImageView? = null
    private var mMopHumidity_3: AppCompatImageView? = null

    var mSuctionSplit4: View? = null
    var mSuctionTv: AppCompatTextView? = null
    var mSuction3Tv: AppCompatTextView? = null
    var mSuction4Tv: AppCompatTextView? = null
    var mSuction5Tv: AppCompatTextView? = null

    var mSuction_1: AppCompatImageView? = null
    var mSuction_3: AppCompatImageView? = null
    var mSuction_4: AppCompatImageView? = null
    var mSuction_5: AppCompatImageView? = null

    /**
     * Latest WorkMode from the properties or events. Its value drives the charging flag, the
     * breathing colour and whether cleaning-pass buttons can show as selected.
     */
    var mWorkMode: WorkMode? = null
    /**
     * Planned areas from the AreaInfoArray value entries, handed to the map in onSetMapComplete.
     */
    var mAreas: ArrayList<SweepArea> = ArrayList()

    /**
     * Auto room areas pushed to the map in onSetMapComplete. mAutoArea1 holds the same entries,
     * but only refreshUI fills it, and only to decide whether clear-settings is enabled.
     */
    val mAutoAreas = ArrayList<SweepArea>()
    val mAutoArea1 = ArrayList<SweepArea>()

    private val requestVirtualWallViewModel: RequestVirtualWallViewModel by viewModels()

    /**
     * Room clean entries collected from every AreaInfoArray element and sent back unchanged by
     * both JSON builders.
     */
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    /**
     * Binds the view model and the click proxy, then builds the map so ldMapUtils exists before
     * any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        initMap()
    }


    override fun createObserver() {
        super.createObserver()

        // When a cleaning task starts, shows a toast and closes the screen after 2000 ms.
        // Disposing the old timer first means a repeated event restarts the countdown instead of
        // queuing a second close.
        LiveEventBus.get("STARTCLEAN", Boolean::class.java).observe(this, Observer {
            runOnUiThread {
                toast(getString(R.string.cleaning_task_has_been_started))
                toasttimer?.dispose()
                toasttimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        finish()
                    }
            }
        })



        // Live robot updates. Null payloads are ignored.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(
            this
        ) { eventRobotBean: EventRobotBean? ->
            if (eventRobotBean != null) {
                eventRefreshUI(eventRobotBean)
            }
        }


    }

    /**
     * Creates ldMapUtils, choosing the ZB product type when isProductS01 is true for the bound
     * product key and LeDong otherwise. It then configures the map for the personalization view
     * with type 2 and all active areas hidden.
     */
    private fun initMap() {

        // 地图
        ldMapUtils = MapViewModel(_mActivity,
            if (deviceBinded?.productKey.isProductS01()) MapProductType.ZB
            else MapProductType.LeDong)


        // 地图颜色设置
        ldMapUtils?.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils?.initMapView()
        ldMapUtils?.setMapColors(
            MapColor.mapCanvasColor, MapColor.mapBoundColor, MapColor.mapInColor
        )

        ldMapUtils?.setAuto(true) // 设置是否是自动地图
        ldMapUtils?.setType(2) // 个性化传 2
        ldMapUtils?.setActiveAreaType(HideActiveArea.ALL)
        ldMapUtils?.setIndividualization(true)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setShowAllPath(false)

        // Adds the map's surface view to the mMap container only when MapViewModel produced one.
        if (ldMapUtils?.getAutoSweepMapSurfaceView() != null) {
            mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        }

        setMapType(ldMapUtils,resources)

        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // Room tap: marks the screen as edited and enables the clear-settings icon. With
            // needDialog, it looks up the StatisticBean keyed by selectPoint, which can be null if
            // absent, and opens the settings dialog for it.
            override fun autoClickSweepArea(selectPoint: Int, needDialog: Boolean) {
                super.autoClickSweepArea(selectPoint,needDialog)
                select = true
                isSetGexinghua = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
                mDatabind.mActionBar?.setmRightSecondImClickAble(true)
                if (needDialog) {
                    val stat = ldMapUtils?.getStatisticBeans()?.get(selectPoint)
                    dialog(stat,selectPoint)
                }
            }

            // Pushes the current mAreas and mAutoAreas into the map each time the map finishes
            // setting, so lists rebuilt by refreshUI or eventRefreshUI are applied once a map is
            // set.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas,true)
                if (isSelectSave) {
                    isSelectSave = false
                    hideLoading()
                }
            }

        })

        // 显示 弹框
        if (isPersonal()){
            // Opens the map selection sheet on entry only when isPersonal is true.
            showDialog()
        }

    }

    /**
     * Uses bottom sheet type 2, matching the setType(2) used for the map. The title icon also
     * reaches this method.
     */
    private fun showDialog() {
        // 选择地图信息

        setPersonalFirst(false)

        BottomMapNormalDialog.init(supportFragmentManager).setType(2).show()
    }

    /**
     * Fetches all robot properties once. The callback hides the loading indicator first and
     * applies the data only for code 200. Any other response leaves the map and lists empty.
     */
    override fun initData() {

        showBlackLoading(ELContext.getContext().getString(R.string.resource_3364211590fd8bc900ff6acb25f51701))

        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefault2Callback { _, response ->
                hideLoading()

                if (response != null && response.code == 200) {

                    val data =
                        GsonWrapper.fromJson(response.data.toString(), Data::class.java)
                    // Wraps the parsed Data with code 200 so refreshUI can read it as a full
                    // status snapshot.
                    val allStatus = RobotAllStatus(200, data)


                    runOnUiThread {
                        refreshUI(allStatus)
                    }
                }
            })


        mDatabind.mActionBar?.setRightVisibility(false)
        mDatabind.mActionBar.setRightIvVisibility(true)
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)

        // Clear-settings button: does nothing unless isSetGexinghua is true. Otherwise it asks for
        // confirmation and then calls reset.
        mDatabind.mActionBar?.setRigthSecondClick {
            if (isSetGexinghua) {

                OneTextDialog.Builder(_mActivity)
                    .no(getString(R.string.Cancle))
                    .yes(getString(R.string.Empty))
                    .message(getString(R.string.After_clearing_the_settings))
                    .setNegativeButton(PersonaliseDismissDialog)
                    .setPositiveButton { _, _ ->
                        // 确认
                        reset()
                    }
                    .build()?.show()

            }

        }

        // Save always sends a payload, even when no room was tapped.
        mDatabind.mActionBar.setRightClick {
            save()
        }

        mDatabind.mActionBar?.setTitleIvClick {
            showDialog()
        }

        // Back button: after any room tap it offers Save (save closes only on code 200) or Do not
        // save (finish).
        mDatabind.mActionBar?.setLeftClick {
            if (select) {
                OneTextDialog.Builder(_mActivity)
                    .no(getString(R.string.Do_not_save))
                    .yes(getString(R.string.Save))
                    .message(getString(R.string.Personalization_is_save))
                    .setNegativeButton {
                        // 取消
                        finish()
                    }
                    .setPositiveButton { _, _ ->
                        // 确认
                        save()
                    }
                    .build()?.show()
            } else {
                finish()
            }
        }


    }

    /**
     * EventBus回调
     * 更新地图、区域信息、基站状态和工作模式
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {

        // Serializes the whole event and checks for each key name as a substring. One event can
        // therefore update the map, areas, station state and mode in a single call.
        val eventTemp = BaseJsonParseUtils.mGson.toJson(eventRobotBean)

        if (eventTemp.contains("DevMapSend")){
            val tempData: DevMapSend? = eventRobotBean?.items?.DevMapSend
            val tempMap = Gson().toJson(robotMap)

            // Reparses only when the stored map's JSON differs from the text of the first
            // DevMapSend value. That first value must exist, or get(0) throws.
            if (tempMap != eventRobotBean?.items?.DevMapSend?.value?.get(0).toString()) {
                val dataSet = eventRobotBean?.items?.DevMapSend?.value?.get(0)

                robotMap = BaseJsonParseUtils.mGson.fromJson(dataSet,RobotMap::class.java)
                if (robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }

            }
        }

        // Rebuilds the area lists from every element, clearing them first so repeated events don't
        // duplicate rooms. mAutoArea1 is left untouched here.
        if (eventTemp.contains("AreaInfoArray") && eventRobotBean != null) {
            // 获取地图数据
            val mapInfo = eventRobotBean.items?.AreaInfoArray
            val grid = mapInfo?.value
            if (grid != null) {

                mAreas.clear()
                mAutoAreas.clear()
                roomCleanValue.clear()

                for (data in grid) {
                    val editmap: EditMap? =
                        BaseJsonParseUtils.mGson.fromJson(data, EditMap::class.java)
                    mAreas.addAll(editmap?.value ?: emptyList())
                    mAutoAreas.addAll(editmap?.autoAreaValue ?: emptyList())
                    editmap?.roomCleanValue?.let { roomCleanValue.addAll(it) }
                }

                // Sets the stored map again after the rebuild. The new lists reach the map view in
                // onSetMapComplete.
                if (robotMap?.data != null) {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                }

            }


        }



        // If workStationState is null, the previous WorkstationType is kept.
        if (eventTemp.contains("workStationState")) {

            val work = eventRobotBean?.items?.workStationState
            if (work != null) {
                WorkstationType = work.value
            }

        }

        /**
         *  Robot 当前工作模式
         */
        if (eventTemp.contains("WorkMode")) {
            val work = eventRobotBean?.items?.WorkMode
            if (work != null) {
                mWorkMode = work

                when (work.value) {
                    3, 14 -> {
                        // Charging is set in modes 3 and 14 and cleared again in modes 11 and
                        // the default branch.
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }
                    11 -> {
                        ldMapUtils?.setCharging(false)
                        startRobotBreath(true)
                    }
                    // Value 16 leaves the charging flag and breathing marker as they were.
                    16 -> {

                    }
                    else -> {
                        ldMapUtils?.setCharging(false)
                        startRobotBreath(false)
                    }
                }


            }

        }

    }

    /**
     * 开启机器人 呼吸
     */
    private fun startRobotBreath(isError: Boolean) {
        // Starts the breathing marker, using the error colour when isError is true and the normal
        // colour otherwise. onPause and onResume only toggle its visibility.
        ldMapUtils?.startRobotBreath()
        ldMapUtils?.setShowRobotBreath(true)
        ldMapUtils?.setRobotBreathColor(if (isError) MapColor.breathErrorColor else MapColor.breathNormalColor)
    }


    /**
     * Rebuilds screen state from a full property snapshot. All lists are cleared first, so a
     * snapshot without AreaInfoArray leaves no rooms. Any exception is swallowed, keeping whatever
     * was set before it was thrown.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {

        try {


            mAreas.clear()
            mAutoAreas.clear()
            mAutoArea1.clear()
            roomCleanValue.clear()

            // A DevMapSend with a null value list counts as empty and is skipped.
            if (robotAllStatus?.data?.DevMapSend != null && (robotAllStatus.data?.DevMapSend?.value?.size ?: 0) > 0) {
                val dataSet = robotAllStatus.data?.DevMapSend?.value?.get(0)

                robotMap = BaseJsonParseUtils.mGson.fromJson(dataSet,RobotMap::class.java)

            }

            // 清扫区域列表
            robotAllStatus?.data?.AreaInfoArray?.value?.let { map ->
                for (data in map) {

                    val editMap: EditMap? = GsonWrapper.fromJson(data, EditMap::class.java)
                    mAreas.addAll(editMap?.value ?: emptyList())
                    mAutoAreas.addAll(editMap?.autoAreaValue ?: emptyList())

                    // mAutoArea1 用于判断 根据 顶部 More 调整个性化 进行灰度设置
                    mAutoArea1.addAll(editMap?.autoAreaValue ?: emptyList())
                    if (editMap?.roomCleanValue != null) {
                        roomCleanValue.addAll(editMap.roomCleanValue!!)
                    }
                }
            }
            // 历史路径
            robotAllStatus?.data?.HisPath?.value?.let {
                if (it.size > 0) {
                    hisPath = it
                }
            }

            robotAllStatus?.data?.CurPath?.value?.let {
                if (it.size > 0) {
                    curPath = it
                }
            }

            // Passes robotMap?.data even when it is null, then the paths. The areas reach the map
            // later, in onSetMapComplete.
            ldMapUtils?.setSweepMap(robotMap?.data)
            ldMapUtils?.setSweepPathData(hisPath, curPath)


            // workstationType
            robotAllStatus?.data?.workStationState?.let{
                WorkstationType = it.value
            }

            /**
             * Robot 当前工作模式
             */
            val work = robotAllStatus?.data?.WorkMode
            if (work != null) {
                mWorkMode = work
                // Unlike eventRefreshUI, this branch never calls setCharging(false), so a
                // non-charging mode leaves the charging flag as it was previously set.
                when (work.value) {
                    3, 14 -> {
                        ldMapUtils?.setCharging(true)
                        startRobotBreath(false)
                    }
                    11 -> {
                        startRobotBreath(true)
                    }
                    else -> {
                        startRobotBreath(false)
                    }
                }

            }

            // 是否控制灰度
            val isAutoAreaSelect =
                mAutoArea1.any { (it.fanLevel == 1) || (it.fanLevel == 2) || (it.fanLevel == 3) || (it.waterPump == 1) || (it.waterPump == 2) || (it.waterPump == 3) || (it.active.equals("depth")) }

            // Enables clear-settings when any auto area has fanLevel or waterPump between 1 and 3,
            // or active "depth". Example: an area with fanLevel 4, waterPump -1 and active
            // "normal" matches none of these, so the icon turns gray and unclickable.
            if (isAutoAreaSelect) {
                isSetGexinghua = true
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back)
                mDatabind.mActionBar?.setmRightSecondImClickAble(true)
            } else {
                isSetGexinghua = false
                mDatabind.mActionBar?.setmRightSecondImResource(R.mipmap.more_back_gray)
                mDatabind.mActionBar?.setmRightSecondImClickAble(false)
            }

        } catch (e: Exception) {
        }

    }


    /**
     * 个性化设置弹框
     * @param stat StatisticBean
     * @param selectPoint Int
     */
    private fun dialog(stat: StatisticBean?, selectPoint: Int) {

        // Builds the per-room dialog and rebinds every setting view to it. Cancelling clears the
        // room selection on the map.
        ShowAlertDialog(_mActivity, R.layout.dialog_new_personalise, {

            it.setOnCancelListener {
                ldMapUtils?.cleanAutoAreaSelected()
            }

            mCleaningTimes_1 = it.findViewById(R.id.mCleaningTimes_1)

            mCleaningTimesTv = it.findViewById(R.id.mCleaningTimesTv)
            mCleaningTimes2Tv = it.findViewById(R.id.mCleaningTimes2Tv)

            mMopHumidityTv = it.findViewById(R.id.mMopHumidity1Tv)
            mMopHumidity2Tv = it.findViewById(R.id.mMopHumidity2Tv)
            mMopHumidity3Tv = it.findViewById(R.id.mMopHumidity3Tv)

            mSuctionTv = it.findViewById(R.id.mSuction1Tv)
            mSuction3Tv = it.findViewById(R.id.mSuction3Tv)
            mSuction4Tv = it.findViewById(R.id.mSuction4Tv)
            // The hurricane suction views are resolved by name with getIdentifier instead of R.id.
            // The nullable fields and ?. calls allow that lookup to find nothing.
            mSuction5Tv = it.findViewById(
                resources.getIdentifier(
                    "mSuction5Tv",
                    "id",
                    packageName
                )
            )
            mSuction5Tv?.setText(R.string.resource_hurricane)

            mCleaningTimes_1?.click {
                cleaningTime("normal", selectPoint)
            }

            mCleaningTimes_2 = it.findViewById(R.id.mCleaningTimes_2)
            mCleaningTimes_2?.click {
                cleaningTime("depth", selectPoint)
            }

            mMopHumidity_1 = it.findViewById(R.id.mMopHumidity_1)
            mMopHumidity_1?.click {
                mopHumidity(1, selectPoint)
            }

            mMopHumidity_2 = it.findViewById(R.id.mMopHumidity_2)
            mMopHumidity_2?.click {
                mopHumidity(2, selectPoint)
            }

            mMopHumidity_3 = it.findViewById(R.id.mMopHumidity_3)
            mMopHumidity_3?.click {
                mopHumidity(3, selectPoint)
            }

            mSuction_1 = it.findViewById(R.id.mSuction_1)
            // Buttons mSuction_1, mSuction_3, mSuction_4 and mSuction_5 send levels 1, 2, 3 and 4
            // respectively.
            mSuction_1?.click {
                suction(1, selectPoint)
            }

            mSuction_3 = it.findViewById(R.id.mSuction_3)
            mSuction_3?.click {
                suction(2, selectPoint)
            }

            mSuction_4 = it.findViewById(R.id.mSuction_4)
            mSuction_4?.click {
                suction(3, selectPoint)
            }

            mSuction_5 = it.findViewById(
                resources.getIdentifier(
                    "mSuction_5",
                    "id",
                    packageName
                )
            )
            mSuction_5?.click {
                suction(4, selectPoint)
            }

            mSuctionSplit4 = it.findViewById(
                resources.getIdentifier(
                    "mSuctionSplit4",
                    "id",
                    packageName
                )
            )

            // Shows the split line, label and button for level 4 only when isNeedShowHurrican is
            // true for the product key.
            if (deviceBinded?.productKey.isNeedShowHurrican()) {
                showVisibility(mSuctionSplit4, mSuction5Tv, mSuction_5)
            }else {
                showGone(mSuctionSplit4, mSuction5Tv, mSuction_5)
            }



            // Draws the stored settings, and these calls also write normalized values back into
            // the bean, so just opening the dialog can change what save sends: a fanLevel of -1
            // becomes 1. A null stat gives "normal" and null levels, and null levels only redraw.
            val active = stat?.active ?: "normal"

            cleaningTime(active, selectPoint)
            mopHumidity(stat?.waterPump, selectPoint)
            suction(stat?.fanLevel, selectPoint)


        }, 80, true)
    }


    /**
     * 清扫次数
     * @param active normal=清扫一次  depth=清扫两次
     */
    private fun cleaningTime(active: String, selectPoint: Int) {
        // Values other than "normal" or "depth" change nothing.
        if (active == "normal") {
            // The chosen option is drawn as selected only when WorkMode is not 2, 10, 11, 13, 17
            // or 19 and WorkstationType is not 1, 2, 3, 4, 6 or 8. Example: a null WorkMode with
            // WorkstationType 0 falls through both else branches and is drawn selected. The bean
            // is updated either way.
            when (mWorkMode?.value) {
                2, 10, 11, 13, 19, 17 -> {
                    cleaningOneTimeState(false)
                }
                else -> {
                    when(WorkstationType) {
                        1, 2, 3, 4, 6, 8 -> {
                            cleaningOneTimeState(false)
                        }
                        else -> {
                            cleaningOneTimeState(true)
                        }
                    }
                }
            }

            // get(selectPoint) is null when the key is absent, so no field changes, but the map is
            // still written back.
            val statisticBeans = getStatisticBeans()
            statisticBeans?.get(selectPoint)?.active = "normal"
            setStatisticBeans(statisticBeans)

        } else if (active == "depth") {
            when (mWorkMode?.value) {
                2, 10, 11, 13, 19, 17 -> {
                    cleaningTwoTimeState(false)
                }
                else -> {
                    when(WorkstationType) {
                        1, 2, 3, 4, 6, 8 -> {
                            cleaningTwoTimeState(false)
                        }
                        else -> {
                            cleaningTwoTimeState(true)
                        }
                    }
                }
            }

            val statisticBeans = getStatisticBeans()
            statisticBeans?.get(selectPoint)?.active = "depth"
            setStatisticBeans(statisticBeans)
        }
    }

    /**
     * 清扫一次
     */
    private fun cleaningOneTimeState(isSelect: Boolean) {
        // The second option always gets bj4 and gray text. The first gets bj2 with blue text when
        // selected, and bj3 with gray text otherwise.
        mCleaningTimes_1?.setImageResource(if (isSelect) R.mipmap.dt_icon_bj2 else R.mipmap.dt_icon_bj3)
        mCleaningTimes_2?.setImageResource(R.mipmap.dt_icon_bj4)
        mCleaningTimesTv?.setTextColor(if (isSelect) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))

        mCleaningTimes2Tv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
    }

    /**
     *  清扫二次
     */
    private fun cleaningTwoTimeState(isSelect: Boolean) {
        // The first option always gets bj1 and gray text. The second gets bj5 and blue text when
        // selected, and bj6 with gray text otherwise.
        mCleaningTimes_1?.setImageResource(R.mipmap.dt_icon_bj1)
        mCleaningTimes_2?.setImageResource(if (isSelect) R.mipmap.dt_icon_bj5 else R.mipmap.dt_icon_bj6)

        mCleaningTimesTv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
        mCleaningTimes2Tv?.setTextColor(if (isSelect) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))
    }



    /**
     * @param suction 吸力
     * @param selectPoint Int
     */
    private fun suction(suction: Int?, selectPoint: Int) {

        // Level 1 is the fallback: null, 0, -1 or any value outside 2 to 4 highlights mSuction_1
        // and its label. Level 4's label uses color_598CF9 instead of color_598CF9_2.
        mSuction_1?.isSelected = !(suction == 2 || suction == 3 || suction == 4)
        mSuction_3?.isSelected = suction == 2
        mSuction_4?.isSelected = suction == 3
        mSuction_5?.isSelected = suction == 4

        mSuctionTv?.setTextColor(if (suction == 2 || suction == 3 || suction == 4) ContextCompat.getColor(this, R.color.color_FF555555) else ContextCompat.getColor(this, R.color.color_598CF9_2))
        mSuction3Tv?.setTextColor(if (suction == 2) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))
        mSuction4Tv?.setTextColor(if (suction == 3) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))

        mSuction5Tv?.setTextColor( if (suction == 4) ContextCompat.getColor(this, R.color.color_598CF9) else ContextCompat.getColor(this, R.color.color_FF555555))

        // Stores 2, 3 or 4 as given and anything else as 1. A null level only redraws. Example:
        // fanLevel -1 from the device is drawn as level 1 and stored as 1.
        suction?.let {
            val statisticBeans = getStatisticBeans()
            val stat = statisticBeans?.get(selectPoint)
            if (suction == 2 || suction == 3 || suction == 4) {
                stat?.fanLevel = suction
            } else {
                stat?.fanLevel = 1
            }
            setStatisticBeans(statisticBeans)
        }
    }

    /**
     * True for every value except 2, 3 and 4, null included. Since waterThree groups 3 and 4,
     * exactly one of the three helpers is true for any input.
     */
    private fun waterOne(waterPump: Int?): Boolean {
        return !(waterPump == 2 || waterPump == 3 || waterPump == 4)
    }

    private fun waterTwo(waterPump: Int?): Boolean {
        return waterPump == 2
    }

    private fun waterThree(waterPump: Int?): Boolean {
        return waterPump == 3 || waterPump == 4
    }

    /**
     * @param waterPump 拖地湿度
     * @param selectPoint Int
     */
    fun mopHumidity(waterPump: Int?, selectPoint: Int) {
        // Highlights one of three buttons: 2 selects the second, 3 or 4 selects the third, and
        // anything else selects the first.
        mMopHumidity_1?.isSelected = waterOne(waterPump)
        mMopHumidity_2?.isSelected = waterTwo(waterPump)
        mMopHumidity_3?.isSelected = waterThree(waterPump)

        mMopHumidityTv?.setTextColor(if (waterOne(waterPump)) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))
        mMopHumidity2Tv?.setTextColor(if (waterTwo(waterPump)) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))
        mMopHumidity3Tv?.setTextColor(if (waterThree(waterPump)) ContextCompat.getColor(this, R.color.color_598CF9_2) else ContextCompat.getColor(this, R.color.color_FF555555))

        // Stores 1 for the first button and 2 for the second, and keeps 3 or 4 as received.
        // Example: waterPump 4 highlights the third button and stays 4, while -1 highlights the
        // first and is stored as 1.
        waterPump?.let { degree ->
            val statisticBeans = getStatisticBeans()
            val stat = statisticBeans?.get(selectPoint)
            if (waterOne(degree)) {
                stat?.waterPump = 1
            } else if (waterTwo(degree)) {
                stat?.waterPump = 2
            } else {
                stat?.waterPump = degree
            }
            setStatisticBeans(statisticBeans)
        }
    }



    /**
     * 保存 个性化
     */
    fun save() {

        // Sends either the default-restoring payload (when isSelectSave is set) or the current
        // edits, as one JSON string. mapId stays -1 when robotMap or its data is null.
        stringList.clear()

        var mapId = -1

        if (isSelectSave) {

            // Resets every bean to "normal" with -1 levels. getStatisticBeans must not return null
            // here, or the !! throws.
            val autoAreaValue = getStatisticBeans()
            autoAreaValue!!.values.forEach {
                it.waterPump = -1
                it.active = "normal"
                it.fanLevel = -1
            }

            setStatisticBeans(autoAreaValue)

            robotMap?.data?.let {
                mapId = it.mapId
            }

            val mAreas = ldMapUtils?.getSweepArrayList()
            // setInitArea sends fanLevel and waterPump 0 for every auto area, whatever the beans
            // now hold.
            val s1 = setInitArea(mapId,mAreas,ldMapUtils?.getStatisticBeans() )

            stringList.add(s1)

        } else {

            robotMap?.data?.let {
                mapId = it.mapId
            }

            val mAreas = ldMapUtils?.getSweepArrayList()
            // Reads the areas and beans back from ldMapUtils, so the values the dialog set are
            // what gets sent.
            val strings = setArea(mapId,mAreas,ldMapUtils?.getStatisticBeans())
            stringList.add(strings)
        }

        showBlackLoading(ELContext.getContext().getString(R.string.resource_479e3023d7010f38c36a7004cfae0c14))

        val map = HashMap<String, Any>()
        map.put("AreaInfoArray", stringList)

        tag("基本指令","个性化 保存地图数据" + Gson().toJson(stringList))

        // The callback goes through lifecycleScope to hide the loading indicator. The screen
        // closes only on code 200. Otherwise it stays open with the edits still in place.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false){ _, response ->
                lifecycleScope.launch {
                    hideLoading()
                    if (response != null && response.code == 200) {
                        finish()
                    }
                }
            })

    }

    /**
     * 还原默认地图
     */
    fun reset() {
        // Clears personalization on the device without closing the screen. Locally the beans get
        // -1 levels and "normal", while the payload sends 0 levels. Failure shows a toast, and
        // success leaves the screen as it is with no refetch.
        stringList.clear()

        var mapId = -1

        val autoAreaValue = getStatisticBeans()

        // Requires getStatisticBeans to return a map, or the !! throws before anything is sent.
        autoAreaValue!!.values.forEach {
            it.waterPump = -1
            it.active = "normal"
            it.fanLevel = -1
        }

        setStatisticBeans(autoAreaValue)

        robotMap?.data?.let {
            mapId = it.mapId
        }

        val mAreas = ldMapUtils?.getSweepArrayList()
        val strings = setInitArea(mapId,mAreas,ldMapUtils?.getStatisticBeans())
        stringList.add(strings)
        val map = HashMap<String, Any>()
        map.put("AreaInfoArray", stringList)

        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { _, response ->
                hideLoading()
                if (response == null || response.code != 200) {
                    toast(com.ixsavo.module_base.ext.getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
                }
            })
    }

    /**
     * Builds the AreaInfoArray entry: mapId, the planned areas under "value", auto rooms from the
     * bean map keyed by id under "autoAreaValue", roomCleanValue, and operateType 3. Every area
     * needs non-null vertexs, or the !! throws.
     */
    private fun setArea(
        mapId : Int,
        sweepAreaArrayList: ArrayList<SweepArea>?,
        statisticBeans: HashMap<Int, StatisticBean>?,
    ): String {

        val stringObjectHashMap = HashMap<String, Any>()

        // 所有得区域 和墙
        stringObjectHashMap.put("mapId",mapId)
        val areaList = mutableListOf<Any>()
        if (sweepAreaArrayList != null) {
            for (area in sweepAreaArrayList) {
                val mAreaBean = mutableMapOf<String, Any>().apply {
                    put("id", area.id)
                    put("name",area.name ?: "") // 规划区域的名字
                    put("vertexs", area.vertexs!!)
                    put("active", area.active ?: "normal")
                    // A level of -1 means unset and its key is left out. Example: fanLevel 3 with
                    // waterPump -1 produces fanLevel 3 and no waterPump key.
                    if (area.fanLevel != -1) {
                        put("fanLevel", area.fanLevel) // 风扇
                    }
                    if (area.waterPump != -1) {
                        put("waterPump", area.waterPump) // 水量
                    }
                    put("tag", area.tag ?: "")
                    put("mode", area.mode ?: "default")
                    // appModel and forbidType are sent only when they are non-empty.
                    if (!StringUtil.isEmpty(area.appModel)){
                        put("appModel",area.appModel!!)
                    }

                    if (!StringUtil.isEmpty(area.forbidType)){
                        put("forbidType",area.forbidType!!)
                    }
                }
                areaList.add(mAreaBean)
            }
        }
        stringObjectHashMap.put("value", areaList)


        val statisticBeanList = mutableListOf<Any>()

        if (statisticBeans != null) {
            for ((key, value) in statisticBeans) {
                val statisticBean = mutableMapOf<String, Any?>().apply {
                    put("id", key)
                    put("cleanTime", value.cleanTime)
                    put("name", value.name ?: "")
                    put("active", value.active ?: "normal")
                    if (value.fanLevel != -1) {
                        put("fanLevel", value.fanLevel)  // 风扇
                    }
                    if (value.waterPump != -1) {
                        put("waterPump", value.waterPump)  // 水量
                    }
                    put("tag", value.tag?:"")
                    // Auto rooms are always sent with mode "autolayer", whatever the bean holds.
                    // pos defaults to an empty array.
                    put("mode", "autolayer")
                    put("pos",value.pos ?: arrayOf<DoubleArray>())
                }
                statisticBeanList.add(statisticBean)
            }
        }

        stringObjectHashMap["autoAreaValue"] = statisticBeanList
        stringObjectHashMap["roomCleanValue"] = roomCleanValue
        stringObjectHashMap["operateType"] = 3

        val gson = Gson()
        return gson.toJson(stringObjectHashMap)

    }

    /**
     *  恢复默认
     *
     */
    private fun setInitArea(
        mapId : Int,
        sweepAreaArrayList: ArrayList<SweepArea>?,
        statisticBeans: HashMap<Int, StatisticBean>?,
    ): String {

        // Builds the planned areas exactly as setArea does. Each auto room, however, is sent with
        // active "normal" and fanLevel and waterPump 0, keeping only id, cleanTime, name, tag and
        // pos from the bean.
        val stringObjectHashMap = HashMap<String, Any>()

        // 所有得区域 和墙
        stringObjectHashMap.put("mapId",mapId)
        val areaList = mutableListOf<Any>()
        if (sweepAreaArrayList != null) {
            for (area in sweepAreaArrayList) {
                val mAreaBean = mutableMapOf<String, Any>().apply {
                    put("id", area.id)
                    put("name",area.name ?: "") // 规划区域的名字
                    put("vertexs", area.vertexs!!)
                    put("active", area.active ?: "normal")
                    if (area.fanLevel != -1) {
                        put("fanLevel", area.fanLevel) // 风扇
                    }
                    if (area.waterPump != -1) {
                        put("waterPump", area.waterPump) // 水量
                    }
                    put("tag", area.tag ?: "")
                    put("mode", area.mode ?: "default")
                    if (!StringUtil.isEmpty(area.appModel)){
                        put("appModel",area.appModel!!)
                    }

                    if (!StringUtil.isEmpty(area.forbidType)){
                        put("forbidType",area.forbidType!!)
                    }
                }
                areaList.add(mAreaBean)
            }
        }
        stringObjectHashMap.put("value", areaList)


        //遍历statisticBeans，封装为json格式协议
        val st = mutableListOf<Any>()
        if (statisticBeans != null) {
            for ((key, value) in statisticBeans) {
                val s = mutableMapOf<String, Any?>().apply {
                    put("id", key)
                    put("cleanTime", value.cleanTime)
                    put("name", value.name ?: "")
                    put("active", "normal")
                    put("fanLevel", 0)
                    put("waterPump", 0)
                    put("tag", value.tag ?: "")
                    put("mode", "autolayer") // 模式
                    put("pos", value.pos ?: arrayOf<DoubleArray>())
                }
                st.add(s)
            }
        }
        stringObjectHashMap["autoAreaValue"] = st



        stringObjectHashMap["roomCleanValue"] = roomCleanValue
        stringObjectHashMap["operateType"] = 3

        val gson = Gson()
        return gson.toJson(stringObjectHashMap)

    }

    /**
     * Hides the breathing marker while paused. onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        ldMapUtils?.setShowRobotBreath(false)
    }

    /**
     * Cancels any pending close and releases the map view through setMapViewNull.
     */
    override fun onDestroy() {
        super.onDestroy()
        toasttimer?.dispose()
        ldMapUtils?.setMapViewNull()
    }

    override fun onResume() {
        super.onResume()
        ldMapUtils?.setShowRobotBreath(true)
    }

    /**
     * The bean map lives in ldMapUtils. Callers edit entries on the returned map and pass it back
     * through setStatisticBeans. It returns null while ldMapUtils is null.
     */
    private fun getStatisticBeans(): HashMap<Int, StatisticBean>? {
        return ldMapUtils?.getStatisticBeans()
    }

    private fun setStatisticBeans(statisticBeans: HashMap<Int, StatisticBean>?) {
        ldMapUtils?.setStatisticBeans(statisticBeans)
    }

    /**
     * Bound to the layout's click variable in initView. It declares no members.
     */
    inner class ProxyClick

}
