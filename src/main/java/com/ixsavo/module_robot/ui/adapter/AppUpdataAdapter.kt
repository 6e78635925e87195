/*
 * Binds Ota update entries to list rows and forwards taps on a row's update button to a
 * caller-supplied action. The view type depends on whether the item's size is non-empty, but both
 * types use the same layout and convert fills only size-type rows. Body text depends on a Locale
 * read from Hawk under "LANGUAGE". The tap action is stored by clickUpdate and looked up when each
 * tap happens.
 */
package com.ixsavo.module_robot.ui.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import java.util.Locale

class AppUpdataAdapter(data: MutableList<Ota>?) :
    BaseDelegateMultiAdapter<Ota, BaseViewHolder>(data) {

    private val itemTypeWithSize = 1
    private val itemTypeWithoutSize = 2

    /**
     * Starts as a no-op, so taps do nothing until clickUpdate is called; listeners read this field
     * at tap time, so rows bound earlier also use a later action.
     */
    private var jumpAction: (Ota) -> Unit = { _ -> }

    init {
        /**
         * 设置加载动画 Animition
         */
        setAdapterAnimation(this, 2)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Ota>() {
            override fun getItemType(data: List<Ota>, position: Int): Int {
                val item = data[position]

                // An item whose size is empty becomes itemTypeWithoutSize, and convert writes no
                // data into that row.
                return if (item.size.isNotEmpty()) itemTypeWithSize else itemTypeWithoutSize
            }
        })

        // Both types share one layout, so the type only decides whether convert fills the row.
        getMultiTypeDelegate()?.apply {
            addItemType(itemTypeWithSize, R.layout.updata_app_item)
            addItemType(itemTypeWithoutSize, R.layout.updata_app_item)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Ota) {
        // 设置数据

        if (holder.itemViewType == itemTypeWithSize) {
            holder.setText(R.id.mRobotName, item.nickName)
            holder.setText(
                R.id.mCurrenVersion,
                "${ELContext.getContext().getString(R.string.resource_b9098433bf179a24ac464d3e4f9fb6bf)}${item.currentVersion}"
            )
            holder.setText(
                R.id.mUpdataversion,
                "${ELContext.getContext().getString(R.string.resource_38d0aef0cdf03e211ce7a7f4c07e75d6)}${item.firmwareVersion}"
            )

            // Compared with equals below, so only exactly Locale.CHINA or Locale.US take the
            // special branches.
            val shared = Hawk.get<Locale>("LANGUAGE")

            // Chinese shows fixed fallback text when details is null or empty; any other locale
            // except US shows details as it is.
            if (shared == Locale.CHINA) {
                if (item.details.isNullOrEmpty()) {
                    holder.setText(R.id.mBody, "优化用户体验\n提升清洁效果")
                } else {
                    holder.setText(R.id.mBody, item.details)
                }
            } else if (shared == Locale.US) {
                // US always shows this fixed line and ignores details.
                holder.setText(R.id.mBody, "Fixed issues and improved stability")
            } else {
                holder.setText(R.id.mBody, item.details)
            }

            val tvUpdata = holder.getView<AppCompatTextView>(R.id.mUpdataTv)

            // A non-empty progress string replaces the default button label.
            if (item.progress.isNullOrEmpty()) {
                tvUpdata.text = getString(R.string.resource_91ca752a39e8ac5c354ba2bb53a7da4f)
            } else {
                tvUpdata.text = item.progress
            }
            tvUpdata.setOnClickListener {
                jumpAction.invoke(item)
            }

            // When this is false the disabled view delivers no clicks, so jumpAction is not
            // called.
            tvUpdata.isEnabled = item.isAllowClickUpdate
        }
    }

    /**
     * 点击立即升级
     */
    fun clickUpdate(update: (Ota) -> Unit) {
        jumpAction = update
    }

}
