/*
 * Callback that sets mop humidity level 1 through the activity for the stored point index.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseMopHumidity1(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.mopHumidity(1, selectPoint)
        }
    }
