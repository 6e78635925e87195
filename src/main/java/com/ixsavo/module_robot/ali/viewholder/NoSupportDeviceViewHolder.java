/*
 * Holds a row for a found device that cannot be added; its onBind only passes the FoundDevice and
 * position on to BaseViewHolder, so whatever the row shows comes from there or from its layout.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ali.bean.FoundDevice;
import com.ixsavo.module_robot.ui.adapter.BaseViewHolder;

/**
 * 不支持添加设备
 */
public class NoSupportDeviceViewHolder extends BaseViewHolder<FoundDevice> {
    public NoSupportDeviceViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Overridden with no extra work, so a subclass-specific binding step can be added here later
     * without changing callers.
     */
    @Override
    public void onBind(FoundDevice data, int position) {
        super.onBind(data, position);
    }
}
