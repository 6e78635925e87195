/*
 * Callback for a CurtainFlow guide. On each step it finds mZDL in the current curtain and makes a
 * tap pause guide events, then advance the flow with push(). At step id 4 it starts
 * GuideAction.switchGuideEvent and clears the first-time flag, and onFinish clears the flag again.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_robot.R
import galvenix.ui.details.GuideAction

/**
 * Drives the switch guide steps and marks the guide as shown when it ends.
 */
class SwitchGuideCallBack : CurtainFlow.CallBack {
    override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
        // The cast throws if the current curtain has no mZDL or if it is not an
        // AppCompatImageView.
        val mZDL = curtainFlow.findViewInCurrentCurtain(R.id.mZDL) as AppCompatImageView
        // Set on every step, this replaces any listener attached earlier to the same view.
        mZDL.setOnClickListener {
            GuideAction.switchGuideEventpPause(curtainFlow)
            curtainFlow.push()
        }
        when (currentId) {
            4 -> {
                GuideAction.switchGuideEvent(curtainFlow)
                // Clearing the flag here as well as in onFinish keeps it cleared even if the flow
                // never reaches its finish after this step.
                setSwitchGuideFirst(false)
            }
        }
    }

    override fun onFinish() {
        setSwitchGuideFirst(false)
    }
}
