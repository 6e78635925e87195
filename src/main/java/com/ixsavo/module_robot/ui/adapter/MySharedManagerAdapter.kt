/*
 * Shows DeviceBinded items as rows, splitting them into two view types by whether owned equals 1.
 * Both types use the same layout and differ only in how convert binds them. Owned rows show the
 * mBack view and open a detail route with the item when tapped. Other rows hide mBack and get no
 * click.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

class MySharedManagerAdapter(data: MutableList<DeviceBinded>) :
    BaseDelegateMultiAdapter<DeviceBinded, BaseViewHolder>(data) {

    private val Method1: Int = 1
    private val Method2: Int = 2

    init {
        setAdapterAnimation(this, 2)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DeviceBinded>() {
            override fun getItemType(data: List<DeviceBinded>, position: Int): Int {
                // An item with owned 1 gets type 1; any other value, such as 0 or 2, gets type 2.
                return if (data[position].owned == 1) {
                    Method1
                } else {
                    Method2
                }
            }
        })
        // Both types map to the same layout, so the view type only decides which branch of convert
        // binds the row.
        getMultiTypeDelegate()
            ?.addItemType(Method1, R.layout.item_shared_manager)
            ?.addItemType(Method2, R.layout.item_shared_manager)
    }

    constructor(data: MutableList<DeviceBinded>, showTag: Boolean) : this(data) {
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBinded) {
        when (holder.itemViewType) {
            Method1 -> {
                holder.setText(R.id.mDeviceName,item.nickName)
                holder.setVisible(R.id.mBack, true)
                // The click is set on every convert call, so it captures the item that the
                // recycled holder is showing now.
                holder.getView<View>(R.id.mDeviceMsg)
                    .click {
                        JumpUtils.JumpActivityWithParceble(context,"/robot/MyShareListDetailsActivity",item)
                    }
            }

            Method2 -> {
                holder.setText(R.id.mDeviceName,item.nickName)
                // RecyclerView recycles each view type separately, so these views never carry the
                // detail-route click set for type 1.
                holder.setVisible(R.id.mBack,false)
            }
        }


    }

    private var jumpAction:(binded:DeviceBinded,int:Int ) -> Unit = {binded,int ->}

    /**
     * Replaces the stored callback, which by default does nothing.
     */
    fun setJumpClick(event: (binded:DeviceBinded,int:Int ) -> Unit){
        jumpAction=event
    }
}
