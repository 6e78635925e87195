/*
 * Shows a device's cleaning history as a pull-to-refresh list of records, with totals for time,
 * area and count. Opening the screen starts a refresh, and the refresh listener sends a request
 * through RequestCleanViewModel. The result comes back on an observed callback, which stops the
 * spinner, formats the totals and fills the adapter. Tapping a record opens the details screen
 * with the bound device and that record.
 */
package com.ixsavo.module_robot.ui.clean

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.data.CleanRecordReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityCleanRecondBinding
import com.ixsavo.module_robot.ui.adapter.CleanRecordAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestCleanViewModel
import com.ixsavo.module_robot.viewmodel.state.CleanViewModel
import com.ixsavo.router.JumpUtils
import java.math.BigDecimal

class CleanRecordActivity : BaseActivity<CleanViewModel, ActivityCleanRecondBinding>() {
    // Filled from the "FIRSTTAG" intent extra by the ARouter injector
    @JvmField
    var deviceBinded: DeviceBinded? = null
    /**
     * Starts with an empty list; records are swapped in later through setList.
     */
    private val consumablesListAdapter: CleanRecordAdapter by lazy { CleanRecordAdapter(ArrayList()) }
    /**
     * Holds the records from the last response that had any; it is cleared and refilled only in
     * that case.
     */
    val list= mutableListOf<CleanRcordDto>()
    private val requestCleanViewModel: RequestCleanViewModel by viewModels()
    @SuppressLint("MissingInflatedId")
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏颜色设置
        val mImageBar = ImmersionBar.with(this)
        mImageBar.titleBar(mDatabind.mHead)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        mDatabind.mRecyclerView.init(
            LinearLayoutManager(this),
            consumablesListAdapter)
        // The footer is not attached to the recycler here (attach flag false), so the adapter can
        // place it after the records.
        consumablesListAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.footer_clean_record, mDatabind.mRecyclerView, false))
        //下拉刷新
        mDatabind.mSmartRefreshLayout.init {
            // The request is rebuilt on every refresh, so it reads deviceBinded and the user
            // credentials at that moment; a null device gives a null device name.
            val cleanRecordReq= CleanRecordReq(deviceBinded?.deviceName, PRODUCT_ID,com.ixsavo.module_base.util.userId, userToken, 1000)
            requestCleanViewModel.getCleanRecondList(cleanRecordReq)
        }

        //详情跳转
        consumablesListAdapter.setJumpClick { data, position ->
            JumpUtils.JumpActivityWithParceble(
                _mActivity,
                "/robot/CleanDetailsActivity",
                deviceBinded,
                data
            )
        }

    }

    override fun initData() {
        // autoRefresh fires the listener set in initView, which makes the first request.
        mDatabind.mSmartRefreshLayout.autoRefresh()

    }

    override fun createObserver() {
        super.createObserver()
        requestCleanViewModel.CleanRecondLisyCallback.observe(this){
            // Runs before the success check, so the spinner stops on failures too.
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if(it.isSuccess){
                // Totals of 60 or more are shown as whole units of 60, paired with one label;
                // smaller totals are shown raw with another label.
                val string=if(it.data!!.totalTime >= 60){
                    // Hours, rounded up when 40 or more minutes remain
                    var data = it.data!!.totalTime/60
                    // Example: 130 gives 2 with remainder 10, so it stays 2; 100 gives 1 with
                    // remainder 40, so it becomes 2.
                    if(it.data!!.totalTime%60>=40){
                        data+=1
                    }
                    val text = if(data >= 10000){
                        ((data/1000)+0.5).toString()+"K"
                    }else{
                        (data).toString()
                    }
                    findViewById<AppCompatTextView>(R.id.mTotalTimeText)?.text =
                        ELContext.getContext().getString(R.string.resource_742a336b6eea063c5e7dda57379963c6)
                    text
                }else{
                    val text = it.data?.totalTime.toString()
                    findViewById<AppCompatTextView>(R.id.mTotalTimeText)?.text =
                        ELContext.getContext().getString(R.string.resource_8ba03c023028b30fdd4db3877b66bbd9)
                    text
                }
                mDatabind.mTotalTime?.text = string
                // Areas of 10000 or more are divided by 1000 to zero decimals with rounding mode 4
                // (half up), e.g. 12500 shows "13K". A null area falls back to "0".
                mDatabind.mTotalArea?.text = if(it.data!!.totalArea >= 10000){
                    (BigDecimal(it.data!!.totalArea).divide(BigDecimal(1000),0, 4).toString()+"K")
                }else{
                    (it.data?.totalArea?.toString())
                }?:"0"
                mDatabind.mTotalFrequency?.text = it.data?.totalCount?.toString()?:"0"
                // An empty or missing record list leaves the current list and visibility
                // unchanged.
                if((it.data?.records?.size?:0)>0)  {
                    list.clear()
                    list.addAll(it.data?.records!!)
                    showEmpty(list.isEmpty())
                    consumablesListAdapter.setList(list)
                }
            }else{
                showEmpty(true)
            }
        }
    }
    /**
     * The header stays visible in both states; only the list and the empty view swap.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if(isEmpty){
            mDatabind.mHeadCc?.visibility =View.VISIBLE
            mDatabind.mRecyclerView?.visibility =View.GONE
            mDatabind.mEmptyLl?.visibility = View.VISIBLE
        }else{
            mDatabind.mHeadCc?.visibility =View.VISIBLE
            mDatabind.mRecyclerView?.visibility =View.VISIBLE
            mDatabind.mEmptyLl?.visibility = View.GONE
        }
    }
}
