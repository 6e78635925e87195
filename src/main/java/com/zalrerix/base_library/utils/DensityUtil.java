/*
 * Converts between dp, sp and pixels, and reports screen size, all from the display metrics of the
 * Context given to setContext, or from the system resources if setContext has not been called yet.
 */
package com.zalrerix.base_library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp 与像素的换算及屏幕宽高，按 setContext 传入的 Context 的屏幕密度计算，未设置时用系统的
 */
public class DensityUtil {

    private static Context mContext;

    public static void setContext(Context context) {
        // Keeping the application context means this static field does not hold on to an Activity
        // after it is finished.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return mContext != null ? mContext.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font scale, so sp results change with the text-size
        // setting where dp results do not.
        return (int) (spValue * getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }
}
