/*
 * Shows the user's profile screen: avatar, name and id header, navigation entries, and an update
 * indicator icon. The header is filled from stored user info on every resume and is also updated
 * directly by LiveEventBus messages for avatar upload, profile edit and login. Each resume clears
 * both update flags and then starts a robot-list request and an app version check. The observers
 * turn those results into per-robot OTA queries and a version comparison. Every path ends in
 * updateOtaImg, which picks the icon from the two flags.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.data.ZbVersion
import com.ixsavo.module_base.ext.getAppVersionName
import com.ixsavo.module_base.ext.hide
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentMyNewBinding
import com.ixsavo.user.ui.viewmodel.request.RequestUserViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import landeno.ui.MyAction
import quasatra.ui.MyFragmentAction
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Neither mViewBind nor mActivity is declared here, so both come from BaseFragment1; the
 * fragment's own view model type and binding are passed to it as type arguments.
 */
class MyFragment : BaseFragment1<UserViewModel, FragmentMyNewBinding>() {


    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    /**
     * Scoped to this fragment; its requestDataState and checkVersionCallBack LiveData are observed
     * in createObserver.
     */
    private val requestUserViewModel: RequestUserViewModel by viewModels()


    /**
     * Set to true by getOta when any queried robot reports TO_BE_UPGRADED; only onResume sets it
     * back to false.
     */
    internal var isRobotOta = false
    /**
     * Holds the result of comparing the installed app version with the server version in the
     * checkVersionCallBack observer.
     */
    private var isAppOta = false


    override fun initData() {

    }

    /**
     * The WeChat applet entry is shown only when MyAction.showWxApplet() allows it, while the
     * voice control row is always made visible; clicks and bus observers are wired after that.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (MyAction.showWxApplet()) {
            mViewBind.mWechatApplet.visibility = View.VISIBLE
        } else {
            mViewBind.mWechatApplet.visibility = View.GONE
        }
        val language = Hawk.get<Locale>("LANGUAGE")
        val mVoiceControl: LinearLayout = requireView().findViewById(R.id.mVoiceControl)
        mVoiceControl.visibility = View.VISIBLE
        MyFragmentAction.initAfterSales(mViewBind, mActivity)
        initClick()
        initEvent()
    }

    /**
     * Returns true only when child (the server version segments) is greater than compareList (the
     * local segments). It compares numeric segments from the left and stops at the first
     * difference. It walks child's indices, so a missing local segment counts as 0 and extra local
     * segments are ignored. Examples: local 1.2 vs server 1.2.1 gives 0 < 1 at index 2, so true;
     * local 1.3 vs server 1.2.9 gives 3 > 2 at index 1, so false. A non-numeric segment throws
     * NumberFormatException.
     */
    fun compareTo(compareList: List<String>?, child: List<String>?): Boolean {
        for (i in child!!.indices) {
            val a = if (compareList?.getOrNull(i) != null) Integer.parseInt(compareList[i]) else 0
            val b = if (child?.get(i) != null) Integer.parseInt(child[i]) else 0
            if (a > b) {
                return false
            } else if (a < b) {
                return true
            }
            var c = if (compareList?.getOrNull(i) != null) Integer.parseInt(compareList[i]) else 0
            var d = if (child?.get(i) != null) Integer.parseInt(child[i]) else 0
            if (c > d) {
                return false
            } else if (c < d) {
                return true
            }
            val k = if (compareList?.getOrNull(i) != null) Integer.parseInt(compareList[i]) else 0
            val l = if (child?.get(i) != null) Integer.parseInt(child[i]) else 0
            if (k > l) {
                return false
            } else if (k < l) {
                return true
            } else {
                // Equal on every segment up to child's last index means "not newer", so false; an
                // empty child list also falls through to false.
                if (i == child.size - 1) {
                    return false
                }
                continue
            }
        }
        return false
    }


    /**
     * Failures are ignored and leave isRobotOta as it was. A 200 response whose data parses to Ota
     * may set the flag and then refreshes the icon. Because the flag is only ever set to true
     * here, one pending robot update keeps the icon on, whatever the other robots report.
     */
    private fun getOta(iotId: String, deviceName: String) {
        IPCManager.getInstance().getDevice(iotId).getOtaListInfo(
            deviceName,
            object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {

                }

                override fun onResponse(request: IoTRequest?, ioTResponse: IoTResponse?) {
                    // The response is handled in a coroutine on the fragment's lifecycleScope, so
                    // it is dropped once the fragment's lifecycle is destroyed.
                    lifecycleScope.launch {
                        if (ioTResponse != null) {
                            if (ioTResponse.code == 200) {
                                val ota = GsonWrapper.fromJson(
                                    ioTResponse.data.toString(),
                                    Ota::class.java
                                )
                                if (ota != null) {
                                    if ("TO_BE_UPGRADED" == ota.status) {
                                        isRobotOta = true
                                    }
                                    updateOtaImg()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Posts to the UI thread because callers may run off it. Either flag being true shows
     * icon_mine_us; otherwise icon_mine_gx_n is shown.
     */
    internal fun updateOtaImg() {
        mActivity.runOnUiThread(java.lang.Runnable {
            if (isAppOta || isRobotOta) {
                mViewBind.mRobotUpLoadImage?.setImageResource(R.mipmap.icon_mine_us)
            } else {
                mViewBind.mRobotUpLoadImage?.setImageResource(R.mipmap.icon_mine_gx_n)
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Both flags are cleared before the new requests are sent, so an update found on an earlier
     * visit does not keep the icon on after it has been installed.
     */
    override fun onResume() {
        super.onResume()
        getUser()
        isAppOta = false
        isRobotOta = false

        requestUserViewModel.getRobotByAccount(false)

        requestUserViewModel.checkVersion()
    }

    /**
     * Both observers use this fragment as lifecycle owner, so their results are delivered only
     * while it is active.
     */
    override fun createObserver() {
        super.createObserver()
        //检查更新
        requestUserViewModel.apply {
            requestDataState.observe(this@MyFragment, {
                if (it.isSuccess) {
                    // With no robots there is no OTA query to wait for, so the icon is
                    // refreshed straight away.
                    if (it.isEmpty) {
                        updateOtaImg()
                    } else {
                        // Only robots with status 1 and owned 1 are queried; each query may set
                        // isRobotOta independently.
                        val bindedRobotList =
                            it.listData?.filter {
                                it.status == 1
                            }?.filter {
                                it.owned == 1
                            }
                        bindedRobotList!!.forEach {
                            getOta(it.iotId, it.deviceName)
                        }
                    }
                }
            })
            checkVersionCallBack.observe(this@MyFragment, Observer {
                if (it.isSuccess) {
                    try {
                        // The local version goes first and the server version second, so isAppOta
                        // is true when the server is newer. For example, app 2.1.0 and server
                        // 2.1.1 differ at index 2 with 0 < 1, giving true. A null version name or
                        // a non-numeric segment throws inside the try, leaving isAppOta unchanged
                        // and the icon not refreshed by this path.
                        val zbVersion = it.data as ZbVersion?
                        val netArray = zbVersion?.versionName?.split(".")?.toList()
                        val appArray = mActivity.getAppVersionName()!!.split(".").toList()
                        isAppOta = compareTo(appArray, netArray)
                        updateOtaImg()
                    } catch (e: java.lang.Exception) {
                    }
                }
            })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * click
     */
    private fun initClick() {
        mViewBind.mSetting?.click{
            JumpUtils.JumpActivity(mActivity, "/User/SettingFragment")
        }

        // The locale is read once, when the clicks are wired. The Chinese web page opens only when
        // it equals Locale.CHINA (language zh and country CN); any other locale, including null,
        // opens the English page.
        val language = Hawk.get<Locale>("LANGUAGE")
        mViewBind.mProductSharing?.click {
            if (language == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                    "https://h5.appvendor.example/Use/index.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                    "https://h5.appvendor.example/en/Use/index.html"
                )
            }

        }
        mViewBind.mProduct?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/ProductSharingFragment"
            )
        }
        mViewBind.mAboutUs?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/AboutFragment"
            )
        }
        mViewBind.mHelp?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/HelpConsultActivity"
            )
        }
        mViewBind.mHead?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/MySettingFragment"
            )
        }
        mViewBind.mName?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/MySettingFragment"
            )
        }
        mViewBind.mPhone?.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/User/MySettingFragment"
            )
        }
        mViewBind.mRobotUpLoad.click {
            JumpUtils.JumpActivity(
                mActivity,
                "/robot/RobotUpdataActivity"
            )
        }

        mViewBind.mVoiceControl?.click {

            JumpUtils.JumpActivity(
                mActivity,
                "/User/VoiceControlActivity"
            )
        }

        mViewBind.mSharedManagementlll.setOnClickListener {
            JumpUtils.JumpActivity(
                mActivity,
                "/robot/MySharedManagerActivity"
            )
        }

        // 唤醒微信小程序页面
        mViewBind.mWechatApplet.click {
            // The launch request is sent only when the API exists and WeChat is installed;
            // otherwise a string resource is shown as a toast.
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if (api != null && api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID"
                    path =
                        "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3DYOUR_ALIAS%26kdt_id%3DYOUR_KDT_ID"
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }
                api.sendReq(req)
            } else {
                toast(ELContext.getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883))
            }

        }

    }

    /**
     * Subscribes to three event bus keys with the fragment as lifecycle owner. Views are looked up
     * through requireView(), so the handlers expect the view to exist when events arrive.
     */
    fun initEvent() {
        LiveEventBus
            .get("UPLOAD_SUCCESS", String::class.java)
            .observe(this, {
                // The payload is used as the avatar image source, with my_default_head as the
                // fallback image.
                if (it != null) {
                    val mHead: AppCompatImageView? = requireView().findViewById(R.id.mHead)
                    if (mHead != null) {
                        mHead.circle(it, R.mipmap.my_default_head)
                    }
                }
            })


        LiveEventBus
            .get("EDIT_USERINFO_SUCCESS", UserInfo::class.java)
            .observe(this, {
                if (it != null) {
                    val mName: AppCompatTextView? = requireView().findViewById(R.id.mName)
                    if (mName != null) {
                        mName.text = it.nickName
                    }
                }
            })
        LiveEventBus
            .get("LOGIN_SUCCESS", LoginInfo::class.java)
            .observe(this, {
                if (it != null) {
                    val mHead: AppCompatImageView? = requireView().findViewById(R.id.mHead)
                    if (mHead != null) {
                        mHead.circle(it?.userInfo?.avatar, R.mipmap.my_default_head)
                    }
                    // Uses the nickname when it is not blank; otherwise it shows userName passed
                    // through hide(3, 4). getUser follows the same rule.
                    if (it?.userInfo?.nickName?.isNotBlank() == true) {
                        val mName: AppCompatTextView? = requireView().findViewById(R.id.mName)
                        if (mName != null) {
                            mName.text = it?.userInfo?.nickName
                        }
                    } else {
                        val mName: AppCompatTextView? = requireView().findViewById(R.id.mName)
                        if (mName != null) {
                            mName.text = it?.userInfo?.userName?.hide(3, 4)
                        }
                    }
                    val mPhone: AppCompatTextView? = requireView().findViewById(R.id.mPhone)
                    if (mPhone != null) {
                        // Kotlin string concatenation with a null snowId appends the text "null"
                        // after the prefix.
                        mPhone.text = ELContext.getContext().getString(R.string.resource_83a9dbfe437139df34a960696f43105e) + it?.userInfo?.snowId
                    }
                }
            })
    }

    /**
     * Reads stored user info and fills the header with the same rules as the LOGIN_SUCCESS
     * handler. Any exception is swallowed, so fields set before the failure keep their new values
     * and later fields keep their old ones.
     */
    private fun getUser() {
        try {
            val user = com.ixsavo.module_base.util.getUserInfo()
            if (mViewBind.mHead != null) {
                mViewBind.mHead.circle(user?.userInfo?.avatar, R.mipmap.my_default_head)
            }
            if (user?.userInfo?.nickName?.isNotBlank() == true) {
                if (mViewBind.mName != null) {
                    mViewBind.mName.text = user?.userInfo?.nickName
                }
            } else {
                if (mViewBind.mName != null) {
                    mViewBind.mName.text = user?.userInfo?.userName?.hide(3, 4)
                }
            }
            if (mViewBind.mPhone != null) {
                mViewBind.mPhone.text = com.ixsavo.module_base.ELContext.getContext().getString(R.string.resource_83a9dbfe437139df34a960696f43105e) + user?.userInfo?.snowId
            }
        } catch (e: Exception) {

        }
    }

}
