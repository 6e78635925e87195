/*
 * Holds fixed app identifiers for social sharing and mini program launching, two percent-encoded
 * mini program entry paths, a file provider authority and a sales contact link, all as static
 * string constants.
 */
package com.ixsavo.module_base.constant;

public class WxConst {
    public  final static String APP_ID="YOUR_WX_APP_ID";//微信id

    public final static String WX_APPLET_ID="YOUR_WX_APPLET_ID";//微信小程序原始id

    public final static String  WX_AFTER_SALES="pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3D8hkJNsVkjz%26kdt_id%3DYOUR_KDT_ID";//售后路径

    public final static String  WX_APPLET_PATH="pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3DM0v3xLdhwU%26kdt_id%3DYOUR_KDT_ID";//微信小程序路径

    public static final  String Tencent_APP_ID="YOUR_TENCENT_APP_ID";//腾讯qqId

    public static final String APP_AUTHORITIES="com.tencent.sample.fileprovider";

    public static final String WHATS_APP_SALES="https://wa.me/+10000000000";
}
