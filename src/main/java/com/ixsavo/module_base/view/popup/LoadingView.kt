/*
 * Keeps one loading popup per context, set up like LoadPopup: centered, transparent and not
 * dismissable from outside, but not shown when built. The popup and its context are held only
 * through weak references, so this cache keeps neither of them alive.
 */
package com.ixsavo.module_base.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import java.lang.ref.WeakReference

import com.ixsavo.module_base.R

class LoadingView private constructor(
    context: Context
) : BasePopup(context) {

    companion object {

        private var instance: WeakReference<LoadingView>? = null
        private var instanceContext: WeakReference<Context>? = null

        /**
         * Later calls with the same context return the same instance; a different context
         * gets a new instance built with it.
         */
        fun getInstance(context: Context): LoadingView {
            val current = instance?.get()
            // The context is compared by identity. A collected popup, a collected context or a
            // different context falls through, and both references are then replaced.
            if (current != null && instanceContext?.get() === context) {
                return current
            }
            val created = LoadingView(context)
            instance = WeakReference(created)
            instanceContext = WeakReference(context)
            return created
        }
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.popup_loading)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }
}
