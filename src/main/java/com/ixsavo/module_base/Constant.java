/*
 * Groups public static final strings so callers refer to them by name instead of repeating
 * literals: platform app identifiers, mini-program page paths, a sales chat link and a file
 * provider authority.
 */
package com.ixsavo.module_base;

public class Constant {
    public static final String Tencent_APP_ID = "YOUR_TENCENT_APP_ID";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APPLET_ID = "YOUR_WX_APPLET_ID";
    /**
     * The nested query in these page paths is already percent-encoded, so pass it on as written;
     * encoding it again would turn each % into %25.
     */
    public static final String WX_AFTER_SALES = "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3D8hkJNsVkjz%26kdt_id%3D105630630";
    public static final String WX_APPLET_PATH = "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3DM0v3xLdhwU%26kdt_id%3D105630630";
    public static final String WHATS_APP_SALES = "https://wa.me/+10000000000";
    public static final String APP_AUTHORITIES = "com.tencent.sample.fileprovider";
}
