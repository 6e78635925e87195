/*
 * Lets a user who signed in through a third-party account set a password, then logs them in and
 * registers the device identity with the backend. Text and focus listeners keep the two password
 * fields, their clear buttons, the eye toggles and the next button in step. The next button
 * validates the input, hashes the password and calls RequestLoginViewModel.setPassWord. A
 * successful result flows into dealLogin, which saves the user and, when privacy consent is given,
 * logs into the IoT platform and then calls synchronizeAppInfo. That method derives LOCAL_TOKEN
 * and LOCAL_USER_ID, refreshes the IoT credential and sends the sync request; the observer of that
 * request finishes the page and broadcasts the login.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.AES
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.ThirdPassWordBean
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentRegisterBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_register.*

/**
 * @Description: 第三方账号设置用户密码页面
 */
class ThirdSetPassWordActivity : BaseActivity1<UserViewModel, FragmentRegisterBinding>() {

    // Filled from the intent's FIRSTTAG extra by the generated ARouter injector, which needs
    // @JvmField to assign it directly; sent as the access token in ThirdPassWordBean.
    @JvmField
    var accessToken: String? = null

    // Filled from the SECENDTAG extra and sent with the password request.
    @JvmField
    var phone: String? = null

    // Filled from the THIRDTAG extra and sent with the password request.
    @JvmField
    var phoneCode: String? = null

    private val requestLoginViewModel: RequestLoginViewModel by viewModels<RequestLoginViewModel>()

    // Set in the credential-refresh callback and read by the sync observer, which copies it into
    // the saved user's aliIdentityId, so it must hold the value sent in the sync request.
    var IoTIdentity = ""


    // Only wires listeners; the view-model observers are registered in createObserver.
    override fun initView(savedInstanceState: Bundle?) {
        initEvent()
    }

    override fun createObserver() {
        super.createObserver()

        // On failure this hides the loading shown by the next button; on success loading stays up,
        // because dealLogin hides it in each of its branches.
        requestLoginViewModel.setPassWordDataState.observe(this) {
            if (it.isSucces) {
                dealLogin(it.data as LoginInfo)
            } else {
                hideLoading()
                toast(it.message)
            }
        }
        // Only a successful sync completes the flow: it stores the identity, opens the home
        // screen, posts LOGIN_SUCCESS with the updated user and REGISTER_SUCCESS, then closes this
        // page; a failure just shows the message and the page stays open.
        requestLoginViewModel.synchronizeAppInfoDataState.observe(this) {
            if (it.isSucces) {
                // Reads back what dealLogin saved; if nothing is stored, the ?. chain skips the
                // assignment and null is passed on to setUserInfo and the event.
                val userinfo: LoginInfo? = getUserInfo()
                userinfo?.userInfo?.aliIdentityId = IoTIdentity
                setUserInfo(userinfo)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment", "1")
                LiveEventBus.get<Any>("LOGIN_SUCCESS").post(userinfo) //发送全局广播
                LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                finish()
            } else {
                toast(it.message)
            }
        }
    }


    /**
     * 初始化点击事件
     */
    fun initEvent() {
        back?.click {
            finish()
        }
        mPwdAgainClear?.click {
            mPwdAgain?.setText("")
        }
        mPwdClear?.click {
            mPwd?.setText("")
        }
        mPwd?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)

                // The next button is enabled only when both fields are non-blank; both fields are
                // read here because a change in either can flip that state.
                val password = mPwd?.Text()
                val passwordRepeat = mPwdAgain?.Text()
                if (password == null || password.isBlank() || passwordRepeat == null || passwordRepeat.isBlank()) {

                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {

                    mNext?.isClickable = true
                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                //有内容时显示清除按钮，为空就隐藏
                if (mPwd?.Text()
                        ?.isNotBlank() == true
                ) {
                    mPwdClear?.visibility = View.VISIBLE
                } else {
                    mPwdClear?.visibility = View.GONE
                }
                //验证修改栏的颜色
                if (!ValidatorUtil.isPassword(mPwd?.Text()) && mPwd?.Text()
                        ?.isNotBlank() == true

                ) {
                    // A non-blank value that fails ValidatorUtil.isPassword turns the underline
                    // and the tips text red, and the return skips the reset below; empty text
                    // counts as neutral, not red.
                    mPwdline?.setBackgroundColor(color(R.color.bg_red))
                    tips?.setTextColor(
                        color(R.color.bg_red)
                    )
                    return
                }
                // tips is shared with the repeat field, so whichever field changed last decides
                // its colour.
                mPwdline?.setBackgroundColor(color(R.color.bg_line))
                tips?.setTextColor(
                    color(R.color.color_FF555555)
                )
            }
        })
        // Mirrors the first field's watcher but drives the repeat field's own clear button and
        // underline.
        mPwdAgain?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                val password = mPwd?.Text()
                val passwordRepeat = mPwdAgain?.Text()
                if (password == null || password.isBlank() || passwordRepeat == null || passwordRepeat.isBlank()) {
                    mNext?.isClickable = false
                    mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    mNext?.isClickable = true

                    mNext?.setBackgroundResource(R.drawable.button_selector)
                }

                //有内容时显示清除按钮，为空就隐藏
                if (mPwdAgain?.Text()
                        ?.isNotBlank() == true
                ) {
                    mPwdAgainClear?.visibility = View.VISIBLE
                } else {
                    mPwdAgainClear?.visibility = View.GONE
                }
                //验证修改栏的颜色
                if (!ValidatorUtil.isPassword(mPwdAgain?.Text()) && mPwdAgain?.Text()
                        ?.isNotBlank() == true
                ) {
                    mPwdAgainline?.setBackgroundColor(color(R.color.bg_red))
                    tips?.setTextColor(
                        color(R.color.bg_red)
                    )
                    return
                }
                mPwdAgainline?.setBackgroundColor(color(R.color.bg_line))
                tips?.setTextColor(
                    color(R.color.color_FF555555)
                )
            }
        })
        // The clear button is shown only while the field has focus and holds non-blank text;
        // losing focus always hides it.
        mPwd?.setOnFocusChangeListener { _, b ->
            if (b) {
                if (mPwd?.Text()
                        ?.isNotBlank() == true
                ) {
                    mPwdClear?.visibility = View.VISIBLE
                } else {
                    mPwdClear?.visibility = View.GONE
                }
            } else {
                mPwdClear?.visibility = View.GONE
            }
        }
        mPwdAgain?.setOnFocusChangeListener { _, b ->
            if (b) {
                if (mPwdAgain?.Text()
                        ?.isNotBlank() == true
                ) {
                    mPwdAgainClear?.visibility = View.VISIBLE
                } else {
                    mPwdAgainClear?.visibility = View.GONE
                }
            } else {
                mPwdAgainClear?.visibility = View.GONE
            }
        }
        mAgainEye?.click {
            // isSelected records whether the text is currently shown in plain form: unselected
            // means reveal it, selected means mask it again.
            if (!mAgainEye!!.isSelected) {
                mPwdAgain?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mPwdAgain?.Text(mPwdAgain?.Text())
                mAgainEye?.isSelected = true
            } else {
                mPwdAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
                mPwdAgain?.Text(mPwdAgain?.Text())
                mAgainEye?.isSelected = false
            }
        }

        mEye?.click {
            if (!mEye!!.isSelected) {
                mPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = true
            } else {
                mPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                mPwd?.Text(mPwd?.Text())
                mEye?.isSelected = false
            }
        }

        mNext?.clickNoOneRepeat {
            // Checks run in order: network, then field validation, and only then is loading shown,
            // so an early return never leaves a spinner up.
            if (!isNetworkAvailable(this)) {
                toast(
                    ELContext.context.getString(
                        R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f
                    )
                )
                return@clickNoOneRepeat
            }
            // check returns true when validation fails, not when it passes.
            if (check()) {
                return@clickNoOneRepeat
            }
            showLoading()

            // Only the md5 hash of the password is placed in the request, together with the
            // injected token, phone, code and PRODUCT_ID.
            var thirdPassWordBean: ThirdPassWordBean = ThirdPassWordBean(
                accessToken,
                mPwd?.text.toString().md5(),
                phone,
                phoneCode,
                PRODUCT_ID
            )
            requestLoginViewModel.setPassWord(thirdPassWordBean)
        }
    }

    override fun initData() {
    }

    /**
     * 处理登录后的逻辑
     */
    private fun dealLogin(loginRep: LoginInfo) {

        //保存用户信息
        setUserInfo(loginRep)
        // Marked as logged in before the IoT login; onLoginFailed resets it to false.
        setIsLogin(true)

        // Only with privacy consent does the flow log into the IoT platform and run the sync;
        // without it the user goes straight home.
        if (isAgreePrivacy()) {
            LoginBusiness.authCodeLogin(
                loginRep.userInfo?.aliAuthenticationToken,
                object : ILoginCallback {
                    override fun onLoginSuccess() {

                        hideLoading()
                        // Loading is hidden before the sync starts, so the sync request and
                        // credential refresh run without a spinner.
                        synchronizeAppInfo(loginRep)

                    }

                    override fun onLoginFailed(code: Int, message: String) {
                        hideLoading()
                        setIsLogin(false)
                        toast(message)
                    }
                })
        } else {
            // This path skips the sync, so IoTIdentity is never stored and LOGIN_SUCCESS carries
            // loginRep as returned by the server.
            hideLoading()
            JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment", "1")
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post(loginRep) //发送全局广播
            LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
            finish()
        }
    }

    private fun synchronizeAppInfo(loginInfo: LoginInfo) {
        try {

            // The server token is split on "@" and parts 0 to 3 are used: for parts a, b, c, d,
            // LOCAL_TOKEN becomes AES.encrypt("a@" + current millis, "c", "d") and LOCAL_USER_ID
            // becomes AES.encrypt("b").
            val loginToken: List<String>? = AES.desEncrypt(loginInfo.loginToken)
                ?.split("@")
            LOCAL_TOKEN = AES.encrypt(
                (loginToken?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                loginToken?.get(2),
                loginToken?.get(3)
            )
            LOCAL_USER_ID = AES.encrypt(loginToken?.get(1))

            // The refresh is asynchronous; the sync request is sent only from its success
            // callback.
            IoTCredentialManageImpl.getInstance(_mActivity?.application)
                .asyncRefreshIoTCredential(object : IoTCredentialListener {
                    override fun onRefreshIoTCredentialSuccess(credentialData: IoTCredentialData?) {
                        IoTIdentity =
                            IoTCredentialManageImpl.getInstance(_mActivity.application)?.ioTIdentity ?: ""
                        // All three values must be non-blank before the request is built.
                        if (IoTIdentity.isNotBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                            var synchronizeAppInfoReq: SynchronizeAppInfoReq =
                                SynchronizeAppInfoReq(
                                    IoTIdentity,
                                    LOCAL_USER_ID,
                                    LOCAL_TOKEN
                                )
                            requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
                        } else {
                            // Runs a single retry: the token values are derived again with a new
                            // timestamp and the identity is re-read; if any is still blank, no
                            // request is sent and the page stays open.
                            val loginToken: List<String>? = AES.desEncrypt(loginInfo.loginToken)
                                ?.split("@")
                            LOCAL_TOKEN = AES.encrypt(
                                (loginToken?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                                loginToken?.get(2),
                                loginToken?.get(3)
                            )
                            LOCAL_USER_ID = AES.encrypt(loginToken?.get(1))
                            IoTIdentity =
                                IoTCredentialManageImpl.getInstance(_mActivity.application)?.ioTIdentity ?: ""
                            if (IoTIdentity.isNotBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                                var synchronizeAppInfoReq: SynchronizeAppInfoReq =
                                    SynchronizeAppInfoReq(
                                        IoTIdentity,
                                        LOCAL_USER_ID,
                                        LOCAL_TOKEN
                                    )
                                requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
                            }
                        }
                    }

                    // Only a toast is shown; loading was already hidden in dealLogin and the user
                    // stays marked as logged in.
                    override fun onRefreshIoTCredentialFailed(error: IoTCredentialManageError?) {
                        toast(error?.detail)
                    }
                })

        } catch (e: Exception) {

        }
    }

    // Returns true on the first failed rule, showing its message: blank password, bad password
    // format, blank repeat, then a repeat that differs from the password.
    private fun check(): Boolean {
        this?.hideSoftKeyboard()

        val password = mPwd?.Text()
        if (password.isNullOrBlank()) {
            //判断是否为空
            toast(
                ELContext.context.getString(
                    R.string.resource_650cd8da946f9b55b3ee7fa88d41517e
                )
            )
            // The blank and bad-format cases show the same string resource.
            return true
        } else if (!ValidatorUtil.isPassword(mPwd?.Text())) {
            //判断密码格式是否正确
            toast(
                ELContext.context.getString(
                    R.string.resource_650cd8da946f9b55b3ee7fa88d41517e
                )
            )
            return true
        }

        val passwordRepeat = mPwdAgain?.Text()
        if (passwordRepeat.isNullOrBlank()) {
            //判断是否为空
            toast(
                ELContext.context.getString(
                    R.string.resource_2a252445bbda690348b0fd8a897e48bc
                )
            )
            return true
        } else if (mPwdAgain?.Text() != mPwd?.Text()) {
            //判断密码跟重复是否一致
            toast(
                ELContext.context.getString(
                    R.string.resource_7b113bb7919ddc5886f48fba66f18041
                )
            )
            return true
        }
        return false
    }
}
