/*
 * Turns the panel SDK's completion result into either a call to the given callback or error
 * handling. onComplete first treats an AError result as a network failure. Otherwise it parses the
 * result text as JSON and builds an IPanelEntity from its "code" and "data" fields. It then
 * branches on the code: only 200 reaches the callback, while 401 starts a credential refresh
 * through AliRefreshToken, and other codes show a login dialog or an error notice, or do nothing.
 */
package com.ixsavo.module_base.callback

import com.alibaba.fastjson.JSONObject
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.aliyun.alink.linksdk.tools.AError
import com.ixsavo.module_base.ELContext.context
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.network.request.ErrorNotice
import com.ixsavo.module_base.util.log.LogUtilZb

//针对接口返回数据是json的
open class AliDefaultIPanelEntityCallBack(open val callback: (Boolean,IPanelEntity) -> Unit) : IPanelCallback {
    override fun onComplete(success: Boolean, result: Any?) {
        // An AError result is reported as error 500 even when success is true, and the callback is
        // not invoked.
        if (result is AError) {
            LogUtilZb.i("网络错误3", "${result.code}---${result.msg}")
            ErrorNotice.notifyError(500, context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            return
        }
        if (success) {
            // A null or empty result with success true is dropped silently: there is no callback
            // and no error notice.
            if (result != null && "" != result.toString()) {
                var json = JSONObject.parseObject(result.toString())
                // JSON without a "code" key is also ignored without any notice.
                if (json.containsKey("code")) {
                    var code = json.getInteger("code")
                    // A missing "data" field returns before the branch, so even code 200 never
                    // reaches the callback.
                    val data = json.getString("data") ?: return
                    val entity = IPanelEntity(code, data)
                    when (code) {
                        200 -> {
                            callback?.invoke(success, entity)
                        }
                        401 -> {
                            // A 401 only starts a credential refresh with no callback attached.
                            // This request is not retried and the caller is not told.
                            AliRefreshToken().refresh()
                        }
                        10050, 10061 -> {
                            KtxProvider.showToLoginDialog(context.getString(R.string.Please_log_in_again))
                        }
                        //请稍等片刻后再试！
                        29003, 429 -> {

                        }
                        //该请求超时,请稍后再试
                        6205, 20056 -> {
                            ErrorNotice.notifyError(code, context.getString(R.string.request_ali_timeout))
                        }
                        else -> {
                            LogUtilZb.i("网络错误4", "${code}---${data}")
                            ErrorNotice.notifyError(code, context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                        }
                    }
                }
            }
        } else {
            // A false success with a non-AError result is reported as error 500.
            LogUtilZb.i("网络错误5", "false")
            ErrorNotice.notifyError(500, context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
        }
    }
}
