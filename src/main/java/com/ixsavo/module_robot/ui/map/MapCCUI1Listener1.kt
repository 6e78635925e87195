/*
 * Listener for the bitmap1 preview. A non-null bitmap is switched to the UI thread before touching
 * views, then stored in bitmap1 and set on mMap1. Null is dropped.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap

import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.databinding.ActivityMapBinding

class MapCCUI1Listener1(private val activity: MapManagerActivity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            activity.runOnUiThread {
                activity.bitmap1 = bitmap
                (activity.mDatabind as ActivityMapBinding).mMap1?.setImageBitmap(activity.bitmap1)
            }
        }
    }
}
