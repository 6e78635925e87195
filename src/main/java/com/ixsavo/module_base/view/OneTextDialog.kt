/*
 * Builds a modal dialog with an optional title, one or two message lines, a tips line and up to
 * two buttons, configured through the nested Builder. The init block copies the Builder's fields
 * once into the dialog's own fields. onCreate then inflates the layout, fills the views from those
 * fields, hides the title, tips and buttons when their text is null or blank, and wires click
 * handlers that pass the dialog back to caller lambdas. The message views are looked up only in
 * onCreate, so setMessage, setMessageOther and setMessageBold have no effect before the dialog has
 * been shown once. None of the click handlers dismiss the dialog themselves.
 */
package com.ixsavo.module_base.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.R
import com.ixsavo.module_base.ext.loadHtml

/**
 * The constructor is private, so instances come only from Builder.build, which hands itself in as
 * builder.
 */
class OneTextDialog private constructor(builder: Builder, context: Context) : Dialog(
    context, R.style.LightProgressDialog
) {

    /**
     * 点击空白区域是否可以关闭弹框
     */
    private var canCannel: Boolean? = false

    /**
     * 消息是否加粗
     */
    private var isBold: Boolean? = false

    /**
     * 文本是否左对齐
     */
    private var isMsgLeft: Boolean? = false

    /**
     * 标题
     */
    private val titleStr: String?

    /**
     * 消息内容
     */
    private var messageStr: String?

    /**
     * 消息内容1
     */
    private var messageStr1: String?

    /**
     * 消息内容使用span
     */
    private var messageSpan: SpannableString?

    /**
     * 确定按钮文字
     */
    private val yesStr: String?

    /**
     * tips 文字
     */
    private val tipsStr: String?


    /**
     * 取消按钮文字
     */
    private val noStr: String?


    /**
     * 确定按钮监听器
     */
    private var yesOnclickListener: ((OneTextDialog, String) -> Unit)? = null

    /**
     * 取消按钮监听器
     */
    private var noOnclickListener: ((OneTextDialog) -> Unit)? = null

    /**
     * tips 监听器
     */
    private var tipsOnclickListener: ((OneTextDialog) -> Unit)? = null

    /**
     * 消息监听器
     */
    private var msgOnclickListener: ((OneTextDialog) -> Unit)? = null

    /**
     * dismiss监听
     */
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Assigned in initData only when messageStr or messageSpan is non-null; until then setMessage
     * and setMessageBold do nothing through the null-safe calls.
     */
    private var mTextView: TextView? = null

    /**
     * Assigned in initData only when messageStr1 is non-null, so setMessageOther has no effect
     * otherwise.
     */
    private var mTextView1: TextView? = null

    /**
     * Replaces any listener copied from the Builder; the click handler reads the field when the
     * click happens, so it can be set even after the dialog is shown.
     */
    fun setYesListener(mYesOnclickListener: (OneTextDialog, String) -> Unit): OneTextDialog {
        yesOnclickListener = mYesOnclickListener
        return this
    }

    /**
     * 给取消按钮设置监听
     *
     * @param mNoOnclickListener 接口
     * @return 弹框
     */
    fun setNoListener(mNoOnclickListener: (OneTextDialog) -> Unit): OneTextDialog {
        noOnclickListener = mNoOnclickListener
        return this
    }

    /**
     * Like setYesListener, this overrides the Builder value and applies from the next click on.
     */
    fun setMsgListener(mMsgOnclickListener: (OneTextDialog) -> Unit): OneTextDialog {
        msgOnclickListener = mMsgOnclickListener
        return this
    }

    /**
     * Runs when the dialog is first shown; the content view must be set before initData and
     * initEvent, because both resolve every view through findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View.inflate(context, R.layout.dialog_one_text, null))
        val window = window
        window?.setWindowAnimations(R.style.DialogAnimBottom)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // A null canCannel counts as false here.
        setCanceledOnTouchOutside(canCannel == true)
        initData()
        initEvent()
    }

    /***
     * 重置消息
     */
    fun setMessage(messageStr: String): OneTextDialog {
        mTextView?.text = messageStr
        return this
    }


    /***
     * 重置消息1
     */
    fun setMessageOther(messageStr: String): OneTextDialog {
        mTextView1?.text = messageStr
        return this
    }

    /**
     * Changes only the view held in mTextView; the Builder's isBold flag is applied separately in
     * initData.
     */
    fun setMessageBold(isBold: Boolean): OneTextDialog {
        if (isBold) {
            mTextView?.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTextView?.typeface = Typeface.DEFAULT
        }
        return this
    }

    /**
     * 初始化事件 确定 与 取消
     */
    private fun initEvent() {
        val yesBtn = findViewById<Button>(R.id.yes)
        yesBtn.setOnClickListener {
            // The listener gets the message view's text as it is at click time, so a later
            // setMessage is reflected; toString drops any span styling.
            if (yesOnclickListener != null) {
                yesOnclickListener?.invoke(this,findViewById<AppCompatTextView>(R.id.message).text.toString())
            }
        }
        val noBtn = findViewById<Button>(R.id.no)
        noBtn.setOnClickListener {
            if (noOnclickListener != null) {
                noOnclickListener?.invoke(this)
            }
        }
        val tipsText = findViewById<AppCompatTextView>(R.id.tips)
        tipsText?.setOnClickListener {
            if (tipsOnclickListener != null) {
                tipsOnclickListener?.invoke(this)
            }
        }
        val messageText = findViewById<AppCompatTextView>(R.id.message)
        messageText?.setOnClickListener {
            if (msgOnclickListener != null) {
                msgOnclickListener?.invoke(this)
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The plain message is set first, then passed through loadHtml below; messageSpan, if
        // present, overwrites both.
        if (messageStr != null) {
            findViewById<AppCompatTextView>(R.id.message)?.text = messageStr
            mTextView = findViewById<AppCompatTextView>(R.id.message)
        }

        if (messageStr1 != null) {
            mTextView1 = findViewById<AppCompatTextView>(R.id.message1)
        }
        // An empty messageStr1 hides the second line; a null one leaves mTextView1 unassigned.
        if (messageStr1.isNullOrEmpty()) {
            mTextView1?.visibility = View.GONE
        } else {
            messageStr1?.let { mTextView1?.loadHtml(it) }
        }

        messageStr?.let { mTextView?.loadHtml(it) }

        // Applied last among the message sources, so a span wins over messageStr;
        // LinkMovementMethod lets clickable spans in it respond to taps.
        if (messageSpan != null) {
            findViewById<AppCompatTextView>(R.id.message)?.text = messageSpan
            findViewById<AppCompatTextView>(R.id.message).movementMethod =
                LinkMovementMethod.getInstance()
            mTextView = findViewById<AppCompatTextView>(R.id.message)
        }
        // Bold and gravity are applied to the message view whichever source filled it, even when
        // no message was given.
        if (isBold == true) {
            findViewById<AppCompatTextView>(R.id.message)?.typeface = Typeface.DEFAULT_BOLD
        } else {
            findViewById<AppCompatTextView>(R.id.message)?.typeface = Typeface.DEFAULT
        }

        if (isMsgLeft == true) {
            findViewById<AppCompatTextView>(R.id.message).gravity = Gravity.LEFT
        } else {
            findViewById<AppCompatTextView>(R.id.message).gravity = Gravity.CENTER
        }


        if (titleStr.isNullOrBlank()) {
            findViewById<AppCompatTextView>(R.id.title).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.title)?.text = titleStr
        }

        // mView is hidden whenever either button is hidden, since both branches set it to GONE.
        if (yesStr.isNullOrBlank()) {
            findViewById<Button>(R.id.yes).visibility = View.GONE
            findViewById<View>(R.id.mView).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.yes)?.text = yesStr
        }

        if (tipsStr.isNullOrBlank()) {
            findViewById<AppCompatTextView>(R.id.tips).visibility = View.GONE
        } else {
            // Made visible explicitly so a non-blank tips text shows even if the layout starts it
            // hidden.
            findViewById<AppCompatTextView>(R.id.tips).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tips)?.text = tipsStr
        }
        if (noStr.isNullOrBlank()) {
            findViewById<Button>(R.id.no).visibility = View.GONE
            findViewById<View>(R.id.mView).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.no)?.text = noStr
        }
    }

    /**
     * Each option exists both as a public var and as a fluent setter; flags default to false and
     * texts and listeners to null.
     */
    class Builder(private val context: Context?) {
        /**
         * 点击空白区域是否可以关闭弹框
         */
        var canCannel: Boolean? = false

        /**
         * 消息是否加粗
         */
        var isBold: Boolean? = false

        /**
         * 文本是否左对齐
         */
        var isMsgLeft: Boolean? = false

        /**
         * 标题
         */
        var titleStr: String? = null

        /**
         * 消息内容
         */
        var messageStr: String? = null

        /**
         * 消息带html文字
         */
        var messageStrHtml: String? = null

        /**
         * 消息内容1
         */
        var messageStr1: String? = null

        /**
         * 消息带span文字
         */
        var messageSpan: SpannableString? = null

        /**
         * 确定按钮文字
         */
        var yesStr: String? = null

        /**
         * 取消按钮文字
         */
        var noStr: String? = null

        /**
         * tips 文字
         */
        var tipsStr: String? = null




        /**
         * 确定按钮监听器
         */
        var mYesOnclickListener: ((OneTextDialog, String) -> Unit)? = null

        /**
         * 取消按钮监听器
         */
        var mNoOnclickListener: ((OneTextDialog) -> Unit)? = null

        /**
         * tips 监听器
         */
        var mTipsOnclickListener: ((OneTextDialog) -> Unit)? = null

        /**
         * 消息监听器
         */
        var mMsgOnclickListener: ((OneTextDialog) -> Unit)? = null

        /**
         * dismiss监听
         */
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * 给标题设置文字
         *
         * @param title 文字
         */
        fun title(title: String): Builder {
            titleStr = title
            return this
        }

        /**
         * 给消息设置文字
         *
         * @param message 文字
         */
        fun message(message: String): Builder {
            messageStr = message
            return this
        }

        /**
         * 给消息1设置文字
         *
         * @param message 文字
         */
        fun messageOther(message: String): Builder {
            messageStr1 = message
            return this
        }

        /**
         * Writes the same messageStr field as message, so whichever of the two is called last
         * wins; messageStrHtml is not set.
         */
        fun messageHtml(message: String): Builder {
            messageStr = message
            return this
        }

        /**
         * 给消息设置span文字
         *
         * @param message 文字
         */
        fun messageSpan(message: SpannableString): Builder {
            messageSpan = message
            return this
        }


        /**
         * 给 确定 按钮设置 名称
         *
         * @param yes 文字
         */
        fun yes(yes: String): Builder {
            yesStr = yes
            return this
        }

        /**
         * 给 tips 按钮设置 文字
         *
         * @param tips 文字
         */
        fun tips(tips: String): Builder {
            tipsStr = tips
            return this
        }

        /**
         * 给 取消 按钮设置 名称
         *
         * @param no 文字
         */
        fun no(no: String): Builder {
            noStr = no
            return this
        }

        /***
         * 点击空白区域是否可以关闭弹框
         */
        fun canCannel(canCannel: Boolean): Builder {
            this.canCannel = canCannel
            return this
        }

         /***
         * 消息是否加粗
         */
        fun isBold(isBold: Boolean): Builder {
            this.isBold = isBold
            return this
        }

        /***
         * 文本是否左对齐
         */
        fun isMsgLeft(isMsgLeft: Boolean): Builder {
            this.isMsgLeft = isMsgLeft
            return this
        }

        /**
         * 给确定按钮设置监听器
         *
         * @param mOnclickListener 监听器
         */
        fun setPositiveButton(mOnclickListener: (OneTextDialog, String) -> Unit): Builder {
            mYesOnclickListener = mOnclickListener
            return this
        }

        /**
         * 给 取消 按钮设置监听器
         *
         * @param mOnclickListener 监听器
         */
        fun setNegativeButton(mOnclickListener: (OneTextDialog) -> Unit): Builder {
            mNoOnclickListener = mOnclickListener
            return this
        }

        /**
         * 给 tips 设置监听器
         *
         * @param mOnclickListener 监听器
         */
        fun setTipsListener(mOnclickListener: (OneTextDialog) -> Unit): Builder {
            mTipsOnclickListener = mOnclickListener
            return this
        }

        fun setDismissListener(mOnDismissListener: DialogInterface.OnDismissListener): Builder {
            this.mOnDismissListener = mOnDismissListener
            return this
        }

        /**
         * 给 消息 按钮设置监听器
         *
         * @param mOnclickListener 监听器
         */
        fun setMsgListener(mOnclickListener: (OneTextDialog) -> Unit): Builder {
            mMsgOnclickListener = mOnclickListener
            return this
        }

        /**
         * 创建弹框
         *
         * @return 弹框
         */
        fun build(): OneTextDialog? {
            // Returns null when the Builder was created with a null context, so callers must check
            // the result before showing it.
            if (context != null) return OneTextDialog(this, context)
            return null
        }
    }

    /**
     * 构造器
     *
     * @param builder 构造建造者
     * @param context 上下文
     */
    init {
        // Kotlin runs property initializers and init blocks in declaration order; because this
        // block comes after the field declarations, the Builder's values overwrite their false and
        // null defaults.
        canCannel = builder.canCannel
        /**
         * 消息是否加粗
         */
        isBold = builder.isBold

        isMsgLeft = builder.isMsgLeft

        /**
         * 标题
         */
        titleStr = builder.titleStr

        /**
         * 消息内容
         */
        messageStr = builder.messageStr

        /**
         * 消息内容
         */
        messageStr1 = builder.messageStr1

        /**
         * 消息内容
         */
        messageSpan = builder.messageSpan

        /**
         * 确定按钮文字
         */
        yesStr = builder.yesStr

        tipsStr = builder.tipsStr

        /**
         * 取消按钮文字
         */
        noStr = builder.noStr

        /**
         * 确定按钮监听器
         */
        yesOnclickListener = builder.mYesOnclickListener

        /**
         * 取消按钮监听器
         */
        noOnclickListener = builder.mNoOnclickListener

        /**
         * tips 监听器
         */
        tipsOnclickListener = builder.mTipsOnclickListener

        /**
         * 消息监听器
         */
        msgOnclickListener = builder.mMsgOnclickListener

        /**
         * dismiss监听
         */
        mOnDismissListener = builder.mOnDismissListener
        // Registered during construction, so it is in place before the first show; a null listener
        // is passed through as it stands.
        setOnDismissListener(mOnDismissListener)
    }
}
