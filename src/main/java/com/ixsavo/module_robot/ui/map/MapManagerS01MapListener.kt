/*
 * Takes a map bitmap from a callback, then on the UI thread stores it as the activity's bitmap and
 * shows it in mMap; null is ignored.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap

import com.ixsavo.map.bean.BitmapListener

class MapManagerS01MapListener(private val activity: MapManagerS01Activity) :
    BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        when (bitmap) {
            null -> {}
            else -> activity.runOnUiThread {
                activity.bitmap = bitmap
                activity.mDatabind.mMap?.setImageBitmap(activity.bitmap)
            }
        }
    }

}
