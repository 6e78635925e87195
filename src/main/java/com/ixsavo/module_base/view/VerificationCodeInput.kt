package com.ixsavo.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row holding the code entry of the fragment_code layout; its binding only looks it up.
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
