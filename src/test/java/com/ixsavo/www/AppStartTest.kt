/*
 * Robolectric tests of the app's launch: the Application's start-up, the WelComeActivity privacy
 * dialog, and the screen the launcher opens next. Each test builds its own WelComeActivity. Values
 * stored in Hawk (USER_PRIVACY_AGREEMENT, isPlayVideo, REGION, SELECT_REGION) decide which path
 * the launcher takes. StandIns.tap drives the views. screenAfterSplash sleeps past the logo delay
 * and then idles, so the hand-over intent exists before it is read. ExitTrap turns a refusal's
 * System.exit into a catchable exception.
 */
package com.ixsavo.www

import android.app.AlertDialog
import android.widget.TextView
import com.ixsavo.StandIns
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.international.SelectRegionalLanguageActivity
import com.orhanobut.hawk.Hawk
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: AppRobot.onCreate, then the launcher's privacy gate and where it leads. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * JUnit applies the rule around each test; the tests use its tap and idle helpers.
     */
    @get:Rule
    val standIns = StandIns()

    @Test
    fun applicationStartsAndRecordsTheLaunch() {
        // Robolectric builds the Application class the manifest names, so this checks that the
        // manifest names AppRobot.
        assertTrue(RuntimeEnvironment.getApplication() is AppRobot)
        // With a null default, the assertion passes only if onCreate wrote a launch time into the
        // "app" MMKV store.
        assertNotNull(MMKV.mmkvWithID("app").decodeString("app_start_time", null))
        // A fresh start has no consent stored, and that is what makes the launcher show the dialog
        // below.
        assertNull(Hawk.get("USER_PRIVACY_AGREEMENT"))
    }

    @Test
    fun welcomeShowsThePrivacyDialogAndAcceptingPlaysTheVideoThatSkipLeavesForRegionChoice() {
        // setup() runs create, start and resume, which is enough for the dialog to be showing on
        // return.
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        // Accepting stores 1 but starts no screen, because the video plays inside the same
        // activity until jump is tapped.
        standIns.tap(dialog.findViewById<TextView>(R.id.mOk))
        assertEquals(1, Hawk.get<Int>("USER_PRIVACY_AGREEMENT"))
        assertNull(shadowOf(welcome).nextStartedActivity)
        standIns.tap(welcome.findViewById(R.id.jump))

        // With consent given and no region stored, skipping the video leads to the region and
        // language choice.
        assertEquals(SelectRegionalLanguageActivity::class.java.name,
            shadowOf(welcome).nextStartedActivity.component!!.className)
        // The welcome screen finishes itself, so Back does not return to it.
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun refusingThePrivacyDialogEndsTheApp() {
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The constructor installs the trap, so it is created right before the tap; the finally
        // block restores the previous manager even when an assertion fails.
        val exit = ExitTrap()
        try {
            standIns.tap(dialog.findViewById<TextView>(R.id.mEixt))
        } catch (e: ExitTrap.Exit) {
            assertEquals(0, e.status)
        } finally {
            exit.release()
        }
        // Refusing leaves consent unset and starts nothing.
        assertNull(Hawk.get("USER_PRIVACY_AGREEMENT"))
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun storedRegionChoosesTheLoginScreen() {
        // Consent and an already-played video send the splash straight to the region-based choice
        // of login screen.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("REGION", "CN")
        // SELECT_REGION takes effect first: CHINA gives LoginActivity, and OTHERS gives
        // InternationalLoginActivity.
        Hawk.put("SELECT_REGION", "CHINA")
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
        Hawk.put("SELECT_REGION", "OTHERS")
        assertEquals(InternationalLoginActivity::class.java.name, screenAfterSplash())
        // With the selection emptied, REGION decides instead, and "US" leads to the international
        // login.
        Hawk.put("SELECT_REGION", "")
        Hawk.put("REGION", "US")
        assertEquals(InternationalLoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun routeTablesRegisteredAtStartOpenTheirScreens() {
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // The route string resolves only if the route tables were registered during start-up.
        JumpUtils.JumpActivity(welcome, "/Home/MainFragment")
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    /** The logo shows for two seconds, then the welcome screen hands over. */
    private fun screenAfterSplash(): String {
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // 2300 ms passes the two-second logo delay with margin; idle then runs the hand-over that
        // became due.
        Thread.sleep(2300)
        standIns.idle()
        return shadowOf(welcome).nextStartedActivity.component!!.className
    }

    /** Turns System.exit into an exception, so the test process lives on. */
    @Suppress("DEPRECATION", "removal")
    private class ExitTrap : SecurityManager() {
        class Exit(val status: Int) : SecurityException()

        /**
         * Property initialisers run before init, so the previous manager is captured before this
         * one replaces it.
         */
        private val before = System.getSecurityManager()

        init {
            System.setSecurityManager(this)
        }

        /**
         * System.exit calls checkExit before stopping the JVM, so throwing here keeps the process
         * alive and carries the status.
         */
        override fun checkExit(status: Int) = throw Exit(status)
        /**
         * The empty override allows every other permission check, so the rest of the test runs as
         * usual.
         */
        override fun checkPermission(perm: java.security.Permission?) {}
        fun release() = System.setSecurityManager(before)
    }
}
