/*
 * Runs two network calls through apiService and turns each outcome into an UpdateUiState posted on
 * a LiveData that the screen observes. getUserSts publishes the fetched StsOss on
 * deviceStsCallback, and saleCreateOrder publishes the order-creation result on addCallback.
 */
package com.ixsavo.user.ui.viewmodel.after.sales

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.AfterSalesReq
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.ext.requestResponse
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class AfterSalesAddViewModel : BaseViewModel() {

    /**
     * Each getUserSts call posts one state here: success with the StsOss, or failure with the
     * error's message.
     */
    var deviceStsCallback: MutableLiveData<UpdateUiState<StsOss>> = MutableLiveData()
    var addCallback: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun getUserSts(data: SelectDeviceReq) {
        request(
            { apiService.getUserSts(data) },
            {
                deviceStsCallback.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                deviceStsCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            },
            false
        )
    }

    fun saleCreateOrder(data: AfterSalesReq) {
        requestResponse(
            { apiService.saleCreateOrder(data) },
            {
                // Only responseCode 0 counts as success. A null response or any other code gives a
                // failure state that carries the server's code, data and message, and uses the
                // fixed fallback text when the message is absent.
                addCallback.value = if (it?.responseCode == 0) {
                    UpdateUiState(isSuccess = true, data = it.responseData)
                } else {
                    UpdateUiState(
                        isSuccess = false,
                        data = it?.responseData,
                        errorMsg = it?.responseMsg ?: "服务器异常",
                        code = it?.responseCode
                    )
                }
            },
            {
                // Errors raised by the request itself have no response code, so this failure state
                // holds only the message.
                addCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            },
            false
        )
    }

}
