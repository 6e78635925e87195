/*
 * Handles the result of a review submission. On success it sets reception to 1 on the adapter item
 * at the given position, refreshes that row and closes the dialog. On failure it toasts the error
 * message and keeps the dialog open.
 */
package com.ixsavo.user.ui

import android.app.AlertDialog
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import kotlin.jvm.internal.Lambda

internal class SubmitReviewCallback(private val activity: AfterSalesActivity,
                                   private val position: Int,
                                   private val alertDialog: AlertDialog) : Lambda<Unit>(1), Function1<UpdateUiState<String>, Unit> {

    override fun invoke(state: UpdateUiState<String>) {
        activity.tag("售后工单列表", "submitReviewCallback is $state", 1)
        if (state.isSuccess) {
            // If the adapter or its data is null, the row update is skipped, but the dialog is
            // still dismissed.
            activity.mAdapter?.data?.get(position)?.let { afterSalesList ->
                afterSalesList.reception = 1
                activity.mAdapter?.updateItem(position, afterSalesList)
            }
            alertDialog.dismiss()
        } else {
            activity.toast(state.errorMsg)
        }
    }
}
