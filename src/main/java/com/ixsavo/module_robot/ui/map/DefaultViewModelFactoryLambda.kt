/*
 * Wraps a held activity as a no-argument function that yields its default ViewModel factory when
 * called.
 */
package com.ixsavo.module_robot.ui.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
