/*
 * Wraps the after-sales network calls so that each outcome becomes an UpdateUiState holding a
 * success flag plus either data or an error message. saleOrderList, updateUrgent and sentBack
 * publish into LiveData fields that screens observe. submitReview instead hands its state to a
 * lambda from the caller. Assigning value rather than calling postValue means the callbacks given
 * to request must run on the main thread.
 */
package com.ixsavo.user.ui.viewmodel.after.sales

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.data.SubmitReviewReq
import com.ixsavo.module_base.data.UrgentReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class AfterSalesListViewModel : BaseViewModel() {
    /**
     * Each saleOrderList result replaces the whole state, and a failure carries only errorMsg,
     * with no list.
     */
    var salesListCallback: MutableLiveData<UpdateUiState<List<AfterSalesList>>> =
        MutableLiveData()
    /**
     * This is the only failure state that also carries the server error code, so observers can
     * branch on the code as well as the message.
     */
    var urgentCallback: MutableLiveData<UpdateUiState<String>> = MutableLiveData()
    /**
     * Data is typed Any, so observers must cast it themselves.
     */
    var sendBackCallback: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun saleOrderList(data: SelectDeviceReq) {
        request({ apiService.saleOrderList(data) }, {
            salesListCallback.value = UpdateUiState<List<AfterSalesList>>(
                true, it
            )
        }, {
            salesListCallback.value =
                UpdateUiState<List<AfterSalesList>>(
                    false, errorMsg = it.errorMsg
                )
        }, false)
    }

    fun updateUrgent(data: UrgentReq) {
        request({ apiService.updateUrgent(data) }, {
            urgentCallback.value = UpdateUiState<String>(
                true, it
            )
        }, {
            urgentCallback.value =
                UpdateUiState<String>(
                    false, errorMsg = it.errorMsg, code = it.errCode
                )
        }, false)
    }

    fun sentBack(data: SentBackReq) {
        request({ apiService.sentBack(data) }, {
            sendBackCallback.value = UpdateUiState<Any>(
                true, it
            )
        }, {
            sendBackCallback.value =
                UpdateUiState<Any>(
                    false, errorMsg = it.errorMsg
                )
        }, false)
    }

    /**
     * Each call reports to its own callback rather than to a shared field, so overlapping
     * submissions never overwrite each other's result.
     */
    fun submitReview(
        data: SubmitReviewReq,
        callback: (UpdateUiState<String>) -> Unit
    ) {
        request({ apiService.submitReview(data) }, {
            callback(
                UpdateUiState<String>(
                    true, it
                )
            )
        }, {
            callback(
                UpdateUiState<String>(
                    false, errorMsg = it.errorMsg
                )
            )
        }, false)
    }
}
