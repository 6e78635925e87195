/*
 * Open implementation of OnSweepMapSurfaceViewListener in which every event method has an empty
 * body. A subclass overrides only the events it needs, and transToLdListener comes unchanged from
 * the interface default.
 */
package com.ixsavo.map.bean

open class OnSweepMapSurfaceViewWrap : OnSweepMapSurfaceViewListener {
    override fun surfaceCreated() {

    }

    override fun onSurfaceDestroy() {

    }

    override fun clickSweepArea(sweepArea: SweepArea?, isSelect: Boolean) {

    }

    override fun sweepMapCreated() {

    }

    override fun onSetMapComplete() {

    }

    override fun changeSelectAreaState() {

    }

    override fun onDeleteSweepArea() {

    }

    override fun autoClickSweepArea(autoId: Int, isSelect: Boolean) {

    }

    override fun maxSplitArea(count: Int) {

    }

    override fun onError(operateCode: Int) {

    }

    override fun haveSplitLine(flag: Boolean) {

    }

}
