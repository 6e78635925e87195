/*
 * Fills one banner page by loading the BannerResponse image path into the page's ImageView with
 * Glide and a 500 ms crossfade.
 */
package com.ixsavo.module_base.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixsavo.module_base.R
import com.ixsavo.module_base.appContext
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewHolder(view: View) : BaseViewHolder<BannerResponse>(view) {

    override fun bindData(data: BannerResponse?, position: Int, pageSize: Int) {
        // The view is looked up again on every bind instead of being kept in the holder.
        val mImageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)//查找控件
        // With null data nothing is loaded or cleared, so the view keeps its previous image. Glide
        // is bound to the application context, so the request does not follow an activity
        // lifecycle.
        data?.let {
            //请求服务器设置图片
            Glide.with(appContext).load(it.imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade(500))//淡入淡出效果
                    .into(mImageView) //加载图片
        }
    }
}
