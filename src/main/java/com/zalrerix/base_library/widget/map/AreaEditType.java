package com.zalrerix.base_library.widget.map;

/**
 * ToDo: sweep map surface view 区域编辑类型
 */

public enum AreaEditType {
    //禁区、清扫区域、障碍物的添加、编辑
    FORBID,
    /**
     * Each kind covers both adding and editing shapes of that kind.
     */
    AREA,
    OBSTACLE
}
