/*
 * Lets the user name a newly bound device and saves that name in the cloud once it passes checks.
 * Tapping next shows a loading state and asks the home view model for the account's devices. The
 * homeDataState observer registered in createObserver then compares the typed name with the other
 * devices' nicknames, or with the cached robotNickName list when the fetch fails or returns
 * nothing. Only a name that is not already taken and that passes ValidatorUtil.isChineseOrEnNum is
 * sent to setDeviceName. A 200 reply leads to setExtendedData, whose callback opens the main page
 * and posts BIND_SUCCESS.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.RobotNickList
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.SELECT_DEVICE
import com.ixsavo.module_base.util.robotNickName
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityBindDeviceNameBinding
import com.ixsavo.module_robot.utils.getRobotConnectSuImg
import com.ixsavo.module_robot.utils.getRobotDefaultName
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**设置名称*/
class RobotBindNameActivity :
    BaseActivity<AddDeviceViewModel, ActivityBindDeviceNameBinding>() {
    /**
     * The device being renamed. The injector class in this package copies the FIRSTTAG intent
     * extra into this field, and both cloud calls here look the device up by it.
     */
    @JvmField
    var iotId: String ?= null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mhead).statusBarDarkFont(true).init()
    }

    override fun initData() {
        mDatabind.mBack.clickNoOneRepeat {
            onBackPressed()
        }
        mDatabind.mClear.clickNoOneRepeat {
            mDatabind.nickName.setText("")
        }

        mDatabind.next.clickNoOneRepeat {
            // An empty name or a missing iotId stops here after turning the hint text and
            // underline red, so no device list is fetched.
            if (Text(mDatabind.nickName).isNullOrBlank() || iotId.isNullOrEmpty()) {
                mDatabind.mErrorHint.setTextColor(resources.getColor(R.color.text_red))
                mDatabind.mLine.setBackgroundResource(R.color.text_red)
                return@clickNoOneRepeat
            }
            if (Text(mDatabind.nickName).length > 12) {
                ToastUtil.showTextToas(_mActivity, ELContext.getContext().getString(R.string.resource_4181e490954aa711104cff1419db10aa))
                mDatabind.mErrorHint.visibility = VISIBLE
            }
            showBlackLoading("")
            // This call only starts the device-list fetch; the duplicate check and the rename run
            // later in the homeDataState observer.
            requestHomeViewModel.getRobotByAccount(true)

        }
        InputUtil.filterEmoji(mDatabind.nickName)
        mDatabind.nickName.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Live validation: a valid name shows the hint in neutral grey with the normal
                // underline, and anything else turns both red.
                if (ValidatorUtil.isChineseOrEnNum(Text(mDatabind.nickName))) {
                    mDatabind.mLine.setBackgroundResource(R.color.bg_line)
                    mDatabind.mErrorHint.visibility = VISIBLE
                    mDatabind.mErrorHint.setTextColor(color(R.color.color_FF888888))
                } else {
                    mDatabind.mErrorHint.setTextColor(color(R.color.text_red))
                    mDatabind.mLine.setBackgroundResource(R.color.text_red)
                }
                // The clear button is shown only while the field holds non-blank text.
                if (Text(mDatabind.nickName).isNullOrBlank()) {
                    mDatabind.mClear.visibility = GONE
                } else {
                    mDatabind.mClear.visibility = VISIBLE
                }

                // Caps input at 12 characters by passing the first 12 to Text, so a 13-character
                // paste keeps only its first 12.
                if ((s?.length ?: 0) > 12) {
                    Text(mDatabind.nickName, s?.subSequence(0, 12)?.toString())
                }
            }
        })
        // The watcher is attached before this prefill, so setting the category's default name also
        // sets the clear button and hint colours.
        mDatabind.nickName.setText(getRobotDefaultName(SELECT_DEVICE?.categoryId))
        mDatabind.tipsIv.setImageResource(getRobotConnectSuImg(SELECT_DEVICE?.categoryId))
    }

    override fun onBackPressed() {
        // Leaving the page stores the category's default name as extended data, so
        // setExtendedData's callback still opens the main page and posts BIND_SUCCESS.
        val name = this.getString(getRobotDefaultName(SELECT_DEVICE?.categoryId))
        setExtendedData(name)
        super.onBackPressed()
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        requestHomeViewModel.homeDataState.observe(this) { resultState ->
            lifecycleScope.launch(Dispatchers.Main) {
                hideLoading()
                // Other devices' non-empty nicknames form the comparison list when the fetch
                // succeeds with data; otherwise the cached robotNickName list is used.
                val nickNameList = if (resultState.isSuccess) {
                    val request = resultState.listData
                    if (!request.isNullOrEmpty()) {
                        val arrayList = ArrayList<String>()
                        request.forEach {
                            // Skip the device being renamed itself
                            if (iotId != it.iotId) {
                                if (!it.nickName.isNullOrEmpty()) {
                                    arrayList.add(it.nickName)
                                }
                            }
                        }
                        RobotNickList(arrayList)
                    } else {
                        robotNickName
                    }
                } else {
                    robotNickName
                }
                if (!nickNameList?.list.isNullOrEmpty() && nickNameList != null) {
                    val names = nickNameList.list
                    if (names != null) {
                        for (name in names) {
                            // The match is exact and case-sensitive, so "Robot" and "robot" do not
                            // collide; any hit shows a toast and ends this launch before the
                            // rename.
                            if (name.equals(Text(mDatabind.nickName), ignoreCase = false)) {
                                ToastUtil.showTextToas(_mActivity, "已有该名称")
                                return@launch
                            }
                        }
                    }
                }

                if (ValidatorUtil.isChineseOrEnNum(Text(mDatabind.nickName))) {
                    // Extended data is written after the cloud rename succeeds; its callback opens
                    // the main page.
                    IPCManager.getInstance().getDevice(iotId)
                        .setDeviceName(Text(mDatabind.nickName), object : IoTCallback {
                            override fun onResponse(p0: IoTRequest?, p1: IoTResponse?) {
                                // Only code 200 counts as success; any other code, or a thrown
                                // failure, just shows its message and leaves the user on this
                                // page.
                                if (p1?.code == 200) {
                                    this@RobotBindNameActivity.setExtendedData(Text(mDatabind.nickName))
                                } else {
                                    toast(p1?.message)
                                }
                            }

                            override fun onFailure(p0: IoTRequest?, p1: java.lang.Exception?) {
                                toast(p1?.message)
                            }
                        })
                } else {
                    mDatabind.mErrorHint.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Activity-scoped view model created lazily by viewModels(); its homeDataState carries the
     * device list that the next button requests.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Writes nameText as the device's extended data. The callback ignores req and rsp, then opens
     * /Home/MainFragment and posts true on BIND_SUCCESS.
     */
    fun setExtendedData(nameText: String) {
        IPCManager.getInstance().getDevice(iotId)
            .setExtendedData(
                nameText,
                AliDefault2Callback { req, rsp ->
                    JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
                    LiveEventBus.get<Any>("BIND_SUCCESS").post(true)
                }
            )
    }


}
