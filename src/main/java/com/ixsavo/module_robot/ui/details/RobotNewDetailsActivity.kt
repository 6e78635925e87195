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

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {


    val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()


    private val messageViewModel: MessageViewModel by viewModels()
    // 记录oldUuid oldMapId
    private var oldUuid: String? = null
    private var oldMapId: Int? = null
    private var mMasterWheelDialog: AlertDialog? = null
    private var mFastAlertDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    private var notOnlineDialog: AlertDialog? = null
    private var unbindDialog: AlertDialog? = null
    private var selectRoomDialog: AlertDialog? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null


    var isClickFastMap = false

    var mFastMapUtils: MapViewModel? = null
    private var mWorkMode = 0

    private val mMultiMapInfoBeans = ArrayList<MultiMapInfoBean>()

    internal var otaDisposable: Disposable? = null

    /**
     * Emulators are skipped by manufacturer or model name, so no connection handling runs there.
     */
    private val connectListener = IMobileConnectListener { mMobileConnectState ->
        //模拟器
        if (Build.MANUFACTURER == "Genymotion" || Build.MANUFACTURER.contains("Google") || Build.MODEL.contains(
                "Android SDK"
            )
        ) {
            return@IMobileConnectListener
        }
        val deviceBinded = KtxProvider.curRobot
        // Connection changes are ignored while the window is not visible or no robot is current.
        if (this.get_mActivity().window.decorView.visibility != View.VISIBLE || deviceBinded == null) {
            return@IMobileConnectListener
        }
        if (mMobileConnectState != null ) {
            tagErr(
                "设备连接",
                "智云家居连接状态 -> iotId:${deviceBinded.iotId} uuid:${deviceBinded.uuid}, $mMobileConnectState"
            )
            when (mMobileConnectState) {
                // On a lost, unknown or failed channel, device data is requested again with the
                // true flag and the gateway dialog is closed.
                MobileConnectState.MOBILE_CONNECT_DISCONNECTED, MobileConnectState.MOBILE_CONNECT_UNKNOWN, MobileConnectState.MOBILE_CONNECT_CONNECTFAIL -> {
                    tagErr("设备连接", "建立智云家居长连接失败 设备id${deviceBinded.iotId}")
                    requestRobotDetailsViewModel.postDeviceData(true)
                    KtxProvider.dismissMobilGatewayDialog()
                }
                MobileConnectState.MOBILE_CONNECT_CONNECTED -> {
                    mDatabind.loadingMaps.isVisible = false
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
                    // Registers only when the device is not already known as online, so a
                    // reconnect registers again but a repeated connected callback does not.
                    if (!isOnline) {
                        requestRobotDetailsViewModel.postDeviceRegister()
                    }
                    // 获取设备信息
                    lifecycleScope.launch {
                        // Waits one second after connecting before asking for device data. The
                        // launch is tied to lifecycleScope, so it is cancelled if the activity is
                        // destroyed first.
                        delay(1000)
                        // 一秒后再发请求
                        requestRobotDetailsViewModel.postDeviceData()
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
        override fun onCommand(topic: String, msg: String) {
            tag("长链接物模型监听数据", "topic: $topic \r\n msg: $msg")
            // The first matching branch wins. Only "/thing/properties" needs an exact match; the
            // others match on substrings, so a new topic pattern must not also contain an earlier
            // one.
            when {
                (topic == "/thing/properties") -> {
                    // Property payloads are handled in a coroutine so onCommand returns without
                    // waiting for the parse.
                    lifecycleScope.launch {
                        onCommandCoroutine(msg)
                    }
                }
                topic.contains("thing/event/notify") -> {
                    val fromJson = GsonWrapper.fromJson(msg, NotifyBean::class.java)
                    when (fromJson?.value?.operation) {
                        "Unbind" -> {
                            // 当前设备被解绑，跳回首页
                            if (fromJson?.value?.iotId == deviceBinded?.iotId) {
                                LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java)
                                    .post(fromJson)
                                JumpUtils.JumpActivity(
                                    this@RobotNewDetailsActivity.get_mActivity(),
                                    "/Home/MainFragment"
                                )
                            } else {
                                // 其他设备被解绑，弹窗提示
                                if (!fromJson?.value?.iotId.isNullOrBlank()) {
                                    // The nickname comes from the first bound device with the same
                                    // iotId. With no match no dialog is shown, but the null
                                    // WIFIUNBIND post still happens.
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
                    val errorField = GsonWrapper.fromJson(msg, NotifyErrorEventBean::class.java)
                    // Only events for this device whose type and identifier both contain "error"
                    // (ignoring case) are treated as errors.
                    if (errorField?.iotId == deviceBinded?.iotId && errorField?.type?.contains(
                            "error",
                            true
                        ) == true && errorField.identifier?.contains("error", true) == true
                    ) {
                        // 不支持本地获取错误信息的机型
                        if (!isSupportGetRobotErrorMsg(deviceBinded?.productKey)) {
                            if (errorField.value?.errorCode == 0) {
                                mDatabind.mRobotErrorLl.visibility = View.GONE
                            } else {
                                // 云端请求
                                val value = errorField.value?.errorCode
                                requestRobotDetailsViewModel.getRobotErrorDetails("", value?.toString())
                            }
                        }
                    }
                }



                /**
                 * 设备状态
                 */
                topic.contains("/thing/status") -> {
                    val statusEventBean = GsonWrapper.fromJson(msg, StatusEventBean::class.java)


                    if (statusEventBean?.iotId == deviceBinded?.iotId) {
                    val statusValue = statusEventBean?.status?.value
                    // A missing status value or 1 dismisses the offline dialog. Any other value
                    // shows it with the device nickname.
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
                    val otaEvent = GsonWrapper.fromJson(msg, OtaEventBean::class.java)
                    if (otaEvent?.iotId == deviceBinded?.iotId) {
                        // Upgrade pushes are handled only for S01 products with upgradeStatus 1
                        // while this window is visible.
                        if (isProductS01(deviceBinded?.productKey) && otaEvent?.upgradeStatus == 1 && this@RobotNewDetailsActivity.get_mActivity().window.decorView.visibility == View.VISIBLE) {
                            // Starts status polling only when no live disposable exists, so
                            // repeated upgrade pushes do not start parallel checks.
                            if (otaDisposable == null || otaDisposable?.isDisposed == true) {
                                checkUpdateStatus()
                            }
                        }
                    }
                }
            }
        }

        // Every topic is accepted here, so all filtering happens in onCommand by topic text.
        override fun shouldHandle(topic: String) = true
    }





    private lateinit var mAdapter1: ZAdapter<RoomCleanValue>
    private lateinit var mAdapter2: ZAdapter<RoomCleanValue>
    private lateinit var mAdapter3: ZAdapter<RoomCleanValue>

    var robotMap: RobotMap? = null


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

    private val mList1 = mutableListOf<RoomCleanValue>()
    private val mList2 = mutableListOf<RoomCleanValue>()
    private val mList3 = mutableListOf<RoomCleanValue>()


    private val mAutoAreas = ArrayList<SweepArea>()

    /**
     * 不建图是否使用自动分区
     */
    var useAutoAreaValue: Int? = 0

    var workStationType: Int? = 0
    /**
     * 商品集合
     */
    private lateinit var mBanner: Banner<DataBean, MultipleTypesAdapter>

    lateinit var mBehavior: BottomSheetBehavior<*>


    var ldMapUtils: MapViewModel? = null

    /**
     * 机器人工作模式
     */
    var mRobotWorkMode: WorkMode? = null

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


    var WorkStationProperty: WorkStationProperty? = null

    private var msgErrorDetail: MsgErrorDetail? = null

    private var msgBaseErrorDetail: MsgErrorDetail? = null

    private var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null


    private var transYAnim: ObjectAnimator? = null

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
    private var StationWaterBoxStatus = "0"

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
    private val FAST_MAP_END_CLEAN = 4

    /**
     * 快速建图，提示结束回充
     */
    private val FAST_MAP_END_RECHARGE = 5


    /**
     * 快速建图，提示结束洗拖
     */
    private val FAST_MAP_END_REWASH = 6

    /**
     * 快速建图扫拖
     */
    private var IS_CLEAN_MODE = false

    /**
     * 快速建图拖扫
     */
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    private lateinit var mStopFastMap: AppCompatTextView
    private lateinit var mFastTitle: AppCompatTextView
    private lateinit var mFastRocketIv: AppCompatImageView
    private lateinit var mCutDwonTime: AppCompatTextView

    /**
     * 快速建图是否显示
     */
    private var isFastShow = false

    /**
     * 是否点击快速建图
     */
    private var isClickFast0 = false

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
     * Maps a click constant to the clean-mode value sent for it: 0→2, 1→1, 2→0, 3→3. Property
     * initializers run in declaration order, so the CLICK_ constants must stay declared above this
     * map, or it would read them as 0.
     */
    internal val clickHashMap: MutableMap<Int, Int> =
        mutableMapOf(
            CLICK_SAO_TUO to 2,
            CLICK_DAN_TUO to 1,
            CLICK_DAN_SAO to 0,
            CLICK_SWEEP_AFTER_DRAG to 3
        )

    /**
     * Inverse of clickHashMap, from clean-mode value back to click constant. Keys are read once at
     * construction, so later changes to CLICK_SAO_TUO do not update either map.
     */
    internal val cleanModeHashMap: MutableMap<Int, Int> =
        mutableMapOf(
            2 to CLICK_SAO_TUO,
            1 to CLICK_DAN_TUO,
            0 to CLICK_DAN_SAO,
            3 to CLICK_SWEEP_AFTER_DRAG
        )


    private var mRollerDisposable: Disposable? = null

    private var npsTimer: Disposable? = null


    private var toasttimer: Disposable? = null


    /**
     * 是否进行自动选择，是否已经走过一边了
     */
    private var isClearAutoAreaSelected = false

    /**
     * Lazy, so the view binding exists before the animator is built. The image moves down through
     * 0, 30, 40, 10 and back to 0 px each second, and repeatCount -1 repeats it until cancelled.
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
            repeatCount = -1
            duration = 1000
        }
    }

    /**
     * Upgrade failures are retried at most this many times.
     */
    var otaFailRetryCount = 5

    /**
     * Same bounce as the upgrade animation, applied to the relocation icon.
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

    private var mMobileConnectState: MobileConnectState? = null

    /**
     * 重试次数
     */
    var retryCount = 3


}
