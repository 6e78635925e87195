package com.ixsavo.module_robot.ui.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The robot details screen, opened for a robot bound in the IoT stand-in, signed in. */
@RunWith(RobolectricTestRunner::class)
class RobotDetailsTest {
    @get:Rule
    val standIns = StandIns()

    private val cloud get() = IoTCloud.get()

    @Test
    fun startThenPauseReachTheRobotAndTheScreenFollows() {
        val (screen, iotId) = open()
        val start = screen.findViewById<View>(R.id.mStartClean)
        start.performClick()
        settle { cloud.robot(iotId).getProperty("WorkMode") == 2 && screen.mWorkMode == 2 }
        assertEquals(2, screen.mWorkMode)
        Thread.sleep(150)
        start.performClick()
        settle { cloud.robot(iotId).getProperty("PauseSwitch") == 1 }
        assertEquals(1, cloud.robot(iotId).getProperty("PauseSwitch"))
        screen.finish()
    }

    @Test
    fun suctionAndMopWaterAreSetOnTheRobot() {
        val (screen, iotId) = open()
        val settings = screen.mDatabind.includeBottom.includeOnlySetting
        settings.mSuction3.performClick()
        Thread.sleep(150)
        settings.mMopHumidity2.performClick()
        settle { cloud.robot(iotId).getProperty("WindPower") == 3 && cloud.robot(iotId).getProperty("Water") == 2 }
        assertEquals(3, cloud.robot(iotId).getProperty("WindPower"))
        assertEquals(2, cloud.robot(iotId).getProperty("Water"))
        assertTrue(settings.mSuction3.isSelected)
        assertTrue(settings.mMopHumidity2.isSelected)
        screen.finish()
    }

    @Test
    fun sendToDockReachesTheRobot() {
        val (screen, iotId) = open()
        screen.findViewById<View>(R.id.mRechargeLl).performClick()
        settle { cloud.robot(iotId).getProperty("WorkMode") == 13 && screen.mWorkMode == 13 }
        assertEquals(13, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(13, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun aPropertyPushedOnTheChannelRefreshesTheScreen() {
        val (screen, iotId) = open()
        cloud.reportProperties(iotId, mapOf("BatteryState" to 42))
        settle { texts(screen.window.decorView).contains("42") }
        assertTrue(texts(screen.window.decorView).contains("42"))
        screen.finish()
    }

    @Test
    fun startIsRefusedWhileTheRobotIsOffline() {
        val (screen, iotId) = open()
        cloud.setOnline(iotId, false)
        settle { false }
        screen.findViewById<View>(R.id.mStartClean).performClick()
        settle { false }
        assertEquals(0, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(0, screen.mWorkMode)
        screen.finish()
    }

    private fun open(): Pair<RobotNewDetailsActivity, String> {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val phone = "13800000031"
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
        val iotId = cloud.addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        val robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", nickName = "Kitchen Robot", owned = 1, status = 1)
        val screen = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot)).setup().get()
        settle { false }
        return screen to iotId
    }

    private fun settle(until: () -> Boolean) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
