/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseViewHolder), written from the
 * app's callers: one banner page's holder.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);
}
