/*
 * Lets the user unbind the email or phone number on their account, after a confirmation dialog.
 * initData picks email or phone mode from type and shows phoneOrEmail in a locked field. The text
 * watchers only restyle the unbind button. Pressing the button checks the network, asks for
 * confirmation, then sends the hashed code through requestLoginViewModel. The observers in
 * createObserver handle the matching result: they clear that field in the stored user info,
 * broadcast the change and close the screen.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.UnBindUserInfoReq
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentUnbindPhoneeamilBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_unbind_phoneeamil.*

class PhoneEmailUnBindActivity : BaseActivity1<UserViewModel, FragmentUnbindPhoneeamilBinding>() {
    // Account being unbound, shown read-only in mUserName and filled from the FIRSTTAG extra.
    @JvmField
    var phoneOrEmail: String? = null

    // 2 表示邮箱，其他为手机号
    @JvmField
    var type: Int = 1

    // Set from type in initData; it selects the texts, the icon, the request method and which
    // observer gets the result.
    var isEmail = false

    // Supplies the two unbind LiveData streams observed in createObserver.
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()


    var loginInfo: LoginInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()
    }

    // Email mode is type 2 only; any other value, including the default 1, falls to phone mode.
    // Both branches set the same action bar title.
    override fun initData() {
        loginInfo = getUserInfo()
        isEmail = type == 2
        if (isEmail) {
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
            mActionBar.text = ELContext.getContext().getString(R.string.resource_c5b5421d732ba29dc5a947b8bbf86c6f)
            tips.text = ELContext.getContext().getString(R.string.resource_3467b11201ca5b224a81057cf672323f)
            mBindUserName?.setImageResource(R.mipmap.login_email)
        } else {
            mUserName?.hint = ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8)
            mActionBar.text = ELContext.getContext().getString(R.string.resource_c5b5421d732ba29dc5a947b8bbf86c6f)
            tips.text = ELContext.getContext().getString(R.string.resource_3efcd855832b121a8f1a7312c5b50596)
            mBindUserName?.setImageResource(R.mipmap.login_account)
        }


        mUserName.Text(phoneOrEmail)
        // Disabled so the account text cannot be edited; the code field is the only user input.
        mUserName.isEnabled = false
    }

    fun initEvent() {
        back?.click {
            finish()
        }
        mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the account field holds non-blank text.
                if (mUserName.Text().isNullOrBlank()) {
                    mClear?.visibility = View.GONE
                } else {
                    mClear?.visibility = View.VISIBLE
                }

                // The button is styled active only when both the account and the code are
                // non-blank; the click handler itself does not re-check these fields.
                if (mUserName.Text().isNullOrBlank()||mSmsCode.Text().isNullOrBlank()){
                    mBind?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }else{
                    mBind?.setBackgroundResource(R.drawable.button_selector)
                }
            }
        })
        // Hides the clear icon whenever focus leaves; when focus returns, it shows again only if
        // text is present.
        mUserName?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (mUserName.Text().isNullOrBlank()) {
                    mClear?.visibility = View.GONE
                } else {
                    mClear?.visibility = View.VISIBLE
                }
            } else {
                mClear?.visibility = View.GONE
            }
        }
        mSmsCode?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same check as in the account watcher, so typing in either field updates the
                // button.
                if (mUserName.Text().isNullOrBlank()||mSmsCode.Text().isNullOrBlank()){
                    mBind?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                }else{
                    mBind?.setBackgroundResource(R.drawable.button_selector)
                }
            }
        })

        // 解绑手机号或邮箱
        mBind?.clickNoOneRepeat {
            // Stops with a toast before the dialog is shown when there is no network.
            if (!isNetworkAvailable(this@PhoneEmailUnBindActivity)) {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            // The dialog message defaults to the phone wording and switches to the email wording
            // in email mode.
            var tips = ELContext.getContext().getString(R.string.resource_59ec206dfeb71ffabc283233f0888108)
            if (isEmail) {
                tips = ELContext.getContext().getString(R.string.resource_792801c1267f0634e07efed4addf69f9)
            }
            (OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(tips).isBold(false)
                .setPositiveButton { dialog, message ->
                    dialog.dismiss()

                    // The request is sent only after the user confirms; the negative button just
                    // dismisses the dialog.
                    unBindPhoneOrEmail()
                }.setNegativeButton {
                    it.dismiss()
                }
                .build())?.show()

        }
    }

    override fun createObserver() {
        super.createObserver()
        val owner: LifecycleOwner = this
        requestLoginViewModel?.run {
            // Email result: on success the stored email is set to an empty string, saved, and the
            // updated UserInfo is posted on EDIT_USERINFO_SUCCESS before the screen finishes. On
            // failure the server message is shown as a toast and the screen stays open.
            unbindUserInfoDataState.observe(owner) { res ->

                if (res.isSucces()) {
                    toast(ELContext.getContext().getString(R.string.resource_b2968f7b9277fbcb559d7863ba76e2ff))
                    val userInfo = getUserInfo()
                    userInfo?.userInfo?.email = ""
                    setUserInfo(userInfo)
                    LiveEventBus.get<UserInfo>("EDIT_USERINFO_SUCCESS").post(userInfo?.userInfo)
                    finish()
                } else {
                    toast(res.message)
                }
            }

            // Phone counterpart of the email observer; it clears phone instead of email.
            unbindPhoneUserInfoDataState.observe(owner) { res ->
                if (res.isSucces()) {
                    toast(ELContext.getContext().getString(R.string.resource_b2968f7b9277fbcb559d7863ba76e2ff))
                    val userInfo = getUserInfo()
                    userInfo?.userInfo?.phone = ""
                    setUserInfo(userInfo)
                    LiveEventBus.get<UserInfo>("EDIT_USERINFO_SUCCESS").post(userInfo?.userInfo)
                    finish()
                } else {
                    toast(res.message)
                }
            }
        }
    }

    // The code text is sent as its md5 hash along with the stored user id and token. The second
    // argument is 1 for email and 2 for phone, the reverse of the type values this screen reads.
    private fun unBindPhoneOrEmail() {
        val userToken = getUserToken()

        val userId: String = com.ixsavo.module_base.util.getUserId()

        if (isEmail) {
            requestLoginViewModel?.unBindUserInfo(
                UnBindUserInfoReq(
                    md5(mSmsCode.Text()),
                    1,
                    userId,
                    userToken
                )
            )
        } else {
            requestLoginViewModel?.unBindPhoneUserInfo(
                UnBindUserInfoReq(
                    md5(mSmsCode.Text()),
                    2,
                    userId,
                    userToken
                )
            )
        }

    }
}
