package com.zalrerix.base_library.bean;

import android.graphics.Point;

import java.io.Serializable;

/**
 * 可序列化的整数坐标点 (毫米)
 */
public class MyPoint extends Point implements Serializable {

    public MyPoint() {
        super();
    }
}
