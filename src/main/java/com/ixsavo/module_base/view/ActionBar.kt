/*
 * A title bar that reads its flags, icons and texts from XML attributes once in init, inflates
 * view_action into itself and applies those values to the child views. After that, each public
 * method looks up a child by id on every call and changes its text, image, visibility or click
 * handler directly. The title is kept as a base text plus an optional suffix, so either part can
 * change and the shown title is rebuilt from both.
 */
package com.ixsavo.module_base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.ixsavo.module_base.R
import com.ixsavo.module_base.ext.view.click

/**
 * JvmOverloads produces the (context, attrs) constructor that XML inflation calls.
 */
class ActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isShowBack = true

    private var isShowMore = true

    private var isShowAdd = true
    private var isShowMessageMore = true
    private var isShowSearch = true
    private var isShowDelete = true

    private var isShowRight1 = true
    private var isShowRight2 = true

    private var isShowTitle = true

    private var isShowQuestion = false

    private var addSrc: Drawable? = null

    private var titleDrawable: Drawable? = null

    private var rightSrc1: Drawable? = null

    private var rightSrc2: Drawable? = null

    private var backSrc: Drawable? = null

    private var titleText: String? = null
    private var rightBtnText: String? = null
    private var rightText: String? = null
    private var leftText: String? = null
    private var suffixTitle: String? = null

    private var bg: Int? = null

    private var rightTextColor: Int? = null
    private var rightBackGroup: Int? = null

    /**
     * All fields are filled before initView runs, because initView reads them to decide
     * visibility, icons and text.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ActionBar)
        // These attribute defaults replace the field initialisers above, so without an XML value
        // every flag is false except the title and back flags.
        isShowBack = typedArray.getBoolean(R.styleable.ActionBar_isShowBack, true)
        isShowMore = typedArray.getBoolean(R.styleable.ActionBar_isShowMore, false)
        isShowQuestion = typedArray.getBoolean(R.styleable.ActionBar_isShowQuestion, false)
        isShowRight1 = typedArray.getBoolean(R.styleable.ActionBar_isShowRight1, false)
        isShowRight2 = typedArray.getBoolean(R.styleable.ActionBar_isShowRight2, false)
        isShowTitle = typedArray.getBoolean(R.styleable.ActionBar_isShowTitle, true)

        isShowDelete = typedArray.getBoolean(R.styleable.ActionBar_isShowDelete, false)

        addSrc = typedArray.getDrawable(R.styleable.ActionBar_addSrc)
        titleDrawable = typedArray.getDrawable(R.styleable.ActionBar_titleDrawable)
        rightSrc1 = typedArray.getDrawable(R.styleable.ActionBar_rightSrc1)
        rightSrc2 = typedArray.getDrawable(R.styleable.ActionBar_rightSrc2)
        backSrc = typedArray.getDrawable(R.styleable.ActionBar_backSrc)

        titleText = typedArray.getString(R.styleable.ActionBar_titleText)
        rightBtnText = typedArray.getString(R.styleable.ActionBar_rightBtnText)
        rightText = typedArray.getString(R.styleable.ActionBar_rightText)
        leftText = typedArray.getString(R.styleable.ActionBar_leftText)

        bg = typedArray.getColor(R.styleable.ActionBar_bg, Color.WHITE)
        isShowAdd = typedArray.getBoolean(R.styleable.ActionBar_isShowAdd, false)
        isShowMessageMore = typedArray.getBoolean(R.styleable.ActionBar_isShowMessageMore, false)
        isShowSearch = typedArray.getBoolean(R.styleable.ActionBar_isShowSearch, false)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // Inflating with this as root adds the layout's views as children, so every later
        // findViewById in this class depends on this call having run.
        inflate(context, R.layout.view_action, this)
        // The safe call skips the step when the layout has no view with this id; mRightFl is shown
        // only when isShowAdd is set in XML.
        findViewById<ImageView>(R.id.mRightFl)?.visibility =
            if (isShowAdd) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.mRightMore)?.visibility =
            if (isShowMore) View.VISIBLE else View.GONE

        findViewById<AppCompatImageView>(R.id.mQuestionMrk)?.visibility =
            if (isShowQuestion) View.VISIBLE else View.GONE

        // A null rightText hides mRightTv; with rightText="Save" the text becomes Save and the
        // view is made visible.
        if (rightText == null) findViewById<TextView>(R.id.mRightTv)?.visibility =
            GONE else {
            findViewById<TextView>(R.id.mRightTv)?.text = rightText
            findViewById<TextView>(R.id.mRightTv)?.visibility = VISIBLE
        }
        // isShowBack=false clears the icon even when backSrc is given; otherwise a given backSrc
        // wins, and with neither attribute the icon falls back to R.mipmap.back.
        if (!isShowBack) findViewById<Toolbar>(R.id.mToolbar).navigationIcon = null
        else if (backSrc != null) findViewById<Toolbar>(R.id.mToolbar).navigationIcon = backSrc
        else findViewById<Toolbar>(R.id.mToolbar).setNavigationIcon(R.mipmap.back)
        // The suffix is always null at this point, so the plain attribute title is shown.
        findViewById<AppCompatTextView>(R.id.mTitleTv).text = titleText
        findViewById<AppCompatTextView>(R.id.mTitleTv).isSelected = true
    }

    /**
     * Only the base text is stored, while the suffix is appended for display, e.g. "Orders" with
     * suffix "(3)" shows "Orders(3)".
     */
    fun setTitleText(text: String) {
        titleText = text
        findViewById<AppCompatTextView>(R.id.mTitleTv).text = text + (suffixTitle ?: "")
    }

    /**
     * Reapplies the current base title so the new suffix is appended; if no title was set yet,
     * only the suffix is shown.
     */
    fun setSuffixTitle(text: String) {
        suffixTitle = text
        setTitleText(titleText ?: "")
    }

    /**
     * The text is not saved in rightText, and the view is not made visible, so after init hid it
     * setRightVisibility(true) is also needed.
     */
    fun setRightText(string: String) {

        findViewById<TextView>(R.id.mRightTv)?.setText(string)
    }

    fun setRightVisibility(isShow: Boolean) {

        findViewById<TextView>(R.id.mRightTv)?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setTitleClick(commit: () -> Unit) {

        findViewById<AppCompatTextView>(R.id.mTitleTv)?.click { commit.invoke() }
    }

    /**
     * Attaching the handler also makes the second right image visible.
     */
    fun setRigthSecondClick(commit: () -> Unit) {

        findViewById<ImageView>(R.id.mRightSecondIm)?.visibility = VISIBLE
        findViewById<ImageView>(R.id.mRightSecondIm)?.click { commit.invoke() }
    }

    fun setRightIvVisibility(isShow: Boolean) {

        findViewById<ImageView>(R.id.mRightFl)?.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Unlike the safe calls above, these lookups are dereferenced directly, so the layout must
     * contain mRightSecondIm.
     */
    fun setmRightSecondImResource(resId: Int) {
        findViewById<ImageView>(R.id.mRightSecondIm).setImageResource(resId)
    }

    fun setmRightSecondImClickAble(able: Boolean) {
        findViewById<ImageView>(R.id.mRightSecondIm).isClickable = able
    }

    fun setRightImageResource(resId: Int) {

        findViewById<ImageView>(R.id.mRightFl).setImageResource(resId)
    }
    fun setRightImageDrawable(drawable: Drawable) {

        findViewById<ImageView>(R.id.mRightFl).setImageDrawable(drawable)
    }
    /**
     * Returns whatever mRightFl currently shows, as set by the layout or by setRightImageResource
     * or setRightImageDrawable.
     */
    fun getRightImageDrawable() :Drawable {

        return findViewById<ImageView>(R.id.mRightFl).drawable
    }

    fun getRightView(): View {

        return findViewById<ImageView>(R.id.mRightFl)
    }

    fun setTitleIvClick(commit: () -> Unit) {

        findViewById<AppCompatImageView>(R.id.mQuestionMrk)?.click { commit.invoke() }
    }

    /**
     * The same callback is bound to the right image, the more icon and the right text, so
     * whichever of them is visible triggers it.
     */
    fun setRightClick(commit: () -> Unit) {

        findViewById<ImageView>(R.id.mRightFl)?.click { commit.invoke() }
        findViewById<ImageView>(R.id.mRightMore)?.click { commit.invoke() }
        findViewById<TextView>(R.id.mRightTv)?.click { commit.invoke() }

    }

    /**
     * The listener is tied to the toolbar's navigation icon, which init removes when isShowBack is
     * false.
     */
    fun setLeftClick(commit: () -> Unit) {

        findViewById<Toolbar>(R.id.mToolbar)?.setNavigationOnClickListener { commit.invoke() }

    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
     */
    fun setRedPointVisibility(isShow: Int) {
        findViewById<View>(R.id.mRedPoint)?.visibility = isShow

    }
}
