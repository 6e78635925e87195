/*
 * Robolectric test of a logged-in start. started() goes through the steps in order: it registers
 * an account through apiService with a phone code, stores the user info, and logs in to
 * LoginBusiness. It then idles, binds one robot in IoTCloud and runs the splash until
 * WelComeActivity starts MainActivity. It builds MainActivity from that intent. settle advances
 * the main looper until a condition holds. texts collects every TextView's text in the window, and
 * the tests search that list for the robot's name.
 */
package com.ixsavo.www

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsavo.StandIns
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.ui.message.RobotMessageFragment
import com.ixsavo.user.ui.MyFragment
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
import java.time.Duration
import java.util.Locale

/** The app started logged in: the launcher hands over to MainActivity, which shows the three tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit applies the rule around each test; it supplies the backend, idle and touch used below.
     */
    @get:Rule
    val standIns = StandIns()

    @Test
    fun loggedInStartShowsTheThreeTabsAndTheBoundRobot() {
        val main = started()
        // The pager and the bottom navigation must agree on three pages.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.mainViewpager)!!.adapter!!.itemCount)
        assertEquals(3, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu.size())
        // initMain hands the pages to the activity, so they sit beside MainFragment.
        val tabs = main.supportFragmentManager.fragments
        assertTrue(tabs.any { it is MainFragment })
        assertTrue(tabs.any { it is HomeNewRobotFragment })
        assertTrue(tabs.any { it is RobotMessageFragment })
        assertTrue(tabs.any { it is MyFragment })
        // The robot's name appears only once the home page has loaded the bound device list.
        assertTrue(texts(main.window.decorView).contains("Kitchen Robot"))
    }

    /** Started logged in with one bound robot, its card shown. */
    private fun started(): MainActivity {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        // The phone goes through the full code flow. A code is requested, the backend's lastCode
        // is read back and checked, then the account is registered; data!! fails the test if
        // registration returns no data.
        val phone = "13800000002"
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        // The stored login info is what lets the splash hand over to MainActivity, as asserted
        // further down.
        setUserInfo(info)
        // Both callbacks are empty; the login's outcome shows only through the later screens.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        // Idling runs the login's posted work before the robot is bound.
        standIns.idle()
        // The device name "robot-1" is the key that IoTCloud.named looks up later.
        IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)

        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // The sleep passes the two-second splash, and idle then delivers the start of
        // MainActivity.
        Thread.sleep(2300)
        standIns.idle()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Passing the started intent gives MainActivity the extras the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { texts(main.window.decorView).contains("Kitchen Robot") }
        return main
    }

    @Test
    fun aPullOnTheRobotsReloadsThem() {
        val main = started()
        // renamed elsewhere (another phone of the account): only a reload shows it
        IPCManager.getInstance().getDevice(IoTCloud.get().named("robot-1").iotId).setDeviceName("Hall Robot", AliDefault2Callback(false) { _, _ -> })
        val robots = main.findViewById<RecyclerView>(com.ixsavo.module_robot.R.id.mSwipeRecyclerView)
        // The drag starts near the top of the list and moves steadily down, well past the list's
        // height, as a pull to refresh.
        standIns.touch(robots, 0.5f to 0.05f, 0.5f to 0.5f, 0.5f to 1.5f, 0.5f to 2.5f)
        // settle returns quietly on timeout, so the assertion that follows is what fails the test.
        settle { texts(main.window.decorView).contains("Hall Robot") }
        assertTrue(texts(main.window.decorView).contains("Hall Robot"))
    }

    /**
     * The loop runs at most 100 rounds: each round advances the looper clock by 100 ms and, if the
     * condition is still false, sleeps 50 ms of real time for background threads. That is about 10
     * s of looper time and 5 s of real time before it gives up.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * The walk is depth-first and includes hidden views, so a matched text may not be visible on
     * screen.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
