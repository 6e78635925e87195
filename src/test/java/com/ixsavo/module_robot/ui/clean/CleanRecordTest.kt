/*
 * Robolectric tests that sign a user in through apiService, bind a robot in IoTCloud, seed clean
 * records with standIns.backend.addCleanRecord, and then drive CleanRecordActivity and
 * CleanDetailsActivity. signInWithABoundRobot runs before each test and builds the robot that
 * openList and openRecord pass as the "FIRSTTAG" extra. Every controller those helpers build goes
 * into opened, so closeScreens can tear it down afterwards. settle advances the main looper until
 * a condition holds, because records, maps and overlay markers arrive later. recordMap builds the
 * JSON each record carries: an LZ4-compressed, Base64-encoded grid together with spot entries
 * under more_clean_info.
 */
package com.ixsavo.module_robot.ui.clean

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsavo.StandIns
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import kotlinx.coroutines.runBlocking
import net.jpountz.lz4.LZ4Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64

/**
 * A robot's cleaning history as the robot reported it to the backend stand-in: the list with its
 * totals, and one record opened with its map fetched from OSS through the backend's STS.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CleanRecordTest {
    /**
     * JUnit rule whose backend, idle, tap and touch helpers every step below relies on; as a rule
     * it is applied around each test.
     */
    @get:Rule
    val standIns = StandIns()
    private lateinit var robot: DeviceBinded
    /**
     * Holds controllers in build order; JUnit makes a new instance per test, so the list starts
     * empty each time.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** Closed screens leave the app's activity list, or the next test's language switch recreates them. */
    @After
    fun closeScreens() {
        // Each controller is taken through pause, stop and destroy in that order, which mirrors
        // the create, start and resume that setup() ran.
        opened.forEach { it.pause().stop().destroy() }
    }

    @Before
    fun signInWithABoundRobot() {
        // The three calls below depend on this order: request a code, check it with the code the
        // backend last issued for this number, then register; data!! throws if registration
        // returns no data.
        val phone = "13800000005"
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            // lastCode reads the code issued by the call just above, so it cannot move before
            // verifyPhoneCode.
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // Both callbacks are empty, so the outcome of the login is not checked here;
        // standIns.idle() then runs the pending work before the robot is added.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        // The deviceName "robot-1" must match the name the tests pass to addCleanRecord, or the
        // list finds no records.
        val iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        // Carries the same iotId, productKey and deviceName as the robot just bound.
        robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1")
    }

    /** A 40 x 20 cell map of two rooms split by a wall, 0.5 m cells; spots of one state (blocked by default) as the robot lists them. */
    private fun recordMap(errorCode: Int = 0, vararg blocked: Pair<Int, Int>, state: String = "BASE_ESCAPE"): String {
        val w = 40
        val h = 20
        // Cells are row-major: x = i % w and y = i / w, so i = 45 gives (5, 1). The border and
        // column 20 are 0 (wall), columns left of 20 are 1 and columns right of 20 are 2. For
        // example, (5, 1) is 1, (25, 3) is 2 and (20, 10) is 0.
        val cells = ByteArray(w * h) { i ->
            val x = i % w
            val y = i / w
            (if (x == 0 || y == 0 || x == w - 1 || y == h - 1 || x == 20) 0 else if (x < 20) 1 else 2).toByte()
        }
        // lz4_len and base64_len are taken from the arrays actually produced, so they always match
        // the map string.
        val lz4 = LZ4Factory.fastestInstance().fastCompressor().compress(cells)
        val text = Base64.getEncoder().encodeToString(lz4)
        // At 0.5 m per cell the 40 x 20 grid spans 20 m by 10 m from (-10, -5); the spots are in
        // millimetres, so X = -7000 is -7 m, which falls in column (-7 + 10) / 0.5 = 6, in the
        // left room.
        val map = SweepMap(mapId = 7, width = w, height = h, lz4_len = lz4.size, base64_len = text.length, map = text,
            resolution = 0.5f, x_min = -10f, y_min = -5f, errorCode = errorCode, chargeHandlePos = floatArrayOf(5000f, 0f),
            posArray = arrayOf(doubleArrayOf(-7000.0, -2000.0), doubleArrayOf(-3000.0, -2000.0)))
        val data = Gson().toJsonTree(map).asJsonObject
        // Each pair becomes {"State":state,"X":first,"Y":second}; with no pairs the array is "[]".
        // For example, recordMap(1, -7000 to -2000) yields one BASE_ESCAPE entry at (-7000,
        // -2000).
        data.add("more_clean_info", JsonParser.parseString(
            blocked.joinToString(",", "[", "]") { "{\"State\":\"$state\",\"X\":${it.first},\"Y\":${it.second}}" }))
        // The final payload has the shape {"infoType":1,"data":{...map fields...,
        // "more_clean_info":[...]}}.
        return JsonObject().apply { addProperty("infoType", 1); add("data", data) }.toString()
    }

    /**
     * Runs up to 100 rounds. Each round moves the main looper clock 100 ms, checks the condition,
     * then sleeps 50 ms of real time so background threads can progress. If the condition never
     * holds it returns quietly, and the caller's asserts report the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun openList(): CleanRecordActivity {
        // setup() runs create, start and resume; the controller is recorded first so closeScreens
        // can destroy it.
        val screen = Robolectric.buildActivity(CleanRecordActivity::class.java, Intent().putExtra("FIRSTTAG", robot)).also { opened.add(it) }.setup().get()
        settle { screen.list.isNotEmpty() }
        return screen
    }

    private fun openRecord(record: CleanRcordDto): CleanDetailsActivity {
        val screen = Robolectric.buildActivity(CleanDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot).putExtra("SECENDTAG", record)).also { opened.add(it) }.setup().get()
        // 7 is the mapId that recordMap writes, so this waits for this record's own map to load.
        settle { screen.ldMapUtils?.getSweepMap()?.mapId == 7 }
        return screen
    }

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun historyListsTheRobotsRecordsAndOneOpensWithItsMap() {
        // robot-2's record must not appear. The list puts the later start first, so 25 comes
        // before 30. Totals: 2 runs, 30 + 25 = 55 m², and (1500 + 1200) s = 45 min.
        standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_001_500, 30, 1, recordMap())
        standIns.backend.addCleanRecord("robot-1", 1_700_100_000, 1_700_101_200, 25, 1, recordMap())
        standIns.backend.addCleanRecord("robot-2", 1_700_100_000, 1_700_101_200, 99, 1, recordMap())

        val list = openList()
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(listOf("25", "30"), list.list.map { it.cleanArea })
        assertEquals("2", text(list, R.id.mTotalFrequency))
        assertEquals("55", text(list, R.id.mTotalArea))
        assertEquals("45", text(list, R.id.mTotalTime))   // 1500 s + 1200 s = 45 min
        // Tapping row 0's mCleanCc view starts the details screen with that row's record as the
        // "SECENDTAG" extra.
        standIns.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mCleanCc))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(list.list[0], opened.getParcelableExtra<CleanRcordDto>("SECENDTAG"))

        val details = openRecord(opened.getParcelableExtra("SECENDTAG")!!)
        assertEquals("25", text(details, R.id.mTotalArea))
        // This record ran 1_700_101_200 - 1_700_100_000 = 1200 s, which is 20 min.
        assertEquals("20", text(details, R.id.mTotalTime))
        val view = details.ldMapUtils!!.getAutoSweepMapSurfaceView()!!
        // The surface view is drawn into an offscreen bitmap; the pixels at 3/10 and 7/10 of its
        // width, at mid height, lie on either side of the middle.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // the two rooms are painted in different colours
        assertNotEquals(drawn.getPixel(view.width * 3 / 10, view.height / 2), drawn.getPixel(view.width * 7 / 10, view.height / 2))
    }

    @Test
    fun totalsTurnToHoursAndThousandsAndRowsShowHowEachRunEnded() {
        standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_006_000, 12_500, 2, recordMap())
        // A run with zero duration and zero area adds nothing to the totals. Because it started
        // later, it is row 0, and the record with final argument 2 is row 1.
        standIns.backend.addCleanRecord("robot-1", 1_700_100_000, 1_700_100_000, 0, 3, recordMap())

        val list = openList()
        // 100 min is 1 h 40 min: 40 min or more left rounds up; 12500 m² rounds half up to 13K
        assertEquals("2", text(list, R.id.mTotalTime))
        assertEquals("resource_742a336b6eea063c5e7dda57379963c6", text(list, R.id.mTotalTimeText))
        assertEquals("13K", text(list, R.id.mTotalArea))
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // findViewHolderForAdapterPosition(...)!! needs both rows to be laid out, or it throws.
        val ends = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.mAppStart).text.toString() }
        assertEquals(listOf("manual end", "resource_98a42802771118a94bd62209fff3beeb"), ends)
    }

    @Test
    fun anErrorRunShowsItsErrorAndWhereTheRobotWasBlocked() {
        // Error code 1 and one spot at (-7000, -2000) with the default state BASE_ESCAPE.
        standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_000_600, 10, 2, recordMap(1, -7000 to -2000))
        val record = openList().list[0]

        val details = openRecord(record)
        // The error details are appended after the run's end text, so the comma marks that they
        // have loaded.
        settle { text(details, R.id.mCleanType).contains(",") }
        // the error's details were found for the map's error code
        assertEquals("resource_98a42802771118a94bd62209fff3beeb,resource_de209494c85dd0c228e926039c44e6cc", text(details, R.id.mCleanType))
        val overlay = details.findViewById<android.view.ViewGroup>(R.id.mMapOverLay)
        // Markers are added to the overlay only after the map has loaded.
        settle { overlay.childCount > 0 }
        assertEquals(1, overlay.childCount)
        assertEquals("blocked movement", overlay.getChildAt(0).findViewById<TextView>(R.id.slipperyText).text.toString())
        // Tapping a marker's icon must open a dialog.
        standIns.tap(overlay.getChildAt(0).findViewById<View>(R.id.slipperyIcon))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun slipSpotsShowTheirMarker() {
        // Two WFS_DEAL_SKIDING spots 500 mm apart on X, with error code 0.
        standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_000_600, 10, 1,
            recordMap(0, -7000 to -2000, -6500 to -2000, state = "WFS_DEAL_SKIDING"))
        val details = openRecord(openList().list[0])
        val overlay = details.findViewById<android.view.ViewGroup>(R.id.mMapOverLay)
        settle { overlay.childCount > 0 }
        // the two spots half a metre apart make one marker
        assertEquals(1, overlay.childCount)
        assertEquals("slippery", overlay.getChildAt(0).findViewById<TextView>(R.id.slipperyText).text.toString())
    }

    @Test
    fun slipSpotsReportedTwiceAtOnePlaceMakeOneMarker() {
        standIns.backend.addCleanRecord("robot-1", 1_700_000_000, 1_700_000_600, 10, 1,
            recordMap(0, -7000 to -2000, -7000 to -2000, state = "WFS_DEAL_SKIDING"))
        val details = openRecord(openList().list[0])
        val overlay = details.findViewById<android.view.ViewGroup>(R.id.mMapOverLay)
        settle { overlay.childCount > 0 }
        assertEquals(1, overlay.childCount)
    }
}
