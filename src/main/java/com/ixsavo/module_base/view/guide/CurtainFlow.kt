package com.ixsavo.module_base.view.guide

import android.util.SparseArray
import android.view.View
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface

/**
 * Shows curtains one after another in the order of their ids; each push() replaces the current
 * curtain with the next, and the push after the last one ends the flow.
 */
class CurtainFlow private constructor(private val curtains: SparseArray<Curtain>) : CurtainFlowInterface {

    interface CallBack {
        fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface)

        fun onFinish()
    }

    class Builder {
        private val curtains = SparseArray<Curtain>()

        /**
         * A null curtain is left out of the flow.
         */
        fun with(id: Int, curtain: Curtain?): Builder {
            curtain?.let { curtains.put(id, it) }
            return this
        }

        fun create(): CurtainFlow = CurtainFlow(curtains)
    }

    private var index = -1
    private var callBack: CallBack? = null

    fun start(callBack: CallBack) {
        this.callBack = callBack
        index = -1
        push()
    }

    override fun push() {
        if (index in 0 until curtains.size()) {
            curtains.valueAt(index).dismiss()
        }
        index++
        if (index >= curtains.size()) {
            callBack?.onFinish()
            return
        }
        curtains.valueAt(index).show()
        callBack?.onProcess(curtains.keyAt(index), this)
    }

    override fun findViewInCurrentCurtain(id: Int): View = curtains.valueAt(index).findViewById(id)
}
