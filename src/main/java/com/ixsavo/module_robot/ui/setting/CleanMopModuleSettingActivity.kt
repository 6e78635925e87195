/*
 * Lets the user pick one of two wash-mop modes for a bound robot, and keeps two check boxes in
 * line with the device's WashMopMode property. A click updates the boxes at once, shows a loading
 * overlay and writes 0 or 1 to the device; a failed write triggers a fresh query. Each onResume
 * queries the properties, and ROBOT_EVENT broadcasts also update the boxes. On every path, value 1
 * selects the second box and any other value selects the first, and the selected box is made
 * unclickable.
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
import com.ixsavo.module_robot.databinding.ActivityCleanMopModuleBinding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel

class CleanMopModuleSettingActivity :
    BaseActivity1<RobotHomeViewModel, ActivityCleanMopModuleBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the header below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this)
            .titleBar(mViewBind.mHead)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initClick()

    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume brings the boxes back in line with changes made while the
        // screen was hidden.
        getRobotProperties()
    }

    private fun initClick() {
        // The boxes change before the device confirms: box 1 is checked and locked, and mode 0 is
        // sent.
        mViewBind.mCheckModule1.click {
            mViewBind.mCheckModule1.isChecked = true
            mViewBind.mCheckModule1.isClickable = false
            mViewBind.mCheckModule2.isChecked = false
            mViewBind.mCheckModule2.isClickable = true
            // The callback hides this loading; on a failed reply the device is queried again to
            // restore the boxes.
            showBlackLoading("")
            val map = HashMap<String, Any>()
            map["WashMopMode"] = 0
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
                map,
                AliDefault2Callback { p1, p2 ->
                    hideLoading()
                    // A null reply or any code other than 200 counts as failure, and the query's
                    // reply resets the boxes to the device's actual mode.
                    if (p2 == null || p2.code != 200) {
                        runOnUiThread { getRobotProperties() }
                    }
                }
            )
        }

        // Mirrors the first handler: box 2 is selected and mode 1 is sent.
        mViewBind.mCheckModule2.click {
            mViewBind.mCheckModule1.isChecked = false
            mViewBind.mCheckModule1.isClickable = true
            mViewBind.mCheckModule2.isChecked = true
            mViewBind.mCheckModule2.isClickable = false
            showBlackLoading("")
            val map = HashMap<String, Any>()
            map["WashMopMode"] = 1
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
                map,
                AliDefault2Callback { p1, p2 ->
                    hideLoading()
                    if (p2 == null || p2.code != 200) {
                        runOnUiThread { getRobotProperties() }
                    }
                }
            )
        }
    }

    /**
     * Applies the mode from a full status; a missing data, washMopMode or value leaves the boxes
     * unchanged. For example, value 1 checks box 2, while 0, or any other number, checks box 1.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        robotAllStatus.data?.let { status ->
            status.washMopMode?.let {
                it.value?.let { value ->
                    if (value.toInt() == 1) {
                        mViewBind.mCheckModule1.isChecked = false
                        mViewBind.mCheckModule1.isClickable = true
                        mViewBind.mCheckModule2.isChecked = true
                        mViewBind.mCheckModule2.isClickable = false
                    } else {
                        mViewBind.mCheckModule1.isChecked = true
                        mViewBind.mCheckModule1.isClickable = false
                        mViewBind.mCheckModule2.isChecked = false
                        mViewBind.mCheckModule2.isClickable = true
                    }
                }
            }

        }
    }

    /**
     * 先进行一次性查询
     */
    private fun getRobotProperties() {
        // Every reply closes the loading overlay on the UI thread, failed ones too, but only code
        // 200 with non-null data changes the boxes.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefault2Callback(callback = { a1, a2 ->
                runOnUiThread {
                    hideLoading()
                    if (a2 != null) {
                        if (a2.code == 200 && a2.data != null) {
                            // The reply data is turned into a string and parsed as Data, then
                            // wrapped with code 200 so refreshUI can read it.
                            val data = GsonWrapper.fromJson<Data>(a2.data.toString(), Data::class.java)
                            refreshUI(RobotAllStatus(200, data))

                        }
                    }
                }
            })
        )
    }

    override fun initData() {
        // Passing the activity as owner ties the subscription to its lifecycle; null events are
        // ignored.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }
    }

    /**
     * Uses the same mode rule as refreshUI but reads washMopMode from the event's items; an event
     * without it leaves the boxes as they are.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        eventRobotBean?.let {
            it.items?.let { item ->
                item.washMopMode?.let { status ->
                    status.value?.let { value ->
                        if (value.toInt() == 1) {
                            mViewBind.mCheckModule1.isChecked = false
                            mViewBind.mCheckModule1.isClickable = true
                            mViewBind.mCheckModule2.isChecked = true
                            mViewBind.mCheckModule2.isClickable = false
                        } else {
                            mViewBind.mCheckModule1.isChecked = true
                            mViewBind.mCheckModule1.isClickable = false
                            mViewBind.mCheckModule2.isChecked = false
                            mViewBind.mCheckModule2.isClickable = true
                        }
                    }
                }
            }
        }
    }
}
