/*
 * Hands out the given activity's default ViewModelProvider.Factory as a no-argument function, read
 * from the activity on each call.
 */
package com.ixsavo.module_robot.ui.mapsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
