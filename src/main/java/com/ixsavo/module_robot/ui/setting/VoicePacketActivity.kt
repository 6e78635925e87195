/*
 * Shows a robot's voice settings screen and writes changes to the device through IPCManager: voice
 * pack, volume and sound mute. initView hides or shows the English, Korean and close-voice rows
 * from VoicePacketAction and the bound product key, then wires each control to a device call.
 * initData reads the robot's properties, and refreshUI marks the current voice pack, sets the
 * volume bar and sets the mute switch. ui(lang) is the one place that restyles the three language
 * buttons; both the property read and a successful pack change go through it. All device calls use
 * the iotId of deviceBinded.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.constant.SoundMuteEnum
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityVoicePacketBinding
import com.ixsavo.module_robot.utils.isShowCloseVoice
import com.ixsavo.module_robot.utils.isShowKoreanLanguage
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel

import galvenix.ui.seetting.VoicePacketAction

class VoicePacketActivity:
    BaseActivity<SettingViewModel, ActivityVoicePacketBinding>() {

    @JvmField
    @Autowired(name = "FIRSTTAG")
    var deviceBinded: DeviceBinded? = null

    // Last volume picked on the seek bar, sent when tracking stops
    var tempProgress: Int = 0

    /**
     * Runs before initData, so the listeners are in place before refreshUI first pushes device
     * values into the seek bar and the switch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()

        // The English row and its divider line are toggled together, so a hidden row leaves no
        // stray line behind.
        if (VoicePacketAction.showEnglish()){
            showVisibility(
                findViewById<RelativeLayout>(R.id.mRlEnglish),
                findViewById<View>(R.id.mEnglishLine)
            )
        }else{
            showGone(
                findViewById<RelativeLayout>(R.id.mRlEnglish),
                findViewById<View>(R.id.mEnglishLine)
            )
        }

        // The Korean row needs both the global VoicePacketAction flag and a product key that
        // passes isShowKoreanLanguage.
        if (VoicePacketAction.showKorea() && deviceBinded?.productKey.isShowKoreanLanguage()) {
            showVisibility(
                findViewById<RelativeLayout>(R.id.mRlKorea),
                findViewById<View>(R.id.mKoreaLine)
            )
        } else {
            showGone(
                findViewById<RelativeLayout>(R.id.mRlKorea),
                findViewById<View>(R.id.mKoreaLine)
            )
        }

        // Only the close-voice row depends on the product key alone.
        if (deviceBinded?.productKey.isShowCloseVoice()) {
            showVisibility(mDatabind.mCloseVoiceRL)
        }else{
            showGone(mDatabind.mCloseVoiceRL)
        }

        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // Volume is sent once per drag rather than on every step, so the device gets one Vol write
        // when the finger lifts.
        mDatabind.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so the progress that refreshUI sets from the device also
                // lands in tempProgress.
                tempProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val ipcMap = HashMap<String, Any>()
                ipcMap["Vol"] = tempProgress
                // The callback ignores the result, so a failed write leaves the bar at the dragged
                // value and nothing is shown to the user.
                IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(ipcMap,
                    AliDefault2Callback {
                        _, _ ->
                    })
            }
        })

        // Asks the device to run its UpdateVoicePack service with an object path built from the
        // product key. A loading view covers the screen until the callback arrives.
        mDatabind.mUseChinese?.click {
            val invokeServiceRequest = InvokeServiceRequest()
            invokeServiceRequest.identifier = "UpdateVoicePack"
            invokeServiceRequest.iotId = deviceBinded?.iotId
            val args: MutableMap<String, Any> = HashMap()
            args["ObjectName"] = "device/${deviceBinded?.productKey}/music/cn/girl_zh"
            invokeServiceRequest.setArgs(args)
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                invokeServiceRequest,
                AliDefaultIPanelEntity2CallBack(false) { code, response ->
                    hideLoading()
                    // Only a response code of 200 moves the highlight; on any other reply, or
                    // none, the old selection stays and only the loading view is removed.
                    if (response != null && response.code == 200) {
                        ui("zh")
                    }
                }
            )
        }

        // Same flow as the Chinese button, with the en pack path; success highlights the English
        // button.
        mDatabind.mUseEnglish?.click {
            val invokeServiceRequest = InvokeServiceRequest()
            invokeServiceRequest.identifier = "UpdateVoicePack"
            invokeServiceRequest.iotId = deviceBinded?.iotId
            val args: MutableMap<String, Any> = HashMap()
            args["ObjectName"] = "device/${deviceBinded?.productKey}/music/en/girl_en"
            invokeServiceRequest.setArgs(args)
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                invokeServiceRequest,
                AliDefaultIPanelEntity2CallBack(false) { code, response ->
                    hideLoading()
                    if (response != null && response.code == 200) {
                        ui("en")
                    }
                }
            )
        }

        // Same flow again with the kr path; the UI code passed on success is "ko", which matches
        // the branch in ui.
        mDatabind.mUseKorea?.click {
            val invokeServiceRequest = InvokeServiceRequest()
            invokeServiceRequest.identifier = "UpdateVoicePack"
            invokeServiceRequest.iotId = deviceBinded?.iotId
            val args: MutableMap<String, Any> = HashMap()
            args["ObjectName"] = "device/${deviceBinded?.productKey}/music/kr/girl_kr"
            invokeServiceRequest.setArgs(args)
            showBlackLoading("")
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).invokeService(
                invokeServiceRequest,
                AliDefaultIPanelEntity2CallBack(false) { code, response ->
                    hideLoading()
                    if (response != null && response.code == 200) {
                        ui("ko")
                    }
                }
            )
        }

        // The new state is computed from the view's current selection but is not applied up front.
        // The switch flips only after the device confirms, so it never shows a state the device
        // rejected.
        mDatabind.mCloseVoiceSwitch1.click {
            var selected = mDatabind.mCloseVoiceSwitch1.isSelected
            selected = selected.not()
            showBlackLoading("")
            val ipcMap = HashMap<String, Any>()
            // A selected switch is sent as SoundMute 1 and an unselected one as 0.
            ipcMap["SoundMute"] =  if (selected) 1 else 0
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(ipcMap,
                AliDefault2Callback {
                    code ,data ->
                    hideLoading()
                    if(data != null && data.code == 200){
                        mDatabind.mCloseVoiceSwitch1.isSelected = selected
                    }
                })
        }
    }

    /**
     * Only reads the device; it shows no loading view, so the hideLoading in the callback has
     * nothing of its own to close.
     */
    override fun initData() {
        getRobotProperties()
    }

    /**
     * The raw response data is turned back into a string and parsed into Data. It is then wrapped
     * in a RobotAllStatus with code 200 so that refreshUI gets the same shape whatever the source.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback { _, response ->
                hideLoading()
                if (response != null && response.code == 200) {
                    val data = GsonWrapper.fromJson(
                        response.data.toString(),
                        Data::class.java
                    )
                    val robotAllStatus = RobotAllStatus(200, data)

                    // The device callback may arrive off the main thread, and refreshUI touches
                    // views, so it is posted to the UI thread.
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }
            })
    }

    /**
     * Every read goes through safe calls. Any exception is swallowed, so a missing or malformed
     * property leaves the rest of the screen as it was.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        try {
            // The checks run in the order en, zh, kr, and the first substring match wins. If the
            // value matches none, no button is restyled and the layout's default styling stays.
            if (robotAllStatus?.data?.voicePackProgress?.value?.contains("girl_en") == true) {
                ui("en")
            } else if (robotAllStatus?.data?.voicePackProgress?.value?.contains("girl_zh") == true) {
                ui("zh")
            } else if (robotAllStatus?.data?.voicePackProgress?.value?.contains("girl_kr") == true) {
                ui("ko")
            }

            // If the device reports no volume, the bar keeps the last value in tempProgress, which
            // starts at 0.
            mDatabind.seekBar?.progress = (robotAllStatus?.data?.vol?.value?:tempProgress)

            // The switch is selected only when the reported value equals SoundMuteEnum.OPEN.num; a
            // missing value counts as unselected.
            val soundMute = robotAllStatus?.data?.soundMute?.value == SoundMuteEnum.OPEN.num
            mDatabind.mCloseVoiceSwitch1.isSelected = soundMute

        } catch (_: Exception) {
        }
    }

    /**
     * Restyles all three language buttons for one chosen code. The chosen button gets the
     * language_setting_minnan label, color_598CF9 text and the btn_bg_stroke background. The other
     * two get the language_setting_english_us label, color_333333 text and btn_bg_grey_stroke. Any
     * other code matches no branch and changes nothing.
     */
    fun ui(lang: String) {
        when {
            // Branches use contains and are tested in the order zh, en, ko, so a code holding more
            // than one of these takes the first match.
            lang.contains("zh") -> {
                mDatabind.mUseChinese?.text =
                    ELContext.getContext().getString(R.string.language_setting_minnan)
                mDatabind.mUseEnglish?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)
                mDatabind.mUseKorea?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)

                mDatabind.mUseChinese?.setTextColor(resources.getColor(R.color.color_598CF9))
                mDatabind.mUseChinese?.setBackgroundResource(R.drawable.btn_bg_stroke)

                mDatabind.mUseEnglish?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                mDatabind.mUseEnglish?.setTextColor(resources.getColor(R.color.color_333333))
                mDatabind.mUseKorea?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                mDatabind.mUseKorea?.setTextColor(resources.getColor(R.color.color_333333))

            }

            lang.contains("en") -> {
                mDatabind.mUseChinese?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)
                mDatabind.mUseEnglish?.text =
                    ELContext.getContext().getString(R.string.language_setting_minnan)
                mDatabind.mUseKorea?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)

                mDatabind.mUseChinese?.setTextColor(resources.getColor(R.color.color_333333))
                mDatabind.mUseChinese?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                mDatabind.mUseEnglish?.setTextColor(resources.getColor(R.color.color_598CF9))
                mDatabind.mUseEnglish?.setBackgroundResource(R.drawable.btn_bg_stroke)

                mDatabind.mUseKorea?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                mDatabind.mUseKorea?.setTextColor(resources.getColor(R.color.color_333333))
            }

            lang.contains("ko") -> {
                mDatabind.mUseChinese?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)
                mDatabind.mUseEnglish?.text =
                    ELContext.getContext().getString(R.string.language_setting_english_us)
                mDatabind.mUseKorea?.text =
                    ELContext.getContext().getString(R.string.language_setting_minnan)

                mDatabind.mUseChinese?.setTextColor(resources.getColor(R.color.color_333333))
                mDatabind.mUseChinese?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                mDatabind.mUseEnglish?.setTextColor(resources.getColor(R.color.color_333333))
                mDatabind.mUseEnglish?.setBackgroundResource(R.drawable.btn_bg_grey_stroke)

                mDatabind.mUseKorea?.setTextColor(resources.getColor(R.color.color_598CF9))
                mDatabind.mUseKorea?.setBackgroundResource(R.drawable.btn_bg_stroke)
            }
        }
    }

}
