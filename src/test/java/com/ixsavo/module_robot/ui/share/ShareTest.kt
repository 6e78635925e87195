package com.ixsavo.module_robot.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sharing a robot: by phone or e-mail, who has access and revoking it, my shares / received shares. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule
    val standIns = StandIns()
    private val cloud get() = IoTCloud.get()
    private lateinit var robot: DeviceBinded
    private val opened = ArrayList<ActivityController<*>>()
    private val friendPhone = "13800000032"

    private fun register(phone: String): LoginInfo = runBlocking {
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
        apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
        apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
    }

    @Before
    fun signInWithABoundRobotAndAFriend() {
        // the friend has used the app once, so the backend knows the friend's IoT identity
        setUserInfo(register(friendPhone))
        runBlocking { apiService.synchronizeAppInfo(SynchronizeAppInfoReq("friend-identity", getUserId(), getUserToken())) }
        val info = register("13800000031")
        setUserInfo(info)
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        val iotId = cloud.addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", nickName = "Kitchen Robot", owned = 1, status = 1)
    }

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent().putExtra("FIRSTTAG", robot)): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun share(screen: MyShareInputActicity, account: String) {
        // past the app's repeat-click guard, which reads the real clock
        Thread.sleep(150)
        screen.findViewById<EditText>(R.id.mAccount).setText(account)
        standIns.tap(screen.findViewById<View>(R.id.mNext))
    }

    @Test
    fun robotIsSharedByPhoneListedWithAccessAndRevoked() {
        val input = open(MyShareInputActicity::class.java)
        share(input, friendPhone)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        standIns.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes))
        settle { cloud.robot(robot.iotId).sharedWith.isNotEmpty() }
        assertEquals(listOf("friend-identity"), cloud.robot(robot.iotId).sharedWith)
        settle { ShadowToast.getTextOfLatestToast() == "resource_927cf293e39974259f6acf19711588ad" }

        // my shares: the owned robot is listed; nothing was received
        val manager = open(MySharedManagerActivity::class.java, Intent())
        val mine = manager.fragments[0]
        settle { mine.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.let { rows(it).isNotEmpty() } == true }
        assertEquals("Kitchen Robot", rows(mine.requireView().findViewById(R.id.mRecyclerView))[0]
            .findViewById<TextView>(R.id.mDeviceName).text.toString())

        // who has access: the friend, whose access is revoked
        val access = open(MyShareListDetailsActivity::class.java)
        val people = access.findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { rows(people).isNotEmpty() }
        // the IoT stand-in reports the identity id as the alias, so the row is checked by identity
        assertEquals(listOf("friend-identity"), access.mList.map { it.identityId })
        access.cancleShare(access.mList[0].identityId, 0)
        settle { cloud.robot(robot.iotId).sharedWith.isEmpty() && access.findViewById<View>(R.id.mEmpteydata).visibility == View.VISIBLE }
        assertTrue(cloud.robot(robot.iotId).sharedWith.isEmpty())
        assertEquals(View.VISIBLE, access.findViewById<View>(R.id.mEmpteydata).visibility)
    }

    @Test
    fun onlyAnElevenDigitNumberOrAnEmailIsLookedUpAndAnUnknownOneIsRefused() {
        val input = open(MyShareInputActicity::class.java)
        for (bad in listOf("1380000003", "friend@", "abc")) {
            share(input, bad)
            assertEquals("resource_99996b56f23b8f97c34f4424a90035e5", ShadowToast.getTextOfLatestToast())
            assertEquals("", input.type)
        }
        share(input, "nobody@example.com")
        settle { input.type == "EMAIL" && ShadowToast.getTextOfLatestToast() != "resource_99996b56f23b8f97c34f4424a90035e5" }
        assertEquals("EMAIL", input.type)
        share(input, "13900000000")
        settle { input.type == "MOBILE" && ShadowToast.getTextOfLatestToast() != "resource_99996b56f23b8f97c34f4424a90035e5" }
        assertEquals("account not registered", ShadowToast.getTextOfLatestToast())
        assertTrue(cloud.robot(robot.iotId).sharedWith.isEmpty())
    }
}
