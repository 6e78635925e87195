/*
 * Confirm callback that closes the dialog and then runs one end action picked by the shared
 * fast-type value: stop cleaning, recharge or backwash.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

import kotlin.jvm.internal.Ref

internal class FastTypeConfirmAction(
    private val fastType: Ref.IntRef,
    private val activity: RobotNewDetailsActivity
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        // fastType is a shared holder, so its value is read at confirm time; a value matching none
        // of the three constants only closes the dialog.
        if (fastType.element == activity.FAST_MAP_END_CLEAN) {
            activity.changeDialogStop(
                false,
                false,
                activity.cleanModeHashMap.get(
                    activity.CLEAN_MODE
                )
            )
        } else if (fastType.element == activity.FAST_MAP_END_RECHARGE) {
            activity.setS01Recharge(0)
        } else if (fastType.element == activity.FAST_MAP_END_REWASH) {
            activity.setS01BackWash(0)
        }
    }
}
