/*
 * Loads one consult's detail from the API and publishes the result on helpConsultDetailCallback
 * for the screen to observe.
 */
package com.ixsavo.user.ui.viewmodel.help.consult

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ConsultDetail
import com.ixsavo.module_base.data.ConsultDetailReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class HelpConsultDetailViewModel: BaseViewModel() {

    var helpConsultDetailCallback = MutableLiveData<UpdateUiState<ConsultDetail>>()

    fun getFeedbackMessageById(data: ConsultDetailReq) {
        request(
            { apiService.getFeedbackMessageById(data) }, {
                helpConsultDetailCallback.value = UpdateUiState(isSuccess = true, data = it)
            }, {
                // A failure state carries errorMsg but no data, so observers must check isSuccess
                // before reading data.
                helpConsultDetailCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }, false
        )
    }

}
