/*
 * Builds a small dialog with an optional title, a message and up to two buttons, set up through
 * the nested Builder. The Builder collects the texts, the touch-outside flag and the click
 * callbacks, and build() copies them into the dialog's fields. When the dialog is created,
 * onCreate inflates the layout and sizes the window. It then fills the views in initData and wires
 * the clicks in initEvent. The set*Listener methods can still replace callbacks after build,
 * because each click handler reads its field only when the click happens.
 */
package com.ixsavo.module_base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.R

class OneShortTextDialog private constructor(
    builder: Builder, context: Context
) : Dialog(context, R.style.LightProgressDialog) {

    /**
     * Only true lets a touch outside the dialog cancel it in onCreate; false or null turns that
     * off.
     */
    private var canCannel: Boolean? = true
    private val titleStr: String?
    private var messageStr: String?
    private var yesOnclickListener: ((dialog: OneShortTextDialog, msg: String) -> Unit)?
    private var noOnclickListener: ((dialog: OneShortTextDialog) -> Unit)?
    private var msgOnclickListener: ((dialog: OneShortTextDialog) -> Unit)?
    private var mTextView: TextView? = null
    private val yesStr: String?
    private val noStr: String?

    init {
        titleStr = builder.titleStr
        messageStr = builder.messageStr
        yesStr = builder.yesStr
        noStr = builder.noStr
        yesOnclickListener = builder.mYesOnclickListener
        noOnclickListener = builder.mNoOnclickListener
        msgOnclickListener = builder.mMsgOnclickListener
        canCannel = builder.canCannel
    }

    fun setYesListener(mYesOnclickListener: (dialog: OneShortTextDialog,msg: String) -> Unit): OneShortTextDialog {
        this.yesOnclickListener = mYesOnclickListener
        return this
    }

    fun setNoListener(mNoOnclickListener: (dialog: OneShortTextDialog) -> Unit): OneShortTextDialog {
        this.noOnclickListener = mNoOnclickListener
        return this
    }

    fun setMsgListener(mMsgOnclickListener: (dialog: OneShortTextDialog) -> Unit): OneShortTextDialog {
        this.msgOnclickListener = mMsgOnclickListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData and initEvent, because their findViewById calls
        // use !! on these views.
        setContentView(View.inflate(context, R.layout.dialog_short_one_text, null))
        val window = window
        window?.setWindowAnimations(R.style.DialogAnimBottom)
        var params = window?.attributes
        // Both dimensions wrap content, so the dialog takes the size of the inflated layout
        // instead of filling the screen.
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCanceledOnTouchOutside(canCannel == true)
        initData()
        initEvent()
    }

    //更新已显示的消息文本，构建前可用builder的message设置
    fun setMessage(messageStr: String): OneShortTextDialog {
        mTextView?.text = messageStr
        return this
    }

    private fun initEvent() {
        findViewById<Button>(R.id.yes)?.setOnClickListener {
            // The yes callback gets the message view's text at the moment of the click, so a later
            // setMessage value is what it receives.
            yesOnclickListener?.invoke(this,findViewById<AppCompatTextView>(R.id.message)!!.text.toString())
        }
        findViewById<Button>(R.id.no)?.setOnClickListener {
            noOnclickListener?.invoke(this)
        }
        findViewById<AppCompatTextView>(R.id.message)
            ?.setOnClickListener {
                msgOnclickListener?.invoke(this)
            }
    }

    private fun initData() {
        messageStr?.let {
            findViewById<AppCompatTextView>(R.id.message)!!.text = it
            mTextView = findViewById(R.id.message)
        }
        // A missing title uses INVISIBLE, which keeps its space in the layout; missing button
        // texts below use GONE, which removes the button.
        titleStr?.let { findViewById<AppCompatTextView>(R.id.title)!!.text = it }
            ?: kotlin.run { findViewById<AppCompatTextView>(R.id.title)!!.visibility = View.INVISIBLE }
        yesStr?.let { findViewById<Button>(R.id.yes)!!.text = it }
            ?: kotlin.run { findViewById<Button>(R.id.yes)!!.visibility = View.GONE }
        noStr?.let { findViewById<Button>(R.id.no)!!.text = it }
            ?: kotlin.run { findViewById<Button>(R.id.no)!!.visibility = View.GONE }
    }

    /**
     * Each setter returns the same Builder so calls can be chained, and the properties are public,
     * so they can also be assigned directly. No value is required: with none set, build gives a
     * dialog with the title hidden, both buttons gone and the message left as in the layout.
     */
    class Builder(private val context: Context) {
        var titleStr: String? = null
        var messageStr: String? = null
        var yesStr: String? = null
        var noStr: String? = null
        var canCannel: Boolean? = true
        var mYesOnclickListener: ((dialog: OneShortTextDialog, msg: String) -> Unit)? = null
        var mNoOnclickListener: ((dialog: OneShortTextDialog) -> Unit)? = null
        var mMsgOnclickListener: ((dialog: OneShortTextDialog) -> Unit)? = null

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

        fun setPositiveButton(mOnclickListener: (dialog: OneShortTextDialog, msg: String) -> Unit): Builder {
            this.mYesOnclickListener = mOnclickListener
            return this
        }

        fun setNegativeButton(mOnclickListener: (dialog: OneShortTextDialog) -> Unit): Builder {
            this.mNoOnclickListener = mOnclickListener
            return this
        }

        fun setMsgButton(mOnclickListener: (dialog: OneShortTextDialog) -> Unit): Builder {
            this.mMsgOnclickListener = mOnclickListener
            return this
        }

        /**
         * Each call makes a new dialog from the current values, which are copied in init. Later
         * changes to the Builder do not reach a dialog that is already built.
         */
        fun build(): OneShortTextDialog {
            return OneShortTextDialog(this, context)
        }

    }
}
