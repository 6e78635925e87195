/*
 * Holds two LiveData fields, a save-result flag and the robot's full status, which callers set and
 * observe. This class issues no requests.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestVirtualWallViewModel : BaseViewModel() {

    var virtualSaveCallback: MutableLiveData<Boolean> = MutableLiveData()
    //机器信息
    var robotPropertiesData: MutableLiveData<RobotAllStatus> = MutableLiveData()

}
