/*
 * Holds observable string fields for the robot details view; the class only declares them and
 * never writes them, so the code that owns this view model must fill each one.
 */
package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.callback.databind.StringObservableField
import com.ixsavo.module_base.viewmodel.BaseViewModel

class RobotDetailsViewModel : BaseViewModel() {

    var detailsTitle = StringObservableField()
    var mAreaTv = StringObservableField()
    var mPowerTv = StringObservableField()
    var mTimeTv = StringObservableField()
    var mTips = StringObservableField()
    var mCleanStyleTv = StringObservableField()
    var mStatusRobot = StringObservableField()
    var mRecharge = StringObservableField()
    var mBackwashMopTv = StringObservableField()

}
