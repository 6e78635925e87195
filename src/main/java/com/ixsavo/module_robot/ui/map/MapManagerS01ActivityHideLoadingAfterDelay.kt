/*
 * Waits five seconds and then always hides the loading indicator, showing the failure toast only
 * when success is false.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay

internal suspend fun MapManagerS01Activity.hideLoadingAfterDelay(success: Boolean) {
    delay(5000)
    hideLoading()
    if (!success) {
        toast(ELContext.getContext().getString(R.string.resource_1b0ca5e4e2ac18f9fd4f29baad554927))
    }
}
