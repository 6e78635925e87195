/*
 * Looks up Intent's private extras field and the bundle's map field and unparcel method once by
 * reflection, then makes them accessible so other code can read bundle contents directly.
 */
package com.ixsavo.module_base.util

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {
    lateinit var mExtras : Field
    lateinit var mMap : Field
    lateinit var unparcel : Method

    /**
     * Runs on first access to the object. If a lookup throws, the error is only printed and the
     * unassigned lateinit properties stay unset, so reading them later throws.
     */
    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            if (Build.VERSION.SDK_INT >= 21) {
                mMap = BaseBundle::class.java.getDeclaredField("mMap")
                unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            } else {
                mMap = Bundle::class.java.getDeclaredField("mMap")
                unparcel = Bundle::class.java.getDeclaredMethod("unparcel")
            }
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

}
