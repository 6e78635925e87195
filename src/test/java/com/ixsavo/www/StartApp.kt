/*
 * Starts the app as a launch would and reports what the first screen shows. It starts
 * BackendServer, publishes its URL as the backend.url system property, registers KtxProvider and
 * builds WelComeActivity. After idling the main looper, show prints the visible texts and draws
 * the window, plus any dialog that is showing, to PNG files under target.
 */
package com.ixsavo.www

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsavo.backendstub.BackendServer
import com.ixsavo.module_base.KtxProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: starts the app as its users do (the manifest's launcher with the real
 * Application, the backend and IoT stand-ins running), then prints what the screen shows and draws it
 * to target/screen.png. Run with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = BackendServer().start()
        // The property is set before the provider and the activity start, so any code reading
        // backend.url at start-up finds it.
        System.setProperty("backend.url", backend.url())
        // The provider is registered under its manifest authority, which a test launch does not do
        // by itself.
        Robolectric.setupContentProvider(KtxProvider::class.java, "com.ixsavo.www.KtxProvider")
        val activity = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // Idling runs work posted during start-up, such as showing the privacy dialog, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        show(activity)
        backend.stop()
    }

    private fun show(activity: Activity) {
        println("=== screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        draw(activity.window.decorView, "screen.png")
        // Only a dialog that is still showing gets printed and drawn.
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("=== dialog")
            printTexts(dialog.window!!.decorView)
            draw(dialog.window!!.decorView, "screen-dialog.png")
        }
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println("${view.javaClass.simpleName}: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun draw(view: View, name: String) {
        // Bitmap.createBitmap throws on a zero width or height, so a view that was never laid out
        // is skipped.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory the test runs in.
        val file = File("target", name)
        // PNG is lossless and ignores the quality argument.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== drawn to ${file.path}")
    }
}
