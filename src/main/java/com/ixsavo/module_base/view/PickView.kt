package com.ixsavo.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Picker column of the dialog_selector / dialog_pickview_select layouts (year, month, day, hour,
 * minute); the bindings only look it up.
 */
class PickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
