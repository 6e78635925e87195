/*
 * Confirm handler that closes the dialog, then starts cleaning, first stopping the current clean
 * when isStopCleanFirst is true.
 */
package com.ixsavo.module_robot.ui.details

import androidx.lifecycle.lifecycleScope
import com.ixsavo.module_base.view.OneTextDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowCleanDialogConfirmCallback(
    private val isStopCleanFirst: Boolean,
    private val activity: RobotNewDetailsActivity
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        // startClean waits for stopClean's completion callback, then a further 500 ms in the
        // activity's lifecycleScope, so it is skipped if that scope ends during the wait.
        if (isStopCleanFirst) {
            activity.stopClean {
                activity.lifecycleScope.launch {
                    delay(500)
                    activity.startClean()
                }
            }
        } else {
            activity.startClean()
        }
    }
}
