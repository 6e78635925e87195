/*
 * Lets the user of a bound robot view and change its settings: a reservation time window,
 * ultrasonic and LED switches, child lock, device name, station drain, reset and log upload.
 * initView sets which rows are visible from the bound device's product key and ownership. initData
 * fetches the full property set and the thing info. createObserver subscribes to LiveEventBus, so
 * pushed ROBOT_EVENT and REFRESH_TIME_TACTICS updates redraw the same views. Switch states live in
 * activity fields that click handlers flip and that the event and refresh paths overwrite, so the
 * latest report from the robot wins. Each change is sent as a property map through IPCManager's
 * device object for the bound iotId, and failures appear as toasts.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.data.WorkStationState
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.ext.toast
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isRobotCharge
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.isStationBlow
import com.ixsavo.module_base.util.isSupportP102
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_base.util.setThinginfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.NewTimeSelector
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotThreeBinding
import com.ixsavo.module_robot.utils.isNeedShowDrainWater
import com.ixsavo.module_robot.utils.isSupportCapability
import com.ixsavo.module_robot.utils.isSupportResetRobot
import com.ixsavo.module_robot.utils.isSupportUploadRobotLog
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel
import com.ixsavo.router.JumpUtils
import galvenix.ui.seetting.RobotThreeSettingAction
import java.util.TimeZone

class RobotThreeSetting : BaseActivity<SettingViewModel, ActivityRobotThreeBinding>() {
    /**
     * Firmware info from getThingInfo or its cache. It stays null until that call answers, and the
     * ultrasonic and light handlers pass its firmwareVersion to isFirmwareSupport.
     */
    private var mThingInfo: ThingInfo? = null
    /**
     * Reservation switch state. It is flipped on click before the conflict check, written into the
     * new entry by setProperties, and reset by refreshUI from the first entry whose active flag is
     * false.
     */
    private var isSwicthCheck = false
    /**
     * Local mirrors of the ultrasonic, LED and child lock switches. Clicks toggle them, while
     * event and refreshUI set them from reported values.
     */
    private var isUltrasonicSwitchCheck = false
    private var isLightSwicthCheck = false
    private var isSafeLockSwicthCheck = false
    /**
     * Seconds that DateUtils.stringToSecond parses from the time labels. setProperties copies
     * these into the reservation entry, narrowing endTime to Int.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var isOpen = false
    /**
     * Reservation entries decoded from the TimeTactics property. refreshUI refills the list,
     * isHaveReservation scans it, and setProperties replaces its entries whose active flag is
     * false before sending the whole list back.
     */
    val mList = ArrayList<ReservationValue>()
    /**
     * Latest station state and work mode, kept when an update omits them. The drain guard, the
     * reset guard and the drain button state read them.
     */
    var mWorkStationState: WorkStationState? = null
    var mWorkMode: WorkMode? = null
    /**
     * Nothing in this class assigns it. When it is null, the owner-only rows stay hidden and every
     * device call gets a null iotId.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Full property snapshot, set only after getRobotProperties succeeds. Readers check
     * isInitialized first because events can arrive before it.
     */
    lateinit var robotAllStatus: RobotAllStatus
    /**
     * Filled once from getRobotName in initView; setDeviceName does not update it.
     */
    var deviceName = ""

    /**
     * Decides row visibility before any robot data arrives. refreshUI can later change the
     * ultrasonic row, but the other rows set here depend only on deviceBinded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        // Here the ultrasonic row shows only for products that fail isSupportCapability. For
        // capability products, refreshUI decides later from the reported capability set.
        if (RobotThreeSettingAction.showUltrasonic()){
            if (!deviceBinded?.productKey.isSupportCapability()) {
                mDatabind.mUltrasonicLine.visibility = View.VISIBLE
                mDatabind.mUltrasonicRl.visibility = View.VISIBLE
            } else {
                mDatabind.mUltrasonicLine.visibility = View.GONE
                mDatabind.mUltrasonicRl.visibility = View.GONE
            }
        }else{
            mDatabind.mUltrasonicLine.visibility = View.GONE
            mDatabind.mUltrasonicRl.visibility = View.GONE
        }
        // owned == 1 gates the rename and reset rows, and a null deviceBinded hides both. The
        // reset row additionally needs isSupportResetRobot on the product key.
        var showDevice = (deviceBinded!=null && deviceBinded!!.owned == 1)
        mDatabind.mDeviceNameRl.visibility = if (showDevice) View.VISIBLE else View.GONE
        mDatabind.mDeviceNameRlLin.visibility = if (showDevice) View.VISIBLE else View.GONE

        mDatabind.mRobotResetCl.visibility = if (showDevice && deviceBinded?.productKey.isSupportResetRobot()) View.VISIBLE else View.GONE
        mDatabind.mRobotResetSplit.visibility = if (showDevice && deviceBinded?.productKey.isSupportResetRobot()) View.VISIBLE else View.GONE
        
        mDatabind.mDeviceName.text = getRobotName(deviceBinded?.iotId)
        deviceName = getRobotName(deviceBinded?.iotId)

        // The drain and log upload rows depend only on the product key, not on ownership.
        if (deviceBinded?.productKey.isNeedShowDrainWater()) {
            showVisibility(mDatabind.mDrainSplit, mDatabind.mDrainContainer)
        } else {
            showGone(mDatabind.mDrainSplit, mDatabind.mDrainContainer)
        }
        var showUploadLog = deviceBinded?.productKey.isSupportUploadRobotLog()
        mDatabind.mUploadLogSplit.visibility = if (showUploadLog) View.VISIBLE else View.GONE
        mDatabind.mUploadLogCl.visibility = if (showUploadLog) View.VISIBLE else View.GONE
        // Click wiring runs after the bindings above, so handlers never act on rows still in their
        // layout defaults.
        initClick()
    }

    /**
     * Wires every row's click handler. Each handler sends its request without waiting on state
     * from other handlers and reports a failed response by toast.
     */
    private fun initClick() {
        mDatabind.mActionBar.setLeftClick {
            this.finish()
        }

        mDatabind.mRobotDetail.click {
            JumpUtils.JumpActivityWithParceble("/robot/RobotSettingDetailsActivity", deviceBinded)
        }

        mDatabind.mRobotLang.click {
            JumpUtils.JumpActivityWithParceble("/robot/VoicePacketS01Activity", deviceBinded)
        }
        //童锁
        mDatabind.mChildlockSwitch.click {
            // The flag flips before the request is built, so the value sent is the new one. The
            // switch image is not changed here; it is redrawn when event or refreshUI reports
            // safetyLock.
            showBlackLoading("")
            isSafeLockSwicthCheck = !isSafeLockSwicthCheck
            val topMap: MutableMap<String, Any> = HashMap()
            topMap["SafetyLock"] = if (isSafeLockSwicthCheck) 1 else 0
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .setRobotProperties(topMap, AliDefault2Callback(false) { _, response ->
                    hideLoading()
                    if (response == null || response.code != 200) {
                        toast(this, R.string.resource_241f396899e7dd31b3defe4b08e83a16)
                    }
                })
        }
        //预约功能开关
        mDatabind.mSwitch.click {
            // The flag flips first, so both the dialog handlers and setProperties see the new
            // state. Start and end are reread from the labels because setProperties takes them
            // from these fields.
            isSwicthCheck = !isSwicthCheck
            startTime = DateUtils.stringToSecond(mDatabind.startTimeTv.text.toString())
            endTime = DateUtils.stringToSecond(mDatabind.endTimeTv.text.toString())

            // Only turning the switch on checks for conflicts. If an active, unlocked reservation
            // starts inside the displayed window, a confirm dialog hands the decision to its
            // button handlers. Turning it off always sends at once.
            if (isSwicthCheck) {
                if (isHaveReservation(DateUtils.stringToSecond(mDatabind.startTimeTv.text.toString()),
                        DateUtils.stringToSecond(mDatabind.endTimeTv.text.toString()), mList)) {
                    OneTextDialog.Builder(_mActivity).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingOpenConfirm(this))
                        .setNegativeButton(RobotThreeSettingOpenDismiss)
                        .build()?.show()
                } else {
                    mDatabind.mTimeLl.visibility = View.VISIBLE
                    mDatabind.mSwitch.setImageResource(R.mipmap.switch_open)
                    setProperties()
                    isOpen = false
                }
            } else {
                mDatabind.mTimeLl.visibility = View.GONE
                mDatabind.mSwitch.setImageResource(R.mipmap.switch_close)
                setProperties()
            }
        }

        mDatabind.startTimeLl.click {
            // The picker opens at today's date plus the shown time, bounded by the literal end
            // date. The chosen time is checked against the current end label, and only the
            // no-conflict branch here writes the label and startTime.
            val selector = NewTimeSelector(this, { time: String ->
                endTime = DateUtils.stringToSecond(mDatabind.endTimeTv.text.toString())
                if (isHaveReservation(DateUtils.stringToSecond(time), endTime, mList)) {
                    OneTextDialog.Builder(_mActivity).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingStartTimeConfirm(this, time))
                        .setNegativeButton(RobotThreeSettingStartTimeDismiss(this))
                        .build()?.show()
                } else {
                    mDatabind.startTimeTv.text = time
                    startTime = DateUtils.stringToSecond(time)
                    setProperties()
                }
            }, DateJavaUtil.getStringDateShort().toString() + " " + mDatabind.startTimeTv.text.toString(), "2031/12/1 00:00")

            selector.setMode(NewTimeSelector.MODE.YMD)
            selector.show()
        }

        mDatabind.endTimeLl.click {
            // Mirror of the start picker: the chosen end is checked against the current start
            // label. A conflict goes to the dialog, whose negative handler is
            // EndTimeSelectedCallback.
            val selector = NewTimeSelector(this, { time: String ->
                startTime = DateUtils.stringToSecond(mDatabind.startTimeTv.text.toString())
                if (isHaveReservation(startTime, DateUtils.stringToSecond(time), mList)) {
                    OneTextDialog.Builder(_mActivity).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .message(ELContext.getContext().getString(R.string.resource_08f2d7c87f130827be70ec7f5d662b70))
                        .setPositiveButton(RobotThreeSettingEndTimeConfirm(this, time))
                        .setNegativeButton(EndTimeSelectedCallback(this))
                        .build()?.show()
                } else {
                    mDatabind.endTimeTv.text = time
                    endTime = DateUtils.stringToSecond(time)
                    setProperties()
                }
            }, DateJavaUtil.getStringDateShort().toString() + " " + mDatabind.endTimeTv.text.toString(), "2031/12/1 00:00")
            selector.setTitle(getString(R.string.resource_75ddbbbe6e00595cebe15d1f1b96f3e1))
            selector.setMode(NewTimeSelector.MODE.YMD)
            selector.show()
        }

        mDatabind.mUltrasonicSwitch.click {
            // The image, label and flag change before the ultrasonicSwitch 1 or 0 request is sent,
            // so the UI shows the requested state while the request runs. A failed response only
            // adds a toast.
            if(isFirmwareSupport(mThingInfo?.firmwareVersion,"1.3.0_4346")) {
                isUltrasonicSwitchCheck = if (!isUltrasonicSwitchCheck) {
                    mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_open)
                    mDatabind.mUltrasonicTv.text = ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
                    true
                } else {
                    mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_close)
                    mDatabind.mUltrasonicTv.text = ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
                    false
                }
                showBlackLoading("")
                val topMap: MutableMap<String, Any> = HashMap()
                topMap["ultrasonicSwitch"] = if (isUltrasonicSwitchCheck) 1 else 0
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(topMap, AliDefault2Callback { _, response ->
                        hideLoading()
                        if (response == null || response.code != 200) {
                            toast(this, R.string.resource_a6cd1bb11f70e669598bf9d3cf76e445)
                        }
                    })
            }else{
                ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                // When isFirmwareSupport rejects the firmware, nothing is sent. Owners get a
                // two-button dialog whose positive action is OpenOtaDetailOnConfirm. Others get a
                // different message and an empty negative label.
                val title = if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                    .getString(R.string.resource_4212ea4815d359673916c16379f4c438) else ELContext.getContext()
                    .getString(R.string.resource_84659dd48ed37606d9890084d45c8c60)
                OneTextDialog.Builder(_mActivity)
                    .no(if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb) else "")
                    .yes(if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                        .getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882) else ELContext.getContext()
                        .getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                    .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                    .message(title)
                    .setNegativeButton(DismissOneTextDialog)
                    .setPositiveButton(OpenOtaDetailOnConfirm(this))
                    .build()?.show()
            }
        }
        mDatabind.mLightSwitch.click {
            // Same flow as the ultrasonic switch, but with the LedSwitch key, its own literal
            // firmware threshold and no label text.
            if(isFirmwareSupport(mThingInfo?.firmwareVersion,"1.2.6_4342")) {

                isLightSwicthCheck = if (!isLightSwicthCheck) {
                    mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_open)
                    true
                } else {
                    mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_close)
                    false
                }
                showBlackLoading("")
                val topMap: MutableMap<String, Any> = HashMap()
                topMap["LedSwitch"] = if (isLightSwicthCheck) 1 else 0
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(topMap, AliDefault2Callback { _, response ->
                        hideLoading()
                        if (response == null || response.code != 200) {
                            toast(this, R.string.resource_a6cd1bb11f70e669598bf9d3cf76e445)
                        }
                    })
            }else{
                ELContext.getContext().getString(R.string.resource_4212ea4815d359673916c16379f4c438)
                val title = if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                    .getString(R.string.resource_4212ea4815d359673916c16379f4c438) else ELContext.getContext()
                    .getString(R.string.resource_84659dd48ed37606d9890084d45c8c60)
                OneTextDialog.Builder(_mActivity)
                    .no(if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                        .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb) else "")
                    .yes(if (deviceBinded != null && deviceBinded!!.owned == 1) ELContext.getContext()
                        .getString(R.string.resource_8deea08b6c1639d43c7e3936d5c1a882) else ELContext.getContext()
                        .getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                    .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                    .message(title)
                    .setNegativeButton(DismissOneTextDialogSecond)
                    .setPositiveButton(OpenOtaDetailOnConfirmSecond(this))
                    .build()?.show()
            }
        }
        mDatabind.mDeviceNameRl.click {
                // The rename dialog cannot be dismissed by tapping outside it. Its handler
                // receives this activity, whose public setDeviceName applies a new name.
                _mActivity.showCustomAlertDialog(R.layout.dialog_rename_device, RobotThreeSettingNameDialog(this), cancelable = false)

        }
        mDatabind.mDrainSwitch.click {
            // Nothing happens until a work mode has been reported. When isRobotCharge holds, the
            // drain command is sent even if isStationBlow also holds; that case only shows a toast
            // first. Otherwise a toast asks for the robot at the station and nothing is sent.
            mWorkMode?.let {
                if(isRobotCharge(it.value)) {
                    mWorkStationState?.let { workstationState ->
                        if (isStationBlow(workstationState.value, true)) {
                            toast(this, R.string.resource_drain_stop_dry)
                        }
                    }
                    setDrainWater()

                }else{
                    toast(this, R.string.resource_robot_to_station)
                }
            }
        }

        mDatabind.mRobotResetCl.click {
            // Reset is refused outright for station states 6, 2 and 1. It is also refused for
            // state 0, or a blowing station, when isRobotCleanSimple holds or the work mode is 13
            // or 19. Every other combination reaches the confirm dialog, whose positive handler
            // performs the reset.
            val state = mWorkStationState?.value
            if (state == 6 || state == 2 || state == 1) {
                toast(this, R.string.reset_robot_cannot)
                return@click
            }
            if(state == 0 || isStationBlow(mWorkStationState?.value, true)) {
                if (isRobotCleanSimple(mWorkMode?.value)) {
                    toast(this, R.string.reset_robot_cannot)
                    return@click
                }
                if (mWorkMode?.value == 13) {
                    toast(this, R.string.reset_robot_cannot)
                    return@click
                }
                if (mWorkMode?.value == 19) {
                    toast(this, R.string.reset_robot_cannot)
                    return@click
                }
            }
            OneTextDialog
                .Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(com.ixsavo.module_base.ext.getString(R.string.reset_robot_tips))
                .setPositiveButton(RobotThreeSettingResetConfirm(this))
                .setNegativeButton(RobotThreeSettingResetDismiss)
                .build()?.show()
        }


        mDatabind.mUploadLogCl.click {
            // Available only when initView showed the row, that is, when isSupportUploadRobotLog
            // accepted the product key.
            uploadLog()
        }
    }

    /**
     * Shows a loading overlay with a message and asks the device to upload its log. Any answer
     * hides the overlay, but only a 200 response gets a toast, so failures are silent.
     */
    private fun uploadLog() {
        showBlackLoading(com.ixsavo.module_base.ext.getString(R.string.upload_robot_log_ing))
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).upLoadLog(AliDefault2Callback { _, response ->
            hideLoading()
            if (response != null && response.code == 200) {
                toast(com.ixsavo.module_base.ext.getString(R.string.upload_robot_success))
            }
        })
    }

    /**
     * Sends StationOperation 3. On a 200 response the drain button is disabled at once, without
     * waiting for a station-state event. A later event reporting a state other than 0 or 11
     * enables it again.
     */
    private fun setDrainWater() {
        val map = hashMapOf<String, Any>("StationOperation" to 3)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { _, response ->
                hideLoading()
                if (response != null && response.code == 200) {
                    updateDrainBtnUnable()
                } else {
                    toast(this@RobotThreeSetting, R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                }
            })
    }

    /**
     * Renames the device remotely. Only on a 200 response does it copy the name, on the UI thread,
     * into the nickname list, the label, the passed DeviceBinded, the local name cache and the
     * extended data. The parameter shadows the field, so the caller's object is the one updated. A
     * failed call changes nothing locally.
     */
    fun setDeviceName(deviceBinded: DeviceBinded?, nameText: String) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setDeviceName(nameText, AliDefault2Callback(false) { _, response ->
                if (response != null && response.code == 200) {
                    runOnUiThread {
                        val robotNickName = getRobotNickName()
                        // Appends only when a stored nickname list already exists; none is created
                        // here.
                        if(robotNickName != null && robotNickName.list != null){
                            robotNickName.list!!.add(nameText)
                            setRobotNickNameList(robotNickName)
                        }
                        mDatabind.mDeviceName.text = nameText
                        deviceBinded?.nickName = nameText
                        setRobotName(deviceBinded?.iotId, nameText)
                        // Runs after every local update, so extended data is written only for a
                        // rename the device accepted.
                        setExtendedData(deviceBinded , nameText)
                    }
                }
            })
    }

    /**
     * Fire-and-forget: the callback ignores both arguments, so a failure leaves no trace on
     * screen.
     */
    private fun setExtendedData(deviceBinded: DeviceBinded?, nameText: String) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setExtendedData(nameText, AliDefault2Callback { _, _ -> })
    }

    /**
     * Applies a partial ROBOT_EVENT push in which each item is optional, and only present items
     * change the UI. The child lock row is the exception: its visibility is recomputed on every
     * event from the stored snapshot.
     */
    private fun event(eventRobotBean: EventRobotBean?) {
        eventRobotBean?.items?.ultrasonicSwitch?.let {
            if (it.value == 1) {
                mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_open)
                isUltrasonicSwitchCheck = true
                mDatabind.mUltrasonicTv.text =
                    ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
            } else {
                mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_close)
                isUltrasonicSwitchCheck = false
                mDatabind.mUltrasonicTv.text =
                    ELContext.getContext().getString(R.string.resource_f0976a00ce988a032f809bed9af23116)
            }
        }
        eventRobotBean?.items?.ledSwitch?.let {
            if (it.value == 1) {
                mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_open)
                isLightSwicthCheck = true
            } else {
                mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_close)
                isLightSwicthCheck = false
            }
        }
        // Until getRobotProperties succeeds the snapshot is uninitialized, so every event before
        // that hides the child lock row.
        if(::robotAllStatus.isInitialized && isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
            hideLoading()
            mDatabind.mChildlock.visibility = View.VISIBLE
            // Values other than 0 and 1 leave the child lock switch and flag untouched.
            eventRobotBean?.items?.safetyLock?.value?.let {
                if (it == 1) {
                    mDatabind.mChildlockSwitch.setImageResource(R.mipmap.switch_open)
                    isSafeLockSwicthCheck = true
                } else if (it == 0) {
                    mDatabind.mChildlockSwitch.setImageResource(R.mipmap.switch_close)
                    isSafeLockSwicthCheck = false
                }
            }
        }else{
            mDatabind.mChildlock.visibility = View.GONE
        }
        // An event without workMode leaves the last known value in place, and the same holds for
        // workStationState below.
        eventRobotBean?.items?.workMode?.let {
            mWorkMode = it
        }?:let {
            mWorkMode = mWorkMode
        }
        eventRobotBean?.items?.workStationState?.let {
            mWorkStationState = it
        }?:let {
            mWorkStationState = mWorkStationState
        }
        // Drives the drain button: 11 disables it, 0 leaves it as it is, and any other value
        // enables it.
        eventRobotBean?.items?.workStationState?.value?.let {
            tag("监听workStationState的值：", it)
            when(it){
                0 ->{

                }
                11 ->{
                    updateDrainBtnUnable()
                }
                else ->{
                    updateDrainBtnEnable()
                }
            }
        }
    }

    /**
     * Both subscriptions use this activity as lifecycle owner. A REFRESH_TIME_TACTICS value is
     * wrapped as the only data in a RobotAllStatus, so refreshUI redraws the reservation section,
     * the drain button and the ultrasonic row, and skips the rest.
     */
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            it?.let { event(it) }
        }
        LiveEventBus.get("REFRESH_TIME_TACTICS", TimeTactics::class.java).observe(this) {
            refreshUI(RobotAllStatus(data = Data(TimeTactics = it)))
        }
    }

    /**
     * Fetches every property and decodes response.data as JSON into Data. The snapshot is stored
     * before refreshUI is posted to the UI thread, so event sees it as initialized from then on. A
     * non-200 answer leaves the screen as initView drew it.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback { _, response ->
                hideLoading()
                if (response != null && response.code == 200) {
                    val data = GsonWrapper.fromJson(response.data.toString(), Data::class.java)
                    val status = RobotAllStatus(200, data)
                    robotAllStatus = status
                    runOnUiThread {
                        refreshUI(status)
                    }
                }
            })
    }

    /**
     * Both requests start together and may finish in either order. Until thing info arrives,
     * mThingInfo is null and the firmware checks in the switch handlers get a null version.
     * Decoded thing info is cached with setThinginfo; a null decode falls back to
     * getThingInfoCache.
     */
    override fun initData() {
        getRobotProperties()
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getThingInfo(AliDefault2Callback { _, response ->
                if (response != null && response.code == 200) {
                    val thingInfo = GsonWrapper.fromJson(response.data.toString(),
                        ThingInfo::class.java)
                    if(thingInfo != null){
                        mThingInfo = thingInfo
                        setThinginfo(deviceBinded?.iotId, thingInfo)
                    }else{
                        mThingInfo = getThingInfoCache(deviceBinded?.iotId)
                    }
                }
            })
    }

    /**
     * Applies a RobotAllStatus to the screen, where each section runs only if its part of data is
     * present. Any exception becomes a single toast, leaving views drawn up to that point as they
     * are.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus) {
        try {
            if (robotAllStatus?.data?.timeTactics != null) {
                // The list is cleared and refilled whenever tactics are present, so entries
                // decoded earlier are dropped even if the new JSON has none.
                mList.clear()
                val parString = robotAllStatus?.data?.timeTactics?.value
                _mActivity?.runOnUiThread {
                    if (parString != null) {
                        val reservation = GsonWrapper.fromJson(parString, Reservation::class.java)
                        mList.addAll(reservation?.value.orEmpty())
                    }
                }

                // The first entry whose active flag is false is the one this screen edits;
                // setProperties writes exactly one such entry. Its times fill the labels and its
                // unlock flag sets the switch. With no such entry, the fields take the labels'
                // current text, so a later setProperties sends those.
                val activeList = mList.filter { !it.active }
                if (activeList.isNotEmpty()){
                    mDatabind.startTimeTv.text = DateJavaUtil.secondToTime(activeList[0].startTime)
                    mDatabind.endTimeTv.text = DateJavaUtil.secondToTime(activeList[0].endTime)
                    if (activeList[0].unlock){
                        isSwicthCheck = true
                        mDatabind.mTimeLl.visibility = View.VISIBLE
                        mDatabind.mSwitch.setImageResource(R.mipmap.switch_open)
                        isOpen = false

                    }else{
                        isSwicthCheck = false
                        mDatabind.mTimeLl.visibility = View.GONE
                        mDatabind.mSwitch.setImageResource(R.mipmap.switch_close)
                    }
                }else{
                    startTime = DateUtils.stringToSecond(mDatabind.startTimeTv.text.toString())
                    endTime = DateUtils.stringToSecond(mDatabind.endTimeTv.text.toString())
                }
            }
            robotAllStatus?.data?.ultrasonicSwitch?.let {
                if (it.value == 1) {
                    mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_open)
                    isUltrasonicSwitchCheck = true
                    mDatabind.mUltrasonicTv.text =
                        ELContext.getContext().getString(R.string.resource_6ccc410357013b9f94f6ba9dafbb482d)
                } else {
                    mDatabind.mUltrasonicSwitch.setImageResource(R.mipmap.switch_close)
                    isUltrasonicSwitchCheck = false
                    mDatabind.mUltrasonicTv.text =
                        ELContext.getContext().getString(R.string.resource_6a81540f2e25504459af255d66d8ec75)
                }
            }
            robotAllStatus?.data?.ledSwitch?.let {
                if (it.value == 1) {
                    mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_open)
                    isLightSwicthCheck = true
                } else {
                    mDatabind.mLightSwitch.setImageResource(R.mipmap.switch_close)
                    isLightSwicthCheck = false
                }
            }
            // The child lock row updates only when both workStationVersion and safetyLock are
            // reported; otherwise it keeps its last visibility. Any value other than 1 turns the
            // switch off.
            val left = robotAllStatus?.data?.workStationVersion
            if (robotAllStatus != null && left != null) {
                if(robotAllStatus.data?.safetyLock != null){
                    if(isSupportP102(deviceBinded?.iotId, robotAllStatus)) {
                        mDatabind.mChildlock.visibility = View.VISIBLE

                        val safetyValue = robotAllStatus.data?.safetyLock?.value
                        if (safetyValue == 1) {
                            mDatabind.mChildlockSwitch.setImageResource(R.mipmap.switch_open)
                            isSafeLockSwicthCheck = true
                        } else {
                            mDatabind.mChildlockSwitch.setImageResource(R.mipmap.switch_close)
                            isSafeLockSwicthCheck = false
                        }
                    }else{
                        mDatabind.mChildlock.visibility = View.GONE
                    }
                }
            }
            // A missing work mode or station state keeps the previous value. With no state known
            // at all, the when below falls to else and enables the drain button, unlike event,
            // which ignores state 0.
            mWorkMode = robotAllStatus?.data?.workMode ?: mWorkMode
            mWorkStationState = robotAllStatus?.data?.workStationState ?: mWorkStationState
            when(mWorkStationState?.value){
                11 ->{
                    updateDrainBtnUnable()
                }
                else ->{
                    updateDrainBtnEnable()
                }
            }
            // Capability comes from the passed status and falls back to the stored snapshot when
            // the passed one lacks it, as with REFRESH_TIME_TACTICS. The this-qualified name is
            // needed because the parameter shadows the field.
            val capability = (robotAllStatus?.data?.capabilitySet
                ?: if (this::robotAllStatus.isInitialized) this.robotAllStatus.data?.capabilitySet else null)?.value
            // Capability products show the ultrasonic row only when 3 is in the set. Other
            // products follow showUltrasonic, matching initView.
            if(deviceBinded?.productKey.isSupportCapability()) {
                if (capability != null && capability.contains(3)) {
                    mDatabind.mUltrasonicRl.visibility = View.VISIBLE
                    mDatabind.mUltrasonicLine.visibility = View.VISIBLE
                } else {
                    mDatabind.mUltrasonicRl.visibility = View.GONE
                    mDatabind.mUltrasonicLine.visibility = View.GONE
                }
            }else{
                if (RobotThreeSettingAction.showUltrasonic()){
                    mDatabind.mUltrasonicLine.visibility = View.VISIBLE
                    mDatabind.mUltrasonicRl.visibility = View.VISIBLE
                }else{
                    mDatabind.mUltrasonicLine.visibility = View.GONE
                    mDatabind.mUltrasonicRl.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            toast(ELContext.getContext().getString(R.string.resource_6ed40100662374efc787925ef1aeda2b))
        }
    }
    /**
     * Enabled look and clickable; event and refreshUI call this for any station state other than
     * 11, except that event skips state 0.
     */
    private fun updateDrainBtnEnable(){
        mDatabind.mDrainSwitch.setBackgroundResource(R.drawable.btn_bg_blue_drain_shape)
        mDatabind.mDrainSwitch.setEnabled(true)
    }
    /**
     * Half-tone look and not clickable; used for station state 11 and right after a successful
     * drain command.
     */
    private fun updateDrainBtnUnable(){
        mDatabind.mDrainSwitch.setBackgroundResource(R.drawable.btn_bg_half_blue_drain_shape)
        mDatabind.mDrainSwitch.setEnabled(false)
    }




    /**
     * 返回true表示有预约
     * start:预约开始时间
     * end:预约结束时间
     */
    private fun isHaveReservation(start: Long, end: Long, mList: ArrayList<ReservationValue>): Boolean {
        // Returns on the first active, unlocked entry whose start falls inside the window;
        // inactive or locked entries never count, and an empty list gives false.
        var flag = false
        if (mList.isNotEmpty()) {
            for (i in mList.indices) {
                if (mList[i].active && mList[i].unlock) {
                    // Entries with a non-empty period use their stored startTime as is. Other
                    // entries are treated as epoch seconds: past ones are skipped, and future ones
                    // are formatted and reparsed so they compare on the same scale as start and
                    // end.
                    var starttime = if(mList[i].period?.isNotEmpty() ?: false) mList[i].startTime else {
                        if(mList[i].startTime*1000 < System.currentTimeMillis()) continue
                        DateUtils.stringToSecond(DateUtils.longToString(mList[i].startTime * 1000, DateUtils.FORMAT_ONE_DAY_SECOND))
                    }
                    // start <= end is a window within one day; otherwise the window wraps past
                    // midnight and is split at 86400. Example: start 79200, end 21600, entry at
                    // 3600. The first test fails because start > end, the second matches 0..21600,
                    // so the result is true. Both bounds are inclusive.
                    if ((start <= end && starttime >= start && starttime <= end) ||
                        (start > end && ((starttime >= start && starttime <= 86400L) || (starttime >= 0L && starttime <= end)))
                    ){
                        flag = true
                        break
                    }
                }
            }
        }
        return flag
    }

    /**
     * Rebuilds the reservation payload. Every entry whose active flag is false is removed, and one
     * new entry of that kind is appended from startTime, endTime and isSwicthCheck, so exactly one
     * remains. The robot's own entries go back unchanged in the same list.
     */
    fun setProperties() {
        if (mList.isNotEmpty()){
            var activeList = mList.filter { !it.active }
            if (activeList.isNotEmpty()){
                mList.removeAll(activeList)
            }
        }
        mList.add(
            ReservationValue(
                false,
                mutableListOf(),
                endTime.toInt(),
                mutableListOf(),
                startTime,
                isSwicthCheck,
                false
            )
        )
        // For the short standard-time name "GMT+08:00", the name is cut to "+08" and parsed to 8,
        // and "GMT-05:00" gives -5. The second value is rawOffset in seconds, for example 28800
        // for +8. That value keeps half-hour zones that utc truncates: "GMT+05:30" gives utc 5 but
        // 19800 seconds.
        val timeZone = TimeZone.getDefault()
        val dstOffset = timeZone.getDisplayName(false, TimeZone.SHORT)
        // 显示名不带数字偏移（如 "GMT"）时按原始偏移换算小时
        val utc = dstOffset.replace("GMT", "").split(":")[0].toIntOrNull() ?: (timeZone.rawOffset / 3600000)
        val workDate = Reservation(
            utc,
            timeZone.rawOffset / 1000,
            mList
        )
        // A fresh Gson serializes the reservation into one JSON string property. Only failures are
        // reported; success changes no UI here.
        val map = hashMapOf<String, Any>("TimeTactics" to Gson().toJson(workDate))
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { _, response ->
                if (response == null || response.code != 200) toast(
                    ELContext.getContext()
                        .getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                )
            })
    }

}
