/*
 * Publishes the Application object through ELContext as soon as the process creates it.
 */
package com.ixsavo.module_robot

import android.app.Application

class AppRobot : Application() {

    override fun onCreate() {
        super.onCreate()
        // ELContext.context is lateinit, so any read before this assignment throws
        // UninitializedPropertyAccessException.
        ELContext.context = this
    }
}
