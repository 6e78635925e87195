/*
 * Returns the activity's default ViewModelProvider factory as an extension call.
 */
package com.ixsavo.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
