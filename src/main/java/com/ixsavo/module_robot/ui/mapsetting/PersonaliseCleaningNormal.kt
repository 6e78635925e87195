/*
 * Callback that applies normal cleaning for the point index it was built with, unless the
 * activity's current state rules it out.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseCleaningNormal(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            // Does nothing when mWorkMode is 2, 10, 11, 13, 17 or 19, or WorkstationType is 1, 2,
            // 3, 4, 6 or 8. A null mWorkMode matches none of these modes.
            if (!(activity.mWorkMode?.value == 2 || activity.mWorkMode?.value == 10 || activity.mWorkMode?.value == 11 || activity.mWorkMode?.value == 13 || activity.mWorkMode?.value == 19 || activity.mWorkMode?.value == 17 ||activity.WorkstationType==1 || activity.WorkstationType==2 || activity.WorkstationType==3 || activity.WorkstationType==4 || activity.WorkstationType==6 || activity.WorkstationType==8) ){
                activity.cleaningTime("normal",selectPoint)
            }
        }
    }
