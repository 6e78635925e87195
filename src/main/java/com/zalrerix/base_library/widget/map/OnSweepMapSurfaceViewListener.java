package com.zalrerix.base_library.widget.map;

import com.zalrerix.base_library.bean.SweepArea;

/**
 * ToDo:sweep map 界面回调
 */

public interface OnSweepMapSurfaceViewListener {

    //当区域自动选择时，选择坐标
    void autoClickSweepArea(int yx, boolean isPolygon);

    //当切换选择或者删除模式时
    void changeSelectAreaState();

    /**
     * ToDo:点击到某个清扫区域时的监听
     * @param sweepArea 点击的某个区域
     * @param isSelectedMode 是否属于选择模式
     */
    void clickSweepArea(SweepArea sweepArea, boolean isSelectedMode);

    //分割状态
    void haveSplitLine(boolean isHaveSplitLine);

    //最大分割区域
    void maxSplitArea(int splitAreaByPathSize);

    // ToDo:当删除一个区域就会回调回来
    void onDeleteSweepArea();

    //错误信息
    void onError(int errorCode);

    //地图放置完成
    void onSetMapComplete();

    //当把surface view销毁时，回调到此处
    void onSurfaceDestroy();

    //当创建一个 surface view created
    void surfaceCreated();

    /**
     * OnSweepMapSurfaceViewWrap gives empty bodies for this and every other callback, so a method
     * added here must be added there too.
     */
    void sweepMapCreated();

}
