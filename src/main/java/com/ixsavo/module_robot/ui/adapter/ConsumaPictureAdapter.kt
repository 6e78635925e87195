/*
 * Shows a list of image strings, passing each to circleNormal on the row's image view. Both view
 * types use the same layout, but getItemType returns pictureType for every position. As a result
 * convert loads the image for every row.
 */
package com.ixsavo.module_robot.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.ConsumablesBean
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.circleNormal
import com.ixsavo.module_robot.R

class ConsumaPictureAdapter(data: MutableList<String>?) :
    BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {

    constructor(data: MutableList<String>?, showTag: Boolean) : this(data)

    private val pictureType = 1

    private val altPictureType = 2

    private var jumpAction: (ConsumablesBean, Int) -> Unit = { _, _ -> }

    init {
        /**
         * 设置加载动画 Animition
         */
        setAdapterAnimation(this, 2)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            // Ignores data and position, so altPictureType is registered but never chosen.
            override fun getItemType(data: List<String>, position: Int): Int {
                return pictureType
            }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(pictureType, R.layout.cell_consumables_normal_picture)
            addItemType(altPictureType, R.layout.cell_consumables_normal_picture)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        // Holds for every row because the delegate only returns pictureType.
        if (holder.itemViewType == pictureType) {
            holder.getView<AppCompatImageView>(R.id.mImageView).circleNormal(item)
        }
    }
}
