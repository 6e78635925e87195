/*
 * A stateless singleton callback that receives a OneTextDialog and simply dismisses it.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.view.OneTextDialog

import kotlin.Unit

@Suppress("KotlinOptionalFileName")
object PermissionsDialogDismissAction : Function1<OneTextDialog, Unit> {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
