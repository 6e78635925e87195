package com.ixsavo.module_base.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import com.ixsavo.module_base.R

class LoadingView private constructor(
    context: Context
) : BasePopup(context) {

    companion object {

        private var instance: LoadingView? = null

        /**
         * Later calls return the instance built with the first context and ignore their own
         * argument.
         */
        fun getInstance(context: Context): LoadingView {
            if (instance == null) {
                instance = LoadingView(context)
            }
            return instance!!
        }
    }

    /**
     * Unlike LoadPopup, construction does not show the popup.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.popup_loading)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }
}
