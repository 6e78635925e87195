/*
 * Asks the server whether the device and area limits have been reached, and hands the outcome to
 * observers as an ApiResponse through one LiveData that both the success and error callbacks set.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.CheckDeviceAreaLimitReq
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.viewmodel.BaseViewModel

class AddDeviceViewModel : BaseViewModel() {

    /**
     * Holds the latest limit-check result; a newer call's outcome replaces an older one for
     * observers.
     */
    var checkDeviceAreaLimitCallBack = MutableLiveData<ApiResponse<*>>()

    /**
     * 检测设备及区域是否上限
     * @param data CheckDeviceAreaLimitReq
     */
    fun checkDeviceAreaLimit(data: CheckDeviceAreaLimitReq) {
        // On success the reply's code, message, language and data are copied into a new
        // ApiResponse; on error the code is fixed at 201, with error.message as message and
        // error.errorMsg as data.
        requestNoCheck({ apiService.checkDeviceAreaLimit(data) }, { checkLimitRes ->
            val res = ApiResponse<Any?>(checkLimitRes.code, checkLimitRes.message, checkLimitRes.language, checkLimitRes.data)
            checkDeviceAreaLimitCallBack.value = res
        }, { error ->
            checkDeviceAreaLimitCallBack.value = ApiResponse<Any?>(
                201,
                error.message,
                "",
                error.errorMsg
            )
        }, false)
    }
}
