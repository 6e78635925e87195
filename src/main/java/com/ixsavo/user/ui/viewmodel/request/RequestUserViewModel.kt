/*
 * Loads the account's bound devices through the Aliyun IoT API client and checks the app version
 * through apiService, publishing each outcome to LiveData. getRobotByAccount sends an asynchronous
 * request, and its callbacks turn success, error codes and parse failures into ListDataUiState
 * values. Every posted state is set inside viewModelScope.launch, so it reaches observers on the
 * main dispatcher. displayingMessage is shared across calls and suppresses repeated identical
 * error texts until a successful load clears it. checkVersion hands the call to the base request
 * helper and maps its result into UpdateUiState.
 */
package com.ixsavo.user.ui.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.VersionnReq
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import org.json.JSONObject

class RequestUserViewModel : BaseViewModel() {

    /**
     * Holds the last error text that was posted. It stays null until the first non-200 response
     * and is cleared again after a successful load.
     */
    private var displayingMessage: String? = null

    /**
     * Observers get every device-list state here; isBind is copied through unchanged so they can
     * tell which kind of call produced it.
     */
    var requestDataState = MutableLiveData<ListDataUiState<DeviceBinded>>()

    var checkVersionCallBack= MutableLiveData<UpdateUiState<ZbVersion>>()
    /**
     * 拿到绑定设备
     */
    fun getRobotByAccount(isRefresh: Boolean, isBind: Boolean = false) {
        // Only the first page of 20 is asked for, and the success state always sets hasMore to
        // false.
        val request = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .setAuthType("iotAuth")
            .setParams(HashMap<String, Any>())
            .addParam("pageNo", 1)
            .addParam("pageSize", 20).build()


        // The callbacks may run off the main thread, which is why each one posts through
        // viewModelScope instead of setting the value directly.
        IoTAPIClientFactory().getClient().send(request, object : IoTCallback {
            override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                if ("request auth error." == e?.message) {
                }
                val state = ListDataUiState(
                    isSuccess = false,
                    isFirstEmpty = false,
                    listData = mutableListOf<DeviceBinded>(),
                    isBind = isBind
                )
                viewModelScope.launch {
                    requestDataState.value = state
                }
            }

            override fun onResponse(ioTRequest: IoTRequest, ioTResponse: IoTResponse) {
                val code = ioTResponse.code
                val msg: String = ioTResponse.localizedMsg
                if (code != 200) { //==========这里注意必须判断是否已经提示过了===========
                    // Example: two calls that both fail with the same message post only one error
                    // state; a different message, or any message after a successful load, posts
                    // again.
                    if (displayingMessage != msg) {
                        displayingMessage = msg
                        val state = ListDataUiState(
                            isSuccess = false,
                            errMessage = displayingMessage!!,
                            isFirstEmpty = false,
                            listData = mutableListOf<DeviceBinded>(),
                            isBind = isBind
                        )
                        viewModelScope.launch {
                            requestDataState.value = state
                        }

                    }
                    // When a repeated message is suppressed nothing is posted, so observers keep
                    // whatever state they last received.
                    return
                }
                // Only a 200 response reaches parsing below.
                if (ioTResponse.getData() is JSONObject) {
                    try {
                        // 获取 "data" 字段的值，它是一个 JSON 数组
                        val dataArray = (ioTResponse.getData() as JSONObject).getJSONArray("data")

                        // 解析 JSON 数组
                        val gson = Gson()
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // DeviceBinded objects instead of plain maps.
                        val devicesList:MutableList<DeviceBinded> = gson.fromJson(dataArray.toString(), object : TypeToken<MutableList<DeviceBinded>>() {}.type)
                        // Clearing this lets the next error be shown even if its text matches the
                        // previous one.
                        displayingMessage = null
                        viewModelScope.launch {
                            // Example: a refresh returning an empty array gives isEmpty and
                            // isFirstEmpty true; the same empty result with isRefresh false gives
                            // isFirstEmpty false.
                            requestDataState.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = devicesList.isEmpty(),
                                hasMore = false,
                                isFirstEmpty = isRefresh && devicesList.isEmpty(),
                                listData = devicesList,
                                isBind = isBind
                            )

                        }

                    } catch (e: Exception) {

                        // A parse failure is logged and posts a failure state.
                        e.printStackTrace()
                        // A parse failure posts a plain failure state without an error message and
                        // leaves displayingMessage unchanged.
                        val state = ListDataUiState(
                            isSuccess = false,
                            isFirstEmpty = false,
                            listData = mutableListOf<DeviceBinded>(),
                            isBind = isBind
                        )
                        viewModelScope.launch {
                            requestDataState.value = state
                        }
                    }
                    return
                }

            }
        })
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        val request = VersionnReq()
        // The first lambda performs the call, the second receives the returned data on success,
        // and the third receives the failure whose errorMsg is forwarded.
        request({ apiService.getVersion(request) }, {
            this.checkVersionCallBack.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }, {
            this.checkVersionCallBack.value = UpdateUiState(
                isSuccess = false,
                errorMsg = it.errorMsg
            )
        }, false)
    }
}
