/*
 * Walks account flows through the real screens under Robolectric against the test backend: each
 * test opens a screen, types into its fields, taps through the rule, opens whatever screen that
 * started with follow, and polls with await until a toast, a stored login or a started activity
 * appears. Accounts are made directly through apiService in the app's own order (code request,
 * code check, register) with the md5 of the password, then stored with setUserInfo. loginCode
 * later asks the backend which password it accepts. The Hawk keys CODE, REGION and SELECT_REGION
 * choose between the China and international screens and are set before screens open.
 */
package com.ixsavo.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.user.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.ixsavo.module_base.data.EditPasswordReq
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ui.international.InternatioanlSendCodeActivity
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.international.SelectRegionActivity
import com.ixsavo.user.ui.international.SelectRegionalLanguageActivity
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.ixsavo.www.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

/** Account access: register (China by phone, international by e-mail), log in by SMS code or WeChat (first login binds a
 * phone and sets a password), QQ, region switch, bind/unbind, forgot and change password, an ended session; input rules. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val standIns = StandIns()
    /**
     * The one phone number every phone flow registers, logs in with and binds.
     */
    private val phone = "13800000001"

    /**
     * Every test starts in the China region (86, CN); the international tests overwrite these keys
     * before their screens open.
     */
    @Before fun region() { Hawk.put("CODE", 86); Hawk.put("REGION", "CN") }

    /**
     * Polls every 20 ms, running pending work each time, for up to 5000 ms; on timeout check
     * throws IllegalStateException carrying the latest toast, which shows where the flow stopped.
     */
    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20); standIns.idle()
        }
    }

    private fun toastAfter(click: () -> Unit): String {
        // Toasts are reset first so the text returned comes from this click, not an earlier one;
        // it then waits until some toast exists.
        ShadowToast.reset(); click()
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Two typing helpers: one on a root view such as window.decorView, one on an Activity; both
     * set text on the EditText found by id.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Idles after the tap so handlers the click posted to the main looper run before the next
     * step.
     */
    private fun Activity.tap(id: Int) { standIns.tap(findViewById<View>(id)); standIns.idle() }

    /** The password typed twice on a password screen, then its Next. */
    private fun Activity.setPassword(password: String) { type(R.id.mPwd, password); type(R.id.mPwdAgain, password); tap(R.id.mNext) }

    /** The screen [from] opened last (JumpUtils or an Intent), once it has, started with the extras it was given. */
    private fun follow(from: Activity): Activity {
        // peekNextStartedActivity looks without removing; nextStartedActivity then takes the
        // start, and the named class is built with that same Intent so its extras reach the new
        // screen.
        await { shadowOf(from).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** WeChat hands its answer to the app's WXEntryActivity, as after the user authorised the app; that screen then ends. */
    private fun weChatAnswers(code: String) {
        // Built fresh and handed a successful SendAuth.Resp (errCode 0) carrying the code; check
        // fails with IllegalStateException unless the screen is finishing afterwards.
        val weChat = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        weChat.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        standIns.idle()
        check(weChat.isFinishing)
    }

    /** An account registered through the app's own API calls, logged in the way the app stores it. */
    private fun loggedIn(password: String) = runBlocking {
        // The password is hashed with md5 before registering, as loginCode hashes it too, so later
        // login checks compare like with like.
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1))
        apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), type = 1))
        setUserInfo(apiService.registerByPhone(RegisterByPhoneReq(86, "CN", password.md5(), phone = phone)).data)
    }

    private fun loginCode(password: String, email: String? = null) = runBlocking {
        // Phone login uses area 86 and e-mail login area 1; the backend's result code is returned,
        // and the tests wait for 0 as the accepted case.
        apiService.login(if (email == null) LoginReq(86, password.md5(), "1", phone = phone) else LoginReq(1, password.md5(), "1", email = email)).code
    }

    /** An e-mail account registered through the app's own API calls, in the international region. */
    private fun registeredByEmail(email: String, password: String) = runBlocking {
        // Switches Hawk to the US region and the OTHERS choice first; these keys stay switched for
        // the rest of the test. The login data is returned without being stored.
        Hawk.put("CODE", 1); Hawk.put("REGION", "US"); Hawk.put("SELECT_REGION", "OTHERS")
        apiService.verifyEmailCode(VerifyEmailCodeReq(email, 1))
        apiService.checkEmailCode(CheckEmailCodeReq(email, standIns.backend.lastCode(email), type = 1))
        apiService.registerByEmail(RegisterByPhoneReq(1, "US", password.md5(), email = email)).data
    }

    @Test
    fun registerByPhone() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.mRegister)
        val send = follow(login)
        val root = send.window.decorView
        root.type(R.id.mUserName, phone)
        // toastAfter is used here only to wait for the send-code answer; its text is not checked.
        toastAfter { standIns.tap(send.findViewById<View>(R.id.send_code)) }
        root.type(R.id.smsCode, standIns.backend.lastCode(phone))
        // The privacy box is tapped before Next in each registration and login flow here.
        standIns.tap(send.findViewById<View>(R.id.mUserPrivacyIv))
        assertEquals("resource_9e2bbf54160110f9a7fa609cd92f12ed", toastAfter { standIns.tap(send.findViewById<View>(R.id.mNext)) })

        val reg = follow(send)
        reg.window.decorView.type(R.id.mPwd, "abc12345")
        reg.window.decorView.type(R.id.mPwdAgain, "abc12345")
        standIns.tap(reg.findViewById<View>(R.id.mNext))
        // Registration ends when a login is stored; the stored phone must be the one typed.
        await { getUserInfo() != null }
        assertEquals(phone, getUserInfo()!!.userInfo!!.phone)
    }

    @Test
    fun sendCodeRefusesEmptyOrMalformedPhoneAndWrongCode() {
        val send = Robolectric.buildActivity(SendCodeActivity::class.java).setup().get()
        val root = send.window.decorView
        // First tap with the field empty; then a five-digit number must give resource_phone_error;
        // then a valid phone gets a code sent.
        assertEquals("resource_256e85d738c6f566a35f9fa0f02456f8", toastAfter { standIns.tap(send.findViewById<View>(R.id.send_code)) })
        root.type(R.id.mUserName, "12345")
        assertEquals(send.getString(R.string.resource_phone_error), toastAfter { standIns.tap(send.findViewById<View>(R.id.send_code)) })
        root.type(R.id.mUserName, phone)
        toastAfter { standIns.tap(send.findViewById<View>(R.id.send_code)) }
        // A code sure to differ from the issued one: 000000, or 111111 when 000000 is the issued
        // code.
        root.type(R.id.smsCode, "000000".takeIf { it != standIns.backend.lastCode(phone) } ?: "111111")
        standIns.tap(send.findViewById<View>(R.id.mUserPrivacyIv))
        val wrong = toastAfter { standIns.tap(send.findViewById<View>(R.id.mNext)) }
        // Only checks the toast mentions code, not its exact wording.
        assert(wrong.contains("code")) { wrong }
    }

    /** Find password on [login] for [account]: a code sent to it, checked, and a new password set. */
    private fun resetForgottenPassword(login: Activity, account: String) {
        // The account is typed on the login screen before Find password; lastCode(account)
        // afterwards finds the code sent to it.
        login.type(R.id.mUserName, account)
        login.tap(R.id.findPwd)
        val send = follow(login)
        assertEquals(FindPwdSendCodeActivity::class.java, send.javaClass)
        // The find-password screen must hide both the other-login block and the phone selector.
        assertFalse(send.findViewById<View>(R.id.otherLogin).isShown || send.findViewById<View>(R.id.select_phone).isShown)
        toastAfter { send.tap(R.id.send_code) }
        send.type(R.id.smsCode, standIns.backend.lastCode(account))
        send.tap(R.id.mNext)
        val find = follow(send)
        find.setPassword("new12345")
        await { shadowOf(find).peekNextStartedActivity() != null }
        // A successful reset ends on ResultActivity.
        assertEquals(ResultActivity::class.java.name, shadowOf(find).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgottenPasswordIsResetFromEitherLogin() {
        // Registers the account, then clears the stored login so the login screen opens logged
        // out.
        loggedIn("abc12345"); setUserInfo(null)
        resetForgottenPassword(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), phone)
        // Polls the backend until the new password is accepted.
        await { loginCode("new12345") == 0 }

        val email = "someone@example.com"
        // The second half moves to the international region through registeredByEmail, so the
        // e-mail account is reset from the international login.
        registeredByEmail(email, "abc12345")
        resetForgottenPassword(Robolectric.buildActivity(InternationalLoginActivity::class.java).setup().get(), email)
        await { loginCode("new12345", email) == 0 }
    }

    @Test
    fun forgottenOldPasswordIsResetByCodeWhileChangingIt() {
        loggedIn("abc12345")
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        settings.tap(R.id.mChangePwd)
        val edit = follow(settings)
        edit.tap(R.id.mForgetPassword)
        // A confirm dialog comes before the code screen opens.
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes))
        val forget = follow(edit) // sends a code to the account as it opens
        // Waits for the code because the screen requests it as it opens, not on a tap.
        await { standIns.backend.lastCode(phone) != null }
        forget.type(R.id.mSmsCode, standIns.backend.lastCode(phone))
        forget.tap(R.id.next)
        val find = follow(forget)
        find.setPassword("new12345")
        await { loginCode("new12345") == 0 }
    }

    @Test
    fun changePasswordOpensForAPhoneAccountWithNoEmailOnFile() {
        loggedIn("abc12345")
        // The stored email is set to null; the change-password row must still open
        // EditPassWordActivity.
        setUserInfo(getUserInfo()!!.apply { userInfo!!.email = null })
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        settings.tap(R.id.mChangePwd)
        assertEquals(EditPassWordActivity::class.java, follow(settings).javaClass)
    }

    @Test
    fun changePasswordRefusesWrongOldOneThenLogsOut() {
        loggedIn("abc12345")
        val edit = Robolectric.buildActivity(EditPassWordActivity::class.java).setup().get()
        val root = edit.window.decorView
        root.type(R.id.mOldPassWord, "bad12345")
        root.type(R.id.mNewPassWord, "new12345")
        root.type(R.id.mNew2PassWord, "new12345")
        // A wrong old password gives the backend's old password error toast; with the right one
        // the change succeeds, the stored login is cleared and the backend accepts the new
        // password.
        assertEquals("old password error", toastAfter { standIns.tap(edit.findViewById<View>(R.id.mSure)) })
        root.type(R.id.mOldPassWord, "abc12345")
        assertEquals("resource_7b720dedfd2b29fd2fa878c8b16e0859", toastAfter { standIns.tap(edit.findViewById<View>(R.id.mSure)) })
        assertNull(getUserInfo())
        assertEquals(0, loginCode("new12345"))
    }

    @Test
    fun logInWithSmsCode() {
        loggedIn("abc12345"); setUserInfo(null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.mUserName, phone)
        // sms_login switches the screen to code login; the code is then typed into the password
        // field.
        login.tap(R.id.sms_login); login.tap(R.id.mUserPrivacyIv)
        toastAfter { standIns.tap(login.findViewById<View>(R.id.send_code)) }
        login.type(R.id.mLoginPwd, standIns.backend.lastCode(phone))
        login.tap(R.id.mLogin)
        await { getUserInfo() != null }
    }

    @Test
    fun loginWithTheBackendDownSaysItFailed() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.mUserName, phone); login.type(R.id.mLoginPwd, "abc12345"); login.tap(R.id.mUserPrivacyIv)
        // The backend stops only after the fields are filled, so the login request is the one that
        // meets it down.
        standIns.backend.stop()
        assertEquals("resource_3bef07027a5ca6af80ba6e7b3c110596", toastAfter { login.tap(R.id.mLogin) })
    }

    @Test
    fun firstWeChatLoginBindsPhoneAndSetsPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The WeChat answer arrives while the login screen is open; follow picks up the bind
        // screen that login starts.
        weChatAnswers("wx-user-1")
        val bind = follow(login)
        bind.type(R.id.mUserName, phone)
        toastAfter { standIns.tap(bind.findViewById<View>(R.id.send_code)) }
        bind.type(R.id.mSmsCode, standIns.backend.lastCode(phone))
        bind.tap(R.id.mBind)
        val setPwd = follow(bind)
        setPwd.setPassword("abc12345")
        await { getUserInfo() != null }
        // The stored openId must equal the WeChat code handed in, and phone login with the
        // password set afterwards must work.
        assertEquals("wx-user-1", getUserInfo()!!.userInfo!!.openId)
        assertEquals(0, loginCode("abc12345"))
    }

    @Test
    fun otherLoginsHeadingShowsAndHidesWithItsBlock() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The heading's parent must be otherLlDiv, so showing or hiding that block does the same
        // to the heading.
        assertEquals(login.findViewById<View>(R.id.otherLlDiv), login.findViewById<View>(R.id.otherLogin).parent)
    }

    @Test
    fun qqAndWeChatLoginWithoutTheirApps() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.mUserPrivacyIv); ShadowToast.reset(); login.tap(R.id.mLoginQQ)
        // The QQ tap gives no toast and no stored login.
        assertNull(ShadowToast.getTextOfLatestToast()); assertNull(getUserInfo()) // the code's onCancel shows nothing
        // The WeChat tap, with no WeChat app present, must give this exact toast.
        assertEquals("resource_c5665fc8b1033094c3c1d78b4434e883", toastAfter { login.tap(R.id.mLoginWechat) })
    }

    @Test
    fun internationalRegistrationByEmail() {
        Hawk.put("CODE", 1); Hawk.put("REGION", "US")
        val email = "someone@example.com"
        val login = Robolectric.buildActivity(InternationalLoginActivity::class.java).setup().get()
        // The international login hides the phone code button.
        assertFalse(login.findViewById<View>(R.id.send_code).isShown)
        login.tap(R.id.mRegister)
        val send = follow(login)
        assertEquals(InternatioanlSendCodeActivity::class.java, send.javaClass)
        send.type(R.id.mUserName, email)
        send.tap(R.id.send_code_email)
        // The e-mail code is sent asynchronously, so the test waits until the backend holds one.
        await { standIns.backend.lastCode(email) != null }
        send.type(R.id.smsCode, standIns.backend.lastCode(email))
        send.tap(R.id.mUserPrivacyIv); send.tap(R.id.mNext)
        val reg = follow(send)
        reg.setPassword("abc12345")
        await { getUserInfo() != null }
        assertEquals(email, getUserInfo()!!.userInfo!!.email)
    }

    @Test
    fun internationalSendCodeKeepsThePickedRegion() {
        Hawk.put("CODE", 1); Hawk.put("REGION", "US"); Hawk.put("SELECT_REGION", "OTHERS")
        val send = Robolectric.buildActivity(InternatioanlSendCodeActivity::class.java).setup().get()
        standIns.idle()
        // With REGION US the label must read United States, and opening the screen leaves REGION
        // and CODE as set.
        assertEquals("United States", send.findViewById<android.widget.TextView>(R.id.sendCodeSelectRegionOutside).text.toString())
        assertEquals("US", Hawk.get<String>("REGION")); assertEquals(1, Hawk.get<Int>("CODE"))
    }

    @Test
    fun regionSwitchOpensMatchingLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.loginSelectRegion)
        val select = follow(login)
        // Choosing Other and confirming must open the international login and store OTHERS;
        // choosing China from there must start LoginActivity and store CHINA.
        select.tap(R.id.mOther); select.tap(R.id.mSure)
        val international = internationalLogin(select)
        assertEquals("OTHERS", Hawk.get<String>("SELECT_REGION"))
        international.tap(R.id.loginSelectRegionOutside)
        val back = follow(international)
        back.tap(R.id.mChina); back.tap(R.id.mSure)
        assertEquals(LoginActivity::class.java.name, shadowOf(back).nextStartedActivity.component!!.className)
        assertEquals("CHINA", Hawk.get<String>("SELECT_REGION"))
    }

    /** The international login [from] started, opened. */
    private fun internationalLogin(from: Activity): Activity {
        // follow plus a check that the started screen is the international login.
        return follow(from).also { assertEquals(InternationalLoginActivity::class.java, it.javaClass) }
    }

    @Test
    fun internationalLoginOpensFromEachPathAndLogsIn() {
        // The agreement is accepted and isPlayVideo set before the flows that start at
        // WelComeActivity and the region screens.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1); Hawk.put("isPlayVideo", true)
        val email = "someone@example.com"
        val here = registeredByEmail(email, "abc12345")
        // Logging in again through the API starts a new session, which ends the one in here; here
        // is then restored as the stored login.
        runBlocking { apiService.login(LoginReq(1, "abc12345".md5(), "1", email = email)) } // another device: this session ends
        setUserInfo(here)
        // The ended-session dialog must lead to the international login, since the Hawk region is
        // now US.
        val login = internationalLogin(changePasswordInAnEndedSession())
        login.type(R.id.mUserName, email); login.type(R.id.mLoginPwd, "abc12345")
        login.tap(R.id.mUserPrivacyIv); login.tap(R.id.mLogin)
        await { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(email, getUserInfo()!!.userInfo!!.email)

        // After logging out from settings the international login must open; then the welcome,
        // language and region screens must each lead there too.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.tap(R.id.mLogout)
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes))
        internationalLogin(settings)
        internationalLogin(Robolectric.buildActivity(WelComeActivity::class.java).setup().get())
        internationalLogin(Robolectric.buildActivity(SelectRegionalLanguageActivity::class.java).setup().get().apply { tap(R.id.next) })
        internationalLogin(Robolectric.buildActivity(SelectRegionActivity::class.java).setup().get().apply { tap(R.id.mOther); tap(R.id.mSure) })
    }

    @Test
    fun bindThenUnbindEmail() {
        loggedIn("abc12345")
        val email = "me@example.com"
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        settings.tap(R.id.mEmail)
        val bind = follow(settings)
        assertEquals(PhoneEmailBindActivity::class.java, bind.javaClass)
        bind.type(R.id.mUserName, email)
        toastAfter { standIns.tap(bind.findViewById<View>(R.id.send_code)) }
        bind.type(R.id.mSmsCode, standIns.backend.lastCode(email))
        // The bind must give this toast, update the stored email and finish the bind screen.
        assertEquals("resource_7569d0d0a0595d25c4dff2ebf4131642", toastAfter { standIns.tap(bind.findViewById<View>(R.id.mBind)) })
        assertEquals(email, getUserInfo()!!.userInfo!!.email)
        check(bind.isFinishing)

        settings.tap(R.id.mEmail)
        val unbind = follow(settings)
        assertEquals(PhoneEmailUnBindActivity::class.java, unbind.javaClass)
        // The account password is typed into the field with id mSmsCode on the unbind screen.
        unbind.type(R.id.mSmsCode, "abc12345")
        unbind.tap(R.id.mBind)
        assertEquals("resource_b2968f7b9277fbcb559d7863ba76e2ff",
            toastAfter { standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes)) })
        // After unbinding, the stored email is an empty string, not null.
        assertEquals("", getUserInfo()!!.userInfo!!.email)
    }

    @Test
    fun bindThenUnbindWeChat() {
        loggedIn("abc12345")
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        settings.tap(R.id.mOtherLogin)
        val screen = follow(settings)
        weChatAnswers("wx-user-2")
        // Binding from the other-login screen must store a non-empty openId; the confirmed unbind
        // must clear it again.
        await { !getUserInfo()!!.userInfo!!.openId.isNullOrEmpty() }
        screen.tap(R.id.mWXBindTv)
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes))
        await { getUserInfo()!!.userInfo!!.openId.isNullOrEmpty() }
        assertEquals("resource_7dde173a256efde66ebe09c97fb347f5", screen.findViewById<android.widget.TextView>(R.id.mWXBindTv).text)
    }

    @Test
    fun endedSessionLeadsBackToLogin() {
        loggedIn("abc12345"); val here = getUserInfo()
        // A second login through the API gives another session; storing it briefly lets
        // editPassword run under that session.
        val other = runBlocking { apiService.login(LoginReq(86, "abc12345".md5(), "1", phone = phone)).data }
        setUserInfo(other) // another device changes the password, which ends every session
        // editPassword sends the new and old md5 passwords with the userId and token of the
        // session now stored, which ends every session including here.
        runBlocking { apiService.editPassword(EditPasswordReq("new12345".md5(), 1, phone, "", "abc12345".md5(), userId = com.ixsavo.module_base.util.getUserId(), token = getUserToken())) }
        setUserInfo(here)
        // here is stored again, so the change below runs with an ended session and the app must
        // clear the login and open LoginActivity.
        val screen = changePasswordInAnEndedSession()
        assertNull(getUserInfo())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A password change sent with a session that has ended: the app's "log in again" dialog, confirmed. */
    private fun changePasswordInAnEndedSession(): Activity {
        // The screen is returned so callers can read which login screen it started after the
        // dialog was confirmed.
        val screen = Robolectric.buildActivity(EditPassWordActivity::class.java).setup().get()
        screen.type(R.id.mOldPassWord, "abc12345"); screen.type(R.id.mNewPassWord, "abc23456"); screen.type(R.id.mNew2PassWord, "abc23456")
        screen.tap(R.id.mSure)
        // Waits for the log-in-again dialog, which appears only once the server has answered the
        // change.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes)); standIns.idle()
        return screen
    }
}
