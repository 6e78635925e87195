package com.ixsavo.module_robot.ui.details

import android.content.Context
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.setFatMapOf126
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    // Device bound to the smart device.
    @JvmField
    var deviceBinded: DeviceBinded? = null
    // Product information
    private var mThingInfo: ThingInfo? = null
    // Operating mode
    private var mWorkMode: Int = 0
    // Battery status
    private var batteryState: Int? = null
    var ldMapUtils: MapViewModel? = null
    val roomCleanValueAll: ArrayList<ArrayList<RoomCleanValue>> = ArrayList()
    val childeRoomCleanValue: ArrayList<RoomCleanValue> = ArrayList()
    val autolayerNumber: ArrayList<Int> = ArrayList()
    val currentRoomCleanValue: ArrayList<RoomCleanValue> = ArrayList()
    val currentNumber: ArrayList<Int> = ArrayList()
    private fun sendFastMapToServerS01() {
        val request = InvokeServiceRequest()
        request.identifier = "StartExploreMapClean"
        request.iotId = deviceBinded?.iotId
        request.setArgs(HashMap())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
            request, AliDefaultIPanelEntity2CallBack(
                false
            ) { _, ipanelEntity ->
                var success = false
                // A null response counts as a failure, the same as any code other than 200.
                if (ipanelEntity != null) {
                    success = ipanelEntity.getCode() == 200
                }
                if (!success) {
                    hideLoading()
                    setFatMapOf126(
                        false,
                        deviceBinded?.iotId
                    )
                    toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
                } else {
                    // Loading stays visible until the countdown callback hides it.
                    requestRobotDetailsViewModel.startFastMapCountDown(
                        deviceBinded?.iotId!!
                    ) { hideLoading() }
                    ldMapUtils?.clearSortAutoIds()
                }
            }
        )
    }
    companion object {
        /**
         * Checks run in a fixed order: battery, then work mode, then the 1.2.6_4342 flag, then the
         * S01 branch. The loading view is shown first, so every early return hides it again.
         */
        private fun sendFastMapToServerAction(self: RobotNewDetailsActivity) {
            self.showBlackLoading(ELContext.getContext().getString(R.string.resource_2a164682a2509d4254121e57a3a25074))
            // When the 1.3.3_4350 firmware check passes, fast mapping is refused while the battery
            // is under 50 and a dialog is shown instead.
            if (isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.3.3_4350") && self.batteryState!! < 50) {
                self.hideLoading()
                self.showDialog(
                    title = getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3),
                    content = getString(R.string.resource_ef91036903fc6b37b867c5b586224055),
                    rightBtnText = getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3),
                    positiveAction = { }
                )
                return
            }
            // Firmware that fails the 1.1.9_4308 check may only start fast mapping while mWorkMode
            // is 0.
            if (!isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.1.9_4308") && self.mWorkMode != 0) {
                self.hideLoading()
                self.showFastErrorMap()
                return
            }
            // Firmware that fails the 1.2.6_4342 check is flagged through setFatMapOf126 before
            // the command is sent. The S01 failure path sets it back to false.
            if (!isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                setFatMapOf126(
                    true,
                    self.deviceBinded?.iotId
                )
            }
            // S01 starts fast mapping with a different command.
            if (isProductS01(self.deviceBinded?.productKey)) {
                self.sendFastMapToServerS01()
                return
            }

            // Other products start fast mapping by sending DeleteMap with Delete set to 1; only a
            // 200 reply starts the countdown.
            val request = InvokeServiceRequest()
            request.identifier = "DeleteMap"
            request.iotId = self.deviceBinded?.iotId
            val map = HashMap<String, Any>()
            map["Delete"] = 1
            request.setArgs(map)
            IPCManager.getInstance().getDevice(self.deviceBinded?.iotId).invokeService(
                request, AliDefaultIPanelEntity2CallBack(
                    false
                ) { _, ipanelEntity ->
                    if (ipanelEntity != null && ipanelEntity.getCode() == 200) {
                        self.requestRobotDetailsViewModel.startFastMapCountDown(
                            self.deviceBinded?.iotId!!
                        ) { self.hideLoading() }
                        self.ldMapUtils?.clearSortAutoIds()
                    } else {
                        self.hideLoading()
                        self.toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
                    }
                }
            )
        }
    }

    private fun showFastErrorMap() {
        // The dialog is built and shown on the UI thread whatever thread calls this method.
        this@RobotNewDetailsActivity.runOnUiThread {
            OneTextDialog.Builder(get_mActivity() as Context)
                .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
                .message(ELContext.getContext().getString(R.string.resource_0b4a9319a22fd6e518a55af5ae4bd1ac))
                .setNegativeButton { }.isMsgLeft(true)
                .setPositiveButton { _, _ -> }
                .build()
                ?.show()
        }
    }
}
