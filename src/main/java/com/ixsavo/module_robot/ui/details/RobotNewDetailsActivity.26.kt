package com.ixsavo.module_robot.ui.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.showCustomDialog
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRelocation
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelf
import com.ixsavo.module_base.util.isStationBlow
import com.ixsavo.module_base.util.isStationDusting
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isRobotUUidEmpty
import com.ixsavo.module_robot.utils.isSupportBackWash
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    var ldMapUtils: MapViewModel? = null
    private var mBehavior: BottomSheetBehavior<*>? = null
    @JvmField
    var deviceBinded: DeviceBinded? = null
    var robotMap: RobotMap? = null
    private var workStationType: Int? = null


    inner class ProxyClick {//代理的点击事件


        /**
         * 主页面 充电按钮点击事件
         */
        fun rechargeClick() {
            // This returns before the sheet collapses or the phone vibrates, so a tap during
            // relocation gives no feedback at all.
            if (isRelocation(mWorkMode)) {
                return
            }
            // Past the relocation check, the sheet collapses and the phone vibrates even when a
            // station state below then blocks the request with a toast.
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            VibrateUtils.vibrate(40)
            // Station states are checked before the work mode, so any of them stops the charge
            // request whatever mode the robot is in.
            if (isStationDusting(workStationType)) {
                toast(ELContext.context.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
                return
            }
            if (isRobotCleanSelf(workStationType)) {
                toast(com.ixsavo.module_base.ext.getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                return
            }
            if (isStationBlow(workStationType)) {
                //吹风中
                toast(ELContext.context.getString(R.string.resource_a287ffcc52cd62102f433317b869999a))
                return
            }
                // Branches are tried in order. 13 and 15 send their own argument to
                // handleBackCharge without a dialog. The cleaning modes must confirm first, and
                // any other mode charges at once with argument 1.
                when (mWorkMode) {
                3 -> {
                    toast(ELContext.context.getString(R.string.resource_e2e7ab264ac7567ccdb7d04a1d09dc76))
                }
                14 -> {
                    toast(ELContext.context.getString(R.string.resource_7dc4eb58a22e9056fab7c22ddc3744a0))
                }
                13 -> {
                handleBackCharge(2)
                }
                15 -> {
                    handleBackCharge(3)
                }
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

                    handleBackCharge(1)
                }
            }
        }

        /**
         * 回洗/自清洁按钮点击事件
         */
        fun backwashMopClick() {
            if (isRelocation(mWorkMode)) {
                return
            }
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
            // A spot area in progress blocks a rectangle, and at most five "area" rectangles may
            // exist before another is refused.
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            if (ldMapUtils?.sweepArrayList != null) {
                if (ldMapUtils?.sweepArrayList?.filter { s -> s.mode.equals("spotArea") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.part_area_ing))
                    return
                }
            }
            // The missing-map check applies only to S01 product keys; other products may add areas
            // without a map uuid.
            if (robotMap.isRobotUUidEmpty() && deviceBinded?.productKey.isProductS01()) {
                toast(ELContext.context.getString(R.string.map_not_create_all))
                return
            }

            if (ldMapUtils?.sweepArrayList != null) {
                if (ldMapUtils?.sweepArrayList?.filter { s -> s.mode.equals("area") }?.size!! >= 5) {
                    toast(ELContext.context.getString(R.string.resource_23d1699393114e040e7436a6708282bd))
                    return
                }
            }
            // Clear room selection and the auto-selected area, and turn auto off, before the new
            // rectangle is added.
            mDatabind.mRectangle.setImageResource(R.mipmap.add_normal_area_select)
            selectRoomState(0)
            ldMapUtils?.cleanAutoAreaSelected()
            ldMapUtils?.auto = false
            ldMapUtils?.addNormalArea()
        }


        /**
         * dialog 地图响应事件
         */
        fun mapDialogClick() {
            // With sub mode 8 the edit page opens only after the user confirms the dialog;
            // otherwise it opens at once.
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
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            // The loading overlay stays up until the rotate request's callback dismisses it.
            showBlackLoading("")
            // Each tap turns the map a further 90 degrees and wraps at 360, so a stored angle of
            // 300 is sent as (300 + 90) % 360 = 30.
            val angle = ((robotMap!!.data!!.angle + 90) % 360).toFloat()
            requestRobotDetailsViewModel.rotateMap(deviceBinded?.iotId, angle) {
                dismissBlackLoading()
            }
        }

        /**
         * 地图局部清扫点击事件
         */
        fun mapPartCleanClick() {
            // Part clean excludes rectangles: any existing "area" entry blocks it, and only one
            // "spotArea" is allowed.
            if (isMapDataLess50() || isWorkModeWork()) {
                return
            }
            if (ldMapUtils?.sweepArrayList != null) {
                if (ldMapUtils?.sweepArrayList?.filter { s -> s.mode.equals("area") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.add_normal_area_ing))
                    return
                }
            }
            if (robotMap.isRobotUUidEmpty() && deviceBinded?.productKey.isProductS01()) {
                toast(ELContext.context.getString(R.string.map_not_create_all))
                return
            }
            if (ldMapUtils?.sweepArrayList != null) {
                if (ldMapUtils?.sweepArrayList?.filter { s -> s.mode.equals("spotArea") }?.size!! >= 1) {
                    toast(ELContext.context.getString(R.string.add_one_at_most))
                    return
                }
            }
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_select)
            ldMapUtils?.cleanAutoAreaSelected()
            ldMapUtils?.auto = false
            selectRoomState(0)
            ldMapUtils?.addPareArea()
        }

        /**
         * 3D 图点击事件
         */
        fun threeMapClick() {
            // Unlike the other map actions, the 3D view is not blocked while the robot is working.
            if (isMapDataLess50()) {
                return
            }
            JumpUtils.JumpActivityWithParceble(
                    "/robot/ThreeDimensActivity",
                    deviceBinded as Parcelable?
            )
        }
    }

    /**
     * 接收时间改变
     * 开关屏幕
     * 按HOME键广播
     */
    inner class TimeChangeAndHomeWatcherReceiver : BroadcastReceiver() {
        /**
         * These values are matched against the "reason" extra carried by
         * ACTION_CLOSE_SYSTEM_DIALOGS.
         */
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private val SYSTEM_DIALOG_REASON_ASSIST = "assist"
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
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason: String? = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    if (SYSTEM_DIALOG_REASON_HOME_KEY == reason || SYSTEM_DIALOG_REASON_RECENT_APPS == reason ||
                            SYSTEM_DIALOG_REASON_LOCK == reason || SYSTEM_DIALOG_REASON_ASSIST == reason) {
                    }
                }
            }
        }
    }
}
