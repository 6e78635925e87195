/*
 * Drives the My tab, its settings screens and account deletion under Robolectric against the test
 * backend reached through the StandIns rule, with a phone account registered and stored before
 * each test. Each test opens a screen with open or myTab, taps through the rule, then polls with
 * settle until the asynchronous answer has reached the main thread, and finally checks Hawk-stored
 * values, the login read back by getUserInfo, the activity started next or the drawn views. logIn
 * has to run first because the screens read the stored login and the Hawk keys for the privacy
 * agreement, language and area code as they start.
 */
package com.ixsavo.user

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ixsavo.StandIns
import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.data.VerifyPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.user.ui.FastMapActivity
import com.ixsavo.user.ui.LanguageActivity
import com.ixsavo.user.ui.LogActivity
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.LogoutResultActivity
import com.ixsavo.user.ui.AboutActivity
import com.ixsavo.user.ui.LogoutReasonActivity
import com.ixsavo.user.ui.ProductSharingActivity
import com.ixsavo.user.ui.MsgSettingActivity
import com.ixsavo.user.ui.MyFragment
import com.ixsavo.user.ui.VoiceControlActivity
import com.ixsavo.user.ui.LoadWebViewActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.user.ui.MySettingActivity
import com.ixsavo.user.ui.SettingActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/**
 * The My tab's profile and settings screens against the backend stand-in, with an account
 * registered through the app's own API and stored the way the login screen stores it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * The same number is registered in logIn and asked for a registration-type code again in the
     * deletion test, so both requests concern one account.
     */
    private val phone = "13800000001"

    @Before
    fun logIn() {
        // These keys are set before any screen opens: agreement accepted, Chinese locale, area
        // code 86. Tests that need another region overwrite LANGUAGE after this and before opening
        // their screen.
        Hawk.put("USER_PRIVACY_AGREEMENT", 1)
        Hawk.put("LANGUAGE", Locale.CHINA)
        Hawk.put("CODE", 86)
        // Registration follows the app's own order: request a code (type 1), check it with the
        // code the backend last issued for this phone, then register. data!! throws and fails
        // setup if registration returned no login info.
        val info: LoginInfo = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
            apiService.checkPhoneCode(CheckPhoneCodeReq(phone, standIns.backend.lastCode(phone), areaCode = 86, type = 1))
            apiService.registerByPhone(RegisterByPhoneReq(86, "CN", "abc12345", phone = phone)).data!!
        }
        // Stored through the same helper the login screen uses, so getUserInfo returns this
        // account in every test until a test clears it.
        setUserInfo(info)
        // Also passes the registration's aliAuthenticationToken to the IoT login's authCodeLogin;
        // both callbacks are empty, so neither success nor failure of that login is checked here.
        com.aliyun.iot.aep.sdk.login.LoginBusiness.authCodeLogin(info.userInfo?.aliAuthenticationToken, object :
            com.aliyun.iot.aep.sdk.login.ILoginCallback {
            override fun onLoginSuccess() {}
            override fun onLoginFailed(code: Int, message: String?) {}
        })
    }

    /**
     * setup() runs the activity through create, start and resume, so the returned screen is laid
     * out and live; the explicit Intent names the class as a normal launch would.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    private fun tap(view: android.view.View) {
        standIns.tap(view)
    }

    /** Waits for the stand-in's answer to reach the main thread. */
    private fun settle(rounds: Int = 100, until: () -> Boolean) {
        // Each of up to rounds passes runs pending work, then checks until; between passes the
        // test thread sleeps 50 ms so background calls can answer. With the default 100 rounds
        // that is about 5 s of sleeping at most. A timeout returns silently, and the assertion
        // after the call is what fails.
        repeat(rounds) {
            standIns.idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun nicknameEditIsSavedOnTheServerAndInTheStoredLogin() {
        val screen = open(MySettingActivity::class.java)
        // Tapping the name row opens an edit dialog, which ShadowDialog.getLatestDialog returns as
        // the most recent one shown.
        tap(screen.findViewById<android.view.View>(R.id.mUserName))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mName).setText("Robin")
        tap(dialog.findViewById<TextView>(R.id.mOk))
        // Waits for the stored login, since the server answer updates it asynchronously; the label
        // on the screen is checked only after that.
        settle { getUserInfo()?.userInfo?.nickName == "Robin" }
        assertEquals("Robin", getUserInfo()?.userInfo?.nickName)
        assertEquals("Robin", screen.findViewById<TextView>(R.id.mUserNameTv).text.toString())
    }

    @Test
    fun nicknameWithSymbolsIsRefusedWithoutARequest() {
        val before = getUserInfo()?.userInfo?.nickName
        tap(open(MySettingActivity::class.java).findViewById<android.view.View>(R.id.mUserName))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mName).setText("Rob#in!")
        tap(dialog.findViewById<TextView>(R.id.mOk))
        // settle(10) { false } never returns early: it just runs ten idle-and-sleep rounds (about
        // 0.5 s of sleeping) so any request the tap had sent would have had time to land.
        settle(10) { false }
        // The dialog still showing and the stored nickname unchanged together show the symbols
        // were refused before anything reached the server.
        assertEquals(true, dialog.isShowing)
        assertEquals(before, getUserInfo()?.userInfo?.nickName)
    }

    @Test
    fun logOutForgetsTheUserAndOpensTheChinaLoginScreen() {
        // with a robot, log out first unbinds its push channel
        com.aliyun.iot.aep.sdk.cloud.IoTCloud.get().addRobot("a1QFejVEQqR", "robot-1", "Kitchen Robot", true)
        val screen = open(SettingActivity::class.java)
        standIns.idle() // the account's robots arrive
        tap(screen.findViewById<android.view.View>(R.id.mLogout))
        // The confirm dialog is the shared one from module_base, so its button id comes from that
        // module's R, not this one.
        tap(ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.ixsavo.module_base.R.id.yes))
        settle { getUserInfo() == null }
        assertNull(getUserInfo())
        // the unbinding went out signed in: its answers sign no one in again
        assertNull(com.aliyun.iot.aep.sdk.cloud.IoTCloud.get().identity())
        // nextStartedActivity removes the recorded start as it reads it; the class must be
        // LoginActivity since logIn stored Locale.CHINA.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** The My tab as MainFragment's pager shows it, here in a plain app screen. */
    private fun myTab(): MyFragment {
        // LogoutResultActivity only serves as a host with a support fragment manager; the tab is
        // added to the window's content root.
        val host = open(LogoutResultActivity::class.java)
        val tab = MyFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView works straight after; idle
        // then lets the tab's first requests run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        standIns.idle()
        return tab
    }

    @Test
    fun myTabShowsTheAfterSalesEntryForChina() {
        val view = myTab().requireView()
        assertEquals(android.view.View.VISIBLE, view.findViewById<android.view.View>(R.id.mAfterSales).visibility)
    }

    @Test
    fun myTabHasItsHeadAboveItsRows() {
        val view = myTab().requireView()
        // getLocationOnScreen fills [x, y], and index 1 takes the on-screen top.
        fun top(id: Int) = IntArray(2).also { view.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1]
        // rows is the highest top among the four row views; tops of 400, 520, 640 and 760 give
        // 400.
        val rows = listOf(R.id.mAboutUs, R.id.mAfterSales, R.id.mHelp, R.id.mProduct).minOf(::top)
        // Each head view's bottom, top plus height, must not pass that line: a name at 300 with
        // height 60 ends at 360, which is within 400.
        listOf(R.id.mHead, R.id.mName, R.id.mPhone).forEach { assertTrue(top(it) + view.findViewById<android.view.View>(it).height <= rows) }
    }

    @Test
    fun myTabMarksANewerAppReleaseWithMoreVersionParts() {
        // Release code 2 named 1.0.1 is published before the tab opens, so the tab's version check
        // sees it on its first load.
        standIns.backend.releaseApp(2, "1.0.1", "Fixes")
        val icon = myTab().requireView().findViewById<android.widget.ImageView>(R.id.mRobotUpLoadImage)
        // The shadow's createdFromResId tells which resource the ImageView now shows; settle waits
        // until the release answer has switched it.
        settle { shadowOf(icon.drawable).createdFromResId == R.mipmap.icon_mine_us }
        assertEquals(R.mipmap.icon_mine_us, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun myTabHidesAfterSalesOutsideChina() {
        // Overwrites the Locale.CHINA stored by logIn before the tab is built, since the tab reads
        // LANGUAGE while making its view.
        Hawk.put("LANGUAGE", Locale.US)
        val view = myTab().requireView()
        assertEquals(android.view.View.GONE, view.findViewById<android.view.View>(R.id.mAfterSales).visibility)
    }

    @Test
    fun fastMapSwitchesAreStored() {
        // The current values are read first so the test holds whatever the switches start at: each
        // tap must flip its own flag.
        val fastMap = isOpenFastMap()
        val sweep = isOpenSweepAfterSwag()
        val screen = open(FastMapActivity::class.java)
        tap(screen.findViewById(R.id.mRobotFastMap))
        tap(screen.findViewById(R.id.mRobotSweepAfterSwag))
        assertEquals(!fastMap, isOpenFastMap())
        assertEquals(!sweep, isOpenSweepAfterSwag())
    }

    @Test
    fun languageChoiceIsStored() {
        tap(open(LanguageActivity::class.java).findViewById(R.id.mEnglish))
        // Tapping the English row must store exactly Locale.US under LANGUAGE.
        assertEquals(Locale.US, Hawk.get<Locale>("LANGUAGE"))
    }

    @Test
    fun appLogIsWrittenOnceEnabledAndCleared() {
        val screen = open(LogActivity::class.java)
        // Logging is switched on before LogUtilZb.e, so the error line is written and the log size
        // no longer formats as zero bytes.
        tap(screen.findViewById(R.id.m_log_switch))
        assertTrue(Hawk.get<Boolean>("isOpenLog"))
        LogUtilZb.e(message = "robot offline")
        // empty is the device's text for a zero-byte size, the same text the count view must show
        // once the log is cleared.
        val empty = android.text.format.Formatter.formatFileSize(screen, 0)
        assertNotEquals(empty, LogUtilZb.getLogSize(screen))
        tap(screen.findViewById(R.id.m_log_clear_csl))
        assertEquals(empty, screen.findViewById<TextView>(R.id.m_log_count).text.toString())
    }

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        val screen = open(SettingActivity::class.java)
        // A 4096-byte file is written straight into the cache folder; tapping the cache row must
        // delete it.
        java.io.File(screen.cacheDir, "pic.png").writeBytes(ByteArray(4096))
        tap(screen.findViewById(R.id.mCache))
        assertFalse(java.io.File(screen.cacheDir, "pic.png").exists())
    }

    /** The account-deletion screen with the server's reasons listed. */
    private fun reasonsScreen(): LogoutReasonActivity {
        val screen = open(LogoutReasonActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Each round advances the main looper 16 ms, one frame, so the RecyclerView lays out the
        // reasons; it stops once at least one row exists.
        settle {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) // a frame lays the list out
            list.childCount > 0
        }
        return screen
    }

    @Test
    fun deleteAccountWithAReasonRemovesItAndForgetsTheUser() {
        val screen = reasonsScreen()
        // The first reason is ticked because the remove button stays disabled until some reason is
        // chosen, as deleteAccountNeedsAReason checks.
        tap(screen.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).findViewById(R.id.mExtraAccountCb))
        tap(screen.findViewById(R.id.mSureRemove))
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixsavo.module_base.R.id.yes))
        settle { getUserInfo() == null }
        assertNull(getUserInfo())
        // After deletion the app starts LogoutResultActivity, not the login screen.
        assertEquals(LogoutResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A registration-type (1) code request is sent for the same phone; the test expects code 0
        // for it once the account is gone.
        val again = runBlocking {
            apiService.verifyPhoneCode(VerifyPhoneCodeReq(phone, 1, areaCode = 86))
        }
        assertEquals(0, again.code)
    }

    @Test
    fun deleteAccountNeedsAReason() {
        val screen = reasonsScreen()
        val remove = screen.findViewById<TextView>(R.id.mSureRemove)
        // Disabled on open, enabled by ticking, disabled again by unticking the same box, so the
        // button follows whether a reason is ticked.
        assertFalse(remove.isEnabled)
        val reason = screen.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0)
            .findViewById<android.widget.CheckBox>(R.id.mExtraAccountCb)
        tap(reason)
        assertTrue(remove.isEnabled)
        tap(reason)
        assertFalse(remove.isEnabled)
    }

    @Test
    fun robotMessageSwitchIsKeptInTheCloud() {
        // One tap flips the robot-message switch, and ten rounds give the cloud call time to
        // answer.
        tap(open(MsgSettingActivity::class.java).findViewById(R.id.mRobotMsg))
        settle(10) { false }
        // A fresh instance of the screen reads the state back, so switch_open there shows the
        // setting was kept beyond the first screen.
        val again = open(MsgSettingActivity::class.java)
        settle(10) { false }
        val icon = again.findViewById<android.widget.ImageView>(R.id.mRobotMsg).drawable
        assertEquals(R.mipmap.switch_open, shadowOf(icon).createdFromResId)
    }

    @Test
    fun robotMessageSwitchAsksAgainAfterItsOffWasCancelled() {
        val screen = open(MsgSettingActivity::class.java)
        settle(10) { false }
        // The switch is turned on first so the next tap is a turn-off, the case that asks for
        // confirmation.
        tap(screen.findViewById(R.id.mRobotMsg)) // on
        settle(10) { false }
        tap(screen.findViewById(R.id.mRobotMsg)) // off asks first
        // No dismisses the confirmation without turning the switch off.
        tap(standIns.topDialog()!!.findViewById(R.id.no))
        tap(screen.findViewById(R.id.mRobotMsg)) // still on: off asks again
        // A dialog on top shows the third tap asked again instead of switching straight away.
        assertTrue(standIns.topDialog() != null)
    }

    @Test
    fun voiceControlShowsTutorialsAndPasswordTabs() {
        val screen = open(VoiceControlActivity::class.java)
        standIns.idle()
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.adapter?.itemCount)
        // first throws NoSuchElementException if no fragment of that type is attached, which fails
        // the test; its list must hold 6 entries.
        val tutorials = screen.supportFragmentManager.fragments.first { it is quasatra.ui.VoiceTutorialsAcitivity }
        assertEquals(6, tutorials.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount)
    }

    @Test
    fun webPageShowsTheGivenTitleAndAddress() {
        // FIRSTTAG carries the title and SECENDTAG the address, the two extras the web screen
        // reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadWebViewActivity::class.java)
            .putExtra("FIRSTTAG", "Manual").putExtra("SECENDTAG", "https://h5.vendor.example/Use/index.html")
        val screen = Robolectric.buildActivity(LoadWebViewActivity::class.java, intent).setup().get()
        assertEquals("Manual", screen.findViewById<TextView>(R.id.mTitleTv).text.toString())
        // The WebView shadow's lastLoadedUrl records the address passed to loadUrl.
        assertEquals("https://h5.vendor.example/Use/index.html",
            shadowOf(screen.findViewById<android.webkit.WebView>(R.id.mWebView)).lastLoadedUrl)
    }

    @Test
    fun avatarPickedFromTheAlbumIsUploadedAndStored() {
        // READ_MEDIA_IMAGES is granted up front so the album path does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open(MySettingActivity::class.java)
        tap(screen.findViewById(R.id.mHead))
        // a phone has been up for more than the picker's 600 ms double-tap guard; Robolectric starts each
        // test's clock anew while the guard's last tap stays from earlier tests
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils::class.java, "lastClickTime", 0L)
        // Advancing the looper one second lets the choice dialog finish appearing before its album
        // button is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.album))
        // The picker launch is taken as the request to answer; receiveResult then delivers a
        // result to it as if the user had picked and cropped an image.
        val picker = shadowOf(screen).nextStartedActivity
        // The cropped file holds 64 bytes, 0 to 63; isCut with cutPath points the picker result at
        // that file.
        val cropped = java.io.File(screen.cacheDir, "head.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = com.luck.picture.lib.entity.LocalMedia.create().apply { isCut = true; cutPath = cropped.path }
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
            com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(picked)))
        settle { !getUserInfo()?.userInfo?.avatar.isNullOrEmpty() }
        // The stored avatar must be an address on the test backend under /files/, which shows the
        // file was uploaded and the returned address saved.
        assertTrue(getUserInfo()!!.userInfo!!.avatar!!.startsWith(standIns.backend.url() + "/files/"))
    }

    @Test
    fun appLogIsSentAsAZipByMail() {
        val screen = open(LogActivity::class.java)
        tap(screen.findViewById(R.id.m_log_switch))
        LogUtilZb.e(message = "robot offline")
        tap(screen.findViewById(R.id.m_log_up_csl))
        // The upload choices appear in a PopupWindow, found through the application shadow's
        // latestPopupWindow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap(popup.contentView.findViewById(R.id.up_other))
        var mail: Intent? = null
        // The start is captured into mail inside the condition because nextStartedActivity removes
        // it when read.
        settle { shadowOf(screen).nextStartedActivity?.also { mail = it } != null }
        // The started intent wraps the mail intent in EXTRA_INTENT, as an intent chooser does.
        val sent = mail!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // the mail app gets a content URI it may read (a file URI throws on Android 7+)
        val zip = sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", zip.scheme)
        assertTrue(zip.lastPathSegment!!.endsWith(".zip"))
        // The FileProvider is built by hand for the URI's authority so contentResolver can open
        // the zip; its first entry must be app.log.
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java)
            .create(screen.packageManager.resolveContentProvider(zip.authority!!, 0))
        val entry = java.util.zip.ZipInputStream(screen.contentResolver.openInputStream(zip)).nextEntry?.name
        assertEquals("app.log", entry)
    }

    /** The screen a tap opened, checked to be the web page with this address. */
    private fun assertOpensWebPage(from: android.app.Activity, url: String) {
        // Reading nextStartedActivity removes that start, so a later call sees the next one.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(LoadWebViewActivity::class.java.name, next.component?.className)
        assertEquals(url, next.getStringExtra("SECENDTAG"))
    }

    @Test
    fun settingsHubOpensItsScreens() {
        val screen = open(SettingActivity::class.java)
        // Each row is tapped and its start read at once, so every assertion sees the screen that
        // row opened.
        for ((row, target) in listOf(R.id.mMsg to MsgSettingActivity::class.java, R.id.mLang to LanguageActivity::class.java,
            R.id.mFastMap to FastMapActivity::class.java, R.id.mUpLog to LogActivity::class.java)) {
            tap(screen.findViewById(row))
            assertEquals(target.name, shadowOf(screen).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun aboutOpensTheAgreementPage() {
        val screen = open(AboutActivity::class.java)
        tap(screen.findViewById(R.id.mUserAgreement))
        assertOpensWebPage(screen, "https://h5.vendor.example/Privacy/index/id/1.html")
    }

    @Test
    fun productPagesOpenInEnglishOutsideChina() {
        // LANGUAGE is set to Locale.US before the screen opens, so the product row picks the
        // English page.
        Hawk.put("LANGUAGE", Locale.US)
        val screen = open(ProductSharingActivity::class.java)
        tap(screen.findViewById(R.id.mChanpin))
        assertOpensWebPage(screen, "https://h5.vendor.example/en/products.html")
    }

    @Test
    fun userManualOpensFromTheMyTab() {
        val tab = myTab()
        // The tab's hosting activity records the start, so the check reads from requireActivity.
        tap(tab.requireView().findViewById(R.id.mProductSharing))
        assertOpensWebPage(tab.requireActivity(), "https://h5.appvendor.example/Use/index.html")
    }

    /** [value] is shown with its middle within [row]'s height, once the screen is drawn. */
    private fun assertInRow(row: android.view.View, value: android.view.View) {
        // One 16 ms frame lets layout run so locations and heights are real.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        val top = IntArray(2).also { row.getLocationOnScreen(it) }[1]
        // middle is value's top plus half its height. A row at 200 with height 48 accepts middles
        // 200 to 247; a 20-high mark at 214 has middle 224 and passes.
        val middle = IntArray(2).also { value.getLocationOnScreen(it) }[1] + value.height / 2
        // isShown also needs every ancestor visible, so a hidden parent fails the check as well.
        assertTrue("${value.resources.getResourceEntryName(value.id)} outside its row", value.isShown && middle in top until top + row.height)
    }

    @Test
    fun languageMarksStandBesideTheirNamesAndJapaneseIsHidden() {
        val screen = open(LanguageActivity::class.java)
        for ((name, mark) in listOf(R.id.mEnglish to R.id.mUseEnglish, R.id.mKorea to R.id.mUseKorea, R.id.mSimplifiedChinese to R.id.mUseChinese))
            assertInRow(screen.findViewById(name), screen.findViewById(mark))
        // The Japanese row must not be shown, while the three other languages each keep their mark
        // in their row.
        assertFalse(screen.findViewById<android.view.View>(R.id.mJapanese).isShown)
    }

    @Test
    fun settingsValuesStandInTheirRows() {
        val screen = open(SettingActivity::class.java)
        // Cache size, region and language values are each checked against the row they belong to.
        for ((row, value) in listOf(R.id.mCache to R.id.mTotalCache, R.id.mRegion to R.id.regionText, R.id.mLang to R.id.languageText))
            assertInRow(screen.findViewById(row), screen.findViewById(value))
    }
}
