package com.ixsavo.module_robot.ui.details

import androidx.core.content.ContextCompat
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRelocation
import com.ixsavo.module_base.util.isRobotBackCharge
import com.ixsavo.module_base.util.isRobotBackChargeEnum
import com.ixsavo.module_base.util.isRobotBashWash
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotChargeEnum
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelf
import com.ixsavo.module_base.util.isRobotCleanSelfSimple
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationBlow
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.util.isStationDustingEnum
import com.ixsavo.module_base.util.isStationWetting
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * A value of 0 means no prompt is shown and the fast-map request is sent directly.
     */
    private var FAST_MAP_NORMAL = 0

    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var mSubMode: SubMode? = null
    private var mThingInfo: ThingInfo? = null
    private var mWorkMode = 0
    private var workStationType: Int? = null
    private val FAST_MAP_DIALOG = 1
    private val FAST_MAP_DIALOG_TIP = 2
    private val FAST_MAP_TOAST = 3
    private val FAST_MAP_END_CLEAN = 4
    private val FAST_MAP_END_RECHARGE = 5
    private val FAST_MAP_END_REWASH = 6

    /**
     * 检查并更新回洗拖布UI状态
     * 根据工作模式和站点类型决定按钮显示和文本
     */
    private fun updateBackwashUI() {
        // The button is highlighted either when the robot is in back-wash mode or when the station
        // is in simple self-cleaning.
        val shouldShowBackwashButton = isRobotBashWash(mWorkMode) || isRobotCleanSelfSimple(workStationType)

        if (shouldShowBackwashButton) {
            // Alpha is reset on every path because an earlier call may have dimmed the button to
            // 0.4 during relocation.
            mDatabind.mBackwashMop.alpha = 1.0f
            mDatabind.mBackwashMopTv.text = com.ixsavo.module_base.ext.getString(
                if (isRobotCleanSelfSimple(workStationType) || mWorkMode == 19) {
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

            // During relocation the idle button is dimmed and its text greyed. Any other mode
            // restores full opacity.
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
        // The dialog is the default, but every branch below reassigns base.
        var base: Int = FAST_MAP_DIALOG
        var suffix = ELContext.getContext().getString(R.string.resource_f755a026dc364e79fa0a6f43c053ef34)
        val firmwareVersion = mThingInfo?.firmwareVersion
        // When the firmware version passes the check against "1.3.3_4350", the suffix is replaced,
        // and this also changes the fallback message at 158.
        if (firmwareVersion.isFirmwareSupport("1.3.3_4350")) {
            suffix = ELContext.getContext().getString(R.string.resource_b3c926aa8808e819de53add634851e79)
        }
        // This default message is kept only by the charging branch when isSupport is true, and by
        // the S01 idle path, which sends without showing it.
        var msg = ELContext.getContext().getString(R.string.resource_2ca9a0fb4f448f3baa0ba216968e7e2b) + suffix
        val isProductS01 = deviceBinded?.productKey.isProductS01()
        if (isProductS01) {
            tag(
                "showFastMapTipsS01: ",
                "mWorkMode:${mWorkMode}--mSubMode:${mSubMode?.value} --workStationType:${workStationType}",
                true
            )
            // On S01 the device counts as idle only when not working, the sub mode value is 0 and
            // the station type is 0. A null mSubMode or a null workStationType compares unequal to
            // 0, so an unknown state is treated as busy.
            if (isWorkModeWork() || mSubMode?.value != 0 || workStationType != 0) {
                // Station activity is checked before the robot work mode, so a wetting,
                // self-cleaning or blowing station decides the prompt even while the robot is
                // cleaning or charging.
                if (workStationType.isStationWetting()) {
                    base = FAST_MAP_TOAST
                    msg = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                } else if (workStationType.isRobotCleanSelf()) {
                    msg = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
                    base = FAST_MAP_TOAST
                } else if (workStationType.isStationBlow(true)) {
                    base = FAST_MAP_DIALOG_TIP
                    msg = com.ixsavo.module_base.ext.getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
                } else {
                    msg = com.ixsavo.module_base.ext.getString(R.string.working_cannot_explore)
                    // The three end-task values go to FastTpis3PositiveClick together with base,
                    // so they must stay distinct from each other.
                    base = if (mWorkMode.isRobotClean()) {
                        FAST_MAP_END_CLEAN
                    } else if (mWorkMode.isRobotBackCharge()) {
                        FAST_MAP_END_RECHARGE
                    } else if (isRobotBashWash(mWorkMode)) {
                        FAST_MAP_END_REWASH
                    } else FAST_MAP_TOAST
                }
            } else base = FAST_MAP_NORMAL
        } else if (workStationType == workStationType.isRobotCleanSelfSimpleEnum()) { //如果正在自清洁 提示toast 不弹出弹窗
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_8bd18ddcf05f2c4fe38b58f9a3a4e1d1)
        } else if (workStationType == workStationType.isStationBlowEnum()) {
            msg = if (isSupport) {
                ELContext.getContext().getString(R.string.resource_35d30a5c50346afbe1f3a1fe4a6f199e)
            } else {
                ELContext.getContext().getString(R.string.resource_db147cba15133540b23710c0564c1cf9)
            }
            base = FAST_MAP_DIALOG_TIP
        } else if (workStationType == workStationType.isStationWettingEnum()) { //如果正在润湿 提示toast 不弹出弹窗
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
        } else if (workStationType == workStationType.isStationDustingEnum()) { //如果正在除尘 提示toast 不弹出弹窗
            base = FAST_MAP_TOAST
            msg = ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334)
        } else if (mWorkMode == mWorkMode.isRobotChargeEnum() || mWorkMode == 11) {
            //如果是在充满或者充电中 弹窗，不支持快速建图时更换提示
            base = FAST_MAP_DIALOG
            // When isSupport is true the message stays the default built at 93.
            if (!isSupport) msg = ELContext.getContext().getString(R.string.resource_6bfe8f106fc54b0e33a89fe122a965b2) + ELContext.getContext().getString(
                R.string.resource_c2b4fbc5dcbe42baea85bc85dbc7e9ee)
            //如果是扫地或者拖地 弹窗
        } else if (mWorkMode == mWorkMode.isRobotCleanEnum()) {
            msg = ELContext.getContext().getString(R.string.resource_8225d3103deb1985f8a48c528eff6a99)
            base = FAST_MAP_DIALOG_TIP
            //如果回洗 弹窗
        } else if (mWorkMode == mWorkMode.isRobotBashWashEnum()) {
            msg = ELContext.getContext().getString(R.string.resource_5bff873b4f1032a0e5349ecb078c47ac)
            base = FAST_MAP_DIALOG_TIP
            //如果回充 弹窗
        } else if (mWorkMode == mWorkMode.isRobotBackChargeEnum()) {
            msg = ELContext.getContext().getString(R.string.resource_37059423986a587679bb42c94b1a9564)
            base = FAST_MAP_DIALOG_TIP
        } else {
            base = FAST_MAP_DIALOG
            val msgx = ELContext.getContext().getString(R.string.resource_bb36dd3cd6e81d303e2323c87abdc8b7)
            // String.format ignores unused arguments, so if msgx has no format specifier the
            // suffix is silently left out.
            msg = String.format(msgx, suffix)
        }
        // There is no else branch, so any base value not listed here shows nothing and sends
        // nothing.
        when (base) {
            FAST_MAP_DIALOG -> {
                var tips = ""
                // The extra tip is shown only to the owner (owned == 1) and only when fast mapping
                // is not supported.
                if (!isSupport && deviceBinded?.owned == 1) tips = ELContext.getContext()
                    .getString(R.string.resource_202e0ee71da261a22902f340e42abb70)
                // Each dialog is built on the UI thread, so this method can also be called from a
                // background callback.
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title(ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab))
                        .message(msg)
                        .setNegativeButton(FastTpis1NegativeClick)
                        .isMsgLeft(true)
                        .tips(tips)
                        .setPositiveButton(FastTpis1PositiveClick(this))
                        .setTipsListener(FastTpis1TipsListener(this))
                        .build()?.show()
                }
            }

            FAST_MAP_DIALOG_TIP -> {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .message(msg)
                        .setNegativeButton(FastTpis2NegativeClick)
                        .isBold(true)
                        .setPositiveButton(FastTpis2PositiveClick(this))
                        .build()
                        ?.show()
                }
            }

            FAST_MAP_END_CLEAN, FAST_MAP_END_RECHARGE, FAST_MAP_END_REWASH -> {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity)
                        .no(com.ixsavo.module_base.ext.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(com.ixsavo.module_base.ext.getString(R.string.force_end_task))
                        .message(msg)
                        .setNegativeButton(FastTpis3NegativeClick)
                        .isBold(true)
                        .setPositiveButton(FastTpis3PositiveClick(base, this))
                        .build()
                        ?.show()
                }
            }

            FAST_MAP_TOAST -> toast(msg)
            FAST_MAP_NORMAL -> sendFastMapToServer()
        }
    }
}
