/*
 * Builds the settings screen: optional rows chosen by SettingAction flags, a cache-size label,
 * language and region labels, and click handlers that route to other screens or open dialogs.
 * initView prepares the views and calls initEvent. initData starts two asynchronous loads: the
 * properties of the robot at cRobotPos go into robotAll, and the account's bound robots, delivered
 * through createObserver, go into curlistDeviceBinded and deviceIotIdList. remove() and logout()
 * read those fields later, so what they do depends on whether the loads have finished when the
 * user taps. The locale stored in Hawk under "LANGUAGE" picks the language label and which text
 * layout the region dialog uses.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.DataCleanManagerUtils
import com.ixsavo.module_base.util.IsRobotInWorkingInterface
import com.ixsavo.module_base.util.cRobotPos
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.util.isRobotInWorking
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSettingBinding
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.viewmodel.request.RequestUserViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.util.Locale
import unnamed.SettingAction

class SettingActivity : BaseActivity1<UserViewModel, FragmentSettingBinding>() {

    /**
     * Activity-scoped view model for the account's bound robots; createObserver consumes the
     * results from its requestDataState.
     */
    private val requestUserViewModel: RequestUserViewModel by viewModels()

    /**
     * 机器人当前信息和状态
     */
    private var robotAll: RobotAllStatus? = null

    /**
     * Entry from the bound-robot list whose iotId equals cRobotPos's iotId. It stays null until
     * that list arrives, or when no entry matches, and remove() passes it as the parcel to the
     * logout screen.
     */
    private var curlistDeviceBinded: DeviceBinded? = null

    /**
     * iotIds of every robot in each successful non-empty list result, in list order. logout()
     * unbinds push for each one before signing out.
     */
    private val deviceIotIdList: MutableList<String> = mutableListOf()

    /**
     * Sets up the status bar, row visibility and the cache, language and region labels, then wires
     * the clicks. The region label fills in later because the country list is fetched through a
     * callback.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()

        // Each optional row and its divider line are toggled together, so a hidden row leaves no
        // stray separator behind.
        if(SettingAction.showRegion()){
            findViewById<RelativeLayout>(R.id.mRegion).visibility= View.VISIBLE
            findViewById<View>(R.id.mRegionLine).visibility= View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.mRegion).visibility= View.GONE
            findViewById<View>(R.id.mRegionLine).visibility= View.GONE
        }
        if(SettingAction.showLang()){
            findViewById<RelativeLayout>(R.id.mLang).visibility= View.VISIBLE
            findViewById<View>(R.id.mLangLine).visibility= View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.mLang).visibility= View.GONE
            findViewById<View>(R.id.mLangLine).visibility= View.GONE
        }
        if(SettingAction.showFastMap()){
            findViewById<RelativeLayout>(R.id.mFastMap).visibility= View.VISIBLE
            findViewById<View>(R.id.mFastMapLine).visibility= View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.mFastMap).visibility= View.GONE
            findViewById<View>(R.id.mFastMapLine).visibility= View.GONE
        }
        if(SettingAction.showLog()){
            findViewById<RelativeLayout>(R.id.mUpLog).visibility= View.VISIBLE
            findViewById<View>(R.id.mUpLogLine).visibility= View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.mUpLog).visibility= View.GONE
            findViewById<View>(R.id.mUpLogLine).visibility= View.GONE
        }

        // Shows the cache size once at start; the mCache click recomputes it after clearing.
        findViewById<AppCompatTextView>(R.id.mTotalCache)?.text =
            DataCleanManagerUtils.getTotalCacheSize(_mActivity)

        // Matching uses Locale equality, so the stored value must equal the constant exactly.
        // Locale.JAPANESE, for example, carries no country. A null or unlisted locale leaves
        // languageText as the layout sets it.
        val lang: Locale? = Hawk.get("LANGUAGE")
        when (lang) {
            Locale.CHINA -> {
                findViewById<AppCompatTextView>(R.id.languageText)?.text =
                    ELContext.getContext().getString(R.string.resource_a91643b9fed3bbd652f502847f895236)
            }

            Locale.KOREA -> {
                findViewById<AppCompatTextView>(R.id.languageText)?.text =
                    ELContext.getContext().getString(R.string.resource_f0cfce17f77b687144a1ab5abc8bbffa)
            }

            Locale.JAPANESE -> {
                findViewById<AppCompatTextView>(R.id.languageText)?.text =
                    ELContext.getContext().getString(R.string.resource_f0cfce17f77b687144a1ab5abc8bbffb)
            }

            Locale.US -> {
                findViewById<AppCompatTextView>(R.id.languageText)?.text =
                    ELContext.getContext().getString(R.string.resource_f0cfce17f77b687144a1ab5abc8bbff9)
                findViewById<AppCompatTextView>(R.id.languageText)?.text =
                    ELContext.getContext().getString(R.string.resource_f0cfce17f77b687144a1ab5abc8bbff9)
            }
        }
        // The saved region code is compared with each country's domainAbbreviation. The first
        // match's areaName is shown. When nothing matches, including a null region, the
        // resource_china string is shown. A null list or onFail leaves the label untouched.
        val region: String? = Hawk.get("REGION")
        IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
            override fun onSucess(countrys: MutableList<IoTSmart.Country>?) {
                val collect = countrys?.filter { it.domainAbbreviation.equals(region) }
                if (collect != null) {
                    if (collect.isNotEmpty()) {
                        findViewById<AppCompatTextView>(R.id.regionText)?.text =
                            collect[0].areaName
                    } else {
                        findViewById<AppCompatTextView>(R.id.regionText)?.text =
                            getString(R.string.resource_china)
                    }
                }
            }

            override fun onFail(p0: String?, p1: Int, p2: String?) {

            }
        })

        // The action bar's left button closes this screen.
        mViewBind.mActionBar.setLeftClick { finish() }

        initEvent()
    }

    /**
     * Both loads are asynchronous. remove() falls back to a plain jump while robotAll is still
     * null, and logout() unbinds only the iotIds collected so far.
     */
    override fun initData() {
        cRobotPos?.apply {
            // Runs only when cRobotPos is non-null, passing that robot's iotId.
            getProData(iotId)
        }
        getRobotList()
    }

    private fun getRobotList() {
        // The result arrives through requestDataState, which is observed in createObserver.
        requestUserViewModel.getRobotByAccount(false)
    }

    override fun createObserver() {
        super.createObserver()

        // Failed or empty results change nothing, so both fields keep their earlier values.
        requestUserViewModel.requestDataState.observe(this) { state ->
            if (state.isSuccess) {
                if (!state.isEmpty) {
                    val listDeviceBinded: List<DeviceBinded> = state.listData
                    // find returns the first robot with the current iotId, or null when there is
                    // none or cRobotPos is null.
                    curlistDeviceBinded = listDeviceBinded.find { it.iotId == cRobotPos?.iotId }
                    // Appends without clearing, so each successful delivery adds its iotIds to
                    // those already held.
                    listDeviceBinded.forEach { item ->
                        deviceIotIdList.add(item.iotId)
                    }
                }
            }
        }
    }
    /**
     * Fetches the properties of one robot and caches them in robotAll, which remove() uses to
     * decide whether the robot is busy.
     */
    private fun getProData(iotId: String) {

        IPCManager.getInstance().getDevice(iotId).getRobotProperties(AliDefault2Callback { res, response ->
            hideLoading()
            // Only a response with code 200 and non-null data replaces robotAll; any other
            // response keeps the previous value, which is null on first load.
            if (response != null && response.code == 200 && response.data != null) {
                val mRobotInfo: Data = GsonWrapper.fromJson(
                    response.data.toString(), Data::class.java
                )
                // The parsed Data is wrapped with a fixed code of 200, matching the check above.
                val mRobotInfoEntity = RobotAllStatus(200, mRobotInfo)
                robotAll = mRobotInfoEntity
            }
        })
    }

    /**
     * Attaches click handlers to each row. Rows that SettingAction hid still get handlers but
     * cannot be tapped while GONE.
     */
    fun initEvent() {
        findViewById<RelativeLayout>(R.id.mMsg)?.click {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/MsgSettingFragment",
            )
        }

        findViewById<RelativeLayout>(R.id.mLang)?.click {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/LanguageFragment",

                )
        }

        // Opens a dialog rather than navigating.
        findViewById<RelativeLayout>(R.id.mRegion)?.click {
            region()

        }
        findViewById<RelativeLayout>(R.id.mFastMap)?.click {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/FastMapActivity",

                )
        }
        findViewById<RelativeLayout>(R.id.mUpLog)?.click {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/LogActivity",

                )
        }
        // The toast shows before clearing, and the label is then recomputed from the same utility
        // so it shows the size after clearing.
        findViewById<RelativeLayout>(R.id.mCache)?.click {
            toast(ELContext.getContext().getString(R.string.resource_c81f50ef4fd6e1b1a0b84cdb5765ca2c))
            DataCleanManagerUtils.clearAllCache(_mActivity)
            findViewById<AppCompatTextView>(R.id.mTotalCache)?.text =
                DataCleanManagerUtils.getTotalCacheSize(_mActivity)
        }

        findViewById<RelativeLayout>(R.id.mFactory)?.click {
            OneTextDialog.Builder(_mActivity)
                .message(ELContext.getContext()
                    .getString(R.string.resource_647a24136e4c63f5bf49202d20b83a7f))
                .yes(
                    ELContext.getContext()
                        .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                )
                .no(ELContext.getContext()
                    .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .setNegativeButton {
                    it.dismiss()
                }.setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                }
                .build()?.show()
        }

        // Checks the robot's working state first; see remove().
        findViewById<AppCompatTextView>(R.id.mRemoveTv)?.click {
            remove()
        }

        // Asks for confirmation first; see logout().
        findViewById<AppCompatTextView>(R.id.mLogout)?.click {
            logout()
        }
    }

    /**
     * Builds a styled notice and shows it in a dialog. One piece of the text is a blue link, one
     * piece is red, and tapping the link closes the dialog and navigates.
     */
    private fun region() {
        // Declared before the span so the click handler captures the variable. It is assigned
        // further down before the dialog shows, so it is set by the time a click can happen.
        var mDialog: OneTextDialog? = null
        val lang: Locale? = Hawk.get("LANGUAGE")

        var ss: SpannableString
        // The Chinese locale joins four text pieces and colours red from tip4 to the end. Any
        // other locale adds tip5 and ends the red range where tip5 starts.
        if(lang==Locale.CHINA){
            val string = (ELContext.getContext().getString(R.string.resource_change_region_tip1)
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip2
            )
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip3
            )
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip4
            ))
            ss = SpannableString(string)

            // Checks the network at click time. With a connection it opens the web view screen
            // with a title string and page address; without one it shows a toast.
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mDialog?.dismiss()
                    when {
                        this@SettingActivity.isNetworkAvailable() -> {
                            if (lang == Locale.CHINA) {
                                JumpUtils.JumpActivity(
                                    _mActivity,
                                    "/User/LoadWebViewActivity",
                                    ELContext.getContext()
                                        .getString(R.string.resource_e1beeb750a84dff771bb12dc66bb49c6),
                                    "https://h5.vendor.example/Problem/index.html"
                                )
                            } else {
                                JumpUtils.JumpActivity(
                                    _mActivity,
                                    "/User/LoadWebViewActivity",
                                    ELContext.getContext()
                                        .getString(R.string.resource_e1beeb750a84dff771bb12dc66bb49c6),
                                    "https://h5.vendor.example/en/Problem/index.html"
                                )
                            }
                        }
                        else -> {
                            toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                        }
                    }
                }
            }
            // The range runs from the first index of tip2 up to, but not including, the first
            // index of tip3. For example, with a 10-character tip1 and a 4-character tip2,
            // characters 10 to 13 become clickable. Each piece must be found in the joined string,
            // because indexOf returns -1 when it is not.
            ss.setSpan(
                span, string.indexOf(
                    ELContext.getContext().getString(
                        R.string.resource_change_region_tip2
                    )
                ),
                string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip3)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Blue covers the same range as the clickable span, so the visible link matches the
            // tap area.
            ss.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#0000FF"
                    )
                ), string.indexOf(
                    ELContext.getContext().getString(
                        R.string.resource_change_region_tip2
                    )
                ),
                string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip3)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Red runs from tip4's first index to the end of the string, which is the end of tip4
            // in this four-piece layout.
            ss.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#FF0000"
                    )
                ), string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip4)
                ),
                string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }else{
            // Same structure as the Chinese branch, with tip5 added as the final piece.
            val string = (ELContext.getContext().getString(R.string.resource_change_region_tip1)
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip2
            )
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip3
            )
                    + ELContext.getContext().getString(
                R.string.resource_change_region_tip4
            )+ ELContext.getContext().getString(
                R.string.resource_change_region_tip5
            ))
            ss = SpannableString(string)

            // With a connection, this link goes to the help screen instead of a web page.
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mDialog?.dismiss()
                    when {
                        this@SettingActivity.isNetworkAvailable() -> {

                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/HelpFragment",

                                )


                        }
                        else -> {
                            toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                        }
                    }
                }
            }
            ss.setSpan(
                span, string.indexOf(
                    ELContext.getContext().getString(
                        R.string.resource_change_region_tip2
                    )
                ),
                string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip3)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            ss.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#0000FF"
                    )
                ), string.indexOf(
                    ELContext.getContext().getString(
                        R.string.resource_change_region_tip2
                    )
                ),
                string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip3)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Red here ends where tip5 begins, so tip5 keeps the default colour.
            ss.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#FF0000"
                    )
                ), string.indexOf(
                    ELContext.getContext().getString(R.string.resource_change_region_tip4)
                ),
                string.indexOf(
                    ELContext.getContext().getString(
                        R.string.resource_change_region_tip5
                    )
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // messageSpan carries the styled text. Only a yes label is set here, while both button
        // handlers just dismiss.
        mDialog = OneTextDialog.Builder(_mActivity)
            .messageSpan(ss)
            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))

            .setNegativeButton {
                it.dismiss()
            }.setPositiveButton { dialog, _ ->
                dialog.dismiss()

            }
            .build()
        mDialog?.show()
    }

    /**
     * Decides how to reach the logout screen from the cached robot state. When the properties have
     * not loaded, robotAll is null and the robot check is skipped.
     */
    private fun remove() {
        if (robotAll != null) {
            // isRobotInWorking looks at work mode, station state and sub mode, then calls exactly
            // one of the three handlers below. Null values are passed through as they are.
            isRobotInWorking(
                robotAll?.data?.workMode?.value,
                robotAll?.data?.workStationState?.value,
                robotAll?.data?.subMode?.value,
                object : IsRobotInWorkingInterface {
                    // Shows the tips dialog with its default content; the mGetIt button only
                    // closes it.
                    override fun robotWork() {
                        _mActivity?.showCustomAlertDialog(
                            R.layout.dialog_logout_tips,
                            block = {
                                it.findViewById<TextView>(R.id.mGetIt)?.click {
                                    it.dismiss()
                                }

                            },
                        )
                    }

                    // Uses the same dialog but replaces mContent with a station-specific message.
                    override fun stationWork() {
                        _mActivity?.showCustomAlertDialog(
                            R.layout.dialog_logout_tips,
                            block = {
                                it.findViewById<TextView>(R.id.mGetIt)?.click {
                                    it.dismiss()
                                }
                                it.findViewById<TextView>(R.id.mContent)?.text =
                                    ELContext.getContext().getString(R.string.resource_72430ffdb7dc86b3df45adcb61c908fd)
                            },
                        )
                    }

                    // Only this handler navigates, passing curlistDeviceBinded, which may still be
                    // null if the robot list has not arrived.
                    override fun bothNotWorking() {
                        JumpUtils.JumpActivityWithParceble(
                            _mActivity,
                            "/User/LogoutActivity",
                            curlistDeviceBinded
                        )
                    }
                }
            )
        } else {
            // No parcel is passed on this path.
            JumpUtils.JumpActivity(_mActivity, "/User/LogoutActivity")
        }

    }

    /**
     * Confirms, then signs out. With privacy agreed it goes through the SDK logout first;
     * otherwise it only clears local session state.
     */
    private fun logout() {
        var mLogoutDialog: OneTextDialog? = null
        mLogoutDialog = OneTextDialog.Builder(_mActivity)
            .message(
                ELContext.getContext()
                    .getString(R.string.resource_5b1a0bc7a9a787eab58b7861d3ed364a)
            )
            .yes(
                ELContext.getContext()
                    .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
            )
            .no(
                ELContext.getContext()
                    .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
            )
            .setNegativeButton {
                it.dismiss()
            }.setPositiveButton { dialog, _ ->
                dialog.dismiss()
                // Selects between a full SDK logout and the local-only path in the else branch.
                if (isAgreePrivacy()) {
                    // Each unbind is fired and left to complete on its own, without waiting before
                    // the logout call that follows.
                    for (item in deviceIotIdList) {
                        IPCManager.getInstance().getDevice(item)
                            .unbindPush(AliDefault2Callback { res, s ->

                            })
                    }


                    // A snapshot taken before userInfo is nulled on success, so the area code is
                    // still readable when choosing the login screen.
                    val loginInfo = userInfo
                    LoginBusiness.logout(object : ILogoutCallback {
                        override fun onLogoutSuccess() {
                            // Cookies are cleared and userInfo is nulled before LOGOUT_SUCCESS is
                            // posted, so listeners already see the signed-out state.
                            NetworkApi.INSTANCE.cookieJar.clear()
                            userInfo = null
                            LiveEventBus
                                .get<Any>("LOGOUT_SUCCESS")
                                .post(true)
                            // The area code picks the login screen: 86 opens LoginActivity, while
                            // any other value, or a missing user, opens
                            // InternationalLoginActivity.
                            if (loginInfo?.userInfo?.areaCode == 86) {
                                val intent =
                                    Intent(this@SettingActivity, LoginActivity::class.java)
                                // FLAG_ACTIVITY_NEW_TASK starts the login screen in a new task,
                                // and finish() then closes this screen.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    this@SettingActivity,
                                    InternationalLoginActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            finish()
                        }

                        override fun onLogoutFailed(i: Int, s: String?) {
                            toast(
                                ELContext.getContext()
                                    .getString(R.string.resource_56a4477a2291806978721c736b810608)
                            )
                        }
                    })

                } else {
                    // Local-only sign-out: no SDK logout, no push unbinding and no LOGOUT_SUCCESS
                    // event, and this activity is not finished.
                    NetworkApi.INSTANCE.cookieJar.clear()
                    userInfo = null
                    JumpUtils.JumpActivity(_mActivity, "/User/LoginFragment")
                }
            }
            .build()
        mLogoutDialog?.show()
    }
}
