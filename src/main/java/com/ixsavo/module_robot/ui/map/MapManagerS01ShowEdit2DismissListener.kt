/*
 * Dialog dismiss callback whose onDismiss body is empty; dismissing the dialog it watches does
 * nothing more.
 */
package com.ixsavo.module_robot.ui.map

import android.content.DialogInterface

import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener

class MapManagerS01ShowEdit2DismissListener:OnDialogDismissListener() {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
