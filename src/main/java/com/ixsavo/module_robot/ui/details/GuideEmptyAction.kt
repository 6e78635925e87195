/*
 * Singleton no-op action for places that require a () -> Unit callback.
 */
package com.ixsavo.module_robot.ui.details

internal object GuideEmptyAction : () -> Unit {
    override fun invoke() {}
}
