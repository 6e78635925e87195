package com.ixsavo

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import org.rajawali3d.renderer.Renderer
import org.rajawali3d.util.Capabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowGLES20
import org.robolectric.shadows.ShadowGLSurfaceView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/*
 * Stand-ins for the GPU the host has not got (Robolectric makes no GL surface, and EGL is native
 * javax.* code outside its sandbox), so a Rajawali surface and its renderer run as far as they can
 * without one. Apply all four with @Config(shadows = [...]). No frame is drawn.
 */

/** EGL (javax.*, outside the sandbox) is not asked: the surface gets GLES 2, the least Rajawali runs on. */
@Implements(Capabilities::class, isInAndroidSdk = false)
class NoEgl {
    companion object {
        @JvmStatic @Implementation
        fun getGLESMajorVersion() = 2
    }
}

/** EGL is not asked whether a GL context is current: the host has none. */
@Implements(Renderer::class, isInAndroidSdk = false)
class NoGlContext {
    companion object {
        @JvmStatic @Implementation
        fun hasGLContext() = false
    }
}

/** Answers the GPU queries as the least GLES 2 device: version 2.0, no extensions, 8 texture units. */
@Implements(GLES20::class)
class GpuStandIn : ShadowGLES20() {
    companion object {
        @JvmStatic @Implementation
        fun glGetString(name: Int): String = if (name == GLES20.GL_VERSION) "OpenGL ES 2.0" else ""

        @JvmStatic @Implementation
        fun glGetIntegerv(name: Int, params: IntArray, offset: Int) {
            params[offset] = if (name == GLES20.GL_MAX_TEXTURE_IMAGE_UNITS) 8 else 0
        }
    }
}

/** The GL thread gets no surface (nor EGL), so the renderer is told of a screen-sized one, as that thread would. */
@Implements(GLSurfaceView::class)
class GlSurfaceStandIn : ShadowGLSurfaceView() {
    @RealObject
    private lateinit var view: GLSurfaceView

    @Implementation
    protected fun setRenderer(renderer: GLSurfaceView.Renderer) {
        reflector(Real::class.java, view).setRenderer(renderer)
        val screen = view.resources.displayMetrics
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, screen.widthPixels, screen.heightPixels)
    }

    @ForType(GLSurfaceView::class)
    interface Real {
        @Direct
        fun setRenderer(renderer: GLSurfaceView.Renderer)
    }
}
