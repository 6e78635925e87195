/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.ixsavo.user.ui.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {}
