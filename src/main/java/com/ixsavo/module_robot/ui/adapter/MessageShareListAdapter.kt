/*
 * Lists share messages in two layouts chosen by status. A status of -1 is shown as a pending row
 * whose mMessageBodyAgree view triggers the registered callback. Every other status is shown as a
 * result row where that same view displays a status label. Both rows bind the avatar, the
 * description and the creation time in the same way. Taps reach the host only after setJumpClick
 * has replaced the default no-op callback.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.ShareMsgData
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 分享消息列表
 */
class MessageShareListAdapter(data: MutableList<ShareMsgData>) :
    BaseDelegateMultiAdapter<ShareMsgData, BaseViewHolder>(data) {

    /**
     * Passes only the list on to the primary constructor.
     */
    constructor(data: MutableList<ShareMsgData>, showTag: Boolean) : this(data) {

    }

    private val pendingItemType = 1//status 为 -1 的消息
    private val resultItemType = 2//其余状态的消息

    init {
        setAdapterAnimation(this, 2)

        // For example, status -1 gives message_shared_item1, while 0, 99 or 7 give
        // message_shared_item2.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ShareMsgData>() {
            override fun getItemType(data: List<ShareMsgData>, position: Int): Int =
                if (data[position].status == -1) pendingItemType else resultItemType
        })

        getMultiTypeDelegate()?.apply {
            addItemType(pendingItemType, R.layout.message_shared_item1)
            addItemType(resultItemType, R.layout.message_shared_item2)
        }

    }

    override fun convert(holder: BaseViewHolder, item: ShareMsgData) {
        when (holder.itemViewType) {
            // The three labels are selected so that marquees can run if their layouts enable them.
            pendingItemType -> {
                holder.getView<AppCompatTextView>(R.id.mMessageBody).isSelected = true
                holder.getView<AppCompatTextView>(R.id.time).isSelected = true
                holder.getView<AppCompatTextView>(R.id.mMessageBodyAgree).isSelected = true

                //判断图片是否为空
                if (!item.userImage.isNullOrEmpty()) {
                    holder.getView<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(item.userImage)
                } else {
                    // A null or empty image address is passed as null, never as the empty string.
                    holder.getView<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(null)
                }

                holder.setText(R.id.mMessageBody, item.description)

                // gmtCreate is converted to Long before DateUtils formats it.
                holder.setText(
                    R.id.time,
                    DateUtils.convertTimeToString(item.gmtCreate.toLong(), DateUtils.FORMAT_LONG_NEW)
                )

                // Only pending rows register a tap handler, and the position is read when tapped.
                holder.getView<View>(R.id.mMessageBodyAgree).clickNoOneRepeat {
                    jumpAction(item, holder.adapterPosition)
                }
            }
            // Holders are pooled by view type, so the tap handler from pending rows never reaches
            // the views bound here.
            resultItemType -> {
                holder.getView<AppCompatTextView>(R.id.mMessageBody).isSelected = true
                holder.getView<AppCompatTextView>(R.id.time).isSelected = true
                holder.getView<AppCompatTextView>(R.id.mMessageBodyAgree).isSelected = true

                //判断图片是否为空
                if (!item.userImage.isNullOrEmpty()) {
                    holder.getView<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(item.userImage)
                } else {
                    holder.getView<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(null)
                }

                holder.setText(R.id.mMessageBody, item.description)

                holder.setText(
                    R.id.time,
                    DateUtils.convertTimeToString(item.gmtCreate.toLong(), DateUtils.FORMAT_LONG_NEW)
                )

                // Statuses 99 and 0 through 6 each pick their own string. Any other value falls
                // back to the status-0 string, so status 7 reads the same as 0.
                val status = when (item.status) {
                    99 -> ELContext.context.getString(R.string.resource_21b891a40ce16c8f3efb38a8e87b88d1)
                    0 -> ELContext.context.getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
                    1 -> ELContext.context.getString(R.string.resource_0497c801efce49544ec7326dd8078294)
                    2 -> ELContext.context.getString(R.string.resource_4da692a3bac26f5c4894503c9a7f2099)
                    3 -> ELContext.context.getString(R.string.resource_89ea45b00fada4021496c4455569778d)
                    4 -> ELContext.context.getString(R.string.resource_66cd8d1815f20b0cec600815147f3360)
                    5 -> ELContext.context.getString(R.string.resource_e378083fefcd324684ba4824fc62ca04)
                    6 -> ELContext.context.getString(R.string.resource_9ff34b93a6c0b08938b070a046b1ac84)
                    else -> ELContext.context.getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
                }
                // In result rows the action view shows the status label and gets no click
                // listener.
                holder.setText(
                    R.id.mMessageBodyAgree, status
                )
            }
        }
    }


    /**
     * 条目点击回调
     */
    private var jumpAction: (item: ShareMsgData, position: Int) -> Unit = { _, _ -> }

    /**
     * Only the latest callback is kept, and existing pending rows call it because they read the
     * property when tapped.
     */
    fun setJumpClick(inputJumpAction: (item: ShareMsgData, position: Int) -> Unit) {
        jumpAction = inputJumpAction
    }


}
