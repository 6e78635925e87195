package com.ixsavo

import android.os.Looper
import com.aliyun.iot.aep.sdk.cloud.IoTCloud
import com.ixsavo.backendstub.BackendServer
import com.ixsavo.module_base.KtxProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
        Robolectric.setupContentProvider(KtxProvider::class.java, "com.ixsavo.www.KtxProvider")
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
