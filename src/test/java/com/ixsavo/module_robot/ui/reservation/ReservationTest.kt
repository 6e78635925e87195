/*
 * Drives the robot's reservation list and add/edit screens under Robolectric the way a user would,
 * and checks the TimeTactics property the IoTCloud robot holds after each action. Before each test
 * a phone user is registered through apiService, stored with setUserInfo and logged in through
 * LoginBusiness. That user is given one bound robot, and the default zone is set to GMT+08:00 and
 * put back afterwards. Tests seed TimeTactics with robotHas and open a screen with open or
 * openList. They act through tap, finger and pickTime, each ending in settle so the main looper
 * runs what the gesture started, then read the robot back with robotEntries. Times are seconds
 * after midnight, so 28800 is 08:00 and 34200 is 09:30.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.google.gson.Gson
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.PickView
import com.ixsavo.module_robot.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone

/**
 * Reservations of a signed-in user's bound robot, opened as the settings hub opens them (the robot in
 * FIRSTTAG, the tapped entry in SECENDTAG); every change is the robot's TimeTactics in the IoT stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    @get:Rule
    val standIns = StandIns()
    private lateinit var iotId: String
    private val zone = TimeZone.getDefault()

    @Before
    fun signInWithABoundRobot() {
        // The add screen reads the hour from the zone's "GMT+hh:mm" short name.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        val phone = "13800000005"
        // Registration runs in three backend calls in this order: request a code, check it with
        // the code the backend last issued to that phone, then register; data!! fails the setup if
        // registration returned no data.
        val info = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        setUserInfo(info)
        // The callbacks are empty; standIns.idle() afterwards lets the login finish before a robot
        // is added.
        LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
        standIns.idle()
        // addRobot returns the robot's iotId; open() repeats this product key and device name in
        // the DeviceBinded it passes to the screens.
        iotId = IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Builds one entry with start in seconds after midnight and period as a list of days; the
     * defaults give an active, unlocked entry with end 0, e.g. entry(72000, listOf(6, 0)) is 20:00
     * on days 6 and 0.
     */
    private fun entry(start: Long, period: List<Int>, unlock: Boolean = true, active: Boolean = true, end: Int = 0) =
        ReservationValue(active, mutableListOf(), end, period.toMutableList(), start, unlock, false)

    /**
     * Replaces the robot's whole TimeTactics with JSON of a Reservation of zone 8 and 28800 zone
     * seconds (8 × 3600) holding exactly these entries; screens opened afterwards read this.
     */
    private fun robotHas(vararg entries: ReservationValue) = IoTCloud.get().reportProperties(
        iotId, mapOf("TimeTactics" to Gson().toJson(Reservation(8, 28800, entries.toList())))
    )

    /**
     * Parses TimeTactics back into a Reservation and returns only its entries; the cast fails if
     * the property is absent or not a string.
     */
    private fun robotEntries(): List<ReservationValue> =
        Gson().fromJson(IoTCloud.get().robot(iotId).getProperty("TimeTactics") as String, Reservation::class.java).value

    /**
     * Launches the screen with the robot under FIRSTTAG and, only when editing, the entry under
     * SECENDTAG; setup() runs create, start and resume, and settle then gives the screen 500 ms of
     * looper time to load before the caller looks at it.
     */
    private fun <T : Activity> open(screen: Class<T>, edited: ReservationValue? = null): T {
        val robot = DeviceBinded(iotId = iotId, productKey = "a1QFejVEQqR", deviceName = "robot-1")
        val intent = Intent().putExtra("FIRSTTAG", robot)
        if (edited != null) intent.putExtra("SECENDTAG", edited)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        settle()
        return activity
    }

    /**
     * If a prompt with a sure button shows when the list opens, it is confirmed so the list can be
     * used; with no such prompt nothing is tapped.
     */
    private fun openList(): ReservationActivity = open(ReservationActivity::class.java).also {
        dialog()?.findViewById<View>(R.id.sure)?.let { sure -> tap(sure) }
    }

    /**
     * Advances the paused main looper's clock by ms, running every task due in that span, delayed
     * ones included.
     */
    private fun settle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Null once the latest dialog has closed, so a dismissed prompt is never read as an open one.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A user's tap, then what it sets off. */
    private fun tap(view: View) {
        standIns.tap(view)
        // Settling after each tap lets what the click posted run before the next step looks at the
        // screen.
        settle()
    }

    /**
     * Text of a view in the showing dialog; throws when no dialog is showing.
     */
    private fun text(id: Int) = dialog()!!.findViewById<TextView>(id).text.toString()

    /**
     * Resolves the string through the app's context, so assertions compare against what the
     * screens load.
     */
    private fun string(id: Int) = com.ixsavo.module_base.ELContext.getContext().getString(id)

    @Test
    fun listShowsTheRobotsReservations() {
        // 28800 is 08:00 every day, 72000 is 20:00 on days 6 and 0, and 1000 is a one-off with an
        // empty period.
        robotHas(entry(28800, listOf(1, 2, 3, 4, 5, 6, 0)), entry(72000, listOf(6, 0)), entry(1000, listOf()))
        val screen = openList()
        // The daily and the weekend entries are the two valid rows.
        assertEquals(2, screen.mAdapter!!.itemCount)
        // a one-off entry whose time has passed is listed as expired
        assertEquals(1, screen.mInvalAdapter!!.itemCount)
        // The expired section's heading is visible because that section holds an entry.
        assertEquals(View.VISIBLE, screen.mDatabind.mInvalTv.visibility)
        screen.finish()
    }

    @Test
    fun switchingAReservationOnReachesTheRobot() {
        robotHas(entry(28800, listOf(1, 2, 3, 4, 5, 6, 0), unlock = false))
        val screen = openList()
        // The first row's switch flips the entry seeded with unlock false.
        tap(row(screen.mDatabind.mRecyclerView, 0).findViewById(R.id.mSwitch))
        assertTrue(robotEntries().single().unlock)
        screen.finish()
        // Reopening reads TimeTactics again, so this checks the change was stored on the robot and
        // not only in the first screen.
        assertTrue(openList().mValidList.single().unlock)
    }

    @Test
    fun deletingAReservationReachesTheRobot() {
        robotHas(entry(28800, listOf(1, 2, 3, 4, 5)), entry(72000, listOf(6, 0)))
        val screen = openList()
        val row = row(screen.mDatabind.mRecyclerView, 0)
        // the delete item lies beside the row until the user swipes the row open
        finger(row, row.width * 0.9f to row.height / 2f, row.width * 0.6f to row.height / 2f,
            row.width * 0.3f to row.height / 2f, row.width * 0.05f to row.height / 2f)
        // The item's label is looked up by its text inside the swiped row, and its parent view is
        // what gets tapped.
        tap(findText(row, string(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))!!.parent as View)
        // The tap asks first; the prompt's message must be that string before yes is pressed.
        assertEquals(string(R.string.resource_63e1456b6d5b68d4741a9ba6042bf07e), text(R.id.message))
        tap(dialog()!!.findViewById(R.id.yes))
        // Only the 20:00 entry remains; the removed row was the 08:00 one at position 0.
        assertEquals(listOf(72000L), robotEntries().map { it.startTime })
        screen.finish()
        // A freshly opened list reads the robot's one remaining entry.
        assertEquals(1, openList().mAdapter!!.itemCount)
    }

    @Test
    fun addingAWorkdayReservationReachesTheRobot() {
        robotHas(entry(72000, listOf(6, 0)))
        val list = openList()
        // With fewer than ten entries the action bar's right text starts the add screen;
        // Robolectric only records the intent, so the test builds that activity from it.
        tap(list.mDatabind.mActionBar.findViewById(R.id.mRightTv))
        val screen = Robolectric.buildActivity(ReservationAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        // 09:30 is 9 × 3600 + 30 × 60 = 34200 seconds, the startTime looked up below.
        pickTime(screen, 9, 30)
        tap(screen.mDatabind.mRepeat)
        tap(dialog()!!.findViewById(R.id.workday_check_button))
        tap(dialog()!!.findViewById(R.id.btn_sure))
        // Once the repeat picker is confirmed, the repeat row shows the text the workday choice
        // sets.
        assertEquals(string(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f), screen.mDatabind.repeatTv.text.toString())
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightFl))
        val added = robotEntries().first { it.startTime == 34200L }
        assertEquals(listOf(1, 2, 3, 4, 5), added.period)
        // The new entry is stored beside the existing 20:00 one, not in its place.
        assertEquals(2, robotEntries().size)
        // the add screen closes 3 s after the robot took it, and the list shows the new entry
        waitUntil { screen.isFinishing && list.mAdapter!!.itemCount == 2 }
        assertTrue(screen.isFinishing)
        assertEquals(2, list.mAdapter!!.itemCount)
    }

    @Test
    fun editingAReservationReachesTheRobot() {
        val old = entry(28800, listOf(1, 2, 3, 4, 5, 6, 0))
        robotHas(old)
        // Passing the entry under SECENDTAG makes the add screen edit that entry, seeded from it.
        val screen = open(ReservationAddActivity::class.java, old)
        // 28800 seconds shows as 08:00.
        assertEquals("08:00", screen.mDatabind.startTime.text.toString())
        tap(screen.mDatabind.mRepeat)
        tap(dialog()!!.findViewById(R.id.sunday_check_button))
        tap(dialog()!!.findViewById(R.id.btn_sure))
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightFl))
        // single() proves the edit replaced the entry instead of adding a second one.
        val edited = robotEntries().single()
        assertEquals(28800L, edited.startTime)
        // After the Sunday button is tapped and confirmed, the stored period is [6, 0] while the
        // start time stays 28800.
        assertEquals(listOf(6, 0), edited.period)
    }

    @Test
    fun aReservationSavedWhereTheZoneIsUtcReachesTheRobot() {
        // Overrides the GMT+08:00 set in @Before; restoreZone still puts back the zone from before
        // the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        robotHas(entry(28800, listOf(1, 2, 3, 4, 5, 6, 0)))
        val screen = open(ReservationAddActivity::class.java)
        pickTime(screen, 9, 30)
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightFl))
        assertEquals(2, robotEntries().size)
        // The saved Reservation carries zone 0, replacing the 8 that robotHas wrote.
        assertEquals(0, Gson().fromJson(IoTCloud.get().robot(iotId).getProperty("TimeTactics") as String, Reservation::class.java).timeZone)
        screen.finish()
    }

    @Test
    fun aReservationLikeAnotherIsRefused() {
        robotHas(entry(28800, listOf(1, 2, 3, 4, 5, 6, 0)))
        val screen = open(ReservationAddActivity::class.java)
        // 08:00 daily matches the seeded 28800 entry, so saving is refused with a toast and
        // TimeTactics keeps its one entry.
        pickTime(screen, 8, 0)
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightFl))
        assertEquals(string(R.string.resource_03f71be8e7b834cffee278a615a30e63), ShadowToast.getTextOfLatestToast())
        assertEquals(1, robotEntries().size)
        screen.finish()
    }

    @Test
    fun aReservationInsideDoNotDisturbAsksFirst() {
        // do-not-disturb 22:00 to 07:00, across midnight
        robotHas(entry(79200, listOf(), unlock = true, active = false, end = 25200))
        val screen = open(ReservationAddActivity::class.java)
        // 23:30 is 84600 seconds, after the 79200 start and so inside a window that wraps to 25200
        // the next morning.
        pickTime(screen, 23, 30)
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightFl))
        assertEquals(string(R.string.resource_75a1820da91fd59b477bcd0738eb801a), text(R.id.message))
        // Answering no leaves the robot without the new entry.
        tap(dialog()!!.findViewById(R.id.no))
        assertEquals(1, robotEntries().size)
        screen.finish()
    }

    @Test
    fun noMoreThanTenReservations() {
        // Ten daily entries at 3600 × 1 up to 3600 × 10, that is 01:00 to 10:00.
        robotHas(*Array(10) { entry(3600L * (it + 1), listOf(1, 2, 3, 4, 5, 6, 0)) })
        val screen = openList()
        tap(screen.mDatabind.mActionBar.findViewById(R.id.mRightTv))
        assertEquals(string(R.string.resource_91c844131d6e8a54087da90f73884ea4), text(R.id.message))
        // Refused at ten: no add screen was started.
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.finish()
    }

    /**
     * Polls up to 50 rounds of 100 ms real sleep, for work on other threads, plus 100 ms of looper
     * time; it returns quietly when the rounds run out, so the asserts after it are what fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            Thread.sleep(100)
            settle(100)
        }
    }

    /**
     * Needs the row laid out and bound; the !! throws when the position has no view holder yet.
     */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The start time picked as a user picks it: the row tapped, each wheel dragged to the value, Select tapped. */
    private fun pickTime(screen: ReservationAddActivity, hour: Int, minute: Int) {
        tap(screen.mDatabind.mReservationTime)
        val picker = dialog()!!
        // drag reads each wheel's current value, so hour and minute are moved from wherever each
        // wheel starts.
        drag(picker.findViewById(R.id.hour_pv), hour)
        drag(picker.findViewById(R.id.minute_pv), minute)
        tap(picker.findViewById(R.id.tv_select))
        // The row shows zero-padded HH:mm, e.g. 9 and 30 give 09:30.
        assertEquals("%02d:%02d".format(hour, minute), screen.mDatabind.startTime.text.toString())
    }

    /** The wheel pulled up one item height (40 dp) for each step to [value]. */
    private fun drag(wheel: PickView, value: Int) {
        // e.g. from a selected 0 to 9 at density 2: (9 - 0) × 40 × 2 = 720 px up; a lower target
        // gives a negative pull, which drags down. getSelected must return a numeric string.
        val pull = (value - wheel.getSelected()!!.toInt()) * 40 * wheel.resources.displayMetrics.density
        // Starts at the wheel's centre and moves straight up by pull.
        finger(wheel, wheel.width / 2f to wheel.height / 2f, wheel.width / 2f to wheel.height / 2f - pull)
    }

    /** A finger drawn over [view] through [points] (px inside it). */
    private fun finger(view: View, vararg points: Pair<Float, Float>) {
        // Points are turned from pixels into fractions of the view's size, as standIns.touch takes
        // them, and the last point is sent twice so the gesture ends with a repeated sample at its
        // final position.
        standIns.touch(view, *(points.toList() + points.last()).map { (x, y) -> x / view.width to y / view.height }.toTypedArray())
        settle()
    }

    /**
     * Depth-first in child order, returning the first TextView whose whole text equals text, or
     * null when none does.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
