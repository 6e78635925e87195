/*
 * Sets up the map-selection dialog once it is shown. It fills rows map0 to map3 with the tag of
 * entries 0 to 3 of the activity's mMultiMapInfoBeans. It then gives each row a click action
 * holding the same dialog and activity, so each action can dismiss the dialog and call back into
 * the activity. Rows cancel, map, map0 and map1 get their own action classes.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.view.View
import android.widget.TextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal class MapManagerCollectDialogSetup(private val activity: MapManagerActivity) : (
	AlertDialog,
) -> Unit {
	override fun invoke(alert: AlertDialog) {
		val map = alert.findViewById<TextView>(R.id.map)
		val map0 = alert.findViewById<TextView>(R.id.map0)
		val map1 = alert.findViewById<TextView>(R.id.map1)
		val map2 = alert.findViewById<TextView>(R.id.map2)
		val map3 = alert.findViewById<TextView>(R.id.map3)
		map0?.text = activity.mMultiMapInfoBeans?.get(0)?.tag
		map1?.text = activity.mMultiMapInfoBeans?.get(1)?.tag
		map2?.text = activity.mMultiMapInfoBeans?.get(2)?.tag
		map3?.text = activity.mMultiMapInfoBeans?.get(3)?.tag
		val mLine0 = alert.findViewById<View>(R.id.mLine0)
		val mLine1 = alert.findViewById<View>(R.id.mLine1)
		val mLine2 = alert.findViewById<View>(R.id.mLine2)
		val mLine3 = alert.findViewById<View>(R.id.mLine3)
		val cancel = alert.findViewById<TextView>(R.id.cancel)
		cancel.click(MapManagerCollectCancelClick(alert))
		map.click(MapManagerCollectMapClick(alert, activity))
		map0.click(MapManagerCollectMap0Click(alert, activity))
		map1.click(MapManagerCollectMap1Click(alert, activity))
		// Rows map2 and map3 pass their own index to the delete action, matching the tag shown in
		// that row.
		map2.click(MapManagerCollectDeleteType2(alert, activity))
		map3.click(MapManagerCollectDeleteType3(alert, activity))
	}
}
