/*
 * Loads robot error data and in-app messages and posts each result to a LiveData as a success or
 * failure state, tagged with the device iotId where one is given. getMsgList starts two concurrent
 * fetches: a server map from error code to description, and the device's push messages from the
 * last seven days. It then copies descriptions onto messages by code and drops any message left
 * without one. awaitGetMsgDescribe and awaitGetSystemMsg turn callback APIs into suspend
 * functions, and getRobotLatestErrorMsg reuses the push-message fetch, limited to robot errors.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.GetErrorReq
import com.ixsavo.module_base.data.GetMsgReq
import com.ixsavo.module_base.data.MsgDetailsBean
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.MsgItemContent
import com.ixsavo.module_base.data.SystemSettingEntity
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateHomeUiState
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MessageViewModel : BaseViewModel() {

    /**
     * 根据错误码模糊查询
     */
    var robotErrorRecordCallBack: MutableLiveData<UpdateUiState<MsgErrorDetail>> = MutableLiveData()

    /**
     * Each state carries the iotId it was requested for, so an observer can match the result to
     * its device.
     */
    var systemSettingCallback: MutableLiveData<UpdateHomeUiState<SystemSettingListEntity>> = MutableLiveData()

    /**
     * 获取消息列表(描述 + 时间戳)
     */
    var msgListCallback: MutableLiveData<UpdateHomeUiState<List<MsgDetailsBean>>> = MutableLiveData()

    /**
     * 获取机器人最近一条报错信息
     */
    var robotLatestErrorCallback: MutableLiveData<UpdateHomeUiState<Int>> = MutableLiveData()

    /**
     * 根据错误码模糊查询
     */
    fun getWorkStationMotorState(data: GetErrorReq) {
        // On success the whole response becomes the state's data; on failure only the error
        // message is kept.
        request({ apiService.getErrorRecord(data) }, { response ->
            robotErrorRecordCallBack.value = UpdateUiState(true, response)
        }, { error ->
            robotErrorRecordCallBack.value = UpdateUiState(false, errorMsg = error.errorMsg)
        }, false)
    }

    fun getSystemSettingData(
        iotId: String?,
        appVersion: String,
    ) {
        // Token and user id are read at call time, so each call sends the current login values.
        val token = getUserToken()
        val userId = getUserId()

        // iotId may be null and is passed through unchanged, both in the request body and in the
        // resulting state.
        val data = SystemSettingEntity(userId, token, appVersion, iotId)
        // The trailing comma leaves the fourth argument of request at its default, unlike the
        // other calls here, which pass false.
        request({ apiService.getSystemSetting(data) }, { response->
            systemSettingCallback.value = UpdateHomeUiState(true, response, iotId = iotId)
        }, { error->
            systemSettingCallback.value = UpdateHomeUiState(false, errorMsg = error.errorMsg, iotId = iotId)
        }, )
    }

    fun getMsgList(deviceBinded: DeviceBinded?, isOnlyRobotError: Boolean) {

        val token = getUserToken()
        val userId = getUserId()
        // A null deviceBinded still builds a request, with a null productKey.
        val getMsgReq = GetMsgReq(deviceBinded?.productKey, userId, token)


        // Work runs on IO, but LiveData.value must be set on the main thread, so every write below
        // is wrapped in withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 获取消息描述
                val job1 = viewModelScope.async(Dispatchers.IO) {
                    awaitGetMsgDescribe(getMsgReq)
                }
                // 获取消息概要
                val job2 = viewModelScope.async(Dispatchers.IO) {
                    awaitGetSystemMsg(deviceBinded?.iotId, deviceBinded?.bindTime, isOnlyRobotError)
                }

                val msgDescribe = job1.await()
                val msgContentList = job2.await()

                // 遍历消息概要,查询message
                for (item in msgContentList) {
                    val code = item.code
                    // key.toInt() throws on a non-numeric key, which fails the whole list through
                    // the catch. Example: code 12 with map {"12": "X"} sets the title to "X". If
                    // two keys parse to the same number, the one visited last wins.
                    for ((key, value) in msgDescribe) {
                        if (code == key.toInt()) {
                            item.title = value
                        }
                    }
                }
                // 过滤掉没有设备概述的报错记录
                val result = msgContentList.filter {
                    // Messages start with an empty title, so any code with no matching key is
                    // dropped here.
                    !it.title.isNullOrEmpty()
                }
                withContext(Dispatchers.Main) {
                    msgListCallback.value =
                        UpdateHomeUiState(true, result, iotId = deviceBinded?.iotId)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // e.toString() includes the exception class name as well as its message.
                    msgListCallback.value = UpdateHomeUiState(false, errorMsg = e.toString(), iotId = deviceBinded?.iotId)
                }
            }
        }
    }

    /**
     * Bridges the callback-based request into a suspend call: the map is returned at the await
     * point, and an error is thrown there instead.
     */
    suspend fun awaitGetMsgDescribe(data: GetMsgReq): Map<String, String> {
        return suspendCoroutine { continuation ->
            request({ apiService.getAllErrorMap(data) }, { response ->
                continuation.resume(response!!)
            }, { error ->
                continuation.resumeWithException(error)
            }, false)
        }
    }

    /**
     * 查询最近7天的推送消息
     */
    suspend fun awaitGetSystemMsg(iotId: String?, deviceBindTime: Long?, isOnlyRobotError: Boolean): List<MsgDetailsBean> {
        // Every path inside the callback resumes the continuation exactly once; otherwise the
        // caller's await would never return.
        return suspendCoroutine { continuation ->

            val msgList = ArrayList<MsgDetailsBean>()

            val endTime = System.currentTimeMillis()
            // The window is the last 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms up to now.
            val start = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
            IPCManager.getInstance().getDevice(iotId)
                .getPushMessageTimeS01(start, endTime, 30,
                    object : IoTCallback {
                        override fun onResponse(ioRequest: IoTRequest?, ioResponse: IoTResponse?) {
                            // Only a code of 200 with non-null data is parsed; anything else fails
                            // with the response message.
                            if (ioResponse?.code == 200 && ioResponse.data != null) {
                                val json = ioResponse.data.toString()
                                val data =
                                    JSONObject.parseObject(json)

                                // A missing or empty "items" array skips the loop and resumes with
                                // an empty list, not an error.
                                if (data.containsKey("items")) {
                                    val itemsJSONArray: JSONArray? = data.getJSONArray("items")
                                    if (itemsJSONArray != null && itemsJSONArray.size > 0) {
                                        for (i in 0 until itemsJSONArray.size) {
                                            val jsonObj = itemsJSONArray.getJSONObject(i)
                                            if (jsonObj.containsKey("timestamp")) {
                                                val timestamp: Long = jsonObj.getLong("timestamp")
                                                //只保留设备绑定之后的消息
                                                if (timestamp > (deviceBindTime ?: 0L)) {
                                                    // Removes literal \n and \t sequences, then every
                                                    // remaining backslash, then pairs of adjacent
                                                    // quotes. Example: "{\"type\":1,\"code\":5}" with
                                                    // its outer quotes becomes "{"type":1,"code":5}".
                                                    var decodedStr = jsonObj.getString("data")
                                                        .toString()
                                                        .replace("\\n", "")
                                                        .replace("\\t", "")
                                                        .replace("\\", "")
                                                        .replace("\"\"", "")

                                                    if (decodedStr.isNotEmpty()) {
                                                        // Drops the first and last characters, which are the
                                                        // outer quotes left by the step above, so the
                                                        // example becomes {"type":1,"code":5}.
                                                        decodedStr = decodedStr.substring(
                                                            1,
                                                            decodedStr.length - 1
                                                        )
                                                        val msgObj = GsonWrapper.fromJson(
                                                            decodedStr,
                                                            MsgItemContent::class.java
                                                        )
                                                        // Data that fails to parse into MsgItemContent gives
                                                        // null, and that item is skipped without failing the
                                                        // list.
                                                        if (msgObj != null) {
                                                            // With the flag set, only type 1 entries are kept;
                                                            // otherwise every type is kept. Titles stay empty
                                                            // until getMsgList fills them.
                                                            if (isOnlyRobotError) {
                                                                // 只需要机器人报错
                                                                if (msgObj.type == 1) {
                                                                    //错误的时间戳，以毫秒为单位
                                                                    val bean = MsgDetailsBean(timestamp, msgObj.code, "")
                                                                    msgList.add(bean)
                                                                }
                                                            } else {
                                                                //错误的时间戳，以毫秒为单位
                                                                val bean = MsgDetailsBean(timestamp, msgObj.code, "")
                                                                msgList.add(bean)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The list keeps the order in which the device returned the items.
                                continuation.resume(msgList)

                            } else {
                                continuation.resumeWithException(Exception(ioResponse!!.message))
                            }
                        }

                        override fun onFailure(ioRequest: IoTRequest?, e: java.lang.Exception?) {
                            continuation.resumeWithException(e!!)
                        }

                    }, )
        }
    }

    /**
     * Treats the first message of the error-only list as the latest, so it relies on the order the
     * device returns. Code 0, an empty list and a failed fetch all post false with 0, so an
     * observer cannot tell them apart.
     */
    fun getRobotLatestErrorMsg(deviceBinded: DeviceBinded?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 获取消息概要
                val job1 = viewModelScope.async(Dispatchers.IO) {
                    awaitGetSystemMsg(deviceBinded?.iotId, deviceBinded?.bindTime, true)
                }
                val msgList = job1.await()
                withContext(Dispatchers.Main) {
                    if (msgList.isNotEmpty() && msgList[0].code != 0) {
                        robotLatestErrorCallback.value = UpdateHomeUiState(true, msgList[0].code, iotId = deviceBinded?.iotId)
                    } else {
                        //没有错误记录
                        robotLatestErrorCallback.value = UpdateHomeUiState(false, 0, iotId = deviceBinded?.iotId)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    robotLatestErrorCallback.value = UpdateHomeUiState(false, 0, iotId = deviceBinded?.iotId)
                }
            }
        }
    }
}
