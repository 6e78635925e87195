/*
 * Handles the reply to a set-map request. A non-null response with code 200 calls setNewMap for
 * the bound device and hides loading after 6 * 1000 = 6000 ms. Any other reply stores the shown
 * map id, hides loading at once and shows a toast.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer
import java.util.TimerTask

suspend fun setMapResult(response: IPanelEntity?, activity: MapManagerActivity) {
    if (response != null && response.code == 200) {
        setNewMap(activity.deviceBinded?.iotId, false)

        // 定时器关闭loading
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity.hideLoading() // 隐藏加载中
            }
        }, 6 * 1000) // 如果6秒内机器没给消息就隐藏loading
    } else {
        activity.deleteAndSaveMapId = activity.robotMap?.data?.mapId
        activity.hideLoading()
        activity.toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
    }
}
