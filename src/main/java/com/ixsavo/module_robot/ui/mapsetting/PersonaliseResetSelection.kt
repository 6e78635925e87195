/*
 * Dialog callback that closes the dialog and returns the screen to its unselected state, greying
 * out and disabling the second right action-bar button.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class PersonaliseResetSelection(
        private val activity: PersonaliseActivity
    ) : (OneTextDialog, String) -> Unit {
        override fun invoke(p1: OneTextDialog, p2: String) {
            p1.dismiss()
            // Sets selectSave and clears select before the UI changes. The string argument is
            // ignored.
            activity.selectSave = true
            activity.select = false
            (activity.mDatabind as com.ixsavo.module_robot.databinding.ActivityPersonaliseBinding).mActionBar?.setmRightSecondImResource(
                R.mipmap.more_back_gray
            )
            (activity.mDatabind as com.ixsavo.module_robot.databinding.ActivityPersonaliseBinding).mActionBar?.setmRightSecondImClickAble(
                false
            )
            // When ldMapUtils is null, the clearing of map area selections is skipped, but reset
            // still runs.
            activity.ldMapUtils?.cleanAutoAreaSelected()
            activity.reset()
        }
    }
