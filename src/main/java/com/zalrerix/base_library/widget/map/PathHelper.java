/*
 * Parses a history path string and a current path string with PathUtil and joins their points into
 * one drawSweepPath object. That object is created on the first setHisPathStr call and reused
 * afterwards.
 */
package com.zalrerix.base_library.widget.map;

import android.graphics.Point;

import com.zalrerix.base_library.bean.SweepPath;
import com.zalrerix.base_library.utils.PathUtil;

import java.util.ArrayList;

/**
 * ToDo:当前路径和历史路径的拼接工具类
 */

public class PathHelper {

    //当前路径
    public SweepPath curSweepPath;
    //历史路径
    public SweepPath hisSweepPath;
    //绘制路径
    public SweepPath drawSweepPath;


    /**
     * Returns null until setHisPathStr has run once.
     */
    public SweepPath getDrawSweepPath() {
        return drawSweepPath;
    }

    /**
     * 设置历史路径或当前路径的字符串
     * @param hisPathStr 历史路径字符串
     * @param curPathStr 当前路径字符串
     */
    public void setHisPathStr(String hisPathStr, String curPathStr) {

        // A null history string keeps the history parsed on an earlier call, while the current
        // path is replaced on each call and cleared by null.
        if (hisPathStr != null) {
            hisSweepPath = PathUtil.paserSweepPath(hisPathStr);
        }
        curSweepPath = curPathStr != null ? PathUtil.paserSweepPath(curPathStr) : null;
        if (drawSweepPath == null) {
            drawSweepPath = new SweepPath();
        }
        // The path id comes from the current path when there is one, otherwise from the history;
        // with neither, the previous id stays.
        if (curSweepPath != null) {
            drawSweepPath.setPathId(curSweepPath.getPathId());
        } else if (hisSweepPath != null) {
            drawSweepPath.setPathId(hisSweepPath.getPathId());
        }
        ArrayList<Point> pointArrayList = new ArrayList<>();
        // History points are prepended only when both paths share an id: ids 3 and 3 give history
        // points then current points, while ids 3 and 4 give current points only.
        if (hisSweepPath != null && curSweepPath != null) {
            if (hisSweepPath.getPathId() == curSweepPath.getPathId()) {
                pointArrayList.addAll(hisSweepPath.getPointArrayList());
            }
            pointArrayList.addAll(curSweepPath.getPointArrayList());
        } else {
            if (hisSweepPath != null) {
                pointArrayList.addAll(hisSweepPath.getPointArrayList());
            } else {
                if (curSweepPath != null) {
                    pointArrayList.addAll(curSweepPath.getPointArrayList());
                }
            }
        }
        // A new list is set on each call, so point lists handed out earlier are not modified.
        drawSweepPath.setPointArrayList(pointArrayList);
    }
}
