/*
 * Shows a two-option picker for the robot's airDryingTime property and keeps it matched to the
 * device. The device value is read each time the screen resumes, and "ROBOT_EVENT" bus messages
 * also update it. Tapping an option checks it at once, writes the value through IPCManager, and
 * re-reads the device if the reply is not 200. The two options stay mutually exclusive, and the
 * checked one is made unclickable. deviceBinded must be injected before these calls run, or
 * getDevice receives a null iotId.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.databinding.ActivityDryMopTimeModuleBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel

class DryMopTimeSettingActivity :
    BaseActivity1<RobotHomeViewModel, ActivityDryMopTimeModuleBinding>() {
    // Filled from the intent extra "FIRSTTAG" by the ARouter injector
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Listeners are attached once here, while the device value is read in onResume, so it is
     * refreshed every time the screen comes back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mHead).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initClick()
    }

    override fun onResume() {
        super.onResume()
        getRobotProperties()
    }

    // The two options set the robot's air-drying time to 180 or 359
    private fun initClick() {
        // The checks change before the device replies, so the new choice shows right away; making
        // the checked option unclickable stops the same value being sent again.
        mViewBind.mCheckModule1.click {
            mViewBind.mCheckModule1.isChecked = true
            mViewBind.mCheckModule1.isClickable = false
            mViewBind.mCheckModule2.isChecked = false
            mViewBind.mCheckModule2.isClickable = true
            showBlackLoading("")
            val items = HashMap<String, Any>()
            items["airDryingTime"] = 180
            // The loading overlay is hidden whatever the callback reports. If the robot does not
            // accept the change, the choice is re-read from the robot.
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(items, AliDefault2Callback { _, response ->
                    hideLoading()
                    if (response?.code != 200) getRobotProperties()
                })
        }
        mViewBind.mCheckModule2.click {
            mViewBind.mCheckModule1.isChecked = false
            mViewBind.mCheckModule1.isClickable = true
            mViewBind.mCheckModule2.isChecked = true
            mViewBind.mCheckModule2.isClickable = false
            showBlackLoading("")
            val items = HashMap<String, Any>()
            items["airDryingTime"] = 359
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(items, AliDefault2Callback { _, response ->
                    hideLoading()
                    // Same rollback as the first option: a null or non-200 reply triggers a fresh
                    // read that puts back the value the device holds.
                    if (response?.code != 200) getRobotProperties()
                })
        }
    }

    /**
     * Values other than 180 or 359, or a missing airDryingTime, match no branch and leave the
     * current checks as they are.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        robotAllStatus.data?.let { data ->
            if (null != data.airDryingTime) {
                when (data.airDryingTime?.value?.toInt()) {
                    180 -> {
                        mViewBind.mCheckModule1.isChecked = true
                        mViewBind.mCheckModule1.isClickable = false
                        mViewBind.mCheckModule2.isChecked = false
                        mViewBind.mCheckModule2.isClickable = true
                    }
                    359 -> {
                        mViewBind.mCheckModule1.isChecked = false
                        mViewBind.mCheckModule1.isClickable = true
                        mViewBind.mCheckModule2.isChecked = true
                        mViewBind.mCheckModule2.isClickable = false
                    }
                }
            }
        }
    }
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback { _, response ->
            runOnUiThread {
                // This also clears the overlay shown by a click, because a failed write ends up
                // here through the re-read.
                hideLoading()
                if (response?.code == 200 && response.data != null) {
                    // The reply data is turned back into text and parsed as Data, then wrapped
                    // with code 200 so refreshUI can read it as a full status.
                    val data = GsonWrapper.fromJson(
                        response.data.toString(),
                        Data::class.java
                    )
                    refreshUI(RobotAllStatus(200, data))
                }
            }
        })
    }

    /**
     * Pushed ROBOT_EVENT messages update the options between reads; observing with this activity
     * as owner ties delivery to its lifecycle.
     */
    override fun initData() {
        LiveEventBus.get(
            "ROBOT_EVENT",
            EventRobotBean::class.java
        ).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }
    }

    /**
     * Same mapping as refreshUI but taken from the pushed items; unknown values and a null items
     * field change nothing.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        eventRobotBean?.let { robotAllStatus ->
            robotAllStatus.items?.let { data ->
                if (null != data.airDryingTime) {
                    when (data.airDryingTime?.value?.toInt()) {
                        180 -> {
                            mViewBind.mCheckModule1.isChecked = true
                            mViewBind.mCheckModule1.isClickable = false
                            mViewBind.mCheckModule2.isChecked = false
                            mViewBind.mCheckModule2.isClickable = true
                        }
                        359 -> {
                            mViewBind.mCheckModule1.isChecked = false
                            mViewBind.mCheckModule1.isClickable = true
                            mViewBind.mCheckModule2.isChecked = true
                            mViewBind.mCheckModule2.isClickable = false
                        }
                    }
                }
            }
        }
    }
}
