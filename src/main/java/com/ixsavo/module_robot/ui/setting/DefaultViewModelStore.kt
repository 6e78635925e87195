/*
 * Returns the wrapped activity's ViewModelStore on each invocation, so callers reach the
 * activity-scoped store lazily.
 */
package com.ixsavo.module_robot.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
