/*
 * Handles the robot properties response. It always hides loading and shows the normal view, and on
 * a 200 response builds a RobotAllStatus with code 200, stores the map info in CacheSingleton and
 * refreshes the UI. It then syncs the work station when its state is 0, and prompts a base-station
 * upgrade when isBaseStationVersion102 accepts the reported version. Other responses decrement
 * retryCount and request the properties again while it stays above zero.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.MapManagerInfo
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.getBaseStationVerSion
import com.ixsavo.module_base.util.isBaseStationVersion102
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper

internal fun RobotNewDetailsActivity.applyRobotProperties(ioTResponse: IoTResponse?) {
    hideLoading()
    showNormal()
    if (ioTResponse != null && ioTResponse.code == 200) {
        val data =
            BaseJsonParseUtils.mGson.fromJson(
                ioTResponse.data.toString(),
                Data::class.java
            )

        // The same response data is parsed twice, once as Data here and once as MapManagerInfo
        // below.
        val robotAllStatus =
            RobotAllStatus(200, data)
        //地图
        CacheSingleton.mapInfo = (
            GsonWrapper.fromJson(
                ioTResponse.data.toString(),
                MapManagerInfo::class.java
            )
        )
        refreshUI(robotAllStatus)
        robotAllStatus.data?.workStationState?.let {
            if (it.value == 0) {
                setSyncWorkStation()
            }
        }
        //判断基站固件是否需要更新
        val baseStationVerSion = getBaseStationVerSion(
            deviceBinded?.iotId,
            robotAllStatus.data?.workStationVersion?.value, deviceBinded?.productKey
        )
        if (isBaseStationVersion102(deviceBinded?.iotId,
                robotAllStatus.data?.workStationVersion?.value, deviceBinded?.productKey)) {
            //兼容102固件，强制提示更新
            noticeStationUpgrade(baseStationVerSion)
        }
    } else {
        // With retryCount at 3, two more requests are made after failures; the third failure
        // brings it to 0 and stops.
        retryCount--
        if (retryCount > 0) {
            tag("长链接","5")
            getRobotProperties(true)
        }
    }
}
