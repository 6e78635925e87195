/*
 * Callback that sets suction level 2 through the activity for the stored point.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseSuction2(
    private val activity: PersonaliseActivity,
    private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.suction(2,selectPoint)
        }
    }
