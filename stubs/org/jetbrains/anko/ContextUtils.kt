/*
 * Stand-in for Anko's Context.runOnUiThread (org.jetbrains.anko), written from the app's
 * callers: runs the block at once on the main thread, otherwise posts it there.
 */
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else mainHandler.post { f() }
}
