/*
 * Drives the app from sign-in to the messages tab under Robolectric and checks what each robot's
 * page lists, deletes, opens and accepts. Each test calls open, which registers and signs in an
 * account through the backend, seeds robots and messages on the cloud, then starts the welcome
 * screen, follows it to MainActivity and switches to the tab, keeping screen, tab and iotId for
 * the test. The test then acts through the standIns rule's taps and touches and waits with settle,
 * which advances the main looper until a condition holds. It reads the UI through the shown, row,
 * pager and texts view-tree searches, and close tears the screen down after each test.
 */
package com.ixsavo.module_robot.ui.message

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.error.RobotMessageErrorActivity
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/**
 * The messages tab: one page per bound robot lists its push messages and deletes them; an error opens its
 * detail; share invitations are accepted from their card or cleared from the delete menu.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * Supplies the backend, cloud access and the tap, touch and idle helpers that the tests and
     * open rely on.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * A getter, so each use reads IoTCloud.get() afresh instead of holding one instance.
     */
    private val cloud get() = IoTCloud.get()
    /**
     * Set by open; close checks isInitialized because a test can fail before open assigns it.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var tab: RobotMessageFragment
    /**
     * Assigned only when open runs with robot = true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iotId: String

    @After
    fun close() {
        // the tab's pages listen on the app-wide event bus: gone with the screen
        if (::screen.isInitialized) screen.pause().stop().destroy()
    }

    @Test
    fun theRobotsMessagesAreListedAndDeletedFromTheDeleteMenu() {
        // Both messages are added after the robot is bound, so both are expected on its page.
        open("Dust box full", "Brush stuck")
        settle { texts().containsAll(listOf("Dust box full", "Brush stuck")) }
        assertTrue(texts().containsAll(listOf("Dust box full", "Brush stuck")))

        // The menu row holding the robot's name deletes that page's messages, after which the page
        // falls back to its empty text.
        deleteMenu("Kitchen Robot")
        settle { texts().contains(string(R.string.resource_7e54cee0edc0731881fea73eab9dc5a6)) }
        assertFalse(texts().contains("Dust box full"))
        assertTrue(texts().contains(string(R.string.resource_7e54cee0edc0731881fea73eab9dc5a6)))
    }

    @Test
    fun anErrorMessageOpensItsDetail() {
        // "3" is a message text the backend has an error detail for ("Error 3", "Solution 3"),
        // while "Dust box full" has none.
        open("Dust box full", "3")
        settle { row("3") != null }
        standIns.tap(row("3")!!)
        // Peeking leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        settle { shadowOf(tab.requireActivity().application).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(tab.requireActivity().application).nextStartedActivity
        assertEquals(RobotMessageErrorActivity::class.java.name, next.component!!.className)
        // The detail is built from the captured intent, so that intent's contents drive the texts
        // checked below.
        val detail = Robolectric.buildActivity(RobotMessageErrorActivity::class.java, next).setup().get()
        assertEquals("Error 3", detail.findViewById<TextView>(R.id.mErrorType).text.toString())
        assertEquals("Solution 3", detail.findViewById<TextView>(R.id.mErrorTypeContent).text.toString())
        // back to the list by the detail's back button
        standIns.tap(detail.findViewById<Toolbar>(R.id.mToolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton } })
        // Tapping the toolbar's first ImageButton child must finish the detail activity.
        assertTrue(detail.isFinishing)

        // a message the backend has no error detail for opens nothing
        standIns.tap(row("Dust box full")!!)
        settle { ShadowToast.getTextOfLatestToast() == string(R.string.resource_b4c48e340e23625902dfaecf9fa60bf2) }
        assertEquals(string(R.string.resource_b4c48e340e23625902dfaecf9fa60bf2), ShadowToast.getTextOfLatestToast())
        // The earlier intent was already taken, so null here shows the second tap started nothing.
        assertNull(shadowOf(tab.requireActivity().application).peekNextStartedActivity())
    }

    @Test
    fun anS01ErrorMessageOpensItsErrorPage() {
        // an S01's messages are the errors it reported, each row showing the error's description
        open(productKey = "a1grt0q9iY8") { cloud.reportProperties(iotId, mapOf("EventErrorCode" to """{"code":3,"status":true,"type":1}""")) }
        // On this product's page the row shows the error's description rather than the raw code,
        // so it is found by "Error 3".
        settle { row("Error 3") != null }
        standIns.tap(row("Error 3")!!)
        settle { shadowOf(tab.requireActivity().application).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(tab.requireActivity().application).nextStartedActivity
        val detail = Robolectric.buildActivity(RobotMessageErrorActivity::class.java, next).setup().get()
        assertEquals("Solution 3", detail.findViewById<TextView>(R.id.mErrorTypeContent).text.toString())
    }

    @Test
    fun aPageWithNoMessagesShowsEmptyAndRefusesToDelete() {
        // A bound robot with no messages: the page shows its empty text, and the delete menu
        // answers with a toast instead of deleting.
        open()
        settle { texts().contains(string(R.string.resource_7e54cee0edc0731881fea73eab9dc5a6)) }
        assertTrue(texts().contains(string(R.string.resource_7e54cee0edc0731881fea73eab9dc5a6)))
        deleteMenu("Kitchen Robot")
        settle { ShadowToast.getTextOfLatestToast() == string(R.string.resource_dec2cce32382ada187c3a6c71d9d4eb2) }
        assertEquals(string(R.string.resource_dec2cce32382ada187c3a6c71d9d4eb2), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoRobotTheTabShowsItsEmptyView() {
        // No robot is added, so iotId stays unassigned and only the empty view is expected.
        open(robot = false)
        settle { shown(R.id.mBaseEmpty) != null }
        assertNotNull(shown(R.id.mBaseEmpty))
        assertNull(shown(R.id.mViewPagerll))
    }

    @Test
    fun aShareInvitationIsAcceptedFromItsCard() {
        val shared = openWithInvitation()
        standIns.tap(shown(R.id.mMessageBodyAgree)!!)
        // Accepting binds the shared robot, which adds a second page beside Kitchen Robot's.
        settle { cloud.robot(shared).isBound && pager()?.adapter?.itemCount == 2 }
        assertTrue(cloud.robot(shared).isBound)
        assertEquals(2, pager()!!.adapter!!.itemCount)
        settle { shown(R.id.mMessageBodyAgree) == null }
        assertNull(shown(R.id.mMessageBodyAgree))
    }

    @Test
    fun shareInvitationsClearedFromTheDeleteMenuAreNotAccepted() {
        val shared = openWithInvitation()
        // The menu row holding this string clears the invitations; the robot stays unbound and the
        // pager keeps one page.
        deleteMenu(string(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f))
        settle { shown(R.id.mMessageBodyAgree) == null }
        assertNull(shown(R.id.mMessageBodyAgree))
        assertFalse(cloud.robot(shared).isBound)
        assertEquals(1, pager()!!.adapter!!.itemCount)
    }

    @Test
    fun withMessagesNoEmptyWordShowsAndAPullBringsARobotBoundSince() {
        // The shared robot is added unbound, so its invitation card shows alongside Kitchen
        // Robot's message.
        open("Dust box full") { cloud.inviteShare("friend-account", cloud.addRobot("a1QFejVEQqR", "robot-2", "Living Room", false)) }
        settle { texts().contains("Dust box full") && shown(R.id.mMessageBodyAgree) != null }
        // the tab's own empty words stay hidden, and the invitation's card shows none
        assertEquals(listOf(false, false), listOf(tab.mViewBind.mMessageNotHave, tab.mViewBind.mBack).map { it.isShown })
        assertFalse(texts().contains("Message not have"))
        // Bound after the tab loaded, so the pager still has one page until the tab asks for its
        // robots again.
        cloud.addRobot("a1QFejVEQqR", "robot-3", "Hall Robot", true)
        assertEquals(1, pager()!!.adapter!!.itemCount)
        // pulled down: the tab asks for its robots again
        standIns.touch(shown(R.id.mShareRecyclerView)!!, 0.5f to 0.05f, 0.5f to 0.3f, 0.5f to 0.95f, 0.5f to 0.95f)
        // The touch goes from 5% to 30% to 95% of the list's height, a downward drag; the second
        // page can only come from the reload it starts.
        settle { pager()?.adapter?.itemCount == 2 }
        assertEquals(2, pager()!!.adapter!!.itemCount)
    }

    @Test
    fun aMessageForAListedRobotShowsAfterAPullAndAFaultOnComingBack() {
        open("Dust box full")
        settle { texts().contains("Dust box full") }
        // Added after the page loaded, so it can only appear through a reload.
        cloud.addMessage(iotId, "Brush stuck", "")
        // pulled down on the page
        standIns.touch(pager()!!.getChildAt(0), 0.5f to 0.05f, 0.5f to 0.3f, 0.5f to 0.95f, 0.5f to 0.95f)
        settle { texts().contains("Brush stuck") }
        assertTrue(texts().contains("Brush stuck"))
        // a fault, then away to the home tab and back
        cloud.addMessage(iotId, "3", "")
        // Leaving for the home tab and coming back must bring the fault row without any pull.
        standIns.tap(screen.get().findViewById<View>(com.ixsavo.www.R.id.action_home))
        standIns.tap(screen.get().findViewById<View>(com.ixsavo.www.R.id.action_message))
        settle { row("3") != null }
        assertNotNull(row("3"))
    }

    @Test
    fun anS01PagePulledWhileTheBackendIsDownKeepsTheAppRunning() {
        open(productKey = "a1grt0q9iY8") { cloud.reportProperties(iotId, mapOf("EventErrorCode" to """{"code":3,"status":true,"type":1}""")) }
        settle { row("Error 3") != null }
        // what a phone would crash on (uncaught on any thread)
        val crashes = ArrayList<Throwable>()
        // Kept so the finally block can restore it; otherwise the replacement would stay for later
        // tests in the same JVM.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // the errors' descriptions cannot be fetched: pulled down on the page
            standIns.backend.stop()
            standIns.touch(pager()!!.getChildAt(0), 0.5f to 0.05f, 0.5f to 0.3f, 0.5f to 0.95f, 0.5f to 0.95f)
            // Stops early on the first crash; with none, settle runs all 60 rounds before the
            // check below.
            settle { crashes.isNotEmpty() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Compared as lists so a failure prints the caught throwables.
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** Another account has shared a robot with this one: its card waits in the tab. */
    private fun openWithInvitation(): String {
        // Assigned inside beforeStart, which open runs before any activity starts, so it holds the
        // shared robot's id on return.
        var shared = ""
        open {
            shared = cloud.addRobot("a1QFejVEQqR", "robot-2", "Living Room", false)
            cloud.inviteShare("friend-account", shared)
        }
        settle { shown(R.id.mMessageBodyAgree) != null }
        return shared
    }

    /** Signed in with a bound robot that has these messages, the app opens on MainActivity, then the messages tab. */
    private fun open(vararg messages: String, robot: Boolean = true, productKey: String = "a1QFejVEQqR", beforeStart: () -> Unit = {}) {
        // Hawk values the app reads, written before any activity is built.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val phone = "13800000061"
        // Request a code, check it with the code the backend last issued for the phone, then
        // register; data!! fails the test at once if registration returns no data.
        val info: LoginInfo = runBlocking {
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
        if (robot) {
            iotId = cloud.addRobot(productKey, "robot-1", "Kitchen Robot", true)
            // the page lists only what came after the binding
            Thread.sleep(5)
            messages.forEach { cloud.addMessage(iotId, it, "") }
        }
        // Runs after the robot and its messages exist but before WelComeActivity, so whatever it
        // adds is there for the first load.
        beforeStart()
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // A real-time wait, then idle, before the welcome screen's started activity is read to
        // build MainActivity.
        Thread.sleep(2300)
        standIns.idle()
        screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        val main = screen.get()
        // With a robot, waits until its name shows before switching tabs; without one it returns
        // on the first round.
        settle { !robot || texts().contains("Kitchen Robot") }
        standIns.tap(main.findViewById<View>(com.ixsavo.www.R.id.action_message))
        // first throws NoSuchElementException if no RobotMessageFragment is attached after the
        // switch.
        tab = main.supportFragmentManager.fragments.first { it is RobotMessageFragment } as RobotMessageFragment
    }

    /** The delete button's menu, then its row that holds [name]. */
    private fun deleteMenu(name: String) {
        standIns.tap(tab.requireView().findViewById<View>(R.id.mMessageDelete))
        settle { tab.popupWindow?.isShowing == true }
        val list = tab.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        // Waits for at least two rows; the match below uses substring contains, so the first row
        // whose text includes name is tapped.
        settle { list.childCount > 1 }
        standIns.tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(name) } })
    }

    /**
     * Resolves through tab, so it is usable only after open has run.
     */
    private fun string(id: Int) = tab.getString(id)

    private fun settle(until: () -> Boolean) {
        // Each of up to 60 rounds advances the main looper's clock by 100 ms and runs what falls
        // due, then checks; the 30 ms real sleep gives background threads time. Running out of
        // rounds returns silently, so the assertion after each call reports the failure.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun shown(id: Int): View? = find(tab.requireView(), id)

    private fun find(view: View, id: Int): View? {
        // Depth-first: a matching id that isn't shown is skipped but its children are still
        // searched, so a hidden parent over a shown child with the same id yields the child.
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Null once the fragment has no view, which the ?. callers tolerate while waiting.
     */
    private fun pager(): ViewPager2? = tab.view?.findViewById(R.id.view_pager)

    private fun row(text: String): View? = row(tab.requireView(), text)

    private fun row(view: View, text: String): View? {
        // A row is an itemCon view whose shown texts include text exactly, so row("3") does not
        // match a row reading "Error 3".
        if (view.id == R.id.itemCon && view.isShown && texts(view).contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) row(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Covers the whole window, so toolbar and bottom navigation labels count too.
     */
    private fun texts(): List<String> = texts(screen.get().window.decorView)

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        // Only shown TextViews count, Button subclasses included; hidden branches are still walked
        // but add nothing, because isShown is false below them.
        if (view.isShown && view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
