/*
 * Base IoTCallback that screens Aliyun IoT responses before they reach the caller. allCallback,
 * when given, sees every outcome first, with a null response on failure. callback receives only
 * responses with code 200 and non-null data. A 401 code asks AliRefreshToken to refresh, 10050 and
 * 10061 show the re-login dialog, and other outcomes are logged and may raise an ErrorNotice.
 * AliDefault2Callback overrides both methods.
 */
package com.ixsavo.module_base.callback

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.network.request.ErrorNotice
import com.ixsavo.module_base.util.log.LogUtilZb

open class AliDefaultCallback(
    val allCallback: ((ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) -> Unit)? = null,
    open val callback: (IoTRequest?, IoTResponse?) -> Unit
) : IoTCallback {

    /**
     * On a transport failure callback is not called; only allCallback hears of it, and a 500
     * notice is always raised.
     */
    override fun onFailure(ioTRequest: IoTRequest?, exception: Exception?) {
        allCallback?.invoke(ioTRequest, null)
        LogUtilZb.i("网络错误1", "AliDefaultCallback error: ${ioTRequest?.path} ---exception:${exception?.message}")
         ErrorNotice.notifyError(
             500, ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
         )
    }

    override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
        allCallback?.invoke(ioTRequest, ioTResponse)
        val code = ioTResponse?.code
        if (code != null && code == 401) {
            AliRefreshToken().refresh()
        } else if (code != null && (code == 10050 || code == 10061)) {
            KtxProvider.showToLoginDialog(ELContext.context.getString(R.string.Please_log_in_again))
        } else if (ioTResponse != null && code != null && code == 200 && ioTResponse.data != null) {
            callback(ioTRequest, ioTResponse)
        } else {
            LogUtilZb.i("网络错误2", "AliDefaultCallback error: ${ioTRequest?.path} ---code:$code ---message: ${ioTResponse?.message}")
            //失败的时候就直接提示了
            if (!ioTResponse?.message.isNullOrEmpty()) {
                if (code != null && (code == 6205 || code == 20056)
                ) {
                    ErrorNotice.notifyError(
                        code,
                        ELContext.context.getString(R.string.request_ali_timeout)
                    )
                }
                // Any non-empty message with a code other than 429, 29003 or 9101 raises the
                // general notice. This covers a 200 code with null data. A null code is reported
                // as 401.
                if (code != 429 && code != 29003 && code != 9101) {
                    ErrorNotice.notifyError(
                        code ?: 401,
                        ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                    )
                }
            }
        }
    }
}
