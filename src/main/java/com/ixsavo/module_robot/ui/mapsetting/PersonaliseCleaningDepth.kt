/*
 * Callback that applies depth cleaning through the activity for the point index it was built with.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseCleaningDepth(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.cleaningTime("depth",selectPoint)
        }
    }
