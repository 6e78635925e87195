/*
 * Click handler that opens the resource station check page through the web view route, picking the
 * Chinese page for the China locale and the English page otherwise.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

import java.util.Locale

import kotlin.jvm.internal.Ref

internal class ResourceStationCheckClick(
    private val local: Ref.ObjectRef<Locale>,
    private val activity: RobotNewDetailsActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The locale is read from the shared Ref holder at click time; equality needs both
        // language and country, so zh_CN matches but zh_TW or bare zh gets English.
        if (local.element == Locale.CHINA) {
            JumpUtils.JumpActivity(
                activity._mActivity,
                "/User/LoadWebViewActivity",
                ELContext.getContext().getString(R.string.resource_station_check),
                "https://h5.robot-vendor.example/Maintain/info/id/23.html"
            )
        } else {
            JumpUtils.JumpActivity(
                activity._mActivity,
                "/User/LoadWebViewActivity",
                ELContext.getContext().getString(R.string.resource_station_check),
                "https://h5.robot-vendor.example/en/Maintain/info/id/23.html"
            )
        }
    }
}
