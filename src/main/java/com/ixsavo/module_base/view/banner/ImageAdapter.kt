/*
 * Creates one full-size ImageView holder per banner page and shows each DataBean's imageRes in it.
 */
package com.ixsavo.module_base.view.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter showing each DataBean's picture full size.
 */
class ImageAdapter(data: List<DataBean>) : BannerAdapter<DataBean, BannerImageHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio within the page.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: DataBean, position: Int, size: Int) {
        holder.imageView.setImageResource(data.imageRes)
    }
}
