/*
 * Robolectric tests of RobotNewDetailsActivity that play the robot through IoTCloud. open
 * registers and signs in a user, answers the survey, binds a robot of the chosen product and
 * starts the screen. Tests then push properties with reportProperties and tap views through
 * standIns. The checks read the properties and invoked services that cloud.robot(iotId) recorded,
 * along with the screen's own fields. showRooms must come before any map tap or zone, because it
 * supplies the map and room list the screen works on. settle drives the main looper while the map
 * is decoded on another thread, and confirm and dialogWith find the dialog on top by its button or
 * text.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.ixsavo.StandIns
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_robot.R
import com.orhanobut.hawk.Hawk
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import kotlinx.coroutines.runBlocking
import net.jpountz.lz4.LZ4Factory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Base64
import java.util.Locale

/**
 * The details screen's cleaning modes (chosen rooms, a drawn zone, the bottom sheet's settings,
 * quick mapping) against a robot bound in the IoT stand-in, signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CleaningModesTest {
    /**
     * JUnit rule whose backend, tap, touch, dragSheet, reach and idle helpers the tests use.
     */
    @get:Rule
    val standIns = StandIns()

    /**
     * A getter, so every use calls IoTCloud.get() again instead of keeping one instance.
     */
    private val cloud get() = IoTCloud.get()

    @Test
    fun roomsTappedOnTheMapAreCleanedAndTheirOrderIsKept() {
        val (screen, iotId) = open()
        showRooms(screen, iotId)
        // The first tap lands in the right room (room 2) and the second in the left room (room 1),
        // which gives the [2, 1] order expected below.
        tapMap(screen, 0.85f, 0.5f)
        tapMap(screen, 0.15f, 0.5f)
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        // The condition covers both the robot's property and the screen's field, so the asserts
        // below do not race the reply.
        settle { cloud.robot(iotId).getProperty("SubMode") == 6 && screen.mWorkMode == 2 }
        // cleanedRooms reads, in order, the autolayer areas the screen wrote into the robot's
        // DevMapSend.
        assertEquals(listOf(2, 1), cleanedRooms(iotId))
        // the screen keeps the order on the robot, and the sheet shows it read back, chosen
        settle { savedOrders(iotId) == listOf(listOf(2, 1)) && screen.getMList1().map { it.id } == listOf(2, 1) }
        assertEquals(listOf(listOf(2, 1)), savedOrders(iotId))
        assertEquals(listOf(2, 1), screen.getMList1().map { it.id })
        assertTrue(screen.mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected)
        assertEquals(2, screen.mWorkMode)
        // Nothing else closes the screen, so each test finishes its own.
        screen.finish()
    }

    @Test
    fun aSavedRoomOrderChosenInTheSheetIsCleanedInThatOrder() {
        val (screen, iotId) = open()
        // The order [[2, 1]] is preloaded into roomCleanValue, so the sheet has a saved order to
        // pick.
        showRooms(screen, iotId, listOf(listOf(2, 1)))
        settle { screen.getMList1().size == 2 }
        // The sheet goes up to reach the select icon, then back down to reach the start button.
        standIns.dragSheet(screen, up = true)
        standIns.tap(screen.mDatabind.includeBottom.mRecyclerView1SelectIv)
        standIns.dragSheet(screen, up = false)
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        settle { cloud.robot(iotId).getProperty("SubMode") == 6 && screen.mWorkMode == 2 }
        assertEquals(listOf(2, 1), cleanedRooms(iotId))
        assertEquals(2, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun aZoneDrawnOnTheMapIsCleaned() {
        val (screen, iotId) = open()
        showRooms(screen, iotId)
        standIns.tap(screen.findViewById<View>(R.id.mRectangle))
        // One tap on mRectangle adds exactly one zone to the map's list.
        assertEquals(1, screen.ldMapUtils!!.getSweepArrayList()!!.size)
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        // A drawn zone ends with SubMode 2, while chosen rooms end with SubMode 6.
        settle { cloud.robot(iotId).getProperty("SubMode") == 2 && screen.mWorkMode == 2 }
        assertEquals("StartClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(2, cloud.robot(iotId).getProperty("SubMode"))
        assertEquals(2, screen.mWorkMode)
        screen.finish()
    }

    @Test
    fun cleaningPassesAreSetOnTheRobot() {
        val (screen, iotId) = open()
        val passes = screen.mDatabind.includeBottom.includeOnlySetting
        standIns.dragSheet(screen, up = true)
        // The second pass option sets deepClean to 1 and recolours its label.
        standIns.tap(passes.mCleaningTimes2)
        settle { cloud.robot(iotId).getProperty("deepClean") == 1 }
        assertEquals(1, cloud.robot(iotId).getProperty("deepClean"))
        assertEquals(ContextCompat.getColor(screen, R.color.color_598CF9_2), passes.mCleaningTimes2Tv.currentTextColor)
        screen.finish()
    }

    @Test
    fun sweepOnlyModeIsSetOnTheRobotAndShown() {
        val (screen, iotId) = open()
        standIns.dragSheet(screen, up = true)
        standIns.tap(screen.mDatabind.includeBottom.mDanSao)
        val sweepOnly = "resource_55ed41cb0b423093c4e8556a4c823f29"
        settle { screen.mDatabind.includeHead.mCleanStyleTv.text.toString() == sweepOnly }
        assertEquals(0, cloud.robot(iotId).getProperty("CleanMode"))
        assertEquals(sweepOnly, screen.mDatabind.includeHead.mCleanStyleTv.text.toString())
        // The mop humidity row is hidden in this mode.
        assertEquals(View.GONE, screen.mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility)
        screen.finish()
    }

    @Test
    fun quickMappingExploresThenStopsWithTheNewMap() {
        val (screen, iotId) = open(S01)
        // settle { false } never succeeds, so it runs all 50 rounds and lets the station state
        // reach the screen before the tap.
        cloud.reportProperties(iotId, mapOf("workStationState" to 0))
        settle { false }
        standIns.tap(screen.findViewById<View>(R.id.mFastMapLl))
        // A lambda, so every call searches the dialogs showing at that moment.
        val stop = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.mStopFastMap) } }
        settle { stop() != null }
        assertEquals("StartExploreMapClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(7, cloud.robot(iotId).getProperty("SubMode"))
        // the robot sends the map it builds; the dialog shows it and lets the user finish
        cloud.reportProperties(iotId, mapOf("DevMapSend" to JSONArray(listOf(robotMap()))))
        // The stop button stays disabled until the reported map arrives.
        settle { stop()!!.isEnabled }
        standIns.tap(stop()!!)
        // After StopClean the test waits for WorkMode 0 on the robot and on the screen.
        settle { cloud.robot(iotId).getProperty("WorkMode") == 0 && screen.mWorkMode == 0 }
        assertEquals("StopClean", cloud.robot(iotId).getInvokedServices().last())
        assertEquals(7, screen.robotMap!!.data!!.mapId)
        screen.finish()
    }

    @Test
    fun startIsRefusedWhileChargingWithALowBattery() {
        val (screen, iotId) = open()
        // Reports WorkMode 3 with the battery at 15.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3, "BatteryState" to 15))
        settle { screen.mWorkMode == 3 }
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        settle { ShadowToast.showedToast("battery low start clean") }
        assertTrue(ShadowToast.showedToast("battery low start clean"))
        // The refusal happens before any service call: the list of invoked services stays empty.
        assertTrue(cloud.robot(iotId).getInvokedServices().isEmpty())
        screen.finish()
    }

    @Test
    fun noMoreThanFiveZonesAreDrawn() {
        val (screen, iotId) = open()
        showRooms(screen, iotId)
        // Six taps are made, but only five zones are added; the sixth tap shows the limit toast.
        repeat(6) { standIns.tap(screen.findViewById<View>(R.id.mRectangle)) }
        assertEquals(5, screen.ldMapUtils!!.getSweepArrayList()!!.size)
        assertTrue(ShadowToast.showedToast("resource_23d1699393114e040e7436a6708282bd"))
        screen.finish()
    }

    @Test
    fun aRoomTappedTwiceIsNotChosenSoTheWholeHomeIsCleaned() {
        val (screen, iotId) = open()
        showRooms(screen, iotId)
        tapMap(screen, 0.85f, 0.5f)
        // A second tap on the same room unselects it, so the start falls back to SubMode 1.
        tapMap(screen, 0.85f, 0.5f)
        standIns.tap(screen.findViewById<View>(R.id.mStartClean))
        settle { screen.mWorkMode == 2 }
        assertEquals(1, cloud.robot(iotId).getProperty("SubMode"))
        screen.finish()
    }

    @Test
    fun quickMappingIsRefusedBelowHalfBattery() {
        val (screen, iotId) = open(S01)
        // A battery of 30 is reported with the station state 0.
        cloud.reportProperties(iotId, mapOf("workStationState" to 0, "BatteryState" to 30))
        settle { false }
        standIns.tap(screen.findViewById<View>(R.id.mFastMapLl))
        val refusal = "resource_ef91036903fc6b37b867c5b586224055"
        // texts walks the dialog's whole view tree, so the text can sit at any depth.
        settle { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(refusal) } }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(refusal) })
        assertTrue(cloud.robot(iotId).getInvokedServices().isEmpty())
        screen.finish()
    }

    @Test
    fun changingTheModeWhileCleaningStopsTheRobotThenSetsThePickedMode() {
        val (screen, iotId) = open()
        // The robot reports that it is cleaning with CleanMode 2 before the mode is changed.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 2, "CleanMode" to 2))
        settle { screen.mWorkMode == 2 }
        standIns.dragSheet(screen, up = true)
        standIns.tap(screen.mDatabind.includeBottom.mDanSao)
        // Changing the mode while the robot is cleaning first asks for confirmation.
        confirm()
        settle { cloud.robot(iotId).getProperty("CleanMode") == 0 }
        // Only StopClean is invoked; the new mode is then set as a property, not through a
        // service.
        assertEquals(listOf("StopClean"), cloud.robot(iotId).getInvokedServices())
        assertEquals(0, cloud.robot(iotId).getProperty("CleanMode"))
        // the robot has replied: no spinner covers the screen (its 15 s timeout is far off)
        standIns.reach(screen.mDatabind.includeBottom.mDanSao)
        screen.finish()
    }

    @Test
    fun theMopSwitchAndPersonaliseEditConfirmedWhileCleaningStopTheRobot() {
        val (screen, iotId) = open()
        showRooms(screen, iotId)
        cloud.reportProperties(iotId, mapOf("WorkMode" to 2))
        settle { screen.mWorkMode == 2 }
        standIns.dragSheet(screen, up = true)
        standIns.tap(screen.mDatabind.includeBottom.mSwitch)
        confirm()
        // isSwitch turns true once the switch is applied, which sets UseAutoAreaValue to 1 on the
        // robot.
        settle { screen.isSwitch }
        assertEquals(listOf("StopClean"), cloud.robot(iotId).getInvokedServices())
        assertEquals(1, cloud.robot(iotId).getProperty("UseAutoAreaValue"))
        // Cleaning is reported again so that the edit also has to stop the robot, giving a second
        // StopClean.
        cloud.reportProperties(iotId, mapOf("WorkMode" to 2))
        settle { screen.mWorkMode == 2 }
        standIns.tap(screen.mDatabind.includeBottom.mEditLl)
        settle { dialogWith("resource_523e4385fe9431d9e3be4ecefb58f568") != null }
        standIns.tap(dialogWith("resource_523e4385fe9431d9e3be4ecefb58f568")!!.findViewById(R.id.yes))
        settle { screen.mWorkMode == 0 }
        assertEquals(listOf("StopClean", "StopClean"), cloud.robot(iotId).getInvokedServices())
        // Only the simple class name of the started activity is compared.
        assertEquals("PersonaliseActivity", shadowOf(screen).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))
        screen.finish()
    }

    @Test
    fun theSweepAfterMopPromptsCloseOnCancelAndOk() {
        // the product with sweeping after mopping
        val (screen, iotId) = open(S01)
        /** The robot in [mode] with its station in [station]: sweep-after-mop asks [prompt]; Cancel, then OK sets [picked]. */
        fun prompt(mode: Int, station: Int, prompt: String, picked: Int) {
            cloud.reportProperties(iotId, mapOf("CleanMode" to mode, "workStationState" to station))
            // Waits until the screen's CLEAN_MODE and workStationType hold the reported values, so
            // the prompt reflects them.
            settle { screen.CLEAN_MODE == mode && screen.workStationType == station }
            // The first pass taps Cancel and the second taps OK. Each must close the prompt, and
            // only OK changes CleanMode.
            for (button in listOf(R.id.no, R.id.yes)) {
                standIns.tap(screen.mDatabind.mSweepAfterDrag)
                settle { dialogWith(prompt) != null }
                standIns.tap(dialogWith(prompt)!!.findViewById(button))
                // Runs all 50 rounds, so any delayed dismissal has finished before the dialog is
                // looked for.
                settle { false }
                assertEquals(null, dialogWith(prompt))
            }
            settle { cloud.robot(iotId).getProperty("CleanMode") == picked }
            assertEquals(picked, cloud.robot(iotId).getProperty("CleanMode"))
        }
        // already sweeping after mopping: back to sweep and mop
        prompt(3, 0, "stop mop after sweep tip", 2)
        // while the station dries the mop
        prompt(2, 5, "resource_aa3c4c205e0983041a1e64327248b1cd", 3)
        screen.finish()
    }

    @Test
    fun quickMappingOnOldFirmwareAwayFromTheDockIsRefusedInANoticeThatCloses() {
        // The hook writes firmwareVersion on the robot by reflection after it is added and before
        // the screen opens, so the screen sees that version.
        val (screen, iotId) = open { ReflectionHelpers.setField(cloud.robot(it), "firmwareVersion", "1.1.8_4300") }
        cloud.reportProperties(iotId, mapOf("WorkMode" to 3, "BatteryState" to 80))
        settle { screen.mWorkMode == 3 }
        standIns.tap(screen.findViewById<View>(R.id.mFastMapLl))
        settle { dialogWith("resource_0d4fb62945f0577d16ceb8411d8668ab") != null }
        // OK in the first dialog leads to the notice, which its own OK must close.
        standIns.tap(dialogWith("resource_0d4fb62945f0577d16ceb8411d8668ab")!!.findViewById(R.id.yes))
        val notice = "resource_0b4a9319a22fd6e518a55af5ae4bd1ac"
        settle { dialogWith(notice) != null }
        standIns.tap(dialogWith(notice)!!.findViewById(R.id.yes))
        settle { false }
        assertEquals(null, dialogWith(notice))
        // The refusal happens before any service call: the list of invoked services stays empty.
        assertTrue(cloud.robot(iotId).getInvokedServices().isEmpty())
        screen.finish()
    }

    /** Taps OK in the confirm dialog that asks before stopping the robot. */
    private fun confirm() {
        // Re-evaluated on every call, it returns the last showing AlertDialog.
        val ask = { ShadowDialog.getShownDialogs().filter { it.isShowing }.filterIsInstance<AlertDialog>().lastOrNull() }
        settle { ask() != null }
        standIns.tap(ask()!!.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    /** The shown dialog holding this text, whichever is on top. */
    private fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).contains(text) }

    /**
     * The robot reports its map (room 1 left, room 2 right) and the rooms it knows, with the room
     * orders it keeps.
     */
    private fun showRooms(screen: RobotNewDetailsActivity, iotId: String, orders: List<List<Int>> = emptyList()) {
        // Room ids 1 and 2 match the cell values 1 and 2 in robotMap.
        val rooms = JSONArray().put(room(1, "Kitchen")).put(room(2, "Hall"))
        // Saved orders hold room objects with empty names; savedOrders reads back only their ids.
        val saved = JSONArray(orders.map { order -> JSONArray(order.map { room(it, "") }) })
        // AreaInfoArray carries a single JSON string whose mapId 7 matches robotMap's mapId.
        cloud.reportProperties(iotId, mapOf("SubMode" to 0, "DevMapSend" to JSONArray(listOf(robotMap())),
            "AreaInfoArray" to JSONArray().put(JSONObject().put("mapId", 7).put("value", JSONArray())
                .put("autoAreaValue", rooms).put("roomCleanValue", saved).toString())))
        // the map engine decodes the map on its own thread
        repeat(3) { settle { screen.mAutoAreas.size == 2 && screen.ldMapUtils!!.getStatisticBeans()?.size == 2 } }
    }

    private fun room(id: Int, name: String) = JSONObject().put("id", id).put("name", name).put("tag", "$id")

    private fun cleanedRooms(iotId: String): List<Int> {
        // DevMapSend's first element is the map as a JSON string; only the areas with mode
        // "autolayer" count as cleaned rooms, kept in order.
        val map = JSONObject((cloud.robot(iotId).getProperty("DevMapSend") as JSONArray).getString(0))
        val area = map.getJSONObject("data").getJSONArray("area")
        return (0 until area.length()).map { area.getJSONObject(it) }.filter { it.optString("mode") == "autolayer" }.map { it.getInt("id") }
    }

    private fun savedOrders(iotId: String): List<List<Int>> {
        // Returns an empty list when the robot has no AreaInfoArray or the entry has no
        // roomCleanValue.
        val info = cloud.robot(iotId).getProperty("AreaInfoArray") as? JSONArray ?: return emptyList()
        val orders = JSONObject(info.getString(0)).optJSONArray("roomCleanValue") ?: return emptyList()
        // For example, [[{"id":2},{"id":1}]] becomes [[2, 1]].
        return (0 until orders.length()).map { i -> orders.getJSONArray(i).let { o -> (0 until o.length()).map { o.getJSONObject(it).getInt("id") } } }
    }

    private fun mapView(screen: RobotNewDetailsActivity) = screen.findViewById<ViewGroup>(R.id.mMap).getChildAt(0)

    /** A finger tap on the map at fractions of its size. */
    private fun tapMap(screen: RobotNewDetailsActivity, fx: Float, fy: Float) {
        // After the touch, settle { false } runs all 50 rounds, so the selection has landed before
        // the next step.
        standIns.touch(mapView(screen), fx to fy)
        settle { false }
    }

    /** A 40x20 grid, 0.5 m cells, room 1 left and room 2 right of a crooked wall, as the robot reports it. */
    private fun robotMap(): String {
        val cells = ByteArray(40 * 20) { i ->
            val x = i % 40
            val y = i / 40
            // The wall column is 16 + (y·y·7 mod 9), so it ranges over 16..24. For example, y = 2
            // gives 28 mod 9 = 1, so column 17, and y = 10 gives 700 mod 9 = 7, so column 23.
            // Cells left of the wall are room 1 and cells right of it are room 2.
            val wall = 16 + y * y * 7 % 9
            (if (x == 0 || y == 0 || x == 39 || y == 19 || x == wall) 0 else if (x < wall) 1 else 2).toByte()
        }
        val lz4 = LZ4Factory.fastestInstance().fastCompressor().compress(cells)
        val text = Base64.getEncoder().encodeToString(lz4)
        // mapId 7 is the id that showRooms and the quick-mapping test rely on.
        val map = SweepMap(mapId = 7, width = 40, height = 20, lz4_len = lz4.size, base64_len = text.length,
            map = text, resolution = 0.5f, x_min = -10f, y_min = -5f, uuid = "map-7")
        // The map is wrapped in RobotMap and serialised with the app's own Gson instance.
        return BaseJsonParseUtils.mGson.toJson(RobotMap(map, 0))
    }

    /**
     * The before hook receives the iotId after the robot is added and before the screen is built.
     */
    private fun open(productKey: String = "a1QFejVEQqR", before: (String) -> Unit = {}): Pair<RobotNewDetailsActivity, String> {
        // These Hawk values are written before sign-in and before the screen is created.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("LANGUAGE", Locale.CHINA)
        // a user who has been through the first-use guides (RobotDetailsExtrasTest goes through them)
        setGuideFirst(false)
        setSwitchGuideFirst(false)
        val phone = "13800000032"
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // who has answered the survey (RobotDetailsExtrasTest answers it): it does not come up over the prompts at 10 s
        runBlocking { apiService.submitNps(SubmitNPS(getUserToken(), getUserId(), null, 9, "")) }
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        // The iotId that addRobot returns is the key for every later cloud.robot and
        // reportProperties call.
        val iotId = cloud.addRobot(productKey, "robot-1", "Kitchen Robot", true)
        before(iotId)
        val robot = DeviceBinded(iotId = iotId, productKey = productKey, deviceName = "robot-1", nickName = "Kitchen Robot",
            owned = 1, status = 1, cleanMode = true)
        val screen = Robolectric.buildActivity(RobotNewDetailsActivity::class.java,
            Intent().putExtra("FIRSTTAG", robot)).setup().get()
        // Runs all 50 rounds, so the screen's startup requests are done before a test begins.
        settle { false }
        return screen to iotId
    }

    private fun settle(until: () -> Boolean) {
        // Runs up to 50 rounds of 100 ms of looper time plus a 30 ms real sleep; settle { false }
        // always uses every round, which is about 5 s of looper time.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(30)
        }
    }

    /**
     * Collects texts depth first, with a parent's text before its children's.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    companion object {
        /** The product that explores with StartExploreMapClean. */
        const val S01 = "a1grt0q9iY8"
    }
}
