/*
 * Handles the reply to a load-map request. isOperated is set before the response check, so a
 * failure sets it too. With code 200, it calls setNewMap for the bound device and keeps loading
 * visible for six seconds. Otherwise it stores the shown map id, hides loading, shows a toast and
 * logs.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer
import java.util.TimerTask

suspend fun loadingMapResult(activity: MapManagerActivity, response: IPanelEntity?) {
    activity.isOperated = true
    if (response != null && response.code == 200) {
        // If no device is bound, the iotId passed here is null.
        setNewMap(activity.deviceBinded?.iotId, false)
        activity.tag("基本指令", "载入地图成功")
        // 定时器关闭loading
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity.hideLoading() // 隐藏加载中
                timer.cancel()
            }
        }, 6 * 1000) // 如果6秒内机器没给消息就隐藏loading
    } else {
        activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
        activity.hideLoading()
        activity.toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
        activity.tag("基本指令", "载入地图失败")
    }
}
