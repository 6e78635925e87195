/*
 * Callback for a set-map request. It logs at error level, then passes only the response, not the
 * success flag, to setMapResult within the activity's lifecycle scope.
 */
package com.ixsavo.module_robot.ui.map

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.ixsavo.module_base.alapi.bean.IPanelEntity

import kotlinx.coroutines.launch

class SetMapHandler(private val activity: MapManagerActivity) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(success: Boolean, response: IPanelEntity?) {
        Log.e("MapOperate", "setMap")
        activity.lifecycleScope.launch { setMapResult(response, activity) }
    }
}
