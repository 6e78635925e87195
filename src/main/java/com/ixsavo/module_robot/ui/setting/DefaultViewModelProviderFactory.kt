/*
 * Returns the given activity's default ViewModel factory each time it is invoked, as a plain
 * function object that produces a factory.
 */
package com.ixsavo.module_robot.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
