/*
 * Dialog callback that confirms a save. It clears selectSave before calling save, then dismisses
 * the dialog.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal class PersonaliseSaveConfirm(
        private val activity: PersonaliseActivity
    ) : (OneTextDialog, String) -> Unit {
        /**
         * The string argument is ignored.
         */
        override fun invoke(p1: OneTextDialog, p2: String) {
            activity.selectSave = false
            activity.save()
            p1.dismiss()
        }
    }
