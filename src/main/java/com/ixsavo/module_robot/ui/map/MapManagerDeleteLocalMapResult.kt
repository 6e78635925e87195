/*
 * Handles the reply to a map delete request. Code 200 marks the activity operated, deletes the
 * local map, clears the new-map flag and hides loading later. Anything else restores the map id,
 * hides loading and toasts.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer
import kotlin.concurrent.schedule

internal suspend fun MapManagerActivity.deleteLocalMapResult(entity: IPanelEntity?) {
	if (null != entity && 200 == entity.code) {
		isOperated = true
		//删除本地地图
		deletelocalMap()
		//关闭新地图标签
		deviceBinded?.iotId.setNewMap(false)
		tag("基本指令", "删除地图成功")
		// Timer runs hideLoading on its own thread after 5000 ms.
		Timer().schedule(5000) {
			hideLoading()
		}
	} else {
		//删除失败
		setDeleteAndSaveMapId(robotMap?.data?.mapId)
		hideLoading()
		tag("基本指令", "删除地图失败")
		toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
	}
}
