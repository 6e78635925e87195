/*
 * A no-argument callback bound to one AlertDialog; invoking it only dismisses that dialog,
 * submitting nothing.
 */
package com.ixsavo.user.ui

import android.app.AlertDialog

import kotlin.jvm.functions.Function0

@Suppress("KotlinOptionalFileName")
internal class SentBackDismissAction(
    private val alertDialog: AlertDialog,
) : Function0<Unit> {
    override fun invoke() {
        alertDialog.dismiss()
    }
}
