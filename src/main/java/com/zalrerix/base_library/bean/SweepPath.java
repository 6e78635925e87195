/*
 * Stores a cleaning path as an id plus an ordered list of points. Because Point cannot go through
 * default serialization, the class writes its own stream format. writeObject and readObject must
 * stay in step: pathId first, then the point count, then x and y for each point.
 */
package com.zalrerix.base_library.bean;

import android.graphics.Point;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

    // Point is not Serializable, so each point is written as its x and y.
    private void writeObject(ObjectOutputStream out) throws IOException {
        // defaultWriteObject is not called, so only the values written here are kept; a new field
        // will not survive serialization unless it is written here and read back in readObject.
        out.writeInt(pathId);
        out.writeInt(pointArrayList.size());
        for (Point point : pointArrayList) {
            out.writeInt(point.x);
            out.writeInt(point.y);
        }
    }

    /**
     * The stored count sizes the new list; a negative count from a damaged stream makes the
     * ArrayList constructor throw.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        pathId = in.readInt();
        int size = in.readInt();
        pointArrayList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments from left to right, so the first int read becomes x and the
            // second becomes y, which matches the order used in writeObject.
            pointArrayList.add(new Point(in.readInt(), in.readInt()));
        }
    }
}
