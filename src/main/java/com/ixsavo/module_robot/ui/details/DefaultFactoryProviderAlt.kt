/*
 * Behaves like its counterpart: every call returns the activity's default ViewModel factory, read
 * at call time.
 */
package com.ixsavo.module_robot.ui.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProviderAlt(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
