/*
 * Handles the reply to saving a new map. On code 200 it logs, calls setNewMap with false, writes
 * the current time to mTime and hides loading later. A null or other reply stores the robot's
 * current mapId in deleteAndSaveMapId, toasts and hides loading at once.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMapBinding
import java.util.Timer
import java.util.TimerTask

suspend fun MapManagerActivity.handleSaveNewMapResult(ioTResponse: IPanelEntity?) {
    if (ioTResponse != null && ioTResponse.code == 200) {
        tag("基本指令", "保存地图成功")
        setNewMap(deviceBinded?.iotId, false)
        (mDatabind as ActivityMapBinding).mTime?.setText(
            DateUtils.convertTimeToString(
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHORT_NEW
            )
        )
        // The Timer runs hideLoading on its own background thread about 6000 ms after the success
        // reply, not on the UI thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                hideLoading()
            }
        }, 6000)
    } else {
        deleteAndSaveMapId = robotMap?.data?.mapId
        toast(ELContext.getContext().getString(R.string.resource_815a10d81731e2cffcec849d678c8100))
        hideLoading()
    }
}
