package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.util.isRobotBashWash
import com.ixsavo.module_base.util.isRobotClean
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.setIsManualPauseTask
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_base.view.dialog.IOSMsgDialog
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.getStatusTv
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.utils.isShowRobotBreath
import com.ixsavo.module_robot.utils.isSupportCapability
import com.ixsavo.module_robot.view.MapEditLdialog
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils

import landeno.util.MapColor
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var mWorkMode: Int = -1
    private var mSubMode: SubMode? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private val mMultiMapInfoBeans = mutableListOf<MultiMapInfoBean>()
    private var ldMapUtils: MapViewModel? = null
    private var robotMap: RobotMap? = null
    private val mAutoAreas = arrayListOf<SweepArea>()
    private var workStationType: Int? = null
    private var capaValue: IntArray? = null
    private var mMasterWheelDialog: AlertDialog? = null
    private var selectType: Int = 0

    /**
     * 刷新地图、清扫路径与状态栏显示
     */
    private fun refreshStatusAndMap(robotAllStatus: RobotAllStatus) {
        // Auto-area follow and selection are dropped only when none of the three bottom selectors
        // is selected and the robot is neither cleaning nor base-washing.
        if (!mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
            && !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected
            && !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
            && !isRobotClean(mWorkMode)
            && !isRobotBashWash(mWorkMode)
        ) {
            // 地图中存在自动分区时取消分区跟随与选中
            if (robotMap?.data?.area?.any { it.mode.equals("autolayer") } == true) {
                ldMapUtils?.setFollowActiveAutoArea(false)
                ldMapUtils?.cleanAutoAreaSelected()
            }
        }
        // The sweep map is reloaded unless an auto-area id is set while mode is 0. In that case
        // the current map drawing is kept.
        if (ldMapUtils?.getAutoAreaId().isNullOrEmpty() || mWorkMode != 0) {
            ldMapUtils?.setSweepMap(robotMap?.data)
        }
        ldMapUtils?.setSweepPathData(robotAllStatus.data?.hisPath?.value, robotAllStatus.data?.curPath?.value)
        mDatabind.includeHead.mStatusRobot.text = getStatusTv(mWorkMode, workStationType, mSubMode?.value)
        handleFengGanUIS01()
        checkIsNewMap()
        refreshBottomUI()
        updateMapType()
        robotNormalStatusMode()
        checkRelocationStatus()
    }

    private fun showTimeTactivesDialog(timeTactics: TimeTactics) {
        // Launched in lifecycleScope, so the block is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            showTimeTactivesDialogBlock(timeTactics, this@RobotNewDetailsActivity)
        }
    }

    private fun workMode(robotMode: Int) {
        mWorkMode = robotMode
        // mWorkMode is stored before posting, so subscribers and the refreshes below read the same
        // mode.
        LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).post(mWorkMode)
        mDatabind.includeHead.mStatusRobot.text = getStatusTv(mWorkMode, workStationType, mSubMode?.value)
        ldMapUtils?.let { map ->
            map.setShowRobotBreath(isShowRobotBreath(mWorkMode, workStationType))
            if (isShowRobotBreath(mWorkMode, workStationType)) {
                map.startRobotBreath()
                // Mode 11 gets the error breathing colour and every other mode the normal one.
                // Start and colour apply only when breathing is shown.
                map.setRobotBreathColor(if (mWorkMode == 11) MapColor.breathErrorColor else MapColor.breathNormalColor)
            }
            map.setCharging(isInStation(mWorkMode, workStationType))
        }
        // While isRobotCleanSimple holds, the button shows dt_icon_zt unless the station type is
        // 12. Every other case shows dt_icon_qd.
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

        when (mWorkMode) {
            3, 19, 11, 12, 13, 14, 16, 17 -> {
                robotNormalStatusMode()
            }

            1, 2 -> {
                // The wheel dialog is closed only while it is showing, and the stuck flag is
                // cleared with the current time at that moment.
                if (mMasterWheelDialog != null && mMasterWheelDialog!!.isShowing) {
                    runOnUiThread { mMasterWheelDialog?.dismiss() }
                    setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, System.currentTimeMillis()))
                }
                getPushMessage()
                unableUI()
            }

            9, 10, 15, 20 -> {
                unableUI()
            }

            0 -> {
                robotNormalStatusMode()
                // The station type is reset and broadcast only after the status text and breathing
                // state above were computed, so for mode 0 those still used the previous station
                // type.
                workStationType = 0
                LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java)
                    .post(workStationType)
                // The drawn sweep area is cleared in mode 0 only when selectType is 3.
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
        // Type 0 is used when isMapDataLess50 or isWorkModeWork holds, otherwise type 2.
        if (isMapDataLess50() || isWorkModeWork()) {
            ldMapUtils?.setType(0)
        } else {
            ldMapUtils?.setType(2)
        }
    }

    internal fun goToMapEdit() {
        MapEditLdialog.init(supportFragmentManager)
            .setRobotStatus(deviceBinded,
                mWorkMode,
                workStationType,
                mSubMode?.value,
                robotMap,
                mAutoAreas,
                mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>,
                if (isSupportCapability(deviceBinded?.productKey)) capaValue?.contains(1) == true else true)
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
                            setIsManualPauseTask(deviceBinded?.iotId, true)
                            JumpUtils.JumpActivityWithParceble(
                                _mActivity, "/robot/VirtualWallActivity", deviceBinded
                            )
                            // The outer map-edit dialog closes only from the positive button.
                            // Negative leaves it open.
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
                                setIsManualPauseTask(deviceBinded?.iotId, true)
                                setPauseWork()
                                JumpUtils.JumpActivityWithParceble(
                                    "/robot/ObstacleActivity", deviceBinded
                                )
                            } else {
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
                    // The map is rechecked whenever the editor closes, including by an outside
                    // tap.
                    checkIsNewMap()
                }
            })
            .show()
    }

}
