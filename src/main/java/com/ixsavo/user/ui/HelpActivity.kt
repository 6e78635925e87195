/*
 * Loads the help problem list for the current user and shows each problem as a collapsible group
 * whose single child is the problem's instruction HTML. initData requests the list with the stored
 * user id and token. The observer in createObserver turns a successful non-empty result into
 * numbered groups and hands them to setAdapterDate, which builds and attaches an
 * ExpandableAdapter. Until that happens the RecyclerView has no adapter.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.ProblemBean
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.view.groupAdapter.adapter.ExpandableAdapter
import com.ixsavo.module_base.view.groupAdapter.entity.ChildEntity
import com.ixsavo.module_base.view.groupAdapter.entity.ExpandableGroupEntity
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentHelpBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class HelpActivity : BaseActivity1<UserViewModel, FragmentHelpBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    val list = mutableListOf<ProblemBean>()
    /**
     * Null until setAdapterDate runs, so the assignment in initView attaches no adapter.
     */
    var adapter: ExpandableAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick { finish() }
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
    }

    override fun initData() {
        // No consent or null check happens here; the id and token go into CommonReq exactly as
        // returned.
        val userToken = getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        val req = CommonReq(userId, userToken)
        requestLoginViewModel.getProblemList(req)
    }

    override fun createObserver() {
        super.createObserver()
        // 观察问题列表数据状态，更新相关布局模块的数据
        requestLoginViewModel.getProblemListDataState.observe(this, Observer { resultState ->
            val myUserResult = resultState
            // An empty success builds no groups and changes nothing on screen.
            if (myUserResult.isSucces) {
                // 请求成功且有数据时，按问题生成分组
                if (!myUserResult.data.isNullOrEmpty()) {


                    val groups: ArrayList<ExpandableGroupEntity> = ArrayList<ExpandableGroupEntity>()
                    // Groups keep list order and are numbered from 1; for example, index 0 with
                    // title Login becomes 1.Login. data[index] is the same element as helpBean.
                    myUserResult.data.forEachIndexed { index: Int, helpBean: ProblemBean ->
                        val adds = java.util.ArrayList<ChildEntity>()
                        // Each group holds exactly one child, which carries the problem's
                        // instructionHtml.
                        adds.add(ChildEntity(myUserResult.data[index].instructionHtml))
                        groups.add(
                            ExpandableGroupEntity(
                                "${index + 1}." + helpBean.title,
                                "",
                                false,
                                adds
                            )
                        )
                    }
                    setAdapterDate(groups)

                }
            } else {
                // A failed result only shows its message as a toast.
                toast(myUserResult.message)
            }
        })
    }

    /**
     * 设置分组
     */
    private fun setAdapterDate(groups: ArrayList<ExpandableGroupEntity>) {
        // The layout manager is set again on each call, and a new adapter replaces the field, so
        // every result rebuilds the whole list.
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        adapter = ExpandableAdapter(
            _mActivity,
            groups
        )

        // A header tap toggles the tapped group between expanded and collapsed.
        adapter?.setOnHeaderClickListener { groupedAdapterChild, holder, position ->
            val expandableAdapter: ExpandableAdapter = groupedAdapterChild as ExpandableAdapter
            if (expandableAdapter.isExpand(position)) {
                expandableAdapter.collapseGroup(position)
            } else {
                expandableAdapter.expandGroup(position)
            }
        }
        //点击item回调
        adapter?.setOnChildClickListener { _, _, _, _ -> }

        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
    }
}
