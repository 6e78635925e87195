package com.ixsavo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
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
        // tests but starts each test's clock anew.
        lastClickTime = 0
        lastOneClickTime = 0
        lastTime = 0
        ReflectionHelpers.setStaticField(Class.forName("com.luck.picture.lib.utils.DoubleUtils"), "lastClickTime", 0L)
        // KtxProvider's dialogs and top screen, which a new process starts without
        for (field in listOf("topActivity", "loginDialog", "offlineDialog", "mobilGatewayDialog", "deviceliveStatus"))
            ReflectionHelpers.setStaticField(KtxProvider::class.java, field, null)
        ReflectionHelpers.setStaticField(KtxProvider::class.java, "isDialogIniting", false)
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
        idle()
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker)
        // blankj's static list would keep this test's screens, and the next start's language switch
        // would recreate them.
        val activities = ReflectionHelpers.getStaticField<Any>(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE")
        ReflectionHelpers.getField<MutableList<*>>(activities, "mActivityList").clear()
        backend.stop()
        System.clearProperty("backend.url")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
