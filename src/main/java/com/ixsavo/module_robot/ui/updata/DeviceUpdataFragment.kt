/*
 * Lists firmware (OTA) updates for the account's robots and lets the user start them one device at
 * a time or all at once. A refresh asks the view model for devices; for each kept device it
 * fetches OTA info, then the robot's properties, then adds the device to mList and starts a
 * one-second polling subscription stored in disposeMap under the device's list index. Each poll
 * turns the reported OTA status into a progress label and the isAllowClickUpdate flag, then
 * redraws the adapter and the "update all" button. Starting an update checks battery and work
 * mode; when a check fails it posts to ROBOT_POST_SHOW_DIALOG, whose observer here shows a failure
 * dialog.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.OtaStep
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.applySchedulers
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentDeviceUpdataBinding
import com.ixsavo.module_robot.ui.adapter.AppUpdataAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DeviceUpdataFragment : BaseFragment<RequestUpdataViewModel, FragmentDeviceUpdataBinding>() {

    /**
     * Assigned in initView; the homeDataState observer calls showSuccess on it, so it must be set
     * before the first result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    companion object {

        // The id goes into the arguments Bundle under "cid", so Android keeps it when it recreates
        // the fragment.
        fun newInstance(cid: Int): DeviceUpdataFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            val fragment = DeviceUpdataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts empty and is filled with mList via setList each time a device finishes its property
     * request in getOta.
     */
    internal val appUpdataAdapter: AppUpdataAdapter by lazy {
        AppUpdataAdapter(arrayListOf())
    }

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()

    /**
     * Holds only devices whose OTA status was not SUCCEEDED when loaded. Devices appear in the
     * order their async callbacks finish, not in the order the server listed them. A device's
     * index here is the key of its poller in disposeMap.
     */
    val mList: MutableList<Ota> = ArrayList()

    /**
     * Maps an mList index to that item's polling subscription; getOtaProgress replaces any earlier
     * entry for the same index.
     */
    private val disposeMap: MutableMap<Int, Disposable> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadsir = mDatabind.mSmartRefreshLayout.loadServiceInit {
            //点击重试
            requestUpdataViewModel.getRobotByAccount(true)
        }

        // Pull-to-refresh, the retry button and lazyLoadData's autoRefresh all lead to
        // getRobotByAccount(true).
        mDatabind.mSmartRefreshLayout.init {
            //触发刷新回调
            requestUpdataViewModel.getRobotByAccount(true)
        }
        mDatabind.mSwipeRecyclerView.init(
            LinearLayoutManager(context),
            appUpdataAdapter
        )

        appUpdataAdapter.clickUpdate {
            goToUpdateOta(it)
        }
        mDatabind.mAllUpdata.click {
            // The guard skips updateAll while no device has loaded yet.
            if (mList.isNotEmpty()) {
                updateAll()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the refresh callback set in initView, so the first load takes the same
        // path as a manual pull.
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestUpdataViewModel.homeDataState.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if (resultState.isSuccess) {
                // Old pollers are stopped and forgotten before the list is rebuilt, so the new
                // getOtaProgress calls start from an empty map.
                closeTimer()
                disposeMap.clear()
                val data = resultState.listData
                if (!data.isNullOrEmpty()) {
                    // Only devices with status 1 and owned 1 are kept; for example status 1 with
                    // owned 0 is dropped.
                    val mResult = data.filter { it.status == 1 }?.filter { it.owned == 1 }
                    if (!mResult.isNullOrEmpty()) {
                        // mList is emptied here and refilled later, one device per finished getOta
                        // callback; the adapter shows the old list until the first setList.
                        mList.clear()
                        for (mData in mResult) {
                            getOta(mData.iotId, mData.deviceName, mData.nickName)
                        }
                    } else {
                        showEmpty(true)
                    }
                } else {
                    showEmpty(true)
                }
            } else {
                // On failure only a toast appears; the current list and its pollers stay as they
                // were.
                toast(com.ixsavo.module_base.ext.getString(R.string.resource_a6b27dcfc90c1443b7c6e18ce453fe55))
            }
        }

        // The posted Boolean is not read: any post on this channel, such as those from
        // goToUpdateOta, opens the dialog while the view exists.
        LiveEventBus.get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                mActivity?.showCustomAlertDialog(R.layout.dialog_ota_failed, { alertDialog ->
                    alertDialog.findViewById<TextView?>(R.id.mGetIt)?.click {
                        alertDialog.dismiss()
                    }
                    alertDialog.findViewById<TextView?>(R.id.mContent)?.text =
                        ELContext.getContext().getString(R.string.resource_eedfcbe073a4754add6659e325979ddd)
                })
            }

    }

    /**
     * Two async calls run in a chain for each device: OTA info first, then robot properties. A
     * failed or non-200 OTA reply, or a SUCCEEDED status, leaves the device out. Each device
     * answers on its own, so the empty view can show briefly before a later device is added.
     */
    private fun getOta(iotId: String, deviceName: String, nickName: String) {
        IPCManager.getInstance().getDevice(iotId)
            .getOtaListInfo(deviceName, object : IoTCallback {
                override fun onFailure(p0: IoTRequest?, p1: Exception?) {
                    // Callbacks pass their work to runOnUiThread, so view changes run on the main
                    // thread whatever thread the SDK uses.
                    mActivity.runOnUiThread {
                        showEmpty(mList.isEmpty())
                    }
                }

                override fun onResponse(p0: IoTRequest?, response: IoTResponse?) {
                    mActivity.runOnUiThread {
                        mDatabind.mSmartRefreshLayout.finishRefresh()
                        if (response != null && response.code == 200) {
                            val item1 = Gson().fromJson(response.data.toString(), Ota::class.java)
                            // Any status other than "SUCCEEDED" keeps the device, a null status
                            // included.
                            if (item1 != null && item1.status != "SUCCEEDED") {
                                item1.deviceName = deviceName
                                item1.nickName = nickName
                                item1.iotId = iotId
                                item1.isAllowClickUpdate = true
                                // This request fills in the work mode and battery that
                                // goToUpdateOta checks. The item is added even if the request
                                // fails; those fields then stay unset, and the battery check reads
                                // an unset battery as 0.
                                IPCManager.getInstance().getDevice(iotId)
                                    .getRobotProperties(
                                        AliDefault2Callback(
                                            callback = { request1, response1 ->
                                                if (response1 != null && response1.code == 200) {
                                                    val mData = Gson().fromJson(
                                                        response1.data.toString(),
                                                        Data::class.java
                                                    )
                                                    // The parsed Data is wrapped in RobotAllStatus with
                                                    // code 200; fields are copied only if the parsed
                                                    // data is non-null.
                                                    val data=RobotAllStatus(200,mData)
                                                    if (data.data != null) {
                                                        item1.workMode = data.data?.workMode
                                                        item1.batteryState = data.data?.batteryState
                                                    }
                                                }
                                                mActivity.runOnUiThread {
                                                    mList.add(item1)
                                                    appUpdataAdapter.setList(mList)
                                                    // The item was just appended, so indexOf gives the
                                                    // last position, which becomes its disposeMap key.
                                                    getOtaProgress(mList.indexOf(item1), item1)
                                                    showEmpty(mList.isEmpty())
                                                }
                                            }
                                        )
                                    )
                            } else {
                                showEmpty(mList.isEmpty())
                            }
                        } else {
                            showEmpty(mList.isEmpty())
                        }
                    }
                }
            })
    }

    /**
     * any operation that needs to run on the main thread should be wrapped in runOnUiThread
     */
   fun showEmpty(isEmpty: Boolean) {
        mActivity.runOnUiThread {
            // The progress bar is shown and hidden together with the list.
            mDatabind.mEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            mDatabind.mSwipeRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            mDatabind.mProgressBar.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pollers write to mDatabind and the adapter, so they are disposed with the view. The map
        // entries stay until the next successful refresh clears them.
        closeTimer()
    }

    /**
     * Entries are disposed but not removed; disposing an RxJava Disposable a second time has no
     * effect.
     */
    private fun closeTimer() {
        for (entry in disposeMap.entries) {
            entry.value?.dispose()
        }
    }

    /**
     * Any poller already running under this index is disposed first. interval(0, 1000 ms) fires at
     * once and then every second, and each tick sends a new getOtaUpdata request without waiting
     * for the last reply.
     */
    fun getOtaProgress(index: Int, item: Ota) {
        var mDispose: Disposable? = disposeMap[index]
        disposeMap.remove(index)
        mDispose?.dispose()
        mDispose =
            Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .compose(applySchedulers())
                .subscribe {
                    IPCManager.getInstance().getDevice(item.iotId).getOtaUpdata(
                        item.deviceName,
                        AliDefault2Callback(
                            callback = { request1, response1 ->
                                if (response1 != null && response1.code == 200) {
                                    if (response1.data != null) {
                                        val mData = Gson().fromJson(
                                            response1.data.toString(),
                                            OtaStep::class.java
                                        )
                                        if (mData != null) {
                                            // lifecycleScope runs on the main dispatcher, so the
                                            // item and the views change on the UI thread.
                                            lifecycleScope.launch {
                                                when (mData.status) {
                                                    "SUCCEEDED" -> {
                                                        item.progress = com.ixsavo.module_base.ext.getString(R.string.update_success)
                                                        item.isAllowClickUpdate = false
                                                        // The lambda reads the captured local variable,
                                                        // which refers to this subscription once subscribe
                                                        // has returned, so a SUCCEEDED reply stops polling
                                                        // for this item.
                                                        mDispose?.dispose()
                                                    }

                                                    "TO_BE_UPGRADED" -> {
                                                        // If the user has not tapped update (flag true), the
                                                        // ready label shows. After a tap cleared the flag,
                                                        // "0%" shows until the device reports UPGRADING.
                                                        if (item.isAllowClickUpdate) {
                                                            item.progress = com.ixsavo.module_base.ext.getString(R.string.resource_91ca752a39e8ac5c354ba2bb53a7da4f)
                                                            item.isAllowClickUpdate = true
                                                        } else {
                                                            item.progress = "0%"
                                                            item.isAllowClickUpdate = false
                                                        }
                                                    }

                                                    "FAILED" -> {
                                                        // A failure turns the button back on so the user can
                                                        // retry.
                                                        item.progress = com.ixsavo.module_base.ext.getString(R.string.resource_2777879a4434501438adfc175a173220)
                                                        item.isAllowClickUpdate = true
                                                    }

                                                    "UPGRADING" -> {
                                                        // UPGRADING never shows 100%: step 42 reads "42%",
                                                        // step 100 reads "99%". Completion is shown only by
                                                        // SUCCEEDED.
                                                        if (mData.step == 100) {
                                                            item.progress = "99%"
                                                        } else {
                                                            item.progress = "${mData.step}%"
                                                        }
                                                        item.isAllowClickUpdate = false
                                                    }
                                                }
                                                // Each reply from any device redraws the whole list
                                                // and the button.
                                                appUpdataAdapter.notifyDataSetChanged()
                                                updateAllUpdateUI()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
        disposeMap[index] = mDispose
    }

    /**
     * If any item still allows a tap, the button is enabled with its normal label. Otherwise it is
     * disabled with the updating label, and hidden only if every item's progress equals the
     * update_success string. For example, one SUCCEEDED item plus one at "40%" gives a disabled,
     * visible button.
     */
    private fun updateAllUpdateUI() {
        var isAllowClickUpdate = false
        for (ota in mList) {
            if (ota.isAllowClickUpdate) {
                isAllowClickUpdate = true
                break
            }
        }
        if (isAllowClickUpdate) {
            mDatabind.mAllUpdata.text = com.ixsavo.module_base.ext.getString(R.string.resource_eaf6c6a106ec330859d9a2c19abf09de)
            mDatabind.mAllUpdata.visibility = View.VISIBLE
            mDatabind.mAllUpdata.isEnabled = true
        } else {
            mDatabind.mAllUpdata.text = com.ixsavo.module_base.ext.getString(R.string.update_ing)
            mDatabind.mAllUpdata.isEnabled = false
            var allSuccess = true
            for (ota in mList) {
                if (ota.progress != com.ixsavo.module_base.ext.getString(R.string.update_success)) {
                    allSuccess = false
                    break
                }
            }
            mDatabind.mAllUpdata.visibility = if (allSuccess) View.GONE else View.VISIBLE
        }
    }

    /**
     * goToUpdateOta runs for each item that allows a tap; every item failing its checks posts its
     * own dialog event.
     */
    private fun updateAll() {
        if (!mList.isNullOrEmpty()){
            for (item in mList) {
                if (item.isAllowClickUpdate) {
                    goToUpdateOta(item)
                }
            }
        }
    }

    /**
     * The flag is cleared before the checks, so the button turns off even when a dialog follows.
     * The next poll can turn it back on: FAILED sets it true, and TO_BE_UPGRADED with the flag
     * false shows "0%".
     */
    private fun goToUpdateOta(item: Ota) {
        item.isAllowClickUpdate = false
        // Battery must be above 30: 31 passes, 30 opens the dialog, and an unset value counts as
        // 0.
        if ((item.batteryState?.value?:0) > 30) {
            if (item.workMode?.value == 3 || item.workMode?.value == 14) {
                val iotIds = ArrayList<String>()
                iotIds.add(item.iotId.toString())
                // The result callback does nothing; progress is only picked up by this item's
                // poller.
                IPCManager.getInstance().getDevice(item.iotId).setOtaUpdata(
                    iotIds,
                    AliDefault2Callback(callback = { _, _ -> })
                )
            } else {
                //弹窗
                LiveEventBus.get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
                    .post(true)
            }
        } else {
            //弹窗
            LiveEventBus.get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java).post(true)
        }
    }
}
