/*
 * Opens the after-sales detail screen for a result with code 9911 and the item id, only in the
 * states checked below; any other state does nothing.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.router.JumpUtils

internal class AfterSalesActivityProviderStatusAction(
    private val item: AfterSalesList,
    private val activity: AfterSalesActivity
) : () -> Unit {
    override fun invoke() {
        // Status 3 needs a non-empty sub-status list whose first status is not 30; status 4 opens
        // in every case.
        if (item.status == 3 && item.subStatus?.isNotEmpty() == true && item.subStatus!![0].status != 30) {
            JumpUtils.JumpActivityForResult(
                activity,
                "/User/AfterSalesDetailActivity",
                item.id,
                9911
            )
        } else if (item.status == 4) {
            JumpUtils.JumpActivityForResult(
                activity,
                "/User/AfterSalesDetailActivity",
                item.id,
                9911
            )
        }
    }
}
