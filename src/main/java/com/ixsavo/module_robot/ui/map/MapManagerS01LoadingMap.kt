/*
 * Sets isOperated. On failure it logs, hides the loading view and shows a toast. On success it
 * calls setNewMap for the bound device's iotId, logs, and keeps the loading view shown for five
 * seconds before hiding it.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay

/** Applies the result of loading a map on the device. */
internal suspend fun MapManagerS01Activity.applyLoadResult(isSuccess: Boolean) {
    isOperated = true
    if (!isSuccess) {
        tag("基本指令", "载入地图失败")
        hideLoading()
        toast(ELContext.getContext().getString(R.string.resource_237b5f015959843d1f2f5a100743e33c))
    } else {
        setNewMap(deviceBinded?.iotId, false)
        tag("基本指令", "载入地图成功")
        delay(5000)
        hideLoading()
    }
}
