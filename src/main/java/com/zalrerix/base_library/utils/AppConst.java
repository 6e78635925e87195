/*
 * Process-wide static settings: the mutable strings start null and LOG_DEBUG false until assigned;
 * APP_DIR names the folder compressImage uses under external storage.
 */
package com.zalrerix.base_library.utils;

public final class AppConst {
    public static String userToken;
    public static String userId;
    public static final String APP_DIR = "/ZalreRix";
    public static String URL_PATH_DEVICE_STS;
    public static String URL_PATH_USER_STS;

    public static String aesKey;
    public static String aesIv;
    public static String deviceName;
    public static String deviceSecret;
    public static boolean LOG_DEBUG = false;

}
