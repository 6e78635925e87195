/*
 * Converts metres to feet by multiplying by the feet-per-metre factor; for example, 2 m gives
 * about 6.56 ft.
 */
package com.zalrerix.base_library.utils;

/**
 * 计量单位换算
 */
public class UnitsUtils {

    /**
     * 米转英尺
     */
    public static float convertFoot(float meter) {
        return meter * 3.2808399f;
    }
}
