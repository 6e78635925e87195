/*
 * Requests the consumables list and one consumable's details through apiService and publishes each
 * outcome on its own LiveData. Each request body bundles the caller's identifiers with the current
 * userToken and userId. Success and failure share one LiveData per request and are told apart by
 * the UpdateUiState flag.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ConsumablesDetails
import com.ixsavo.module_base.data.ConsumablesDetailsEntity
import com.ixsavo.module_base.data.ConsumablesList
import com.ixsavo.module_base.data.ConsumablesListEntity
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RequestConsumablesViewModel : BaseViewModel() {

    var consumablsesListCallback: MutableLiveData<UpdateUiState<ConsumablesListEntity?>> =
        MutableLiveData<UpdateUiState<ConsumablesListEntity?>>()

    var consumablsesDetailsCallback: MutableLiveData<UpdateUiState<ConsumablesDetailsEntity?>> =
        MutableLiveData<UpdateUiState<ConsumablesDetailsEntity?>>()


    fun getConsumablsesList(deviceBindedId: String?) {
        // userToken and userId are read each time the method runs, not when the view model is
        // created; deviceBindedId is passed on as given, null included.
        val list = ConsumablesList(deviceBindedId, userToken, userId)
        request({ apiService.getConsumablesList(list) }, {
            val uiState = UpdateUiState<ConsumablesListEntity?>(true, it)
            consumablsesListCallback.value = uiState
        }, {
            // On failure the body is null and errorMsg carries the reason, so observers check the
            // flag before reading data.
            val uiState = UpdateUiState<ConsumablesListEntity?>(false, null, it.errorMsg)
            consumablsesListCallback.value = uiState
        }, false)
    }

    fun getConsumablsesDetails(id: Int?, deviceBindedId: String?) {
        // Same body as the list request with the consumable id in front; both id and
        // deviceBindedId may be null.
        val list = ConsumablesDetails(id, deviceBindedId, userToken, userId)
        request({ apiService.requestGetConsumablesDetails(list) }, {
            val uiState = UpdateUiState<ConsumablesDetailsEntity?>(true, it)
            consumablsesDetailsCallback.value = uiState
        }, {
            val uiState = UpdateUiState<ConsumablesDetailsEntity?>(false, null, it.errorMsg)
            consumablsesDetailsCallback.value = uiState
        }, false)
    }

}
