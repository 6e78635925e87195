/*
 * Row holder for BaseRecycleViewAdapter; its onBind hook does nothing unless a subclass overrides
 * it.
 */
package com.ixsavo.module_robot.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void onBind(T object,int pos) {
    }
}
