/*
 * Runs the robot details screen under Robolectric for its side features: the error banners, the
 * firmware offer, the records red dot, the satisfaction survey, both first-use guides, the
 * heartbeat and the screens its map menus and buttons start. Each test calls open, which signs a
 * fresh user up through apiService against the StandIns backend, adds a robot to IoTCloud, runs an
 * optional hook with its iotId and then builds RobotNewDetailsActivity for that robot. The robot's
 * side is driven through IoTCloud.reportProperties, and settle runs the main looper until the
 * screen has caught up. Activities the screen starts are read with started, which is also called
 * once before a tap to empty the queue.
 */
package com.ixsavo.module_robot.ui.details

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.GlSurfaceStandIn
import com.ixsavo.GpuStandIn
import com.ixsavo.NoEgl
import com.ixsavo.NoGlContext
import com.ixsavo.StandIns
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.model.MapModelTest
import com.ixsavo.map.model.ThreeDimensModel
import com.ixsavo.map.ui.MapSurfaceView
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.data.NPS
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isRecordExceptionClicked
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.mapsetting.ThreeDimensActivity
import com.ixsavo.module_robot.ui.setting.RobotMoreSetting
import com.ixsavo.module_robot.ui.error.RobotMessageErrorActivity
import com.ixsavo.module_robot.ui.updata.RobotOtaDetailActivity
import com.ixsavo.module_robot.view.MapEditLdialog
import com.orhanobut.hawk.Hawk
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import kotlinx.coroutines.runBlocking
import net.jpountz.lz4.LZ4Factory
import org.json.JSONArray
import org.json.JSONObject
import org.rajawali3d.Object3D
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Base64
import java.util.Locale

/** The details screen's banners, prompts, survey, guide, heartbeat and the screens its menus open. */
@RunWith(RobolectricTestRunner::class)
class RobotDetailsExtrasTest {
    /**
     * The JUnit rule whose tap, idle, reach and backend members the tests use.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * This is a getter, so each use calls IoTCloud.get() again rather than keeping a value taken
     * when the test object was built.
     */
    private val cloud get() = IoTCloud.get()

    @Test
    fun aRobotErrorShowsTheBannerAndTappingItOpensTheErrorDetail() {
        val (screen, iotId) = open()
        // EventErrorCode arrives as a JSON string. Code 3 with status true raises the robot
        // banner, and code 0 with status false later clears it.
        cloud.reportProperties(iotId, mapOf("EventErrorCode" to """{"code":3,"status":true,"type":1}"""))
        // This waits for the text as well as the visibility, so the text assertion below only runs
        // once the banner has been filled in.
        settle { screen.mDatabind.mRobotErrorLl.visibility == View.VISIBLE && screen.mDatabind.mErrorTv.text.isNotEmpty() }
        assertEquals("Tips 3", screen.mDatabind.mErrorTv.text.toString())
        // This empties the started-activity queue, so the list read after the tap holds only what
        // the tap opened, and single() checks that it opened exactly one activity.
        started(screen)
        standIns.tap(screen.mDatabind.mRobotErrorLl)
        assertEquals(RobotMessageErrorActivity::class.java.name, started(screen).single().component!!.className)
        // the robot clears the error
        cloud.reportProperties(iotId, mapOf("EventErrorCode" to """{"code":0,"status":false,"type":1}"""))
        settle { screen.mDatabind.mRobotErrorLl.visibility == View.GONE }
        assertEquals(View.GONE, screen.mDatabind.mRobotErrorLl.visibility)
        screen.finish()
    }

    @Test
    fun aStationErrorShowsItsBannerAndTappingItOpensTheErrorDetail() {
        val (screen, iotId) = open()
        // Unlike the robot's single object, the station reports its faults as a JSON array of
        // entries; here the array holds one entry with status true.
        cloud.reportProperties(iotId, mapOf("workStationFaultCode" to """[{"code":3,"status":true}]"""))
        settle { screen.mDatabind.mBaseRobotErrorLl.visibility == View.VISIBLE && screen.mDatabind.mBaseErrorTv.text.isNotEmpty() }
        assertEquals("Tips 3", screen.mDatabind.mBaseErrorTv.text.toString())
        started(screen)
        standIns.tap(screen.mDatabind.mBaseRobotErrorLl)
        assertEquals(RobotMessageErrorActivity::class.java.name, started(screen).single().component!!.className)
        screen.finish()
    }

    @Test
    fun aNewFirmwareIsOfferedOnceAndItsButtonOpensTheFirmwarePage() {
        var iotId = ""
        // The offer is made in the before hook, so the new version is there when the screen first
        // asks. The hook also keeps iotId so the screen can be opened again below.
        val (screen, _) = open { iotId = it; cloud.offerFirmware(it, "1.2.0") }
        // The offer dialog is found by the mUpdataTv view it holds, not by its class.
        settle { dialog(R.id.mUpdataTv) != null }
        started(screen)
        standIns.tap(dialog(R.id.mUpdataTv)!!.findViewById<View>(R.id.ok))
        assertEquals(RobotOtaDetailActivity::class.java.name, started(screen).single().component!!.className)
        screen.finish()
        // the same version is not offered again
        val again = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot(iotId))).setup().get()
        // A condition that never holds makes settle run all 50 rounds, 5 s of looper time. This
        // gives the reopened screen every chance to offer the version again before the test
        // asserts that it does not.
        settle { false }
        assertNull(dialog(R.id.mUpdataTv))
        again.finish()
    }

    @Test
    fun theRedDotShowsAnErrorRunUntilTheRecordsAreOpened() {
        var iotId = ""
        // A clean record is put into the backend before the screen opens, so the screen's first
        // query already finds it.
        val (screen, _) = open { iotId = it; standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_000_600, 10, 2, "{}") }
        // the screen keeps the answer for the settings hub
        settle { isRecordExceptionClicked(iotId) == 1 }
        // The red dot shows while the backend still reports the record as not yet opened.
        assertEquals(View.VISIBLE, screen.mDatabind.includeHead.mRedPont.visibility)
        started(screen)
        standIns.tap(screen.mDatabind.includeHead.mMore)
        // The settings hub is built from the Intent that the More button started, because
        // Robolectric does not launch started activities by itself.
        val hub = Robolectric.buildActivity(RobotMoreSetting::class.java, started(screen).single()).setup().get()
        standIns.tap(hub.mDatabind.mCleanRecords)
        val seen = ClickRecordReq("robot-1", PRODUCT_ID, getUserId(), getUserToken())
        // This asks the backend directly, with the same ClickRecordReq fields the app sends, until
        // it reports isClicked 0 once the records page has been opened.
        settle { runBlocking { apiService.isRecordExceptionClicked(seen) }.data?.isClicked == 0 }
        hub.finish()
        screen.finish()
        // back on the details screen, it asks again
        val again = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot(iotId))).setup().get()
        // The fresh screen asks the backend again, and its answer now hides the dot.
        settle { again.mDatabind.includeHead.mRedPont.visibility == View.GONE }
        assertEquals(View.GONE, again.mDatabind.includeHead.mRedPont.visibility)
        again.finish()
    }

    @Test
    fun theSurveyShownAfterTenSecondsSendsTheChosenScore() {
        // answeredSurvey false skips the NPS submission in open, so the backend still has a survey
        // to offer.
        val (screen, _) = open(answeredSurvey = false)
        // the screen asks for the survey on an RxJava timer (10 s, real time)
        Thread.sleep(11000)
        // The survey dialog is found by its i9 score option.
        settle { dialog(R.id.i9) != null }
        val survey = dialog(R.id.i9)!!
        // one step at a time: the score (no Submit before a score is chosen), the comment, the finish
        fun shown() = listOf(R.id.i9, R.id.mSubmit, R.id.mBack).map { survey.findViewById<View>(it).isShown }
        // Each triple holds isShown for the score option i9, Submit and Back. Each of the three
        // steps (score, comment, finish) shows exactly one of them.
        assertEquals(listOf(true, false, false), shown())
        // Next with no score chosen leaves the score step in place and makes mSelectScore visible
        // instead.
        standIns.tap(survey.findViewById<View>(R.id.mNext))
        assertEquals(View.VISIBLE, survey.findViewById<View>(R.id.mSelectScore).visibility)
        // Choosing score i9 is what lets the following Next move on to the comment step.
        standIns.tap(survey.findViewById<View>(R.id.i9))
        standIns.tap(survey.findViewById<View>(R.id.mNext))
        assertEquals(listOf(false, true, false), shown())
        standIns.tap(survey.findViewById<View>(R.id.mSubmit))
        settle { survey.findViewById<View>(R.id.mFinish).visibility == View.VISIBLE }
        assertEquals(listOf(false, false, true), shown())
        // its picture (a GIF, as the code loads it) shows
        val picture = survey.findViewById<ImageView>(R.id.mNpsGif)
        // The check needs both a drawable and a non-zero height, so an image set on a view that
        // has not been laid out does not pass.
        settle { picture.drawable != null && picture.height > 0 }
        assertTrue(picture.drawable != null && picture.height > 0)
        // answered: the backend offers no survey any more
        assertNull(runBlocking { apiService.requestGetNps(NPS(getUserToken(), getUserId())) }.data)
        // the finish step's Back closes it
        standIns.tap(survey.findViewById<View>(R.id.mBack))
        // Back on the finish step dismisses the dialog.
        assertFalse(survey.isShowing)
        screen.finish()
    }

    @Test
    fun whoHasAnsweredTheSurveyKeepsTheScreenPastTenSeconds() {
        // open's default answeredSurvey true means the backend has no survey left to offer when
        // the 10 s timer fires.
        val (screen, _) = open()
        // what a phone would crash on (uncaught on the main thread)
        val crashes = ArrayList<Throwable>()
        // The main thread's own handler is swapped for one that collects throwables, so an
        // exception thrown on that thread is recorded instead of ending the run.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // the 10 s timer asks for the survey and the backend answers with none
        Thread.sleep(11000)
        // Running the looper for 5 s lets the main thread handle whatever the timer and the
        // backend's empty answer posted.
        settle { false }
        // The old handler is put back before the assertion, so a failing assert does not leave the
        // collecting handler in place for later tests.
        main.uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
        screen.finish()
    }

    @Test
    fun theFirstUseGuideIsShownOnlyTheFirstTime() {
        // seenGuides false makes open call setGuideFirst(true), and through the default,
        // setSwitchGuideFirst(true) as well.
        val (first, iotId) = open(seenGuides = false)
        // bannerFragment holds the pager of guide pages, so it is visible while the guide is due.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.bannerFragment).visibility)
        // its pages: every box ticked, then Next
        for (page in listOf(listOf(R.id.check1, R.id.check2, R.id.check3, R.id.check4, R.id.check5), listOf(R.id.check1, R.id.check2), listOf())) {
            // The pages tick five boxes, then two, then none before Next. onGuidePage is used
            // because the pager also shows neighbouring pages, where findViewById could return a
            // box that is not in front.
            for (box in page) standIns.tap(onGuidePage(first, box))
            standIns.tap(onGuidePage(first, R.id.mNext))
            settle { false }
        }
        // After the last page's Next, the pager container is hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.bannerFragment).visibility)
        // then the three steps over the screen
        for (next in listOf(R.id.tv_to_next, R.id.tv_to_next, R.id.guide_flow3_content)) standIns.tap(first.findViewById<View>(next))
        // The last overlay step removes its view from the hierarchy rather than hiding it.
        assertNull(first.findViewById<View>(R.id.guide_flow3_content))
        // the screen's controls take taps again
        standIns.tap(first.mDatabind.includeHead.mMore)
        // ComponentName.shortClassName may or may not begin with the package, so only the part
        // after the last dot is compared.
        assertEquals("RobotMoreSetting", started(first).singleOrNull()?.component?.shortClassName?.substringAfterLast('.'))
        first.finish()
        // The second screen is built directly rather than through open, which would set the guide
        // flags again. It sees only what the first run left behind.
        val second = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot(iotId))).setup().get()
        settle { false }
        assertEquals(View.GONE, second.findViewById<View>(R.id.bannerFragment).visibility)
        second.finish()
    }

    @Test
    fun theSwitchGuideOnTheSheetsFirstOpeningEndsAtItsButton() {
        // Only the switch guide is due here: seenGuides stays true while seenSwitchGuide is false.
        val (screen, iotId) = open("a1grt0q9iY8", seenSwitchGuide = false)
        standIns.dragSheet(screen, up = true)
        // the guide may wait 1.2 s (real time) for the sheet to scroll to the switch it points at
        Thread.sleep(1300)
        // mZDL is attached only while the switch guide is on screen.
        settle { screen.findViewById<View>(R.id.mZDL) != null }
        standIns.tap(screen.findViewById<View>(R.id.mZDL))
        // Tapping the guide's button takes its view out of the hierarchy.
        assertNull(screen.findViewById<View>(R.id.mZDL))
        // the sheet under it takes taps again
        standIns.tap(screen.mDatabind.includeBottom.includeOnlySetting.mSuction3)
        // WindPower reaching 3 on the robot shows that the tap went through to the sheet's suction
        // button and was not taken by the guide.
        settle { cloud.robot(iotId).getProperty("WindPower") == 3 }
        assertEquals(3, cloud.robot(iotId).getProperty("WindPower"))
        screen.finish()
    }

    @Test
    fun theScreenKeepsTellingTheRobotTheAppIsOpen() {
        val (screen, iotId) = open()
        // AppState is first set to 0 so that the 1 checked below can only come from a heartbeat
        // sent after this point.
        cloud.reportProperties(iotId, mapOf("AppState" to 0))
        // the heartbeat beats every 25 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        settle { cloud.robot(iotId).getProperty("AppState") == 1 }
        assertEquals(1, cloud.robot(iotId).getProperty("AppState"))
        screen.finish()
    }

    @Test
    fun theMapMenusOpenTheirScreens() {
        var iotId = ""
        // the robot has its map when the screen opens
        val (screen, _) = open { iotId = it
            // obstacle editing needs firmware 1.2.1_4337 or newer
            ReflectionHelpers.setField(cloud.robot(it), "firmwareVersion", "1.2.1_4337")
            // The map is reported inside the hook, after the firmware field has been set, so both
            // are in place when the screen opens.
            cloud.reportProperties(it, mapOf("DevMapSend" to JSONArray(listOf(robotMap())))) }
        // AreaInfoArray carries each entry as a JSON string. This one names one automatic area for
        // map 7, the mapId that robotMap uses.
        cloud.reportProperties(iotId, mapOf("AreaInfoArray" to JSONArray().put(JSONObject().put("mapId", 7).put("value", JSONArray())
                .put("autoAreaValue", JSONArray().put(JSONObject().put("id", 1).put("name", "Room 1")))
                .put("operateType", 0).toString())))
        settle { screen.robotMap != null }
        // After robotMap is set, a full settle lets the area info and the rest of the screen's
        // start-up finish too.
        settle { false }
        val entries = listOf(R.id.mVirtualWallCc to "VirtualWallActivity", R.id.mPartitionCc to "PartitionManagerActivity",
            R.id.mObstacleCc to "ObstacleActivity", R.id.mMapManager to "MapManagerActivity")
        // Each round empties the started queue, opens the map menu, taps one entry and checks the
        // activity it started. It then waits for the menu to close, so menu() cannot find the
        // previous dialog.
        for ((entry, opened) in entries) {
            started(screen)
            standIns.tap(screen.mDatabind.mMapDialog)
            settle { menu(screen) != null }
            standIns.tap(menu(screen)!!.findViewById<View>(entry))
            assertEquals(opened, started(screen).singleOrNull()?.component?.shortClassName?.substringAfterLast('.'))
            settle { menu(screen) == null }
        }
        val buttons = listOf(screen.mDatabind.m3dMapIv to "ThreeDimensActivity",
            screen.mDatabind.includeBottom.mEditLl to "PersonaliseActivity", screen.mDatabind.includeHead.mMore to "RobotMoreSetting")
        for ((button, opened) in buttons) {
            started(screen)
            // the personalise row is in the bottom sheet, shown once its switch is on
            if (button === screen.mDatabind.includeBottom.mEditLl) {
                // The row only shows once the sheet is open and its switch is on.
                standIns.dragSheet(screen, up = true)
                standIns.tap(screen.mDatabind.includeBottom.mSwitch)
                settle { button.isShown }
            }
            standIns.tap(button)
            assertEquals(opened, started(screen).singleOrNull()?.component?.shortClassName?.substringAfterLast('.'))
        }
        screen.finish()
    }

    @Test
    @Config(shadows = [NoEgl::class, NoGlContext::class, GpuStandIn::class, GlSurfaceStandIn::class])
    fun the3dButtonShowsTheRobotsMapWithItsWalls() {
        // the 3D screen reads the map as an S01 sends it (LZFSE)
        // the robot has its map when the screen opens
        val (screen, _) = open("a1grt0q9iY8") { cloud.reportProperties(it, mapOf("DevMapSend" to JSONArray(listOf(robotMap { MapModelTest().lzfse(it) })))) }
        // The 3D button is tapped only after the screen has parsed the map.
        settle { screen.robotMap != null }
        started(screen)
        standIns.tap(screen.mDatabind.m3dMapIv)
        // ThreeDimensActivity is built from the Intent that the tap started.
        val threeD = Robolectric.buildActivity(ThreeDimensActivity::class.java, started(screen).single()).setup()
        // The renderer is reached through the private threeDimensModel field, and its mWall is
        // polled until the wall object has been built.
        val render = ReflectionHelpers.getField<ThreeDimensModel>(threeD.get(), "threeDimensModel").getRender()
        settle { ReflectionHelpers.getField<Object3D?>(render, "mWall") != null }
        // one prism per wall cell: the border (40 + 40 + 18 + 18) and the wall between the rooms (18)
        assertEquals(134, ReflectionHelpers.getField<Object3D>(render, "mWall").numChildren)
        threeD.pause().stop().destroy()
        screen.finish()
    }

    @Test
    fun anS01sPathShowsOnItsMapAfterANewMap() {
        val (screen, iotId) = open("a1grt0q9iY8")
        // a new map clears the path
        cloud.reportProperties(iotId, mapOf("DevMapSend" to JSONArray(listOf(robotMap { MapModelTest().lzfse(it) }))))
        // The map view is mMap's first child. It is cast to MapSurfaceView to read its parsed map
        // and path points.
        val view = screen.findViewById<android.view.ViewGroup>(R.id.mMap).getChildAt(0) as MapSurfaceView
        settle { view.getSweepMap() != null }
        // The path JSON is split across two array strings, so the assertion only passes if the
        // screen joins them before parsing.
        cloud.reportProperties(iotId, mapOf("CurPath" to JSONArray(listOf("{\"pathId\":1,\"posArray\":[[-7000,-2000],", "[-3000,-2000]]}"))))
        settle { view.mPathPointList.size == 2 }
        // Both posArray points arrive in order, with x values -7000 and -3000.
        assertEquals(listOf(-7000f, -3000f), view.mPathPointList.map { it.point.x })
        screen.finish()
    }

    /** The view with [id] on the guide's page in view (the pager shows the edges of its neighbours too). */
    private fun onGuidePage(screen: RobotNewDetailsActivity, id: Int): View {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.id == id && view.isShown) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // The search starts from the guide's banner1 view.
        walk(screen.findViewById(R.id.banner1))
        // Among the shown matches, the one with the largest visible rectangle wins, and a view
        // with no visible rectangle counts as 0. maxBy throws NoSuchElementException when nothing
        // matches.
        return found.maxBy { view -> Rect().let { if (view.getGlobalVisibleRect(it)) it.width() * it.height() else 0 } }
    }

    /** The activities started since the last call. */
    private fun started(screen: RobotNewDetailsActivity): List<Intent> {
        // 500 ms of looper time lets pending startActivity calls run before the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // nextStartedActivity removes each Intent it returns and gives null once the queue is
        // empty, which ends the sequence.
        return generateSequence { shadowOf(screen).nextStartedActivity }.toList()
    }

    /**
     * This returns null while the menu is closed or has not yet been shown.
     */
    private fun menu(screen: RobotNewDetailsActivity): Dialog? =
        screen.supportFragmentManager.fragments.filterIsInstance<MapEditLdialog>()
            .firstOrNull { it.dialog?.isShowing == true }?.let { (it as DialogFragment).dialog }

    /**
     * ShadowDialog keeps every dialog shown during the test, so isShowing filters out the ones
     * already closed.
     */
    private fun dialog(viewId: Int): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(viewId) != null }

    /** A 40x20 grid, 0.5 m cells, room 1 left and room 2 right of a crooked wall, as the robot reports it. */
    private fun robotMap(pack: (ByteArray) -> ByteArray = { LZ4Factory.fastestInstance().fastCompressor().compress(it) }): String {
        // Cells are stored row by row (i = y * 40 + x). 0 is wall or border, 1 is room 1 and 2 is
        // room 2.
        val cells = ByteArray(40 * 20) { i ->
            val x = i % 40
            val y = i / 40
            // The wall column is 16 + (y * y * 7 % 9). For example, y = 1 gives 23, y = 2 gives 17
            // and y = 3 gives 16, so it always lies between 16 and 24.
            val wall = 16 + y * y * 7 % 9
            (if (x == 0 || y == 0 || x == 39 || y == 19 || x == wall) 0 else if (x < wall) 1 else 2).toByte()
        }
        // The default packing is LZ4; the 3D test passes LZFSE instead.
        val packed = pack(cells)
        val text = Base64.getEncoder().encodeToString(packed)
        // The lz4_len and base64_len fields carry the packed and encoded lengths. At 0.5 m per
        // cell, a 40 x 20 grid from x_min -10 and y_min -5 spans -10..10 by -5..5 m.
        val map = SweepMap(mapId = 7, width = 40, height = 20, lz4_len = packed.size, base64_len = text.length,
            map = text, resolution = 0.5f, x_min = -10f, y_min = -5f, uuid = "map-7")
        return BaseJsonParseUtils.mGson.toJson(RobotMap(map, 0))
    }

    /**
     * This builds the DeviceBinded that open passes to the screen under FIRSTTAG.
     */
    private fun robot(iotId: String, productKey: String = "a1QFejVEQqR") = DeviceBinded(iotId = iotId, productKey = productKey, deviceName = "robot-1",
        nickName = "Kitchen Robot", owned = 1, status = 1)

    /** Opens the screen; by default for a user who has been through its two first-use guides. */
    private fun open(productKey: String = "a1QFejVEQqR", seenGuides: Boolean = true, seenSwitchGuide: Boolean = seenGuides,
                     answeredSurvey: Boolean = true, before: (String) -> Unit = {}): Pair<RobotNewDetailsActivity, String> {
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("LANGUAGE", Locale.CHINA)
        // The setters take whether a guide is still due, hence the negations.
        setGuideFirst(!seenGuides)
        setSwitchGuideFirst(!seenSwitchGuide)
        val phone = "13800000031"
        // Sign-up asks for a code, checks it with the code the backend last recorded and then
        // registers. data!! fails the test if registration returns nothing.
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // who has answered the survey: it does not come up at 10 s over what a slow test taps
        if (answeredSurvey) runBlocking { apiService.submitNps(SubmitNPS(getUserToken(), getUserId(), null, 9, "")) }
        // The login callbacks ignore the result; standIns.idle() below lets the login run.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        // The robot is added before the hook runs, so the hook can act on its iotId.
        val iotId = cloud.addRobot(productKey, "robot-1", "Kitchen Robot", true)
        before(iotId)
        val screen = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot(iotId, productKey))).setup().get()
        // A full settle of 5 s of looper time lets the screen finish opening.
        settle { false }
        return screen to iotId
    }

    private fun settle(until: () -> Boolean) {
        // Each round advances the looper by 100 ms, then sleeps 30 ms of real time for work on
        // other threads. After 50 rounds settle returns without failing, so callers assert
        // afterwards.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }
}
