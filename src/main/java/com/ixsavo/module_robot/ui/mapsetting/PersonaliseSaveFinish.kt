/*
 * Ends a save by waiting one second and hiding the loading indicator. It finishes the activity on
 * a 200 response and shows a toast otherwise.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.delay

internal suspend fun PersonaliseActivity.finishSaveAfterDelay(response: IoTResponse?) {
    delay(1000)
    hideLoading()
    // A null response or any code other than 200 counts as failure and falls through to the toast.
    if (response != null && response.code == 200) {
        finish()
        return
    }
    toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
}
