/*
 * Cancel action for a delete alert that only dismisses the alert it was given.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class CollectDeleteCancel(
    private val alert: AlertDialog,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
    }
}
