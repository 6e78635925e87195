/*
 * Checks whether device location is on, and opens location settings, falling back to the main
 * settings screen if that fails.
 */
package com.ixsavo.module_base.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.provider.Settings.Secure.LOCATION_MODE
import android.provider.Settings.Secure.LOCATION_MODE_OFF
import android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED
import android.text.TextUtils

//判断GPS是否开启
fun isLocationEnabled(contentResolver: ContentResolver): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        //4.4及以上
        try {
            // Any mode other than off counts as enabled, and a missing setting counts as off.
            val locationMode = Settings.Secure.getInt(contentResolver, LOCATION_MODE)
            locationMode != LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    } else {
        val locationProviders = Settings.Secure.getString(
            contentResolver,
            LOCATION_PROVIDERS_ALLOWED
        )
        // Before KitKat, a null or empty provider list means location is off.
        !TextUtils.isEmpty(locationProviders)
    }
}

//跳转到定位界面
fun goToLocationSettings(context: Context) {
    try {
        val intent = Intent().apply {
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        // Runs when the first start throws, for example if no activity handles it; this second
        // start is not guarded.
        val intent = Intent().apply {
            action = Settings.ACTION_SETTINGS
        }
        context.startActivity(intent)
    }

}
