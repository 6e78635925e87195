/*
 * Runs a sign-up screen where the user enters a phone number or email, asks for a verification
 * code and then submits that code for checking. Tapping the phone or email tab flips isEmail, and
 * isEmail decides which send button is shown, which validator check() uses and which request
 * RequestLoginViewModel receives. Results come back through the LiveData observers set in
 * createObserver: a sent code starts a countdown for that channel, and an accepted code routes to
 * the register page. The region is kept in Hawk under REGION, CODE and SELECT_REGION, filled at
 * start from the IoTSmart country list and changeable through a location-permission request and
 * the IoTSmart country picker, where any non-CN choice hands over to
 * InternatioanlSendCodeActivity.
 */
package com.ixsavo.user.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.aliyun.iot.aep.sdk.IoTSmart
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.PRODUCT_ID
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
import com.ixsavo.module_base.util.goToLocationSettings
import com.ixsavo.module_base.util.isLocationEnabled
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSendCodeBinding
import com.ixsavo.user.ui.international.InternatioanlSendCodeActivity
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class SendCodeActivity : BaseActivity1<UserViewModel, FragmentSendCodeBinding>() {

    /**
     * Subscription for the phone resend countdown; phoneCountdown disposes it before starting a
     * new one and onDestroy disposes it so no tick touches views after the screen is gone.
     */
    var phoneDisposable : Disposable? = null

    /**
     * Subscription for the email resend countdown, handled the same way as phoneDisposable by
     * emailCountdown and onDestroy.
     */
    var emailDisposable : Disposable? = null

    /**
     * Ticks left on the phone countdown; it is set to 60 on each successful send and put back to
     * 60 when the countdown ends.
     */
    var phoneCount = 60

    /**
     * Ticks left on the email countdown, kept the same way as phoneCount.
     */
    var emailCount = 60

    /**
     * True while the email tab is active; it chooses the send button, the validator in check() and
     * the request type in sendCode and the Next handler.
     */
    var isEmail = false

    /**
     * Agreement checkbox state, toggled by mUserPrivacyIv; check(true) refuses to go on while it
     * is false.
     */
    var isSelece = false

    /**
     * Holds the code sent with the last check request; the Next handler overwrites it with the
     * smsCode text before each request, so the initial value is not what gets sent.
     */
    var code: String = "123456"

    /**
     * Activity-scoped view model whose four LiveData states are observed in createObserver; the
     * send and check calls below only fire requests and never read results directly.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Sets dark status-bar icons, then builds the privacy text, loads the region label and wires
     * all listeners; listeners come last so no click can reach views before they are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        initPrivacy()
        setRegion()
        initEvent()
    }

    /**
     * Joins four string resources into one line and makes the second and fourth pieces blue and
     * clickable, each opening a web page in LoadWebViewActivity.
     */
    private fun initPrivacy()
    {
        val mUserPrivacy1 = getString(R.string.resource_30f630b387d16b13f173b44d3ca706dc)
        val mUserPrivacy2 = getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b)
        val mUserPrivacy3 = getString(R.string.resource_d26ea2e5d4751cb31f68b2600883be17)
        val mUserPrivacy4 = getString(R.string.resource_285b5d5fb909488b808d3edf569e3884)

        // Span positions below are found by searching this combined text, so the four pieces must
        // be joined in exactly this order.
        var mSpannableStringBuilder = SpannableStringBuilder()
            .append(mUserPrivacy1 + mUserPrivacy2 + mUserPrivacy3 + mUserPrivacy4)

        // indexOf returns the first match, so if the second piece's text also appears inside the
        // first piece, the colour and click land on that earlier spot instead.
        val mStart1 = mSpannableStringBuilder.indexOf(mUserPrivacy2)
        val mEnd1 = mStart1 + mUserPrivacy2.length
        mSpannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_blue2)),
            mStart1,
            mEnd1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Runs before any navigation: with no network it shows a toast and stops, so the web page
        // is never opened offline.
        mSpannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //获取网络的连接情况
                if(!isNetworkAvailable(this@SendCodeActivity))
                {
                    toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                    return
                }
                // Hawk returns null for an unset LANGUAGE key, and null never equals Locale.CHINA,
                // so a user with no saved language gets the non-Chinese page.
                if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
                    JumpUtils.JumpActivity(_mActivity,"/User/LoadWebViewActivity",ELContext.getContext().getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),"https://h5.app.example/Privacy/index/id/1.html");
                } else {
                    JumpUtils.JumpActivity(_mActivity,"/User/LoadWebViewActivity",ELContext.getContext().getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b),"https://h5.app.example/en/Privacy/index/id/1.html");
                }
            }
        }, mStart1, mEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Same span setup as above for the fourth piece; its click handler differs only in the
        // title resource and the page it opens.
        val mStart2 = mSpannableStringBuilder.indexOf(mUserPrivacy4)
        val mEnd2 = mStart2 + mUserPrivacy4.length
        mSpannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_blue2)),
            mStart2,
            mEnd2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mSpannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //获取网络的连接情况
                if(!isNetworkAvailable(this@SendCodeActivity))
                {
                    toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                    return
                }
                if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
                    JumpUtils.JumpActivity(_mActivity,"/User/LoadWebViewActivity",ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),"https://h5.app.example/Privacy/index/id/2.html");
                } else {
                    JumpUtils.JumpActivity(_mActivity,"/User/LoadWebViewActivity",ELContext.getContext().getString(R.string.resource_285b5d5fb909488b808d3edf569e3884),"https://h5.app.example/en/Privacy/index/id/2.html");
                }
            }
        }, mStart2, mEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The clickable spans do nothing unless the TextView also has LinkMovementMethod, which
        // the next line sets.
        mViewBind.mUserPrivacyInfo.text = mSpannableStringBuilder
        // Without this movement method, taps on the ClickableSpans are not delivered and the links
        // look coloured but stay inert.
        mViewBind.mUserPrivacyInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Re-applies which send button is visible and which tab is bold from isEmail alone; both tab
     * handlers call it last, after setting isEmail.
     */
    private fun setTime()
    {
        if (isEmail) {
            mViewBind.sendCode.visibility= View.GONE
            mViewBind.sendCodeEmail.visibility=View.VISIBLE
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
        } else {
            mViewBind.sendCode.visibility= View.VISIBLE
            mViewBind.sendCodeEmail.visibility=View.GONE
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Fills the region label at start from the IoTSmart country list, choosing by the
     * SELECT_REGION value stored in Hawk.
     */
    private fun setRegion()
    {
        // For CHINA, the list is filtered to the entry whose domainAbbreviation is CN; if no entry
        // matches, nothing is written and the label keeps its layout text.
        if ( Hawk.get<String>("SELECT_REGION") == "CHINA"){
            IoTSmart.getCountryList(object :
                IoTSmart.ICountryListGetCallBack {
                override fun onSucess(contrys: List<IoTSmart.Country>?) {
                    // filter keeps every CN entry, but only the first one found is used below.
                    val checkCountry = contrys?.filter { it.domainAbbreviation.equals("CN") }
                    checkCountry?.let {
                        if(it.isNotEmpty())
                        {
                            findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text = it[0]?.areaName
                            Hawk.put("REGION", it[0]?.domainAbbreviation)
                            // CODE is stored as an Int parsed from the country's code string, so
                            // later readers of CODE must expect an Int and not a String.
                            Hawk.put("CODE",it[0]?.code?.toInt())
                            Hawk.put("SELECT_REGION", "CHINA")
                        }
                    }

                }
                override fun onFail(
                    message: String?, errorCode: Int, detail: String?
                ) {
                }
            })
        }else{
            // Any other SELECT_REGION value, including an unset key, takes the first country in
            // the list and stores SELECT_REGION as OTHERS.
            IoTSmart.getCountryList(object :
                IoTSmart.ICountryListGetCallBack {
                override fun onSucess(contrys: List<IoTSmart.Country>?) {
                    // Uses entry 0 of the list as returned, with no filter, so the order of the
                    // SDK's list decides the default region here.
                    findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text = contrys?.get(0)?.areaName
                    Hawk.put("REGION", contrys?.get(0)?.domainAbbreviation)
                    Hawk.put("CODE", contrys?.get(0)?.code?.toInt())
                    Hawk.put("SELECT_REGION", "OTHERS")
                }
                override fun onFail(
                    message: String?, errorCode: Int, detail: String?
                ) {
                }
            })
        }
    }

    /**
     * Saves the picked country to Hawk and either stays on this screen for CN or switches to the
     * international sign-up screen for any other region.
     */
    private fun updateRegion(contrys: IoTSmart.Country?) {
        Hawk.put("REGION", contrys?.domainAbbreviation)
        // A null country or null code stores null under CODE.
        val code = contrys?.code?.toInt()
        Hawk.put("CODE", code)
        // Only an exact CN match keeps the user here; the label falls back to the china string
        // resource when areaName is null.
        if(contrys?.domainAbbreviation=="CN")
        {
            Hawk.put("SELECT_REGION", "CHINA")
            findViewById<AppCompatTextView>(R.id.sendCodeLoginSelectRegion).text = contrys.areaName?:ELContext.getContext().getString(R.string.resource_china)
        }else{
            Hawk.put("SELECT_REGION", "OTHERS")
            // 启动目标Activity
            val intent = Intent(this, InternatioanlSendCodeActivity::class.java)
            // Starts the international screen as a new task and finishes this one, so back does
            // not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Ends this activity after the switch so only one sign-up screen for the chosen region
            // stays open.
            finish()
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initEvent() {
        // Changing region is a chain: this dialog, then initPermissionX, then
        // checkLocationPermission, then the IoTSmart country picker, then updateRegion.
        mViewBind.sendCodeLoginSelectRegion.click {
            var message:String = getString(R.string.change_region_message)
            var title:String = getString(R.string.change_region_tip)
            // The negative button only dismisses; the positive button dismisses and then starts
            // the location permission request.
            val dialog = OneTextDialog.Builder(this)
                .yes(ELContext.getContext().getString(R.string.change_region_message_get))
                .title(title)
                .message(message)
                .setNegativeButton { dialog->
                    dialog.dismiss()
                }
                .setPositiveButton { dialog,message->
                    dialog.dismiss()
                        initPermissionX()
                }
                .build()
            dialog?.show()
        }
        // Toggles the agreement flag and swaps the checkbox image to match it.
        mViewBind.mUserPrivacyIv.click {
            isSelece = !isSelece
            if (isSelece) {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
            } else {
                mViewBind.mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
            }
        }

        // Opens the login screen as a new task and finishes this one; with no network it shows a
        // toast and stays.
        mViewBind.mLoginLl.clickNoOneRepeat {
            if(!isNetworkAvailable(this))
            {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            //跳转到登录注册页
            // 启动目标Activity
            val intent = Intent(this, LoginActivity::class.java)
            // Same new-task handoff as onBackPressed, so this screen is not left behind in the
            // stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        //使用手机号注册
        mViewBind.selectPhone.click {
            // Phone tab: highlights the phone tab, sets the phone hint and icon, clears the
            // account and code fields and shows the phone underline.
            mViewBind.selectPhone?.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_blue
                )
            )
            mViewBind.selectEmail?.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_666666
                )
            )
            mViewBind.mUserName?.setHint(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
            mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_account)
            // Must be set before setTime, which reads it to pick the visible send button.
            isEmail = false
            mViewBind.sendCodeEmail?.visibility = View.GONE
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT_BOLD
            mViewBind.sendCode?.visibility = View.VISIBLE
            //手机号と邮箱号のlineの状态をクリア
            mViewBind.mUserName.setText("")
            // Only the active tab's underline is visible; the email tab handler does the reverse.
            mViewBind.selectPhoneLine?.visibility = View.VISIBLE
            mViewBind.selectEmailLine?.visibility = View.GONE
            mViewBind.smsCode?.setText("")
            // Called last so the button visibility and tab fonts match the isEmail value just set.
            setTime()
        }

        //使用邮箱注册
        mViewBind.selectEmail.click {
            // Email tab: mirrors the phone tab handler with email colours, hint and icon, and also
            // clears both input fields.
            mViewBind.selectPhone?.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_666666
                )
            )
            mViewBind.selectEmail?.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_blue
                )
            )
            mViewBind.mUserName.setText("")
            mViewBind.mUserName?.setHint(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
            mViewBind.mLoginTypeIv?.setImageResource(R.mipmap.login_email)
            // Must be set before setTime for the same reason as in the phone tab handler.
            isEmail = true
            mViewBind.sendCodeEmail?.visibility = View.VISIBLE
            mViewBind.sendCode?.visibility = View.GONE
            mViewBind.selectPhone?.typeface = Typeface.DEFAULT
            mViewBind.selectEmail?.typeface = Typeface.DEFAULT_BOLD
            //手机号と邮箱号のlineの状态をクリア
            mViewBind.selectPhoneLine?.visibility = View.GONE
            mViewBind.selectEmailLine?.visibility = View.VISIBLE
            mViewBind.smsCode?.setText("")
            // Called last so the visible send button matches isEmail = true.
            setTime()
        }

        //获取验证码
        mViewBind.sendCode.clickNoOneRepeat {
            // Phone send button: requires a network connection, then validates only the account
            // field, since check(false) skips the code and agreement checks.
            if(!isNetworkAvailable(this))
            {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            // check returns true when a rule fails and it has already shown a toast, so true means
            // stop here.
            val isCkeck = check(false)
            if (isCkeck) {
                return@clickNoOneRepeat
            }
            // The request type is decided by isEmail inside sendCode, not by which button was
            // tapped.
            sendCode(1)
        }
        //获取验证码
        mViewBind.sendCodeEmail?.clickNoOneRepeat {
            if(!isNetworkAvailable(this))
            {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            // Email send button: same network check and account-only validation as the phone
            // button.
            val isCkeck = check(false)
            if (isCkeck) {
                return@clickNoOneRepeat
            }
            // Uses the same type value as the phone button; sendCode picks the email request
            // because isEmail is true.
            sendCode(1)
        }
        //用户邮箱号或者手机号
        mViewBind.mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
            // Shows the clear icon only while the account field has non-blank text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!Text(mViewBind.mUserName).isBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }
            }
        })
        // On focus the clear icon follows the text; on focus loss it is always hidden.
        mViewBind.mUserName?.setOnFocusChangeListener { _, p1 ->
            if (p1) {
                if (!Text(mViewBind.mUserName).isBlank()) {
                    mViewBind.mClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mClear?.visibility = View.GONE
                }
            } else {
                mViewBind.mClear?.visibility = View.GONE
            }
        }
        //验证码
        mViewBind.smsCode?.addTextChangedListener(object : DefaultTextWatcher() {
            // Only edits to the code field update the Next button's look, so that look reflects
            // both fields as of the last code edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Either field blank gives the light-blue background; both filled gives the normal
                // selector. This changes only the look, since the click handler runs its own full
                // check.
                if (Text(mViewBind.mUserName).isBlank() || Text(mViewBind.smsCode).isBlank()) {
                    mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                } else {
                    mViewBind.mNext?.setBackgroundResource(R.drawable.button_selector)
                }
                // Same show-when-non-blank rule as the account clear icon.
                if (!Text(mViewBind.smsCode).isBlank()) {
                    mViewBind.mSmsClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mSmsClear?.visibility = View.GONE
                }

            }
        })
        // Mirrors the account field's focus rule for the code clear icon.
        mViewBind.smsCode?.setOnFocusChangeListener { _, p1 ->
            if (p1) {
                if (!Text(mViewBind.smsCode).isBlank()) {
                    mViewBind.mSmsClear?.visibility = View.VISIBLE
                } else {
                    mViewBind.mSmsClear?.visibility = View.GONE
                }
            } else {
                mViewBind.mSmsClear?.visibility = View.GONE
            }
        }
        // Clearing the text fires the text watcher, which then hides the clear icon.
        mViewBind.mClear?.click {
            mViewBind.mUserName?.setText("")
        }
        mViewBind.mSmsClear?.click {
            mViewBind.smsCode?.setText("")
        }
        //下一步
        mViewBind.mNext?.clickNoOneRepeat {
            // Next: requires a network connection, then runs the full check of account, code and
            // agreement before sending a check request.
            if(!isNetworkAvailable(this))
            {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                return@clickNoOneRepeat
            }
            // check() with its default true also requires a non-blank code and isSelece, so an
            // unticked agreement stops here.
            val isCkeck = check()
            if (isCkeck) {
                return@clickNoOneRepeat
            }
            val name = Text(mViewBind.mUserName)
            // Stores the entered code in the code field before building the request.
            code = Text(mViewBind.smsCode)
            // Sends an email or a phone check request depending on the active tab; the results
            // arrive in the observers in createObserver.
            if (isEmail) {
                val checkEmailCodeReq =
                    CheckEmailCodeReq(name, code, PRODUCT_ID, 0,1)
                requestLoginViewModel.checkEmailCode(checkEmailCodeReq)
            } else {
                val checkPhoneCodeReq =
                    CheckPhoneCodeReq(name, code, PRODUCT_ID, 0, null, 1)
                requestLoginViewModel.checkPhoneCode(checkPhoneCodeReq)
            }
        }
    }

    /**
     * Binds the four request results to the screen; every failure shows the server message as a
     * toast.
     */
    override fun createObserver() {
        super.createObserver()
        //校验邮箱验证码
        requestLoginViewModel.checkEmailCodeDataState.observe(this, Observer {
            // An accepted email code routes to /User/RegisterFragment and passes the current
            // account text.
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                // Reads the account field at result time, so text edited while the request was
                // running is what gets passed on.
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/RegisterFragment",
                    Text(mViewBind.mUserName)
                )
            } else {
                toast(it.message)
            }
        })
        //验证手机号验证码
        requestLoginViewModel.checkPhoneCodeDataState.observe(this, Observer {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed))
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/RegisterFragment",
                    Text(mViewBind.mUserName)
                )
            } else {
                toast(it.message)
            }
        })
        //发送邮箱验证码
        requestLoginViewModel.verifyEmailCodeDataState.observe(this, Observer {
            // A sent email code resets the counter, saves the send time to Hawk and starts the
            // email countdown.
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                // Reset before emailCountdown so the first tick shows 59 even if an earlier
                // countdown was cut short.
                this.emailCount = 60
                // The timestamp is only written here; this class never reads it back.
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                emailCountdown()
            } else {
                toast(it.message)
            }
        })
        //发送手机号验证码
        requestLoginViewModel.verifyPhoneCodeDataState.observe(this, Observer {
            // Phone counterpart of the email send observer: resets phoneCount, saves the send time
            // and starts the phone countdown.
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3))
                this.phoneCount = 60
                Hawk.put("IS_PHONESEND_CODE_TIME", System.currentTimeMillis())
                phoneCountdown()
            } else {
                toast(it.message)
            }
        })
    }

    /**
     * 手机号倒计时
     */
    private fun phoneCountdown() {
        // Disposing first keeps a second successful send from running two timers that would both
        // decrease phoneCount.
        phoneDisposable?.dispose()
        // interval(0, 1s) fires at once and then every second on RxJava's computation scheduler;
        // observeOn moves each tick to the main thread so the views can be touched.
        phoneDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Starting from 60 the first tick shows 59; the tick that takes the count from 2
                // to 1 ends the countdown, so about 58 seconds pass from 59 down to the reset.
                phoneCount--
                mViewBind.sendCode?.text =
                    String.format(ELContext.getContext().getString(R.string.resource_523273bad8de79a61792749f20541ae1), phoneCount)
                mViewBind.sendCode?.isClickable = false
                mViewBind.sendCode?.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_803787F6
                    )
                )
                mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                // On the final tick the label is replaced right away, so the value 1 is never
                // seen; the button becomes clickable again and the counter returns to 60.
                if (phoneCount <= 1) {
                    mViewBind.sendCode?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    phoneCount = 60
                    mViewBind.sendCode?.isClickable = true
                    mViewBind.sendCode?.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_598CF9
                        )
                    )
                    mViewBind.sendCode?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    // Disposing inside the subscriber stops further ticks; the handle is kept and
                    // disposed again harmlessly later.
                    phoneDisposable?.dispose()
                }
            }

    }

    /**
     * 邮箱号倒计时
     */
    private fun emailCountdown() {
        // Same single-timer rule as phoneCountdown, applied to the email button.
        emailDisposable?.dispose()
        // Immediate first tick, one-second period and main-thread delivery, as in phoneCountdown.
        emailDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                emailCount--
                mViewBind.sendCodeEmail?.text = String.format(
                    ELContext.getContext().getString(R.string.resource_8eb07a7f3f823cd37eebe50af9501db7),
                    emailCount
                )
                mViewBind.sendCodeEmail?.isClickable = false
                mViewBind.sendCodeEmail?.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_803787F6
                    )
                )
                mViewBind.sendCodeEmail?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                // Same ending rule as the phone countdown: the tick that reaches 1 restores the
                // button and resets emailCount to 60.
                if (emailCount <= 1) {
                    mViewBind.sendCodeEmail?.text = ELContext.getContext().getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    emailCount = 60
                    mViewBind.sendCodeEmail?.isClickable = true
                    mViewBind.sendCodeEmail?.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_598CF9
                        )
                    )
                    mViewBind.sendCodeEmail?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    emailDisposable?.dispose()
                }
            }

    }

    /**
     * 发送验证码
     *
     */
    private fun sendCode(type: Int) {
        // Returns without any message when offline; both callers have already checked the network
        // and shown their own toast.
        if(!isNetworkAvailable(this))
        {
            return
        }
        // Sends the account text with the given type to the email or phone send endpoint, chosen
        // by isEmail.
        if (isEmail) {
            val verifyEmailCodeReq =
                VerifyEmailCodeReq(Text(mViewBind.mUserName), type)
            requestLoginViewModel.verifyEmailCode(verifyEmailCodeReq)
        } else {
            val verifyPhoneCodeReq =
                VerifyPhoneCodeReq(Text(mViewBind.mUserName), type)
            requestLoginViewModel.verifyPhoneCode(verifyPhoneCodeReq)
        }
    }

    /**
     * 校验
     */
    private fun check(check: Boolean = true): Boolean {
        // Hides the keyboard first so the toast from a failed rule is not covered.
        hideSoftKeyboard(this)
        // Checks the account against the active tab: blank first, then format, with each failure
        // showing its own toast and returning true.
        if (isEmail) {
            if (Text(mViewBind.mUserName).isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
                return true
            }
            if (!ValidatorUtil.isEmail(Text(mViewBind.mUserName))) {
                toast(ELContext.getContext().getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return true
            }
        } else {
            if (Text(mViewBind.mUserName).isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_256e85d738c6f566a35f9fa0f02456f8))
                return true
            }
            if (!ValidatorUtil.isMobile(Text(mViewBind.mUserName))) {
                toast(getString(R.string.resource_phone_error))
                return true
            }
        }
        //校验验证码和用户协议
        if (check) {
            // Only with check = true: a blank verification code fails.
            if (Text(mViewBind.smsCode).isNullOrBlank()) {
                toast(getString(R.string.resource_enter_verification_code))
                return true
            }
            // The agreement must be ticked; this rule runs only for the Next path, so sending a
            // code does not need it.
            if(!isSelece)
            {
                toast(getString(R.string.resource_agree_user_agreement))
                return true
            }
        }
        // Returns false only when every rule that applies has passed.
        return false
    }

    override fun initData() {
    }

    /**
     * Disposes both timers before the base teardown so no pending tick updates a destroyed view
     * binding.
     */
    override fun onDestroy() {
        phoneDisposable?.dispose()
        emailDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Back always goes to the login screen as a new task and finishes this one, instead of
     * returning to the previous screen.
     */
    override fun onBackPressed() {
        // 启动目标Activity
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * 权限申请
     */
    fun initPermissionX(){
        // Asks for fine and coarse location before the country picker; a denial of either closes
        // this screen.
        PermissionX.init(this as FragmentActivity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
            .explainReasonBeforeRequest() // 最先提示权限弹窗requestReason原因
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val requestReason = com.ixsavo.module_base.ext.getString(R.string.permission_get_area) //申请的原因
                // Shown before the system prompt because of explainReasonBeforeRequest, and again
                // after a denial, listing only the permissions still denied.
                scope.showRequestReasonDialog(
                    deniedList,
                    requestReason,
                    com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_906c72ea22f3954c1291b57337083635),
                    com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_f737abc2b51798d285f512590b0d7d36),
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val tips = com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c)
                // For permissions the user blocked permanently, a CustomDialogFragment is shown
                // that offers to open the app settings.
                scope.showForwardToSettingsDialog(CustomDialogFragment(tips,deniedList))
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Every requested permission was granted, so the next step checks that
                    // location services are on.
                    checkLocationPermission()
                } else {
                    //关闭当前页面
                    finish()
                }
            }
    }

    /**
     * 检测位置服务是否开启
     */
    private fun checkLocationPermission() {
        // The content resolver is what isLocationEnabled takes here, despite the variable name.
        val locationManager = contentResolver
        // Permission alone is not enough; the device's location service must also be on before the
        // country picker is shown.
        val isLocationEnabled = isLocationEnabled(locationManager)
        // When location is on, the IoTSmart country picker opens and its choice goes straight to
        // updateRegion.
        if (isLocationEnabled) {
            // The chosen country may be CN, which keeps this screen, or any other region, which
            // replaces it with the international screen.
            IoTSmart.showCountryList { country ->
                updateRegion(country)
            }
        } else {
            // 待授权权限列表
            val pendingPermissions = mutableListOf<String>().apply {
                // These are passed only so the dialog can list them; the permissions were already
                // granted on this path.
                add(Manifest.permission.ACCESS_FINE_LOCATION)
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            val tips = com.ixsavo.module_robot.ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c)
            // Tapping the dialog's action opens the system location settings; the user must tap
            // the region label again afterwards to pick a country.
            val bindDeviceWifiFragment = CustomDialogFragment(tips,pendingPermissions) {
                goToLocationSettings(this)
            }
            // Shown through the activity's fragment manager with a fixed tag.
            bindDeviceWifiFragment.show(supportFragmentManager, "bindDeviceWifi")
        }
    }

}
