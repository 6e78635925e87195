/*
 * Three constants naming a history-cleaning quantity; the empty constructor adds no state.
 */
package com.zalrerix.base_library.common;

public enum ShowCase {


    CLEAN_TIME,   //历史清扫持续时间
    FAN,         //历史清扫风量
    WATER;      //历史清扫水量

    ShowCase() {
    }
}
