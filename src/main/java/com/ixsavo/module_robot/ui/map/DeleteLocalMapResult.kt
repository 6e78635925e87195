/*
 * Handles the reply to a map delete request. With a non-null response and code 200, it marks the
 * activity as operated and keeps loading visible for up to five seconds while waiting for the
 * robot. Otherwise it records the shown map id, hides loading and shows an error toast.
 */
package com.ixsavo.module_robot.ui.map

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer
import java.util.TimerTask

suspend fun deleteLocalMapResult(response: IoTResponse?, activity: MapManagerActivity) {
    if (response != null && response.code == 200) {
        activity.isOperated = true
        activity.tag("基本指令", "删除地图成功")
        // 定时器关闭loading
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity.hideLoading() // 隐藏加载中
                // Cancelling after the single run stops the Timer's background thread.
                timer.cancel()
            }
        }, 5000) // 如果5秒内机器没给消息就隐藏loading
    } else {
        activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
        activity.hideLoading()
        activity.toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
    }
}
