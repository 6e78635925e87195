/*
 * Holds the row view for the local-device category title and binds nothing beyond what the base
 * holder does.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ui.adapter.BaseViewHolder;

/**
 * 本地设备分类标题
 */
public class LocalDeviceTitleViewHolder extends BaseViewHolder {
    public LocalDeviceTitleViewHolder(View itemView) {
        super(itemView);
    }
}
