/*
 * Listener for the bitmap0 preview. A non-null bitmap is moved onto the UI thread, kept in bitmap0
 * and set on the binding's mMap0 view. Null results change nothing.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap

import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.databinding.ActivityMapBinding

class MapCCUI1Listener0(private val activity: MapManagerActivity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            activity.runOnUiThread {
                activity.bitmap0 = bitmap
                (activity.mDatabind as ActivityMapBinding).mMap0?.setImageBitmap(activity.bitmap0)
            }
        }
    }
}
