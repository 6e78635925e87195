/*
 * Closes the dialog and routes to the "/robot/RobotOtaDetailActivity" path. The activity's
 * deviceBinded is passed along as the Parcelable.
 */
package com.ixsavo.module_robot.ui.details

import android.app.Activity
import android.app.AlertDialog
import android.os.Parcelable
import com.ixsavo.router.JumpUtils

/**
 * @fun 关闭弹窗并跳转OTA详情页面
 */
class OtaJumpClick(private val alert: AlertDialog?, private val activity: RobotNewDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        // A null alert only skips the dismissal; the navigation still runs.
        alert?.dismiss()
        JumpUtils.JumpActivityWithParceble(
            activity as Activity,
            "/robot/RobotOtaDetailActivity",
            activity.deviceBinded as Parcelable
        )
    }
}
