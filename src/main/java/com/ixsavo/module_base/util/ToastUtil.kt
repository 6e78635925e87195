package com.ixsavo.module_base.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/**
 * 提示：纯文字提示，以及带成功/短信图标的提示；可在任意线程调用
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showTextToas(context: Context?, text: String?) {
        val ctx = context?.applicationContext ?: return
        runOnMain { Toast.makeText(ctx, text ?: "", Toast.LENGTH_SHORT).show() }
    }

    fun showImageToas(context: Context?, text: String?) {
        showIconToast(context, text, android.R.drawable.checkbox_on_background)
    }

    fun showImageSmsToas(context: Context?, text: String?) {
        showIconToast(context, text, android.R.drawable.sym_action_email)
    }

    private fun showIconToast(context: Context?, text: String?, icon: Int) {
        val ctx = context?.applicationContext ?: return
        runOnMain {
            val layout = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(ctx).apply { setImageResource(icon) })
                addView(TextView(ctx).apply { this.text = text ?: "" })
            }
            Toast(ctx).apply {
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
                @Suppress("DEPRECATION")
                view = layout
            }.show()
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
