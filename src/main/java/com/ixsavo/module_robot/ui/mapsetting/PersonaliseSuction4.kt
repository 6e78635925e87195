/*
 * Callback that sets suction level 4 through the activity for the stored point index.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseSuction4(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.suction(4,selectPoint)
        }
    }
