/*
 * Two-argument callback that dismisses the given dialog and ignores the string.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.view.OneTextDialog

val DismissOneTextDialog = { dialog: OneTextDialog, _: String -> dialog.dismiss() }
