package com.zalrerix.base_library.widget.map;

/**
 * ToDo:禁区是否在n米范围之内的监听
 */

public interface OnForbidAreaWithinNMeterListener {

    /**
     * ToDo:禁区是否在n米范围之内
     * @param within 是否在范围之内
     */
    void onWithinNMeter(boolean within);
}
