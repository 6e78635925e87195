/*
 * Shows a loading indicator and has Glide download the item's logistics QR code to a file, handing
 * the outcome to the listener.
 */
package com.ixsavo.user.ui

import com.bumptech.glide.Glide
import com.ixsavo.module_base.data.AfterSalesList

internal class AfterSalesActivityLogisticsQrcodeAction(
    private val activity: AfterSalesActivity,
    private val item: AfterSalesList
) : () -> Unit {
    override fun invoke() {
        activity.showBlackLoading("")
        Glide.with(activity).downloadOnly().load(item.logisticsQrcode)
            .listener(AfterSalesActivityLogisticsQrcodeListener(activity))
            .preload()
    }
}
