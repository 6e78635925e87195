/*
 * Screen for attaching a phone number or email to an account, or for confirming a phone number
 * during a third-party sign-in. The injected type picks email mode (2) or phone mode (anything
 * else), and the injected accessToken picks the flow: an empty token sends the signed-in user's
 * token and id, while a non-empty one uses the third-party phone-code requests. Button handlers
 * validate input with check and then call RequestLoginViewModel methods. Results come back through
 * the observers registered in createObserver, which start the resend countdown, update stored user
 * info, open the set-password screen or log in through dealLogin.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.data.BindUserInfoReq
import com.ixsavo.module_base.data.CheckthridPhoneCodeReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.ThiredsendCode
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.data.VerifyhirdPhoneCodeReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentBindPhoneeamilBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PhoneEmailBindActivity : BaseActivity1<UserViewModel, FragmentBindPhoneeamilBinding>() {
    /**
     * Snapshot of the stored user info, filled at the end of initEvent; the bind observers change
     * its email or phone and persist it with setUserInfo.
     */
    var loginInfo: LoginInfo? = null
    /**
     * True only when type is 2; it is set once in initEvent and read by check, sendCode and
     * bindPhoneOrEmail to choose between the email and phone requests.
     */
    var isEmail = false
    override fun initData() {

    }

    /**
     * Filled from the FIRSTTAG extra by the injector; 2 selects email mode and any other value
     * selects phone mode. It must be set before initView, because initEvent reads it only once.
     */
    @JvmField
    var type = 1

    /**
     * Filled from the SECENDTAG extra; an empty value means a signed-in user binds a contact, and
     * a non-empty one switches both send-code and bind to the third-party phone requests.
     */
    @JvmField
    var accessToken: String = ""

    /**
     * Sets a dark status-bar font, then wires all listeners and mode-specific texts through
     * initEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()
    }



    fun initEvent() {
        findViewById<FrameLayout>(R.id.back)?.click {
            finish()
        }
        // Validates only the address or number (checkSms false) before sending a code; check
        // returns true on failure, so a true result aborts.
        findViewById<AppCompatTextView>(R.id.send_code).clickNoOneRepeat {
            if (!isNetworkAvailable()) {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            if (check(false)) return@clickNoOneRepeat
            // 3 is passed as the code purpose, but the third-party branch of sendCode ignores it
            // and uses 6.
            sendCode(3)
        }
        // Shows the clear icon only while the field has text and switches the bind button's
        // background: light blue while either field is blank, button_selector once both are
        // filled. This is visual only, because the click handler still validates.
        findViewById<EditText>(R.id.mUserName)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                }
                if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank() || findViewById<EditText>(R.id.mSmsCode).Text().isNullOrBlank()) {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.button_selector)
                }
            }
        })
        // The clear icon appears only while this field is focused and non-empty, so leaving the
        // field hides it.
        findViewById<EditText>(R.id.mUserName)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE

                }
            } else {
                findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE

            }
        }
        findViewById<AppCompatImageView>(R.id.mClear)?.click {
            findViewById<EditText>(R.id.mUserName).setText("")
        }
        findViewById<AppCompatImageView>(R.id.mSmsClear)?.click {
            findViewById<EditText>(R.id.mSmsCode).setText("")

        }

        // Applies the same bind-button background rule as the user-name watcher, with the code
        // field driving its own clear icon.
        findViewById<EditText>(R.id.mSmsCode)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank() || findViewById<EditText>(R.id.mSmsCode).Text().isNullOrBlank()) {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mBind)?.setBackgroundResource(R.drawable.button_selector)
                }
                if (findViewById<EditText>(R.id.mSmsCode).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.VISIBLE
                }
            }
        })
        // Gaining focus here also hides the user-name clear icon, so at most the focused field
        // shows one.
        findViewById<EditText>(R.id.mSmsCode)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                if (findViewById<EditText>(R.id.mSmsCode).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.VISIBLE
                }
            } else {
                findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.GONE

            }

        }
        // Bind needs both fields to be valid. With no accessToken, the signed-in user binds
        // directly; otherwise a loading dialog is shown and the outcome arrives through
        // checkExitPhoneCodeDataState or checkthirdPhoneCodeDataState, whose observers hide it.
        findViewById<TextView>(R.id.mBind)?.clickNoOneRepeat {
            if (!isNetworkAvailable()) {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            if (check()) return@clickNoOneRepeat
            if (accessToken.isEmpty()) {
                bindPhoneOrEmail()
            } else {
                showLoading(
                    ELContext.getContext().getString(R.string.resource_6c91a35abda8a23f0b40132260279c08)
                )
                // Type 6 matches the type used by the third-party send-code request in sendCode.
                val req =
                    CheckthridPhoneCodeReq(accessToken, findViewById<EditText>(R.id.mUserName).Text(), findViewById<EditText>(R.id.mSmsCode).Text(), type = 6)
                // an existing account logs in directly, otherwise a password has to be set first
                if (isExist == 1) {
                    // isExist comes from the last third-party send-code response and starts at 0,
                    // so pressing bind before any code response takes the set-password branch.
                    requestLoginViewModel.checkExitPhoneCode(req)
                } else {
                    requestLoginViewModel.checkthirdPhoneCode(req)
                }
            }

        }
        // The listeners read isEmail only when they fire, so setting it after registering them
        // still takes effect.
        loginInfo = getUserInfo()
        isEmail = type == 2
        // Only the hint, title, tips text and icon differ between modes here; validation and
        // requests branch on isEmail elsewhere.
        if (isEmail) {
            findViewById<EditText>(R.id.mUserName)?.hint = ELContext.getContext().getString(R.string.resource_bc18af92f61f257cc3ba378d85f5f2ae)
            findViewById<TextView>(R.id.mActionBar).text = ELContext.getContext().getString(R.string.resource_51408e2bb5f8237eac1676a8a39e5f95)
            findViewById<TextView>(R.id.tips).text = ELContext.getContext().getString(R.string.resource_dc6c6a7f39dbc42eefbe17892bf147f0)
            findViewById<AppCompatImageView>(R.id.mBindUserName)?.setImageResource(R.mipmap.login_email)

        } else {
            findViewById<EditText>(R.id.mUserName)?.hint = ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            findViewById<TextView>(R.id.mActionBar).text = ELContext.getContext().getString(R.string.resource_6a03d25609d5385ab09f89f5213bffb7)
            findViewById<TextView>(R.id.tips).text = ELContext.getContext().getString(R.string.resource_4b51b697c72100130acadf905b9a73ed)
            findViewById<AppCompatImageView>(R.id.mBindUserName)?.setImageResource(R.mipmap.login_account)

        }


    }


    /**
     * Countdown subscription; each countdown call replaces it, and onDestroy disposes it so ticks
     * stop touching views after the screen is gone.
     */
    var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Seconds left on the resend label; the send-code observers reset it to 60 before starting
     * countdown, and countdown resets it again when it finishes.
     */
    var count = 60

    /**
     * Ticks every second on the main thread, starting immediately. With count 60, tick 0 shows 60
     * and leaves 59; tick 58 shows 2, drops count to 1 and at once restores the resend label,
     * re-enables the button, resets count to 60 and disposes itself, about 58 seconds in.
     */
    private fun countdown() {
        // Disposing first keeps a second send from running two tickers that would each decrement
        // count.
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                findViewById<AppCompatTextView>(R.id.send_code)?.text = String.format(
                    ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15),
                    count
                )
                findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = false
                findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_803787F6))
                findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                count -= 1
                if (count <= 1) {
                    findViewById<AppCompatTextView>(R.id.send_code)?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_598CF9))
                    findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    count = 60
                    disposable?.dispose()
                }
            }
    }

    /**
     * The parameter shadows the type field. Email mode uses the email request; phone mode uses the
     * user's token and id when accessToken is empty, or the accessToken with a fixed type 6
     * otherwise. Results land in the matching verify observers.
     */
    private fun sendCode(type: Int) {
        // Returns silently, since the click handler has already shown the offline toast.
        if (!isNetworkAvailable()) {
            return
        }
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        if (isEmail) {
            requestLoginViewModel.verifyEmailCode(VerifyEmailCodeReq(findViewById<EditText>(R.id.mUserName).Text(), type = type, userId = userId, token = userToken))
        } else {
            if (accessToken.isEmpty()) {
                val req = VerifyPhoneCodeReq(findViewById<EditText>(R.id.mUserName).Text(), type = type, userId = userId, token = userToken)
                requestLoginViewModel.verifyPhoneCode(req)
            }else{
            val req = VerifyhirdPhoneCodeReq(
                findViewById<EditText>(R.id.mUserName).Text(),
                accessToken = this.accessToken,
                type = 6
            )
            requestLoginViewModel.verifyThirdPhoneCode(req)
          }

        }

    }

    /**
     * Hides the keyboard, then returns true when input is invalid, after toasting the first
     * failing rule. Email mode rejects an empty or malformed email, phone mode rejects an empty or
     * non-mobile number, and an empty code is rejected only when checkSms is true.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard()
        if (isEmail) {
            if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(findViewById<EditText>(R.id.mUserName).Text())) {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {
            if (findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(findViewById<EditText>(R.id.mUserName).Text())) {
                toast(ELContext.getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028))
                return true
            }

        }
        if (checkSms) {
            if (findViewById<EditText>(R.id.mSmsCode).Text().isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true

            }
        }
        return false
    }

    /**
     * Email mode sends type 1 to bindUserInfo and phone mode sends type 2 to bindPhoneUserInfo;
     * both put the entered value in verificationNumber and email. Results arrive in
     * bindUserInfoDataState and bindPhoneUserInfoDataState.
     */
    private fun bindPhoneOrEmail() {
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()

        if (isEmail) {
            val req = BindUserInfoReq(
                password = "ssss",
                type = 1,
                verificationNumber = findViewById<EditText>(R.id.mUserName).Text(),
                verificationCode = findViewById<EditText>(R.id.mSmsCode).Text(),
                email = findViewById<EditText>(R.id.mUserName).Text(),
                userId = userId,
                token = userToken
            )

            requestLoginViewModel.bindUserInfo(req)
        } else {
            val req = BindUserInfoReq(
                password = "ssss",
                type = 2,
                verificationNumber = findViewById<EditText>(R.id.mUserName).Text(),
                verificationCode = findViewById<EditText>(R.id.mSmsCode).Text(),
                email = findViewById<EditText>(R.id.mUserName).Text(),
                userId = userId,
                token = userToken
            )

            requestLoginViewModel.bindPhoneUserInfo(req)


        }
    }


    var code = "123456"
    var isExist: Int? = 0
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Each observer pairs with one request method above, and most failures toast the server
     * message.
     */
    override fun createObserver() {
        super.createObserver()
        // Hides the loading shown by the bind click, then on success passes the returned LoginInfo
        // to dealLogin.
        requestLoginViewModel.checkExitPhoneCodeDataState.observe(this) {
            hideLoading()
            if (it.isSucces()) {
                dealLogin(it.data as LoginInfo?)
            } else {
                toast(it.message)
            }
        }
        // On success, the new email is written to both the local snapshot and
        // LOCAL_LOGIN_USER_INFO, the snapshot is persisted, EDIT_USERINFO_SUCCESS carries the
        // updated userInfo to listeners, and the screen closes.
        requestLoginViewModel.bindUserInfoDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_7569d0d0a0595d25c4dff2ebf4131642))
                loginInfo?.userInfo?.email = findViewById<EditText>(R.id.mUserName).Text()
                LOCAL_LOGIN_USER_INFO?.userInfo?.email = findViewById<EditText>(R.id.mUserName).Text()
                setUserInfo(loginInfo)
                LiveEventBus.get<Any>("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }
        // A verified third-party code opens the set-password screen with the accessToken, number
        // and code as arguments.
        requestLoginViewModel.checkthirdPhoneCodeDataState.observe(this) {
            hideLoading()
            if (it.isSucces()) {
                JumpUtils.JumpActivity(_mActivity, "/User/ThirdSetPasswordFragment", accessToken, findViewById<EditText>(R.id.mUserName).Text(), findViewById<EditText>(R.id.mSmsCode).Text())
            } else {
                toast(it.message)
            }
        }
        // Works like the email bind observer, but updates phone instead of email.
        requestLoginViewModel.bindPhoneUserInfoDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_7569d0d0a0595d25c4dff2ebf4131642))
                loginInfo?.userInfo?.phone = findViewById<EditText>(R.id.mUserName).Text()
                LOCAL_LOGIN_USER_INFO?.userInfo?.phone = findViewById<EditText>(R.id.mUserName).Text()
                setUserInfo(loginInfo)
                LiveEventBus.get<Any>("EDIT_USERINFO_SUCCESS").post(loginInfo?.userInfo)
                finish()
            } else {
                toast(it.message)
            }
        }
        // A successful send restarts the countdown from 60 and stores the send time in Hawk under
        // a key separate from the phone one.
        requestLoginViewModel.verifyEmailCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            } else {
                toast(it.message)
            }
        }
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            } else {
                toast(it.message)
            }

        }
        // Uses the raw code instead of isSucces. Code 0 stores isExist for the bind click and
        // starts the countdown; 13000 shows the dialog_exit layout, whose mSure button only
        // dismisses it; any other code toasts the message.
        requestLoginViewModel.verifyThirdPhoneCodeDataState.observe(this) {
            if (it?.code == 0) {
                isExist = (it?.data as ThiredsendCode).isExist
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                count = 60
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            }  else if (it?.code == 13000) {
                _mActivity?.showCustomAlertDialog(
                    R.layout.dialog_exit, {
                        // Inside this lambda, it refers to the dialog, not the response.
                        it.findViewById<View>(R.id.mSure).click {
                            it.dismiss()
                        }
                    }
                )
            }else {
                toast(it?.message.toString())
            }
        }
    }

    /**
     * Persists the login and saves the entered value as LOGIN_INPUT before navigating.
     */
    private fun dealLogin(loginRep: LoginInfo?) {
        setUserInfo(loginRep)
        setIsLogin(true)
        Hawk.put("LOGIN_INPUT", findViewById<EditText>(R.id.mUserName).Text())

        // With privacy agreed, the auth token has to be exchanged before going home. A failed
        // exchange hides the loading, shows the message and keeps this screen open.
        if (isAgreePrivacy()) {
            LoginBusiness.authCodeLogin(loginRep?.userInfo?.aliAuthenticationToken, object : ILoginCallback {
                override fun onLoginSuccess() {
                    hideLoading()
                    // Both branches end the same way: open the home screen, post LOGIN_SUCCESS
                    // with the login data and REGISTER_SUCCESS with 0, then finish.
                    JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                    LiveEventBus.get<Any>("LOGIN_SUCCESS").post(loginRep)
                    LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                    finish()
                }

                // The user stays saved as logged in here, because setUserInfo and setIsLogin ran
                // before the exchange.
                override fun onLoginFailed(i: Int, s: String) {
                    hideLoading()
                    toast(s)
                }
            })

        } else {
            hideLoading()
            JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post(loginRep)
            LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
            finish()
        }

    }
}
