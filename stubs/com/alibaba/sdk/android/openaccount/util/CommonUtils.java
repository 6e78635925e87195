// Stand-in for a helper of the Aliyun IoT SDK (account UI utils), written from the app's calls.
package com.alibaba.sdk.android.openaccount.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.IoTSmart;

public class CommonUtils {
    /** Shows the text as a short toast in the application IoTSmart.init was given. */
    public static void toast(String text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(IoTSmart.getApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
