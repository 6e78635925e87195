/*
 * Holds the map library's display settings in static fields set through static setters, so each
 * value is shared by the whole process and the last call wins.
 */
package com.zalrerix.base_library;

import com.zalrerix.base_library.utils.AppConst;

/**
 * 地图库的全局配置：分区颜色、路径颜色与日志开关，地图 View 创建时读取
 */
public class LDSdkInit {

    //分区默认颜色
    public static String[] mapNormalColor;

    //分区选中颜色
    public static String[] mapSelectColor;

    //自动分区选中时的内部颜色
    public static String[] autoAreaSelectedInnerColors;

    //清扫中地图分区颜色
    public static String[] cleaningMapNormalColor;

    //路径颜色，为空时用资源里的颜色
    public static String mapPathColor;

    public static void setDebug(boolean debug) {
        AppConst.LOG_DEBUG = debug;
    }

    /**
     * Stores the caller's arrays as given, so later edits to those arrays show through.
     */
    public static void setMapColor(String[] normalColor, String[] selectColor) {
        mapNormalColor = normalColor;
        mapSelectColor = selectColor;
    }

    public static void setAutoAreaSelectedInnerColors(String[] colors) {
        autoAreaSelectedInnerColors = colors;
    }

    public static void setCleaningMapNormalColor(String[] colors) {
        cleaningMapNormalColor = colors;
    }
}
