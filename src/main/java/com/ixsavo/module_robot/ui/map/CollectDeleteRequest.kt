/*
 * Dismisses the alert and sends a DeleteMap service call, with argument Delete set to 1, through
 * IPCManager to the activity's bound device, then logs the outcome through activity.tag. A reply
 * counts as success only when the call succeeded and its data parses as JSON whose code field is
 * 200. A failed call or null data also shows a toast, while a non-200 code only logs. In every
 * outcome, hideLoading runs 5000 ms later from a java.util.Timer.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.concurrent.schedule

internal class CollectDeleteRequest(
    private val alert: AlertDialog,
    private val activity: MapManagerActivity,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
        activity.tag("基本指令","删除地图")
        val invokeServiceRequest = InvokeServiceRequest()
        invokeServiceRequest.identifier =  "DeleteMap";
        invokeServiceRequest.iotId = activity.deviceBinded?.iotId
        val args = HashMap<String,Any>()
        args["Delete"] = 1
        invokeServiceRequest.setArgs(args)
        IPCManager.getInstance().getDevice(activity.deviceBinded?.iotId).invokeService(invokeServiceRequest)
        { success, data ->
            activity.lifecycleScope.launch {
                if(success) {
                    if (data != null) {
                        val jsonObject = JSON.parseObject(data.toString())
                        val int = jsonObject.getInteger("code")
                        // Example: the data {"code":200} logs success, while {"code":500}, or a
                        // reply with no code field, logs failure without a toast.
                        if(int != null && int == 200) {
                            activity.tag("基本指令", "删除地图成功")

                        }else{
                            activity.tag("基本指令", "删除地图失败")
                        }
                    }else{
                        activity.tag("基本指令", "删除地图失败")
                        activity.toast(
                            ELContext.getContext().getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8)
                        )
                    }
                }else{
                    activity.tag("基本指令", "删除地图失败")
                    activity.toast(
                        ELContext.getContext().getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8)
                    )
                }
                // This runs after every branch, so the loading indicator is hidden 5000 ms later
                // on the Timer's own thread, whatever the result.
                Timer().schedule(5000){
                    activity.hideLoading()
                }
            }
        }
    }
}
