/*
 * Supplies the activity's default ViewModel factory as a zero-argument function, reading it from
 * the activity on each call.
 */
package com.ixsavo.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

@Suppress("KotlinOptionalFileName")
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
