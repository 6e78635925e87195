/*
 * Function object returning the wrapped activity's ViewModelStore, read from the activity on every
 * call.
 */
package com.ixsavo.module_robot.ui.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
