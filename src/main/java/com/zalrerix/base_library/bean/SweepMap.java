package com.zalrerix.base_library.bean;

import java.io.Serializable;

/**
 * 地图栅格的坐标信息：起始坐标 (米)、分辨率 (米/格) 与高度 (格)，用于机器坐标与像素互转
 */
public class SweepMap implements Serializable {

    private float x_min;
    private float y_min;
    private float resolution = 1.0f;
    private int height;

    public float getX_min() {
        return x_min;
    }

    public float getY_min() {
        return y_min;
    }

    public float getResolution() {
        return resolution;
    }

    public int getHeight() {
        return height;
    }
}
