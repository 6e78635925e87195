/*
 * Negative-button handler of the invalid-row dialog. It dismisses the dialog, removes the invalid
 * entry at position, refreshes mInvalAdapter, and rebuilds mAllList in the order wudarao, valid,
 * invalid. It then saves that list as Gson JSON inside a Reservation carrying the device time
 * zone, and hides the invalid header once no invalid entries remain.
 */
package com.ixsavo.module_robot.ui.reservation

import android.view.View
import com.google.gson.Gson
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.databinding.ActivityReservationBinding
import java.util.TimeZone

class ReservationActivityInvalDeleteConfirm(val activity: ReservationActivity,
                                          val position: Int ) : ((OneTextDialog?) -> Unit) {
    override fun invoke(dialog: OneTextDialog?) {
        dialog!!.dismiss()
        val oldAdapter = activity.mInvalAdapter?.data
        // Nothing changes unless the invalid adapter currently has data.
        if (oldAdapter != null) {
            // A position past the end of the list skips the delete, the save and the header
            // update. The valid-row handler differs here, because it still updates visibility.
            if (position<activity.mInvalidList!!.size) {
                activity.mInvalidList?.removeAt(position)
                activity.mInvalAdapter?.submitList(activity.mInvalidList)
                activity.mAllList?.clear()
                if (activity.wudarao?.isNotEmpty()!!) {
                    activity.mAllList?.addAll(activity.wudarao!!.toList())
                }
                activity.mAllList?.addAll(activity.mValidList!!)
                if (!activity.mInvalidList?.isEmpty()!!) {
                    activity.mAllList?.addAll(activity!!.mInvalidList!!)
                }
                val timeZone = TimeZone.getDefault()
                val timeZoneStr = timeZone.getDisplayName(false, TimeZone.SHORT)
                // For example, the display name "GMT-05:00" gives "-05", which is parsed as -5.
                val timeZoneHour = timeZoneStr.replace("GMT", "").split(":")[0]
                // Raw offset in seconds; for UTC-5 this is -18000, so the fallback below also
                // yields -5.
                val szie = timeZone.rawOffset / 1000;
                // Zone names without a "GMT±hh" form fall back to the raw offset in whole hours
                val value = Reservation(timeZoneHour.toIntOrNull() ?: szie / 3600, szie, activity.mAllList)
                val json = Gson().toJson(value)
                activity.save(json)
                // The header is hidden only after a successful delete leaves the invalid list
                // empty.
                if (activity.mInvalidList!!.size <= 0) {
                    (activity.mDatabind as ActivityReservationBinding).mInvalTv?.visibility =
                        View.GONE
                }
            }
        }
    }
}
