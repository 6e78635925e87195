package com.zalrerix.base_library.common;

/**
 * Gson writes and reads enums by constant name, so renaming one breaks stored JSON.
 */
public enum HideActiveArea {
    NONE,//没有
    ALL,//全部
    FORBID,//禁区
    AREA//选中的
}
