package com.ixsavo.module_base.weigt.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One-layout list adapter: each row inflates [layoutId] and [bind] fills it with (row view,
 * position, item). Rows may hold null (a "none" entry some pop-up lists append).
 */
@Suppress("UNCHECKED_CAST")
open class ZAdapter<T>(
    private val layoutId: Int,
    private val bind: (View, Int, T) -> Unit
) : RecyclerView.Adapter<ZAdapter.ZViewHolder>() {

    var data: MutableList<T> = ArrayList()

    class ZViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** Replaces the rows by a copy of [list]. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T?>?) {
        data = ArrayList(list ?: emptyList()) as MutableList<T>
        notifyDataSetChanged()
    }

    /** Appends [list] after the current rows (next page). */
    fun loadSubmitList(list: List<T?>?) {
        val start = data.size
        data.addAll((list ?: emptyList()) as List<T>)
        notifyItemRangeInserted(start, list?.size ?: 0)
    }

    fun updateItem(position: Int, item: T) {
        data[position] = item
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ZViewHolder, position: Int) {
        bind(holder.itemView, position, data[position])
    }

    override fun getItemCount() = data.size
}
