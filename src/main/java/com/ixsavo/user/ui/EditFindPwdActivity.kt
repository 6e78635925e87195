/*
 * Lets the user set a new password once identity has been confirmed with a phone number or email
 * and a verification code, which arrive in phoneOrEmail and smsCode. initView wires every listener
 * through initEvent. The two password watchers enable next only when both fields are non-blank,
 * and tint a field's underline and the shared tips text red while it fails
 * ValidatorUtil.isPassword. A tap on next checks the network, runs check(), then sends a
 * ForgetPasswordReq through requestLoginViewModel, whose reply createObserver turns into a result
 * screen or a toast.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.ForgetPasswordReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPwdBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class EditFindPwdActivity : BaseActivity1<UserViewModel, FragmentEditPwdBinding>() {

    @JvmField
    var phoneOrEmail: String? = null

    /**
     * Filled from the "SECENDTAG" extra and sent unchanged as the verification code. A null or
     * blank value makes check() stop the submit without any message.
     */
    @JvmField
    var smsCode: String? = null

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        initEvent()

        mViewBind.mActionBar.setLeftClick { finish() }
    }

    fun initEvent() {
        findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.click { findViewById<EditText>(R.id.mPwdAgain)?.setText("") }
        findViewById<AppCompatImageView>(R.id.mPwdClear)?.click { findViewById<EditText>(R.id.mPwd)?.setText("") }
        // Runs on every edit of the first field, and both fields are re-read each time, so next
        // always reflects the two current values.
        findViewById<EditText>(R.id.mPwd)?.addTextChangedListener(object : DefaultTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<EditText>(R.id.mPwd).Text()
                        .isNullOrBlank() || findViewById<EditText>(R.id.mPwdAgain).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mNext)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mNext)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }
                // The clear icon is shown only while this field holds non-blank text.
                if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = VISIBLE
                }

                // The red warning applies only to non-empty text that fails isPassword. An emptied
                // field falls back to the normal line and tips colors.
                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwd).Text()) && !findViewById<EditText>(
                        R.id.mPwd
                    ).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View?>(R.id.mPwdline)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView>(R.id.tips)?.setTextColor(color(R.color.bg_red))
                } else {
                    findViewById<View?>(R.id.mPwdline)?.setBackgroundColor(color(R.color.bg_line))
                    findViewById<AppCompatTextView>(R.id.tips)?.setTextColor(color(R.color.color_FF555555))
                }

            }

        })
        // Mirrors the first watcher for the confirmation field, but colors mPwdAgainline. Both
        // watchers write the same tips view, so the field edited last decides its color.
        findViewById<EditText>(R.id.mPwdAgain)?.addTextChangedListener(object :
            DefaultTextWatcher() {


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (findViewById<EditText>(R.id.mPwd).Text()
                        .isNullOrBlank() || findViewById<EditText>(R.id.mPwdAgain).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView>(R.id.mNext)?.isClickable = false
                    findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    findViewById<AppCompatTextView>(R.id.mNext)?.isClickable = true
                    findViewById<AppCompatTextView>(R.id.mNext)?.setBackgroundResource(R.drawable.button_selector)
                }
                if (findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
                    findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.visibility = GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.visibility = VISIBLE
                }

                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwdAgain).Text()) && !findViewById<EditText>(
                        R.id.mPwdAgain
                    ).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View?>(R.id.mPwdAgainline)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView>(R.id.tips)?.setTextColor(color(R.color.bg_red))
                } else {
                    findViewById<View?>(R.id.mPwdAgainline)?.setBackgroundColor(color(R.color.bg_line))
                    findViewById<AppCompatTextView>(R.id.tips)?.setTextColor(color(R.color.color_FF555555))
                }
            }

        })
        // On gaining focus the clear icon follows the text, hidden when blank. On losing focus it
        // is hidden, so only the focused field can show one.
        findViewById<EditText>(R.id.mPwd)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mPwd).Text()
                        .isNullOrBlank()
                ) findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = GONE else findViewById<AppCompatImageView>(
                    R.id.mPwdClear
                )?.visibility = VISIBLE
            } else findViewById<AppCompatImageView>(R.id.mPwdClear)?.visibility = GONE
        }
        findViewById<EditText>(R.id.mPwdAgain)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mPwdAgain).Text()
                        .isNullOrBlank()
                ) findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.visibility =
                    GONE else findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.visibility =
                    VISIBLE
            } else findViewById<AppCompatImageView>(R.id.mPwdAgainClear)?.visibility = GONE
        }

        // The network check comes first, so an offline tap shows only the connectivity toast and
        // never reaches check().
        findViewById<AppCompatTextView>(R.id.mNext)?.clickNoOneRepeat {
            if (!isNetworkAvailable(this@EditFindPwdActivity)) {
                this@EditFindPwdActivity.toast(
                    ELContext.getContext()
                        .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                return@clickNoOneRepeat
            }
            // check() returns true when the input must not be sent, so true aborts the submit
            // here.
            if (check()) return@clickNoOneRepeat

            // Both branches differ only in the type value: 1 when phoneOrEmail passes isEmail, 2
            // otherwise. The password goes out as its md5 hash, and the integer stored under Hawk
            // key "CODE" is passed first. The !! operators are reached only after check() has
            // rejected a null or blank phoneOrEmail and smsCode.
            requestLoginViewModel.forgetPassword(
                if (ValidatorUtil.isEmail(phoneOrEmail!!))
                    ForgetPasswordReq(
                        Hawk.get<Int>("CODE"),
                        findViewById<EditText>(R.id.mPwd).Text().md5(),
                        1,
                        phoneOrEmail!!,
                        smsCode!!
                    )
                else ForgetPasswordReq(
                    Hawk.get<Int>("CODE"),
                    findViewById<EditText>(R.id.mPwd).Text().md5(),
                    2,
                    phoneOrEmail!!,
                    smsCode!!
                )
            )
        }
    }


    /**
     * A successful response opens "/User/ResultFragment", passing 2 to JumpActivity. Any other
     * response shows the response's message as a toast.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.forgetPasswordDataState.observe(this) { response ->
            if (response.isSucces()) {
                JumpUtils.JumpActivity(_mActivity, "/User/ResultFragment", 2)
            } else toast(response.message)
        }
    }

    /**
     * Hides the keyboard, then returns true at the first failed rule, in this order: missing
     * phoneOrEmail or smsCode (no toast), blank or isPassword-rejected password (one shared
     * toast), blank confirmation, then a confirmation that differs from the password. It returns
     * false only when all rules pass.
     */
    private fun check(): Boolean {
        hideSoftKeyboard(this@EditFindPwdActivity)
        if (phoneOrEmail.isNullOrBlank()) {
            return true
        }
        if (smsCode.isNullOrBlank()) {
            return true
        }
        if (findViewById<EditText>(R.id.mPwd).Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mPwd).Text())) {
            toast(ELContext.getContext().getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        if (findViewById<EditText>(R.id.mPwdAgain).Text().isNullOrBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }
        // Reached only when both fields are non-blank and the first passes isPassword, so a
        // matching confirmation needs no isPassword check of its own.
        if (findViewById<EditText>(R.id.mPwdAgain).Text() != findViewById<EditText>(R.id.mPwd)?.Text()
        ) {
            toast(ELContext.getContext().getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }
        return false
    }

    override fun initData() {}

}
