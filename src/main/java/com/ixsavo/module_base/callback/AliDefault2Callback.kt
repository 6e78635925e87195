/*
 * Variant of AliDefaultCallback that passes responses to the caller whether or not they succeed,
 * and lets isGlobalHandleError turn off the shared error notice. A 401 code starts a token
 * refresh, and 10050 or 10061 shows the re-login dialog; neither case reaches callback. A
 * transport failure reaches callback with a null response.
 */
package com.ixsavo.module_base.callback

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.network.request.ErrorNotice

class AliDefault2Callback(
    private val isGlobalHandleError: Boolean = true,
    override val callback: (IoTRequest?, IoTResponse?) -> Unit,
) :
    AliDefaultCallback(null, callback) {

    override fun onFailure(ioTRequest: IoTRequest?, exception: Exception?) {
        if (isGlobalHandleError) {
            ErrorNotice.notifyError(
                500, ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
            )
        }
        callback(ioTRequest, null)
    }

    override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {
        val code = ioTResponse?.code
        if (code != null && code == 401) {
            AliRefreshToken().refresh()
        } else if (code != null && (code == 10050 || code == 10061)) {
            KtxProvider.showToLoginDialog(ELContext.context.getString(R.string.Please_log_in_again))
        } else {
            callback(ioTRequest, ioTResponse)
            //失败的时候就直接提示了
            if (!ioTResponse?.message.isNullOrEmpty()
                && code != 200 && code != 429 && code != 29003 && code != 9101
            ) {
                // Reached only when the message is non-empty and the code is not 200, 429, 29003
                // or 9101. A null code is reported to ErrorNotice as 401.
                if (isGlobalHandleError) {
                    ErrorNotice.notifyError(
                        code ?: 401,
                        ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                    )
                }
            }
        }
    }
}
