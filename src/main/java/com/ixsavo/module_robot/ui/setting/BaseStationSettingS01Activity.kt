/*
 * Shows and edits one base station's settings, namely an air-drying switch and a restart command,
 * for the device held in deviceBinded. State reaches the screen two ways: a full property read on
 * every onResume, and partial ROBOT_EVENT bus events. Both paths update the dry switch and cache
 * workStationState. The cached state is read only when restart is tapped, to refuse it while the
 * station is busy. Changes go out through IPCManager behind a loading overlay, and the switch
 * image is not flipped locally but waits for the next read or event.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.getString as getStringExt
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isDrainingWater
import com.ixsavo.module_base.util.isRobotCleanSelf
import com.ixsavo.module_base.util.isStationDusting
import com.ixsavo.module_base.util.isStationWetting
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBaseStationS01Binding
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseStationSettingS01Activity : BaseActivity1<RobotHomeViewModel,ActivityBaseStationS01Binding>() {
    /**
     * Filled by the ARouter injector from the FIRSTTAG extra, and its iotId addresses every device
     * call on this screen.
     */
    @JvmField
    var deviceBinded : DeviceBinded? = null
    /**
     * Last full property snapshot, replaced only by a successful read.
     */
    private var robotAllStatus : RobotAllStatus? = null
    /**
     * Station state code checked before a restart, starting at 0 and updated by both full reads
     * and events.
     */
    private var workStationState : Int? = 0


    override fun initData() {

    }

    /**
     * Observed with this activity as lifecycle owner, so the subscription follows the activity's
     * lifecycle.
     */
    override fun createObserver() {
        super.createObserver()
        //基站操作事件
        LiveEventBus.get("ROBOT_EVENT",EventRobotBean::class.java).observe(this){
            if (it !=null){
                eventRefreshUI(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on each resume picks up changes made while the screen was hidden.
        getRobotProperties()
    }


    override fun initView(savedInstanceState: Bundle?) {
        //沉侵式
        ImmersionBar.with(this)
            .titleBar(mViewBind.mActionBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        //吹干
        mViewBind.mDrySwitch.click {
            // Asks for the opposite of isSelected, which only refreshDryUI sets, so the request is
            // based on the last reported value.
            updateDry(!mViewBind.mDrySwitch.isSelected)
        }
        //重启基站
        mViewBind.mRestartBaseStaionCl.click {
            restartBaseStation()
        }

        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
    }

    /**
     * 获取机器人属性
     */
    private fun getRobotProperties(){
        // The callback is moved to the UI thread before touching views; the loader is hidden on
        // any reply, but only a 200 with data replaces the snapshot.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback { request, response ->
            runOnUiThread {
                hideLoading()
                if (response!=null && response!!.code==200 && response!!.data!=null){
                    // The payload is turned back into a JSON string and parsed into Data.
                    val data = GsonWrapper.fromJson(response!!.data.toString(), Data::class.java)
                    robotAllStatus = RobotAllStatus(200,data)
                    refreshUI()
                }
            }
        })
    }
    /**
     * 刷新UI
     */
    private fun refreshUI(){
        //吹干
        refreshDryUI(robotAllStatus?.data?.airDryingSwitch?.value)
        //基站状态
        workStationState = robotAllStatus?.data?.workStationState?.value
    }

    /**
     * 基站事件刷新UI
     */
    private fun eventRefreshUI(eventdata : EventRobotBean?){
        //吹干
        if (eventdata?.items?.airDryingSwitch!=null){
            // Events may carry only some items, so a missing field leaves the current switch as it
            // is.
            refreshDryUI(eventdata?.items?.airDryingSwitch!!.value)
        }
        // As with the switch, a missing state field keeps the cached value.
        if (eventdata?.items?.workStationState!=null){
            //基站状态
            workStationState = eventdata?.items?.workStationState?.value
        }
    }

    /**
     * 吹干UI
     */
    private fun refreshDryUI(value : Int?){
        // Only 1 means on; 0, any other number and null all show the switch closed.
        if (value==1){
            mViewBind.mDrySwitch.isSelected = true
            mViewBind.mDrySwitch.setImageResource(R.mipmap.switch_open)
        }else{
            mViewBind.mDrySwitch.isSelected = false
            mViewBind.mDrySwitch.setImageResource(R.mipmap.switch_close)
        }
    }

    /**
     * 修改、关闭吹干
     */
    private fun updateDry(isGoOn : Boolean){
        showBlackLoading("")
        val dataMap: MutableMap<String, Any> = HashMap()
        // The device property is sent as 1 for on and 0 for off.
        dataMap["AirDryingSwitch"] = if(isGoOn) 1 else 0
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            dataMap, AliDefault2Callback { request, response ->
                lifecycleScope.launch {
                    // The loader stays up one more second after the reply, whatever the response,
                    // before it is hidden.
                    delay(1000)
                    hideLoading()
                }
            }
        )
    }

    /**
     * 重启基站
     */
    private fun restartBaseStation(){
        // Any of these four busy checks rejects the restart with a toast, and no request is sent.
        if (isStationDusting(workStationState) || isStationWetting(workStationState, false) || isRobotCleanSelf(workStationState, false) || isDrainingWater(workStationState)){
            toast(getStringExt(R.string.base_station_ing_later))
            return
        }

        // The restart is sent only after the user confirms, and the loader is hidden on any reply.
        showCustomDialog(null,getStringExt(R.string.restart_base_station_tips)){
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).restartBaseStation(
                AliDefault2Callback { request, response ->
                    hideLoading()
                }
            )
        }
    }
}
