/*
 * Lists user-guide entries in a vertical RecyclerView through a ZAdapter built with a row layout
 * and a binding lambda. Each row shows the entry's title and, when tapped, opens the web-view
 * route with that title and the entry's instructionHtml as its page. initData does nothing.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.UserGuide
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentUserGuideBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class UserGuideActivity : BaseActivity1<UserViewModel, FragmentUserGuideBinding>() {
    var adapter: ZAdapter<UserGuide>? = null
    val list = mutableListOf<UserGuide>()
    override fun initView(savedInstanceState: Bundle?) {
        adapter = providerAdapter()
        // The RecyclerView gets its layout manager and adapter here, in initView, so the list can
        // render once the adapter has items.
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
    }



    /**
     * The lambda receives the row view, its position and the bean. Only the title text and the
     * click action are set from the bean.
     */
    private fun providerAdapter() = ZAdapter(
        R.layout.adapter_user_guide_item,
    ) { item: View, index: Int, bean: UserGuide ->
        item.findViewById<AppCompatTextView>(R.id.mTitle).text =bean.title
        // The handler captures this row's bean, so a tap opens the page for the entry that was
        // bound last.
        item.click {
            JumpUtils.JumpActivity(_mActivity,
                "/User/LoadWebViewActivity",bean.title,bean.instructionHtml)
        }
    }

    override fun initData() {

    }
}
