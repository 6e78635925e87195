/*
 * Drives the robot settings hub and the screens it leads to under Robolectric with taps and
 * touches: detail settings, device information, remote control, consumables and voice packs.
 * Afterwards it checks what the IoTCloud robot holds: properties, invoked services, nick name and
 * bound flag. Before each test a phone user is registered, logged in and idled; bind() then adds
 * one robot with chosen properties, and open() launches a screen with it under FIRSTTAG. Each
 * gesture helper ends in settle(), which runs 500 ms of main looper time, while settle(until) also
 * sleeps in real time for work that ends off the main thread. Prompts are read through
 * ShadowDialog's latest dialog and answered with answer(), which checks they close; started
 * screens are read from shadow intents and built with Robolectric when a test goes on into them.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesActivity
import com.ixsavo.module_robot.ui.mapsetting.ConsumablesDetailsActivity
import com.ixsavo.module_robot.ui.updata.RobotOtaDetailActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Robot settings, consumables, voice packs and remote control, opened as the settings hub opens them
 * (the bound robot in FIRSTTAG) by a signed-in owner; each change reaches the robot in the IoT stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RobotSettingsTest {
    /**
     * Supplies backend, tap, touch, reach and idle; as a rule it wraps each test, signIn included.
     */
    @get:Rule
    val standIns = StandIns()
    /**
     * Set only by bind(); a test must bind before it calls open(), robot() or property().
     */
    private lateinit var iotId: String
    /**
     * Product key of the S01 screens; tests pass it to both bind and open so the robot and the
     * intent agree.
     */
    private val s01 = "a1grt0q9iY8"

    @Before
    fun signIn() {
        val phone = "13800000004"
        // Same three-step registration: request a code, check it with the code the backend last
        // sent that phone, register; data!! fails setup when no user comes back.
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // The callbacks are empty; standIns.idle() below lets the login finish before a test binds
        // a robot.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
    }

    /**
     * Because props is a vararg after a defaulted key, a caller keeping the default key must name
     * it, as props = arrayOf(...), while S01 callers pass the key and the pairs positionally.
     */
    private fun bind(productKey: String = "a1QFejVEQqR", vararg props: Pair<String, Any>): String {
        // Sets the field as well as returning it, so later helpers act on this robot.
        iotId = IoTCloud.get().addRobot(productKey, "robot-1", "Kitchen Robot", true)
        // Properties are reported only when some are given; e.g. bind(props = arrayOf("WorkMode"
        // to 3)) starts the robot in work mode 3.
        if (props.isNotEmpty()) IoTCloud.get().reportProperties(iotId, mapOf(*props))
        setRobotName(iotId, "Kitchen Robot") // as the robot list stores it
        return iotId
    }

    /**
     * productKey must match the one given to bind for S01 screens; extra can add intent extras
     * after FIRSTTAG.
     */
    private fun <T : Activity> open(screen: Class<T>, productKey: String = "a1QFejVEQqR", extra: Intent.() -> Unit = {}): T {
        // Every screen here gets the robot with owned = 1.
        val robot = DeviceBinded(iotId = iotId, productKey = productKey, deviceName = "robot-1", owned = 1)
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("FIRSTTAG", robot).apply(extra)).setup().get()
        settle()
        return activity
    }

    /**
     * Advances the paused main looper 500 ms, running every task due by then.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Lets the app run, in real time too, until [until] holds (or 5 s have gone). */
    private fun settle(until: () -> Boolean) { for (i in 0 until 50) if (!until()) { Thread.sleep(100); settle() } }

    /** A user's tap, then what it sets off. */
    private fun tap(view: View) {
        standIns.tap(view)
        settle()
    }

    private fun robot() = IoTCloud.get().robot(iotId)
    /**
     * Reads a numeric property as Int; throws when the robot has no such property, as null cannot
     * be cast to Number.
     */
    private fun property(name: String) = (robot().getProperty(name) as Number).toInt()
    /**
     * Returns the latest dialog even once it has closed, which is what lets answer() check that it
     * closed.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * True when the ImageView's drawable was made from resource res, e.g. R.mipmap.switch_open.
     */
    private fun shows(view: android.widget.ImageView, res: Int) = shadowOf(view.drawable).createdFromResId == res
    /**
     * Button ids of the shared prompt layouts, passed to answer() and tap().
     */
    private val yes = com.ixsavo.module_base.R.id.yes
    private val no = com.ixsavo.module_base.R.id.no

    /** Taps [button] of the prompt shown last; it closes. */
    private fun answer(button: Int) = dialog().let { tap(it.findViewById(button)); assertFalse(it.isShowing) }

    /** Leaves [screen] as a user does: the back button of its action bar. */
    private fun back(screen: Activity, bar: ActionBar) {
        val toolbar = bar.findViewById<Toolbar>(com.ixsavo.module_base.R.id.mToolbar)
        // The toolbar must hold exactly one ImageButton, its navigation button; single() throws
        // otherwise.
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton })
        assertTrue(screen.isFinishing)
    }

    /** A user's touch at [x] across [view] (0 to 1), down then up, through its window, once [StandIns.reach] finds it. */
    private fun touch(view: View, x: Float = 0.5f) {
        // standIns.reach runs first so the view can be reached before its location is read.
        standIns.reach(view)
        // Coordinates are built from the view's position in its window because the events are
        // dispatched through its root view.
        val at = IntArray(2).also(view::getLocationInWindow)
        // x is a fraction of the content width between the paddings; e.g. width 200 with 10 px
        // padding on each side and x 0.5 gives 10 + 180 × 0.5 = 100 px.
        val inside = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * x
        // Both events land on the same point at half the view's height, and the looper runs after
        // each so what the press starts happens before the release.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + inside, at[1] + view.height / 2f, 0))
            settle()
        }
    }

    @Test
    fun findMyRobotFromTheSettingsHub() {
        bind()
        val hub = open(RobotMoreSetting::class.java)
        tap(hub.mDatabind.mFindRobot)
        // A single tap sets FindRobot to 1 on the robot.
        assertEquals(1, property("FindRobot"))
        back(hub, hub.mDatabind.mActionBar)
    }

    @Test
    fun s01HubShowsTheStationRowThatOpensTheS01StationScreen() {
        // The S01 robot reports a CapabilitySet holding 5, and the hub then shows the station row.
        bind(s01, "CapabilitySet" to listOf(5))
        val hub = open(RobotMoreSetting::class.java, s01)
        assertEquals(View.VISIBLE, hub.mDatabind.mBaseStationtSetting.visibility)
        tap(hub.mDatabind.mBaseStationtSetting)
        // The hub only records the started intent; the station screen is built from it so its back
        // button can be checked too.
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(BaseStationSettingS01Activity::class.java.name, next.component!!.className)
        val station = Robolectric.buildActivity(BaseStationSettingS01Activity::class.java, next).setup().get()
        back(station, station.mViewBind.mActionBar)
        back(hub, hub.mDatabind.mActionBar)
    }

    @Test
    fun unbindFromTheSettingsHubLeavesForTheHomeScreen() {
        bind()
        val hub = open(RobotMoreSetting::class.java)
        tap(hub.mDatabind.unBind)
        tap(dialog().findViewById(com.ixsavo.module_base.R.id.yes))
        // bound is a private field of the robot, read by reflection.
        assertFalse(ReflectionHelpers.getField<Boolean>(robot(), "bound"))
        // After unbinding, the hub starts the app's main activity, checked by class name.
        assertEquals("com.ixsavo.www.MainActivity", shadowOf(hub).nextStartedActivity.component!!.className)
        hub.finish()
    }

    /**
     * Opened over the robot's page, which tells it the robot's state: the remote control's prompts
     * (stop cleaning?, the station's notice and its question) and the unbind prompt close.
     */
    @Test
    fun settingsHubPromptsClose() {
        bind()
        setGuideFirst(false)
        setSwitchGuideFirst(false)
        // The hub is reached through the details page's more button, so it opens from the intent
        // the details page built; the robot given to the details page has status 1.
        val details = Robolectric.buildActivity(RobotNewDetailsActivity::class.java, Intent().putExtra("FIRSTTAG",
            DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", owned = 1, status = 1))).setup().get()
        settle()
        tap(details.mDatabind.includeHead.mMore)
        val hub = Robolectric.buildActivity(RobotMoreSetting::class.java, shadowOf(details).nextStartedActivity).setup().get()
        settle()
        // Each triple is a WorkMode, a workStationState and the button that answers the prompt the
        // remote control row raises; the looper runs after each report so the hub sees the new
        // state before the tap.
        for ((mode, station, button) in listOf(Triple(2, 0, no), Triple(13, 1, yes), Triple(13, 5, no), Triple(19, 0, no), Triple(3, 2, yes), Triple(3, 5, no))) {
            IoTCloud.get().reportProperties(iotId, mapOf("WorkMode" to mode, "workStationState" to station))
            settle()
            tap(hub.mDatabind.remoteControl)
            answer(button)
        }
        // The unbind prompt is cancelled, so the robot stays bound.
        tap(hub.mDatabind.unBind)
        answer(no)
        hub.finish()
        details.finish()
    }

    /** The hub's stop-cleaning prompt as its remote control builds it, given a message and a dismiss listener: a tap on the message reaches the builder's and then the dialog's, and its Cancel closes it and is heard. */
    @Test
    fun theHubsStopCleaningPromptTellsItsMessageAndDismissListeners() {
        bind()
        val hub = open(RobotMoreSetting::class.java)
        val heard = ArrayList<String>()
        // build() returns a nullable dialog; the !! fails the test if it is null.
        val prompt = OneTextBlodDialog.Builder(hub)
            .yes(hub.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .no(hub.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .message(hub.getString(R.string.resource_6689949c10380bd0c0d21636898342ae))
            .setNegativeButton(DismissOneTextBlodDialog)
            .setMsgButton { heard += "builder" }
            .setDismissListener { heard += "closed" }
            .build()!!
        prompt.show()
        val message = prompt.findViewById<View>(com.ixsavo.module_base.R.id.message)
        // The first tap on the message reaches only the builder's listener.
        tap(message)
        // Set after show, it takes the place of the builder's listener: the second tap records
        // only "dialog".
        prompt.setMsgListener { heard += "dialog" }
        tap(message)
        // Cancel closes the prompt, and its dismiss listener records "closed" last.
        answer(no)
        // The exact list shows each listener ran once, in this order.
        assertEquals(listOf("builder", "dialog", "closed"), heard)
        hub.finish()
    }

    /**
     * Returns the dialog so the caller can check whether OK closed it, which is how a refused name
     * shows.
     */
    private fun rename(screen: RobotThreeSetting, name: String): AlertDialog {
        tap(screen.mDatabind.mDeviceNameRl)
        // The name prompt is an AlertDialog; the cast fails on any other dialog kind.
        val dialog = dialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.mName).setText(name)
        tap(dialog.findViewById(R.id.mOk))
        return dialog
    }

    @Test
    fun renameReachesTheRobotAndIsShown() {
        bind()
        val screen = open(RobotThreeSetting::class.java)
        // A valid name closes the prompt.
        assertTrue(!rename(screen, "HallRobot").isShowing)
        // The nick name is stored on the robot, and the settings row shows the same text.
        assertEquals("HallRobot", robot().nickName)
        assertEquals("HallRobot", screen.mDatabind.mDeviceName.text.toString())
        screen.finish()
    }

    @Test
    fun namesEmptyOrWithOtherCharactersAreRefusedAndLongOnesCut() {
        bind()
        val screen = open(RobotThreeSetting::class.java)
        // An empty name and one with a space and "!" are both refused.
        for (refused in listOf("", "Hall Robot!")) {
            val dialog = rename(screen, refused)
            // Refusal keeps the prompt open and leaves the nick name bind stored.
            assertTrue(dialog.isShowing)
            assertEquals("Kitchen Robot", robot().nickName)
            // Closed by hand so the next rename opens a fresh prompt.
            dialog.dismiss()
        }
        // Fourteen letters are cut to their first twelve.
        rename(screen, "ABCDEFGHIJKLMN")
        assertEquals("ABCDEFGHIJKL", robot().nickName)
        screen.finish()
    }

    @Test
    fun childLockLedAndCarpetReachTheRobotAndAreReadBack() {
        // 102 shl 24 is 1 711 276 032, so 102 sits in the top byte; each switch property starts at
        // 0.
        bind(props = arrayOf("workStationVersion" to (102 shl 24), "SafetyLock" to 0, "LedSwitch" to 0, "ultrasonicSwitch" to 0))
        open(RobotThreeSetting::class.java).apply {
            // Each tap flips its property from 0 to 1 on the robot.
            tap(mDatabind.mChildlockSwitch)
            tap(mDatabind.mLightSwitch)
            tap(mDatabind.mUltrasonicSwitch)
            // The screen is closed, and a new one opened below, so the switches are checked as
            // read back from the robot rather than kept by the old screen.
            finish()
        }
        assertEquals(1, property("SafetyLock"))
        assertEquals(1, property("LedSwitch"))
        assertEquals(1, property("ultrasonicSwitch"))
        val again = open(RobotThreeSetting::class.java)
        assertTrue(shows(again.mDatabind.mChildlockSwitch, R.mipmap.switch_open))
        assertTrue(shows(again.mDatabind.mLightSwitch, R.mipmap.switch_open))
        assertTrue(shows(again.mDatabind.mUltrasonicSwitch, R.mipmap.switch_open))
        again.finish()
    }

    /** A station once seen as P102 keeps its child lock row when a later status reports version 0. */
    @Test
    fun stationSeenAsP102KeepsTheChildLock() {
        bind(props = arrayOf("workStationVersion" to (102 shl 24), "SafetyLock" to 0))
        open(RobotThreeSetting::class.java).finish()
        // A later report of version 0 replaces the property on the robot before the screen is
        // opened again.
        IoTCloud.get().reportProperties(iotId, mapOf("workStationVersion" to 0))
        val again = open(RobotThreeSetting::class.java)
        assertEquals(View.VISIBLE, again.mDatabind.mChildlock.visibility)
        again.finish()
    }

    @Test
    fun doNotDisturbReachesTheRobotAndIsReadBack() {
        bind()
        open(RobotThreeSetting::class.java).apply {
            tap(mDatabind.mSwitch)
            finish()
        }
        // The check is on the raw JSON text, so it holds when any entry in TimeTactics has
        // "unlock":true.
        assertTrue((robot().getProperty("TimeTactics") as String).contains("\"unlock\":true"))
        val again = open(RobotThreeSetting::class.java)
        // The time rows show once the setting reads as on.
        assertEquals(View.VISIBLE, again.mDatabind.mTimeLl.visibility)
        again.finish()
    }

    /**
     * 22:00-06:00 wraps past midnight: a daily reservation at 01:00 falls inside and asks first; the
     * prompts of the switch and of both times close on Cancel and on OK.
     */
    @Test
    fun doNotDisturbOverAReservationAsksFirst() {
        // Zone 8 with 28800 zone seconds; a daily entry at 3600 (01:00, days 1 to 7) and an
        // inactive entry from 79200 (22:00) to 21600 (06:00) with unlock false.
        val reservation = "{\"timeZone\":8,\"timeZoneSec\":28800,\"value\":[" +
            "{\"active\":true,\"segmentTagIds\":[],\"endTime\":0,\"period\":[1,2,3,4,5,6,7],\"startTime\":3600,\"unlock\":true,\"isInvaild\":false}," +
            "{\"active\":false,\"segmentTagIds\":[],\"endTime\":21600,\"period\":[],\"startTime\":79200,\"unlock\":false,\"isInvaild\":false}]}"
        bind(props = arrayOf("TimeTactics" to reservation))
        val screen = open(RobotThreeSetting::class.java)
        // Turning the switch on while the 01:00 reservation lies inside 22:00 to 06:00 raises a
        // prompt first.
        tap(screen.mDatabind.mSwitch)
        assertTrue(dialog().isShowing)
        answer(no)
        // Cancel leaves TimeTactics exactly as seeded, text for text.
        assertEquals(reservation, robot().getProperty("TimeTactics"))
        tap(screen.mDatabind.mSwitch) // off, as the Cancel left its flag on
        // On again, this time confirmed with OK.
        tap(screen.mDatabind.mSwitch)
        answer(yes)
        // Each time row is tapped, its picker confirmed with the time it shows, and the prompt
        // that follows answered first with Cancel and then with OK; answer checks each closes.
        for (time in listOf(screen.mDatabind.startTimeLl, screen.mDatabind.endTimeLl)) for (button in listOf(no, yes)) {
            tap(time)
            tap(dialog().findViewById(com.ixsavo.module_base.R.id.tv_select))
            answer(button)
        }
        screen.finish()
    }

    /** On firmware too old for them, the ultrasonic and LED switches offer the owner the firmware page. */
    @Test
    fun oldFirmwareSwitchesOfferTheFirmwarePage() {
        bind()
        // firmwareVersion is a private field of the robot, set by reflection before the screen
        // reads it.
        ReflectionHelpers.setField(robot(), "firmwareVersion", "1.2.0_4300")
        val screen = open(RobotThreeSetting::class.java)
        for (switch in listOf(screen.mDatabind.mUltrasonicSwitch, screen.mDatabind.mLightSwitch)) {
            tap(switch)
            answer(no)
            tap(switch)
            answer(yes)
            // The firmware page is started through the application, so it is read from the
            // application's shadow, not the screen's.
            assertEquals(RobotOtaDetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        }
        screen.finish()
    }

    /** The P104's station drains only while the robot charges (work mode 3). */
    @Test
    fun drainReachesTheRobotWhileItCharges() {
        bind(props = arrayOf("WorkMode" to 3))
        val screen = open(RobotThreeSetting::class.java)
        tap(screen.mDatabind.mDrainSwitch)
        // In WorkMode 3 the drain switch sends StationOperation 3.
        assertEquals(3, property("StationOperation"))
        // Once sent, the switch is disabled.
        assertFalse(screen.mDatabind.mDrainSwitch.isEnabled)
        screen.finish()
    }

    @Test
    fun factoryResetAndLogUploadReachTheRobot() {
        bind(s01)
        val screen = open(RobotThreeSetting::class.java, s01)
        // Log upload goes out at once, with no prompt.
        tap(screen.mDatabind.mUploadLogCl)
        tap(screen.mDatabind.mRobotResetCl)
        // Cancel invokes nothing; only the second reset, answered with OK, adds RecoverFactory.
        answer(no)
        tap(screen.mDatabind.mRobotResetCl)
        answer(yes)
        // invokedServices keeps the order of the calls.
        assertEquals(listOf("UploadLogs", "RecoverFactory"), robot().invokedServices)
        screen.finish()
    }

    @Test
    fun deviceInformationShowsWhatTheRobotReports() {
        bind(props = arrayOf("MACAddress" to "AA:BB:CC:DD:EE:FF", "WIFI_AP_BSSID" to "home-net"))
        val screen = open(RobotSettingDetailsActivity::class.java)
        // Each row shows the reported value as the robot gave it.
        assertEquals("AA:BB:CC:DD:EE:FF", screen.mDatabind.mMacName.text.toString())
        assertEquals("home-net", screen.mDatabind.mWifiName.text.toString())
        screen.finish()
    }

    @Test
    fun deviceInformationHidesTheRowsOfWhatTheRobotDoesNotReport() {
        // Only the MAC is reported, so only its row should show.
        bind(props = arrayOf("MACAddress" to "AA:BB:CC:DD:EE:FF"))
        val screen = open(RobotSettingDetailsActivity::class.java)
        // isShown is true only when the view and every parent are visible, so these check that
        // each row as a whole is hidden.
        assertTrue(screen.mDatabind.mMacName.isShown)
        assertFalse(screen.mDatabind.mIPName.isShown)
        assertFalse(screen.mDatabind.mWifiName.isShown)
        assertFalse(screen.mDatabind.mmStationWaterBoxStatusTv.isShown)
        screen.finish()
    }

    /** The remote control, with the phone on Wi-Fi [ssid]; the robot is on "home-net". */
    private fun remoteControl(ssid: String = "home-net"): RemoteControlActivity {
        // Location, network and Wi-Fi permissions are granted before the screen opens so it may
        // read the phone's Wi-Fi.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE")
        // The robot's WIFI_AP_BSSID is "home-net" in every remote control test; only the phone's
        // SSID changes.
        IoTCloud.get().reportProperties(iotId, mapOf("WIFI_AP_BSSID" to "home-net"))
        phoneOn(ssid)
        return open(RemoteControlActivity::class.java)
    }

    private fun phoneOn(ssid: String) {
        // A fresh WifiInfo whose SSID is set through its shadow.
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) }
        // Installed as the WifiManager's connection info, so later reads of it return this SSID.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @Test
    fun remoteControlOffTheRobotsWifiOffersOnlyTheRetry() {
        bind()
        // On "cafe" the phone's SSID differs from the robot's network.
        val screen = remoteControl("cafe")
        // Neither the direction key nor the start key shows.
        assertFalse(screen.mDatabind.down!!.isShown)
        assertFalse(screen.mDatabind.mStartClean!!.isShown)
        // The phone moves onto the robot's network; the screen shows the keys only after reset is
        // tapped.
        phoneOn("home-net")
        tap(screen.mDatabind.reset!!)
        assertTrue(screen.mDatabind.down!!.isShown)
        // After the retry the keys show and reset hides.
        assertFalse(screen.mDatabind.reset!!.isShown)
        screen.finish()
    }

    @Test
    fun remoteControlDrivesTheRobot() {
        bind(props = arrayOf("BatteryState" to 90))
        val screen = remoteControl()
        // the keys are pressed, not clicked: the screen listens to their touches
        touch(screen.mDatabind.down!!)
        // Pressing down sets AppRemoteCtrl to 3006 on the robot.
        assertEquals(3006, property("AppRemoteCtrl"))
        screen.finish()
    }

    @Test
    fun remoteControlWarnsBeforeMovingACleaningRobot() {
        bind(props = arrayOf("BatteryState" to 90, "WorkMode" to 2))
        val screen = remoteControl()
        touch(screen.mDatabind.down!!)
        // In WorkMode 2 the press raises a prompt instead of sending.
        assertTrue(dialog().isShowing)
        // No AppRemoteCtrl property was written.
        assertEquals(null, robot().getProperty("AppRemoteCtrl"))
        screen.finish()
    }

    @Test
    fun remoteControlPauseAndDockOpenTheDetailsPage() {
        bind(props = arrayOf("WorkMode" to 2))
        val screen = remoteControl()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tap(screen.mDatabind.mStartClean!!)
        // In WorkMode 2 the start key sets PauseSwitch to 1 and opens the details page.
        assertEquals(1, property("PauseSwitch"))
        assertEquals(RobotNewDetailsActivity::class.java.name, app.nextStartedActivity.component!!.className)
        tap(screen.mDatabind.mRechargeIv!!)
        // The recharge key sets WorkMode to 13 and opens the details page again; each
        // nextStartedActivity read takes that intent off the queue.
        assertEquals(13, property("WorkMode"))
        assertEquals(RobotNewDetailsActivity::class.java.name, app.nextStartedActivity.component!!.className)
        screen.finish()
    }

    /** The consumables list, and the main brush's page opened from its first row. */
    private fun mainBrush(): Pair<ConsumablesActivity, ConsumablesDetailsActivity> {
        bind(props = arrayOf("MainBrushTime" to 120))
        val list = open(ConsumablesActivity::class.java)
        // the robot's parts; the main brush has run 120 of its 300 h: 60 % left
        val rows = list.mDatabind.mRecyclerView
        // The rows arrive after the screen opens, so the looper runs until there is at least one.
        settle { rows.childCount != 0 }
        assertEquals(3, rows.childCount)
        assertEquals("60%", rows.getChildAt(0).findViewById<TextView>(R.id.tv_progressBar).text.toString())
        // Tapping the first row starts the details page, built here from the recorded intent.
        tap(rows.getChildAt(0))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(ConsumablesDetailsActivity::class.java, next).setup().get()
        // the page shows once its details have come
        settle { detail.mDatabind.mData.isShown }
        // Both screens stay open; callers finish them.
        return list to detail
    }

    @Test
    fun consumableCounterReset() {
        val (list, detail) = mainBrush()
        // the part is one the user replaces and can buy
        assertEquals(View.VISIBLE, detail.mDatabind.reset.visibility)
        assertEquals(View.VISIBLE, detail.mDatabind.purchase.visibility)
        tap(detail.mDatabind.reset)
        tap(dialog().findViewById(com.ixsavo.module_base.R.id.yes))
        // Confirming the reset writes MainBrushTime 0, and the page shows 100 as what is left.
        assertEquals(0, property("MainBrushTime"))
        assertEquals("100", detail.mDatabind.surplus.text.toString())
        detail.finish()
        list.finish()
    }

    @Test
    fun consumablePurchaseOpensTheStorePage() {
        val (list, detail) = mainBrush()
        tap(detail.mDatabind.purchase)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The store page is checked by class name only.
        assertEquals("com.ixsavo.user.ui.LoadWebViewActivity", store.component!!.className)
        detail.finish()
        list.finish()
    }

    @Test
    fun aPullReloadsAPartsPageAndTheConsumables() {
        val (list, detail) = mainBrush()
        // 240 of 300 hours leaves (300 - 240) / 300 = 20 %, the figure the list must show after
        // its pull.
        IoTCloud.get().reportProperties(iotId, mapOf("MainBrushTime" to 240))
        fun pull(view: View, until: () -> Boolean) {
            // Drags from the middle of view down to 5.5 view heights below its top, points given
            // as fractions of its size, then waits for until.
            standIns.touch(view, 0.5f to 0.5f, 0.5f to 1.5f, 0.5f to 3.5f, 0.5f to 5.5f)
            settle(until)
        }
        // The pull goes to the nearest ScrollView holding tvContent, found by walking up its
        // parents; until waits for the new work time.
        pull(generateSequence<View>(detail.mDatabind.tvContent) { it.parent as? View }.first { it is ScrollView }) { detail.mDatabind.mWorkTime.text.toString() == "240" }
        assertEquals("240", detail.mDatabind.mWorkTime.text.toString())
        // The details page is closed before the list is pulled.
        detail.finish()
        val rows = list.mDatabind.mRecyclerView
        fun used() = rows.getChildAt(0).findViewById<TextView>(R.id.tv_progressBar).text.toString()
        // The first row itself is pulled, and the wait is for its new percentage.
        pull(rows.getChildAt(0)) { used() == "20%" }
        assertEquals("20%", used())
        list.finish()
    }

    @Test
    fun aRetryAfterTheBackendIsBackShowsTheConsumablesAndAPartsPage() {
        bind(props = arrayOf("MainBrushTime" to 120))
        val backend = standIns.backend
        /** Waits for the error page over [page], brings the backend back, taps the error page, and lets it load. */
        fun retry(page: View, until: () -> Boolean) {
            // The page and its error view share this parent.
            val frame = page.parent as android.view.ViewGroup
            // The error view is the one other visible child of that parent; null when there is
            // none or more than one.
            fun error() = (0 until frame.childCount).map(frame::getChildAt).singleOrNull { it !== page && it.isShown }
            settle { error() != null }
            // The restarted backend's url is written to backend.url so the app's next requests go
            // to it.
            backend.start(); System.setProperty("backend.url", backend.url())
            tap(error()!!)
            settle(until)
        }
        // With the backend stopped, the list's load fails and the error view shows in place of the
        // rows.
        backend.stop()
        val list = open(ConsumablesActivity::class.java)
        val rows = list.mDatabind.mRecyclerView
        retry(list.mDatabind.mSmartRefreshLayout) { rows.isShown && rows.childCount != 0 }
        assertTrue(rows.isShown)
        assertEquals(3, rows.childCount)
        tap(rows.getChildAt(0))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Stopped again so the details page fails in the same way.
        backend.stop()
        val detail = Robolectric.buildActivity(ConsumablesDetailsActivity::class.java, next).setup().get()
        retry(detail.mDatabind.mSmartRefreshLayout) { detail.mDatabind.mData.isShown }
        assertTrue(detail.mDatabind.mData.isShown)
        detail.finish()
        list.finish()
    }

    /** A user's touch on [bar] where it sets [value]. */
    private fun slide(bar: SeekBar, value: Int) = touch(bar, value / bar.max.toFloat())

    @Test
    fun s01VoicePackAndVolumeReachTheRobotAndAreReadBack() {
        // The S01 robot starts with Vol 30 and BaseVol 40.
        bind(s01, "Vol" to 30, "BaseVol" to 40)
        open(VoicePacketS01Activity::class.java, s01).apply {
            // The base volume bar reads 40.
            assertEquals(40, mDatabind.mBaseSeekBar.progress)
            // the packs come in from the backend
            settle { mDatabind.voiceRecycleView.findViewHolderForAdapterPosition(0) != null }
            val item = mDatabind.voiceRecycleView.findViewHolderForAdapterPosition(0)!!.itemView
            // Tapping the first pack makes the robot invoke UpdateVoicePack.
            tap(item)
            // slide turns 70 into a fraction of the bar's max, e.g. 0.7 when max is 100, and
            // touches there.
            slide(mDatabind.seekBar, 70)
            finish()
        }
        // Only UpdateVoicePack was invoked; the volume went out as a property.
        assertEquals(listOf("UpdateVoicePack"), robot().invokedServices)
        // the robot fetched the chosen pack by its address
        assertEquals("device/a1grt0q9iY8/music/en/girl_en", org.json.JSONObject(robot().getProperty("VoicePackProgress") as String).getString("Name"))
        assertEquals(70, property("Vol"))
        val again = open(VoicePacketS01Activity::class.java, s01)
        // Reopening reads Vol back from the robot.
        assertEquals(70, again.mDatabind.seekBar.progress)
        again.finish()
    }

    /** A robot that reports no base volume: the screen opens and shows its volume. */
    @Test
    fun s01VoiceScreenOpensForARobotWithNoBaseVolume() {
        // No BaseVol is reported.
        bind(s01, "Vol" to 30)
        val screen = open(VoicePacketS01Activity::class.java, s01)
        assertEquals(30, screen.mDatabind.seekBar.progress)
        screen.finish()
    }

    @Test
    fun voicePackAndVolumeReachTheRobot() {
        bind(props = arrayOf("Vol" to 30))
        val screen = open(VoicePacketActivity::class.java)
        assertEquals(30, screen.mDatabind.seekBar!!.progress)
        // Choosing a pack invokes UpdateVoicePack; the slide then writes Vol 60.
        tap(screen.mDatabind.mUseChinese!!)
        slide(screen.mDatabind.seekBar!!, 60)
        assertEquals(listOf("UpdateVoicePack"), robot().invokedServices)
        assertEquals(60, property("Vol"))
        screen.finish()
    }
}
