/*
 * Fetches an after-sales order's detail, changes its address and marks it signed, each through the
 * shared `request` helper calling `apiService`. Every outcome is wrapped in an `UpdateUiState`:
 * success carries the returned data and failure carries only `errorMsg`. Detail and sign results
 * are set on LiveData fields for the UI to observe, while the address result is passed to a lambda
 * the caller supplies.
 */
package com.ixsavo.user.ui.viewmodel.after.sales

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.data.UrgentReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class AfterSalesDetailViewModel: BaseViewModel() {

    /**
     * Observers get either a success state holding the AfterSalesList or a failure state with data
     * left unset.
     */
    var detailCallback = MutableLiveData<UpdateUiState<AfterSalesList>>()
    /**
     * Receives only the String result of `setSign`.
     */
    var signedCallback = MutableLiveData<UpdateUiState<String>>()

    /**
     * 查询订单详情
     */
    fun getSaleOrderInfoById(data: UrgentReq) {
        request(
            { apiService.getSaleOrderInfoById(data) },
            {
                detailCallback.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                detailCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            },
            false
        )
    }

    /**
     * 更改地址
     */
    fun updateAddress(data: SentBackReq, updateAddrCallback: (addrCallback: UpdateUiState<String>) -> Unit) {
        // The result goes to the caller's lambda rather than a LiveData field, so each call
        // reports back to its own caller.
        request(
            { apiService.updateAddress(data)},
            {
                updateAddrCallback(UpdateUiState(isSuccess = true, data = it))
            },
            {
                updateAddrCallback(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
            },
            false
        )
    }

    /**
     * 签收
     */
    fun setSign(data: UrgentReq) {
        // Success and failure both land in `signedCallback`, so observers must check `isSuccess`
        // before reading `data`.
        request(
            { apiService.setSign(data) },
            {
                signedCallback.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                signedCallback.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            },
            false
        )
    }
}
