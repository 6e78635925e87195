package com.ixsavo.module_base.weigt.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 单一布局的列表适配器：每行用 layoutId 填充，bind 拿到行视图、位置和数据
 */
open class ZAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val bind: (View, Int, T) -> Unit
) : RecyclerView.Adapter<ZAdapter.ZViewHolder>() {

    val data: MutableList<T> = mutableListOf()

    /**
     * 换成新的一页数据
     */
    fun submitList(list: List<T>) {
        val copy = list.toList()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * 加载更多：接在已有数据后面
     */
    fun loadSubmitList(list: List<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZViewHolder =
        ZViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ZViewHolder, position: Int) {
        bind(holder.itemView, position, data[position])
    }

    override fun getItemCount(): Int = data.size

    class ZViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
