/*
 * Converts between robot coordinates in millimetres and pixel positions on a drawn SweepMap, and
 * finds a centre point for a polygon. Each conversion needs a non-null point, map and offset; if
 * any is null, the input point is returned unchanged. A robot point becomes map cells through the
 * map's x_min/y_min and resolution, y is flipped against the map height, and then scale and offset
 * are applied; pixelToPoint undoes these steps in reverse order. getGravityCenter falls back to
 * getCenter's plain vertex average when the signed area is zero.
 */
package com.ixsavo.module_base.util.dbscansd;

import android.graphics.Point;
import android.graphics.PointF;

import com.zalrerix.base_library.bean.SweepMap;

import java.util.ArrayList;

public class CoordinateConversionUtil {

    /**
     * point 的单位是毫米
     * 将机器人坐标系的点,转成对应的像素点位置
     */
    public static Point pointToPixel(Point point, SweepMap sweepMap, float scale, PointF offset) {
        if (point != null && sweepMap != null && offset != null) {
//以左下角位置为参考点
            float x = (float) (((point.x / 1000.0f) - sweepMap.getX_min()) / sweepMap.getResolution());
            // Subtracting from the height flips the axis, so a larger robot y gives a smaller
            // pixel y.
            float y = (float) (sweepMap.getHeight() -
                    (((point.y / 1000.0f) - sweepMap.getY_min()) / sweepMap.getResolution()));
            x = scale * x + offset.x;
            y = scale * y + offset.y;
            return new Point(Math.round(x), Math.round(y));
        } else return point;
    }

    public static PointF pointToPixel(PointF point, SweepMap sweepMap, float scale, PointF offset) {
        if (point != null && sweepMap != null && offset != null) {

            float x = (float) (((point.x / 1000.0f) - sweepMap.getX_min()) / sweepMap.getResolution());
            float y = (float) (sweepMap.getHeight() -
                    (((point.y / 1000.0f) - sweepMap.getY_min()) / sweepMap.getResolution()));
            x = scale * x + offset.x;
            y = scale * y + offset.y;
            // Although this returns a PointF, both coordinates are still rounded to whole pixels.
            return new PointF(Math.round(x), Math.round(y));
        } else return point;
    }

    public static Point pixelToPoint(Point point, SweepMap sweepMap, float scale, PointF offset) {
        if (point != null && sweepMap != null && offset != null) {

            // Rounding here snaps the result to whole map cells, so a round trip loses anything
            // finer than one resolution step.
            float x = (float) Math.round((point.x - offset.x) / scale);
            float y = (float) Math.round((point.y - offset.y) / scale);
            x = (float) (x * sweepMap.getResolution() + sweepMap.getX_min());
            y = (float) (sweepMap.getHeight() - y);
            y = (float) ((y * sweepMap.getResolution()) + sweepMap.getY_min());
            x = 1000 * x;
            y = 1000 * y;
            return new Point((int) x, (int) y);
        } else return point;
    }


    /**
     * 将角度转换为弧度
     */
    public static double phiToRadian(float phi) {
        // The value is divided by 1000 and negated, then π/2 is added, so 0 gives π/2 and 1000
        // gives π/2 − 1.
        phi = -phi / 1000.0f; //角度转弧度
        return 0.5 * Math.PI + phi;
    }


    public static Point getCenterPoint(ArrayList<Point> polygon) {

        return getCenter(polygon);
    }



    /**
     * 多边形几何中心
     *Calculate the gravity center of given polygon.
     *
     * @param polygon the given polygon.
     */
    public static Point getGravityCenter(ArrayList<Point>  polygon) {
        Point pt = new Point();

        long area = 0;// 多边形面积
        long Gx = 0, Gy = 0;// 重心的x、y
        // Shoelace sum over consecutive vertex pairs; i % size wraps the last pair back to vertex
        // 0. Terms are halved and divided by 3 with long integer division, so precision is
        // truncated. The area's sign cancels in Gx/area, so vertex order does not matter. A null
        // list throws here before getCenter's null check is reached.
        for (int i = 1; i <= polygon.size(); i++) {
            int iLat = polygon.get(i % polygon.size()).x;
            int iLng = polygon.get(i % polygon.size()).y;
            int nextLat = polygon.get(i - 1).x;
            int nextLng = polygon.get(i - 1).y;
            long temp = ((long) iLat * nextLng - (long) iLng * nextLat) / 2;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3;
            Gy += temp * (iLng + nextLng) / 3;
        }
        // Collinear points, fewer than three points, or an empty list give zero area, and the code
        // falls back to the average.
        if (area == 0) {
            return getCenter(polygon);
        }
        pt.x = (int) (Gx / area);
        pt.y = (int) (Gy / area);

        return pt;
    }


    public static Point getCenter(ArrayList<Point> points) {
        Point centerPoint = new Point(0, 0);
        int x = 0;
        int y = 0;
        if (points == null) {
            return centerPoint;
        }
        int size = points.size();
        if (size == 0) {
            return centerPoint;
        }

        for (Point point :
                points) {
            x += point.x;
            y += point.y;
        }


        // Integer division truncates, so (1,0) and (2,0) give x=3/2=1.
        x = x / size;
        y = y / size;

        centerPoint.x = x;
        centerPoint.y = y;
        return centerPoint;

    }
}
