/*
 * Shows the app's version and the firmware version of each robot bound to the account, and hides
 * an environment switch behind six quick taps. initData sets up the bar, the version text and the
 * hidden switch, then asks the view model for the robot list. createObserver takes that list and
 * calls getOta once per device. Each getOta reply is parsed on the main thread, appended to mList
 * and handed to the adapter built in initView. mList is cleared by the observer and filled by the
 * callbacks.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.LOCAL_LOGIN_USER_INFO
import com.ixsavo.module_base.constant.LOCAL_TOKEN
import com.ixsavo.module_base.constant.LOCAL_USER_ID
import com.ixsavo.module_base.data.OtaChild
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.getAppVersionNameAndCode
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickMultiTimes
import com.ixsavo.module_base.network.request.NetworkApi
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityUpdataSecondBinding
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import kotlinx.coroutines.launch

class UpDataSecondActivity : BaseActivity<RequestUpdataViewModel, ActivityUpdataSecondBinding>() {

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()

    var mAdapter: ZAdapter<OtaChild>? = null
    /**
     * Rows shown in the list. Each new robot list empties it, each successful getOta reply adds
     * one row, and the same instance is passed to submitList every time.
     */
    val mList: MutableList<OtaChild> = mutableListOf()

    /**
     * Starts true, so the version section is expanded when the screen opens.
     */
    private var isOpen: Boolean = true

    override fun initData() {
        // Pads the action bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }

        // The binding's mAppData here is the screen header, not the row view with the same id set
        // in providerAdapter.
        mDatabind.mAppData.text = _mActivity?.getAppVersionNameAndCode()

        /**
         * 连续点击6次修改环境变量
         */
        mDatabind.appcl.clickMultiTimes(6) {
            // A missing key reads as "0", so a fresh install counts as inProd.
            val inProd = Hawk.get("IS_PROD_URL","0") == "0"
            // Only the middle string depends on inProd; the first and last are fixed.
            val tips = "${ELContext.getContext().getString(R.string.resource_10b96ca0655a877d11f22883d39ded7b)} ${
                ELContext.getContext().getString(
                    if (inProd) R.string.resource_dd1f3e4519536be2e0c5c757d97eea1f else R.string.resource_2458c5342137de9ab278c02936560d62)} ${
                ELContext.getContext().getString(R.string.resource_b47fc98a182fe15a707bb596d5ea79a8)}，" +
                    ""
            val dialog = OneTextDialog
                .Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .title(ELContext.getContext().getString(R.string.resource_de63536e3649845696a718ba6eaaa6f2))
                .message(tips)
                .isBold(false)
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    // The flag is flipped before logout and restored if the logout fails.
                    if (inProd){
                        Hawk.put("IS_PROD_URL","1")
                    }else{
                        Hawk.put("IS_PROD_URL","0")
                    }

                    // On success, clears cookies, user info and the stored session globals, then
                    // exits the app.
                    LoginBusiness.logout(object : ILogoutCallback {
                        override fun onLogoutSuccess() {
                            //清楚cookie
                            NetworkApi.INSTANCE.cookieJar.clear()
                            setUserInfo(null)
                            LOCAL_USER_ID = "LOCAL_USER_ID"
                            LOCAL_TOKEN = "LOCAL_TOKEN"
                            LOCAL_LOGIN_USER_INFO = null
                            AppUtils.exitApp()
                        }

                        override fun onLogoutFailed(code: Int, error: String) {
                            // Writes back the opposite of the flipped value. For example, a stored
                            // "1" gives inProd false, is flipped to "0", and is restored to "1". A
                            // value other than "0" or "1", such as "2", is restored as "1", not
                            // "2".
                            Hawk.put("IS_PROD_URL", if (inProd) "0" else "1")
                            ToastUtils.showShort(error)
                        }

                    })
                }
                .setNegativeButton { dialog ->
                    dialog.dismiss()
                }
                .build()
            dialog?.show()
        }

        // The result is delivered through homeDataState, which createObserver handles.
        requestUpdataViewModel.getRobotByAccount(false)

    }

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = providerAdapter()
        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDatabind.mRecyclerView.adapter = mAdapter

        mDatabind.mData.visibility = View.GONE
        mDatabind.view.visibility = View.GONE
        // The sq icon shows while expanded and the zk icon while collapsed. The mData and view
        // visibility always follows isOpen.
        if (isOpen){
            mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_sq)
            mDatabind.mData.visibility = View.VISIBLE
            mDatabind.view.visibility = View.VISIBLE
        }else{
            mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_zk)
            mDatabind.mData.visibility = View.GONE
            mDatabind.view.visibility = View.GONE
        }

        mDatabind.mWdzk.click {
            // Each tap flips the state and reapplies the same icon and visibility pair used at
            // setup.
            isOpen = !isOpen

            if (isOpen){
                mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_sq)
                mDatabind.mData.visibility = View.VISIBLE
                mDatabind.view.visibility = View.VISIBLE
            }else{
                mDatabind.mWdzk.setImageResource(R.mipmap.wd_icon_zk)
                mDatabind.mData.visibility = View.GONE
                mDatabind.view.visibility = View.GONE
            }
        }
    }


    override fun createObserver() {
        super.createObserver()

        // mList is cleared on every emission, including a failed one, before any new requests go
        // out.
        requestUpdataViewModel.homeDataState.observe(this) { data ->
            mList.clear()
            if (data.isSuccess) {
                if (data.listData != null && data.listData!!.isNotEmpty()) {
                    for (item1 in data.listData!!) {
                        // Starts one asynchronous request per device. Rows appear in the order the
                        // replies arrive, which can differ from the listData order.
                        getOta(item1.iotId, item1.deviceName, item1.nickName)
                    }
                }
            }
        }

    }

    /**
     * 获取版本号
     */
    private fun getOta(deviceBindedId: String, deviceBindedName: String, nickName: String) {
        // lifecycleScope.launch runs the handling on the main dispatcher, so mList and the adapter
        // are only touched on the main thread. Work not yet started is cancelled if the activity
        // is destroyed.
        IPCManager.getInstance().getDevice(deviceBindedId).getThingInfo(AliDefault2Callback { _, response ->
            lifecycleScope.launch {
                response.let { it1 ->
                    if (it1 != null && it1.code == 200) {
                        // The payload goes through toString and is parsed again by Gson. Only
                        // firmwareVersion from ThingInfo is used.
                        val thingInfo = Gson().fromJson(response?.data.toString(), ThingInfo::class.java)
                        if (thingInfo != null) {
                            val ota = OtaChild(thingInfo.firmwareVersion, nickName)
                            mList.add(ota)
                            if (mList.isNotEmpty()) {
                                // The whole list is resubmitted after each addition, so rows fill
                                // in one reply at a time.
                                mAdapter?.submitList(mList)
                            }
                        }
                    }
                }
            }
        })
    }


    private fun providerAdapter(): ZAdapter<OtaChild> {
        // Binds each OtaChild to the item layout: deviceName to mRobotName and firmwareVersion to
        // the row's mAppData.
        return ZAdapter(layoutId = R.layout.item_upodata_second) { holder, _, item ->
            holder.findViewById<AppCompatTextView>(R.id.mRobotName).text = item.deviceName
            holder.findViewById<AppCompatTextView>(R.id.mAppData).text = item.firmwareVersion
        }
    }


}
