/*
 * A DialogFragment base whose settings live in fields set by chained setters. onSaveInstanceState
 * writes the settings and onCreate reads them back, so a recreated dialog keeps its width,
 * gravity, background, animation, outside-cancel flag and dismiss listener. onCreateView picks the
 * content, then runs initView, then viewHandler's convertView. onStart applies the window settings
 * each time the dialog starts. The self-type T lets every setter return the concrete subclass for
 * chaining.
 */
package com.ixsavo.module_base.view.dialog.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the chained dialogs: subclasses give their content (layoutView, else layoutRes) and fill
 * it in viewHandler; the setters return the subclass so calls can be chained up to show().
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {

    /**
     * Not saved with the other settings; it is only read by show().
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Zero or less means the window wraps its content width.
     */
    private var widthScale = 0f
    private var keepWidthScale = false
    private var gravity = Gravity.CENTER
    /**
     * The transparent default lets the content's own background, such as rounded corners, show
     * through.
     */
    private var backgroundDrawableRes = android.R.color.transparent
    private var animStyle = 0
    private var cancelableOutside = true
    private var dismissListener: OnDialogDismissListener? = null

    /**
     * requireContext throws if the fragment is not attached, so use this only while it is.
     */
    protected val mContext: Context
        get() = requireContext()

    abstract fun layoutRes(): Int

    open fun layoutView(): View? = null

    abstract fun viewHandler(): ViewHandlerListener?

    open fun initView(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; a fresh dialog keeps the values from its setters.
        savedInstanceState?.let {
            widthScale = it.getFloat(KEY_WIDTH_SCALE)
            keepWidthScale = it.getBoolean(KEY_KEEP_WIDTH_SCALE)
            gravity = it.getInt(KEY_GRAVITY)
            backgroundDrawableRes = it.getInt(KEY_BACKGROUND)
            animStyle = it.getInt(KEY_ANIM_STYLE)
            cancelableOutside = it.getBoolean(KEY_CANCELABLE_OUTSIDE)
            // The dismiss listener goes through the bundle as a Parcelable, both here and on save.
            dismissListener = it.getParcelable(KEY_DISMISS_LISTENER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutView takes precedence; layoutRes is inflated only when it returns null.
        val view = layoutView() ?: inflater.inflate(layoutRes(), container, false)
        initView(view)
        // The content is bound before the view is returned, so the dialog first appears already
        // filled.
        viewHandler()?.convertView(ViewHolder.create(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window, none of the window settings below apply.
        val window = dialog?.window ?: return
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        window.setBackgroundDrawableResource(backgroundDrawableRes)
        val params = window.attributes
        params.gravity = gravity
        if (widthScale > 0f) {
            val metrics = resources.displayMetrics
            // Without keepWidthScale the scale is taken of the shorter screen side (landscape too).
            val base = if (keepWidthScale) metrics.widthPixels else minOf(metrics.widthPixels, metrics.heightPixels)
            // On a 1080x2340 screen with scale 0.75, the width is 810px in portrait or landscape;
            // with keepWidthScale in landscape it is 2340 × 0.75 = 1755px.
            params.width = (base * widthScale).toInt()
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Zero leaves the window's default animation in place.
        if (animStyle != 0) {
            params.windowAnimations = animStyle
        }
        // Assigning the attributes back is what applies the changes to the window.
        window.attributes = params
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(KEY_WIDTH_SCALE, widthScale)
        outState.putBoolean(KEY_KEEP_WIDTH_SCALE, keepWidthScale)
        outState.putInt(KEY_GRAVITY, gravity)
        outState.putInt(KEY_BACKGROUND, backgroundDrawableRes)
        outState.putInt(KEY_ANIM_STYLE, animStyle)
        outState.putBoolean(KEY_CANCELABLE_OUTSIDE, cancelableOutside)
        outState.putParcelable(KEY_DISMISS_LISTENER, dismissListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the fragment's own dismiss handling.
        dismissListener?.onDismiss(dialog)
    }

    fun setFragmentManager(fragmentManager: FragmentManager): T {
        mFragmentManager = fragmentManager
        return this as T
    }

    fun setWidthScale(scale: Float): T {
        widthScale = scale
        return this as T
    }

    fun setKeepWidthScale(keep: Boolean): T {
        keepWidthScale = keep
        return this as T
    }

    fun setGravity(gravity: Int): T {
        this.gravity = gravity
        return this as T
    }

    fun setBackgroundDrawableRes(resId: Int): T {
        backgroundDrawableRes = resId
        return this as T
    }

    fun setAnimStyle(animStyle: Int): T {
        this.animStyle = animStyle
        return this as T
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        this.cancelableOutside = cancelableOutside
        return this as T
    }

    fun setDismissListener(listener: OnDialogDismissListener): T {
        dismissListener = listener
        return this as T
    }

    /**
     * Shows the dialog on the fragment manager given by setFragmentManager.
     */
    fun show(): T {
        // The fragment tag is the subclass's simple name.
        mFragmentManager?.let { show(it, javaClass.simpleName) }
        return this as T
    }

    companion object {
        private const val KEY_WIDTH_SCALE = "ldialog_width_scale"
        private const val KEY_KEEP_WIDTH_SCALE = "ldialog_keep_width_scale"
        private const val KEY_GRAVITY = "ldialog_gravity"
        private const val KEY_BACKGROUND = "ldialog_background"
        private const val KEY_ANIM_STYLE = "ldialog_anim_style"
        private const val KEY_CANCELABLE_OUTSIDE = "ldialog_cancelable_outside"
        private const val KEY_DISMISS_LISTENER = "ldialog_dismiss_listener"
    }
}
