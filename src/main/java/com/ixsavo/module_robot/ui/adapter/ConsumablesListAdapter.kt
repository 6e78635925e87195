/*
 * Binds consumable entries to one of two row layouts, chosen per item by its showProgressBar flag.
 * A value of 1 gets the gauge row, with the name, the used percentage, the remaining life and a
 * red or blue highlight. Any other value gets the plain row. The view-type delegate and the layout
 * map are set up in init, and convert switches on the type that delegate returned. Taps on either
 * row go through jumpAction, which does nothing until the host calls setJumpClick.
 */
package com.ixsavo.module_robot.ui.adapter

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.ConsumablesBean
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.circleNormal
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 耗材更换列表
 */

class ConsumablesListAdapter(data: MutableList<ConsumablesBean>) :
    BaseDelegateMultiAdapter<ConsumablesBean, BaseViewHolder>(data) {

    /**
     * Passes only the list on to the primary constructor, so this builds the same adapter as the
     * one-argument form.
     */
    constructor(data: MutableList<ConsumablesBean>, showTag: Boolean) : this(data) {

    }

    private val progressItemType = 1//要显示的仪表盘的
    private val normalItemType = 2//只显示一行即可

    init {
        //设置动画
        setAdapterAnimation(this, 2)

        // For example, showProgressBar 1 gives the gauge row, while 0 or 2 gives the plain row.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ConsumablesBean>() {
            override fun getItemType(data: List<ConsumablesBean>, position: Int): Int =
                if (data[position].showProgressBar == 1) progressItemType else normalItemType
        })

        // Each view type id maps to the layout inflated for it, so the two ids must stay distinct.
        getMultiTypeDelegate()?.apply {
            addItemType(progressItemType, R.layout.activity_cell_consumables)
            addItemType(normalItemType, R.layout.cell_consumables_normal)
        }

    }


    override fun convert(holder: BaseViewHolder, item: ConsumablesBean) {
        when (holder.itemViewType) {
            progressItemType -> {
                // The label is selected so that a marquee can run if its layout enables one.
                holder.getView<AppCompatTextView>(R.id.name).isSelected = true
                holder.setText(R.id.name, item.consumablesName)


                // The remaining life is lifeDuration.toInt() minus iotUsed, and it turns red below
                // remainingWhenRed. For example, 300 - 280 = 20 < 30 gives red, and 300 - 200 =
                // 100 gives blue. Both branches set the colors because views are recycled, so a
                // row could otherwise keep the red of an earlier item.
                if (item.lifeDuration.toInt() - item.iotUsed < item.remainingWhenRed.toInt()) {
                    holder.setTextColor(
                        R.id.tv_progressBar,
                        ContextCompat.getColor(context, R.color.color_FFFF4849)
                    )
                    holder.setBackgroundColor(
                        R.id.mProgressBar,
                        ContextCompat.getColor(context, R.color.color_FFFF4849)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_progressBar,
                        ContextCompat.getColor(context, R.color.color_598CF9)
                    )

                    holder.setBackgroundColor(
                        R.id.mProgressBar,
                        ContextCompat.getColor(context, R.color.color_598CF9)
                    )
                }

                // One percentageUsed value drives both the text and the ProgressBar position.
                holder.setText(R.id.tv_progressBar, "${item.percentageUsed}%")
                holder.getView<ProgressBar>(R.id.mProgressBar).progress =
                    item.percentageUsed

                // The same remaining-life difference fills the format string, so it shows a
                // negative number once iotUsed passes lifeDuration.
                holder.setText(
                    R.id.surplus_time,
                    String.format(
                        ELContext.context.getString(R.string.resource_b4fd28999499cf9111bc7c4160a5838d),
                        item.lifeDuration.toInt() - item.iotUsed
                    )
                )

                holder.getView<AppCompatImageView>(R.id.mImageView)
                    .circleNormal(item.consumablesPicture)

                // The listener is replaced on each bind and reads adapterPosition when tapped, so
                // the callback gets the row's current position.
                holder.getView<ConstraintLayout>(R.id.mCons).setOnClickListener {
                    jumpAction(item, holder.adapterPosition)
                }
            }
            normalItemType -> {
                //不显示仪表盘和使用多久 显示要更换的话
                holder.setText(R.id.name, item.consumablesName)
                // Only the item with id 29 overwrites surplus_time in this layout; other items get
                // the layout's original text back.
                val surplusTime = holder.getView<TextView>(R.id.surplus_time)
                // The text is saved only on the first bind, before any overwrite, so the saved
                // value is always the layout's own. For example, if item 29 binds first, its view
                // stores the original text, and a later item 5 in that view restores it.
                if (surplusTime.getTag(R.id.surplus_time) == null) {
                    surplusTime.setTag(R.id.surplus_time, surplusTime.text ?: "")
                }
                if (item.id == 29) {
                    holder.setText(R.id.surplus_time, "请按需更换")
                } else {
                    surplusTime.text = surplusTime.getTag(R.id.surplus_time) as CharSequence
                }
                holder.getView<AppCompatImageView>(R.id.mImageView)
                    .circleNormal(item.consumablesPicture)

                // In the plain layout the whole ll2 container is the tap target.
                holder.getView<LinearLayout>(R.id.ll2).setOnClickListener {
                    jumpAction(item, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * 条目点击回调
     */
    private var jumpAction: (item: ConsumablesBean, position: Int) -> Unit = { _, _ -> }

    /**
     * Only the latest callback is kept. The row listeners read this property when tapped, so rows
     * bound earlier also call the new callback.
     */
    fun setJumpClick(inputJumpAction: (item: ConsumablesBean, position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }


}
