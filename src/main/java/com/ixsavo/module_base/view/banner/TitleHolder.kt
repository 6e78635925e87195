package com.ixsavo.module_base.view.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for banner pages of any other view type.
 */
class TitleHolder(view: View) : RecyclerView.ViewHolder(view)
