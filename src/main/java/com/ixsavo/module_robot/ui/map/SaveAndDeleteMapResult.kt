/*
 * Handles a save-or-delete reply. Code 200 sets isOperated and calls saveLocalMap with -1 and
 * false, leaving the loading overlay visible; a null or any other reply hides loading and shows a
 * resource-string toast.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

suspend fun MapManagerActivity.handleSaveAndDeleteResult(responseResult: IPanelEntity?) {
    if (responseResult != null && responseResult.code == 200) {
        isOperated = true
        requestMapManagerViewModel.saveLocalMap(deviceBinded?.iotId, -1, false)
    } else {
        hideLoading()
        toast(ELContext.getContext().getString(R.string.resource_d4492edfa4ea7c9996fc7e2fb42dd9fc))
    }
}
