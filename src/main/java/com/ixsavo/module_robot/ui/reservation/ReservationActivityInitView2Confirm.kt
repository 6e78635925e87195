/*
 * Confirm handler for deleting a valid reservation. It dismisses the dialog, removes the entry at
 * adapterPosition from mValidList, refreshes mAdapter, rebuilds mAllList in the order wudarao,
 * valid, invalid, and saves that list as Gson JSON inside a Reservation that also carries the
 * device time zone. It then hides the invalid header if there are no invalid entries, and shows
 * the empty view if both lists are empty.
 */
package com.ixsavo.module_robot.ui.reservation

import android.view.View
import com.google.gson.Gson
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.databinding.ActivityReservationBinding
import java.util.TimeZone

class ReservationActivityInitView2Confirm(val adapterPosition :Int,val activity : ReservationActivity) : ((OneTextDialog?, String?) -> Unit) {
    override fun invoke(oneTextDialog: OneTextDialog?, string: String?) {
        oneTextDialog!!.dismiss()
        // A stale position skips the removal and the save, for example after an earlier delete
        // shrank the list. The visibility updates below still run.
        if (adapterPosition < activity.mValidList!!.size) {
            activity.mValidList?.removeAt(adapterPosition)
            activity.mAdapter?.submitList(activity.mValidList)
            // mAllList is cleared and refilled each time, so its order is always wudarao, then
            // valid, then invalid entries.
            activity.mAllList?.clear()
            if (activity.wudarao?.isNotEmpty()!!) {
                activity.mAllList?.addAll(activity.wudarao!!.toList())
            }
            activity.mAllList?.addAll(activity.mValidList!!)
            if (!activity.mInvalidList?.isEmpty()!!) {
                activity.mAllList?.addAll(activity.mInvalidList!!)
            }
            val timeZone = TimeZone.getDefault()
            val timeZoneStr = timeZone.getDisplayName(false, TimeZone.SHORT)
            // For the short name "GMT+08:00", this yields "+08", which toIntOrNull parses as 8.
            val timeZoneHour = timeZoneStr.replace("GMT", "").split(":")[0]
            // Raw offset in seconds; for UTC+8 this is 28800, and 28800 / 3600 gives the fallback
            // hour 8.
            val szie = timeZone.rawOffset / 1000;
            // Zone names without a "GMT±hh" form fall back to the raw offset in whole hours
            val value = Reservation(timeZoneHour.toIntOrNull() ?: szie / 3600, szie, activity.mAllList)
            val json = Gson().toJson(value)
            activity.save(json)
        }
        if (activity.mInvalidList?.size == 0) {
            (activity.mDatabind as ActivityReservationBinding).mInvalTv?.visibility = View.GONE
        }
        // The no-reservation view replaces the refresh layout only when both the valid and the
        // invalid lists are empty.
        if (activity.mValidList!!.isEmpty()) {
            if (activity.mInvalidList!!.isEmpty()) {
                (activity.mDatabind as ActivityReservationBinding).mNoReservation?.visibility = View.VISIBLE
                (activity.mDatabind as ActivityReservationBinding).mSmartRefreshLayout?.visibility = View.GONE
            }
        }
    }

}
