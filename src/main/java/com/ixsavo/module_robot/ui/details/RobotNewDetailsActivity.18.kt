package com.ixsavo.module_robot.ui.details

import android.view.View
import com.google.gson.reflect.TypeToken
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.addWaterPumpErrorMask
import com.ixsavo.module_base.constant.chargeErrorMask
import com.ixsavo.module_base.constant.cleanThePanMask
import com.ixsavo.module_base.constant.draingeErrorMark
import com.ixsavo.module_base.constant.fanErrorMark
import com.ixsavo.module_base.constant.injectionWaterPumpErrorMask
import com.ixsavo.module_base.constant.scuttlebuttEmptyMark
import com.ixsavo.module_base.constant.sewagePumpErrorMark
import com.ixsavo.module_base.constant.slopPailFullMark
import com.ixsavo.module_base.constant.topPoleMotorErrorMark
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.UltCodeSubValue
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.util.CleaningFluidNormal
import com.ixsavo.module_base.util.CleaningFluidPump
import com.ixsavo.module_base.util.getCleanModeOfWorkMode
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotBackChargeEnum
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationDustingEnum
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.setMapType
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import landeno.util.MapColor
import galvenix.ui.details.RobotNewDetailsAction

/**
 * NAME_SHADOWING covers the inner clickIndex redeclared inside the dialog callback of
 * clickCleanMode.
 */
@Suppress("SpellCheckingInspection", "UNCHECKED_CAST", "NAME_SHADOWING")
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    var deviceBinded: DeviceBinded? = null
    private var workStationType: Int? = null
    private var PRE_CLEAN_MODE: Int? = null
    internal var CLEAN_MODE: Int? = null
    val mAreas = ArrayList<SweepArea>();
    private var mWorkMode = -1
    private var isSwitch = false
    private val CLICK_SWEEP_AFTER_DRAG = 101 //小乐拖布锁点击清扫进行个性化拖动后清扫
    private var ldMapUtils: MapViewModel? = null
    private val clickHashMap: MutableMap<Int, Int> = HashMap()
    private val cleanModeHashMap: MutableMap<Int, Int?> = HashMap()
    private var isShangXiaShuiOn = false
    private var isClearAutoAreaSelected = false
    private lateinit var StationWaterBoxStatus: String
    private var CLICK_SAO_TUO = 0

    private fun clickCleanMode(clickIndex: Int) {
        tag("", "clickCleanMode: $clickIndex")
        when {
            // Each check compares workStationType with the value its helper returns. While the
            // station is in one of these states, a toast is shown and no mode change happens.
            workStationType.isRobotCleanSelfSimpleEnum().let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_1b0c097a3dd2e28acf166e2b18361e5f))
            }
            workStationType.isStationDustingEnum().let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            }
            workStationType.isStationWettingEnum().let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
            }
            else -> {
                when (mWorkMode) {
                    // Only these work modes ask for confirmation before switching; every other
                    // mode switches pages directly.
                    mWorkMode.isRobotCleanEnum(), 11, mWorkMode.isRobotBashWashEnum(), mWorkMode.isRobotBackChargeEnum() -> {
                        val clickCleanModeValue = clickHashMap[clickIndex]
                        if (CLEAN_MODE == 3) {
                            showCustomDialog(
                                    get_mActivity(),
                                    message = com.ixsavo.module_base.ext.getString(R.string.resource_stop_mop_after_sweep_tip)
                            ) {
                                PRE_CLEAN_MODE = deviceBinded?.iotId.getCleanModeOfWorkMode()
                                // Re-reads the device's current mode and maps it back to a click
                                // index; the !! throws if that mode has no entry in
                                // cleanModeHashMap. This clickIndex shadows the parameter.
                                val clickIndex = cleanModeHashMap[PRE_CLEAN_MODE]!!
                                changeDialogStop(false, true, clickIndex, CLICK_SAO_TUO)
                            }
                        } else if (CLEAN_MODE != clickCleanModeValue) {
                            showCustomDialog(
                                    get_mActivity(),
                                    message = com.ixsavo.module_base.ext.getString(R.string.resource_787fd845e1a3d35997282a65dc388914)
                            ) { changeDialogStop(false, true, clickIndex, clickIndex) }
                        }
                    }
                    else -> {
                        // The sweep-after-drag choice is refused while isSwitch is set.
                        if (clickIndex == CLICK_SWEEP_AFTER_DRAG && isSwitch) {
                            toast(getString(R.string.resource_close_personalise))
                        } else {
                            switchPages(clickIndex)
                        }
                    }
                }
            }
        }
    }

    private fun loadMap() {
        ldMapUtils = MapViewModel(
                this@RobotNewDetailsActivity,
                if (deviceBinded?.productKey.isProductS01()) MapProductType.ZB else MapProductType.LeDong
        )
        ldMapUtils?.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils?.initMapView()
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        ldMapUtils?.setPathSwitch(java.util.ArrayList<String>().apply {
            add("1")
            add("3")
            add("4")
        })
        ldMapUtils?.setMapColors(
                RobotNewDetailsAction.mapBg,
                MapColor.mapBoundColor,
                MapColor.mapInColor,
                RobotNewDetailsAction.mapBg
        )

        // The map starts in non-auto mode with type 0; deleting all sweep areas later switches
        // this to auto with type 2.
        ldMapUtils?.isAuto = false
        ldMapUtils?.type = 0

        ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(true)
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        ldMapUtils.setMapType(resources)
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {

            override fun autoClickSweepArea(autoId: Int, isSelected: Boolean) {
                super.autoClickSweepArea(autoId, isSelected)
                // The room selection is refreshed only when sorted ids are available.
                if (ldMapUtils?.getSortAutoIds() != null) {
                    refreSelectRoom(ldMapUtils?.getSortAutoIds())
                }
            }


            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()
                // The !! throws if the sweep list is null. Once the last drawn area is deleted,
                // the map drops back to auto mode with type 2.
                if (ldMapUtils?.getSweepArrayList()?.size!! <= 0) {
                    ldMapUtils?.let {
                        it.isAuto = true
                        ldMapUtils?.type = 2
                    }
                }
                enableAddAreaIv()
                enablePartCleanIv()
            }

            override fun onError(errorCode: Int) {
                super.onError(errorCode)
                // Only error 9003 shows a toast; all other codes pass silently.
                if (errorCode == 9003) {
                    toast(
                            ELContext.context.getString(R.string.resource_33c42ea2fe8682584a9e3fbed1c6ab34)
                    )
                }
            }

            override fun onSetMapComplete() {
                super.onSetMapComplete()
                // Areas are reapplied only once the surface reports the map is set, so areas
                // collected earlier are not lost. The auto-area selection is cleared only when
                // isClearAutoAreaSelected is set.
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
                if (isClearAutoAreaSelected) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }
        })
    }


    private fun unableUI() {
        unableAddAreaIv()
        unablePartCleanTv()
        unableRotateMapIv()
        checkIsShowMap()

    }

    private fun checkIsShowMap() {
        // The empty-room view and the map are shown mutually exclusively, both driven by
        // isMapDataLess50.
        val visible = if (isMapDataLess50()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDatabind.includeEmpty.mEmptyRoom?.visibility = visible

        val visibleOpp = if (isMapDataLess50()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mDatabind.mMap?.visibility = visibleOpp
    }

    fun setSyncWorkStation() {
        val propertyMap: MutableMap<String, Any> = HashMap()
        // Fire-and-forget: the callback ignores both result arguments.
        propertyMap["SyncWorkStation"] = 1

        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(propertyMap,
                        AliDefault2Callback { _, _ -> })
    }

    private fun workStationMotorState(workStationMotorStateV: Int?) {
        workStationMotorStateV?.let {
            // Checked in this order and the first set bit wins, so only one code is sent per
            // update; moving a branch changes which fault is reported when several bits are set
            // together. A null value sends nothing.
            val workStationMotorState = if ((it and addWaterPumpErrorMask) > 0) {
                //-2507	补水电机异常（包括兑水，进水）
                -2507
            } else if ((it and injectionWaterPumpErrorMask) > 0) {
                //-2502	注液泵异常
                -2502
            } else if ((it and sewagePumpErrorMark) > 0) {
                //-2503	排水电机故障
                -2503
            } else if ((it and fanErrorMark) > 0) {
                //-2504	风机故障
                -2504
            } else if ((it and topPoleMotorErrorMark) > 0) {
                //-2505	收尘顶杆电机故障
                -2505
            } else if ((it and draingeErrorMark) > 0) {
                -2506
            } else if ((it and chargeErrorMask) > 0) {
                //-2533	基站充电异常
                -2533
            } else if ((it and slopPailFullMark) > 0) {
                //-2531	污水桶已满
                if (isShangXiaShuiOn.not()) {
                    -2531
                } else -1
            } else if ((it and scuttlebuttEmptyMark) > 0) {
                //-2532	清水桶已空
                if (isShangXiaShuiOn.not()) {
                    -2532
                } else -1
            } else if ((it and cleanThePanMask) > 0) {
                //-2561	拖布推杆异常
                -2561
            } else {
                -1
            }
            sendErrorCodeToServer(workStationMotorState)
        }
    }

    private fun handleUltCode(codeString: String?) {
        codeString?.let {
            // Each entry of the JSON list is sent as its own error code. If parsing yields null,
            // nothing is sent.
            val ultCodeSubValueList: ArrayList<UltCodeSubValue>? =
                    GsonWrapper.fromJson(it, object : TypeToken<ArrayList<UltCodeSubValue>>() {}.type)
            ultCodeSubValueList?.forEach { ultCodeSubValue -> sendErrorCodeToServer(ultCodeSubValue.code) }
        }
    }

    private fun sendErrorCodeToServer(code: Int) {
        // -1 means no fault. The error bar is hidden only if the cleaning fluid check also finds
        // no fault; that check shows mBaseWatchDetailTv and may request its own error details as a
        // side effect.
        if (code != -1) {
            requestRobotDetailsViewModel?.getBaseErrorDetails("", code.toString())
        } else {
            if (cleaningFluidInPlaceStatus().not()) {
                mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
            }

        }
    }

    private fun cleaningFluidInPlaceStatus(): Boolean {
        mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
        // StationWaterBoxStatus is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val stationWaterBoxStatusData = getStationWaterBoxStatus(StationWaterBoxStatus)
        var cleaningFluidInPlaceStatusCode = -1
        // Fluid codes are only produced while isShangXiaShuiOn is set. A pump open circuit or
        // overcurrent wins over an empty fluid tank.
        if (isShangXiaShuiOn) {

            cleaningFluidInPlaceStatusCode = if (
                    stationWaterBoxStatusData.cleaningFluidPump.let {
                        it == CleaningFluidPump.OPEN_CIRCUIT || it == CleaningFluidPump.OVER_CURRENT
                    }) {
                //清洁液泵断路或电机过流
                -3468
            } else if (stationWaterBoxStatusData.cleaningFluidNormal == CleaningFluidNormal.EMPTY) {
                //清洁液桶已空
                -3469
            } else {
                -1
            }
        }


        if (cleaningFluidInPlaceStatusCode == -1) {
            return false
        } else {
            requestRobotDetailsViewModel?.getBaseErrorDetails("", cleaningFluidInPlaceStatusCode.toString())
            return true
        }

    }

    private fun showCleanDialogWithXSHT(message: String) {
        // Wrapped in runOnUiThread so it can be called from device callback threads. Both buttons
        // have empty handlers.
        runOnUiThread {
            OneTextDialog.Builder(get_mActivity())
                    // 当前Activity的页面也可以是当前的 Fragment 对象
                    .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(message)
                    .setNegativeButton { }
                    .setPositiveButton { _, _ -> }
                    .build()?.show()
        }


    }

}
