/*
 * Stores this Application as the global context when the process starts.
 */
package com.ixsavo.module_base

import android.app.Application

class AppRobot: Application() {

    override fun onCreate() {
        super.onCreate()
        ELContext.context = this
    }
}
