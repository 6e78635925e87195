/*
 * Builds the robot's secondary settings screen: a list of entries that each open another screen,
 * send a device property, or show a dialog, most of them only after a network check. Live state
 * arrives in two ways. LiveEventBus channels write the work mode and station state into fields and
 * pass robot events to eventRefreshUI. onResume pulls robot properties and OTA status through
 * IPCManager callbacks. The click handlers in initData read those fields at click time, so remote
 * control behaviour follows the latest values received. The isPause flag drops station events that
 * arrive while the screen is in the background, and the two dialog fields keep at most one of each
 * water station dialog showing.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRecordExceptionClicked
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.setRecordExceptionClicked
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMoreSettingBinding
import com.ixsavo.module_robot.utils.isShowBaseStation
import com.ixsavo.module_robot.utils.isSupportDrySwitch
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils
import landeno.ui.MyAction
import kotlinx.coroutines.launch

class RobotMoreSetting : BaseActivity<RobotHomeViewModel, ActivityMoreSettingBinding>() {
    /**
     * Each opener dismisses the other dialog first, so this class never shows the online and
     * offline dialogs together.
     */
    private var onlineDialog: AlertDialog? = null
    private var notOnlineDialog: AlertDialog? = null

    /**
     * Obtained through viewModels() and used here only to send the clean-record click report.
     */
    private val requestRobotMoreSettingViewModel: RobotHomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        // MyAction.showWxApplet only controls whether the mini program entry is visible; its click
        // handler is wired in initData either way.
        if (MyAction.showWxApplet()) {
            mDatabind.mWechatApplet.visibility = View.VISIBLE
        } else {
            mDatabind.mWechatApplet.visibility = View.GONE
        }
        // A device with owned equal to 0 loses the share and OTA entries and their divider lines.
        // A null deviceBinded or any other owned value keeps them. getOtaStatus checks the same
        // field and queries only when owned is 1.
        if (deviceBinded != null && deviceBinded!!.owned == 0) {
            showGone(mDatabind.share, mDatabind.mshareLine, mDatabind.ota, mDatabind.mOtaLine)
        }
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    private fun initEvent() {
        // The observers are tied to this activity's lifecycle through observe(this). Null events
        // are skipped here, and eventRefreshUI does its own filtering.
        LiveEventBus.get<EventRobotBean>("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            if (it != null) {
                eventRefreshUI(it)
            }
        }
        // The value is only stored here; the remote control click reads mWorkModel to choose which
        // dialog to show.
        LiveEventBus.get<Int>("ROBOT_WORK_MODEL", Int::class.java).observe(this){
            mWorkModel = it
        }
        // The value is only stored here; the remote control click uses it to decide whether a
        // station notice or confirmation comes first.
        LiveEventBus.get<Int>("ROBOT_WORK_STATION_STATE", Int::class.java).observe(this) {
            workStationState = it
        }
    }

    /**
     * True between onPause and onResume. eventRefreshUI returns early while it is set, so station
     * updates in that window are lost rather than replayed; onResume re-reads the robot properties
     * instead.
     */
    private  var isPause = false;

    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        // The event is serialized only to test for a key. Gson leaves out null fields by default,
        // so the text contains "workStationMotorState" when that field is set somewhere in the
        // event, or when some string value happens to contain those words.
        val gson = Gson().toJson(eventRobotBean)
        if (gson.contains("workStationMotorState")) {
            Log.e("eventRobotBean", "robotSetting");
            //界面已退到后台时不更新UI
            if(isPause){
                return
            }
            // This nested null check is still needed because the text match can hit anywhere in
            // the JSON, not only at items.workStationMotorState.
            if(eventRobotBean?.items?.workStationMotorState != null){
                // Only devices for which isSupportP102 holds go on. getWaterAssemblyOnLineCode
                // turns the motor state value into a code, and the UI changes only when
                // isStationWaterBoxStatusChanger returns true for that code. A code of 1 shows the
                // base station entry and the online dialog. Any other code hides the entry and
                // shows the offline dialog.
                if (isSupportP102(deviceBinded?.iotId, robotAllStatus)){
                    val waterAssemblyOnLine = getWaterAssemblyOnLineCode(eventRobotBean?.items?.workStationMotorState?.value)
                    if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, waterAssemblyOnLine)){
                        if (waterAssemblyOnLine == 1) {
                            mDatabind.mBaseStationtSetting.visibility = View.VISIBLE
                            showWaterOnlineDialog()
                        } else {
                            mDatabind.mBaseStationtSetting.visibility = View.GONE
                            showWaterOfflineDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the base station entry's visibility in three tiers. If isShowBaseStation holds for the
     * product key or isSupportDrySwitch holds for the status, the entry is shown. Otherwise,
     * P102-capable devices show it only while isWaterAssemblyOnLine is true for the current motor
     * state. Every other device hides it. The first branch only ever makes the entry visible.
     */
    fun updateBaseStationUI(){
        if (deviceBinded?.productKey.isShowBaseStation() || robotAllStatus.isSupportDrySwitch()){
            //带基站的机型或支持烘干开关时显示基站设置
            showVisibility(mDatabind.mBaseStationtSetting)
        }
        else if (isSupportP102(deviceBinded?.iotId, robotAllStatus)){
            val supportP102 = isWaterAssemblyOnLine(robotAllStatus?.data?.workStationMotorState?.value)
            mDatabind.mBaseStationtSetting.visibility = if (supportP102) View.VISIBLE else View.GONE
        }
        else{
            mDatabind.mBaseStationtSetting.visibility = View.GONE
        }
    }
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // The flag is read twice. A value of 1 shows the clean-record red dot, 0 hides it, and any
        // other value leaves the dot as it was. The clean-records click sets the flag to 0, which
        // is what hides the dot on return.
        if (isRecordExceptionClicked(deviceBinded?.iotId) == 1) {
            mDatabind.mRedPont.visibility = View.VISIBLE
        } else if (isRecordExceptionClicked(deviceBinded?.iotId) == 0) {
            mDatabind.mRedPont.visibility = View.GONE
        }
        // Both requests run on every resume, so the screen refreshes after the user comes back
        // from any sub-screen opened below.
        getRobotProperties()
        getOtaStatus()
    }

    /**
     * 获取机器当前状态
     */
    private fun getRobotProperties() {
        // The response goes to applyRobotProperties inside lifecycleScope, which dispatches on the
        // main thread by default and does not run the block once the activity is destroyed.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback { _, response ->
                lifecycleScope.launch {
                    applyRobotProperties(response)
                }
            })
    }

    private fun getOtaStatus() {
        // Only owners ask for the OTA list. A null response or any code other than 200 leaves the
        // OTA dot unchanged. The data is parsed from its string form, and the dot shows only when
        // status is exactly "TO_BE_UPGRADED". View changes go through runOnUiThread, so they run
        // on the main thread whatever thread delivers the callback.
        if (deviceBinded != null && deviceBinded!!.owned == 1) {
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaListInfo(
                deviceBinded?.deviceName,
                AliDefault2Callback(false) { _, response ->
                    if (response != null && response.code == 200) {
                        val ota =
                            GsonWrapper.fromJson(response.data.toString(), Ota::class.java)
                        runOnUiThread {
                            if (ota?.status == "TO_BE_UPGRADED") {
                                // The safe call skips the update when the binding's mOtaPoint is
                                // null.
                                mDatabind.mOtaPoint?.apply {
                                    visibility = View.VISIBLE
                                }
                            } else {
                                mDatabind.mOtaPoint?.apply {
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                })
        }
    }

    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Read by eventRefreshUI and updateBaseStationUI for the P102 and base station checks. Every
     * access goes through safe calls or extension functions that accept null.
     */
    var robotAllStatus: RobotAllStatus? = null
    @JvmField
    var mWorkModel: Int? = 0
    @JvmField
    var workStationState: Int? = 0
    @JvmField
    var mSubMode: Int? = 0

    override fun initData() {
        // S01 products open a separate map manager screen, and all other products share one route.
        // Every entry below checks the network first and shows the same message when it is down.
        mDatabind.mMap.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                if (isProductS01(deviceBinded?.productKey)){
                    JumpUtils.JumpActivityWithParceble("/robot/MapManagerS01Activity", deviceBinded)
                }else{
                    JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
                }
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mRobotSetting.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/RobotThreeSetting", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mBaseStationtSetting.click {
            if (isNetworkAvailable(this)) {
                // Same S01 split as the map entry, applied to base station settings.
                if (isProductS01(deviceBinded?.productKey)){
                    JumpUtils.JumpActivityWithParceble(this, "/robot/BaseStationSettingS01Activity", deviceBinded)
                }else{
                    JumpUtils.JumpActivityWithParceble(this, "/robot/BaseStationSettingActivity", deviceBinded)
                }
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mReservation.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/ReservationActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mCleanRecords.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // The order keeps the red dot right. The click is reported, the record-exception
                // flag is set to 0, and then the records screen opens. When the user comes back,
                // onResume reads 0 and hides mRedPont.
                requestRobotMoreSettingViewModel.clickRecord(
                    ClickRecordReq(
                        deviceBinded?.deviceName, PRODUCT_ID, com.ixsavo.module_base.util.getUserId(), getUserToken()
                    )
                )
                setRecordExceptionClicked(deviceBinded?.iotId, 0)
                JumpUtils.JumpActivityWithParceble("/robot/CleanRecordActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.consumables.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivityWithParceble("/robot/ConsumablesActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.remoteControl.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // The work mode chooses the dialog. Mode 2 always asks to stop cleaning first, and
                // stopClean opens remote control only after the device accepts. Modes 13 and 19
                // check the station state, then fall back to the same stop dialog. Any other mode,
                // including the default 0 or null, checks the station state and otherwise opens
                // remote control at once.
                when (mWorkModel) {
                    2 -> {
                        OneTextBlodDialog.Builder(_mActivity).yes(
                            ELContext.getContext()
                                .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        ).no(
                            ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                        ).message(
                            ELContext.getContext()
                                .getString(R.string.resource_6689949c10380bd0c0d21636898342ae)
                        )
                            .setPositiveButton { _, _ ->
                                stopClean()
                            }.setNegativeButton(DismissOneTextBlodDialog).build()?.show()
                    }
                    13, 19 -> {
                        // Trace: with mode 13 and station state 5, a confirmation is shown whose
                        // OK opens remote control. With mode 13 and state 0, this when does
                        // nothing, and the stop-cleaning dialog below appears.
                        when (workStationState) {
                            // States 1 to 4 only show a notice. Its OK only closes it, so remote
                            // control is not opened.
                            1, 2, 3, 4 -> {
                                OneTextDialog.Builder(_mActivity).yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                ).message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8)
                                ).setNegativeButton {
                                }.setPositiveButton(DismissOneTextMessageDialog).build()?.show()
                                // Returns from the click lambda only, so the stop-cleaning dialog
                                // below is not shown as well.
                                return@clickNoOneRepeat
                            }
                            // State 5 only asks for confirmation. Its OK opens remote control
                            // directly, without the pause request that stopClean sends.
                            5 -> {
                                OneTextDialog.Builder(_mActivity).no(
                                    ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                ).yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                ).message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)
                                ).setNegativeButton(DismissItemDialog).setPositiveButton { _, _ ->
                                    JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                                }.build()?.show()
                                return@clickNoOneRepeat
                            }
                            else -> {}
                        }
                        // Reached for station states outside 1 to 5, or null. Its OK pauses the
                        // robot through stopClean before remote control opens.
                        OneTextBlodDialog.Builder(_mActivity).yes(
                            ELContext.getContext()
                                .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                        ).no(
                            ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                        ).message(
                            ELContext.getContext()
                                .getString(R.string.resource_6689949c10380bd0c0d21636898342ae)
                        )
                            .setPositiveButton { _, _ ->
                                stopClean()
                            }.setNegativeButton(DismissBoldTextDialog).build()?.show()
                    }
                    else -> {
                        // Same station-state checks as the 13 and 19 branch, but with different
                        // dismiss listeners and a direct jump at the end instead of a stop dialog.
                        when (workStationState) {
                            1, 2, 3, 4 -> {
                                OneTextDialog.Builder(_mActivity).yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                                ).message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8)
                                ).setNegativeButton {
                                }.setPositiveButton(DismissTextMessageDialog).build()?.show()
                                return@clickNoOneRepeat
                            }
                            5 -> {
                                OneTextDialog.Builder(_mActivity).no(
                                    ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                                ).yes(
                                    ELContext.getContext()
                                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                                ).message(
                                    ELContext.getContext()
                                        .getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1)
                                ).setNegativeButton(DismissTextDialogOnly).setPositiveButton { _, _ ->
                                    JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                                }.build()?.show()
                                return@clickNoOneRepeat
                            }
                            else -> {}
                        }
                        // Reached only when no station dialog returned early. For example, mode 0
                        // with station state 0 goes straight to remote control.
                        JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                    }
                }
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.share.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // initView hides this entry when owned is 0.
                JumpUtils.JumpActivityWithParceble(_mActivity, "/robot/MyShareListDetailsActivity", deviceBinded)
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }
        mDatabind.ota.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // Request code 11 pairs with onActivityResult, which closes this screen when the
                // OTA screen returns result 1.
                JumpUtils.JumpActivityWithParcebleForResult(
                    this,
                    "/robot/RobotOtaDetailActivity",
                    deviceBinded,
                    11
                )
            } else {
                ToastUtil.showTextToas(
                    this@RobotMoreSetting, ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mFindRobot.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // Sets FindRobot to 1 on the device. The callback does not examine the result. The
                // no-network branch uses toast instead of ToastUtil but shows the same string.
                val keyValue: MutableMap<String, Any> =
                    HashMap()
                keyValue["FindRobot"] = 1
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(keyValue, AliDefault2Callback(false) { _, _ ->
                    })
            } else {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.unBind.clickNoOneRepeat {
            if (isNetworkAvailable(this)) {
                // The message depends on ownership. Owned 1 shows delete_robot1 with delete_robot2
                // as the second message. Owned 0 shows only delete_robot3. A null device or any
                // other value gives an empty message. RobotDeleteConfirmListener, given this
                // activity, handles the confirmation.
                val unbindTips: String
                var unbindIos = ""
                if (deviceBinded?.owned == 1) {
                    unbindTips = ELContext.getContext().getString(R.string.delete_robot1)
                    unbindIos = ELContext.getContext().getString(R.string.delete_robot2)
                } else if (deviceBinded?.owned == 0) {
                    unbindTips = ELContext.getContext().getString(R.string.delete_robot3)
                } else {
                    unbindTips = ""
                }
                OneTextDialog.Builder(_mActivity).yes(
                    ELContext.getContext()
                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                ).no(
                    ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                ).message(
                    unbindTips
                ).messageOther(unbindIos)
                    .setPositiveButton(RobotDeleteConfirmListener(this))
                    .setNegativeButton(DismissDeleteDialog).build()?.show()
            } else {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
            }
        }

        mDatabind.mWechatApplet.click {
            val appId = "YOUR_WECHAT_APP_ID" // 微信开放平台应用id
            // The API object is null-checked. If it is null or WeChat is not installed, a message
            // is shown instead of launching the mini program.
            val api: IWXAPI? = WXAPIFactory.createWXAPI(this, appId)
            if (api != null && api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINIPROGRAM_ID" // 小程序原始id
                req.path =
                    "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3DYOUR_ALIAS%26kdt_id%3DYOUR_SHOP_ID"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883)
                )
            }
        }
    }


    /**
     * 停止清扫
     */
    fun stopClean() {
        // Sets PauseSwitch to 1. Remote control opens only when the response is non-null with code
        // 200; otherwise nothing further happens. The remote control confirmation dialogs call
        // this method.
        val map: MutableMap<String, Any> = HashMap()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback { _, response ->
                if (response != null && response.code == 200) {
                    JumpUtils.JumpActivityWithParceble("/robot/RemoteControlActivity", deviceBinded)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the OTA request code. Result 1 closes this screen through onBackPressed, and any
        // other result keeps it open.
        if (requestCode == 11 && resultCode == 1) {
            onBackPressed()
        }
    }

    private fun showWaterOnlineDialog() {
        notOnlineDialog?.dismiss()
        // A new online dialog is built only when none exists or the previous one is no longer
        // showing, so repeated online events do not open more copies. Both dialogs use the same
        // layout with different setup objects.
        if (onlineDialog == null || onlineDialog?.isShowing == false) {
            onlineDialog =
                showCustomAlertDialog(
                    R.layout.dialog_water_station,
                    WaterOnlineDialogSetup
                )
        }
    }

    private fun showWaterOfflineDialog() {
        // Mirrors the online case, dismissing the online dialog first. This call also passes
        // Gravity.CENTER and false to showCustomAlertDialog.
        onlineDialog?.dismiss()
        if (notOnlineDialog == null || notOnlineDialog?.isShowing == false) {
            notOnlineDialog =
                showCustomAlertDialog(
                    R.layout.dialog_water_station,
                    WaterOfflineDialogSetup,
                    Gravity.CENTER,
                    false
                )
        }
    }

}
