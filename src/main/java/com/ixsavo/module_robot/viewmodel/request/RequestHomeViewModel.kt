/*
 * Fetches and posts the data a home screen of bound robots needs: the account's bound devices,
 * pending share notices, share confirmations, user avatars, system settings, an app-info sync and
 * a version check. Two request paths are used. Cloud calls are built with IoTRequestBuilder and
 * sent through the IoT API client, and their callbacks build a UI state and set a LiveData inside
 * viewModelScope. The apiService calls run through the request and requestNoCheck helpers, whose
 * success and failure lambdas set a LiveData or call a caller's lambda. The methods need no
 * particular order, and each LiveData holds only the latest state set on it. The one piece of
 * shared state is the last error text shown, which both the device-list call and the share-list
 * call read and write.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.BatchUserAvatarBean
import com.ixsavo.module_base.data.BatchUserAvatarByUserName
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.ShareMsg
import com.ixsavo.module_base.data.ShareMsgData
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.SystemSettingEntity
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.data.VersionnReq
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.ListMessageDataUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.network.stateCallback.UpdateHomeUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds one LiveData per kind of result as public vars that a view observes;
 * getBatchUserAvatarByUserName is the one method that answers through a lambda instead.
 */
class RequestHomeViewModel : BaseViewModel() {
    /**
     * Holds the last error text posted by getRobotByAccount or getRobotShareList_2. A non-200
     * response whose localizedMsg equals this text posts no error state and goes on to the data
     * checks. Any 200 response from either call clears it. Example: error "A" is posted, a second
     * "A" is not posted as an error, and after a 200 the next "A" is posted again. Because both
     * calls share this field, an error text already shown by one is not posted again by the other.
     */
    private var displayingMessage: String? = null

    //home数据
    var homeDataState: MutableLiveData<ListDataUiState<DeviceBinded>> = MutableLiveData()

    //分享消息数据
    var robotShareList: MutableLiveData<ListDataUiState<ShareMsgData>> =
        MutableLiveData()

    // 显示分享的用户头像
    var byotherName: MutableLiveData<ListMessageDataUiState<BatchUserAvatarBean>> =
        MutableLiveData()

    //处理同意邀请分享响应数据状态
    var confirmShare: MutableLiveData<Boolean> = MutableLiveData()

    //同步信息数据状态
    var synchronizeAppInfoDataState: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData()

    //获取系统设置值
    var systemSettingCallback: MutableLiveData<UpdateHomeUiState<SystemSettingListEntity>> =
        MutableLiveData()

    //检查版本接口
    var checkVersionCallBack: MutableLiveData<UpdateUiState<ZbVersion>> = MutableLiveData()

    //=================================================================
    // 与服务器交互底层代码
    //=================================================================
    fun getRobotByAccount(
        isRefresh: Boolean,
        isBind: Boolean = false
    ) {
        val map: Map<String, Any?> = HashMap()
        // Asks for page 1 with 20 entries per page. The page number is fixed and the posted state
        // sets hasMore to false, so the list never holds more than the first page the server
        // returns.
        val ioTRequest = IoTRequestBuilder()
            .setPath("/uc/listBindingByAccount")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .setAuthType("iotAuth")
            .addParam("pageNo", 1)
            .addParam("pageSize", 20)
            .setParams(map).build()
        // A new factory and client are obtained for each call, and the callback below is the only
        // path by which a result reaches homeDataState.
        IoTAPIClientFactory().getClient()
            .send(ioTRequest, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, ioTApiClientException: Exception?) {
                    if ("request auth error." == ioTApiClientException?.message) {
                    }
                    // A transport or SDK failure posts an empty, unsuccessful list, and isBind is
                    // passed through unchanged so the state records which kind of call produced
                    // it.
                    val uiState =
                        ListDataUiState<DeviceBinded>(
                            isSuccess = false,
                            isFirstEmpty = false,
                            listData = ArrayList<DeviceBinded>(),
                            isBind = isBind
                        )
                    // LiveData.value may only be set on the main thread. viewModelScope runs on
                    // the main dispatcher, so the write is moved there from the SDK callback, and
                    // once the ViewModel is cleared the cancelled scope skips it.
                    viewModelScope.launch {
                        homeDataState.value = uiState
                    }
                }

                override fun onResponse(ioTRequest: IoTRequest, ioTResponse: IoTResponse) {
                    // 接口请求成功处理显示返回的数据或者错误信息
                    if (ioTResponse.code != 200 && displayingMessage != ioTResponse.localizedMsg) {
                        displayingMessage = ioTResponse.localizedMsg
                        val uiState =
                            ListDataUiState<DeviceBinded>(
                                isSuccess = false,
                                errMessage = displayingMessage ?: "",
                                isFirstEmpty = false,
                                listData = ArrayList<DeviceBinded>(),
                                isBind = isBind,
                                code = ioTResponse.code
                            )
                        viewModelScope.launch {
                            homeDataState.value = uiState
                        }
                        return
                    }
                    // Clearing the stored text on success lets the same error message be posted
                    // again on a later failure.
                    if (ioTResponse.code == 200) {
                        displayingMessage = null
                    }
                    // Data that is not a JSONObject, null included, ends the callback without
                    // posting anything, so homeDataState keeps its previous value.
                    if (ioTResponse.data !is JSONObject) {
                        return
                    }
                    try {
                        // The device list is expected under the "data" key. A missing key or bad
                        // JSON throws, and the exception is caught below, which posts an empty,
                        // unsuccessful list.
                        val jsonArray = (ioTResponse.data as JSONObject).getJSONArray("data")
                        // The TypeToken keeps the element type DeviceBinded at runtime, which a
                        // plain List class would lose to erasure, so Gson builds DeviceBinded
                        // objects rather than maps.
                        val user: MutableList<DeviceBinded> =
                            Gson().fromJson(
                                jsonArray.toString(),
                                object :
                                    TypeToken<MutableList<DeviceBinded>>() {}.type
                            )


                        // isFirstEmpty is set only for an empty refresh. Example: isRefresh true
                        // with 0 devices gives isEmpty and isFirstEmpty both true. isRefresh false
                        // with 0 devices gives isEmpty true and isFirstEmpty false. 3 devices give
                        // both false.
                        val uiState =
                            ListDataUiState<DeviceBinded>(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = user.isEmpty(),
                                hasMore = false,
                                isFirstEmpty = isRefresh && user.isEmpty(),
                                listData = user,
                                isBind = isBind
                            )
                        viewModelScope.launch {
                            homeDataState.value = uiState
                        }
                    } catch (e: Exception) {
                        // A parse failure posts an empty, unsuccessful list, so observers get an
                        // error state for it.
                        e.printStackTrace()
                        val uiState =
                            ListDataUiState<DeviceBinded>(
                                isSuccess = false,
                                isFirstEmpty = false,
                                listData = ArrayList<DeviceBinded>(),
                                isBind = isBind
                            )
                        viewModelScope.launch {
                            homeDataState.value = uiState
                        }
                    }
                }
            })
    }

    /**
     * 获取机器人分享列表
     */
    fun getRobotShareList_2() {
        // Asks for page 1 of 30 notices, grouped by batch and limited to the product key read from
        // MqttConfigure. As with the device list, only that first page is requested.
        val ioTRequest = IoTRequestBuilder()
            .setPath("/uc/getShareNoticeList")
            .setAuthType("iotAuth")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.8")
            .addParam("pageNo", 1)
            .addParam("pageSize", 30)
            .addParam("groupBy", "BATCH")
            .addParam("productKey", MqttConfigure.productKey)
            .build()
        IoTAPIClientFactory().getClient().send(ioTRequest, object : IoTCallback {
            override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                if ("request auth error." == e?.message) {
                }
                // The failure state here carries no isBind or code, unlike the device-list
                // version.
                val uiState =
                    ListDataUiState<ShareMsgData>(
                        isSuccess = false,
                        isFirstEmpty = false,
                        listData = ArrayList<ShareMsgData>()
                    )
                viewModelScope.launch {
                    robotShareList.value = uiState
                }
            }

            override fun onResponse(ioTRequest: IoTRequest, ioTResponse: IoTResponse) {
                // As in getRobotByAccount, the method returns after this block, so a success
                // state never follows the error state.
                if (ioTResponse.code != 200 && displayingMessage != ioTResponse.localizedMsg) {
                    displayingMessage = ioTResponse.localizedMsg
                    val uiState =
                        ListDataUiState<ShareMsgData>(
                            isSuccess = false,
                            errMessage = displayingMessage ?: "",
                            isFirstEmpty = false,
                            listData = ArrayList<ShareMsgData>()
                        )
                    viewModelScope.launch {
                        robotShareList.value = uiState
                    }
                    return
                }
                if (ioTResponse.code == 200) {
                    displayingMessage = null
                }
                if (ioTResponse.data !is JSONObject) {
                    return
                }
                try {
                    // The whole data object is read as a ShareMsg, and its data field is the
                    // notice list. isEmpty is true for a null or empty list, while isRefresh and
                    // isFirstEmpty are always false here.
                    val bean =
                        Gson().fromJson(ioTResponse.data.toString(), ShareMsg::class.java)
                    val data: List<ShareMsgData>? = bean?.data
                    val uiState =
                        ListDataUiState<ShareMsgData>(
                            isSuccess = true,
                            isRefresh = false,
                            isEmpty = data == null || data.isEmpty(),
                            hasMore = false,
                            isFirstEmpty = false,
                            listData = bean.data
                        )
                    viewModelScope.launch {
                        robotShareList.value = uiState
                    }
                } catch (e: Exception) {
                    // Unlike getRobotByAccount, a parse failure here only prints the stack trace
                    // and posts no state, so robotShareList keeps its previous value.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 通过userName获取headerImg回调过来
     */
    fun getBatchUserAvatarByUserName(
        userListName: ArrayList<String>,
        callback: (ListMessageDataUiState<BatchUserAvatarBean>) -> Unit
    ) {
        // The token and user id from getUserToken and getUserId are sent together with the
        // requested names in one body.
        val userToken = getUserToken()
        val userId = getUserId()
        val batchUserAvatarByUserName =
            BatchUserAvatarByUserName(userToken, userId, userListName)
        // The second lambda receives the response payload and the third receives an error object
        // whose errorMsg is read. The final false is passed to the helper as given.
        request(
            { apiService.getBatchUserAvatarByUserName(batchUserAvatarByUserName) },//请求体
            { resultState ->

                val listMessageDataUiState =
                    ListMessageDataUiState<BatchUserAvatarBean>(
                        isSuccess = true,
                        errMessage = "",
                        isFirstEmpty = false,
                        listData = resultState
                    )
                // Results go only to the caller's lambda and never to byotherName, so two lookups
                // in flight each get their own answer.
                callback(listMessageDataUiState)
            },
            {
                // On error the lambda still receives a state, holding an empty list and the error
                // text, so the caller is answered on both outcomes.
                val listMessageDataUiState =
                    ListMessageDataUiState<BatchUserAvatarBean>(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isFirstEmpty = false,
                        listData = emptyList<BatchUserAvatarBean>()
                    )
                callback(listMessageDataUiState)
            },
            false
        )
    }

    /**
     * 通过userName获取headerImg
     */
    fun getBatchUserAvatarByOtherName(
        userListName: ArrayList<String>
    ) {
        // Sends the same request as getBatchUserAvatarByUserName but sets the result on
        // byotherName. With two lookups in flight, the one answered last is the value observers
        // keep.
        val userToken = getUserToken()
        val userId = getUserId()
        val batchUserAvatarByUserName =
            BatchUserAvatarByUserName(userToken, userId, userListName)
        request(
            { apiService.getBatchUserAvatarByUserName(batchUserAvatarByUserName) },//请求体
            { resultState ->

                val listMessageDataUiState =
                    ListMessageDataUiState<BatchUserAvatarBean>(
                        isSuccess = true,
                        errMessage = "",
                        isFirstEmpty = false,
                        listData = resultState
                    )
                byotherName.value = listMessageDataUiState
            },
            {
                val listMessageDataUiState =
                    ListMessageDataUiState<BatchUserAvatarBean>(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isFirstEmpty = false,
                        listData = emptyList<BatchUserAvatarBean>()
                    )
                byotherName.value = listMessageDataUiState
            },
            false
        )
    }

    /**
     * 处理同意邀请分享
     */
    fun confirmShare(
        agree: Int,
        list: List<String>,
        batchId: String
    ) {
        // Uses API version 1.0.7, while both list calls use 1.0.8. The agree value, the record ids
        // and the batch id are sent as given, and an empty list is sent as it is.
        val ioTRequest = IoTRequestBuilder()
            .setPath("/uc/confirmShare")
            .setAuthType("iotAuth")
            .setScheme(Scheme.HTTPS)
            .setApiVersion("1.0.7")
            .addParam("agree", agree)
            .addParam("recordIdList", list)
            .addParam("batchId", batchId)
            .build()
        IoTAPIClientFactory().getClient().send(ioTRequest, object : IoTCallback {
            override fun onFailure(ioTRequest: IoTRequest?, e: Exception?) {
                viewModelScope.launch {
                    confirmShare.value = false
                }
            }

            override fun onResponse(ioTRequest: IoTRequest, ioTResponse: IoTResponse) {
                viewModelScope.launch {
                    // The value is true only for code 200. Any other code and any failure give
                    // false, so observers get a single Boolean with no error text or code.
                    confirmShare.value = ioTResponse.code == 200
                }
            }
        })
    }

    /**
     * 获取系统设置值
     */
    fun getSystemSettingData(iotId: String?, appVersion: String) {
        // iotId may be null and is copied into both the success state and the failure state, so
        // each posted value records which device, if any, it answers.
        val token = getUserToken()
        val userId = getUserId()
        val systemSettingEntity = SystemSettingEntity(userId, token, appVersion, iotId)
        // Passes only three arguments to request, while the other request calls in the class add
        // false as a fourth.
        request(
            { apiService.getSystemSetting(systemSettingEntity) },//请求体
            { resultState ->
                val updateHomeUiState =
                    UpdateHomeUiState(true, resultState, iotId = iotId)
                systemSettingCallback.value = updateHomeUiState
            },     //请求成功
            {
                val updateHomeUiState =
                    UpdateHomeUiState<SystemSettingListEntity>(false, errorMsg = it.errorMsg, iotId = iotId)
                systemSettingCallback.value = updateHomeUiState
            }     //请求失败
        )
    }

    /**
     * 同步信息功能
     */
    fun synchronizeAppInfo(synchronizeAppInfoReq: SynchronizeAppInfoReq) {
        // Uses requestNoCheck where the other apiService calls use request. On success, the code,
        // message, language and data are copied from the response into a new ApiResponse<Any>.
        requestNoCheck(
            { apiService.synchronizeAppInfo(synchronizeAppInfoReq) },//请求体
            { resultState ->

                val apiResponse =
                    ApiResponse<Any>(
                        resultState.code,
                        resultState.message,
                        resultState.language,
                        resultState.data
                    )
                synchronizeAppInfoDataState.value = apiResponse

            },
            {
                // On failure, a fixed ApiResponse with code 201, an empty message, and null
                // language and data is posted. The error object itself is not read.
                val apiResponse =
                    ApiResponse<Any>(
                        201,
                        "",
                        null,
                        null
                    )

                synchronizeAppInfoDataState.value = apiResponse
            },
            false
        )
    }

    /**
     * 检查版本接口
     */
    fun checkVersion() {
        // VersionnReq is built with no arguments, so the body holds only that class's own default
        // values. The result or the error text goes to checkVersionCallBack.
        val versionnReq = VersionnReq()
        request(
            { apiService.getVersion(versionnReq) },//请求体
            { resultState ->

                val updateUiState =
                    UpdateUiState<ZbVersion>(true, resultState)
                checkVersionCallBack.value = updateUiState

            },
            {
                val updateUiState =
                    UpdateUiState<ZbVersion>(false, errorMsg = it.errorMsg)
                checkVersionCallBack.value = updateUiState
            },
            false
        )
    }

}
