/*
 * Runs the app's main screen and relays cloud device messages to the rest of the app through
 * LiveEventBus. At start it styles the status bar and may ask once per app version for
 * notification access. initData subscribes to bus channels to show a bottom sheet, report login
 * failures and show a device-unbound dialog. The MobileChannel listeners are registered in
 * onResume and removed in onPause, so downstream messages are turned into bus events only while
 * the screen is in the foreground. onResume also restarts a three-minute credential refresh timer,
 * which onDestroy disposes.
 */
package com.ixsavo.www

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.getTopActivity
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.EventShareMsg
import com.ixsavo.module_base.data.NotifyBean
import com.ixsavo.module_base.data.StatusEventBean
import com.ixsavo.module_base.data.TokenRequest
import com.ixsavo.module_base.ext.getAppVersionName
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.NotificationsCheckUtil
import com.ixsavo.module_base.util.getLastOnlineTime
import com.ixsavo.module_base.util.getUUID
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.view.BlankBottomSheetDialogFragment
import com.ixsavo.www.databinding.ActivityMainBinding
import com.ixsavo.www.viewModel.BaseMainViewModel
import aldatix.UmengAction
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class MainActivity : BaseActivity1<BaseMainViewModel, ActivityMainBinding>() {
    //退出时间
    var exitTime: Long = 0
    /**
     * Holds the interval subscription from asyncIot. Each call disposes the old one before
     * replacing it, and onDestroy disposes the last one.
     */
    var disposable: Disposable? = null
    /**
     * The unbind dialog that is currently shown, if any. showUnBindDialog checks it so a second
     * dialog is not stacked on a visible one.
     */
    private var dialog: AlertDialog? = null
    /**
     * Disposed in onDestroy together with disposable.
     */
    private var dialogTimer: Disposable? = null

    /**
     * Below API 33 the flag is true, so the prompt's positive button opens the notification
     * settings directly. The runtime POST_NOTIFICATIONS request only exists from API 33 on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        //android 13
        showSettingNotification(Build.VERSION.SDK_INT < 33)
    }

    //申请通知权限,被拒绝时再次提示
    fun checkNotficationPer() {
        // On API 33 and above the permission is requested at runtime. A denial feeds doNotAskAgain
        // back into showSettingNotification, which uses it to choose between the settings screen
        // and a fresh request.
        if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.with(this)
                    .permission("android.permission.POST_NOTIFICATIONS")
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            showSettingNotification(doNotAskAgain)
                        }

                        // A grant needs no further action here.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        }
                    })
        } else {
            // Below API 33 there is no runtime request, so the prompt goes straight to the
            // settings path.
            showSettingNotification(true)
        }
    }

    //通知未开启时,每个版本只提示一次
    private fun showSettingNotification(doNotAskAgain: Boolean) {
        // Does nothing while notifications are already enabled.
        if (!NotificationsCheckUtil.areNotificationsEnabled(this)) {
            // The key joins the version name with a suffix; version name 1.2 gives
            // "1.2NOTIFICATION". The flag is set to "1" before the dialog shows, so any later call
            // in the same version, including one from onDenied, returns without a dialog. A new
            // version name starts from the default "0".
            val key = getAppVersionName() + "NOTIFICATION"
            if (Hawk.get<String>(key, "0") == "0") {
                Hawk.put(key, "1")
                OneTextDialog.Builder(this)
                        .no(ELContext.getContext()
                                .getString(com.ixsavo.www.R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext()
                                .getString(com.ixsavo.www.R.string.resource_7abe1c026eacfd96cbf2c8c778f42c02))
                        .title(ELContext.getContext()
                                .getString(com.ixsavo.www.R.string.resource_00743fbf82be307a89e4ebf5087dc4e3))
                        .message(ELContext.getContext()
                                .getString(com.ixsavo.www.R.string.resource_0986fee27597eadbc92fb5e55ffa17b1))
                        .setNegativeButton { it.dismiss() }
                        .setPositiveButton { dialog, _ ->
                            if (doNotAskAgain) {
                                // Reached when doNotAskAgain is true, meaning API below 33 or a
                                // denial the system will not ask about again.
                                NotificationsCheckUtil.goToNotificationSetting(this)
                            } else {
                                // Otherwise the runtime request is made again.
                                checkNotficationPer()
                            }
                            dialog.dismiss()
                        }
                        .build()?.show()
            }
        }
    }

    /**
     * The most recently shown bottom sheet, kept so onPause can dismiss it.
     */
    private var bottomSheetFragment: BlankBottomSheetDialogFragment? = null

    override fun initData() {
        //接收底部弹窗消息监听;
        LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java)
                .observe(this, Observer { list ->
                    bottomSheetFragment = BlankBottomSheetDialogFragment()
                    // Every event creates a new sheet. The event object is passed as a parcelable
                    // argument under "list".
                    val bundle = Bundle()
                    bundle.putParcelable("list", list)
                    bottomSheetFragment?.arguments = bundle
                    bottomSheetFragment?.show(supportFragmentManager, "bottomSheetFragment")
                })

        // Reports the failure when user info exists, then calls toLogin outside the try, so
        // navigation to login happens even when reporting throws.
        LiveEventBus.get("LOGINFAILURE", String::class.java)
                .observe(this@MainActivity, { errorCode ->
                    try {
                        val errorMap = HashMap<String, String>()
                        var userInfo = getUserInfo()
                        if (userInfo != null) {
                            // Uses the email when the phone is an empty string. Otherwise it uses
                            // the phone, even when the phone is null, in which case "null" appears
                            // in the report.
                            val account = if (userInfo.userInfo?.phone?.isEmpty() == true) userInfo.userInfo?.email else userInfo.userInfo?.phone
                            // The comma-joined fields are: last online time (or "0"), lastUpdate,
                            // the current date string, aliUserId, account, UUID (or "0"), app
                            // version and the error code. The same value is stored twice: under
                            // the snowId text (which reads "null" when snowId is null) and under
                            // "token".
                            errorMap.put((userInfo.userInfo?.snowId.toString()), "${getLastOnlineTime() ?: "0"},${userInfo.userInfo?.lastUpdate},${DateJavaUtil.getStringDate3()},${userInfo.userInfo?.aliUserId},${account},${getUUID() ?: "0"},${AppUtils.getAppVersionName()},${errorCode}")
                            errorMap.put("token", "${getLastOnlineTime() ?: "0"},${userInfo.userInfo?.lastUpdate},${DateJavaUtil.getStringDate3()},${userInfo.userInfo?.aliUserId},${account},${getUUID() ?: "0"},${AppUtils.getAppVersionName()},${errorCode}")
                            UmengAction.umentEventAction(this@MainActivity, "JKC_ALI_API_401", errorMap)
                        }
                    } catch (e: Exception) {

                    }
                    toLogin()
                })
        // Only reports and never navigates. The snowId entry ends with the request body, while the
        // "token" entry ends with the whole tokenRequest as text.
        LiveEventBus.get("LOGINFAILURE2", TokenRequest::class.java)
                .observe(this@MainActivity, { tokenRequest ->
                    try {
                        val errorMap = HashMap<String, String>()
                        var userInfo = getUserInfo()
                        if (userInfo != null) {
                            val account = if (userInfo.userInfo?.phone?.isEmpty() == true) userInfo.userInfo?.email else userInfo.userInfo?.phone
                            errorMap.put((userInfo.userInfo?.snowId.toString()), "${getLastOnlineTime() ?: "0"},${userInfo.userInfo?.lastUpdate},${DateJavaUtil.getStringDate3()},${userInfo.userInfo?.aliUserId},${account},${getUUID() ?: "0"},${AppUtils.getAppVersionName()},${tokenRequest?.requestBody}")
                            errorMap.put("token", "${getLastOnlineTime() ?: "0"},${userInfo.userInfo?.lastUpdate},${DateJavaUtil.getStringDate3()},${userInfo.userInfo?.aliUserId},${account},${getUUID() ?: "0"},${AppUtils.getAppVersionName()},${tokenRequest}")
                        }
                        // Only codes 10050 and 10061 are sent, each under its own event name.
                        // Without user info the map stays empty but is still sent.
                        if (tokenRequest?.code == 10050) {
                            UmengAction.umentEventAction(this@MainActivity, "JKC_login_10050", errorMap)
                        } else if (tokenRequest?.code == 10061) {
                            UmengAction.umentEventAction(this@MainActivity, "JKC_login_10061", errorMap)
                        }
                    } catch (e: Exception) {

                    }
                })
        // Looks up the notified iotId in HomeNewRobotFragment.listDeviceBinded and uses the first
        // match's nickname. A null event or no match shows nothing. These events come from the
        // downstream listener below when the operation is Unbind.
        LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java)
                .observe(this@MainActivity, { notify ->

                    val list = notify?.let { n ->
                        HomeNewRobotFragment.listDeviceBinded.filter { it.iotId == n.value?.iotId }
                    }
                    if (!list.isNullOrEmpty()) {
                        showUnBindDialog(list[0].nickName)
                    }
                })
        //被解绑
        LiveEventBus.get("DELETE_DEVICE", DeviceBinded::class.java)
                .observe(this@MainActivity, { entity ->
                    showUnBindDialog(entity.nickName)
                }
                )
    }

    /**
     * The dialog is built on whatever activity is on top, on that activity's UI thread, so it can
     * appear even when this screen is not in front.
     */
    private fun showUnBindDialog(nickName: String?) {
        if (dialog == null || !dialog!!.isShowing) {
            getTopActivity().runOnUiThread {
                dialog = getTopActivity().showCustomAlertDialog(com.ixsavo.www.R.layout.dialog_wifi_unbind, {
                    val textView =
                            it.findViewById<AppCompatTextView>(com.ixsavo.www.R.id.appCompatTextView15)
                    // Fills the format string with the device nickname, or with a fallback string
                    // when the nickname is null.
                    textView.text = String.format(
                            ELContext.getContext()
                                    .getString(com.ixsavo.www.R.string.resource_bb8b3a8bea5792950869fc9b2476b7e7),
                            nickName ?: ELContext.getContext()
                                    .getString(com.ixsavo.www.R.string.resource_871aaa2a6965f4766fc5d7656b989795)
                    )
                    val mSure =
                            it.findViewById<View>(com.ixsavo.www.R.id.mSure)
                    // The confirm button only dismisses the dialog.
                    mSure.click {
                        it.dismiss()
                    }
                })
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Key code 4 is the platform back key. It is consumed here and handled by exit instead
            // of the default back behavior.
            4 -> {
                exit()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //两次返回间隔不超过2秒时退出
    private fun exit() {
        // Presses at 0 ms and 1500 ms give a gap of 1500, which is not over 2000, so the app
        // exits. Presses at 0 and 2500 show the toast again and reset the time. The first press
        // always shows the toast, because exitTime starts at 0.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(ELContext.getContext().getString(com.ixsavo.www.R.string.resource_4b121acd24fd4aa29f0849ce66100ecd))
            exitTime = System.currentTimeMillis()
        } else {
            // Ends the whole process, not only this activity.
            exitProcess(0)
        }
    }


    /**
     * 长连接
     */
    private fun appConnect() {
        // 取消长连接状态监听回调
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        // Both listeners are removed before startConnect and registration, so each reconnect
        // re-adds them instead of layering them.
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        val config = MobileConnectConfig()
        MobileChannel.getInstance().startConnect(this, config, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
    }

    //重连长连接
    private val connectListener =
            IMobileConnectListener { connectState ->
                // IMobileConnectListener.MobileConnectState 类型。
                if (MobileConnectState.CONNECTED == connectState) {
                    tag("长链接状态", "已连接")
                } else if (MobileConnectState.DISCONNECTED == connectState) {
                    tag("长链接状态", "已断开")
                    appConnect()
                } else if (MobileConnectState.CONNECTING == connectState) {
                    tag("长链接状态", "连接中")
                } else if (MobileConnectState.CONNECTFAIL == connectState) {
                    tag("长链接状态", "连接失败")
                    appConnect()
                }
            }

    //设备监听
    private val listener: IMobileDownstreamListener = object : IMobileDownstreamListener {
        override fun onCommand(topic: String, msg: String) {
            tag("物模型监听回调", "topic: $topic \r\n msg: $msg")
            // The properties topic must match exactly, while the other two topics are matched by
            // substring. The checks run in order, so a topic matching more than one goes to the
            // first branch that fits.
            if (topic == "/thing/properties") {
                val eventBean = GsonWrapper.fromJson(
                        msg,
                        EventRobotBean::class.java
                )
                LiveEventBus.get("HOME_REFRESH_EVENT", EventRobotBean::class.java).post(eventBean)
            } else if (topic.contains("thing/event/notify")) {
                val bean = GsonWrapper.fromJson(
                        msg,
                        NotifyBean::class.java
                )
                // Only notifications whose operation is "Unbind" are forwarded, to the WIFIUNBIND
                // channel that initData observes.
                if (bean?.value?.operation=="Unbind"){
                LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java).post(bean)}

            } else if (topic.contains("/thing/status")) {
                val statusEventBean = GsonWrapper.fromJson(
                        msg,
                        StatusEventBean::class.java
                )


                // The status event is always posted. NOTONLINE is posted with the iotId only when
                // a status value exists and is not 1: a value of 0 posts it, while 1 or null does
                // not.
                LiveEventBus.get("HOME_REFRESH_STATUS_EVENT", StatusEventBean::class.java)
                        .post(statusEventBean)
                if(statusEventBean?.status?.value != null) {
                    if (statusEventBean?.status?.value != 1) {
                        LiveEventBus.get("NOTONLINE", String::class.java).post(statusEventBean?.iotId)
                    }
                }
            }
        }

        // Accepts every downstream message.
        override fun shouldHandle(s: String): Boolean {
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        tag("", "onResume")

        // Paired with the unregister calls in onPause, so device messages only reach this activity
        // while it is resumed.
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        MobileChannel.getInstance().registerConnectListener(true, connectListener)
        // With a stored crash_count of 2 or more, a dialog offers to clear the cache and relaunch.
        // The dialog is built once and reused, and it is shown only when it is not already
        // showing.
        val count = Hawk.get("crash_count", 0)
        if (count != null && count >= 2) {
            if (oneTextDialog == null) {
                oneTextDialog = OneTextDialog.Builder(this@MainActivity)
                        .message(getString(com.ixsavo.www.R.string.resource_app_crash))
                        .yes(getString(com.ixsavo.www.R.string.resource_relogin))
                        .setPositiveButton { dialog, which ->
                            //清除缓存
                            ELContext.cleanCache()
                            dialog.dismiss()
                            // Restarts the app after the cache has been cleared.
                            AppUtils.relaunchApp()
                        }.build()
            }
            if (oneTextDialog != null && !oneTextDialog!!.isShowing) {
                oneTextDialog!!.show()
            }
        }

        // Called on every resume. asyncIot disposes the previous timer first, so timers do not
        // accumulate.
        asyncIot()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running timers when the activity is destroyed.
        dialogTimer?.dispose()
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the latest bottom sheet so it does not stay over the screen after the activity
        // leaves the foreground.
        bottomSheetFragment?.dismiss()
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)

    }

    /**
     * Sets a fade window animation before recreating the activity.
     */
    private fun recreateActivity(){
        window.setWindowAnimations(com.ixsavo.www.R.style.WindowAnimationFadeInOut);
        recreate()
    }


    override fun recreate() {
//重建前移除所有Fragment,防止出现重叠Fragment
        try {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach {
                transaction.remove(it)
            }
            // Allows state loss because this may run after the state has been saved. If removal
            // throws, the stack trace is printed and super.recreate still runs.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }


    //每3分钟刷新一次IoT凭证
    fun asyncIot(){
        disposable?.dispose()
        // An initial delay of 0 means the first refresh runs immediately, then every 3 minutes.
        // Both the subscription and the callback run on the io scheduler.
        disposable=    io.reactivex.Observable.interval(0, 3, TimeUnit.MINUTES) //定时时间
                .subscribeOn(Schedulers.io()) //子线程
                .observeOn(Schedulers.io()) //回调在子线程
                .subscribe{
                    // Both refresh callbacks are empty, so success and failure are ignored. If
                    // getInstance returns null, that tick is skipped.
                    IoTCredentialManageImpl.getInstance(appContext)?.asyncRefreshIoTCredential(object : IoTCredentialListener {
                        override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData) {

                        }

                        override fun onRefreshIoTCredentialFailed(ioTCredentialManageError: IoTCredentialManageError) {

                        }
                    })
                }

    }

    override fun onStop() {
        super.onStop()
        // Only logs the stop.
        LogUtilZb.i("","onStop")

    }
}
