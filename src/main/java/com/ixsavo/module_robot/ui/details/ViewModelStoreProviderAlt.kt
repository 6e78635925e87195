/*
 * Same as the store provider: each call hands back the given activity's ViewModelStore.
 */
package com.ixsavo.module_robot.ui.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
