/*
 * Describes one region drawn on the map, such as a partition or forbidden zone. Its corners are
 * kept in machine millimetres in vertexs and, for drawing, as screen pixels in pointArrayList with
 * a closed Path built from them. vertexsToPointArrayList converts millimetres to pixels and
 * pointArrayListToVertexs converts back, each through CoordinateConversionUtil, so a round trip
 * needs the same map, scale and origin both ways. pointArrayList and path are transient, so after
 * Java deserialization they are null until vertexsToPointArrayList runs again.
 * initFurnitureVertexs works only on the pixel list, so vertexs must be rebuilt afterwards if it
 * should match.
 */
package com.zalrerix.base_library.bean;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

import com.zalrerix.base_library.utils.CoordinateConversionUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地图上的区域：分区、禁区、障碍物等，vertexs 为机器坐标，pointArrayList/path 为屏幕像素
 */
public class SweepArea implements Serializable {

    //区域唯一ID
    private int id;

    //vertexs 转换后的像素点
    private transient ArrayList<Point> pointArrayList;

    //pointArrayList 连成的路径
    private transient Path path;

    //区域名
    private String name;

    //区域标识
    private String tag;

    //顶点 (毫米)
    private int[][] vertexs;

    //激活类型：禁区、普通区域
    private String active;

    //是否选中
    private boolean selected;

    //编辑时的临时点
    private ArrayList<Point> tempVertexs;

    //单点清扫角度
    private float angle;

    //清扫模式
    private String mode;

    //地图id
    private int mapId;

    //清扫模式
    private String appModel;

    //禁区类型
    private String forbidType;

    //清扫风力
    private int fanLevel;

    //清扫水流量
    private int waterPump;

    //清扫顺序
    private int cleanOrder;

    //层高
    private int height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<Point> getPointArrayList() {
        return pointArrayList;
    }

    public void setPointArrayList(ArrayList<Point> pointArrayList) {
        this.pointArrayList = pointArrayList;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored array itself, so writing into it changes this area's corners without
     * going through setVertexs.
     */
    public int[][] getVertexs() {
        return vertexs;
    }

    public void setVertexs(int[][] vertexs) {
        this.vertexs = vertexs;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<Point> getTempVertexs() {
        return tempVertexs;
    }

    public void setTempVertexs(ArrayList<Point> tempVertexs) {
        this.tempVertexs = tempVertexs;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getAppModel() {
        return appModel;
    }

    public void setAppModel(String appModel) {
        this.appModel = appModel;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public int getFanLevel() {
        return fanLevel;
    }

    public void setFanLevel(int fanLevel) {
        this.fanLevel = fanLevel;
    }

    public int getWaterPump() {
        return waterPump;
    }

    public void setWaterPump(int waterPump) {
        this.waterPump = waterPump;
    }

    public int getCleanOrder() {
        return cleanOrder;
    }

    public void setCleanOrder(int cleanOrder) {
        this.cleanOrder = cleanOrder;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * vertexs (毫米) 按地图、缩放与原点转为像素点 pointArrayList，并连成闭合的 path
     */
    public void vertexsToPointArrayList(SweepMap sweepMap, float scale, PointF originPoint) {
        // With no vertexs, the existing pointArrayList and path are left as they were rather than
        // cleared.
        if (vertexs == null) {
            return;
        }
        // A new list replaces the old one. Vertices with fewer than two values are skipped, so
        // pointArrayList can be shorter than vertexs and index i need not refer to the same corner
        // in both.
        pointArrayList = new ArrayList<>();
        for (int[] vertex : vertexs) {
            if (vertex != null && vertex.length >= 2) {
                // Only the first two entries of each vertex are read, as x and y; any further
                // entries are ignored.
                pointArrayList.add(CoordinateConversionUtil.pointToPixel(new Point(vertex[0], vertex[1]), sweepMap, scale, originPoint));
            }
        }
        // The path is rebuilt from exactly the points kept above; if every vertex was skipped, the
        // result is an empty path.
        path = toPath(pointArrayList);
    }

    /**
     * 像素点 pointArrayList 转回 vertexs (毫米)；点不足两个或缺少原点时 vertexs 不变
     */
    public void pointArrayListToVertexs(SweepMap sweepMap, float scale, PointF originPoint) {
        // A null sweepMap also leaves vertexs unchanged, so the old millimetre corners remain in
        // place.
        if (pointArrayList == null || pointArrayList.size() < 2 || sweepMap == null || originPoint == null) {
            return;
        }
        // Each row is created with length 2, so any extra values that earlier vertexs rows carried
        // are lost here, and there is one row per pixel point.
        vertexs = new int[pointArrayList.size()][2];
        for (int i = 0; i < pointArrayList.size(); i++) {
            Point point = CoordinateConversionUtil.pixelToPoint(pointArrayList.get(i), sweepMap, scale, originPoint);
            vertexs[i][0] = point.x;
            vertexs[i][1] = point.y;
        }
    }

    /**
     * 家具区域只给出对角两点，展开为矩形的四个角并重建 path
     */
    public void initFurnitureVertexs() {
        // Only a two-point list is expanded; an area that already has four corners returns here,
        // so a second call changes nothing.
        if (pointArrayList == null || pointArrayList.size() != 2) {
            return;
        }
        Point p1 = pointArrayList.get(0);
        Point p2 = pointArrayList.get(1);
        // Corners run p1, then along x, then p2, then back along y. For example, (10,20) and
        // (50,80) give (10,20), (50,20), (50,80), (10,80), which is one continuous loop.
        pointArrayList = new ArrayList<>();
        pointArrayList.add(new Point(p1.x, p1.y));
        pointArrayList.add(new Point(p2.x, p1.y));
        pointArrayList.add(new Point(p2.x, p2.y));
        pointArrayList.add(new Point(p1.x, p2.y));
        path = toPath(pointArrayList);
    }

    /**
     * The first point starts the contour and each later one adds a straight edge to it; close()
     * adds the edge back to the first point, so a four-corner rectangle needs no repeated fifth
     * point.
     */
    private static Path toPath(ArrayList<Point> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        path.close();
        return path;
    }
}
