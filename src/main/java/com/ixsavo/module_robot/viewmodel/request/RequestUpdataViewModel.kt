/*
 * Fetches a version check and the account's bound-device list, and publishes each result to
 * LiveData that observers read. The version check goes through the shared coroutine `request`
 * helper and sets its LiveData directly in the success or error lambda. The device list goes
 * through the IoT API client's callback. Each outcome from that callback is set inside a
 * `viewModelScope` launch, so `homeDataState` is written on the main dispatcher.
 * `displayingMessage` is shared between calls and suppresses repeats of the same server error.
 */
package com.ixsavo.module_robot.viewmodel.request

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
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.OtaStep
import com.ixsavo.module_base.data.VersionnReq
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import org.json.JSONObject

class RequestUpdataViewModel : BaseViewModel() {

    var otaProgressGet: MutableLiveData<UpdateUiState<OtaStep>> = MutableLiveData()
    var homeDataState: MutableLiveData<ListDataUiState<DeviceBinded>> = MutableLiveData()
    var checkVersionCallBack: MutableLiveData<UpdateUiState<ZbVersion>> = MutableLiveData()
    private var loadsir: LoadService<Any>? = null
    private var displayingMessage: String? = null

    /**
     * Sends an empty `VersionnReq` and wraps the reply as a successful `UpdateUiState`, or keeps
     * only the error's `errorMsg` on failure.
     */
    fun checkVersion() {
        val versionReq = VersionnReq()
        request({ apiService.getVersion(versionReq) }, { versionData ->
            checkVersionCallBack.value = UpdateUiState(true, versionData)
        }, { error ->
            checkVersionCallBack.value = UpdateUiState(false, errorMsg = error.errorMsg)
        }, false)
    }

    /**
     * Asks for page 1 with size 20 and always reports `hasMore` false, so this method never
     * fetches a further page. `isRefresh` only affects the flags on a successful list.
     */
    fun getRobotByAccount(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        val request: IoTRequest = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .setAuthType("iotAuth")
            .addParam("pageNo", 1)
            .addParam("pageSize", 20)
            .setParams(params)
            .build()
        val apiClient = IoTAPIClientFactory().client
        apiClient.send(request, object : IoTCallback {
            override fun onFailure(ioRequest: IoTRequest?, e: Exception?) {
                val message = if ("request auth error." == e?.message) false else false
                // A transport failure publishes an empty list with `isSuccess` false and no error
                // message.
                val setData = ListDataUiState<DeviceBinded>(
                    isSuccess = message,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                )
                viewModelScope.launch {
                    homeDataState.value = setData
                }
            }

            override fun onResponse(ioRequest: IoTRequest, ioResponse: IoTResponse) {
                val code = ioResponse.code
                val newMessage: String =
                    ioResponse.localizedMsg
                // A non-200 error is published only when its message differs from the last one
                // shown. `displayingMessage` is never cleared here, so a second identical "X"
                // error is dropped. Execution then goes on to parse `data` even after an error.
                if (code != 200 && newMessage != displayingMessage) {
                    displayingMessage = newMessage
                    val setData = ListDataUiState<DeviceBinded>(
                        isSuccess = false,
                        errMessage = displayingMessage!!,
                        isFirstEmpty = false,
                        listData = arrayListOf(),
                    )
                    viewModelScope.launch {
                        homeDataState.value = setData
                    }
                }
                val data = ioResponse.data
                // A body that is not a JSON object returns without publishing, leaving observers
                // on their previous state.
                if (data !is JSONObject) {
                    return
                }
                try {
                    // A missing or non-array "data" key throws here, and the catch block below
                    // publishes nothing.
                    val listStr = data.getJSONArray("data")
                    val listData: List<DeviceBinded> = Gson().fromJson(
                        listStr.toString(),
                        object : TypeToken<List<DeviceBinded>?>() {}.type
                    )

                    val setEmpty = ListDataUiState<DeviceBinded>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = listData.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = isRefresh && listData.isEmpty(),
                        listData = listData,
                    )
                    viewModelScope.launch {
                        homeDataState.value = setEmpty
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        })
    }
}
