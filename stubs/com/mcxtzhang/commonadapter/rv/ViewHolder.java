/*
 * Stand-in for mcxtzhang's all-base-adapter (com.mcxtzhang.commonadapter.rv.ViewHolder),
 * written from the app's callers, which reach the row through itemView.
 */
package com.mcxtzhang.commonadapter.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
