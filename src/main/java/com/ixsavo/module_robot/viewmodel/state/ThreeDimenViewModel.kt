/*
 * Holds the robot's map, sweep areas and cleaning paths for a 3D view, and is fed in two ways.
 * getRobotProperties pulls a full property snapshot through IPCManager, and handleData packs it
 * into one ThreeDimensBean. eventRefreshUI takes pushed event beans and updates sweepMap,
 * sweepArea, hisPath and curPath separately. Both paths write the shared robotMap and mAreas, so
 * the last parsed map is what later push events are compared against.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_robot.bean.ThreeDimensBean

import kotlinx.coroutines.launch

class ThreeDimenViewModel : BaseViewModel() {
    /**
     * The last parsed map, which eventRefreshUI serializes and compares with the pushed map string
     * so that an unchanged map is skipped.
     */
    private var robotMap: RobotMap? = null
    /**
     * Shared by handleData and eventRefreshUI, which both clear and refill it; this same list
     * instance is handed to observers.
     */
    private val mAreas = ArrayList<SweepArea>()
    val viewModelBean = MutableLiveData<ThreeDimensBean>()
    val sweepMap = MutableLiveData<SweepMap?>()
    val sweepArea = MutableLiveData<List<SweepArea>>()
    val hisPath = MutableLiveData<String>()
    val curPath = MutableLiveData<String>()

    fun getRobotProperties(iotId: String?) {
        // Only a non-null response with code 200 is parsed, and any other response is dropped
        // without a callback.
        IPCManager.getInstance().getDevice(iotId).getRobotProperties(AliDefault2Callback { request, response ->
            if (response != null && response.code == 200) {
                val data = GsonWrapper.fromJson<Data>(response.data.toString(), Data::class.java)
                val robotAllStatus = RobotAllStatus(200, data)
                handleData(robotAllStatus)
            }
        })
    }

    private fun handleData(robotAllStatus: RobotAllStatus) {
        // Runs in viewModelScope, whose main dispatcher lets the LiveData value be set directly
        // even though the callback may arrive elsewhere.
        viewModelScope.launch {
            try {
                // Only the first devMapSend entry becomes robotMap; when there is no entry,
                // robotMap keeps the map from an earlier call.
                if (robotAllStatus.data?.devMapSend != null && robotAllStatus.data?.devMapSend?.value?.size!! > 0) {
                    robotMap = GsonWrapper.fromJson<RobotMap>(
                        robotAllStatus.data?.devMapSend?.value?.get(
                            0
                        ).toString(), RobotMap::class.java
                    )
                }
                // only the last parsed entry is kept
                var areaInfoArray: EditMap? = null
                robotAllStatus.data?.areaInfoArray?.value?.forEach {
                    areaInfoArray = GsonWrapper.fromJson(
                        it, EditMap::class.java
                    )
                }
                // mAreas is replaced only when the parsed EditMap has a value list; otherwise the
                // previous areas are kept.
                if (areaInfoArray?.value

                    != null) {
                    mAreas.clear()
                    mAreas.addAll(areaInfoArray?.value ?: emptyList())
                }
                viewModelBean.value = ThreeDimensBean(
                    robotMap?.data, mAreas,
                    robotAllStatus.data?.hisPath?.value,
                    robotAllStatus.data?.curPath?.value
                )
            } catch (e: Exception) {
                // Any parse failure skips the whole update, so viewModelBean keeps its last value.
                e.printStackTrace()
            }


        }
    }

    fun eventRefreshUI(eventRobotBean: EventRobotBean?) {
        viewModelScope.launch {
            // Each section is picked by whether the serialized event contains the key name, so one
            // event can update several LiveData at once, e.g. DevMapSend plus CurPath updates both
            // sweepMap and curPath.
            if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                    .contains("DevMapSend")
            ) {
                val format = eventRobotBean?.items?.devMapSend
                // getOrNull keeps an empty value list from throwing; equal strings mean the map is
                // unchanged and is not parsed again.
                if (Gson().toJson(robotMap) != eventRobotBean?.items?.devMapSend?.value?.getOrNull(0)
                        .toString()
                ) {
                    robotMap = BaseJsonParseUtils.mGson.fromJson(
                        eventRobotBean?.items?.devMapSend?.value?.getOrNull(
                            0
                        ), RobotMap::class.java
                    )
                    // robotMap is already replaced at this point, but sweepMap is only posted when
                    // the new map has data.
                    if (robotMap?.data != null) {
                        sweepMap.value = robotMap?.data
                    }
                }
            }
            if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                    .contains("AreaInfoArray")
            ) {
                eventRobotBean?.items?.areaInfoArray?.value?.let {
                    // Unlike handleData, the areas of every pushed entry are appended, so entries
                    // with 3 and 2 areas give 5.
                    mAreas.clear()
                    for (area in it) {
                        val map: EditMap? = BaseJsonParseUtils.mGson.fromJson(
                            area, EditMap::class.java
                        )
                        mAreas.addAll(map?.value ?: emptyList())
                    }
                    // An empty result is not posted, so observers keep the previous list.
                    if (mAreas.isNotEmpty()) {
                        sweepArea.value = mAreas
                    }
                }
            }
            if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                    .contains("HisPath")
            ) {
                eventRobotBean?.items?.hisPath?.value?.let {
                    tag("推送数据", "HisPath=$it")
                    // Posted as the value's toString form.
                    hisPath.value = it.toString()
                }
            }
            if (BaseJsonParseUtils.mGson.toJson(eventRobotBean)
                    .contains("CurPath")
            ) {
                eventRobotBean?.items?.curPath?.value?.let {
                    tag("推送数据", "HisPath=$it")
                    curPath.value = it.toString()
                }
            }

        }
    }
}
