/*
 * Fetches the consult list from the API for a SelectDeviceReq and publishes it as an UpdateUiState
 * on helpConsultListCallback.
 */
package com.ixsavo.user.ui.viewmodel.help.consult

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ConsultListReq
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class HelpConsultListViewModel : BaseViewModel() {

    var helpConsultListCallback = MutableLiveData<UpdateUiState<List<ConsultListReq>>>()

    fun feedbackList(data: SelectDeviceReq) {
        request(
            { apiService.feedbackList(data) }, {
                // This lambda and the error one below set value rather than calling postValue, so
                // LiveData requires both to run on the main thread.
                helpConsultListCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                helpConsultListCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }

}
