/*
 * Sets up a map-choice alert for MapManagerActivity: each row's click first dismisses the dialog,
 * then either saves a new map or saves and deletes one of up to three existing maps. Rows and
 * divider lines are shown to match the number of entries in mMultiMapInfoBeans, and each visible
 * row is labelled with its entry's tag. The rows for R.id.map0, map1 and map2 pass the same index,
 * 0, 1 or 2, to setDeletType and then to saveAndDeleteMap.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal class CollectAlertSetup(
    private val activity: MapManagerActivity,
) : Function1<AlertDialog, Unit> {
    override fun invoke(it: AlertDialog) {
        val mapInfo0: TextView = it.findViewById(R.id.map)
        val mapInfo1: TextView = it.findViewById(R.id.map0)
        val mapInfo2: TextView = it.findViewById(R.id.map1)
        val mapInfo3: TextView = it.findViewById(R.id.map2)
        val line1: View = it.findViewById(R.id.mLine1)
        val line2: View = it.findViewById(R.id.mLine2)
        val cancel: TextView = it.findViewById(R.id.cancel)
        // Every handler dismisses the dialog before calling into the activity, so the alert is
        // already closed when the map action starts.
        cancel.click { it.dismiss() }
        mapInfo0.click {
            it.dismiss()
            activity.saveNewMap()
        }
        // Index 0 here matches entry 0 of mMultiMapInfoBeans, whose tag labels this row below.
        mapInfo1.click {
            it.dismiss()
            activity.setDeletType(0)
            activity.saveAndDeleteMap(0)
        }
        mapInfo2.click {
            it.dismiss()
            activity.setDeletType(1)
            activity.saveAndDeleteMap(1)
        }
        mapInfo3.click {
            it.dismiss()
            activity.setDeletType(2)
            activity.saveAndDeleteMap(2)
        }
        // The number of map entries decides how many rows show. For example, with 2 entries the
        // first two rows show tags 0 and 1, the third row is hidden, and only mLine1 is visible.
        // With 0 entries, or more than 3, no branch matches, so rows and lines keep whatever
        // visibility the layout gives them.
        when (activity.mMultiMapInfoBeans.size) {
            1 -> {
                mapInfo1.visibility = View.VISIBLE
                mapInfo2.visibility = View.GONE
                mapInfo3.visibility = View.GONE
                // Only the rows made visible get text; hidden rows keep their layout text.
                mapInfo1?.text = activity.mMultiMapInfoBeans?.get(0)?.tag
                line1?.visibility = View.GONE
                line2?.visibility = View.GONE
            }
            2 -> {
                mapInfo1.visibility = View.VISIBLE
                mapInfo2.visibility = View.VISIBLE
                mapInfo3.visibility = View.GONE
                mapInfo1?.text = activity.mMultiMapInfoBeans?.get(0)?.tag
                mapInfo2?.text = activity.mMultiMapInfoBeans?.get(1)?.tag
                line1?.visibility = View.VISIBLE
                line2?.visibility = View.GONE
            }
            3 -> {
                mapInfo1.visibility = View.VISIBLE
                mapInfo2.visibility = View.VISIBLE
                mapInfo3.visibility = View.VISIBLE
                mapInfo1?.text = activity.mMultiMapInfoBeans?.get(0)?.tag
                mapInfo2?.text = activity.mMultiMapInfoBeans?.get(1)?.tag
                mapInfo3?.text = activity.mMultiMapInfoBeans?.get(2)?.tag
                line1?.visibility = View.VISIBLE
                line2?.visibility = View.VISIBLE
            }
        }
    }
}
