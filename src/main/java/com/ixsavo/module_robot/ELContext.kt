package com.ixsavo.module_robot

import android.content.Context

object ELContext {
    /**
     * Lets Java callers use ELContext.getContext() without going through INSTANCE; it holds the
     * Application, so it lives for the whole process.
     */
    @JvmStatic
    lateinit var context: Context

    /** Kotlin callers read it as getContext(), the form Java callers see. */
    @JvmStatic
    @JvmName("requireContext")
    fun getContext(): Context = context
}
