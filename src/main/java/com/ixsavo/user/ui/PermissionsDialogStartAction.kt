/*
 * A dialog callback that opens the XXPermissions permission settings page for the stored
 * permission list, using ELContext's context, then dismisses the dialog; the message argument is
 * ignored.
 */
package com.ixsavo.user.ui

import com.hjq.permissions.XXPermissions
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.user.ELContext

import kotlin.Unit

@Suppress("KotlinOptionalFileName")
internal class PermissionsDialogStartAction(
    private val permissions: List<String>,
) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(
        dialog: OneTextDialog,
        message: String,
    ) {
        XXPermissions.startPermissionActivity(ELContext.getContext(), permissions)
        dialog.dismiss()
    }
}
