/*
 * Opens the after-sales add screen for a result with request code 9910, passing the clicked item's
 * shop order id and phone.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.router.JumpUtils

internal class AfterSalesActivityAddAction(
    private val activity: AfterSalesActivity,
    private val item: AfterSalesList
) : () -> Unit {
    override fun invoke() {
        JumpUtils.JumpActivityForResult(
            activity,
            "/User/AfterSalesAddActivity",
            9910, item.shopOrderId, item.phone
        )
    }
}
