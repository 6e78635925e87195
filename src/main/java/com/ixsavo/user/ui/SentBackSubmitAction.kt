/*
 * Validates a send-back form held in three edit fields and, when all pass, closes the dialog and
 * asks the activity's after-sales list view model to submit a SentBackReq. Checks run in a fixed
 * order: name, phone present, phone format, then address. The first failure shows a toast and
 * returns, so the dialog stays open with its input intact.
 */
package com.ixsavo.user.ui

import android.app.AlertDialog

import androidx.appcompat.widget.AppCompatEditText

import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ELContext
import com.ixsavo.user.R

import kotlin.jvm.functions.Function0

@Suppress("KotlinOptionalFileName")
internal class SentBackSubmitAction(
    private val name: AppCompatEditText,
    private val activity: AfterSalesActivity,
    private val phone: AppCompatEditText,
    private val addr: AppCompatEditText,
    private val alertDialog: AlertDialog,
    private val id: String?,
) : Function0<Unit> {
    override fun invoke() {
        if (name.text.isNullOrBlank()) {
            activity.toast(
                ELContext.getContext().getString(
                    R.string.after_sales_send_back_name_tip,
                ),
            )
            return
        }
        if (phone.text.isNullOrBlank()) {
            activity.toast(
                ELContext.getContext().getString(R.string.resource_e2a07f62a40d7e3e6edd9993088f6b13),
            )
            return
        }
        // The format check runs on trimmed text, so spaces around an otherwise valid number do not
        // fail it.
        if (!ValidatorUtil.isMobile(phone.text.toString().trim())) {
            activity.toast(
                ELContext.getContext().getString(R.string.resource_cceae877a7927614b555f5e7c1ae9028),
            )
            return
        }
        if (addr.text.isNullOrBlank()) {
            activity.toast(
                ELContext.getContext().getString(
                    R.string.after_sales_send_back_addr_tip,
                ),
            )
            return
        }
        // The dialog is dismissed before the request is sent, so it closes regardless of the
        // request's outcome.
        alertDialog.dismiss()
        // User id and token come from the stored session, and a null id is passed through
        // unchanged; name, address and phone are trimmed.
        activity.afterSalesListViewModel.sentBack(
            SentBackReq(
                getUserId(),
                getUserToken(),
                id,
                addr.text.toString().trim(),
                name.text.toString().trim(),
                0,
                phone.text.toString().trim(),
            ),
        )
    }
}
