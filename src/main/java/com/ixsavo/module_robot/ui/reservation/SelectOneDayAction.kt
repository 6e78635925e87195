/*
 * When invoked, marks the one-day option, empties the activity's period and stores that option's
 * label in tempStr.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class SelectOneDayAction(
    private val activity: ReservationAddActivity,
    private val oneDayCheck: AppCompatImageView,
    private val everyDayCheck: AppCompatImageView?,
    private val workDayaCheck: AppCompatImageView?,
    private val sunDayCheck: AppCompatImageView?
) : () -> Unit {
    override fun invoke() {
        // clear() empties the current list in place, so any other holder of the same list also
        // sees it empty.
        activity.period.clear()
        activity.tempStr = ELContext.getContext().getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a)
        // Of the four views, only oneDayCheck gets the checked image.
        oneDayCheck.setImageResource(R.mipmap.check_box)
        everyDayCheck?.setImageResource(R.mipmap.check_box_b)
        workDayaCheck?.setImageResource(R.mipmap.check_box_b)
        sunDayCheck?.setImageResource(R.mipmap.check_box_b)
    }
}
