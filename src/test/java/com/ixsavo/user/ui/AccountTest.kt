package com.ixsavo.user.ui

import android.view.View
import android.widget.EditText
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.user.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Account access of a China-region user: register, forgot and change password, and their input rules. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val standIns = StandIns()
    private val phone = "13800000001"

    @Before fun region() { Hawk.put("CODE", 86); Hawk.put("REGION", "CN") }

    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20); standIns.idle()
        }
    }

    private fun toastAfter(click: () -> Unit): String {
        ShadowToast.reset(); Thread.sleep(120); click()
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** An account registered through the app's own API calls, logged in the way the app stores it. */
    private fun loggedIn(password: String) = runBlocking {
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1))
        apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), type = 1))
        setUserInfo(apiService.registerByPhone(RegisterByPhoneReq(86, "CN", password.md5(), phone = phone)).data)
    }

    private fun loginCode(password: String) = runBlocking { apiService.login(LoginReq(86, password.md5(), "1", phone = phone)).code }

    @Test
    fun registerByPhone() {
        val send = Robolectric.buildActivity(SendCodeActivity::class.java).setup().get()
        val root = send.window.decorView
        root.type(R.id.mUserName, phone)
        toastAfter { send.findViewById<View>(R.id.send_code).performClick() }
        root.type(R.id.smsCode, standIns.backend.lastCode(phone))
        send.findViewById<View>(R.id.mUserPrivacyIv).performClick()
        assertEquals("resource_9e2bbf54160110f9a7fa609cd92f12ed", toastAfter { send.findViewById<View>(R.id.mNext).performClick() })

        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.phoneOrEmail = phone // ARouter's FIRSTTAG
        reg.window.decorView.type(R.id.mPwd, "abc12345")
        reg.window.decorView.type(R.id.mPwdAgain, "abc12345")
        Thread.sleep(120); reg.findViewById<View>(R.id.mNext).performClick()
        await { getUserInfo() != null }
        assertEquals(phone, getUserInfo()!!.userInfo!!.phone)
    }

    @Test
    fun sendCodeRefusesEmptyOrMalformedPhoneAndWrongCode() {
        val send = Robolectric.buildActivity(SendCodeActivity::class.java).setup().get()
        val root = send.window.decorView
        assertEquals("resource_256e85d738c6f566a35f9fa0f02456f8", toastAfter { send.findViewById<View>(R.id.send_code).performClick() })
        root.type(R.id.mUserName, "12345")
        assertEquals(send.getString(R.string.resource_phone_error), toastAfter { send.findViewById<View>(R.id.send_code).performClick() })
        root.type(R.id.mUserName, phone)
        toastAfter { send.findViewById<View>(R.id.send_code).performClick() }
        root.type(R.id.smsCode, "000000".takeIf { it != standIns.backend.lastCode(phone) } ?: "111111")
        send.findViewById<View>(R.id.mUserPrivacyIv).performClick()
        val wrong = toastAfter { send.findViewById<View>(R.id.mNext).performClick() }
        assert(wrong.contains("code")) { wrong }
    }

    @Test
    fun forgotPassword() {
        loggedIn("abc12345"); setUserInfo(null)
        runBlocking { apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 5)) }
        val find = Robolectric.buildActivity(FindPwdActivity::class.java).setup().get()
        find.phoneOrEmail = phone; find.smsCode = standIns.backend.lastCode(phone) // ARouter's extras
        find.window.decorView.type(R.id.mPwd, "new12345")
        find.window.decorView.type(R.id.mPwdAgain, "new12345")
        Thread.sleep(120); find.findViewById<View>(R.id.mNext).performClick()
        await { loginCode("new12345") == 0 }
    }

    @Test
    fun changePasswordRefusesWrongOldOneThenLogsOut() {
        loggedIn("abc12345")
        val edit = Robolectric.buildActivity(EditPassWordActivity::class.java).setup().get()
        val root = edit.window.decorView
        root.type(R.id.mOldPassWord, "bad12345")
        root.type(R.id.mNewPassWord, "new12345")
        root.type(R.id.mNew2PassWord, "new12345")
        assertEquals("old password error", toastAfter { edit.findViewById<View>(R.id.mSure).performClick() })
        root.type(R.id.mOldPassWord, "abc12345")
        assertEquals("resource_7b720dedfd2b29fd2fa878c8b16e0859", toastAfter { edit.findViewById<View>(R.id.mSure).performClick() })
        assertNull(getUserInfo())
        assertEquals(0, loginCode("new12345"))
    }
}
