/*
 * One page of the sharing screen: cid 0 lists robots the account owns and has shared, and any
 * other value lists robots shared with the account. Pulling to refresh asks the request view model
 * for the account's robots, and the observer splits the result by the owned flag. For owned
 * robots, one share query is sent per device. A device joins listDeviceBinded only when its reply
 * reports at least one share, so the list fills in as replies arrive and in their order.
 */
package com.ixsavo.module_robot.ui.share

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.ByAccountAndDevBean
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentMysharedManagerBinding
import com.ixsavo.module_robot.ui.adapter.MySharedManagerAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel
import kotlinx.coroutines.launch

class MySharedManagerChildFragment : BaseFragment<SharedManagerViewModel, FragmentMysharedManagerBinding>() {
    private val requestSharedManagerViewModel: RequestSharedManagerViewModel by viewModels()
    private val mySharedManagerAdapter: MySharedManagerAdapter by lazy { MySharedManagerAdapter(arrayListOf()) }
    var cid = 0
    var listDeviceBinded = ArrayList<DeviceBinded>()
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // With no arguments, cid stays 0 and the page shows owned robots.
            cid = it.getInt("cid")
        }
        mDatabind.mRecyclerView.init(LinearLayoutManager(mActivity), mySharedManagerAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).init {
            requestSharedManagerViewModel.getRobotByAccount(true, false)
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starting the refresh animation also fires the listener set in initView, so the first
        // load happens here.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestSharedManagerViewModel.homeDataState.observe(viewLifecycleOwner) {
            // Refresh ends on every result, whether it succeeded or not.
            requireView().findViewById<SmartRefreshLayout?>(R.id.mSmartRefreshLayout)
                ?.finishRefresh()
            // Failed or empty results skip the lists and only toggle the empty view from the
            // isEmpty flag.
            if (it.isSuccess && !it.isEmpty) {
                lifecycleScope.launch {
                    when (cid) {
                        0 -> {
                            // 已拥有的资源
                            listDeviceBinded.clear()
                            var hasRobot =
                                it.listData.filter { filter -> filter.owned == 1 }.toMutableList()
                            // When no robot is owned, the none check is true, so the empty tip
                            // shows.
                            if (hasRobot.isEmpty()) {
                                showEmpty(isEmpty = it.listData.none { none -> none.owned == 1 })
                            } else {
                                var robotGroup =
                                    it.listData.filter { filter -> filter.owned == 1 }
                                        .toMutableList()
                                // The list is cleared and the empty view shown first; a reply that
                                // reports shares replaces it.
                                mySharedManagerAdapter.setList(arrayListOf())
                                showEmpty(isEmpty = true)
                                // Each owned device gets its own asynchronous query, and every
                                // reply appends to the same shared list.
                                robotGroup.forEach { group ->
                                    getByAccountAndDev(group)
                                }

                            }
                        }

                        else -> {
                            // 接收到的资源
                            listDeviceBinded.clear()
                            // Robots marked owned == 0 are the ones received; an owned value other
                            // than 0 or 1 appears in neither tab.
                            mySharedManagerAdapter.setList(it.listData.filter { filter -> filter.owned == 0 })
                            showEmpty(isEmpty = it.listData.none { none -> none.owned == 0 })
                        }
                    }
                }
            } else {
                showEmpty(isEmpty = it.isEmpty)
            }
        }
    }

    private fun getByAccountAndDev(deviceBinded: DeviceBinded) {
        IPCManager.getInstance().getDevice(deviceBinded.iotId).getByAccountAndDev(AliDefault2Callback { request: IoTRequest?, response: IoTResponse? ->
            if (response != null && response.code == 200) {
                val shareDevice = Gson().fromJson(
                    response.data.toString(),
                    ByAccountAndDevBean::class.java
                )
                // Owned devices that no one has been shared with are left out of this tab.
                if (shareDevice.data.isNotEmpty()) {
                    // The reply may arrive off the main thread, so list and view updates are posted
                    // to the UI thread; once the fragment is detached from its activity, the update
                    // is dropped.
                    activity?.runOnUiThread {
                        listDeviceBinded.add(deviceBinded)
                        // The adapter is given the shared list itself, so each later reply adds to
                        // what is already shown.
                        mySharedManagerAdapter.setList(listDeviceBinded)
                        showEmpty(isEmpty = listDeviceBinded.isEmpty())
                    }
                }
            }

        })
    }

    /**
     * Shows the empty view or the list, never both; the tip text is chosen by cid.
     */
    private fun showEmpty(isEmpty: Boolean) {
        mDatabind.emptyView.isVisible = isEmpty
        mDatabind.mRecyclerView.isGone = isEmpty
        if (isEmpty) {
            if (cid == 0) {
                mDatabind.noRobotTips.text = ELContext.getContext()
                    .getString(R.string.resource_0bf2d16c607c5d3635e74823485b378f)
            } else {
                mDatabind.noRobotTips.text = ELContext.getContext()
                    .getString(R.string.resource_2b13ac39d1b2afe4cd9aac0745329ca8)
            }
        }
    }

    companion object {
        /**
         * Stores cid in the arguments so that initView reads it back when it sets up the view.
         */
        fun newInstance(cid: Int) =
            MySharedManagerChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("cid", cid)
                }
            }
    }
}
