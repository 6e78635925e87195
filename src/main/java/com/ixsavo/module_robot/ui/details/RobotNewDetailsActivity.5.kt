package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.AirDryingTime
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventErrorSubCode
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.data.WorkStationProperty
import com.ixsavo.module_base.ext.getColor
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationWetting
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.checkSweepAfterDrag
import com.ixsavo.module_robot.utils.getStatusTv
import com.ixsavo.module_robot.utils.isSupportRoomCleanValueDesc
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import galvenix.ui.details.RobotNewDetailsAction
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var ldMapUtils: MapViewModel? = null
    private var robotMap: RobotMap? = null
    private var robotMap1: RobotMap? = null
    private var mFastMapUtils: MapViewModel? = null

    private var mStopFastMap: AppCompatTextView? = null

    private var windPower: Int = 0
    private var selectType = 0
    var deviceBinded: DeviceBinded? = null
    lateinit var robotAllStatus: RobotAllStatus

    private var isBackWash = false
    private var isClearAutoAreaSelected = false
    var isClickFastMap = false
    private var isShangXiaShuiOn = false
    private var mRobotWorkMode: WorkMode? = null
    private var mSubMode: SubMode? = null
    private var mWorkMode = 0
    private var workStationType: Int? = null
    private val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = ArrayList()

    private var deepClean: Int? = null
    private var cleanArea: Int? = null
    private var batteryState: Int? = null
    private var water:Int = 0

    var CLEAN_MODE: Int? = null
    private var PRE_CLEAN_MODE: Int? = null
    private var IS_VACUUM_BEFORE_MOP_MODE = false // 是否处于先吸后拖模式
    private var WorkStationProperty: WorkStationProperty? = null
    private var airDryingTime: AirDryingTime? = null

    private var StationWaterBoxStatus: String? = null

    // Refreshes the robot UI from a pushed property event; each section runs when the JSON carries its key.
    fun eventRefreshUI(eventRobotBean: EventRobotBean, eventRobotBeanJson: String) {
        // Keys are matched as substrings of the raw JSON, so a section is entered whenever any key
        // contains the name. The null checks inside decide whether it acts. Sections run in source
        // order, so a later one sees state set by an earlier one in the same event.
        if (eventRobotBeanJson.contains("DevMapSend")) {
            CacheSingleton.getMapInfo()?.devMapSend = eventRobotBean.items?.devMapSend
            // When the key is present, its value list must be non-null, or the !! throws. An empty
            // list takes the else branch and clears both maps and the path.
            val size = eventRobotBean.items?.devMapSend?.value?.size!!
            if (size > 0) {
                // Read before robotMap is replaced, so the uuid check below can tell a different
                // map from an update of the same one.
                val uuid: String? =
                    robotMap?.data?.uuid
                robotMap = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                )

                tag("推送数据", "robotMap=" + Gson().toJson(robotMap))
                // Parsed a second time from the same string so the fast-map view gets its own
                // RobotMap instance, not the one held for the main map.
                robotMap1 = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                )

                if (isRobotCleanSimple(mWorkMode) && selectType == 1) {
                    unableUI()
                }

                //大于0 小于50
                if (isMapDataLess50) {
                    // Sub-mode 7 keeps the current tab when the map data is small.
                    if (mSubMode != null && mSubMode?.value == 7) {

                    } else {
                        selectType = 1
                        unableUI()
                        mDatabind.mNewHaveMap?.visibility = View.GONE
                    }
                }


                if (robotMap?.data != null) {
                    // A new map uuid drops the old sweep path so it is not drawn over a different
                    // map.
                    if (robotMap?.data?.uuid != uuid) {
                        ldMapUtils?.setSweepPathData(null, null, true)
                    }
                    checkIsShowMap()
                    if (mWorkMode == 0
                        && robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true
                    ) {
                        refreSelectRoom(ldMapUtils?.sortAutoIds)
                    }
                    ldMapUtils?.setSweepMap(robotMap?.data)

                    //推送底图
                    if (mFastMapUtils != null) {
                        if (!isClickFastMap || !isSamePreviousLocalMap) {
                            // The stop button is enabled and the fast map shown only once
                            // base64_len reaches 50; below that, both are disabled. base64_len
                            // must be non-null here.
                            if (robotMap1!!.data!!.base64_len!! >= 50) {
                                mStopFastMap?.isEnabled = true
                                mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
                                if (mStopFastMap != null && !mStopFastMap!!.isEnabled) {
                                    mFastMapUtils?.setSweepMap(robotMap1?.data)
                                }
                                mFastMapUtils?.setMapVisible(true)
                            } else {
                                mStopFastMap?.isEnabled = false
                                mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                                mFastMapUtils?.setMapVisible(false)
                            }
                        } else {
                            mStopFastMap?.isEnabled = false
                            mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                            mFastMapUtils?.setMapVisible(false)
                        }
                        // The fast-map data is updated even when the view is hidden, so it is
                        // current once shown.
                        mFastMapUtils?.setSweepMap(robotMap1?.data)
                    }
                }
                refreshCleaningSequence(roomCleanValue)
            } else {
                robotMap = null
                robotMap1 = null
                ldMapUtils?.setSweepMap(null)
                ldMapUtils?.setSweepPathData(null, null, true)
                robotNormalStatusMode()
            }
            // useAutoAreaValue here is the value from an earlier event; a UseAutoAreaValue key in
            // this same event is applied further down.
            if (useAutoAreaValue != null && useAutoAreaValue == 1) {
                refershUserAutoStateUI()
            }
            // On autolayer maps the auto-area selection is cleared when sub-mode and work mode are
            // both 0 and isBackWash is set.
            if (robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true) {
                if (mSubMode?.value == 0 && mWorkMode == 0 && isBackWash) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }
        }

        if (eventRobotBeanJson.contains("UseAutoAreaValue")) {
            eventRobotBean.items?.useAutoAreaValue?.let { useAutoAreaValueObj ->
                useAutoAreaValueObj.value?.let {
                    useAutoAreaValue = eventRobotBean.items?.useAutoAreaValue?.value
                    tag("推送数据", "useAutoAreaValue=" + useAutoAreaValue)
                    refershUserAutoStateUI()
                    // With tab 3 selected, the individualization overlay is left as it is.
                    if (selectType != 3) {
                        ldMapUtils?.setShowIndividualization(true)
                        ldMapUtils?.individualization = useAutoAreaValue == 1
                    }
                }
            }
        }

        if (eventRobotBeanJson.contains("HisPath")) {
            eventRobotBean.items?.hisPath?.let {
                it.value
            }
            tag("推送数据", "HisPath=" + eventRobotBean.items?.hisPath?.value)
            ldMapUtils?.setSweepPathData(eventRobotBean.items?.hisPath?.value, null)
            mFastMapUtils?.setSweepPathData(eventRobotBean.items?.hisPath?.value, null)
        }

        if (eventRobotBeanJson.contains("CurPath")) {
            tag("推送数据", "CurPath=" + eventRobotBean.items?.curPath?.value)
            eventRobotBean.items?.curPath?.let {
                if (it.value != null) {
                    val curPathPoint: List<String>? =  it.value
                    if (mWorkMode == 2){
                        ldMapUtils?.setShowRobotBreath(false)
                    }
                    // While the station is wetting, the current path goes only to the fast map,
                    // not the main map.
                    if (!isStationWetting(workStationType)) {
                        ldMapUtils?.setSweepPathData(null, curPathPoint)
                    }
                    mFastMapUtils?.setSweepPathData(null, curPathPoint)
                }
            }
        }


        if (eventRobotBeanJson.contains("EventErrorCode")) {
            val value = eventRobotBean.items?.eventErrorCode?.value
            // Removes the two-character sequences backslash-n and backslash-r, not real line
            // breaks, so Gson can parse the embedded JSON.
            val json = value?.replace("\\n", "")?.replace("\\r", "")
            json?.let { json1 ->
                val bean = BaseJsonParseUtils.mGson.fromJson(json1,EventErrorSubCode::class.java)
                // Only types 1 and 10 are handled. A non-zero code with status set fetches the
                // error details; code 0 hides the error banner for type 1 only.
                if (bean.type == 1 || bean.type == 10){
                    if (bean.status && bean.code != 0) {
                        requestRobotDetailsViewModel.getRobotErrorDetails("", bean.code.toString())
                    } else if (bean.code == 0 && bean.type == 1) {
                        mDatabind.mRobotErrorLl?.visibility = View.GONE
                    }
                }
            }
        }

        if (eventRobotBeanJson.contains("AreaInfoArray")) {
            CacheSingleton.getMapInfo()?.areaInfoArray = eventRobotBean.items?.areaInfoArray
            tag("推送数据", "AreaInfoArray=" + eventRobotBean.items?.areaInfoArray?.value)
            eventRobotBean.items?.areaInfoArray?.value?.let {
                // The lists are cleared now but refilled later in the coroutine, so code running
                // before AreaInfoArrayUpdate finishes sees no areas.
                mAreas.clear()
                mAutoAreas.clear()
                if (isSupportRoomCleanValueDesc(deviceBinded?.productKey)) {
                    // Only products that support the room clean value description lose their
                    // cleaning order here.
                    roomCleanValue.clear()
                }
                lifecycleScope.launch {
                    AreaInfoArrayUpdate(it)
                }
            }
        }

        if (eventRobotBeanJson.contains("cleanOrderHistory")) {
            eventRobotBean.items?.cleanOrderHistory?.let {
                roomCleanValue.clear()
                val result: ArrayList<ArrayList<RoomCleanValue>> = BaseJsonParseUtils.mGson.fromJson(
                    it.value,
                    object : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>() {}.type
                )
                // Replaces the whole cleaning order with the pushed one, then redraws it.
                roomCleanValue.addAll(result)
                refreshCleaningSequence(roomCleanValue)
            }
        }

        if (eventRobotBeanJson.contains("SubMode")) {
            mSubMode = eventRobotBean.items?.subMode
            tag("推送数据", "SubMode=" + mSubMode)
            eventRobotBean.items?.subMode?.let {
                val value = it.value
                // Reset on every sub-mode push; only the sub-mode 0 branch sets it again.
                isClearAutoAreaSelected = false
                // Sub-modes map to tabs: 1 and 5 select tab 1, 6 selects tab 2, and 2 selects tab
                // 3. Sub-mode 0 while tab 2 is selected clears the auto-area selection instead.
                if (mSubMode?.value == 1) {
                    selectType = 1
                    clickTabRoomWorkingType(1)
                } else if (mSubMode?.value == 5) {
                    selectType = 1
                    clickTabRoomWorkingType(1)
                }else if (mSubMode?.value == 6) {
                    // With no areas on the map yet, the room clean value pull is posted on the bus
                    // 5000 ms later rather than run now.
                    if (robotMap?.data?.area?.isEmpty() == true) {
                        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).postDelay(
                            true,
                            5000
                        )
                    } else {
                        pullroomCleanValue(mSubMode)
                    }
                    selectType = 2
                    clickTabRoomWorkingType(2)
                } else if (mSubMode?.value == 2) {
                    selectType = 3
                    clickTabRoomWorkingType(3)
                } else if (mSubMode?.value == 0 && selectType == 2) {
                    isClearAutoAreaSelected = true
                    ldMapUtils?.cleanAutoAreaSelected()
                }
                fastStartSubMode()
                updateMapType()
                robotNormalStatusMode()
                cleaningTime(deepClean, true)
                mDatabind.includeHead.mStatusRobot?.text =
                    getStatusTv(mWorkMode, workStationType, mSubMode?.value)
                LiveEventBus.get("ROBOT_SUB_MODE", Int::class.java)
                    .post(mSubMode?.value)
            }
        }

        if (eventRobotBeanJson.contains("WorkMode")) {
            tag("推送数据", "WorkMode=" + eventRobotBean.items?.workMode?.value)
            CacheSingleton.getMapInfo()?.workMode = eventRobotBean.items?.workMode
            eventRobotBean.items?.workMode?.let {
                val value = it.value

                mRobotWorkMode = eventRobotBean.items?.workMode
                // Work mode 11 ends the loading state; 16 shows the offline dialog.
                if (eventRobotBean.items?.workMode?.value == 11) {
                    hideLoading()
                }
                if (eventRobotBean.items?.workMode?.value != mWorkMode) {
                    // A value that differs from mWorkMode must be non-null, or the !! throws.
                    workMode(eventRobotBean.items?.workMode?.value!!)
                    fastWorkStartSubMode(eventRobotBean.items?.workMode)
                    if (mWorkMode == 2) {
                        LiveEventBus.get("STARTCLEAN", Boolean::class.java).post(true)
                    }
                }
                if (eventRobotBean.items?.workMode?.value == 16) {
                    KtxProvider.showOfflineDialog(
                        deviceBinded?.nickName
                    )
                }

                cleaningTime(deepClean, true)

                checkRelocationStatus()
            }
        }

        if (eventRobotBeanJson.contains("CleanMode")) {
            tag("推送数据", "CleanMode=" + eventRobotBean.items?.cleanMode?.value)
            eventRobotBean.items?.cleanMode?.value?.let {
                CLEAN_MODE = eventRobotBean.items?.cleanMode?.value
                // While vacuum-before-mop is active, the new mode is shown but PRE_CLEAN_MODE and
                // the stored mode keep the earlier one.
                if (!IS_VACUUM_BEFORE_MOP_MODE) {
                    PRE_CLEAN_MODE = CLEAN_MODE
                    setCleanModeOfWorkMode(CLEAN_MODE, deviceBinded?.iotId)
                }
                refreshBottomAndHeadCleanStatus()
            }
        }

        if (eventRobotBeanJson.contains("workStationState")) {
            tag("推送数据", "WorkStationState=" + eventRobotBean.items?.workStationState?.value)
            CacheSingleton.getMapInfo()?.workStationState = eventRobotBean.items?.workStationState
            eventRobotBean.items?.workStationState?.let {
                workStationType = eventRobotBean.items?.workStationState?.value
                LiveEventBus.get(
                    "ROBOT_WORK_STATION_STATE",
                    Int::class.java
                ).post(workStationType)
                mDatabind.includeHead.mStatusRobot?.text =
                    getStatusTv(mWorkMode, workStationType, mSubMode?.value)
                if (workStationType==isRobotCleanSelfSimpleEnum(workStationType) || workStationType?.let { it1 ->
                        isStationWettingEnum(workStationType) == (it1)
                    } == true) {
                    ldMapUtils?.setShowRobotBreath(false)
                    ldMapUtils?.setCharging(true)
                } else if (workStationType?.let { it1 ->
                        isStationBlowEnum(workStationType) == (it1)
                    } == true) {
                    ldMapUtils?.startRobotBreath()
                    ldMapUtils?.setShowRobotBreath(true)
                    ldMapUtils?.setCharging(true)
                } else if (workStationType?.let { it1 -> 0 == (it1) } == true) {
                    workMode(mWorkMode)
                }
                updateBackwashUI()
                updateRechargeUI()
                handleFengGanUIS01()

            }
        }

        // Runs on every event, whatever keys it carries, using the latest mWorkMode,
        // workStationType and CLEAN_MODE.
        if (checkSweepAfterDrag(mWorkMode, workStationType) == 1) {
            mDatabind.mSweepAfterDrag?.isClickable = true

            if (CLEAN_MODE == 3) {
                mDatabind.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_dt)
                mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_598CF9_2, this))
            } else {
                mDatabind.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_jt)
                mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_687080, this))
            }

        } else {
            mDatabind.mSweepAfterDrag?.isClickable = false
            RobotNewDetailsAction.setSweepAfterDragDisable(mDatabind.mSweepAfterDrag,resources)
            mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_88222222, this))
        }
        // Also checked on every event for as long as the work mode stays 17.
        if (mWorkMode == 17) {
            changeDialogStop(false, false, 0)
        }
        if (eventRobotBeanJson.contains("CleanRunTime")) {
            tag("推送数据", "CleanRunTime=" + eventRobotBean.items?.cleanRunTime?.value)
            eventRobotBean.items?.cleanRunTime?.value?.let {
                val cleanRunTime: Int = it
                // S01 shows the value as it arrives. Other products divide by 60 with integer
                // division, so 150 shows as 2.
                if (isProductS01(deviceBinded?.productKey) == true) {
                    mDatabind.includeHead.mTimeTv?.text =
                        Integer.toString(cleanRunTime)
                } else {
                    // 显示分
                    mDatabind.includeHead.mTimeTv?.text =
                        Integer.toString(cleanRunTime / 60)
                }
            }
        }

        if (eventRobotBeanJson.contains("CleanAreas")) {
            eventRobotBean.items?.cleanAreas?.let {
                cleanArea = eventRobotBean.items?.cleanAreas?.value
                mDatabind.includeHead.mAreaTv?.text =
                    cleanArea?.toString()
            }
        }

        if (eventRobotBeanJson.contains("BatteryState")) {
            eventRobotBean.items?.batteryState?.let {
                it.value?.let {
                    batteryState = it
                    setRobotBatteryState(deviceBinded?.iotId,batteryState)
                    mDatabind.includeHead.mPowerTv?.text =
                        Integer.toString(batteryState!!)
                }
            }
        }
        // This also matches StationWaterBoxStatus; the water null check keeps such events from
        // resetting water.
        if (eventRobotBeanJson.contains("Water")) {
            eventRobotBean.items?.water?.let {
                it.value
                // A missing value becomes 0 before the humidity UI is refreshed.
                water = eventRobotBean.items?.water?.value?:0
                mopHumidity(water,true)
            }
        }
        if (eventRobotBeanJson.contains("WindPower")) {
            eventRobotBean.items?.windPower?.let {
                it.value
                windPower = eventRobotBean.items?.windPower?.value?:0
                suction(windPower,true)
            }
        }


        if (eventRobotBeanJson.contains("deepClean")) {
            if (eventRobotBean.items?.deepClean != null) {
                deepClean = eventRobotBean.items?.deepClean?.value
                tag("推送数据", "DeepClean=" + deepClean)
                cleaningTime(deepClean, true)
            }
        }

        if (eventRobotBeanJson.contains("WorkStationProperty")) {
            // Loading is hidden even when the property itself is null.
            hideLoading()
            eventRobotBean.items?.workStationProperty?.let {
                WorkStationProperty = it
                tag("推送数据", "WorkStationProperty=" + WorkStationProperty)
                handleFengGanUI(it.value)
            }
        }
        if (eventRobotBeanJson.contains("airDryingTime")) {
            hideLoading()
            eventRobotBean.items?.airDryingTime?.let {
                airDryingTime = eventRobotBean.items?.airDryingTime
                showAirDryingTime(it.value)
            }
        }

        if (eventRobotBeanJson.contains("MultiMapsInfo")) {
            CacheSingleton.getMapInfo()?.multiMapsInfo = eventRobotBean.items?.multiMapsInfo
            // Cleared before parsing, so a push whose value is null leaves the list empty. Each
            // string holds a maps list, and all of them are merged into one list.
            mMultiMapInfoBeans.clear()
            eventRobotBean.items?.multiMapsInfo?.let {
                it.value?.let { list ->
                    for (s in list) {
                        val bean = BaseJsonParseUtils.mGson.fromJson(s, MultiMapInfoBeanMaps::class.java)
                        if (bean != null) {
                            mMultiMapInfoBeans.addAll(bean.maps)
                        }
                    }
                }
            }
            tag("推送数据", "MultiMapsInfo=$mMultiMapInfoBeans")
            checkIsNewMap()
        }

        // 支持P102
        if (eventRobotBeanJson.contains("StationWaterBoxStatus")) {
            // This return leaves eventRefreshUI entirely. On devices without P102 support, an
            // event carrying this key therefore skips the fault code, motor state, time plan and
            // MultiMapData sections below.
            if (!isSupportP102(deviceBinded?.iotId,robotAllStatus)) {
                return
            }
            eventRobotBean.items?.stationWaterBoxStatus?.value?.let {
                StationWaterBoxStatus = eventRobotBean.items?.stationWaterBoxStatus?.value!!
            }
        }
        if (eventRobotBeanJson.contains("workStationFaultCode")) {
            eventRobotBean.items?.workStationFaultCode?.let {
                val value = eventRobotBean.items?.workStationFaultCode?.value
                handleUltCode(value)
            }
        }

        // 支持P102
        if (eventRobotBeanJson.contains("workStationMotorState")) {
            eventRobotBean.items?.workStationMotorState?.let {
                // This early return works the same way: for non-P102 devices the TimeTactics and
                // MultiMapData sections below are skipped when this key is present.
                if (!isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                    return
                }

                val workStationMotorStateV = eventRobotBean.items?.workStationMotorState?.value
                // 尝试获取在线状态
                val waterAssemblyOnLineCode = getWaterAssemblyOnLineCode(workStationMotorStateV)
                isShangXiaShuiOn = isWaterAssemblyOnLine(workStationMotorStateV)

                workStationMotorStateV?.let {
                    workStationMotorState(it)
                }
                // 上下水在线状态变化时提示
                if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, waterAssemblyOnLineCode)){
                    if (waterAssemblyOnLineCode == 1){
                        showWaterOnlineDialog()
                    }else{
                        showWaterOfflineDialog()
                    }
                }
            }
        }

        //时间计划
        if (eventRobotBeanJson.contains("TimeTactics")) {
            eventRobotBean.items?.timeTactics?.let {
                val bus = LiveEventBus.get("REFRESH_TIME_TACTICS", TimeTactics::class.java)
                bus.post(eventRobotBean.items?.timeTactics)
                showTimeTactivesDialog(eventRobotBean.items?.timeTactics)
            }

        }
        // MultiMapData keys are only cached; nothing on screen changes here.
        if (eventRobotBeanJson.contains("MultiMapData0")) {
            CacheSingleton.getMapInfo()?.multiMapData0 = eventRobotBean.items?.multiMapData0
        }
        if (eventRobotBeanJson.contains("MultiMapData1")) {
            CacheSingleton.getMapInfo()?.multiMapData1 = eventRobotBean.items?.multiMapData1
        }
        if (eventRobotBeanJson.contains("MultiMapData2")) {
            CacheSingleton.getMapInfo()?.multiMapData2 = eventRobotBean.items?.multiMapData2
        }
        if (eventRobotBeanJson.contains("MultiMapData3")) {
            CacheSingleton.getMapInfo()?.multiMapData3 =
                eventRobotBean.items?.multiMapData3
        }
    }

    val mAreas = ArrayList<SweepArea>()
    /**
     * Holds one inner list per entry of the cleaning order, as pushed in cleanOrderHistory.
     */
    val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>() // {{...},{...}}


    private val mAutoAreas = ArrayList<SweepArea>()    // 个性化 片区自清洁数据
    var useAutoAreaValue: Int? = null // 是否开启片区自清洁映射

}
