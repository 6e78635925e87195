/*
 * Asks the activity to send the item back with its id and the express switch state, read from the
 * tag kept by the switch action.
 */
package com.ixsavo.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.user.R

internal class AfterSalesActivitySentBackAction(
    private val activity: AfterSalesActivity,
    private val item: AfterSalesList,
    private val itemView: View
) : () -> Unit {
    override fun invoke() {
        activity.sentBack(item.id, itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag == true)
    }
}
