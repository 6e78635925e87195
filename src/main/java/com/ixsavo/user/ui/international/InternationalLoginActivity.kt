/*
 * Runs the international email-and-password login screen. initView prefills the account, restores
 * a send-code countdown and attaches the listeners. The login button runs check, then loginByPwd,
 * and the reply reaches the loginDataState observer. dealLogin stores the user and calls the IoT
 * auth-code login. Its success leads to synchronizeAppInfo, which rebuilds LOCAL_TOKEN and
 * LOCAL_USER_ID and refreshes the IoT credential before sending the sync request, whose observer
 * writes IoTIdentity into the saved user info and leaves the screen. Hawk holds the values shared
 * with other screens: CODE, REGION, LOGIN_INPUT, LANGUAGE and the last code-send time.
 */
package com.ixsavo.user.ui.international

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.AES
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickMultiTimes
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getAppVersionCode
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentInternationalLoginBinding
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * 国际版登录  只支持邮箱登录
 */
class InternationalLoginActivity : BaseActivity1<UserViewModel, FragmentInternationalLoginBinding>() {


    //退出时的时间
    var exitTime: Long = 0
    /**
     * True once the user has accepted the agreements; the agreement row and its icon both flip it,
     * and check refuses to log in while it is false.
     */
    var isSelece = false
    /**
     * Seconds left on the send-code countdown; setTime seeds it, countdown decrements it once per
     * tick and resets it to 60 when the countdown ends.
     */
    var count = 60
    var code: String = "123456"

    /**
     * A plain field so the route injector can assign the FIRSTTAG extra to it; when not blank it
     * takes precedence over the saved LOGIN_INPUT in setUserNameInput.
     */
    @JvmField
    var email: String? = null

    /**
     * Order matters: the fields are prefilled before initEvent attaches the text watchers, so the
     * watchers do not run for the prefill and setUserNameInput sets the clear button itself.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setUserNameInput()
        setTime()
        initEvent()
    }

    /**
     * Restores a countdown from a send time stored under IS_PHONESEND_CODE_TIME, so it carries on
     * across visits. Example: a send 45 s ago gives data = 45, so count = 15 and the countdown
     * resumes; with no stored time the default 0 makes data far above 60, so no countdown runs.
     */
    private fun setTime() {
        val lastTime = Hawk.get("IS_PHONESEND_CODE_TIME", 0L)
        val nowTime = System.currentTimeMillis()
        val data: Long = (nowTime - lastTime) / 1000
        if (data >= 60) {
            count = 60
            disposable?.dispose()
        } else {
            count = 60 - data.toInt()
            countdown()
        }
    }

    private fun setUserNameInput() {
        // An email passed in the route wins; otherwise the last account saved by dealLogin is
        // used, or an empty string.
        val userName = if (email.isNullOrBlank()) {
            Hawk.get<String>("LOGIN_INPUT", "")
        } else {
            email ?: ""
        }
        findViewById<EditText>(R.id.mUserName)?.Text(userName)

        // Reads the field back rather than userName, so the clear button follows what the EditText
        // actually holds.
        if (!findViewById<EditText>(R.id.mUserName).Text().isNullOrBlank()) {
            findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
            // Only a valid email switches the form into email mode; the password keeps whatever
            // visibility the eye button last chose.
            if (ValidatorUtil.isEmail(userName)) {
                findViewById<AppCompatTextView>(R.id.findPwd).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.send_code)?.visibility = View.GONE
                findViewById<EditText>(R.id.mLoginPwd)?.hint =
                    ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                findViewById<AppCompatImageView>(R.id.mSmsPwdIv)
                    ?.setImageResource(R.mipmap.login_pwd)
                findViewById<AppCompatTextView>(R.id.select_email)?.typeface =
                    Typeface.DEFAULT_BOLD
                findViewById<EditText>(R.id.mUserName)?.hint =
                    ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
                findViewById<AppCompatImageView>(R.id.mLoginTypeIv)
                    ?.setImageResource(R.mipmap.login_email)
                if (findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                    findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }

        } else {
            findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
        }
    }

    private fun updateRegion(country: IoTSmart.Country?) {
        val areaNameAbbreviation = country?.domainAbbreviation
        Hawk.put("REGION", areaNameAbbreviation)
        val areaCode = country?.code?.toInt()
        Hawk.put("CODE", areaCode)
        if (areaNameAbbreviation == "CN") {
            val flags = 268435456
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = flags
            startActivity(intent)
            finish()
        } else {
            val areaName = country?.areaName ?: ELContext.getContext().getString(R.string.resource_china)
            findViewById<AppCompatTextView>(R.id.loginSelectRegionOutside).setText(areaName)
        }
    }

    override fun initData() {
    }

    /**
     * Handle of the running countdown; disposed before a new one starts, when the wait has already
     * passed, when the countdown ends and in onDestroy, so two timers never run at once.
     */
    var disposable: Disposable? = null

    /**
     * Issues the login and sync requests; their results arrive through loginDataState and
     * synchronizeAppInfoDataState, observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()


    @SuppressLint("ResourceType")
    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.loginSelectRegionOutside)?.click {
            JumpUtils.JumpActivity(_mActivity, "/User/SelectRegionActivity", "OTHERS")
        }

        //隐私协议
        var local: Locale? = Hawk.get("LANGUAGE")
        // local is read once, when the listeners are attached, so both agreement links choose
        // their page by the language stored at that moment; only an exact Locale.CHINA picks the
        // Chinese page.
        findViewById<AppCompatTextView>(R.id.mUserAgreement)
            ?.click {
                if (local == Locale.CHINA) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.app.example/Privacy/index/id/1.html"
                    )
                } else {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.app.example/en/Privacy/index/id/1.html"
                    )
                }
            }
        findViewById<AppCompatTextView>(R.id.mPrivacy)
            ?.click {
                if (local == Locale.CHINA) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.app.example/Privacy/index/id/2.html"
                    )
                } else {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.app.example/en/Privacy/index/id/2.html"
                    )
                }
            }
        // The row and its checkbox icon both toggle isSelece and swap the icon to match.
        findViewById<LinearLayout>(R.id.mUserPrivacy)
            ?.click {
                isSelece = !isSelece
                if (isSelece) {
                    findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)
                        ?.setImageResource(R.mipmap.checked_ok)
                } else {
                    findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)
                        ?.setImageResource(R.mipmap.checked_no)
                }
            }

        findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)
            ?.click {
                isSelece = !isSelece
                if (isSelece) {
                    findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)
                        ?.setImageResource(R.mipmap.checked_ok)
                } else {
                    findViewById<AppCompatImageView>(R.id.mUserPrivacyIv)
                        ?.setImageResource(R.mipmap.checked_no)
                }
            }

        findViewById<AppCompatTextView>(R.id.select_email).click {
            selectEmail()
        }

        // Keeps the login button in step with both fields: it gets button_selector only when
        // neither field is blank, otherwise the light blue shape. The user name watcher repeats
        // this check, since either field can change last.
        findViewById<EditText>(R.id.mLoginPwd)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank() || findViewById<EditText>(
                        R.id.mUserName
                    ).Text().isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mLogin)
                        ?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mLogin)
                        ?.setBackgroundResource(R.drawable.button_selector)
                }
                // The eye and the password clear button are shown only while there is password
                // text.
                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
            }
        })

        //密码区域焦点处理
        findViewById<EditText>(R.id.mLoginPwd)?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, b: Boolean ->
                if (b) {
                    // Focusing the password hides the user name clear button; the eye and password
                    // clear appear only if there is text.
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                    if (findViewById<EditText>(R.id.mLoginPwd).Text()
                            .isNullOrBlank()
                    ) {
                        findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                        findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility =
                            View.GONE
                    } else {
                        findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility =
                            View.VISIBLE
                    }
                } else {
                    // Losing password focus hides the eye and both password clear buttons,
                    // whatever the text.
                    findViewById<AppCompatImageView>(R.id.mEye)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.GONE
                }
            }

        //用户区域焦点处理
        findViewById<EditText>(R.id.mUserName)?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, b: Boolean ->
                if (b) {
                    // The user name clear button shows only while that field is focused and not
                    // blank; the text watcher below shows it again on typing.
                    if (findViewById<EditText>(R.id.mUserName).Text()
                            .isNullOrBlank()
                    ) {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                    } else {
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE
                }
            }
        findViewById<EditText>(R.id.mUserName)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<EditText>(R.id.mLoginPwd).Text().isNullOrBlank() || findViewById<EditText>(
                        R.id.mUserName
                    ).Text().isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mLogin)
                        ?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mLogin)
                        ?.setBackgroundResource(R.drawable.button_selector)
                }
                //切换按钮状态
                if (findViewById<EditText>(R.id.mUserName).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.GONE

                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.mRegister)
            ?.click {
                hideSoftKeyboard(this)
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/InternatioanlSendCodeActivity",
                    1
                )
            }
        findViewById<AppCompatTextView>(R.id.findPwd)
            ?.click {
                hideSoftKeyboard(this)
                // Both registration and password reset hide the keyboard first; the reset screen
                // receives the current user name and the extra "2".
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/FindPwdSendCodeFragment",
                    findViewById<EditText>(R.id.mUserName).Text(),
                    "2"
                )
            }

        findViewById<AppCompatImageView>(R.id.mClear)
            ?.click {
                findViewById<EditText>(R.id.mUserName)?.setText("")
            }

        findViewById<AppCompatImageView>(R.id.mPwdClear)
            ?.click {
                findViewById<EditText>(R.id.mLoginPwd)?.setText("")
            }
        // mSmsClear clears the same password field as mPwdClear.
        findViewById<AppCompatImageView>(R.id.mSmsClear)
            ?.click {
                findViewById<EditText>(R.id.mLoginPwd)?.setText("")
            }
        findViewById<AppCompatTextView>(R.id.mLogin)
            ?.click {
                // check returns true when input is rejected, so a true result ends the click after
                // its toast; a true result from showBlackLoading likewise stops before any request
                // is sent.
                if (check()) {
                    return@click
                }
                if (showBlackLoading(ELContext.getContext().getString(R.string.resource_38e2ac589254efb324ddab335771d30b))) {
                    return@click
                }
                loginByPwd()
            }
        // mEye.isSelected is the only record of password visibility; setUserNameInput and
        // selectEmail read it to reapply the matching transformation method. After each swap the
        // current text is set again through the Text extension.
        findViewById<AppCompatImageView>(R.id.mEye)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mLoginPwd)?.Text(
                    findViewById<EditText>(
                        R.id.mLoginPwd
                    )?.Text()
                )
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mLoginPwd)?.Text(
                    findViewById<EditText>(
                        R.id.mLoginPwd
                    )?.Text()
                )
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = false
            }
        }
        // Repeated taps on the header, as counted by clickMultiTimes with 5, open the log screen.
        mViewBind.headLog.clickMultiTimes(5) {
            JumpUtils.JumpActivity(_mActivity, "/User/LogActivity")
        }
    }

    @SuppressLint("UseCompatLoadingForColors", "ResourceType")
    fun selectEmail() {
        _mActivity?.let {
            findViewById<AppCompatTextView>(R.id.select_email)
                ?.setTextColor(it.getColor(com.ixsavo.user.R.color.text_blue))

        }
        //用户名选择行为
        findViewById<EditText>(R.id.mUserName)?.setText("")
        findViewById<EditText>(R.id.mLoginPwd)?.setText("")
        findViewById<EditText>(R.id.mUserName)?.hint =
            ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
        findViewById<AppCompatImageView>(R.id.mLoginTypeIv)
            ?.setImageResource(R.mipmap.login_email)
        findViewById<AppCompatTextView>(R.id.findPwd).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.send_code)?.visibility = View.GONE
        findViewById<EditText>(R.id.mLoginPwd)?.hint =
            ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
        findViewById<AppCompatTextView>(R.id.select_email)?.typeface =
            Typeface.DEFAULT_BOLD
        findViewById<AppCompatImageView>(R.id.mSmsPwdIv)
            ?.setImageResource(R.mipmap.login_pwd)
        if (findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
            findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            findViewById<EditText>(R.id.mLoginPwd)?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        setTime()
    }

    /**
     * The interval has no initial delay, so the first tick shows count at once; each tick disables
     * and greys send_code, then decrements. Example with count 3: ticks show 3, then 2, after
     * which count is 1, the button is restored, count returns to 60 and the timer stops, so 1 is
     * never shown.
     */
    private fun countdown() {
        // Dispose any earlier timer first so two intervals never decrement count together.
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                findViewById<AppCompatTextView>(R.id.send_code)?.let {
                    it.text = String.format(
                        ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15),
                        count
                    )

                }
                findViewById<AppCompatTextView>(R.id.send_code)?.isClickable =
                    false
                findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(
                    resources.getColor(
                        R.color.color_803787F6
                    )
                )
                findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(
                    R.drawable.btn_bg_50grey_stroke
                )

                count--
                if (count <= 1) {
                    findViewById<AppCompatTextView>(R.id.send_code)?.text =
                        ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    findViewById<AppCompatTextView>(R.id.send_code)?.isClickable =
                        true
                    findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(
                        resources.getColor(R.color.color_598CF9)
                    )
                    findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(
                        R.drawable.btn_bg_blue_stroke
                    )
                    count = 60
                    disposable?.dispose()
                }
            }
    }

    override fun createObserver() {
        super.createObserver()
        // Only a success carrying data goes on to dealLogin, which keeps the loading indicator up;
        // any other reply hides it and shows one generic message.
        requestLoginViewModel.loginDataState.observe(this, Observer {
            if (it.isSucces()) {
                if (it.data != null) {
                    dealLogin(it.data!!)
                } else {
                    hideLoading()
                    toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
                }
            } else {
                hideLoading()
                toast(ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
            }
        })
        // Only a successful sync finishes login. It writes IoTIdentity into the stored user info,
        // opens the home screen, posts LOGIN_SUCCESS and REGISTER_SUCCESS, then closes this
        // screen. A failed sync only shows its message.
        requestLoginViewModel.synchronizeAppInfoDataState.observe(this) {
            if (it.isSucces()) {
                val userInfo = getUserInfo()
                userInfo?.userInfo?.aliIdentityId = IoTIdentity
                setUserInfo(userInfo)
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment", "1")
                LiveEventBus.get<LoginInfo>("LOGIN_SUCCESS")
                    .post(userInfo)
                LiveEventBus.get<Int>("REGISTER_SUCCESS").post(0)
                finish()
            } else {
                toast(it.message)
            }
        }
    }

    /**
     * Needs CODE in Hawk to hold a number. Only the MD5 hash of the password is sent, with the
     * area code, app version and typed email; the reply comes back through loginDataState.
     */
    private fun loginByPwd() {
        val areaCode = Hawk.get("CODE") as Number
        val pwd = md5(findViewById<EditText>(R.id.mLoginPwd).Text())
        val appVersion = getAppVersionCode(this)
        val req = LoginReq(
            areaCode.toInt(), pwd, appVersion,
            email = findViewById<EditText>(R.id.mUserName).Text()
        )
        requestLoginViewModel.login(req)
    }


    /**
     * Saves the user, login flag, region and code from the server reply before the Ali auth step.
     * LOGIN_INPUT is saved so the next visit prefills the account. On auth failure the loading
     * indicator closes, the message is shown and the user stays on this screen.
     */
    private fun dealLogin(loginRep: LoginInfo) {
        setUserInfo(loginRep)
        setIsLogin(true)
        Hawk.put("REGION", loginRep.userInfo?.domainAbbreviation)
        Hawk.put("CODE", loginRep.userInfo?.areaCode)
        Hawk.put("LOGIN_INPUT", findViewById<EditText>(R.id.mUserName).Text())
        // Exchanges the server's aliAuthenticationToken for an IoT session; only its success
        // starts synchronizeAppInfo.
        LoginBusiness.authCodeLogin(
            loginRep.userInfo?.aliAuthenticationToken,
            object : ILoginCallback {
                override fun onLoginSuccess() {
                    hideLoading()
                    val loginInfo = loginRep
                    synchronizeAppInfo(loginInfo)
                }

                override fun onLoginFailed(i: Int, s: String) {
                    hideLoading()
                    toast(s)
                }
            })
    }

    /**检查用户名和密码**/
    private fun check(checkSms: Boolean = true): Boolean {
        // Returns true when login must not proceed, after one toast for the first failed rule in
        // this order: blank name, not an email, agreements not accepted, blank password, password
        // rejected by ValidatorUtil.isPassword.
        hideSoftKeyboard(this)
        val name = findViewById<EditText>(R.id.mUserName).Text()
        val pwd = findViewById<EditText>(R.id.mLoginPwd).Text()
        when {
            name.isNullOrBlank() -> {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }

            !ValidatorUtil.isEmail(name) -> {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }


            !isSelece -> {
                toast(ELContext.getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
                return true
            }

            pwd.isNullOrBlank() -> {
                toast(ELContext.getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62))
                return true
            }

            !ValidatorUtil.isPassword(pwd) -> {
                toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
                return true
            }


        }
        return false
    }

    /**
     * Set from the refreshed IoT credential in synchronizeAppInfo and copied into the stored user
     * info by the sync success observer; the sync request is sent only when it is not blank.
     */
    var IoTIdentity: String = ""

    /**同步用户信息**/
    private fun synchronizeAppInfo(loginInfo: LoginInfo) {
        try {
            // loginToken decrypts to a string split on "@": part 0 plus "@" and the current time
            // in milliseconds is encrypted with parts 2 and 3 into LOCAL_TOKEN, and part 1 is
            // encrypted into LOCAL_USER_ID. A token with fewer than four parts throws, the catch
            // below swallows it and no sync starts.
            var iotToken = AES.desEncrypt(loginInfo.loginToken)
            var array = iotToken?.split("@")
            LOCAL_TOKEN = AES.encrypt((array?.get(0) ?: "") + "@" + System.currentTimeMillis(), array?.get(2), array?.get(3))
            LOCAL_USER_ID = AES.encrypt(array?.get(1))
            // The sync request goes out only after the credential refresh succeeds; a failure only
            // toasts its detail, and the loading indicator is already hidden by then.
            IoTCredentialManageImpl.getInstance(_mActivity?.application).asyncRefreshIoTCredential(object : IoTCredentialListener {
                override fun onRefreshIoTCredentialSuccess(data: IoTCredentialData?) {
                    IoTIdentity = IoTCredentialManageImpl.getInstance(_mActivity.application)?.ioTIdentity ?: ""
                    // All three values must be non-blank to send; otherwise they are rebuilt once
                    // from the same token and sent only if that second attempt fills them, else
                    // the flow stops with no message.
                    if (IoTIdentity.isNotBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                        val req = SynchronizeAppInfoReq(IoTIdentity, LOCAL_USER_ID, LOCAL_TOKEN)
                        requestLoginViewModel.synchronizeAppInfo(req)
                    } else {
                        var iotToken = AES.desEncrypt(loginInfo.loginToken)
                        var array = iotToken?.split("@")
                        LOCAL_TOKEN = AES.encrypt((array?.get(0) ?: "") + "@" + System.currentTimeMillis(), array?.get(2), array?.get(3))
                        LOCAL_USER_ID = AES.encrypt(array?.get(1))
                        IoTIdentity = IoTCredentialManageImpl.getInstance(_mActivity.application)?.ioTIdentity ?: ""
                        if (IoTIdentity.isNotBlank() && LOCAL_USER_ID.isNotBlank() && LOCAL_TOKEN.isNotBlank()) {
                            val req = SynchronizeAppInfoReq(IoTIdentity, LOCAL_USER_ID, LOCAL_TOKEN)
                            requestLoginViewModel.synchronizeAppInfo(req)
                        }
                    }
                }

                override fun onRefreshIoTCredentialFailed(error: IoTCredentialManageError?) {
                    toast(error?.detail)
                }
            })
        } catch (e: Exception) {

        }
    }


    private fun exit() {
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            exitProcess(0)
        } else {
            toast(ELContext.getContext().getString(R.string.resource_4b121acd24fd4aa29f0849ce66100ecd))
            exitTime = System.currentTimeMillis()
        }
    }

    /**
     * Returns false for every key without calling super, so Activity's own onKeyDown handling does
     * not run on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks no longer touch this screen's views.
        disposable?.dispose()
        super.onDestroy()
    }
}
