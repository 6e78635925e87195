/*
 * A view model that adds nothing to BaseViewModel; it has no members.
 */
package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

class SharedManagerViewModel : BaseViewModel()
