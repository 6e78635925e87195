/*
 * Runs the login screen, where a user signs in by phone or email with a password or SMS code, or
 * through QQ or WeChat, once the privacy checkbox is ticked. Click handlers validate the input
 * with check() and hand requests to RequestLoginViewModel, and the results come back through the
 * LiveData observers registered in createObserver. Every successful path ends in dealLogin, which
 * saves the user data in Hawk. When privacy has been agreed, dealLogin also logs into the IoT
 * account, refreshes the IoT credential and sends synchronizeAppInfo before the home page opens
 * and this screen finishes. The flags isEmail and isSmsLogin are shared by the view listeners,
 * check() and the request builders, and they decide which form of request is sent.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.alibaba.sdk.android.openaccount.util.CommonUtils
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
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.CodeLogin
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.QQTokenLogin
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickMultiTimes
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.getAppVersionCode
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setIsLogin
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext.getContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLoginBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel

import quasatra.ui.LoginAction

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * The mode flags isEmail and isSmsLogin must change together with the views that show them.
 * selectEmail, selectPhone, setUserNameInput and the smsLogin click are the places that keep them
 * in step, and all other code only reads them.
 */
class LoginActivity : BaseActivity1<LoginViewModel, FragmentLoginBinding>() {
    // 是否选择了隐私条款
    var isSelece = false
    /**
     * True when the account field is treated as an email. check() then validates it as an email,
     * loginByPwd puts the name in the email slot of LoginReq, findPwd passes "2" instead of "1",
     * and no send time is stored after a code is sent.
     */
    var isEmail = false
    /**
     * True when the second field holds a six-digit SMS code instead of a password, and the login
     * click then calls loginByCode. Only the smsLogin click sets it to true; selectEmail and an
     * email prefill in setUserNameInput force it to false.
     */
    var isSmsLogin = false
    /**
     * Created and registered in initData. While it is null, the WeChat click finds that
     * isWXAppInstalled is not true and shows the not-installed toast.
     */
    private var WXApi: IWXAPI? = null
    @JvmField
    var phoneOrEmail: String? = null
    /**
     * Seconds left on the send-code button. countdown decrements it once per tick and resets it to
     * 60 when it reaches 1, and the verifyPhoneCode observer also sets it to 60 before restarting.
     */
    var count = 60
    /**
     * Holds the running countdown subscription. It is disposed before a new countdown starts, when
     * the countdown ends, and in onDestroy.
     */
    var disposable: Disposable? = null
    var code = "123456"
    /**
     * Created in initData, then used for the installed check, for login and for storing the
     * returned token and openid.
     */
    var mTencent: Tencent? = null  //qq互联的统一接口类

    /**
     * Sends every network request from this screen and exposes one LiveData per request, each of
     * which createObserver subscribes to.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Shows or hides the third-party login row according to LoginAction.showOther(), builds the
     * privacy text and prefills the account field. initEvent runs last, so its watchers and focus
     * listeners are attached only after setUserNameInput has filled the field and set mClear
     * itself.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (LoginAction.showOther()) {
            mViewBind.otherLlDiv.visibility = View.VISIBLE
            mViewBind.otherLl.visibility = View.VISIBLE
        } else {
            mViewBind.otherLlDiv.visibility = View.GONE
            mViewBind.otherLl.visibility = View.GONE
        }
        initPrivacy()
        //设置用户名
        setUserNameInput()
        initEvent()
    }

    /**
     * Joins four string resources into one text and makes the second and fourth pieces blue and
     * clickable. Each span range comes from indexOf on the joined text, which uses the first
     * occurrence. For example, pieces of lengths 5, 6, 1 and 6 give the ranges 5..11 and 12..18.
     */
    private fun initPrivacy() {
        val protocal1 = getString(R.string.resource_30f630b387d16b13f173b44d3ca706dc)
        val protocal2 = getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b)
        val protocal3 = getString(R.string.resource_d26ea2e5d4751cb31f68b2600883be17)
        val protocal4 = getString(R.string.resource_285b5d5fb909488b808d3edf569e3884)
        val allProtocal = "$protocal1$protocal2$protocal3$protocal4"
        val spannableString = SpannableStringBuilder()
            .append(allProtocal)
        //设置文本点击服务协议和隐私政策 字体颜色为蓝色
        val start2 = allProtocal.indexOf(protocal2)
        val end2 = start2 + protocal2.length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.text_blue2
                )
            ), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Clicking the second piece opens LoadWebViewActivity with the privacy policy page. The
        // Chinese page is chosen only when the LANGUAGE locale stored in Hawk equals Locale.CHINA;
        // any other or missing value gives the English page.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
                        //隐私政策
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/LoadWebViewActivity",
                            getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                            "https://h5.vendor.example/Privacy/index/id/1.html"
                        )
                    } else {
                        //隐私政策
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/LoadWebViewActivity",
                            getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                            "https://h5.vendor.example/en/Privacy/index/id/1.html"
                        )
                    }
                }
            }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置文本点击服务协议和隐私政策 字体颜色为蓝色
        val start4 = allProtocal.indexOf(protocal4)
        val end4 = start4 + protocal4.length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.text_blue2
                )
            ), start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Applies the same language switch to the fourth piece, which opens the service agreement
        // page.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //服务协议
                    if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/LoadWebViewActivity",
                            getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                            "https://h5.vendor.example/Privacy/index/id/2.html"
                        )
                    } else {
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/LoadWebViewActivity",
                            getContext().getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                            "https://h5.vendor.example/en/Privacy/index/id/2.html"
                        )
                    }
                }
            }, start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBind.mUserPrivacyInfo.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the
        // pieces would show in color but do nothing when tapped.
        mViewBind.mUserPrivacyInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Forwards only these two request codes to the QQ SDK, which parses the result and calls
     * loginListener. Every result, forwarded or not, still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 登录回调的请求码
        if (requestCode == 11101 ||
            requestCode == 10102
        ) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Creates the WeChat API handle and registers the app id with it, then creates the QQ Tencent
     * instance with this activity and a file-provider authority. The third-party login clicks
     * depend on both.
     */
    override fun initData() {
        WXApi = WXAPIFactory.createWXAPI(this@LoginActivity, "YOUR_WECHAT_APP_ID", true)
        //将应用的appId注册到微信
        WXApi?.registerApp("YOUR_WECHAT_APP_ID")
        // Tencent类是SDK的主要实现类，开发者可通过Tencent类访问腾讯开放的OpenAPI。
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this,"com.tencent.sample.fileprovider" )
    }

    /**
     * Registers every listener on the screen and is called once from initView. The listeners read
     * isEmail, isSmsLogin and isSelece when they fire, so they always see the current mode.
     */
    fun initEvent() {
        // A non-empty string posted on SEND_MSG_CODE is taken as the WeChat authorization code and
        // exchanged through wxThreadToken. The observer is bound to this activity's lifecycle.
        LiveEventBus.get("SEND_MSG_CODE", String::class.java).observe(this) {
            if (!it.isNullOrEmpty()) {
                getThirdUserInfo(it)
            }
        }
        mViewBind.loginSelectRegion?.clickNoOneRepeat {
            JumpUtils.JumpActivity(
                _mActivity, "/User/SelectRegionActivity", "CHINA"
            )
        }
        // Toggles the agreement flag. Until it is true, the QQ, WeChat, send-code and login
        // actions are refused with a toast.
        mViewBind.mUserPrivacyIv.clickNoOneRepeat {
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv.setImageResource(R.mipmap.checked_no)
            }
        }

        //qq登录
        mViewBind.mLoginQQ.clickNoOneRepeat {
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity, getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            if (!isSelece) {
                toast(getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
                return@clickNoOneRepeat
            }
            // With QQ installed, the SDK login starts directly. Otherwise the same call is made
            // with KEY_QRCODE set and KEY_FORCE_QR_LOGIN put on this activity's own intent. If
            // mTencent is still null, the comparison with true fails and the login call in the
            // else branch does nothing.
            if (mTencent?.isQQInstalled(this) == true) {
                Tencent.setIsPermissionGranted(true)
                val params = HashMap<String, Any>()
                // KEY_RESTORE_LANDSCAPE is added only when the screen is locked to sensor
                // landscape.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    params[Constants.KEY_RESTORE_LANDSCAPE] = true
                }
                params[Constants.KEY_SCOPE] = "all"
                mTencent?.login(this, loginListener, params)
            } else {
                Tencent.setIsPermissionGranted(true)
                intent.putExtra("KEY_FORCE_QR_LOGIN", true)
                val params = HashMap<String, Any>()
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    params[Constants.KEY_RESTORE_LANDSCAPE] = true
                }
                params[Constants.KEY_SCOPE] = "all"
                params[Constants.KEY_QRCODE] = true
                mTencent?.login(this, loginListener, params)
            }
        }

        //微信登录
        mViewBind.mLoginWechat?.clickNoOneRepeat {
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity, getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            if (!isSelece) {
                toast(getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
                return@clickNoOneRepeat
            }
            // The authorization request carries only scope and state, and nothing in this handler
            // reads a response. The only path here that exchanges a WeChat code is the
            // SEND_MSG_CODE observer.
            if (WXApi?.isWXAppInstalled == true) {
                //发送授权登录信息
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                WXApi?.sendReq(req)
            } else {
                toast(getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883))
            }
        }
        mViewBind.selectPhone.clickNoOneRepeat {
            selectPhone()
        }
        mViewBind.selectEmail.clickNoOneRepeat {
            selectEmail()
        }
        // check(false) validates the account and the agreement but skips the code or password
        // field, since no code exists yet. A true result means a toast was shown and nothing is
        // sent.
        mViewBind.sendCode?.clickNoOneRepeat {
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity, getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            if (check(false)) return@clickNoOneRepeat
            sendCode()
        }
        mViewBind.smsLogin?.clickNoOneRepeat {
            if (!isNetworkAvailable(_mActivity)) {
                ToastUtil.showTextToas(
                    _mActivity, getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            // Switches between password mode and SMS-code mode. The second field is cleared so
            // that text typed for one mode is not submitted in the other. isSmsLogin is flipped
            // only at the end, so the branch tests the mode being left.
            mViewBind.mLoginPwd?.setText("")
            if (isSmsLogin) {
                // 切換密碼登錄
                mViewBind.smsLogin?.text =
                    getContext().getString(R.string.resource_9daf6d467d7e819d0361b70a96a2f829)
                mViewBind.sendCode.visibility = View.GONE
                mViewBind.mLoginPwd?.setText("")
                mViewBind.mLoginPwd?.hint =
                    getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                // Going back to password mode restores masking from the eye button's selected
                // state, while SMS mode always shows the code as plain text.
                if (mViewBind.mEye.isSelected) {
                    mViewBind.mLoginPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.mLoginPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)
            } else {
                // 切換成短信登錄
                mViewBind.smsLogin?.text =
                    getContext().getString(R.string.resource_2fe9032685fd54fb065cc036cd19f98f)
                mViewBind.mLoginPwd?.hint =
                    getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6)
                mViewBind.sendCode.visibility = View.VISIBLE
                mViewBind.mLoginPwd?.setText("")
                mViewBind.mLoginPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_sms)
            }
            isSmsLogin = !isSmsLogin
        }
        // The login button looks enabled only when both fields are non-blank. In SMS mode only the
        // code clear button can show; in password mode the eye and the password clear button show
        // together whenever the field has text.
        mViewBind.mLoginPwd?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (!mViewBind.mLoginPwd.Text().isBlank() && !mViewBind.mUserName.Text().isBlank()) {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (isSmsLogin) {
                    mViewBind.mEye?.isVisible = false
                    mViewBind.mPwdClear?.isVisible = false
                    if (!mViewBind.mLoginPwd.Text().isBlank() && isSmsLogin) {
                        mViewBind.mSmsClear?.isVisible = true
                    } else {
                        mViewBind.mSmsClear?.isVisible = false
                    }
                } else {
                    mViewBind.mSmsClear?.isVisible = false
                    if (!mViewBind.mLoginPwd.Text().isBlank() && !isSmsLogin) {
                        mViewBind.mEye?.isVisible = true
                        mViewBind.mPwdClear?.isVisible = true
                    } else {
                        mViewBind.mEye?.isVisible = false
                        mViewBind.mPwdClear?.isVisible = false
                    }
                }
            }
        })
        // 设置密码框的焦点变化监听器
        mViewBind.mLoginPwd?.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    // Focusing the second field hides the account clear button, so only the
                    // focused field's clear buttons are visible.
                    mViewBind.mClear?.isVisible = false
                    if (isSmsLogin) {
                        // 如果密码框有内容，根据密码框的焦点变化，显示验证码清除按钮
                        if (!mViewBind.mLoginPwd.Text().isBlank()) {
                            mViewBind.mSmsClear?.isVisible = true
                        } else {
                            mViewBind.mSmsClear?.isVisible = false
                        }
                    } else if (!mViewBind.mLoginPwd.Text().isBlank() && !isSmsLogin) {
                        mViewBind.mEye?.isVisible = true
                        mViewBind.mPwdClear?.isVisible = true
                    } else {
                        mViewBind.mEye?.isVisible = false
                        mViewBind.mPwdClear?.isVisible = false
                    }
                } else {
                    // 当密码框失去焦点时，隐藏密码清除按钮和可见性按钮
                    mViewBind.mEye?.isVisible = false
                    mViewBind.mPwdClear?.isVisible = false
                    mViewBind.mSmsClear?.isVisible = false
                }
            }
        // 设置账号框的焦点变化监听器
        mViewBind.mUserName?.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    // 如果账号框有内容，显示账号清除按钮
                    if (!mViewBind.mUserName.Text().isBlank()) {
                        mViewBind.mClear?.isVisible = true
                    } else {
                        mViewBind.mClear?.isVisible = false
                    }
                } else {
                    // 当账号框失去焦点时，隐藏账号清除按钮
                    mViewBind.mClear?.isVisible = false
                }
            }
        // Matches the password watcher for the login button background. It also shows the account
        // clear button while the field has text, even when focus is elsewhere.
        mViewBind.mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (!mViewBind.mLoginPwd.Text().isBlank() && !mViewBind.mUserName.Text().isBlank()) {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    mViewBind.mLogin?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }
                if (!mViewBind.mUserName.Text().isBlank()) {
                    mViewBind.mClear?.isVisible = true
                } else {
                    mViewBind.mClear?.isVisible = false
                }
            }
        })
        mViewBind.mRegister?.clickNoOneRepeat {
            hideSoftKeyboard(_mActivity)
            //注册
            JumpUtils.JumpActivity(_mActivity, "/User/SendCodeActivity", 1)
        }
        // Passes the current account text to the password-recovery screen, together with "2" in
        // email mode or "1" in phone mode.
        mViewBind.findPwd?.clickNoOneRepeat {
            hideSoftKeyboard(_mActivity)
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/FindPwdSendCodeFragment",
                mViewBind.mUserName.Text(),
                if (isEmail) "2" else "1"
            )
        }
        // 账号清除按
        mViewBind.mClear?.click {
            mViewBind.mUserName?.setText("")
        }
        //密码清除钮
        mViewBind.mPwdClear?.click {
            mViewBind.mLoginPwd?.setText("")
        }
        // 短信验证码清除按钮
        mViewBind.mSmsClear?.click {
            // The SMS clear button empties the same field as the password clear button; the two
            // differ only in when they are shown.
            mViewBind.mLoginPwd?.setText("")
        }
        //登录
        mViewBind.mLogin?.clickNoOneRepeat {
            // The order matters: network first, then check() with code or password validation,
            // then the loading dialog. A true result from either check() or showBlackLoading stops
            // the click before any request is sent.
            if (!isNetworkAvailable(this)) {
                toast(getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            if (check()) return@clickNoOneRepeat
            if (showBlackLoading(getContext().getString(R.string.resource_38e2ac589254efb324ddab335771d30b))) return@clickNoOneRepeat
            // isSmsLogin picks the request: phone and code go to loginByCode, otherwise the
            // password request is sent. Both results reach dealLogin through their observers.
            if (isSmsLogin) {
                loginByCode()
            } else {
                loginByPwd()
            }
        }
        // 密码可见
        mViewBind.mEye?.click {
            // The eye button's isSelected holds the chosen visibility. It is also read when
            // leaving SMS mode and when email mode is set.
            val selected = mViewBind.mEye.isSelected
            if (!selected) {
                mViewBind.mLoginPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mViewBind.mLoginPwd?.Text(mViewBind.mLoginPwd.Text())
                mViewBind.mEye?.setSelected(true)
            } else {
                mViewBind.mLoginPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                mViewBind.mLoginPwd?.Text(mViewBind.mLoginPwd.Text())
                mViewBind.mEye?.setSelected(false)
            }
        }
        // Passing 5 to clickMultiTimes on the header image opens LogActivity, and no other control
        // here leads there.
        mViewBind.headLog.clickMultiTimes(5) {
            JumpUtils.JumpActivity(_mActivity, "/User/LogActivity")
        }
    }

    /**
     * Shared by the QQ login call and onActivityResult. Only doComplete is overridden, so cancel
     * and error end silently in BaseUiListener.
     */
    private val loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject?) {
            initOpenidAndToken(values)
        }
    }

    /**
     * Goes on only when access_token, expires_in and openid are all non-empty. getString throws
     * for a missing key, and the empty catch swallows it, so a partial response ends the QQ flow
     * without a message. The backend exchange starts before the token and openid are stored on
     * mTencent; the inner null check lets the token be passed as a String.
     */
    fun initOpenidAndToken(jsonObject: JSONObject?) {
        try {
            val token = jsonObject?.getString("access_token")
            val expires = jsonObject?.getString("expires_in")
            val openId = jsonObject?.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                if (!token.isNullOrEmpty()) {
                    getQQThirdUserInfo(token)
                }
                mTencent?.setAccessToken(token, expires)
                mTencent?.setOpenId(openId)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false for every key without calling super, so the activity's default key handling
     * never runs here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Stops a running countdown so its ticks no longer touch the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * onComplete casts the SDK response to JSONObject, so a response of any other type throws. An
     * empty object shows a toast and never reaches doComplete.
     */
    private open class BaseUiListener : DefaultUiListener() {

        //让子类继承的方法
        protected open fun doComplete(values: JSONObject?) {
        }

        //取消
        override fun onCancel() {
        }

        //回调错误
        override fun onError(e: UiError) {
        }

        //回调成功
        override fun onComplete(response: Any) {
            val jsonObject = response as JSONObject
            if (jsonObject.length() == 0) {
                CommonUtils.toast(getContext().getString(R.string.resource_4db1b20bf6bcbe1bfd0cca94355128ba))
                return
            }
            //回调json数据
            doComplete(jsonObject)
        }

    }


    /**
     * Prefills the account field from phoneOrEmail, or else from the LOGIN_INPUT value dealLogin
     * stored at the last login, with "" when neither exists. Input that ValidatorUtil.isEmail
     * accepts puts the screen into email password mode as selectEmail does, but keeps the text.
     * Any other non-blank input gets the phone styling without touching isSmsLogin. A blank result
     * only hides the clear button and leaves the layout defaults.
     */
    private fun setUserNameInput() {
        val input = if (phoneOrEmail.isNullOrBlank()) Hawk.get(
            "LOGIN_INPUT", ""
        ) else phoneOrEmail.toString()
        mViewBind.mUserName?.Text(input)
        if (!mViewBind.mUserName.Text().isBlank()) {
            mViewBind.mClear?.isVisible = true
            if (ValidatorUtil.isEmail(input)) {
                // 是邮箱，显示邮箱登录按钮
                isEmail = true
                isSmsLogin = false
                mViewBind.smsLogin.visibility = View.INVISIBLE
                mViewBind.findPwd.isVisible = true
                mViewBind.sendCode?.isVisible = false
                mViewBind.mLoginPwd?.hint =
                    getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
                mViewBind.smsLogin?.text =
                    getContext().getString(R.string.resource_9daf6d467d7e819d0361b70a96a2f829)
                mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)
                mViewBind.selectPhoneLine.isVisible = false
                mViewBind.selectPhone?.typeface = Typeface.DEFAULT
                mViewBind.selectPhone?.setTextColor(resources.getColor(R.color.color_FF555555))
                mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
                mViewBind.selectEmail?.setTextColor(resources.getColor(R.color.text_blue))
                mViewBind.selectEmailLine.isVisible = true
                mViewBind.mUserName?.hint =
                    getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
                mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
                if (mViewBind.mEye.isSelected) {
                    mViewBind.mLoginPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.mLoginPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            } else {
                // 不是邮箱，显示手机号登录按钮
                isEmail = false
                mViewBind.selectPhoneLine.isVisible = true
                mViewBind.selectEmailLine.isVisible = false
                mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
                mViewBind.selectPhone?.setTextColor(resources.getColor(R.color.text_blue))
                mViewBind.selectEmail?.typeface = Typeface.DEFAULT
                mViewBind.selectEmail?.setTextColor(resources.getColor(R.color.color_FF555555))
                mViewBind.mUserName?.hint =
                    getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
                mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
                mViewBind.smsLogin?.isVisible = true
                mViewBind.findPwd?.isVisible = true
            }
        } else {
            mViewBind.mClear?.isVisible = false
        }
    }

    /**
     * Each observer handles one request's result. The login results lead into dealLogin, the
     * synchronizeAppInfo result completes the login, and the send-code result drives the
     * countdown.
     */
    override fun createObserver() {
        super.createObserver()
        // An empty accessToken in a successful result leads to dealLogin with the loginToken and
        // userInfo, which runs only when userInfo is present. A non-empty accessToken opens
        // BindPhoneEmailFragment with 1 and that token, and the loading dialog is hidden straight
        // away.
        requestLoginViewModel.qqLoginDataState.observe(this) {
            if (it.isSucces()) {
                val loginRep = it.data
                if (loginRep?.accessToken.isNullOrEmpty()) {
                    showBlackLoading(
                        getContext().getString(R.string.resource_aedfda4e6342fbcfe727e6aa333dd9e7)
                    )
                    if (it.data?.userInfo != null) {
                        dealLogin(LoginInfo(it.data?.loginToken, it.data?.userInfo))
                    }
                } else {
                    //进入绑定
                    showBlackLoading(
                        getContext().getString(R.string.resource_76e598acc672fa6323818e32f04f20e1)
                    )
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        1,
                        it.data?.accessToken.toString()
                    )
                    hideLoading()
                }
            } else {
                toast(it.message)
            }
        }
        // Handles the WeChat result the same way as the QQ result above, except that showLoading
        // is used instead of showBlackLoading.
        requestLoginViewModel.wxLoginDataState.observe(this) {
            if (it.isSucces()) {
                val loginRep = it.data
                if (loginRep?.accessToken.isNullOrEmpty()) {
                    showLoading(
                        getContext().getString(R.string.resource_aedfda4e6342fbcfe727e6aa333dd9e7)
                    )
                    if (it.data?.userInfo != null) {
                        dealLogin(LoginInfo(it.data?.loginToken, it.data?.userInfo))
                    }
                } else {
                    //进入绑定
                    showLoading(
                        getContext().getString(R.string.resource_76e598acc672fa6323818e32f04f20e1)
                    )
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        1,
                        it.data?.accessToken.toString()
                    )
                    hideLoading()
                }
            } else {
                toast(it.message)
            }
        }

        // A successful password login with a null body is reported as a failure. Every failure
        // hides the loading dialog started by the login click before showing the toast.
        requestLoginViewModel.loginDataState.observe(this@LoginActivity) {
            if (it.isSucces()) {
                val loginRep = it.data
                if (loginRep != null) {
                    dealLogin(loginRep)
                } else {
                    hideLoading()
                    toast(getContext().getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a))
                }
            } else {
                hideLoading()
                toast(it.message)
            }
        }
        // Handles the SMS-code login result the same way as the password login, with the same
        // failure message for a null body.
        requestLoginViewModel.phoneCodeDataState.observe(this@LoginActivity) {
            if (it.isSucces()) {
                val loginRep = it.data
                if (loginRep != null) {
                    dealLogin(loginRep)
                } else {
                    hideLoading()
                    toast(getContext().getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a))
                }
            } else {
                hideLoading()
                toast(it.message)
            }
        }

        //封装同步iot身份id方法
        requestLoginViewModel.synchronizeAppInfoDataState.observe(this) {
            // Runs after synchronizeAppInfo succeeds. The identity id from the credential refresh
            // is written into the stored user info, the home screen opens, LOGIN_SUCCESS and
            // REGISTER_SUCCESS are posted, and this screen finishes. On failure the user stays
            // here and sees only a toast.
            if (it.isSucces()) {
                //保存身份id
                val userInfo = getUserInfo()
                userInfo?.userInfo?.aliIdentityId = IoTIdentity
                setUserInfo(userInfo)
                //跳转到首页
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                LiveEventBus.get<Any>("LOGIN_SUCCESS").post(userInfo)
                LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                finish()
            } else {
                toast(it.message)
            }
        }


        // After a code is sent, the resend countdown restarts from 60. For phone numbers, the send
        // time in milliseconds is also stored under IS_PHONESEND_CODE_TIME.
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this@LoginActivity) {
            if (it.isSucces()) {
                count = 60

                countdown()
                toast(getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                if (isEmail.not()) {
                    Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                }
            } else {
                toast(it.message)
            }
        }
    }

    /**
     * 获取qq第三方的用户信息
     */
    private fun getQQThirdUserInfo(token: String) {
        // QQ requests pass 1 as the second argument and WeChat requests pass 2. The result arrives
        // on qqLoginDataState.
        requestLoginViewModel.qqThreadToken(
            QQTokenLogin(
                token, 1
            )
        )
    }

    /**
     * 获取微信第三方的用户信息
     */
    private fun getThirdUserInfo(code: String) {
        // The WeChat code is sent with 2, and the result arrives on wxLoginDataState.
        requestLoginViewModel.wxThreadToken(
            CodeLogin(
                code, 2
            )
        )
    }

    /**
     * Written by the credential refresh in synchronizeAppInfo and read by the
     * synchronizeAppInfoDataState observer. It stays "" until a refresh succeeds.
     */
    var IoTIdentity: String = ""

    /**
     * 处理登录
     */
    private fun dealLogin(loginRep: LoginInfo) {
        // Stores the user, the logged-in flag, the region and area code from the server, and the
        // typed account text, so the next start prefills the field and loginByPwd reuses CODE. If
        // isAgreePrivacy() is true, the IoT account login with aliAuthenticationToken must succeed
        // before synchronizeAppInfo runs. If it is false, the home screen opens at once without
        // the IoT steps.
        setUserInfo(loginRep)
        setIsLogin(true)
        Hawk.put("REGION", loginRep.userInfo?.domainAbbreviation)
        Hawk.put("CODE", loginRep.userInfo?.areaCode)
        Hawk.put("LOGIN_INPUT", mViewBind.mUserName.Text())
        if (isAgreePrivacy()) LoginBusiness.authCodeLogin(loginRep.userInfo?.aliAuthenticationToken,
            object : ILoginCallback {
                // The loading dialog is hidden here, before synchronizeAppInfo starts its own
                // asynchronous steps.
                override fun onLoginSuccess() {
                    hideLoading()
                    synchronizeAppInfo(
                        loginRep,
                    )
                }

                override fun onLoginFailed(result: Int, s: String) {
                    hideLoading()
                    toast(getContext().getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a))
                }
            }) else {
            hideLoading()
            JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post(loginRep)
            LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
            finish()
        }


    }

    /**
     * Clears both fields and forces email password mode. isSmsLogin is set to false, the SMS
     * toggle becomes INVISIBLE (so it still takes its space in the layout) and the send-code
     * button is hidden.
     */
    private fun selectEmail() {
        mViewBind.selectPhone?.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_FF555555))
        mViewBind.selectEmail?.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_blue))
        mViewBind.mUserName?.setText("")
        mViewBind.mLoginPwd?.setText("")
        mViewBind.mUserName?.hint =
            getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
        isEmail = true
        mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
        isSmsLogin = false
        mViewBind.smsLogin.visibility = View.INVISIBLE
        mViewBind.findPwd.isVisible = true
        mViewBind.sendCode?.isVisible = false
        mViewBind.mLoginPwd?.hint =
            getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62)
        mViewBind.smsLogin?.text =
            getContext().getString(R.string.resource_9daf6d467d7e819d0361b70a96a2f829)
        mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
        mViewBind.selectPhone?.typeface = Typeface.DEFAULT
        mViewBind.mSmsPwdIv?.setImageResource(R.mipmap.login_pwd)
        mViewBind.selectPhoneLine.isVisible = false
        mViewBind.selectEmailLine.isVisible = true
        if (mViewBind.mEye.isSelected) {
            mViewBind.mLoginPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mViewBind.mLoginPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Clears both fields and switches to the phone styling. isSmsLogin is left unchanged, so after
     * selectEmail the phone tab starts in password mode with the SMS toggle visible again.
     */
    private fun selectPhone() {
        mViewBind.selectPhone?.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
        mViewBind.selectEmail?.setTextColor(ContextCompat.getColor(this, R.color.color_FF555555))
        mViewBind.mUserName?.setText("")
        mViewBind.mLoginPwd?.setText("")
        mViewBind.mUserName?.hint =
            getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
        isEmail = false
        mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
        mViewBind.selectEmail?.typeface = Typeface.DEFAULT
        mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
        mViewBind.selectPhoneLine?.isVisible = true
        mViewBind.selectEmailLine?.isVisible = false
        mViewBind.smsLogin?.isVisible = true
        mViewBind.findPwd?.isVisible = true
    }


    /**
     * Ticks once a second on the main thread, starting at once. Each tick shows count on the
     * disabled button and then decrements it. From 60, the tick at 58 seconds shows 2, drops count
     * to 1 and at once restores the send text, style and clickability. It then resets count to 60
     * and disposes itself, so the numbers left visible run from 60 down to 3.
     */
    private fun countdown() {
        disposable?.dispose()
        disposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    mViewBind.sendCode?.text =
                        String.format(getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count)
                    mViewBind.sendCode?.isClickable = false
                    mViewBind.sendCode?.setTextColor(resources.getColor(R.color.color_803787F6))
                    mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                    count--
                    if (count <= 1) {
                        mViewBind.sendCode?.text =
                            getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                        mViewBind.sendCode?.isClickable = true
                        mViewBind.sendCode?.setTextColor(resources.getColor(R.color.color_598CF9))
                        mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                        count = 60
                        disposable?.dispose()
                    }
                }
    }

    /**
     * Hashes the password with md5 before sending, with CODE from Hawk as the first argument. The
     * account goes in the fifth argument for a phone and in the sixth for an email, and the unused
     * slot is null.
     */
    private fun loginByPwd() {
        requestLoginViewModel.login(
            if (isEmail) LoginReq(
                Hawk.get("CODE"), md5(mViewBind.mLoginPwd.Text()), getAppVersionCode(
                    _mActivity
                ), PRODUCT_ID, null, mViewBind.mUserName.Text(), null
            ) else LoginReq(
                Hawk.get("CODE"),
                md5(mViewBind.mLoginPwd.Text()),
                getAppVersionCode(_mActivity),
                PRODUCT_ID,
                mViewBind.mUserName.Text(),
                null,
                null
            )
        )
    }

    /**
     * Sends the account and the code as typed; check() has already required exactly 6 characters.
     */
    private fun loginByCode() {
        requestLoginViewModel.loginByCode(
            VerifyPhoneCodeLoginReq(
                mViewBind.mUserName.Text(), mViewBind.mLoginPwd.Text()
            )
        )
    }

    /**
     * Returns true when the input is refused, after hiding the keyboard and showing the matching
     * toast, so callers stop on true. The checks run in order: the account is present, its email
     * or mobile format matches isEmail, the agreement is ticked, and only when checkSms is set,
     * the code (non-blank, length 6) or the password rule. For example, a five-character code
     * returns true with the code toast.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard(_mActivity)
        val userName = mViewBind.mUserName.Text()
        val pwd = mViewBind.mLoginPwd.Text()
        if (isEmail) {
            if (userName.isNullOrBlank()) {
                toast(getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(userName)) {
                toast(getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {
            if (userName.isNullOrBlank()) {
                toast(getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(userName)) {
                toast(getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028))
                return true
            }
        }
        if (!isSelece) {
            toast(getContext().getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
            return true
        }
        if (checkSms) {
            if (isSmsLogin) {
                if (pwd.isNullOrBlank() || pwd.length != 6) {
                    toast(getContext().getString(R.string.resource_8b7a99670b4d8d06f2bd5d3d2b8e6d54))
                    return true
                }
            } else {
                if (pwd.isNullOrBlank()) {
                    toast(getContext().getString(R.string.resource_13ec512881149dc100e065ca15e52b62))
                    return true
                }
                if (!ValidatorUtil.isPassword(pwd)) {
                    toast(getContext().getString(R.string.resource_4b06b9b77d9038fc30b1296077616cff))
                    return true
                }
            }
        }
        return false
    }

    /**
     * 同步app信息
     */
    private fun synchronizeAppInfo(
        loginRep: LoginInfo
    ) {
        // The decrypted loginToken is split on "@". Part 0 is joined with the current time in
        // milliseconds and encrypted into LOCAL_TOKEN, with parts 2 and 3 as the other AES.encrypt
        // arguments. Part 1 is encrypted into LOCAL_USER_ID. A token with fewer than four parts
        // throws an index exception, which the empty catch swallows, so no credential refresh
        // starts.
        try {
            val split = AES.desEncrypt(loginRep.loginToken)?.split("@")
            LOCAL_TOKEN = AES.encrypt(
                (split?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                split?.get(2),
                split?.get(3)
            )
            LOCAL_USER_ID = AES.encrypt(split?.get(1))
            IoTCredentialManageImpl.getInstance(_mActivity.application)
                .asyncRefreshIoTCredential(object : IoTCredentialListener {
                    // The request is sent only when the IoT identity and both local values are
                    // non-blank. Otherwise the values are recomputed from loginToken and the
                    // identity is read once more; if anything is still blank, nothing is sent and
                    // no message appears.
                    override fun onRefreshIoTCredentialSuccess(iotCredentialData: IoTCredentialData?) {
                        //获取身份id
                        IoTIdentity = IoTCredentialManageImpl.getInstance(_mActivity.application)
                            ?.ioTIdentity ?: ""
                        if (!IoTIdentity.isNullOrBlank() && !LOCAL_USER_ID.isNullOrBlank() && !LOCAL_TOKEN.isNullOrBlank()) {
                            val synchronizeAppInfoReq = SynchronizeAppInfoReq(
                                IoTIdentity, LOCAL_USER_ID, LOCAL_TOKEN
                            )
                            requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
                        } else {
                            //计算token为空 重新获取
                            val split = AES.desEncrypt(loginRep.loginToken)?.split("@")
                            LOCAL_TOKEN = AES.encrypt(
                                (split?.get(0) ?: "") + "@" + System.currentTimeMillis(),
                                split?.get(2),
                                split?.get(3)
                            )
                            LOCAL_USER_ID = AES.encrypt(split?.get(1))

                            //获取身份id
                            IoTIdentity = IoTCredentialManageImpl.getInstance(_mActivity.application)
                                ?.ioTIdentity ?: ""
                            if (!IoTIdentity.isNullOrBlank() && !LOCAL_USER_ID.isNullOrBlank() && !LOCAL_TOKEN.isNullOrBlank()) {
                                val synchronizeAppInfoReq = SynchronizeAppInfoReq(
                                    IoTIdentity, LOCAL_USER_ID, LOCAL_TOKEN
                                )
                                requestLoginViewModel.synchronizeAppInfo(synchronizeAppInfoReq)
                            }
                        }
                    }

                    // A failed refresh shows the SDK's error detail and leaves the user on this
                    // screen.
                    override fun onRefreshIoTCredentialFailed(iotCredentialError: IoTCredentialManageError?) {
                        toast(iotCredentialError?.detail)
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     *  发送验证码
     */
    private fun sendCode() {
        VerifyPhoneCodeReq(mViewBind.mUserName.Text(), 2)
        // Sends the account text with 2. The verifyPhoneCodeDataState observer handles the result
        // and starts the countdown on success.
        requestLoginViewModel.verifyPhoneCode(
            VerifyPhoneCodeReq(mViewBind.mUserName.Text(), 2)
        )
    }

}
