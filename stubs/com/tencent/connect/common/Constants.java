/*
 * Stand-in for the QQ open SDK (com.tencent.connect.common.Constants), written from the app's
 * callers: keys of the sign-in parameters.
 */
package com.tencent.connect.common;

public final class Constants {

    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";

    private Constants() {
    }
}
