/*
 * Singleton no-op action for callers that need a () -> Unit.
 */
package com.ixsavo.module_robot.ui.details

internal object SendFastMapEmptyAction : () -> Unit {
    override fun invoke() {}
}
