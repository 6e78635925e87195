package com.ixsavo.www.viewModel

import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * BaseMainViewModel
 */
class BaseMainViewModel : BaseViewModel() {

}
