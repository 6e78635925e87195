/*
 * Holds the process-wide Context; reading it before it is assigned throws.
 */
package com.ixsavo.module_base

import android.content.Context

object ELContext {
    @JvmStatic
    lateinit var context: Context

    @JvmName("obtainContext")
    fun getContext(): Context = context
}
