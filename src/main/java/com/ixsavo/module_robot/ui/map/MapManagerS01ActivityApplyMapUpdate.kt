/*
 * Applies a map update result: on failure it shows a toast, clears loading and returns; on success
 * it marks the screen as operated and records a new map before taking the set or wait branch.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.network.stateCallback.UpdateMapState
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay

internal suspend fun MapManagerS01Activity.applyMapUpdate(stateInfo: UpdateMapState) {
    if (!stateInfo.isSuccess) {
        toast(ELContext.getContext().getString(R.string.resource_77485365729a3227ed6b986f34f2b196))
        hideLoading()
        return
    }

    isOperated = true
    setNewMap(deviceBinded?.iotId, false)

    if (stateInfo.isSet) {
        // The map id is looked up by type, and the non-null assertions throw if type is null or no
        // entry matches.
        mViewModel.setMapData(
            deviceBinded?.iotId,
            mMultiMapInfoBeans[stateInfo.type!!]?.mapId!!,
            stateInfo.type
        )
    } else {
        delay(5000)
        hideLoading()
        toast(ELContext.getContext().getString(R.string.resource_6fb5f4321aa005272247de272bdb609f))
    }
}
