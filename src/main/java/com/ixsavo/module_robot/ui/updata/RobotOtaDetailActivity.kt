/*
 * Shows a robot's firmware versions and runs an over-the-air update from one screen. initData
 * fires two requests at once: the OTA summary, which sets the update button's text and enabled
 * state, and the robot properties, which are cached in fields that the button's click handler
 * checks before it sends the update command. After a command is accepted, or when a detailed
 * status reports UPGRADING, checkUpdateStatus polls every 3 s through the single shared
 * disposable. checkFailCount counts failed polls in retryCount until polling stops and the button
 * is enabled again. deviceBinded must be set before initData runs, because every request is built
 * from its iotId and deviceName.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.widget.TextView

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.OtaStep
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.applySchedulers
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotCharge
import com.ixsavo.module_base.util.isRobotCleanSelfSimple
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityOtaDetailsBinding
import com.ixsavo.module_robot.utils.getOtaTips
import com.ixsavo.module_robot.utils.isNeedCheckRobotConnect
import com.ixsavo.module_robot.utils.isSupportWifiCheck
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Bound to RequestUpdataViewModel and ActivityOtaDetailsBinding; the base class supplies
 * mDatabind, hideLoading and the initView/initData lifecycle used below.
 */
class RobotOtaDetailActivity : BaseActivity<RequestUpdataViewModel, ActivityOtaDetailsBinding>() {

    /**
     * Counts the polls that may still fail in a row. Every UPGRADING or finished poll resets it to
     * 5, and so does reaching the limit, so a value below 5 means the current poll run has seen a
     * failure; onBackPressed reads this.
     */
    var retryCount = 5

    /**
     * Plain field so the injector can assign it from the launch intent; if it stays null, every
     * request is built with a null iotId.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null


    /**
     * 机器人电量
     */
    var batteryState: Int? = 0

    /**
     * 机器人工作模式
     */
    var mWorkMode: Int = 0

    /**
     * 机器人工作状态
     */
    var mWorkStationMode: Int = 0

    /**
     * 机器人wifi信号值
     */
    var mWifiRssi: Int = 0

    /**
     * 机器人在线状态
     */
    var mStationConnectStatus = 0 //机器人是否在线：0离线，1在线


    /**
     * Only sets up the immersive status bar, with the header as title bar and dark status icons;
     * all loading happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mHead)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Neither request waits for the other. Until getRobotProperties answers, the cached fields
     * keep their default of 0, so a tap in that window fails the battery check and shows the tips
     * dialog.
     */
    override fun initData() {
        getOtaInfo()
        // 获取机器人属性判断是否需要提示
        getRobotProperties()
        // Checks run in a fixed order: battery above 30 and a charge work mode, then online state,
        // then station state, then Wi-Fi signal. The first check that fails shows a dialog and
        // stops. Example: battery 50, charging, online, not self-cleaning, RSSI 2 gives the Wi-Fi
        // dialog, and the command is then sent only from its continue button.
        mDatabind.mUpdate.clickTwoeRepeat {
            if ((batteryState ?: 0) > 30 && isRobotCharge(mWorkMode)) {

                // 判断机器人是否离线
                if (mStationConnectStatus != 1 &&
                    deviceBinded?.productKey.isNeedCheckRobotConnect()
                ) {
                    showDialogTips()
                    return@clickTwoeRepeat
                }

                // When isRobotCleanSelfSimple holds for the station state, the update is refused
                // with the same tips dialog used for the other checks.
                if (!isRobotCleanSelfSimple(mWorkStationMode)) {
                    // 信号强度判断
                    if (deviceBinded?.productKey.isSupportWifiCheck() && mWifiRssi <= 2) {
                        showWifiDialog()
                        return@clickTwoeRepeat
                    }
                    upDataOta()
                    // Disabled straight after sending so repeated taps don't resend. Only
                    // a rejected command, checkFailCount or a new OTA status re-enables it.
                    mDatabind.mUpdate.isEnabled = false
                } else {
                    showDialogTips()
                }
            } else {
                showDialogTips()
            }
        }
        // The back arrow goes through onBackPressed, so it sets the same activity result as the
        // system back key.
        mDatabind.mActionBar.setLeftClick { onBackPressed() }
    }

    /**
     * Every refused precondition shares this dialog. Its text comes from getOtaTips on the product
     * key alone, so the message is the same whichever check failed.
     */
    private fun showDialogTips() {
        showCustomAlertDialog(R.layout.dialog_ota_failed, { dialog ->
            // 获取视图
            val getItView = dialog.findViewById<TextView>(R.id.mGetIt)
            // 关闭按钮点击事件
            getItView?.click { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.mContent)?.text = deviceBinded?.productKey.getOtaTips()
        })
    }

    /**
     * 机器人wifi信号弱提示弹网
     */
    private fun showWifiDialog() {
        // Cancel only closes the dialog. Continue sends the command and disables the button,
        // exactly as the click path does.
        OneTextDialog.Builder(this)
            .no(getString(R.string.cancel))
            .yes(getString(R.string.continue_update))
            .title(getString(R.string.attention))
            .message(getString(R.string.ota_wifi_bad))
            .setNegativeButton {
                it.dismiss()
            }
            .setPositiveButton { dialog, _ ->
                upDataOta()
                mDatabind.mUpdate.isEnabled = false
                dialog.dismiss()
            }.build()
            ?.show()
    }


    /**
     * 获取机器人公共属性
     */
    private fun getRobotProperties() {
        // Parses the response data with Gson into Data and wraps it in RobotAllStatus; any missing
        // property becomes 0. A null or non-200 response leaves the fields at their earlier
        // values. hideLoading runs on every callback.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback(callback = { _, iotResponse ->
                hideLoading()
                if (iotResponse != null && iotResponse.code == 200) {
                    val gsonData = Gson().fromJson(iotResponse.data.toString(), Data::class.java)
                    val deviceInfo = RobotAllStatus(200, gsonData)
                    batteryState = deviceInfo.data?.batteryState?.value ?: 0
                    //机器人工作模式
                    mWorkMode = deviceInfo.data?.workMode?.value ?: 0
                    //机器人工作状态
                    mWorkStationMode = deviceInfo.data?.workStationState?.value ?: 0
                    //机器人wifi信号
                    mWifiRssi = deviceInfo.data?.wiFI_RSSI?.value ?: 0
                    //是否在线
                    mStationConnectStatus = deviceInfo.data?.stationConnectStatus?.value ?: 0
                }
            }))
    }


    /**
     * Labels show the current version and the new version; the new version falls back to the
     * current one when firmwareVersion is null. The status then decides the button's text and
     * whether it is enabled.
     */
    private fun getOtaInfo() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getOtaListInfo(deviceBinded?.deviceName, AliDefault2Callback(false, callback = { _, iotResponse ->
                runOnUiThread {
                    if (iotResponse != null && iotResponse.code == 200) {
                        iotResponse.data?.let {
                            val result = Gson().fromJson(iotResponse.data.toString(), Ota::class.java)
                            mDatabind.mVersion.text = "${ELContext.context.getString(R.string.current_version)}${result?.currentVersion}"
                            mDatabind.mNewVersion.text =
                                "${ELContext.context.getString(R.string.new_version)}${result?.firmwareVersion ?: result?.currentVersion}"
                            // The first branch wins. With current and firmware both 1.2 and status
                            // FAILED, the screen still shows "latest". TO_BE_UPGRADED and FAILED
                            // get the update_update label and UPGRADING gets update_now; in those
                            // cases the button is enabled. Any status not listed gives "latest"
                            // with the button disabled.
                            when {
                                result.status == "SUCCEEDED" ||  //升级成功,不需要升级
                                        result?.currentVersion == result?.firmwareVersion -> {
                                    mDatabind.mUpdate.text = ELContext.context.getString(R.string.already_new_version)
                                    mDatabind.mUpdate.isEnabled = false
                                }
                                result.status == "TO_BE_UPGRADED" ||  //待升级
                                        result.status == "UPGRADING" || //正在升级
                                        result.status == "FAILED" -> {  //升级失败
                                    mDatabind.mUpdate.text =
                                        if (result.status == "TO_BE_UPGRADED" || result.status == "FAILED") {
                                            getString(R.string.update_update)
                                        } else {
                                            getString(R.string.update_now)
                                        }
                                    mDatabind.mUpdate.isEnabled = true
                                    // For S01 products, the detailed query may overwrite these
                                    // labels and, if the status is UPGRADING, start polling.
                                    if (deviceBinded?.productKey.isProductS01()) getOtaMoreInfo()
                                }
                                else -> {
                                    mDatabind.mUpdate?.text = ELContext.context.getString(R.string.already_new_version)
                                    mDatabind.mUpdate.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }))
    }


    /**
     * Sets the same version labels from OtaStep. UPGRADING shows the progress from step.step, so a
     * step of 40 reads "…(40%)"; it also disables the button and starts polling.
     */
    private fun getOtaMoreInfo() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getOtaUpdata(deviceBinded?.deviceName, AliDefault2Callback(callback = { _, iotResponse ->
                runOnUiThread {
                    if (iotResponse != null && iotResponse.code == 200 && iotResponse.data != null) {
                        val result = Gson().fromJson(iotResponse.data.toString(), OtaStep::class.java)
                        result?.let { step ->
                            mDatabind.mVersion.text = "${ELContext.context.getString(R.string.current_version)}${step.currentVersion}"
                            mDatabind.mNewVersion.text =
                                "${ELContext.context.getString(R.string.new_version)}${step.firmwareVersion}"
                            if (step.status == "FAILED" || step.status == "TO_BE_UPGRADED") { //升级失败或者待升级
                                mDatabind.mUpdate.text = ELContext.context.getString(R.string.update_update)
                                mDatabind.mUpdate.isEnabled = true
                            } else if (step.status == "UPGRADING") {
                                mDatabind.mUpdate.text =
                                    "${ELContext.context.getString(R.string.ota_update_ing)}(${step.step}%)"
                                mDatabind.mUpdate.isEnabled = false
                                checkUpdateStatus()
                            } else {
                                mDatabind.mUpdate.text = ELContext.context.getString(R.string.already_new_version)
                                mDatabind.mUpdate.isEnabled = false
                            }
                        }
                    }
                }
            }))
    }


    /**
     * The command payload is a list holding only the iotId as a string; a null id becomes "null".
     * When the command is accepted, polling starts. When it is rejected, the error dialog shows
     * and the button is enabled again on the UI thread.
     */
    private fun upDataOta() {
        val behaviorData = ArrayList<String>()
        behaviorData.add(deviceBinded?.iotId.toString())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setOtaUpdata(behaviorData, AliDefault2Callback(callback = { _, iotResponse ->
                if (iotResponse != null && iotResponse.code == 200) {  //发送升级命令成功
                    checkUpdateStatus()
                } else {
                    runOnUiThread {
                        showUpdateError()
                        mDatabind.mUpdate.isEnabled = true
                    }
                }
            }))
    }


    /**
     * Holds the single polling subscription. checkUpdateStatus disposes the previous one first, so
     * starting it from both getOtaMoreInfo and upDataOta never leaves two pollers running.
     */
    var disposable: Disposable? = null
    private fun checkUpdateStatus() {
        disposable?.dispose()
        // Fires at once and then every 3000 ms. Each tick sends a new getOtaUpdata whether or not
        // the previous answer has arrived.
        disposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
            .compose(applySchedulers())
            .subscribe {
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .getOtaUpdata(deviceBinded?.deviceName, AliDefault2Callback(false, callback = { _, iotResponse ->
                        runOnUiThread {
                            if (iotResponse != null && iotResponse.code == 200 && iotResponse.data != null) {
                                val result = Gson().fromJson(iotResponse.data.toString(), OtaStep::class.java)
                                result?.let { step ->
                                    if (step.status == "FAILED" || step.status == "TO_BE_UPGRADED") { // 判断升级失败
                                        checkFailCount()
                                    } else {
                                        if (step.status == "UPGRADING") {  //正在升级
                                            retryCount = 5
                                            mDatabind.mUpdate.text =
                                                "${ELContext.context.getString(R.string.ota_update_ing)}(${step.step}%)"
                                        } else {  //升级成功
                                            retryCount = 5
                                            mDatabind.mVersion.text = "${ELContext.context.getString(R.string.current_version)}${step.currentVersion}"
                                            mDatabind.mNewVersion.text =
                                                "${ELContext.context.getString(R.string.new_version)}${step.firmwareVersion}"
                                            mDatabind.mUpdate.text = ELContext.context.getString(R.string.already_new_version)
                                            disposable?.dispose()
                                        }
                                    }
                                }
                            } else { // 升级接口api调用失败
                                checkFailCount()
                            }
                        }
                    }))
            }
    }

    /**
     * Disposing here stops the interval from sending requests after the screen is gone.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Example: from 5, four failures leave 1 and the fifth reaches 0. That failure stops polling,
     * resets the count to 5, shows the error and enables the button. Any successful poll in
     * between resets the count to 5.
     */
    private fun checkFailCount() {
        retryCount--
        if (retryCount == 0) {
            disposable?.dispose()
            retryCount = 5
            showUpdateError()
            mDatabind.mUpdate.text = ELContext.context.getString(R.string.update_update)
            mDatabind.mUpdate.isEnabled = true
        }
    }

    /**
     * Uses the same layout as the tips dialog, but leaves the content text as the layout defines
     * it.
     */
    private fun showUpdateError() {
        showCustomAlertDialog(R.layout.dialog_ota_failed, { dialog ->
            //获取视图
            val getItView = dialog.findViewById<TextView>(R.id.mGetIt)
            //关闭按钮点击事件
            getItView?.click { dialog.dismiss() }
        })
    }

    /**
     * Sets result 1 when the button label contains the upgrading text or a poll run has recorded a
     * failure (retryCount below 5); otherwise no result is set.
     */
    override fun onBackPressed() {
        if (mDatabind.mUpdate.text.toString()
                .contains(getString(R.string.ota_update_ing)) || retryCount < 5
        ) {
            setResult(1)
        }
        super.onBackPressed()
    }
}
