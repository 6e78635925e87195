/*
 * Dismiss listener whose onDismiss body is empty, so closing the dialog runs no extra step here.
 */
package com.ixsavo.module_robot.ui.details

import android.content.DialogInterface

import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener

class GoToMapEditOneDismissListener : OnDialogDismissListener() {
    override fun onDismiss(dialogInterface: DialogInterface) {}
}
