package com.zalrerix.base_library.bean;

import android.graphics.Point;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 清扫路径：路径id 与路径点 (毫米)
 */
public class SweepPath implements Serializable {

    private int pathId;

    private ArrayList<Point> pointArrayList = new ArrayList<>();

    public int getPathId() {
        return pathId;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public ArrayList<Point> getPointArrayList() {
        return pointArrayList;
    }

    public void setPointArrayList(ArrayList<Point> pointArrayList) {
        this.pointArrayList = pointArrayList;
    }
}
