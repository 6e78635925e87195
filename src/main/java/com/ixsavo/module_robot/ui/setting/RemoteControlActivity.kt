/*
 * Runs a remote-control pad for one bound robot. On start it shows a loading overlay and requests
 * location and network permissions. Only once all are granted does it read the robot's properties;
 * `propsFun` stores the map, battery level, workstation state and work mode, and shows the pad
 * only when the phone's Wi-Fi SSID contains the robot's `WIFI_AP_BSSID` value. The touch and click
 * handlers read those fields to choose between a warning, a dialog and a command. `ROBOT_EVENT`
 * messages keep the work mode and workstation state current, but not the battery level or the
 * Wi-Fi check.
 */
package com.ixsavo.module_robot.ui.setting

import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRemoteControBinding
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.module_robot.viewmodel.state.RemoteControModel
import com.ixsavo.router.JumpUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Registers the screen with ARouter under this path; other modules open it by that string rather
 * than by class.
 */
@Route(path = "/robot/RemoteControlActivity")
internal class RemoteControlActivity :
    BaseActivity<RemoteControModel, ActivityRemoteControBinding>() {

    /**
     * Marked for ARouter injection from the navigation extras. Its `iotId` picks the device for
     * every command sent here, and the whole object is passed on to `/robot/RobotDetailsActivity`.
     */
    @Autowired
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Parsed from the first entry of `devMapSend`; its `mapId` is sent as `MapId` when a fresh
     * clean is started. If parsing fails, the previous value is kept.
     */
    var robotMap: RobotMap? = null
    /**
     * Disposed whenever any direction button is released and again in `onDestroy`.
     */
    var disposable: Disposable? = null
    /**
     * Starts at 0, so until properties arrive every direction press takes the low-battery branch:
     * 0 < 20 shows the toast and sends nothing. It is overwritten only by a non-null
     * `batteryState` value from `propsFun`.
     */
    var batteryState: Int? = 0
    /**
     * Chooses the dialog shown when a direction is pressed in work mode 2 or 19. Values 1–4 give a
     * one-button notice, 5 gives its own message, and any other value, including the initial 0 or
     * null, gives the dialog offering `changeStop`.
     */
    private var workstationType: Int? = 0
    private var timer: Disposable? = null
    /**
     * Latest work mode, replaced by `propsFun` and by `ROBOT_EVENT`. While it is null every
     * `?.value` comparison is false, so the start button takes the fresh-start path and the
     * directions send commands directly.
     */
    var mWorkMode: WorkMode? = null
    var isRemoteControl = true

    /**
     * Sets up the immersive status bar with the action bar as title bar and dark status icons,
     * then sets the initial icons and recharge label. The start button starts on the same image
     * that the pause branch restores later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mStartClean?.setImageResource(R.mipmap.control_stop)
        mDatabind.mRecharge?.setText(ELContext.context.getString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef))
        mDatabind.mRecharge?.setTextColor(resources.getColor(R.color.color_666666))
        mDatabind.mRechargeIv?.setImageResource(R.mipmap.control_huichong)
    }

    override fun initData() {

        // Stays up until the `getRobotProperties` callback calls `hideLoading`; if permissions are
        // refused, the activity finishes instead.
        showBlackLoading(ELContext.context.getString(R.string.resource_9f2d650e5d6b622548e2234adbac530c))
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // Permissions are requested before any property read because `propsFun` reads the current
        // Wi-Fi connection. On recent Android versions the SSID is only readable with location
        // permission.
        PermissionX.init(this)
            .permissions(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE",
                "android.permission.CHANGE_NETWORK_STATE",
                "android.permission.CHANGE_WIFI_STATE"
            )
            .setDialogTintColor(
                Color.parseColor("#1972e8"),
                Color.parseColor("#8ab6f5")
            ).onExplainRequestReason { scope, deniedList, _ ->
                val title = ELContext.context.getString(R.string.resource_4bfbe2823737fbc722cd0cb58e808088)
                // Both strings go into the rationale dialog, which lists only the permissions that
                // were denied.
                val message = ELContext.context.getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                scope.showRequestReasonDialog(
                    deniedList,
                    title,
                    message,
                    ELContext.context.getString(R.string.resource_f737abc2b51798d285f512590b0d7d36)
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(CustomDialogFragment(ELContext.context.getString(R.string.resource_ead1c2e93faa2b73e618b74232240c9c), deniedList))
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Denying any one of the six permissions closes the screen, so the pad is
                    // never reached with partial permissions.
                    getRobotProperties()
                } else {
                    finish()
                }

            }

        // Manual refresh: re-reads all properties, which also repeats the Wi-Fi match and updates
        // the battery level. Events alone update neither.
        mDatabind.reset?.click {
            showBlackLoading(ELContext.context.getString(R.string.resource_9f2d650e5d6b622548e2234adbac530c))
            getRobotProperties()
        }

        // Value 13 is the mode `setRecharge` writes. When the robot is already in it, a tap sends
        // `PauseSwitch` instead of requesting mode 13 again; both paths open the details page when
        // the response code is 200.
        mDatabind.mRechargeIv?.click {
            if (mWorkMode?.value == 13) {
                setPauseSwitch()
            } else {
                setRecharge()
            }
        }
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // Toggle driven by `mWorkMode`. Worked example: value 2 → pause, icon reset, value set
        // locally to 10; a second tap sees 10 and calls `startClean(true, {})`; any other value,
        // or null, starts a fresh clean with a full parameter map.
        mDatabind.mStartClean?.click {
            val properties: MutableMap<String, Any?> = HashMap()
            if (mWorkMode?.value == 2) {
                setPauseSwitch()
                mDatabind.mStartClean?.setImageResource(R.mipmap.control_stop)
                // The shared `WorkMode` object is changed before the robot confirms anything; the
                // next property read or `ROBOT_EVENT` replaces it.
                mWorkMode?.value = 10
            } else {
                // Passed as the first argument of `startClean`: true with the empty map for modes
                // 10 and 11, false with the full map otherwise.
                var tru = true
                // Work modes 10 and 11 are sent with an empty parameter map
                if (mWorkMode?.value != 10 && mWorkMode?.value != 11) {
                    // Fresh start: `StartMode` 0, `RegionId` [-1, -3], no extra areas, and the
                    // parsed map's id. `MapId` is null if no map was ever parsed.
                    properties["StartMode"] = 0
                    val rangList = mutableListOf<Int>()
                    rangList.add(-1)
                    rangList.add(-3)
                    properties["RegionId"] = rangList
                    properties["ExtraAreas"] = emptyList<Any>()
                    properties["MapId"] = robotMap?.data?.mapId
                    tru = false
                }
                // The loading overlay is dismissed in the callback, whatever the outcome.
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).startClean(tru,
                    properties, AliDefault2Callback(false) { _: IoTRequest?, _: IoTResponse? ->
                        dismissLoading()
                    })
            }

        }


        // Pressing sends `AppRemoteCtrl` 3006 (up sends 3005, left 3007, right 3008). Returning
        // true consumes the whole gesture, so this view still receives the matching `ACTION_UP`.
        // Only down and up are handled; a move sends nothing further.
        mDatabind.down?.setOnTouchListener { _: View?, event: MotionEvent? ->
            when (event?.action) {
                // The battery check comes first, so a low battery blocks both the dialogs and the
                // command.
                MotionEvent.ACTION_DOWN -> if (batteryState!! < 20) {
                    toast(ELContext.context.getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                } else {
                // In modes 2 and 19 no movement code is sent; one of three dialogs is shown
                // instead. Even after `changeStop` the user must press again to move.
                if (mWorkMode?.value == 2 || mWorkMode?.value == 19) {
                    if (mWorkMode?.value != 13) {
                        if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                            // Workstation states 1–4 get a notice with one button and no action.
                            OneTextDialog.Builder(_mActivity as Context)
                                .yes(ELContext.context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                                .title("")
                                .message(ELContext.context.getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                                .setNegativeButton(RemoteControlActivityInitData9_1)
                                .setPositiveButton { _, _ -> }
                                .build()?.show()
                        }else if (workstationType != 5) {
                            // Any state other than 1–5 is offered a stop through `changeStop`.
                            OneTextDialog.Builder(_mActivity as Context)
                                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                                .title("")
                                .message(ELContext.context.getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                                .setNegativeButton(RemoteControlActivityInitData9_1)
                                .setPositiveButton { _, _ ->
                                    changeStop()
                                }.build()?.show()
                        }else {
                            // State 5 uses a message that differs from the state-5 message of the
                            // other three buttons.
                            OneTextDialog.Builder(_mActivity as Context)
                                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                                .title("")
                                .message(ELContext.context.getString(R.string.resource_c884e7a93eadec2694401e33b046977c))
                                .setNegativeButton(RemoteControlActivityInitData9_1)
                                .setPositiveButton { _, _ ->
                                    changeStop()
                                }.build()?.show()
                        }
                    } else {
                        setProperties(3006)
                    }
                } else {
                    // Outside modes 2 and 19 the command goes out immediately on press.
                    setProperties(3006)
                }
            }
                // Releasing the button disposes the held subscription; no stop code is sent from
                // here.
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
        // Same rules as the down button, with code 3005.
        mDatabind.up?.setOnTouchListener { _: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> if (batteryState!! < 20) {
                    toast(ELContext.context.getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                } else {
                // In modes 2 and 19 no movement code is sent; the same three-way dialog choice by
                // workstation state applies.
                if (mWorkMode?.value == 2 || mWorkMode?.value == 19) {
                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .yes(ELContext.context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                            .setNegativeButton(RemoteControlActivityInitData10_1)
                            .setPositiveButton { _, _ -> }
                            .build()?.show()
                    }else if (workstationType != 5) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                            .setNegativeButton(RemoteControlActivityInitData10_3)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }else {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1))
                            .setNegativeButton(RemoteControlActivityInitData10_5)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }
                } else {
                    // Outside modes 2 and 19 the up command is sent on press.
                    setProperties(3005)
                }
            }
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
        // Same rules as the other directions, with code 3007.
        mDatabind.left?.setOnTouchListener { _: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> if (batteryState!! < 20) {
                    toast(ELContext.context.getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                } else {
                if (mWorkMode?.value == 2 || mWorkMode?.value == 19) {
                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .yes(ELContext.context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                            .setNegativeButton(RemoteControlActivityInitData11_1)
                            .setPositiveButton { _, _ -> }
                            .build()?.show()
                    }else if (workstationType != 5) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                            .setNegativeButton(RemoteControlActivityInitData11_3)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }else {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1))
                            .setNegativeButton(RemoteControlActivityInitData11_5)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }
                } else {
                    // Outside modes 2 and 19 the left command is sent on press.
                    setProperties(3007)
                }
            }
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
        // Same rules as the other directions, with code 3008.
        mDatabind.right?.setOnTouchListener { _: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> if (batteryState!! < 20) {
                    toast(ELContext.context.getString(R.string.resource_036a80c3c66709db23bf9661359808e1))
                } else {
                if (mWorkMode?.value == 2 || mWorkMode?.value == 19) {
                    if (workstationType == 1 || workstationType == 2 || workstationType == 3 || workstationType == 4) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .yes(ELContext.context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_09a99cb661cc3c090d77070b303fd8d8))
                            .setNegativeButton(RemoteControlActivityInitData12_1)
                            .setPositiveButton { _, _ -> }
                            .build()?.show()
                    }else if (workstationType != 5) {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_cda1a0914f66b9f16eb9000dbb61057a))
                            .setNegativeButton(RemoteControlActivityInitData12_3)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }else {
                        OneTextDialog.Builder(_mActivity as Context)
                            .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.context.getString(R.string.resource_60ea30a54a2487b6cec5b67e8d13f8c1))
                            .setNegativeButton(RemoteControlActivityInitData12_5)
                            .setPositiveButton { _, _ ->
                                changeStop()
                            }.build()?.show()
                    }
                } else {
                    // Outside modes 2 and 19 the right command is sent on press.
                    setProperties(3008)
                }
            }
                MotionEvent.ACTION_UP -> disposable?.dispose()
            }
            true
        }
    }

    /**
     * Sends a remote-control command code as AppRemoteCtrl.
     */
    fun setProperties(code: Int) {
        // One key per call, so each press sends exactly one command code.
        val properties: MutableMap<String, Any> = HashMap()
        properties["AppRemoteCtrl"] = code
        // Loading is dismissed on any response; failures give no further feedback here.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(properties, AliDefault2Callback { _: IoTRequest?, _: IoTResponse? ->
            dismissLoading()
        })
    }

    /**
     * Sends stop with a callback that does nothing. `mWorkMode` is not changed locally, so the
     * next press still sees the old mode until an event or refresh arrives.
     */
    fun changeStop() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).stopClean(AliDefault2Callback { _: IoTRequest?, _: IoTResponse? ->
        })
    }

    /**
     * Sends PauseSwitch and opens the robot details page on success.
     */
    private fun setPauseSwitch() {
        val properties: MutableMap<String, Any> = HashMap()
        // Written through `setProperties`, whose callback gives a success flag and an
        // `IPanelEntity` instead of the raw request and response.
        properties["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(properties, AliDefaultIPanelEntity2CallBack { success: Boolean, results: IPanelEntity? ->
            if (success && results != null && results.toString() != "") {
                results.code.let { code ->
                    runOnUiThread {
                        // Navigation and the failure toast both run on the UI thread; only code
                        // 200 opens the details page.
                        if (code != null && code == 200) {
                            JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                        }else{
                            toast(ELContext.context.getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                        }
                    }
                }
            }
        })
    }

    private fun setRecharge() {
        val properties: MutableMap<String, Any> = HashMap()
        // Asks the robot to switch to work mode 13; the same value makes the recharge button send
        // `PauseSwitch` later.
        properties["WorkMode"] = 13
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(properties, AliDefaultIPanelEntity2CallBack { success: Boolean, results: IPanelEntity? ->
            if (success && results != null && results.toString() != "") {
                // Only code 200 opens the details page; any other code is ignored without a toast,
                // unlike `setPauseSwitch`.
                results.code.let { code ->
                    if (code != null && code == 200) {
                        runOnUiThread {
                            JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", deviceBinded)
                        }
                    }
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to this activity's lifecycle, so events stop with it; null payloads are skipped
        // before `event`.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                if (it != null) {
                    event(it)
                }
            }
    }

    /**
     * Called after permissions are granted and from the reset button. The callback hides loading
     * on any result, but only a 200 response is parsed.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback { _: IoTRequest?, results: IoTResponse? ->
            hideLoading()
            if (results != null && results.code == 200) {
                // The response data is turned back into JSON text and parsed into `Data`, then
                // wrapped with a fixed 200 status for `propsFun`.
                val data: Data = GsonWrapper.fromJson(results.data.toString(), Data::class.java)
                val robotAllStatus = RobotAllStatus(200, data)
                // `lifecycleScope` runs `propsFun` on the main thread, so it can touch the views,
                // and drops the work once the activity is destroyed.
                lifecycleScope.launch {
                    propsFun(robotAllStatus)
                }
            }
        })
    }

    /**
     * Everything runs inside one catch-all `try`. An exception partway through leaves every later
     * field at its previous value; for example, a failing Wi-Fi lookup means the battery level is
     * not updated.
     */
    fun propsFun(robotAllStatus: RobotAllStatus?) {
        try {
            // Map data
            if (!robotAllStatus?.data?.devMapSend?.value.isNullOrEmpty()) {
                // Only the first `devMapSend` entry is parsed. An empty or null list leaves
                // `robotMap` untouched, and a parse exception keeps the old value.
                robotMap = try {
                    BaseJsonParseUtils.mGson.fromJson(robotAllStatus?.data?.devMapSend?.value?.get(0), RobotMap::class.java)
                } catch (e: Exception) {
                    robotMap
                }
            }
            // Whether the phone's current Wi-Fi matches the robot's AP
            var connectToExistWifiAvailable = false
            // The connection info may be null when there is no Wi-Fi, in which case the pad stays
            // hidden.
            val wifiManager: WifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val wifiInfo: WifiInfo? = wifiManager.connectionInfo

            if (wifiInfo != null){
                val name = wifiInfo.getSSID()
                // A substring test, so the quotes Android puts around SSIDs do not matter: an SSID
                // of "\"R1\"" contains "R1". A null value becomes the text "null" and only matches
                // an SSID containing that word.
                if (name?.contains(robotAllStatus?.data?.WIFI_AP_BSSID?.value.toString()) == true) {
                    connectToExistWifiAvailable = true
                }
            }
            // Exactly one of the two containers is visible: the pad when the SSIDs match, the
            // other view otherwise.
            if (connectToExistWifiAvailable) {
                mDatabind.mNotEmptyData.setVisibility(View.GONE)
                mDatabind.mData.setVisibility(View.VISIBLE)
            } else {
                mDatabind.mNotEmptyData.setVisibility(View.VISIBLE)
                mDatabind.mData.setVisibility(View.GONE)
            }
            // Each field is replaced only when the payload carries it, so a partial payload keeps
            // earlier values.
            if (robotAllStatus?.data?.batteryState?.value != null) {
                batteryState = robotAllStatus?.data?.batteryState?.value
            }
            if (robotAllStatus?.data?.workStationState != null) {
                workstationType = robotAllStatus?.data?.workStationState?.value
            }
            if ( robotAllStatus?.data?.workMode != null) {
                mWorkMode = robotAllStatus?.data?.workMode
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Real-time refresh data event
     */
    private fun event(eventRobotBean: EventRobotBean?) {
        // Live updates: `workStationState` is applied only when the same event also carries
        // `workMode`, so an event with only a workstation state is ignored. Any exception is
        // swallowed.
        try {
            if (eventRobotBean?.items?.workMode != null) {
                mWorkMode = eventRobotBean?.items?.workMode
                if (eventRobotBean?.items?.workStationState != null) {
                    workstationType = eventRobotBean?.items?.workStationState!!.value
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Marks remote control as ended and disposes the held subscriptions, if any, so nothing runs
     * on after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRemoteControl = false
        disposable?.dispose()
        timer?.dispose()
    }

}
