/*
 * Small helpers for lenient integer parsing, testing whether a point lies in a circle, and
 * measuring a point's distance to a line.
 */
package com.zalrerix.base_library.utils;

import android.graphics.Point;

/**
 * 数值与几何计算
 */
public class MathUtils {

    /**
     * 字符串转 int，不是整数时返回 defaultValue
     */
    public static int parseInt(String value, int defaultValue) {
        // Leading and trailing spaces are allowed, so " 42 " gives 42. A null value throws inside
        // the try block and also gives defaultValue.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 点是否在圆内 (含圆上)
     */
    public static boolean pointInsideCircle(Point point, Point center, int radius) {
        long dx = point.x - center.x;
        long dy = point.y - center.y;
        // The squares are computed in long, so they do not overflow int for large coordinates.
        return dx * dx + dy * dy <= (long) radius * radius;
    }

    /**
     * 点 (x0, y0) 到过 (x1, y1)、(x2, y2) 的直线的距离
     */
    public static double pointToLine(int x1, int y1, int x2, int y2, int x0, int y0) {
        double length = Math.hypot(x2 - x1, y2 - y1);
        // When the two points coincide there is no line, so the distance to that single point is
        // returned instead of dividing by zero.
        if (length == 0) {
            return Math.hypot(x0 - x1, y0 - y1);
        }
        // Cross product divided by base length. For example, the line from (0,0) to (4,0) and the
        // point (2,3) give |4·(0−3) − (0−2)·0| / 4 = 3.
        return Math.abs((double) (x2 - x1) * (y1 - y0) - (double) (x1 - x0) * (y2 - y1)) / length;
    }
}
