/*
 * Drives the home screen through Robolectric. Each test first calls start, which registers and
 * logs in a user through apiService against the backend held by the StandIns rule, adds one bound
 * robot to the IoT cloud, then builds WelComeActivity and, from the intent it started,
 * MainActivity. The tests then act on the robot's card, or push changes through IoTCloud or
 * MobileChannel, and wait with settle. texts and dialogTexts gather the visible strings that the
 * assertions check.
 */
package com.ixsavo.module_robot.ui.home

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity
import com.ixsavo.module_robot.ui.updata.RobotUpdataActivity
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** The home tab's jobs on a robot card, from the app's start logged in with one bound robot. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * As a JUnit rule it wraps every test, and it supplies the backend and the tap and idle
     * helpers used below.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * A getter, so every use calls IoTCloud.get() again instead of keeping one instance from
     * construction time.
     */
    private val cloud get() = IoTCloud.get()
    /**
     * Set only by start, so a test that reads main or iotId without calling start fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var iotId: String

    @Test
    fun aPropertyPushedOnTheChannelRefreshesTheCard() {
        start()
        cloud.reportProperties(iotId, mapOf("BatteryState" to 42))
        // settle returns as soon as a label ends in 42%; if that never happens, the assertion on
        // the next line is the one that fails.
        settle { texts().any { it.endsWith("42%") } }
        assertTrue(texts().any { it.endsWith("42%") })
        // The power label is a string resource followed by the percent, so the reported 42 shows
        // as that resource text plus "42%".
        assertEquals("resource_341a70f26b165ad5fcb822dae0442fe5" + "42%", (card(R.id.mPower) as TextView).text.toString())
    }

    @Test
    fun theCardOpensTheRobotsDetails() {
        start()
        standIns.tap(card(R.id.mGotoDetails))
        // The intent the card started is popped here, and the details screen is built from that
        // same intent, so it sees the extras the card sent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RobotNewDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(RobotNewDetailsActivity::class.java, next).setup().get()
        assertEquals(iotId, details.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")!!.iotId)
        details.finish()
    }

    @Test
    fun renameFromTheCardReachesTheCloud() {
        start()
        standIns.tap(card(R.id.mRename))
        // The tap opens the rename dialog; its mName field takes the new nickname and mOk sends
        // it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mName).setText("Garage")
        standIns.tap(dialog.findViewById<View>(R.id.mOk))
        // Waits for the cloud record and the list together, so neither assertion runs before the
        // other side has caught up.
        settle { cloud.robot(iotId).nickName == "Garage" && texts().contains("Garage") }
        assertEquals("Garage", cloud.robot(iotId).nickName)
        assertTrue(texts().contains("Garage"))
    }

    @Test
    fun deleteUnbindsTheRobotAndItLeavesTheList() {
        start()
        confirmDelete()
        settle { !cloud.robot(iotId).isBound && !card(R.id.mGotoDetails).isShown }
        assertFalse(cloud.robot(iotId).isBound)
        assertFalse(card(R.id.mGotoDetails).isShown)
    }

    @Test
    fun deleteIsRefusedWhileTheRobotCleans() {
        start()
        cloud.reportProperties(iotId, mapOf("WorkMode" to 2))
        // A condition that is never true runs all 60 rounds, about 6 s of looper time, so the
        // pushed WorkMode reaches the app before the delete is tried.
        settle { false }
        confirmDelete()
        // Waits for any toast at all; the lines after it check that toast's text and that the
        // robot is still bound.
        settle { ShadowToast.getLatestToast() != null }
        assertTrue(cloud.robot(iotId).isBound)
        assertEquals(main.getString(R.string.resource_can_not_delete_robot), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewerAppVersionIsOffered() {
        // Published before start, so the release is already on the backend when the launch flow
        // runs.
        standIns.backend.releaseApp(2, "1.1", "Faster maps")
        start()
        settle { dialogTexts().contains("Faster maps") }
        assertTrue(dialogTexts().contains("Faster maps"))
        // an update that is not forced is taken to the update centre
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(RobotUpdataActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReleaseWithMorePartsThanTheInstalledVersionIsOffered() {
        // installed 1.0 against 1.0.1
        standIns.backend.releaseApp(2, "1.0.1", "Patched maps")
        start()
        settle { dialogTexts().contains("Patched maps") }
        assertTrue(dialogTexts().contains("Patched maps"))
    }

    @Test
    fun aRobotGoneOfflineShowsTheOfflineDialog() {
        start()
        cloud.setOnline(iotId, false)
        settle { false }
        standIns.tap(card(R.id.mGotoDetails))
        settle { false }
        assertTrue(dialogTexts().any { it.contains("Kitchen Robot") })
        // main was built from the welcome screen's intent, so its queue of started activities
        // begins empty, and null here means the tap opened no screen.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aWiFiUnbindNoticeShowsTheUnboundDialog() {
        start()
        // Imitates a cloud notify event on the channel: an Unbind operation carrying this robot's
        // iotId.
        MobileChannel.getInstance().push("/thing/event/notify",
            """{"identifier":"_LivingLink.operation.notify","value":{"iotId":"$iotId","operation":"Unbind"}}""")
        settle { dialogTexts().any { it.contains("Kitchen Robot") } }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(com.ixsavo.www.R.id.mSure) != null)
        assertTrue(dialogTexts().any { it.contains("Kitchen Robot") })
    }

    /** Logged in through the stand-ins with a bound robot, the launcher hands over to MainActivity. */
    private fun start() {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val phone = "13800000051"
        // Three backend calls in order: a code is requested, the code the backend last issued for
        // the phone is checked, then the phone is registered; data!! throws if registration
        // returns no data.
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // Both callbacks are empty, so the login result is not checked here; standIns.idle then
        // lets the login work run.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        // The returned iotId is the key every test later passes to cloud.robot, reportProperties
        // and setOnline.
        iotId = cloud.addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // Real time passes before the looper is drained, and only then is the welcome screen's
        // started intent read to build MainActivity.
        Thread.sleep(2300)
        standIns.idle()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        // start returns once the card shows the robot's name and a label ending in 100%, so each
        // test begins from a drawn card.
        settle { texts().contains("Kitchen Robot") && texts().any { it.endsWith("100%") } }
    }

    /**
     * Finds the first view with this id inside mSwipeRecyclerView; with one bound robot, that is
     * this robot's card.
     */
    private fun card(id: Int): View = main.findViewById<View>(R.id.mSwipeRecyclerView).findViewById(id)

    private fun confirmDelete() {
        standIns.tap(card(R.id.mDeleteRobot))
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes))
    }

    /**
     * Each round runs the main-looper tasks due within the next 100 ms of shadow time, checks the
     * condition, then sleeps 30 ms of real time so other threads can post back. It never fails on
     * its own: after 60 rounds it simply returns.
     */
    private fun settle(until: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun texts(): List<String> = texts(main.window.decorView)

    private fun dialogTexts(): List<String> {
        // Empty when no dialog has been shown yet; a dismissed latest dialog also gives an empty
        // list, so a closed dialog's texts never count.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return if (dialog.isShowing) texts(dialog.window!!.decorView) else emptyList()
    }

    /**
     * A depth-first walk: a view's own text comes before its children's texts, and children are
     * taken in index order.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
