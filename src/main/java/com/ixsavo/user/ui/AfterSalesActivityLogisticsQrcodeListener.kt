/*
 * Glide listener for the QR code download. On failure it shows an error toast and hides the
 * loading indicator; on success it logs the file path and passes the file to the activity to save
 * to the album.
 */
package com.ixsavo.user.ui

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import java.io.File

class AfterSalesActivityLogisticsQrcodeListener(private val activity: AfterSalesActivity) :
    RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>?,
        isFirstResource: Boolean
    ): Boolean {
        activity.toast(ELContext.getContext().getString(R.string.after_sales_qrcode_err_tip))
        activity.hideLoading()
        // Returning false lets Glide go on to notify its target as usual.
        return false
    }

    override fun onResourceReady(
        resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        activity.tag("售后工单列表", "resource ${resource?.absolutePath}", 1)
        activity.saveToAlbum(resource)
        return false
    }
}
