/*
 * Callback that sets mop humidity level 3 through the activity for the stored point index.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseMopHumidity3(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.mopHumidity(3, selectPoint)
        }
    }
