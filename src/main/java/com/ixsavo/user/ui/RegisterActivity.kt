/*
 * Completes a password sign-up: the user types a password twice, and it is submitted as an email
 * or phone registration depending on the format of phoneOrEmail. A successful registration goes to
 * dealLogin, which stores the login and signs in to the IoT SDK with the returned auth token. On
 * success, synchronizeAppInfo derives LOCAL_TOKEN and LOCAL_USER_ID from the login token and
 * refreshes the IoT credential. It then sends the identity, user id and token to the view model's
 * sync request. That observer saves the identity into the stored user info, opens the result
 * screen, broadcasts login and register success and closes the activity.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.AES
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentRegisterBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

/**
 * Apart from the back view, widgets are looked up by id on each use; the only fields are the
 * registration target, the request view model and the last IoT identity read.
 */
class RegisterActivity : BaseActivity1<UserViewModel, FragmentRegisterBinding>() {
    /**
     * 注册用的手机号或邮箱
     */
    @JvmField
    var phoneOrEmail: String?=null
    /**
     * 登录/注册请求
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    //IoT身份标识
    var IoTIdentity = ""

    /**
     * Runs once at setup; the listeners in initEvent must be attached here for the password fields
     * and the submit button to react.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Treats the back view as the title bar so ImmersionBar offsets it below the status bar,
        // with dark status-bar text.
        ImmersionBar.with(this).titleBar(mViewBind.back).statusBarDarkFont(true).init()
        initEvent()
    }

    /**
     * These observers carry the flow started by the submit button: a register result leads through
     * dealLogin and synchronizeAppInfo to the sync result observed last.
     */
    override fun createObserver() {
        super.createObserver()
        //邮箱注册结果返回
        requestLoginViewModel.registerByEmailDataState.observe(this) {
            // Email and phone results are handled the same way; on success the loading overlay
            // stays up, because dealLogin's IoT login callback is what hides it.
            if(it.isSucces){
                dealLogin(it.data!!)
            }else{
                toast(it.message)
                hideLoading()
            }
        }
        //手机号 注册结果返回
        requestLoginViewModel.registerByPhoneDataState.observe(this) {
            if(it.isSucces){
                dealLogin(it.data!!)
            }else{
                toast(it.message)
                hideLoading()
            }
        }
        //AEP同步应用及用户信息结果
        requestLoginViewModel.synchronizeAppInfoDataState.observe(this) {
            // Hidden before branching, since the sync result is the last step of the chain in both
            // outcomes.
            hideLoading()
            if(it.isSucces){
                // Reads back the record stored by dealLogin so the identity from the credential
                // refresh is added to it; if nothing is stored, the null-safe chain skips the
                // assignment.
                val userInfo = getUserInfo()

                userInfo?.userInfo?.aliIdentityId = IoTIdentity

                setUserInfo(userInfo)

                //进入登录成功界面
                JumpUtils.JumpActivity(_mActivity,
                    "/User/ResultFragment", 1)
                //通知登录成功
                LiveEventBus.get<LoginInfo>("LOGIN_SUCCESS").post(userInfo)
                //通知注册成功
                LiveEventBus.get<Int>("REGISTER_SUCCESS").post(0)
                // The result screen, both broadcasts and finish run only on success; on failure
                // the activity stays open with loading hidden, so the submit button can be pressed
                // again.
                finish()

            }else{
                toast(it.message)
            }
        }
    }

    /**
     * Stores the registration result as the current login and sets the logged-in flag before the
     * IoT login is tried, so both stay stored even when onLoginFailed runs.
     */
    private fun dealLogin(loginInfo: LoginInfo){
        setUserInfo(loginInfo)
        setIsLogin(true)

        //aep 登录
        LoginBusiness.authCodeLogin(
            loginInfo.userInfo?.aliAuthenticationToken,
            object : ILoginCallback {
                // Token derivation and the credential refresh start only after the IoT login
                // succeeds.
                override fun onLoginSuccess() {
                    hideLoading()
                    synchronizeAppInfo(loginInfo)
                }

                // The chain stops here with the SDK's message; no sync request is made.
                override fun onLoginFailed(i: Int, s: String) {
                    hideLoading()
                    toast(s)
                }
            })
    }

    /**
     * Derives the two local credentials from the server login token, then refreshes the IoT
     * credential and, once an identity is available, sends all three values to the sync request.
     */
    private fun synchronizeAppInfo(loginInfo: LoginInfo) {
        try {
            //解密登录token，生成本地token和用户id
            val tokenDecode: String? = AES.desEncrypt(loginInfo.loginToken)
            val tokenArray: List<String>? = tokenDecode?.split("@")
            LOCAL_TOKEN =
                AES.encrypt(
                    (tokenArray?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                    tokenArray?.get(2),
                    tokenArray?.get(3)
                )
            LOCAL_USER_ID = AES.encrypt(tokenArray?.get(1))

            // The refresh is asynchronous; the identity is read from the manager singleton inside
            // the success callback, not from the callback's data.
            IoTCredentialManageImpl.getInstance(_mActivity?.application)
                .asyncRefreshIoTCredential(object :
                    IoTCredentialListener {
                    override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData?) {

                        IoTIdentity =
                            IoTCredentialManageImpl.getInstance(_mActivity.application)?.ioTIdentity ?: ""

                        // All three values must be non-blank to build the request; if any is
                        // blank, the else branch derives the tokens again with a fresh timestamp,
                        // rereads the identity and tries once more.
                        if (!IoTIdentity.isNullOrBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                            val synchronizeAppInfoReq = SynchronizeAppInfoReq(
                                IoTIdentity,
                                LOCAL_USER_ID,
                                LOCAL_TOKEN
                            )

                            // The result arrives in the synchronizeAppInfoDataState observer set
                            // up in createObserver.
                            requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)

                        } else {
                            val tokenDecode: String? = AES.desEncrypt(loginInfo.loginToken)
                            val tokenArray: List<String>? = tokenDecode?.split("@")
                            LOCAL_TOKEN =
                                AES.encrypt(
                                    (tokenArray?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                                    tokenArray?.get(2),
                                    tokenArray?.get(3)
                                )
                            LOCAL_USER_ID = AES.encrypt(tokenArray?.get(1))

                            IoTIdentity =
                                IoTCredentialManageImpl.getInstance(_mActivity
                                    .application)?.ioTIdentity ?: ""

                            // This second check has no further fallback: if a value is still
                            // blank, no sync request is sent and the flow ends with loading
                            // already hidden.
                            if (!IoTIdentity.isNullOrBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                                val synchronizeAppInfoReq = SynchronizeAppInfoReq(
                                    IoTIdentity,
                                    LOCAL_USER_ID,
                                    LOCAL_TOKEN
                                )
                                requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
                            }

                        }

                    }

                    override fun onRefreshIoTCredentialFailed(ioTCredentialManageError: IoTCredentialManageError?) {
                        // UI calls from this callback are posted to the main thread; the toast
                        // shows the error's detail.
                        runOnUiThread {
                            hideLoading()
                            toast(ioTCredentialManageError?.detail)
                        }
                    }

                })

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Nothing is loaded here; phoneOrEmail is filled from the intent by the autowired injector
     * before use.
     */
    override fun initData() {
    }

    /**
     * Each password field has a clear icon, an eye toggle, a text watcher and a focus listener;
     * the two sets mirror each other with mPwd and mPwdAgain swapped, and both watchers drive
     * mNext.
     */
    private fun initEvent() {
        findViewById<FrameLayout>(R.id.back)?.click {
            finish()
        }
        // Clearing the text fires that field's watcher, which then hides the clear icon and
        // disables mNext.
        findViewById<ImageView>(R.id.mPwdAgainClear)?.click {
            findViewById<EditText>(R.id.mPwdAgain)?.setText("")
        }
        findViewById<ImageView>(R.id.mPwdClear)?.click {
            findViewById<EditText>(R.id.mPwd)?.setText("")
        }
        // Runs on every edit of mPwd and rereads both fields, so the button state reflects the
        // pair, not only this field.
        findViewById<EditText>(R.id.mPwd)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // mNext is clickable only while both fields hold non-blank text; its background
                // changes with it to show the disabled state.
                if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank() || findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
                    findViewById<TextView>(R.id.mNext)?.isClickable = false
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mNext)?.isClickable = true
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }

                if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
                // Blank text counts as valid for styling, so an empty field shows the normal line;
                // only non-blank text failing ValidatorUtil.isPassword turns the underline and
                // tips red.
                if (ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwd).Text()) || findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
                    findViewById<View>(R.id.mPwdline)?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_line
                        )
                    )
                    // Both watchers set the tips color, so it follows whichever field was edited
                    // last; for example, an invalid mPwd keeps its red line while tips turns grey
                    // after a valid edit in mPwdAgain.
                    findViewById<TextView>(R.id.tips)?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.color_FF555555
                        )
                    )
                } else {
                    findViewById<View>(R.id.mPwdline)?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_red
                        )
                    )
                    findViewById<TextView>(R.id.tips)?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_red
                        )
                    )
                }
            }
        })
        // Mirror of the mPwd watcher; whether the two fields match is checked only in check().
        findViewById<EditText>(R.id.mPwdAgain)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank() || findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
                    findViewById<TextView>(R.id.mNext)?.isClickable = false
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mNext)?.isClickable = true
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }

                if (findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.VISIBLE
                }
                if (ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwdAgain).Text()) || findViewById<EditText>(R.id.mPwdAgain).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View>(R.id.mPwdAgainline)?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_line
                        )
                    )
                    findViewById<TextView>(R.id.tips)?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.color_FF555555
                        )
                    )
                } else {
                    findViewById<View>(R.id.mPwdAgainline)?.setBackgroundColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_red
                        )
                    )
                    findViewById<TextView>(R.id.tips)?.setTextColor(
                        ContextCompat.getColor(
                            _mActivity,
                            R.color.bg_red
                        )
                    )
                }
            }
        })
        // The clear icon shows only while the field is focused and non-blank; leaving the field
        // always hides it.
        findViewById<EditText>(R.id.mPwd)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.mPwdAgain)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
            }
        }

        // The icon's selected state records whether the text is shown: unselected means masked, so
        // a tap reveals the text and selects the icon.
        findViewById<ImageView>(R.id.mAgainEye)?.clickNoOneRepeat {
            if (!findViewById<ImageView>(R.id.mAgainEye).isSelected) {
                //设置EditText的显示和隐藏
                findViewById<EditText>(R.id.mPwdAgain)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //切换后将EditText光标置于最后
                findViewById<EditText>(R.id.mPwdAgain)?.Text(findViewById<EditText>(R.id.mPwdAgain)?.Text())
                findViewById<ImageView>(R.id.mAgainEye)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mPwdAgain)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwdAgain)?.Text(findViewById<EditText>(R.id.mPwdAgain)?.Text())
                findViewById<ImageView>(R.id.mAgainEye)?.isSelected = false
            }
        }

        // Same toggle for mPwd, using mEye's selected state.
        findViewById<ImageView>(R.id.mEye)?.clickNoOneRepeat {
            if (!findViewById<ImageView>(R.id.mEye).isSelected) {
                //设置EditText的显示和隐藏
                findViewById<EditText>(R.id.mPwd)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //切换后将EditText光标置于最后
                findViewById<EditText>(R.id.mPwd)?.Text(findViewById<EditText>(R.id.mPwd)?.Text())
                findViewById<ImageView>(R.id.mEye)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mPwd)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwd)?.Text(findViewById<EditText>(R.id.mPwd)?.Text())
                findViewById<ImageView>(R.id.mEye)?.isSelected = false
            }
        }
        // check() returns true to abort, so submission goes ahead only when every rule passes.
        findViewById<TextView>(R.id.mNext)?.clickNoOneRepeat {
            if(check()) return@clickNoOneRepeat
            showBlackLoading("")
            // check() has already rejected a null or blank phoneOrEmail, so the !! holds; anything
            // ValidatorUtil.isEmail rejects is sent as a phone number.
            if (ValidatorUtil.isEmail(phoneOrEmail!!)) {
                // Both requests use RegisterByPhoneReq with the Hawk values stored under CODE and
                // REGION and the md5 of mPwd, setting either email or phone by name.
                requestLoginViewModel.registerByEmail(
                    RegisterByPhoneReq(
                        Hawk.get<Int>("CODE"),
                        Hawk.get<String>("REGION"),
                        findViewById<EditText>(R.id.mPwd).Text().md5(),
                        email = phoneOrEmail
                    )
                )
            } else {
                requestLoginViewModel.registerByPhone(
                    RegisterByPhoneReq(
                        Hawk.get<Int>("CODE"),
                        Hawk.get<String>("REGION"),
                        findViewById<EditText>(R.id.mPwd).Text().md5(),
                        phone = phoneOrEmail
                    )
                )
            }
        }
    }
    /**
     * Returns true when submission must stop, hiding the keyboard first; the rules run in order
     * and only the first failure shows its toast.
     */
    private fun check():Boolean{
        hideSoftKeyboard(this)
        // A missing phoneOrEmail stops submission without any toast.
        if (phoneOrEmail.isNullOrBlank()) {
            return true
        }
        if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        // Blank and invalid passwords share one message; only mPwd is checked for format, and
        // mPwdAgain passes by matching it exactly in the last rule.
        if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwd).Text())) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }

        // Compared as plain strings once both are non-blank; for example "abc123" against "abc124"
        // stops here.
        if (findViewById<EditText>(R.id.mPwdAgain).Text() != findViewById<EditText>(R.id.mPwd)?.Text()) {
            toast(ELContext.getContext().getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }
        return false
    }


}
