package com.zalrerix.base_library.widget.map;

/**
 * ToDo: charge range shape types
 */

public class ChargeRangeType {
    //charge area is circle
    public static final int CIRCLE = 0;

    //charge area is semicircle
    public static final int SEMICIRCLE = 1;
}
