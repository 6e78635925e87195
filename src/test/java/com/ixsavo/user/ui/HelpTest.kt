/*
 * Drives the help screens under Robolectric: contact entries that hand off to the dialer, chat and
 * mail apps, the FAQ list, consult tickets with attachments and reply threads, and the older
 * feedback form, list and detail. Setup only stores the region and the privacy agreement, so each
 * test calls loggedIn itself when it needs a user. The contact test does part of its work before
 * that call, to see the logged-out path. Screens opened with open are closed by close after the
 * test, and await and toastAfter wait for asynchronous results. Results are checked through the
 * API and through the backend's file store; replies are added with replyToConsult or
 * IoTCloud.replyToFeedback before a thread screen opens.
 */
package com.ixsavo.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import com.ixsavo.module_base.data.ConsultAddReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.user.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Help: hotline and chat entries, FAQ, consult tickets with a photo and a thread, the older feedback flow. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @get:Rule val standIns = StandIns()
    /**
     * The number each test registers when it calls loggedIn.
     */
    private val phone = "13800000002"

    /**
     * Stores region code 86, region CN and the privacy agreement flag. It logs nothing in, so
     * screens opened before loggedIn see no user.
     */
    @Before fun region() {
        Hawk.put("CODE", 86); Hawk.put("REGION", "CN"); Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app start's language switch settles first
    }

    /**
     * Polls what every 20 ms, letting standIns.idle run pending work between checks. After 8000 ms
     * it throws, and the message carries the latest toast.
     */
    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20); standIns.idle()
        }
    }

    /**
     * The reset keeps an older toast from satisfying the wait; the result is the first toast text
     * that appears after click.
     */
    private fun toastAfter(click: () -> Unit): String {
        ShadowToast.reset(); click()
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) { standIns.tap(findViewById<View>(id)) }
    /**
     * The adapter's item count, or 0 while no adapter is set, so await can poll before the list
     * has loaded.
     */
    private fun Activity.rows() = findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount ?: 0

    /** The picker, given some time as a user takes to choose, gives back [file]. */
    private fun Activity.picked(file: File) {
        // Answers the request the screen last started for a result with RESULT_OK and a one-item
        // media list whose real path and path are both file. It fails if the screen started
        // nothing for a result.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path })))
        // Advances the main looper by one second, so delayed handling of the picked file runs
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Registered through the app's API calls, stored as the login screen stores it, signed in to the IoT cloud. */
    private fun loggedIn() = runBlocking {
        apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1))
        // lastCode reads the code the backend issued to phone in the verify call just made, so
        // verify must come first.
        apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), type = 1))
        val info = apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345".md5(), phone = phone)).data
        setUserInfo(info)
        // Both callbacks are empty, so a failed IoT login does not fail the test here.
        LoginBusiness.authCodeLogin(info!!.userInfo?.aliAuthenticationToken, object : ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, error: String?) {}
        })
    }

    /**
     * Holds the controller of every screen opened through open.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** A screen started the way its route would start it (the User route table is not in the build yet). */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent = Intent()): T =
        Robolectric.buildActivity(cls, extras.setClassName("com.ixsavo.www", cls.name)).also { screens += it }.setup().get()

    /** Closed, so the app's activity list (its language switch recreates what is in it) holds none of this test's screens. */
    @After fun close() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun hotlineWhatsAppAndMailOpenTheirApps() {
        val consult = open(HelpConsultActivity::class.java)
        // The hotline opens the dialer with a tel: URI.
        consult.tap(R.id.mFeedbackPhone)
        val dial = shadowOf(consult).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        consult.tap(R.id.mWechat) // no user of region 86: WhatsApp
        val chat = shadowOf(consult).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        // The chat link is a wa.me URL aimed at the WhatsApp package.
        assertTrue(chat.data.toString().startsWith("https://wa.me/"))

        val help = open(HelpAndFeedbackActivity::class.java)
        // The mail entry starts a SENDTO intent with a mailto: URI.
        help.tap(R.id.mEmail)
        val mail = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        loggedIn() // region 86 chats through WeChat, which is not installed here
        val cn = open(HelpConsultActivity::class.java)
        assertEquals("resource_c5665fc8b1033094c3c1d78b4434e883", toastAfter { cn.tap(R.id.mWechat) })
    }

    @Test
    fun faqListShowsTheProblems() {
        loggedIn()
        val faq = open(HelpActivity::class.java)
        await { faq.rows() == 2 } // the two problems of the backend, folded
    }

    @Test
    fun consultTicketWithAPhotoThenItsThreadWithAReply() {
        loggedIn()
        val add = open(HelpFeedbackConsultAddActivity::class.java)
        add.type(R.id.mReportTitleEdit, "Robot stops")
        add.type(R.id.mReportInfoEdit, "It stops in the hall")
        add.type(R.id.mPhoneOrEmailEdit, phone)
        // Tapping add starts the picker; picked answers it below with a 4 × 4 PNG.
        add.tap(R.id.mReportImgAdd)
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        add.picked(photo)
        add.tap(R.id.mSubmit)
        // isFinishing shows the screen closed after submitting; its result code is
        // FEEDBACK_CONSULT_ADD.
        await { add.isFinishing }
        assertEquals(HelpFeedbackConsultActivity.FEEDBACK_CONSULT_ADD, shadowOf(add).resultCode)

        val ticket = runBlocking { apiService.feedbackList(SelectDeviceReq(userId, userToken)) }.data!!.single()
        // The ticket stores the image as a URL on the media bucket host. The key after that prefix
        // is fetched from the backend's stub-bucket file store.
        val key = ticket.images!!.substringAfter("https://media-bucket.example/")
        // The stored file must be as long as the picked PNG, which shows the upload carried the
        // whole photo.
        assertEquals(photo.length().toInt(), URL(standIns.backend.url() + "/files/stub-bucket/" + key).readBytes().size)
        val list = open(HelpFeedbackConsultActivity::class.java)
        await { list.rows() == 1 }

        // The reply is added before the thread screen opens, so its first load shows exactly one
        // row.
        standIns.backend.replyToConsult(ticket.id, "Support", "Please clean the wheels")
        val thread = open(HelpFeedbackConsultDetailActivity::class.java, Intent().putExtra("FIRSTTAG", ticket.id))
        await { thread.rows() == 1 }
        // Opened with a ticket id in FIRSTTAG, the add screen sends a follow-up to that ticket and
        // finishes with FEEDBACK_CONSULT_PROBE.
        val probe = open(HelpFeedbackConsultAddActivity::class.java, Intent().putExtra("FIRSTTAG", ticket.id))
        probe.type(R.id.mReportInfoEdit, "Done, it works")
        probe.tap(R.id.mSubmit)
        await { probe.isFinishing }
        assertEquals(HelpFeedbackConsultDetailActivity.FEEDBACK_CONSULT_PROBE, shadowOf(probe).resultCode)
        val after = open(HelpFeedbackConsultDetailActivity::class.java, Intent().putExtra("FIRSTTAG", ticket.id))
        // A new thread screen shows the reply and the follow-up as two rows.
        await { after.rows() == 2 }
    }

    @Test
    fun aPullReloadsTheTicketsAndAThread() {
        loggedIn()
        // Creates a ticket through the API with no robot and no contact. The second call comes
        // after the list has loaded, so only a reload can show that ticket.
        fun ticket() = runBlocking { apiService.submitUserFeedback(ConsultAddReq(userToken, userId, null, null, "Robot stops", "It stops in the hall")) }
        ticket()
        val list = open(HelpFeedbackConsultActivity::class.java)
        await { list.rows() == 1 }
        ticket()
        val row = list.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0)
        standIns.touch(row, 0.5f to 0.5f, 0.5f to 1.5f, 0.5f to 3.5f, 0.5f to 5.5f) // a pull from the first row
        await { list.rows() == 2 }

        val id = runBlocking { apiService.feedbackList(SelectDeviceReq(userId, userToken)) }.data!!.first().id
        // The thread opens with one reply; a second reply is added afterwards, so only a reload
        // shows it.
        standIns.backend.replyToConsult(id, "Support", "Please clean the wheels")
        val thread = open(HelpFeedbackConsultDetailActivity::class.java, Intent().putExtra("FIRSTTAG", id))
        await { thread.rows() == 1 }
        standIns.backend.replyToConsult(id, "Support", "Did it help?")
        // its rows take no touch: the list does
        standIns.touch(thread.findViewById(R.id.mRecyclerView), 0.5f to 0.1f, 0.5f to 0.3f, 0.5f to 0.6f, 0.5f to 0.9f)
        // Two rows show that the pull on the list, not on a row, reloaded the thread.
        await { thread.rows() == 2 }
    }

    @Test
    fun consultTicketSendsTheVideoChosenAfterAPhotoWasRemoved() {
        loggedIn()
        val add = open(HelpFeedbackConsultAddActivity::class.java)
        add.type(R.id.mReportTitleEdit, "Robot stops")
        add.type(R.id.mReportInfoEdit, "It stops in the hall")
        add.tap(R.id.mReportImgAdd)
        // The photo file is only 16 zero bytes, since it is removed before submitting.
        add.picked(File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(16)) })
        // Deleting the photo hides its thumbnail, and the ticket must then carry no images.
        add.tap(R.id.mReportImg1Del)
        assertEquals(View.GONE, add.findViewById<View>(R.id.mReportImg1).visibility)
        add.tap(R.id.mReportVideo)
        add.picked(File.createTempFile("video", ".mp4").apply { writeBytes(ByteArray(32)) })
        add.tap(R.id.mSubmit)
        await { add.isFinishing }
        val ticket = runBlocking { apiService.feedbackList(SelectDeviceReq(userId, userToken)) }.data!!.single()
        // Only the video chosen afterwards reaches the ticket, as an .mp4 URL.
        assertTrue(ticket.videos!!.endsWith(".mp4"))
        assertNull(ticket.images)
    }

    @Test
    fun aFollowUpQuestionAsksForNoRobotTitleOrContact() {
        loggedIn()
        // With a ticket id in FIRSTTAG, the form is a follow-up: robot picker, title and contact
        // are all hidden.
        val probe = open(HelpFeedbackConsultAddActivity::class.java, Intent().putExtra("FIRSTTAG", "7"))
        assertEquals(listOf(false, false, false), listOf(R.id.mDeviceSelectImg, R.id.mReportTitleEdit, R.id.mPhoneOrEmailEdit)
            .map { probe.findViewById<View>(it).isShown })
    }

    @Test
    fun consultTicketNamesTheRobotChosenFromTheDropDown() {
        loggedIn()
        IoTCloud.get().addRobot("pk", "robot-1", "Kitchen", true)
        val add = open(HelpFeedbackConsultAddActivity::class.java)
        add.tap(R.id.mDeviceSelectImg)
        val pop = add.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        // The drop-down fills asynchronously, so the row naming robot-1 is looked up among the
        // laid-out children on each poll.
        fun robotRow() = (0 until pop.childCount).map(pop::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.mName).text.contains("robot-1") }
        await { robotRow() != null }
        standIns.tap(robotRow()!!)
        add.type(R.id.mReportTitleEdit, "Robot stops")
        add.type(R.id.mReportInfoEdit, "It stops in the hall")
        add.tap(R.id.mSubmit)
        await { add.isFinishing }
        // The chosen robot's name reaches the ticket as customSn.
        assertEquals("robot-1", runBlocking { apiService.feedbackList(SelectDeviceReq(userId, userToken)) }.data!!.single().customSn)
    }

    @Test
    fun olderFeedbackSubmitListAndDetail() {
        loggedIn()
        // FIRSTTAG is View.GONE and SECENDTAG is 3; with topic, content and a mail contact filled,
        // the form submits.
        val form = open(FeedbackActivity::class.java, Intent().putExtra("FIRSTTAG", View.GONE).putExtra("SECENDTAG", 3))
        form.type(R.id.topic, "App")
        form.type(R.id.content, "Map is slow to load")
        form.type(R.id.contact, "someone@example.com")
        // A valid form toasts once and finishes the screen.
        assertEquals("resource_e351c808bda35acfc6e2677f5a5cf86e", toastAfter { form.tap(R.id.okk) })
        assertTrue(form.isFinishing)

        val list = open(FeedbackListActivity::class.java)
        await { list.rows() == 1 }
        assertFalse(list.findViewById<View>(R.id.mNoData).isShown) // the empty state only with no feedback
        assertNotNull(list.findViewById<View>(R.id.sticky_layout).findViewById<View>(R.id.mRecyclerView)) // the rows sit in the sticky layout the code shows with them
        // The stored feedback is read through getFeedBackByUserId; single fails unless exactly one
        // exists.
        val feedback = runBlocking { apiService.getFeedBackByUserId(com.ixsavo.module_base.data.CommonReq(userId, userToken)) }.data!!.single()
        // The reply is added in the IoT cloud under the feedback id as text, before the detail
        // screen opens.
        IoTCloud.get().replyToFeedback(feedback.id.toString(), "Thanks, fixed in the next version")
        // The whole feedback object is passed in FIRSTTAG, and the detail shows the reply as its
        // one row.
        val detail = open(FeedbackDetailActivity::class.java, Intent().putExtra("FIRSTTAG", feedback))
        await { detail.rows() == 1 }
    }

    @Test
    fun feedbackFormRefusesShortTextAndBadContact() {
        loggedIn()
        val form = open(FeedbackActivity::class.java)
        // An empty form is refused first, then the short content, then the bad contact, each with
        // its own toast.
        assertEquals("resource_b2d4ec9be0a4cabc920634c43c829d5a", toastAfter { form.tap(R.id.okk) })
        form.type(R.id.topic, "App")
        // too short has 9 characters and is refused, while the 19-character Map is slow to load
        // passes.
        form.type(R.id.content, "too short")
        assertEquals("resource_73093d6de7d8b3e01f5cac8ab32d112c", toastAfter { form.tap(R.id.okk) })
        form.type(R.id.content, "Map is slow to load")
        form.type(R.id.contact, "not a contact")
        assertEquals("resource_8201762df4f7f270900e85d1f82dc9fd", toastAfter { form.tap(R.id.okk) })
    }
}
