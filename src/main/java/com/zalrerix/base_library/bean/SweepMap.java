package com.zalrerix.base_library.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地图数据：栅格的起始坐标 (米)、分辨率 (米/格)、宽高 (格)、分区与充电座，用于机器坐标与像素互转
 */
public class SweepMap implements Serializable {

    //地图id
    private int mapId;

    //地图唯一序号
    private int mapID;

    //地图宽度 (格)
    private int width;

    //地图高度 (格)
    private int height;

    private int lz4_len;

    private int base64_len;

    //地图数据
    private String map;

    //地图分辨率 (米/格)
    private float resolution = 1.0f;

    //地图起始坐标x (米)
    private float x_min;

    //地图起始坐标y (米)
    private float y_min;

    //历史路径点 (毫米)
    private int[][] posArray;

    //分区
    private ArrayList<SweepArea> area;

    private int isDown;

    //充电座位置 (毫米)
    private int[] chargeHandlePos;

    //充电座朝向 (千分之一弧度)
    private int chargeHandlePhi;

    //充电座坐标点
    private MyPoint chargeHandlePoint;

    private int pathId;

    private int autoAreaId;

    private int curState;

    private long curPathUpdateTime;

    private int ver;

    private String tag;

    //更新时间
    private int updateTime;

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public int getMapID() {
        return mapID;
    }

    public void setMapID(int mapID) {
        this.mapID = mapID;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLz4_len() {
        return lz4_len;
    }

    public void setLz4_len(int lz4_len) {
        this.lz4_len = lz4_len;
    }

    public int getBase64_len() {
        return base64_len;
    }

    public void setBase64_len(int base64_len) {
        this.base64_len = base64_len;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public float getResolution() {
        return resolution;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }

    public float getX_min() {
        return x_min;
    }

    public void setX_min(float x_min) {
        this.x_min = x_min;
    }

    public float getY_min() {
        return y_min;
    }

    public void setY_min(float y_min) {
        this.y_min = y_min;
    }

    public int[][] getPosArray() {
        return posArray;
    }

    public void setPosArray(int[][] posArray) {
        this.posArray = posArray;
    }

    public ArrayList<SweepArea> getArea() {
        return area;
    }

    public void setArea(ArrayList<SweepArea> area) {
        this.area = area;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int[] getChargeHandlePos() {
        return chargeHandlePos;
    }

    public void setChargeHandlePos(int[] chargeHandlePos) {
        this.chargeHandlePos = chargeHandlePos;
    }

    public int getChargeHandlePhi() {
        return chargeHandlePhi;
    }

    public void setChargeHandlePhi(int chargeHandlePhi) {
        this.chargeHandlePhi = chargeHandlePhi;
    }

    public MyPoint getChargeHandlePoint() {
        return chargeHandlePoint;
    }

    public void setChargeHandlePoint(MyPoint chargeHandlePoint) {
        this.chargeHandlePoint = chargeHandlePoint;
    }

    public int getPathId() {
        return pathId;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public int getAutoAreaId() {
        return autoAreaId;
    }

    public void setAutoAreaId(int autoAreaId) {
        this.autoAreaId = autoAreaId;
    }

    public int getCurState() {
        return curState;
    }

    public void setCurState(int curState) {
        this.curState = curState;
    }

    public long getCurPathUpdateTime() {
        return curPathUpdateTime;
    }

    public void setCurPathUpdateTime(long curPathUpdateTime) {
        this.curPathUpdateTime = curPathUpdateTime;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
