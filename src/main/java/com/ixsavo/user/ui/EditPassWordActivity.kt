/*
 * Runs a change-password screen: the user enters the old password and the new one twice, and three
 * text watchers keep the confirm button, clear icons and red error markings in step with every
 * keystroke. On confirm, the click handler checks the network, runs check() and sends MD5 digests
 * of both passwords with the stored user id and token through RequestLoginViewModel.
 * createObserver handles the reply from editPasswordDataState: on success the local session is
 * wiped and a login route is picked from the stored region. phoneOrEmail must be set before
 * initView, because isEmail and the forgot-password dialog derive from it.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.data.EditPasswordReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentEditPasswordBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class EditPassWordActivity :
    BaseActivity1<UserViewModel, FragmentEditPasswordBinding>() {

    /**
     * Activity-scoped view model that sends the change request; its editPasswordDataState carries
     * the reply handled in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    @JvmField
    var phoneOrEmail: String? = null

    /**
     * Chooses which forgot-password message template is used; it is set once in initView, so later
     * changes to phoneOrEmail do not update it.
     */
    var isEmail: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.mActionBar)  //解决状态栏和布局重叠问题
            .statusBarDarkFont(true)   //设置状态栏深色字体
            .init()

        mViewBind.mActionBar.setLeftClick {
            finish()
        }

        // A null account is validated as an empty string rather than passed as null.
        isEmail = ValidatorUtil.isEmail(phoneOrEmail ?: "")
        // initEvent looks up every view with findViewById, so it needs the layout to be set by the
        // time initView runs.
        initEvent()
    }

    override fun initData() {

    }

    override fun createObserver() {
        super.createObserver()
        // Handles the change-password reply. On success the session is torn down in order:
        // remember the account, drop cookies and user data, then navigate. On failure the server
        // message is shown.
        requestLoginViewModel.editPasswordDataState.observe(this, { resultState ->
            if (resultState.isSucces) {
                toast(ELContext.context.getString(R.string.resource_7b720dedfd2b29fd2fa878c8b16e0859))
                // Stores the account under LOGIN_INPUT in Hawk so that it outlives the session
                // reset below.
                Hawk.put("LOGIN_INPUT", phoneOrEmail)
                // Clearing the cookie jar and the saved user info, then resetting LOCAL_USER_ID
                // and LOCAL_TOKEN to their key-name strings and LOCAL_LOGIN_USER_INFO to null,
                // drops the old session before navigating away.
                NetworkApi.INSTANCE.cookieJar.clear()
                setUserInfo(null)
                LOCAL_USER_ID = "LOCAL_USER_ID"
                LOCAL_TOKEN = "LOCAL_TOKEN"
                LOCAL_LOGIN_USER_INFO = null
                // Only a stored REGION of exactly "CN" goes to /User/LoginFragment with the
                // account passed along; any other value, including none stored, goes to
                // /User/InternationalLoginActivity without it.
                if (Hawk.get<String>("REGION") == "CN") {
                    JumpUtils.JumpActivity(_mActivity, "/User/LoginFragment", phoneOrEmail)
                } else {
                    JumpUtils.JumpActivity(_mActivity, "/User/InternationalLoginActivity")
                }
            } else {
                // On failure nothing is cleared and the user stays on this screen.
                toast(resultState.message)
            }
        })
    }

    /**
     * Wires every input-related listener. The three text watchers share one enable rule for mSure
     * and one hint label, appCompatTextView4, which turns red when a non-blank field fails
     * ValidatorUtil.isPassword. Each field also has a clear icon, driven by its watcher and its
     * focus listener, and an eye toggle.
     */
    fun initEvent() {
        findViewById<EditText?>(R.id.mOldPassWord)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                // mSure is enabled with button_selector only when all three fields are non-blank;
                // whitespace-only text counts as blank, so "   " keeps it disabled with
                // btn_bg_lightblue_shape. The same test is repeated in all three watchers because
                // any field can change the outcome.
                if (findViewById<EditText>(R.id.mOldPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNewPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNew2PassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(true)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(false)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }

                if (findViewById<EditText>(R.id.mOldPassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mPwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mPwdClear)?.visibility = View.GONE
                }

                // Red hint and underline only for text that is non-blank and rejected by
                // isPassword; empty text resets to the neutral colours, so clearing a field
                // removes its error marking.
                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mOldPassWord).Text()) && !findViewById<EditText>(R.id.mOldPassWord).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.bg_red))

                    findViewById<View>(R.id.mOldPassWordLine).setBackgroundColor(color(R.color.bg_red))
                } else {
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.color_FF888888))
                    findViewById<View>(R.id.mOldPassWordLine).setBackgroundColor(color(R.color.color_FFE6E6E6))
                }

            }
        })
        // The new-password watcher also re-checks the confirm field, so the confirm underline is
        // refreshed when the first copy changes.
        findViewById<EditText?>(R.id.mNewPassWord)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                if (findViewById<EditText>(R.id.mOldPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNewPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNew2PassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(true)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(false)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }

                if (findViewById<EditText>(R.id.mNewPassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.visibility = View.GONE
                }

                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNewPassWord).Text()) && !findViewById<EditText>(R.id.mNewPassWord).Text()
                        .isNullOrBlank()
                ) {

                    findViewById<View?>(R.id.mNewPassWordLine)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.bg_red))

                } else {
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.color_FF888888))
                    findViewById<View?>(R.id.mNewPassWordLine)?.setBackgroundColor(color(R.color.color_FFE6E6E6))
                }
                // The confirm underline goes red only when its own text is non-blank and fails
                // isPassword, not when the two copies differ; a mismatch is caught only in
                // check().
                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNew2PassWord).Text()) && !findViewById<EditText>(R.id.mNew2PassWord).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View?>(R.id.mNew2PassWordLine)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.bg_red))
                } else {
                    // The shared label is reset to grey only if the new-password field is also
                    // valid or blank, so a red set just above for an invalid new password is not
                    // overwritten. For example, an invalid new password with a blank confirm field
                    // keeps the label red.
                    if (ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNewPassWord).Text()) || findViewById<EditText>(R.id.mNewPassWord).Text().isNullOrBlank()) {
                        findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.color_FF888888))
                    }
                    findViewById<View?>(R.id.mNew2PassWordLine)?.setBackgroundColor(color(R.color.color_FFE6E6E6))
                }
            }
        })

        // Confirm watcher: same enable rule, its own clear icon, and both new-password underlines
        // re-validated. The checks run in order, so the confirm field's result sets the label
        // colour last.
        findViewById<EditText?>(R.id.mNew2PassWord)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                if (findViewById<EditText>(R.id.mOldPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNewPassWord).Text()?.isNotBlank() == true && findViewById<EditText>(R.id.mNew2PassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(true)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.button_selector)
                } else {
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setClickable(false)
                    findViewById<AppCompatTextView?>(R.id.mSure)?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }

                if (findViewById<EditText>(R.id.mNew2PassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.visibility = View.GONE
                }
                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNewPassWord).Text()) && !findViewById<EditText>(R.id.mNewPassWord).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View?>(R.id.mNewPassWordLine)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.bg_red))
                } else {
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.color_FF888888))
                    findViewById<View?>(R.id.mNewPassWordLine)?.setBackgroundColor(color(R.color.color_FFE6E6E6))
                }
                if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNew2PassWord).Text()) && !findViewById<EditText>(R.id.mNew2PassWord).Text()
                        .isNullOrBlank()
                ) {
                    findViewById<View?>(R.id.mNew2PassWordLine)?.setBackgroundColor(color(R.color.bg_red))
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.bg_red))
                } else {
                    findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(color(R.color.color_FF888888))
                    findViewById<View?>(R.id.mNew2PassWordLine)?.setBackgroundColor(color(R.color.color_FFE6E6E6))
                }
            }
        })



        // Focus listeners complement the watchers: on focus loss the clear icon is hidden even
        // when text is present, and on focus gain it reappears only for non-blank text.
        findViewById<EditText?>(R.id.mOldPassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mOldPassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mPwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mPwdClear)?.visibility = View.GONE
                }
            } else {
                findViewById<AppCompatImageView?>(R.id.mPwdClear)?.visibility = View.GONE
            }
        }

        findViewById<EditText?>(R.id.mNewPassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (findViewById<EditText>(R.id.mNewPassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.visibility = View.GONE
                }
            } else {
                findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.visibility = View.GONE
            }
        }

        findViewById<EditText?>(R.id.mNew2PassWord)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                if (findViewById<EditText>(R.id.mNew2PassWord).Text()?.isNotBlank() == true) {
                    findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.visibility = View.VISIBLE

                } else {
                    findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.visibility = View.GONE
                }
            } else {
                findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.visibility = View.GONE
            }
        }

        // Clearing the text fires that field's watcher, which then disables mSure, hides the clear
        // icon and resets that field's error colours.
        findViewById<AppCompatImageView?>(R.id.mPwdClear)?.click {
            findViewById<EditText?>(R.id.mOldPassWord)?.setText("")
        }

        findViewById<AppCompatImageView?>(R.id.mNewPwdClear)?.click {
            findViewById<EditText?>(R.id.mNewPassWord)?.setText("")
        }

        findViewById<AppCompatImageView?>(R.id.mNew2PwdClear)?.click {
            findViewById<EditText?>(R.id.mNew2PassWord)?.setText("")
        }
        // Submit handler; its steps run in order. With no network it shows a toast and stops; if
        // check() fails it stops; only then is a request sent.
        findViewById<AppCompatTextView>(R.id.mSure)?.clickNoOneRepeat {
            if (!isNetworkAvailable(this)) {
                toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            if (check()) {
                return@clickNoOneRepeat
            }
            // The token and user id are read from the stored session at click time rather than
            // cached in the activity.
            val userToken = getUserToken()
            val userId = com.ixsavo.module_base.util.getUserId()
            // 创建请求对象
            val editPasswordReq = EditPasswordReq(
                password = findViewById<EditText?>(R.id.mNewPassWord).Text().md5(),
                type = 3,
                verificationNumber = "",
                verificationCode = "",
                email = "",
                oldPassword = findViewById<EditText?>(R.id.mOldPassWord).Text().md5(),
                userId = userId,
                token = userToken
            )
            // The request carries MD5 digests of the new and old passwords instead of their text,
            // type 3, and empty verification and email fields. Its outcome is handled by the
            // editPasswordDataState observer in createObserver.
            requestLoginViewModel.editPassword(editPasswordReq)
        }
        // Forgot-password dialog: the message template is chosen by isEmail and formatted with
        // phoneOrEmail. Cancelling only dismisses it, and if build() returns null nothing is
        // shown.
        findViewById<AppCompatTextView?>(R.id.mForgetPassword)?.click {
            val showText = if (isEmail) {
                String.format(ELContext.context.getString(R.string.resource_a1b1d9233ff728139eabc8aa175374d9), phoneOrEmail)
            } else {
                String.format(ELContext.context.getString(R.string.resource_301187981c295e12e1487cc4a96dba4a), phoneOrEmail)
            }
            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .title(ELContext.context.getString(R.string.resource_762e75827c5201160213d859410a2feb))
                .message(showText)
                .setPositiveButton { dialog, message ->
                    dialog.dismiss()
                    // Confirming opens the reset route with the same account that was shown in the
                    // message.
                    JumpUtils.JumpActivity(_mActivity, "/User/EditFindPwdSendCodeFragment", phoneOrEmail)
                }
                .setNegativeButton { it.dismiss() }
                .build()
                ?.show()
        }

        // Eye toggle for the old password: isSelected records the mode, false for hidden and true
        // for shown, and HideReturnsTransformationMethod displays the characters as plain text.
        // The new and confirm fields have the same toggles, each with its own eye view.
        findViewById<AppCompatImageView?>(R.id.mEye)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mEye).isSelected) {
                findViewById<EditText?>(R.id.mOldPassWord)?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                // The field's current text is written back after the transformation switch, so the
                // content stays while the new display mode applies.
                findViewById<EditText?>(R.id.mOldPassWord)?.Text(findViewById<EditText?>(R.id.mOldPassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mEye)?.isSelected = true

            } else {
                findViewById<EditText?>(R.id.mOldPassWord)?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                findViewById<EditText?>(R.id.mOldPassWord)?.Text(findViewById<EditText?>(R.id.mOldPassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mEye)?.isSelected = false

            }
        }
        findViewById<AppCompatImageView?>(R.id.mNewPassWordEye)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mNewPassWordEye).isSelected) {
                findViewById<EditText?>(R.id.mNewPassWord)?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                findViewById<EditText?>(R.id.mNewPassWord)?.Text(findViewById<EditText?>(R.id.mNewPassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mNewPassWordEye)?.isSelected = true

            } else {
                findViewById<EditText?>(R.id.mNewPassWord)?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                findViewById<EditText?>(R.id.mNewPassWord)?.Text(findViewById<EditText?>(R.id.mNewPassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mNewPassWordEye)?.isSelected = false

            }
        }
        findViewById<AppCompatImageView?>(R.id.mNew2PassWordEye)?.click {
            if (!findViewById<AppCompatImageView>(R.id.mNew2PassWordEye).isSelected) {
                findViewById<EditText?>(R.id.mNew2PassWord)?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                findViewById<EditText?>(R.id.mNew2PassWord)?.Text(findViewById<EditText?>(R.id.mNew2PassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mNew2PassWordEye)?.isSelected = true
            } else {
                findViewById<EditText?>(R.id.mNew2PassWord)?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                findViewById<EditText?>(R.id.mNew2PassWord)?.Text(findViewById<EditText?>(R.id.mNew2PassWord)?.Text())
                findViewById<AppCompatImageView?>(R.id.mNew2PassWordEye)?.isSelected = false
            }
        }

    }


    /**
     * 校验输入的密码，不通过时返回 true
     */
    private fun check(): Boolean {
        // When all three fields are blank, check() fails with no toast.
        if (findViewById<EditText>(R.id.mOldPassWord).Text().isNullOrBlank() && findViewById<EditText?>(R.id.mNewPassWord)?.Text().isNullOrBlank() && findViewById<EditText>(R.id.mNew2PassWord).Text().isNullOrBlank()) {
            return true
        }
        // Each field is then tested in screen order: old, new, confirm. The first blank one gets
        // its own toast, so only one message appears per click.
        if (findViewById<EditText>(R.id.mOldPassWord).Text().isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_8961daaedc4902e806f0b7e1090bfc59))
            return true
        }
        if (findViewById<EditText?>(R.id.mNewPassWord)?.Text().isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_cd5c4452b6bb0a2b6c363c113407737f))
            return true
        }
        if (findViewById<EditText>(R.id.mNew2PassWord).Text().isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_2a252445bbda690348b0fd8a897e48bc))
            return true
        }
        // The mismatch check uses exact string equality before any format check. For example, new
        // "abc123" and confirm "abc124" turn both new underlines and the hint label red, and the
        // check stops here.
        if ((findViewById<EditText>(R.id.mNewPassWord).Text()) != (findViewById<EditText?>(R.id.mNew2PassWord)?.Text())) {
            findViewById<View?>(R.id.mNewPassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
            findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
            findViewById<View?>(R.id.mNew2PassWordLine)?.setBackgroundColor(_mActivity?.getColor(R.color.bg_red)!!)
            findViewById<AppCompatTextView?>(R.id.appCompatTextView4)?.setTextColor(_mActivity?.getColor(R.color.bg_red)!!)
            toast(ELContext.context.getString(R.string.resource_7b113bb7919ddc5886f48fba66f18041))
            return true
        }
        // Only the new password is format-checked here; by this point the confirm copy equals it,
        // and the old password is never format-checked.
        if (!ValidatorUtil.isPassword(findViewById<EditText>(R.id.mNewPassWord).Text())) {
            toast(ELContext.context.getString(R.string.resource_650cd8da946f9b55b3ee7fa88d41517e))
            return true
        }
        // A 12-character limit applies to all three fields; a 13-character old password is
        // rejected here even though it passed every earlier step.
        if ((findViewById<EditText?>(R.id.mOldPassWord).Text()?.length ?: 0) > 12 || (findViewById<EditText?>(R.id.mNewPassWord).Text()?.length ?: 0) > 12 || (findViewById<EditText?>(R.id.mNew2PassWord).Text()?.length ?: 0) > 12) {
            toast(ELContext.context.getString(R.string.resource_b290ca470495d627cbf0b7e4292ea0cc))
            return true
        }
        // Returning false lets the submit handler build and send the request.
        return false
    }
}
