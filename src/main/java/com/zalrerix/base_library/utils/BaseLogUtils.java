/*
 * Writes error-level messages under one fixed tag, and only while AppConst.LOG_DEBUG is true.
 */
package com.zalrerix.base_library.utils;

import android.util.Log;

/**
 * 地图库日志，AppConst.LOG_DEBUG 打开时输出
 */
public class BaseLogUtils {

    private static final String TAG = "BaseLogUtils";

    public static void e(String msg) {
        if (AppConst.LOG_DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
