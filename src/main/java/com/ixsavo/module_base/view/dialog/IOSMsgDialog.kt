/*
 * Builds its layout in code: layoutRes returns 0 and layoutView supplies the view tree, so
 * BaseLDialog never inflates a resource. The chained setters only store texts and listeners in
 * fields. viewHandler copies those fields into the views when the dialog's view is created, so set
 * everything before show(). Typical use is init(fragmentManager), then the setters, then show(). A
 * button whose text was never set is hidden.
 */
package com.ixsavo.module_base.view.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder

/**
 * iOS-style message dialog: optional title, message, and a negative and a positive button.
 * A button closes the dialog, then runs its listener.
 */
class IOSMsgDialog : BaseLDialog<IOSMsgDialog>() {

    /**
     * An empty title hides the title row.
     */
    private var title: String = ""
    private var message: String = ""
    /**
     * Null until setNegativeButton is called, and null hides the button.
     */
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var negativeListener: ((BaseLDialog<*>) -> Unit)? = null
    private var positiveListener: ((BaseLDialog<*>) -> Unit)? = null

    init {
        // The dialog is 75% of the shorter screen side, because keepWidthScale stays false: 810px
        // on a 1080x2400 screen.
        setWidthScale(0.75f)
        setGravity(Gravity.CENTER)
    }

    /**
     * Never inflated, because layoutView below always returns a view.
     */
    override fun layoutRes(): Int = 0

    override fun layoutView(): View {
        val context = requireContext()
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
            }
            addView(TextView(context).apply {
                id = ID_TITLE
                gravity = Gravity.CENTER
                textSize = 17f
                setTextColor(Color.BLACK)
                setPadding(padding, padding, padding, 0)
            })
            addView(TextView(context).apply {
                id = ID_MESSAGE
                gravity = Gravity.CENTER
                textSize = 15f
                setTextColor(Color.DKGRAY)
                setPadding(padding, padding, padding, padding)
            })
            // The divider is one pixel high, not one dp.
            addView(View(context).apply { setBackgroundColor(Color.LTGRAY) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // Each button gets weight 1 with zero width, so the two split the row evenly; if
                // one is GONE, the other takes the full width.
                addView(button(ID_NEGATIVE, Color.GRAY, padding),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(button(ID_POSITIVE, Color.parseColor("#3EA1FF"), padding),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            })
        }
    }

    private fun button(viewId: Int, color: Int, padding: Int) = TextView(requireContext()).apply {
        id = viewId
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(color)
        setPadding(padding, padding, padding, padding)
    }

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        // BaseLDialog runs this from onCreateView, so the fields are read each time the view is
        // built.
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            holder.getView<TextView>(ID_TITLE).apply {
                text = title
                // GONE rather than INVISIBLE, so a missing title takes no space.
                visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            }
            holder.getView<TextView>(ID_MESSAGE).text = message
            bindButton(holder.getView(ID_NEGATIVE), negativeText, negativeListener, dialog)
            bindButton(holder.getView(ID_POSITIVE), positiveText, positiveListener, dialog)
        }
    }

    private fun bindButton(view: TextView, text: String?, listener: ((BaseLDialog<*>) -> Unit)?, dialog: BaseLDialog<*>) {
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        view.text = text
        view.setOnClickListener {
            // The dialog is dismissed first, so the listener runs on a dialog that is already
            // closing.
            dialog.dismiss()
            listener?.invoke(dialog)
        }
    }

    fun setTitle(title: String): IOSMsgDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): IOSMsgDialog {
        this.message = message
        return this
    }

    fun setNegativeButton(text: String, listener: (BaseLDialog<*>) -> Unit): IOSMsgDialog {
        negativeText = text
        negativeListener = listener
        return this
    }

    fun setPositiveButton(text: String, listener: (BaseLDialog<*>) -> Unit): IOSMsgDialog {
        positiveText = text
        positiveListener = listener
        return this
    }

    companion object {
        /**
         * The ids are generated once for the process; each dialog has its own view tree, so
         * sharing them between instances cannot clash.
         */
        private val ID_TITLE = View.generateViewId()
        private val ID_MESSAGE = View.generateViewId()
        private val ID_NEGATIVE = View.generateViewId()
        private val ID_POSITIVE = View.generateViewId()

        /**
         * The usual starting point: the fragment manager has to be stored here, or show() does
         * nothing.
         */
        fun init(fragmentManager: FragmentManager): IOSMsgDialog =
            IOSMsgDialog().setFragmentManager(fragmentManager)
    }
}
