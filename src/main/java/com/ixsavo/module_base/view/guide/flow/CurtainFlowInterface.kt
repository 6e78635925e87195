package com.ixsavo.module_base.view.guide.flow

import android.view.View

/**
 * What a CurtainFlow step sees of its flow: the views of the curtain now shown, and push() to go
 * to the next curtain (or finish after the last).
 */
interface CurtainFlowInterface {
    fun findViewInCurrentCurtain(id: Int): View

    fun push()
}
