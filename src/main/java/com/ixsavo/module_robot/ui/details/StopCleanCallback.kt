/*
 * Turns an IoTCallback result into UI work on the given activity. A response with code 200 hides
 * loading when isShowUI is set and then runs nextStep. Any other code, or a failure, hides loading
 * and shows an error toast, but only when isShowUI is set.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class StopCleanCallback(
    private val isShowUI: Boolean,
    private val activity: RobotNewDetailsActivity,
    private val nextStep: () -> Unit
) : IoTCallback {
    /**
     * When isShowUI is false nothing happens here, and nextStep is never called on failure.
     */
    override fun onFailure(p0: IoTRequest?, p1: java.lang.Exception?) {
        if (isShowUI) {
            activity.runOnUiThread {
                activity.hideLoading()
                activity.toast(ELContext.getContext().getString(R.string.resource_0871da7285daf35aec63e9fabb60a973))
            }
        }
    }

    override fun onResponse(p0: IoTRequest?, p1: IoTResponse?) {
        activity.runOnUiThread {
            // A null response compares unequal to 200, so it takes the error branch.
            if (p1?.getCode() == 200) {
                if (isShowUI) {
                    activity.hideLoading()
                }
                nextStep()
            } else {
                if (isShowUI){
                    activity.hideLoading()
                    activity.toast(ELContext.getContext().getString(R.string.resource_0871da7285daf35aec63e9fabb60a973))
                }
            }
        }
    }
}
