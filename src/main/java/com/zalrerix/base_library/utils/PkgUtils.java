package com.zalrerix.base_library.utils;

import android.content.Context;

/**
 * 包与界面信息
 */
public class PkgUtils {

    /**
     * 当前界面名 (Context 为 Activity 时即其类名)，用于日志
     */
    public static String getCurAtyName(Context context) {
        return context == null ? "" : context.getClass().getSimpleName();
    }
}
