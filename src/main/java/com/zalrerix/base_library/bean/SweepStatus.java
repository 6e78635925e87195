package com.zalrerix.base_library.bean;

import java.io.Serializable;

/**
 * 清扫状态
 */
public class SweepStatus implements Serializable {
}
