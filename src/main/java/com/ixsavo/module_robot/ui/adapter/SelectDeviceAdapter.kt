/*
 * Shows SelectDeviceInfo entries with a Glide-loaded icon and the category name. The view type
 * depends on whether categoryName is empty, but both types share one layout and one binding. A tap
 * on a row passes the item and its adapter position to the callback set through setJumpClick.
 * Until that is set, the callback is a no-op.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.SelectDeviceInfo
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_robot.R
import io.reactivex.disposables.Disposable

class SelectDeviceAdapter(data: MutableList<SelectDeviceInfo>) :
    BaseDelegateMultiAdapter<SelectDeviceInfo, BaseViewHolder>(data) {

    var disposable: Disposable? = null

    private val Method1: Int = 1
    private val Method2: Int = 2

    init {
        setAdapterAnimation(this, 2)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SelectDeviceInfo>() {
            override fun getItemType(data: List<SelectDeviceInfo>, position: Int): Int {
                // A categoryName of length above zero gives type 1. For example, "Robot" (length
                // 5) gives type 1 and "" gives type 2.
                return if (data[position].categoryName.length>0) {
                    Method1
                } else {
                    Method2
                }
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(Method1, R.layout.adapter_item_select_device)
            ?.addItemType(Method2, R.layout.adapter_item_select_device)
    }

    constructor(data: MutableList<SelectDeviceInfo>, showTag: Boolean) : this(data) {
    }

    override fun convert(holder: BaseViewHolder, item: SelectDeviceInfo) {

        val iconImage = item.iconImage
        // Glide starts a new load on every bind, and into() replaces any earlier request for the
        // same image view.
        Glide.with(context).load(iconImage).into(
            holder.getView<AppCompatImageView>(R.id.deviceIcon)
        )

        holder.setText(R.id.deviceName,item.categoryName)


        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // moves. It can be RecyclerView.NO_POSITION (-1) while a row is being removed.
        holder.getView<View>(R.id.deviceItem).click {
            jumpAction.invoke(item,holder.adapterPosition)
        }
    }

    private var jumpAction:(res:SelectDeviceInfo,int:Int ) -> Unit = {res,int ->}

    /**
     * Replaces the click callback; until this is called, taps go to the empty default.
     */
    fun setJumpClick(event:(res:SelectDeviceInfo,int:Int ) -> Unit){
        jumpAction=event
    }
}
