/*
 * Lets a user outside China request an email verification code, check it and go on to
 * registration, with a region picker and a resend countdown. initView calls setTime, setRegion and
 * initEvent in that order: setTime resumes a countdown from the send time kept in Hawk, setRegion
 * fills the region label from the IoTSmart country list, and initEvent wires every click and text
 * listener. Sending goes through check and sendCode to RequestLoginViewModel.verifyEmailCode, and
 * Next goes through check to checkEmailCode. createObserver reacts to both results, either storing
 * the send time and restarting countdown or opening the register page. Choosing a region needs
 * location permission and location services, and picking CN hands over to SendCodeActivity.
 */
package com.ixsavo.user.ui.international

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.aliyun.iot.aep.sdk.IoTSmart
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.goToLocationSettings
import com.ixsavo.module_base.util.hideSoftKeyboard
import com.ixsavo.module_base.util.isLocationEnabled
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentInternationalSendCodeBinding
import com.ixsavo.user.ui.SendCodeActivity
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_international_send_code.*
import java.util.Locale
import java.util.concurrent.TimeUnit

class InternatioanlSendCodeActivity : BaseActivity1<LoginViewModel, FragmentInternationalSendCodeBinding>() {
    /**
     * Sends and checks the email codes; its two LiveData results are observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Disposed before each new countdown and in onDestroy, so at most one timer decrements count.
     */
    var disposable: Disposable?=null//定时验证码的任务
    /**
     * Agreement checkbox state, flipped by both mUserPrivacy and mUserPrivacyIv; check blocks the
     * Next step while it is false.
     */
    var isSelece=false
    /**
     * Seconds left before another code may be sent. setTime derives it from the stored send time
     * and countdown decrements it. It goes back to 60 when a countdown ends or a send succeeds.
     */
    var count=60
    /**
     * Overwritten with the typed code each time Next passes check, before it goes into
     * CheckEmailCodeReq.
     */
    var code="123456"
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // setTime runs first, so the send button already shows any countdown from a code sent
        // under a minute ago.
        setTime()
        setRegion()
        initEvent()
    }

    private fun setRegion() {
        // setRegion and updateRegion write REGION as a domain abbreviation and SELECT_REGION as
        // CHINA or OTHERS.
        val region = Hawk.get<String>("REGION")
        val selectRegion = Hawk.get<String>("SELECT_REGION")
        // When "CHINA" or "OTHERS" was stored, the saved REGION is looked up by name. Otherwise the first
        // country in the list becomes the default, and REGION, CODE and SELECT_REGION are written
        // so later visits reuse it.
        if (selectRegion == "CHINA" || selectRegion == "OTHERS") {//选择过了不是中国，下次进来就不用再判断直接默认第一个
            IoTSmart.getCountryList(object:IoTSmart.ICountryListGetCallBack{
                override fun onSucess(countrys: MutableList<IoTSmart.Country>?) {
                    // Only a country whose domainAbbreviation equals the stored REGION is used;
                    // with no match the label is left unchanged.
                    countrys?.filter {
                        it.domainAbbreviation == region
                    }?.let {
                        if (it.isNotEmpty())
                        sendCodeSelectRegionOutside.text = it[0].areaName
                    }
                }

                // On failure nothing is done, so the label keeps the text it already has.
                override fun onFail(p0: String?, p1: Int, p2: String?) {

                }
            })
        }else{

            IoTSmart.getCountryList(object:IoTSmart.ICountryListGetCallBack{
                override fun onSucess(countrys: MutableList<IoTSmart.Country>?) {
                    // The first country in the list becomes the default selection shown in the
                    // label.
                    sendCodeSelectRegionOutside.text = countrys?.get(0)?.areaName

                    Hawk.put("REGION",countrys?.get(0)?.domainAbbreviation)

                    var code=countrys?.get(0)?.code
                    // The country code is stored as an Int, the same form updateRegion writes.
                    Hawk.put("CODE",code?.toInt())

                    // Writing OTHERS sends later visits down the lookup branch above instead of
                    // resetting to the first country.
                    Hawk.put("SELECT_REGION", "OTHERS")
                }

                override fun onFail(p0: String?, p1: Int, p2: String?) {

                }
            })
        }

    }

    /**
     * Switches the screen to email mode (email send button shown, phone send button hidden, email
     * tab bold) and restores the resend timer.
     */
    private fun setTime() {
        send_code.visibility = View.GONE
        send_code_email.visibility = View.VISIBLE
        select_email?.typeface = Typeface.DEFAULT_BOLD
        //判断距离上次发送有没有超过一分钟，没超过就继续计时
        val seconds =
            (System.currentTimeMillis() - Hawk.get("IS_EMAILSEND_CODE_TIME", 0L)) / 1000
        // With no stored time, the default 0 makes the elapsed seconds huge, so this branch runs.
        // Example: a code sent 20 seconds ago gives seconds = 20, and the else branch sets count =
        // 40 and resumes the countdown.
        if (seconds >= 60) {
            count = 60
            // Stops any running timer and leaves the button as it is.
            disposable?.dispose()
        } else {
            count = 60 - seconds.toInt()
            countdown()
        }
    }

    /**
     * Applies a country picked from IoTSmart.showCountryList. It stores REGION and CODE, then
     * either hands over to SendCodeActivity for CN or records OTHERS and shows the area name.
     */
    private fun updateRegion(country: IoTSmart.Country?) {

        val localLanguage =country?.domainAbbreviation
        Hawk.put("REGION",localLanguage)

        var code=country?.code
        Hawk.put("CODE",code?.toInt())

        if (localLanguage=="CN") {//中国的直接回到国内的发送验证码界面
            Hawk.put("SELECT_REGION", "CHINA")
            val intent = Intent(this, SendCodeActivity::class.java)
            // finish below removes this screen, so the domestic send-code screen takes its place.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {

            Hawk.put("SELECT_REGION", "OTHERS")
            // A null country or area name falls back to a string resource for the label.
            var  region=country?.areaName?:ELContext.context.getString(R.string.resource_china)
            sendCodeSelectRegionOutside.text = region

        }
    }
        /**
         * Registers all listeners once from initView; each handler reads view state at click time.
         */
        fun initEvent() {
            sendCodeSelectRegionOutside?.click {

                // Changing region first asks for confirmation; only the positive button goes on to
                // the permission request.
                val builder = OneTextDialog.Builder(this)
                builder.yes(ELContext.context.getString(R.string.change_region_message_get))
                    .title(getString(R.string.change_region_tip))
                    .message(getString(R.string.change_region_message))
                    .setNegativeButton {
                        it.dismiss()
                    }
                    .setPositiveButton { dialog, message ->
                        dialog.dismiss()
                        initPermissionX()

                    }
                    .build()?.show()
            }
            // Read once when the listeners are set, so both document links use the locale stored
            // at this moment.
            val currentLanguage = Hawk.get<Locale>("LANGUAGE")
            mUserAgreement?.click {
                // Locale.CHINA opens one page; any other locale, null included, opens a different
                // page through the same web view route.
                if (currentLanguage==Locale.CHINA)
                    JumpUtils.JumpActivity(_mActivity, "/User/LoadWebViewActivity", ELContext.context.getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b), "https://h5.appvendor.example/Privacy/index/id/1.html")
                else
                    JumpUtils.JumpActivity(_mActivity, "/User/LoadWebViewActivity", ELContext.context.getString(R.string.resource_ecf4cfc15c4c25835a3d473f58b59e9b), "https://h5.appvendor.example/en/Privacy/index/id/1.html")


            }
            mPrivacy?.click {
                if (currentLanguage==Locale.CHINA)
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.context.getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.appvendor.example/Privacy/index/id/2.html"
                    )
                else
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.context.getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                        "https://h5.appvendor.example/en/Privacy/index/id/2.html"
                    )
            }
            // The label and the icon toggle the same flag and redraw the same icon, so tapping
            // either keeps them in step.
            mUserPrivacy?.click {
                isSelece=!isSelece
                if (isSelece) {
                    mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
                } else {
                    mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
                }
            }
            mUserPrivacyIv?.click {
                isSelece=!isSelece
                if (isSelece) {
                    mUserPrivacyIv?.setImageResource(R.mipmap.checked_ok)
                } else {
                    mUserPrivacyIv?.setImageResource(R.mipmap.checked_no)
                }

            }
            // Opens the international login screen and finishes this one.
            mLoginLl?.click {
                val intent = Intent(this, InternationalLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            //默认是邮箱选中的
            select_email.click {
                _mActivity?.let {
                      select_email?.setTextColor(it.getColor(R.color.text_blue))
                }
                mUserName.setText("")
                mUserName?.hint=ELContext.context.getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8)
                mLoginTypeIv?.setImageResource(R.mipmap.login_email)
                send_code_email?.visibility = View.VISIBLE
                send_code?.visibility = View.GONE
                select_email?.typeface = Typeface.DEFAULT_BOLD
                // setTime puts the screen back in email mode and resumes the resend timer if a
                // code went out under a minute ago.
                setTime()
            }
            // Both send buttons validate only the email, because check(false) skips the code and
            // agreement checks, and both send with type 1. check returns true to mean stop.
            send_code.click {
                if (check(false)) {
                    return@click
                }
                sendCode(1)
            }
            send_code_email?.click {
            if (check(false)) {
                return@click
            }
            sendCode(1)
        }
            mUserName?.addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                        // mClear is shown only while the email field has non-blank text.
                        val phone = mUserName.Text()
                        if (!phone.isNullOrBlank()) {
                            mClear?.visibility = View.VISIBLE
                        } else {
                            mClear?.visibility = View.GONE
                        }
                }
            })

            // While the field has focus, the clear button follows the text; losing focus always
            // hides it.
            mUserName?.setOnFocusChangeListener { v, hasFocus ->
                //输入框失去焦点 ，要把清除的按钮也给隐藏了
                if (hasFocus) {
                        val phone = mUserName.Text()
                        if (!phone.isNullOrBlank()) {
                            mClear?.visibility = View.VISIBLE
                        } else {
                            mClear?.visibility = View.GONE
                        }
                } else {
                    mClear?.visibility = View.GONE
                }
            }

            smsCode?.addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Next looks active only when both email and code are non-blank; check still
                    // validates on tap.
                    val phone = mUserName.Text()
                    val sms = smsCode.Text()
                    if (!phone.isNullOrBlank() && !sms.isNullOrBlank()) {
                        mNext?.setBackgroundResource(R.drawable.button_selector)
                    } else {
                        mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                    }
                    if (!sms.isNullOrBlank()) {
                        mSmsClear?.visibility = View.VISIBLE
                    } else {
                        mSmsClear?.visibility = View.GONE
                    }
                }
            })

            smsCode?.setOnFocusChangeListener { v, hasFocus ->
                //输入框失去焦点 ，要把清除的按钮也给隐藏了
                if (hasFocus) {
                    val sms = smsCode.Text()
                    if (!sms.isNullOrBlank()) {
                        mSmsClear?.visibility = View.VISIBLE
                    } else {
                        mSmsClear?.visibility = View.GONE
                    }
                } else {
                    mSmsClear?.visibility = View.GONE
                }
            }

            // Clearing the field fires the text watcher, which then hides mClear.
            mClear?.click {
                mUserName?.setText("")
            }

            mSmsClear?.click {
                smsCode?.setText("")
            }

            // Only a full check passes here: a valid email, a non-blank code and isSelece true.
            mNext?.click {
                if(check()){
                    return@click
                }
                val email=mUserName.Text()
                code=smsCode.Text()
                //先验证验证码，通过才去请求
                val checkEmailCodeReq = CheckEmailCodeReq(email, code,PRODUCT_ID,0,1)
                // The result arrives in checkEmailCodeDataState and is handled in createObserver.
                requestLoginViewModel.checkEmailCode(checkEmailCodeReq)
            }
        }
    override fun createObserver() {
        super.createObserver()
        // On success the typed email is passed to the register route; on failure the returned
        // message is shown.
        requestLoginViewModel.checkEmailCodeDataState.observe(this) {
            if (it.isSucces) {
                ToastUtil.showImageToas(
                    _mActivity,
                    ELContext.context.getString(R.string.resource_9e2bbf54160110f9a7fa609cd92f12ed)
                )
                JumpUtils.JumpActivity(_mActivity,"/User/RegisterFragment",mUserName.Text())
            }else{
                toast(it.message)
            }
        }
        // A successful send stores the send time for setTime on later visits and starts a fresh
        // 60-second countdown.
        requestLoginViewModel.verifyEmailCodeDataState.observe(this) {
            if (it.isSucces) {
                ToastUtil.showImageSmsToas(
                    _mActivity,
                    ELContext.context.getString(R.string.resource_a14ed3e178eacb1745b9ac82594557c3)
                )
                count = 60
                Hawk.put("IS_EMAILSEND_CODE_TIME", System.currentTimeMillis())
                countdown()
            }else{
                toast(it.message)
            }
        }
    }

    /**
     * Ticks once a second on the main thread, keeping the email send button disabled and showing
     * count, until count reaches 1.
     */
    private fun countdown() {
        //验证码倒计时，每隔一秒通知一次
        disposable?.dispose()
        // The earlier timer is disposed just above so two timers never decrement count together.
        // interval with zero initial delay fires at once. Example from count = 60: ticks show 60,
        // 59 … 2. After the tick showing 2, count becomes 1, the button is re-enabled, count
        // returns to 60 and the timer is disposed.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //设置不可点击
                send_code_email?.text = String.format(ELContext.context.getString(R.string.resource_f987aa318259ebb954911b8a50942d15),count)
                send_code_email?.isClickable = false
                send_code_email?.setTextColor(_mActivity!!.getColor(R.color.color_803787F6))
                send_code_email?.setBackgroundResource(R.drawable.btn_bg_50grey_stroke)
                // The decrement comes after the text is set, so each tick shows the value from
                // before its own decrement.
                count--

                if (count <= 1) {
                    send_code_email?.text = ELContext.context.getString(R.string.resource_373b8f422c4189d30bb590816eeffb03)
                    send_code_email?.isClickable = true
                    send_code_email?.setTextColor(_mActivity!!.getColor(R.color.color_598CF9))
                    send_code_email?.setBackgroundResource(R.drawable.btn_bg_blue_stroke)
                    // Resetting to 60 here prepares the next send; the verify observer also sets
                    // 60 before restarting.
                    count = 60
                    disposable?.dispose()
                }
            }

    }
    /**
     * type is passed unchanged into VerifyEmailCodeReq; both callers use 1.
     */
    private  fun sendCode(type:Int){

        // Without a network the call returns silently, with no message and no request.
        if (!isNetworkAvailable(this)) {
            return
        }
        val verifyEmailCodeReq = VerifyEmailCodeReq(mUserName.Text(), type)

        requestLoginViewModel.verifyEmailCode(verifyEmailCodeReq)
    }

    /**
     * Returns true, after showing a toast, when input is invalid, so callers stop. It returns
     * false when every check passes. The keyboard is hidden first in every case.
     */
    private fun check(checkSms:Boolean=true):Boolean{
        hideSoftKeyboard(this)
        val email:String? = mUserName.Text()
        if (email.isNullOrBlank()) {
            toast(ELContext.context.getString(R.string.resource_b2bdec21dd6e57d197bf9af2d70a72b8))
            return true
        }else {
            // A non-blank email must also pass ValidatorUtil.isEmail.
            if(!ValidatorUtil.isEmail(mUserName.Text())){
                toast(ELContext.context.getString(R.string.resource_1b3d1961c2aedf6d824f5fcdd43216f2))
                return  true
            }
        }
        // With checkSms false only the email is checked; otherwise the code must be non-blank and
        // the agreement box ticked.
        if (checkSms) {
            if (smsCode.Text().isNullOrBlank()) {
                toast(ELContext.context.getString(R.string.resource_7ec413ef79cf8590373d2978d67c97d6))
                return true
            } else {
                if (!isSelece) {
                    toast(ELContext.context.getString(R.string.resource_f9561e5955e87cf8d4ccfbcdf77fa0eb))
                    return true
                }
            }
        }
        return false
    }
    /**
     * Back opens the international login screen and finishes this one instead of the default back
     * handling.
     */
    override fun onBackPressed() {
        var  intent = Intent(this, InternationalLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }




    /**
     * Asks for fine and coarse location after showing a reason dialog. Full grant continues to
     * checkLocationPermission, while any denial closes this screen.
     */
    internal  fun initPermissionX() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
            .explainReasonBeforeRequest()
            .setDialogTintColor( Color.parseColor("#1972e8"),  Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(deniedList, com.ixsavo.module_base.ext.getString(R.string.permission_get_area), com.ixsavo.module_robot.ELContext.context.getString(com.ixsavo.module_robot.R.string.resource_906c72ea22f3954c1291b57337083635) ,com.ixsavo.module_robot.ELContext.context.getString(com.ixsavo.module_robot.R.string.resource_f737abc2b51798d285f512590b0d7d36))
            }
            .onForwardToSettings { scope, deniedList ->
                val customDialogFragment =

                    CustomDialogFragment(com.ixsavo.module_robot.ELContext.context.getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c), deniedList)

                // Permissions the user refused for good lead to a dialog that points to the app
                // settings.
                scope.showForwardToSettingsDialog(customDialogFragment)


            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    checkLocationPermission()
                }
                else {
                    finish()
                }
            }
        }

    /**
     * Permission alone is not enough: location services must also be on before the country list
     * opens.
     */
    private fun checkLocationPermission() {
        //检查定位服务是否开启
        val locationManager = contentResolver

        // The content resolver is what isLocationEnabled receives here.
        val isLocationEnabled = isLocationEnabled(locationManager)

        if (isLocationEnabled) {

            // The chosen country goes to updateRegion, which may switch to SendCodeActivity.
            IoTSmart.showCountryList {

                updateRegion(it)

            }

        } else {

            // With location services off, the dialog lists both permissions and its action opens
            // the location settings; the region stays unchanged.
            val customDialogFragment = CustomDialogFragment(
                com.ixsavo.module_robot.ELContext.context.getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c),
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )) {
                goToLocationSettings(this)
            }


            customDialogFragment.show(supportFragmentManager, "bindDeviceWifi")
        }
    }

    /**
     * Nothing to load here; setup happens in initView.
     */
    override fun initData() {
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates the button after the screen is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

}
