/*
 * Picks, from a reservation list parsed out of the time-tactics JSON, the entry that starts
 * soonest after now, then shows or hides the timer row. One-shot entries hold an epoch start in
 * seconds, while repeating entries hold a second-of-day start plus a set of weekdays. Both are
 * reduced to a millisecond gap from now, and the index of the smallest gap in the filtered list
 * drives what is displayed.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.Calendar

// Finds the nearest reservation still to start today and shows its start time.
fun RobotNewDetailsActivity.updateTimeTactics(timeTactics: TimeTactics?) {
    // Any exception, such as malformed JSON, is swallowed, so the timer row keeps its previous
    // visibility.
    try {
        // mD is the winning index, with -1 meaning none; min is its gap in ms, with 0 meaning not
        // yet set.
        var mD = -1
        var current: Int = 0
        var min: Int = 0
        val reservation = GsonWrapper.fromJson(timeTactics?.value, Reservation::class.java)
        reservation?.let { value ->
            val chineseDayOfWeek =
                DateJavaUtil.getWeekNorStr(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
            // A null valid flag counts as valid; indices refer to this filtered list, not to
            // value.value.
            value.value.filter { it.valid ?: true }.filter { it.active }.filter { it.unlock }
                .forEachIndexed { index, value ->

                    if (value.period.isEmpty()) {
                        // startTime is epoch seconds here, scaled to ms; only entries later than
                        // now that IsNotToday does not reject pass.
                        if (!DateJavaUtil.IsNotToday(value.startTime * 1000) && value.startTime * 1000 > System.currentTimeMillis()) {
                            current =
                                (value.startTime * 1000 - System.currentTimeMillis()).toInt()
                            // Gaps here are positive and min starts at 0, so this branch only acts
                            // once min is seeded; ties go to the later entry.
                            if (current <= min) {
                                mD =
                                    index
                                min =
                                    (value.startTime * 1000 - System.currentTimeMillis()).toInt()
                            }
                            // Seeds min: gaps of 5000 then 3000 give index 0 with min 5000, then
                            // index 1 with min 3000 via the check above.
                            if (min == 0) {
                                mD =
                                    index
                                min =
                                    (value.startTime * 1000 - System.currentTimeMillis()).toInt()
                            }
                        }

                    } else {
                        if (value.period?.contains(
                                chineseDayOfWeek
                            ) == true
                        ) {
                            // startTime is seconds of the day here: it is formatted as a time,
                            // joined to today's date and turned back into an epoch stamp in
                            // seconds.
                            val stamp = DateJavaUtil.dateToStamp(
                                DateJavaUtil.getStringDateShort() + " " + DateJavaUtil.secondToTime(
                                    value.startTime
                                )
                            )
                            // Times already past today are skipped; the same seed-then-minimum
                            // steps follow.
                            if (stamp * 1000 > System.currentTimeMillis()
                            ) {
                                current =
                                    (stamp * 1000 - System.currentTimeMillis()).toInt()
                                if (current <= min
                                ) {
                                    mD =
                                        index
                                    min =
                                        (stamp * 1000 - System.currentTimeMillis()).toInt()
                                }

                                if (min == 0) {
                                    mD =
                                        index
                                    min =
                                        (stamp * 1000 - System.currentTimeMillis()).toInt()
                                }

                            }

                        }
                    }


                }
            if (mD != -1) {
                mDatabind?.mTimerCon?.visibility = View.VISIBLE
                // This filter chain must match the one above exactly, or mD would point at a
                // different entry.
                val tactics = value.value.filter { it.valid ?: true }.filter { it.active }
                    .filter { it.unlock }[mD]
                // Repeating entries show only the time of day, and one-shot entries show a date
                // from the ms stamp.
                val dateTime = if (tactics.period.isNotEmpty()) {
                    DateJavaUtil
                        .secondToTime(tactics.startTime)
                } else {
                    DateJavaUtil.stampToSortDate((tactics.startTime * 1000).toString())
                }
                mDatabind?.mTimeTacticsTv?.loadHtml(
                    ELContext.getContext().getString(R.string.resource_246ead485249b5852b30eb5c8262610a).format(
                        dateTime
                    )
                )
            } else {
                mDatabind?.mTimerCon?.visibility = View.GONE
            }

        }
    } catch (ignored: Exception) {

    }

}
