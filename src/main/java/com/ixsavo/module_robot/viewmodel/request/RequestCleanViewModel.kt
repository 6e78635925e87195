/*
 * Fetches two kinds of data through apiService and publishes each outcome on its own LiveData for
 * observers. Every fetch posts an UpdateUiState flagged true with the response on success, or
 * flagged false with a null body and the error message on failure, to the same LiveData.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.CleanRcordEntiy
import com.ixsavo.module_base.data.CleanRecordReq
import com.ixsavo.module_base.data.DeviceStsByUserReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestCleanViewModel : BaseViewModel() {

    /**
     * Declared var, so replacing the instance would leave earlier observers watching a LiveData
     * that no longer receives states.
     */
    var deviceStsByUserReqCallback: MutableLiveData<UpdateUiState<StsOss?>> =
        MutableLiveData<UpdateUiState<StsOss?>>()

    var CleanRecondLisyCallback: MutableLiveData<UpdateUiState<CleanRcordEntiy?>> =
        MutableLiveData<UpdateUiState<CleanRcordEntiy?>>()

    fun getDeviceStsByUser(data: DeviceStsByUserReq) {
        request({ apiService.getDeviceStsByUser(data) }, { it ->
            val uiState = UpdateUiState<StsOss?>(true, it)
            deviceStsByUserReqCallback.value = uiState
        }, {
            // Only errorMsg from the failure reaches the observer.
            val uiState = UpdateUiState<StsOss?>(false, null, it.errorMsg)
            deviceStsByUserReqCallback.value = uiState
        }, false)
    }

    fun getCleanRecondList(data: CleanRecordReq) {
        request({ apiService.getCleanRecord(data) }, { it ->
            val uiState = UpdateUiState<CleanRcordEntiy?>(true, it)
            CleanRecondLisyCallback.value = uiState
        }, {
            val uiState = UpdateUiState<CleanRcordEntiy?>(false, null, it.errorMsg)
            CleanRecondLisyCallback.value = uiState
        }, false)
    }

}
