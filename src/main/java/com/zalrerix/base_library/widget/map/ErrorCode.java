package com.zalrerix.base_library.widget.map;

/**
 * ToDo:地图相关的错误码
 */

public class ErrorCode {

    //success return value(此处的200与接口请求的返回结果无关)
    public static final int SUCCESS = 200;

    //map is null
    public static final int NO_MAP = 7001;

    //添加的区域超出扫描区域或者其他编辑盒子
    public static final int ADD_TOTAL_AREA_MAX = 8001;

    //添加扫描区域不能重叠
    public static final int SWEEP_AREA_MAX = 8002;

    //添加或编辑禁区超出扫描区域
    public static final int FORBID_AREA_MAX = 8003;

    //禁墙不能和其他的墙重叠
    public static final int FORBID_WALL_MAX = 8004;

    //合并多选区域不在同一条线或者面积超出
    public static final int MERGE_SELECT_AUTO_AREA_MAX = 9002;

    //拆分多选区域超出多选区域
    public static final int SELECT_AUTO_AREA_MAX = 9003;

    //拆分区域超过
    public static final int SPLIT_AUTO_AREA_MAX = 9001;

}
