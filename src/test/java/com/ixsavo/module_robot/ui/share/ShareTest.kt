/*
 * Robolectric tests for sharing a bound robot and managing who has access to it. Setup registers a
 * friend first and syncs an IoT identity for that account. It then registers and signs in the
 * owner, adds the owner's robot to the IoT cloud and wraps it in a DeviceBinded that screens
 * receive as FIRSTTAG. The first test starts from the launcher and follows the app from screen to
 * screen, reading each started intent with next() and opening it with open(). The other tests open
 * one screen directly. Every controller open() creates is kept in opened so the @After can tear it
 * down, and settle polls until a condition holds but never fails on its own.
 */
package com.ixsavo.module_robot.ui.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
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
import com.ixsavo.www.MainActivity
import com.ixsavo.www.WelComeActivity
import com.orhanobut.hawk.Hawk
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Sharing a robot: by phone or e-mail, who has access and revoking it, my shares / received shares. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule
    val standIns = StandIns()
    /**
     * A getter, so every use re-reads IoTCloud.get() rather than holding one instance.
     */
    private val cloud get() = IoTCloud.get()
    private lateinit var robot: DeviceBinded
    private val opened = ArrayList<ActivityController<*>>()
    private val friendPhone = "13800000032"

    /**
     * The backend's three-step sign-up: request a code, check it with the code the backend last
     * issued for that phone, and register. data!! fails the setup if registration returns no data.
     */
    private fun register(phone: String): LoginInfo = runBlocking {
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
        apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
        apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
    }

    @Before
    fun signInWithABoundRobotAndAFriend() {
        // the friend has used the app once, so the backend knows the friend's IoT identity
        setUserInfo(register(friendPhone))
        // Runs while the friend is the stored user, so getUserId and getUserToken give the
        // friend's values; it must come before setUserInfo switches to the owner.
        runBlocking { apiService.synchronizeAppInfo(SynchronizeAppInfoReq("friend-identity", getUserId(), getUserToken())) }
        val info = register("13800000031")
        setUserInfo(info)
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        val iotId = cloud.addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        // nickName matches the name given to addRobot, so list rows can be checked against
        // "Kitchen Robot".
        robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", nickName = "Kitchen Robot", owned = 1, status = 1)
    }

    @After
    fun closeScreens() {
        // Every controller opened in the test is paused, stopped and destroyed, including those
        // for screens that already finished.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun settle(until: () -> Boolean) {
        // Up to 100 rounds: advance the main looper 100 ms of simulated time, check the condition,
        // then sleep 50 ms of real time so work on other threads can post its results. If the
        // condition never holds it returns silently after about 10 s of simulated time, so callers
        // assert afterwards.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * The default intent carries the robot in FIRSTTAG; screens the app started itself are opened
     * with the intent next() returns.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent().putExtra("FIRSTTAG", robot)): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    /**
     * Only rows with a laid-out view holder are returned, so the list can be shorter than
     * itemCount while the RecyclerView is still laying out.
     */
    private fun rows(list: RecyclerView): List<View> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    private fun share(screen: MyShareInputActicity, account: String) {
        // Types the account and taps next without settling; callers wait for whatever the tap
        // starts.
        screen.findViewById<EditText>(R.id.mAccount).setText(account)
        standIns.tap(screen.findViewById<View>(R.id.mNext))
    }

    private fun tap(view: View) {
        standIns.tap(view)
    }

    /** The screen's action bar back button. */
    private fun back(screen: Activity) {
        val bar = screen.findViewById<Toolbar>(R.id.mToolbar)
        // The first ImageButton among the toolbar's children is the navigation button; first
        // throws if the toolbar has none.
        tap((0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton })
        assertTrue(screen.isFinishing)
    }

    private fun next(from: Activity): Intent {
        // idle() runs the pending work first so the start is recorded; nextStartedActivity removes
        // the intent from the shadow's queue, so each started intent can be read only once.
        standIns.idle()
        return shadowOf(from).nextStartedActivity
    }

    /** The launcher hands over to MainActivity, which shows the bound robot's card. */
    private fun startApp(): MainActivity {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("isPlayVideo", true)
        Hawk.put("LANGUAGE", Locale.CHINA)
        val welcome = open(WelComeActivity::class.java, Intent())
        // Waits 2.3 s of real time before next() idles the launcher and reads the activity it
        // started.
        Thread.sleep(2300)
        val main = open(MainActivity::class.java, next(welcome))
        // Returns once the robot list in MainActivity shows a share button, which means the bound
        // robot's card has been drawn.
        settle { main.findViewById<View>(R.id.mSwipeRecyclerView)?.findViewById<View>(R.id.mShare)?.isShown == true }
        return main
    }

    /** The My tab's share management. */
    private fun manageSharing(main: MainActivity): MySharedManagerActivity {
        // The bottom tab and the My page row ids come from the app module's and the user module's
        // resources.
        tap(main.findViewById<View>(com.ixsavo.www.R.id.action_my))
        tap(main.findViewById<View>(com.ixsavo.user.R.id.mSharedManagementlll))
        val manager = open(MySharedManagerActivity::class.java, next(main))
        // The first fragment must be resumed before the tests read its list.
        settle { manager.fragments.firstOrNull()?.isResumed == true }
        return manager
    }

    /**
     * Draws the screen's window once, as the display does on every frame: Robolectric draws none, and the
     * swipe menu slides open only as it is drawn.
     */
    private fun drawFrame(screen: Activity) =
        screen.window.decorView.draw(Canvas(Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, Bitmap.Config.ARGB_8888)))

    /** The first button of the row's swipe menu, once it is open. */
    private fun menuItem(row: View): View? {
        // Walks up the parents from the row to the nearest SwipeMenuLayout. It returns null unless
        // the right menu is fully open, so the settle at the swipe keeps drawing frames until it
        // is.
        val layout = generateSequence(row) { it.parent as? View }.firstOrNull { it is SwipeMenuLayout } as SwipeMenuLayout?
        if (layout?.isRightCompleteOpen != true) return null
        // The first child of the right-side menu container is the delete button.
        return layout.findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_right).getChildAt(0)
    }

    @Test
    fun robotIsSharedByPhoneListedWithAccessAndRevoked() {
        val main = startApp()
        // my shares: the robot is shared with nobody yet, so it is not listed
        var manager = manageSharing(main)
        // Ten fixed rounds instead of a condition, because the check is that the list stays empty
        // once loading is done.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(0, manager.fragments[0].requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
        assertTrue(manager.fragments[0].requireView().findViewById<View>(R.id.mAddRobot).isShown)
        back(manager)

        // the card's share button, the access list's add button, then the friend's number, confirmed
        tap(main.findViewById<View>(com.ixsavo.www.R.id.action_home))
        tap(main.findViewById<View>(R.id.mSwipeRecyclerView).findViewById(R.id.mShare))
        var access = open(MyShareListDetailsActivity::class.java, next(main))
        // The new robot's access list shows its empty view while nobody has access.
        settle { access.findViewById<View>(R.id.mEmpteydata).visibility == View.VISIBLE }
        tap(access.findViewById<View>(R.id.mRightTv))
        val input = open(MyShareInputActicity::class.java, next(access))
        share(input, friendPhone)
        // Sharing asks for confirmation first; nothing is shared until yes is tapped.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes))
        settle { cloud.robot(robot.iotId).sharedWith.isNotEmpty() }
        // The robot is now shared with the identity synced for the friend during setup.
        assertEquals(listOf("friend-identity"), cloud.robot(robot.iotId).sharedWith)
        // Waits until the latest toast shows this resource text after the share.
        settle { ShadowToast.getTextOfLatestToast() == "resource_927cf293e39974259f6acf19711588ad" }
        back(input)
        back(access)

        // my shares now lists the robot; its row shows who has access: the friend
        manager = manageSharing(main)
        val mine = manager.fragments[0].requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { rows(mine).isNotEmpty() }
        assertEquals("Kitchen Robot", rows(mine)[0].findViewById<TextView>(R.id.mDeviceName).text.toString())
        // the empty state's tip and "Add robot" are not shown under it
        assertFalse(listOf(R.id.noRobotTips, R.id.mAddRobot).any { manager.fragments[0].requireView().findViewById<View>(it).isShown })
        // Tapping the robot's row opens its access list with the intent the manager starts.
        tap(rows(mine)[0])
        access = open(MyShareListDetailsActivity::class.java, next(manager))
        val people = access.findViewById<SwipeRecyclerView>(R.id.mRecyclerView)
        settle { rows(people).isNotEmpty() }
        // the IoT stand-in reports the identity id as the alias, so the row is checked by identity
        assertEquals(listOf("friend-identity"), access.mList.map { it.identityId })

        // the row swiped open, its delete button, confirmed, revokes the friend's access
        people.smoothOpenRightMenu(0)
        settle { drawFrame(access); menuItem(rows(people)[0]) != null }
        tap(menuItem(rows(people)[0])!!)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes))
        // Waits for both the cloud to drop the friend and the screen to fall back to its empty
        // view.
        settle { cloud.robot(robot.iotId).sharedWith.isEmpty() && access.findViewById<View>(R.id.mEmpteydata).visibility == View.VISIBLE }
        assertTrue(cloud.robot(robot.iotId).sharedWith.isEmpty())
        assertEquals(View.VISIBLE, access.findViewById<View>(R.id.mEmpteydata).visibility)
    }

    @Test
    fun aPullOnWhoHasAccessReloadsIt() {
        // Shares outside the UI through IPCManager, with a callback that ignores the result, so
        // the screen does not learn of the second share until it reloads.
        fun shareWith(identity: String) = IPCManager.getInstance().getDevice(robot.iotId)
            .shareDevicesAndScenes(arrayListOf(robot.iotId), "MOBILE", identity, AliDefault2Callback(false) { _, _ -> })
        shareWith("friend-identity")
        val access = open(MyShareListDetailsActivity::class.java)
        val people = access.findViewById<SwipeRecyclerView>(R.id.mRecyclerView)
        settle { rows(people).size == 1 }
        shareWith("other-identity")
        // A drag that starts at the first row's centre and moves down to several times the row's
        // height; as a pull on the list it reloads the access list and picks up the second
        // identity.
        standIns.touch(rows(people)[0], 0.5f to 0.5f, 0.5f to 1.5f, 0.5f to 3.5f, 0.5f to 5.5f)
        settle { rows(people).size == 2 }
        assertEquals(2, rows(people).size)
    }

    @Test
    fun onlyAnElevenDigitNumberOrAnEmailIsLookedUpAndAnUnknownOneIsRefused() {
        val input = open(MyShareInputActicity::class.java)
        // A ten-digit number, an incomplete e-mail and a plain word are each refused with the same
        // toast, and no account type is set.
        for (bad in listOf("1380000003", "friend@", "abc")) {
            share(input, bad)
            assertEquals("resource_99996b56f23b8f97c34f4424a90035e5", ShadowToast.getTextOfLatestToast())
            assertEquals("", input.type)
        }
        share(input, "nobody@example.com")
        // An e-mail address passes the format check, so the type becomes EMAIL and the lookup
        // runs.
        settle { input.type == "EMAIL" && ShadowToast.getTextOfLatestToast() != "resource_99996b56f23b8f97c34f4424a90035e5" }
        assertEquals("EMAIL", input.type)
        share(input, "13900000000")
        settle { input.type == "MOBILE" && ShadowToast.getTextOfLatestToast() != "resource_99996b56f23b8f97c34f4424a90035e5" }
        // An eleven-digit number is looked up as MOBILE; the backend does not know it, so the
        // toast reports it and nothing is shared.
        assertEquals("account not registered", ShadowToast.getTextOfLatestToast())
        assertTrue(cloud.robot(robot.iotId).sharedWith.isEmpty())
    }
}
