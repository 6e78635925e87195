package com.ixsavo.www.viewModel

import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * MainViewModel
 */
class MainViewModel : BaseViewModel() {

}
