/*
 * Fills in a fast-map alert dialog once it exists. It builds a new MapViewModel on the activity,
 * chosen by product key, configures its colours, path switch, mode and active-area type, and
 * places its surface view inside the dialog's map frame. It also starts an endlessly repeating
 * bounce on the rocket image and decides from the stored map whether the map is shown and the stop
 * button enabled. All of this state lives on the activity, and the dismiss listener clears it
 * again, so the view model exists only while the dialog does.
 */
package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.FrameLayout

import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_robot.R

import landeno.util.MapColor

import java.util.ArrayList

internal class FastMapDialogSetup(
    private val activity: RobotNewDetailsActivity
) : (AlertDialog) -> Unit {
    override fun invoke(alert: AlertDialog) {
        var rl_map = alert.findViewById<FrameLayout>(R.id.mFastDialogMap)
        // Products passing isProductS01 get the ZB map type, all others LeDong; the instance is
        // kept on the activity so the dismiss listener and other activity code reach the same one.
        activity.mFastMapUtils = MapViewModel(
            activity,
            if (isProductS01(activity.deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong
        )
        activity.mFastMapUtils?.setMapColor(
            MapColor.mapNormalColor,
            MapColor.mapSelectColor
        )
        activity.mFastMapUtils?.initMapView()
        activity.mFastMapUtils?.setPathColor(MapColor.mapPathColor)
        val pathswitch = ArrayList<String>()
        pathswitch.add("1")
        pathswitch.add("6")
        activity.mFastMapUtils?.setPathSwitch(pathswitch)
        activity.mFastMapUtils?.setMapColors(
            MapColor.mapFastCanvasColor,
            MapColor.mapBoundColor,
            MapColor.mapInColor,
            MapColor.mapFastCanvasColor
        )
        activity.mFastMapUtils?.setAuto(false)
        activity.mFastMapUtils?.setType(0)
        activity.mFastMapUtils?.setActiveAreaType(
            HideActiveArea.AREA
        )
        // The frame is painted white before the map surface is added; if the frame view is
        // missing, both steps are skipped by the safe calls.
        rl_map?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        rl_map?.addView(activity.mFastMapUtils?.getAutoSweepMapSurfaceView())
        activity.mFastMapUtils?.setOnSurfaceCreatedListener(FastMapSurfaceWrap(activity))
        activity.mFastTitle =
            alert.findViewById(R.id.mFastTitle)
        activity.mFastRocketIv =
            alert.findViewById(R.id.mFastRocketIv)
        activity.mCutDwonTime =
            alert.findViewById(R.id.mCutDwonTime)
        activity.mFastRocketIv?.setImageBitmap(
            IconUtils.changeBitmap(
                activity,
                BitmapFactory.decodeResource(activity.resources, R.mipmap.fast_map_rocket),
                R.color.color_598CF9_2
            )
        )
        // Keyframes move the rocket down 30, then 40, back to 10 and to rest at 0 pixels; with a
        // 1000 ms duration one pass covers all five keyframes, and repeatCount -1
        // (ObjectAnimator.INFINITE) keeps it looping.
        activity.transYAnim = ObjectAnimator.ofFloat(
            activity.mFastRocketIv,
            "translationY",
            0f,
            30f,
            40f,
            10f,
            0f
        )
        activity.transYAnim?.repeatCount = -1
        activity.transYAnim?.duration = 1000
        activity.transYAnim?.start()
        // Dismissal resets isFastShow and isClickFast0, then releases and nulls the view model so
        // the next opening builds a fresh one; checkIsNewMap and stopFastAnim run while it still
        // exists.
        alert.setOnDismissListener {
            activity.checkIsNewMap()
            activity.stopFastAnim()
            activity.isFastShow =
                false
            activity.isClickFast0 =
                false
            activity.mFastMapUtils?.setMapViewNull()
            activity.mFastMapUtils =
                null
        }
        activity.mStopFastMap =
            alert.findViewById(R.id.mStopFastMap)
        // Show the stored map only when it differs from the previous local map and has enough data
        if (activity.isSamePreviousLocalMap() || (activity.robotMap1
                ?.data?.base64_len ?: 0) < 50
        ) {
            // Example: with base64_len 40, or null map data counted as 0, the map is hidden and
            // stop disabled with the light-blue background even when the map differs.
            activity.mFastMapUtils?.setMapVisible(false)
            activity.mStopFastMap?.isEnabled =
                false
            activity.mStopFastMap?.setBackgroundResource(
                R.drawable.btn_bg_lightblue_shape
            )
        } else {
            activity.mFastMapUtils?.setMapVisible(true)
            activity.mStopFastMap?.isEnabled =
                true
            activity.mStopFastMap?.setBackgroundResource(
                R.drawable.button_selector
            )
            // The stored map data is handed over only in this branch, after visibility has been
            // switched on.
            activity.mFastMapUtils?.setSweepMap(
                activity.robotMap1?.data
            )
        }
        // Work mode 11 re-enables the stop button whatever the branch above chose, but leaves the
        // map visibility as it was set.
        if (activity.mWorkMode == 11) {
            activity.mStopFastMap?.isEnabled =
                true
            activity.mStopFastMap?.setBackgroundResource(
                R.drawable.button_selector
            )
        }
        // The sub-mode is started from mRobotWorkMode, a different field from the mWorkMode
        // checked above.
        activity.fastWorkStartSubMode(activity.mRobotWorkMode)
        // Dismissing here also triggers the cleanup listener above; FastMapStopCallback is then
        // given null as its second argument.
        activity.mStopFastMap?.click {
            alert.dismiss()
            FastMapStopCallback(activity, null).invoke()
        }
    }
}
