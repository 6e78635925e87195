/*
 * Fills the four slot labels with the tags of the first four entries of the activity's
 * mMultiMapInfoBeans and binds a click to each option. Cancel, the local map option and slots 0 to
 * 2 use separate handler objects built with the dialog and the activity, while slot 3 is handled
 * inline.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.TextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

/**
 * Map slot dialog: labels the slot options with the tags of the saved maps
 * and wires a click handler to each option.
 */
class MapManagerS01InitDialog(private val activity: MapManagerS01Activity) :
    (AlertDialog) -> Unit {

    override fun invoke(alert: AlertDialog) {
        val map = alert.findViewById<TextView>(R.id.map)
        val map0 = alert.findViewById<TextView>(R.id.map0)
        val map1 = alert.findViewById<TextView>(R.id.map1)
        val map2 = alert.findViewById<TextView>(R.id.map2)
        val map3 = alert.findViewById<TextView>(R.id.map3)

        // When mMultiMapInfoBeans is null the tag is null, and setText(null) leaves the label
        // empty.
        activity.mMultiMapInfoBeans?.get(0)?.tag.also { map0.setText(it) }
        activity.mMultiMapInfoBeans?.get(1)?.tag.also { map1.setText(it) }
        activity.mMultiMapInfoBeans?.get(2)?.tag.also { map2.setText(it) }
        activity.mMultiMapInfoBeans?.get(3)?.tag.also { map3.setText(it) }

        alert.findViewById<TextView>(R.id.cancel).click(MapManagerS01ActivityDeleteDialogDismiss(alert))
        map.click(MapManagerS01ActivityDeleteDialogLocalMap(alert, activity))
        map0.click(MapManagerS01ActivityDeleteDialogMap0(alert, activity))
        map1.click(MapManagerS01ActivityDeleteDialogMap1(alert, activity))
        map2.click(MapManagerS01ActivityDeleteDialogMap2(alert, activity))
        map3.click {
            // Dismisses first, then asks the activity to delete and save using robotMap3's mapId,
            // which may be null.
            alert.dismiss()
            activity.deleteAndSaveMap(activity.robotMap3?.data?.mapId)
        }
    }
}
