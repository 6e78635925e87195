/*
 * Finishes a delete: on failure it logs a tagged event, hides loading at once and shows a toast;
 * on success it logs its event and keeps loading visible for five more seconds.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay

internal suspend fun MapManagerS01Activity.onDeleteFinished(success: Boolean) {
    if (!success) {
        tag("基本指令", "删除失败")
        hideLoading()
        toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
    } else {
        tag("基本指令", "删除成功")
        delay(5000)
        hideLoading()
    }
}
