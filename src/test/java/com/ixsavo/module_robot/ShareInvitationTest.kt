/*
 * A single end-to-end test of accepting a shared robot. startLoggedIn registers an account, logs
 * into the IoT SDK, adds an owned robot, runs WelComeActivity and builds MainActivity from the
 * intent it starts. A second account then invites a share, the messages tab lists it, and the
 * invitation is accepted from the bottom sheet. After that, the home list counts two robots, the
 * shared card hides its owner actions, and the My tab's share management shows the robot under
 * received shares. The helpers walk view trees and drive the main looper, and settle returns
 * silently on timeout, so every wait is followed by an assertion.
 */
package com.ixsavo.module_robot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_robot.ui.message.RobotMessageFragment
import com.ixsavo.module_robot.ui.share.MySharedManagerActivity
import com.ixsavo.module_robot.view.BlankBottomSheetDialogFragment
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import java.time.Duration
import java.util.Locale

/**
 * Messages tab: a share invitation from another account, accepted from MainActivity's bottom sheet; the robot is then
 * the account's as a shared one.
 */
@RunWith(RobolectricTestRunner::class)
class ShareInvitationTest {
    /**
     * Supplies the backend, tap and idle used throughout.
     */
    @get:Rule
    val standIns = StandIns()

    @Test
    fun invitationAcceptedFromTheBottomSheetPutsTheRobotInTheAccount() {
        val main = startLoggedIn()
        val cloud = IoTCloud.get()
        val shared = cloud.addRobot("a1QFejVEQqR", "robot-2", "Living Room", false)
        // The message body must name this inviting number, as asserted below.
        cloud.inviteShare("13800000032", shared)
        // the messages tab loads its share list when it is shown
        standIns.tap(main.findViewById<View>(com.ixsavo.www.R.id.action_message))
        // first throws if the messages fragment was never added.
        val messages = main.supportFragmentManager.fragments.first { it is RobotMessageFragment }
        settle { messages.requireView().findViewById<View>(R.id.mShareRecyclerView).isShown }

        standIns.tap(messages.requireView().findViewById<View>(R.id.mShowMoreData))
        settle { sheet(main) != null }
        val sheet = sheet(main)!!
        // Dialog windows are not under the activity's view tree, so the search starts at the
        // dialog's decorView. find matches only shown views.
        settle { find(sheet.requireDialog().window!!.decorView, R.id.mMessageBodyAgree) != null }
        // the invitation names who shares
        assertEquals("13800000032 shared a device with you",
            (find(sheet.requireDialog().window!!.decorView, R.id.mMessageBody) as TextView).text.toString())
        standIns.tap(find(sheet.requireDialog().window!!.decorView, R.id.mMessageBodyAgree)!!)
        // the home list pages one robot per screen width, so the second robot is counted, not read
        val robots = main.findViewById<RecyclerView>(R.id.mSwipeRecyclerView)
        // Waits until both the binding and the updated item count are visible.
        settle { cloud.robot(shared).isBound && robots.adapter!!.itemCount == 2 }

        assertTrue(cloud.robot(shared).isBound)
        assertEquals(2, robots.adapter!!.itemCount)
        // A dialog that is already gone (null) counts as not showing.
        assertEquals(false, sheet.dialog?.isShowing ?: false)

        // its home card offers no owner actions and tells it is shared
        standIns.tap(main.findViewById<View>(com.ixsavo.www.R.id.action_home))
        // Only attached children can be read, so the second page is scrolled into view first.
        robots.scrollToPosition(1)
        settle { cards(robots).any { texts(it).contains("Living Room") } }
        val card = cards(robots).first { texts(it).contains("Living Room") }
        assertEquals(View.GONE, card.findViewById<View>(R.id.mShare).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.mRename).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.mSharedTv).visibility)

        // received shares list it: the My tab's share management, its second tab
        standIns.tap(main.findViewById<View>(com.ixsavo.www.R.id.action_my))
        standIns.tap(main.findViewById<View>(com.ixsavo.user.R.id.mSharedManagementlll))
        // Robolectric does not start activities by itself, so the intent MainActivity started is
        // taken and built by hand.
        val manager = Robolectric.buildActivity(MySharedManagerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle { manager.fragments.size == 2 }
        // titles returns the pager title views in depth-first order, so index 1 is the second tab.
        standIns.tap(titles(manager.findViewById(R.id.magic_indicator))[1])
        val received = manager.fragments[1].requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { texts(received).contains("Living Room") }
        // The received list must hold exactly one text, the shared robot's name.
        assertEquals(listOf("Living Room"), texts(received))
        manager.finish()
        main.finish()
    }

    /**
     * Returns only the attached child views, not every adapter item.
     */
    private fun cards(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Collects the ClipPagerTitleView instances depth-first, without looking inside a title view
     * itself.
     */
    private fun titles(view: View): List<View> = when (view) {
        is ClipPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun startLoggedIn(): MainActivity {
        // These Hawk entries are set before WelComeActivity starts.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val phone = "13800000005"
        // The code the backend issued is read back to pass the check before registering.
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
        IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // Waits in real time for the welcome screen's delayed start of the next activity, then
        // idles the looper so that start is recorded.
        Thread.sleep(2300)
        standIns.idle()
        val next = shadowOf(welcome).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The home screen is ready once the owned robot's name appears anywhere in the window.
        settle { texts(main.window.decorView).contains("Kitchen Robot") }
        return main
    }

    /**
     * The nullable cast yields null while no fragment has that tag.
     */
    private fun sheet(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("bottomSheetFragment") as BlankBottomSheetDialogFragment?

    private fun settle(until: () -> Boolean) {
        // Runs up to 60 rounds of 100 ms of looper time plus a 50 ms real sleep, so background
        // threads also get to run.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first search that returns the first shown view with the id. isShown also requires
     * every ancestor to be visible.
     */
    private fun find(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Depth-first collection of every TextView's text, buttons included.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
