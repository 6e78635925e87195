/*
 * When invoked, marks the option drawn on sunDayCheck, sets the activity's period to [6, 0] and
 * stores that option's label in tempStr.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class SelectWeekendAction(
    private val activity: ReservationAddActivity,
    private val oneDayCheck: AppCompatImageView,
    private val everyDayCheck: AppCompatImageView?,
    private val workDayaCheck: AppCompatImageView?,
    private val sunDayCheck: AppCompatImageView?
) : () -> Unit {
    override fun invoke() {
        // In the weekly dialog's codes, 6 is Saturday and 0 is Sunday; a new list replaces the old
        // one instead of changing it.
        activity.period = mutableListOf(6,0)
        oneDayCheck.setImageResource(R.mipmap.check_box_b)
        everyDayCheck?.setImageResource(R.mipmap.check_box_b)
        workDayaCheck?.setImageResource(R.mipmap.check_box_b)
        sunDayCheck?.setImageResource(R.mipmap.check_box)
        activity.tempStr = ELContext.getContext().getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23)
    }
}
