/*
 * Shows and changes a robot base station's settings for the device in deviceBinded: three on/off
 * switches, clean-water filling, sewage draining, and links to sub-setting screens. State arrives
 * two ways: onResume fetches all properties into refreshUI, and ROBOT_EVENT bus messages carry
 * partial updates into eventRefreshUI. Both record workStationState and StationWaterBoxStatusCode,
 * which the fill and drain handlers check before sending a command, and both set each switch's
 * view tag, which the switch handlers invert to choose the value sent. Fill and drain progress is
 * a locally counted percentage driven by one-second timers.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.AutomaticWaterDownNormal
import com.ixsavo.module_base.util.AutomaticWaterSupplyNormal
import com.ixsavo.module_base.util.CleanWaterBucket
import com.ixsavo.module_base.util.FullWaterTrigger
import com.ixsavo.module_base.util.ImpellerPump
import com.ixsavo.module_base.util.SewageWaterBucket
import com.ixsavo.module_base.util.WaterSolenoidValve
import com.ixsavo.module_base.util.getStationWaterBoxStatus
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isStationWaterBoxStatusChanger
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBaseStationBinding
import com.ixsavo.module_robot.utils.isSupportSelfClean
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BaseStationSettingActivity :
    BaseActivity1<RobotHomeViewModel, ActivityBaseStationBinding>() {

    /**
     * Injected from the FIRSTTAG extra. Every IPCManager call here addresses the device by its
     * iotId, and the sub-setting screens receive the whole object.
     */
    @Autowired(name = "FIRSTTAG")
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Set true only by a CLEAR_WATER_BUCKET_FILLING event, and cleared by addWaterFinishStatus.
     * While it is true, the add-water button only shows a toast. water() itself never sets it.
     */
    private var isAddWaptering = false
    /**
     * Set true only by a SEWAGE_BUCKET_UNDERING event, and cleared by paiWuFinishStatus. While it
     * is true, the drain button only shows a toast.
     */
    private var isPaiWuing = false
    /**
     * The two water-station dialogs are kept in fields for two reasons: showing one can dismiss
     * the other, and the isShowing checks stop a second copy from stacking.
     */
    private var notOnlineDialog: AlertDialog? = null
    private var onlineDialog: AlertDialog? = null
    private var robotAllStatus: RobotAllStatus? = null
    /**
     * Only one drain progress timer runs at a time. blowDown disposes the previous timer before
     * starting a new one, and paiWuFinishStatus and onDestroy dispose it too.
     */
    private var sewageWaterBucketTimer: Disposable? = null
    /**
     * This is the next percentage to display. It starts at 3 and goes back to 3 in
     * paiWuFinishStatus, but goes to 0 when the timer passes 99. A later run that no event has
     * reset therefore starts at 0%.
     */
    private var sewageWaterBucketTimerCount: Int = 3
    /**
     * This works the same way as sewageWaterBucketTimerCount, for filling: it goes back to 3 in
     * addWaterFinishStatus and to 0 when the count passes 99.
     */
    private var cleanWaterBucketTimerCount: Int = 3
    private var cleanWaterBucketTimer: Disposable? = null
    /**
     * Values 1 to 4 make both the fill and drain handlers refuse with a toast. It can become null
     * when a fetch or an event carries no value.
     */
    private var workStationState: Int? = 0
    /**
     * The raw code is decoded again by getStationWaterBoxStatus at every check. It is replaced by
     * each fetch, and by each event that carries a water-box status.
     */
    private var StationWaterBoxStatusCode: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.mHead)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // Self-cleaning models show the mop, dry-time, dust-collect and fan rows and hide
        // constraintLayout10/11. Other models get the reverse.
        if (deviceBinded?.productKey.isSupportSelfClean()) {
            showGone(
                mViewBind.constraintLayout10,
                mViewBind.constraintLayout11,
            )
            // mAutoCollectLine and mAutoCollectF are shown here, but refreshUI and eventRefreshUI
            // hide them again whenever autoCollectDust reports 0.
            showVisibility(
                mViewBind.mCleaningSolution,
                mViewBind.mCleanMopModule,
                mViewBind.mDryMopTime,
                mViewBind.mAutoCollect,
                mViewBind.mAutoCollectLine,
                mViewBind.mAutoCollectF,
                mViewBind.mAutoCleanFan
            )
        } else {
            showVisibility(
                mViewBind.constraintLayout10,
                mViewBind.constraintLayout11,
            )
            showGone(
                mViewBind.mCleaningSolution,
                mViewBind.mCleanMopModule,
                mViewBind.mDryMopTime,
                mViewBind.mAutoCollect,
                mViewBind.mAutoCollectLine,
                mViewBind.mAutoCollectF,
                mViewBind.mAutoCleanFan
            )
        }
        // The handlers are registered once. They read the fields at click time, so they always see
        // the latest fetched or event state.
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // This refetches on every resume, including the return from the sub-setting screens that
        // initClick opens.
        getRobotProperties()
    }

    override fun onDestroy() {
        // The timers are disposed so they stop writing percentages into the view bindings once the
        // activity is destroyed.
        sewageWaterBucketTimer?.dispose()
        cleanWaterBucketTimer?.dispose()
        super.onDestroy()
    }

    private fun getRobotProperties() {
        val defaultCallback = AliDefaultCallback { request, response ->
            runOnUiThread {
                hideLoading()
                if (response != null && response.code == 200 && response.data != null) {
                    // The response data is converted to a string and re-parsed into Data, then
                    // wrapped as RobotAllStatus with code 200.
                    val data = GsonWrapper.fromJson(
                        response.data.toString(),
                        Data::class.java
                    )
                    robotAllStatus = RobotAllStatus(200, data)
                    refreshUI(robotAllStatus!!)
                }
            }
        }
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(defaultCallback)
    }

    /**
     * Each switch follows the same mapping: 1 shows the open image with tag true, and 0 shows the
     * closed image with tag false. Any other value, or a missing one, leaves the view and its tag
     * unchanged.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        val data = robotAllStatus.data
        // These two are assigned before the data null check, so a null data sets both fields to
        // null.
        workStationState = data?.workStationState?.value
        StationWaterBoxStatusCode = data?.stationWaterBoxStatus?.value
        if (data != null) {
            val autoCleanerSwitch = data.autoCleanerSwitch?.value
            if (autoCleanerSwitch == 1) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mSwitch.tag = true
            } else if (autoCleanerSwitch == 0) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mSwitch.tag = false
            }
            val autoCollectDust = data.autoCollectDust?.value
            // The dust-collect switch also controls the visibility of mAutoCollectLine and
            // mAutoCollectF. Those two rows are visible only while collection is reported as 1.
            if (autoCollectDust == 1) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCollectSwitch.tag = true
                mViewBind.mAutoCollectLine.visibility = View.VISIBLE
                mViewBind.mAutoCollectF.visibility = View.VISIBLE
            } else if (autoCollectDust == 0) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCollectSwitch.tag = false
                mViewBind.mAutoCollectLine.visibility = View.GONE
                mViewBind.mAutoCollectF.visibility = View.GONE
            }
            val deodorizingFanSwitch = data.deodorizingFanSwitch?.value
            if (deodorizingFanSwitch == 1) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCleanFanSwitch.tag = true
            } else if (deodorizingFanSwitch == 0) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCleanFanSwitch.tag = false
            }
        }
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, and null events are dropped before
        // eventRefreshUI.
        LiveEventBus
            .get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                it?.let { it1 ->
                    eventRefreshUI(it1)
                }
            }
    }

    /**
     * To decide which properties an event carries, the event is serialized with Gson and the JSON
     * is searched for each property's text. Gson omits null fields by default, so a match means
     * that text appears somewhere in a non-null serialized key or value.
     */
    private fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        var eventRobotBeanJson = Gson().toJson(eventRobotBean)
        if (eventRobotBeanJson.contains("workStationState")) {
            // This can set workStationState to null if the matching text came from elsewhere in
            // the JSON.
            workStationState = eventRobotBean?.items?.workStationState?.value
        }
        if (eventRobotBeanJson.contains("StationWaterBoxStatus")) {
            eventRobotBean?.items?.stationWaterBoxStatus?.let {
                StationWaterBoxStatusCode = it.value
                // The clean-water part of the decoded status drives the fill state. IDLE or
                // FILLING_COMPLETED ends any fill progress, and FILLING blocks new fill requests.
                // Any other value leaves the fill state as it is.
                val cWaterBucket = getStationWaterBoxStatus(it.value).cleanWaterBucket
                when (cWaterBucket) {
                    CleanWaterBucket.IDLE -> {
                        addWaterFinishStatus()
                    }
                    CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING -> {
                        isAddWaptering = true
                    }
                    CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING_COMPLETED -> {
                        addWaterFinishStatus()
                    }
                    else -> {}
                }
            }
            eventRobotBean?.items?.stationWaterBoxStatus?.let {
                // The sewage part of the same code drives the drain state in the same way. IDLE or
                // UNDERING_COMPLETED ends the drain progress, and UNDERING blocks new drain
                // requests.
                when (getStationWaterBoxStatus(it.value).sewageWaterBucket) {
                    SewageWaterBucket.IDLE -> {
                        paiWuFinishStatus()
                    }
                    SewageWaterBucket.SEWAGE_BUCKET_UNDERING -> {
                        isPaiWuing = true
                    }
                    SewageWaterBucket.SEWAGE_BUCKET_UNDERING_COMPLETED -> {
                        paiWuFinishStatus()
                    }
                    else -> {}
                }
            }
        }

        if (eventRobotBeanJson.contains("workStationMotorState")) {
            eventRobotBean?.items?.workStationMotorState?.let {
                // bit 15 of the motor state selects which water station dialog is shown
                var connected =
                    it.value?.run {
                        toString(2).toInt(2)
                    }?.shr(15)
                val temp = connected?.and(1)
                // The dialogs are touched only when isStationWaterBoxStatusChanger returns true
                // for this device's iotId and this bit. A null temp is passed through unchanged.
                if (isStationWaterBoxStatusChanger(deviceBinded?.iotId, temp)) {
                    // When the bit is 1, any not-online dialog is closed and the layout's own text
                    // is shown. Its button only dismisses the dialog.
                    if (temp == 1) {
                        notOnlineDialog?.dismiss()
                        if (onlineDialog?.isShowing != true) {
                            onlineDialog =
                                showCustomAlertDialog(R.layout.dialog_water_station, { alertDialog ->
                                    alertDialog.findViewById<View>(R.id.mKnow).click {
                                        alertDialog.dismiss()
                                    }
                                })
                        }
                    } else {
                        // When the bit is 0, or temp is null, the dialog's title and body are
                        // replaced. Its button also finishes this activity.
                        onlineDialog?.dismiss()
                        if (notOnlineDialog?.isShowing != true) {
                            notOnlineDialog =
                                showCustomAlertDialog(R.layout.dialog_water_station, { alertDialog ->
                                    alertDialog.findViewById<AppCompatTextView>(R.id.mTitle).text =
                                        ELContext.getContext().getString(R.string.The_water_supply_and_drainage)
                                    alertDialog.findViewById<AppCompatTextView>(R.id.mBody).text =
                                        ELContext.getContext().getString(R.string.water_out)
                                    alertDialog.findViewById<View>(R.id.mKnow).click {
                                        alertDialog.dismiss()
                                        finish()
                                    }
                                }, 17, false)
                        }
                    }
                }
            }
        }

        // The switches use the same 1/0 mapping as refreshUI. Switches missing from this event
        // keep their current image and tag.
        if (eventRobotBean?.items != null) {
            var autoCleanerSwitch = eventRobotBean.items?.autoCleanerSwitch?.value
            if (autoCleanerSwitch == 1) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mSwitch.tag = true
            } else if (autoCleanerSwitch == 0) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mSwitch.tag = false
            }
            var autoCollectDust = eventRobotBean.items?.autoCollectDust?.value
            if (autoCollectDust == 1) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCollectSwitch.tag = true
                mViewBind.mAutoCollectLine.visibility = View.VISIBLE
                mViewBind.mAutoCollectF.visibility = View.VISIBLE
            } else if (autoCollectDust == 0) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCollectSwitch.tag = false
                mViewBind.mAutoCollectLine.visibility = View.GONE
                mViewBind.mAutoCollectF.visibility = View.GONE
            }
            var autoCleanFanSwitch = eventRobotBean.items?.deodorizingFanSwitch?.value
            if (autoCleanFanSwitch == 1) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCleanFanSwitch.tag = true
            } else if (autoCleanFanSwitch == 0) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCleanFanSwitch.tag = false
            }

            if (autoCleanerSwitch == 1) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mSwitch.tag = true
            } else if (autoCleanerSwitch == 0) {
                mViewBind.mSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mSwitch.tag = false
            }
            if (autoCollectDust == 1) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCollectSwitch.tag = true
                mViewBind.mAutoCollectLine.visibility = View.VISIBLE
                mViewBind.mAutoCollectF.visibility = View.VISIBLE
            } else if (autoCollectDust == 0) {
                mViewBind.mAutoCollectSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCollectSwitch.tag = false
                mViewBind.mAutoCollectLine.visibility = View.GONE
                mViewBind.mAutoCollectF.visibility = View.GONE
            }
            if (autoCleanFanSwitch == 1) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_open)
                mViewBind.mAutoCleanFanSwitch.tag = true
            } else if (autoCleanFanSwitch == 0) {
                mViewBind.mAutoCleanFanSwitch.setImageResource(R.mipmap.switch_close)
                mViewBind.mAutoCleanFanSwitch.tag = false
            }
        }
    }

    /**
     * This stops the fill timer, restores the button label and sets the next run to start from 3%.
     * Repeated IDLE or COMPLETED events simply repeat the same reset.
     */
    private fun addWaterFinishStatus() {
        isAddWaptering = false
        cleanWaterBucketTimer?.dispose()
        mViewBind.mAddWater.setText(ELContext.getContext().getString(R.string.add_water))
        cleanWaterBucketTimerCount = 3
    }

    /**
     * This is the drain counterpart of addWaterFinishStatus: it stops the drain timer, restores
     * the label and sets the count back to 3.
     */
    private fun paiWuFinishStatus() {
        isPaiWuing = false
        sewageWaterBucketTimer?.dispose()
        mViewBind.mPaiWuTv?.setText(ELContext.getContext().getString(R.string.discharge_sewage))
        sewageWaterBucketTimerCount = 3
    }

    private fun initClick() {
        mViewBind.mAddWater.click {
            // The checks run in a fixed order: the full-water trigger, then a fill already in
            // progress, then a supply or solenoid-valve fault, then a busy station. Only the first
            // failing check shows its toast.
            if (getStationWaterBoxStatus(StationWaterBoxStatusCode).fullWaterTrigger === FullWaterTrigger.TRIGGER) {
                toast(ELContext.getContext().getString(R.string.qingshui_yiman))
                return@click
            }
            if (isAddWaptering) {
                toast(getString(R.string.qingshui_zhengzai_jiashui))
                return@click
            }
            // If the water supply is not normal, or the solenoid valve reports open circuit or
            // over-current, the fill is refused.
            if (getStationWaterBoxStatus(StationWaterBoxStatusCode).automaticWaterSupplyNormal == AutomaticWaterSupplyNormal.NOT_NORMAL ||
                getStationWaterBoxStatus(StationWaterBoxStatusCode).waterSolenoidValve == WaterSolenoidValve.OPEN_CIRCUIT ||
                getStationWaterBoxStatus(StationWaterBoxStatusCode).waterSolenoidValve == WaterSolenoidValve.OVER_CURRENT
            ) {
                toast(ELContext.getContext().getString(R.string.jizhan_guzhang_jiashui))
                return@click
            }
            // A workStationState of 1 to 4 refuses the command. Null or any other value lets it
            // through.
            when (workStationState) {
                1, 2, 3, 4 -> {
                    toast(
                        ELContext.getContext().getString(R.string.jiqiren_ziqingjie_zhong)
                    )
                    return@click
                }
                else -> {}
            }
            water()

        }

        // Draining has no full-bucket check. It refuses when a drain is already in progress, then
        // on a drain-path or impeller-pump fault, then when the station is busy.
        mViewBind.mPaiWuTv.click {
            if (isPaiWuing) {
                toast(ELContext.getContext().getString(R.string.wushui_zhengzai_paiwu))
                return@click
            }
            if (getStationWaterBoxStatus(StationWaterBoxStatusCode).automaticWaterDownNormal == AutomaticWaterDownNormal.NOT_NORMAL ||
                getStationWaterBoxStatus(StationWaterBoxStatusCode).impellerPump == ImpellerPump.OPEN_CIRCUIT ||
                getStationWaterBoxStatus(StationWaterBoxStatusCode).impellerPump == ImpellerPump.OVER_CURRENT
            ) {
                toast(ELContext.getContext().getString(R.string.jizhan_guzhang_wushui))
                return@click
            }
            when (workStationState) {
                1, 2, 3, 4 -> {
                    toast(
                        ELContext.getContext().getString(R.string.jiqiren_ziqingjie_zhong)
                    )
                    return@click
                }
                else -> {}
            }
            blowDown()

        }

        mViewBind.mSwitch.click {
            showBlackLoading("")
            var map = HashMap<String, Any>()
            // The value sent is the inverse of the tag: true sends 0, and false or an unset tag
            // sends 1. The image is not changed here; it changes only when a later fetch or event
            // reports the new value.
            map["AutoCleanerSwitch"] = if (mViewBind.mSwitch.tag == true) 0 else 1
            val defaultCallback =
                AliDefaultCallback { request, response ->
                    hideLoading()
                    // A null response only hides the loading view, and any non-200 code toasts the
                    // response message.
                    if (response != null) {
                        if (response.code != 200) {
                            toast(response.message)
                        }
                    }
                }
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(map, defaultCallback)
        }

        mViewBind.mAutoCollectSwitch.click {
            showBlackLoading("")
            var map = HashMap<String, Any>()
            // This works the same way as the main switch, for AutoCollectDust. The mAutoCollectF
            // row's visibility follows the reported value, not this click.
            map["AutoCollectDust"] = if (mViewBind.mAutoCollectSwitch.tag == true) 0 else 1
            val defaultCallback =
                AliDefaultCallback { request, response ->
                    hideLoading()
                    if (response != null) {
                        if (response.code != 200) {
                            toast(response.message)
                        }
                    }
                }
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(map, defaultCallback)
        }

        mViewBind.mAutoCleanFanSwitch.click {
            showBlackLoading("")
            var map = HashMap<String, Any>()
            // This works the same way as the main switch, for DeodorizingFanSwitch.
            map["DeodorizingFanSwitch"] = if (mViewBind.mAutoCleanFanSwitch.tag == true) 0 else 1
            val defaultCallback =
                AliDefaultCallback { request, response ->
                    hideLoading()
                    if (response != null) {
                        if (response.code != 200) {
                            toast(response.message)
                        }
                    }
                }
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(map, defaultCallback)
        }

        mViewBind.mCleanMopModule.click {
            // Each sub-setting screen receives the same deviceBinded as a Parcelable through its
            // route path.
            JumpUtils.JumpActivityWithParceble(
                this,
                "/robot/CleanMopModuleSettingActivity",
                deviceBinded
            )
        }
        mViewBind.mDryMopTime.click {
            JumpUtils.JumpActivityWithParceble(
                this,
                "/robot/DryMopTimeSettingActivity",
                deviceBinded
            )
        }
        mViewBind.mAutoCollectF.click {
            JumpUtils.JumpActivityWithParceble(
                this,
                "/robot/CleanCollectFSettingActivity",
                deviceBinded
            )
        }
    }

    /**
     * This sends StationWaterBoxComponet=2 to start draining, where water() sends 1. The progress
     * timer starts on any callback, whatever the response code.
     */
    private fun blowDown() {
        val map = HashMap<String, Any>()
        map["StationWaterBoxComponet"] = 2
        val defaultCallback = AliDefaultCallback { request, response ->
            runOnUiThread {

                sewageWaterBucketTimer?.dispose()
                sewageWaterBucketTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The displayed value rises by 3 each second: 3%, 6%, and so on up to 99%
                        // after 33 ticks. The count then becomes 102, which passes 99, so the
                        // timer stops and the count becomes 0.
                        mViewBind.mPaiWuTv?.text = "$sewageWaterBucketTimerCount%"
                        sewageWaterBucketTimerCount++
                        sewageWaterBucketTimerCount++
                        sewageWaterBucketTimerCount++
                        if (sewageWaterBucketTimerCount > 99) {
                            sewageWaterBucketTimer?.dispose()
                            sewageWaterBucketTimerCount = 0
                        }
                    }
            }
        }
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, defaultCallback)
    }

    /**
     * This sends StationWaterBoxComponet=1 to start filling. As in blowDown, the progress timer
     * starts on any callback, and isAddWaptering is left for events to set.
     */
    private fun water() {
        val map = HashMap<String, Any>()
        map["StationWaterBoxComponet"] = 1
        val defaultCallback = AliDefaultCallback { request, response ->
            runOnUiThread {
                cleanWaterBucketTimer?.dispose()
                cleanWaterBucketTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // As in blowDown, the label shows 3%, 6%, and so on up to 99%. The next
                        // step to 102 stops the timer and sets the count to 0, so an unreset next
                        // run counts from 0%.
                        mViewBind.mAddWater?.text = "$cleanWaterBucketTimerCount%"
                        cleanWaterBucketTimerCount++
                        cleanWaterBucketTimerCount++
                        cleanWaterBucketTimerCount++
                        if (cleanWaterBucketTimerCount > 99) {
                            cleanWaterBucketTimer?.dispose()
                            cleanWaterBucketTimerCount = 0
                        }
                    }
            }
        }
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, defaultCallback)
    }
}
