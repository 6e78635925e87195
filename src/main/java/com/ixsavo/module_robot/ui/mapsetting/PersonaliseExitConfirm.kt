/*
 * Dialog callback that finishes the activity first and then dismisses the dialog it was given.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal class PersonaliseExitConfirm(
        private val activity: PersonaliseActivity
    ) : (OneTextDialog) -> Unit {
        override fun invoke(p1: OneTextDialog) {
            activity.finish()
            p1.dismiss()
        }
    }
