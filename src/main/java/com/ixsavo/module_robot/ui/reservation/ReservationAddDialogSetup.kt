/*
 * Sets up an already shown repeat-choice AlertDialog for ReservationAddActivity by wiring its
 * confirm button and the extra-settings image to actions, ticking the option image whose text
 * matches the activity's tempStr, and giving each of the four option images its own select action.
 * The class is passed around as a function value, so invoke runs once for each dialog handed to
 * it, and the activity is the state that every action receives.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

//AlertDialog初始化
internal class ReservationAddDialogSetup(private var activity: ReservationAddActivity): (AlertDialog) -> Unit {
    /**
     * Views are looked up on the dialog itself, so the dialog's layout must be in place before
     * this is called.
     */
    override fun invoke(dialog: AlertDialog) {
        val btnSure = dialog.findViewById<View>(R.id.btn_sure)
        btnSure.click(RepeatTextDismissAction(activity, dialog))
        val otherSettingButton = dialog.findViewById<AppCompatImageView>(R.id.other_setting_button_check)
        // The safe call means a layout without this view gets no listener instead of failing.
        otherSettingButton?.click(ShowWeekDialogAction(dialog,activity))

        val oneCheckButton = dialog.findViewById<AppCompatImageView>(R.id.one_check_button)
        val everyDayCheckButton = dialog.findViewById<AppCompatImageView>(R.id.everyday_check_button)
        val workDayCheckButton = dialog.findViewById<AppCompatImageView>(R.id.workday_check_button)
        val sundayCheckButton = dialog.findViewById<AppCompatImageView>(R.id.sunday_check_button)

        val tempStr = activity.tempStr
        // tempStr is compared with four localized strings read at call time, and only the first
        // equal branch runs; if none matches, no image is ticked here and all four keep the image
        // set in the layout.
        when (tempStr) {
            ELContext.getContext().getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a)-> {
                oneCheckButton.setImageResource(R.mipmap.check_box)
            }
            ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)-> {
                everyDayCheckButton.setImageResource(R.mipmap.check_box)
            }
            ELContext.getContext().getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f)-> {
                workDayCheckButton.setImageResource(R.mipmap.check_box)
            }
            ELContext.getContext().getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23)-> {
                sundayCheckButton.setImageResource(R.mipmap.check_box)
            }
        }

        // Every select action receives all four option views in the same order, so a single
        // selection has access to every option image.
        oneCheckButton.click(SelectOneDayAction(activity, oneCheckButton, everyDayCheckButton, workDayCheckButton, sundayCheckButton))
        everyDayCheckButton.click(SelectEveryDayAction(activity, oneCheckButton, everyDayCheckButton, workDayCheckButton, sundayCheckButton))
        workDayCheckButton.click(SelectWorkDayAction(activity, oneCheckButton,  everyDayCheckButton, workDayCheckButton, sundayCheckButton))
        sundayCheckButton.click(SelectWeekendAction(activity, oneCheckButton, everyDayCheckButton, workDayCheckButton, sundayCheckButton))
    }
}
