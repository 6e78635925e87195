/*
 * Sets the given image view to the open icon, and does nothing when the view is null.
 */
package galvenix.ui.reservation

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.ixsavo.module_robot.R

object ReservationAction {

    fun setInvalSwitch(context: Context, mBtnSwitchInval: ImageView?, resources: Resources) {
        mBtnSwitchInval?.setImageResource(R.mipmap.shixiao_open)
    }
}
