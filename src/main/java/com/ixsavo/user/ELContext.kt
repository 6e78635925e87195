package com.ixsavo.user

import android.content.Context

/**
 * 适用业务，如果应用内无法获取Context，可通过该方法读取
 */
object ELContext {
    /**
     * This field holds the Application and is set in AppRobot.onCreate. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var context: Context

    /** Kotlin callers read it as getContext(), the form Java callers see. */
    @JvmStatic
    @JvmName("requireContext")
    fun getContext(): Context = context
}
