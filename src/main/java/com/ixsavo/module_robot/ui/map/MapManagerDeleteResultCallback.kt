/*
 * Callback for a map delete request that checks only entity.code and never reads isSuccess. Its
 * work runs in the activity's lifecycleScope. Code 200 marks the activity operated and hides
 * loading after 5000 ms. Otherwise it restores the map id, hides loading and shows two toasts.
 * Unlike deleteLocalMapResult, it neither deletes the local map nor clears the new-map flag.
 */
package com.ixsavo.module_robot.ui.map

import androidx.lifecycle.lifecycleScope

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer

import kotlinx.coroutines.launch
import kotlin.concurrent.schedule

/*
 * 删除地图
 * */
internal class MapManagerDeleteResultCallback(private val activity: MapManagerActivity) : (
	Boolean, IPanelEntity?,
	) -> Unit {
	override fun invoke(isSuccess: Boolean, entity: IPanelEntity?) {
		activity.lifecycleScope.launch {
			if (null != entity && 200 == entity.code) {
				activity.isOperated = true
				activity.tag("基本指令", "删除地图成功")
				Timer().schedule(5000) {
					activity.hideLoading()
				}
			} else {
				//删除失败
				activity.setDeleteAndSaveMapId(activity.robotMap?.data?.mapId)
				activity.hideLoading()
				activity.toast("删除失败，请重试")
				activity.toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
			}
		}
	}
}
