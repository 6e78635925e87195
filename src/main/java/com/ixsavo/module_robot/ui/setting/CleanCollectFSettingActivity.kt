/*
 * Lets the user choose one of three dust-collection frequency values for a bound device's station,
 * and keeps three check views in step with what the device reports. Each time the screen resumes,
 * it reads the device's properties through IPCManager, parses the reply into Data and checks the
 * matching option. Pushed "ROBOT_EVENT" events update the same views. Tapping an option checks it,
 * unchecks the other two, shows a loading overlay and writes StationCollectDustFreq as 1, 2 or 3.
 * The overlay is hidden when the write callback fires. deviceBinded supplies the iotId for every
 * read and write.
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
import com.ixsavo.module_robot.databinding.ActivityCleanCollectFBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import java.util.HashMap

/**
 * Setting screen for the station's dust collection frequency (StationCollectDustFreq 1, 2 or 3).
 */
class CleanCollectFSettingActivity :
    BaseActivity1<RobotHomeViewModel, ActivityCleanCollectFBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar pads the header by the status bar height, and statusBarDarkFont(true) draws
        // dark status icons over the light bar.
        ImmersionBar.with(this)
            .titleBar(mViewBind.mHead)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initClick()
    }

    /**
     * Reading here rather than in initView re-syncs the options every time the screen returns to
     * the foreground, including after another screen changed the setting.
     */
    override fun onResume() {
        super.onResume()
        getRobotProperties()
    }

    private fun initClick() {
        // Exactly one option is checked at a time. The checked option is made unclickable, so
        // tapping it again sends no second write.
        mViewBind.mCheckModule1.click {
            mViewBind.mCheckModule1.isChecked = true
            mViewBind.mCheckModule1.isClickable = false
            mViewBind.mCheckModule2.isChecked = false
            mViewBind.mCheckModule2.isClickable = true
            mViewBind.mCheckModule3.isChecked = false
            mViewBind.mCheckModule3.isClickable = true
            // The overlay stays until the callback runs. The callback hides it without reading the
            // reply, so the checks set above stay as they are whatever the device answers.
            showBlackLoading("")
            val properties: MutableMap<String, Any> = HashMap()
            // The map holds only this key, so only this one property is written on the device.
            properties["StationCollectDustFreq"] = 1
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(properties, AliDefault2Callback { aRequest, aResponse ->
                hideLoading()
            })
        }
        // Same steps as the first option, selecting the second one and writing the value 2.
        mViewBind.mCheckModule2.click {
            mViewBind.mCheckModule1.isChecked = false
            mViewBind.mCheckModule1.isClickable = true
            mViewBind.mCheckModule2.isChecked = true
            mViewBind.mCheckModule2.isClickable = false
            mViewBind.mCheckModule3.isChecked = false
            mViewBind.mCheckModule3.isClickable = true
            showBlackLoading("")
            val properties: MutableMap<String, Any> = HashMap()
            properties["StationCollectDustFreq"] = 2
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(properties, AliDefault2Callback { aRequest, aResponse ->
                hideLoading()
            })
        }
        // Same steps again, selecting the third option and writing the value 3.
        mViewBind.mCheckModule3.click {
            mViewBind.mCheckModule1.isChecked = false
            mViewBind.mCheckModule1.isClickable = true
            mViewBind.mCheckModule2.isChecked = false
            mViewBind.mCheckModule2.isClickable = true
            mViewBind.mCheckModule3.isChecked = true
            mViewBind.mCheckModule3.isClickable = false
            showBlackLoading("")
            val properties: MutableMap<String, Any> = HashMap()
            properties["StationCollectDustFreq"] = 3
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(properties, AliDefault2Callback { aRequest, aResponse ->
                hideLoading()
            })
        }
    }

    /**
     * Maps the reported frequency to one checked option after toInt(). A reported 3 checks the
     * third option and makes it unclickable. Null, or any value other than 1, 2 or 3, matches no
     * branch and leaves the views unchanged.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        when (robotAllStatus.data?.stationCollectDustFreq?.value?.toInt()) {
            1 -> {
                mViewBind.mCheckModule1.isChecked = true
                mViewBind.mCheckModule1.isClickable = false
                mViewBind.mCheckModule2.isChecked = false
                mViewBind.mCheckModule2.isClickable = true
                mViewBind.mCheckModule3.isChecked = false
                mViewBind.mCheckModule3.isClickable = true
            }
            2 -> {
                mViewBind.mCheckModule1.isChecked = false
                mViewBind.mCheckModule1.isClickable = true
                mViewBind.mCheckModule2.isChecked = true
                mViewBind.mCheckModule2.isClickable = false
                mViewBind.mCheckModule3.isChecked = false
                mViewBind.mCheckModule3.isClickable = true
            }
            3 -> {
                mViewBind.mCheckModule1.isChecked = false
                mViewBind.mCheckModule1.isClickable = true
                mViewBind.mCheckModule2.isChecked = false
                mViewBind.mCheckModule2.isClickable = true
                mViewBind.mCheckModule3.isChecked = true
                mViewBind.mCheckModule3.isClickable = false
            }
        }
    }

    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback { aRequest, aResponse ->
            runOnUiThread {
                // hideLoading runs for every reply, including non-200 ones, so the overlay never
                // outlives the read.
                hideLoading()
                // Only a 200 reply with non-null data changes the views. Any other reply keeps the
                // current selection.
                if (aResponse?.code == 200) {
                    if (aResponse.data != null) {
                        // The reply data is turned into a string and parsed by Gson into Data. It
                        // is then wrapped with code 200 so the same refreshUI path handles it.
                        val data = GsonWrapper.fromJson(aResponse.data.toString(), Data::class.java)
                        val robotAllStatus = RobotAllStatus(200, data)
                        refreshUI(robotAllStatus)
                    }
                }
            }
        })
    }

    override fun initData() {
        // observe(this) ties the observer to this activity's lifecycle, so events reach it only
        // while the activity is alive. Null events are skipped.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) { eventRobotBean: EventRobotBean? ->
            if (eventRobotBean != null) {
                eventRefreshUI(eventRobotBean)
            }
        }
    }
    
    private fun eventRefreshUI(eventRobotBean: EventRobotBean) {
        // Same mapping as refreshUI, but it reads the value from the event's items. Values outside
        // 1 to 3, or null, are ignored.
        when (eventRobotBean.items?.stationCollectDustFreq?.value?.toInt()) {
            1 -> {
                mViewBind.mCheckModule1.isChecked = true
                mViewBind.mCheckModule1.isClickable = false
                mViewBind.mCheckModule2.isChecked = false
                mViewBind.mCheckModule2.isClickable = true
                mViewBind.mCheckModule3.isChecked = false
                mViewBind.mCheckModule3.isClickable = true
            }
            2 -> {
                mViewBind.mCheckModule1.isChecked = false
                mViewBind.mCheckModule1.isClickable = true
                mViewBind.mCheckModule2.isChecked = true
                mViewBind.mCheckModule2.isClickable = false
                mViewBind.mCheckModule3.isChecked = false
                mViewBind.mCheckModule3.isClickable = true
            }
            3 -> {
                mViewBind.mCheckModule1.isChecked = false
                mViewBind.mCheckModule1.isClickable = true
                mViewBind.mCheckModule2.isChecked = false
                mViewBind.mCheckModule2.isClickable = true
                mViewBind.mCheckModule3.isChecked = true
                mViewBind.mCheckModule3.isClickable = false
            }
        }
    }

}
