/*
 * Tests the apiService Retrofit interface against the backend provided by the StandIns rule. A
 * verification code is requested, read back from the backend with lastCode, and checked.
 * Registration follows, then logins with the right and the wrong password hash. A wrong code
 * blocks both the check and the later registration.
 */
package com.ixsavo.module_base.network

import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.md5
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Retrofit service against the backend stand-in: register, log in, wrong password. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    @get:Rule
    val standIns = StandIns()
    /**
     * A getter, so it re-reads standIns.backend every time it is used.
     */
    private val server get() = standIns.backend
    private val phone = "13800000000"

    @Before
    fun chinaCallingCode() {
        // Stores calling code 86 under "CODE" in Hawk, matching the 86 the requests pass.
        Hawk.put("CODE", 86)
    }

    @Test
    fun registeredUserLogsInAndWrongPasswordIsRefused() = runBlocking {
        assertTrue(apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1)).isSucces)
        val code = server.lastCode(phone)
        assertTrue(apiService.checkPhoneCode(CheckPhoneCodeReq(phone, code, type = 1)).isSucces)
        val registered = apiService.registerByPhone(RegisterByPhoneReq(86, "CN", md5("secret12"), phone = phone))
        // The backend's responseMsg is the assertion message, so a refused registration shows why.
        assertTrue(registered.responseMsg, registered.isSucces)

        val login = apiService.login(LoginReq(86, md5("secret12"), "1", phone = phone))
        assertTrue(login.isSucces)
        assertNotNull(login.responseData?.loginToken)
        assertEquals(phone, login.responseData?.userInfo?.phone)

        // Same phone number but a different password hash.
        assertFalse(apiService.login(LoginReq(86, md5("wrong-pw"), "1", phone = phone)).isSucces)
    }

    @Test
    fun wrongVerificationCodeIsRefused() = runBlocking {
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1))
        // Picks a code that cannot be the one issued: 111111 if the issued code is 000000,
        // otherwise 000000.
        val wrong = if (server.lastCode(phone) == "000000") "111111" else "000000"
        assertFalse(apiService.checkPhoneCode(CheckPhoneCodeReq(phone, wrong, type = 1)).isSucces)
        // Registration after a failed code check is refused as well.
        assertFalse(apiService.registerByPhone(RegisterByPhoneReq(86, "CN", md5("secret12"), phone = phone)).isSucces)
    }
}
