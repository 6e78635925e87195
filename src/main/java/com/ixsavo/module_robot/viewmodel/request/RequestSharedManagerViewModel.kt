/*
 * Fetches the account's bound robots through the IoT API client and posts the outcome to
 * homeDataState, and runs three apiService calls through the base request helper, which post an
 * avatar list and user-id lookups to their own LiveData. In the IoT callback every homeDataState
 * write is launched in viewModelScope, while the request helper's callbacks assign values
 * directly. displayingMessage is the only state carried between calls, and it decides whether a
 * non-200 error is posted again.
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
import com.ixsavo.module_base.data.AliIdentityIdEmailReq
import com.ixsavo.module_base.data.AliIdentityIdReq
import com.ixsavo.module_base.data.BatchUserAvatarBean
import com.ixsavo.module_base.data.BatchUserAvatarByUserName
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.ListMessageDataUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestSharedManagerViewModel : BaseViewModel() {

    /**
     * 首页列表的数据请求
     */
    var homeDataState: MutableLiveData<ListDataUiState<DeviceBinded>> = MutableLiveData()

    /**
     * Last error text posted to homeDataState. It is cleared by a 200 response, so only a directly
     * repeated error with the same text posts nothing.
     */
    private var displayingMessage: String? = null

    //获取用户头像
    var byUserName: MutableLiveData<ListMessageDataUiState<BatchUserAvatarBean>> = MutableLiveData()
    var AliIdentityIdPhoneCallBack: MutableLiveData<UpdateUiState<String>> = MutableLiveData()//通过手机号码查询userId
    var AliIdentityIdEmailCallBack: MutableLiveData<UpdateUiState<String>> = MutableLiveData()//通过邮箱查询userId



    /**
     * 获取机器人列表
     * @param isRefresh 是否刷新
     */
    fun getRobotByAccount(isRefresh: Boolean,isBind:Boolean = false) {
        val params = HashMap<String, Any>()
        // The request always asks for page 1 with 20 items, whatever isRefresh says, and the
        // success state below sets hasMore to false, so this code never asks for a later page.
        val ioTRequest = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8") // 接口版本
            .setAuthType("iotAuth") //""iotAuth"：物联网平台鉴权方式加密"
            .setParams(params)
            .addParam("pageNo", 1)
            .addParam("pageSize", 20)
            .build()
        val ioTAPIClient = IoTAPIClientFactory().getClient()
        ioTAPIClient.send(ioTRequest, object : IoTCallback {
            override fun onFailure(ioRequest: IoTRequest?, e: java.lang.Exception?) {
                if (e?.message == "request auth error.") {
                    // 鉴权失败
                }

                // A transport failure posts an empty, unsuccessful state without errMessage and
                // leaves displayingMessage unchanged, so the next non-200 error with the same text
                // is still suppressed.
                val errorState = ListDataUiState<DeviceBinded>(
                    isSuccess = false,
                    isEmpty = true, isFirstEmpty = false,
                    listData = arrayListOf()
                    ,isBind =isBind
                )
                viewModelScope.launch {
                    homeDataState.value = errorState
                }
            }

            override fun onResponse(ioRequest: IoTRequest, ioTResponse: IoTResponse) {

                // 如果当前错误弹窗已经显示，就不要再处理这个错误了
                val code: Int = ioTResponse.code
                val localizedMessage: String = ioTResponse.localizedMsg
                // For example, two responses in a row with code 401 and the same localizedMsg post
                // one error state, while a 200 response between them clears displayingMessage so
                // the second error is posted again. Execution continues to the parsing below after
                // either branch.
                if (code != 200) {
                    if (displayingMessage != localizedMessage) {
                        displayingMessage = localizedMessage
                        val errorState = ListDataUiState<DeviceBinded>(
                            isSuccess = false,
                            errMessage = displayingMessage!!,
                            isEmpty = true, isFirstEmpty = false,
                            listData = arrayListOf(),
                            isBind =isBind

                        )
                        viewModelScope.launch {
                            homeDataState.value = errorState
                        }
                    }
                } else {
                    displayingMessage = null
                }

                // 原始data数据
                val data = ioTResponse.data
                // A null or non-JSONObject data returns without posting anything, so a 200
                // response without a JSON body leaves homeDataState at its previous value.
                if (data !is JSONObject) return
                try {
                    // The robots are expected as an array under the key "data" inside the response
                    // data, for example {"data":[{...},{...}]}. A missing key throws and lands in
                    // the catch block.
                    val arrayJson = data.getJSONArray("data")
                    val arrayTypeToken =
                        object : TypeToken<List<DeviceBinded>?>() {}.type
                    val deviceList: List<DeviceBinded> =
                        Gson().fromJson(arrayJson.toString(), arrayTypeToken)
                    // isRefresh is passed only as a flag for the observer; the request itself is
                    // the same for refreshes and non-refreshes.
                    val listState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = deviceList.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = isRefresh && deviceList.isEmpty(),
                        listData = deviceList,
                        isBind =isBind
                    )
                    viewModelScope.launch {
                        homeDataState.value =listState
                    }

                } catch (e: Exception) {
                    // A missing "data" array or a Gson mismatch is printed and posts an empty,
                    // unsuccessful state.
                    e.printStackTrace()
                    val failed = ListDataUiState<DeviceBinded>(
                        isSuccess = false,
                        isEmpty = true, isFirstEmpty = false,
                        listData = arrayListOf(),
                        isBind = isBind
                    )
                    viewModelScope.launch {
                        homeDataState.value = failed
                    }
                }


            }
        })


    }



    fun getBatchUserAvatarByUserName(userListName: ArrayList<String>) {
        val token = getUserToken()
        val AuthUserId = getUserId()

        // The stored token and user id go with every avatar request, next to the list of user
        // names being looked up.
        val userNames = BatchUserAvatarByUserName(token, AuthUserId , userListName)
        request({ apiService.getBatchUserAvatarByUserName(userNames) }, {
            // On success the avatar list is posted with an empty message. On error an empty list
            // is posted together with the helper's errorMsg, so observers always receive a
            // non-null list.
            byUserName.value = ListMessageDataUiState(true, "", false, false, false, false, it)
        }, {
            byUserName.value = ListMessageDataUiState(false, it.errorMsg, false, false, false, false, emptyList())
        }, false)
    }

    fun getAliIdentityId(input: String) {
        val token = getUserToken()
        val authUserId = getUserId()
        // The input is sent as the phone field. The result string goes only to
        // AliIdentityIdPhoneCallBack, so phone and email lookups never overwrite each other's
        // state.
        val above = AliIdentityIdReq(phone = input, userId = authUserId
            , token = token)

        request({ apiService.getAliIdentityId(above) }, {
            AliIdentityIdPhoneCallBack.value =UpdateUiState(isSuccess = true, data = it)
        }, {
            AliIdentityIdPhoneCallBack.value =UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }, false)
    }

    fun getAliIdentityIdEmail(input: String) {
        val token = getUserToken()
        val authUserId = getUserId()

        // This mirrors getAliIdentityId, except that the input is sent as the email field and the
        // outcome is posted to AliIdentityIdEmailCallBack.
        val above = AliIdentityIdEmailReq(email= input, userId = authUserId
            , token = token)

        request({ apiService.getAliIdentityIdEmail(above) }, {
            AliIdentityIdEmailCallBack.value =UpdateUiState(isSuccess = true, data = it)
        }, {
            AliIdentityIdEmailCallBack.value =UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        }, false)
    }


}
