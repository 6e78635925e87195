/*
 * Lets a user prove control of an account, an email address or a phone number, with a one-time
 * code before moving on to set a new password. The injected account is shown in mUserName, and
 * opening the screen fires a send-code request at once. sendCode and the next button choose the
 * email or phone request by testing mUserName, and createObserver reacts to the four view-model
 * results. A successful send starts a countdown that locks send_code; a successful check opens the
 * password route with the account and the typed code.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPwdSendCodeBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EditForgetActivity : BaseActivity1<UserViewModel, FragmentEditPwdSendCodeBinding>() {

    @JvmField
    var account: String? = null
    /**
     * The running countdown subscription. It is disposed before a new one starts and in onDestroy,
     * so two timers never decrement count together and none outlives the activity.
     */
    var disposable: Disposable? = null
    /**
     * Recomputed from mUserName before each request; any value that is not a valid email takes the
     * phone path.
     */
    var isEmail: Boolean = false
    /**
     * Seconds shown on send_code during the countdown, reset to 60 before each start and when it
     * finishes.
     */
    var count = 60
    /**
     * Overwritten with the typed code on every next tap before a check request is made, so the
     * check observers always forward what the user entered.
     */
    var code = "123456"
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .titleBar(mViewBind.mActionBar)
                .statusBarDarkFont(true)
                .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun initData() {
        // A null account becomes the string "null" here, which fails isMobile and shows the second
        // title.
        if (ValidatorUtil.isMobile(account.toString())) {
            findViewById<AppCompatTextView>(R.id.mTitleName).text =
                ELContext.getContext().getString(R.string.resource_dc72879f2529c63c4e4fd0b0886560ee)
        } else {
            findViewById<AppCompatTextView>(R.id.mTitleName).text =
                ELContext.getContext().getString(R.string.resource_55b20eb723135d020cd102513720fb1c)
        }
        findViewById<AppCompatTextView>(R.id.mUserName).text = account
        // Triggers the send_code listener, so a code is requested as soon as data is initialised;
        // that listener must already be installed by initEvent.
        findViewById<AppCompatTextView>(R.id.send_code).performClick()
    }

    override fun createObserver() {
        super.createObserver()
        // The two check observers behave alike: on success they toast and open the password route
        // with the displayed account and the code typed at the last next tap; on failure they
        // toast the server message.
        requestLoginViewModel.checkEmailCodeDataState.observe(this, Observer { resp ->
            if (resp.isSucces()) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)
                )
                JumpUtils.JumpActivity(
                    _mActivity, "/User/EditFindPwdFragment",findViewById<AppCompatTextView>(
                        R.id.mUserName
                    ).text.toString() , code.toString())
            } else {
                toast(resp.message)
            }
        })
        requestLoginViewModel.checkPhoneCodeDataState.observe(this, Observer { resp ->
            if (resp.isSucces()) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)
                )
                JumpUtils.JumpActivity(
                    _mActivity, "/User/EditFindPwdFragment",findViewById<AppCompatTextView>(
                        R.id.mUserName
                    ).text.toString() , code.toString())
            } else {
                toast(resp.message)
            }
        })
        // The two send observers restart the countdown only on success, so a failed send leaves
        // send_code clickable for a retry.
        requestLoginViewModel.verifyEmailCodeDataState.observe(this, Observer { resp ->
            if (resp.isSucces()) {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3)
                )
                // Resetting count here makes a new send always count down from 60, even if an
                // earlier timer ended part way.
                count = 60
                // Stores the send time in Hawk; email sends and phone sends use separate keys.
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            } else {
                toast(resp.message)
            }
        })

        requestLoginViewModel.verifyPhoneCodeDataState.observe(
            this,
            Observer { resp ->
                if (resp.isSucces()) {
                    toast(
                        ELContext.getContext()
                            .getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3)
                    )
                    count = 60
                    Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                    countdown()
                } else {
                    toast(resp.message)
                }
            }
        )
    }

    fun initEvent() {

        findViewById<EditText>(R.id.mSmsCode).addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<AppCompatTextView>(R.id.mUserName).text.isNullOrBlank() && findViewById<EditText>(R.id.mSmsCode).text.isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.next).setBackgroundResource(R.drawable.button_selector)

                } else {
                    findViewById<AppCompatTextView>(R.id.next).setBackgroundResource(R.drawable.button_selector)
                }
            }
        })

        // The clear icon is updated only when focus changes, not while typing: visible if the
        // field is focused and non-empty, hidden once focus leaves.
        findViewById<EditText>(R.id.mSmsCode)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (Text(findViewById<EditText>(R.id.mSmsCode)).isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.setVisibility(View.GONE)
                } else {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.setVisibility(View.VISIBLE)
                }
            } else {
                findViewById<AppCompatImageView>(R.id.mSmsClear)?.setVisibility(View.GONE)
            }
        }
        findViewById<AppCompatImageView>(R.id.mSmsClear)?.let {
            it.click {
                findViewById<EditText>(R.id.mSmsCode)?.setText("")
            }
        }

        findViewById<AppCompatTextView>(R.id.next)?.let {
            it.clickNoOneRepeat { view ->
                if (!isNetworkAvailable(this)) {
                    toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                    return@clickNoOneRepeat
                }
                // This local shadows the account field and reads what mUserName shows.
                val account = findViewById<AppCompatTextView>(
                    R.id.mUserName
                ).text
                code = Text(findViewById<EditText>(R.id.mSmsCode))
                isEmail = ValidatorUtil.isEmail(account.toString())
                // check returns true when validation fails, so true stops the request here.
                if (check()) {
                    return@clickNoOneRepeat
                }
                account?.let {
                    if (isEmail) {
                        // Both check requests carry type 5, the same value sendCode receives for
                        // this screen.
                        val checkEmailCodeReq = CheckEmailCodeReq(
                            email = it.toString(),
                            emailCode = code,
                            type = 5
                        )
                        requestLoginViewModel.checkEmailCode(checkEmailCodeReq)
                    } else {
                        val checkPhoneCodeReq = CheckPhoneCodeReq(
                            phone = it.toString(),
                            phoneCode = code,
                            type = 5
                        )
                        requestLoginViewModel.checkPhoneCode(checkPhoneCodeReq)
                    }
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.send_code)?.let {
            it.clickNoOneRepeat { view ->
                if (!isNetworkAvailable(this)) {
                    toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                    return@clickNoOneRepeat
                }
                // With checkSms false, check only hides the keyboard and never blocks, so sending
                // needs no code typed.
                if (check(false)) {
                    return@clickNoOneRepeat
                }
                sendCode(5)
            }
        }
    }

    private fun sendCode(type: Int) {
        // Returns without a message; both callers of this path, the button and performClick, have
        // already toasted when offline.
        if (!isNetworkAvailable(this)) {
            return
        }
        isEmail = ValidatorUtil.isEmail(
            findViewById<AppCompatTextView>(
                R.id.mUserName
            ).text.toString()
        )
        if (isEmail) {
            val verifyEmailCodeReq =
                VerifyEmailCodeReq(email = findViewById<AppCompatTextView>(
                    R.id.mUserName
                ).text.toString(), type =  type)
            requestLoginViewModel.verifyEmailCode(verifyEmailCodeReq)
        } else {
            val verifyPhoneCodeReq = VerifyPhoneCodeReq(
                phone = findViewById<AppCompatTextView>(
                    R.id.mUserName
                ).text.toString(), type = type
            )
            requestLoginViewModel.verifyPhoneCode(verifyPhoneCodeReq)
        }
    }

    /**
     * 倒计时
     */
    private fun countdown() {
        disposable?.dispose()
        // interval starts at 0, so the first tick draws the locked state at once instead of after
        // a second.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            findViewById<AppCompatTextView>(R.id.send_code)?.text =
                String.format(ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count)
            findViewById<AppCompatTextView>(R.id.send_code)?.setClickable(false)
            resources?.apply {
                findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(
                    resources.getColor(R.color.color_803787F6)
                )
            }
            findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
            // Each tick shows count, then decrements it. From 60 the labels run 60, 59 … 2, and
            // the tick that shows 2 drops count to 1, so that same tick replaces the label with
            // the resend text, unlocks the button and disposes the timer.
            if (--count <= 1) {
                findViewById<AppCompatTextView>(R.id.send_code)?.text =
                    ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                findViewById<AppCompatTextView>(R.id.send_code)?.setClickable(true)
                findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(color(R.color.color_598CF9))
                findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                count = 60
                disposable?.dispose()
            }
        }
    }

    /**
     * Hides the keyboard every time, then reports true (blocked, with a toast) only when checkSms
     * is set and the code field is blank.
     */
    private fun check(checkSms: Boolean = true): Boolean {
        hideSoftKeyboard(this)
        if (checkSms && Text(findViewById<EditText>(R.id.mSmsCode)).isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
            return true
        }

        return false
    }

    override fun onDestroy() {
        // Stops the timer before teardown so no tick touches views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

}
