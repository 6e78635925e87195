/*
 * Map surface wrapper that hands the activity's auto areas to its fast-map helper once the map is
 * set.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap

class FastMapSurfaceWrap(
    private val activity: RobotNewDetailsActivity
) : OnSweepMapSurfaceViewWrap() {
    override fun onSetMapComplete() {
        super.onSetMapComplete()
        // If mFastMapUtils is null, nothing is sent.
        activity.mFastMapUtils?.setAutoAreaInfo(activity.mAutoAreas, true)
    }
}
