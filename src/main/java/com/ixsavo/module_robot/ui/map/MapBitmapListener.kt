/*
 * Receives a rendered map bitmap through the BitmapListener callback, stores it in the activity's
 * bitmap field and shows it in mMap.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.databinding.ActivityMapBinding

class MapBitmapListener(private val owner: MapManagerActivity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            // View updates must run on the UI thread; a null bitmap leaves the current image
            // untouched.
            owner.runOnUiThread {
                owner.bitmap = bitmap
                val mMapView = (owner.mDatabind as ActivityMapBinding).mMap
                mMapView?.setImageBitmap(owner.bitmap)
            }
        }
    }
}
