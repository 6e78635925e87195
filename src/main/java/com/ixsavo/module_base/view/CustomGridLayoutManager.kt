package com.ixsavo.module_base.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * GridLayoutManager whose vertical scrolling can be switched off (for grids shown inside another
 * scrolling view).
 */
class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
