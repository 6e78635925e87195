/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for places that expect a
 * factory-producing function.
 */
package com.ixsavo.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AfterSalesAddActivityViewModelFactory1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
