/*
 * Builds a centred, fixed-width confirmation dialog on BaseLDialog, configured through chained
 * setters before it is shown. When the views are bound, convertView reads type to choose the
 * button text and whether the cancel button shows. Type 0 is the only mode in which the confirm
 * button runs the start callback, and the only one that offers a cancel button. Every other type
 * shows the same text and only closes the dialog.
 */
package com.ixsavo.module_robot.view

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.R

class BindInfoDialog : BaseLDialog<BindInfoDialog>() {
    private var onClickListener: (() -> Unit)? = null
    /**
     * Read when the views are bound and again inside the click handlers.
     */
    private var type: Int = 0

    init {
        setWidthScale(0.88f)
        setKeepWidthScale(true)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(R.drawable.card_bg_white14)
        setAnimStyle(R.style.LDialogBottomAnimation)
        // Touching outside the dialog does not close it, so a button must be pressed.
        setCancelableOutside(false)
    }

    override fun layoutView(): View? = null

    override fun layoutRes(): Int = R.layout.dialog_bind_info

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            (holder.getView(R.id.mKnow) as AppCompatTextView).apply {
                text = when (type) {
                    0 -> {
                        context.getString(R.string.resource_bind_info_start)
                    }

                    1 -> {
                        context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                    }

                    else -> {
                        context.getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3)
                    }
                }
            }
            (holder.getView(R.id.mKnow) as AppCompatTextView).setOnClickListener {
                // The callback runs before dismiss, and only in type 0.
                if (type == 0) {
                    onClickListener?.invoke()
                }

                dialog.dismiss()
            }


            (holder.getView(R.id.cancle) as AppCompatTextView).let {
                // INVISIBLE keeps the button's space in the layout, so the confirm button does not
                // shift.
                it.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
                it.setOnClickListener {
                    if (type == 0) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    fun setType(type: Int): BindInfoDialog {
        this.type = type
        return this
    }

    fun setStartClickListener(onStartClickListener: (() -> Unit)): BindInfoDialog {
        this.onClickListener = onStartClickListener
        return this
    }

    companion object {
        /**
         * Returns a dialog that is not yet shown. Call setType and setStartClickListener before
         * showing it, because the text and visibility are set when the views are bound.
         */
        fun init(fragmentManager: FragmentManager): BindInfoDialog {
            val dialog = BindInfoDialog()
            dialog.setFragmentManager(fragmentManager)
            return dialog
        }
    }
}
