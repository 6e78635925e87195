/*
 * Tests the IPCManager device facade the way the screens call it. Before each test the IoT cloud
 * is reset, the SDK logs in with an auth code, and one robot is registered. Each call delivers its
 * callbacks on the main looper, so every call is followed by idle() before the robot's state is
 * read back from IoTCloud.
 */
package com.ixsavo.module_base.alapi

import android.os.Looper
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.module_base.callback.AliDefaultCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device facade against the IoT stand-in, as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class IPCManagerTest {

    /**
     * Set afresh by signIn before each test.
     */
    private lateinit var iotId: String

    @Before
    fun signIn() {
        // Reset first so that robots and properties from earlier tests are gone.
        IoTCloud.get().reset()
        LoginBusiness.authCodeLogin("auth-code", object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        // Lets the login callback run before the robot is added under the signed-in account.
        idle()
        iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Robot", true)
    }

    @Test
    fun propertySetOnRobotReadsBack() {
        val device = IPCManager.getInstance().getDevice(iotId)
        device.setRobotProperties(mapOf<String, Any>("WindPower" to 2), responses())
        idle()
        // The value is read back through getRobotProperties rather than taken from the setter's
        // response.
        assertEquals(2, windPowerRead())
    }

    @Test
    fun startCleanAndStopCleanChangeTheWorkMode() {
        val device = IPCManager.getInstance().getDevice(iotId)
        device.startClean(false, HashMap(), responses())
        idle()
        // WorkMode reads 2 after startClean and 0 after stopClean.
        assertEquals(2, IoTCloud.get().robot(iotId).getProperty("WorkMode"))
        device.stopClean(responses())
        idle()
        assertEquals(0, IoTCloud.get().robot(iotId).getProperty("WorkMode"))
    }

    @Test
    fun commandToOfflineRobotIsRefused() {
        IoTCloud.get().setOnline(iotId, false)
        val codes = ArrayList<Int>()
        IPCManager.getInstance().getDevice(iotId).startClean(false, HashMap(), responses(codes))
        idle()
        // The refusal arrives through onResponse with code 9201, not through onFailure, and
        // WorkMode keeps its initial 0.
        assertEquals(listOf(9201), codes)
        assertEquals(0, IoTCloud.get().robot(iotId).getProperty("WorkMode"))
    }

    private fun windPowerRead(): Int {
        var data: Any? = null
        IPCManager.getInstance().getDevice(iotId).getRobotProperties(AliDefaultCallback { _, response ->
            data = response?.data
        })
        idle()
        // The data is JSON keyed by property name, with the reading under "value".
        return JSONObject(data.toString()).getJSONObject("WindPower").getInt("value")
    }

    /**
     * Records each response code into codes. Failures are ignored, so a failed call shows up as no
     * entry at all, and the default list is simply discarded.
     */
    private fun responses(codes: MutableList<Int> = ArrayList()) = object : IoTCallback {
        override fun onFailure(request: IoTRequest?, e: Exception?) {}
        override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
            codes.add(response!!.code)
        }
    }

    /**
     * Runs every task due on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
