/*
 * Adapter for the banner view library: it inflates banner_itemhome for every page, wraps each view
 * in a HomeBannerViewHolder and forwards bind calls to it.
 */
package com.ixsavo.module_base.banner

import android.view.View
import com.ixsavo.module_base.R
import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemhome

    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder =
            HomeBannerViewHolder(itemView)

    override fun onBind(holder: HomeBannerViewHolder?, data: BannerResponse?, position: Int, pageSize: Int) {
        // A null holder is skipped without error.
        holder?.bindData(data, position, pageSize)
    }
}
