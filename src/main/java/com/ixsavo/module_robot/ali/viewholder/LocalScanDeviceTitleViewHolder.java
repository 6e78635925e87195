/*
 * Holds the row view for the title above scanned local devices, with no binding logic of its own.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ui.adapter.BaseViewHolder;

/**
 * 搜索到的本地设备标题
 */
public class LocalScanDeviceTitleViewHolder extends BaseViewHolder {
    public LocalScanDeviceTitleViewHolder(View itemView) {
        super(itemView);
    }
}
