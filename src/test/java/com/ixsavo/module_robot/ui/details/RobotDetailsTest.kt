/*
 * Runs the core controls of RobotNewDetailsActivity under Robolectric: start, pause, resume, stop,
 * docking, suction and water, map drawing and rotation, and the base-station jobs behind the wash
 * button. open signs a fresh user up through apiService, marks both first-use guides as done, adds
 * a robot to IoTCloud and builds the screen for it; a product key argument picks another model.
 * Commands are checked on both ends: the property or service the IoTCloud robot recorded, and the
 * screen's own mWorkMode or workStationType. Dialogs and toasts are found by their text through
 * dialogWith, click and ShadowToast, and settle runs the looper until a condition holds.
 */
package com.ixsavo.module_robot.ui.details

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.ixsavo.map.bean.SweepMap
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.module_base.data.RobotMap
import landeno.util.MapColor
import net.jpountz.lz4.LZ4Factory
import org.json.JSONArray
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.ixsavo.module_robot.view.CleanSetdialog
import java.util.Base64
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
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
    /**
     * The JUnit rule whose tap, hold, reach, idle and backend members the tests use.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * This is a getter, so each use calls IoTCloud.get() again.
     */
    private val cloud get() = IoTCloud.get()

    @Test
    fun startThenPauseReachTheRobotAndTheScreenFollows() {
        val (screen, iotId) = open()
        val start = screen.findViewById<View>(R.id.mStartClean)
        standIns.tap(start)
        // The first tap from idle sets WorkMode 2 on the robot, and the screen's mWorkMode
        // follows.
        settle { cloud.robot(iotId).getProperty("WorkMode") == 2 && screen.mWorkMode == 2 }
        assertEquals(2, screen.mWorkMode)
        // The same button pressed while cleaning sets PauseSwitch to 1 instead.
        standIns.tap(start)
        settle { cloud.robot(iotId).getProperty("PauseSwitch") == 1 }
        assertEquals(1, cloud.robot(iotId).getProperty("PauseSwitch"))
        screen.finish()
    }

    @Test
    fun suctionAndMopWaterAreSetOnTheRobot() {
        val (screen, iotId) = open()
        val settings = screen.mDatabind.includeBottom.includeOnlySetting
        // The sheet is dragged open first so that its buttons are reachable by a tap.
        standIns.dragSheet(screen, up = true)
        standIns.tap(settings.mSuction3)
        standIns.tap(settings.mMopHumidity2)
        settle { cloud.robot(iotId).getProperty("WindPower") == 3 && cloud.robot(iotId).getProperty("Water") == 2 }
        assertEquals(3, cloud.robot(iotId).getProperty("WindPower"))
        assertEquals(2, cloud.robot(iotId).getProperty("Water"))
        // Each button also shows as selected after the robot takes the value.
        assertTrue(settings.mSuction3.isSelected)
        assertTrue(settings.mMopHumidity2.isSelected)
        screen.finish()
    }

    @Test
    fun theSheetShowsOnlyTheSectionsOfThisRobotAndMode() {
        val (screen, _) = open(s01)
        standIns.dragSheet(screen, up = true)
        // mDanSao switches the sheet to sweeping only. The sheet lambda re-reads the shown texts
        // on each call.
        standIns.tap(screen.mDatabind.includeBottom.mDanSao)
        val sheet = { texts(screen.mDatabind.includeBottom.root) }
        // This waits for the mop section to disappear before checking which sections are left.
        settle { "Mop humidity" !in sheet() }
        // sweeping only: suction but no mop humidity; an S01: none of another station's drying times
        assertTrue("Suction" in sheet())
        assertFalse("Mop humidity" in sheet())
        assertFalse("Four hour" in sheet())
        screen.finish()
    }

    @Test
    fun startAfterABackWashAsksFirstThenCleans() {
        val (screen, iotId) = open()
        // Reporting WorkMode 20 first is what makes start ask before cleaning.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 20))
        settle { screen.mWorkMode == 20 }
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        settle { dialogWith("back wash start clean") != null }
        // click returns true only if it found and tapped a TextView with exactly this text, so the
        // assert fails when the button is missing.
        assertTrue(click(dialogWith("back wash start clean")!!, "resource_59d75435cbdae61cf2a55de7fdb8ea6a"))
        settle { screen.mWorkMode == 2 }
        // getInvokedServices lists the services in call order, so its last entry is the one the
        // confirm sent.
        assertEquals("StartClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(2, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun sendToDockReachesTheRobot() {
        val (screen, iotId) = open()
        // From idle, docking needs no question and sets WorkMode 13.
        standIns.tap(screen.findViewById<View>(R.id.mRechargeLl))
        settle { cloud.robot(iotId).getProperty("WorkMode") == 13 && screen.mWorkMode == 13 }
        assertEquals(13, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(13, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun sendToDockWhileCleaningAsksFirst() {
        val (screen, iotId) = open()
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        // Start is tapped first so the robot is cleaning (mode 2) when docking is asked for.
        settle { screen.mWorkMode == 2 }
        val question = "resource_41eb6e2c51ea59a70a95a0fab3b87b32"
        standIns.tap(screen.findViewById<View>(R.id.mRechargeLl))
        settle { dialogWith(question) != null }
        // the confirm shows on its own ground, with no made-up second message
        assertFalse(texts(dialogWith(question)!!).contains("Message"))
        // The dialog's top content view carries a background of its own.
        assertNotNull(dialogWith(question)!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background)
        assertTrue(click(dialogWith(question)!!, screen.getString(android.R.string.cancel)))
        settle { false }
        // After Cancel, the robot keeps the cleaning mode 2.
        assertEquals(2, cloud.robot(iotId).getProperty("WorkMode"))
        standIns.tap(screen.findViewById<View>(R.id.mRechargeLl))
        settle { dialogWith(question) != null }
        // OK on the same question sends the robot to dock (mode 13).
        assertTrue(click(dialogWith(question)!!, screen.getString(android.R.string.ok)))
        settle { screen.mWorkMode == 13 }
        assertEquals(13, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(13, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun aPropertyPushedOnTheChannelRefreshesTheScreen() {
        val (screen, iotId) = open()
        cloud.reportProperties(iotId, mapOf("BatteryState" to 42))
        // texts covers every shown TextView under the decor view, so the level can appear anywhere
        // on the screen.
        settle { texts(screen.window.decorView).contains("42") }
        assertTrue(texts(screen.window.decorView).contains("42"))
        screen.finish()
    }

    @Test
    fun startIsRefusedWhileTheRobotIsOffline() {
        val (screen, iotId) = open()
        // The robot goes offline, and the offline notice is closed before start is tapped.
        cloud.setOnline(iotId, false)
        closeOfflineNotice()
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        settle { false }
        // Start is refused: the robot and the screen both keep WorkMode 0.
        assertEquals(0, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(0, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun longPressThenConfirmStopsTheCleaning() {
        val (screen, iotId) = open()
        val start = screen.findViewById<View>(R.id.mStartClean)
        standIns.tap(start)
        settle { screen.mWorkMode == 2 }
        // the press counts as long once the screen's java.util.Timer (1 s, real time) has fired
        standIns.hold(start, 2500)
        // another dialog (the NPS poll runs on a real-time timer) may stand above the confirm dialog
        val yes = "resource_59d75435cbdae61cf2a55de7fdb8ea6a"
        // All shown dialogs are searched, so the confirm is found even when another dialog is on
        // top. click taps the first match and returns true, which ends the settle.
        settle { ShadowDialog.getShownDialogs().any { it.isShowing && click(it.window!!.decorView, yes) } }
        settle { screen.mWorkMode == 0 }
        // The confirm sends StopClean, after which both ends report mode 0.
        assertEquals("StopClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(0, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals(0, screen.mWorkMode)
        screen.finish()
    }

    /** The end-cleaning confirm as the long press builds it, given a message and a dismiss listener: a tap on the message reaches the builder's and then the dialog's, and its Cancel closes it and is heard. */
    @Test
    fun theEndCleaningConfirmTellsItsMessageAndDismissListeners() {
        val (screen, _) = open()
        val heard = ArrayList<String>()
        val dialog = OneTextDialog.Builder(screen)
            .no(screen.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .yes(screen.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .title("")
            .message(screen.getString(R.string.check_end_clean))
            .setNegativeButton { it.dismiss() }
            .setPositiveButton { d, _ -> d.dismiss() }
            .setMsgListener { heard += "builder" }
            .setDismissListener { heard += "closed" }
            .build()!!
        // The builder's dialog is shown directly, without the long press.
        dialog.show()
        val message = dialog.findViewById<View>(com.ixsavo.module_base.R.id.message)
        // The first tap reaches the listener given to the builder.
        standIns.tap(message)
        // setMsgListener on the dialog replaces the builder's listener, so the second tap records
        // only "dialog".
        dialog.setMsgListener { heard += "dialog" }
        standIns.tap(message)
        // The negative button's handler dismisses the dialog, which fires the dismiss listener
        // last.
        standIns.tap(dialog.findViewById(com.ixsavo.module_base.R.id.no))
        assertFalse(dialog.isShowing)
        assertEquals(listOf("builder", "dialog", "closed"), heard)
        screen.finish()
    }

    @Test
    fun startAfterPauseResumesTheCleaning() {
        val (screen, iotId) = open()
        // A map is reported before the start, pause and resume cycle begins.
        cloud.reportProperties(iotId, mapOf("DevMapSend" to JSONArray(listOf(robotMap()))))
        val start = screen.findViewById<View>(R.id.mStartClean)
        standIns.tap(start)
        settle { screen.mWorkMode == 2 }
        standIns.tap(start)
        // The second tap pauses, and both ends report WorkMode 10.
        settle { screen.mWorkMode == 10 }
        assertEquals(10, cloud.robot(iotId).getProperty("WorkMode"))
        standIns.tap(start)
        settle { screen.mWorkMode == 2 }
        // The third tap resumes through ResumeClean rather than StartClean, and PauseSwitch goes
        // back to 0.
        assertEquals("ResumeClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(0, cloud.robot(iotId).getProperty("PauseSwitch"))
        assertEquals(2, screen.mWorkMode)
        screen.finish()
    }

    /**
     * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, so getPixel reads what the
     * view drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRobotsMapIsDrawnOnTheScreen() {
        val (screen, iotId) = open()
        cloud.reportProperties(iotId, mapOf("DevMapSend" to JSONArray(listOf(robotMap()))))
        val view = screen.findViewById<ViewGroup>(R.id.mMap).getChildAt(0)
        // The view is measured and laid out at 400 x 200 by hand, so it draws at a known size
        // whatever the window is.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
        // The expected colours are the first two entries of MapColor.mapNormalColor, for rooms 1
        // and 2.
        val room1 = Color.parseColor(MapColor.mapNormalColor[0])
        val room2 = Color.parseColor(MapColor.mapNormalColor[1])
        // Each call draws the view into a fresh bitmap.
        val shown = { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) } }
        // This polls until the map has been parsed and drawn.
        settle { shown().getPixel(100, 100) == room1 }
        assertEquals(room1, shown().getPixel(100, 100))
        // If the map fills the view, x = 100 is a quarter of the way across and x = 300 is three
        // quarters, which puts them either side of wall columns 16..24 of 40.
        assertEquals(room2, shown().getPixel(300, 60))
        screen.finish()
    }

    @Test
    fun rotatingTheMapTurnsTheRobotsMap() {
        val (screen, iotId) = open()
        // SubMode 0 is reported together with the map.
        cloud.reportProperties(iotId, mapOf("SubMode" to 0, "DevMapSend" to JSONArray(listOf(robotMap()))))
        settle { screen.robotMap != null }
        standIns.tap(screen.findViewById<View>(R.id.mRotateMapIv))
        // One tap turns the map's angle to 90, sent as the RotateMap service.
        settle { screen.robotMap?.data?.angle == 90f }
        assertEquals("RotateMap", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(90f, screen.robotMap!!.data.angle)
        screen.finish()
    }

    /** A 40x20 grid, 0.5 m cells, room 1 left and room 2 right of a crooked wall, as the robot reports it. */
    private fun robotMap(): String {
        val cells = ByteArray(40 * 20) { i ->
            val x = i % 40
            val y = i / 40
            // The wall column is 16 + (y * y * 7 % 9): y = 1 gives 23 and y = 2 gives 17, so it
            // always stays between 16 and 24.
            val wall = 16 + y * y * 7 % 9
            (if (x == 0 || y == 0 || x == 39 || y == 19 || x == wall) 0 else if (x < wall) 1 else 2).toByte()
        }
        // The grid is LZ4-packed, then Base64-encoded, and both lengths go into the SweepMap.
        val lz4 = LZ4Factory.fastestInstance().fastCompressor().compress(cells)
        val text = Base64.getEncoder().encodeToString(lz4)
        val map = SweepMap(mapId = 7, width = 40, height = 20, lz4_len = lz4.size, base64_len = text.length,
            map = text, resolution = 0.5f, x_min = -10f, y_min = -5f, uuid = "map-7")
        return BaseJsonParseUtils.mGson.toJson(RobotMap(map, 0))
    }

    /** The screen tells that the robot went offline in a dialog, which the user closes. */
    private fun closeOfflineNotice() {
        // This is null until some showing dialog holds a getIt view.
        val getIt = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.getIt) } }
        settle { getIt() != null }
        standIns.tap(getIt()!!)
        // A full settle lets the notice close before the caller's next tap.
        settle { false }
    }

    private fun click(view: View, text: String): Boolean {
        // The search is depth first, the match must be the exact text, and only the first match is
        // tapped.
        if (view is TextView && view.text.toString() == text) { standIns.tap(view); return true }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        return false
    }

    private fun open(productKey: String = "a1QFejVEQqR"): Pair<RobotNewDetailsActivity, String> {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("LANGUAGE", Locale.CHINA)
        // a user who has been through the first-use guides (RobotDetailsExtrasTest goes through them)
        setGuideFirst(false)
        setSwitchGuideFirst(false)
        val phone = "13800000031"
        // Sign-up asks for a code, checks it with the code the backend last recorded and then
        // registers. data!! fails the test if registration returns nothing.
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // The login callbacks ignore the result; standIns.idle() below lets the login run.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        val iotId = cloud.addRobot(productKey, "robot-1", "Kitchen Robot", true)
        // The screen reads its robot from this DeviceBinded passed under FIRSTTAG.
        val robot = DeviceBinded(iotId = iotId, productKey = productKey, deviceName = "robot-1", nickName = "Kitchen Robot", owned = 1, status = 1)
        val screen = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot)).setup().get()
        // A full settle here is 4 s of looper time.
        settle { false }
        return screen to iotId
    }

    private fun settle(until: () -> Boolean) {
        // Up to 40 rounds, each advancing the looper 100 ms and sleeping 30 ms of real time. It
        // returns without failing, so callers assert afterwards.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        // Only shown TextViews count, collected depth first.
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    // ---------------------------------------------------------------- base-station jobs

    /** The product with back-wash, drying switch and long presses; the default one has the station sheet. */
    private val s01 = "a1grt0q9iY8"

    @Test
    fun washingTheMopFromTheStationSheetReachesTheRobot() {
        val (screen, iotId) = open()
        // tapInStationSheet opens the sheet from the wash button before tapping the job.
        tapInStationSheet(screen, R.id.mCleanMopCc)
        settle { screen.mWorkMode == 19 }
        assertEquals("StartDustCenter", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(19, cloud.robot(iotId).getProperty("WorkMode"))
        // The wash button's label changes once the mop wash is running.
        assertEquals("resource_1fae87d88898d7fd993aa69f13b713f3", screen.mDatabind.mBackwashMopTv.text.toString())
        screen.finish()
    }

    @Test
    fun dustCollectionFromTheStationSheetReachesTheStation() {
        val (screen, iotId) = open()
        // WorkMode 3 is reported first; dryingAndDustCollectionWaitForTheRobotInItsStation shows
        // the station jobs do nothing without it.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3))
        tapInStationSheet(screen, R.id.mCleanCollectCc)
        settle { screen.workStationType == 9 }
        // Dust collection sends StationOperation 1, and the robot's workStationState becomes 9.
        assertEquals(1, cloud.robot(iotId).getProperty("StationOperation"))
        assertEquals(9, cloud.robot(iotId).getProperty("workStationState"))
        assertEquals("clearing", screen.mDatabind.includeHead.mStatusRobot.text.toString())
        screen.finish()
    }

    @Test
    fun airDryingFromTheStationSheetReachesTheStation() {
        val (screen, iotId) = open()
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3))
        tapInStationSheet(screen, R.id.mDryMopCc)
        settle { screen.workStationType == 5 }
        // Drying sends StationOperation 2 instead, and the state becomes 5.
        assertEquals(2, cloud.robot(iotId).getProperty("StationOperation"))
        assertEquals(5, cloud.robot(iotId).getProperty("workStationState"))
        assertEquals("resource_a8d73eb5291f9b18b0989f422622b22b", screen.mDatabind.includeHead.mStatusRobot.text.toString())
        // the robot has replied: no loading spinner covers the screen (its 15 s timeout is far off)
        standIns.reach(screen.findViewById<View>(R.id.mBackwashMopLl))
        screen.finish()
    }

    @Test
    fun backWashOnAnS01ReachesTheRobot() {
        val (screen, iotId) = open(s01)
        // On this product the wash button sends BackWash directly, with no station sheet.
        standIns.tap(screen.findViewById<View>(R.id.mBackwashMopLl))
        settle { screen.mWorkMode == 19 }
        assertEquals("BackWash", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(19, cloud.robot(iotId).getProperty("WorkMode"))
        assertEquals("resource_1fae87d88898d7fd993aa69f13b713f3", screen.mDatabind.mBackwashMopTv.text.toString())
        screen.finish()
    }

    @Test
    fun longPressThenConfirmEndsTheBackWash() {
        val (screen, iotId) = open(s01)
        cloud.reportProperties(iotId, mapOf("WorkMode" to 19))
        settle { screen.mWorkMode == 19 }
        // The hold lasts 2500 ms of real time, longer than the screen's 1 s Timer.
        standIns.hold(screen.findViewById<View>(R.id.mBackwashMopLl), 2500)
        settle { dialogWith("check end backwash") != null }
        click(dialogWith("check end backwash")!!, "resource_59d75435cbdae61cf2a55de7fdb8ea6a")
        settle { screen.mWorkMode == 0 }
        assertEquals("StopClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(0, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun washingTheMopMidCleanAsksFirst() {
        val (screen, iotId) = open()
        // The robot is reported cleaning (mode 2), so washing the mop asks first.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 2))
        tapInStationSheet(screen, R.id.mCleanMopCc)
        settle { dialogWith("resource_2b1af5eca50bb7c4d414c60e76bdcbb5") != null }
        // Cancel closes the question and leaves the robot cleaning
        click(dialogWith("resource_2b1af5eca50bb7c4d414c60e76bdcbb5")!!, "resource_6adf8dd15fd2d19eaef67631becf86fb")
        settle { false }
        assertEquals(null, dialogWith("resource_2b1af5eca50bb7c4d414c60e76bdcbb5"))
        // After Cancel, no StartDustCenter appears anywhere in the service list.
        assertTrue("StartDustCenter" !in cloud.robot(iotId).getInvokedServices())
        tapInStationSheet(screen, R.id.mCleanMopCc)
        settle { dialogWith("resource_2b1af5eca50bb7c4d414c60e76bdcbb5") != null }
        // The confirm button on the same question does start the wash.
        click(dialogWith("resource_2b1af5eca50bb7c4d414c60e76bdcbb5")!!, "resource_59d75435cbdae61cf2a55de7fdb8ea6a")
        settle { screen.mWorkMode == 19 }
        assertEquals("StartDustCenter", cloud.robot(iotId).getInvokedServices().last())
        screen.finish()
    }

    @Test
    fun dustIsCollectedAtMostOnceAMinute() {
        val (screen, iotId) = open()
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3))
        tapInStationSheet(screen, R.id.mCleanCollectCc)
        settle { screen.workStationType == 9 }
        // The station reports itself idle again after the first collection.
        cloud.reportProperties(iotId, mapOf("workStationState" to 0))
        settle { screen.workStationType == 0 }
        ShadowToast.reset()
        // The second collection comes only seconds of looper time after the first, so it is
        // refused with a toast and the state stays 0.
        tapInStationSheet(screen, R.id.mCleanCollectCc)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("clean collect tip", ShadowToast.getTextOfLatestToast())
        assertEquals(0, cloud.robot(iotId).getProperty("workStationState"))
        screen.finish()
    }

    @Test
    fun dryingAndDustCollectionWaitForTheRobotInItsStation() {
        val (screen, iotId) = open()
        tapInStationSheet(screen, R.id.mDryMopCc)
        // The collect job is tapped on the last CleanSetdialog without opening the sheet again.
        standIns.tap(sheet(screen).findViewById<View>(R.id.mCleanCollectCc))
        settle { false }
        // StationOperation was never set, so the robot holds no value for it.
        assertEquals(null, cloud.robot(iotId).getProperty("StationOperation"))
        assertEquals(0, screen.workStationType)
        screen.finish()
    }

    @Test
    fun whileTheStationCollectsDustTheRobotStaysInIt() {
        val (screen, iotId) = open(s01)
        // The robot in its station and the station collecting dust are reported together.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3, "workStationState" to 9))
        settle { screen.workStationType == 9 }
        standIns.tap(screen.findViewById<View>(R.id.mRechargeLl))
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("resource_d0a233d72ddeec4977607e66b4e1a334", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        standIns.tap(screen.findViewById<View>(R.id.mBackwashMopLl))
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("resource_d0a233d72ddeec4977607e66b4e1a334", ShadowToast.getTextOfLatestToast())
        // Both taps were refused with the same toast, so no service was invoked at all.
        assertTrue(cloud.robot(iotId).getInvokedServices().isEmpty())
        assertEquals(3, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun backWashOnAnOfflineRobotIsToldToHaveFailed() {
        val (screen, iotId) = open(s01)
        cloud.setOnline(iotId, false)
        // The offline notice is closed before the wash button is tapped.
        closeOfflineNotice()
        standIns.tap(screen.findViewById<View>(R.id.mBackwashMopLl))
        settle { ShadowToast.getTextOfLatestToast() != null }
        // The refused wash is told with a toast, and WorkMode stays 0.
        assertEquals("resource_f5cb9a1c04a9115804b937ac053e4055", ShadowToast.getTextOfLatestToast())
        assertEquals(0, cloud.robot(iotId).getProperty("WorkMode"))
        screen.finish()
    }

    @Test
    fun theWaterStationComingAndGoingIsAnnounced() {
        val (screen, iotId) = open()
        // Setting workStationMotorState to 0x8000 brings up the connected notice, and setting it
        // back to 0 brings up the water-out one.
        cloud.reportProperties(iotId, mapOf("workStationMotorState" to 0x8000))
        settle { dialogWith("Know") != null }
        assertTrue(texts(dialogWith("Know")!!).containsAll(listOf("Water supply connected", "The water supply is connected.")))
        assertEquals(null, dialogWith("water out"))
        cloud.reportProperties(iotId, mapOf("workStationMotorState" to 0))
        settle { dialogWith("water out") != null }
        // The water-out notice offers no Cancel, only its Know button.
        assertFalse(texts(dialogWith("water out")!!).contains("Cancel"))
        assertTrue(dialogWith("water out")!!.let { it.findViewById<View>(R.id.mKnow).top >= it.findViewById<View>(R.id.mBody).bottom }) // Know below the message
        // Exactly one shown dialog holds mKnow once the water-out notice is up.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.mKnow) != null })
        screen.finish()
    }

    /**
     * This uses the most recently added CleanSetdialog. The !! calls fail if there is none or it
     * has no dialog or window.
     */
    private fun sheet(screen: RobotNewDetailsActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<CleanSetdialog>().last().dialog!!.window!!.decorView

    /** Opens the station sheet from the wash button and taps one of its jobs. */
    private fun tapInStationSheet(screen: RobotNewDetailsActivity, id: Int) {
        // A full settle first lets the screen finish anything started before the sheet is opened.
        settle { false }
        standIns.tap(screen.findViewById<View>(R.id.mBackwashMopLl))
        // This waits until the sheet's fragment has been added before looking inside it.
        settle { screen.supportFragmentManager.fragments.any { it is CleanSetdialog } }
        standIns.tap(sheet(screen).findViewById<View>(id))
    }

    /** The shown dialog holding this text, whichever is on top. */
    private fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).contains(text) }
}
