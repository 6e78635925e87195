/*
 * An empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

class VirtualWallViewModel : BaseViewModel(){

}
