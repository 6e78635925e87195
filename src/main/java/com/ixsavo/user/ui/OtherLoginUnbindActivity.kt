/*
 * Shows whether the signed-in user's account is linked to WeChat and QQ, and lets them link or
 * unlink each one. upLoginButton reads the stored user info, sets isWeiXinBind and isQQBind, and
 * updates both labels. A tap on a linked row asks for confirmation and then sends an unbind
 * request. A tap on an unlinked row starts SDK authorization. For WeChat, the code comes back
 * through the "SEND_MSG_CODE" event into WXLoginCode. For QQ, the token comes back through
 * loginListener into initOpenidAndToken. The observers in createObserver save each server reply
 * under the current loginToken and refresh the labels. initData must create WXApi and mTencent
 * before any bind tap can reach an SDK.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.openaccount.util.CommonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.CodeLoginWeiXin
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.QQLoginTokenLogin
import com.ixsavo.module_base.data.unBindThirdPartDTO
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import com.ixsavo.user.databinding.FragmentOtherLoginUnbindBinding
import org.json.JSONObject

class OtherLoginUnbindActivity : BaseActivity1<UserViewModel, FragmentOtherLoginUnbindBinding>() {

    /**
     * The click handlers use these flags to choose between the unbind dialog and the bind flow;
     * upLoginButton recomputes both from the stored user info.
     */
    var isWeiXinBind = false
    var isQQBind = false
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private var WXApi: IWXAPI? = null
    var mTencent: Tencent? = null
    /**
     * Snapshot taken by upLoginButton; the observers build the new LoginInfo from its loginToken,
     * so the session token is kept while the user info is replaced.
     */
    var loginInfo: LoginInfo? = null
    var token = ""
    var userId = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true).init()
        initEvent()
        mViewBind.mActionBar.setLeftClick { finish() }
    }

    override fun initData() {
        // Both SDK objects are nullable and used through safe calls, so before this runs a WeChat
        // tap only shows the not-installed toast and a QQ login call does nothing.
        WXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true) // 微信登录
        WXApi?.registerApp("YOUR_WECHAT_APP_ID") // 微信登录

        mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this,
            "com.tencent.sample.fileprovider"
        )

    }

    /**
     * Runs on every resume, so the labels match the stored info again after returning from the
     * WeChat or QQ app.
     */
    override fun onResume() {
        super.onResume()
        upLoginButton()
    }

    fun initEvent() {
        //监听微信登录
        LiveEventBus
            .get("SEND_MSG_CODE", String::class.java)
            .observe(this, Observer {
                it?.let {
                    if (it.isNotEmpty()) {
                        WXLoginCode(it)
                    }
                }
            })
        findViewById<AppCompatTextView>(R.id.mWXBindTv)?.click {
            if (isWeiXinBind) {
                OneTextDialog.Builder(_mActivity)
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.resource_fce0e0bf9b15534e261e965914a2f695))
                    .setNegativeButton { dialog ->
                        dialog.dismiss()
                    }
                    .isBold(true).setPositiveButton { dialog: OneTextDialog, message ->
                        dialog.dismiss()
                        // The flag flips before the reply arrives; the unbind observer calls
                        // upLoginButton on both success and failure, which resets it from the
                        // stored info.
                        isWeiXinBind = !isWeiXinBind
                        unBindWeiXin()
                    }
                    .build()?.show()
            } else {
                bindWeiXin()
            }
        }

        findViewById<AppCompatTextView>(R.id.mQQBindTv)?.click {
            if (isQQBind) {
                OneTextDialog.Builder(_mActivity)
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .title("")
                    .message(ELContext.getContext().getString(R.string.resource_20280d9b7014f5519efab29dbaddb85f))
                    .setNegativeButton { dialog ->
                        dialog.dismiss()
                    }
                    .isBold(true).setPositiveButton { dialog: OneTextDialog, message ->
                        dialog.dismiss()
                        isQQBind = !isQQBind
                        unBindQQ()
                    }
                    .build()?.show()
            } else {
                bindQQ()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success, the response's userInfo replaces the stored user info and the labels
        // refresh; on failure only a toast is shown and the flags are left unchanged.
        requestLoginViewModel.wxLoginDataState.observe(this, {
            if (it.isSucces) {
                setUserInfo(LoginInfo(loginInfo?.loginToken,it?.let { it1->it.data?.userInfo }))
                upLoginButton()
            } else {
                toast(it.message)
            }
        })
        // Both branches refresh from stored info, so a failed unbind undoes the flag flip made in
        // the confirmation dialog.
        requestLoginViewModel.unBindThirdPartDataState.observe(this, {
            if (it.isSucces) {
                setUserInfo(LoginInfo(loginInfo?.loginToken,it.data))
                upLoginButton()
            } else {
                upLoginButton()
                toast(it.message)
            }
        })
        // A success with null data changes nothing; the QQ bind shows up only when the stored info
        // gains a qqOpenId.
        requestLoginViewModel.qqLoginThirdUserInfoDataState.observe(this, {
            if (it.isSucces) {
                if (it.data != null) {
                    setUserInfo(LoginInfo(loginInfo?.loginToken,it?.let { it1->it.data?.userInfo }))
                    upLoginButton()
                }
            } else {
                toast(it.message)
            }
        })
    }


    //微信登录请求
    private fun WXLoginCode(code: String) {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // Passes the stored user id and token, the constants 2, PRODUCT_ID and 2, and the WeChat
        // auth code; the reply arrives at wxLoginDataState.
        val codeLoginWeiXin = CodeLoginWeiXin(userId, userToken, 2, PRODUCT_ID, 2, code)
        requestLoginViewModel.WXLoginCode(codeLoginWeiXin)
    }

    //微信绑定
    private fun bindWeiXin() {
        // When WeChat is not installed, only a toast is shown. Otherwise the result does not
        // return here but arrives later through the "SEND_MSG_CODE" event.
        if (WXApi?.isWXAppInstalled == true) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            WXApi?.sendReq(req)
        } else {
            toast(ELContext.getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883))
        }
    }

    //微信解绑
    private fun unBindWeiXin() {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // WeChat passes 2 here, where unBindQQ passes 1; both share the same view model call and
        // the unBindThirdPartDataState observer.
        val dto = unBindThirdPartDTO(userToken,2,userId,)
        requestLoginViewModel.unBindThirdPartDTO(dto)
    }

    //QQ绑定
    private fun bindQQ() {
        // Both branches set scope "all" and request landscape restore when the activity is in
        // sensor-landscape. The not-installed branch also sets KEY_QRCODE and puts a
        // "KEY_FORCE_QR_LOGIN" extra on the activity's intent.
        if (mTencent?.isQQInstalled(this) == true) {
            Tencent.setIsPermissionGranted(true)
            val params: MutableMap<String, Any?> = HashMap()
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                params[Constants.KEY_RESTORE_LANDSCAPE] = true
            }
            params[Constants.KEY_SCOPE] = "all"
            mTencent?.login(this, loginListener, params)
        } else {
            Tencent.setIsPermissionGranted(true)
            intent.putExtra("KEY_FORCE_QR_LOGIN", true)
            val params: MutableMap<String, Any?> = HashMap()
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                params[Constants.KEY_RESTORE_LANDSCAPE] = true
            }
            params[Constants.KEY_SCOPE] = "all"
            params[Constants.KEY_QRCODE] = true
            mTencent?.login(this, loginListener, params)
        }
    }


    //qq解绑
    private fun unBindQQ() {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        val dto = unBindThirdPartDTO(userToken,1,userId)
        requestLoginViewModel.unBindThirdPartDTO(dto)
    }


    private fun upLoginButton() {
        // A null or empty qqOpenId counts as unlinked, and the same rule applies to openId for
        // WeChat; the linked and unlinked labels are shared by both rows.
        loginInfo = getUserInfo()
        if (loginInfo?.userInfo?.qqOpenId.isNullOrEmpty()) {
            isQQBind = false
            findViewById<AppCompatTextView>(R.id.mQQBindTv).text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
        } else {
            isQQBind = true
            findViewById<AppCompatTextView>(R.id.mQQBindTv).text = ELContext.getContext().getString(R.string.resource_25d52dda39a5aabe64905cd99f3d3afd)
        }
        if (loginInfo?.userInfo?.openId.isNullOrEmpty()) {
            isWeiXinBind = false
            findViewById<AppCompatTextView>(R.id.mWXBindTv).text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
        } else {
            isWeiXinBind = true
            findViewById<AppCompatTextView>(R.id.mWXBindTv).text = ELContext.getContext().getString(R.string.resource_25d52dda39a5aabe64905cd99f3d3afd)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes are handed to the Tencent SDK, which delivers the result to
        // loginListener; every code still reaches super.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * BaseUiListener.onComplete filters out empty responses first, so doComplete only sees a
     * non-empty JSON object.
     */
    private var loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject) {
            initOpenidAndToken(values)
        }
    }


    /**
     * All three fields must be non-empty. getString throws for a missing key, and the empty catch
     * swallows it, so a partial response leaves the backend and mTencent untouched. The backend
     * request is sent before the token is stored on mTencent.
     */
    fun initOpenidAndToken(jsonObject: JSONObject?) {
        try {
            val token = jsonObject?.getString("access_token")
            val expires = jsonObject?.getString("expires_in")
            val openId = jsonObject?.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                && !TextUtils.isEmpty(openId)
            ) {
                // TextUtils.isEmpty does not smart-cast, so this check narrows token to a non-null
                // String for getQQThirdUserInfo.
                if (!token.isNullOrEmpty()) {
                    getQQThirdUserInfo(token)
                }
                mTencent?.setAccessToken(token, expires)
                mTencent?.openId = openId
            }
        } catch (e: Exception) {
        }
    }

    private fun getQQThirdUserInfo(token: String) {

        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()

        // Passes the stored user id and token, the constants 2, PRODUCT_ID and 1, and the QQ
        // access token; the reply arrives at qqLoginThirdUserInfoDataState.
        val qqLoginTokenLogin = QQLoginTokenLogin(userId, userToken, 2, PRODUCT_ID, 1, token)
        requestLoginViewModel.getQQLoginThirdUserInfo(qqLoginTokenLogin)
    }

    /**
     * Casts every completion to JSONObject, so any other response type throws ClassCastException.
     * An empty object shows a toast and stops; anything else goes to doComplete. Errors and
     * cancellations are ignored with no message.
     */
    private open class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                CommonUtils.toast(ELContext.getContext().getString(R.string.resource_4db1b20bf6bcbe1bfd0cca94355128ba))
                return
            }
            doComplete(jsonResponse)
        }

        protected open fun doComplete(values: JSONObject) {}
        override fun onError(e: UiError) {}
        override fun onCancel() {}
    }
}
