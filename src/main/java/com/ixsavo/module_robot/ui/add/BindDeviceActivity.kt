/*
 * Drives SoftAP network provisioning of a robot through the Aliyun device-center SDK, then binds
 * the provisioned device to the user's account and hands off to the naming screen. Progress from
 * the SDK listener moves bindStatus from -1 through 1 and 2, and updateBindStatus mirrors it on
 * three status icons, while a 180-second countdown in cutDown bounds the whole attempt. After a
 * successful provisioning two paths run side by side: bindRobotToAli fetches a device token and
 * calls awssTokenUserBind, and the account device list is polled until the device name appears.
 * Both end in checkDeviceAreaLimit, whose callback chooses between an error, a blocking dialog and
 * goResetName. Each retry goes through a 3-second RxJava timer that refuses to start once
 * countDownTimer is disposed, so disposing that timer stops every loop.
 */
package com.ixsavo.module_robot.ui.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenParams
import com.aliyun.alink.business.devicecenter.api.discovery.GetTokenResult
import com.aliyun.alink.business.devicecenter.api.discovery.IOnTokenGetListerner
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr
import com.aliyun.alink.business.devicecenter.base.DCErrorCode
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.data.BindOkBean
import com.ixsavo.module_base.data.CheckDeviceAreaLimitReq
import com.ixsavo.module_base.data.DeviceInfo1
import com.ixsavo.module_base.ext.isDestroy
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.SELECT_DEVICE
import com.ixsavo.module_base.util.setRobotCategoryData
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneShortTextDialog
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ali.bean.FoundDeviceListItem1
import com.ixsavo.module_robot.databinding.ActivityBindDeviceBinding
import com.ixsavo.module_robot.utils.getRobotConnectWifiTips
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Screen shown while provisioning and binding. It keeps four Disposable timers and several fields
 * that SDK callbacks write and the retry helpers read; the timer ticks and bind callbacks are
 * moved onto the main thread through observeOn, runOnUiThread or lifecycleScope before they touch
 * the UI.
 */
class BindDeviceActivity : BaseActivity1<AddDeviceViewModel, ActivityBindDeviceBinding>() {

    /**
     * Only read in initView, where its deviceInfo is handed to setDeviceInfo.
     */
    var foundDevice: FoundDeviceListItem1? = null

    /**
     * Device name reported by a successful provisioning. The account-list observer compares each
     * listed device against it to detect a finished bind.
     */
    private var bindDeviceName: String? = null
    /**
     * Holds the bound device's iotId, plus the category key when built from the list. It is filled
     * either by the list match or by parsing the token-bind response, and goResetName reads it.
     */
    var bindOkBean: BindOkBean? = null
    /**
     * Overall timeout timer. Besides driving the title, its disposed state is the stop flag
     * checked by getTokenrCutDown, bindUserCutDown and getDeviceListCutDown.
     */
    var countDownTimer: Disposable? = null
    private var bindUserTimer: Disposable? = null

    /**
     * Timer for the next account device-list poll.
     */
    private var getDeviceListTimer: Disposable? = null
    /**
     * Name and product key captured from the provisioning result. Every token retry re-reads it,
     * so it must be set before bindRobotToAli runs.
     */
    var deviceInfo2: DeviceInfo1? = null

    /**
     * Seconds left in the attempt, 180 at start. cutDown decrements it once per tick and never
     * resets it.
     */
    var time = 3 * 60
    private val addDeviceViewModel: AddDeviceViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.mHead)
            .statusBarDarkFont(true)
            .init()
        // Credentials arrive as intent extras under these keys, and the failure route forwards
        // them to the error screen under the same keys.
        wifiPassword = intent?.getStringExtra("SECENDTAG")
        wifiName = intent?.getStringExtra("FIRSTTAG")
        // The countdown starts first, so the stage icons are reset to the idle image and the
        // timeout is already running when provisioning callbacks arrive.
        cutDown()
        setDeviceInfo(foundDevice?.deviceInfo)
    }

    override fun initData() {
        // Because onBackPressed has an empty body, this action-bar button is the way out of the
        // screen.
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // Retry restarts at the Wi-Fi entry screen rather than re-running provisioning here.
        mViewBind.mReTry.clickNoOneRepeat {
            JumpUtils.JumpActivity(this, "/robot/BindDeviceWifi")
        }
    }


    /**
     * updateBindStatus and the countdown title both read this. Values below 1 make the countdown
     * show the first title text; 1 and above show the second.
     */
    private var bindStatus: Int = -1//-1 未开始绑定   1.wifi配网成功  2.配网数据发送成功   3.配网成功

    /**
     * Emits immediately and then every second. With time starting at 180, the first tick shows
     * 179, and the tick at 180 seconds finds time at 0 and ends the attempt.
     */
    private fun cutDown() {
        // Disposing first keeps a second call from leaving two interval streams that both
        // decrement time.
        countDownTimer?.dispose()
        countDownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (time > 0) {
                    time--
                    if (bindStatus < 1) {
                        mViewBind.mTitle?.text =
                            com.ixsavo.module_base.ext.getString(R.string.resource_59723b571f7941eda6cd4996759bc29f) + "（${time}s" + "）"
                    } else {
                        mViewBind.mTitle?.text =
                            ELContext.getContext().getString(R.string.resource_895b871acd59ea431fef8205f105b338) + "${time}s）"
                    }
                } else {
                    // Timeout path. Stopping every timer also ends the retry loops, and
                    // updateBindStatus(true) marks the first unfinished stage as failed.
                    mViewBind.mTitle?.text =
                        ELContext.getContext().getString(R.string.resource_501f9eff856497508e657db73e83e568)
                    stopAllDispose()
                    updateBindStatus(true)
                    errorUi()
                }
            }
        // Runs right after subscribing, so all three stage icons start as not reached.
        mViewBind.statusScanOk?.setImageResource(R.mipmap.bind_no_point)
        mViewBind.statusConnectOk?.setImageResource(R.mipmap.bind_no_point)
        mViewBind.statusDataOk?.setImageResource(R.mipmap.bind_no_point)
    }

    /**
     * Wires the two LiveData results that finish a bind: the polled account device list and the
     * area-limit check.
     */
    override fun createObserver() {
        requestHomeViewModel.homeDataState.observe(this) { its ->
            tag("配网", "getDeviceList $its", true)
            // If the result is null or no listed device matches, control falls through to
            // getDeviceListCutDown. That call polls again in 3 seconds, and the cycle repeats
            // until a match appears or countDownTimer is disposed.
            its?.let {
                it.listData?.forEach { device ->
                    if (device.deviceName == bindDeviceName) {
                        tag("配网", "getDeviceList find add device $device", true)
                        // A match means the device is already on the account, so the token and
                        // bind-retry timers are cancelled. countDownTimer is left running here.
                        bindStatus = 3
                        updateBindStatus()
                        getTokenTimer?.dispose()
                        bindUserTimer?.dispose()
                        getDeviceListTimer?.dispose()
                        // Built from the list entry's category key and iotId, which goResetName
                        // later uses.
                        bindOkBean = BindOkBean(device.categoryKey, device.iotId)
                        checkDeviceAreaLimit(device.deviceName, device.productKey)
                        // return@observe skips the re-poll scheduled below.
                        return@observe
                    }
                }
            }
            getDeviceListCutDown()
        }
        // The result code picks the outcome. 21000 shows the server message in a dialog whose
        // confirm button closes the screen, 200 is handled as a failed bind, and any other code
        // continues to naming.
        addDeviceViewModel.checkDeviceAreaLimitCallBack.observe(this) {
            tag(
                "配网",
                "checkDeviceAreaLimitCallBack: ${it.code},${it.message},${it.data}",
                true
            )
            when (it.code) {
                21000 -> {
                    // The dialog needs a live activity; once the activity is destroyed the result
                    // is dropped.
                    if (isDestroy()) return@observe
                    val twoDialog = OneTextDialog.Builder(_mActivity)
                        .message(it.message.toString())
                        .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                        .setNegativeButton { dialog -> dialog?.dismiss() }
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        .build()
                    twoDialog?.let {
                        if (twoDialog?.isShowing == false) {
                            it.show()
                        }
                    }
                }

                200 -> {
                    stopAllDispose()
                    updateBindStatus(true)
                    errorUi()
                    toast(com.ixsavo.module_base.ext.getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
                }

                else -> {
                    // Both the list match and the token bind can reach this point, so goResetName
                    // guards itself against running twice.
                    goResetName()
                }
            }
        }
    }

    /**
     * Configures SoftAP provisioning and starts it. The SDK is given a freshly built DeviceInfo
     * with no product key. The listener below reports progress into bindStatus and, on success,
     * starts the two binding paths.
     */
    private fun setDeviceInfo(deviceInfo: DeviceInfo?) {
        val provisionConfigParams = ProvisionConfigParams()
        provisionConfigParams.deviceApPrefixList = ArrayList<String>()
        provisionConfigParams.deviceApPrefixList.add(SELECT_DEVICE?.wifiPrefix.orEmpty()) //设备AP的SSID前缀，用于开启的设备AP后，手机连接设备AP后使用
        provisionConfigParams.ignoreSoftAPRecoverWiFi = true
        provisionConfigParams.enableGlobalCloudToken = true
        ProvisionConfigCenter.getInstance().setProvisionConfiguration(provisionConfigParams)
        val mQueryDeviceDataInfo = DeviceInfo()
        mQueryDeviceDataInfo.productKey = null
        mQueryDeviceDataInfo.protocolVersion = "2.0"
        mQueryDeviceDataInfo.linkType = "ForceAliLinkTypeSoftAP" //设备热点配网
        //设置deviceinfo
        AddDeviceBiz.getInstance().setDevice(mQueryDeviceDataInfo)
        // Cleared so a name from an earlier run cannot match the account list before this run
        // reports its own.
        bindDeviceName = null
        //开始配网
        AddDeviceBiz.getInstance().startAddDevice(this, object : IAddDeviceListener {
            override fun onPreCheck(p0: Boolean, p1: DCErrorCode?) {}
            override fun onProvisionPrepare(prepareType: Int) {
                // Only prepare type 1 sends the credentials; other types are ignored. The password
                // is sent with a NUL character appended.
                if (prepareType == 1) {
                    tag(
                        "配网",
                        "wifiName: " + wifiName,
                        true
                    )
                    AddDeviceBiz.getInstance().toggleProvision(
                        wifiName,
                        wifiPassword + 0x00.toChar(),
                        181
                    )
                }
            }

            override fun onProvisioning() {}
            override fun onProvisionStatus(provisionStatus: ProvisionStatus?) {
                tag("配网", "onProvisionStatus provisionStatus $provisionStatus", true)
                when (provisionStatus) {
                    // The positive button opens the system Wi-Fi picker in a new task so the user
                    // can join the device hotspot by hand.
                    ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP -> {
                        val twoDialog = OneShortTextDialog.Builder(this@BindDeviceActivity)
                            .yes(ELContext.getContext().getString(R.string.resource_95e2f7e835e89f82eb5e3c11f0d8a1ac))
                            .title(ELContext.getContext().getString(R.string.resource_59723b571f7941eda6cd4996759bc29f))
                            .message(ELContext.getContext().getString(getRobotConnectWifiTips(SELECT_DEVICE?.categoryId)))
                            .setNegativeButton {
                                it.dismiss()
                            }
                            .setPositiveButton { dialog, _ ->
                                val wifiIntent = Intent()
                                wifiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                wifiIntent.action = "android.net.wifi.PICK_WIFI_NETWORK"
                                startActivity(wifiIntent)
                                dialog.dismiss()
                            }
                            .build()
                        twoDialog?.show()
                    }
                    // Stage 1 marks the first icon done. SAP_RECOVERED_WIFI below moves to stage 2
                    // and marks the second.
                    ProvisionStatus.SAP_CONNECTED_TO_DEVICE_AP -> {
                        bindStatus = 1
                        updateBindStatus()
                    }

                    ProvisionStatus.SAP_RECOVERED_WIFI -> {
                        bindStatus = 2
                        updateBindStatus()
                    }

                    ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI -> {}
                    else -> {
                    }
                }
            }

            // On success, the token-based bind and the account-list poll start at once, and
            // whichever sees the device first reaches checkDeviceAreaLimit. On failure the
            // countdown is disposed, which also stops the retry loops, and bindStatus chooses the
            // next step. Below 1, meaning the device hotspot was never joined, a local dialog is
            // shown; otherwise the error screen opens.
            override fun onProvisionedResult(
                isSuccess: Boolean,
                deviceInfo: DeviceInfo?,
                code: DCErrorCode?
            ) {
                tag(
                    "配网",
                    "onProvisionedResult  isSuccess$isSuccess deviceInfo$deviceInfo dcErrorCode$code ",
                    true
                )
                if (isSuccess) {
                    // Built even when deviceInfo is null, but binding only starts when deviceInfo
                    // is present.
                    deviceInfo2 = DeviceInfo1(
                        deviceInfo?.deviceName,
                        deviceInfo?.productKey,
                        60 * 1000,
                        10 * 1000
                    )
                    deviceInfo?.let {
                        bindDeviceName = it.deviceName
                        bindRobotToAli(deviceInfo2)
                        requestHomeViewModel.getRobotByAccount(true)
                    }
                } else {
                    // Example: a failure at bindStatus 1 marks the scan icon done and the connect
                    // icon as an error, then opens the error screen with the Wi-Fi credentials.
                    updateBindStatus(true)
                    countDownTimer?.dispose()
                    if (bindStatus < 1) {
                        showErrorDialog()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("FIRSTTAG", wifiName)
                        bundle.putString("SECENDTAG", wifiPassword)
                        ARouter.getInstance().build("/robot/AddDeviceErrorActivity")
                            .with(bundle).navigation()
                    }
                }
            }
        })
    }

    /**
     * Set from the intent extras in initView, passed to toggleProvision, and forwarded to the
     * error screen.
     */
    var wifiName: String? = null
    var wifiPassword: String? = null

    /**
     * Shown when provisioning fails before stage 1. Confirming goes back to the Wi-Fi entry
     * screen.
     */
    private fun showErrorDialog() {
        val twoDialog = OneShortTextDialog.Builder(this)
            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
            .title(ELContext.getContext().getString(R.string.connect_fail))
            .message(ELContext.getContext().getString(R.string.connect_fail_reset))
            .setNegativeButton {
                it.dismiss()
            }
            .setPositiveButton { dialog, _ ->
                JumpUtils.JumpActivity(this, "/robot/BindDeviceWifi")
                dialog.dismiss()
            }
            .build()
        twoDialog?.show()
    }

    /**
     * Timer for the next device-token request.
     */
    private var getTokenTimer: Disposable? = null

    /**
     * 调用getDeviceToken方法获取绑定token
     */
    private fun bindRobotToAli(deviceInfo: DeviceInfo1?) {
        //getDeviceToken的入参,productKey和deviceName都完全等于deviceInfo2的productKey和deviceName
        val getTokenParams = GetTokenParams()
        // Name and product key come from deviceInfo2, the provisioning result.
        getTokenParams.deviceName = deviceInfo?.deviceName
        getTokenParams.productKey = deviceInfo?.productKey
        getTokenParams.timeout = 10000
        getTokenParams.interval = 10000
        //向阿里云申请绑定设备的token
        LocalDeviceMgr.getInstance()
            .getDeviceToken(applicationContext, getTokenParams, object : IOnTokenGetListerner {
                override fun onSuccess(getTokenResult: GetTokenResult) {
                    tag(
                        "配网",
                        "getDeviceToken  onSuccess" + Gson().toJson(getTokenResult),
                        true
                    )
                    // An empty token is treated like a failure and retried after 3 seconds through
                    // getTokenrCutDown. A non-empty token cancels that timer and moves on to the
                    // account bind.
                    lifecycleScope.launch {
                        if (getTokenResult.token.isNotEmpty()) {
                            getTokenTimer?.dispose()
                            awssTokenUserBind(
                                getTokenResult.productKey,
                                getTokenResult.deviceName,
                                getTokenResult.token
                            )
                        } else {
                            getTokenrCutDown()
                        }
                    }
                }

                override fun onFail(dcErrorCode: DCErrorCode) {
                    tag(
                        "配网",
                        "getDeviceToken  onFail" + Gson().toJson(dcErrorCode),
                        true
                    )
                    // Failures are retried on the main thread, where the other timer helpers are
                    // also started.
                    runOnUiThread {
                        getTokenrCutDown()
                    }
                }
            })
    }


    /**
     * Retry scheduler for the token request. It does nothing once countDownTimer is disposed;
     * otherwise it replaces any pending retry with one that calls bindRobotToAli again in 3
     * seconds. If countDownTimer is null, the check passes and the retry is scheduled.
     */
    private fun getTokenrCutDown() {
        if (countDownTimer?.isDisposed == true) {
            return
        }
        getTokenTimer?.dispose()
        getTokenTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    bindRobotToAli(deviceInfo2)
                }
            }
    }

    /**
     * 3秒后重新获取设备token并重试绑定
     */
    private fun bindUserCutDown(productKey: String?, deviceName: String, token: String) {
        // Same disposal guard as getTokenrCutDown, so bind retries end together with the
        // countdown.
        if (countDownTimer?.isDisposed == true) {
            return
        }
        bindUserTimer?.dispose()
        bindUserTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    bindRobotToAli(deviceInfo2)
                }
            }
    }

    /**
     * Drives the account-list poll. Each getRobotByAccount result returns through homeDataState,
     * whose observer calls back here while the device is not yet listed.
     */
    private fun getDeviceListCutDown() {
        if (countDownTimer?.isDisposed == true) {
            return
        }
        getDeviceListTimer?.dispose()
        getDeviceListTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    requestHomeViewModel.getRobotByAccount(true)
                }
            }
    }

    /**
     * Binds the device to the current user with the token. Success fills bindOkBean from the
     * response and runs checkDeviceAreaLimit. A network failure, a non-200 code, null data or a
     * parse error schedules another attempt through bindUserCutDown.
     */
    private fun awssTokenUserBind(productKey: String?, deviceName: String, token: String) {
        IPCManager.getInstance().getDevice("").awssTokenUserBind(
            productKey,
            deviceName,
            token,
            object : IoTCallback {
                override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                    tag("配网", "awssTokenUserBind fail: $e", true)
                    runOnUiThread {
                        bindUserCutDown(productKey, deviceName, token)
                    }
                }

                override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
                    runOnUiThread {
                        tag(
                            "配网",
                            "awssTokenUserBind success: ${ioTResponse?.code}---${ioTResponse?.data}",
                            true
                        )
                        // Only code 200 with non-null data counts. The countdown is disposed here
                        // so the timeout can no longer mark the bind as failed.
                        if (ioTResponse != null && ioTResponse.getCode() == 200 && ioTResponse.getData() != null) {
                            bindStatus = 3
                            updateBindStatus()
                            countDownTimer?.dispose()
                            bindUserTimer?.dispose()
                            getDeviceListTimer?.dispose()
                            try {
                                //绑定成功解析result
                                bindOkBean = GsonWrapper.fromJson(
                                    ioTResponse.data.toString(),
                                    BindOkBean::class.java
                                )
                                checkDeviceAreaLimit(deviceName, productKey)
                            } catch (e: Exception) {
                                tag(
                                    "配网",
                                    "getDeviceToken  Exception" + e.message,
                                    true
                                )
                                bindUserCutDown(productKey, deviceName, token)
                            }
                        } else {
                            bindUserCutDown(productKey, deviceName, token)
                        }
                    }
                }
            }
        )
    }


    /**
     * Sends the device name and product key with the stored user id and token. The answer comes
     * back through checkDeviceAreaLimitCallBack in createObserver.
     */
    private fun checkDeviceAreaLimit(deviceName: String?, productKey: String?) {
        tag("配网", "checkDeviceAreaLimit", true)
        val bodyParam = userToken
        val userId = com.ixsavo.module_base.util.userId
        val req = CheckDeviceAreaLimitReq(
            deviceName = deviceName,
            productKey = productKey,
            userId = userId,
            token = bodyParam
        );
        addDeviceViewModel.checkDeviceAreaLimit(req)
    }

    /**
     * Leaves only the retry button visible among these three views.
     */
    private fun errorUi() {
        mViewBind.mReTry?.visibility = View.VISIBLE
        mViewBind.mError?.visibility = View.GONE
        mViewBind.mToHelp?.visibility = View.GONE
    }

    /**
     * Marks every stage up to bindStatus as done; with isError it also paints the first unfinished
     * stage as failed. Example: bindStatus 2 with isError marks scan and connect done and data as
     * failed. bindStatus 3 marks all three done and no stage as failed.
     */
    private fun updateBindStatus(isError: Boolean = false) {
        when (bindStatus) {
            1 -> {
                mViewBind.statusScanOk?.setImageResource(R.mipmap.checked_ok)
            }

            2 -> {
                mViewBind.statusScanOk?.setImageResource(R.mipmap.checked_ok)
                mViewBind.statusConnectOk?.setImageResource(R.mipmap.checked_ok)
            }

            3 -> {
                mViewBind.statusScanOk?.setImageResource(R.mipmap.checked_ok)
                mViewBind.statusConnectOk?.setImageResource(R.mipmap.checked_ok)
                mViewBind.statusDataOk?.setImageResource(R.mipmap.checked_ok)
            }

            else -> {

            }
        }
        if (isError) {
            // Only the first matching branch runs, so at most one icon shows the error image.
            when {
                bindStatus < 1 -> {
                    mViewBind.statusScanOk?.setImageResource(R.mipmap.binding_error)
                }

                bindStatus < 2 -> {
                    mViewBind.statusConnectOk?.setImageResource(R.mipmap.binding_error)
                }

                bindStatus < 3 -> {
                    mViewBind.statusDataOk?.setImageResource(R.mipmap.binding_error)
                }
            }
        }
    }

    /**
     * Set once goResetName has run, so a second area-limit result does not navigate or post
     * BIND_SUCCESS again.
     */
    private var isGoResetName = false

    @Synchronized
    private fun goResetName() {
        if (isGoResetName) {
            return
        }
        isGoResetName = true

        // Category data is stored for the iotId before leaving. Without a bindOkBean, the iotId
        // passed here and to the next screen is null.
        setRobotCategoryData(bindOkBean?.iotId, SELECT_DEVICE)
        stopAllDispose()
        JumpUtils.JumpActivity(this, "/robot/RobotBindNameActivity", bindOkBean?.iotId)
        // Posts true on the BIND_SUCCESS channel for any LiveEventBus observers.
        LiveEventBus.get<Any>("BIND_SUCCESS").post(true)

    }

    /**
     * Stops SDK provisioning and all timers so no pending retry runs after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        AddDeviceBiz.getInstance().stopAddDevice()
        stopAllDispose()
    }

    /**
     * Disposing countDownTimer here also turns every retry helper into a no-op, because each
     * checks its disposed state first.
     */
    fun stopAllDispose() {
        countDownTimer?.dispose()
        bindUserTimer?.dispose()
        getTokenTimer?.dispose()
        getDeviceListTimer?.dispose()
    }

    /**
     * Empty override: the system back action neither finishes the screen nor calls super.
     */
    override fun onBackPressed() {
    }

    /**
     * Named forms of the bindStatus numbers: 1 device connected, 2 data sent, 3 provisioning done,
     * and -1 as the error value.
     */
    companion object {

        /**
         * 配网成功
         */
        private const val CONNECT_WIFI_SUCCESS = 3

        /**
         * 配网数据发送成功
         */
        private const val SEND_DATA_SUCCESS = 2

        /**
         * 连接设备成功
         */
        private const val CONNECT_DEVICE_SUCCESS = 1

        /**
         * 配网失败
         */
        private const val CONNECT_DEVICE_ERROR = -1

    }
}
