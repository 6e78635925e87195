/*
 * Receives a rendered map bitmap, stores it on the activity and shows it in the mMap view. A null
 * bitmap is ignored, so the previous image stays.
 */
package com.ixsavo.module_robot.ui.map

import android.graphics.Bitmap

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.R

class EventRefreshBitmapListener(private val activity: MapManagerActivity) : BitmapListener {
    override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            activity.bitmap = bitmap
            activity.findViewById<AppCompatImageView>(R.id.mMap)?.setImageBitmap(activity.bitmap)
        }
    }
}
