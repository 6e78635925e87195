package com.ixsavo.module_robot.ui.details

import android.annotation.SuppressLint
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.AirDryingTime
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.MidBrushRaise
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.data.WorkStationProperty
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.getBaseLightBaseStationVersion
import com.ixsavo.module_base.util.getFastMapOfWorkMode
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.is126FastMap
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.isSupportBaseLight
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isSupportGetRobotErrorMsg
import com.ixsavo.module_robot.utils.isSupportRoomCleanValueDesc
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.lang.reflect.Type

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    var deviceBinded: DeviceBinded? = null
    var robotAllStatus: RobotAllStatus? = null
    private var mThingInfo: ThingInfo? = null
    private var ldMapUtils: MapViewModel? = null

    //工作模式
    private var mWorkMode = 2

    //子模式
    private var mSubMode: SubMode? = null

    private var midBrushRaise: MidBrushRaise? = null
    private var batteryState: Int? = 0
    private var cleanTime: Int? = 0
    private var cleanArea: Int? = 0
    private var water = 0
    private var windPower = 0
    private var deepClean: Int? = null

    private var robotMap: RobotMap? = null
    private var robotMap1: RobotMap? = null
    private var airDryingTime: AirDryingTime? = null

    //选中的的类型
    private var selectType = 0

    //扫地墩布
    private var workStationType: Int? = 0

    //区域列表
    private val mAreas: ArrayList<SweepArea> = ArrayList()

    //清扫顺序
    private val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    //自动区域列表
    private val mAutoAreas: ArrayList<SweepArea> = ArrayList()

    //是否支持个性化
    private var useAutoAreaValue: Int? = -1

    //清扫工作模式
    private var mRobotWorkMode: WorkMode? = null
    private val mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = mutableListOf()

    //清扫模式
    private var CLEAN_MODE: Int? = 0

    //前一个清扫模式
    private var PRE_CLEAN_MODE: Int? = 0
    private var WorkStationProperty: WorkStationProperty? = null
    private var capaValue: IntArray? = null
    private var IS_VACUUM_BEFORE_MOP_MODE = false
    private var isShangXiaShuiOn: Boolean = false
    private var StationWaterBoxStatus: String? = null

    @SuppressLint("SetTextI18n")
    fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            // The status is stored even when it is null. In that case nothing else below is
            // updated.
            this.robotAllStatus=robotAllStatus
            robotAllStatus?.let{
                // Only the first entry of devMapSend is parsed. An empty list clears both maps
                // below.
                if (robotAllStatus.data?.devMapSend != null && robotAllStatus.data?.devMapSend?.value?.size!! > 0
                ) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(
                        robotAllStatus.data?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                        // This is parsed a second time from the same JSON, so robotMap1 is a
                        // separate object from robotMap and changes to one do not reach the other.
                        robotMap1 = BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        )
                    // This runs with the room order held before this report. The areaInfoArray and
                    // cleanOrderHistory blocks below may replace it and refresh again.
                    refreshCleaningSequence(roomCleanValue)

                } else {
                    robotMap = null
                    robotMap1 = null

                }

                if (robotAllStatus.data?.areaInfoArray != null) {
                    // Both lists are cleared once and then filled from every entry, so the areas
                    // from all entries add up.
                    mAreas.clear()
                    mAutoAreas.clear()
                    robotAllStatus.data?.areaInfoArray?.value?.forEach { areaInfoArrayB ->
                        val editMap: EditMap? = GsonWrapper.fromJson(
                            areaInfoArrayB,
                            EditMap::class.java
                        )
                        editMap?.value?.let {
                            mAreas.addAll(it)
                        }
                        editMap?.autoAreaValue?.let {
                            mAutoAreas.addAll(it)
                        }
                        if (isSupportRoomCleanValueDesc(deviceBinded?.productKey)) {
                            // The order is cleared for each entry, so with several entries only
                            // the last entry's roomCleanValue survives.
                            roomCleanValue.clear()
                            editMap?.roomCleanValue?.let {
                                roomCleanValue.addAll(it)
                            }
                            refreshCleaningSequence(roomCleanValue)
                        }
                    }
                }
                // This runs after areaInfoArray, so when both are reported the history order
                // replaces the one taken from the area entries.
                if (robotAllStatus.data?.cleanOrderHistory != null) {
                    roomCleanValue.clear()
                    val refreshUiCleanOrderType: Type =
                        object : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>() {}.type
                    val cleanOrderHistory: ArrayList<ArrayList<RoomCleanValue>>? =
                        GsonWrapper.fromJson(
                            robotAllStatus.data?.cleanOrderHistory?.value,
                            refreshUiCleanOrderType
                        )
                    cleanOrderHistory?.let {
                        roomCleanValue.addAll(
                            cleanOrderHistory
                        )
                    }
                    refreshCleaningSequence(roomCleanValue)

                }
                //扫地墩布状态
                if (robotAllStatus.data?.workStationState != null) {
                    workStationType = robotAllStatus.data?.workStationState?.value
                    LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java).post(workStationType)
                }
                //工作模式
                if (robotAllStatus.data?.workMode != null) {
                    if (robotAllStatus.data?.workMode?.value == 2) {
                        // The fast-map check applies only to work mode 2, firmware older than
                        // 1.2.6_4342, and devices that is126FastMap reports as true. The map is
                        // shown only when the reported time equals the stored time.
                        if (!isFirmwareSupport(
                                mThingInfo?.firmwareVersion,
                                "1.2.6_4342"
                            ) && is126FastMap(
                                deviceBinded?.iotId
                            ) == true
                        ) {
                            getFastMapOfWorkMode(deviceBinded?.iotId)?.let {
                                if (robotAllStatus.data?.workMode?.time == it.time
                                ) {
                                    //快速建图
                                    showFastMap()
                                }
                            }

                        }
                    }
                    mRobotWorkMode = robotAllStatus.data?.workMode
                    robotAllStatus.data?.workMode?.let { workMode(it.value) }
                    tag("refreshUI", "workMode: $mWorkMode")
                    // This posts mWorkMode as it stands after workMode(it.value) has run, not the
                    // raw reported value.
                    LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).post(mWorkMode)

                }
                //多地图
                if (robotAllStatus.data?.multiMapsInfo != null) {
                    mMultiMapInfoBeans.clear()
                    robotAllStatus.data?.multiMapsInfo?.value?.forEach { multiMapsInfoB ->
                        val multiMapInfo = BaseJsonParseUtils.mGson.fromJson<MultiMapInfoBeanMaps>(
                            multiMapsInfoB,
                            MultiMapInfoBeanMaps::class.java
                        )
                        if (multiMapInfo != null) {
                            mMultiMapInfoBeans.addAll(multiMapInfo.maps)
                        }
                    }
                }
                //个性化
                if (robotAllStatus.data?.useAutoAreaValue != null) {
                    useAutoAreaValue = robotAllStatus.data?.useAutoAreaValue?.value
                    ldMapUtils?.setShowIndividualization(true)
                    // Only a value of 1 turns individualization on. Any other value, including
                    // null, turns it off, but the switch is still shown.
                    ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
                }
                //子模式回传
                if (robotAllStatus.data?.subMode != null) {
                    mSubMode = robotAllStatus.data?.subMode
                    // Sub modes 1 and 5 open tab 1, 6 opens tab 2 and 2 opens tab 3. Any other
                    // value sets selectType to 1 without clicking a tab.
                    when(robotAllStatus.data?.subMode?.value){
                        1,5 -> {
                            selectType = 1
                            clickTabRoomWorkingType(1)
                        }
                        6 -> {
                            selectType = 2
                            clickTabRoomWorkingType(2)
                            // When the map has an empty area list, the pull is posted with a 5000
                            // ms delay instead of running now. A null map or null area list takes
                            // the immediate pull.
                            if (robotMap?.data?.area?.isEmpty() == true) {
                                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                                    .postDelay(true, 5000)
                            } else {
                                pullroomCleanValue(mSubMode)
                            }


                        }
                        2 -> {
                            selectType = 3
                            clickTabRoomWorkingType(3)

                        }
                        else -> {
                            selectType = 1
                        }

                    }

                    fastStartSubMode()
                }
                //水量
                water = robotAllStatus.data?.water?.value?:0
                mopHumidity(water, true)
                //风量
                windPower = robotAllStatus.data?.windPower?.value?:0
                suction(windPower, true)

                //深度清扫
                deepClean = robotAllStatus.data?.deepClean?.value?:0
                cleaningTime(deepClean, true)
                midBrushRaise = robotAllStatus.data?.midBrushRaise
                //电池电量
                if (robotAllStatus.data?.batteryState != null) {
                    batteryState = robotAllStatus.data?.batteryState?.value
                        setRobotBatteryState(deviceBinded?.iotId, batteryState)
                    mDatabind.includeHead.mPowerTv.text = batteryState.toString() + ""
                }
                //工作时长
                if (robotAllStatus.data?.cleanRunTime != null) {
                    // S01 values are shown as received. Other products divide by 60 with integer
                    // division, so 150 becomes 2 and 59 becomes 0.
                    cleanTime = if (isProductS01(deviceBinded?.productKey)) {
                        robotAllStatus.data?.cleanRunTime?.value
                    } else {
                        robotAllStatus.data?.cleanRunTime?.value?.let { it / 60 }
                    }
                    mDatabind.includeHead.mTimeTv.text = "$cleanTime"
                }
                //工作面积
                if (robotAllStatus.data?.cleanAreas != null) {
                    cleanArea = robotAllStatus.data?.cleanAreas?.value
                    mDatabind.includeHead.mAreaTv.text = cleanArea.toString() + ""
                }
                //定时列表
                if (robotAllStatus.data?.timeTactics != null) {
                    showTimeTactivesDialog(robotAllStatus.data?.timeTactics)
                }
                //基站属性
                if (robotAllStatus.data?.workStationProperty != null) {
                    WorkStationProperty = robotAllStatus.data?.workStationProperty
                    // airDryingTime is only refreshed together with workStationProperty. A report
                    // with only airDryingTime leaves it unchanged.
                    airDryingTime = robotAllStatus.data?.airDryingTime
                    handleFengGanUI(WorkStationProperty?.value)
                }

                if (robotAllStatus.data?.cleanMode != null) {
                    CLEAN_MODE = robotAllStatus.data?.cleanMode?.value
                    // In vacuum-before-mop mode, CLEAN_MODE still follows the report, but
                    // PRE_CLEAN_MODE and the saved mode stay at the last value taken outside that
                    // mode.
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        PRE_CLEAN_MODE = CLEAN_MODE
                        setCleanModeOfWorkMode(
                            CLEAN_MODE,
                            deviceBinded?.iotId
                        )
                    }

                }
                if (isSupportBaseLight(
                        deviceBinded?.iotId,
                        robotAllStatus,
                        deviceBinded?.productKey
                    )
                ) {
                    getBaseLightBaseStationVersion(
                        deviceBinded?.iotId,
                        robotAllStatus.data?.workStationLedBoardVersion?.value
                    )
                }
                //和水箱相关的,flagName：stationWaterBoxStatus
                if (robotAllStatus.data?.stationWaterBoxStatus != null
                    && robotAllStatus.data?.stationWaterBoxStatus?.value != null
                ) {
                    StationWaterBoxStatus = robotAllStatus.data?.stationWaterBoxStatus?.value
                }
                if (robotAllStatus.data?.workStationFaultCode != null) {
                    handleUltCode(robotAllStatus.data?.workStationFaultCode?.value)
                }
                if (robotAllStatus.data?.workStationMotorState != null) {
                    //上下水组件在线状态
                    val waterAssemblyOnLineCode = getWaterAssemblyOnLineCode(
                        robotAllStatus.data?.workStationMotorState?.value
                    )
                    isShangXiaShuiOn = isWaterAssemblyOnLine(robotAllStatus.data?.workStationMotorState?.value)
                    workStationMotorState(robotAllStatus.data?.workStationMotorState?.value)
                    if (isSupportP102(
                            deviceBinded?.iotId,
                            robotAllStatus
                        )
                    ) {
                        if (isStationWaterBoxStatusChanger(
                                deviceBinded?.iotId,
                                waterAssemblyOnLineCode
                            )
                        ) {
                            // Code 1 means online. Every other code, including null, shows the
                            // offline dialog.
                            if (waterAssemblyOnLineCode == 1) {
                                showWaterOnlineDialog()
                            } else {
                                showWaterOfflineDialog()
                            }
                        }
                    }

                }
                if (isSupportGetRobotErrorMsg(deviceBinded?.productKey)) {
                    getMessageViewModel()?.getRobotLatestErrorMsg(deviceBinded)
                }
                // This is assigned unconditionally, so a report without capabilitySet sets
                // capaValue to null.
                capaValue = robotAllStatus.data?.capabilitySet?.value
                // runOnUiThread runs the block at once when already on the UI thread and queues it
                // otherwise. It always runs after every field above has been updated.
                runOnUiThread {
                    refreshUiLambda(robotAllStatus)
                }
            }
        } catch (e: Exception) {
            // Any exception stops the rest of this update. Fields assigned before the failure keep
            // their new values.
            e.printStackTrace()
        }

        }


}
