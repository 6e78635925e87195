/*
 * Tests for adding a robot, walked screen by screen under Robolectric. Each screen is built from
 * the intent the previous one started, through next and open, which check the target class. pump
 * and settle advance the main looper in simulated time, with short real sleeps so background work
 * can run. Before each test, location permission and high-accuracy location mode are set. logIn
 * registers and logs in the account, and wifi sets the connected SSID and frequency. The happy
 * path runs from the home screen to naming, and further tests cover location off, 5 GHz networks,
 * no waiting robot, the device limit and a binding timeout.
 */
package com.ixsavo.module_robot.ui.add

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckDeviceAreaLimitReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.orhanobut.hawk.Hawk
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Adding a robot: model, Wi-Fi, pairing mode, provisioning and binding, naming; and where it fails. */
@RunWith(RobolectricTestRunner::class)
class AddRobotTest {
    @get:Rule
    val standIns = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity built by open, plus those added by hand, so close can finish them all.
     */
    private val opened = ArrayList<Activity>()

    @Before
    fun phone() {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        // Each test starts with location permission granted and location on, so the Wi-Fi screen
        // does not prompt. theLocationPromptOutlivesTurningThePhone turns location off again.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
    }

    @After
    fun close() {
        opened.forEach { it.finish() }
        // Lets the callbacks from finishing the activities run before the next test.
        pump()
    }

    @Test
    fun robotIsChosenProvisionedBoundAndNamedFromTheHomeScreen() {
        logIn("CN")
        // 2437 MHz is a 2.4 GHz channel, while 5180 MHz, used below, is in the 5 GHz band.
        wifi("HomeNet", 2437)
        // The robot exists in the cloud unbound and with no name, waiting to be provisioned.
        val iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-7", null, false)
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // Real time for the welcome screen's delayed start. next() then pumps the looper and picks
        // up the started intent.
        Thread.sleep(2300)
        val home = Robolectric.buildActivity(MainActivity::class.java, next()).setup()
        val main = home.get().also { opened += it }
        settle { main.findViewById<View>(R.id.mBindRobot)?.isShown == true } // once the home page finds no robot
        tap(main.findViewById<View>(R.id.mBindRobot))
        home.pause().stop()

        val select = open(next(), SelectDeviceActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for both list entries and for the first item's view holder, which the tap needs.
        settle { (list.adapter?.itemCount ?: 0) == 2 && list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deviceItem))
        settle { dialogView(select) != null }
        tap(dialogView(select)!!.findViewById<View>(R.id.mKnow))

        val wifi = open(next(), BindDeviceWifiActivity::class.java)
        // The SSID field is filled from the connection info that wifi() set.
        settle { wifi.findViewById<EditText>(R.id.mWifiName).text.toString() == "HomeNet" }
        wifi.findViewById<EditText>(R.id.mPwd).setText("secret123")
        tap(wifi.findViewById<View>(R.id.mNext))

        val pairing = open(next(), AddDeviceActivity2::class.java)
        tap(pairing.findViewById<View>(R.id.mAlreadyOperated))
        tap(pairing.findViewById<View>(R.id.mNext))
        // The latest dialog's yes button takes the flow on to the binding screen.
        tap(ShadowDialog.getLatestDialog().findViewById<Button>(com.ixsavo.module_base.R.id.yes))

        val bind = open(next(), BindDeviceActivity::class.java)
        // The password typed on the Wi-Fi screen reaches the binding screen through the intent
        // extras.
        assertEquals("secret123", bind.wifiPassword)
        var naming: Intent? = null
        // Captures the first activity started after binding. Its FIRSTTAG extra carries the new
        // robot's iotId.
        settle { shadowOf(app).nextStartedActivity?.also { naming = it } != null }
        assertTrue(IoTCloud.get().robot(iotId).isBound)
        assertEquals(iotId, naming!!.getStringExtra("FIRSTTAG"))

        val name = open(naming!!, RobotBindNameActivity::class.java)
        name.findViewById<EditText>(R.id.nickName).setText("Study")
        tap(name.findViewById<View>(R.id.next))
        // Once the nickname is taken, the extended data's answer opens the main screen, once.
        val after = ArrayList<String?>()
        // Records each started activity's class name. settle ends early only if a second start
        // appears, so the assertion below checks that MainActivity was started exactly once.
        settle { shadowOf(app).nextStartedActivity?.let { after += it.component?.className }; after.size == 2 }
        assertEquals(listOf(MainActivity::class.java.name), after)
        assertEquals("Study", IoTCloud.get().robot(iotId).nickName)
        // The welcome activity is not in opened, so it is finished here.
        welcome.finish()
    }

    /** With location services off the Wi-Fi screen asks for them; turned while it asks, the screen comes back asking, and its button opens the location settings. */
    @Test
    fun theLocationPromptOutlivesTurningThePhone() {
        logIn("CN")
        wifi("HomeNet", 2437)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        val screen = Robolectric.buildActivity(BindDeviceWifiActivity::class.java, Intent(app, BindDeviceWifiActivity::class.java)).setup()
        pump()
        assertTrue(standIns.topDialog()!!.findViewById<View>(R.id.messageText).isShown)
        // Rebuilds the activity as a configuration change would, and get() then returns the new
        // instance, which is why it is recorded after this call.
        screen.recreate()
        opened += screen.get()
        pump()
        // Exactly one prompt fragment must exist after recreation, not a second stacked on the
        // first.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is CustomDialogFragment })
        val prompt = standIns.topDialog()!!
        assertEquals(app.getString(R.string.resource_ead1c2e93faa2b73e618b74232240c9c), prompt.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
        tap(prompt.findViewById(R.id.positiveBtn))
        // The positive button starts the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().action)
    }

    @Test
    fun fiveGigahertzNetworkIsRefusedUntilTheUserGoesOnAnyway() {
        logIn("CN")
        wifi("HomeNet-5G", 5180)
        val screen = open(Intent(app, BindDeviceWifiActivity::class.java), BindDeviceWifiActivity::class.java)
        settle { screen.findViewById<EditText>(R.id.mWifiName).text.isNotEmpty() }
        tap(screen.findViewById<View>(R.id.mNext))

        // A 5 GHz network brings up an alert and starts nothing. Its positive button goes on with
        // the SSID in FIRSTTAG.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.cannot_support_5g), shadowOf(dialog).message)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("HomeNet-5G", next().getStringExtra("FIRSTTAG"))
    }

    @Test
    fun failedProvisioningShowsTheErrorScreenWhoseRetryGoesBackToWifi() {
        logIn("CN")
        wifi("HomeNet-5G", 5180)
        // No robot waits for setup: the connection fails before the robot's hotspot, with a dialog.
        bindScreen("HomeNet-5G", "pw")
        tap(ShadowDialog.getLatestDialog().findViewById<Button>(com.ixsavo.module_base.R.id.yes))
        assertEquals(BindDeviceWifiActivity::class.java.name, next().component!!.className)

        // A waiting robot reached through its hotspot cannot join a 5 GHz network.
        val iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-8", null, false)
        bindScreen("HomeNet-5G", "pw")
        val error = open(next(), AddDeviceErrorActivity::class.java)
        assertFalse(IoTCloud.get().robot(iotId).isBound)
        assertEquals("pw", error.wifiPassword)
        // mReset returns to the Wi-Fi screen, and the error screen has kept the password.
        tap(error.findViewById<View>(R.id.mReset))
        assertEquals(BindDeviceWifiActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun accountAtItsDeviceLimitIsStoppedByTheBackendAfterBinding() {
        logIn("CN")
        wifi("HomeNet", 2437)
        runBlocking {
            // Five earlier checks with ids old-0 to old-4 put the account at its limit before this
            // robot binds.
            repeat(5) { apiService.checkDeviceAreaLimit(CheckDeviceAreaLimitReq("old-$it", "a1QFejVEQqR", getUserId(), getUserToken())) }
        }
        val iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-9", null, false)
        val bind = bindScreen("HomeNet", "pw")
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(com.ixsavo.module_base.R.id.yes)?.isShown == true }

        tap(ShadowDialog.getLatestDialog().findViewById<Button>(com.ixsavo.module_base.R.id.yes))
        assertTrue(bind.isFinishing)
        // generateSequence drains every pending started intent until none is left, and none may
        // carry the robot's iotId.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra("FIRSTTAG") == iotId })
    }

    @Test
    fun bindingThatRunsOutOfTimeTradesItsTipsForRetry() {
        logIn("CN")
        wifi("HomeNet", 2437)
        val clock = TestScheduler()
        // With a TestScheduler as the computation scheduler, Rx timers there fire only when the
        // clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val screen = Robolectric.buildActivity(BindDeviceActivity::class.java,
                Intent(app, BindDeviceActivity::class.java).putExtra("FIRSTTAG", "HomeNet").putExtra("SECENDTAG", "pw")).create()
            // Provisioning is stopped after create but before the rest of the lifecycle runs, so
            // the binding never gets an answer.
            AddDeviceBiz.getInstance().stopAddDevice() // the robot never answers
            val bind = screen.start().postCreate(null).resume().visible().get().also { opened += it }
            assertTrue(bind.findViewById<View>(R.id.tips_tv).isShown)
            assertFalse(bind.findViewById<View>(R.id.mReTry).isShown)
            // Three minutes of scheduler time fire the timeout, and pump then lets the screen
            // update.
            clock.advanceTimeBy(3, TimeUnit.MINUTES)
            pump()
            assertFalse(bind.findViewById<View>(R.id.tips_tv).isShown)
            tap(bind.findViewById(R.id.mReTry))
            assertEquals(BindDeviceWifiActivity::class.java.name, next().component!!.className)
        } finally {
            // Restores the real schedulers even if an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    /**
     * Passes the SSID as FIRSTTAG and the password as SECENDTAG, the extras BindDeviceActivity
     * reads.
     */
    private fun bindScreen(ssid: String, password: String): BindDeviceActivity {
        val bind = open(Intent(app, BindDeviceActivity::class.java).putExtra("FIRSTTAG", ssid).putExtra("SECENDTAG", password),
            BindDeviceActivity::class.java)
        pump()
        return bind
    }

    private fun logIn(region: String) {
        val phone = "13800000007"
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, region, "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
    }

    private fun wifi(ssid: String, frequency: Int) {
        // Builds a WifiInfo with the given SSID and frequency and installs it as the WifiManager's
        // connection info.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setFrequency(frequency)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /**
     * Pumps first so pending activity starts are recorded. The result is null if nothing was
     * started.
     */
    private fun next(): Intent {
        pump()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Fails at once if the intent targets another class, then runs the full lifecycle, records the
     * activity and pumps.
     */
    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { opened += it; pump() }
    }

    /**
     * Returns the decor view of the first DialogFragment's dialog, or null while there is none.
     */
    private fun dialogView(activity: FragmentActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView

    private fun tap(view: View) {
        standIns.tap(view)
    }

    /**
     * Four rounds give 400 ms of looper time plus short real sleeps.
     */
    private fun pump() = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(25)
    }

    /**
     * Runs up to 150 rounds and returns silently on timeout, so callers assert afterwards.
     */
    private fun settle(until: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(25)
        }
    }
}
