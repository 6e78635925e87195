/*
 * Runs the password-recovery step that verifies an account with a one-time code sent by email or
 * SMS. The mode comes from `type`: "2" selects email, and any other value selects phone. The mode
 * sets the account hint and icon and decides which request the view model receives. Tapping
 * "send_code" validates only the account and requests a code. A successful send starts a 60-second
 * countdown on that button. Tapping "mNext" validates the account and the code, then asks the view
 * model to check the code. When the check succeeds, the screen routes to "/User/FindPwdFragment"
 * with the account and code.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFindPwdSendCodeBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FindPwdSendCodeActivity : BaseActivity1<UserViewModel, FragmentFindPwdSendCodeBinding>() {

    /**
     * Filled by the generated injector from the "FIRSTTAG" extra and copied into the account field
     * at the end of initEvent.
     */
    @JvmField
    var account: String? = null

    /**
     * Filled from the "SECENDTAG" extra; only the exact string "2" turns on email mode, so null or
     * any other value means phone.
     */
    @JvmField
    var type: String? = null
    /**
     * The running countdown subscription; countdown replaces it, and it is disposed when the count
     * finishes or the activity is destroyed.
     */
    var disposable: Disposable? = null
    /**
     * Seconds shown on the send button; each tick reads it, then decrements it, and it is reset to
     * 60 before and after each countdown.
     */
    var count=60
    var isEmail=false
    /**
     * Overwritten with the entered code on every "mNext" tap, before validation, and then
     * forwarded to the next screen when the check succeeds.
     */
    var code="123456"

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()



    /**
     * Styles the status bar over the action bar, lets the back arrow finish the activity, and then
     * wires every control through initEvent.
     */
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


    fun initEvent() {
        findViewById<AppCompatImageView>(R.id.mClear)?.click{
            findViewById<EditText>(R.id.mUserName)?.setText("")
        }
        findViewById<AppCompatImageView>(R.id.mSmsClear)?.click{
            findViewById<EditText>(R.id.smsCode)?.setText("")
        }

        // While the account field has focus, its clear icon is visible only when the field holds
        // non-blank text; losing focus always hides the icon.
        findViewById<EditText>(R.id.mUserName)?.let { userNameView ->
            userNameView.addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (Text(findViewById(R.id.mUserName)).isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility= View.GONE

                    }else{
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE

                    }

                }
            })
            userNameView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (Text(findViewById(R.id.mUserName)).isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility=View.GONE
                    }else{
                        findViewById<AppCompatImageView>(R.id.mClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility=View.GONE
                }
            }
        }
        findViewById<EditText>(R.id.smsCode)?.let { smsCodeView ->
            smsCodeView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Focusing the code field hides the account clear icon, so at most one clear
                    // icon is shown at a time.
                    findViewById<AppCompatImageView>(R.id.mClear)?.visibility=View.GONE
                    if (Text(findViewById(R.id.smsCode)).isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility=View.GONE
                    }else{
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility=View.GONE
                }
            }
        }
        findViewById<EditText>(R.id.smsCode)?.let { smsCodeView ->
            smsCodeView.addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The next-button background reflects whether both fields are filled, but this
                    // listener runs only on edits to the code field.
                    if (Text(findViewById(R.id.mUserName)).isNullOrBlank()||Text(findViewById(R.id.smsCode)).isNullOrBlank()){
                        findViewById<AppCompatTextView>(R.id.mNext)?.let { findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape) }


                    }else{
                        findViewById<AppCompatTextView>(R.id.mNext)?.let { findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector) }
                    }
                    if (Text(findViewById(R.id.smsCode)).isNullOrBlank()){
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility= View.GONE

                    }else{
                        findViewById<AppCompatImageView>(R.id.mSmsClear)?.visibility = View.VISIBLE

                    }

                }
            })

        }
        findViewById<AppCompatTextView>(R.id.mNext)?.clickNoOneRepeat{
            // Offline taps show a toast and send nothing.
            if (!isNetworkAvailable(this)) {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            var userName = Text(findViewById(R.id.mUserName))
            code =Text(findViewById(R.id.smsCode))
            // check returns true on failure after it has shown its own toast, so the handler just
            // stops.
            if(check()){
                return@clickNoOneRepeat
            }
            if(isEmail){
                // Both check requests carry type 5, the same value sendCode sends, together with
                // the account text and the stored code.
                requestLoginViewModel.checkEmailCode(CheckEmailCodeReq(userName,code,type = 5))
            }else{
                requestLoginViewModel.checkPhoneCode(CheckPhoneCodeReq(userName,code,type = 5))
            }
        }

        findViewById<AppCompatTextView>(R.id.send_code)?.click{
            // Passing false skips the code-field test, because a code can only be requested before
            // one has been entered.
            if(check(false)){
                return@click
            }
            sendCode(5)
        }
        Text(findViewById(R.id.mUserName),account)
        // Must run before any tap, because the click handlers and check read isEmail to choose
        // both the validation rule and the request.
        isEmail=type=="2"
        if(isEmail){
            findViewById<EditText>(R.id.mUserName)?.setHint(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
            findViewById<AppCompatImageView>(R.id.mLoginTypeIv)?.setImageResource(R.mipmap.login_email)
        }else{
            findViewById<EditText>(R.id.mUserName)?.setHint(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
            findViewById<AppCompatImageView>(R.id.mLoginTypeIv)?.setImageResource(R.mipmap.login_account)
        }
    }

    /**
     * Registers four observers. Results of a code check either navigate or toast the error
     * message, and a successful send starts the countdown.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.checkEmailCodeDataState.observe(this) { resultState ->
            if(resultState.isSucces) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)    )
                // Sends the current account text and the code captured at tap time as the two
                // route arguments.
                JumpUtils.JumpActivity(_mActivity, "/User/FindPwdFragment",Text(findViewById(R.id.mUserName)),code.toString()   )

            }else{
                toast(resultState.message)
            }
        }

        requestLoginViewModel.checkPhoneCodeDataState.observe(this){
            resultState ->
            if(resultState.isSucces) {

                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)    )
                JumpUtils.JumpActivity(_mActivity, "/User/FindPwdFragment",Text(findViewById(R.id.mUserName)),code.toString())

            }else{
                toast(resultState.message)
            }
        }



        requestLoginViewModel.verifyEmailCodeDataState.observe(this){ resultState ->
            if(resultState.isSucces) {

                // Resetting count before countdown makes a resend that arrives mid-countdown start
                // again from 60.
                count=60
                countdown()
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))

            }else{
                toast(resultState.message)
            }
        }


        requestLoginViewModel.verifyPhoneCodeDataState.observe(this){ resultState ->
            if(resultState.isSucces) {
                count=60
                // Only the phone path records the send time in Hawk under
                // "IS_PHONESEND_CODE_TIME"; the email path stores nothing.
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                countdown()
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))

            }else{
                toast(resultState.message)
            }
        }


    }

    /**
     * Disposes any earlier subscription and then ticks on the main thread at once and every second
     * after. Each tick shows count and then decrements it. Example: the ticks show 60, 59, and so
     * on down to 2, which leaves count at 1. That same tick then replaces the text with the resend
     * label, so 3 is the last number that stays visible.
     */
    private fun countdown() {
        if (disposable != null) {
            disposable?.dispose()
        }
        disposable =
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<AppCompatTextView>(R.id.send_code)?.text =
                        String.format(ELContext.getContext().getString(R.string.resource_f987aa318259ebb954911b8a50942d15), count--)
                    findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(color(R.color.color_803787F6))
                    findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                    // Restores the clickable, colored button, resets count to 60, and stops the
                    // interval from inside its own callback.
                    if (count <= 1) {
                        findViewById<AppCompatTextView>(R.id.send_code)?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                        findViewById<AppCompatTextView>(R.id.send_code)?.isClickable = true
                        findViewById<AppCompatTextView>(R.id.send_code)?.setTextColor(color(R.color.color_598CF9))
                        findViewById<AppCompatTextView>(R.id.send_code)?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                        count = 60
                        disposable?.dispose()
                    }
                }
    }

    /**
     * Unlike the next button, an offline tap here returns silently without a toast.
     */
    private fun sendCode(type:Int){
        if (!isNetworkAvailable(this)) {
            return
        }
        if(isEmail){
            requestLoginViewModel.verifyEmailCode(VerifyEmailCodeReq(Text(findViewById(R.id.mUserName)),type))
        }else{

            requestLoginViewModel.verifyPhoneCode(VerifyPhoneCodeReq(Text(findViewById(R.id.mUserName)),type))
        }
    }

    /**
     * Hides the keyboard and then validates the account as an email or a mobile number, depending
     * on isEmail. It returns true, with a toast, at the first failure. Blank input is reported
     * before format errors.
     */
    private fun check(checkSms:Boolean=true):Boolean{
        hideSoftKeyboard(this)
        if (isEmail) {
            if (Text(findViewById(R.id.mUserName)).isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(Text(findViewById(R.id.mUserName)))) {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {

            if (Text(findViewById(R.id.mUserName)).isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if(!ValidatorUtil.isMobile(Text(findViewById(R.id.mUserName)))){
                toast(ELContext.getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028))
                return true
            }

        }

        // Only blankness is tested for the code; its format is left to the server check.
        if (checkSms) {
            // 验证码
            if (Text(findViewById(R.id.smsCode)).isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true
            }
        }
        return false
    }

    override fun initData() {}

    /**
     * Disposing before super stops the interval from touching views after destruction.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

}
