package com.ixsavo

import android.os.Looper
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
 * base URL pointed at it, and an empty IoT cloud.
 */
class StandIns : ExternalResource() {
    val backend = BackendServer()

    override fun before() {
        backend.start()
        System.setProperty("backend.url", backend.url())
        IoTCloud.get().reset()
        // A new process starts with the app's click guards clear; Robolectric keeps them from earlier
        // tests but starts each test's clock anew.
        lastClickTime = 0
        lastOneClickTime = 0
        lastTime = 0
        // ARouter keeps the Application of the first test that started it; each test runs a new one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
            RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(KtxProvider::class.java, "com.ixsavo.www.KtxProvider")
    }

    override fun after() {
        // A new process starts with no screens: blankj's static list would keep this test's, and the
        // next start's language switch would recreate them.
        val activities = ReflectionHelpers.getStaticField<Any>(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE")
        ReflectionHelpers.getField<MutableList<*>>(activities, "mActivityList").clear()
        backend.stop()
        System.clearProperty("backend.url")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
