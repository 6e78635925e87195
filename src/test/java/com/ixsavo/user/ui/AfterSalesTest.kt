/*
 * Drives the after-sales screens under Robolectric, using the backend and IoT cloud that the
 * standIns rule provides, and checks them the way a user would: by rows, toasts and dialogs, and
 * by the orders the API returns afterwards. Each test starts logged in, because loggedIn registers
 * a fresh user through the app's own API calls before any screen opens. Screens are built with
 * open, and their controllers are kept so close can tear them down. Asynchronous work is waited
 * for with await and toastAfter. Orders are seeded through the API, moved between states with
 * backend.updateOrder, and read back with orders to see what a screen actually sent.
 */
package com.ixsavo.user.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.blankj.utilcode.util.PathUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.AfterSalesReq
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.user.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** After-sales orders: create, list, urge, send back, rate, detail, and the rules of each form. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {
    @get:Rule val standIns = StandIns()
    /**
     * The number registered in loggedIn and the contact phone on every seeded order; the send-back
     * test also types it as the valid return phone.
     */
    private val phone = "13800000003"
    /**
     * Holds the controller of every screen opened through open, whether or not its test passes, so
     * close can end each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Stores region code 86 and region CN in Hawk, then runs verify, check and register in that
     * order. The check needs the code the backend issued in the verify call, read back with
     * lastCode, so verify must run first.
     */
    @Before fun loggedIn() {
        Hawk.put("CODE", 86); Hawk.put("REGION", "CN")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app start's language switch settles first
        runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), type = 1))
            // The password is sent as its md5 hash. The returned data carries the user info,
            // including the IoT authentication token used below.
            val info = apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345".md5(), phone = phone)).data
            setUserInfo(info)
            // Both callbacks are empty, so a failed IoT login does not stop setup here; it would
            // only show later, when robots or cloud calls are missing.
            LoginBusiness.authCodeLogin(info!!.userInfo?.aliAuthenticationToken, object : ILoginCallback {
                override fun onLoginSuccess() {}
                override fun onLoginFailed(code: Int, error: String?) {}
            })
        }
    }

    /**
     * Each controller goes through pause, stop and destroy in that lifecycle order, one screen
     * after another in the order they were opened.
     */
    @After fun close() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Polls what every 20 ms and calls standIns.idle between checks so pending work can run. After
     * 8000 ms, check throws an IllegalStateException whose message carries the latest toast, which
     * is often the screen's own reason for stopping. For example, a condition that turns true
     * after three idles returns after roughly 60 ms.
     */
    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20); standIns.idle()
        }
    }

    /**
     * The reset comes first so a toast left from an earlier step cannot satisfy the wait. The
     * result is the text of the first toast seen after click, and it is non-null once await has
     * passed.
     */
    private fun toastAfter(click: () -> Unit): String {
        ShadowToast.reset(); click()
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** A screen started the way its route would start it (the User route table is not in the build yet). */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent = Intent()): T =
        Robolectric.buildActivity(cls, extras.setClassName("com.ixsavo.www", cls.name)).also { screens += it }.setup().get()

    /**
     * Sets the text of the EditText with that id found under this view. It is used on a row, on a
     * dialog's decor view and on a screen's decor view.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Finds the view by id under this view and hands it to standIns.tap.
     */
    private fun View.tap(id: Int) { standIns.tap(findViewById<View>(id)) }

    /**
     * Reads the user's orders straight from the API, bypassing the screens, so tests can check
     * what a screen sent. data!! throws if the response carries no data.
     */
    private fun orders() = runBlocking { apiService.saleOrderList(SelectDeviceReq(userId, userToken)) }.data!!

    /**
     * Creates one order for SN-1 with phone and a report text, then returns it. single throws
     * unless exactly one order exists, so call this at most once per test and before any screen
     * adds another.
     */
    private fun order(): AfterSalesList = runBlocking {
        apiService.saleCreateOrder(AfterSalesReq("SN-1", null, null, phone, "It does not charge", null, userToken, userId, null))
        orders().single()
    }

    /** The order list, loaded and laid out; the first row. */
    private fun firstRow(): View {
        // Each call opens a new list screen, so a status changed since the previous call is loaded
        // fresh.
        val list = open(AfterSalesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for both an item in the adapter and a laid-out child. itemCount can be positive
        // before any row view exists, and getChildAt(0) would then return null.
        await { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 }
        return rows.getChildAt(0)
    }

    /**
     * The latest dialog shown anywhere. The send-back and rating forms are read from it right
     * after the tap that opens them.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun createAnOrderForABoundRobotAndItsEmptyReportRule() {
        // Binds robot-1 in the IoT cloud so the device drop-down has a bound robot to list.
        IoTCloud.get().addRobot("pk", "robot-1", "Kitchen", true)
        // FIRSTTAG carries the shop order id and SECENDTAG the contact phone. The created order
        // must carry SHOP-7 as shopOrderId.
        val add = open(AfterSalesAddActivity::class.java, Intent().putExtra("FIRSTTAG", "SHOP-7").putExtra("SECENDTAG", phone))
        val root = add.window.decorView
        val submit = root.findViewById<View>(R.id.mSubmit)
        assertFalse(submit.isEnabled) // no robot chosen yet
        root.tap(R.id.mDeviceSelectImg)
        val pop = add.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        // The device list fills the popup asynchronously, so the row naming robot-1 is looked up
        // among the laid-out children on each poll until it appears.
        fun robotRow() = (0 until pop.childCount).map(pop::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.mName).text.contains("robot-1") }
        await { robotRow() != null }
        standIns.tap(robotRow()!!)
        assertFalse(submit.isEnabled) // the report is still empty
        root.type(R.id.mReportInfoEdit, "It does not charge")
        root.tap(R.id.mSubmit)
        // Submitting is asynchronous; the order is read through the API once it exists.
        await { orders().isNotEmpty() }
        val order = orders().single()
        assertEquals("robot-1", order.deviceName)
        assertEquals("SHOP-7", order.shopOrderId)
    }

    @Test
    fun urgeOnceThenTheSecondUrgeIsRefused() {
        order()
        val row = firstRow()
        // The first urge is accepted and the screen toasts the literal text success.
        assertEquals("success", toastAfter { row.tap(R.id.mUrgent) })
        // The reset keeps the first urge's toast from being read as a reply to the second one. The
        // second tap must answer with a dialog and no toast.
        ShadowToast.reset(); row.tap(R.id.mUrgent)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(ShadowToast.getTextOfLatestToast())
        // The backend counts exactly one urge, so the refused second tap changed nothing.
        assertEquals(1, orders().single().urgent)
    }

    @Test
    fun sendBackChecksNamePhoneAndAddressThenSends() {
        // The order is created first and then moved to status 3 with the not-sent-out sub status,
        // the state in which a row offers sending the robot back.
        standIns.backend.updateOrder(order().id, 3, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT, null)
        val row = firstRow()
        row.tap(R.id.mExpressSwitch) // no pickup: the user gives the return address
        row.tap(R.id.mExpress)
        val form = dialog().window!!.decorView
        // Each press of yes with a field missing or wrong shows one toast. The fields are filled
        // one at a time, name, phone, then address, so each toast shows the next check in that
        // order.
        assertEquals(form.context.getString(R.string.after_sales_send_back_name_tip), toastAfter { form.tap(R.id.yes) })
        form.type(R.id.mSendBackNameEdit, "Li Lei")
        assertEquals("resource_e2a07f62a40d7e3e6edd9993088f6b13", toastAfter { form.tap(R.id.yes) })
        // A five-digit phone is refused; the registered eleven-digit phone passes on the next
        // press.
        form.type(R.id.mSendBackPhoneEdit, "12345")
        assertEquals("resource_cceae877a7927614b555f5e7c1ae9028", toastAfter { form.tap(R.id.yes) })
        form.type(R.id.mSendBackPhoneEdit, phone)
        assertEquals(form.context.getString(R.string.after_sales_send_back_addr_tip), toastAfter { form.tap(R.id.yes) })
        form.type(R.id.mSendBacAddrEdit, "1 Road, Town")
        // With all three fields accepted, the form sends, and the typed address appears in the
        // order's repairAddress.
        form.tap(R.id.yes)
        await { orders().single().repairAddress != null }
        assertEquals("1 Road, Town", orders().single().repairAddress!!.address)
    }

    @Test
    fun rateNeedsEveryStarThenSends() {
        // In status finish with sub status signed, the row's mUrgent button opens the rating form
        // that is read below.
        standIns.backend.updateOrder(order().id, AfterSalesActivity.STATUS_REVIEW_FINISH, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_SIGNED, null)
        firstRow().tap(R.id.mUrgent)
        val form = dialog().window!!.decorView
        val ctx = form.context
        // Submit checks the process, time and quality scores in that order, with one toast per
        // missing score. Each star is tapped only after its toast, which proves the check then
        // moves on to the next score.
        assertEquals(ctx.getString(R.string.after_sales_score_process_tip), toastAfter { form.tap(R.id.mSubmit) })
        form.tap(R.id.mScoreProcessStar4)
        assertEquals(ctx.getString(R.string.after_sales_score_time_tip), toastAfter { form.tap(R.id.mSubmit) })
        form.tap(R.id.mScoreTime5)
        assertEquals(ctx.getString(R.string.after_sales_score_quality_tip), toastAfter { form.tap(R.id.mSubmit) })
        form.tap(R.id.mScoreQuality3)
        form.tap(R.id.mSubmit)
        // reception becomes 1 once the rating has been sent.
        await { orders().single().reception == 1 }
    }

    @Test
    fun onlyAnOrderToSendBackShowsItsQrAndExpressSwitch() {
        val id = order().id
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // false means hidden in this row.
        fun shown(row: View) = listOf(R.id.mQRCode, R.id.mExpressSwitch).map { row.findViewById<View>(it).isShown }
        assertEquals(listOf(false, false), shown(firstRow())) // under review
        // After this status change, the second firstRow opens a new list that shows both the QR
        // and the express switch.
        standIns.backend.updateOrder(id, 3, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT, null)
        assertEquals(listOf(true, true), shown(firstRow()))
    }

    @Test
    fun detailShowsTheOrder() {
        val id = order().id
        // Status finish with sub status 35 and a result text; the detail screen must show that
        // text in mResultInfo.
        standIns.backend.updateOrder(id, AfterSalesActivity.STATUS_REVIEW_FINISH, 35, "Battery replaced")
        val detail = open(AfterSalesDetailActivity::class.java, Intent().putExtra("FIRSTTAG", id))
        await { detail.findViewById<TextView>(R.id.mResultInfo).text == "Battery replaced" }
        // The number line is the after_sales_number string formatted with the order id.
        assertEquals(String.format(detail.getString(R.string.after_sales_number), id),
            detail.findViewById<TextView>(R.id.mDeviceInfoNumber).text.toString())
    }

    @Test
    fun aFailedSignForLeavesNoSpinnerOverTheDetail() {
        val id = order().id
        // In status 3 with the send-back sub status, the detail shows its sign-for submit button.
        standIns.backend.updateOrder(id, 3, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_SEND_BACK, null)
        val submit = open(AfterSalesDetailActivity::class.java, Intent().putExtra("FIRSTTAG", id)).findViewById<View>(R.id.mSendBackSubmit)
        await { submit.isShown }
        // With the backend stopped, the sign-for request fails, and toastAfter waits for the
        // failure toast.
        standIns.backend.stop()
        toastAfter { standIns.tap(submit) }
        standIns.tap(submit) // reachable again: the spinner is gone
    }

    @Test
    fun theNewOrderFormHasNoExpressSwitchAndAnOpenOrderShowsNoResult() {
        // Opened with only a contact phone, as a new order form.
        val add = open(AfterSalesAddActivity::class.java, Intent().putExtra("SECENDTAG", phone))
        assertFalse(add.findViewById<View>(R.id.mExpressSwitch).isShown)
        val detail = open(AfterSalesDetailActivity::class.java, Intent().putExtra("FIRSTTAG", order().id))
        // A filled mName shows the detail has loaded, so the hidden result title is not being
        // checked too early.
        await { detail.findViewById<TextView>(R.id.mName).text.isNotEmpty() }
        assertFalse(detail.findViewById<View>(R.id.mResultTitle).isShown) // under review: no result yet
    }

    @Test
    fun anOrderToSendBackShowsItsCourierQrAndALongPressSavesIt() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // as on a phone: the album is there
        val id = order().id
        standIns.backend.updateOrder(id, 3, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT, null)
        val qr = firstRow().findViewById<ImageView>(R.id.mQRCode)
        // The QR is fetched from the backend, so the test waits until the ImageView holds a
        // bitmap.
        await { qr.drawable is BitmapDrawable }
        // Masking with 0xff keeps the lowest byte of each ARGB pixel, its blue channel, which is
        // enough to tell black from white in a black-and-white code.
        val shown = (qr.drawable as BitmapDrawable).bitmap.pixels().map { it and 0xff }
        assertTrue(shown.any { it < 64 } && shown.any { it > 192 }) // the served code's black on white, fitted to the view
        // A long press saves the image and toasts success.
        assertEquals(qr.context.getString(R.string.after_sales_qrcode_success_tip), toastAfter { standIns.longTap(qr) })
        // The saved image is the only DCIM file whose name starts with jck_; single fails if there
        // are none or several.
        val file = File(PathUtils.getExternalDcimPath()).listFiles()!!.single { it.name.startsWith("jck_") }.readBytes()
        val saved = BitmapFactory.decodeByteArray(file, 0, file.size)
        // The saved file is decoded again with zxing: RGBLuminanceSource takes the ARGB array, and
        // HybridBinarizer turns it into black and white for QRCodeReader.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(saved.width, saved.height, saved.pixels())))).text
        // The message of assertTrue is the decoded text itself, so a failure prints what was
        // actually read.
        assertTrue(text, text.startsWith("order=$id;sn=SN-1;"))
    }

    @Test
    fun aCourierQrThatCannotBeDownloadedLeavesNoSpinnerOverTheList() {
        // orders under review fill the screen; the one to send back comes last, below them
        runBlocking { repeat(8) { apiService.saleCreateOrder(AfterSalesReq("SN-$it", null, null, phone, "It does not charge", null, userToken, userId, null)) } }
        // Only the last order the API lists is moved to send back. The test then expects it at
        // position 7, the last of the 8 rows.
        standIns.backend.updateOrder(orders().last().id, 3, AfterSalesActivity.SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT, null)
        val rows = open(AfterSalesActivity::class.java).findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rows.adapter?.itemCount == 8 && rows.childCount > 0 }
        // No view holder at position 7 means that row was never bound, so its QR was not requested
        // while the backend was up.
        assertNull(rows.findViewHolderForAdapterPosition(7))
        // the network drops; scrolled down, its courier QR cannot be loaded
        standIns.backend.stop()
        // Scrolling binds position 7 only now, after the stop, so its QR download must fail.
        rows.scrollToPosition(7)
        await { rows.findViewHolderForAdapterPosition(7) != null }
        val qr = rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<ImageView>(R.id.mQRCode)
        // The long press finds no image to save and toasts the error text.
        assertEquals(qr.context.getString(R.string.after_sales_qrcode_err_tip), toastAfter { standIns.longTap(qr) })
        standIns.reach(qr) // reachable again: the spinner is gone
    }

    @Test
    fun aScannedSnFillsTheOrderAsATypedOneDoes() {
        val add = open(AfterSalesAddActivity::class.java, Intent().putExtra("SECENDTAG", phone))
        add.window.decorView.tap(R.id.mDeviceSelectImg)
        val pop = add.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        standIns.tap(pop.getChildAt(pop.childCount - 1)) // the robot is not bound: its SN is scanned
        // The add screen started the scan screen for a result. This intent opens the scan screen
        // below and serves again as the request when the result comes back.
        val toScan = shadowOf(add).nextStartedActivityForResult
        val scan = open(AfterSalesQRCodeActivity::class.java, toScan.intent)
        // The two info lines of the scan screen show different texts.
        assertNotEquals(scan.findViewById<TextView>(R.id.mQRCodeInfo).text.toString(), scan.findViewById<TextView>(R.id.mQRCodeInfo2).text.toString())
        // Tapping mQRCode starts the scanner for a result, which is answered on the next line.
        scan.window.decorView.tap(R.id.mQRCode)
        // the scanner's screen answers as zxing's CaptureActivity does
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "SN-42 ").putExtra("SCAN_RESULT_FORMAT", "CODE_128"))
        // mRightFl finishes the scan screen with a result. That result code and intent are then
        // delivered to the add screen against the same request.
        scan.window.decorView.tap(R.id.mRightFl)
        shadowOf(add).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        add.window.decorView.type(R.id.mReportInfoEdit, "It does not charge")
        add.window.decorView.tap(R.id.mSubmit)
        await { orders().isNotEmpty() }
        // The scanned text ended with a space, yet the order's customSn is SN-42 without it.
        assertEquals("SN-42", orders().single().customSn)
    }

    @Test
    fun aNewOrdersRowNamesItsRobotsProduct() {
        IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen", true) // a P104 in the backend's product list
        val add = open(AfterSalesAddActivity::class.java, Intent().putExtra("SECENDTAG", phone))
        add.window.decorView.tap(R.id.mDeviceSelectImg)
        val pop = add.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.RecyclerView)
        await { pop.childCount > 1 } // the robot's row, then the one to scan an SN
        standIns.tap(pop.getChildAt(0))
        add.window.decorView.type(R.id.mReportInfoEdit, "It does not charge")
        add.window.decorView.tap(R.id.mSubmit)
        await { orders().isNotEmpty() }
        val name = firstRow().findViewById<TextView>(R.id.mName)
        // The row's name is after_sales_name formatted with P104, the product the backend lists
        // for that product key.
        assertEquals(name.context.getString(R.string.after_sales_name, "P104"), name.text.toString())
    }

    @Test
    fun aPullOnTheListReloadsIt() {
        order()
        val list = open(AfterSalesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        await { rows.adapter?.itemCount == 1 }
        // This second order is created behind the open screen's back, so only a reload can show
        // it.
        runBlocking { apiService.saleCreateOrder(AfterSalesReq("SN-2", null, null, phone, "It stops", null, userToken, userId, null)) }
        standIns.touch(rows.getChildAt(0), 0.5f to 0.5f, 0.5f to 1.5f, 0.5f to 3.5f, 0.5f to 5.5f) // a pull from its first row
        // itemCount reaching 2 shows that the pull reloaded the list from the backend.
        await { rows.adapter?.itemCount == 2 }
    }

    /**
     * Copies every ARGB pixel row by row into an array of width × height with stride width; a 4 ×
     * 4 bitmap gives 16 ints.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
}
