/*
 * Shows a prompt dialog with an optional title, a message and up to two buttons. A Builder
 * collects the text, flags and callbacks, and the private constructor copies them into the dialog
 * once. The views exist only after onCreate, which runs on the first show: it inflates the layout,
 * sizes the window to wrap its content, then initData fills or hides each part and initEvent
 * attaches the click handlers. Those handlers read the listener fields at click time, so the
 * set…Listener methods still take effect after the dialog is shown.
 */
package com.ixsavo.module_base.view.promptlibrary

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.R

/**
 * Only Builder.build calls this, and build returns null instead when the builder was given a null
 * context.
 */
class OneTextBlodDialog private constructor(builder: Builder, context: Context) :
    Dialog(context, R.style.LightProgressDialog) {

    private val titleStr: String?
    private var messageStr: String? = null
    private val yesStr: String?
    private val noStr: String?
    private var yesOnclickListener: ((OneTextBlodDialog, message: String) -> Unit)? = null
    private var msgOnclickListener: ((OneTextBlodDialog) -> Unit)? = null
    private var noOnclickListener: ((OneTextBlodDialog) -> Unit)? = null
    /**
     * Assigned only by initData, and only when a message was supplied. While it is null,
     * setMessage changes nothing.
     */
    private var mTextView: TextView? = null
    private var canCannel: Boolean? = false
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    init {
        titleStr = builder.titleStr
        messageStr = builder.messageStr
        yesStr = builder.yesStr
        noStr = builder.noStr
        this.canCannel = builder.canCannel
        this.yesOnclickListener = builder.mYesOnclickListener
        this.noOnclickListener = builder.mNoOnclickListener
        this.msgOnclickListener = builder.mMsgOnclickListener
        this.mOnDismissListener = builder.mOnDismissListener
        // Registered at construction, so the listener is in place before the first show. A null
        // builder value leaves no listener.
        setOnDismissListener(this.mOnDismissListener)
    }

    fun setYesListener(mYesOnclickListener: (OneTextBlodDialog, message: String) -> Unit): OneTextBlodDialog {
        this.yesOnclickListener = mYesOnclickListener
        return this
    }

    fun setNoListener(mNoOnclickListener: (OneTextBlodDialog) -> Unit): OneTextBlodDialog {
        this.noOnclickListener = mNoOnclickListener
        return this
    }

    fun setMsgListener(mMsgOnclickListener: (OneTextBlodDialog) -> Unit): OneTextBlodDialog {
        this.msgOnclickListener = mMsgOnclickListener
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View.inflate(context, R.layout.dialog_blod_text, null))
        val window = window
        // The window can be null, hence the safe calls. Without a window, the size and animation
        // settings are skipped.
        window?.setWindowAnimations(R.style.DialogAnimBottom)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Writing the attributes back is what applies the changed width and height to the window.
        window?.attributes = lp
        // A null or false canCannel keeps outside touches from cancelling the dialog; only true
        // allows it.
        setCanceledOnTouchOutside(canCannel == true)

        // Both steps look up views from the layout set above, so they must run after
        // setContentView.
        initData()
        initEvent()
    }


    /**
     * Example: if this is called before the first show, or on a dialog built without a message,
     * mTextView is null and the text is dropped. Once it is set, the new text is also what the yes
     * callback receives, but the messageStr field is not updated.
     */
    fun setMessage(messageStr: String): OneTextBlodDialog {
        mTextView?.text = messageStr
        return this
    }

    private fun initEvent() {
        val yes = findViewById<Button>(R.id.yes)
        yes.setOnClickListener {
            // No handler dismisses the dialog on its own, and a click with no listener set does
            // nothing.
            if (yesOnclickListener != null) {
                yesOnclickListener?.invoke(this@OneTextBlodDialog, findViewById<AppCompatTextView>(R.id.message).text.toString())
            }
        }
        val no = findViewById<Button>(R.id.no)
        no.setOnClickListener {
            if (noOnclickListener != null) {
                noOnclickListener?.invoke(this@OneTextBlodDialog)
            }
        }
        val message = findViewById<AppCompatTextView>(R.id.message)
        message.setOnClickListener {
            if (msgOnclickListener != null) {
                msgOnclickListener?.invoke(this@OneTextBlodDialog)
            }
        }
    }

    private fun initData() {
        // Without a message, the layout's own text stays and mTextView remains null.
        if (messageStr != null) {
            findViewById<AppCompatTextView>(R.id.message)?.text = messageStr
            mTextView = findViewById<AppCompatTextView>(R.id.message)
        }

        // Blank counts as missing, so a title of "  " hides the title view.
        if (titleStr.isNullOrBlank()) {
            findViewById<AppCompatTextView>(R.id.title).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.title)?.text = titleStr
        }
        if (yesStr.isNullOrBlank()) {
            findViewById<Button>(R.id.yes).visibility = View.GONE
            // mView is hidden when either button is missing. For example, with yes set and no left
            // null, one button shows and mView is hidden.
            findViewById<View>(R.id.mView).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.yes)?.text = yesStr
        }
        if (noStr.isNullOrBlank()) {
            findViewById<Button>(R.id.no).visibility = View.GONE
            findViewById<View>(R.id.mView).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.no)?.text = noStr
        }
    }

    /**
     * Its fields are public, so callers can set them directly as well as through the chained
     * methods.
     */
    class Builder(
        private val context: Context?
    ) {
        var titleStr: String? = null
        var messageStr: String? = null
        var yesStr: String? = null
        var noStr: String? = null
        var canCannel: Boolean? = false

        var mYesOnclickListener: ((OneTextBlodDialog, message: String) -> Unit)? = null
        var mNoOnclickListener: ((OneTextBlodDialog) -> Unit)? = null
        var mMsgOnclickListener: ((OneTextBlodDialog) -> Unit)? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        fun title(title: String): Builder {
            this.titleStr = title
            return this
        }

        fun message(message: String): Builder {
            this.messageStr = message
            return this
        }

        fun yes(yes: String): Builder {
            this.yesStr = yes
            return this
        }

        fun no(no: String): Builder {
            this.noStr = no
            return this
        }

        fun canCannel(canCannel: Boolean): Builder {
            this.canCannel = canCannel
            return this
        }

        fun setPositiveButton(mOnclickListener: (OneTextBlodDialog, message: String) -> Unit): Builder {
            this.mYesOnclickListener = mOnclickListener
            return this
        }

        fun setNegativeButton(mOnclickListener: (OneTextBlodDialog) -> Unit): Builder {
            this.mNoOnclickListener = mOnclickListener
            return this
        }

        fun setDismissListener(mOnDismissListener: DialogInterface.OnDismissListener): Builder {
            this.mOnDismissListener = mOnDismissListener
            return this
        }

        fun setMsgButton(mOnclickListener: (OneTextBlodDialog) -> Unit): Builder {
            this.mMsgOnclickListener = mOnclickListener
            return this
        }

        /**
         * Each call creates a new dialog that shares the same listener instances.
         */
        fun build(): OneTextBlodDialog? {
            return if (context != null) OneTextBlodDialog(this, context)
            else null
        }
    }
}
