/*
 * Two length units, metre or foot, carrying no conversion factor or behaviour.
 */
package com.zalrerix.base_library.common;

/**
 * 单位
 */
public enum Units {
    Meter,
    Foot
}
