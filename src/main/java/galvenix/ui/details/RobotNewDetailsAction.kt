/*
 * Helpers for the robot details screen: they pick a firmware-dependent code, recolor an arrow
 * icon, supply the map background color and switch an ImageView between open and closed switch
 * images.
 */
package galvenix.ui.details

import android.app.Activity
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import landeno.util.MapColor

object RobotNewDetailsAction {
    /**
     * Returns 2078 when isFirmwareSupport accepts currentVersion against "1.2.6_4342", otherwise
     * 2088; the initial 2088 is always overwritten.
     */
    fun getFengGanOpenCode(currentVersion: String?): Int {
        var result = 2088
        result = if (isFirmwareSupport(currentVersion, "1.2.6_4342")) {
            2078
        } else {
            2088
        }
        return result
    }

    fun setFengSwitch(
        activity: Activity,
        open: Boolean,
        isOk: () -> Unit
    ) {
        // Calls isOk right away; activity and open are not read here.
        isOk.invoke()
    }

    fun setSweepAfterDragDisable(ivZhengTi: ImageView?, resources: Resources) {
        // A null ivZhengTi skips the whole call, bitmap decoding included; otherwise xsht_icon_jt
        // is recolored with color_CCCCCC through IconUtils.changeBitmap.
        ivZhengTi?.setImageBitmap(
            IconUtils.changeBitmap(
                ELContext.getContext(),
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.xsht_icon_jt
                ),
                R.color.color_CCCCCC
            )
        )
    }


    /**
     * Computed on each read, so it follows the current MapColor.mapCanvasColor2.
     */
    val mapBg: String
        get() = MapColor.mapCanvasColor2

    fun setFengSwitch(view: View, resources: Resources, isOn: Boolean) {
        // Only an ImageView is changed, showing switch_open when isOn and switch_close otherwise;
        // any other View is left untouched.
        when (view) {
            is ImageView -> {
                if (isOn) {
                    view.setImageResource(R.mipmap.switch_open)
                } else {
                    view.setImageResource(R.mipmap.switch_close)
                }
            }
            else -> {

            }
        }
    }
    /**
     * 风箱关闭
     */
    val fengGanCloseCode: Int
        get() = 2049
}
