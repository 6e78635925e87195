/*
 * Builds a centered, transparent loading popup that outside touches cannot dismiss, and shows it
 * during construction.
 */
package com.ixsavo.module_base.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import com.ixsavo.module_base.R

class LoadPopup(context: Context) : BasePopup(context) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.popup_loading)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        showPopupWindow()
    }
}
