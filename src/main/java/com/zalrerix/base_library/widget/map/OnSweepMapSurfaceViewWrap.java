/*
 * Implements every OnSweepMapSurfaceViewListener callback with an empty body, so a caller can
 * extend it and override only the callbacks it needs; each callback ignores its arguments.
 */
package com.zalrerix.base_library.widget.map;

import com.zalrerix.base_library.bean.SweepArea;

/**
 * ToDo:sweep map 回调的空实现
 */

public class OnSweepMapSurfaceViewWrap implements OnSweepMapSurfaceViewListener{
    @Override
    public void autoClickSweepArea(int yx, boolean isPolygon) {

    }

    @Override
    public void changeSelectAreaState() {

    }

    @Override
    public void clickSweepArea(SweepArea sweepArea, boolean isSelectedMode) {

    }

    @Override
    public void haveSplitLine(boolean isHaveSplitLine) {

    }

    @Override
    public void maxSplitArea(int splitAreaByPathSize) {

    }

    @Override
    public void onDeleteSweepArea() {

    }

    /**
     * Error codes reported here are dropped unless a subclass overrides this method.
     */
    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onSetMapComplete() {

    }

    @Override
    public void onSurfaceDestroy() {

    }

    @Override
    public void surfaceCreated() {

    }

    @Override
    public void sweepMapCreated() {

    }
}
