/*
 * Shows device messages in a list. getItemType returns deviceItemType for every position, so each
 * row is inflated from child_device_message. The row shows the title and the creation time
 * formatted by DateUtils. A tap forwards the item and its position to a callback set through
 * setJumpClick.
 */
package com.ixsavo.module_robot.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.MsgDetailsBean
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_robot.R

/**
 * 设备消息列表
 */
class MessageRobotDeviceAdapter(data: MutableList<MsgDetailsBean>) :
    BaseDelegateMultiAdapter<MsgDetailsBean, BaseViewHolder>(data) {

    /**
     * Passes only the list on to the primary constructor.
     */
    constructor(data: MutableList<MsgDetailsBean>, showTag: Boolean) : this(data) {

    }

    private val deviceItemType = 1
    private val otherRobotItemType = 2//当前未使用
    init {
        setAdapterAnimation(this, 2)

        // The result does not depend on the data or the position.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MsgDetailsBean>() {
            override fun getItemType(data: List<MsgDetailsBean>, position: Int): Int =
                deviceItemType
        })

        getMultiTypeDelegate()?.apply {
            addItemType(deviceItemType, R.layout.child_device_message)
            addItemType(otherRobotItemType, R.layout.layout_other_robot)
        }

    }


    override fun convert(holder: BaseViewHolder, item: MsgDetailsBean) {
        // Only deviceItemType has a branch, so a holder of any other type would be left unbound.
        when (holder.itemViewType) {
            deviceItemType -> {
                holder.getView<AppCompatTextView>(R.id.mMsg).isSelected = true
                holder.getView<AppCompatTextView>(R.id.mTime).isSelected = true
                holder.setText(R.id.mMsg, item.title)
                // gmtCreate is turned into display text with the FORMAT_LONG_NEW pattern.
                holder.setText(
                    R.id.mTime,
                    DateUtils.convertTimeToString(item.gmtCreate, DateUtils.FORMAT_LONG_NEW)
                )
                // adapterPosition is read when tapped, not when bound, so it follows the row if it
                // moves.
                holder.getView<ConstraintLayout>(R.id.itemCon).setOnClickListener {
                    jumpAction(item, holder.adapterPosition)
                }
            }
        }
    }


    /**
     * 条目点击回调
     */
    private var jumpAction: (item: MsgDetailsBean, position: Int) -> Unit = { _, _ -> }

    /**
     * Only the latest callback is kept, and existing rows use it because their listeners read the
     * property when tapped.
     */
    fun setJumpClick(inputJumpAction: (item: MsgDetailsBean, position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }


}
