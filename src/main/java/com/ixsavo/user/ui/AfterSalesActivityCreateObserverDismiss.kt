/*
 * Dialog callback that only dismisses the given dialog and ignores its string argument.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.view.OneTextDialog

internal object AfterSalesActivityCreateObserverDismiss :
    (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, _s: String) {
        dialog.dismiss()
    }
}
