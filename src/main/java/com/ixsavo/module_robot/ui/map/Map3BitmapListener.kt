/*
 * Receives a rendered map bitmap through the BitmapListener callback, stores it in the activity's
 * bitmap3 field and shows it in mMap3.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.databinding.ActivityMapBinding

class Map3BitmapListener(private val owner: MapManagerActivity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            // View updates must run on the UI thread; a null bitmap leaves the current image
            // untouched.
            owner.runOnUiThread {
                owner.bitmap3 = bitmap
                val mMapView = (owner.mDatabind as ActivityMapBinding).mMap3
                mMapView?.setImageBitmap(owner.bitmap3)
            }
        }
    }
}
