package com.ixsavo.module_robot.ui.details

import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isSupportCleanOrderHistoryDesc
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    private var ldMapUtils: MapViewModel? = null
    private var robotMap: RobotMap? = null
    private var robotMap1: RobotMap? = null

    internal val mAreas = ArrayList<SweepArea>()

    internal val roomCleanValue = ArrayList<ArrayList<RoomCleanValue>>()

    private val mAutoAreas = ArrayList<SweepArea>()

    private val roomCleanValueAll = ArrayList<ArrayList<RoomCleanValue>>()



    // Rebuilds the room cleaning order from the map's auto-layer areas and sends it to the device;
    // retries later through the event bus while the map data is not ready.
    private fun pullroomCleanValue(subMode: SubMode?) {
        lifecycleScope.launch {

            // Nothing to send without auto-layer areas, and unlike the later checks, this exit
            // schedules no retry.
            if (mAutoAreas.isEmpty()) return@launch

            // An empty area list means the map is not loaded yet. Post true on PULLROOMCLEANVALUE
            // after 3000 ms so the pull can run again.
            if (robotMap?.data?.area?.isEmpty() == true) {
                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                    .postDelay(true, 3000)
                return@launch
            }
            
            // Working lists are cleared before rebuilding so a repeated call does not append
            // duplicate ids or entries.
            roomCleanValueAll.clear()
            childeRoomCleanValue.clear()
            currentRoomCleanValue.clear()
            autolayerNumber.clear()
            currentNumber.clear()

            if (robotMap?.data?.area?.filter { it.mode == "autolayer" }.isNullOrEmpty()) {
                LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java)
                    .postDelay(true, 3000)
                return@launch
            }

            // The new order follows the map's auto-layer order, not mAutoAreas. A map area with no
            // matching mAutoAreas id adds an id but no entry.
            robotMap?.data?.area?.filter { it.mode == "autolayer" }?.forEach { layerArea ->
                autolayerNumber.add(layerArea.id)
                mAutoAreas.forEach {
                    if (it.id == layerArea.id) {
                        var value = RoomCleanValue(
                            Integer.valueOf(it.id),
                            if (it.name?.isEmpty() == true) ELContext.getContext()
                                .getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else it.name,
                            it.tag,
                            subMode?.time,
                        robotMap?.data?.uuid
                        )
                        childeRoomCleanValue.add(value)
                    }
                }
            }

            // If the map util's id order differs from the map, retry after 2000 ms. If any saved
            // order already holds the same ids in the same order, stop without sending.
            roomCleanValue.forEachIndexed { index, it ->
                currentNumber.clear()
                it.forEach {
                    it.id?.let { currentNumber.add(it) }
                }
                ldMapUtils?.sortAutoIds?.let {
                    if (it != autolayerNumber) {
                        LiveEventBus.get(
                            "PULLROOMCLEANVALUE",
                            Boolean::class.java
                        ).postDelay(true, 2000)
                        return@launch
                    }
                }
                checkSelectRoomOrder()
                if (currentNumber == autolayerNumber) return@launch
            }

            // The new order goes first, followed by the saved orders.
            roomCleanValueAll.add(childeRoomCleanValue)
            if (roomCleanValue.isNotEmpty()) {
                // With more than 2 saved orders, the last is dropped. For example, 3 saved orders
                // give the new order plus the first 2, which is 3 entries.
                if (roomCleanValue.size > 2) {
                    roomCleanValue.removeAt(roomCleanValue.size - 1)
                }
            }

            roomCleanValueAll.addAll(roomCleanValue)

            var map = HashMap<String, Any>()
            // Products without history support get the full edit map; the others get only the
            // order list.
            if(isSupportCleanOrderHistoryDesc(deviceBinded?.productKey).not()){
                val body: MutableList<String> = ArrayList()
                val editMap = EditMap(
                    mAutoAreas,
                    robotMap?.data?.mapId ?: -1,
                    mAreas,
                    roomCleanValueAll
                )
                body.add(
                    Gson().toJson(editMap)
                        .toString()
                )
                map["AreaInfoArray"] = body
            }else{
                map["cleanOrderHistory"] = Gson().toJson(roomCleanValueAll).toString()
            }

            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setProperties(
                map as Map<String, Any>?
            ) { isSuccess: Boolean, data: Any? ->
                hideLoading()
                get_mActivity().runOnUiThread {
                    // A reply with no "code" key counts as success. A missing or empty reply, or a
                    // code other than 200, shows the failure toast.
                    if (isSuccess && data != null && data.toString() != "") {
                        val jsonObject = JSONObject.parseObject(data.toString())
                        if (jsonObject.containsKey("code")) {
                            val code = jsonObject.getInteger("code")
                            if (code == null || code != 200) {
                                toast(
                                    ELContext.getContext().getString(
                                        R.string.resource_04ed006ee5d888f5ee443d617790bf2f)
                                )
                            }
                        }
                    } else {
                        toast(
                            ELContext.getContext().getString(
                                R.string.resource_04ed006ee5d888f5ee443d617790bf2f)
                        )
                    }
                }
            }
        }
    }

}
