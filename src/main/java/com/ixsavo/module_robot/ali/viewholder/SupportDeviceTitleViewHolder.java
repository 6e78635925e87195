/*
 * Holds a row for a found device that can be added; its onBind only forwards the FoundDevice and
 * position to BaseViewHolder, leaving all display to the base class and the layout.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ali.bean.FoundDevice;
import com.ixsavo.module_robot.ui.adapter.BaseViewHolder;

/**
 * 支持添加设备
 */
public class SupportDeviceTitleViewHolder extends BaseViewHolder<FoundDevice> {
    public SupportDeviceTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(FoundDevice data, int position) {
        super.onBind(data, position);
    }
}
