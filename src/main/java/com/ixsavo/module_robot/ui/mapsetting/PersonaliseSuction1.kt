/*
 * Callback that sets suction level 1 through the activity for the stored point index.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseSuction1(
        private val activity: PersonaliseActivity,
        private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.suction(1,selectPoint)
        }
    }
