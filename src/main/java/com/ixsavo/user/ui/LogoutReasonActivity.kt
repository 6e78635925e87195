/*
 * Lets a signed-in user close their account after picking reasons. It loads reason entries from
 * the server and appends one free-text entry. The removal button is enabled only when a listed
 * reason is checked, or the free-text entry is checked and has text. While reasons load, it
 * gathers device, firmware, app, phone and user details into hashMap. That map is sent as JSON
 * with the checked entries once the user confirms a dialog. Both server calls go through
 * requestLoginViewModel, and their results arrive in createObserver; after a successful removal
 * and unregister, local login state is cleared and the result screen opens.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.constant.mark_0_7
import com.ixsavo.module_base.constant.mark_16_23
import com.ixsavo.module_base.constant.mark_8_15
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.LogoutReason
import com.ixsavo.module_base.data.RemoveUserReq
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.getAppVersionNameAndCode
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.SystemUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLogoutReasonBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import java.util.Locale

/**
 * The adapter, list and hashMap are shared between view setup, the data callbacks and the click
 * handlers below.
 */
class LogoutReasonActivity :
    BaseActivity1<UserViewModel, FragmentLogoutReasonBinding>() {

    /**
     * Created in initView; the safe call in createObserver turns a submit before that into a
     * no-op.
     */
    var adapter: ZAdapter<LogoutReason>? = null
    /**
     * Backs the adapter and holds the checked state: server reasons followed by one appended
     * free-text entry, which the removal code expects to be the last element.
     */
    val list: MutableList<LogoutReason> = ArrayList()
    /**
     * Diagnostic details keyed by localized label strings, so the JSON keys sent with the removal
     * depend on the app's language.
     */
    val hashMap = HashMap<String, String>()
    var mMotherboardName: String = ""

    val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Injected by ARouter from the intent extra "FIRSTTAG". When it is null, the device entries
     * and the firmware lookup are skipped.
     */
    @Autowired(name = "FIRSTTAG")
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Applies the immersive title bar, shows the user's snowId after a label and attaches the
     * reason adapter before wiring events. The snowId shows as "null" when user info is missing,
     * because Kotlin string concatenation renders null that way.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        val mLogoutUserId = findViewById<AppCompatTextView>(R.id.mLogoutUserId)
        mLogoutUserId?.apply {
            text =
                ELContext.getContext()
                    .getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f) + userInfo?.userInfo?.snowId
        }
        adapter = providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(
            _mActivity
        )
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        initEvent()
    }

    /**
     * Starts the reason request, whose result arrives in createObserver. It then rebuilds hashMap
     * from cached robot status, app, phone and user data and asks for firmware info.
     */
    override fun initData() {
        val req =
            CommonReq(userId = com.ixsavo.module_base.util.userId, token = userToken)
        requestLoginViewModel.getCancelFeedBackByUserId(req)

        // Reads the robot status cached under the device's iotId plus "robotAllStatus". When
        // nothing is cached this is null, which makes every device-derived value below null.
        val robotAllStatus =
            Hawk.get<RobotAllStatus?>(deviceBinded?.iotId + "robotAllStatus")

        // Version values pack the three version parts into separate bytes
        val data = robotAllStatus?.data?.ledBoardVersion?.value
        // Each part is masked with its mark constant and shifted right by 0, 8 or 16 bits.
        val light00to07 = data?.and(mark_0_7)?.shr(0)
        val light08to15 = data?.and(mark_8_15)?.shr(8)
        val light16to32 = data?.and(mark_16_23)?.shr(16)
        var lightVersion = "$light00to07.$light08to15.$light16to32"
        // Only a version whose three parts are all non-zero is cached. A missing value gives
        // "null.null.null" and all zeros give "0.0.0"; both are replaced by the cached value or
        // "0.0.0". A mixed value such as "1.0.2" is shown as is but not cached.
        if (data != null && light00to07 != 0 && light08to15 != 0 && light16to32 != 0) {
            Hawk.put("LIGHT_VERSION", lightVersion)
        } else {
            if (data == null || lightVersion == "0.0.0") {
                lightVersion = Hawk.get("LIGHT_VERSION", "0.0.0")
            }
        }


        // Same decoding and caching rule as the light board version, under its own cache key.
        val data1 = robotAllStatus?.data?.workStationVersion?.value
        val baseStation00to07 = data1?.and(mark_0_7)?.shr(0)
        val baseStation08to15 = data1?.and(mark_8_15)?.shr(8)
        val baseStation16to32 = data1?.and(mark_16_23)?.shr(16)
        var baseStationVersion = "$baseStation00to07.$baseStation08to15.$baseStation16to32"
        if (data1 != null && baseStation00to07 != 0 && baseStation08to15 != 0 && baseStation16to32 != 0) {
            Hawk.put("BASE_STATION_VERSION", baseStationVersion)
        } else {
            if (data1 == null || baseStationVersion == "0.0.0") {
                baseStationVersion = Hawk.get("BASE_STATION_VERSION", "0.0.0")
            }
        }

        val appVersionNameAndCode = getAppVersionNameAndCode()
        val macAddress = robotAllStatus?.data?.MACAddress?.value
        val wifiIp = robotAllStatus?.data?.wifiIp?.value
        val wifiApBssid = robotAllStatus?.data?.WIFI_AP_BSSID?.value
        // Cleared first so that each initData call rebuilds the map from scratch.
        hashMap.clear()
        // Device entries are added only when a bound device was passed in. Absent values become
        // empty strings, and names are upper-cased with the default locale.
        deviceBinded?.apply {
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_8faa8fce3e45115e71de0ca5251786fc),
                this.productName?.uppercase(Locale.getDefault())
                    ?: ""
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_522fd7e149fc27a9fa0c56d44b6f5d26),
                robotAllStatus?.data?.customSn?.value?.uppercase(Locale.getDefault()) ?: ""
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_7788dd8b6dd74b410fc179c87cb731cc),
                this.deviceName?.uppercase(Locale.getDefault())
                    ?: ""
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_aba05dcbd76b150f87f15d2376479514),
                lightVersion
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_68197d3877ee696ee617de63bc90a7ba),
                baseStationVersion
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_595d4f868e983d6477d99b587a6708d3),
                macAddress ?: ""
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_beec44b9dd8cb1e49e195329b006f5f0),
                wifiIp ?: ""
            )
            hashMap.put(
                ELContext.getContext()
                    .getString(R.string.resource_50e8de080881e866a50ac864e3ea1f46),
                wifiApBssid ?: ""
            )
        }
        // The app, phone and user entries are added whether or not a device is bound.
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_e37f8f37057e8270da92f3ce3cc6358b),
            appVersionNameAndCode
        )
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_1f94c029a133c7899654bb7df9f578b2),
            "Android"
        )
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_fcc78afca96db9eb178205f6059c351b),
            SystemUtil.getDeviceBrand()
        )
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_23e2779e9ff2729610320a81480bfed1),
            SystemUtil.getSystemModel()
        )
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_6f6a4da71aa66dd419668410471a44eb),
            SystemUtil.getSystemVersion()
        )

        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_1d6bf4326082e584bd32b450bd9be858),
            userInfo?.userInfo?.userName ?: ""
        )
        hashMap.put(
            ELContext.getContext()
                .getString(R.string.resource_9bc6c73799b0062930130150aa627533),
            userInfo?.userInfo?.snowId ?: ""
        )
        // The firmware entry is added later, from an asynchronous callback.
        getOta()
    }

    /**
     * Queries thing info for the bound iotId. On code 200 with parseable data, the callback adds
     * firmwareVersion to hashMap, so it is in the removal payload only if the callback runs before
     * the user confirms.
     */
    private fun getOta() {

        if (deviceBinded?.iotId == null) {
            return
        }
        deviceBinded?.iotId?.let { iotId ->
            IPCManager.getInstance().getDevice(iotId).getThingInfo(AliDefault2Callback { _, response ->
                if (response?.code == 200) {
                    val result: ThingInfo? =
                        GsonWrapper.fromJson(
                            response.getData().toString(),
                            ThingInfo::class.java
                        )
                    if (result != null) {
                        hashMap.put(
                            ELContext.getContext()
                                .getString(R.string.resource_798d3c510e491e191bc180b6a9608a42),
                            result?.firmwareVersion ?: ""
                        )
                    }
                }
            })
        }
    }

    /**
     * Binds each reason row. The checkbox listener writes back into list by position and re-checks
     * whether the removal button should be enabled.
     */
    private fun providerAdapter() = ZAdapter<LogoutReason>(R.layout.dialog_reason) { view, i, item ->
        view.findViewById<AppCompatTextView>(R.id.mExtraAccountTv)?.apply {
            text = item.cancelFeedback
        }
        view.findViewById<CheckBox>(R.id.mExtraAccountCb)?.apply {
            // The listener is cleared before isChecked is set, so restoring a recycled row's state
            // does not fire the previous row's listener and write into the wrong entry.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked == true
            setOnCheckedChangeListener { _, isChecked ->
                if (i < list.size) {
                    list[i].isChecked = isChecked
                }
                // Removal is allowed once a listed reason is chosen or the "other" reason has text
                val filter = list.filter { it.isChecked == true && it.id != 0 }
                val lastTagChecked =
                    if (list.isEmpty()) false else list[list.size - 1].isChecked == true
                val mOtherTv = this@LogoutReasonActivity.findViewById<EditText>(R.id.mOtherTv)
                val lastTagContentExists = mOtherTv?.let { it.Text()?.isBlank() == false } ?: false
                // Example: with only the last entry checked and the text box blank, the button
                // stays disabled. Typing any non-whitespace text then enables it through the
                // watcher in initEvent.
                if (filter.isNotEmpty() || (lastTagChecked && lastTagContentExists)) {
                    this@LogoutReasonActivity.findViewById<AppCompatTextView>(R.id.mSureRemove)?.apply {
                        isEnabled = true
                        setTextColor(resources.getColor(R.color.color_FFFF4849))
                    }
                } else {
                    this@LogoutReasonActivity.findViewById<AppCompatTextView>(R.id.mSureRemove)?.apply {
                        isEnabled = false
                        setTextColor(resources.getColor(R.color.color_80FF4849))
                    }
                }
            }
        }
    }

    /**
     * Wires back navigation, the free-text watcher and the confirmed removal. It runs from
     * initView after the adapter is attached.
     */
    fun initEvent() {
        mViewBind.mActionBar?.setLeftClick {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/SettingFragment"
            )
        }
        // Repeats the adapter's enable check, because editing the text can change the result
        // without any checkbox change.
        findViewById<EditText>(R.id.mOtherTv)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                val filter = list.filter { it.isChecked == true && it.id != 0 }
                val lastTagChecked =
                    if (list.isEmpty()) false else list[list.size - 1].isChecked == true
                val mOtherTv = findViewById<EditText>(R.id.mOtherTv)
                val lastTagContentExists = mOtherTv?.let { it.Text()?.isBlank() == false } ?: false
                if (filter.isNotEmpty() || (lastTagChecked && lastTagContentExists)) {
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.apply {
                        isEnabled = true
                        setTextColor(resources.getColor(R.color.color_FFFF4849))
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.mSureRemove)?.apply {
                        isEnabled = false
                        setTextColor(resources.getColor(R.color.color_80FF4849))
                    }
                }
            }
        })
        val mSureRemove = findViewById<AppCompatTextView>(R.id.mSureRemove)
        // Removal proceeds only from the dialog's positive button; the negative button just
        // dismisses it.
        mSureRemove?.clickNoOneRepeat {
            val build =
                OneTextDialog.Builder(_mActivity)
                    .yes(
                        ELContext.getContext()
                            .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                    )
                    .no(
                        ELContext.getContext()
                            .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                    )
                    .message(
                        ELContext.getContext()
                            .getString(R.string.resource_54c9b6307e0bd2b83bc9c9625f2d22a5)
                    )
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        val token = userToken
                        val userId = com.ixsavo.module_base.util.userId
                        // The last entry is the free-text "other" reason
                        val get = list[list.size - 1]
                        val mOtherTv = findViewById<EditText>(R.id.mOtherTv)
                        val of = if (mOtherTv == null) "" else mOtherTv.Text()
                        // The free text is stored on the last entry, so it is sent only if that
                        // entry is checked, since the request keeps checked entries alone. Null
                        // text becomes an empty string.
                        get.cancelFeedback = of ?: ""
                        // The payload is the checked entries, hashMap serialized to JSON, then
                        // userId and token.
                        val removeUserReq = RemoveUserReq(
                            list.filter { it.isChecked == true },
                            BaseJsonParseUtils.mGson?.toJson(
                                hashMap
                            ),
                            userId,
                            token,
                        )
                        requestLoginViewModel.removeUser(removeUserReq)
                    }
                    .setNegativeButton {
                        it.dismiss()
                    }
                    .build()
            build?.show()
        }
    }

    /**
     * Both observers listen to requestLoginViewModel. initData and the confirm dialog trigger
     * their requests.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.getCancelFeedDataState.observe(this) {
            // On success the list is replaced by the server reasons with the free-text entry
            // appended last, which the checkbox and dialog logic depend on. The data must be
            // non-null here, or !! throws.
            if (it.isSucces) {
                list.clear()
                list.addAll(it.data!!)
                list.add(LogoutReason(getString(R.string.resource_79041b182480e02adce88fddd55c3c0b), 0))
                adapter?.submitList(list)
            } else {
                toast(
                    ELContext.getContext()
                        .getString(R.string.resource_021bd303161564ae757ff19ce989322a)
                )
            }
        }
        // A successful removal only triggers the IPCManager unregister. Local cleanup and
        // navigation wait for that callback's code 200, and any other code leaves the user on this
        // screen with state intact.
        requestLoginViewModel.removeUserDataState.observe(this) {
            if (it.isSucces) {
                IPCManager.getInstance().getDevice("").unregister(
                    AliDefault2Callback { _, response ->
                        if (response?.code == 200) {
                            NetworkApi.INSTANCE.cookieJar.clear()
                            userInfo = null
                            // The login keys are reset to their own names and the user info is
                            // cleared before the result screen opens.
                            LOCAL_USER_ID = "LOCAL_USER_ID"
                            LOCAL_TOKEN = "LOCAL_TOKEN"
                            LOCAL_LOGIN_USER_INFO = null
                            NetworkApi.INSTANCE.cookieJar.clear()
                            userInfo = null
                            JumpUtils.JumpActivity(
                                _mActivity,
                                "/User/LogoutResultActivity"
                            )
                        }

                    })
            } else {
               // A server failure shows its message and clears nothing.
               toast(it.message)
            }
        }
    }

}
