/*
 * Handles a tap on an entry in the device picker popup. A bound device fills the device field and
 * key and turns QR mode off. A null entry resets the field to its hint, turns QR mode on and opens
 * the QR screen for a result. In both cases the tapped row's name label goes into the selector,
 * the popup closes and the submit button is refreshed.
 */
package com.ixsavo.user.ui

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R

class AfterSalesAddActivityProviderItemClick(
    private val item: DeviceBinded?,
    private val activity: AfterSalesAddActivity,
    private val itemView: View,
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (null != item) {
            // The label is built from nickName and deviceName, and deviceName becomes the key
            // later sent as deviceName instead of customSn.
            activity.mViewBind.mDeviceEdit.text =
                String.format(
                    ELContext.getContext().getString(R.string.after_sales_add_item_name),
                    item.nickName,
                    item.deviceName
                )
            activity.mDeviceKey = item.deviceName
            activity.isQRCode = false
        } else {
            activity.mViewBind.mDeviceEdit.text =
                ELContext.getContext().getString(R.string.after_sales_add_device_hint)
            activity.isQRCode = true
            // The scan result returns under request code 9908, and mDeviceKey is not changed here.
            JumpUtils.JumpActivityForResult(
                activity,
                "/User/AfterSalesQRCodeActivity",
                9908
            )
        }
        activity.mViewBind.mDeviceSelect.text = itemView
            .findViewById<AppCompatTextView>(R.id.mName)
            .text
        activity.popupWindow?.dismiss()
        // This runs last so it sees the updated key, mode and text.
        activity.refreshSubmitBtn()
    }

}
