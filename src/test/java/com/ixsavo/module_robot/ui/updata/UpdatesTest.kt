/*
 * Robolectric tests for the update centre, a robot's firmware page and the version list. The
 * centre's first fragment is the app tab and its second is the device tab. Setup signs a user in,
 * binds a robot and has the IoT cloud offer firmware 1.1.0 for it; the asserts show the robot
 * starting at 1.0.0. docked reports a work mode and battery level before a screen opens. At 80 the
 * tests expect an upgrade, while at 20 and 25 they expect a refusal dialog and an unchanged
 * version. App tab tests set what release the backend offers through standIns.backend.releaseApp,
 * and settle polls the main looper until each expected state appears.
 */
package com.ixsavo.module_robot.ui.updata

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.ixsavo.module_robot.R
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.maning.updatelibrary.UpdateFileProvider
import com.orhanobut.hawk.Hawk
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import java.time.Duration
import java.util.Locale

/** The update centre (app and device tabs), a robot's firmware page and the version list. */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {
    @get:Rule
    val standIns = StandIns()
    private val cloud get() = IoTCloud.get()
    private lateinit var robot: DeviceBinded
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun signInWithABoundRobot() {
        val phone = "13800000021"
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        val iotId = cloud.addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", nickName = "Kitchen Robot", owned = 1, status = 1)
        // Makes 1.1.0 available for this robot, which the device tab and firmware page then offer.
        cloud.offerFirmware(iotId, "1.1.0")
    }

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Reports both properties together; it is called before a screen opens, so the screen's first
     * read sees the level.
     */
    private fun docked(battery: Int) = cloud.reportProperties(robot.iotId, mapOf("WorkMode" to 3, "BatteryState" to battery))

    private fun settle(until: () -> Boolean) {
        // Up to 150 rounds of 100 ms on the looper plus a 50 ms real sleep, about 15 s of
        // simulated time, and it returns without failing if the condition never holds.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    /**
     * Fails with a cast error for null or for a view that is not a TextView.
     */
    private fun text(view: View?) = (view as TextView).text.toString()

    /** The centre's second tab, tapped by its title. */
    private fun deviceTab(): Pair<RobotUpdataActivity, RecyclerView> {
        // Waits until both tab fragments exist, then taps the second title to switch to the device
        // tab.
        val centre = open(RobotUpdataActivity::class.java)
        settle { centre.fragments.size == 2 }
        standIns.tap(titles(centre.findViewById(R.id.magic_indicator))[1])
        val tab = centre.fragments[1] as DeviceUpdataFragment
        settle { tab.isResumed }
        return centre to tab.requireView().findViewById(R.id.mSwipeRecyclerView)
    }

    /**
     * Collects ClipPagerTitleView descendants depth-first in child order, so index 1 is the second
     * tab's title.
     */
    private fun titles(view: View): List<View> = when (view) {
        is ClipPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowButton(rows: RecyclerView): TextView? =
        rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.mUpdataTv)

    @Test
    fun deviceTabUpgradesTheDockedRobotWithTheCloudsProgress() {
        docked(80)
        val (centre, rows) = deviceTab()
        settle { rowButton(rows) != null }
        assertEquals("resource_91ca752a39e8ac5c354ba2bb53a7da4f", text(rowButton(rows)))
        assertEquals("Kitchen Robot", text(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.mRobotName)))

        standIns.tap(rowButton(rows)!!)
        // Keeps every distinct label text seen while polling, in order, so after success the test
        // can check that a percentage was shown along the way.
        val seen = LinkedHashSet<String>()
        // Each poll records the current label before comparing it with the success text.
        settle { text(rowButton(rows)).also { seen += it } == centre.getString(R.string.update_success) }

        assertEquals("1.1.0", cloud.robot(robot.iotId).firmwareVersion)
        // The message is the collected labels, so a failure shows what the button displayed.
        assertTrue(seen.toString(), seen.any { it.endsWith("%") })
        assertFalse(rowButton(rows)!!.isEnabled)
    }

    @Test
    fun aRobotBelowThirtyPercentIsNotUpgradedAndAnOfflineOneIsNotListed() {
        docked(20)
        val (_, rows) = deviceTab()
        settle { rowButton(rows) != null }
        standIns.tap(rowButton(rows)!!)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("resource_eedfcbe073a4754add6659e325979ddd",
            text(ShadowDialog.getLatestDialog().findViewById(R.id.mContent)))
        // Runs anything due within two more seconds, so a late upgrade would have changed the
        // version before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1.0.0", cloud.robot(robot.iotId).firmwareVersion)
        closeScreens()
        // The first centre was already torn down by hand, so the list is cleared to stop the
        // @After destroying it again.
        opened.clear()

        // An offline robot is left out of the device tab, which then shows its empty view.
        cloud.setOnline(robot.iotId, false)
        val (centre, _) = deviceTab()
        val tab = centre.fragments[1]
        settle { tab.requireView().findViewById<View>(R.id.mEmpty).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.mEmpty).visibility)
    }

    @Test
    fun appTabSaysTheAppIsCurrentWhenTheBackendOffersNoNewerVersion() {
        val centre = open(RobotUpdataActivity::class.java)
        val tab = centre.fragments[0]
        settle { tab.isResumed }
        val data = tab.requireView().findViewById<View>(R.id.mData)
        // The backend offers no newer release here, so the tab hides its release details and shows
        // its empty view.
        settle { data.visibility == View.GONE }
        assertEquals(View.GONE, data.visibility)
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.mEmpty).visibility)
    }

    @Test
    fun appTabOffersAReleaseWithMoreVersionPartsThanTheApp() {
        // Per the test name, this release has more version parts than the app; the tab is expected
        // to offer it.
        standIns.backend.releaseApp(2, "1.0.1", "Faster maps")
        val centre = open(RobotUpdataActivity::class.java)
        val tab = centre.fragments[0]
        settle { tab.isResumed }
        settle { text(tab.requireView().findViewById(R.id.mUpdataversion)).endsWith("1.0.1") }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.mData).visibility)
    }

    @Test
    fun appTabDownloadsTheNewReleaseFromTheBackendForTheInstaller() {
        standIns.backend.releaseApp(2, "1.1", "Faster maps")
        val app = RuntimeEnvironment.getApplication()
        // Lets the package manager report that installs may be requested, so the download can hand
        // over to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // the system creates the manifest's providers; the installer reads the APK through this one
        Robolectric.setupContentProvider(UpdateFileProvider::class.java, app.packageName + ".updateFileProvider")
        val centre = open(RobotUpdataActivity::class.java)
        val tab = centre.fragments[0]
        settle { tab.isResumed }
        settle { text(tab.requireView().findViewById(R.id.mUpdataversion)).endsWith("1.1") }
        // the status word below the download bar is on the screen
        val status = tab.requireView().findViewById<View>(R.id.mUpdataTv)
        assertEquals("resource_a5046f5d2498ff5766899a8fb8e6686b", text(status))
        // getGlobalVisibleRect returns true only if some part of the view is visible on the
        // screen.
        assertTrue(status.getGlobalVisibleRect(Rect()))
        val download = tab.requireView().findViewById<View>(R.id.progress_horizontal)
        // Tapping the progress bar starts the download.
        standIns.tap(download)
        // not on Wi-Fi: the user agrees to download over the mobile network
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.module_base.R.id.yes))
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity on the next
        // line takes it.
        settle { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // Reads the downloaded file back through the content URI given to the installer; the
        // backend served "APK 1.1" as its body.
        assertEquals("APK 1.1", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }

    @Test
    fun versionListFoldsAwayTheAppAndRobotVersions() {
        val list = open(UpDataSecondActivity::class.java)
        val app = list.findViewById<View>(R.id.appcl)
        assertTrue(app.isShown)
        // The first tap hides both the app row and the robot list, and the second tap shows the
        // app row again.
        tap(list.findViewById(R.id.mWdzk))
        assertFalse(app.isShown)
        assertFalse(list.findViewById<View>(R.id.mRecyclerView).isShown)
        tap(list.findViewById(R.id.mWdzk))
        assertTrue(app.isShown)
    }

    @Test
    fun firmwarePageUpgradesTheRobotUntilItIsCurrent() {
        docked(80)
        val page = open(RobotOtaDetailActivity::class.java, Intent().putExtra("FIRSTTAG", robot))
        val button = page.findViewById<TextView>(R.id.mUpdate)
        settle { text(page.findViewById(R.id.mNewVersion)).endsWith("1.1.0") }
        assertTrue(text(page.findViewById(R.id.mVersion)).endsWith("1.0.0"))
        assertEquals(page.getString(R.string.update_update), text(button))

        standIns.tap(button)
        settle { text(button) == page.getString(R.string.already_new_version) }
        assertEquals("1.1.0", cloud.robot(robot.iotId).firmwareVersion)
        assertTrue(text(page.findViewById(R.id.mVersion)).endsWith("1.1.0"))
    }

    @Test
    fun firmwarePageRefusesAnUpgradeOnLowBattery() {
        docked(25)
        val page = open(RobotOtaDetailActivity::class.java, Intent().putExtra("FIRSTTAG", robot))
        settle { text(page.findViewById(R.id.mNewVersion)).endsWith("1.1.0") }
        standIns.tap(page.findViewById<View>(R.id.mUpdate))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("resource_eedfcbe073a4754add6659e325979ddd", text(ShadowDialog.getLatestDialog().findViewById(R.id.mContent)))
        assertTrue(page.findViewById<View>(R.id.mUpdate).isEnabled)
    }

    @Test
    fun versionListShowsEachRobotsFirmwareAndSixTapsOfferTheServerSwitch() {
        // A second online robot, so the version list has two rows.
        cloud.addRobot("a1QFejVEQqR", "robot-2", "Hall Robot", true)
        // from the app's start: the My tab's updates row, then the centre's more button
        val main = startApp()
        tap(main.findViewById<View>(com.ixsavo.www.R.id.action_my))
        tap(main.findViewById<View>(com.ixsavo.user.R.id.mRobotUpLoad))
        val centre = open(RobotUpdataActivity::class.java, next(main))
        tap(centre.findViewById<View>(R.id.mMore))
        val list = open(UpDataSecondActivity::class.java, next(centre))
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits until two items exist and the second holder is laid out, because both rows are
        // read by position.
        settle { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        val shown = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { text(it.findViewById(R.id.mRobotName)) + " " + text(it.findViewById(R.id.mAppData)) }.sorted()
        assertEquals(listOf("Hall Robot 1.0.0", "Kitchen Robot 1.0.0"), shown)

        // the app's version row, tapped six times
        val app = list.findViewById<View>(R.id.appcl)
        // Five taps open no dialog; only the sixth does.
        repeat(5) { tap(app) }
        assertEquals(null, standIns.topDialog())
        tap(app)
        val dialog = standIns.topDialog()!!
        assertTrue(text(dialog.findViewById(R.id.message)).contains("resource_dd1f3e4519536be2e0c5c757d97eea1f"))
        tap(dialog.findViewById<View>(R.id.no))
        // Declining leaves IS_PROD_URL at "0"; because Hawk.get falls back to "0", this also
        // passes if the key was never stored.
        assertEquals("0", Hawk.get("IS_PROD_URL", "0"))
    }

    private fun tap(view: View) {
        standIns.tap(view)
    }

    /** Signed in with the bound robot, the launcher hands over to MainActivity. */
    private fun startApp(): MainActivity {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val welcome = open(WelComeActivity::class.java)
        Thread.sleep(2300)
        val main = open(MainActivity::class.java, next(welcome))
        // Waits only until MainActivity's robot list is shown.
        settle { main.findViewById<View>(R.id.mSwipeRecyclerView)?.isShown == true }
        return main
    }

    private fun next(from: Activity): Intent {
        // idle() records any pending start first; nextStartedActivity then takes that intent off
        // the shadow's queue.
        standIns.idle()
        return shadowOf(from).nextStartedActivity
    }
}
