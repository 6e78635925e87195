/*
 * Runs the screen where a new password is entered twice and sent as a forgot-password request for
 * the account and code held in phoneOrEmail and smsCode. Text watchers and focus listeners keep
 * the Next button, clear icons, underlines and tip color in step with both fields on every edit.
 * Pressing Next checks the network, runs check(), then hands a ForgetPasswordReq to
 * requestLoginViewModel. The result comes back through forgetPasswordDataState, which
 * createObserver watches to move on to the result page or show the error. Both fields must already
 * be filled when Next is pressed.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.ForgetPasswordReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFindPwdBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel

class FindPwdActivity : BaseActivity1<LoginViewModel, FragmentFindPwdBinding>() {

    // Filled from the "FIRSTTAG" intent extra
    @JvmField
    var phoneOrEmail: String? = null

    // Filled from the "SECENDTAG" intent extra
    @JvmField
    var smsCode: String? = null

    /**
     * Scoped to this activity by viewModels(); forgetPassword feeds forgetPasswordDataState, which
     * is observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Sets dark status bar icons, wires every listener through initEvent, and makes the action
     * bar's left button close the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()
        (mViewBind as FragmentFindPwdBinding).run {
            mActionBar.setLeftClick {
                finish()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Each view is looked up again with findViewById inside every callback, and the ?. calls skip
     * any view the layout does not have.
     */
    fun initEvent() {
        findViewById<ImageView>(R.id.mPwdAgainClear)?.click {
            findViewById<EditText>(R.id.mPwdAgain)?.setText("")
        }
        findViewById<ImageView>(R.id.mPwdClear)?.click {
            findViewById<EditText>(R.id.mPwd)?.setText("")
        }
        // Next is enabled only while both fields have non-blank text, so this check is repeated in
        // the mPwdAgain watcher. For example, mPwd "abc" and an empty mPwdAgain leave Next
        // unclickable with the light blue background.
        findViewById<EditText>(R.id.mPwd)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank() || Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()) {
                    findViewById<TextView>(R.id.mNext)?.isClickable = false
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mNext)?.isClickable = true
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }
                if (Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                }
                // Red is shown only for text that is non-blank and fails ValidatorUtil.isPassword,
                // so an emptied field goes back to normal colors. The tips label is shared by both
                // fields, so the field edited last sets its color.
                if (!ValidatorUtil.isPassword(Text(findViewById<EditText>(R.id.mPwd)))
                    && !Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank()
                ) {
                    findViewById<View>(R.id.mPwdline)?.setBackgroundColor(_mActivity.getColor(R.color.bg_red))
                    findViewById<TextView>(R.id.tips)?.setTextColor(_mActivity.getColor(R.color.bg_red))
                } else {
                    findViewById<View>(R.id.mPwdline)?.setBackgroundColor(_mActivity.getColor(R.color.bg_line))
                    findViewById<TextView>(R.id.tips)?.setTextColor(_mActivity.getColor(R.color.color_FF555555))
                }
            }
        })
        // Same as the mPwd watcher, but the clear icon, underline and validity check follow
        // mPwdAgain.
        findViewById<EditText>(R.id.mPwdAgain)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank() || Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()) {
                    findViewById<TextView>(R.id.mNext)?.isClickable = false
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<TextView>(R.id.mNext)?.isClickable = true
                    findViewById<TextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }
                if (Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()) {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.VISIBLE
                }
                if (!ValidatorUtil.isPassword(Text(findViewById<EditText>(R.id.mPwdAgain)))
                    && !Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()
                ) {
                    findViewById<View>(R.id.mPwdAgainline)?.setBackgroundColor(_mActivity.getColor(R.color.bg_red))
                    findViewById<TextView>(R.id.tips)?.setTextColor(_mActivity.getColor(R.color.bg_red))
                } else {
                    findViewById<View>(R.id.mPwdAgainline)?.setBackgroundColor(_mActivity.getColor(R.color.bg_line))
                    findViewById<TextView>(R.id.tips)?.setTextColor(_mActivity.getColor(R.color.color_FF555555))
                }
            }
        })
        // The clear icon shows only while the field has focus and holds text, and it is hidden on
        // blur even when the field still has text.
        findViewById<EditText>(R.id.mPwd)?.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank()) {
                        findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ImageView>(R.id.mPwdClear)?.visibility = View.GONE
                }
            }

        findViewById<EditText>(R.id.mPwdAgain)?.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()) {
                        findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ImageView>(R.id.mPwdAgainClear)?.visibility = View.GONE
                }
            }

        // The eye's isSelected flag holds the toggle state: unselected switches mPwd to plain text
        // and marks it selected, selected masks it again.
        findViewById<AppCompatImageView>(R.id.mEye)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                findViewById<EditText>(R.id.mPwd)?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwd)?.let { it1 ->
                    Text(
                        it1, findViewById<EditText>(R.id.mPwd)?.let { Text(it) }
                    )
                }
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mPwd)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwd)?.let { it1 ->
                    Text(
                        it1, findViewById<EditText>(R.id.mPwd)?.let { Text(it) }
                    )
                }
                findViewById<AppCompatImageView>(R.id.mEye)?.isSelected = false
            }
        }

        // Same toggle as mEye, applied to mPwdAgain.
        findViewById<AppCompatImageView>(R.id.mEyeAgain)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mEyeAgain).isSelected) {
                findViewById<EditText>(R.id.mPwdAgain)?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwdAgain)?.let { it1 ->
                    Text(
                        it1, findViewById<EditText>(R.id.mPwdAgain)?.let { Text(it) }
                    )
                }
                findViewById<AppCompatImageView>(R.id.mEyeAgain)?.isSelected = true
            } else {
                findViewById<EditText>(R.id.mPwdAgain)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.mPwdAgain)?.let { it1 ->
                    Text(
                        it1, findViewById<EditText>(R.id.mPwdAgain)?.let { Text(it) }
                    )
                }
                findViewById<AppCompatImageView>(R.id.mEyeAgain)?.isSelected = false
            }
        }

        // The network is checked first, so check() and its keyboard hiding run only when a
        // connection is available.
        findViewById<TextView>(R.id.mNext)?.clickNoOneRepeat {
            if (!isNetworkAvailable(this)) {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            // check() returns true when the request must not be sent.
            if (check()) return@clickNoOneRepeat
            // The password goes out as the md5 of mPwd, and the first argument is the Int stored
            // in Hawk under "CODE".
            var req1: ForgetPasswordReq
            // Account type: 1 for an e-mail address, otherwise 2
            if (ValidatorUtil.isEmail(phoneOrEmail!!)) {
                req1 = ForgetPasswordReq(
                    Hawk.get<Int>("CODE"),
                    md5(Text(findViewById<EditText>(R.id.mPwd))),
                    1, phoneOrEmail!!, smsCode!!
                )
            } else {
                req1 = ForgetPasswordReq(
                    Hawk.get<Int>("CODE"),
                    md5(Text(findViewById<EditText>(R.id.mPwd))), 2, phoneOrEmail!!, smsCode!!
                )
            }
            // No result is returned here; the outcome arrives on forgetPasswordDataState.
            requestLoginViewModel.forgetPassword(req1)
        }
    }

    /**
     * The observer is tied to this activity's lifecycle. On success it opens the
     * "/User/ResultFragment" route with 2, and otherwise it toasts resultState.message.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.apply {
            forgetPasswordDataState.observe(this@FindPwdActivity, { resultState ->
                if (resultState.isSucces) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/ResultFragment",
                        2
                    )
                } else {
                    toast(resultState.message)
                }
            })
        }
    }

    /**
     * Returns true to block sending and false when everything passes. Checks run in order: hide
     * the keyboard, stop silently on a blank phoneOrEmail or smsCode, then show a toast for a
     * blank or invalid password (same message), a blank confirmation, or a mismatch. For example,
     * a valid mPwd "abc12345" with mPwdAgain "abc1234" reaches the last check and returns true.
     */
    private fun check(): Boolean {
        hideSoftKeyboard(this)
        if (phoneOrEmail.isNullOrBlank()) return true
        if (smsCode.isNullOrBlank()) return true
        if (Text(findViewById<EditText>(R.id.mPwd)).isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (!ValidatorUtil.isPassword(
                Text(
                    findViewById<EditText>(R.id.mPwd)
                )
            )
        ) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (Text(findViewById<EditText>(R.id.mPwdAgain)).isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }
        // Plain string equality, so "Abc123" and "abc123" count as different.
        if (Text(findViewById<EditText>(R.id.mPwdAgain)) != findViewById<EditText>(R.id.mPwd)?.let {
                Text(it)
            }
        ) {
            toast(ELContext.getContext().getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }
        return false
    }
}
