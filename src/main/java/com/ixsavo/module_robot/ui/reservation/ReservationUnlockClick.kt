/*
 * Click handler that flips a reservation's unlock flag and then calls notifySwitch on the
 * activity. If unlock is already true, it is flipped at once. If it is false, the reservation's
 * start is checked against the activity's first do-not-disturb entry, but only when that entry is
 * enabled. A start that falls inside that window opens a confirmation dialog, and the flip happens
 * only when the user confirms. In every other case the flip happens at once.
 */
package com.ixsavo.module_robot.ui.reservation

import android.view.View
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class ReservationUnlockClick(
    private val item: ReservationValue,
    private val activity: ReservationActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
                if (!item.unlock){
                    if (!activity.wudarao.isEmpty() && activity.wudarao[0].unlock){
                        var startTime = activity.wudarao[0].startTime
                        var endTime = activity.wudarao[0].endTime
                        // For repeating reservations, the stored start time is compared with the
                        // window bounds as it is.
                        var startTime2 = item.startTime
                        // One-off reservations carry a full timestamp; reduce it to seconds of the day
                        if(item.period.isNullOrEmpty()){
                            startTime2=DateUtils.stringToSecond(DateUtils.longToString(item.startTime*1000, DateUtils.FORMAT_ONE_DAY_SECOND))
                        }
                        // Start time falls inside the active do-not-disturb period, which may wrap past midnight
                        if (
                            startTime<=endTime
                            && startTime<=startTime2
                            && startTime2<=endTime
                            || startTime>endTime
                            && startTime<=startTime2
                            && startTime2<=86400
                            || startTime>endTime
                            && 0<=startTime2
                            && startTime2<=endTime
                        ) {
                            // Example: a window from 79200 to 25200 wraps past midnight. A start
                            // of 3600 matches the third clause, so the user must confirm before
                            // the flag is flipped.
                            activity.runOnUiThread { showConflictDialog() }
                        } else {
                            item.unlock = !item.unlock
                            activity.notifySwitch()
                        }
                    } else if(!activity.wudarao.isEmpty() && !activity.wudarao[0].unlock){
                        item.unlock = !item.unlock
                        activity.notifySwitch()
                    } else {
                        item.unlock = !item.unlock
                        activity.notifySwitch()
                    }
                }else{
                    item.unlock = !item.unlock
                    activity.notifySwitch()
                }
    }

    /**
     * The negative button only closes the dialog and leaves the flag as it is. The positive button
     * closes the dialog and then performs the same flip and refresh.
     */
    private fun showConflictDialog() {
        val dialog = OneTextDialog.Builder(activity._mActivity)
            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
            .setNegativeButton { it.dismiss() }
            .setPositiveButton { oneTextDialog, _ ->
                oneTextDialog.dismiss()
                item.unlock = !item.unlock
                activity.notifySwitch()
            }
            .build()
        // build may return null, so show is called only when a dialog was created.
        dialog?.show()
    }
}
