/*
 * Flattens the groups into `rows`, a list of (type, group, child) entries. The item count, view
 * types and binding all read that list. expandGroup and collapseGroup flip a group's flag, rebuild
 * the rows and rebind the whole list. Clicks only go to the listeners; the adapter never toggles a
 * group itself, so a header listener has to call isExpand with expandGroup or collapseGroup. The
 * groups list is held as passed in.
 */
package com.ixsavo.module_base.view.groupAdapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.databinding.AdapterChildBinding
import com.ixsavo.module_base.databinding.AdapterExpandableHeaderBinding
import com.ixsavo.module_base.databinding.AdapterFooterBinding
import com.ixsavo.module_base.view.groupAdapter.entity.ExpandableGroupEntity

/**
 * List of groups, each a header row (adapter_expandable_header), its children (adapter_child) while
 * the group is expanded, and a footer row (adapter_footer) when the footer text is not empty.
 */
class ExpandableAdapter(
    context: Context,
    private val groups: ArrayList<ExpandableGroupEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var onHeaderClickListener: ((adapter: ExpandableAdapter, holder: RecyclerView.ViewHolder, groupPosition: Int) -> Unit)? = null
    private var onChildClickListener: ((adapter: ExpandableAdapter, holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) -> Unit)? = null

    /**
     * For header and footer rows, child is -1.
     */
    private class Row(val type: Int, val group: Int, val child: Int)

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rows in display order, rebuilt whenever a group opens or closes.
     */
    private var rows: List<Row> = buildRows()

    /**
     * Example: group 0 is expanded with two children and footer "x", group 1 is collapsed with an
     * empty footer. The rows are header0, child0.0, child0.1, footer0, header1, five in all.
     */
    private fun buildRows(): List<Row> {
        val list = ArrayList<Row>()
        groups.forEachIndexed { g, group ->
            list.add(Row(TYPE_HEADER, g, -1))
            if (group.isExpand) {
                group.children.indices.forEach { list.add(Row(TYPE_CHILD, g, it)) }
            }
            // A null or empty footer adds no row; GroupModel always passes "".
            if (!group.footer.isNullOrEmpty()) {
                list.add(Row(TYPE_FOOTER, g, -1))
            }
        }
        return list
    }

    fun setOnHeaderClickListener(listener: (adapter: ExpandableAdapter, holder: RecyclerView.ViewHolder, groupPosition: Int) -> Unit) {
        onHeaderClickListener = listener
    }

    fun setOnChildClickListener(listener: (adapter: ExpandableAdapter, holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) -> Unit) {
        onChildClickListener = listener
    }

    /**
     * An out-of-range position throws from the list access.
     */
    fun isExpand(groupPosition: Int): Boolean = groups[groupPosition].isExpand

    fun expandGroup(groupPosition: Int) {
        groups[groupPosition].isExpand = true
        refresh()
    }

    fun collapseGroup(groupPosition: Int) {
        groups[groupPosition].isExpand = false
        refresh()
    }

    private fun refresh() {
        rows = buildRows()
        // Opening or closing a group shifts the positions of every row after it, so the whole list
        // is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_HEADER -> AdapterExpandableHeaderBinding.inflate(inflater, parent, false).root
            TYPE_CHILD -> AdapterChildBinding.inflate(inflater, parent, false).root
            else -> AdapterFooterBinding.inflate(inflater, parent, false).root
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val group = groups[row.group]
        when (row.type) {
            TYPE_HEADER -> {
                val binding = AdapterExpandableHeaderBinding.bind(holder.itemView)
                binding.tvExpandableHeader.text = group.header
                // The arrow points down while the group is open.
                binding.ivState.rotation = if (group.isExpand) 90f else 0f
                holder.itemView.setOnClickListener {
                    // row.group is captured at bind time; refresh rebinds every row, so it stays
                    // in step with the current rows.
                    onHeaderClickListener?.invoke(this, holder, row.group)
                }
            }
            TYPE_CHILD -> {
                val binding = AdapterChildBinding.bind(holder.itemView)
                // A null child shows as empty text; otherwise the text is parsed as HTML in legacy
                // mode.
                binding.tvChild.text = HtmlCompat.fromHtml(group.children[row.child].child ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.itemView.setOnClickListener {
                    onChildClickListener?.invoke(this, holder, row.group, row.child)
                }
            }
            else -> AdapterFooterBinding.bind(holder.itemView).tvFooter.text = group.footer
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_CHILD = 2
        private const val TYPE_FOOTER = 3
    }
}
