/*
 * Callback for a delete-map request. It hands only the response to deleteMapResult, in a coroutine
 * that is cancelled with the activity's lifecycle.
 */
package com.ixsavo.module_robot.ui.map

import androidx.lifecycle.lifecycleScope

import com.ixsavo.module_base.alapi.bean.IPanelEntity

import kotlinx.coroutines.launch

class DeleteMapResultHandler(private val activity: MapManagerActivity) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(success: Boolean, response: IPanelEntity?) {
        activity.lifecycleScope.launch { deleteMapResult(response, activity) }
    }
}
