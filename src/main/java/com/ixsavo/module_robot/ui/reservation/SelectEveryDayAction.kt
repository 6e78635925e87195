/*
 * When invoked, marks the every-day option, sets the activity's period to all seven days and
 * stores that option's label in tempStr for later display.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class SelectEveryDayAction(
    private val activity: ReservationAddActivity,
    private val oneDayCheck: AppCompatImageView,
    private val everyDayCheck: AppCompatImageView?,
    private val workDayaCheck: AppCompatImageView?,
    private val sunDayCheck: AppCompatImageView?
) : () -> Unit {
    override fun invoke() {
        // Codes match the weekly dialog, where 1 to 6 are Monday to Saturday and 0 is Sunday.
        activity.period = mutableListOf(1,2,3,4,5,6,0)
        oneDayCheck.setImageResource(R.mipmap.check_box_b)
        // Any of the nullable views that is null is skipped.
        everyDayCheck?.setImageResource(R.mipmap.check_box)
        workDayaCheck?.setImageResource(R.mipmap.check_box_b)
        sunDayCheck?.setImageResource(R.mipmap.check_box_b)
        activity.tempStr = ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)
    }
}
