/*
 * Callback interface for map surface events: surface lifecycle, area clicks, map completion, area
 * deletion, split limits and errors. transToLdListener builds a library-side listener that
 * forwards every event to a given instance of this interface. Only clickSweepArea converts its
 * argument: a library SweepArea becomes this package's SweepArea through transFromLd. Every other
 * event passes its values straight through, so the library drives the order in which these calls
 * arrive.
 */
package com.ixsavo.map.bean

import com.zalrerix.base_library.bean.SweepArea as LdSweepArea

interface OnSweepMapSurfaceViewListener {

    //surface创建完成
    fun surfaceCreated()
    fun onSurfaceDestroy()
    fun clickSweepArea(sweepArea: SweepArea?, isSelect: Boolean)

    //地图描绘完成，真正的通知地图创建
    fun sweepMapCreated()

    //地图构造完的回调
    fun onSetMapComplete()
    fun changeSelectAreaState()

    //删除区域
    fun onDeleteSweepArea()

    fun autoClickSweepArea(autoId: Int, isSelect: Boolean)
    fun maxSplitArea(count: Int)

    fun onError(operateCode: Int)

    fun haveSplitLine(flag: Boolean)

    /**
     * The argument, not this, receives the events, and the returned object keeps a reference to it
     * for as long as the library holds that object.
     */
    fun transToLdListener(listener: OnSweepMapSurfaceViewListener): com.zalrerix.base_library.widget.map.OnSweepMapSurfaceViewListener {
        return object : com.zalrerix.base_library.widget.map.OnSweepMapSurfaceViewListener {
            override fun surfaceCreated() {
                listener.surfaceCreated()
            }

            override fun onSurfaceDestroy() {
                listener.onSurfaceDestroy()
            }

            override fun clickSweepArea(sweepArea: LdSweepArea?, isSelect: Boolean) {
                // A null library area is forwarded as null without creating a SweepArea.
                if (sweepArea == null) {
                    listener.clickSweepArea(null, isSelect)
                    return
                }
                // A new SweepArea is built on every click, so receivers get this package's type
                // and never the library's object.
                val area = SweepArea()
                area.transFromLd(sweepArea)
                listener.clickSweepArea(area, isSelect)
            }

            override fun sweepMapCreated() {
                listener.sweepMapCreated()
            }

            override fun onSetMapComplete() {
                listener.onSetMapComplete()
            }

            override fun changeSelectAreaState() {
                listener.changeSelectAreaState()
            }

            override fun onDeleteSweepArea() {
                listener.onDeleteSweepArea()
            }

            override fun autoClickSweepArea(autoId: Int, isSelect: Boolean) {
                listener.autoClickSweepArea(autoId, isSelect)
            }

            override fun maxSplitArea(count: Int) {
                listener.maxSplitArea(count)
            }

            override fun onError(operateCode: Int) {
                listener.onError(operateCode)
            }

            /**
             * The library calls this parameter have, and it arrives here as flag.
             */
            override fun haveSplitLine(have: Boolean) {
                listener.haveSplitLine(have)
            }

        }
    }
}
