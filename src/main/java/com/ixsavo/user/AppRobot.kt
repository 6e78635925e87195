/*
 * Stores this Application in ELContext.context as the process starts.
 */
package com.ixsavo.user

import android.app.Application

class AppRobot : Application (){
    override fun onCreate() {
        super.onCreate()
        ELContext.context = this
    }
}
