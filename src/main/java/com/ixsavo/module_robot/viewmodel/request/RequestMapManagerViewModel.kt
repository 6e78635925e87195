/*
 * Sends map commands to a robot device through IPCManager and reports each outcome either through
 * the LiveData fields or through a caller's lambda. Most methods build an InvokeServiceRequest
 * with identifier "MapOperate", an "operate" verb and a Gson-serialized bean under "extra", then
 * call invokeService on the device looked up by iotId. A reply counts as success only when it
 * carries a code of 200; a failed call, a null reply or any other code becomes a failure value.
 * deleteMap chooses between the device's own local-delete call and the MapOperate delete request.
 */
package com.ixsavo.module_robot.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.alapi.bean.LoadMapBean
import com.ixsavo.module_base.alapi.bean.LoadSaveMapBean
import com.ixsavo.module_base.alapi.bean.MapNameInfo
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.network.stateCallback.UpdateMapState
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//地图管理
class RequestMapManagerViewModel : BaseViewModel() {

    //设置地图
    val setMapDataCallback: MutableLiveData<UpdateMapState> = MutableLiveData()

    //保存地图
    val saveMapDataCallback: MutableLiveData<UpdateMapState> = MutableLiveData()

    //设置地图名
    val mapNameCallback: MutableLiveData<Boolean> = MutableLiveData()

    //删除地图回调
    val normalDeleteMapCallback: MutableLiveData<Boolean> = MutableLiveData()

    //设置地图
    fun setMapData(
        iotId: String?,
        mapId: Int,
        type: Int?,
    ) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        // The args map holds only strings, so the bean travels as a JSON string nested inside args
        // rather than as a nested object.
        val map1 = HashMap<String, String>()
        map1.put("operate", "setMap")
        val loadSaveMapBean = LoadMapBean("local", mapId)
        Gson().toJson(loadSaveMapBean).also { map1.put("extra", it) }
        request.args = map1
        // Three routes lead to the same failure state: the call itself fails, the reply is null,
        // or the reply's code is missing or not 200.
        IPCManager.getInstance().getDevice(iotId).invokeService(request) { isSuccess, any ->
            if (isSuccess) {
                if (any != null) {
                    // The raw reply is turned into text and parsed with fastjson; getInteger gives
                    // null when there is no "code" key, which the next check treats as failure.
                    val jsonObject = JSON.parseObject(any.toString())
                    val code = jsonObject.getInteger("code")
                    // For example, {"code":200} reaches the success branch, while {"code":500} or
                    // {} both post a failure with the error text.
                    if (code == null || code != 200) {
                        setMapDataCallback.value = UpdateMapState(
                            false, type, false,
                            ELContext.getContext()
                                .getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                        )
                    } else {
                        // type is echoed back unchanged so an observer can match the result to its
                        // request; the third field is fixed to false here, unlike saveLocalMap.
                        setMapDataCallback.value = UpdateMapState(true, type, false)
                    }
                } else {
                    setMapDataCallback.value = UpdateMapState(
                        false, type, false,
                        ELContext.getContext()
                            .getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                    )
                }
            } else {
                setMapDataCallback.value = UpdateMapState(
                    false, type, false,
                    ELContext.getContext()
                        .getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                )
            }
        }
    }

    // 保存本地地图
    fun saveLocalMap(iotId: String?, type: Int, isSet: Boolean) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        val map1 = HashMap<String, String>()
        map1.put("operate", "save")
        val loadSaveMapBean = LoadSaveMapBean("local")
        Gson().toJson(loadSaveMapBean).also { map1.put("extra", it) }
        request.args = map1
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(request, AliDefaultIPanelEntity2CallBack(false) { _, response ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (response != null && response.code == 200) {
                        // isSet is passed through untouched, so the observer can decide what to do
                        // once the save has finished.
                        saveMapDataCallback.value = UpdateMapState(true, type, isSet)
                    } else {
                        saveMapDataCallback.value = UpdateMapState(
                            false, type, isSet,
                            ELContext.getContext()
                                .getString(R.string.resource_47dc902ecb1c40e42cff4fb0c71ed248)
                        )
                    }
                }
            })
    }

    /**
     * Sends the map id and new name as a MapNameInfo bean; mapNameCallback gets true only when the
     * parsed reply has code 200.
     */
    fun setMapNameInfo(iotId: String?, mapId: Int, name: String) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        val map1 = HashMap<String, String>()
        map1.put("operate", "setMapInfo")
        val mapNameInfo = MapNameInfo(mapId, name)
        Gson().toJson(mapNameInfo).also { map1.put("extra", it) }
        request.args = map1
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(request) { isSuccess, any ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (isSuccess) {
                        if (any != null) {
                            val jsonObject = JSON.parseObject(any.toString())
                            val code = jsonObject.getInteger("code")
                            // A missing code gives false, and so does any code other than 200,
                            // such as 201.
                            mapNameCallback.value = code != null && code == 200
                        }else {
                            mapNameCallback.value = false
                        }
                    }else {
                        mapNameCallback.value = false
                    }
                }
            }
    }

    /**
     * A local delete ignores mapId. A cloud delete passes no nextStep, so its result always lands
     * in normalDeleteMapCallback.
     */
    fun deleteMap(iotId: String?, mapId: Int?, isLocalMap: Boolean) {
        if (isLocalMap) {
            deleteLocalMap(iotId)
        } else {
            deleteCloudMap(iotId, mapId)
        }
    }

    /**
     * 删除本地地图
     * @param iotId String
     */
    fun deleteLocalMap(
        iotId: String?
    ) {
        tag("基本指令", "删除地图")
        // This device call takes no map id, and its result shares normalDeleteMapCallback with the
        // cloud path, so observers cannot tell which delete produced a given value.
        IPCManager.getInstance().getDevice(iotId)
            .deleteLocalMap(AliDefault2Callback(
                callback = { _, response ->
                    viewModelScope.launch(Dispatchers.Main) {
                        normalDeleteMapCallback.value = response != null && response.code == 200
                    }
                }
            ))
    }

    /**
     * When nextStep is given, it replaces the true success signal, but a failure still posts false
     * to normalDeleteMapCallback.
     */
    fun deleteCloudMap(iotId: String?, mapId: Int?, nextStep: (() -> Unit)? = null) {
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        val map1 = HashMap<String, String>()
        map1.put("operate", "delete")
        val loadSaveMapBean = LoadMapBean("local", mapId)
        Gson().toJson(loadSaveMapBean).also { map1.put("extra", it) }
        request.args = map1
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(request, AliDefaultIPanelEntity2CallBack(false) { _, response ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (response != null && response.code == 200) {
                        // Callers that chain work after the delete pass nextStep; it runs on the
                        // main thread inside the launched coroutine.
                        if (nextStep == null) {
                            normalDeleteMapCallback.value = true
                        } else {
                            nextStep.invoke()
                        }
                    } else {
                        normalDeleteMapCallback.value = false
                    }
                }
            })
    }

    //加载地图
    fun loadCloudMap(iotId: String?, mapId: Int?, callback: (Boolean) -> Unit) {
        // Builds the same setMap request as setMapData, but hands the result to the caller's
        // lambda instead of a LiveData.
        val request = InvokeServiceRequest()
        request.identifier = "MapOperate"
        request.iotId = iotId
        val map1 = HashMap<String, String>()
        map1.put("operate", "setMap")
        val loadSaveMapBean = LoadMapBean("local", mapId)
        Gson().toJson(loadSaveMapBean).also { map1.put("extra", it) }
        request.args = map1
        // The lambda is invoked directly inside the wrapper's callback, without switching to the
        // main thread, with true only for a non-null response whose code is 200.
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(request, AliDefaultIPanelEntity2CallBack(false) { _, response ->
                callback.invoke(response != null && response.code == 200)
            })
    }
}
