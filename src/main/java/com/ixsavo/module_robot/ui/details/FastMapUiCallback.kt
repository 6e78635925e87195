/*
 * Failure path for a fast-map request: it hides loading, clears isClickFastMap and shows a toast.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

class FastMapUiCallback(
    private val activity: RobotNewDetailsActivity // 传递Activity引用以便访问其方法
) : () -> Unit {
    override fun invoke() {
        // runOnUiThread lets this callback be invoked from any thread while the view and toast
        // updates still run on the main thread.
        activity.runOnUiThread {
            activity.hideLoading()
            activity.isClickFastMap = false
            activity.toast(ELContext.getContext().getString(R.string.resource_4dd5b4320db0598ef566c895c2246c68))
        }
    }
}
