/*
 * Reports a click record to the server and turns the reply into an UpdateUiState on
 * clickRecordCallback: on success the flag is true and it carries the returned ClickRecord, and on
 * failure the flag is false and it carries the error's errorMsg.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ClickRecord
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RobotHomeViewModel : BaseViewModel() {

    var clickRecordCallback = MutableLiveData<UpdateUiState<ClickRecord>>()

    /**
     * 点击记录上报
     * @param data ClickRecordReq
     */
    fun clickRecord(data: ClickRecordReq) {
        request({ apiService.clickRecord(data) }, { clickRecord ->
            val res = UpdateUiState(true, clickRecord)
            clickRecordCallback.value = res
        }, { error ->
            val res = UpdateUiState<ClickRecord>(false, errorMsg = error.errorMsg)
            clickRecordCallback.value = res
        }, false)
    }
}
