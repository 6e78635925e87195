/*
 * Sets mThingInfo from an OTA info response: a 200 response that parses is cached under the
 * device's iotId and used, and anything else falls back to the cached value for that iotId.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.setThinginfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper

internal fun RobotNewDetailsActivity.applyOtaInfo(result: IoTResponse?) {
    if (result != null && result.code == 200) {
        // A 200 response with null data throws here.
        val thingInfo = GsonWrapper.fromJson(result.data!!.toString(), ThingInfo::class.java)
        thingInfo?.let {
            setThinginfo(deviceBinded?.iotId, thingInfo)
            mThingInfo = thingInfo
        } ?: run {
            mThingInfo = getThingInfoCache(deviceBinded?.iotId)
        }
    } else {
        mThingInfo = getThingInfoCache(deviceBinded?.iotId)
    }
}
