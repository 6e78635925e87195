/*
 * Puts a delivered bitmap into the image view, or the map_empty placeholder for a null bitmap; a
 * null view does nothing.
 */
package com.ixsavo.module_robot.ui.details

import android.graphics.Bitmap

import androidx.appcompat.widget.AppCompatImageView

import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.module_robot.R

public class RefreshSwitchBitmapListener(
    private val activity: RobotNewDetailsActivity,
    private val view: AppCompatImageView?
) : BitmapListener {
    /**
     * Both branches go through runOnUiThread, so the view is touched on the main thread whatever
     * thread delivers the result.
     */
    public override fun onResultBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            activity.`runOnUiThread` {
                view?.setImageBitmap(bitmap)
            }
        } else {
            activity.`runOnUiThread` {
                if (view != null) {
                    view!!.setImageResource(R.mipmap.map_empty)
                }
            }
        }
    }
}
