package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.OtaStep
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.applySchedulers
import com.ixsavo.module_base.util.setNoticeStationUpgrade
import com.ixsavo.module_base.util.setOtaInfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    var deviceBinded: DeviceBinded? = null // 点击设备

    var mOta: Ota? = null

    private var msgBaseErrorDetail: MsgErrorDetail? = null

    private var msgErrorDetail: MsgErrorDetail? = null

    internal var otaDisposable: Disposable? = null

    val mList3: MutableList<RoomCleanValue> = mutableListOf()

    /**
     * Budget of calls to checkFailCount before progress polling gives up; reset to 5 each time it
     * runs out.
     */
    internal var otaFailRetryCount = 5

    override fun createObserver() {
        super.createObserver()
        requestRobotDetailsViewModel.apply {
            baseErrorMsgRecord.observe(this@RobotNewDetailsActivity) { resultState ->
                getPushMessage()
                tag("基站异常消息", resultState)

                if (resultState.isSuccess){
                    // Without non-blank tips the whole base-station banner is hidden, even on
                    // success.
                    if (resultState.data !=null && resultState.data?.malfunctionTips!=null && resultState.data?.malfunctionTips?.isNotBlank() == true){
                        msgBaseErrorDetail = resultState.data
                        mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                        mDatabind
                        .mBaseErrorTv?.text = msgBaseErrorDetail?.malfunctionTips

                        if (msgBaseErrorDetail?.malfunctionPage == "0"){
                            // With malfunctionPage "0" the detail link appears only for errorCode
                            // "-3468" or when openPath is set; any other page value always shows
                            // it.
                            if (msgBaseErrorDetail?.errorCode != "-3468" && (msgBaseErrorDetail?.openPath.isNullOrEmpty())){
                                mDatabind.mBaseWatchDetailTv?.visibility = View.GONE
                            }else{
                                mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
                            }
                        }else{
                            mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
                        }
                    }else{
                        mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
                    }
                }else{
                    mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
                }
            }
            messageErrorCallback.observe(this@RobotNewDetailsActivity) { resultState ->
                getPushMessage()
                tag("主机异常消息", resultState)
                runOnUiThread {
                    if (resultState != null && resultState.isSuccess ){
                        msgErrorDetail = resultState.data
                        // Error "6034" hides the timer row; nothing in this observer shows it
                        // again.
                        if(msgErrorDetail?.errorCode == "6034"){
                            mDatabind.mTimerCon.visibility = View.GONE
                        }
                        // This observer only ever shows the host error banner; it is hidden at 129
                        // when the latest-error query fails.
                        if (msgErrorDetail!=null && msgErrorDetail?.malfunctionTips!=null && msgErrorDetail?.malfunctionTips?.isNotBlank() == true){
                            mDatabind
                            .mRobotErrorLl?.visibility = View.VISIBLE
                            mDatabind
                            .mErrorTv?.text = msgErrorDetail?.malfunctionTips
                        }
                    }
                }
            }
            npsCallBack.observe(this@RobotNewDetailsActivity) { resultState ->
                if (resultState.isSuccess){
                    showNPSDialog(resultState.data)
                }
            }
            noticeStationUpgradeCallback.observe(this@RobotNewDetailsActivity) { result ->
                if (result){
                    setNoticeStationUpgrade(deviceBinded?.iotId)
                }
            }
            otaVersionCallback.observe(this@RobotNewDetailsActivity) { result ->
                if (result.isSuccess && result.data == true){
                    getOta()
                }
            }

            systemSettingCallback.observe(this@RobotNewDetailsActivity){ resultState->
                if (resultState.isSuccess){
                    // 有设置项时写入缓存
                    if (resultState.data!=null && resultState.data?.systemSettings!=null && resultState.data?.systemSettings?.isNotEmpty() == true){
                        setSystemSettinCache(deviceBinded?.iotId,resultState.data)
                    }
                }
            }

        }
        // 最新异常消息回调
        messageViewModel.robotLatestErrorCallback.observe(this@RobotNewDetailsActivity){ isState ->
            if (isState.isSuccess){
                val msess = isState.data
                requestRobotDetailsViewModel.getRobotErrorDetails("",msess.toString())
            }else{
                mDatabind.mRobotErrorLl?.visibility = View.GONE
            }
        }
    }

    private fun getOta() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getThingInfo(AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
            lifecycleScope.launch {
                processOtaResponse(response, this@RobotNewDetailsActivity)
            }
        })
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaListInfo(deviceBinded?.deviceName, object :
            IoTCallback {
            // A failed request leaves mOta and the stored OTA info unchanged.
            override fun onFailure(request: IoTRequest?, e: java.lang.Exception?) {}

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                if (response != null) {
                    if (response.code == 200) {
                        val otaInfo: Ota? = GsonWrapper.fromJson(
                            response.data.toString(), Ota::class.java
                        )
                        if (otaInfo != null) {
                            // A reply that fails to parse keeps the previous mOta, so the status
                            // check below may use the earlier value.
                            mOta = otaInfo
                            setOtaInfo(otaInfo, deviceBinded?.iotId)
                        }
                        // 待升级、升级中或升级失败时查询升级进度
                        if ((mOta != null)) {
                            // Only these three states need progress; any other status ends here.
                            if (mOta?.status == "TO_BE_UPGRADED" || mOta?.status == "UPGRADING" || mOta?.status == "FAILED") {
                                getOtaMoreInfo()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun getOtaMoreInfo() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaUpdata(deviceBinded?.deviceName, AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
            if (response!=null && response.code == 200 && response.data!=null){
                val ota: OtaStep?  = Gson().fromJson(response.data.toString(), OtaStep::class.java)
                if (ota != null) {
                    // 检查ota 状态--> 进一步处理
                    if (ota.status == "TO_BE_UPGRADED" ||ota.status == "FAILED"){
                        showOtaNewVersion()
                    }else if (ota.status == "UPGRADING" ) {
                        checkUpdateStatus()
                    }
                }
            }
        })
    }

    private fun checkUpdateStatus() {
        // Drop any earlier poll first, so repeated UPGRADING answers never leave two timers
        // querying at once.
        otaDisposable?.dispose()

        // The first tick fires at once, then one progress query every 3000 ms until otaDisposable
        // is disposed; each answer goes to checkUpdateStatusCallback.
        otaDisposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS).compose(applySchedulers()).subscribe {
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaUpdata(deviceBinded?.deviceName, AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
                checkUpdateStatusCallback(this@RobotNewDetailsActivity).invoke(request, response)
            })
        }
    }

    /**
     * Each call spends one unit of the budget. From 5 the fifth call reaches 0, which restores the
     * normal view, stops the poll and refills the budget to 5 for the next round.
     */
    internal fun checkFailCount() {
        otaFailRetryCount--
        if (otaFailRetryCount == 0) {
            showNormal()
            otaDisposable?.dispose()
            otaFailRetryCount = 5
        }
    }



    private fun showOtaNewVersion() {
        runOnUiThread {
            mDatabind.includeHead.mRedPont?.visibility = View.GONE
            // Per-device key built from iotId plus "OTA_TIPS", holding the last firmware version
            // the dialog was shown for.
            val otaLocalVersion = Hawk.get<String>(deviceBinded?.iotId + "OTA_TIPS", "")
            mDatabind.includeHead.mRedPont?.visibility = View.VISIBLE
            // 对比versionName
            if (otaLocalVersion != null && (otaLocalVersion != mOta?.firmwareVersion)) {
                // Saved before the dialog opens, so each firmware version prompts at most once per
                // device, while the red dot is shown on every call.
                Hawk.put(deviceBinded?.iotId + "OTA_TIPS", mOta?.firmwareVersion)
                get_mActivity()?.ShowAlertDialog(R.layout.dialog_ota, { })
            }
        }
    }


}
