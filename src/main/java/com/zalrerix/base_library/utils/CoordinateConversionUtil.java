/*
 * Converts between map coordinates held as integers scaled by 1000 and screen pixels, and finds
 * centres of point lists. The conversions use a SweepMap's x_min, y_min, resolution and height
 * plus a view scale and pixel offset; pixelToPoint and pointToPixel undo each other up to
 * rounding, and both flip y against the map height. A null point, map or center returns the input
 * unchanged.
 */
package com.zalrerix.base_library.utils;

import android.graphics.Point;
import android.graphics.PointF;

import com.zalrerix.base_library.bean.SweepMap;

import java.util.ArrayList;

public class CoordinateConversionUtil {

    /**
     * 点的平均中心
     */
    public static Point getCenterPoint(ArrayList<Point> list) {
        return getCenter(list);
    }


    /**
     * 点的平均中心，列表为空时返回 (0, 0)
     */
    public static Point getCenter(ArrayList<Point> list) {
        // Integer division truncates the mean toward zero, e.g. x values 1 and 2 average to 1; a
        // null or empty list gives (0, 0).
        if (list != null && list.size() != 0) {
            int x = 0;
            int y = 0;
            for (Point point : list) {
                x += point.x;
                y += point.y;
            }
            int centX = x / list.size();
            int centY = y / list.size();
            return new Point(centX, centY);
        } else {
            return new Point(0, 0);
        }
    }

    /**
     * 计算重心
     */
    public static Point getGravityCenter(ArrayList<Point> list) {
        // Shoelace centroid over the vertices in order, the last joined to the first; the sign of
        // the sums cancels in the final division. Example: square (0,0),(6,0),(6,6),(0,6) gives
        // sum -36 and sumX, sumY -108, so (3, 3). A zero summed area, as for an empty list, falls
        // back to the plain average.
        long sum = 0;
        long sumX = 0;
        long sumY = 0;
        for (int i = 0; i < list.size(); i++) {
            Point p1 = list.get(i);
            Point p2 = list.get((i + 1) % list.size());
            long area = ((long) p2.x * p1.y - (long) p2.y * p1.x) / 2;
            sum += area;
            sumX += (p1.x + p2.x) * area / 3;
            sumY += (p1.y + p2.y) * area / 3;
        }
        if (sum == 0) {
            return getCenter(list);
        }
        int x = (int) (sumX / sum);
        int y = (int) (sumY / sum);
        return new Point(x, y);
    }

    /**
     * Reads the angle as thousandths of a radian, reverses its sign and adds a quarter turn: 0
     * gives about 1.571, 1571 gives about 0.
     */
    public static double phiToRadian(float odom_theta) {
        float temp = -odom_theta / 1000.0F;
        double x = temp + Math.PI / 2;
        return x;
    }

    public static Point pixelToPoint(Point pixel, SweepMap map, float scale, PointF center) {
        if (pixel != null && map != null && center != null) {
            // Rounding happens in map cells before resolution applies, so results snap to whole
            // cells. Example: center (100,100), scale 2, pixel (120,80), height 50, resolution
            // 0.05, x_min -1, y_min -2 gives cells (10,-10), y flipped to 60, point (-500, 1000);
            // pointToPixel maps that back to (120,80).
            float mapPixelX = Math.round((pixel.x - center.x) / scale);
            float mapPixelY = Math.round((pixel.y - center.y) / scale);
            mapPixelY = (float) map.getHeight() - mapPixelY;
            float pointX = (mapPixelX * map.getResolution() + map.getX_min()) * (float) 1000;
            float pointY = (mapPixelY * map.getResolution() + map.getY_min()) * (float) 1000;
            return new Point((int) pointX, (int) pointY);
        } else {
            return pixel;
        }
    }

    public static Point pointToPixel(Point point, SweepMap map, float scale, PointF center) {
        if (point != null && map != null && center != null) {
            float x = ((float) point.x / 1000.0F - map.getX_min()) / map.getResolution();
            float y = ((float) point.y / 1000.0F - map.getY_min()) / map.getResolution();
            y = (float) map.getHeight() - y;
            float x2 = Math.round(x * scale + center.x);
            float y2 = Math.round(y * scale + center.y);
            return new Point((int) x2, (int) y2);
        } else {
            return point;
        }
    }

    /**
     * Same math as the Point overload; the float result is still rounded to whole pixels.
     */
    public static PointF pointToPixel(PointF point, SweepMap map, float scale, PointF center) {
        if (point != null && map != null && center != null) {
            float x = ((float) point.x / 1000.0F - map.getX_min()) / map.getResolution();
            float y = ((float) point.y / 1000.0F - map.getY_min()) / map.getResolution();
            y = (float) map.getHeight() - y;
            float x2 = Math.round(x * scale + center.x);
            float y2 = Math.round(y * scale + center.y);
            return new PointF(x2, y2);
        } else {
            return point;
        }
    }


}
