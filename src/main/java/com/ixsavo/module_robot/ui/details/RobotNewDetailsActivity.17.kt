package com.ixsavo.module_robot.ui.details

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.ext.util.toHtml
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickLong
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.util.isBaseStationVersion102
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotBackCharge
import com.ixsavo.module_base.util.isRobotBackChargeEnum
import com.ixsavo.module_base.util.isRobotBashWash
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotCharge
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.view.BottomMapNormalDialog
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils
import galvenix.ui.details.RobotNewDetailsAction

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {


    //机器人的状态
    @JvmField
    var robotAllStatus: RobotAllStatus? = null

    //设备的信息
    @JvmField
    var deviceBinded: DeviceBinded? = null

    //记录base的类型
    private var workStationType: Int? = null

    private var mWorkMode : Int = 0

    internal var isSwitch = false

    internal var isClickFastMap = false

    private var mThingInfo: ThingInfo? = null

    internal var mBehavior: BottomSheetBehavior<*>? = null

    private var mSubMode: SubMode? = null

    private val CLICK_DAN_TUO = 1

    private val CLICK_DAN_SAO = 2

    /**
     * The values 0 to 3 are the codes passed to clickCleanMode and must stay distinct.
     */
    private var CLICK_SAO_TUO = 0

    private val CLICK_SWEEP_AFTER_DRAG = 3

    private fun initClick() {
        mDatabind.includeBottom.mRecyclerView1SelectIv.clickNoOneRepeat {
            if (!showWorkState()) return@clickNoOneRepeat
            // The three options are mutually exclusive. Tapping the selected one clears it, which
            // leaves none selected. selectStatus runs after all three flags are set, so it sees
            // the final state.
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
        mDatabind.includeBottom.mRecyclerView3SelectIv.click {
            if (!showWorkState()) return@click
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
            selectStatus()
            // Only the third option posts this event, with the value 3.
            LiveEventBus.get("REFER_SELECT_ROOM_RIGHT", Int::class.java).post(3)
        }
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1.clickNoOneRepeat {
            // Cleaning times change only when neither the robot nor the station is working;
            // otherwise the tap is ignored without feedback. Suction and mop humidity have no such
            // guard here.
            if (!isWorkModeWork() && !isWorkStationWork(false)) {
                cleaningTime(0)
            }
        }
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2.clickNoOneRepeat {
            if (!isWorkModeWork() && !isWorkStationWork(false)) {
                cleaningTime(1)
            }
        }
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
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1.clickNoOneRepeat {
            mopHumidity(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2.clickNoOneRepeat {
            mopHumidity(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3.clickNoOneRepeat {
            mopHumidity(3)
        }
        mDatabind.includeBottom.mFengSwitch.clickNoOneRepeat {
            // The tag on mFengSwitch must already hold a Boolean, or this cast fails. The request
            // sends the negated value, and the tag is flipped only inside the callback, so it
            // keeps the old state until that callback runs.
            RobotNewDetailsAction.setFengSwitch(
                this, !(mDatabind.includeBottom.mFengSwitch.tag as Boolean)
            ) {
                mDatabind.includeBottom.mFengSwitch.tag = !(mDatabind.includeBottom.mFengSwitch.tag as Boolean)
            }
        }
        mDatabind.includeBottom.mStopOpenFeng.clickNoOneRepeat {
            // Selected means the dryer is running, so a tap turns it off. It can be turned on only
            // when workStationType is 0 and the robot is charging; otherwise a tip is shown.
            if (mDatabind.includeBottom.mStopOpenFeng.isSelected) {
                setFengGanCloseState()
            } else {
                if(workStationType == 0 && isRobotCharge(getMWorkMode())) {
                    setFengGanOpenState()
                } else {
                    toast(com.ixsavo.module_base.ext.getString(R.string.start_dry_tips))
                }
            }
        }
        mDatabind.includeBottom.mQuietTv.clickNoOneRepeat { //静音
            setFengGanQuietState()
            // These values run at 60 per hour across the hour buttons (120, 180, 240, 420, 480,
            // 540). On that scale 480 + 300 is 780, and strong mode's 360 is six hours.
            setAirDryingTime(480 + 300)
        }
        mDatabind.includeBottom.mStrongTv.clickNoOneRepeat { //强力
            setFengGanStrongState()
            setAirDryingTime(360)
        }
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
        // Unlike the two, three and four hour buttons, the seven, eight and nine hour buttons only
        // set the time and do not switch the dryer state.
        mDatabind.includeBottom.sevenHourTv.clickNoOneRepeat {
            setAirDryingTime(420)
        }
        mDatabind.includeBottom.eightHourTv.clickNoOneRepeat {
            setAirDryingTime(480)
        }
        mDatabind.includeBottom.nightHourTv.clickNoOneRepeat {
            setAirDryingTime(480 + 60)
        }

        // Only the tip part is shown in blue; toHtml turns the markup into styled text.
        var html = getString(R.string.resource_station_loss) +
                "<font color='#3EA1FF'>" + getString(R.string.resrouce_station_loss_tip) + "</font>"
        mDatabind.includeBottom.mStationLoss.text = html.toHtml()

        // The language is read once, when the clicks are set up, so a later change is not passed
        // to the guide until this setup runs again. A null value is passed on as null.
        val language: Any? = Hawk.get<Any>("LANGUAGE")

        mDatabind.includeBottom.mStationLoss.clickNoOneRepeat {
            ARouter.getInstance()
                .build("/robot/StationLossGuideActivity")
                .withString("LANGUAGE", language?.toString())
                .navigation()
        }
        mDatabind.includeBottom.mSwitch.clickNoOneRepeat { //拖地清洁
            val type = workStationType

            //判断是否是自清洁模式/烘干状态下禁止修改拖地状态
            if (type == isRobotCleanSelfSimpleEnum(workStationType)) {
                toast(ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c))
                return@clickNoOneRepeat
            }
            if (type == isStationWettingEnum(workStationType)) {
                toast(ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                return@clickNoOneRepeat
            }
            val tips =
                ELContext.getContext()
                    .getString(if (isSwitch) R.string.resource_3b7c427cc121ddb5d243e02cf68b48e2 else R.string.resource_de438bcc0d5555630dc2ecddc557ccd9)

            // Modes 11 and 17 are rejected before any confirmation is offered.
            if (getMWorkMode() == 11 || getMWorkMode() == 17) {
                toast(ELContext.getContext()
                    .getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
                return@clickNoOneRepeat
            }
            // While cleaning, returning to charge or backwashing, the mop change needs
            // confirmation. In any other mode it is applied at once.
            if (getMWorkMode() == isRobotCleanEnum(getMWorkMode()) || getMWorkMode() == isRobotBackChargeEnum(getMWorkMode()) || getMWorkMode() == isRobotBashWashEnum(getMWorkMode())) {
                showCustomDialog(
                    this, "",
                    com.ixsavo.module_base.ext.getString(R.string.resource_787fd845e1a3d35997282a65dc388914)
                ) {
                    refreUserOpenState()
                }
            } else {
                refreUserOpenState()
            }

        }
        mDatabind.includeBottom.mEditLl.clickNoOneRepeat {
            // Editing needs at least one auto-detected area.
            if (getMAutoAreas().isEmpty()) {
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
            // While cleaning, the user is asked to confirm before the editor opens. The other busy
            // modes are refused outright. In any remaining mode the editor opens directly.
            if (getMWorkMode() == isRobotCleanEnum(getMWorkMode())) {
                runOnUiThread {
                    OneTextDialog.Builder(this@RobotNewDetailsActivity)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton {
                            it.dismiss()
                        }
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            val bundle = Bundle()
                            // The target screen receives the device under the "FIRSTTAG" key; both
                            // navigation paths must use the same key.
                            bundle.putParcelable("FIRSTTAG", deviceBinded)
                            ARouter.getInstance()
                                .build("/robot/PersonaliseActivity")
                                .with(bundle)
                                .navigation()
                        }
                        .build()
                        ?.show()
                }
            } else {
                if (getMWorkMode() == 11 || getMWorkMode() == 17 || getMWorkMode() == isRobotBackChargeEnum(getMWorkMode())
                    || getMWorkMode() == isRobotBashWashEnum(getMWorkMode())
                ) {
                    toast(ELContext.getContext()
                        .getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd))
                    return@clickNoOneRepeat
                }
                val bundle = Bundle()
                bundle.putParcelable("FIRSTTAG", deviceBinded)
                ARouter.getInstance()
                    .build("/robot/PersonaliseActivity")
                    .with(bundle)
                    .navigation()
            }


        }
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
            clickCleanMode(CLICK_SWEEP_AFTER_DRAG)
        }

        //防重复点击
        mDatabind.mStartClean.clickTwoeRepeat {
            prepareStart()
        }
        // The same button also takes taps. A hold of 1000 ms always vibrates, but only offers to
        // end the job while cleaning; confirming sends "end_pause".
        mDatabind.mStartClean.clickLong(1000) {
            val isS01 = isProductS01(deviceBinded?.productKey)
            VibrateUtils.vibrate(40)
            if (getMWorkMode() == isRobotCleanEnum(getMWorkMode())) {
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
                            AppBaseExtKtNew.mcontrolRobot(deviceBinded, "end_pause")
                        }
                        .setDismissListener {

                        }
                        .build()
                    dialog?.show()
                }
            }
        }

        mDatabind.mNewHaveMap.clickNoOneRepeat {
            if (isProductS01(deviceBinded?.productKey)) {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerS01Activity", deviceBinded)
            } else {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
            }

        }
        //快速建图
        mDatabind.mFastMapLl.click {
            // The flag is set before any branch, so it is also set when the flow falls through to
            // an OTA lookup.
            isClickFastMap = true
            // With a known firmware version, the tip gets the isFirmwareSupport result against
            // "1.1.9_4308". Without one, the station version check chooses between the two OTA
            // lookups.
            if (getMThingInfo() != null && !getMThingInfo()?.firmwareVersion.isNullOrEmpty()) {
                showFastTpis(
                    isFirmwareSupport(
                        getMThingInfo()?.firmwareVersion,
                        "1.1.9_4308"
                    )
                )
            } else if (isBaseStationVersion102(
                    deviceBinded?.iotId,
                    robotAllStatus?.data?.workStationVersion?.value,
                    deviceBinded?.productKey
                )
            ) {
                otaUpdateSearch(robotAllStatus)
            } else {
                getOta()
            }

        }
        mDatabind.mBaseErroDelete.click {
            // This hides the banner on this screen only; no request is sent to the device.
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
            // The bottom sheet is collapsed before leaving, so the screen does not come back with
            // it expanded.
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // Missing station type and sub mode are passed as 0.
            JumpUtils.JumpActivityWithParceble(
                this@RobotNewDetailsActivity,
                "/robot/RobotMoreSetting",
                deviceBinded,
                getMWorkMode(),
                workStationType ?: 0,
                getMSubMode()?.value ?: 0
            )
        }
        //清空查询信息
        mDatabind.includeBottom.clearInfo.click {
            BottomMapNormalDialog.init(supportFragmentManager)
                .setType(4)
                .show()

        }

        // The hold is ignored on products other than S01. On S01 it vibrates even when no backwash
        // is running, but the end dialog appears only during backwash.
        mDatabind.mBackwashMopLl.clickLong(1000) {
            if (!isProductS01(deviceBinded?.productKey)) return@clickLong
            VibrateUtils.vibrate(40)
            if (isRobotBashWash(this.getMWorkMode())) {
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
        // As with backwash: S01 only, vibrates on every hold, and offers "end_pause" only while
        // returning to charge.
        mDatabind.mRechargeLl.clickLong(1000) {
            if (!isProductS01(deviceBinded?.productKey)) return@clickLong
            VibrateUtils.vibrate(40)
            if (isRobotBackCharge(this@RobotNewDetailsActivity.getMWorkMode())) {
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

}
