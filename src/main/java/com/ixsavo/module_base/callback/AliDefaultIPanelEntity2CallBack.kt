/*
 * Completion handler for panel requests that turns the raw result into an IPanelEntity for the
 * caller. An AError or an unsuccessful completion reaches callback with null and, unless
 * isGlobalHandleError is false, a 500 notice. A successful result is parsed with fastjson. When it
 * has a code field, 401 refreshes the token, 10050 and 10061 show the re-login dialog, and any
 * other code is wrapped with the data string and passed on.
 */
package com.ixsavo.module_base.callback

import com.alibaba.fastjson.JSONObject
import com.aliyun.alink.linksdk.tools.AError
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.network.request.ErrorNotice
import com.ixsavo.module_base.util.log.LogUtilZb

class AliDefaultIPanelEntity2CallBack(
        private val isGlobalHandleError: Boolean = true,
        override val callback: ((success: Boolean, IPanelEntity?) -> Unit)
) : AliDefaultIPanelEntityCallBack(callback) {

    override fun onComplete(success: Boolean, response: Any?) {
        // AError is checked before success, so it takes this path whatever success says.
        if (response is AError) {
            LogUtilZb.i("网络错误3", "${response.code}---${response.msg}")

            if (isGlobalHandleError) {
                ErrorNotice.notifyError(500, ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
            callback?.invoke(success, null)
            return
        }
        //回调成功
        if (success) {
            // A null or empty result, or JSON without a code key, ends here without calling
            // callback.
            if (response != null && response.toString() != "") {
                val jsonObject = JSONObject.parseObject(response.toString())
                //判断阿里本身的响应
                if (jsonObject.containsKey("code")) {
                    val code = jsonObject.getInteger("code")
                    // A missing data field returns early, so callback is not invoked even when the
                    // code is 200.
                    val data = jsonObject.getString("data") ?: return
                    val aliDef = IPanelEntity(code, data)
                    if (code == 401) {
                        AliRefreshToken().refresh()
                    } else if (code == 10050 || code == 10061) {
                        KtxProvider.showToLoginDialog(ELContext.context.getString(R.string.Please_log_in_again))
                    } else {
                        // The caller gets the entity first; the notice below then follows for
                        // codes other than 200, 429, 29003 and 9101.
                        callback?.invoke(success, aliDef)
                        //失败的时候就直接提示了
                        if (code != 200 && code != 429 && code != 29003 && code != 9101) {
                            if (isGlobalHandleError) {
                                ErrorNotice.notifyError(code, ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                            }
                        }
                    }
                }
            }
        } else {
            LogUtilZb.i("网络错误5", "false")
            callback?.invoke(success, null)
            if (isGlobalHandleError) {
                ErrorNotice.notifyError(500, ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
    }

}
