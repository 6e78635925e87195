/*
 * Logs any object as a warning under one tag, prefixed with a numeric type, through a lazily
 * created singleton. getInstance is synchronized, so concurrent first calls still create only one
 * instance.
 */
package com.zalrerix.base_library.utils;

import android.util.Log;

/**
 * 异常数据日志
 */
public class WriteLogUtil {

    private static final String TAG = "WriteLogUtil";

    private static WriteLogUtil instance;

    public static synchronized WriteLogUtil getInstance() {
        if (instance == null) {
            instance = new WriteLogUtil();
        }
        return instance;
    }

    public void writeLogForObject(Object content, int type) {
        Log.w(TAG, type + ": " + content);
    }
}
