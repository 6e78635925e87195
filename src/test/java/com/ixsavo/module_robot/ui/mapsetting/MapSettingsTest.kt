/*
 * Tests the map-setting screens (virtual walls, obstacles, partitions, room suction, both map
 * managers and reservations) against a robot held in the IoT cloud. Before each test a user is
 * registered and logged in, and one bound robot is added. Most tests then have the robot report a
 * generated map through reportMap, open a screen with open, which passes the robot as FIRSTTAG and
 * closes a first-visit guide, and drive it with taps and touches on the map. Results are read back
 * from the cloud's record of the robot: either the AreaInfoArray property the screen wrote, or the
 * list of services invoked on it. Waits pair real sleeps, for work done off the main thread, with
 * settle.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.map.model.MapModelTest
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity
import com.ixsavo.module_robot.ui.map.MapManagerActivity
import com.ixsavo.module_robot.ui.map.MapManagerS01Activity
import com.ixsavo.module_robot.ui.reservation.ReservationActivity
import com.zalrerix.base_library.widget.map.AutoSweepMapSurfaceView
import kotlinx.coroutines.runBlocking
import net.jpountz.lz4.LZ4Factory
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64

/**
 * Map settings opened as the map edit sheet opens them (the bound robot in FIRSTTAG), by a user
 * signed in to the IoT cloud; each edit reaches the robot in the IoT stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MapSettingsTest {
    /**
     * As a JUnit rule it wraps every test, and it supplies the backend and the tap, touch, idle
     * and topDialog helpers.
     */
    @get:Rule
    val standIns = StandIns()
    /**
     * Set in signInWithABoundRobot before every test; it is the key for property,
     * getInvokedServices and reportMap.
     */
    private lateinit var iotId: String

    @Before
    fun signInWithABoundRobot() {
        // Same order as the app's sign-up: request a code, check the code the backend last issued
        // for the phone, then register; data!! throws if registration returns no data.
        val phone = "13800000007"
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // The callbacks ignore the outcome; standIns.idle then lets the login work run before the
        // robot is added.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
    }

    private fun <T : Activity> open(screen: Class<T>, iotId: String = this.iotId, productKey: String = "a1QFejVEQqR"): T {
        val robot = DeviceBinded(iotId = iotId, productKey = productKey, deviceName = "robot-1")
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("FIRSTTAG", robot)).setup().get()
        // Runs first because the guide dialog only appears once the looper has run the activity's
        // posted work.
        settle()
        // a new user's first visit opens the screen's guide, which the user closes
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.mKnow)?.let { tap(it) }
        return activity
    }

    /**
     * Runs every main-looper task due within the next 2.5 s of shadow time; it does not wait for
     * work on other threads.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

    /**
     * Each tap is followed by settle, so the click's posted work has run before the next step or
     * assertion.
     */
    private fun tap(view: View) {
        standIns.tap(view)
        settle()
    }

    /**
     * Reads the value last stored under this name in the cloud's record of the robot, which is
     * where the screens' saves end up.
     */
    private fun property(name: String) = IoTCloud.get().robot(iotId).getProperty(name)

    /**
     * The robot reports its map as it does (DevMapSend: the map as JSON, cells LZ4 then base64): a
     * 40x20 grid, room 1 left, room 2 right, a wall between, an obstacle in a corner of each room (so the map
     * text is long enough, 50 characters or more, for the map managers to count it as a map); original 0 =
     * partitioned by the robot; the robot idle.
     */
    private fun mapJson(id: Int, pack: (ByteArray) -> ByteArray = { LZ4Factory.fastestInstance().fastCompressor().compress(it) }): JSONObject {
        // Cell index i = y*40 + x. Border cells, column 20 and the cells (5,3) and (35,16) are 0;
        // other cells are 1 when x < 20 and 2 otherwise. For example, i = 85 gives x = 5, y = 2,
        // so the cell is 1 (room 1), while i = 125 gives x = 5, y = 3, so the cell is 0 (the
        // obstacle).
        val cells = ByteArray(40 * 20) { i ->
            val x = i % 40
            val y = i / 40
            (if (x == 0 || y == 0 || x == 39 || y == 19 || x == 20 || (x == 5 && y == 3) || (x == 35 && y == 16)) 0 else if (x < 20) 1 else 2).toByte()
        }
        // pack defaults to LZ4's fast compressor, and the S01 test passes lzfse instead; lz4_len
        // records the packed size whichever packer is used.
        val lz4 = pack(cells)
        val text = Base64.getEncoder().encodeToString(lz4)
        // The id goes under both mapId and mapID, and uuid is "u" plus the id, so mapJson(7)
        // carries uuid "u7".
        return JSONObject().put("mapId", id).put("mapID", id).put("uuid", "u$id").put("autoAreaId", 3).put("width", 40).put("height", 20)
            .put("resolution", 0.5).put("x_min", -10).put("y_min", -5).put("map", text)
            .put("base64_len", text.length).put("lz4_len", lz4.size).put("original", 0)
            .put("chargeHandlePos", JSONArray().put(5000).put(0))
    }

    /**
     * DevMapSend and AreaInfoArray each hold one JSON string rather than an object. The areas are
     * tied to map 7, with an empty value list, the given rooms as autoAreaValue (none by default)
     * and operateType 0.
     */
    private fun reportMap(rooms: JSONArray = JSONArray()) {
        val map = mapJson(7)
        IoTCloud.get().reportProperties(iotId, mapOf("WorkMode" to 0, "SubMode" to 0,
            "DevMapSend" to JSONArray().put(JSONObject().put("infoType", 1).put("data", map).toString()),
            "AreaInfoArray" to JSONArray().put(JSONObject().put("mapId", 7).put("value", JSONArray())
                .put("autoAreaValue", rooms).put("operateType", 0).toString())))
    }

    @Test
    fun virtualWallAndRestrictedAreaAddedOnTheScreenAreSavedToTheRobot() {
        reportMap()
        val screen = open(VirtualWallActivity::class.java)
        // Real time for the map to be decoded off the main thread, then settle so the screen takes
        // the result, before the add buttons act on it.
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mVirtualWallAdd)
        tap(screen.mDatabind.mRestrictedAdd)
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl))
        // The saved property holds one JSON string; operateType 1, against the 0 that reportMap
        // sent, shows it was written by the screen's save.
        val areas = JSONObject((property("AreaInfoArray") as JSONArray).getString(0))
        assertEquals(1, areas.getInt("operateType"))
        assertEquals(7, areas.getInt("mapId"))
        val added = areas.getJSONArray("value").let { value -> (0 until value.length()).map { value.getJSONObject(it) } }
        // The entries come in the order they were added: the wall first, then the restricted area,
        // whose tag is the localised Area string.
        assertEquals(listOf("wall", screen.getString(R.string.Area)), added.map { it.getString("tag") })
        assertEquals("forbid", added[1].getString("active"))
    }

    @Test
    fun s01WallRefusedByTheRobotStaysOnTheMapForAnotherTry() {
        // an S01, its map as an S01 sends it (LZFSE, its dock in the stations)
        val s01 = IoTCloud.get().addRobot("a1grt0q9iY8", "robot-2", "Hall Robot", true)
        // Packed with lzfse instead of LZ4, and given a stations list with a single entry.
        val map = mapJson(7) { MapModelTest().lzfse(it) }
            .put("stations", JSONArray().put(JSONObject().put("pos", JSONArray().put(5000).put(0).put(0)).put("type", 1)))
        IoTCloud.get().reportProperties(s01, mapOf("WorkMode" to 0, "DevMapSend" to JSONArray().put(
            JSONObject().put("infoType", 1).put("data", map).toString())))
        val screen = open(VirtualWallActivity::class.java, s01, "a1grt0q9iY8")
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mVirtualWallAdd)
        val save = screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl)
        // the robot is off: the save is refused and the screen stays
        IoTCloud.get().setOnline(s01, false)
        tap(save)
        assertFalse(screen.isFinishing)
        // the user touches the wall again, and saves once the robot is back
        standIns.touch(screen.mDatabind.mMap.getChildAt(0), 0.5f to 0.5f, 0.5f to 0.5f)
        settle()
        IoTCloud.get().setOnline(s01, true)
        tap(save)
        // Read from the S01's own record; the wall is present, and the screen finishes only after
        // the save that the robot accepted.
        val areas = JSONObject((IoTCloud.get().robot(s01).getProperty("AreaInfoArray") as JSONArray).getString(0))
        assertEquals("wall", areas.getJSONArray("value").getJSONObject(0).getString("name"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun areasReportedWithAnEmptyMapListAreSaved() {
        reportMap()
        // opened over the robot's page, which passes the robot's reports on
        setGuideFirst(false)
        setSwitchGuideFirst(false)
        // The details screen is kept alive while VirtualWallActivity opens on top of it, and it is
        // finished at the end of the test.
        val details = Robolectric.buildActivity(RobotNewDetailsActivity::class.java, Intent().putExtra("FIRSTTAG",
            DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1", owned = 1, status = 1))).setup().get()
        settle()
        val screen = open(VirtualWallActivity::class.java)
        Thread.sleep(1000)
        settle()
        // the robot reports a restricted area, and its map list empty
        val area = JSONObject().put("id", 1).put("name", "Area").put("tag", "Area").put("active", "forbid")
            .put("vertexs", JSONArray(listOf(listOf(-6000, -2000), listOf(-2000, -2000), listOf(-2000, 2000), listOf(-6000, 2000))))
        // The map list arrives empty while AreaInfoArray carries one forbid area with four
        // vertices on map 7.
        IoTCloud.get().reportProperties(iotId, mapOf("DevMapSend" to JSONArray(),
            "AreaInfoArray" to JSONArray().put(JSONObject().put("mapId", 7).put("value", JSONArray().put(area))
                .put("autoAreaValue", JSONArray()).put("operateType", 0).toString())))
        settle()
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl))
        val areas = JSONObject((property("AreaInfoArray") as JSONArray).getString(0))
        // The save still targets map 7, which came from the areas report, even though the map list
        // arrived empty.
        assertEquals(7, areas.getInt("mapId"))
        assertEquals("forbid", areas.getJSONArray("value").getJSONObject(0).getString("active"))
        details.finish()
    }

    @Test
    fun obstacleAreaIsSavedToTheRobot() {
        reportMap()
        val screen = open(ObstacleActivity::class.java)
        // the map engine decodes the map on its own thread
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mObstacleAdd)
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl))
        // Saving obstacles asks for confirmation; yes sends the areas.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        val areas = JSONObject((property("AreaInfoArray") as JSONArray).getString(0))
        assertEquals(7, areas.getInt("mapId"))
        assertEquals("obstacle", areas.getJSONArray("value").getJSONObject(0).getString("active"))
        screen.finish()
    }

    @Test
    fun mapManagerSavesTheRobotsMap() {
        reportMap()
        val screen = open(MapManagerActivity::class.java)
        tap(screen.mDatabind.mCollect)
        // no rooms and no stored maps: the app asks first; Cancel closes and saves nothing
        val ask = ShadowDialog.getLatestDialog()
        tap(ask.findViewById(R.id.no))
        assertFalse(ask.isShowing)
        tap(screen.mDatabind.mCollect)
        val again = ShadowDialog.getLatestDialog()
        tap(again.findViewById(R.id.yes))
        assertFalse(again.isShowing)
        // getInvokedServices lists the service calls in order; "no" added none, and "yes" added
        // exactly one MapOperate.
        assertEquals(listOf("MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun mapManagerWhileTheRobotMapsOffersNoSaveRenameOrDelete() {
        reportMap()
        // the robot building its map (WorkMode 2, no rooms yet): the card shows the map, without its controls
        IoTCloud.get().reportProperties(iotId, mapOf("WorkMode" to 2))
        val screen = open(MapManagerActivity::class.java)
        assertTrue(screen.mDatabind.mMap.isShown)
        // isShown is false for all three controls while the map itself stays visible.
        assertFalse(screen.mDatabind.mCollect.isShown || screen.mDatabind.mReNameLl.isShown || screen.mDatabind.mDelete.isShown)
        screen.finish()
    }

    @Test
    fun mapManagerSaveOverStoredFloorsShowsOnlyCoverAndClose() {
        reportMap()
        storeSecondFloor()
        val screen = open(MapManagerActivity::class.java)
        tap(screen.mDatabind.mCollect)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.mCoverBtn).isShown)
        // With a floor already stored, the sheet shows only cover and close; the map choice and
        // cancel are hidden.
        assertFalse(sheet.findViewById<View>(R.id.map).isShown || sheet.findViewById<View>(R.id.cancel).isShown)
        tap(sheet.findViewById(R.id.mCloseBtn))
        assertFalse(sheet.isShowing)
        screen.finish()
    }

    @Test
    fun mapManagerSaveWithFourStoredFloorsNamesEachSlot() {
        reportMap()
        // Four stored floors with mapIds 8 to 11 and tags "Floor 0" to "Floor 3".
        val maps = JSONArray((0..3).map { JSONObject().put("mapId", 8 + it).put("uuid", "u$it").put("tag", "Floor $it") })
        IoTCloud.get().reportProperties(iotId, mapOf("MultiMapsInfo" to JSONArray().put(JSONObject().put("maps", maps).toString())))
        val screen = open(MapManagerActivity::class.java)
        tap(screen.mDatabind.mCollect)
        val sheet = ShadowDialog.getLatestDialog()
        val words = listOf(R.id.mMapRb0, R.id.mMapRb1, R.id.mMapRb2, R.id.mMapRb3).map { sheet.findViewById<TextView>(it).text.toString() }
        // The slot labels are numbered 1 to 4 whatever the stored tags say.
        assertEquals(listOf("Map 1", "Map 2", "Map 3", "Map 4"), words)
        screen.finish()
    }

    @Test
    fun partitionResetReachesTheRobot() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        // The screen sends from a worker thread, so the check waits for the service call first.
        waitForService()
        assertEquals(listOf("AutoPartition"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun partitionManagerShowsTheSaveBarOnlyInAMode() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        // In neither mode, the save bar and title are hidden; split mode shows them and hides
        // merge, and cancel turns both back.
        assertFalse(screen.mDatabind.mSave.isShown || screen.mDatabind.mTitle.isShown)
        tap(screen.mDatabind.mSplitLl)
        assertTrue(screen.mDatabind.mSave.isShown && screen.mDatabind.mTitle.isShown)
        assertFalse(screen.mDatabind.mMergeModeLl.isShown)
        tap(screen.mDatabind.mCancle)
        assertTrue(screen.mDatabind.mMergeModeLl.isShown)
        assertFalse(screen.mDatabind.mSave.isShown || screen.mDatabind.mTitle.isShown)
        screen.finish()
    }

    /** A second floor stored on the robot in slot 0 (MultiMapsInfo lists it, MultiMapData0 holds it). */
    private fun storeSecondFloor() {
        // mapId 8 and uuid "u8" match mapJson(8), which MultiMapData0 carries below.
        val stored = JSONObject().put("mapId", 8).put("uuid", "u8").put("tag", "Upstairs").put("record", "")
            .put("updateTime", 1700000000).put("usageCounter", 0).put("usageTime", 0)
        IoTCloud.get().reportProperties(iotId, mapOf(
            "MultiMapsInfo" to JSONArray().put(JSONObject().put("maps", JSONArray().put(stored)).toString()),
            "MultiMapData0" to JSONArray().put(JSONObject().put("infoType", 1).put("data", mapJson(8)).toString())))
    }

    private fun openS01WithAStoredFloor(): MapManagerS01Activity {
        reportMap()
        storeSecondFloor()
        return open(MapManagerS01Activity::class.java)
    }

    @Test
    fun s01StoredFloorIsRenamedOnTheRobot() {
        val screen = openS01WithAStoredFloor()
        assertEquals("Upstairs", screen.mDatabind.mMapName0.text.toString())
        tap(screen.mDatabind.mReName0Ll)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mName).setText("Cellar")
        tap(dialog.findViewById(R.id.mOk))
        assertEquals(listOf("MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun s01MapNameLeftEmptyOrTooLongIsRefused() {
        val screen = openS01WithAStoredFloor()
        tap(screen.mDatabind.mReName0Ll)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty name, a blank one and a 13-character one each leave the dialog showing, and no
        // service is called for any of them.
        for (name in listOf("", "   ", "ThirteenChars")) {
            dialog.findViewById<EditText>(R.id.mName).setText(name)
            tap(dialog.findViewById(R.id.mOk))
            assertTrue(dialog.isShowing)
        }
        assertTrue(IoTCloud.get().robot(iotId).getInvokedServices().isEmpty())
        screen.finish()
    }

    /** A stored floor's row shows its picture, drawn at a size, and holds the control that loads it. */
    private fun assertStoredFloorRow(row: View, picture: ImageView, load: View) {
        // the map engine draws the picture on its own thread
        Thread.sleep(1000)
        settle()
        assertTrue(picture.width > 0 && picture.height > 0 && picture.drawable != null)
        assertTrue(generateSequence(load.parent) { it.parent }.any { it === row })
    }

    @Test
    fun s01StoredFloorIsLoadedOnTheRobot() {
        val screen = openS01WithAStoredFloor()
        assertStoredFloorRow(screen.mDatabind.mMapCc0, screen.mDatabind.mMap0, screen.mDatabind.mLoad0)
        tap(screen.mDatabind.mLoad0)
        assertEquals(listOf("MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun s01StoredFloorIsDeletedOnTheRobot() {
        val screen = openS01WithAStoredFloor()
        tap(screen.mDatabind.mDelete0)
        val ask = ShadowDialog.getLatestDialog()
        tap(ask.findViewById(R.id.no))
        assertFalse(ask.isShowing)
        // nothing deleted: the robot's map still counts as new
        assertTrue(isNewMap(iotId))
        tap(screen.mDatabind.mDelete0)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        assertEquals(listOf("MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    /**
     * A depth-first search from the window's root for the first AutoSweepMapSurfaceView; !! fails
     * the test if the screen has none.
     */
    private fun mapView(screen: Activity): AutoSweepMapSurfaceView {
        fun find(v: View): AutoSweepMapSurfaceView? = v as? AutoSweepMapSurfaceView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(screen.window.decorView)!!
    }

    /** A finger on the map: down at the first point, through the others, up at the last (fractions of the view). */
    private fun touchMap(screen: Activity, vararg at: Pair<Float, Float>) {
        // Passes the fractions straight to standIns.touch on the map view, then settles.
        standIns.touch(mapView(screen), *at)
        settle()
    }

    /**
     * A tap is a touch whose down and up points are the same.
     */
    private fun tapMap(screen: Activity, fx: Float, fy: Float) = touchMap(screen, fx to fy, fx to fy)

    @Test
    fun roomSuctionIsSavedToTheRobot() {
        reportMap()
        val screen = open(PersonaliseActivity::class.java)
        Thread.sleep(1000)
        settle()
        tapMap(screen, 0.25f, 0.5f)   // room 1 (left half)
        // Picks the suction option in the sheet the map tap opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mSuction_4))
        // the sheet has no close button: the user goes back
        ShadowDialog.getLatestDialog().onBackPressed()
        // reset offered, cancelled: it closes and the suction stays
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightSecondIm))
        val reset = ShadowDialog.getLatestDialog()
        tap(reset.findViewById(R.id.no))
        assertFalse(reset.isShowing)
        tap(screen.mDatabind.mActionBar.findViewById<ImageView>(R.id.mRightFl))
        // autoAreaValue lists the rooms in order, so index 0 is room 1 and index 1 is room 2.
        val rooms = JSONObject((property("AreaInfoArray") as JSONArray).getString(0)).getJSONArray("autoAreaValue")
        assertEquals(3, rooms.getJSONObject(0).getInt("fanLevel"))   // room 1, tapped: strong suction
        assertTrue(!rooms.getJSONObject(1).has("fanLevel"))          // room 2 left as it was
        screen.finish()
    }

    /**
     * Stops at the first invoked service, so it does not wait for a second one. After 30 rounds
     * (100 ms of real sleep plus a 2.5 s settle each) it returns without failing, leaving the
     * assertion to report.
     */
    private fun waitForService() {
        // the screen sends partition changes from a worker thread
        for (i in 0 until 30) {
            if (IoTCloud.get().robot(iotId).getInvokedServices().isNotEmpty()) break
            Thread.sleep(100)
            settle()
        }
    }

    @Test
    fun roomsAreMergedOnTheRobot() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mMergeModeLl)
        // 0.25 and 0.75 of the view's width fall in its left and right halves, where rooms 1 and 2
        // lie.
        tapMap(screen, 0.25f, 0.5f)
        tapMap(screen, 0.75f, 0.5f)
        tap(screen.mDatabind.mSave)
        waitForService()
        assertEquals(listOf("AutoPartition"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    /** Rename mode, room 1 tapped and its picker confirmed; the name typed as a keyboard types it; OK or cancel. */
    private fun nameRoom(screen: Activity, name: String, button: Int) {
        tap(screen.findViewById(R.id.mRenameLl))
        tapMap(screen, 0.25f, 0.5f)   // room 1 (left half)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.mName)
        field.text.insert(field.selectionStart, name)
        tap(ShadowDialog.getLatestDialog().findViewById(button))
        // Save is tapped whichever button closed the dialog, so the cancel case still sends the
        // room names.
        tap(screen.findViewById(R.id.mSave))
    }

    /**
     * Each room's name in autoAreaValue order; getString throws if a room has no name.
     */
    private fun sentRoomNames() = JSONObject((property("AreaInfoArray") as JSONArray).getString(0))
        .getJSONArray("autoAreaValue").let { rooms -> (0 until rooms.length()).map { rooms.getJSONObject(it).getString("name") } }

    /**
     * Sorting by key gives a stable room order, and a null name becomes "".
     */
    private fun shownRoomNames(screen: Activity) = mapView(screen).statisticBeans.toSortedMap().values.map { it.name ?: "" }

    @Test
    fun roomRenamedReachesTheRobotAndIsShown() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        Thread.sleep(1000)
        settle()
        nameRoom(screen, "Study", R.id.mOk)
        // Two rooms are sent, and only room 1 carries the new name.
        assertEquals(listOf("Study", ""), sentRoomNames())
        // the map labels room 1 with its new name
        assertEquals(listOf("Study", ""), shownRoomNames(screen))
        screen.finish()
    }

    @Test
    fun roomNamingCancelledKeepsTheName() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        Thread.sleep(1000)
        settle()
        nameRoom(screen, "Study", R.id.mNo)
        // After cancel, both rooms are still sent with empty names.
        assertEquals(listOf("", ""), sentRoomNames())
        screen.finish()
    }

    @Test
    fun roomIsSplitOnTheRobot() {
        reportMap()
        val screen = open(PartitionManagerActivity::class.java)
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mSplitLl)
        // Selects room 1 before the cut is drawn.
        tapMap(screen, 0.25f, 0.5f)
        // the cut: a stroke down through room 1
        touchMap(screen, 0.25f to 0.3f, 0.25f to 0.4f, 0.25f to 0.5f, 0.25f to 0.6f, 0.25f to 0.7f)
        tap(screen.mDatabind.mSave)
        waitForService()
        assertEquals(listOf("AutoPartition"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun splitOfARoomWithItsOwnSettingsCancelledClosesAndClearsTheSelection() {
        // Room 1 is reported with its own fanLevel 3, which is what makes the split ask before
        // going on.
        reportMap(JSONArray().put(JSONObject().put("id", 1).put("active", "normal").put("fanLevel", 3)))
        val screen = open(PartitionManagerActivity::class.java)
        Thread.sleep(1000)
        settle()
        tap(screen.mDatabind.mSplitLl)
        tapMap(screen, 0.25f, 0.5f)
        tap(screen.mDatabind.mSave)
        // the room's settings would be reset: the app asks first
        val ask = ShadowDialog.getLatestDialog()
        tap(ask.findViewById(R.id.no))
        assertFalse(ask.isShowing)
        // An empty autoAreaId means the room selection was cleared; no service was called.
        assertTrue(mapView(screen).autoAreaId.isEmpty())
        assertTrue(IoTCloud.get().robot(iotId).getInvokedServices().isEmpty())
        screen.finish()
    }

    @Test
    fun mapManagerSwitchesToTheStoredFloor() {
        reportMap()
        storeSecondFloor()
        val screen = open(MapManagerActivity::class.java)
        // In this manager, the row's load control is mCollect0.
        assertStoredFloorRow(screen.mDatabind.mMapCc0, screen.mDatabind.mMap0, screen.mDatabind.mCollect0)
        tap(screen.mDatabind.mCollect0)
        // the robot's current map saved first, then slot 0 set (MapOperate each)
        assertEquals(listOf("MapOperate", "MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun mapManagerDeletesTheStoredFloor() {
        reportMap()
        storeSecondFloor()
        val screen = open(MapManagerActivity::class.java)
        assertEquals("Upstairs", screen.mDatabind.mMapName0.text.toString())
        assertFalse(screen.mDatabind.mDelete1.isShown) // an empty slot shows no delete
        tap(screen.mDatabind.mDelete0)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        // only the stored entry deleted (MapOperate): the robot's current map stays
        assertEquals(listOf("MapOperate"), IoTCloud.get().robot(iotId).getInvokedServices())
        screen.finish()
    }

    @Test
    fun eachScreensQuestionIconOpensItsGuideOrTipsAgain() {
        reportMap()
        storeSecondFloor()
        // the map settings' guides, seen once on opening (closed by open), each by its title
        val guides = listOf(VirtualWallActivity::class.java to R.string.resource_9d2405a6b7779a3fd7bb4b21798ff9f7,
            PartitionManagerActivity::class.java to R.string.resource_74e61b57821b5322c5a7dab14cfb0f76,
            PersonaliseActivity::class.java to R.string.resource_b4457f57c07a81174a8c5f3a031edaa1,
            ObstacleActivity::class.java to R.string.resource_13db4ac60dff0b7bae409263acf3186b)
        // Each screen is opened with open, which has already closed its first-visit guide, so the
        // icon's dialog is a fresh one; its title is checked against the screen's string.
        for ((type, title) in guides) {
            val screen = open(type)
            tap(screen.findViewById(R.id.mQuestionMrk))
            assertEquals(screen.getString(title), standIns.topDialog()!!.findViewById<TextView>(R.id.appCompatTextView12).text.toString())
            screen.finish()
        }
        // the reservations' tip, closed with Sure on the first visit
        val reservations = open(ReservationActivity::class.java)
        // open only taps mKnow, so this first-visit tip is closed here with sure.
        tap(standIns.topDialog()!!.findViewById(R.id.sure))
        tap(reservations.findViewById(R.id.mQuestionMrk))
        assertTrue(standIns.topDialog()!!.findViewById<View>(R.id.sure).isShown)
        reservations.finish()
        // the map tips, which only the icon opens
        val manager = open(MapManagerActivity::class.java)
        tap(manager.findViewById(R.id.mQuestionMrk))
        assertTrue(standIns.topDialog()!!.findViewById<View>(R.id.instructions_6).isShown)
        manager.finish()
        // on the S01 manager the tips' Cancel closes them and Create opens the robot's screen
        val s01 = open(MapManagerS01Activity::class.java)
        tap(s01.findViewById(R.id.mQuestionMrk))
        val tips = standIns.topDialog()!!
        tap(tips.findViewById(R.id.mCancel))
        assertFalse(tips.isShowing)
        tap(s01.findViewById(R.id.mQuestionMrk))
        tap(standIns.topDialog()!!.findViewById(R.id.mCreate))
        // Nothing is left on top after Create, and the started screen is read from the
        // application's shadow.
        assertEquals(null, standIns.topDialog())
        val next = shadowOf(s01.application).nextStartedActivity
        assertEquals(RobotNewDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(iotId, next.getParcelableExtra<DeviceBinded>("FIRSTTAG")!!.iotId)
        s01.finish()
    }
}
