/*
 * Handles the server reply to a fast-map upload. A null entity or a code other than 200 hides
 * loading, calls setFatMapOf126 with false for the bound device and shows the failure toast. Any
 * entity with code 200 moves on to sendFastMapToServerS01.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.util.setFatMapOf126
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class SendFastMapToServerCallback(
    private val activity: RobotNewDetailsActivity // 传递Activity引用以便访问其方法
) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(isSuccess: Boolean, entity: IPanelEntity?) {
        if (entity == null || entity.code != 200) {
            activity.hideLoading()
            setFatMapOf126(false, activity.deviceBinded?.iotId)
            activity.toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
        } else {
            activity.sendFastMapToServerS01()
        }
    }
}
