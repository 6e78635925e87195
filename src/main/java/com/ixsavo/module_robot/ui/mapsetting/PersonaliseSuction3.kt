/*
 * Callback that sets suction level 3 through the activity for the stored point.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseSuction3(
    private val activity: PersonaliseActivity,
    private val selectPoint: Int
    ) : () -> Unit {
        override fun invoke() {
            activity.suction(3,selectPoint)
        }
    }
