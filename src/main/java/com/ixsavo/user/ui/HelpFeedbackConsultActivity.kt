/*
 * Shows a pull-to-refresh list of the user's consult records. Each refresh sends feedbackList with
 * the user id and token. The result arrives through helpConsultListCallback, which stops the
 * spinner, fills the adapter and toggles the empty view, or shows a toast on error. The button
 * opens the add screen for a result, and a matching result code triggers another refresh. Tapping
 * a row opens the detail screen for that row's id.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.ConsultListReq
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityHelpConsultListBinding
import com.ixsavo.user.ui.viewmodel.help.consult.HelpConsultListViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

/**
 * 售后咨询记录列表
 */
class HelpFeedbackConsultActivity : BaseActivity1<UserViewModel, ActivityHelpConsultListBinding>() {

    /**
     * Scoped to this activity and separate from the UserViewModel type argument, so the list
     * request and its callback both go through this instance.
     */
    private val helpConsultListViewModel: HelpConsultListViewModel by viewModels()

    companion object {
        // Sent as the request code when opening the add screen, and compared against the result
        // code when that screen returns.
        const val FEEDBACK_CONSULT_ADD = 9907
    }

    var mAdapter: ZAdapter<ConsultListReq>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Offsets the ll header below the status bar and uses dark status bar icons on a white
        // background.
        ImmersionBar.with(this).titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()
        initEvent()
        //标题
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        //初始化空布局
        mViewBind.mEmpty.emptyTv.text = getString(R.string.resource_2772cebb86fbfc8209c70351560f31b6)
        //初始化下拉刷新
        mViewBind.mSmartRefreshLayout.init {
            // This callback is the only place the list is requested, so the autoRefresh calls here
            // and in onActivityResult both reload through it.
            helpConsultListViewModel.feedbackList(SelectDeviceReq(com.ixsavo.module_base.util.userId, userToken))
        }
        //不需要上拉加载
        mViewBind.mSmartRefreshLayout.setEnableLoadMore(false)
        //自动刷新
        mViewBind.mSmartRefreshLayout.autoRefresh()
        //纵向列表
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBind.mRecyclerView.layoutManager = manager
        //按条目吸附滚动
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mViewBind.mRecyclerView)
        // mAdapter is null until this line; the observer uses a safe call, so a result that
        // arrives earlier updates only the empty view.
        mAdapter = providerAdapter1()
        mViewBind.mRecyclerView.adapter = mAdapter
    }

    fun initEvent() {
        //发起咨询
        mViewBind.mFeedBack.click {
            JumpUtils.JumpActivityForResult(
                this,
                "/User/HelpFeedbackConsultAddActivity", null, FEEDBACK_CONSULT_ADD
            )
        }
        //下拉刷新监听
        mViewBind.mSmartRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
            }
        })
    }

    override fun createObserver() {
        helpConsultListViewModel.helpConsultListCallback.observe(this) {
            // Stops the spinner first, so it ends on both success and failure.
            mViewBind.mSmartRefreshLayout.finishRefresh()
            tag("售后咨询列表", "helpConsultListCallback is $it")
            if (it.isSuccess) {
                // A null data value submits an empty list, which clears any rows shown before.
                mAdapter?.submitList(it.data ?: emptyList())
                // The empty view is hidden when the list has rows and shown again when it is empty.
                if (!it.data.isNullOrEmpty()) {
                    mViewBind.mEmpty.llEmpty.visibility = View.GONE
                } else {
                    mViewBind.mEmpty.llEmpty.visibility = View.VISIBLE
                }
            } else {
                // On failure the previous rows and the empty view state are left as they were.
                toast(it.errorMsg)
            }
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tag("售后咨询列表", "onActivityResult requestCode is $requestCode")
        // The refresh depends on the result code, not the request code, so the add screen must
        // finish with 9907 for the list to reload.
        if (resultCode == FEEDBACK_CONSULT_ADD) {
            mViewBind.mSmartRefreshLayout.autoRefresh()
        }
    }

    private fun providerAdapter1(): ZAdapter<ConsultListReq> {
        // The binder gets the row view and its item; the middle argument is unused.
        return ZAdapter(R.layout.child_help_consult) { itemView, _, item ->
            itemView.findViewById<AppCompatTextView>(R.id.mReportTitle).text = item.title
            itemView.findViewById<AppCompatTextView>(R.id.mReportTime).text = item.createTime
            // An isRead value of exactly 1 selects the _new icon; any other value gets the plain
            // icon.
            itemView.findViewById<AppCompatImageView>(R.id.mReportEntry)
                .setBackgroundResource(
                    if (item.isRead == 1) R.mipmap.icon_help_consult_entry_new
                    else R.mipmap.icon_help_consult_entry
                )
            itemView.click {
                // Passes the item's id to the detail route, so each row opens its own record.
                JumpUtils.JumpActivity(this, "/User/HelpFeedbackConsultDetailActivity", item.id)
            }
        }
    }
}
