/*
 * Dismiss listener with an empty onDismiss, so closing the dialog runs no further code.
 */
package com.ixsavo.module_robot.ui.map

import android.content.DialogInterface
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener

class ShowEditDismissListener2 : OnDialogDismissListener() {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
