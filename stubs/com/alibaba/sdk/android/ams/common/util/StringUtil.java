// Stand-in for a helper of the Aliyun IoT SDK (push module utils), written from the app's calls.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
