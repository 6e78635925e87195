/*
 * Sends commands to a cleaning robot through IPCManager device handles and fetches support data
 * (NPS survey, error details, system settings, OTA availability, click records) through
 * apiService, publishing results into MutableLiveData fields the UI observes. Server calls go
 * through the request helper with a success lambda and a failure lambda, and each wraps its result
 * in UpdateUiState with a success flag. Device calls take AliDefault2Callback lambdas that treat
 * output.code == 200 as success. The fast-map countdown ties periodTask, checkSubModeForFastMap
 * and changeStop together, and fastMapCountDownJob is the state shared by startFastMapCountDown
 * and stopFastMapCountDown.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.data.ClickRecord
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.GetErrorReq
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.NPS
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.OtaVersionEntity
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.data.SubmitNPSEntity
import com.ixsavo.module_base.data.SystemSettingEntity
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.ext.periodTask
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RequestRobotDetailsViewModel : BaseViewModel() {
    var baseErrorMsgRecord = MutableLiveData<UpdateUiState<MsgErrorDetail>>()
    var npsCallBack = MutableLiveData<UpdateUiState<NPSEntity>>()
    var npsSubmitCallBack = MutableLiveData<UpdateUiState<SubmitNPSEntity>>()
    var startCleanCallback = MutableLiveData<Boolean>()
    var messageErrorCallback = MutableLiveData<UpdateUiState<MsgErrorDetail>>()
    var noticeStationUpgradeCallback = MutableLiveData<Boolean>()
    var otaVersionCallback = MutableLiveData<UpdateUiState<Boolean>>()
    var systemSettingCallback = MutableLiveData<UpdateUiState<SystemSettingListEntity>>()
    var recordExceptionClickedCallback = MutableLiveData<UpdateUiState<ClickRecord>>()
    /**
     * Null until the first countdown starts; cancelling leaves the cancelled job here rather than
     * resetting it to null.
     */
    private var fastMapCountDownJob: Job? = null
    /**
     * Used both as the tick count given to periodTask and as the tick value that marks the last
     * tick, so changing it moves both together.
     */
    private val fastMapCountTimes = 10

    /**
     * Sends start_clean to the device. The argument map is built unless isWorking is null, and the
     * first call sends it only when isWorking is false; otherwise that call sends an empty map.
     */
    fun startCleanInvokeRequest(
        iotId: String?,
        selectType: Int,
        mapId: Int?,
        sweepArrayList: ArrayList<SweepArea>?,
        sortAutoIds: ArrayList<Int>?,
        isWorking: Boolean?,
    ) {
        tag("基本指令", "开始清洁")
        //iot接口数据
        val map = hashMapOf<String, Any?>()
        // With isWorking null the map stays empty, and the send below also picks the empty map, so
        // null always sends no arguments.
        if (isWorking != null) {
            // A selectType other than 1, 2 or 3 matches no branch and leaves the map empty.
            when (selectType) {
                1 -> {
                    //全局清洁
                    map["StartMode"] = 0
                    map["RegionId"] = mutableListOf(-1, -3)
                    map["ExtraAreas"] = listOf<Any>()
                    map["MapId"] = mapId
                }

                2 -> {
                    //自动区域清洁
                    map["StartMode"] = 3
                    // sortAutoIds may be null, in which case the key is still present with a null
                    // value.
                    map["SegmentId"] = sortAutoIds
                    map["RegionId"] = mutableListOf(0, -3)
                    map["ExtraAreas"] = listOf<Any>()
                    map["MapId"] = mapId
                }

                3 -> {
                    //框选区域清洁
                    map["StartMode"] = 3
                    map["RegionId"] = mutableListOf(-3)
                    val databaseName = arrayListOf<String>()
                    val mapInfoList: MutableList<SweepArea> = mutableListOf()
                    // A null sweepArrayList yields an empty ExtraAreas list rather than a missing
                    // key.
                    mapInfoList.addAll(sweepArrayList ?: listOf())
                    mapInfoList.forEach {
                        // mapInfoList holds the caller's own SweepArea objects, so this clears
                        // pointArrayList and path on the caller's list too, and they stay null
                        // after the call.
                        it.pointArrayList = null
                        it.path = null
                    }
                    // Each area becomes its own JSON string, so ExtraAreas is a list of strings,
                    // not a list of nested objects.
                    mapInfoList.forEach { databaseName.add(BaseJsonParseUtils.mGson.toJson(it)) }
                    map["ExtraAreas"] = databaseName
                    map["MapId"] = mapId
                }
            }
        }

        // With isWorking true the first call sends an empty map and only the retry below sends the
        // built one.
        IPCManager.getInstance().getDevice(iotId)
            .startClean(
                isWorking,
                if (isWorking == false) map else hashMapOf<String, Any?>(),
                AliDefault2Callback(false, { errorModel, output ->
                    tag(
                        "基本指令",
                        if (output != null && output.code == 200) "开始清洁启动成功" else "开始清洁启动失败"
                    )
                    // The retry reuses the map built above, which is filled on this path because
                    // isWorking is not null.
                    if (isWorking == true) {
                        output?.let {
                            // The whole output object is turned back into JSON text so the check
                            // can find the field without knowing where it sits in the structure.
                            val toJson = Gson().toJson(it)
                            // A plain substring test on Gson's compact output, which has no space
                            // after the colon, so "ExeResult":1 matches wherever that key appears
                            // with a value starting with 1.
                            if (toJson.contains("\"ExeResult\":1")) {
                                //ExeResult 为 1 时，以非工作状态再次调用 start_clean
                                IPCManager.getInstance().getDevice(iotId)
                                    .startClean(
                                        false, map, AliDefault2Callback(
                                            false,
                                            { errorModel, output ->
                                                tag(
                                                    "基本指令",
                                                    if (output != null && output.code == 200) "开始清洁启动成功2" else "开始清洁启动失败2"
                                                )
                                            }
                                        )
                                    )
                            }
                        }
                    }
                })
            )
    }

    fun getNps() {
        val data = NPS(userToken, userId)
        // Success is published only when the response data is not null, so an empty success leaves
        // npsCallBack unchanged; failure is always published.
        request({ apiService.requestGetNps(data) }, {
            val updateUiState = UpdateUiState(true, it)
            if (updateUiState.data != null) {
                npsCallBack.value = updateUiState
            }
        }, {
            val updateUiState = UpdateUiState<NPSEntity>(false, errorMsg = it.errorMsg)
            npsCallBack.value = updateUiState
        }
        , false)
    }

    /**
     * Returns the same LiveData it fills, so callers can observe either the return value or the
     * field; the value arrives after this returns.
     */
    fun submitNps(data: SubmitNPS): LiveData<UpdateUiState<SubmitNPSEntity>> {
        request({ apiService.submitNps(data) }, {
            val updateUiState = UpdateUiState(true, it)
            npsSubmitCallBack.value = updateUiState
        }, {
            val updateUiState = UpdateUiState<SubmitNPSEntity>(false, errorMsg = it.errorMsg)
            npsSubmitCallBack.value = updateUiState
        }
        , false)
        return npsSubmitCallBack
    }

    fun getBaseErrorDetails(errorTitle: String?, code: String?) {
        // The title wins when both are given: title "X" with code "E1" sends ("X", "", …), and
        // only a null or empty title sends the code.
        val getErrorReq = if (errorTitle.isNullOrEmpty()) {
            GetErrorReq("", code, userId, userToken)
        } else {
            GetErrorReq(errorTitle, "", userId, userToken)
        }
        request({ apiService.getErrorRecord(getErrorReq) }, {
            val updateUiState = UpdateUiState(true, it)
            baseErrorMsgRecord.value = updateUiState
        }, {
            val updateUiState = UpdateUiState<MsgErrorDetail>(false, errorMsg = it.errorMsg)
            baseErrorMsgRecord.value = updateUiState
        }
        , false)
    }

    /**
     * Builds the same request as getBaseErrorDetails but publishes to messageErrorCallback, so the
     * two results never overwrite each other.
     */
    fun getRobotErrorDetails(errorTitle: String?, code: String?) {
        val getErrorReq = if (errorTitle.isNullOrEmpty()) {
            GetErrorReq("", code, userId, userToken)
        } else {
            GetErrorReq(errorTitle, "", userId, userToken)
        }
        request({ apiService.getErrorRecord(getErrorReq) }, {
            val updateUiState = UpdateUiState(true, it)
            messageErrorCallback.value = updateUiState
        }, {
            val updateUiState = UpdateUiState<MsgErrorDetail>(false, errorMsg = it.errorMsg)
            messageErrorCallback.value = updateUiState
        }
        , false)
    }

    fun getSystemSettingData(iotId: String?, appVersion: String) {
        val entity = SystemSettingEntity(
            userId,
            userToken,
            appVersion,
            iotId
        )
        // Called without the trailing false the other requests pass, so the request helper's
        // default for that parameter applies here.
        request({
            apiService.getSystemSetting(entity)
        }, {
            systemSettingCallback.value = UpdateUiState(true, it)
        }, {
            systemSettingCallback.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    fun noticeStationUpgradeInvokeRequest(
        iotId: String?,
        args: HashMap<String, Any?>
    ) {
        // postValue is used because it may be called from any thread, unlike the value setter used
        // in the request lambdas.
        IPCManager.getInstance().getDevice(iotId)
            .noticeStationUpgrade(
                args, AliDefault2Callback(false, { errorModel, output ->
                    noticeStationUpgradeCallback.postValue(output != null && output.code == 200)
                })
            )
    }

    fun getOtaVersionForApp(
        deviceVersionName: String?,
        lampBoardVersionName: String?,
        stationVersionName: String?,
        customSn: String?
    ) {
        val getOtaVersionForApp = OtaVersionEntity(
            userId,
            userToken,
            deviceVersionName,
            lampBoardVersionName,
            stationVersionName,
            customSn
        )
        // A null response still counts as a successful request, reported as no update available.
        request({ apiService.getOtaVersionForApp(getOtaVersionForApp) }, {
            if (it == null) {
                otaVersionCallback.value = UpdateUiState(true, false)
            } else {
                // True when any of the four station or lamp board fields is set; for example a
                // response with only rStationUrl gives true.
                otaVersionCallback.value = UpdateUiState(
                    true,
                    it.rStationVersion != null || it.rStationUrl != null || it.rLampBoardVersion != null || it.rLampBoardVersionUrl != null
                )
            }
        }, {
            // On failure the flag is false and the error message is carried along.
            otaVersionCallback.value = UpdateUiState(false, false, it.errorMsg)
        })
    }

    fun changeStop(iotId: String?) {
        tag("基本指令", "结束清洁")
        // The device's reply is ignored, so a failed stop leaves no trace here.
        IPCManager.getInstance().getDevice(iotId)
            .stopClean(
                AliDefault2Callback(false, { errorModel, output ->

                })
            )
    }

    fun keepAppstate(iotId: String?) {
        // The reply is ignored; this only sets AppState to 1 on the device.
        val params = hashMapOf<String, Any?>(
            "AppState" to 1
        )
        IPCManager.getInstance().getDevice(iotId)
            .setRobotProperties(params, AliDefault2Callback { errorModel, output -> })
    }

    fun isRecordExceptionClicked(data: ClickRecordReq) {
        request({ apiService.isRecordExceptionClicked(data) }, {
            val updateUiState = UpdateUiState(true, it)
            recordExceptionClickedCallback.value = updateUiState
        }, {
            val updateUiState = UpdateUiState<ClickRecord>(false, errorMsg = it.errorMsg)
            recordExceptionClickedCallback.value = updateUiState
        }
        , false)
    }

    /**
     * callback gets true only for code 200; a null output gives false because null == 200 is
     * false.
     */
    fun rotateMap(iotId: String?, angle: Float?, callback: (Boolean) -> Unit) {
        val request = InvokeServiceRequest().apply {
            identifier = "RotateMap"
            this.iotId = iotId
            setArgs(hashMapOf<String, Any?>().apply {
                put("angle", angle)
            })
        }
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(request, AliDefaultIPanelEntity2CallBack { errorModel, output ->
                //切换到主线程，控制视图的刷新
                viewModelScope.launch(Dispatchers.Main){
                    callback((output?.code == 200))
                }
            })
    }

    /**
     * A second call cancels the earlier job before starting a new one, so only the newest one
     * runs.
     */
    fun startFastMapCountDown(iotId: String, callbackFail: () -> Unit) {
        fastMapCountDownJob?.cancel()
        // Each tick asks the robot first; the failure path runs only on the tick whose value
        // equals fastMapCountTimes and only if mapping has still not started.
        fastMapCountDownJob = periodTask(1000, fastMapCountTimes) {
            if (checkSubModeForFastMap(iotId)) {
                // Cancels fastMapCountDownJob, which is this job unless a newer countdown has
                // replaced it, so later ticks never reach the failure path.
                stopFastMapCountDown()
            } else {
                if (it == fastMapCountTimes) {
                    //倒计时结束仍未进入建图子模式，结束清洁
                    changeStop(iotId)
                    //同时回调快速建图失败的ui提示
                    callbackFail()
                }
            }
        }
    }

    fun stopFastMapCountDown() {
        fastMapCountDownJob?.cancel()
    }

    /**
     * Every branch of the callback resumes exactly once: true only for a 200 reply whose subMode
     * is 7, false for any other reply or a null output.
     */
    suspend fun checkSubModeForFastMap(iotId: String?): Boolean = suspendCoroutine { c ->
        IPCManager.getInstance().getDevice(iotId).getRobotProperties(
            AliDefault2Callback { _, output ->
                if (output != null && 200 == output.code) {
                    // output.data is turned to text and parsed again into Data, so its string form
                    // must be valid JSON for this to succeed.
                    val data = BaseJsonParseUtils.mGson.fromJson(output.data.toString(), Data::class.java)
                    val getDeviceProperty = RobotAllStatus(output.code, data)
                    // A missing data or subMode makes the comparison false, so an incomplete reply
                    // counts as not mapping.
                    val model = getDeviceProperty.data?.subMode?.value == 7//建图进行中
                    if (model) {
                        c.resume(true)
                    } else {
                        c.resume(false)
                    }
                } else {
                    c.resume(false)
                }
            }
        )
    }
}
