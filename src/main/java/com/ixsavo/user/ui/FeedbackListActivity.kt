/*
 * Shows the current user's submitted feedback as a list and switches between that list and an
 * empty-state panel. initData sends a feedback request only when privacy consent is given and both
 * user id and token exist. The observer in createObserver receives the result, copies it into
 * mList and swaps the RecyclerView's adapter for an expandable grouped one. mList is the shared
 * state, and showEmpty reads its emptiness to choose which panel is visible.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.view.groupAdapter.adapter.ExpandableAdapter
import com.ixsavo.module_base.view.groupAdapter.model.GroupModel
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackListBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackListActivity :
    BaseActivity1<UserViewModel, FragmentFeedbackListBinding>() {
    /**
     * Row adapter attached in initView; the observer later puts an ExpandableAdapter on the
     * RecyclerView in its place, but this field still refers to the first adapter.
     */
    var adapter: ZAdapter<FeedBackDetailZb>? = null
    /**
     * Holds the last non-empty feedback list received; it is cleared only when a new non-empty
     * result arrives, so an empty success keeps earlier rows.
     */
    val mList = mutableListOf<FeedBackDetailZb>()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        adapter=providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        // Without privacy consent no request is made; on a first run mList is still empty, so this
        // shows the empty panel.
        if (!isAgreePrivacy()) {
            showEmpty(mList.isEmpty())
            return
        }
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // A missing token or id ends here silently: neither the request nor showEmpty runs, so the
        // panels keep their layout defaults.
        if (userToken == null || userId == null) {
            return
        } else {
            val req = CommonReq(userId, userToken)
            requestLoginViewModel.getFeedBackByUserId(req)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 观察反馈列表数据状态，更新相关布局模块的数据
        requestLoginViewModel.FeedBackByUserIdDataState.observe(this, Observer { resultState ->
            val myUserResult = resultState
            if (myUserResult.isSucces) {
                // 请求成功且有数据时，清空列表并重新加载数据
                if (!myUserResult.data.isNullOrEmpty()) {
                    // Clearing before addAll means a repeated delivery of the same result does not
                    // duplicate rows.
                    mList.clear()
                    mList.addAll(myUserResult.data as MutableList<FeedBackDetailZb>)
                    // A fresh adapter is built for every non-empty result from the data grouped by
                    // GroupModel; this local name shadows the adapter field, which is left
                    // unchanged.
                    val adapter=    ExpandableAdapter(
                        _mActivity,
                        GroupModel.getExpandableFeedListGroups(myUserResult.data)
                    )
                    // Tapping a group header toggles it: an expanded group collapses and a
                    // collapsed one expands.
                    adapter.setOnHeaderClickListener { groupedAdapter,viewHolder,groupPosition ->
                        val expandableAdapter: ExpandableAdapter = groupedAdapter as ExpandableAdapter
                        if (expandableAdapter.isExpand(groupPosition)) {
                            expandableAdapter.collapseGroup(groupPosition)
                        } else {
                            expandableAdapter.expandGroup(groupPosition)
                        }
                    }
                    //点击item回调
                    adapter.setOnChildClickListener { _, _, _, _ -> }

                    // From here on the RecyclerView shows the grouped adapter, not the rows bound
                    // by providerAdapter.
                    findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
                }
                // Runs for every success, including an empty one; because mList is not cleared in
                // that case, the empty panel appears only if no earlier data was loaded.
                showEmpty(
                    mList.isEmpty()
                )
            } else {
                // A failed result only shows its message; the panels and the current adapter stay
                // as they were.
                toast(myUserResult.message)
            }
        })
    }

    /**
     * 适配器绑定
     */
    private fun providerAdapter(): ZAdapter<FeedBackDetailZb> {
        // Binds cell_feedback rows; each view lookup uses a safe call, so a row layout lacking a
        // view just skips that field.
        return ZAdapter<FeedBackDetailZb>(R.layout.cell_feedback) { itemView, _, item ->
            // 使用 findViewById 获取子视图
            val mTime: TextView? = itemView.findViewById(R.id.mTime)
            mTime?.let {
                val createTime = item.createTime
                // createTime must be non-null, because the !! operator throws otherwise, and it
                // must convert with toLong before it is formatted with FORMAT_LONG_NEW.
                it.text = DateUtils.convertTimeToString(createTime!!.toLong(),DateUtils.FORMAT_LONG_NEW)
            }
            val mContent: TextView? = itemView.findViewById(R.id.mContent)
            mContent?.text = item.description

            val mTopic: TextView? = itemView.findViewById(R.id.mTopic)
            mTopic?.text = item.title
            // Tapping a row opens the feedback detail route and passes the whole item along.
            itemView.click {
               JumpUtils.JumpActivityWithParceble("/User/FeedbackDetailFragment",item)
            }

        }
    }
    /**
     * When b is true, shows the empty panel and sets its message; when false, shows the sticky
     * list and hides the empty panel, leaving the message text as last set.
     */
    private fun showEmpty(b:Boolean){
        if (b){
            findViewById<StickyHeaderLayout>(R.id.sticky_layout)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.mEmpty)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.mNoDataMsg)?.text =
                ELContext.getContext().getString(R.string.resource_2772cebb86fbfc8209c70351560f31b6)
        }else{
            findViewById<StickyHeaderLayout>(R.id.sticky_layout)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mEmpty)?.visibility = View.GONE

        }
    }
}
