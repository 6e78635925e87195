/*
 * Shows the consumables of one bound device, fetched by its iotId through
 * RequestConsumablesViewModel. Four triggers call getConsumablsesList: pull-to-refresh, the retry
 * action of the load-state view, the automatic refresh on each resume, and the REFRESH_PROPERTIES
 * bus event. A single LiveData observer in createObserver handles every result. It flattens the
 * nested consumables lists into consumablesAllList, gives that list to the adapter and switches
 * the load-state view between success, empty and error. deviceBinded is set by the ARouter
 * injector class, and tapping an item opens the details route with the device and the item id.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.ConsumablesBean
import com.ixsavo.module_base.data.ConsumablesListEntity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.showEmpty
import com.ixsavo.module_base.ext.view.showError
import com.ixsavo.module_base.ext.view.showLoading
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityConsumablesBinding
import com.ixsavo.module_robot.ui.adapter.ConsumablesListAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestConsumablesViewModel
import com.ixsavo.module_robot.viewmodel.state.ConsumablesViewModel
import com.ixsavo.router.JumpUtils

class ConsumablesActivity : BaseActivity<ConsumablesViewModel, ActivityConsumablesBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Assigned in initView; the retry lambda and the observer both use it, so it must exist before
     * either runs.
     */
    private lateinit var loadsir: LoadService<Any>
    private val consumablesListAdapter: ConsumablesListAdapter by lazy {
        ConsumablesListAdapter(ArrayList())
    }
    private val requestConsumablesViewModel: RequestConsumablesViewModel by viewModels()
    /**
     * Reused buffer that is cleared on every result and then refilled with the flattened items.
     */
    var consumablesAllList: MutableList<ConsumablesBean> = mutableListOf()//所有耗材列表
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.head).statusBarDarkFont(true).init()

        loadsir = mDatabind.mSmartRefreshLayout.loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            // When deviceBinded is null, the request gets a null iotId.
            requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
        }
        mDatabind.mRecyclerView.init(
            LinearLayoutManager(this),
            consumablesListAdapter
        )
        // Opens the details route with the current device and the tapped item's id.
        consumablesListAdapter.setJumpClick { item, i ->
            JumpUtils.JumpActivityWithParceble(
                "/robot/ConsumablesDetailsActivity",
                deviceBinded, item.id
            )
        }
        mDatabind.mSmartRefreshLayout.init {
            requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
        }

    }

    override fun initData() {
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a refresh on every resume, so the list reloads each time the screen returns to
        // the foreground.
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestConsumablesViewModel.consumablsesListCallback?.observe(this, { state ->
            consumablesAllList.clear()
            mDatabind.mSmartRefreshLayout.finishRefresh()
            val consumablsesListEntity: ConsumablesListEntity? =
                (state.data as? ConsumablesListEntity)
            val consumablesList = consumablsesListEntity?.consumables

            // Example: consumables [[a,b],[c]] become consumablesAllList [a,b,c]. A successful
            // result with an empty outer list falls through to the empty state.
            if (state.isSuccess && consumablsesListEntity != null && consumablesList!!.size > 0) {
                for (consumablesAllListData in consumablesList) {
                    for (consumablesAllListDatum in consumablesAllListData) {
                        consumablesAllList.add(consumablesAllListDatum)
                    }
                }
                consumablesListAdapter.setList(consumablesAllList)
                loadsir.showSuccess()
            } else if (state.isSuccess) {
                // Success with no entity or no groups shows the empty message.
                loadsir.showEmpty(ELContext.getContext().getString(R.string.resource_75c6a4fc3e3bbc752155ff24c263f665))
            } else {
                // Any failed state shows the error view, whose retry reloads the list.
                loadsir.showError(ELContext.getContext().getString(R.string.resource_1a9bd54b51e6e338fde99e1d8383d5b2))
            }
        })
        //刷新事件总线
        LiveEventBus.get<Any>("REFRESH_PROPERTIES").observe(this, {
            // Reloads directly on the bus event, without the loading view or autoRefresh.
            requestConsumablesViewModel.getConsumablsesList(deviceBinded?.iotId)
        })
    }


}
