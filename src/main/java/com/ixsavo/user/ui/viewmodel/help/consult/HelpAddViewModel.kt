/*
 * Sends two kinds of consult submission to the API and publishes each outcome as an UpdateUiState
 * on LiveData for the screen to observe. Each method passes its call to request with a success
 * lambda, which stores the returned String as data, and a failure lambda, which stores only
 * errorMsg.
 */
package com.ixsavo.user.ui.viewmodel.help.consult

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ConsultAddReq
import com.ixsavo.module_base.data.ConsultProbeReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class HelpAddViewModel: BaseViewModel() {

    /**
     * Fed only by submitUserFeedback; submitMessage reports on probeCallback, so the two results
     * never mix.
     */
    var addCallback = MutableLiveData<UpdateUiState<String>>()
    var probeCallback = MutableLiveData<UpdateUiState<String>>()

    fun submitUserFeedback(data: ConsultAddReq) {
        request(
            { apiService.submitUserFeedback(data) }, {
                addCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                addCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }

    fun submitMessage(data: ConsultProbeReq) {
        request(
            { apiService.submitMessage(data) }, {
                probeCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                probeCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }
}
