/*
 * Returns the activity's own ViewModelStore through an extension call.
 */
package com.ixsavo.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStore(): ViewModelStore = viewModelStore
