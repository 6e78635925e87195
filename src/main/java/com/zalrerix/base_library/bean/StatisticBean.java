/*
 * Holds the running totals for one automatically generated partition: the sums of grid x and y
 * together with a count, from which a mean position can be taken, plus a label position, an id
 * tag, a name and cleaning settings. The class does no arithmetic itself; every setter simply
 * replaces the stored value. A fresh instance is not all zeros: cleanTime starts at 1, active at
 * "normal", and fanLevel, waterPump and cleanSort at -1, so code that checks for "unset" must
 * compare against those values.
 */
package com.zalrerix.base_library.bean;

import android.graphics.PointF;

/**
 * 自动分区的统计：栅格坐标之和与数量 (求中心)、标注位置、名称与清扫设置
 */
public class StatisticBean {

    //总x坐标
    private int sumX;

    //总y坐标
    private int sumY;

    //数量
    private int num;

    //实际坐标点
    private PointF finalPos;

    //分区id
    private String tag;

    //分区名字
    private String name;

    //清扫时长
    private int cleanTime = 1;

    //清扫状态
    private String active = "normal";

    //风量等级
    private int fanLevel = -1;

    //水量等级
    private int waterPump = -1;

    //分区清扫序号
    private int cleanSort = -1;

    public int getSumX() {
        return sumX;
    }

    public void setSumX(int sumX) {
        this.sumX = sumX;
    }

    public int getSumY() {
        return sumY;
    }

    public void setSumY(int sumY) {
        this.sumY = sumY;
    }

    /**
     * While num is 0 the sums give no mean position, so any division by it has to be guarded by
     * the caller.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Null until setFinalPos is called, because nothing here derives it from the sums.
     */
    public PointF getFinalPos() {
        return finalPos;
    }

    public void setFinalPos(PointF finalPos) {
        this.finalPos = finalPos;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(int cleanTime) {
        this.cleanTime = cleanTime;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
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

    public int getCleanSort() {
        return cleanSort;
    }

    public void setCleanSort(int cleanSort) {
        this.cleanSort = cleanSort;
    }
}
