/*
 * Empty view model that adds no state or methods to BaseViewModel.
 */
package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

class MapManagerViewModel : BaseViewModel() {
}
