/*
 * Replaces the current dialog with a week picker, and on confirm rebuilds the activity's period
 * and tempStr from the checked day boxes. The picker opens through ShowAlertDialog on
 * activity._mActivity; if that is null, the first dialog still closes but no picker appears. After
 * confirming, repeatTv shows tempStr and the picker closes, leaving the chosen day codes in
 * period.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox

import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class ShowWeekDialogAction(
    private val alert: AlertDialog,
    private val activity: ReservationAddActivity
) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
        // Inside this lambda, alert is the picker dialog and shadows the constructor's alert.
        activity._mActivity?.ShowAlertDialog(R.layout.dialog_reser_week, { alert ->
            val mondayCb = alert.findViewById<CheckBox>(R.id.monday_check)
            val tuesdayCb = alert.findViewById<CheckBox>(R.id.tuesday_check)
            val wednesdayCb = alert.findViewById<CheckBox>(R.id.wednesday_check)
            val thursdayCb = alert.findViewById<CheckBox>(R.id.thursday_check)
            val fridayCb = alert.findViewById<CheckBox>(R.id.friday_check)
            val saturdayCb = alert.findViewById<CheckBox>(R.id.saturday_check)
            val sundayCb = alert.findViewById<CheckBox>(R.id.sunday_check)
            alert.findViewById<View>(R.id.btn_sure).click {
                // With no box checked, period and tempStr keep their previous values, yet repeatTv
                // is still refreshed and the picker still closes.
                if (mondayCb.isChecked || tuesdayCb.isChecked || wednesdayCb.isChecked || thursdayCb.isChecked || fridayCb.isChecked || saturdayCb.isChecked || sundayCb.isChecked) {
                    // Both are reset so the days below are built from scratch.
                    activity.tempStr = ""
                    activity.period.clear()
                    // Checks run Monday first and Sunday last, so Monday plus Sunday gives period
                    // [1, 0].
                    if (mondayCb.isChecked) {
                        activity.period.add(1)
                        // The accumulated tempStr is the format argument, so each checked day's
                        // string is built from the text so far; where that text lands depends on
                        // the string resource.
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_7c56c7363d9295394854f838ebf710dd), activity.tempStr)
                    }
                    if (tuesdayCb.isChecked) {
                        activity.period.add(2)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_dda3d70dd22353096baff63a7729e403), activity.tempStr)
                    }
                    if (wednesdayCb.isChecked) {
                        activity.period.add(3)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_d1896ec1c152502a6e482da795994a54), activity.tempStr)
                    }
                    if (thursdayCb.isChecked) {
                        activity.period.add(4)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_ee6dc2a1d234f956cf946bcc7c321b8e), activity.tempStr)
                    }
                    if (fridayCb.isChecked) {
                        activity.period.add(5)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_1710f5bf9fcdc48e68d1c9e608dffc10), activity.tempStr)
                    }
                    if (saturdayCb.isChecked) {
                        activity.period.add(6)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_012b6066f648b57994724e35b2058572), activity.tempStr)
                    }
                    if (sundayCb.isChecked) {
                        activity.period.add(0)
                        activity.tempStr = String.format(ELContext.getContext().getString(R.string.resource_fb3acbabf5a5f8b5f290b3ead048f81d), activity.tempStr)
                    }
                }
                // Runs on every confirm, whether or not a box was checked.
                activity.mDatabind.repeatTv.text = activity.tempStr
                alert.dismiss()
            }

        })
    }

}
