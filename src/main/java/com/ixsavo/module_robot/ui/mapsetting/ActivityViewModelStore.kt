/*
 * Hands out the given activity's ViewModelStore as a no-argument function, read afresh on each
 * call.
 */
package com.ixsavo.module_robot.ui.mapsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
