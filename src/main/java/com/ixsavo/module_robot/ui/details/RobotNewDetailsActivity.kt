/*
 * Shows one bound robot's map, status header and bottom control sheet, and turns taps into
 * property writes and service calls sent to the device whose iotId is held in deviceBinded. State
 * reaches the screen in two ways. A full pull through getRobotProperties ends in refreshUI.
 * Incremental pushes arrive on the MobileChannel downstream listener and go through
 * eventRefreshUI, which picks its sections by testing the raw JSON for property names. Both paths
 * write shared fields such as mWorkMode, mSubMode, workStationType, CLEAN_MODE, robotMap and the
 * room-order lists, then repaint through workMode, robotNormalStatusMode,
 * refreshBottomAndHeadCleanStatus and the ldMapUtils map wrapper. Listeners are registered in
 * initView, re-registered by appConnect whenever onResume finds the channel not connected, and
 * removed in onDestroy together with the timers, animations and heartbeat.
 */
package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.InternetState
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.AirDryingTime
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MidBrushRaise
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.NotifyBean
import com.ixsavo.module_base.data.NotifyErrorEventBean
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.OtaEventBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.StatusEventBean
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.data.WorkStationProperty
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.utils.isSupportGetRobotErrorMsg
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils
import landeno.view.banner.MultipleTypesAdapter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.os.Bundle
import android.os.StrictMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.ext.getAppVersion
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.lifecycle.KtxActivityManger
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.getSystemSettinCache
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.util.getRobotCategoryData
import com.ixsavo.module_base.util.isGuideFirst
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_base.util.isSupportMultiCleanMode
import com.ixsavo.module_base.util.isSupportOrderSweepMop
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.utils.isSupportPartClean
import com.ixsavo.module_robot.utils.isSupportRotateMap
import com.ixsavo.module_robot.utils.isSupportSelfClean
import java.util.Locale
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.OtaStep
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.applySchedulers
import com.ixsavo.module_base.util.setNoticeStationUpgrade
import com.ixsavo.module_base.util.setOtaInfo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import com.google.gson.reflect.TypeToken
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.module_base.data.EventErrorSubCode
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.ext.getColor
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationWetting
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.getWaterAssemblyOnLineCode
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_base.util.setCleanModeOfWorkMode
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_robot.utils.checkSweepAfterDrag
import com.ixsavo.module_robot.utils.getStatusTv
import com.ixsavo.module_robot.utils.isSupportRoomCleanValueDesc
import galvenix.ui.details.RobotNewDetailsAction
import android.view.Gravity
import com.ixsavo.module_base.constant.ProductType
import com.ixsavo.module_base.util.getBaseStationType
import com.ixsavo.module_base.util.isStationBlow
import com.ixsavo.module_base.alapi.mqtt.RobotHeartBeat
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isNewMap
import android.annotation.SuppressLint
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.util.getBaseLightBaseStationVersion
import com.ixsavo.module_base.util.getFastMapOfWorkMode
import com.ixsavo.module_base.util.is126FastMap
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isSupportBaseLight
import java.lang.reflect.Type
import android.content.DialogInterface
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.util.isRobotBashWash
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.setIsManualPauseTask
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.utils.isShowRobotBreath
import com.ixsavo.module_robot.utils.isSupportCapability
import com.ixsavo.module_robot.view.MapEditLdialog
import landeno.util.MapColor
import com.blankj.utilcode.util.VibrateUtils
import com.ixsavo.module_base.ext.getString as getResString
import com.ixsavo.module_base.util.isFastMap
import com.ixsavo.module_base.util.isRelocation
import com.ixsavo.module_base.util.isRobotBackCharge
import com.ixsavo.module_base.util.isRobotChargeLowEnum
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelf
import com.ixsavo.module_base.util.isStationDusting
import com.ixsavo.module_robot.view.CleanSetdialog
import com.ixsavo.module_base.util.isRobotBackChargeEnum
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotChargeEnum
import com.ixsavo.module_base.util.isRobotCleanSelfSimple
import com.ixsavo.module_base.util.isStationDustingEnum
import com.ixsavo.module_base.view.OneTextDialog
import android.graphics.BitmapFactory
import android.view.KeyEvent
import com.ixsavo.module_base.ext.ShowAlertMatchDialog
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.getStopFastMapOfWorkMode
import com.ixsavo.module_base.util.isRobotStop
import com.ixsavo.module_base.util.setFatMapOfWorkMode
import com.ixsavo.module_base.util.setStopFatMapOfWorkMode
import com.ixsavo.module_base.util.log.LogUtilZb
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.util.setFatMapOf126
import com.alibaba.fastjson.JSONObject
import com.ixsavo.module_robot.utils.isSupportCleanOrderHistoryDesc
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.module_base.constant.mark_0_7
import com.ixsavo.module_base.constant.mark_16_23
import com.ixsavo.module_base.constant.mark_8_15
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.MapManagerInfo
import com.ixsavo.module_base.ext.ShowNpsAlertDialog
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ixsavo.module_base.data.ClickRecord
import com.ixsavo.module_base.util.getNoticeStationUpgrade
import com.ixsavo.module_base.util.setRecordExceptionClicked
import com.ixsavo.module_base.util.isRobotCharge
import com.ixsavo.module_base.util.isRobotChargeLow
import com.ixsavo.module_base.util.isSubModeCleaning
import java.util.HashMap
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.ext.util.toHtml
import com.ixsavo.module_base.ext.view.clickLong
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.util.isBaseStationVersion102
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.constant.addWaterPumpErrorMask
import com.ixsavo.module_base.constant.chargeErrorMask
import com.ixsavo.module_base.constant.cleanThePanMask
import com.ixsavo.module_base.constant.draingeErrorMark
import com.ixsavo.module_base.constant.fanErrorMark
import com.ixsavo.module_base.constant.injectionWaterPumpErrorMask
import com.ixsavo.module_base.constant.scuttlebuttEmptyMark
import com.ixsavo.module_base.constant.sewagePumpErrorMark
import com.ixsavo.module_base.constant.slopPailFullMark
import com.ixsavo.module_base.constant.topPoleMotorErrorMark
import com.ixsavo.module_base.data.UltCodeSubValue
import com.ixsavo.module_base.util.CleaningFluidNormal
import com.ixsavo.module_base.util.CleaningFluidPump
import com.ixsavo.module_base.util.getCleanModeOfWorkMode
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_robot.utils.setMapType
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.PushMsg
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.view.guide.Curtain
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_base.view.guide.shape.RoundShape
import galvenix.ui.details.GuideAction
import com.ixsavo.module_base.view.setTypeFaceStyle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.util.isSwitchGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_robot.utils.isNeedShowHurrican
import java.util.Timer
import kotlin.concurrent.schedule
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.module_base.util.setNewMap
import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import com.ixsavo.module_robot.utils.isMapLess50
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Parcelable
import com.ixsavo.module_robot.utils.isRobotUUidEmpty
import com.ixsavo.module_robot.utils.isSupportBackWash
import com.ixsavo.module_base.util.ToastUtil

/**
 * 设备详情页面
 * Robot detail screen. It draws the map and bottom sheet, listens on the MobileChannel long
 * connection, and shows or hides controls by product key and cached system settings.
 * Screen for one bound robot; property writes go to the device whose iotId is in deviceBinded.
 * NAME_SHADOWING covers the inner clickIndex redeclared inside the dialog callback of
 * clickCleanMode.
 */
@Suppress("SpellCheckingInspection", "UNCHECKED_CAST", "NAME_SHADOWING")
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {


    /**
     * Sends the cloud and device requests whose results come back as LiveData: error details,
     * system settings, NPS, OTA version, station-upgrade notice, map rotation, fast-map countdown
     * and the start-clean invocation. createObserver and initData observe those results, so a new
     * request type needs an observer there before its result can reach the screen.
     */
    val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()


    /**
     * Used only for getRobotLatestErrorMsg on product keys that support reading the robot's last
     * error. Its result is passed back to getRobotErrorDetails in createObserver. A failed result
     * hides the robot error banner.
     */
    private val messageViewModel: MessageViewModel by viewModels()
    // 记录oldUuid oldMapId
    private var oldUuid: String? = null
    /**
     * showFastMap captures these from robotMap when it first opens the fast-mapping dialog.
     * isSamePreviousLocalMap then compares them with robotMap1, so that a pushed map which is
     * still the pre-mapping one is not presented as the new result.
     */
    private var oldMapId: Int? = null
    /**
     * Set by startClean when the stuck-wheel warning is built. When workMode later sees mode 1 or
     * 2 while this dialog is showing, it dismisses the dialog and records the wheel as not stuck.
     */
    private var mMasterWheelDialog: AlertDialog? = null
    /**
     * Full-width fast-mapping progress dialog. showFastMap creates it only when it is not already
     * showing. fastStartSubMode, fastWorkStartSubMode and the countdown expiry dismiss it once
     * mapping ends, and fastWorkStartSubMode also nulls it.
     */
    private var mFastAlertDialog: AlertDialog? = null
    /**
     * The online and offline water-assembly dialogs exclude each other: each show method first
     * dismisses the other one, then returns early if its own dialog is already visible. As a
     * result at most one of them is on screen, and a repeated push does not stack copies.
     */
    private var onlineDialog: AlertDialog? = null
    private var notOnlineDialog: AlertDialog? = null
    /**
     * Guards showUnBindDialog. A second unbind push for another device is ignored while this
     * dialog is visible, and a new one is built only after the old one is dismissed or was never
     * shown.
     */
    private var unbindDialog: AlertDialog? = null
    /**
     * Handed back through the guide adapter callback in initGuideAdapte. The bottom-sheet callback
     * dismisses it when the sheet is dragged, hidden or collapsed, so the room picker never floats
     * over a moved sheet.
     */
    private var selectRoomDialog: AlertDialog? = null
    /**
     * Nullable, and nearly every device call reads iotId, productKey or nickName through ?. on it.
     * The connect listener returns early while it is null. This class never assigns it. initView
     * already reads nickName and productKey, so whatever sets it has to do so before initView
     * runs, or those views are built for a null device.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null


    /**
     * Set when the fast-map button is tapped. While it is true and the pushed map still matches
     * the pre-mapping one, eventRefreshUI keeps the stop button disabled and the fast-map view
     * hidden. fastStartSubMode, fastWorkStartSubMode and the countdown expiry clear it.
     */
    var isClickFastMap = false

    /**
     * Second map renderer, used inside the fast-mapping dialog. eventRefreshUI feeds it the same
     * base map and path data as ldMapUtils, but only while it is non-null, so pushes that arrive
     * without it are drawn on the main map alone.
     */
    var mFastMapUtils: MapViewModel? = null
    /**
     * Last work-mode value applied through workMode(). Most enable, disable and guard decisions on
     * this screen read it. Changing it only through workMode() keeps the header text, breath
     * marker, start icon, recharge and backwash buttons, and the event-bus broadcast in step.
     */
    internal var mWorkMode = 0

    /**
     * Flattened map entries taken from every MultiMapsInfo string, in both the push and the pull
     * path. isSavedMap looks for the current mapId here, and that result decides whether the
     * new-map hint appears.
     */
    private val mMultiMapInfoBeans = ArrayList<MultiMapInfoBean>()

    /**
     * Holds the 3-second OTA progress poll started by checkUpdateStatus. The OTA push handler
     * starts a new poll only when this is null or already disposed. checkFailCount and onDestroy
     * dispose it.
     */
    internal var otaDisposable: Disposable? = null

    /**
     * Stores the new state before any filtering, so onResume can tell whether to reconnect. It
     * then ignores emulator-like builds, events that arrive while the window is not visible, and a
     * missing device. Disconnected, unknown and failed states pull properties once. CONNECTED
     * hides the loading-error overlay, may send keepAppstate, and pulls properties after a
     * one-second delay.
     */
    private val connectListener = IMobileConnectListener { mMobileConnectState ->
        this.mMobileConnectState = mMobileConnectState
        //模拟器
        if (Build.MANUFACTURER == "Genymotion" || Build.MANUFACTURER.contains("Google") || Build.MODEL.contains(
                "Android SDK"
            )
        ) {
            return@IMobileConnectListener
        }
        // Copied into a local val so the null check below smart-casts, and the rest of the lambda
        // can read iotId and uuid without ?..
        val deviceBinded = this.deviceBinded
        // Dropped events are not replayed. onResume pulls a full property snapshot anyway, so a
        // hidden screen catches up when it returns.
        if (this._mActivity.window.decorView.visibility != View.VISIBLE || deviceBinded == null) {
            return@IMobileConnectListener
        }
        if (mMobileConnectState != null ) {
            tagErr(
                "设备连接",
                "智云家居连接状态 -> iotId:${deviceBinded.iotId} uuid:${deviceBinded.uuid}, $mMobileConnectState"
            )
            // MobileConnectState values not listed in either branch, such as a connecting state,
            // fall into else and change nothing.
            when (mMobileConnectState) {
                MobileConnectState.MOBILE_CONNECT_DISCONNECTED, MobileConnectState.MOBILE_CONNECT_UNKNOWN, MobileConnectState.MOBILE_CONNECT_CONNECTFAIL -> {
                    tagErr("设备连接", "建立智云家居长连接失败 设备id${deviceBinded.iotId}")
                    // A full pull keeps the screen current even when the long connection is down.
                    // The gateway dialog is dismissed because the failure has already been handled
                    // here.
                    getRobotProperties(true)
                    KtxProvider.dismissMobilGatewayDialog()
                }
                MobileConnectState.MOBILE_CONNECT_CONNECTED -> {
                    mDatabind.mLoadingError.isVisible = false
                    KtxProvider.dismissMobilGatewayDialog()
                    // 保证每次上线只调注册
                    // 重连时需要重新注册
                    val isOnline = when (KtxProvider.deviceliveStatus) {
                        is InternetState.Connected -> {
                            (KtxProvider.deviceliveStatus as InternetState.Connected).isOnline
                        }
                        else -> {
                            false
                        }
                    }
                    // keepAppstate is sent only when KtxProvider does not already hold a Connected
                    // status whose isOnline is true. Any other status, including one that is not
                    // Connected at all, counts as offline.
                    if (!isOnline) {
                        requestRobotDetailsViewModel.keepAppstate(deviceBinded.iotId)
                    }
                    // 获取设备信息
                    lifecycleScope.launch {
                        delay(1000)
                        // 一秒后再发请求
                        getRobotProperties(false)
                    }
                }
                else -> Unit
            }
        }
    }
    /**
     * 云端设备运行状态监听
     */
    private val listener = object : IMobileDownstreamListener {
        // Routes each downstream message by topic. Property pushes need an exact match. The
        // notify, events, status and OTA topics are matched with contains, in the order written,
        // and the first matching branch wins. Messages for other devices are filtered inside each
        // branch by comparing iotId.
        override fun onCommand(topic: String, msg: String) {
            tag("长链接物模型监听数据", "topic: $topic \r\n msg: $msg")
            when {
                (topic == "/thing/properties") -> {
                    // Launched on lifecycleScope, so property pushes that arrive after the
                    // activity is destroyed are not processed.
                    lifecycleScope.launch {
                        OnCommandTask(msg, this@RobotNewDetailsActivity).run()
                    }
                }
                topic.contains("thing/event/notify") -> {
                    // If the payload does not parse, or has no operation, the when below matches
                    // nothing and the push is ignored. Only the Unbind operation is handled.
                    val fromJson = GsonWrapper.fromJson(msg, NotifyBean::class.java)
                    when (fromJson?.value?.operation) {
                        "Unbind" -> {
                            // 当前设备被解绑，跳回首页
                            if (fromJson?.value?.iotId == deviceBinded?.iotId) {
                                // The device shown here was unbound. Listeners get the notify
                                // payload, and the app jumps to the home route.
                                LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java)
                                    .post(fromJson)
                                JumpUtils.JumpActivity(
                                    this@RobotNewDetailsActivity._mActivity,
                                    "/Home/MainFragment"
                                )
                            } else {
                                // 其他设备被解绑，弹窗提示
                                if (!fromJson?.value?.iotId.isNullOrBlank()) {
                                    val guest =
                                        HomeNewRobotFragment.listDeviceBinded.filter { it.iotId == fromJson?.value?.iotId }
                                    if (guest.isNotEmpty()) {
                                        showUnBindDialog(guest[0].nickName)
                                    }
                                    LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java)
                                        .post(null)
                                }
                            }
                        }
                    }
                }
                topic.contains("thing/events") -> {
                    // The event must be for this iotId, and both its type and its identifier must
                    // contain "error" in any letter case. Models that read errors locally ignore
                    // it. For the rest, ErrorCode 0 hides the robot banner and any other code
                    // fetches that code's details from the cloud.
                    val errorField = GsonWrapper.fromJson(msg, NotifyErrorEventBean::class.java)
                    if (errorField?.iotId == deviceBinded?.iotId && errorField?.type?.contains(
                            "error",
                            true
                        ) == true && errorField.identifier?.contains("error", true) == true
                    ) {
                        // 不支持本地获取错误信息的机型
                        if (!deviceBinded?.productKey.isSupportGetRobotErrorMsg()) {
                            // A missing ErrorCode is not 0, so it goes to the else branch and
                            // requests details with a null code string.
                            if (errorField.value?.ErrorCode == 0) {
                                mDatabind.mRobotErrorLl.visibility = View.GONE
                            } else {
                                // 云端请求
                                val value = errorField.value?.ErrorCode
                                requestRobotDetailsViewModel.getRobotErrorDetails("", value?.toString())
                            }
                        }
                    }
                }



                /**
                 * 设备状态
                 */
                topic.contains("/thing/status") -> {
                    // Parses the status topic. Only a status for this device changes the offline
                    // dialog.
                    val statusEventBean = GsonWrapper.fromJson(msg, StatusEventBean::class.java)


                    if (statusEventBean?.iotId == deviceBinded?.iotId) {
                    val statusValue = statusEventBean?.status?.value
                    // Any value other than 1 shows the offline dialog with this device's nickname.
                    // A value of 1, or a missing value, dismisses it.
                    if (statusValue != null && statusValue != 1) {
                        KtxProvider.showOfflineDialog(deviceBinded?.nickName)
                    } else {
                        KtxProvider.dismissOfflineDialog()
                    }
                    }
                }
                /**
                 * ota升级
                 */
                topic.contains("ota/device/forward") -> {
                    // Starts OTA polling only on S01 products, with upgradeStatus 1, while the
                    // window is visible, and only when no poll is already running.
                    val otaEvent = GsonWrapper.fromJson(msg, OtaEventBean::class.java)
                    if (otaEvent?.iotId == deviceBinded?.iotId) {
                        if (isProductS01(deviceBinded?.productKey) && otaEvent?.upgradeStatus == 1 && this@RobotNewDetailsActivity._mActivity.window.decorView.visibility == View.VISIBLE) {
                            if (otaDisposable == null || otaDisposable?.isDisposed == true) {
                                checkUpdateStatus()
                            }
                        }
                    }
                }
            }
        }

        // Accepts every topic. The filtering happens inside onCommand.
        override fun shouldHandle(topic: String) = true
    }





    /**
     * The three adapters are created in initBottomSheet, which runs inside the initView coroutine
     * after loadMap. Because they are lateinit, any read before that point, including through the
     * nullable-typed getters below, throws instead of returning null.
     */
    private lateinit var mAdapter1: ZAdapter<RoomCleanValue>
    private lateinit var mAdapter2: ZAdapter<RoomCleanValue>
    private lateinit var mAdapter3: ZAdapter<RoomCleanValue>

    /**
     * The current map, parsed from the first DevMapSend string. It is null when the list is empty.
     * isMapDataLess50, isSavedMap, checkSelectRoomOrder and the room-order builder all read it.
     */
    var robotMap: RobotMap? = null


    /**
     * Manual areas decoded from AreaInfoArray. onSetMapComplete hands them to the map view after
     * every redraw, so clearing this list removes drawn areas the next time a map is set.
     */
    val mAreas = ArrayList<SweepArea>()

    /**
     * 选中地图区域
     * robotMap为当前地图信息
     */
    val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    /**
     * 当前机器人地图信息
     */
    var robotMap1: RobotMap? = null

    /**
     * Backing lists that are submitted to mAdapter1..3. Each adapter compares the row position
     * with its list's size to hide the arrow after the last room. A list must therefore be filled
     * before it is submitted, as refreshCleaningSequence does.
     */
    private val mList1 = mutableListOf<RoomCleanValue>()
    private val mList2 = mutableListOf<RoomCleanValue>()
    private val mList3 = mutableListOf<RoomCleanValue>()


    /**
     * Auto-partition rooms decoded from AreaInfoArray. When this list is empty, pullroomCleanValue
     * returns at once, the edit button shows a toast, and updateSwitchUi shows the no-room text
     * and an empty map image.
     */
    internal val mAutoAreas = ArrayList<SweepArea>()

    /**
     * 不建图是否使用自动分区
     */
    var useAutoAreaValue: Int? = 0

    /**
     * Latest base-station state. workMode(0) resets it to 0 locally and broadcasts that. Many
     * guards compare it with the is*Enum helpers before they allow a command.
     */
    var workStationType: Int? = 0
    /**
     * 商品集合
     */
    private lateinit var mBanner: Banner<DataBean, MultipleTypesAdapter>

    /**
     * lateinit, assigned in initBottomSheet after loadMap has built the map view. Clicks that
     * collapse or expand the sheet rely on it being set.
     */
    lateinit var mBehavior: BottomSheetBehavior<*>


    /**
     * Main map renderer, built in loadMap. Every call on it uses ?., so map and path pushes that
     * arrive before loadMap finishes are not drawn. The next map push or snapshot draws them.
     */
    var ldMapUtils: MapViewModel? = null

    /**
     * 机器人工作模式
     */
    var mRobotWorkMode: WorkMode? = null

    /**
     * The sub mode picks the room tab in both refresh paths: 1 or 5 automatic, 6 selected rooms, 2
     * hand-drawn areas. fastStartSubMode reacts to 7, and mapDialogClick asks for confirmation
     * first when the sub mode is 8.
     */
    var mSubMode: SubMode? = null


    /**
     * ota模型对象
     */
    var mOta: Ota? = null

    /**
     * 机器人所有状态
     */
    @JvmField
    var robotAllStatus: RobotAllStatus? = null


    /**
     * 机器物模型状态
     */
    var mThingInfo: ThingInfo? = null


    /**
     * 烘干时间
     */
    var airDryingTime: AirDryingTime? = null


    /**
     * 中刷抬升
     */
    var midBrushRaise: MidBrushRaise? = null


    /**
     * Kept as a field so that showAirDryingTime can test whether drying is switched off without
     * the caller passing the property in.
     */
    var WorkStationProperty: WorkStationProperty? = null

    /**
     * Error detail shown in the robot banner. mMsgDetailTvClick routes by its openPath, and
     * createObserver fills it on every successful reply.
     */
    private var msgErrorDetail: MsgErrorDetail? = null

    /**
     * Error detail shown in the base-station banner. mBaseDetailTvClick routes by its openPath,
     * and the page flag and error code decide whether the details link is visible.
     */
    private var msgBaseErrorDetail: MsgErrorDetail? = null

    private var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null


    /**
     * Rocket animation in the fast-mapping dialog. fastWorkStartSubMode starts it only when it
     * exists and is not already started, and stopFastAnim cancels it. Every call on it is
     * null-safe.
     */
    internal var transYAnim: ObjectAnimator? = null

    /**
     * 区域清扫风量
     */
    private var capaValue: IntArray? = null

    /**
     * 是否选中区域清扫 开始工作时使用
     */
    var isSwitch = false

    /**
     * 当前智能房室值数组
     */
    val roomCleanValueAll = ArrayList<ArrayList<RoomCleanValue>>()

    /**
     * 子智能房间数组
     */
    val childeRoomCleanValue = ArrayList<RoomCleanValue>()

    /**
     * 智能分区对应层级数
     */
    val autolayerNumber = ArrayList<Int>()


    /**
     * 当前地图智能房室值数组
     */
    val currentRoomCleanValue = ArrayList<RoomCleanValue>()

    /**
     * 智能分区对应层级数
     */
    val currentNumber = ArrayList<Int>()

    /**
     * 当前选择模式 1：自动模式 2：八爪鱼模式 3：手绘模式
     */
    private var selectType = 1


    /**
     * 清扫时间
     */
    private var cleanTime: Int? = 0


    /**
     * 清扫面积
     */
    private var cleanArea: Int? = 0


    /**
     * 清扫方式
     */
    var CLEAN_MODE: Int? = 2

    /**
     * 记录清扫模式退出的时候的清扫方式
     */
    private var PRE_CLEAN_MODE: Int? = 2


    /**
     * 水箱状态
     */
    private var water = 1

    /**
     * 电池电量状态
     */
    private var batteryState: Int? = 0

    /**
     * 风量状态 0 停机，1 静音，2 普通，3 强劲
     */
    private var windPower = 1

    /**
     * 深度清洁参数 1开 0关
     */
    private var deepClean: Int? = 0

    /**
     * 当前基站的状态 0/""  代表未连接 10 代表干拖，清水 11 代表干拖，清洁液
     * 12 代表抽拖  20 代表空闲，清水 21 代表空闲，清洁液
     */
    private var StationWaterBoxStatus: String? = "0"

    /**
     * 点拖
     */
    private val CLICK_DAN_TUO = 1

    /**
     * 扫拖
     */
    private var CLICK_SAO_TUO = 0

    /**
     * 单扫
     */
    private val CLICK_DAN_SAO = 2

    /**
     * 拖后扫
     */
    private val CLICK_SWEEP_AFTER_DRAG = 3




    /**
     * 快速建图，正常模式
     */
    private var FAST_MAP_NORMAL = 0



    /**
     * 快速建图弹窗
     */
    private val FAST_MAP_DIALOG = 1

    /**
     * 快速建图 dialog 提示
     */
    private val FAST_MAP_DIALOG_TIP = 2

    /**
     * 快速建图 toast 提示
     */
    private val FAST_MAP_TOAST = 3

    /**
     * 快速建图，提示结束清洁
     */
    internal val FAST_MAP_END_CLEAN = 4

    /**
     * 快速建图，提示结束回充
     */
    internal val FAST_MAP_END_RECHARGE = 5


    /**
     * 快速建图，提示结束洗拖
     */
    internal val FAST_MAP_END_REWASH = 6

    /**
     * 快速建图扫拖
     */
    private var IS_CLEAN_MODE = false

    /**
     * 快速建图拖扫
     */
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    /**
     * Views inside the fast-mapping dialog. eventRefreshUI, fastWorkStartSubMode and
     * fastMapCountDown update them while mapping runs, so they must be assigned when that dialog
     * is set up.
     */
    internal lateinit var mStopFastMap: AppCompatTextView
    internal lateinit var mFastTitle: AppCompatTextView
    internal lateinit var mFastRocketIv: AppCompatImageView
    internal lateinit var mCutDwonTime: AppCompatTextView

    /**
     * 快速建图是否显示
     */
    internal var isFastShow = false

    /**
     * 是否点击快速建图
     */
    internal var isClickFast0 = false

    /**
     * 上下水是否开启
     */
    private var isShangXiaShuiOn = false

    /**
     * 反充充电完毕是否开始返洗
     */
    private var isBackWash = false

    /**
     * 记录快速建图的timer
     */
    private var fastMapCountDownDis: Disposable? = null

    /**
     * Maps a tab index to the CleanMode value it requests: tab 0 (sweep and mop) sends 2, tab 1
     * (mop) sends 1, tab 2 (sweep only) sends 0, and tab 3 (sweep after drag) sends 3.
     * cleanModeHashMap below is the exact inverse, so a change to one has to be mirrored in the
     * other.
     */
    internal val clickHashMap: MutableMap<Int, Int> =
        mutableMapOf(
            CLICK_SAO_TUO to 2,
            CLICK_DAN_TUO to 1,
            CLICK_DAN_SAO to 0,
            CLICK_SWEEP_AFTER_DRAG to 3
        )

    /**
     * Inverse of clickHashMap: CleanMode 2 gives tab 0, 1 gives tab 1, 0 gives tab 2, and 3 gives
     * tab 3. clickCleanMode reads it with !! using the cached previous mode, so that cached value
     * must be one of 0..3, or the restore throws.
     */
    internal val cleanModeHashMap: MutableMap<Int, Int> =
        mutableMapOf(
            2 to CLICK_SAO_TUO,
            1 to CLICK_DAN_TUO,
            0 to CLICK_DAN_SAO,
            3 to CLICK_SWEEP_AFTER_DRAG
        )


    /**
     * Countdown that unlocks the OK button of the stuck-wheel dialog. Any previous countdown is
     * disposed before a new one starts, and onDestroy disposes the last one.
     */
    private var mRollerDisposable: Disposable? = null

    /**
     * One-shot 10-second delay, started in initData, before the NPS survey is requested. Disposing
     * it in onDestroy keeps the request from firing on a closed screen.
     */
    private var npsTimer: Disposable? = null


    private var toasttimer: Disposable? = null


    /**
     * 是否进行自动选择，是否已经走过一边了
     */
    private var isClearAutoAreaSelected = false

    /**
     * Moves the OTA image down and back through translationY 0, 30, 40, 10 and 0 pixels, once per
     * second. Created on first use, started by showUpdating, and stopped by showNormal and
     * onDestroy.
     */
    private val otaTransAnim: ObjectAnimator? by lazy {
        ObjectAnimator.ofFloat(
            mDatabind.appCompatImageView155,
            "translationY",
            0f,
            30f,
            40f,
            10f,
            0f
        )?.apply {
            // -1 is ObjectAnimator.INFINITE, so the animation repeats until stopOtaAnim cancels
            // it.
            repeatCount = -1
            duration = 1000
        }
    }

    /**
     * Counts failed progress polls. checkFailCount hides the OTA panel and stops polling when it
     * reaches 0, then resets it to 5 for the next poll.
     */
    var otaFailRetryCount = 5

    /**
     * Same bobbing motion as otaTransAnim, applied to the relocation image. showRelocation starts
     * it and hideRelocation stops it.
     */
    private val relocationAnim: ObjectAnimator? by lazy {
        ObjectAnimator.ofFloat(
            mDatabind.relocationIv,
            "translationY",
            0f,
            30f,
            40f,
            10f,
            0f
        )?.apply {
            repeatCount = -1
            duration = 1000
        }
    }

    /**
     * Last state seen by connectListener. It stays null until the first callback, and onResume
     * treats null like any other state that is not connected.
     */
    private var mMobileConnectState: MobileConnectState? = null

    /**
     * 重试次数
     */
    var retryCount = 3




    /**
     * Builds the screen in this order: status bar, data binding and click proxy, then map and
     * bottom sheet inside a coroutine, then selected text views, then channel listeners. After
     * that it shows or hides optional controls from cached settings and the product key. The
     * clean-mode flags are filled from the settings cache, or from the bound device when the cache
     * is empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mView)
            .statusBarDarkFont(true)
            .init()
        // The layout reads vm and click, so both must be bound before any binding expression that
        // uses ProxyClick is evaluated.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.includeHead.mTitle.text = deviceBinded?.nickName
        // loadMap must finish before initBottomSheet, because the sheet and its adapters are built
        // after the map view has been added to mMap.
        lifecycleScope.launch {
            loadMap()
            initBottomSheet()
        }
        mDatabind.appCompatImageView9.isSelected = true
        mDatabind.mErrorTv.isSelected = true
        mDatabind.mBaseappCompatImageView9.isSelected = true
        mDatabind.mBaseErrorTv.isSelected = true
        mDatabind.mBaseWatchDetailTv.isSelected = true
        mDatabind.appCompatTextView25.isSelected = true
        mDatabind.mNewMapTip.isSelected = true
        mDatabind.mTimeTacticsTv.isSelected = true
        mDatabind.mNewTaskInfo.isSelected = true
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Both listeners are registered here, and appConnect registers them again after removing
        // them, so there is never a second copy of either listener.
        tag("长链接", "初始化注册--initView")
        //注册下行消息通道监听者
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        // 注册长链接连接状态监听者
        MobileChannel.getInstance().registerConnectListener(true, connectListener)

        // The first-run guide is shown once. initGuideAdapte clears the flag before the guide
        // runs.
        if(isGuideFirst()){
            initGuideAdapte()
        }
        // Fast mapping is switched on or off for the whole app, not per device. Both the button
        // and its label follow the flag.
        if (isOpenFastMap()) {
            mDatabind.mFastMapLl?.visibility = View.VISIBLE
            mDatabind.mFastMapLlTv.visibility = View.VISIBLE
        }
        else {
            mDatabind.mFastMapLl?.visibility = View.GONE
            mDatabind.mFastMapLlTv.visibility = View.GONE
        }
        // Without a cached settings model, the flags come from the bound device's own fields, with
        // S01 forcing both on, and a settings request is sent. systemSettingCallback caches a
        // non-empty reply, so the next launch takes the first branch.
        try {
            lifecycleScope.launch {
                val mModel = getSystemSettinCache(deviceBinded?.iotId)
                val isProductS01 =  isProductS01(deviceBinded?.productKey)
                if (mModel != null) {
                    IS_CLEAN_MODE = isSupportMultiCleanMode(mModel,deviceBinded)
                    IS_VACUUM_BEFORE_MOP_MODE =
                        isSupportOrderSweepMop(mModel,deviceBinded)
                }else{
                    IS_CLEAN_MODE =  if(isProductS01) true else deviceBinded?.isCleanMode == true
                    IS_VACUUM_BEFORE_MOP_MODE = if(isProductS01) true else deviceBinded?.isVacuumBeforeMopCleanMode == true
                    requestRobotDetailsViewModel.getSystemSettingData(deviceBinded?.iotId,getAppVersion(
                        this@RobotNewDetailsActivity))
                }
            }
        }catch (e: Exception){
            IS_CLEAN_MODE = true
            IS_VACUUM_BEFORE_MOP_MODE = false
        }
        // Sweep-after-drag needs both the device capability flag and the app-level switch. If
        // either is off, the container is hidden.
        if (IS_VACUUM_BEFORE_MOP_MODE  && isOpenSweepAfterSwag()) {
            mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
        } else {
            mDatabind.mSweepAfterDragContainer.visibility = View.GONE
        }
        // The Chinese locale gets a 20 dp start margin on the first mode tab. Every other locale,
        // including no stored language, gets none.
        if(Hawk.get<Locale>("LANGUAGE") == Locale.CHINA){
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams).marginStart = ConvertUtils.dp2px(20f)
        }else{
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
        }
        // Product-key features. Self-cleaning models relabel the backwash button and hide
        // constraintLayout3. Rotate and part-clean controls are only made visible here, so the
        // layout decides their hidden default.
        deviceBinded?.run {
            if (productKey.isSupportSelfClean()) {
                //自清洁
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc2)
                mViewModel.mBackwashMopTv.set(getString(R.string.resource_a5ce51b5b42377239319a8e0eae66639))
                mDatabind.includeBottom.constraintLayout3.visibility = View.GONE

            } else {
                //非自清洁
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc)
                mViewModel.mBackwashMopTv.set(getString(R.string.resource_a5ce51b5b42377239319a8e0eae66638))
                mDatabind.includeBottom.constraintLayout3.visibility = View.VISIBLE

            }
            mDatabind.mBackwashMopTv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_555555))
            if (productKey.isSupportRotateMap()){
                mDatabind.mRotateMapDragContainer.visibility = View.VISIBLE
            }
            if (productKey.isSupportPartClean()){
                mDatabind.mPartCleanIv.visibility = View.VISIBLE
                mDatabind.mPartCleanTv.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Only logs. Reconnection is driven by onResume and the channel listeners, not by network
     * changes.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            tag("长链接状态", "当前网络状态正常")
        } else {
            tag("长链接状态", "当前无网状态")
        }
    }




    /**
     * Removes both listeners, starts a fresh channel connection whose app key is the robot
     * category id cached for this iotId, and registers the downstream listener again. The connect
     * listener goes back in through startConnect rather than a second registration.
     */
    fun appConnect() {
        tag("长链接", "重新注册--appConnect")
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        var mMobileConnectConfig = MobileConnectConfig()
        // If no category data is cached for this iotId, appkey is null and the connection is
        // started without one.
        mMobileConnectConfig.appkey = getRobotCategoryData(deviceBinded?.iotId)?.categoryId
        MobileChannel.getInstance().startConnect(this, mMobileConnectConfig, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener);
    }



    /**
     * Shown on whichever activity is current, on its UI thread, because the unbind push can arrive
     * while another screen is on top. A null nickname is replaced with a generic device string.
     */
    private fun showUnBindDialog(nickname: String?) {
        if (unbindDialog == null || !unbindDialog!!.isShowing()) {
            KtxActivityManger.currentActivity?.runOnUiThread {
                unbindDialog =
                    KtxActivityManger.currentActivity?.showCustomAlertDialog(R.layout.dialog_wifi_unbind, block = { dialog ->
                        val dialogView = dialog.findViewById<AppCompatTextView>(R.id.appCompatTextView15)
                        dialogView.setText(
                            String.format(
                                ELContext.getContext()
                                    .getString(R.string.resource_bb8b3a8bea5792950869fc9b2476b7e7),
                                nickname
                                    ?: ELContext.getContext()
                                        .getString(R.string.resource_871aaa2a6965f4766fc5d7656b989795)
                            )
                        )
                        dialog.findViewById<View>(R.id.mSure)
                            .click {
                                dialog.dismiss()
                            }

                    })

            }

        }
    }


    /**
     * Accessors for the lateinit adapters. Reading one before initBottomSheet has run throws, even
     * though the return type is nullable.
     */
    fun getMAdapter1(): ZAdapter<RoomCleanValue>? {
        return mAdapter1
    }


    fun setMAdapter1(mAdapter1: ZAdapter<RoomCleanValue>) {
        this.mAdapter1 = mAdapter1
    }


    /**
     * Returns the live backing list typed as read-only, so callers see later refreshes but cannot
     * add through this reference.
     */
    fun getMList1(): List<RoomCleanValue> {
        return mList1
    }


    fun getMAdapter2(): ZAdapter<RoomCleanValue>? {
        return mAdapter2
    }


    fun setMAdapter2(mAdapter2: ZAdapter<RoomCleanValue>) {
        this.mAdapter2 = mAdapter2
    }


    fun getMList2(): List<RoomCleanValue> {
        return mList2
    }


    fun getMAdapter3(): ZAdapter<RoomCleanValue>? {
        return mAdapter3
    }


    fun setMAdapter3(mAdapter3: ZAdapter<RoomCleanValue>) {
        this.mAdapter3 = mAdapter3
    }


    /**
     * Connects view-model results to the base and robot error banners, the NPS dialog, the
     * station-upgrade flag, the OTA check and the settings cache. Both error observers call
     * getPushMessage first, so every error lookup also refreshes the stuck-wheel record.
     */
    override fun createObserver() {
        super.createObserver()
        requestRobotDetailsViewModel.apply {
            // A successful reply with non-blank tips fills the base banner. Any failure or blank
            // tip hides it.
            baseErrorMsgRecord.observe(this@RobotNewDetailsActivity) { resultState ->
                getPushMessage()
                tag("基站异常消息", resultState)

                if (resultState.isSuccess){
                    if (resultState.data !=null && resultState.data?.malfunctionTips!=null && resultState.data?.malfunctionTips?.isNotBlank() == true){
                        msgBaseErrorDetail = resultState.data
                        mDatabind.mBaseRobotErrorLl?.visibility = View.VISIBLE
                        mDatabind
                        .mBaseErrorTv?.text = msgBaseErrorDetail?.malfunctionTips

                        // With page flag "0", the details link is hidden unless the code is -3468
                        // or an open path exists. Any other page flag always shows the link.
                        if (msgBaseErrorDetail?.malfunctionPage == "0"){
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
            // Unlike the base observer, this one never hides the banner. A reply with blank tips
            // leaves the current banner as it was.
            messageErrorCallback.observe(this@RobotNewDetailsActivity) { resultState ->
                getPushMessage()
                tag("主机异常消息", resultState)
                runOnUiThread {
                    if (resultState != null && resultState.isSuccess ){
                        msgErrorDetail = resultState.data
                        // Error code 6034 also hides the timer container above the map.
                        if(msgErrorDetail?.errorCode == "6034"){
                            mDatabind.mTimerCon.visibility = View.GONE
                        }
                        if (msgErrorDetail!=null && msgErrorDetail?.malfunctionTips!=null && msgErrorDetail?.malfunctionTips?.isNotBlank() == true){
                            mDatabind
                            .mRobotErrorLl?.visibility = View.VISIBLE
                            mDatabind
                            .mErrorTv?.text = msgErrorDetail?.malfunctionTips
                        }
                    }
                }
            }
            // Only a successful result opens the NPS dialog. Failures are silent.
            npsCallBack.observe(this@RobotNewDetailsActivity) { resultState ->
                if (resultState.isSuccess){
                    showNPSDialog(resultState.data)
                }
            }
            // A true result records for this iotId that the station upgrade notice was handled.
            noticeStationUpgradeCallback.observe(this@RobotNewDetailsActivity) { result ->
                if (result){
                    setNoticeStationUpgrade(deviceBinded?.iotId)
                }
            }
            // getOta runs only when the reply is successful and its data is exactly true. It
            // reloads thing info and the OTA status.
            otaVersionCallback.observe(this@RobotNewDetailsActivity) { result ->
                if (result.isSuccess && result.data == true){
                    getOta()
                }
            }

            // Only a non-empty settings list is cached. An empty or failed reply leaves the
            // fallback flags from initView in place until the next launch tries again.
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
                // The latest error code is turned into a cloud detail lookup. Its result arrives
                // in messageErrorCallback above.
                val msess = isState.data
                requestRobotDetailsViewModel.getRobotErrorDetails("",msess.toString())
            }else{
                mDatabind.mRobotErrorLl?.visibility = View.GONE
            }
        }
    }


    /**
     * Sends two independent requests. Thing info goes to applyOtaInfo on the lifecycle scope. The
     * OTA list is parsed into mOta and cached per iotId. Statuses TO_BE_UPGRADED, UPGRADING and
     * FAILED continue to getOtaMoreInfo. Any other status, a failure, or a non-200 response stops
     * here.
     */
    private fun getOta() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getThingInfo(AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
            lifecycleScope.launch {
                applyOtaInfo(response)
            }
        })
        // Failures are ignored, so an unreachable cloud leaves mOta at its previous value.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaListInfo(deviceBinded?.deviceName, object :
            IoTCallback {
            override fun onFailure(request: IoTRequest?, e: java.lang.Exception?) {}

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                if (response != null) {
                    if (response.code == 200) {
                        val otaInfo: Ota? = GsonWrapper.fromJson(
                            response.data.toString(), Ota::class.java
                        )
                        if (otaInfo != null) {
                            mOta = otaInfo
                            setOtaInfo(otaInfo, deviceBinded?.iotId)
                        }
                        // 待升级、升级中或升级失败时查询升级进度
                        if ((mOta != null)) {
                            // When the parse fails, mOta keeps its earlier value, and this check
                            // runs against that value.
                            if (mOta?.status == "TO_BE_UPGRADED" || mOta?.status == "UPGRADING" || mOta?.status == "FAILED") {
                                getOtaMoreInfo()
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Asks for the detailed upgrade step. TO_BE_UPGRADED or FAILED shows the new-version hint,
     * UPGRADING starts the progress poll, and any other status does nothing.
     */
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


    /**
     * Disposes any running poll first, so only one interval exists. It then polls every 3 seconds,
     * starting at once, and passes each reply to RobotNewDetailsActivityCheckUpdateStatusAction,
     * which decides whether to show progress, finish, or count a failure.
     */
    private fun checkUpdateStatus() {
        otaDisposable?.dispose()

        otaDisposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS).compose(applySchedulers()).subscribe {
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).getOtaUpdata(deviceBinded?.deviceName, AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
                RobotNewDetailsActivityCheckUpdateStatusAction(this@RobotNewDetailsActivity).invoke(request!!, response)
            })
        }
    }


    /**
     * Called for each failed tick. Example: the counter goes 5, 4, 3, 2, 1 and reaches 0 on the
     * fifth call. The panel then returns to normal, polling stops, and the counter is reset to 5.
     */
    internal fun checkFailCount() {
        otaFailRetryCount--
        if (otaFailRetryCount == 0) {
            showNormal()
            otaDisposable?.dispose()
            otaFailRetryCount = 5
        }
    }




    /**
     * The red dot is always shown. The dialog appears only when the version stored under iotId +
     * "OTA_TIPS" differs from mOta's firmware version. That version is stored before the dialog
     * opens, so each firmware version prompts once per device.
     */
    private fun showOtaNewVersion() {
        runOnUiThread {
            mDatabind.includeHead.mRedPont?.visibility = View.GONE
            // The dot is hidden and then shown again inside the same UI-thread block, so it ends
            // up visible.
            val otaLocalVersion = Hawk.get<String>(deviceBinded?.iotId + "OTA_TIPS", "")
            mDatabind.includeHead.mRedPont?.visibility = View.VISIBLE
            // 对比versionName
            if (otaLocalVersion != null && (otaLocalVersion != mOta?.firmwareVersion)) {
                Hawk.put(deviceBinded?.iotId + "OTA_TIPS", mOta?.firmwareVersion)
                _mActivity?.ShowAlertDialog(R.layout.dialog_ota, OtaDialogSetup(this))
            }
        }
    }


    // Refreshes the robot UI from a pushed property event; each section runs when the JSON carries its key.
    fun eventRefreshUI(eventRobotBean: EventRobotBean, eventRobotBeanJson: String) {
        // Sections run in a fixed order, and each one is selected by a plain substring test on the
        // raw JSON. A key name that appears inside a longer one also selects its section. For
        // example, "Water" matches StationWaterBoxStatus, but that section then reads items.water
        // with ?. and skips it when it is absent.
        if (eventRobotBeanJson.contains("DevMapSend")) {
            CacheSingleton.mapInfo?.DevMapSend = eventRobotBean.items?.devMapSend
            // An empty DevMapSend list clears both map copies and the drawn path, and resets the
            // controls in the else branch.
            val size = eventRobotBean.items?.devMapSend?.value?.size!!
            if (size > 0) {
                // The previous uuid is kept so that a switch to a different map can wipe the old
                // sweep path below.
                val uuid: String? =
                    robotMap?.data?.uuid
                // robotMap and robotMap1 are parsed separately from the same string, so Gson
                // builds two independent objects, and changing one does not affect the other.
                robotMap = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                )

                tag("推送数据", "robotMap=" + Gson().toJson(robotMap))
                robotMap1 = BaseJsonParseUtils.mGson.fromJson(
                    eventRobotBean.items?.devMapSend?.value?.get(0),
                    RobotMap::class.java
                )

                // While cleaning in auto mode, the add-area, part-clean and rotate controls are
                // disabled.
                if (isRobotCleanSimple(mWorkMode) && selectType == 1) {
                    unableUI()
                }

                //大于0 小于50
                if (isMapDataLess50()) {
                    // A near-empty map resets the screen to auto mode and hides the new-map hint,
                    // unless sub mode 7 is running.
                    if (mSubMode != null && mSubMode?.value == 7) {

                    } else {
                        selectType = 1
                        unableUI()
                        mDatabind.mNewHaveMap?.visibility = View.GONE
                    }
                }


                if (robotMap?.data != null) {
                    // A new uuid means a different map, so the old path is cleared before the new
                    // map is drawn.
                    if (robotMap?.data?.uuid != uuid) {
                        ldMapUtils?.setSweepPathData(null, null, true)
                    }
                    checkIsShowMap()
                    // When idle with auto-layer rooms, the selector that matches the renderer's
                    // sorted room ids is lit again.
                    if (mWorkMode == 0
                        && robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true
                    ) {
                        refreSelectRoom(ldMapUtils?.getSortAutoIds())
                    }
                    ldMapUtils?.setSweepMap(robotMap?.data)

                    //推送底图
                    if (mFastMapUtils != null) {
                        // The fast-map view shows the push only when it is not the unchanged
                        // pre-mapping map, or mapping was not started from this tap, and
                        // base64_len is at least 50. Otherwise the stop button is disabled and the
                        // view hidden. setSweepMap below still runs in every case.
                        if (!isClickFastMap || !isSamePreviousLocalMap()) {
                            if (robotMap1!!.data!!.base64_len!! >= 50) {
                                mStopFastMap?.isEnabled = true
                                mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
                                if (mStopFastMap != null && !mStopFastMap!!.isEnabled) {
                                    mFastMapUtils?.setSweepMap(robotMap1?.data)
                                }
                                mFastMapUtils?.setMapVisible(true)
                            } else {
                                mStopFastMap?.isEnabled = false
                                mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                                mFastMapUtils?.setMapVisible(false)
                            }
                        } else {
                            mStopFastMap?.isEnabled = false
                            mStopFastMap?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                            mFastMapUtils?.setMapVisible(false)
                        }
                        mFastMapUtils?.setSweepMap(robotMap1?.data)
                    }
                }
                // Runs after each non-empty map push, so room orders that belong to another map
                // are dropped on S01.
                refreshCleaningSequence(roomCleanValue)
            } else {
                // An empty map list also resets the room tab and tools through
                // robotNormalStatusMode.
                robotMap = null
                robotMap1 = null
                ldMapUtils?.setSweepMap(null)
                ldMapUtils?.setSweepPathData(null, null, true)
                robotNormalStatusMode()
            }
            // With auto areas in use, each map push re-syncs the personalisation switch and hides
            // any loading spinner.
            if (useAutoAreaValue != null && useAutoAreaValue == 1) {
                refershUserAutoStateUI()
            }
            if (robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true) {
                // Back at idle with station state 0 after a backwash, the auto-area selection is
                // cleared.
                if (mSubMode?.value == 0 && mWorkMode == 0 && isBackWash) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }
        }

        if (eventRobotBeanJson.contains("UseAutoAreaValue")) {
            eventRobotBean.items?.useAutoAreaValue?.let { useAutoAreaValueObj ->
                useAutoAreaValueObj.value?.let {
                    // Written from the same field that the let already checked, so it is non-null
                    // here.
                    useAutoAreaValue = eventRobotBean.items?.useAutoAreaValue?.value
                    tag("推送数据", "useAutoAreaValue=" + useAutoAreaValue)
                    refershUserAutoStateUI()
                    // In hand-drawn mode, selectType 3, the individualisation overlay is left as
                    // it is.
                    if (selectType != 3) {
                        ldMapUtils?.setShowIndividualization(true)
                        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
                    }
                }
            }
        }

        // The history path replaces the drawn history on both the main and the fast-map views.
        if (eventRobotBeanJson.contains("HisPath")) {
            eventRobotBean.items?.hisPath?.let {
                it.value
            }
            tag("推送数据", "HisPath=" + eventRobotBean.items?.hisPath?.value)
            ldMapUtils?.setSweepPathData(eventRobotBean.items?.hisPath?.value, null)
            mFastMapUtils?.setSweepPathData(eventRobotBean.items?.hisPath?.value, null)
        }

        if (eventRobotBeanJson.contains("CurPath")) {
            tag("推送数据", "CurPath=" + eventRobotBean.items?.curPath?.value)
            eventRobotBean.items?.curPath?.let {
                if (it.value != null) {
                    val curPathPoint: List<String>? =  it.value
                    // In mode 2 the breathing marker is hidden while the current path is updated.
                    if (mWorkMode == 2){
                        ldMapUtils?.setShowRobotBreath(false)
                    }
                    // During station wetting the main map keeps its drawn path. The fast-map view
                    // is updated regardless.
                    if (!isStationWetting(workStationType)) {
                        ldMapUtils?.setSweepPathData(null, curPathPoint)
                    }
                    mFastMapUtils?.setSweepPathData(null, curPathPoint)
                }
            }
        }


        // The value is a JSON string. Only types 1 and 10 are handled: an active non-zero code
        // fetches details, and code 0 of type 1 hides the robot banner. Other combinations leave
        // the banner alone.
        if (eventRobotBeanJson.contains("EventErrorCode")) {
            val value = eventRobotBean.items?.eventErrorCode?.value
            // Removes literal backslash-n and backslash-r pairs, the escaped line breaks in the
            // string, before it is parsed.
            val json = value?.replace("\\n", "")?.replace("\\r", "")
            json?.let { json1 ->
                val bean = BaseJsonParseUtils.mGson.fromJson(json1,EventErrorSubCode::class.java)
                if (bean.type == 1 || bean.type == 10){
                    if (bean.status && bean.code != 0) {
                        requestRobotDetailsViewModel.getRobotErrorDetails("", bean.code.toString())
                    } else if (bean.code == 0 && bean.type == 1) {
                        mDatabind.mRobotErrorLl?.visibility = View.GONE
                    }
                }
            }
        }

        // The lists are cleared now, but they are refilled in the coroutine, so for a moment they
        // are empty. roomCleanValue is cleared only for product keys whose room order is stored
        // inside AreaInfoArray.
        if (eventRobotBeanJson.contains("AreaInfoArray")) {
            CacheSingleton.mapInfo?.AreaInfoArray = eventRobotBean.items?.areaInfoArray
            tag("推送数据", "AreaInfoArray=" + eventRobotBean.items?.areaInfoArray?.value)
            eventRobotBean.items?.areaInfoArray?.value?.let {
                mAreas.clear()
                mAutoAreas.clear()
                // Other product keys keep their order in cleanOrderHistory, so that list survives
                // an area push.
                if (deviceBinded?.productKey.isSupportRoomCleanValueDesc()) {
                    roomCleanValue.clear()
                }
                lifecycleScope.launch {
                    applyEventRefreshUi6(it)
                }
            }
        }

        // Replaces every stored room order with the nested list decoded from the string value,
        // then re-renders the order rows.
        if (eventRobotBeanJson.contains("cleanOrderHistory")) {
            eventRobotBean.items?.cleanOrderHistory?.let {
                roomCleanValue.clear()
                val result: ArrayList<ArrayList<RoomCleanValue>> = BaseJsonParseUtils.mGson.fromJson(
                    it.value,
                    object : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>() {}.type
                )
                roomCleanValue.addAll(result)
                refreshCleaningSequence(roomCleanValue)
            }
        }

        // Each sub mode selects the matching tab: 1 or 5 auto; 6 selected rooms, with a room-order
        // pull that is delayed 5 seconds while the map has no areas; 2 hand-drawn. Sub mode 0
        // right after selected-rooms mode clears the map selection. After that, the fast-map,
        // map-type, tool, deep-clean and header states are refreshed and the value is broadcast.
        if (eventRobotBeanJson.contains("SubMode")) {
            mSubMode = eventRobotBean.items?.subMode
            tag("推送数据", "SubMode=" + mSubMode)
            eventRobotBean.items?.subMode?.let {
                val value = it.value
                // Reset on every sub-mode push. Only the 0-after-selected case sets it, and
                // onSetMapComplete reads it after the next redraw.
                isClearAutoAreaSelected = false
                if (mSubMode?.value == 1) {
                    selectType = 1
                    clickTabRoomWorkingType(1)
                } else if (mSubMode?.value == 5) {
                    selectType = 1
                    clickTabRoomWorkingType(1)
                }else if (mSubMode?.value == 6) {
                    // With an empty area list the pull is posted to the event bus 5 seconds later
                    // instead of running now. The bus observer in initData then calls
                    // pullroomCleanValue.
                    if (robotMap?.data?.area?.isEmpty() == true) {
                        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).postDelay(
                            true,
                            5000
                        )
                    } else {
                        pullroomCleanValue(mSubMode)
                    }
                    selectType = 2
                    clickTabRoomWorkingType(2)
                } else if (mSubMode?.value == 2) {
                    selectType = 3
                    clickTabRoomWorkingType(3)
                } else if (mSubMode?.value == 0 && selectType == 2) {
                    // The selection is cleared now and again in onSetMapComplete, so a map redraw
                    // that arrives later does not restore it.
                    isClearAutoAreaSelected = true
                    ldMapUtils?.cleanAutoAreaSelected()
                }
                // Runs for every sub-mode value, so leaving sub mode 7 closes the fast-map dialog
                // and clears the fast-map flags.
                fastStartSubMode()
                updateMapType()
                robotNormalStatusMode()
                cleaningTime(deepClean, true)
                mDatabind.includeHead.mStatusRobot?.text =
                    getStatusTv(mWorkMode, workStationType, mSubMode?.value)
                // Other screens follow the sub mode through this broadcast.
                LiveEventBus.get("ROBOT_SUB_MODE", Int::class.java)
                    .post(mSubMode?.value)
            }
        }

        // Mode 11 ends the loading spinner and 16 shows the offline dialog, on every push. Only a
        // changed value goes through workMode() and the fast-map bookkeeping, and a change into
        // mode 2 broadcasts STARTCLEAN.
        if (eventRobotBeanJson.contains("WorkMode")) {
            tag("推送数据", "WorkMode=" + eventRobotBean.items?.workMode?.value)
            CacheSingleton.mapInfo?.WorkMode = eventRobotBean.items?.workMode
            eventRobotBean.items?.workMode?.let {
                val value = it.value

                mRobotWorkMode = eventRobotBean.items?.workMode
                // Mode 11 ends the loading spinner whether or not the value changed.
                if (eventRobotBean.items?.workMode?.value == 11) {
                    hideLoading()
                }
                // Unchanged values skip workMode(), so the start icon and tool states are not
                // repainted on repeated pushes.
                if (eventRobotBean.items?.workMode?.value != mWorkMode) {
                    workMode(eventRobotBean.items?.workMode?.value!!)
                    fastWorkStartSubMode(eventRobotBean.items?.workMode)
                    if (mWorkMode == 2) {
                        LiveEventBus.get("STARTCLEAN", Boolean::class.java).post(true)
                    }
                }
                // Mode 16 shows the offline dialog on every push that carries it, not only on a
                // change.
                if (eventRobotBean.items?.workMode?.value == 16) {
                    KtxProvider.showOfflineDialog(
                        deviceBinded?.nickName
                    )
                }

                cleaningTime(deepClean, true)

                // Relocation is checked on every work-mode push, so the overlay follows the mode
                // even when the value did not change.
                checkRelocationStatus()
            }
        }

        // While sweep-after-drag is active, the remembered previous mode is not overwritten.
        // clickCleanMode can then restore the mode that was chosen before mode 3.
        if (eventRobotBeanJson.contains("CleanMode")) {
            tag("推送数据", "CleanMode=" + eventRobotBean.items?.cleanMode?.value)
            eventRobotBean.items?.cleanMode?.value?.let {
                CLEAN_MODE = eventRobotBean.items?.cleanMode?.value
                // PRE_CLEAN_MODE and its per-iotId copy move together here, and refreshUI does the
                // same, so the cache matches the last mode that was not 3.
                if (!IS_VACUUM_BEFORE_MOP_MODE) {
                    PRE_CLEAN_MODE = CLEAN_MODE
                    setCleanModeOfWorkMode(CLEAN_MODE, deviceBinded?.iotId)
                }
                refreshBottomAndHeadCleanStatus()
            }
        }

        // Self-clean or wetting states draw the robot as charging without breath. Blowing adds the
        // breath. State 0 reruns workMode, so the marker follows the work mode again. The
        // backwash, recharge and S01 drying controls are repainted in every case.
        if (eventRobotBeanJson.contains("workStationState")) {
            tag("推送数据", "WorkStationState=" + eventRobotBean.items?.workStationState?.value)
            CacheSingleton.mapInfo?.workStationState = eventRobotBean.items?.workStationState
            eventRobotBean.items?.workStationState?.let {
                workStationType = eventRobotBean.items?.workStationState?.value
                LiveEventBus.get(
                    "ROBOT_WORK_STATION_STATE",
                    Int::class.java
                ).post(workStationType)
                mDatabind.includeHead.mStatusRobot?.text =
                    getStatusTv(mWorkMode, workStationType, mSubMode?.value)
                // The same comparison against the helpers is used in prepareStart and
                // clickCleanMode, so station states are classified the same way everywhere.
                if (workStationType==isRobotCleanSelfSimpleEnum(workStationType) || workStationType?.let { it1 ->
                        isStationWettingEnum(workStationType) == (it1)
                    } == true) {
                    ldMapUtils?.setShowRobotBreath(false)
                    ldMapUtils?.setCharging(true)
                } else if (workStationType?.let { it1 ->
                        isStationBlowEnum(workStationType) == (it1)
                    } == true) {
                    ldMapUtils?.startRobotBreath()
                    ldMapUtils?.setShowRobotBreath(true)
                    ldMapUtils?.setCharging(true)
                } else if (workStationType?.let { it1 -> 0 == (it1) } == true) {
                    // workMode itself writes workStationType back to 0 when mWorkMode is 0, which
                    // matches the pushed value here.
                    workMode(mWorkMode)
                }
                // Runs even when none of the branches above matched, so the buttons follow the new
                // station state.
                updateBackwashUI()
                updateRechargeUI()
                handleFengGanUIS01()

            }
        }

        // Runs on every push, whatever keys it carries. The sweep-after-drag button is clickable
        // only when checkSweepAfterDrag returns 1, and it is highlighted while CLEAN_MODE is 3.
        if (checkSweepAfterDrag(mWorkMode, workStationType) == 1) {
            mDatabind.mSweepAfterDrag?.isClickable = true

            if (CLEAN_MODE == 3) {
                mDatabind.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_dt)
                mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_598CF9_2, this))
            } else {
                mDatabind.mSweepAfterDrag?.setImageResource(R.mipmap.xsht_icon_jt)
                mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_687080, this))
            }

        } else {
            mDatabind.mSweepAfterDrag?.isClickable = false
            RobotNewDetailsAction.setSweepAfterDragDisable(mDatabind.mSweepAfterDrag,resources)
            mDatabind.mSweepAfterDragTv?.setTextColor(getColor(R.color.color_88222222, this))
        }
        // While the work mode is 17, every push sends a stop request through changeDialogStop,
        // with tab index 0 and no page change.
        if (mWorkMode == 17) {
            changeDialogStop(false, false, 0)
        }
        // A pushed run time replaces the header value.
        if (eventRobotBeanJson.contains("CleanRunTime")) {
            tag("推送数据", "CleanRunTime=" + eventRobotBean.items?.cleanRunTime?.value)
            eventRobotBean.items?.cleanRunTime?.value?.let {
                val cleanRunTime: Int = it
                // S01 reports run time already in the displayed unit. Other products report
                // seconds and show whole minutes, for example 125 becomes 2.
                if (isProductS01(deviceBinded?.productKey) == true) {
                    mDatabind.includeHead.mTimeTv?.text =
                        Integer.toString(cleanRunTime)
                } else {
                    // 显示分
                    mDatabind.includeHead.mTimeTv?.text =
                        Integer.toString(cleanRunTime / 60)
                }
            }
        }

        // Updates the area label. A missing value shows "null".
        if (eventRobotBeanJson.contains("CleanAreas")) {
            eventRobotBean.items?.cleanAreas?.let {
                cleanArea = eventRobotBean.items?.cleanAreas?.value
                mDatabind.includeHead.mAreaTv?.text =
                    cleanArea?.toString()
            }
        }

        // Battery level is cached per iotId through setRobotBatteryState before the header is
        // updated.
        if (eventRobotBeanJson.contains("BatteryState")) {
            eventRobotBean.items?.batteryState?.let {
                it.value?.let {
                    batteryState = it
                    // batteryState was just set from a non-null value, so the !! below cannot
                    // throw.
                    setRobotBatteryState(deviceBinded?.iotId,batteryState)
                    mDatabind.includeHead.mPowerTv?.text =
                        Integer.toString(batteryState!!)
                }
            }
        }
        // A missing value counts as 0, which selects no humidity option. Passing true means
        // display only, so nothing is written back to the device.
        if (eventRobotBeanJson.contains("Water")) {
            eventRobotBean.items?.water?.let {
                it.value
                // The fallback 0 is kept in water, and later reads see that value.
                water = eventRobotBean.items?.water?.value?:0
                mopHumidity(water,true)
            }
        }
        // Same display-only handling as humidity. 0 selects no suction button.
        if (eventRobotBeanJson.contains("WindPower")) {
            eventRobotBean.items?.windPower?.let {
                it.value
                windPower = eventRobotBean.items?.windPower?.value?:0
                suction(windPower,true)
            }
        }


        // Both branches of cleaningTime repaint only while the robot and station are idle, and
        // nothing is written back because fromNet is true.
        if (eventRobotBeanJson.contains("deepClean")) {
            if (eventRobotBean.items?.deepClean != null) {
                deepClean = eventRobotBean.items?.deepClean?.value
                tag("推送数据", "DeepClean=" + deepClean)
                cleaningTime(deepClean, true)
            }
        }

        // Every push that names this property ends the spinner shown by the drying setters, even
        // when the value is missing.
        if (eventRobotBeanJson.contains("WorkStationProperty")) {
            hideLoading()
            eventRobotBean.items?.workStationProperty?.let {
                WorkStationProperty = it
                tag("推送数据", "WorkStationProperty=" + WorkStationProperty)
                handleFengGanUI(it.value)
            }
        }
        // airDryingTime is stored before showAirDryingTime reads it, so a later station-property
        // push draws the same choice.
        if (eventRobotBeanJson.contains("airDryingTime")) {
            hideLoading()
            eventRobotBean.items?.airDryingTime?.let {
                airDryingTime = eventRobotBean.items?.airDryingTime
                showAirDryingTime(it.value)
            }
        }

        // The list is cleared even when the value is missing, so a push without map entries marks
        // the current map as unsaved until the next one arrives.
        if (eventRobotBeanJson.contains("MultiMapsInfo")) {
            CacheSingleton.mapInfo?.MultiMapsInfo = eventRobotBean.items?.multiMapsInfo
            // Cleared before parsing, so entries from an earlier push never mix with this one.
            mMultiMapInfoBeans.clear()
            eventRobotBean.items?.multiMapsInfo?.let {
                it.value?.let { list ->
                    for (s in list) {
                        val bean = BaseJsonParseUtils.mGson.fromJson(s, MultiMapInfoBeanMaps::class.java)
                        if (bean != null) {
                            mMultiMapInfoBeans.addAll(bean.maps)
                        }
                    }
                }
            }
            tag("推送数据", "MultiMapsInfo=$mMultiMapInfoBeans")
            // Recomputes the new-map hint against the refreshed list.
            checkIsNewMap()
        }

        // 支持P102
        if (eventRobotBeanJson.contains("StationWaterBoxStatus")) {
            // This return leaves eventRefreshUI entirely. On stations without P102 support, the
            // fault-code, motor-state, time-plan and multi-map sections after it are skipped for
            // this push.
            if (!isSupportP102(deviceBinded?.iotId,robotAllStatus)) {
                return
            }
            // Only assigned when a value is present, so the previous status survives a push whose
            // value is null.
            eventRobotBean.items?.stationWaterBoxStatus?.value?.let {
                StationWaterBoxStatus = eventRobotBean.items?.stationWaterBoxStatus?.value!!
            }
        }
        // Fault codes are a JSON list. handleUltCode sends each code to the cloud on its own.
        if (eventRobotBeanJson.contains("workStationFaultCode")) {
            eventRobotBean.items?.workStationFaultCode?.let {
                val value = eventRobotBean.items?.workStationFaultCode?.value
                handleUltCode(value)
            }
        }

        // 支持P102
        if (eventRobotBeanJson.contains("workStationMotorState")) {
            // The return inside this block also ends eventRefreshUI for non-P102 stations,
            // skipping the time-plan and multi-map sections below.
            eventRobotBean.items?.workStationMotorState?.let {
                if (!isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                    return
                }

                val workStationMotorStateV = eventRobotBean.items?.workStationMotorState?.value
                // 尝试获取在线状态
                val waterAssemblyOnLineCode = getWaterAssemblyOnLineCode(workStationMotorStateV)
                // Must be written before workStationMotorState below runs, or the bucket checks
                // would use the state from the previous push.
                isShangXiaShuiOn = isWaterAssemblyOnLine(workStationMotorStateV)

                workStationMotorStateV?.let {
                    workStationMotorState(it)
                }
                // 上下水在线状态变化时提示
                if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, waterAssemblyOnLineCode)){
                    // Online code 1 shows the connected dialog. Any other changed code shows the
                    // disconnected one.
                    if (waterAssemblyOnLineCode == 1){
                        showWaterOnlineDialog()
                    }else{
                        showWaterOfflineDialog()
                    }
                }
            }
        }

        //时间计划
        if (eventRobotBeanJson.contains("TimeTactics")) {
            // Broadcast to other listeners and applied here through updateTimeTactics on the
            // lifecycle scope.
            eventRobotBean.items?.timeTactics?.let {
                val bus = LiveEventBus.get("REFRESH_TIME_TACTICS", TimeTactics::class.java)
                bus.post(eventRobotBean.items?.timeTactics)
                showTimeTactivesDialog(eventRobotBean.items?.timeTactics)
            }

        }
        // MultiMapData0..3 are only cached in CacheSingleton. Nothing on this screen draws them.
        if (eventRobotBeanJson.contains("MultiMapData0")) {
            CacheSingleton.mapInfo?.MultiMapData0 = eventRobotBean.items?.multiMapData0
        }
        if (eventRobotBeanJson.contains("MultiMapData1")) {
            CacheSingleton.mapInfo?.MultiMapData1 = eventRobotBean.items?.multiMapData1
        }
        if (eventRobotBeanJson.contains("MultiMapData2")) {
            CacheSingleton.mapInfo?.MultiMapData2 = eventRobotBean.items?.multiMapData2
        }
        if (eventRobotBeanJson.contains("MultiMapData3")) {
            CacheSingleton.mapInfo?.MultiMapData3 =
                eventRobotBean.items?.multiMapData3
        }
    }


    /**
     * Dismisses the offline dialog first, so only one water-assembly dialog is ever visible.
     */
    private fun showWaterOnlineDialog() {
        notOnlineDialog?.dismiss()
        if (onlineDialog?.isShowing == true) {
            return
        }
        onlineDialog = showCustomAlertDialog(
            R.layout.dialog_water_station,
            WaterOnlineDialogInit
        )
    }


    /**
     * Mirror of showWaterOnlineDialog, with the roles swapped. It passes centre gravity and false
     * to the helper, which the online dialog leaves at their defaults.
     */
    private fun showWaterOfflineDialog() {
        onlineDialog?.dismiss()
        if (notOnlineDialog?.isShowing == true) {
            return
        }
        notOnlineDialog = showCustomAlertDialog(
            R.layout.dialog_water_station,
            WaterOfflineDialogInit, Gravity.CENTER, false
        )
    }


    /**
     * S01-only drying panel. A switch value of 0 hides the whole panel and returns. Otherwise the
     * start/stop button replaces the P101 switch and speed rows, and its selected state and text
     * follow whether the station is blowing. The duration row is hidden while drying runs.
     */
    private fun handleFengGanUIS01() {
        if (deviceBinded?.productKey.isProductS01()){
            // A missing airDryingSwitch does not hide the panel. Only an explicit 0 does.
            if (robotAllStatus?.data?.airDryingSwitch != null && robotAllStatus?.data?.airDryingSwitch?.value == 0){
                mDatabind.includeBottom.constraintLayout3.visibility = View.GONE
                return
            }
            mDatabind.includeBottom.mStopOpenFeng.visibility = View.VISIBLE
            mDatabind.includeBottom.mFengSwitch.visibility = View.GONE
            mDatabind.includeBottom.mFengLl.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer.visibility = View.GONE
            updateHotGanTitleUI()
            // The button is selected while blowing, and initClick uses that selected state to
            // decide between closing and opening drying.
            if (isStationBlow(workStationType)){
                mDatabind.includeBottom.mTimeS01Container?.visibility = View.GONE
                mDatabind.includeBottom.mStopOpenFeng.isSelected = true
                mDatabind.includeBottom.mStopOpenFeng.text =
                    com.ixsavo.module_base.ext.getString(R.string.interrupt_drying)
            }else{
                mDatabind.includeBottom.mTimeS01Container?.visibility = View.VISIBLE
                mDatabind.includeBottom.mStopOpenFeng.isSelected = false
                mDatabind.includeBottom.mStopOpenFeng.text =
                    com.ixsavo.module_base.ext.getString(R.string.start_drying)
            }
            showAirDryingTime(airDryingTime?.value)
        }
    }


    /**
     * Drying panel for stations other than S01. In the off case the rows are hidden and the switch
     * is turned off, and an unknown station also gets the loss hint and a locked switch. Any other
     * value, including 0, counts as on: P101 shows the quiet/strong pair, P102 shows durations,
     * and an unknown station shows the loss hint.
     */
    private fun handleFengGanUI(workStationProperty: Int?) {
        if (deviceBinded?.productKey.isProductS01()){
            return
        }
        // A non-zero property up to the close code means drying is switched off
        if ((workStationProperty
                ?: 0) <= RobotNewDetailsAction.fengGanCloseCode && (workStationProperty ?: 0) != 0
        ) {

            mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengLl?.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE

            RobotNewDetailsAction.setFengSwitch(
                mDatabind.includeBottom.mFengSwitch,
                resources,
                false
            )
            // The switch's tag mirrors its on/off state. The click handler and setFengGanState
            // read it, and the handler flips it after each write.
            mDatabind.includeBottom.mFengSwitch.tag = false
            // getBaseStationType decides the station type from the cached iotId, the station
            // version and the product key. Types other than P101, P102 and unknown change nothing
            // more here.
            when (getBaseStationType(
                deviceBinded?.iotId,
                robotAllStatus?.data?.workStationVersion?.value,
                deviceBinded?.productKey
            )) {
                ProductType.P101 -> {
                    updateFengGanTitleP101UI()
                }

                ProductType.P102 -> {
                    updateHotGanTitleUI()
                }

                ProductType.UNKONOWN -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mFengSwitch.isClickable = false
                    mDatabind.includeBottom.mStationLossContainer?.visibility = View.VISIBLE

                }

                else -> {
                }
            }
        } else {
            RobotNewDetailsAction.setFengSwitch(
                mDatabind.includeBottom.mFengSwitch,
                resources,
                true
            )
            mDatabind.includeBottom.mFengSwitch.tag = true
            mDatabind.includeBottom.mFengSwitch.isClickable = true
            mDatabind.includeBottom.mStationLossContainer.visibility = View.GONE
            when (getBaseStationType(
                deviceBinded?.iotId,
                robotAllStatus?.data?.workStationVersion?.value,
                deviceBinded?.productKey
            )) {
                ProductType.P101 -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mFengLl.visibility = View.VISIBLE
                    mDatabind.includeBottom.mTimeContainer.visibility = View.GONE
                    // Strong is matched against the fixed code from getStrongCode. Quiet, or 0,
                    // highlights the quiet option, and any other value leaves both texts
                    // unchanged.
                    if (workStationProperty == getStrongCode()) {
                        mDatabind.includeBottom.mStrongTv.text =
                            ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                        mDatabind.includeBottom.mQuietTv.text =
                            ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                        mDatabind.includeBottom.mStrongTv.isSelected = true
                        mDatabind.includeBottom.mQuietTv.isSelected = false

                    } else if (workStationProperty == getQuietCode() || workStationProperty == 0) {
                        mDatabind.includeBottom.mStrongTv.text =
                            ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                        mDatabind.includeBottom.mQuietTv.text =
                            ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                        mDatabind.includeBottom.mStrongTv.isSelected = false
                        mDatabind.includeBottom.mQuietTv.isSelected = true

                    }
                }

                // P102 shows the duration row instead of speeds, and selects the stored drying
                // time in it.
                ProductType.P102 -> {
                    mDatabind.includeBottom.mFengLl.visibility = View.GONE
                    mDatabind.includeBottom.mTimeContainer.visibility = View.VISIBLE
                    updateHotGanTitleUI()
                    showAirDryingTime(airDryingTime?.value)
                }

                // A station of unknown type shows the loss hint and a locked, off switch even when
                // the property says drying is on.
                ProductType.UNKONOWN -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mStationLossContainer?.visibility = View.VISIBLE
                    mDatabind.includeBottom.mFengLl?.visibility = View.GONE
                    mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE
                    RobotNewDetailsAction.setFengSwitch(
                        mDatabind.includeBottom.mFengSwitch,
                        resources,
                        false
                    )
                    mDatabind.includeBottom.mFengSwitch.tag = false
                    mDatabind.includeBottom.mFengSwitch.isClickable = false
                }

                else -> {
                }
            }
        }
    }


    /**
     * P102 and S01 titles. P101 and unknown stations use updateFengGanTitleP101UI.
     */
    private fun updateHotGanTitleUI() {
        mDatabind.includeBottom.appCompatTextView11.text =
            ELContext.getContext().getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
        mDatabind.includeBottom.appCompatTextView16.text =
            ELContext.getContext().getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
    }


    /**
     * Titles for P101 and for stations of unknown type.
     */
    fun updateFengGanTitleP101UI() {
        mDatabind.includeBottom.appCompatTextView11.text =
            ELContext.getContext().getString(R.string.Air_dried_mop)
        mDatabind.includeBottom.appCompatTextView16.text =
            ELContext.getContext().getString(R.string.Silent_mode_is_recommended)
    }


    // Highlights the selected air-drying duration for the current base station type
    private fun showAirDryingTime(value: Int?) {
        // S01 offers 420, 480 and 540, and null or 0 count as 480. Other values leave that row
        // unchanged. For other stations the method stops when drying is off or the station is not
        // P102. P102 offers 120, 180 and 240, with null or 0 counting as 180.
        val baseStationType=getBaseStationType(deviceBinded?.iotId,robotAllStatus?.data?.workStationVersion?.value,deviceBinded?.productKey)
        if (baseStationType== ProductType.S01){
            when(value){
                540->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.sevenHourTv.setSelected(false)
                    mDatabind.includeBottom.eightHourTv.setSelected(false)
                    mDatabind.includeBottom.nightHourTv.setSelected(true)
                }
                // Null and 0 share the 480 branch, so an unset duration shows the middle option
                // selected.
                null,0,480->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.sevenHourTv.setSelected(false)
                    mDatabind.includeBottom.eightHourTv.setSelected(true)
                    mDatabind.includeBottom.nightHourTv.setSelected(false)
                }
                420->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.sevenHourTv.setSelected(true)
                    mDatabind.includeBottom.eightHourTv.setSelected(false)
                    mDatabind.includeBottom.nightHourTv.setSelected(false)
                }
            }
            return
        }
        // A missing property counts as 0, which is not treated as off.
        val propertyValue=WorkStationProperty?.value?:0
        if (propertyValue<= RobotNewDetailsAction.fengGanCloseCode&&propertyValue!=0){
            return
        }
        // P102 also forces its duration row visible here, even when handleFengGanUI has not run
        // yet.
        if (baseStationType== ProductType.P102){
            mDatabind.includeBottom.mStationLossContainer.visibility= View.GONE
            mDatabind.includeBottom.mFengLl.visibility= View.GONE
            mDatabind.includeBottom.mTimeContainer.visibility= View.VISIBLE
        }else{
            return
        }
        when(value){
            // Null and 0 share the 180 branch, so an unset duration shows the middle option
            // selected.
            null,0,180->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv.setSelected(false)
                mDatabind.includeBottom.mThreeHourTv.setSelected(true)
                mDatabind.includeBottom.mFourHourTx.setSelected(false)
            }
            120->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv.setSelected(true)
                mDatabind.includeBottom.mThreeHourTv.setSelected(false)
                mDatabind.includeBottom.mFourHourTx.setSelected(false)
            }
            240->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mTwoHourTv.setSelected(false)
                mDatabind.includeBottom.mThreeHourTv.setSelected(false)
                mDatabind.includeBottom.mFourHourTx.setSelected(true)
            }
            in 500..Int.MAX_VALUE->{
                // Any value of 500 or more is written back as 180, but setAirDryingTime sends it
                // only on firmware 1.2.6_4342 or later. The highlighted option stays as it was
                // until a new value arrives.
                setAirDryingTime(180)
            }
        }
    }


    /**
     * Reconnects the channel when the last state is not connected, including before any callback.
     * It then queries the exception-click flag, restores the title from the stored name, starts
     * the heartbeat, and pulls properties and OTA state.
     */
    override fun onResume() {
        tag("长链接", "onResume---mMobileConnectState:$mMobileConnectState")
        super.onResume()
        // Compares against MobileConnectState.CONNECTED, while connectListener switches on
        // MOBILE_CONNECT_CONNECTED, so both constants come into play when reasoning about
        // reconnects.
        if (mMobileConnectState != MobileConnectState.CONNECTED) {
            tag("长链接", "重新注册--onResume--$mMobileConnectState")
            appConnect()
        }
        // The reply arrives in recordExceptionClickedCallback, observed in initData, which shows
        // or hides the red dot.
        requestRobotDetailsViewModel.isRecordExceptionClicked(ClickRecordReq(deviceBinded?.deviceName, PRODUCT_ID, com.ixsavo.module_base.util.getUserId(), getUserToken()))
        mDatabind.includeHead.mTitle.text = getRobotName(deviceBinded?.iotId)
        tag("", "onResume startKeepState")
        // The heartbeat starts on every resume and is stopped only in onDestroy, not when the
        // screen pauses.
        RobotHeartBeat.instance.startHeartBeat(applicationContext, deviceBinded?.iotId, deviceBinded?.nickName)
        tag("长链接", "1")
        // This pull passes true, the same as the disconnect and MobileConnectState bus paths.
        getRobotProperties(true)
        getOta()
        // A device that is not flagged as having a new map gets the plain map button and no
        // new-map hint.
        if (!isNewMap(deviceBinded?.iotId)) {
            updateMapNotSetUI()
        }
    }



    /**
     * Releases every timer, animation and channel listener this screen started. The heartbeat
     * started in onResume is stopped here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        requestRobotDetailsViewModel.stopFastMapCountDown()
        fastMapCountDownDis?.dispose()
        npsTimer?.dispose()
        mRollerDisposable?.dispose()
        toasttimer?.dispose()
        otaDisposable?.dispose()
        stopOtaAnim()
        stopFastAnim()

        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        // The heartbeat's stop method is named stopHeartBean. It pairs with startHeartBeat in
        // onResume.
        RobotHeartBeat.instance.stopHeartBean()
    }


    /**
     * cancel stops the rocket animation, and end then jumps it to its final value.
     */
    internal fun stopFastAnim() {
        transYAnim?.cancel()
        transYAnim?.end()
    }


    /**
     * Applies a full snapshot in a fixed order: map, areas, room order, station state, work mode,
     * saved maps, personalisation, sub mode, settings, battery, time, area, plans, drying, clean
     * mode, water box and faults. It ends with the map and header repaint on the UI thread. Any
     * exception is printed and leaves the fields set so far in place, and the repaint is skipped.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            this.robotAllStatus=robotAllStatus
            robotAllStatus?.let{
                // Requires a non-null value list. The size check uses !!, so a DevMapSend object
                // without a list raises an exception, which the outer catch handles.
                if (robotAllStatus.data?.devMapSend != null && robotAllStatus.data?.devMapSend?.value?.size!! > 0
                ) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(
                        robotAllStatus.data?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                        robotMap1 = BaseJsonParseUtils.mGson.fromJson(
                            robotAllStatus.data?.devMapSend?.value?.get(0),
                            RobotMap::class.java
                        )
                    refreshCleaningSequence(roomCleanValue)

                } else {
                    robotMap = null
                    robotMap1 = null

                }

                // Areas and auto areas are refilled from every entry, so with several entries
                // their contents add up.
                if (robotAllStatus.data?.areaInfoArray != null) {
                    mAreas.clear()
                    mAutoAreas.clear()
                    // With several entries, roomCleanValue is cleared and refilled for each one,
                    // so only the last entry's order survives.
                    robotAllStatus.data?.areaInfoArray?.value?.forEach { areaInfoArrayB ->
                        val editMap: EditMap? = GsonWrapper.fromJson(
                            areaInfoArrayB,
                            EditMap::class.java
                        )
                        editMap?.value?.let {
                            mAreas.addAll(it)
                        }
                        editMap?.autoAreaValue?.let {
                            mAutoAreas.addAll(it)
                        }
                        // Only product keys that store the room order inside AreaInfoArray take it
                        // from here. The others take it from cleanOrderHistory below.
                        if (deviceBinded?.productKey.isSupportRoomCleanValueDesc()) {
                            roomCleanValue.clear()
                            editMap?.roomCleanValue?.let {
                                roomCleanValue.addAll(it)
                            }
                            refreshCleaningSequence(roomCleanValue)
                        }
                    }
                }
                // Runs after the area block, so for product keys that have both, cleanOrderHistory
                // is the order that ends up shown.
                if (robotAllStatus.data?.cleanOrderHistory != null) {
                    roomCleanValue.clear()
                    val refreshUiCleanOrderType: Type =
                        object : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>() {}.type
                    val cleanOrderHistory: ArrayList<ArrayList<RoomCleanValue>>? =
                        GsonWrapper.fromJson(
                            robotAllStatus.data?.cleanOrderHistory?.value,
                            refreshUiCleanOrderType
                        )
                    cleanOrderHistory?.let {
                        roomCleanValue.addAll(
                            cleanOrderHistory
                        )
                    }
                    refreshCleaningSequence(roomCleanValue)

                }
                //扫地墩布状态
                if (robotAllStatus.data?.workStationState != null) {
                    // The station state is set before the work mode below, so workMode reads the
                    // fresh value. workMode(0) may still overwrite it with 0.
                    workStationType = robotAllStatus.data?.workStationState?.value
                    LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java).post(workStationType)
                }
                //工作模式
                if (robotAllStatus.data?.workMode != null) {
                    // In mode 2, on firmware older than 1.2.6_4342 with the fast-map flag set, the
                    // dialog comes back when the stored fast-map work mode has the same timestamp
                    // as this snapshot.
                    if (robotAllStatus.data?.workMode?.value == 2) {
                        if (!isFirmwareSupport(
                                mThingInfo?.firmwareVersion,
                                "1.2.6_4342"
                            ) && is126FastMap(
                                deviceBinded?.iotId
                            ) == true
                        ) {
                            getFastMapOfWorkMode(deviceBinded?.iotId)?.let {
                                if (robotAllStatus.data?.workMode?.time == it.time
                                ) {
                                    //快速建图
                                    showFastMap()
                                }
                            }

                        }
                    }
                    // workMode() updates mWorkMode and broadcasts it, so the broadcast two lines
                    // below sends the same value a second time.
                    mRobotWorkMode = robotAllStatus.data?.workMode
                    robotAllStatus.data?.workMode?.let { workMode(it.value) }
                    tag("refreshUI", "workMode: $mWorkMode")
                    LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).post(mWorkMode)

                }
                //多地图
                if (robotAllStatus.data?.multiMapsInfo != null) {
                    mMultiMapInfoBeans.clear()
                    robotAllStatus.data?.multiMapsInfo?.value?.forEach { multiMapsInfoB ->
                        val multiMapInfo = BaseJsonParseUtils.mGson.fromJson<MultiMapInfoBeanMaps>(
                            multiMapsInfoB,
                            MultiMapInfoBeanMaps::class.java
                        )
                        if (multiMapInfo != null) {
                            mMultiMapInfoBeans.addAll(multiMapInfo.maps)
                        }
                    }
                }
                //个性化
                if (robotAllStatus.data?.useAutoAreaValue != null) {
                    // Only the map overlay follows the value here. The switch itself is repainted
                    // later through refreshBottomUI.
                    useAutoAreaValue = robotAllStatus.data?.useAutoAreaValue?.value
                    ldMapUtils?.setShowIndividualization(true)
                    ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
                }
                //子模式回传
                if (robotAllStatus.data?.subMode != null) {
                    // Unlike the push path, any sub-mode value here resets the tab, and values
                    // other than 1, 2, 5 and 6 fall back to auto without touching the map.
                    mSubMode = robotAllStatus.data?.subMode
                    // 1 and 5 share the auto tab. 6 also schedules or runs the room-order pull.
                    when(robotAllStatus.data?.subMode?.value){
                        1,5 -> {
                            selectType = 1
                            clickTabRoomWorkingType(1)
                        }
                        // The tab is switched before the pull, unlike the push path, which pulls
                        // first.
                        6 -> {
                            selectType = 2
                            clickTabRoomWorkingType(2)
                            if (robotMap?.data?.area?.isEmpty() == true) {
                                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                                    .postDelay(true, 5000)
                            } else {
                                pullroomCleanValue(mSubMode)
                            }


                        }
                        2 -> {
                            selectType = 3
                            clickTabRoomWorkingType(3)

                        }
                        else -> {
                            // The map interaction is not reset here. robotNormalStatusMode in the
                            // final repaint applies selectType 1.
                            selectType = 1
                        }

                    }

                    // Runs only when the snapshot carries a sub mode.
                    fastStartSubMode()
                }
                //水量
                water = robotAllStatus.data?.water?.value?:0
                // A missing value counts as 0, and true means display only, so the snapshot never
                // writes humidity or suction back.
                mopHumidity(water, true)
                //风量
                windPower = robotAllStatus.data?.windPower?.value?:0
                // Same display-only call as humidity. 0 selects no suction button.
                suction(windPower, true)

                //深度清扫
                deepClean = robotAllStatus.data?.deepClean?.value?:0
                // fromNet is true, so the snapshot repaints the deep-clean option without writing
                // it back.
                cleaningTime(deepClean, true)
                // Stored unconditionally, so a snapshot without midBrushRaise clears it to null,
                // and the header text then falls to its second choice.
                midBrushRaise = robotAllStatus.data?.midBrushRaise
                //电池电量
                if (robotAllStatus.data?.batteryState != null) {
                    // Cached per iotId before the header is updated.
                    batteryState = robotAllStatus.data?.batteryState?.value
                        setRobotBatteryState(deviceBinded?.iotId, batteryState)
                    mDatabind.includeHead.mPowerTv.text = batteryState.toString() + ""
                }
                //工作时长
                if (robotAllStatus.data?.cleanRunTime != null) {
                    // S01 run time is shown as reported. Other products divide seconds by 60, for
                    // example 3599 becomes 59.
                    cleanTime = if (isProductS01(deviceBinded?.productKey)) {
                        robotAllStatus.data?.cleanRunTime?.value
                    } else {
                        robotAllStatus.data?.cleanRunTime?.value?.let { it / 60 }
                    }
                    mDatabind.includeHead.mTimeTv.text = "$cleanTime"
                }
                //工作面积
                if (robotAllStatus.data?.cleanAreas != null) {
                    // Area text is not checked for null inside the value, so a missing value shows
                    // "null".
                    cleanArea = robotAllStatus.data?.cleanAreas?.value
                    mDatabind.includeHead.mAreaTv.text = cleanArea.toString() + ""
                }
                //定时列表
                if (robotAllStatus.data?.timeTactics != null) {
                    // The time plan is applied through updateTimeTactics on the lifecycle scope.
                    showTimeTactivesDialog(robotAllStatus.data?.timeTactics)
                }
                //基站属性
                if (robotAllStatus.data?.workStationProperty != null) {
                    // airDryingTime is refreshed only together with the station property, so a
                    // snapshot without that property keeps the old duration.
                    WorkStationProperty = robotAllStatus.data?.workStationProperty
                    airDryingTime = robotAllStatus.data?.airDryingTime
                    handleFengGanUI(WorkStationProperty?.value)
                }

                if (robotAllStatus.data?.cleanMode != null) {
                    // The same restore rule as the push path: the remembered mode is updated only
                    // while sweep-after-drag is not active.
                    CLEAN_MODE = robotAllStatus.data?.cleanMode?.value
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        PRE_CLEAN_MODE = CLEAN_MODE
                        setCleanModeOfWorkMode(
                            CLEAN_MODE,
                            deviceBinded?.iotId
                        )
                    }

                }
                // The LED board version is cached only when the helper reports base-light support
                // for this device.
                if (isSupportBaseLight(
                        deviceBinded?.iotId,
                        robotAllStatus,
                        deviceBinded?.productKey
                    )
                ) {
                    getBaseLightBaseStationVersion(
                        deviceBinded?.iotId,
                        robotAllStatus.data?.workStationLedBoardVersion?.value
                    )
                }
                //和水箱相关的,flagName：stationWaterBoxStatus
                if (robotAllStatus.data?.stationWaterBoxStatus != null
                    && robotAllStatus.data?.stationWaterBoxStatus?.value != null
                ) {
                    // Only a non-null value replaces the stored water-box status.
                    StationWaterBoxStatus = robotAllStatus.data?.stationWaterBoxStatus?.value
                }
                if (robotAllStatus.data?.workStationFaultCode != null) {
                    // Each fault code in the list becomes its own base-error lookup.
                    handleUltCode(robotAllStatus.data?.workStationFaultCode?.value)
                }
                if (robotAllStatus.data?.workStationMotorState != null) {
                    //上下水组件在线状态
                    val waterAssemblyOnLineCode = getWaterAssemblyOnLineCode(
                        robotAllStatus.data?.workStationMotorState?.value
                    )
                    // Set before workStationMotorState so the bucket warnings are muted correctly.
                    isShangXiaShuiOn = isWaterAssemblyOnLine(robotAllStatus.data?.workStationMotorState?.value)
                    workStationMotorState(robotAllStatus.data?.workStationMotorState?.value)
                    // Unlike the push path, the motor state is decoded for every station. Only the
                    // online/offline dialog waits for P102 support.
                    if (isSupportP102(
                            deviceBinded?.iotId,
                            robotAllStatus
                        )
                    ) {
                        if (isStationWaterBoxStatusChanger(
                                deviceBinded?.iotId,
                                waterAssemblyOnLineCode
                            )
                        ) {
                            if (waterAssemblyOnLineCode == 1) {
                                showWaterOnlineDialog()
                            } else {
                                showWaterOfflineDialog()
                            }
                        }
                    }

                }
                // Only product keys that support reading errors locally ask for the latest error
                // here. The others rely on error event pushes.
                if (deviceBinded?.productKey.isSupportGetRobotErrorMsg()) {
                    messageViewModel?.getRobotLatestErrorMsg(deviceBinded)
                }
                // Read by goToMapEdit to decide whether capability 1 is present.
                capaValue = robotAllStatus.data?.capabilitySet?.value
                // The repaint runs on the UI thread, because the snapshot can be applied from a
                // callback thread.
                runOnUiThread {
                    refreshStatusAndMap(robotAllStatus)
                }
            }
        } catch (e: Exception) {
            // Errors while applying a snapshot are only printed.
            e.printStackTrace()
        }

        }


    /**
     * 刷新地图、清扫路径与状态栏显示
     */
    private fun refreshStatusAndMap(robotAllStatus: RobotAllStatus) {
        // With no stored order selected, and the robot neither cleaning nor backwashing, auto-area
        // following and selection are cleared when the map has auto-layer rooms.
        if (!mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
            && !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected
            && !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
            && !isRobotClean(mWorkMode)
            && !isRobotBashWash(mWorkMode)
        ) {
            // 地图中存在自动分区时取消分区跟随与选中
            if (robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true) {
                // Stops the map from following the robot's active room and clears any highlighted
                // rooms.
                ldMapUtils?.setFollowActiveAutoArea(false)
                ldMapUtils?.cleanAutoAreaSelected()
            }
        }
        // The base map is redrawn only when no auto room is picked or the robot is not idle, so a
        // room selection in progress survives a snapshot while idle.
        if (ldMapUtils?.getAutoAreaId().isNullOrEmpty() || mWorkMode != 0) {
            ldMapUtils?.setSweepMap(robotMap?.data)
        }
        // History and current paths are always replaced from the snapshot, even when the map
        // itself was not redrawn.
        ldMapUtils?.setSweepPathData(robotAllStatus.data?.hisPath?.value, robotAllStatus.data?.curPath?.value)
        mDatabind.includeHead.mStatusRobot.text = getStatusTv(mWorkMode, workStationType, mSubMode?.value)
        handleFengGanUIS01()
        checkIsNewMap()
        refreshBottomUI()
        updateMapType()
        robotNormalStatusMode()
        checkRelocationStatus()
    }


    /**
     * Runs updateTimeTactics on the lifecycle scope. No dialog is built here.
     */
    private fun showTimeTactivesDialog(timeTactics: TimeTactics?) {
        lifecycleScope.launch {
            updateTimeTactics(timeTactics)
        }
    }


    /**
     * Single entry point for changing mWorkMode. It broadcasts the mode, refreshes the header,
     * breath marker and charging flag, sets the start icon, and repaints recharge, backwash and
     * map type. It then groups the modes: 3, 11-14, 16, 17 and 19 reset the tools; 1 and 2 close
     * the stuck-wheel warning and lock editing; 9, 10, 15 and 20 lock editing; 0 resets the tools
     * and forces station state 0.
     */
    private fun workMode(robotMode: Int) {
        mWorkMode = robotMode
        LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).post(mWorkMode)
        mDatabind.includeHead.mStatusRobot.text = getStatusTv(mWorkMode, workStationType, mSubMode?.value)
        // The breath colour switches to the error colour only in mode 11.
        ldMapUtils?.let { map ->
            map.setShowRobotBreath(isShowRobotBreath(mWorkMode, workStationType))
            if (isShowRobotBreath(mWorkMode, workStationType)) {
                map.startRobotBreath()
                map.setRobotBreathColor(if (mWorkMode == 11) MapColor.breathErrorColor else MapColor.breathNormalColor)
            }
            map.setCharging(isInStation(mWorkMode, workStationType))
        }
        // While cleaning, station state 12 keeps the dt_icon_qd image and any other state shows
        // dt_icon_zt. Modes that are not cleaning always show dt_icon_qd.
        mDatabind.mStartClean.setImageResource(
            when {
                isRobotCleanSimple(mWorkMode) -> {
                    when (workStationType) {
                        12 -> R.mipmap.dt_icon_qd
                        else -> R.mipmap.dt_icon_zt
                    }
                }

                else -> R.mipmap.dt_icon_qd
            }
        )

        updateRechargeUI()
        updateBackwashUI()
        updateMapType()

        // Modes not listed leave the tools as they were.
        when (mWorkMode) {
            3, 19, 11, 12, 13, 14, 16, 17 -> {
                robotNormalStatusMode()
            }

            1, 2 -> {
                // Records the wheel as not stuck, with the current time, so getPushMessage later
                // searches only from now.
                if (mMasterWheelDialog != null && mMasterWheelDialog!!.isShowing) {
                    runOnUiThread { mMasterWheelDialog?.dismiss() }
                    setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, System.currentTimeMillis()))
                }
                // Cleaning modes refresh the stuck-wheel record from pushed messages.
                getPushMessage()
                unableUI()
            }

            9, 10, 15, 20 -> {
                unableUI()
            }

            0 -> {
                robotNormalStatusMode()
                // Idle forces station state 0 locally and broadcasts it, overriding whatever state
                // was last pushed.
                workStationType = 0
                LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java)
                    .post(workStationType)
                // In hand-drawn mode, areas drawn for the finished task are removed once the robot
                // is idle.
                if (selectType == 3) {
                    ldMapUtils?.clearSweepArea()
                }
            }

            else -> {}
        }
    }


    /**
     * 根据设备状态刷新地图回显类型
     */
    private fun updateMapType() {
        // Type 0 when the map is near-empty or the robot is working, otherwise 2.
        // clickTabRoomWorkingType and loadMap also set type 0 directly.
        if (isMapDataLess50() || isWorkModeWork()) {
            ldMapUtils?.setType(0)
        } else {
            ldMapUtils?.setType(2)
        }
    }


    /**
     * Opens the map edit dialog with the current status. Product keys with capability checks pass
     * whether capaValue contains 1; others always pass true. Virtual-wall and obstacle actions
     * confirm first, then pause work and mark the pause as manual before opening their screen. An
     * obstacle prompt with a non-empty path goes to the OTA detail screen without pausing.
     * Dismissing the dialog rechecks the new-map hint.
     */
    internal fun goToMapEdit() {
        MapEditLdialog.init(supportFragmentManager)
            .setRobotStatus(deviceBinded,
                mWorkMode,
                workStationType,
                mSubMode?.value,
                robotMap,
                mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>,
                if (deviceBinded?.productKey.isSupportCapability()) capaValue?.contains(1) == true else true)
            .setVirtualWallClickListener { dialog, msg ->
                IOSMsgDialog.init(supportFragmentManager)
                    .setMessage(msg)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(
                        ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                        { })
                    .setPositiveButton(
                        ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a),
                        { dialog1 ->
                            setPauseWork()
                            // The manual-pause flag is set after the pause command has been sent,
                            // so the later resume can tell a user pause apart.
                            setIsManualPauseTask(deviceBinded?.iotId, true)
                            JumpUtils.JumpActivityWithParceble(
                                _mActivity, "/robot/VirtualWallActivity", deviceBinded
                            )
                            dialog.dismiss()
                        })
                    .setDismissListener(object : OnDialogDismissListener() {
                        override fun onDismiss(dialog: DialogInterface?) {
                        }
                    })
                    .setCancelableOutside(false)
                    .show()
            }
            .setObstacleClickListener { dialog, msg, path ->
                IOSMsgDialog.init(supportFragmentManager)
                    .setTitle("")
                    .setMessage(msg)
                    .setAnimStyle(R.style.LDialogScaleAnimation)
                    .setNegativeButton(
                        ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
                        { })
                    .setPositiveButton(
                        ELContext.getContext().getString(
                            if (path.isEmpty()) R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a
                            else R.string.resource_8deea08b6c1639d43c7e3936d5c1a882
                        ),
                        { dialog1 ->
                            if (path.isEmpty()) {
                                // Here the flag is set before the pause, the opposite order from
                                // the virtual-wall path.
                                setIsManualPauseTask(deviceBinded?.iotId, true)
                                setPauseWork()
                                JumpUtils.JumpActivityWithParceble(
                                    "/robot/ObstacleActivity", deviceBinded
                                )
                            } else {
                                // A non-empty path skips the pause and opens the OTA detail screen
                                // instead.
                                JumpUtils.JumpActivityWithParceble(
//ota升级页面
                                    "/robot/RobotOtaDetailActivity", deviceBinded
                                )
                            }

                            dialog.dismiss()
                        })
                    .setDismissListener(object : OnDialogDismissListener() {
                        override fun onDismiss(dialog: DialogInterface?) {
                        }
                    })
                    .setCancelableOutside(false)
                    .show()
            }
            .setCancelableOutside(true)
            .setDismissListener(object : OnDialogDismissListener() {
                override fun onDismiss(dialog: DialogInterface?) {
                    // Editing may have saved or replaced the map, so the new-map hint is
                    // recomputed.
                    checkIsNewMap()
                }
            })
            .show()
    }


    /**
     * 回充
     */
    internal fun handleBackCharge(type: Int) {
        // Type 0 always uses the S01 recharge command. Types 1 to 3 use it only on S01, and other
        // products fall back to WorkMode 13 for 1 and 3, or PauseSwitch for 2.
        when(type) {
            0 -> { //暂停
                setS01Recharge(0)
            }
            1 -> {//回充
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(1)
                }else{
                    setRecharge()
                }
            }
            2 -> {// 取消
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(2)
                }else{
                    setPauseWork()
                }
            }
            3 -> {//继续
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(3)
                }else{
                    setRecharge()
                }
            }
            else -> {
            }
        }
    }


    /**
     * 开始回充
     */
    private fun setRecharge() {
        // Writes WorkMode 13. The result is only logged, and no UI changes here.
        tag("基本指令","开始回充")
        val map = HashMap<String, Any>()
        map["WorkMode"] = 13
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback { _: IoTRequest?, response: IoTResponse? ->
                tag("基本指令",if(response == null || response.code != 200) "开始回充启动失败" else "开始回充启动成功")
            })
    }


    //从扫拖状态中切换到待机（取消）
    private fun setPauseWork() {
        // PauseSwitch 1 stops the running task. Only failures reach the user, as a toast.
        val map = HashMap<String, Any>()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { _: IoTRequest?, response: IoTResponse? ->
                if (response == null || response.code != 200) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }
            })
    }


    /**
     * 充电控制
     */
     internal fun setS01Recharge(type: Int){
        // A transport failure shows a toast. A non-200 response is only logged.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .recharge(type,object :IoTCallback{
                override fun onFailure(request: IoTRequest?, exception: Exception?) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    if(response == null || response.code != 200){
                        val flg = response?.code == 200
                        tag("基本指令",if(flg) "回充请求完成" else "回充请求失败")
                    }
                }

            })
    }


    //更新回充的UI显示
    private fun updateRechargeUI() {
        // Runs on the UI thread because it is reached from push callbacks. When returning or
        // charging, the button is highlighted with the mode-13 label or the continue-recharge
        // label. Otherwise relocation greys the button out and disables it, and any other mode
        // enables it.
        runOnUiThread {
            if (isRobotBackCharge(mWorkMode)) {
                //正在充电或者回充状态
                mDatabind.mRechargeLl.isEnabled = true
                mDatabind.mRecharge.text =
                    getResString(if(mWorkMode == 13)R.string.resource_4ee8d19b875c3cea263b0f745bab73ec else R.string.continue_recharge)
                mDatabind.mRecharge.setTextColor(getColor(R.color.color_3EA1FF, this))
                mDatabind.mRechargeIv.setImageResource(R.mipmap.dtxq_icon_hc_light)
                mDatabind.mRechargeIv.setAlpha(1.0f)
            } else {
                //其他状态
                mDatabind.mRecharge.text = getResString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
                mDatabind.mRecharge.setTextColor(
                    getColor(
                        R.color.color_555555,
                        this
                    )
                )
                mDatabind.mRechargeIv.setImageResource(R.mipmap.dtxq_icon_hc)
                // Relocation disables the whole recharge row, not just the icon.
                if (isRelocation(mWorkMode)) {
                    mDatabind.mRechargeLl.isEnabled = false
                    mDatabind.mRechargeIv.setAlpha(0.4f)
                    mDatabind.mRecharge.setTextColor(
                        getColor(
                            R.color.color_80555555,
                            this
                        )
                    )
                } else {
                    mDatabind.mRechargeLl.isEnabled = true
                    mDatabind.mRechargeIv.setAlpha(1.0f)
                    mDatabind.mRecharge.setTextColor(
                        getColor(
                            R.color.color_FF555555,
                            this
                        )
                    )
                }
            }
        }
    }


    //开始自清洁
    private fun startSelfClean() {
        // Offers three station actions. Backwash runs the same checks as the button. Dry sends
        // StationOperation 2 and only hides the spinner afterwards. Collect sends StationOperation
        // 1 and passes the result to SelfCleanResultHandler.
        CleanSetdialog.init(supportFragmentManager)
            .setRobotStatus(deviceBinded, mWorkMode, workStationType, robotMap, mAutoAreas,mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>)
            .setCleanMopListener {
                // 开始回洗拖布
                startBackwashMop()
            }
            .setDryMopListener {
                showBlackLoading("")
                val map: MutableMap<String, Any> = HashMap()
                // The reply is not checked, so a failed dry command only ends the spinner.
                map["StationOperation"] = 2
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(map, AliDefault2Callback { _: IoTRequest?, _: IoTResponse? ->
                        hideLoading()
                    }
                )
            }
            .setCleanCollectListener {
                showBlackLoading("")
                val map: MutableMap<String, Any> = HashMap()
                map["StationOperation"] = 1
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(map, AliDefault2Callback(callback = SelfCleanResultHandler(this@RobotNewDetailsActivity))
                )
            }
            .show()
    }


    //开启回洗拖布
    private fun startBackwashMop() {
        // The guards run in order and the first match wins. Dusting or self-cleaning stations show
        // a toast. Station state 13 starts at once. S01 in sweep-only mode without personalisation
        // refuses, and so does fast mapping. After that the work mode decides: low-charge return,
        // cleaning, mode 13, 19, 20, or start.
        isBackWash = true
        //收起底部面板
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // isBackWash is set before any guard, so it stays true even when a guard below refuses.
        VibrateUtils.vibrate(40)
        //如果基站正在集尘就不给回洗拖布
        if (isStationDusting(workStationType)) {
            toast(getResString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            return
        }
        if(isRobotCleanSelf(workStationType)) {
            toast(getResString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            return
        }
        //基站状态为13时直接开启回洗
        if (workStationType != null && workStationType == 13) {
            // State 13 skips every remaining check, including the battery test.
            handleBackWash(1)
            return
        }
        //判断是否只扫的状态
        if (CLEAN_MODE != null && CLEAN_MODE == 0 && isProductS01(deviceBinded?.productKey) && !isSwitch) {
            // Sweep-only mode has no mop to wash on S01, unless personalisation is on.
            toast(getResString(R.string.only_sweep_not_back_wash))
            return
        }
        //建图中不给回洗拖布
        if(isFastMap(mSubMode?.value)){
            // Exploring a map blocks backwash.
            toast(getResString(R.string.fast_map_not_clean_wash))
            return
        }
        //判断是不是在回充状态
        if (mWorkMode == isRobotChargeLowEnum(mWorkMode)) {
            //判断电量是否过低
            if ((batteryState ?: 0) > 20) {
                // Needs more than 20 percent. For example, 20 refuses and 21 starts. A null level
                // counts as 0 and refuses.
                handleBackWash(1)
            } else {
                toast(getResString(R.string.battery_low_not_clean_self))
            }
        } else if (mWorkMode == isRobotCleanEnum(mWorkMode)) {
            //判断是不是正在湿拖
            if (isStationWetting(workStationType,false)){
                // Cleaning while the station is wetting refuses, without a dialog.
                toast(getResString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                return
            }
            // Outside station state 12, the user is asked before the cleaning task is interrupted.
            if(workStationType == null || workStationType !=  12 ){
                showDialog(message = getResString(R.string.resource_2b1af5eca50bb7c4d414c60e76bdcbb5)){
                    handleBackWash(1)
                }
            }else{
                handleBackWash(1)
            }
        }else if (mWorkMode == 13) { //回充状态
            // Mode 13 is returning to charge, so backwash is refused with a toast.
            toast(getResString(R.string.resource_60f63423b9ab8ec68c7da221e4f3c922))
        } else if(mWorkMode == 19){//回洗拖布中断处理
            // Mode 19 sends type 2, which continues on S01 and pauses on other products.
            handleBackWash(2)
        } else if(mWorkMode == 20){//回洗拖布中断处理
            handleBackWash(3)
        }else{
            // Any mode not matched above starts backwash directly.
            handleBackWash(1)
        }
    }


    /**
     * 开启回洗处理
     */
    internal fun handleBackWash(type:Int){
        // Type 0 always uses the S01 command. On other products, 1 and 3 both start the
        // dust-centre routine and 2 pauses the running task.
        when(type){
            0 -> {//中断
                setS01BackWash(0)
            }
            1 ->{//开启
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(1)
                }else{
                    startBackWashMop()
                }
            }
            2 ->{//继续
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(2)
                }else{
                    setPauseWork()
                }
            }
            3 ->{//取消
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(3)
                }else{
                    startBackWashMop()
                }
            }
            else -> {
            }
        }
    }


    /**
     * Sends the S01 backwash command with the given type. Failures and non-200 replies show the
     * same toast.
     */
    internal fun setS01BackWash(type:Int){
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .backWash(type, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, exception: Exception?) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    if (response == null || response.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                    }
                }
            })
    }


    //开启回洗拖布
    private fun startBackWashMop() {
        // Differs from startBackwashMop only in letter case: that one runs the checks, and this
        // one sends the dust-centre command for non-S01 products. The result is only logged.
        tag("基本指令","开始回洗拖布")
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .startDustCenter(object : IoTCallback {
                override fun onFailure(request: IoTRequest?, exception: Exception?) {}
                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    tag("基本指令",if (response != null && response.code == 200) "回洗拖布启动成功" else "回洗拖布启动失败")
                }
            })
    }


    /**
     * 检查并更新回洗拖布UI状态
     * 根据工作模式和站点类型决定按钮显示和文本
     */
    private fun updateBackwashUI() {
        // The button is highlighted while the robot backwashes or the station self-cleans.
        // Self-cleaning or mode 19 shows one label, and other backwash modes show continue.
        // Otherwise relocation dims it to 0.4 alpha.
        val shouldShowBackwashButton = isRobotBashWash(mWorkMode) || isRobotCleanSelfSimple(workStationType)

        if (shouldShowBackwashButton) {
            mDatabind.mBackwashMop.alpha = 1.0f
            mDatabind.mBackwashMopTv.text = com.ixsavo.module_base.ext.getString(
                if (isRobotCleanSelfSimple(workStationType) || mWorkMode == 19) {
                    // Self-cleaning, or mode 19, takes the first label, and other highlighted
                    // states show the continue-backwash label.
                    R.string.resource_1fae87d88898d7fd993aa69f13b713f3
                } else {
                    R.string.continue_back_wash_mop
                }
            )
            mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc_light)
            mDatabind.mBackwashMopTv?.setTextColor(ContextCompat.getColor(this, R.color.color_3EA1FF))
        } else {
            mDatabind.mBackwashMopTv.text =
                com.ixsavo.module_base.ext.getString(R.string.resource_d933493474af148a63f4b5f0cbf105b2)
            mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc)

            // The dimming is only visual here. backwashMopClick itself ignores taps during
            // relocation.
            if (isRelocation(mWorkMode)) {
                mDatabind.mBackwashMop.alpha = 0.4f
                mDatabind.mBackwashMopTv?.setTextColor(ContextCompat.getColor(this, R.color.color_80555555))
            } else {
                mDatabind.mBackwashMop.alpha = 1.0f
                mDatabind.mBackwashMopTv?.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
            }
        }
    }


    /**
     * 显示快速建图提示对话框
     */
    private fun showFastTpis(isSupport: Boolean) {
        // Picks one of six outcomes: confirm dialog, tip dialog, force-end dialog, toast, start at
        // once, or nothing. The suffix text depends on firmware 1.3.3_4350. On S01 only a fully
        // idle robot starts straight away. Other products branch on station state first and work
        // mode second.
        var base: Int = FAST_MAP_DIALOG
        var suffix = ELContext.getContext().getString(R.string.resource_f755a026dc364e79fa0a6f43c053ef34)
        val firmwareVersion = mThingInfo?.firmwareVersion
        // Newer firmware gets a different suffix for the confirmation message.
        if (isFirmwareSupport(firmwareVersion, "1.3.3_4350")) {
            suffix = ELContext.getContext().getString(R.string.resource_b3c926aa8808e819de53add634851e79)
        }
        var msg = ELContext.getContext().getString(R.string.resource_2ca9a0fb4f448f3baa0ba216968e7e2b) + suffix
        // S01 starts at once only when the robot is not working, the sub mode is 0 and the station
        // state is 0. Otherwise the station state picks a toast or tip dialog, and the work mode
        // picks which task the force-end dialog ends.
        val isProductS01 = deviceBinded?.productKey.isProductS01()
        if (isProductS01) {
            tag(
                "showFastMapTipsS01: ",
                "mWorkMode:${mWorkMode}--mSubMode:${mSubMode?.value} --workStationType:${workStationType}",
                true
            )
            // A missing sub mode is not 0, so S01 without a sub mode never takes the direct-start
            // branch.
            if (isWorkModeWork() || mSubMode?.value != 0 || workStationType != 0) {
                if (isStationWetting(workStationType)) {
                    base = FAST_MAP_TOAST
                    msg = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                } else if (isRobotCleanSelf(workStationType)) {
                    msg = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
                    base = FAST_MAP_TOAST
                } else if (isStationBlow(workStationType, true)) {
                    base = FAST_MAP_DIALOG_TIP
                    msg = com.ixsavo.module_base.ext.getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
                } else {
                    msg = com.ixsavo.module_base.ext.getString(R.string.working_cannot_explore)
                    base = if (isRobotClean(mWorkMode)) {
                        FAST_MAP_END_CLEAN
                    } else if (isRobotBackCharge(mWorkMode)) {
                        FAST_MAP_END_RECHARGE
                    } else if (isRobotBashWash(mWorkMode)) {
                        FAST_MAP_END_REWASH
                    } else FAST_MAP_TOAST
                }
            } else base = FAST_MAP_NORMAL
        } else if (workStationType == isRobotCleanSelfSimpleEnum(workStationType)) { //如果正在自清洁 提示toast 不弹出弹窗
            // For products other than S01, each branch below compares the station state or work
            // mode with a helper, and the first match sets base and msg.
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
        } else if (workStationType == isStationBlowEnum(workStationType)) {
            msg = if (isSupport) {
                ELContext.getContext().getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
            } else {
                ELContext.getContext().getString(R.string.resource_db147cba15133540b23710c0564c1cf9)
            }
            base = FAST_MAP_DIALOG_TIP
        } else if (workStationType == isStationWettingEnum(workStationType)) { //如果正在润湿 提示toast 不弹出弹窗
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
        } else if (workStationType == isStationDustingEnum(workStationType)) { //如果正在除尘 提示toast 不弹出弹窗
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334)
        } else if (mWorkMode == isRobotChargeEnum(mWorkMode) || mWorkMode == 11) {
            //如果是在充满或者充电中 弹窗，不支持快速建图时更换提示
            base = FAST_MAP_DIALOG
            // When charging, or in mode 11, the dialog is shown anyway, and without fast-map
            // support its message is replaced.
            if (!isSupport) msg = ELContext.getContext().getString(R.string.resource_6bfe8f106fc54b0e33a89fe122a965b2) + ELContext.getContext().getString(
                R.string.resource_c2b4fbc5dcbe42baea85bc85dbc7e9ee)
            //如果是扫地或者拖地 弹窗
        } else if (mWorkMode == isRobotCleanEnum(mWorkMode)) {
            msg = ELContext.getContext().getString(R.string.resource_8225d3103deb1985f8a48c528eff6a99)
            base = FAST_MAP_DIALOG_TIP
            //如果回洗 弹窗
        } else if (mWorkMode == isRobotBashWashEnum(mWorkMode)) {
            msg = ELContext.getContext().getString(R.string.resource_5bff873b4f1032a0e5349ecb078c47ac)
            base = FAST_MAP_DIALOG_TIP
            //如果回充 弹窗
        } else if (mWorkMode == isRobotBackChargeEnum(mWorkMode)) {
            msg = ELContext.getContext().getString(R.string.resource_37059423986a587679bb42c94b1a9564)
            base = FAST_MAP_DIALOG_TIP
        } else {
            // Any unmatched state shows the confirm dialog with the suffix formatted into its
            // message.
            base = FAST_MAP_DIALOG
            val msgx = ELContext.getContext().getString(R.string.resource_bb36dd3cd6e81d303e2323c87abdc8b7)
            msg = String.format(msgx, suffix)
        }
        // FAST_MAP_NORMAL skips every dialog and starts mapping at once. FAST_MAP_TOAST only
        // informs.
        when (base) {
            FAST_MAP_DIALOG -> {
                var tips = ""
                // Owners whose firmware lacks support see an extra tip. Its listener is
                // OpenOtaDetailAction.
                if (!isSupport && deviceBinded?.owned == 1) tips = ELContext.getContext()
                    .getString(R.string.resource_202e0ee71da261a22902f340e42abb70)
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                        .message(msg)
                        .setNegativeButton(DismissFastTpisDialogOne)
                        .isMsgLeft(true)
                        .tips(tips)
                        .setPositiveButton(ConfirmSendFastMapOne(this))
                        .setTipsListener(OpenOtaDetailAction(this))
                        .build()?.show()
                }
            }

            FAST_MAP_DIALOG_TIP -> {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .message(msg)
                        .setNegativeButton(DismissFastTpisDialogTwo)
                        .isBold(true)
                        .setPositiveButton(ConfirmSendFastMapTwo(this))
                        .build()
                        ?.show()
                }
            }

            // The chosen base is boxed in an IntRef, so FastTypeConfirmAction knows whether to end
            // cleaning, recharging or backwashing.
            FAST_MAP_END_CLEAN, FAST_MAP_END_RECHARGE, FAST_MAP_END_REWASH -> {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(com.ixsavo.module_base.ext.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(com.ixsavo.module_base.ext.getString(R.string.force_end_task))
                        .message(msg)
                        .setNegativeButton(DismissFastTpisDialogThree)
                        .isBold(true)
                        .setPositiveButton(FastTypeConfirmAction(kotlin.jvm.internal.Ref.IntRef().also { it.element = base }, this))
                        .build()
                        ?.show()
                }
            }

            // Toast outcomes never start mapping.
            FAST_MAP_TOAST -> toast(msg)
            // Goes through sendFastMapToServer, which runs the firmware and battery checks on the
            // UI thread.
            FAST_MAP_NORMAL -> sendFastMapToServer()
        }
    }


    /**
     * Always hops to the UI thread, because dialog callbacks may call it from elsewhere.
     */
    internal fun sendFastMapToServer() {
        runOnUiThread { sendFastMapToServerAction(this) }
    }


    /**
     * On firmware 1.2.6_4342 or later, sub mode 7 alone opens the fast-map dialog. Older firmware
     * opens it when the dialog was shown before and the work mode is 2, or 0 right after a tap,
     * and stores the work mode under iotId + "WORK_MODE_FAST_MAP". Every other case clears the
     * flags, closes the dialog and deletes that key.
     */
    private fun fastStartSubMode() {
        LogUtilZb.i(msg = "fastMap" + mSubMode?.value)
        // The firmware comparison uses mThingInfo, so while it is null the older-firmware branches
        // run.
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            if (mSubMode?.value == 7) {
                hideLoading()
                showFastMap()
            } else {
                isClickFast0 = false
                isClickFastMap = false
                mFastAlertDialog?.dismiss()
                Hawk.delete(deviceBinded?.iotId + "WORK_MODE_FAST_MAP")
            }
        } else if (isFastShow && (mWorkMode == 2 || isClickFast0 && mWorkMode == 0)) {
            // isClickFast0 is consumed here, so the 0-mode case opens the dialog only once per
            // tap.
            hideLoading()
            showFastMap()
            isClickFast0 = false
            Hawk.put(deviceBinded?.iotId + "WORK_MODE_FAST_MAP", mWorkMode)
        } else {
            // Leaving mapping drops the stored work mode, so refreshUI does not reopen the dialog.
            isClickFast0 = false
            isClickFastMap = false
            mFastAlertDialog?.dismiss()
            Hawk.delete(deviceBinded?.iotId + "WORK_MODE_FAST_MAP")
        }
    }


    /**
     * Stores the stop time first. On firmware 1.3.3_4350 or later, and only in sub mode 7: a
     * stopped robot greys the rocket and enables stop, and on products other than S01 starts the
     * 10-minute countdown. A robot that is no longer cleaning, in mode 19, or returning on S01
     * ends the mapping UI. Otherwise the rocket animates. Firmware older than 1.2.6_4342 records
     * the work mode instead.
     */
    internal fun fastWorkStartSubMode(workMode: WorkMode?) {
        // Runs for every work-mode change, so the countdown can later compare this timestamp with
        // the stored one.
        setStopFatMapOfWorkMode(workMode, deviceBinded?.iotId)
        when {
            // The stop/animate handling below needs firmware 1.3.3_4350 or later.
            isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350") -> {
                if (mSubMode?.value != 7) return

                // A stopped robot during mapping offers the stop button. On products other than
                // S01 it starts the auto-stop countdown.
                if (isRobotStop(workMode?.value, mSubMode?.value, workStationType)) {
                    mFastTitle?.text = ELContext.getContext().getString(R.string.resource_a9402a3161659b89bb8be9e571c33ba3)
                    stopFastAnim()
                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket_gray)
                    mStopFastMap?.isEnabled = true
                    mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
                    // 不是S01 并且待命状态才可以调用stop接口
                    if(isProductS01(deviceBinded?.productKey)) return
                    fastMapCountDown(workMode)
                    return
                }

                // Modes that are not cleaning, not 19, and not the S01 return (13) end the mapping
                // UI and its countdown.
                if (!isRobotCleanSimple(workMode?.value) &&
                    workMode?.value != 19 &&
                    !(isProductS01(deviceBinded?.productKey) && workMode?.value == 13)) {
                    fastMapCountDownDis?.dispose()
                    isClickFastMap = false
                    mFastAlertDialog?.dismiss()
                    mFastAlertDialog = null
                    return
                }

                // While the robot is still mapping, the countdown text is hidden and the rocket is
                // tinted and animated.
                mCutDwonTime?.visibility = View.GONE
                mFastTitle?.text = ELContext.getContext().getString(R.string.resource_81b01d0b3e7c19611473a5a9dc8c6ebe)
                mFastRocketIv?.setImageBitmap(
                    IconUtils.changeBitmap(
                        this,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.fast_map_rocket),
                        R.color.color_598CF9_2
                    )
                )
                // Starts the rocket only when it exists and is not already running, so repeated
                // pushes do not restart it from the beginning.
                if (transYAnim == null || !transYAnim!!.isStarted) {
                    transYAnim?.repeatCount = ObjectAnimator.INFINITE
                    transYAnim?.duration = 1000L
                    transYAnim?.start()
                }
            }
            else -> {
                // The middle firmware range, from 1.2.6_4342 up to 1.3.3_4350, records nothing
                // here.
                if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                    setFatMapOfWorkMode(workMode, deviceBinded?.iotId)
                }
            }
        }
    }



    /**
     * Counts down 599 seconds. When the stored stop time belongs to this same work mode, the
     * remaining time is measured from that timestamp on each tick, so reopening the screen
     * continues the countdown instead of restarting it. Otherwise a fresh count starts at 599.
     */
    @SuppressLint("CheckResult")
    private fun fastMapCountDown(robotWorkMode: WorkMode?) {
        var robotFastStopTime: WorkMode?
        var timeLeft: Long

        // 10 * 60 - 1 = 599 seconds.
        val cutDownTime = 10 * 60 - 1
        var totalTime = cutDownTime
        // Read from the per-device cache that fastWorkStartSubMode wrote just before.
        robotFastStopTime = getStopFastMapOfWorkMode(deviceBinded?.iotId)
        mCutDwonTime?.visibility = View.VISIBLE

        // The stored stop must match this work mode's timestamp, and the robot must still count as
        // stopped.
        if (robotFastStopTime != null &&
            isRobotStop(robotFastStopTime!!.value, mSubMode?.value, workStationType) &&
            robotFastStopTime!!.time == robotWorkMode?.time
        ) {
            // Elapsed milliseconds since the robot stopped.
            timeLeft = System.currentTimeMillis() - robotFastStopTime!!.time
            // Past 599 seconds no countdown starts, and the stop request is not sent from here.
            if (timeLeft > cutDownTime * 1000L) return

            // Less than one second elapsed counts as the full 599.
            if (timeLeft<1*1000L) {
                totalTime = cutDownTime
            }else{
                // Example: stopped 120.4 s ago, so timeLeft is 120400 ms and 599 - 120 = 479
                // seconds remain.
                totalTime = (cutDownTime- timeLeft / 1000).toInt()
            }
            // Disposes any running countdown before starting a new one.
            fastMapCountDownDis?.dispose()
            fastMapCountDownDis = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    // 使用 robotFastStopTime 的时间戳计算剩余时间
                    totalTime = (cutDownTime - (System.currentTimeMillis() - robotFastStopTime!!.time) / 1000).toInt()
                    // Minutes are rounded up. Example: 479 s gives 479 / 60 + 1 = 8, and 59 s
                    // gives 1.
                    val minute = totalTime / 60 + 1
                    mCutDwonTime?.loadHtml(
                        String.format(
                            ELContext.getContext().getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                            minute
                        )
                    )
                    // The next tick recomputes totalTime from the timestamp, so this decrement
                    // only affects the check right below.
                    totalTime--

                    if (totalTime <= 1) {
                        // At 1 second or less a stop request is sent, the dialog closes, and the
                        // countdown disposes itself.
                        requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                        totalTime = cutDownTime
                        isClickFastMap = false
                        mFastAlertDialog?.dismiss()
                        fastMapCountDownDis?.dispose()
                    }
                }
        } else {
            // No matching stored stop, so the count starts fresh from 599.
            fastMapCountDownDis?.dispose()
            fastMapCountDownDis = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    val minute = totalTime / 60 + 1
                    // Example: the first tick shows 599 / 60 + 1 = 10 minutes.
                    mCutDwonTime?.loadHtml(
                        String.format(
                           ELContext.getContext().getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                            minute
                        )
                    )
                    // In this branch the decrement drives the count, one second per tick.
                    totalTime--

                    if (totalTime <= 1) {
                        requestRobotDetailsViewModel.changeStop(deviceBinded?.iotId)
                        totalTime = cutDownTime
                        isClickFastMap = false
                        mFastAlertDialog?.dismiss()
                        fastMapCountDownDis?.dispose()
                    }
                }
        }
    }


    /**
     * Sets both fast-map flags. If the dialog is already open in sub mode 7 and work mode 10, it
     * refreshes the dialog's controls. Otherwise it records the current map id and uuid and opens
     * the dialog. Pressing back on that dialog closes it and finishes the activity.
     */
    private fun showFastMap() {
        runOnUiThread {
            hideLoading()
            isFastShow = true
            isClickFast0 = true
            // Only this specific open-dialog state re-runs the control refresh. Other states leave
            // an open dialog as it is.
            if (mFastAlertDialog?.isShowing == true &&
                mSubMode?.value == 7 &&
                mWorkMode == 10
            ) {
                fastWorkStartSubMode(mRobotWorkMode)
            }
            // A second call while the dialog is visible does not rebuild it.
            if (mFastAlertDialog?.isShowing != true) {
                // The map id and uuid are captured only when the dialog opens, so
                // isSamePreviousLocalMap compares against the map from before mapping.
                oldMapId = robotMap?.data?.mapId
                oldUuid = robotMap?.data?.uuid
                mFastAlertDialog = ShowAlertMatchDialog(
                    R.layout.dialog_fast_map_item,
                    FastMapDialogSetup(this),
                    0,
                    false
                )
                // Back closes the dialog and finishes the whole activity, not just the dialog.
                mFastAlertDialog?.setOnKeyListener(fun(_: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        mFastAlertDialog?.dismiss()
                        finish()
                        return true
                    }
                    return false
                })
            }

        }
    }

    /**
     * Invokes StartExploreMapClean with empty arguments. Failure clears the firmware-1.2.6
     * fast-map flag and shows a toast. Success starts the view-model countdown, whose callback
     * hides the spinner, and clears the sorted room ids.
     */
    internal fun sendFastMapToServerS01() {
        val request = InvokeServiceRequest()
        request.identifier = "StartExploreMapClean"
        request.iotId = deviceBinded?.iotId
        request.setArgs(HashMap<String, Any>())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
            request, AliDefaultIPanelEntity2CallBack(
                false
            ) { _, ipanelEntity ->
                var success = false
                // A null entity counts as failure.
                if (ipanelEntity != null) {
                    success = ipanelEntity.code == 200
                }
                // Clearing the flag stops refreshUI from reopening the fast-map dialog on older
                // firmware.
                if (!success) {
                    hideLoading()
                    setFatMapOf126(
                        false,
                        deviceBinded?.iotId
                    )
                    toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
                } else {
                    // The spinner stays up until the countdown callback fires.
                    requestRobotDetailsViewModel.startFastMapCountDown(
                        deviceBinded?.iotId!!
                    ) { hideLoading() }
                    // Any previous room order is dropped, because a new map will be built.
                    ldMapUtils?.clearSortAutoIds()
                }
            }
        )
    }

    /**
     * Kept static and given the activity explicitly, so it can be invoked on the UI thread by
     * sendFastMapToServer.
     */
    companion object {
        /**
         * Runs the pre-checks in order. Firmware 1.3.3_4350 or later needs at least 50 percent
         * battery. Firmware older than 1.1.9_4308 must be idle in mode 0. Firmware older than
         * 1.2.6_4342 sets the fast-map flag. S01 then uses its own service. Other products invoke
         * DeleteMap with Delete 1 and start the countdown on success.
         */
        private fun sendFastMapToServerAction(self: RobotNewDetailsActivity) {
            self.showBlackLoading(ELContext.getContext().getString(R.string.resource_2a164682a2509d4254121e57a3a25074))
            // Example: 49 percent shows the low-battery dialog, and 50 continues.
            if (isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.3.3_4350") && self.batteryState!! < 50) {
                self.hideLoading()
                self.showDialog(
                    title = getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3),
                    message = getString(R.string.resource_ef91036903fc6b37b867c5b586224055),
                    yesText = getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3),
                    nextStep = { }
                )
                return
            }
            // Old firmware can only start mapping from idle.
            if (!isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.1.9_4308") && self.mWorkMode != 0) {
                self.hideLoading()
                self.showFastErrorMap()
                return
            }
            // Firmware older than 1.2.6_4342 needs the flag so that refreshUI can recognise an
            // ongoing fast map.
            if (!isFirmwareSupport(self.mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                setFatMapOf126(
                    true,
                    self.deviceBinded?.iotId
                )
            }
            // S01 starts fast mapping with a different command.
            if (isProductS01(self.deviceBinded?.productKey)) {
                // S01 uses the explore service and skips the map deletion.
                self.sendFastMapToServerS01()
                return
            }

            // Other products start fast mapping by deleting the current map.
            val request = InvokeServiceRequest()
            request.identifier = "DeleteMap"
            request.iotId = self.deviceBinded?.iotId
            val map = HashMap<String, Any>()
            // Delete 1 is the only argument this service receives here.
            map["Delete"] = 1
            request.setArgs(map)
            // A null or non-200 entity hides the spinner and shows a toast. The flag set above is
            // not cleared on this path.
            IPCManager.getInstance().getDevice(self.deviceBinded?.iotId).invokeService(
                request, AliDefaultIPanelEntity2CallBack(
                    false
                ) { _, ipanelEntity ->
                    if (ipanelEntity != null && ipanelEntity.code == 200) {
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

        /**
         * The same three values as selectType, and passed to startCleanInvokeRequest. PINPOINT
         * also hides the active-area highlight in robotNormalStatusMode.
         */
        const val CLEAN_TYPE_AUTO: Int = 1
        const val CLEAN_TYPE_SELECTED: Int = 2
        const val CLEAN_TYPE_PINPOINT: Int = 3
    }


    /**
     * Informational dialog with a positive button only. The negative handler is empty.
     */
    private fun showFastErrorMap() {
        this@RobotNewDetailsActivity.runOnUiThread {
            OneTextDialog.Builder(_mActivity as Context)
                .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                .title(ELContext.getContext().getString(R.string.resource_92bf31ce83396ac2fdde91efed2cd1a3))
                .message(ELContext.getContext().getString(R.string.resource_0b4a9319a22fd6e518a55af5ae4bd1ac))
                .setNegativeButton { }.isMsgLeft(true)
                .setPositiveButton(FastErrorMapConfirmCallback)
                .build()
                ?.show()
        }
    }




    // Rebuilds the room cleaning order from the map's auto-layer areas and sends it to the device;
    // retries later through the event bus while the map data is not ready.
    private fun pullroomCleanValue(subMode: SubMode?) {
        // Skips when there are no auto areas. Retries in 3 seconds while the map has no areas or
        // no auto-layer areas. Builds a new order from the auto-layer areas in map order. Compares
        // it with the stored orders, retrying in 2 seconds when the renderer's sort differs, and
        // stops if the order is already stored. Otherwise it puts the new order first, keeps at
        // most two older ones, and sends them.
        lifecycleScope.launch {

            // Returns quietly without scheduling a retry, so the pull runs again only when the
            // next sub-mode 6 event arrives.
            if (mAutoAreas.isEmpty()) return@launch

            // An empty area list means the map has not arrived yet, so the pull is retried through
            // the event bus.
            if (robotMap?.data?.area?.isEmpty() == true) {
                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                    .postDelay(true, 3000)
                return@launch
            }
            
            // All working lists are rebuilt from scratch on each attempt.
            roomCleanValueAll.clear()
            childeRoomCleanValue.clear()
            currentRoomCleanValue.clear()
            autolayerNumber.clear()
            currentNumber.clear()

            // A map without auto-layer areas is also retried later.
            if (robotMap?.data?.area?.filter { it.mode == "autolayer" }.isNullOrEmpty()) {
                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                    .postDelay(true, 3000)
                return@launch
            }

            // Auto-layer ids are collected in the map's own order. That order is the sequence
            // later compared with the renderer's sorted ids.
            robotMap?.data?.area?.filter { it.mode == "autolayer" }?.forEach { layerArea ->
                autolayerNumber.add(layerArea.id)
                mAutoAreas.forEach {
                    if (it.id == layerArea.id) {
                        // Unnamed rooms get a default name, and each entry carries the sub mode's
                        // time and the map uuid. The uuid is what refreshCleaningSequence checks
                        // on S01.
                        var value = RoomCleanValue(
                            Integer.valueOf(it.id),
                            if (it.name?.isEmpty() == true) ELContext.getContext()
                                .getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else it.name,
                            it.tag,
                            subMode?.time,
                        robotMap?.data?.uuid
                        )
                        childeRoomCleanValue.add(value)
                    }
                }
            }

            // Each stored order is compared. When roomCleanValue is empty the loop does nothing,
            // and the new order is sent.
            roomCleanValue.forEachIndexed { index, it ->
                currentNumber.clear()
                it.forEach {
                    it.id?.let { currentNumber.add(it) }
                }
                // When the renderer's sort disagrees with the map order, the pull retries in 2
                // seconds instead of sending.
                ldMapUtils?.getSortAutoIds()?.let {
                    if (it != autolayerNumber) {
                        LiveEventBus.get(
                            "PULLROOMCLEANVALUE",
                            Boolean::class.java
                        ).postDelay(true, 2000)
                        return@launch
                    }
                }
                // Re-marks the matching selector before the duplicate check below.
                checkSelectRoomOrder()
                // Returns from the whole coroutine when any stored order already equals the map's
                // auto-layer order, so nothing is sent.
                if (currentNumber == autolayerNumber) return@launch
            }

            // The new order is placed first.
            roomCleanValueAll.add(childeRoomCleanValue)
            if (roomCleanValue.isNotEmpty()) {
                // Example: three stored orders plus the new one. The last stored order is dropped,
                // giving 1 + 2 = 3 entries, which fits the three recyclers. With two stored orders
                // nothing is dropped, and the result is also 3.
                if (roomCleanValue.size > 2) {
                    roomCleanValue.removeAt(roomCleanValue.size - 1)
                }
            }

            // The remaining stored orders follow the new one.
            roomCleanValueAll.addAll(roomCleanValue)

            var map = HashMap<String, Any>()
            // Products without a separate cleanOrderHistory property send the order inside an
            // AreaInfoArray entry, together with the areas and the map id, which is -1 when
            // unknown. The others send the list as its own JSON property.
            if(deviceBinded?.productKey.isSupportCleanOrderHistoryDesc().not()){
                val body: MutableList<String> = ArrayList()
                val editMap = EditMap(
                    mAutoAreas,
                    robotMap?.data?.mapId ?: -1,
                    mAreas,
                    roomCleanValueAll
                )
                body.add(
                    Gson().toJson(editMap)
                        .toString()
                )
                map["AreaInfoArray"] = body
            }else{
                map["cleanOrderHistory"] = Gson().toJson(roomCleanValueAll).toString()
            }

            // A failed write, missing data, or a JSON code other than 200 shows the same toast. A
            // reply without a code key counts as success.
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(
                map as Map<String, Any>?
            ) { isSuccess: Boolean, data: Any? ->
                hideLoading()
                _mActivity.runOnUiThread {
                    // Hops to the UI thread for the toast, because the callback may come from a
                    // worker thread.
                    if (isSuccess && data != null && data.toString() != "") {
                        val jsonObject = JSONObject.parseObject(data.toString())
                        // A reply object without a code is not checked further.
                        if (jsonObject.containsKey("code")) {
                            val code = jsonObject.getInteger("code")
                            if (code == null || code != 200) {
                                toast(
                                    ELContext.getContext().getString(
                                        R.string.resource_04ed006ee5d888f5ee443d617790bf2f)
                                )
                            }
                        }
                    } else {
                        toast(
                            ELContext.getContext().getString(
                                R.string.resource_04ed006ee5d888f5ee443d617790bf2f)
                        )
                    }
                }
            }
        }
    }

    /**
     * While a stuck-wheel warning is pending, only the warning is shown and nothing starts.
     * Otherwise the clean type is chosen: selected rooms when auto areas exist and some are
     * picked, pinpoint when drawn areas or spots exist and no room is picked, and whole map
     * otherwise. A stopped robot on a real map resumes with pauseToCharging set to true.
     */
    fun startClean() {
        tag("", "startClean")
        // Stuck main wheel: show a warning dialog whose confirm button unlocks after a countdown
        if (getMasterWheelStuck(deviceBinded?.iotId)?.isToast == true){
            // Returning after building the warning means the user has to tap start again once the
            // dialog is dismissed.
            mMasterWheelDialog = ShowNpsAlertDialog(this, R.layout.dialog_master_wheell, {
                    alert: AlertDialog ->
                val mRollerTitle = alert.findViewById<AppCompatTextView>(R.id.mOk)
                alert.findViewById<AppCompatTextView>(R.id.mOk).click {
                    mRollerDisposable?.dispose()
                    alert.dismiss()
                }
                // Ticks at 0, 1, 2 and 3 seconds show 5, 4, 3 and 2. On the fourth tick count
                // reaches 1, so the OK button becomes clickable about 3 seconds after opening, and
                // the countdown disposes itself.
                var count = 5
                mRollerDisposable?.dispose()
                // Runs on the main thread, so the button text and colour can be changed directly.
                mRollerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { number: Long? ->
                        mRollerTitle?.text = "${ELContext.context.getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49)}($count)"
                        mRollerTitle.isClickable = false
                        --count
                        if (count <= 1) {
                            mRollerTitle.setTextColor(
                                color(
                                    R.color.color_598CF9_2
                                )
                            );
                            mRollerTitle?.text = ELContext.context.getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49);
                            mRollerTitle?.isClickable = true
                            mRollerDisposable?.dispose()
                        }
                    }
            }, Gravity.CENTER, false)
            return
        }
        // Starts from auto, and each check below can raise the type.
        selectType = CLEAN_TYPE_AUTO
        // Passed when the renderer has no sorted ids, so the request receives null rather than an
        // empty list.
        val list : ArrayList<Int>? = null
        // Picked rooms select the SELECTED type only when auto areas exist.
        if (mAutoAreas.isNotEmpty() && ldMapUtils?.getAutoAreaId() != null && ldMapUtils?.getAutoAreaId()?.size!! > 0) {
            selectType = CLEAN_TYPE_SELECTED
        }
        // Drawn areas count only when no room is picked. Either an area or a spot switches to
        // PINPOINT.
        if (ldMapUtils?.getSweepArrayList() != null && ldMapUtils?.getSweepArrayList()?.size!! > 0 && ldMapUtils?.getAutoAreaId()?.size == 0) {
            ldMapUtils?.getSweepArrayList()?.forEach {
                if (it.mode == "area" || it.mode == "spotArea"){
                    selectType = CLEAN_TYPE_PINPOINT
                }
            }
        }

        var pauseToCharging = false
        // Only a stopped robot on a real map resumes with pauseToCharging. Any other state hides
        // the breath marker.
        if (isRobotStop(mWorkMode, mSubMode?.value, workStationType) && !isMapDataLess50()) {
            pauseToCharging = true
        } else {
            ldMapUtils?.setShowRobotBreath(false)
        }
        // The chosen type, map id, drawn areas and room order all go out in one request.
        this.requestRobotDetailsViewModel.startCleanInvokeRequest(
            deviceBinded?.iotId,
            selectType,
            robotMap?.data?.mapId,
            ldMapUtils?.getSweepArrayList(),
            ldMapUtils?.getSortAutoIds() ?: list,
            pauseToCharging
        )
    }


    /**
     * Resets the map to its default interaction. The editing tools are enabled only on a real map
     * while idle, and 3D only on a real map. The breath marker is hidden in modes 2, 0xD (13) and
     * 0x13 (19). The method also sets the charging flag, room following for selected-room mode,
     * clears drawn areas, turns auto mode on, and applies individualisation from useAutoAreaValue.
     */
    fun robotNormalStatusMode(){
        if (isMapDataLess50() || isWorkModeWork()){
            unableAddAreaIv()
            unablePartCleanTv()
            unableRotateMapIv()
        }else {
            enableAddAreaIv()
            enablePartCleanIv()
            enableRotateMapIv()
        }
        // 3D only needs real map data. Working modes do not disable it.
        if (isMapDataLess50())
            unable3DMapIv()
        else
            enable3DMapIv()

        updateMapType()
        checkIsShowMap()

        // This if/else only decides whether startRobotBreath runs. The visibility is set by the
        // call after it.
        if (mWorkMode == 2 || mWorkMode == 0xD || mWorkMode == 0x13){
            ldMapUtils?.setShowRobotBreath(false)
        }else{
            ldMapUtils?.setShowRobotBreath(false)
            ldMapUtils?.startRobotBreath()
        }

        // 0xD is 13 and 0x13 is 19, so the marker is hidden while cleaning in mode 2, returning,
        // or in mode 19.
        ldMapUtils?.setShowRobotBreath(mWorkMode != 0xD && mWorkMode != 2
                && mWorkMode != 0x13)
        // The charging flag follows the shared isInStation rule, the same as in workMode.
        ldMapUtils?.setCharging(isInStation(mWorkMode, workStationType))
        // The map follows the robot's active room only in selected-rooms mode.
        ldMapUtils?.setFollowActiveAutoArea(selectType == CLEAN_TYPE_SELECTED)
        ldMapUtils?.clearSweepArea()
        ldMapUtils?.setAuto(true)
        // Pinpoint mode hides the active-area highlight. The other types highlight areas.
        ldMapUtils?.setActiveAreaType(if (selectType == CLEAN_TYPE_PINPOINT) HideActiveArea.NONE else HideActiveArea.AREA)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
    }


    /**
     * Applies a room tab to the map. Auto and pinpoint clear the selection and stop following.
     * Selected follows the active room. All three then turn auto mode on, use map type 0, and
     * apply individualisation.
     */
    private fun clickTabRoomWorkingType(mode: Int) {
        when (mode) {
            CLEAN_TYPE_AUTO -> {
                ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
                ldMapUtils?.setFollowActiveAutoArea(false)
                ldMapUtils?.cleanAutoAreaSelected()
            }
            CLEAN_TYPE_SELECTED -> {
                ldMapUtils?.setFollowActiveAutoArea(true)
                ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
            }
            CLEAN_TYPE_PINPOINT -> {
                ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
                ldMapUtils?.setFollowActiveAutoArea(false)
                ldMapUtils?.cleanAutoAreaSelected()
            }
        }
        // Type 0 is forced here regardless of the map state that updateMapType would use.
        ldMapUtils?.setAuto(true) //模式 自动
        ldMapUtils?.setType(0)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(useAutoAreaValue == 1)
    }


    /**
     * Lighter pull, used when REFSHMAP is true. It refreshes the cached map info and the time plan
     * only, without touching the rest of the screen state.
     */
    private fun getRobotProperties1(){
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback {
                request, response ->
            if (response != null) {
                if (response.code == 200){
                    val data = GsonWrapper.fromJson(response.data.toString(),Data::class.java)
                    val robotallStatus = RobotAllStatus(
                        200,
                        data
                    )
                    //更新本地缓存
                    CacheSingleton.mapInfo = GsonWrapper.fromJson(response.data.toString(), MapManagerInfo::class.java)
                    // Only the time plan is applied from this response.
                    if (robotallStatus.data?.timeTactics != null){
                        showTimeTactivesDialog(robotallStatus.data?.timeTactics)
                    }
                }
            }
        })
    }




    /**
     * Every pull is passed to applyRobotProperties on the lifecycle scope, whatever isFrist holds.
     */
    fun getRobotProperties(isFrist:Boolean){

        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback {
            request, response ->
            lifecycleScope.launch {
                applyRobotProperties(response)
            }
        })
    }


    /**
     * Builds dotted version strings from the packed board and station integers, masking each field
     * with the mark_* constants and shifting it right by 0, 8 or 16 bits. It then asks the cloud
     * which OTA versions apply to this app.
     */
    private fun otaUpdateSearch(robotAllStatus: RobotAllStatus?) {
        val gimbalVersion = robotAllStatus?.data?.customSn?.value
        //主板
        val mainBoard = robotAllStatus?.data?.ledBoardVersion?.value
        // Each part is masked and shifted down so it becomes a small number.
        val mainBoardV1 = if (mainBoard != null) (mainBoard and mark_0_7) shr 0 else null
        val mainBoardV2 = if (mainBoard != null) (mainBoard and mark_8_15) shr 8 else null
        val mainBoardV3 = if (mainBoard != null) (mainBoard and mark_16_23) shr 16 else null
        val mainBoardVision = StringBuilder()
        // A missing main-board value leaves its version string empty.
        if (mainBoardV1 != null && mainBoardV2 != null && mainBoardV3 != null) {
            mainBoardVision.append(mainBoardV1).append(".").append(mainBoardV2).append(".")
                .append(mainBoardV3)
        }
        val mainBoardVisionStr = mainBoardVision.toString()
        //基站
        val stationCode = robotAllStatus?.data?.workStationVersion?.value
        val stationV1 = if (stationCode != null) (stationCode and mark_0_7) shr 0 else null
        val stationV2 = if (stationCode != null) (stationCode and mark_8_15) shr 8 else null
        val stationV3 = if (stationCode != null) (stationCode and mark_16_23) shr 16 else null
        // The station version is built with a string template, in the same part order as the main
        // board.
        val mPile = "${stationV1?.toString()}.${stationV2}.${stationV3}"
        // The robot firmware comes from thing info, so it is null until applyOtaInfo has stored
        // mThingInfo.
        val mobileVision = mThingInfo?.firmwareVersion
        this.requestRobotDetailsViewModel.getOtaVersionForApp(
            mPile,
            mainBoardVisionStr,
            mobileVision,
            gimbalVersion
        )
    }

//----------------------------------------------------------------------------------------------


    // 需要提醒时下发基站升级信息
    fun noticeStationUpgrade(version: String) {
        // UpgradeInfo is sent only while the per-device notice flag is set. The callback in
        // createObserver records the notice once it has been sent.
        if (getNoticeStationUpgrade(deviceBinded?.iotId)) {
            val map = HashMap<String, Any?>()
            map["UpgradeInfo"] = version
            requestRobotDetailsViewModel.noticeStationUpgradeInvokeRequest(deviceBinded?.iotId, map)
        }
    }


    /**
     * Registers event-bus observers tied to this activity's lifecycle, schedules the NPS request
     * 10 seconds after start, and wires the click handlers.
     */
    override fun initData() {

        // Observed before onResume sends the request, so the first reply is not missed.
        requestRobotDetailsViewModel.recordExceptionClickedCallback
            .observe(this) {
                val isClicked = (it.data as ClickRecord?)
                // isClicked 1 shows the red dot and 0 hides it, and each is cached per iotId. Any
                // other value, or no data, changes nothing.
                if (isClicked != null && isClicked.isClicked == 1) {
                    mDatabind.includeHead.mRedPont.visibility = View.VISIBLE
                    setRecordExceptionClicked(deviceBinded?.iotId, 1)
                } else if (isClicked != null && isClicked.isClicked == 0) {
                    mDatabind.includeHead.mRedPont.visibility = View.GONE
                    setRecordExceptionClicked(deviceBinded?.iotId, 0)
                }
            }



        //刷新设备在线状态
        LiveEventBus.get("REFRESH", Boolean::class.java)
            .observe(this) {
                // Another screen asks for a refresh, so a full pull is made.
                tag("长链接", "4")
                getRobotProperties(false)
            }
        //设备更名
        LiveEventBus.get("DVICES_RENAME_SUCCESS", String::class.java).observe(this) {
            it?.let {
                mDatabind.includeHead.mTitle?.text = it
            }
        }


        //启动清扫 手动AI个性化发送
        LiveEventBus.get("OPENUSERAUTO", Boolean::class.java).observe(this) {
            // Other screens switch the map overlay directly through this event.
            ldMapUtils?.setShowIndividualization(true)
            ldMapUtils?.setIndividualization(it)
        }

        // true pulls only the cached map info and time plan. false makes a full pull.
        LiveEventBus.get("REFSHMAP", Boolean::class.java).observe(this) {
            if (it) {
                getRobotProperties1()
            } else {
                tag("长链接", "2")
                getRobotProperties(false)
            }

        }

        // Receives the delayed retries posted by pullroomCleanValue and by the sub-mode handlers.
        // Only true triggers a pull.
        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).observe(this) {
            if (it) {
                pullroomCleanValue(mSubMode)
            }
        }

        // Every connect event posted on this bus triggers a full pull.
        LiveEventBus.get("MobileConnectState", Boolean::class.java).observe(this) {
            LogUtilZb.i("长链接", " receive ChannelManager MobileConnectState connect")
            tag("长链接", "3")
            getRobotProperties(true)
        }

        // NPS弹窗检测
        npsTimer = Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs once, 10 seconds after initData.
                getNps()
            }
        // Click handlers are wired last, after the observers they may trigger.
        initClick()
    }


    //准备启动 -------------------------------------------------
    private fun prepareStart(isAuto: Boolean = false) {
        // Collapses the sheet and vibrates before the checks, so even a refused start gives
        // feedback.
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        VibrateUtils.vibrate(20)
        // 先判断电量状态 再判断 workMode 维保 待机
        if (isRobotCharge(mWorkMode) || mWorkMode == 0) {
            // Example: 19 percent refuses, 20 continues. A null level counts as 0 and refuses.
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_start_clean))
                return
            }
        }
        //回充状态
        if (isRobotChargeLow(mWorkMode)) {
            // A low-charge return refuses below 20 percent and asks first below 80. Example: 50
            // percent shows the continue dialog.
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_not_continue_clean))
                return
            }
            // The dialog's confirm goes straight to startClean without repeating these checks.
            if ((batteryState ?: 0) < 80) {
                showCleanDialog(getString(R.string.battery_low_continue_clean))
                return
            }
        }

        // Resuming a return that happened during cleaning also needs 20 percent.
        if (isRobotBackCharge(mWorkMode)
            && isSubModeCleaning(mSubMode?.value)
        ) {
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_not_continue_clean))
                return
            }
        }



        // The when branches are evaluated against workStationType in order, mixing helper results
        // with the literals 13 and 12. The first equal value wins, and only when none matches does
        // the work mode decide.
        when (workStationType) {
            //清洁自身中
            isRobotCleanSelfSimpleEnum(workStationType) -> {
                toast(getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            }

            //自动集尘中
            isStationDustingEnum(workStationType) -> {
                toast(getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            }

            //自动烘干中    是
            13 -> {
                // Station state 13 asks before starting.
                showCleanDialog(getString(R.string.clean_self_start_clean))
            }

            //自动烘干中    否
            isStationBlowEnum(workStationType, false) -> {
                // A blowing station starts directly when called with isAuto. Otherwise it asks
                // first.
                if (isAuto) startClean()
                else showCleanDialog(getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd))

            }

            isStationWettingEnum(workStationType, false) -> {
                toast(getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
            }

            //凝水盒清洗
            12 -> {
                // State 12 stops the current task first and then reruns the checks in
                // PrepareStartTask.
                stopClean {
                    lifecycleScope.launch {
                        PrepareStartTask(this@RobotNewDetailsActivity).run()
                    }
                }
            }

            else -> {
                // Mode 1 or 2 pauses, 13 refuses, 15, 19 and 20 ask, and anything else starts at
                // once.
                when (mWorkMode) {
                    //是1或2的时候代表清扫中或巡航中，点击后变为暂停
                    1, 2 -> {
                        // Tapping start while cleaning pauses the task.
                        setPauseWork()
                    }

                    13 -> {
                        toast(getString(R.string.back_charge_ing))
                    }

                    15 -> {
                        showCleanDialog(getString(R.string.back_char_start_clean))
                    }

                    //反冲洗中
                    19 -> {
                        showCleanDialog(getString(R.string.back_wash_start_clean),true)
                    }

                    //反冲洗结束点击
                    20 -> {
                        showCleanDialog(getString(R.string.back_wash_start_clean))
                    }

                    else -> {
                        // Idle and every unlisted mode start cleaning without a dialog.
                        startClean()
                    }
                }
            }
        }
    }


    /**
     * Attaches the handlers for the bottom-sheet controls and main buttons. The room-order
     * selectors act like radio buttons that can be toggled off, and are refused while anything is
     * working. Drying, suction and humidity buttons write their properties directly. The mode tabs
     * go through clickCleanMode, and long presses on start, backwash and recharge offer to end the
     * task.
     */
    private fun initClick() {
        // Selecting one order deselects the other two, and selectStatus pushes the chosen room ids
        // to the map.
        mDatabind.includeBottom.mRecyclerView1SelectIv.clickNoOneRepeat {
            if (!showWorkState()) return@clickNoOneRepeat
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
            selectStatus()
        }
        mDatabind.includeBottom.mRecyclerView2SelectIv.clickNoOneRepeat {
            if (!showWorkState()) return@clickNoOneRepeat
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
            selectStatus()
        }
        // The third selector also tells the room picker to refresh, through
        // REFER_SELECT_ROOM_RIGHT.
        mDatabind.includeBottom.mRecyclerView3SelectIv.click {
            if (!showWorkState()) return@click
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
            selectStatus()
            // The value 3 tells listeners which selector changed.
            LiveEventBus.get("REFER_SELECT_ROOM_RIGHT", Int::class.java).post(3)
        }
        // Deep-clean options can be changed only while the robot and station are idle, with
        // blowing not counted as working.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1.clickNoOneRepeat {
            if (!isWorkModeWork() && !isWorkStationWork(false)) {
                cleaningTime(0)
            }
        }
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2.clickNoOneRepeat {
            if (!isWorkModeWork() && !isWorkStationWork(false)) {
                cleaningTime(1)
            }
        }
        // Each suction button writes its own level, 1 to 4, and repaints the buttons.
        mDatabind.includeBottom.includeOnlySetting.mSuction1.clickNoOneRepeat {
            suction(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction2.clickNoOneRepeat {
            suction(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction3.clickNoOneRepeat {
            suction(3)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction4.clickNoOneRepeat {
            suction(4)
        }
        // Each humidity button writes its own level, 1 to 3.
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1.clickNoOneRepeat {
            mopHumidity(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2.clickNoOneRepeat {
            mopHumidity(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3.clickNoOneRepeat {
            mopHumidity(3)
        }
        // Sends the opposite of the current tag. The tag is flipped in the completion lambda, and
        // the next tap reads it.
        mDatabind.includeBottom.mFengSwitch.clickNoOneRepeat {
            RobotNewDetailsAction.setFengSwitch(
                this, !(mDatabind.includeBottom.mFengSwitch.tag as Boolean)
            ) {
                // The tag, not the switch image, is the source of truth for the next tap.
                mDatabind.includeBottom.mFengSwitch.tag = !(mDatabind.includeBottom.mFengSwitch.tag as Boolean)
            }
        }
        // The selected state means drying is running, so a tap closes it.
        mDatabind.includeBottom.mStopOpenFeng.clickNoOneRepeat {
            if (mDatabind.includeBottom.mStopOpenFeng.isSelected) {
                setFengGanCloseState()
            } else {
                // Drying can be started only with station state 0 while the robot is charging.
                // Otherwise the user gets a tip.
                if(workStationType == 0 && isRobotCharge(mWorkMode)) {
                    setFengGanOpenState()
                } else {
                    toast(com.ixsavo.module_base.ext.getString(R.string.start_dry_tips))
                }
            }
        }
        // Quiet sends the quiet code and then a drying time of 480 + 300 = 780. Both writes depend
        // on firmware for the time.
        mDatabind.includeBottom.mQuietTv.clickNoOneRepeat { //静音
            setFengGanQuietState()
            // The time is written only on firmware 1.2.6_4342 or later, so older robots receive
            // just the quiet code.
            setAirDryingTime(480 + 300)
        }
        mDatabind.includeBottom.mStrongTv.clickNoOneRepeat { //强力
            setFengGanStrongState()
            setAirDryingTime(360)
        }
        // Each duration button also opens drying before setting its time.
        mDatabind.includeBottom.mTwoHourTv.clickNoOneRepeat {
            setFengGanOpenState()
            setAirDryingTime(120)
        }

        mDatabind.includeBottom.mThreeHourTv.clickNoOneRepeat {
            setFengGanOpenState()
            setAirDryingTime(180)
        }
        mDatabind.includeBottom.mFourHourTx.clickNoOneRepeat {
            setFengGanOpenState()
            setAirDryingTime(240)
        }
        // S01 durations set only the time, without opening drying.
        mDatabind.includeBottom.sevenHourTv.clickNoOneRepeat {
            setAirDryingTime(420)
        }
        mDatabind.includeBottom.eightHourTv.clickNoOneRepeat {
            setAirDryingTime(480)
        }
        mDatabind.includeBottom.nightHourTv.clickNoOneRepeat {
            // 480 + 60 = 540, the third S01 option matched by showAirDryingTime.
            setAirDryingTime(480 + 60)
        }

        // The hint text ends in a coloured link part that opens the station-loss guide.
        var html = getString(R.string.resource_station_loss) +
                "<font color='#3EA1FF'>" + getString(R.string.resrouce_station_loss_tip) + "</font>"
        mDatabind.includeBottom.mStationLoss.text = html.toHtml()

        // The stored language is passed on, so the guide can show matching content.
        val language: Any? = Hawk.get<Any>("LANGUAGE")

        // The guide receives the language as a string. A null language sends null.
        mDatabind.includeBottom.mStationLoss.clickNoOneRepeat {
            ARouter.getInstance()
                .build("/robot/StationLossGuideActivity")
                .withString("LANGUAGE", language?.toString())
                .navigation()
        }
        // Refused during self-cleaning, wetting, and modes 11 and 17. While cleaning, returning or
        // backwashing it asks to stop first. Otherwise it flips UseAutoAreaValue.
        mDatabind.includeBottom.mSwitch.clickNoOneRepeat { //拖地清洁
            val type = workStationType

            //判断是否是自清洁模式/烘干状态下禁止修改拖地状态
            if (type == isRobotCleanSelfSimpleEnum(workStationType)) {
                // Self-cleaning blocks changes to personalisation.
                toast(ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c))
                return@clickNoOneRepeat
            }
            if (type == isStationWettingEnum(workStationType)) {
                toast(ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                return@clickNoOneRepeat
            }
            // The tips string is built, but neither branch below shows it.
            val tips =
                ELContext.getContext()
                    .getString(if (isSwitch) R.string.resource_3b7c427cc121ddb5d243e02cf68b48e2 else R.string.resource_de438bcc0d5555630dc2ecddc557ccd9)

            // Modes 11 and 17 refuse with a toast.
            if (mWorkMode == 11 || mWorkMode == 17) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
                return@clickNoOneRepeat
            }
            // Active tasks need a stop before the switch can change. StopCleanAction runs after
            // confirmation.
            if (mWorkMode == isRobotCleanEnum(mWorkMode) || mWorkMode == isRobotBackChargeEnum(mWorkMode) || mWorkMode == isRobotBashWashEnum(mWorkMode)) {
                showCustomDialog(
                    this, "",
                    com.ixsavo.module_base.ext.getString(R.string.resource_787fd845e1a3d35997282a65dc388914),
                    confirmBlock = StopCleanAction(this)
                )
            } else {
                // Flips the switch through refreUserOpenState, which shows a spinner until the
                // value is pushed back.
                refreUserOpenState()
            }

        }
        // Editing personalisation needs auto areas. During cleaning it asks to stop, and error,
        // return or backwash states refuse. Otherwise it opens the personalisation screen with the
        // bound device.
        mDatabind.includeBottom.mEditLl.clickNoOneRepeat {
            // No auto rooms means there is nothing to edit.
            if (mAutoAreas.isEmpty()) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_ebd21ed64dc71b83543c4228874b63a1))
                return@clickNoOneRepeat
            }
            val type = workStationType
            //判断是否是自清洁模式/烘干状态下禁止修改拖地状态
            if (type == isRobotCleanSelfSimpleEnum(workStationType)) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333)
                )
                return@clickNoOneRepeat
            }
            if (type == isStationWettingEnum(workStationType)) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd)
                )
                return@clickNoOneRepeat
            }
            // While cleaning, a confirm dialog is shown, and StopDialogConfirm25 handles the
            // answer.
            if (mWorkMode == isRobotCleanEnum(mWorkMode)) {
                runOnUiThread {
                    OneTextDialog.Builder(this@RobotNewDetailsActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton {
                            it.dismiss()
                        }
                        .setPositiveButton(StopDialogConfirm25(this))
                        .build()
                        ?.show()
                }
            } else {
                // Error, low-charge, return and backwash modes refuse.
                if (mWorkMode == 11 || mWorkMode == 17 || mWorkMode == isRobotBackChargeEnum(mWorkMode)
                    || mWorkMode == isRobotBashWashEnum(mWorkMode)
                ) {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
                    return@clickNoOneRepeat
                }
                // The bound device goes to the personalisation screen under FIRSTTAG.
                val bundle = Bundle()
                bundle.putParcelable("FIRSTTAG", deviceBinded)
                ARouter.getInstance()
                    .build("/robot/PersonaliseActivity")
                    .with(bundle)
                    .navigation()
            }


        }
        // Each tab passes its index to clickCleanMode, which decides whether a stop is needed.
        mDatabind.includeBottom.mSaoTuo.clickNoOneRepeat {
            clickCleanMode(CLICK_SAO_TUO)
        }
        mDatabind.includeBottom.mDanTuo.clickNoOneRepeat {
            clickCleanMode(CLICK_DAN_TUO)
        }
        mDatabind.includeBottom.mDanSao.clickNoOneRepeat {
            clickCleanMode(CLICK_DAN_SAO)
        }
        //扫完拖
        mDatabind.mSweepAfterDrag.clickNoOneRepeat {
            // The sweep-after-drag button uses tab index 3.
            clickCleanMode(CLICK_SWEEP_AFTER_DRAG)
        }

        //防重复点击
        mDatabind.mStartClean.clickTwoeRepeat {
            // Tapping start goes through all the checks in prepareStart.
            prepareStart()
        }
        // A 1-second long press while cleaning asks whether to end the task, and then sends
        // end_pause.
        mDatabind.mStartClean.clickLong(1000) {
            val isS01 = isProductS01(deviceBinded?.productKey)
            VibrateUtils.vibrate(40)
            if (mWorkMode == isRobotCleanEnum(mWorkMode)) {
                runOnUiThread {
                    val dialog = OneTextDialog.Builder(_mActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.check_end_clean))
                        .setNegativeButton {
                            it.dismiss()
                        }
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            // end_pause ends the task through AppBaseExtKtNew.mcontrolRobot.
                            AppBaseExtKtNew.mcontrolRobot(deviceBinded, "end_pause")
                        }
                        .setDismissListener {

                        }
                        .build()
                    dialog?.show()
                }
            }
        }

        // S01 opens its own map manager screen.
        mDatabind.mNewHaveMap.clickNoOneRepeat {
            if (isProductS01(deviceBinded?.productKey)) {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerS01Activity", deviceBinded)
            } else {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
            }

        }
        //快速建图
        mDatabind.mFastMapLl.click {
            // With known firmware, showFastTpis runs, with support decided by 1.1.9_4308. Without
            // firmware info, a 102 base station triggers the OTA version lookup, and any other
            // device reloads OTA state.
            isClickFastMap = true
            // The firmware version comes from thing info. It is missing until getOta has loaded
            // it.
            if (mThingInfo != null && !mThingInfo?.firmwareVersion.isNullOrEmpty()) {
                showFastTpis(
                    isFirmwareSupport(
                        mThingInfo?.firmwareVersion,
                        "1.1.9_4308"
                    )
                )
            } else if (isBaseStationVersion102(
                    deviceBinded?.iotId,
                    robotAllStatus?.data?.workStationVersion?.value,
                    deviceBinded?.productKey
                )
            ) {
                // The version lookup result arrives in otaVersionCallback, which calls getOta.
                otaUpdateSearch(robotAllStatus)
            } else {
                // getOta loads thing info, so a later tap can reach showFastTpis.
                getOta()
            }

        }
        // Closing a banner only hides it. The next error push can show it again.
        mDatabind.mBaseErroDelete.click {
            mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
        }
        mDatabind.mRobotMsgErrorDelete?.click {
            mDatabind.mRobotErrorLl?.visibility = View.GONE
        }
        //返回到上一个页面
        mDatabind.includeHead.mBack.click {
            finish()
        }
        //更多页面
        mDatabind.includeHead.mMore.click {
            // The sheet is collapsed before the settings screen opens, and the current modes go
            // along as extras.
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            JumpUtils.JumpActivityWithParceble(
                this@RobotNewDetailsActivity,
                "/robot/RobotMoreSetting",
                deviceBinded,
                mWorkMode,
                workStationType ?: 0,
                mSubMode?.value ?: 0
            )
        }
        //清空查询信息
        mDatabind.includeBottom.clearInfo.click {
            // Type 4 is the only argument passed to the bottom map dialog.
            BottomMapNormalDialog.init(supportFragmentManager)
                .setType(4)
                .show()

        }

        // Only S01 offers the long-press end-backwash dialog.
        mDatabind.mBackwashMopLl.clickLong(1000) {
            // Long presses on products other than S01 are ignored.
            if (!isProductS01(deviceBinded?.productKey)) return@clickLong
            VibrateUtils.vibrate(40)
            if (isRobotBashWash(this.mWorkMode)) {
                OneTextDialog.Builder(_mActivity)
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.check_end_backwash))
                    .setNegativeButton {
                        it.dismiss()
                    }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        AppBaseExtKtNew.mcontrolRobot(deviceBinded, "end_pause")
                    }
                    .build()
                    ?.show()
            }
        }
        // Only S01 offers the long-press end-recharge dialog, and only while returning or
        // charging.
        mDatabind.mRechargeLl.clickLong(1000) {
            if (!isProductS01(deviceBinded?.productKey)) return@clickLong
            VibrateUtils.vibrate(40)
            if (isRobotBackCharge(this@RobotNewDetailsActivity.mWorkMode)) {
                OneTextDialog.Builder(_mActivity)
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.check_end_recharge))
                    .setNegativeButton {
                        it.dismiss()
                    }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        AppBaseExtKtNew.mcontrolRobot(deviceBinded, "end_pause")
                    }
                    .build()
                    ?.show()
            }


        }


    }


    /**
     * Busy station states show a toast. While cleaning, in error mode 11, backwashing or
     * returning, a change needs a stop. Leaving mode 3 restores the previous mode through its tab
     * index, a different tab stops and switches, and the same tab does nothing. In other modes the
     * tab switches directly, except sweep-after-drag with personalisation on.
     */
    private fun clickCleanMode(clickIndex: Int) {
        tag("", "clickCleanMode: $clickIndex")
        when {
            // Each helper is evaluated and compared with the station state, so the when acts as a
            // chain of membership tests.
            isRobotCleanSelfSimpleEnum(workStationType).let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_1b0c097a3dd2e28acf166e2b18361e5f))
            }
            isStationDustingEnum(workStationType).let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            }
            isStationWettingEnum(workStationType).let {
                workStationType == it
            } -> {
                toast(ELContext.context.getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
            }
            else -> {
                when (mWorkMode) {
                    // These modes change the mode only after a stop.
                    isRobotCleanEnum(mWorkMode), 11, isRobotBashWashEnum(mWorkMode), isRobotBackChargeEnum(mWorkMode) -> {
                        // The value this tab would request, used to skip a stop when nothing
                        // changes.
                        val clickCleanModeValue = clickHashMap[clickIndex]
                        // Leaving sweep-after-drag restores the remembered mode rather than the
                        // tapped tab.
                        if (CLEAN_MODE == 3) {
                            showCustomDialog(
                                    _mActivity,
                                    message = com.ixsavo.module_base.ext.getString(R.string.resource_stop_mop_after_sweep_tip)
                            ) {
                                // The remembered mode is reloaded from the per-device cache, so it
                                // survives a restart.
                                PRE_CLEAN_MODE = getCleanModeOfWorkMode(deviceBinded?.iotId)
                                // Shadows clickIndex with the tab index of the restored mode. The
                                // outer parameter is not used in this branch.
                                val clickIndex = cleanModeHashMap[PRE_CLEAN_MODE]!!
                                // The restored index goes in as current and the sweep-and-mop
                                // index as previous.
                                changeDialogStop(false, true, clickIndex, CLICK_SAO_TUO)
                            }
                        } else if (CLEAN_MODE != clickCleanModeValue) {
                            // A different mode asks for confirmation and then stops, passing the
                            // tapped index as both current and previous.
                            showCustomDialog(
                                    _mActivity,
                                    message = com.ixsavo.module_base.ext.getString(R.string.resource_787fd845e1a3d35997282a65dc388914)
                            ) { changeDialogStop(false, true, clickIndex, clickIndex) }
                        }
                    }
                    else -> {
                        // Sweep-after-drag cannot be picked while personalisation is on.
                        if (clickIndex == CLICK_SWEEP_AFTER_DRAG && isSwitch) {
                            toast(getString(R.string.resource_close_personalise))
                        } else {
                            // Idle-like modes switch tabs immediately, without stopping anything.
                            switchPages(clickIndex)
                        }
                    }
                }
            }
        }
    }


    /**
     * Picks the renderer product type from the S01 check, sets colours and the path switch ids
     * "1", "3" and "4", and starts in manual, non-auto mode with no active-area highlight. It then
     * adds the surface view to mMap. The callbacks keep the room selectors and area buttons in
     * step with user edits.
     */
    private fun loadMap() {
        // S01 uses the ZB map type. Other products use LeDong.
        ldMapUtils = MapViewModel(
                this@RobotNewDetailsActivity,
                if (deviceBinded?.productKey.isProductS01()) MapProductType.ZB else MapProductType.LeDong
        )
        // Normal and selected colours for the rooms.
        ldMapUtils?.setMapColor(MapColor.mapNormalColor, MapColor.mapSelectColor)
        ldMapUtils?.initMapView()
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        // The switch list holds "1", "3" and "4".
        ldMapUtils?.setPathSwitch(java.util.ArrayList<String>().apply {
            add("1")
            add("3")
            add("4")
        })
        ldMapUtils?.setMapColors(
                RobotNewDetailsAction.mapBg,
                MapColor.mapBoundColor,
                MapColor.mapInColor,
                RobotNewDetailsAction.mapBg
        )

        // Starts in manual mode. clickTabRoomWorkingType and robotNormalStatusMode turn auto mode
        // on later.
        ldMapUtils?.setAuto(false)
        ldMapUtils?.setType(0)

        ldMapUtils?.setActiveAreaType(HideActiveArea.NONE)
        ldMapUtils?.setShowIndividualization(true)
        ldMapUtils?.setIndividualization(true)
        // The surface view is added only once, here. Calling loadMap again would add a second
        // view.
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        // setMapType applies its settings to the renderer using the resources.
        setMapType(ldMapUtils, resources)
        // Callbacks from the map view that keep this screen in step with user edits.
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {

            override fun autoClickSweepArea(autoId: Int, isSelected: Boolean) {
                super.autoClickSweepArea(autoId, isSelected)
                // Tapping a room re-marks which stored order, if any, equals the new selection.
                if (ldMapUtils?.getSortAutoIds() != null) {
                    refreSelectRoom(ldMapUtils?.getSortAutoIds())
                }
            }


            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()
                // Once the last drawn area is removed, the map returns to auto mode with type 2.
                if (ldMapUtils?.getSweepArrayList()?.size!! <= 0) {
                    ldMapUtils?.let {
                        it.setAuto(true)
                        ldMapUtils?.setType(2)
                    }
                }
                // Deleting an area always re-enables both drawing tools, even while working.
                enableAddAreaIv()
                enablePartCleanIv()
            }

            override fun onError(errorCode: Int) {
                super.onError(errorCode)
                // Only error 9003 is shown to the user. Other codes are ignored.
                if (errorCode == 9003) {
                    toast(
                            ELContext.context.getString(R.string.resource_33c42ea2fe8682584a9e3fbed1c6ab34)
                    )
                }
            }

            override fun onSetMapComplete() {
                super.onSetMapComplete()
                // After every map set, areas and auto areas are applied again.
                ldMapUtils?.setSweepArrayList(mAreas)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
                // A pending clear, set by the sub-mode 0 push, is applied after the redraw.
                if (isClearAutoAreaSelected) {
                    ldMapUtils?.cleanAutoAreaSelected()
                }
            }
        })
    }



    /**
     * Disables the add-area, part-clean and rotate tools, and toggles map versus empty view.
     */
    private fun unableUI() {
        unableAddAreaIv()
        unablePartCleanTv()
        unableRotateMapIv()
        // Also used when a map push arrives during auto cleaning.
        checkIsShowMap()

    }


    /**
     * A near-empty map shows the empty-room view and hides the map. Real data does the opposite.
     */
    private fun checkIsShowMap() {
        val visible = if (isMapDataLess50()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDatabind.includeEmpty.mEmptyRoom?.visibility = visible

        // The two visibilities are always opposite.
        val visibleOpp = if (isMapDataLess50()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mDatabind.mMap?.visibility = visibleOpp
    }


    /**
     * Writes SyncWorkStation 1. The result is ignored.
     */
    fun setSyncWorkStation() {
        val propertyMap: MutableMap<String, Any> = HashMap()
        propertyMap["SyncWorkStation"] = 1

        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(propertyMap,
                        AliDefault2Callback { _, _ -> })
    }


    /**
     * Turns the motor bit field into one error code by checking the masks in priority order, so
     * only the first set bit is reported. Bucket-full and clean-water-empty are ignored while the
     * water assembly is online. -1 means no error.
     */
    private fun workStationMotorState(workStationMotorStateV: Int?) {
        workStationMotorStateV?.let {
            // The order of these mask checks is the priority. Example: a value with both the fan
            // and charge bits set reports the fan code -2504.
            val workStationMotorState = if ((it and addWaterPumpErrorMask) > 0) {
                //-2507	补水电机异常（包括兑水，进水）
                -2507
            } else if ((it and injectionWaterPumpErrorMask) > 0) {
                //-2502	注液泵异常
                -2502
            } else if ((it and sewagePumpErrorMark) > 0) {
                //-2503	排水电机故障
                -2503
            } else if ((it and fanErrorMark) > 0) {
                //-2504	风机故障
                -2504
            } else if ((it and topPoleMotorErrorMark) > 0) {
                //-2505	收尘顶杆电机故障
                -2505
            } else if ((it and draingeErrorMark) > 0) {
                -2506
            } else if ((it and chargeErrorMask) > 0) {
                //-2533	基站充电异常
                -2533
            } else if ((it and slopPailFullMark) > 0) {
                //-2531	污水桶已满
                if (isShangXiaShuiOn.not()) {
                    -2531
                } else -1
            } else if ((it and scuttlebuttEmptyMark) > 0) {
                //-2532	清水桶已空
                if (isShangXiaShuiOn.not()) {
                    -2532
                } else -1
            } else if ((it and cleanThePanMask) > 0) {
                //-2561	拖布推杆异常
                -2561
            } else {
                -1
            }
            // Every result goes to sendErrorCodeToServer, including -1, which may hide the banner.
            sendErrorCodeToServer(workStationMotorState)
        }
    }


    /**
     * Each code in the parsed list is sent on its own. An unparsable string sends nothing.
     */
    private fun handleUltCode(codeString: String?) {
        codeString?.let {
            val ultCodeSubValueList: ArrayList<UltCodeSubValue>? =
                    GsonWrapper.fromJson(it, object : TypeToken<ArrayList<UltCodeSubValue>>() {}.type)
            // The codes are handled one after another in list order.
            ultCodeSubValueList?.forEach { ultCodeSubValue -> sendErrorCodeToServer(ultCodeSubValue.code) }
        }
    }


    /**
     * -1 hides the base banner, unless the cleaning-fluid check finds its own fault and requests
     * details for that instead.
     */
    private fun sendErrorCodeToServer(code: Int) {
        if (code != -1) {
            requestRobotDetailsViewModel?.getBaseErrorDetails("", code.toString())
        } else {
            // The banner stays when the fluid check requested a code.
            if (cleaningFluidInPlaceStatus().not()) {
                mDatabind.mBaseRobotErrorLl?.visibility = View.GONE
            }

        }
    }


    /**
     * Only with the water assembly online: a pump open circuit or over-current gives -3468, and
     * empty fluid gives -3469. A fault requests details and returns true. Otherwise it returns
     * false.
     */
    private fun cleaningFluidInPlaceStatus(): Boolean {
        // The details link is made visible before the check, even when no fault is found.
        mDatabind.mBaseWatchDetailTv?.visibility = View.VISIBLE
        val stationWaterBoxStatusData = getStationWaterBoxStatus(StationWaterBoxStatus)
        var cleaningFluidInPlaceStatusCode = -1
        // With the water assembly offline the code stays -1 and the method returns false.
        if (isShangXiaShuiOn) {

            // Pump faults are checked before the fluid level, so they take priority.
            cleaningFluidInPlaceStatusCode = if (
                    stationWaterBoxStatusData.cleaningFluidPump.let {
                        it == CleaningFluidPump.OPEN_CIRCUIT || it == CleaningFluidPump.OVER_CURRENT
                    }) {
                //清洁液泵断路或电机过流
                -3468
            } else if (stationWaterBoxStatusData.cleaningFluidNormal == CleaningFluidNormal.EMPTY) {
                //清洁液桶已空
                -3469
            } else {
                -1
            }
        }


        // No fault code means false, and the caller then hides the banner.
        if (cleaningFluidInPlaceStatusCode == -1) {
            return false
        } else {
            requestRobotDetailsViewModel?.getBaseErrorDetails("", cleaningFluidInPlaceStatusCode.toString())
            return true
        }

    }


    /**
     * Runs on the UI thread, because it can be called from device callbacks. The dialog callbacks
     * decide the follow-up.
     */
    private fun showCleanDialogWithXSHT(message: String) {
        // Wrapped in runOnUiThread so it can be called from device callback threads.
        runOnUiThread {
            OneTextDialog.Builder(_mActivity)
                    // 当前Activity的页面也可以是当前的 Fragment 对象
                    .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(message)
                    .setNegativeButton(CleanWithXshtDialogDismissCallback)
                    .setPositiveButton(CleanWithXshtDialogConfirmCallback(this))
                    .build()?.show()
        }


    }


    /**
     * With isStopCleanFirst, stopClean is sent first, and cleaning starts only after a 200 reply.
     */
    private fun showCleanDialog(message: String, isStopCleanFirst: Boolean = false) {
        runOnUiThread {
            OneTextDialog.Builder(_mActivity)
                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .title("")
                .message(message)
                .setNegativeButton { it.dismiss() }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // Without the flag, startClean runs immediately after confirmation.
                    if (isStopCleanFirst) stopClean { startClean() } else startClean()
                }.build()?.show()
        }
    }


    /**
     * Sends the NPS request. Its result reaches npsCallBack, observed in createObserver.
     */
    private fun getNps() {
        requestRobotDetailsViewModel.getNps()
    }


    /**
     * NpsDialogSetup receives the data and the activity to build the dialog's content.
     */
    private fun showNPSDialog(data: NPSEntity?) {
        ShowNpsAlertDialog(_mActivity, R.layout.dialog_robot_nps, NpsDialogSetup(data, this), Gravity.CENTER, false)
    }


    /**
     * Shows the guide banner over the screen and wires the guide adapter, which returns the room
     * dialog for later dismissal.
     */
    private fun initGuideAdapte() {
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.click { }
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.visibility = View.VISIBLE
        // The first-run flag is cleared before the guide runs, so the guide appears once even if
        // it is interrupted.
        setGuideFirst(false)
        // The unchecked cast assumes the layout's banner1 view is a Banner typed for DataBean and
        // MultipleTypesAdapter.
        @Suppress("UNCHECKED_CAST")
        mBanner = findViewById<View>(R.id.banner1) as Banner<DataBean, MultipleTypesAdapter>
        // Auto areas go in so that the guide can use the current rooms.
        GuideAction.initGuideAdapter(
            this, mDatabind, findViewById<ConstraintLayout>(R.id.bannerFragment), findViewById<AppCompatTextView>(R.id.mGuideIndex) as TextView, mBanner, mAutoAreas
        ) { dialog ->
            selectRoomDialog = dialog
        }
    }


    /**
     * Starts the curtain guide under id 4, around the personalisation switch.
     */
    fun showSwitchGuide() {
        CurtainFlow.Builder().with(4, getSwitchGuide())
            .create()
            .start(SwitchGuideCallBack())
    }


    /**
     * Highlights mSwitch with an 80-radius round shape and no curtain animation.
     */
    private fun getSwitchGuide(): Curtain {
        val switchGuide = Curtain(this)
            .setNoCurtainAnimation(true)
            .withShape(mDatabind.includeBottom.mSwitch, RoundShape(80f))
            .setTopView(R.layout.view_guide_flow44)
        return switchGuide
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    /**
     * Queries pushed messages since the last stuck-wheel time, or the last 24 hours (86400000 ms)
     * when none is stored. More than two messages with the stuck-wheel title mark the wheel as
     * stuck, with the first one's time, which makes startClean show the warning. A null parse
     * result clears the record.
     */
    private fun getPushMessage() {
        // 从缓存中获取最近的时间戳
        val masterWheelStuck = getMasterWheelStuck(deviceBinded?.iotId)
        // A stored time of 0 also falls back to 24 hours ago.
        val lastStuckTime = if (masterWheelStuck != null && masterWheelStuck.time != 0L) masterWheelStuck.time else (System.currentTimeMillis() - 86400000) // 如果缓存中没有时间戳，默认从24小时前开始
        // The window ends at the current time.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getPushMessagetime(
            lastStuckTime, System.currentTimeMillis(), AliDefault2Callback(false, { _, response ->
                if (response?.code == 200) {
                    if (response.data != null) {
                        val result = GsonWrapper.fromJson(response.data.toString(), PushMsg::class.java)
                        if (result != null) {
                            // Messages are matched by their title text, in the current language.
                            val list = result.data?.filter {
                                it.title == ELContext.context.getString(R.string.resource_c763564f1232804b8cd87c265677b84c) //标题判断
                            }
                            // Example: three matching messages mark the wheel as stuck. One or two
                            // leave the record unchanged.
                            if (!list.isNullOrEmpty() && list.size > 2) {
                                setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(true, list[0].gmtCreate))
                            }
                        } else {
                            // A parse failure resets the record to not stuck, with time 0.
                            setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, 0)) //无更新
                        }
                    }
                }
            })
        )
    }



    // 适配器
    private fun providerAdapter1(): ZAdapter<RoomCleanValue> {
        // Colours each room chip from MapColor.mapNormalColor at index room id - 1. Any failure,
        // such as a null id, an index out of range or a background that is not a GradientDrawable,
        // is skipped silently. The tz1/tz2 arrows are hidden on the last chip, using mList1's
        // size.
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->
            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                // Example: room id 3 takes the third colour in mapNormalColor.
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }

            // The last position hides tz1 and shows tz2. Every other position shows tz1 and hides
            // tz2.
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList1.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList1.size - 1) View.VISIBLE else View.GONE
            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }


    /**
     * Same as providerAdapter1, but sized against mList2.
     */
    private fun providerAdapter2(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->

            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList2.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList2.size - 1) View.VISIBLE else View.GONE
            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }


    /**
     * Same as providerAdapter1, but sized against mList3.
     */
    private fun providerAdapter3(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->

            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList3.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList3.size - 1) View.VISIBLE else View.GONE

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }


    /**
     * 设置吸力
     */
    private fun suction(windPower: Int?, setNet: Boolean = false) {
        //进度状态
        mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected = windPower == 1
        // Each level selects exactly one button. Any value outside 1..4, including null or 0,
        // leaves all four unselected.
        mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected = windPower == 2
        mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected = windPower == 3
        mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected = windPower == 4
        //文本状态
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction4Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected!!
        //UI样式
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction4Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected!!)
        )
        // setNet true means the value came from the device, so only the buttons are updated. Taps
        // pass false and write WindPower back.
        if (setNet) {
            return
        }
        val map = HashMap<String, Any?>()
        map["WindPower"] = windPower
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { request: IoTRequest?, response: IoTResponse? ->
                if (response == null || (response.code != 200)) {
                    toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                }
            }
            )
    }



    /**
     * 拖布湿度
     */
    private fun mopHumidity(humidity: Int?, setNet: Boolean = false) {
        // Exactly one of three levels is selected. Other values, including 0, select none.
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected = humidity == 1
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected = humidity == 2
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected = humidity == 3

        //文本状态
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!
        //UI样式
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!)
        )

        // Taps write Water back and hide any spinner afterwards. Device values stop here.
        if (setNet) {
            return
        }
        val map = HashMap<String, Any?>()
        map["Water"] = humidity
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { request: IoTRequest?, response: IoTResponse? ->
                hideLoading()
                if (response == null || (response.code != 200)) {
                    toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                }
            }
            )
    }


    /**
     * 清洗次数
     */
    private fun cleaningTime(cleaningTime: Int?, fromNet: Boolean = false) {
        // 0 or 1 selects the first or second deep-clean option. Only while nothing is working is
        // the option highlighted and, when not fromNet, written back. While working it is drawn
        // greyed. Other values change nothing.
        when (cleaningTime) {
            // The idle check leaves out blowing, so the option stays editable while the station
            // dries.
            0 -> {
                if (!isWorkModeWork() && !isWorkStationWork(false)) {
                    setCleaningTime1textStyle(true)
                    // Values from the device are shown but never echoed back.
                    if (fromNet) {
                        return
                    }
                    setDeppCleanValue(0)
                } else {
                    setCleaningTime1textStyle(false)
                }
            }

            // Second option, with the same idle rule as the first.
            1 -> {
                if (!isWorkModeWork() && !isWorkStationWork(false)) {
                    setCleaningTime2textStyle(true)
                    if (fromNet) {
                        return
                    }
                    setDeppCleanValue(1)
                } else {
                    setCleaningTime2textStyle(false)
                }
            }
        }
    }


    /**
     * 清洗次数：第一项
     */
    private fun setCleaningTime1textStyle(condition: Boolean) {
        // Highlights the first option when condition is true. Otherwise it greys the first option.
        // The second option's colour depends on the work state including blowing.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(
            if (condition) {
                R.mipmap.dt_icon_bj2
            } else {
                R.mipmap.dt_icon_bj3
            }
        )
        // The second option is reset to its plain image whenever the first is painted.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(R.mipmap.dt_icon_bj4)

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            if (condition) {
                ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_598CF9_2)
            } else {
                ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_80598CF9)
            }
        )

        // Here blowing counts as working, unlike the idle test in cleaningTime.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (isWorkModeWork() || isWorkStationWork()) {
                    R.color.color_80555555
                } else {
                    R.color.color_FF555555
                }
            )
        )
        //文本样式
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTypeface(
            setTypeFaceStyle(condition)
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTypeface(
            setTypeFaceStyle(false)
        )
    }


    /**
     * 清洗次数：第二项
     */
    private fun setCleaningTime2textStyle(condition: Boolean) {

        // Mirror of setCleaningTime1textStyle for the second option.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(
            if (condition) {
                R.mipmap.dt_icon_bj5
            } else {
                R.mipmap.dt_icon_bj6
            }
        )
        // The first option is reset to its plain image.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(R.mipmap.dt_icon_bj1)

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (condition) {
                    R.color.color_598CF9_2
                } else {
                    R.color.color_80598CF9
                }
            )
        )

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (isWorkModeWork() || isWorkStationWork()) {
                    R.color.color_80555555
                } else {
                    R.color.color_FF555555
                }
            )
        )
        //文本样式
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTypeface(
            setTypeFaceStyle(false)
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTypeface(
            setTypeFaceStyle(condition)
        )
    }


    /**
     * Runs after loadMap in the initView coroutine. The callback dismisses the room dialog on
     * drag, hide and collapse. It shows the edit button only when expanded with auto areas
     * enabled, and on the first expand starts the switch guide. Then it creates the three
     * horizontal room-order recyclers, and shows the fourth suction level only for product keys
     * that need it.
     */
    private fun initBottomSheet(){
        // Requires llContentBottomSheet to use BottomSheetBehavior in the layout. from() throws
        // otherwise.
        mBehavior = BottomSheetBehavior.from(mDatabind.includeBottom.llContentBottomSheet)
        if (mBehavior != null){
            // Expanded and collapsed states switch between the mTv1 label and the mEditLl edit
            // row.
            mBehavior!!.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState){
                        STATE_DRAGGING ->{
                            selectRoomDialog?.dismiss()
                        }
                        STATE_HIDDEN ->{
                            selectRoomDialog?.dismiss()
                        }
                        // Collapsing always brings back the label and hides the edit row.
                        STATE_COLLAPSED ->{
                            mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                            mDatabind.includeBottom.mEditLl.visibility = View.GONE
                            selectRoomDialog?.dismiss()
                        }
                        // Expanding applies the same edit-row rules as refreshBottomUI.
                        STATE_EXPANDED ->{
                            // The guide runs on the first expand only, and only with clean-mode
                            // support.
                            if (isSwitchGuideFirst()){
                                setSwitchGuideFirst(false)
                                if (IS_CLEAN_MODE){
                                    // With CLEAN_MODE 2 the sheet scrolls first, and the guide
                                    // starts 1.2 seconds later.
                                    if (CLEAN_MODE == null || CLEAN_MODE != 2){
                                        showSwitchGuide()
                                    }else{
                                        // Scrolls down by 300 so the switch is on screen before
                                        // the guide highlights it.
                                        mDatabind.includeBottom.mNestedScrollView.scrollTo(0,300)
                                        // java.util.Timer runs its task on a background thread, so
                                        // the guide is posted back with runOnUiThread.
                                        Timer().schedule(1200L) {
                                            runOnUiThread { showSwitchGuide() }
                                        }
                                    }
                                }
                            }

                            // Mode 3 hides both edit row and label. Auto areas on show the edit
                            // row. Otherwise the earlier state stays.
                            if (IS_CLEAN_MODE){
                                if (CLEAN_MODE!= null && CLEAN_MODE == 3){
                                    //扫拖后拖 不展示编辑
                                    mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }else if (useAutoAreaValue != null){
                                    if (useAutoAreaValue == 1){
                                        //开启了自动选区
                                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                }
                            }else{
                                // Without clean-mode support, both rows hide unless auto areas are
                                // on.
                                if (useAutoAreaValue != null){
                                    if (useAutoAreaValue == 1){
                                        //开启了自动选区
                                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }else{
                                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                }else{
                                    mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }
                            }

                        }
                        else ->{

                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }

        // Each recycler scrolls horizontally and gets its own adapter.
        mAdapter1 = providerAdapter1()
            mDatabind.includeBottom.recyclerView1.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView1.adapter = mAdapter1

        mAdapter2 = providerAdapter2()
            mDatabind.includeBottom.recyclerView2.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView2.adapter = mAdapter2

        mAdapter3 = providerAdapter3()
            mDatabind.includeBottom.recyclerView3.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView3.adapter = mAdapter3

        // The fourth suction level is hidden when the device is not known.
        if (deviceBinded != null){
            // The fourth level, its label and the divider before it are shown or hidden together.
            if (deviceBinded!!.productKey.isNeedShowHurrican()){
                showVisibility(mDatabind.includeBottom.includeOnlySetting.mSuction4
                    ,mDatabind.includeBottom.includeOnlySetting.mSuction4Tv
                    ,mDatabind.includeBottom.includeOnlySetting.mSuctionSplit3
                    )
            }else{
                showGone(mDatabind.includeBottom.includeOnlySetting.mSuction4
                    ,mDatabind.includeBottom.includeOnlySetting.mSuction4Tv
                    ,mDatabind.includeBottom.includeOnlySetting.mSuctionSplit3
                )
            }
        }
    }


    /**
     * Personalisation on forces the sweep-and-mop tab. Otherwise the tab and header follow
     * CLEAN_MODE 0 to 3. Without clean-mode support the mode tabs are hidden, and the header
     * depends on whether midBrushRaise is 0.
     */
    private fun refreshBottomAndHeadCleanStatus(){
        if (IS_CLEAN_MODE) {
            // With personalisation on, the header shows the sweep-and-mop label whatever
            // CLEAN_MODE holds.
            if (isSwitch) {
                mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                refshPages(CLICK_SAO_TUO)
            } else {
                when (CLEAN_MODE) {
                    0 -> {
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                    }
                    1 -> {
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                    }
                    2 -> {
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                    }
                    3 -> {
                        //扫后拖
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = getString(R.string.resource_sweep_after_drag_mode)
                    }
                }
            }
        } else {
            // Devices without mode tabs show one of two header labels, picked by midBrushRaise.
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            // A missing midBrushRaise is not 0, so it takes the second label.
            mDatabind.includeHead.mCleanStyleTv.text = if (midBrushRaise?.value == 0) ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301) else ELContext.getContext().getString(R.string.resource_fccc1f4508b253d454c0f7a10943786a)
        }
    }


    /**
     * Repaints the switch and mode tabs, then sets the edit row for the sheet's current state,
     * using the same rules as the sheet callback.
     */
    private fun refreshBottomUI(){

        // Also hides any loading spinner, through refershUserAutoStateUI.
        refershUserAutoStateUI()
        refreshBottomAndHeadCleanStatus()

        // States other than collapsed or expanded leave the rows as they are.
        when(mBehavior?.state){
            STATE_COLLAPSED ->{
                mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                mDatabind.includeBottom.mEditLl.visibility = View.GONE
            }
            STATE_EXPANDED ->{
                // Mode 3 hides the edit row. Auto areas on show it.
                if (IS_CLEAN_MODE){
                    if (CLEAN_MODE!= null && CLEAN_MODE == 3){
                        //扫拖后拖 不展示编辑
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }else if (useAutoAreaValue != null){
                        if (useAutoAreaValue == 1){
                            //开启了自动选区
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }
                    }
                }else{
                    // Unlike the sheet callback, enabling auto areas here shows the edit row but
                    // leaves the label untouched.
                    if (useAutoAreaValue != null){
                        if (useAutoAreaValue == 1){
                            //开启了自动选区
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                        }else{
                            mDatabind.includeBottom.mEditLl.visibility = View.GONE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }
                    }else{
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }
            }
        }
    }



    /**
     * Shows a spinner that lasts up to 20 seconds and requests the opposite of the current switch.
     * The spinner is hidden when the UseAutoAreaValue push comes back through
     * refershUserAutoStateUI.
     */
    fun refreUserOpenState(){
        // The spinner is hidden by refershUserAutoStateUI when the device pushes the new value.
        showBlackLoading("", timeout = 20)
        // The opposite value is written. The switch image changes only when the push returns.
        setUseAutoAreaValue(if(isSwitch) 0 else 1)
    }


    /**
     * Sets the field and repaints on the UI thread, because pushes may call it from elsewhere.
     */
    private fun refershSwitch(isSwitch:Boolean){
        runOnUiThread {
            // The field is written inside the UI block, so it changes only when the block runs.
            this.isSwitch = isSwitch
            updateSwitchUi(isSwitch)
        }
    }


    /**
     * Central repaint for the personalisation switch: the switch image, mode tabs, setting panels,
     * body text, the auto-area preview bitmap and the edit row.
     */
    private fun updateSwitchUi(isOn: Boolean) {
        mDatabind.includeBottom.mSwitch?.setImageResource(if (isOn) R.mipmap.switch_open else R.mipmap.switch_close)

        // The header and tabs are repainted first, so panels set later in this method are not
        // overridden by them.
        refreshBottomAndHeadCleanStatus()
        
        if (IS_CLEAN_MODE) {
            if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                // Clean mode 3: only suction and mop humidity settings are shown
                mDatabind.includeBottom.mOnlyCleanModeCons.visibility = View.GONE
                mDatabind.includeBottom.mSettingLl.visibility = View.VISIBLE
                mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
                mDatabind.includeBottom.mindividualizationLl.visibility = View.GONE
                mDatabind.includeBottom.mPersonaliseCon.visibility = View.GONE
                mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility  = View.GONE
                mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility = View.VISIBLE
                mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility = View.VISIBLE
            }else{
                // Other clean modes: the personalised panel follows the switch
                mDatabind.includeBottom.mOnlyCleanModeCons.visibility = if (isOn) View.VISIBLE else View.GONE
                mDatabind.includeBottom.mSettingLl.visibility = if (isOn) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mCleanModeCons.visibility = if (isOn) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mindividualizationLl.visibility = if (isOn) View.VISIBLE else View.GONE
                mDatabind.includeBottom.mStyleTv.text = ELContext.getContext().getString(R.string.resource_0cbd2a4bee8d8a019d88079132623268)
                mDatabind.includeBottom.mPersonaliseCon.visibility = View.VISIBLE
                mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility  = View.VISIBLE
            }
        }else{
            // Not in clean mode: the panels follow the auto-area setting
            mDatabind.includeBottom.mOnlyCleanModeCons.visibility = View.VISIBLE
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            mDatabind.includeBottom.mSettingLl.visibility = if (useAutoAreaValue == 0)  View.VISIBLE else View.GONE
            mDatabind.includeBottom.mindividualizationLl.visibility = if (useAutoAreaValue == 1)  View.VISIBLE else View.GONE
            mDatabind.includeBottom.mStyleTv.text = if (useAutoAreaValue == 1)  ELContext.getContext().getString(R.string.resource_0cbd2a4bee8d8a019d88079132623268) else ELContext.getContext().getString(R.string.resource_c37a14ba688994f412d7b3914d47197f)
        }

        // The body text depends on whether auto rooms exist, whether clean modes are supported,
        // and the switch.
        if (mAutoAreas.isNullOrEmpty()){
            if (IS_CLEAN_MODE) {
                mDatabind.includeBottom.mBodyTv?.text = ELContext.getContext().getString(R.string.resource_eefcc80ce5c8149faa810b6b751220d3)
            }else{
                mDatabind.includeBottom.mBodyTv?.text = ELContext.getContext().getString(R.string.resource_3122b82a0b6a0a147d6696ede784da43)
            }
        }else{
            if (IS_CLEAN_MODE) {
                // With rooms and clean-mode support, the text follows the switch.
                mDatabind.includeBottom.mBodyTv?.text = if (isOn) ELContext.getContext().getString(R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b) else ELContext.getContext().getString(R.string.resource_802973931026b072c0fcab9d29adf2ba)
            }else{
                mDatabind.includeBottom.mBodyTv?.text = if (isOn) ELContext.getContext().getString(R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b) else ELContext.getContext().getString(R.string.resource_afe58e5c5e987a621efbc2307ba118f6)
            }
        }

        // The auto-area map is drawn only with usable map data, known areas and the switch on
        if (robotMap1 == null ||  robotMap1?.data == null ||  robotMap1 ==null ||  (robotMap1?.data?.base64_len ?: 0) <= 50 || mAutoAreas.isNullOrEmpty()|| !isOn ) {
            // Any missing requirement shows the empty-map image instead of a preview.
            mDatabind.includeBottom.mMapImage?.setImageResource(R.mipmap.map_empty)
        }else{
            val mMapImage: AppCompatImageView = mDatabind.includeBottom.mMapImage
            mMapImage?.let {
                // The bitmap is requested in post, after layout, so that the view's width and
                // height are known.
                it.post {
                    // RefreshSwitchBitmapListener receives the activity and the image view for the
                    // rendered map.
                    ldMapUtils?.getSweepMapBitmap(
                        robotMap1?.data,
                        null,
                        it.getWidth(),
                        it.getHeight(),
                        RefreshSwitchBitmapListener(this, it))
                }
            }

            // Auto areas are sent to the main renderer only when a preview is drawn.
            ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
        }

        // The edit-row rules are applied again for the sheet's current state.
        when (mBehavior?.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (IS_CLEAN_MODE) {
                    if (useAutoAreaValue == 1) {
                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }else{
                    if (useAutoAreaValue == 1){
                        mDatabind.includeBottom.mEditLl.visibility =  View.VISIBLE
                    }else{
                        mDatabind.includeBottom.mEditLl.visibility =  View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                mDatabind.includeBottom.mEditLl.visibility = View.GONE
            }
        }
        // The overlay follows the switch value passed in.
        ldMapUtils?.setShowIndividualization(true)// 个性化显示
        ldMapUtils?.setIndividualization(isOn)
    }


    /**
     * Derives the switch from useAutoAreaValue, repaints it, and ends the personalisation spinner.
     */
    internal fun refershUserAutoStateUI() {
         // Only 1 counts as on. Null or 0 is off.
         isSwitch = useAutoAreaValue == 1
        refershSwitch(isSwitch)
        hideLoading()
    }


    /**
     * Type 0 clears all three selectors. rectanleAddClick and mapPartCleanClick pass 0.
     */
    private fun selectRoomState(type:Int){
        this.runOnUiThread {
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = type == 1
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = type == 2
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = type == 3
        }
    }


    /**
     * Pushes the chosen stored order's room ids to the map as its selection. With no selector on,
     * the selection is cleared.
     */
    private fun selectStatus() {
        val cleanList = ArrayList<RoomCleanValue>()

        // Indexes roomCleanValue by the selected icon, so the selector for a missing order must
        // stay hidden.
        when {
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected -> cleanList.addAll(roomCleanValue[0])
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected -> cleanList.addAll(roomCleanValue[1])
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected -> cleanList.addAll(roomCleanValue[2])
            else -> cleanList.clear()
        }

        // The room ids are copied into currentNumber, which is also used by pullroomCleanValue.
        if (cleanList.isNotEmpty()) {
            currentNumber.clear()
            for (room in cleanList) {
                room.id?.let { currentNumber.add(it) }
            }
            // The map highlights exactly these rooms.
            ldMapUtils?.setSelectAutoIds(currentNumber)
        } else {
            // 没有选择任何房间，清空所有选中
            ldMapUtils?.cleanAutoAreaSelected()
        }
    }


    /**
     * 检查工作模式和工作桩状态，如果正在工作则显示提示信息
     * @return true 可以继续操作，false 正在工作提示用户
     */
    private fun showWorkState(): Boolean {
        // Any work mode or station activity, including blowing, blocks the selectors and shows a
        // toast.
        if (isWorkModeWork() || isWorkStationWork()) {
            toast(ELContext.getContext().getString(R.string.resource_6a0460b248c4f2f9c8f4f8ad157e27ba))
            return false
        }
        return true
    }


    /**
     * On S01, a sequence that contains any room from another map, or a room without a uuid, is
     * cleared entirely, in place. Rendering then reads the roomCleanValue field. All callers pass
     * that same list, so the check and the rendering see the same data.
     */
    fun refreshCleaningSequence(value: ArrayList<ArrayList<RoomCleanValue>>?) {

        // Only S01 validates rooms by uuid.
        if (deviceBinded?.productKey.isProductS01() && value != null) {
            // Drop the whole sequence as soon as one room does not belong to the current map
            outer@ for (list in value) {
                for (item in list) {
                    // One mismatched room clears every stored order, not just the bad one.
                    if (item.uuid.isNullOrEmpty() || item.uuid != robotMap?.data?.uuid) {
                        value.clear()
                        break@outer
                    }
                }
            }
        }
        // No orders, or a near-empty map, shows the placeholder instead of the recyclers.
        if (value.isNullOrEmpty() || isMapDataLess50()) {
            mDatabind.includeBottom.mNotHaveCon.isVisible = true
            mDatabind.includeBottom.mAllRecyclerView.isVisible = false

        } else {
            mDatabind.includeBottom.mNotHaveCon.isVisible = false
            mDatabind.includeBottom.mAllRecyclerView.isVisible = true
            try {
                // Sizes 1 to 3 fill that many rows. Any other size hides all three.
                when (roomCleanValue?.size) {
                    1 -> {
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))

                        mAdapter1?.submitList(mList1)
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                    }

                    2 -> {
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue.get(1))
                        mAdapter2?.submitList(mList2)
                    }

                    3 -> {
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = true
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue.get(1))
                        mAdapter2?.submitList(mList2)
                        mList3.clear()
                        mList3.addAll(roomCleanValue.get(2))
                        mAdapter3?.submitList(mList3)
                    }

                    else -> {
                        // Any other size, 0 or more than 3, hides all three rows.
                        mList1.clear()
                        mAdapter1?.submitList(mList1)
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                    }
                }
            } catch (e: Exception) {
                // Errors while filling the lists are ignored
            }
            // Re-marks the matching selector after the rows have been refilled.
            checkSelectRoomOrder()
        }
    }



    /**
     * Only in sub mode 6: the stored order whose ids equal the map's auto-layer ids, in the same
     * order, gets its selector. The selectors are changed only when a match is found.
     */
    private fun checkSelectRoomOrder() {
        // Other sub modes leave the selectors alone.
        if (mSubMode != null && mSubMode?.value == 6) {
            val selectRoom = arrayListOf<Int?>()
            // Auto-layer ids are taken in map order.
            robotMap?.data?.area?.filter {
                it.mode.equals("autolayer")
            }?.forEach {
                selectRoom.add(it.id)
            }
            val list: ArrayList<Int?> = arrayListOf()

            // When several orders match, the last one wins.
            roomCleanValue?.forEachIndexed { index, list1 ->

                list.clear()
                list1.forEach {
                    if (it.id != null)
                        list.add(it.id)

                }
                // List equality compares elements in order, so [1, 2] does not equal [2, 1].
                if (selectRoom == list) {
                    mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = index == 0
                    mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = index == 1
                    mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = index == 2
                }

            }


        }
    }


    /**
     * Compares the map's sorted selection with each adapter's ids in order. A selector lights only
     * on an exact ordered match, and more than one can light if two adapters hold the same order.
     */
    private fun refreSelectRoom(selectRoom: ArrayList<Int>?) {
        // Runs on the lifecycle scope, so calls after destroy are dropped.
        lifecycleScope.launch {

            val list = arrayListOf<Int?>()
            val list1 = arrayListOf<Int?>()
            val list2 = arrayListOf<Int?>()
            // Reading a lateinit adapter before initBottomSheet throws, so this must run after it.
            if (mAdapter1 != null) {
                mAdapter1?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list.add(it.id)
                    }
                }

            }
            if (mAdapter2 != null) {
                mAdapter2?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list1.add(it.id)
                    }
                }

            }
            if (mAdapter3 != null) {
                mAdapter3?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list2.add(it.id)
                    }
                }

            }

            // A null selection never equals a list, so every selector turns off.
            mDatabind.includeBottom?.mRecyclerView1SelectIv?.setSelected(selectRoom == list)

            mDatabind.includeBottom?.mRecyclerView2SelectIv?.setSelected(selectRoom == list1)

            mDatabind.includeBottom.mRecyclerView3SelectIv?.setSelected(selectRoom == list2)
        }

    }


    /**
     * Tabs 0 to 2 write CleanMode 2, 1 or 0 and expand the sheet. Sweep-after-drag asks to leave
     * when it is already active, writing mode 2. While the station is blowing it asks first.
     * Otherwise it writes 3, and the success handler starts cleaning.
     */
    private fun switchPages(index: Int) {

        // The page repaints at once. CLEAN_MODE changes only when the device pushes the new value.
        if (index == CLICK_SAO_TUO) {

            setCleanModeToServer(2)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            refshPages(index)
        } else if (index == CLICK_DAN_TUO) {

            setCleanModeToServer(1)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            refshPages(index)
        } else if (index == CLICK_DAN_SAO) {

            setCleanModeToServer(0)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            refshPages(index)
        } else if (index == CLICK_SWEEP_AFTER_DRAG) {
            // Already in mode 3: confirming switches back to sweep-and-mop.
            if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity).no(
                        ELContext.getContext()
                            .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                    ).yes(
                        ELContext.getContext()
                            .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                    ).title("").message(
                        getString(R.string.resource_stop_mop_after_sweep_tip)
                    ).setNegativeButton(SwitchPagesDismiss)
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            // Mode 2 is written after confirmation. The tabs repaint when the push
                            // arrives.
                            setCleanModeToServer(2)
                        }
                        .build()
                        ?.show()
                }


            } else {
                // A blowing station asks before starting sweep-after-drag.
                if (workStationType != null &&
                    workStationType == isStationBlowEnum(workStationType)
                ) {
                    val string = ELContext.getContext()
                        .getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                    showCleanDialogWithXSHT(string)
                } else {
                    // Writing 3 also starts cleaning, through setCleanModeToServer's success path.
                    setCleanModeToServer(3)
                }

            }

        }


    }



    /**
     * Sweep-after-drag shows its own settings block. The other tabs highlight the chosen tab, hide
     * suction for mop-only and humidity for sweep-only, and show the personalisation row.
     */
    internal fun refshPages(clickIndex: Int) {
        // Sweep-after-drag hides the mode tabs and deep-clean row and shows suction and humidity
        // only.
        if (clickIndex == CLICK_SWEEP_AFTER_DRAG) {
            mDatabind.mSweepAfterDragTv.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_598CF9_2
                )
            )

            mDatabind?.includeBottom?.mCleanModeCons?.visibility = View.GONE
            mDatabind?.includeBottom?.mSweepAfterDragCons?.visibility = View.VISIBLE
            //个性
            mDatabind?.includeBottom?.mPersonaliseCon?.visibility = View.GONE
            mDatabind?.includeBottom?.includeOnlySetting?.mCleaningTimes?.visibility = View.GONE
            mDatabind?.includeBottom?.includeOnlySetting?.mSuctionCons?.visibility = View.VISIBLE
            mDatabind?.includeBottom?.includeOnlySetting?.mMopHumidityCons?.visibility =
                View.VISIBLE


        } else {
            // The mode tabs are hidden while personalisation is on.
            mDatabind.includeBottom.mCleanModeCons.visibility = if (isSwitch) View.GONE else View.VISIBLE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.GONE
            mDatabind?.mSweepAfterDragTv?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_687080
                )
            )
            //扫拖
            mDatabind?.includeBottom?.mSaoTuoPo?.visibility =
                if (clickIndex == CLICK_SAO_TUO) View.VISIBLE else View.GONE
            mDatabind?.includeBottom?.mSaoTuo?.typeface =
                if (clickIndex == CLICK_SAO_TUO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mSaoTuo?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_SAO_TUO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )

            //单扫
            mDatabind?.includeBottom?.mDanSaoPo?.visibility =
                if (clickIndex == CLICK_DAN_SAO) View.VISIBLE else View.GONE
            mDatabind?.includeBottom?.mDanSao?.typeface =
                if (clickIndex == CLICK_DAN_SAO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mDanSao?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_DAN_SAO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )

            //单拖
            mDatabind?.includeBottom?.mDanTuoPo?.visibility =
                if (clickIndex == CLICK_DAN_TUO) View.VISIBLE else View.GONE
            mDatabind?.includeBottom?.mDanTuo?.typeface =
                if (clickIndex == CLICK_DAN_TUO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mDanTuo?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_DAN_TUO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )
            // The mop-only tab hides suction.
            mDatabind?.includeBottom?.includeOnlySetting?.mSuctionCons?.visibility =
                if (clickIndex == CLICK_DAN_TUO) View.GONE else View.VISIBLE
            // The sweep-only tab hides humidity.
            mDatabind?.includeBottom?.includeOnlySetting?.mMopHumidityCons?.visibility =
                if (clickIndex == CLICK_DAN_SAO) View.GONE else View.VISIBLE
            // 个性化
            mDatabind?.includeBottom?.mPersonaliseCon?.visibility = View.VISIBLE
            mDatabind?.includeBottom?.includeOnlySetting?.mCleaningTimes?.visibility = View.VISIBLE

        }

    }




    /**
     * 先停止清扫，再处理模式切换
     */
    internal fun changeDialogStop(
        isPersonalEdit: Boolean,
        isCheckPager: Boolean,
        currentClickIndex: Int?,
        preClickIndex: Int? = null
    ) {
        // Sends stop first. RobotNewDetailsActivityChangeDialogStopAction runs only after a 200
        // reply and applies the tab change.
        stopClean(nextStep = RobotNewDetailsActivityChangeDialogStopAction(isPersonalEdit, this, isCheckPager, currentClickIndex, preClickIndex))
    }



    /**
     * 这个当前类打开风干的编码
     */
    private fun getOpenCode(): Int {
        // The open code depends on the firmware version through RobotNewDetailsAction.
        return RobotNewDetailsAction.getFengGanOpenCode(mThingInfo?.firmwareVersion)
    }


    /**
     * Uses the same firmware-dependent code as getOpenCode, so choosing quiet and opening drying
     * send the same value.
     */
    private fun getQuietCode(): Int {
        return RobotNewDetailsAction.getFengGanOpenCode(mThingInfo?.firmwareVersion)
    }


    /**
     * 设置清扫模式到服务器
     *
     * @param mode
     */
    internal fun setCleanModeToServer(mode: Int) {
        // On success, mode 3 marks sweep-after-drag active and starts cleaning through
        // prepareStart(true). Other modes clear it and store the mode as the one to restore. A
        // non-200 reply shows a toast, and a null response does nothing.
        val map = hashMapOf<String, Any>("CleanMode" to mode)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                runOnUiThread {
                    if (rsp != null) {
                        if (rsp.code != 200) {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                        } else {
                            // Sweep-after-drag starts right away with isAuto, so a blowing station
                            // starts without asking.
                            if (mode == 3) {

                                IS_VACUUM_BEFORE_MOP_MODE = true
                                prepareStart(true)
                            } else {
                                IS_VACUUM_BEFORE_MOP_MODE = false
                                PRE_CLEAN_MODE = mode
                            }
                        }
                    }
                }
            })
    }


    /**
     * The local value changes before the device confirms. A failure only shows a toast and leaves
     * the value changed.
     */
    private fun setUseAutoAreaValue(isOpen: Int) {
        // Local state may differ from the device until the next push or snapshot.
        useAutoAreaValue = isOpen
        val map = hashMapOf<String, Any>("UseAutoAreaValue" to isOpen)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    /**
     * 设置深清扫switch
     *
     * @param isOpen
     */
    private fun setDeppCleanValue(isOpen: Int) {
        // Set locally before the write, the same as useAutoAreaValue.
        deepClean = isOpen
        val map = hashMapOf<String, Any>("deepClean" to deepClean!!)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }



    /**
     * 设置风干状态
     */
    internal fun setFengGanState() {
        // A tag of true means drying is currently on, so this sends the close code. Otherwise it
        // sends the firmware's open code.
        showBlackLoading("")
        val mFengSwitch = mDatabind.includeBottom.mFengSwitch

        // A null tag counts as off, so the open code is sent.
        val map = hashMapOf<String, Any>(
            "WorkStationProperty" to if (mFengSwitch?.tag == true) RobotNewDetailsAction.fengGanCloseCode else getOpenCode()
        )
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    // 设置风干开启
    private fun setFengGanOpenState() {
        // Opens drying with the firmware-dependent code and a spinner until the reply.
        showBlackLoading("")

        val map = hashMapOf<String, Any>("WorkStationProperty" to getOpenCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(com.ixsavo.module_base.ext.getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    //风干关闭
    private fun setFengGanCloseState() {
        // Closes drying with the fixed close code.
        showBlackLoading("")

        val map =
            hashMapOf<String, Any>("WorkStationProperty" to RobotNewDetailsAction.fengGanCloseCode)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(com.ixsavo.module_base.ext.getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    /**
     * 设置风干安静模式
     */
    private fun setFengGanQuietState() {
        // Sends the quiet code, which equals the open code.
        showBlackLoading("")
        val map = hashMapOf<String, Any>("WorkStationProperty" to getQuietCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    /**
     * 设置风干强力模式
     */
    private fun setFengGanStrongState() {
        // Sends the fixed strong code, with a labelled spinner.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_94ccac5f7fbaeb952f58eac68aa12e3b))
        val map = hashMapOf<String, Any>("WorkStationProperty" to getStrongCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    //拖布风干时长
    private fun setAirDryingTime(time: Int) {
        //过滤版本
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")){
            // Firmware older than 1.2.6_4342 sends nothing and gives no feedback.
            val map = hashMapOf<String, Any>("airDryingTime" to time)
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
                map,
                AliDefault2Callback(false) { req, rsp ->
                    if (rsp != null) {
                        if (rsp.code != 200) {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                        }
                    }
                })
        }

    }



    /**
     * 是否是新地图
     */
    internal fun checkIsNewMap() {
        // A map counts as new when it has real data and is not in the saved multi-map list. The
        // flag is stored per iotId, and onResume reads it.
        if (isSavedMap() || isMapDataLess50()) {
            updateMapNotSetUI()
            setNewMap(deviceBinded?.iotId, false)
        } else {
            updateMapNeedSetUI()
            setNewMap(deviceBinded?.iotId, true)
        }
    }


    /**
     * Plain map button, without a red dot or new-map hint.
     */
    private fun updateMapNotSetUI() {
        mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
        mDatabind.mMapDialogRedDot.visibility = GONE
        mDatabind.mNewHaveMap.visibility = GONE
    }


    /**
     * S01 never shows the new-map hint.
     */
    private fun updateMapNeedSetUI() {
        runOnUiThread {
            // Runs on the UI thread, because checkIsNewMap can be reached from push callbacks.
            if (isProductS01(deviceBinded?.productKey )) {
                updateMapNotSetUI()
            } else {
                mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                mDatabind.mMapDialogRedDot?.visibility = GONE
                mDatabind.mNewHaveMap?.visibility = VISIBLE
            }
        }
    }



    /**
     * True only when both the map id and the uuid match the values captured when the fast-map
     * dialog opened.
     */
    internal fun isSamePreviousLocalMap(): Boolean {
        if (oldMapId == robotMap1?.data?.mapId && oldUuid == robotMap1?.data?.uuid) {
            val mapUuid = robotMap1?.data?.uuid
            // The uuid "invalid" never counts as the same map.
            if (mapUuid != "invalid") {
                return true
            }
        }
        return false
    }


    // 是否为已保存的地图
    private fun isSavedMap(): Boolean {
        // Linear search by mapId. A null current map id matches an entry whose mapId is null.
        for (i in mMultiMapInfoBeans) {
            if (i.mapId == robotMap?.data?.mapId) {
                return true
            }
        }
        return false
    }


    // 当前地图数据是否小于50
    private fun isMapDataLess50(): Boolean = robotMap.isMapLess50()


    // 当前工作模式是否为工作中
    private fun isWorkModeWork(): Boolean =
        com.ixsavo.module_base.util.isWorkModeWork(mSubMode?.value, mWorkMode)


    // 基站当前是否在工作
    private fun isWorkStationWork(isContainBlowDry: Boolean = true): Boolean =
        com.ixsavo.module_base.util.isWorkStationWork(workStationType, isContainBlowDry)


    // 可以旋转地图
    internal fun enableRotateMapIv() {
        // Restores the enabled icon and normal text colour.
        mDatabind.mRotateMapIv.setImageResource(R.mipmap.icon_rotate_enable)
        mDatabind.mRotateMapIv.isEnabled = true
        mDatabind.mRotateMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }


    // 不可以旋转地图
    private fun unableRotateMapIv() {
        // Disabled icon, greyed text and no clicks.
        mDatabind.mRotateMapIv.setImageResource(R.mipmap.icon_rotate_unable)
        mDatabind.mRotateMapIv.isEnabled = false
        mDatabind.mRotateMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }


    // 可以3D地图
    private fun enable3DMapIv() {
        // 3D is enabled whenever the map has real data.
        mDatabind.m3dMapIv.setImageResource(R.mipmap.three_map_enable)
        mDatabind.m3dMapIv.isEnabled = true
        mDatabind.m3dMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }


    // 不可以3D地图
    private fun unable3DMapIv() {
        mDatabind.m3dMapIv.setImageResource(R.mipmap.three_map_unable)
        mDatabind.m3dMapIv.isEnabled = false
        mDatabind.m3dMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }


    // 可以添加区域
    private fun enableAddAreaIv() {
        // The icon shows the selected style while at least one rectangle exists.
        val ldMap = ldMapUtils?.getSweepArrayList()
        if (ldMap != null) {
            // Only "area" entries count. Spots do not.
            val sweepCount = ldMap.count { it.mode == "area" }
            if (sweepCount >= 1) {
                mDatabind.mRectangle.setImageResource(R.mipmap.add_normal_area_select)
            } else {
                mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq)
            }
        } else {
            mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq)
        }
        mDatabind.mRectangle.isEnabled = true
        mDatabind.mRectangleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }


    // 不可以添加区域
    private fun unableAddAreaIv() {
        // Disabled icon, greyed text, and the button stops taking clicks.
        mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq1)
        mDatabind.mRectangle.isEnabled = false
        mDatabind.mRectangleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }


    // 可以局部清扫
    private fun enablePartCleanIv() {
        // The icon shows the selected style while at least one spot exists.
        val ldMap = ldMapUtils?.getSweepArrayList()
        val sweepCount = ldMap?.count { it.mode == "spotArea" }
        if (sweepCount != null && sweepCount >= 1) {
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_select)
        } else {
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean)
        }
        mDatabind.mPartCleanIv.isEnabled = true
        mDatabind.mPartCleanTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }


    // 不可以局部清扫
    private fun unablePartCleanTv() {
        // Disabled icon, greyed text, and no clicks.
        mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_disable)
        mDatabind.mPartCleanIv.isEnabled = false
        mDatabind.mPartCleanTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }


    /**
     * Hides the update panel, shows the normal success view, and stops the animation.
     */
    internal fun showNormal() {
        mDatabind.otaUpdateCl.visibility = GONE
        mDatabind.mLoadingSuccess.visibility = VISIBLE
        stopOtaAnim()
    }


    /**
     * Shows the update panel with the progress appended. Example: 42 gives the label followed by
     * "(42%)".
     */
    internal fun showUpdating(progress: Int) {
        mDatabind.otaUpdateCl.visibility = VISIBLE
        mDatabind.mLoadingSuccess.visibility = GONE
        startOtaAnim()
        // The percentage is appended to the localised label as "(n%)".
        mDatabind.otaProgressTv.text =
            ELContext.getContext().getString(R.string.resource_2eeea06328456128f83453fa96f12759) + "($progress%)"

    }


    /**
     * 根据工作模式显示或隐藏重定位状态
     */
    private fun checkRelocationStatus() {
        // Mode 1 shows the relocating text, and any other relocation mode the stopped text.
        // Outside relocation the overlay hides.
        if (isRelocation(mWorkMode, true)) {
            // Uses the strict relocation check, which passes true to isRelocation.
            showRelocation(com.ixsavo.module_base.ext.getString(if (mWorkMode == 1) R.string.relocation_ing else R.string.relocation_stop))
        } else {
            hideRelocation()
        }
    }


    /**
     * Hides the map while the robot relocates.
     */
    private fun showRelocation(status: String) {
        mDatabind.relocationCl.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the map's layout space, so the surface keeps its size.
        mDatabind.mMap.visibility = View.INVISIBLE
        startRelocationAnim()
        mDatabind.relocationTv.text = status
    }


    /**
     * Brings the map back and stops the animation.
     */
    private fun hideRelocation() {
        mDatabind.relocationCl.visibility = GONE
        mDatabind.mMap.visibility = View.VISIBLE
        stopRelocationAnim()
    }


    /**
     * The isStarted check keeps repeated calls from restarting a running animation from its first
     * frame.
     */
    private fun startRelocationAnim() {
        if (relocationAnim?.isStarted != true) {
            relocationAnim?.start()
        }
    }


    /**
     * end() after cancel() jumps to the final keyframe, 0, so the image rests at its original
     * offset.
     */
    private fun stopRelocationAnim() {
        relocationAnim?.cancel()
        relocationAnim?.end()
    }


    /**
     * The OTA animation starts only once.
     */
    private fun startOtaAnim() {
        if (otaTransAnim?.isStarted != true) {
            otaTransAnim?.start()
        }
    }


    /**
     * Same cancel-then-end as the relocation animation, so the image ends at offset 0.
     */
    private fun stopOtaAnim() {
        otaTransAnim?.cancel()
        otaTransAnim?.end()
    }


    /**
     * Shared confirm dialog with defaults for both buttons. nextStep runs only after the positive
     * button and the dismiss.
     */
    private fun showDialog(
        title: String? = "",
        message: String,
        noText: String? = com.ixsavo.module_base.ext.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
        yesText: String? = com.ixsavo.module_base.ext.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a),
        isleft: Boolean = false,
        nextStep: (() -> Unit)? = null
    ) {
        // Runs on the UI thread, so callers on callback threads are safe to use it.
        runOnUiThread {
            OneTextDialog.Builder(_mActivity)
                .no(noText ?: "")
                .yes(yesText ?: "")
                .title(title ?: "")
                .message(message)
                .isMsgLeft(isleft)
                .setNegativeButton(DialogDismissCallback)
                .setPositiveButton { it, _ ->
                    it.dismiss()
                    // The dialog is dismissed before nextStep runs.
                    nextStep?.invoke()
                }.build()?.show()
        }
    }


    /**
     * nextStep runs on the UI thread, only after a 200 reply. Failures and other codes just hide
     * the spinner.
     */
    internal fun stopClean(isShowUI: Boolean = true, nextStep: () -> Unit) {
        if (isShowUI) {
            showBlackLoading("")
        }
        // Uses the device's stopClean command, not a property write.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).stopClean(object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                runOnUiThread {
                    if (isShowUI) {
                        hideLoading()
                    }
                }
            }

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                runOnUiThread {
                    if (isShowUI) {
                        hideLoading()
                    }
                    // Any non-200 code silently skips nextStep.
                    if (response?.code == 200) {
                        nextStep()
                    }
                }
            }
        })
    }


    /**
     * A fixed code, unlike the firmware-dependent open code. handleFengGanUI compares the pushed
     * value against it.
     */
    private fun getStrongCode(): Int = 2128



    /**
     * Assigned to mDatabind.click in initView. Each method reads the activity's current mode
     * fields when it is called.
     */
    inner class ProxyClick {//代理的点击事件


        /**
         * 主页面 充电按钮点击事件
         */
        fun rechargeClick() {
            // Ignored during relocation. Busy station states show a toast. After that, modes 3 and
            // 14 show a toast, 13 cancels the return, 15 continues it, cleaning or backwashing
            // asks before returning, and anything else returns.
            if (isRelocation(mWorkMode)) {
                return
            }
            // The sheet is collapsed first, the same as the other main buttons.
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            VibrateUtils.vibrate(40)
            if (isStationDusting(workStationType)) {
                toast(ELContext.context.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
                return
            }
            if (isRobotCleanSelf(workStationType)) {
                toast(com.ixsavo.module_base.ext.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                return
            }
            // Blowing is checked after dusting and self-cleaning.
            if (isStationBlow(workStationType)) {
                //吹风中
                toast(ELContext.context.getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                return
            }
                // Mode 13 is returning, so a tap cancels it. Mode 15 continues it.
                when (mWorkMode) {
                3 -> {
                    toast(ELContext.context.getString(R.string.resource_e2e7ab264ac7567ccdb7d04a1d09dc76))
                }
                14 -> {
                    toast(ELContext.context.getString(R.string.resource_7dc4eb58a22e9056fab7c22ddc3744a0))
                }
                // Cancel is type 2. It sends the S01 command, or PauseSwitch on other products.
                13 -> {
                handleBackCharge(2)
                }
                // Continue is type 3. It sends the S01 command, or WorkMode 13 on other products.
                15 -> {
                    handleBackCharge(3)
                }
                // Backwashing or cleaning asks first, then returns with type 1.
                isRobotBashWashEnum(mWorkMode) -> {//洗地充电
                    showCustomDialog(content = com.ixsavo.module_base.ext.getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32)) {
                        handleBackCharge(1)
                    }
                }
                isRobotCleanEnum(mWorkMode) -> {//扫地充电
                    showCustomDialog(content = com.ixsavo.module_base.ext.getString(R.string.resource_41eb6e2c51ea59a70a95a0fab3b87b32)) {
                        handleBackCharge(1)
                    }
                }
                else -> {

                    // Idle and other modes return at once.
                    handleBackCharge(1)
                }
            }
        }

        /**
         * 回洗/自清洁按钮点击事件
         */
        fun backwashMopClick() {
            // Ignored during relocation. Models with backwash run the backwash checks, and the
            // others open the self-clean dialog.
            if (isRelocation(mWorkMode)) {
                return
            }
            // The product key decides which flow runs.
            if (deviceBinded?.productKey.isSupportBackWash()) {
                startBackwashMop()
            } else {
                startSelfClean()
            }
        }

        /**
         * 矩形区域添加点击事件
         */
        fun rectanleAddClick() {
            // Only one kind of drawn shape at a time: an existing spot blocks rectangles. At most
            // five rectangles are allowed, and S01 needs a created map first.
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            // A spot already on the map blocks rectangles.
            if (ldMapUtils?.getSweepArrayList() != null) {
                if (ldMapUtils?.getSweepArrayList()?.filter { s -> s.mode.equals("spotArea") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.part_area_ing))
                    return
                }
            }
            // An S01 map without a uuid cannot take areas yet.
            if (robotMap.isRobotUUidEmpty() && deviceBinded?.productKey.isProductS01()) {
                toast(ELContext.context.getString(R.string.map_not_create_all))
                return
            }

            // Example: with five rectangles drawn, the sixth is refused.
            if (ldMapUtils?.getSweepArrayList() != null) {
                if (ldMapUtils?.getSweepArrayList()?.filter { s -> s.mode.equals("area") }?.size!! >= 5) {
                    toast(ELContext.context.getString(R.string.resource_23d1699393114e040e7436a6708282bd))
                    return
                }
            }
            // Switches to manual mode, clears the room selection, and asks the renderer for a new
            // rectangle.
            mDatabind.mRectangle.setImageResource(R.mipmap.add_normal_area_select)
            // Clears all three room-order selectors.
            selectRoomState(0)
            ldMapUtils?.cleanAutoAreaSelected()
            ldMapUtils?.setAuto(false)
            ldMapUtils?.addNormalArea()
        }


        /**
         * dialog 地图响应事件
         */
        fun mapDialogClick() {
            // Sub mode 8 asks for confirmation before opening the editor. Every other sub mode
            // opens it directly.
            if (mSubMode?.value == 8) {
                showCustomDialog(
                    content = com.ixsavo.module_base.ext.getString(R.string.exploring_map_into_edit_tips),
                    sureText = com.ixsavo.module_base.ext.getString(R.string.stop_fast_map)
                ) {
                    goToMapEdit()
                }
            } else {
                goToMapEdit()
            }
        }

        /**
         * 地图旋转
         */
        fun mapRotateClick() {
            // Needs real map data while idle. The new angle is sent, and the spinner hides when
            // the request completes.
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            showBlackLoading("")
            // Example: angle 300 gives (300 + 90) % 360 = 30 degrees.
            val angle = ((robotMap!!.data!!.angle + 90) % 360).toFloat()
            // The callback hides the spinner, whatever the result.
            requestRobotDetailsViewModel.rotateMap(deviceBinded?.iotId, angle) {
                hideLoading()
            }
        }

        /**
         * 地图局部清扫点击事件
         */
        fun mapPartCleanClick() {
            // Allows one spot at most, never together with rectangles, and S01 needs a created
            // map.
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            // An existing rectangle blocks spots.
            if (ldMapUtils?.getSweepArrayList() != null) {
                if (ldMapUtils?.getSweepArrayList()?.filter { s -> s.mode.equals("area") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.add_normal_area_ing))
                    return
                }
            }
            // An S01 map without a uuid cannot take a spot.
            if (robotMap.isRobotUUidEmpty() && deviceBinded?.productKey.isProductS01()) {
                toast(ELContext.context.getString(R.string.map_not_create_all))
                return
            }
            // Only one spot may exist.
            if (ldMapUtils?.getSweepArrayList() != null) {
                if (ldMapUtils?.getSweepArrayList()?.filter { s -> s.mode.equals("spotArea") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.add_one_at_most))
                    return
                }
            }
            // Manual mode, selection cleared, and a new spot requested from the renderer.
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_select)
            ldMapUtils?.cleanAutoAreaSelected()
            ldMapUtils?.setAuto(false)
            selectRoomState(0)
            ldMapUtils?.addPareArea()
        }

        /**
         * 3D 图点击事件
         */
        fun threeMapClick() {
            // Opens the 3D screen only with real map data.
            if (isMapDataLess50()) {
                return
            }
            JumpUtils.JumpActivityWithParceble(
                    "/robot/ThreeDimensActivity",
                    deviceBinded as Parcelable?
            )
        }

    // Routes taps on the message and base detail texts by the message's open path,
    // and the timer tap to the reservation screen.

        fun mMsgDetailTvClick() {
            // The paths are tested with contains in order, so the bare device path matches only
            // when none of the longer ones did. Consumables takes the third "="-separated part as
            // an int, and a parse failure shows a toast. Example: "a=b=3" opens consumable 3,
            // while "a=3" has fewer than three parts, so "" fails toInt and shows the toast.
            msgErrorDetail?.apply {
                // The notification path opens the error-message screen with this detail, and
                // navigation errors are swallowed.
                if (openPath?.contains("zbeetles://device/notification") == true) {
                    try {
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", msgErrorDetail)
                            it.putString("SECENDTAG", "")
                        }
                        ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                            .with(bundle)
                            .navigation()
                    } catch (e: Exception) {

                    }
                } else if (openPath?.contains("zbeetles://device/info") == true) {
                    // The info path opens the device settings details.
                    JumpUtils.JumpActivityWithParceble(
                        _mActivity,
                        "/robot/RobotSettingDetailsActivity",
                        deviceBinded as Parcelable?
                    )
                } else if (openPath?.contains("zbeetles://device/map") == true) {
                    // Map links open no screen from here.
                } else if (openPath?.contains("zbeetles://device/firmware") == true) {
                    // The firmware path opens OTA details, only for owned devices.
                    deviceBinded?.apply {
                        if (deviceBinded?.owned == 1) {
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/RobotOtaDetailActivity",
                                deviceBinded as Parcelable?
                            )
                        }
                    }
                } else if (openPath?.contains("zbeetles://device/consumables") == true) {
                    // Parses the consumable index out of the path.
                    try {
                        // split on "=" always yields at least one part, so the !! here cannot
                        // throw.
                        val p2 = openPath?.split("=").let {
                            if (it!!.size > 2) {
                                it[2]
                            } else ""
                        }
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", deviceBinded as Parcelable?)
                            // A non-numeric part throws here, and the catch below shows the toast.
                            it.putInt("SECENDTAG", p2.toInt())
                        }
                        ARouter.getInstance().build("/robot/ConsumablesDetailsActivity").with(bundle).navigation()
                    } catch (e: Exception) {
                        // Any failure, including navigation, shows the same toast.
                        ToastUtil.showTextToas(_mActivity, ELContext.getContext().getString(R.string.resource_45e8e394f50574410ff497209346c04f))
                    }
                } else if (openPath == "zbeetles://device") {
                    // An exact device path posts REGISTER_SUCCESS and closes this screen.
                    LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                    finish()
                } else if (openPath?.startsWith("http") == true) {
                    // Web links open in the in-app web view, using the pushTitle of the detail as
                    // the title.
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        pushTitle,
                        openPath
                    )
                }
            }
        }

        /**
         * This routing matches mMsgDetailTvClick but reads msgBaseErrorDetail. Change both
         * together.
         */
        fun mBaseDetailTvClick() {
            msgBaseErrorDetail?.apply {
                if (openPath?.contains("zbeetles://device/notification") == true) {
                    try {
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", msgBaseErrorDetail)
                            it.putString("SECENDTAG", "")
                        }
                        ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                            .with(bundle)
                            .navigation()
                    } catch (e: Exception) {

                    }
                } else if (openPath?.contains("zbeetles://device/info") == true) {
                    JumpUtils.JumpActivityWithParceble(
                        _mActivity,
                        "/robot/RobotSettingDetailsActivity",
                        deviceBinded as Parcelable?
                    )
                } else if (openPath?.contains("zbeetles://device/map") == true) {
                    // Map links open no screen from here.
                } else if (openPath?.contains("zbeetles://device/firmware") == true) {
                    deviceBinded?.apply {
                        if (deviceBinded?.owned == 1) {
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/RobotOtaDetailActivity",
                                deviceBinded as Parcelable?
                            )
                        }
                    }
                } else if (openPath?.contains("zbeetles://device/consumables") == true) {
                    try {
                        val p2 = openPath?.split("=").let {
                            if (it!!.size > 2) {
                                it[2]
                            } else ""
                        }
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", deviceBinded as Parcelable?)
                            it.putInt("SECENDTAG", p2.toInt())
                        }
                        ARouter.getInstance().build("/robot/ConsumablesDetailsActivity").with(bundle).navigation()
                    } catch (e: Exception) {
                        ToastUtil.showTextToas(_mActivity, ELContext.getContext().getString(R.string.resource_45e8e394f50574410ff497209346c04f))
                    }
                } else if (openPath == "zbeetles://device") {
                    LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                    finish()
                } else if (openPath?.startsWith("http") == true) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        pushTitle,
                        openPath
                    )
                }
            }
        }

        /**
         * Hides the timer banner and opens the reservation screen.
         */
        fun timerCons() {
            // The banner is hidden before navigation, so it is gone when the user returns.
            mDatabind?.mTimerCon!!.visibility = View.GONE
            JumpUtils.JumpActivityWithParceble("/robot/ReservationActivity", deviceBinded as Parcelable?)
        }
    }


    /**
     * 接收时间改变
     * 开关屏幕
     * 按HOME键广播
     */
    inner class TimeChangeAndHomeWatcherReceiver : BroadcastReceiver() {
        /**
         * The reason values are compared with the extra of the close-system-dialogs broadcast.
         */
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private val SYSTEM_DIALOG_REASON_ASSIST = "assist"
        /**
         * Only the time tick is logged. The other actions are matched without any effect.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> {//开屏
                }
                Intent.ACTION_SCREEN_OFF -> {//锁屏
                }
                Intent.ACTION_TIME_CHANGED -> {//时间矫正
                }
                Intent.ACTION_TIME_TICK -> {//每隔1分钟
                    tag("", "ACTION_TIME_TICK")
                }
                // The reason extra tells which system action closed the dialogs.
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    // A missing extra gives null, which matches none of the reasons.
                    val reason: String? = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    if (SYSTEM_DIALOG_REASON_HOME_KEY == reason || SYSTEM_DIALOG_REASON_RECENT_APPS == reason ||
                            SYSTEM_DIALOG_REASON_LOCK == reason || SYSTEM_DIALOG_REASON_ASSIST == reason) {
                    }
                }
            }
        }
    }
}
