/*
 * View extension helpers for Android: visibility toggles, rendering a view into a bitmap,
 * throttled click listeners, a multi-tap trigger, press-and-hold listeners timed by
 * java.util.Timer, clipboard copy and color-resource lookup. Throttling and tap counting keep
 * their timestamps in top-level vars, so every view that uses the same helper shares one window.
 * Also, clickNoOneRepeat and clickTwoeRepeat share lastOneClickTime, and click and
 * clickLong(commit) share lastTime. Each helper installs its listener with setOn...Listener, so it
 * replaces any listener of that kind already set on the view.
 */
package com.ixsavo.module_base.ext.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixsavo.module_base.getTopActivity

import landeno.view.ViewExtAction

import java.util.Timer
import java.util.TimerTask

inline fun View.visible() {
    this.visibility = View.VISIBLE
}

inline fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * GONE also removes the view from layout, while INVISIBLE in visibleOrInvisible keeps its space.
 */
inline fun View.visibleOrGone(flag: Boolean) {
    this.visibility = if (flag) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

inline fun View.visibleOrInvisible(flag: Boolean) {
    this.visibility = if (flag) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

inline fun View.gone() {
    this.visibility = View.GONE
}

/**
 * view convert to bitmap
 */

@Deprecated(
    "use View.drawToBitmap()",
    ReplaceWith("this.drawToBitmap()", "androidx.core.view.drawToBitmap")
)
/**
 * An ImageView holding a BitmapDrawable returns that drawable's own bitmap, ignoring scale and
 * config. Any other view is drawn over white at width*scale by height*scale, so a 200x100 view at
 * scale 0.5 gives a 100x50 bitmap, or null when allocation fails twice.
 */
fun View.toBitmap(scale: Float = 1.0f, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    if (this is ImageView && this.drawable is BitmapDrawable) {
        return (this.drawable as BitmapDrawable).bitmap
    } else {
        clearFocus()
        val (targetWidth, targetHeight) = width * scale to height * scale
        val bitmap = createBitmapSafely(targetWidth.toInt(), targetHeight.toInt(), config, 1)
        bitmap?.let {
            val canvas = Canvas()
            canvas.setBitmap(bitmap)
            // The save/restore pair confines the scale to this draw, and setBitmap(null) detaches
            // the canvas from the returned bitmap.
            canvas.save()
            canvas.drawColor(Color.WHITE)
            canvas.scale(scale, scale)
            draw(canvas)
            canvas.restore()
            canvas.setBitmap(null)
        }
        return bitmap
    }
}

/**
 * Only OutOfMemoryError is caught: each failure requests a GC and recurses with one fewer retry,
 * so retryCount 1 means two attempts, and 0 or less means one attempt before returning null.
 */
fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    retryCount: Int
): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * One timestamp shared by every clickNoRepeat listener in the process, so a tap on one view inside
 * the interval also blocks taps on other views; 0 marks that no click has passed yet.
 */
var lastClickTime: Long = 0

/**
 * 防重复点击
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    //设置点击事件
    setOnClickListener {
        //获取当前时间
        val currentClickTime = System.currentTimeMillis()
        //进行时间差判断
        if ((currentClickTime - lastClickTime >= interval) || lastClickTime == 0L) {
            // Runs only for clicks that pass the throttle, before the action and before the
            // timestamp is updated.
            ViewExtAction.clickCheckNet()
            //更新时间
            lastClickTime = currentClickTime
            //执行点击事件
            action(it)
        }
    }
}

/**
 * inline fun <T> notNull(notNullAction: (T) -> Unit,nullAction: () -> Unit)
 * 定义一个，当第一个参数不为null时则执行处理，否则执行第二个处理function的 inline 高阶函数，第一个参数就是调用notNull的主体（称为主体A吧）
 * 例如：
 * A.notNull({}, {})
 */
inline fun <T> T?.notNull(notNullAction: (T) -> Unit, nullAction1: () -> Unit) {
    // The receiver is smart-cast to non-null T before it is passed to notNullAction.
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction1()
    }
}

/**
 * Shared by clickNoOneRepeat and clickTwoeRepeat, so both throttle against the same last accepted
 * click.
 */
var lastOneClickTime: Long = 0

fun View.clickNoOneRepeat(interval: Long = 100, action: (view: View) -> Unit) {
    //设置点击事件
    setOnClickListener {
        //获取当前时间
        val currentClickTime = System.currentTimeMillis()
        //进行时间差判断
        if ((currentClickTime - lastOneClickTime >= interval) || lastOneClickTime == 0L) {
            ViewExtAction.clickCheckNet()
            //更新时间
            lastOneClickTime = currentClickTime
            //执行点击事件
            action(it)
        }
    }
}

/**
 * Same 100 ms throttle as clickNoOneRepeat, but without the ViewExtAction.clickCheckNet() call.
 */
fun View.clickTwoeRepeat(interval: Long = 100, action: (view: View) -> Unit) {
    //设置点击事件
    setOnClickListener {
        //获取当前时间
        val currentClickTime = System.currentTimeMillis()
        //进行时间差判断
        if ((currentClickTime - lastOneClickTime >= interval) || lastOneClickTime == 0L) {
            //更新时间
            lastOneClickTime = currentClickTime
            //执行点击事件
            action(it)
        }
    }
}

/**
 * Shared by click and clickLong(commit), so an accepted long press also suppresses clicks for 100
 * ms.
 */
var lastTime = 0L
fun View.click(commit: () -> Unit) {
    setOnClickListener {
        // If the last accepted click was at 1000 ms, a click at 1080 is dropped and one at 1100
        // runs.
        if (System.currentTimeMillis() - lastTime < 100) return@setOnClickListener
        // 执行网络判断
        ViewExtAction.clickCheckNet()
        lastTime = System.currentTimeMillis()
        commit()
    }
}

/**
 * 长按事件，1 秒内不重复触发
 */

fun View.clickLong(commit: () -> Unit) {
    this.setOnLongClickListener {
        // Returning false reports the long press as unhandled to the view.
        if (System.currentTimeMillis() - lastTime < 1000) return@setOnLongClickListener false

        lastTime = System.currentTimeMillis()
        commit.invoke()
        return@setOnLongClickListener true
    }
}

/**
 * 此次点击在5秒内多次点击后回调
 * 使用方式如下
 * thiz.clickMultiTimes(9) {
 *     用户代码
 * }
 */

var multiClickTimes = 0
var lastMultiClickTime = 0L

/**
 * The 5 s window counts from the previous tap, not the first, because every tap refreshes
 * lastMultiClickTime. With times 3, taps at 0 s, 4 s and 8 s fire commit on the third tap.
 */
fun View.clickMultiTimes(times: Int, commit: () -> Unit) {
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastMultiClickTime > 5000) {
            multiClickTimes = 0
        }
        multiClickTimes++
        if (multiClickTimes >= times) {
            commit.invoke()
            multiClickTimes = 0
            lastMultiClickTime = 0L
        }
        // Set after every tap, including the one that fired, so the next run of taps starts
        // counting from here.
        lastMultiClickTime = System.currentTimeMillis()
    }
}

/**
 * 触摸 3 秒后在主线程执行回调，抬手时不再触发点击事件
 */

fun View.clickLong3s(commit: () -> Unit) {
    // These locals are captured by the listener and persist across its touch events on this view.
    var time = 0L
    var isCallback = false
    var timer: Timer? = null

    this.setOnTouchListener { view, event ->

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                time = System.currentTimeMillis()
                //虽然是长按，但是做的是短按效果，而且先提前设置一个默认值，这样快速点击的时候事件不会乱
                isCallback = false

                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // 子线程，定时器回调后执行
                        // 到了三秒时间后，才算真正执行了长按事件
                        isCallback = true
                        // The Timer thread hands commit to the UI thread through the activity
                        // returned by getTopActivity().
                        getTopActivity().runOnUiThread {
                            commit.invoke()
                        }
                    }
                }, 3000)

            }
            // If the 3 s timer already fired, the release is consumed with no click. Otherwise the
            // hold time is compared with the system long-press timeout: with a 400 ms timeout, a
            // 300 ms hold calls performClick and a 1 s hold calls performLongClick.
            MotionEvent.ACTION_UP -> {
                timer?.cancel()
                // 抬手了，取消定时器
                if (isCallback) {
                    // 如果是true，说明定时器都回调了，说明已经是真正的触发了长按事件
                    return@setOnTouchListener true//这里防止 ACTION_UP上二次消费，不然会调用onClick事件
                }
                val longPressDuration = System.currentTimeMillis() - time
                //否则就是原来的长按，短按的操作
                if (longPressDuration >= ViewConfiguration.getLongPressTimeout()) {
                    performLongClick()
                } else {
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                timer?.cancel()
            }
        }
        // Every event is consumed, including moves, so the view's own click detection never runs,
        // and clicks come only from the performClick/performLongClick calls above.
        return@setOnTouchListener true
    }

}

/**
 * 触摸至少 time 毫秒后，再放手会执行回调
 */

fun View.clickLong(time: Long, commit: () -> Unit) {
    // Unlike clickLong3s, the timer only sets a flag, and commit runs on the UI thread at release.
    // With time 2000, a 2.5 s hold runs commit, while a 1 s hold falls back to long-click or
    // click.
    var duration = 0L
    var isCallback = false
    var timer: Timer? = null

    this.setOnTouchListener { view, event ->

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                duration = System.currentTimeMillis()
                //虽然是长按，但是做的是短按效果，而且先提前设置一个默认值，这样快速点击的时候事件不会乱
                isCallback = false

                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // 子线程，定时器回调后执行
                        // 到了 time 时间后，才算真正执行了长按事件
                        isCallback = true
                    }
                }, time)

            }
            MotionEvent.ACTION_UP -> {
                timer?.cancel()
                // 抬手了，取消定时器
                if (isCallback) {
                    // 如果是true，说明定时器都回调了，说明已经是真正的触发了长按事件
                    commit.invoke()
                    return@setOnTouchListener true//这里防止 ACTION_UP上二次消费
                }
                val longPressDuration = System.currentTimeMillis() - duration
                //否则就是原来的长按，短按的操作
                if (longPressDuration >= ViewConfiguration.getLongPressTimeout()) {
                    performLongClick()
                } else {
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                timer?.cancel()
            }
        }
        return@setOnTouchListener true
    }

}

/**
 * 复制文本到剪切板
 */
fun Activity.copyText(data: String) {
    // Any failure, including the cast, is swallowed, so the copy silently does nothing.
    try {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is the clip's label; only data is the copied text.
        val clip = ClipData.newPlainText("xwow", data)
        cm.setPrimaryClip(clip)
    }catch (_: Exception){}
}

/**
 * Takes a color resource id and resolves it through ContextCompat. The one-argument member
 * setTextColor(int) would treat the id as a color value.
 */
fun TextView.setTextColor(context: Context, colorId:Int){
    this.setTextColor(ContextCompat.getColor(context,colorId))
}
