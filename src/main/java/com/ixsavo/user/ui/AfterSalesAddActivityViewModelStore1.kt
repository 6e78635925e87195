/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to this activity.
 */
package com.ixsavo.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AfterSalesAddActivityViewModelStore1(
    private val activity: ComponentActivity,
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
