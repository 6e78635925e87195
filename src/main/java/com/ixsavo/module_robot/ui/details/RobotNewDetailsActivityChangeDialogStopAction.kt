/*
 * Runs as a no-argument callback bound to a RobotNewDetailsActivity and to choices fixed when it
 * was built. It may open the personalise screen with the bound device, then send the clean mode
 * picked at the current index to the server, then re-expand the bottom sheet on the previous page.
 * A refused mode change returns early and skips the page restore.
 */
package com.ixsavo.module_robot.ui.details

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_robot.R

class RobotNewDetailsActivityChangeDialogStopAction(
    private val isPersonalEdit: Boolean,
    private val activity: RobotNewDetailsActivity,
    private val isCheckPager: Boolean,
    private val currentClickIndex: Int?,
    private val preClickIndex: Int?
) : () -> Unit {

    override fun invoke() {
        if (isPersonalEdit) {
            val bundle = Bundle()
            bundle.putParcelable("FIRSTTAG", activity.deviceBinded)
            ARouter.getInstance().build("/robot/PersonaliseActivity").with(bundle).navigation()
        }
        if (isCheckPager) {
            // Requires clickHashMap to hold an entry for currentClickIndex; a missing key throws
            // here.
            val cleanMode = activity.clickHashMap[currentClickIndex]!!
            val integer = cleanMode.toInt()
            // Mode 3 is refused with a toast while isSwitch is set; otherwise choosing it also
            // resets mWorkMode to 0 and posts that on the ROBOT_WORK_MODEL bus before the server
            // call.
            if (integer == 3 && activity.isSwitch) {
                activity.toast(activity.getString(R.string.resource_close_personalise))
                return
            }
            if (integer == 3) {
                activity.mWorkMode = 0
                LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).post(activity.mWorkMode)
            }
            activity.setCleanModeToServer(integer)
        }
        // Only page indexes 0 to 2 are restored; a null or other value leaves the sheet unchanged.
        if (preClickIndex == 0 || preClickIndex == 1 || preClickIndex == 2) {
            activity.mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            activity.refshPages(preClickIndex)
        }
    }
}
