/*
 * When invoked, marks workDayaCheck, sets the activity's period to Monday through Friday and
 * stores that option's label in tempStr.
 */
package com.ixsavo.module_robot.ui.reservation

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class SelectWorkDayAction(
    private val activity: ReservationAddActivity,
    private val oneDayCheck: AppCompatImageView,
    private val everyDayCheck: AppCompatImageView?,
    private val workDayaCheck: AppCompatImageView?,
    private val sunDayCheck: AppCompatImageView?
) : () -> Unit {
    override fun invoke() {
        // Codes follow the weekly dialog, where 1 to 5 are Monday to Friday; the list is replaced,
        // not cleared.
        activity.period = mutableListOf(1,2,3,4,5)
        oneDayCheck.setImageResource(R.mipmap.check_box_b)
        everyDayCheck?.setImageResource(R.mipmap.check_box_b)
        workDayaCheck?.setImageResource(R.mipmap.check_box)
        sunDayCheck?.setImageResource(R.mipmap.check_box_b)
        activity.tempStr = ELContext.getContext().getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f)
    }
}
