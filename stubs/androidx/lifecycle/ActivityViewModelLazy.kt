/*
 * Stands in for the viewModels() that MySettingActivity imports from androidx.lifecycle: no AndroidX
 * artifact has it there (it lives in androidx.activity); this hands the call on to that one.
 */
package androidx.lifecycle

import androidx.activity.ComponentActivity

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
