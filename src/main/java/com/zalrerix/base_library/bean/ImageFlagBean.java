/*
 * Mutable holder for one map flag: each field has a plain getter and setter with no checks, and
 * each starts at zero or null until it is set.
 */
package com.zalrerix.base_library.bean;

import android.graphics.Bitmap;

/**
 * 地图上的图片标记：位置 (毫米)、图标、文字及其颜色
 */
public class ImageFlagBean {

    /**
     * Position as floats, so fractional millimetres are kept.
     */
    private float x;

    private float y;

    /**
     * Icon drawn at the position; null until setBitmap is called.
     */
    private Bitmap bitmap;

    //标记文字
    private String content;

    /**
     * Colors are kept as int values and stay 0 until set.
     */
    private int iconBgColor;

    //文字外框颜色
    private int textBgColor1;

    //文字内框颜色
    private int textBgColor2;

    /**
     * Color of the flag text.
     */
    private int textColor;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconBgColor() {
        return iconBgColor;
    }

    public void setIconBgColor(int iconBgColor) {
        this.iconBgColor = iconBgColor;
    }

    public int getTextBgColor1() {
        return textBgColor1;
    }

    public void setTextBgColor1(int textBgColor1) {
        this.textBgColor1 = textBgColor1;
    }

    public int getTextBgColor2() {
        return textBgColor2;
    }

    public void setTextBgColor2(int textBgColor2) {
        this.textBgColor2 = textBgColor2;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
