/*
 * Fetches the device list for a SelectDeviceReq and publishes it through selectDeviceCallBack as
 * an UpdateUiState, holding either the list on success or the error message on failure.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.SelectDeviceInfo
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class SelectDeviceViewModel : BaseViewModel() {

    /**
     * Assigned with value, which LiveData requires on the main thread, so both callbacks must run
     * there; each newer result overwrites the one before it.
     */
    var selectDeviceCallBack = MutableLiveData<UpdateUiState<List<SelectDeviceInfo>>>()

    /**
     * 请求设备列表
     * @param data SelectDeviceReq
     */
    fun getDeviceList(data: SelectDeviceReq) {
        request({ apiService.selectDeviceList(data) }, { res ->
            val result = UpdateUiState(true, res)
            selectDeviceCallBack.value = result
        }, { error ->
            val result = UpdateUiState<List<SelectDeviceInfo>>(false, errorMsg = error.errorMsg)
            selectDeviceCallBack.value = result
        }, false)
    }
}
