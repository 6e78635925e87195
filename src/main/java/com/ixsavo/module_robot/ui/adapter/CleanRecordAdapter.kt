/*
 * Shows cleaning records with start time, area, duration and mode, plus a status icon and label
 * chosen by how the clean ended. The multi-type delegate maps each record to an error, normal or
 * manual view type, defaulting to normal. All three types share one layout. Only the icon and
 * label differ per type. Tapping the mCleanCc view passes the record and its current adapter
 * position to the action set through setJumpClick.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.utils.isCleanErrorEnd
import com.ixsavo.module_robot.utils.isCleanManualEnd
import com.ixsavo.module_robot.utils.isCleanNormalEnd
import io.reactivex.disposables.Disposable

class CleanRecordAdapter(data: MutableList<CleanRcordDto>?) :
    BaseDelegateMultiAdapter<CleanRcordDto, BaseViewHolder>(data) {

    constructor(data: MutableList<CleanRcordDto>?, showTag: Boolean) : this(data)

    // 异常结束
    private val errorEndType = 1

    // 正常结束
    private val normalEndType = 2

    // 手动结束
    private val manualEndType = 3

    /**
     * Starts as a no-op until setJumpClick; listeners read it at click time, so rows bound earlier
     * use the newest action.
     */
    private var jumpAction: (CleanRcordDto, Int) -> Unit = { _, _ -> }

    public var disposable: Disposable? = null

    init {
        /**
         * 设置加载动画 Animition
         */
        setAdapterAnimation(this, 2)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CleanRcordDto>() {
            override fun getItemType(data: List<CleanRcordDto>, position: Int): Int {
                val item = data[position]

                // Checks run in order, so a record matching several checks takes the first: error,
                // then normal, then manual.
                if (item.isCleanErrorEnd()) {
                    return errorEndType
                }

                if (item.isCleanNormalEnd()) {
                    return normalEndType
                }

                if (item.isCleanManualEnd()) {
                    return manualEndType
                }

                // 默认按正常结束显示
                return normalEndType
            }
        })

        // Same layout for every type; convert sets the icon and label that tell them apart.
        getMultiTypeDelegate()?.apply {
            addItemType(errorEndType, R.layout.adapter_item_clean_recond)
            addItemType(normalEndType, R.layout.adapter_item_clean_recond)
            addItemType(manualEndType, R.layout.adapter_item_clean_recond)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CleanRcordDto) {
        // startCleanTime is in seconds and is scaled to milliseconds before formatting, e.g. 90
        // becomes 90000.
        holder.setText(
            R.id.mTime, DateJavaUtil.stampToDateSort(item.startCleanTime?.toLong()
                ?.times(1000).toString()
            )
        )

        // 清扫时长，单位秒
        val lastTime = (item.endCleanTime?.toLong() ?: 0L) - (item.startCleanTime?.toLong() ?: 0L)

        var cleanTime: Any? = null

        // Without a server cleanTime, minutes come from integer division, e.g. 3000 / 60 = 50 and
        // 119 / 60 = 1; otherwise the string is shown unchanged.
        cleanTime = if (item.cleanTime.isNullOrEmpty()) {
            lastTime / 60
        } else {
            item.cleanTime
        }

        // Renders, for example, "12m²｜50min".
        holder.setText(R.id.mCleanType, "${item.cleanArea}m²｜${cleanTime}min")
        holder.setText(R.id.mCleanTypeTitle, item.cleanMode)

        // itemViewType is the value the delegate returned for this record.
        when (holder.itemViewType) {
            errorEndType -> {

                holder.getView<AppCompatImageView>(R.id.statusIv)
                    .setImageResource(R.mipmap.checked_clean_red)
                holder.setText(
                    R.id.mAppStart,
                    ELContext.getContext().getString(R.string.resource_98a42802771118a94bd62209fff3beeb)
                )
            }

            normalEndType -> {

                holder.getView<AppCompatImageView>(R.id.statusIv)
                    .setImageResource(R.mipmap.checked_clean)
                holder.setText(
                    R.id.mAppStart,
                    context.getString(R.string.resource_dc877a529668e6c97d91c98f0b2b1121)
                )

            }

            // Manual end reuses the red error icon but shows its own label.
            manualEndType -> {
                holder.getView<AppCompatImageView>(R.id.statusIv)
                    .setImageResource(R.mipmap.checked_clean_red)
                holder.setText(
                    R.id.mAppStart,
                    ELContext.getContext().getString(R.string.manual_end)
                )
            }
        }

        // adapterPosition is read when the click happens, so it reflects moves since binding.
        holder.getView<View>(R.id.mCleanCc).click {
            jumpAction.invoke(item, holder.adapterPosition)
        }

    }

    /**
     * Replaces the stored action for every row, including rows already on screen.
     */
    fun setJumpClick(inputJumpAction: (CleanRcordDto, Int) -> Unit){
        jumpAction = inputJumpAction
    }
}
