/*
 * Shows a full-width bottom dialog whose title, body and optional animated image all depend on an
 * integer type set before display. When the views are bound, convertView maps types 0–4 to
 * parallel pairs of string resources. Any other value falls back to type 0's texts. Type 3 also
 * loads an animated mipmap into the image view. The only button dismisses the dialog, and the
 * setters return the dialog so calls can be chained after init.
 */
package com.ixsavo.module_robot.view

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixsavo.module_base.util.circleNormalGif
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.R

class BottomMapNormalDialog : BaseLDialog<BottomMapNormalDialog>() {
    private var onClickListener: View.OnClickListener? = null
    /**
     * Selects one title/body pair in convertView, where values outside 0–4 behave like 0.
     */
    private var type: Int = 0
    private val textList = ArrayList<String>()

    init {
        setWidthScale(1.0f)
        setKeepWidthScale(true)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(R.drawable.card_bg_white20)
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    override fun layoutView(): View? = null

    override fun layoutRes(): Int = R.layout.dialog_bottom_normal

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

            (holder.getView(R.id.appCompatTextView12) as AppCompatTextView).apply {
                text = when (type) {
                    0 -> context.getString(R.string.resource_9d2405a6b7779a3fd7bb4b21798ff9f7)
                    1 -> context.getString(R.string.resource_74e61b57821b5322c5a7dab14cfb0f76)
                    2 -> context.getString(R.string.resource_b4457f57c07a81174a8c5f3a031edaa1)
                    3 -> context.getString(R.string.resource_13db4ac60dff0b7bae409263acf3186b)
                    4 -> context.getString(R.string.resource_27ac4d6ecf5e2cea1ed82d4ed46790b1)
                    else -> context.getString(R.string.resource_9d2405a6b7779a3fd7bb4b21798ff9f7)
                }
            }

            (holder.getView(R.id.appCompatTextView13) as AppCompatTextView).apply {
                text = when (type) {
                    0 -> context.getString(R.string.resource_9144ba41bc4fc0b01b2990914796314f)
                    1 -> context.getString(R.string.resource_4f2253a18295aaaf73d662d2e67230e2)
                    2 -> context.getString(R.string.resource_d5c68c7cd6721d9dfd7fe3b5aad34206)
                    3 -> context.getString(R.string.resource_56324b9852ca640b3791fc082bfaae87)
                    4 -> context.getString(R.string.resource_27ac4d6ecf5e2cea1ed82d4ed46790b2)
                    else -> context.getString(R.string.resource_9144ba41bc4fc0b01b2990914796314f)
                }
            }

            // Only type 3 loads an image. For other types the image view is left as the layout
            // defines it.
            if (type == 3) {
                (holder.getView(R.id.appCompatImageView7) as ImageView).circleNormalGif(
                    R.mipmap.xunimenkan
                )
            }

            (holder.getView(R.id.mKnow) as AppCompatTextView).setOnClickListener {
                // Pressing this button only dismisses the dialog; no callback is invoked here.
                dialog.dismiss()
            }
        }
    }

    fun setType(type: Int): BottomMapNormalDialog {
        this.type = type
        return this
    }

    fun setTextList(textList: List<String>): BottomMapNormalDialog {
        // Clearing first makes repeated calls replace the contents rather than append to them. The
        // items are copied, so later changes to the caller's list are not seen here.
        this.textList.clear()
        this.textList.addAll(textList)
        return this
    }

    fun setOnItemClickListener(onItemClickListener: View.OnClickListener?): BottomMapNormalDialog {
        this.onClickListener = onItemClickListener
        return this
    }

    companion object {
        /**
         * Returns a dialog that is not yet shown. setType must be chained before showing, because
         * the texts are chosen when the views are bound.
         */
        fun init(fragmentManager: FragmentManager): BottomMapNormalDialog {
            val dialog = BottomMapNormalDialog()
            dialog.setFragmentManager(fragmentManager)
            return dialog
        }
    }
}
