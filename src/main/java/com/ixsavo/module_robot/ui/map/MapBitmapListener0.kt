/*
 * Receives a map bitmap from any thread, drops null, and on the UI thread stores it as bitmap0 and
 * shows it in mMap0.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap
import com.ixsavo.map.bean.BitmapListener

class MapBitmapListener0(private val activity: MapManagerS01Activity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            activity.runOnUiThread {
                activity.bitmap0 = it
                activity.mDatabind.mMap0?.setImageBitmap(activity.bitmap0)
            }
        }
    }
}
