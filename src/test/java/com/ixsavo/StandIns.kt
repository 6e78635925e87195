package com.ixsavo

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.Utils
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.ixsavo.backendstub.BackendServer
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.ext.view.lastClickTime
import com.ixsavo.module_base.ext.view.lastOneClickTime
import com.ixsavo.module_base.ext.view.lastTime
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * What the app finds on a phone and Robolectric leaves out: the manifest's KtxProvider created (the
 * system creates providers before any screen), the backend stand-in on this machine with the app's
 * base URL pointed at it, and an empty IoT cloud. Each test starts from what a new process has: no
 * screens left from earlier tests and the libraries' static state cleared.
 */
class StandIns : ExternalResource() {
    val backend = BackendServer()
    /** This test's screens that are not yet destroyed, in the order they were created, and their state. */
    private val screens = linkedMapOf<Activity, Lifecycle.State>()
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { screens[activity] = Lifecycle.State.CREATED }
        override fun onActivityDestroyed(activity: Activity) { screens -= activity }
        override fun onActivityStarted(activity: Activity) { screens[activity] = Lifecycle.State.STARTED }
        override fun onActivityResumed(activity: Activity) { screens[activity] = Lifecycle.State.RESUMED }
        override fun onActivityPaused(activity: Activity) { screens[activity] = Lifecycle.State.STARTED }
        override fun onActivityStopped(activity: Activity) { screens[activity] = Lifecycle.State.CREATED }
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }

    override fun before() {
        backend.start()
        System.setProperty("backend.url", backend.url())
        IoTCloud.get().reset()
        // A new process starts with the app's click guards clear; Robolectric keeps them from earlier
        // tests (the app's read the real clock, the picker's Robolectric's, which each test starts anew).
        lastClickTime = 0
        lastOneClickTime = 0
        lastTime = 0
        ReflectionHelpers.setStaticField(Class.forName("com.luck.picture.lib.utils.DoubleUtils"), "lastClickTime", 0L)
        // and with no permission request of PermissionX's in flight (one left unanswered blocks all later ones)
        ReflectionHelpers.setStaticField(Class.forName("com.permissionx.guolindev.request.PermissionBuilder"), "inRequestFlow", false)
        // KtxProvider's dialogs and top screen, which a new process starts without
        for (field in listOf("topActivity", "loginDialog", "offlineDialog", "mobilGatewayDialog", "deviceliveStatus"))
            ReflectionHelpers.setStaticField(KtxProvider::class.java, field, null)
        ReflectionHelpers.setStaticField(KtxProvider::class.java, "isDialogIniting", false)
        // nor the robot page's map kept in memory for the map managers
        com.ixsavo.module_base.util.CacheSingleton.mapInfo = null
        // blankj's utils and ARouter keep the Application of the first test that started them; each test runs a new one.
        Utils.init(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
            RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(KtxProvider::class.java, "com.ixsavo.www.KtxProvider")
    }

    override fun after() {
        // A new process starts with no screens: end this test's, newest first, so that none of them
        // still hears the app's event bus in the next test.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for ((screen, state) in screens.toList().reversed()) {
            screen.finish()
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(screen)
            instrumentation.callActivityOnDestroy(screen)
        }
        // and no windows: dialogs and popups left over would lay out while the next test starts
        for (root in windows().asReversed()) WindowManagerGlobal.getInstance().removeView(root, true)
        idle()
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker)
        // blankj's static list would keep this test's screens, and the next start's language switch
        // would recreate them.
        val activities = ReflectionHelpers.getStaticField<Any>(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE")
        ReflectionHelpers.getField<MutableList<*>>(activities, "mActivityList").clear()
        // A new process starts with blankj's utils holding no Application: the next test's app then
        // starts them in its onCreate, so that the language they apply to each new screen comes
        // before AutoSize's density, as on a phone (started later, they would reset the density
        // that AutoSize has just set, and the screen would be laid out unscaled).
        ReflectionHelpers.setStaticField(Utils::class.java, "sApp", null)
        backend.stop()
        System.clearProperty("backend.url")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view] as a user does, once [reach] has found that a user could. */
    fun tap(view: View) { pace(100); reach(view); view.performClick(); idle() }

    /** Presses [view] long, once [reach] has found that a user could. */
    fun longTap(view: View) { pace(1000); reach(view); view.performLongClick(); idle() }

    /**
     * Waits, in real time as the app's click guards count it, as long as a user's pace does: [gap] ms
     * after the last click or long press (lastTime: 100 ms for a click, 1 s for a long press), 500 ms
     * after the last clickNoRepeat tap and 100 ms after the last clickNoOneRepeat/clickTwoeRepeat tap.
     */
    private fun pace(gap: Long) {
        val until = maxOf(lastTime + gap, lastClickTime + 500, lastOneClickTime + 100)
        while (System.currentTimeMillis() < until) Thread.sleep(maxOf(1L, until - System.currentTimeMillis()))
    }

    /**
     * A user's finger on [view], once [reach] has found that a user could touch it: down at the first
     * point, through the others, up at the last (fractions of the view's size), handed on by its window
     * as a touch is, so that whatever lies over the point takes it.
     */
    fun touch(view: View, vararg points: Pair<Float, Float>) {
        reach(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val path = if (points.size == 1) listOf(points[0], points[0]) else points.toList()
        val time = SystemClock.uptimeMillis()
        path.forEachIndexed { i, (fx, fy) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == path.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 30L * i, action, at[0] + view.width * fx, at[1] + view.height * fy, 0))
        }
        idle()
    }

    /**
     * Fails unless a user could tap [view]: it and its parents shown, enabled, wider and higher than 0 px,
     * inside its window once its scrolling parents have brought it in (as a user scrolls), and some point
     * of it taking the touch, with no view of its window and no later window over it.
     */
    fun reach(view: View) {
        laidOut()
        val name = describe(view)
        check(view.isShown) { "$name is not shown" }
        check(generateSequence(view) { it.parent as? View }.all { it.alpha > 0f }) { "$name is transparent" }
        check(view.isEnabled) { "$name is disabled" }
        check(view.width > 0 && view.height > 0) { "$name is ${view.width}x${view.height} px" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        laidOut()
        val visible = Rect()
        check(view.getGlobalVisibleRect(visible)) { "$name lies outside its window (at ${visible.toShortString()})" }
        val root = view.rootView
        val window = root.locationOnScreen()
        val points = (0 until 16).map { floatArrayOf(visible.left + (it % 4 + 0.5f) * visible.width() / 4, visible.top + (it / 4 + 0.5f) * visible.height() / 4) }
        fun covers() = points.map { point ->
            windowAbove(root, point[0] + window[0], point[1] + window[1]) ?: touchTarget(root, point[0], point[1])
        }
        var covers = covers()
        // a window over the screen (a request's spinner) may close by itself: a user waits up to 2 s for
        // it, while the app's clock runs (a spinner fades out before it closes)
        val waitUntil = System.currentTimeMillis() + 2000
        while (covers.none { it === view } && covers.any { it != null && it.rootView !== root } && System.currentTimeMillis() < waitUntil) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            laidOut()
            covers = covers()
        }
        check(covers.any { it === view }) { "$name is covered by ${covers.toSet().joinToString { it?.let(::describe) ?: "nothing that takes a touch" }}" }
    }

    /**
     * The dialog a user sees: the one whose window is the app's top window (a dialog of a screen that a
     * later screen covers, such as its request's spinner, is not seen), or null if the top is a screen.
     */
    fun topDialog(): Dialog? {
        laidOut()
        val roots = windows()
        val params = windowParams()
        val layers = roots.indices.map { layer(it, roots, params) }
        val top = roots.indices.filter { roots[it].isShown && owner(it, roots, params)?.let { o -> o.isFinishing || o.isDestroyed } != true }
            .maxWithOrNull { a, b -> compareLayers(layers[a], layers[b]) } ?: return null
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === roots[top] }
    }

    private fun describeWindow(root: View): String {
        val roots = windows()
        val params = windowParams()
        return "the window " + params.getOrNull(roots.indexOf(root))?.title + " of " + root.context.javaClass.simpleName
    }

    /** Lets the looper run and every window lay out, as between a user's taps. */
    private fun laidOut() {
        idle()
        if (windows().any { it.isLayoutRequested }) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun windowParams(): List<WindowManager.LayoutParams> = ReflectionHelpers.getField<List<WindowManager.LayoutParams>>(WindowManagerGlobal.getInstance(), "mParams").toList()

    /** The window that window [i] hangs on if it is a panel (a popup), else -1. */
    private fun parentOf(i: Int, roots: List<View>, params: List<WindowManager.LayoutParams>): Int {
        val type = params[i].type
        if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW || type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) return -1
        return roots.indexOfFirst { it.windowToken === params[i].token }.takeIf { it != i } ?: -1
    }

    /** The root of a window shown over [root] that takes a touch at ([x], [y]) on the screen, if any. */
    private fun windowAbove(root: View, x: Float, y: Float): View? {
        val roots = windows()
        val params = windowParams()
        val layers = roots.indices.map { layer(it, roots, params) }
        val below = layers[roots.indexOf(root)]
        for (i in roots.indices.sortedWith { a, b -> compareLayers(layers[b], layers[a]) }) {
            if (compareLayers(layers[i], below) <= 0) break
            val other = roots[i]
            val flags = params[i].flags
            if (!other.isShown || other.width == 0 || other.height == 0 || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            if (owner(i, roots, params)?.let { it.isFinishing || it.isDestroyed } == true) continue
            val at = other.locationOnScreen()
            val inside = x >= at[0] && y >= at[1] && x < at[0] + other.width && y < at[1] + other.height
            if (inside || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0) return other
        }
        return null
    }

    /**
     * Where window [i] lies in the window manager's stack: a screen's windows above those of the screens
     * opened before it, its base window under its dialogs, a panel (a popup) over the window it hangs on,
     * system windows over all; else in the order they were added.
     */
    private fun layer(i: Int, roots: List<View>, params: List<WindowManager.LayoutParams>): List<Int> {
        val type = params[i].type
        if (type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) return listOf(Int.MAX_VALUE, i)
        val parent = parentOf(i, roots, params)
        if (parent >= 0) return layer(parent, roots, params) + listOf(2, i)
        val group = params.indexOfFirst { it.token === params[i].token }
        return listOf(group, if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1, i)
    }

    /** The screen that window [i] belongs to (its own window, its dialogs and their popups), if any. */
    private fun owner(i: Int, roots: List<View>, params: List<WindowManager.LayoutParams>): Activity? {
        val parent = parentOf(i, roots, params)
        if (parent >= 0) return owner(parent, roots, params)
        return screens.keys.firstOrNull { ReflectionHelpers.getField<Any?>(it, "mToken") === params[i].token }
    }

    private fun compareLayers(a: List<Int>, b: List<Int>): Int {
        for (k in 0 until minOf(a.size, b.size)) if (a[k] != b[k]) return a[k].compareTo(b[k])
        return a.size.compareTo(b.size)
    }

    private fun View.locationOnScreen() = IntArray(2).also { getLocationOnScreen(it) }

    /** The view that takes a touch at ([x], [y]) in [view], as the framework hands it on: top child first. */
    private fun touchTarget(view: View, x: Float, y: Float): View? {
        if (view is ViewGroup) {
            val ordered = ReflectionHelpers.callInstanceMethod<ArrayList<View>?>(view, "buildTouchDispatchChildList")
            val children = ordered?.toList() ?: (0 until view.childCount).map(view::getChildAt)
            ordered?.clear()
            for (child in children.asReversed()) {
                if (child.visibility != View.VISIBLE && child.animation == null) continue
                val point = floatArrayOf(x + view.scrollX - child.left, y + view.scrollY - child.top)
                if (!child.matrix.isIdentity) Matrix().also { child.matrix.invert(it) }.mapPoints(point)
                if (point[0] < 0 || point[1] < 0 || point[0] >= child.width || point[1] >= child.height) continue
                touchTarget(child, point[0], point[1])?.let { return it }
            }
        }
        val listeners = ReflectionHelpers.getField<Any?>(view, "mListenerInfo")
        val touchListener = listeners?.let { ReflectionHelpers.getField<Any?>(it, "mOnTouchListener") }
        val scrolls = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView ||
            view is ViewPager || view is AbsListView
        // a seek bar, or a view of the app's own or of a plain library with its own onTouchEvent (a
        // wheel picker, a map), takes the touches that drag it, clickable or not
        val drags = view is AbsSeekBar || generateSequence<Class<*>>(view.javaClass) { it.superclass }
            .takeWhile { type -> listOf("android.", "androidx.", "com.google.android.").none { type.name.startsWith(it) } }
            .any { type -> type.declaredMethods.any { it.name == "onTouchEvent" } }
        return view.takeIf { it.isClickable || it.isLongClickable || it.isContextClickable || scrolls || drags || touchListener != null }
    }

    private fun describe(view: View): String {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        if (view.parent !is View && view.parent != null) return describeWindow(view)
        return (id ?: view.javaClass.simpleName) + text
    }
}
