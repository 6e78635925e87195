/*
 * Robolectric tests that sign a new user in and bind one robot in the IoT cloud, then open each
 * base station settings screen and check that taps reach the robot. Each screen is opened with
 * that robot in the FIRSTTAG extra. After opening and after every tap, the main looper runs for
 * 500 ms, so the property writes and service calls the tap starts have landed before the asserts
 * read the robot back from IoTCloud. Two tests finish a screen, write through it, then open a
 * fresh one to check that the stored choice is shown as checked.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.Activity
import android.content.Intent
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import java.time.Duration

/**
 * Base station settings, opened as the station screen opens them (the bound robot in FIRSTTAG), by a
 * user signed in to the IoT cloud; each choice reaches the robot's property in the IoT stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StationSettingsTest {
    @get:Rule
    val standIns = StandIns()
    private lateinit var iotId: String

    @Before
    fun signInWithABoundRobot() {
        val phone = "13800000003"
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            // The code is whatever the backend recorded for the request on the line above, so
            // these two calls must stay in this order.
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            // data!! throws if registration returns no data, failing the setup before any test
            // body runs.
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // Both callbacks are empty, so the login result is never checked here; standIns.idle()
        // below lets the login finish before the robot is added.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
    }

    private fun <T : Activity> open(screen: Class<T>): T {
        // Uses the same product key and device name passed to addRobot, so the screen targets the
        // robot the asserts read.
        val robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1")
        // setup() takes the activity through create, start and resume before settle lets its first
        // loads complete.
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("FIRSTTAG", robot)).setup().get()
        settle()
        return activity
    }

    /**
     * Runs every main-looper task due within 500 ms of simulated time; work posted for later than
     * that stays queued.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** A user's tap, then what it sets off. */
    private fun tap(view: View) {
        standIns.tap(view)
        settle()
    }

    /**
     * Casting to Number and then calling toInt lets any numeric property type compare with an Int;
     * a missing property fails the cast instead of returning a default.
     */
    private fun property(name: String) = (IoTCloud.get().robot(iotId).getProperty(name) as Number).toInt()

    @Test
    fun stationSwitchesReachTheRobot() {
        val screen = open(BaseStationSettingActivity::class.java)
        tap(screen.mViewBind.mAutoCollectSwitch)
        tap(screen.mViewBind.mSwitch)
        tap(screen.mViewBind.mAutoCleanFanSwitch)
        // A single tap on each switch leaves its property at 1.
        assertEquals(1, property("AutoCollectDust"))
        assertEquals(1, property("AutoCleanerSwitch"))
        assertEquals(1, property("DeodorizingFanSwitch"))
        screen.finish()
    }

    @Test
    fun addWaterAndDischargeReachTheStation() {
        val screen = open(BaseStationSettingActivity::class.java)
        tap(screen.mViewBind.mAddWater)
        // Add water and discharge write to the same property, 1 for adding water and then 2 for
        // discharging.
        assertEquals(1, property("StationWaterBoxComponet"))
        tap(screen.mViewBind.mPaiWuTv)
        assertEquals(2, property("StationWaterBoxComponet"))
        screen.finish()
    }

    @Test
    fun dustFrequencyReachesTheRobotAndIsReadBack() {
        // The screen is finished before it is reopened, so the second instance must load the
        // choice from the robot rather than keep it in memory.
        open(CleanCollectFSettingActivity::class.java).apply {
            tap(mViewBind.mCheckModule3)
            finish()
        }
        assertEquals(3, property("StationCollectDustFreq"))
        val again = open(CleanCollectFSettingActivity::class.java)
        assertTrue(again.mViewBind.mCheckModule3.isChecked)
        again.finish()
    }

    @Test
    fun mopWashModeReachesTheRobotAndIsReadBack() {
        open(CleanMopModuleSettingActivity::class.java).apply {
            tap(mViewBind.mCheckModule2)
            finish()
        }
        assertEquals(1, property("WashMopMode"))
        // The newly opened screen reads WashMopMode back, and the second option shows as checked
        // when the value is 1.
        val again = open(CleanMopModuleSettingActivity::class.java)
        assertTrue(again.mViewBind.mCheckModule2.isChecked)
        again.finish()
    }

    @Test
    fun mopDryingTimeReachesTheRobot() {
        val screen = open(DryMopTimeSettingActivity::class.java)
        tap(screen.mViewBind.mCheckModule2)
        // The second option of the drying-time screen writes 359 to airDryingTime.
        assertEquals(359, property("airDryingTime"))
        screen.finish()
    }

    @Test
    fun s01StationDryingReachesTheRobot() {
        val screen = open(BaseStationSettingS01Activity::class.java)
        tap(screen.mViewBind.mDrySwitch)
        assertEquals(1, property("AirDryingSwitch"))
        screen.finish()
    }

    @Test
    fun s01StationRestartAsksFirstThenReachesTheStation() {
        val screen = open(BaseStationSettingS01Activity::class.java)
        tap(screen.mViewBind.mRestartBaseStaionCl)
        // After the first tap no service has been invoked; the restart waits for the confirmation
        // dialog.
        assertEquals(emptyList<String>(), IoTCloud.get().robot(iotId).invokedServices)
        // The dialog's yes button comes from module_base's resources, not this module's.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixsavo.module_base.R.id.yes))
        assertEquals(listOf("RebootStation"), IoTCloud.get().robot(iotId).invokedServices)
        screen.finish()
    }
}
