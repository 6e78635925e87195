/*
 * Builds the text view, the rounded box and the Dialog once, in the constructor, and reuses that
 * one Dialog for every show and close. Both show calls go through show(), which updates the text
 * and opens the dialog only when it is closed, then sets the box alpha: faded up from 0 or set
 * straight to 1. Closing fades the alpha to 0 and ends in dismissImmediately, which is also the
 * direct close path.
 */
package com.ixsavo.module_base.view.promptlibrary

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Black loading box with a spinner and a message, shown over an activity.
 * showLoading fades it in, showLoadingNoAnim shows it at once; dismiss fades it out,
 * dismissImmediately closes it without the fade.
 */
class PromptDialog(private val activity: Activity) {

    /**
     * Pixels per dp; at a density of 3 the 20 dp padding below becomes 60 px and the 120 dp
     * minimum width becomes 360 px.
     */
    private val density = activity.resources.displayMetrics.density

    private val messageView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
    }

    private val contentView = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val padding = (20 * density).toInt()
        setPadding(padding, padding, padding, padding)
        minimumWidth = (120 * density).toInt()
        background = GradientDrawable().apply {
            // #CC000000 is black with alpha 0xCC (204 of 255), so the box is about 80% opaque.
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 8 * density
        }
        addView(ProgressBar(activity))
        addView(messageView)
    }

    private val dialog = Dialog(activity).apply {
        setContentView(contentView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside cannot close the box; only dismiss or dismissImmediately
        // does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showLoading(msg: String) {
        show(msg)
        // Alpha restarts at 0 even when the box is already open, so a second call fades it in
        // again.
        contentView.alpha = 0f
        contentView.animate().alpha(1f).setDuration(ANIM_DURATION).start()
    }

    fun showLoadingNoAnim(msg: String) {
        show(msg)
        // Cancelling stops a running fade-out, so its end action does not close the box that was
        // just shown.
        contentView.animate().cancel()
        contentView.alpha = 1f
    }

    fun dismiss() {
        // A closed box has nothing to fade, so no animation is started.
        if (!dialog.isShowing) return
        contentView.animate().alpha(0f).setDuration(ANIM_DURATION)
            .withEndAction { dismissImmediately() }.start()
    }

    fun dismissImmediately() {
        contentView.animate().cancel()
        // The activity check keeps the dialog from being dismissed once its activity is destroyed.
        if (dialog.isShowing && !activity.isDestroyed) {
            dialog.dismiss()
        }
    }

    private fun show(msg: String) {
        messageView.text = msg
        // An empty message hides the text view, leaving only the spinner.
        messageView.visibility = if (msg.isEmpty()) TextView.GONE else TextView.VISIBLE
        // Nothing is shown over a finishing activity, and a call while the box is open only
        // changes its text.
        if (!dialog.isShowing && !activity.isFinishing) {
            dialog.show()
        }
    }

    companion object {
        private const val ANIM_DURATION = 200L
    }
}
