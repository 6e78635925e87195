/*
 * Logs in again to the Ali SDK with the stored aliAuthenticationToken, then refreshes the IoT
 * credentials. The result goes to the stored callback: the credential data, or null on failure.
 * The public refresh stores the callback and starts the private login attempt. A successful login
 * resets count and calls async. Failed logins are retried after a delay until count passes 3.
 */
package com.ixsavo.module_base.callback

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.log.LogUtilZb
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AliRefreshToken {

    private val TAG = "AliRefreshToken"
    var callback: ((IoTCredentialData?) -> Unit)? = null

    @Synchronized
    fun refresh(callback: ((IoTCredentialData?) -> Unit)? = null) {
        // Every call replaces the one shared callback field, so a refresh that is still pending
        // reports to the callback stored most recently.
        this.callback  = callback
        refresh()
    }
    //更新ali凭证
    var count = 0
    private fun refresh() {
        val user = getUserInfo()
        // When no user info is stored, the token is null and is still passed to authCodeLogin.
        val token = user?.userInfo?.aliAuthenticationToken
        LoginBusiness.authCodeLogin(token, object : ILoginCallback {
            override fun onLoginSuccess() {
                LogUtilZb.i(TAG, "authCodeLogin onLoginSuccess: ", true)
                count = 0
                async()
            }
            override fun onLoginFailed(errorCode: Int, message: String) {
                LogUtilZb.i(TAG, "authCodeLogin failed: ", true)
                // For example, failures one to three raise count to 1, 2 and 3, and each schedules
                // a retry. The fourth failure makes count 4, which delivers null. That gives four
                // attempts in all, and only a successful login resets count.
                count++;
                if (count <= 3){
                    // The retry runs in GlobalScope after a 2000 ms delay, so it is not bound to
                    // any lifecycle.
                    GlobalScope.launch {
                        delay(2000)
                        refresh()
                    }
                }else{
                    callback?.invoke(null)
                }
            }
        })
    }
    fun async() {
        // If getInstance returns null, the safe call skips the refresh, and the callback is never
        // invoked.
        IoTCredentialManageImpl.getInstance(appContext)?.asyncRefreshIoTCredential(object : IoTCredentialListener {
            override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData) {
                //刷新成功
                LogUtilZb.i(TAG, "asyncRefreshIoTCredential: success", true)
                callback?.invoke(ioTCredentialData)
            }
            override fun onRefreshIoTCredentialFailed(ioTCredentialManageError: IoTCredentialManageError) {
                //刷新失败
                LogUtilZb.i(TAG, "asyncRefreshIoTCredential: failed: ${ioTCredentialManageError.detail}", true)
                callback?.invoke(null)
            }
        })
    }
}
