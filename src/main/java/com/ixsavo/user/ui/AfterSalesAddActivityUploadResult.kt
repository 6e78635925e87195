/*
 * Finishes a submission after an upload attempt. If activity.upload succeeds, it builds an
 * after-sales request from the form fields and uploaded file paths and passes it to the view
 * model. If not, it hides the loading indicator and shows an error toast. It must be called from a
 * coroutine, and all UI access is switched to Dispatchers.Main.
 */
package com.ixsavo.user.ui

import com.ixsavo.module_base.data.AfterSalesReq
import com.ixsavo.module_base.data.StsOss
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AfterSalesAddActivityUploadResult(
    private val activity: AfterSalesAddActivity,
    private val state: UpdateUiState<StsOss>
) {
    suspend fun execute() {
        // Only the Boolean from upload picks the branch, and imgOssPaths and videoOssPath are read
        // after it returns.
        if(activity.upload(state)) {
            withContext(Dispatchers.Main) {
                // This joins the paths with commas, so [a, b] gives "a,b," and the trim below
                // gives "a,b". An empty list stays empty.
                var imgPaths = ""
                activity.imgOssPaths.forEach {
                    imgPaths += "$it,"
                }
                if(imgPaths.isNotEmpty()) {
                    imgPaths = imgPaths.substring(0, imgPaths.length - 1)
                }
                // In QR mode mDeviceKey is sent as customSn with a null deviceName, and otherwise
                // as deviceName with a null customSn. Images are null when there are no paths, and
                // the text fields are trimmed.
                val afterSalesReq = if (activity.isQRCode) {
                    AfterSalesReq(
                        customSn = activity.mDeviceKey,
                        deviceName = null,
                        images = if(imgPaths.isEmpty()) null else imgPaths,
                        phone = activity.mViewBind.mPhoneEdit.text.toString().trim(),
                        reasonForRepair = activity.mViewBind.mReportInfoEdit.text.toString().trim(),
                        shopOrderId = activity.mViewBind.mNumberEdit.text.toString().trim(),
                        token = getUserToken(),
                        userId = getUserId(),
                        videos = activity.videoOssPath
                    )
                } else {
                    AfterSalesReq(
                        customSn = null,
                        deviceName = activity.mDeviceKey,
                        images = if(imgPaths.isEmpty()) null else imgPaths,
                        phone = activity.mViewBind.mPhoneEdit.text.toString().trim(),
                        reasonForRepair = activity.mViewBind.mReportInfoEdit.text.toString().trim(),
                        shopOrderId = activity.mViewBind.mNumberEdit.text.toString().trim(),
                        token = getUserToken(),
                        userId = getUserId(),
                        videos = activity.videoOssPath
                    )
                }
                activity.afterSalesAddViewModel.saleCreateOrder(afterSalesReq)
            }
        } else {
            // On failure no request is built or sent.
            withContext(Dispatchers.Main) {
                activity.hideLoading()
                activity.toast(ELContext.getContext().getString(R.string.after_sales_add_err))
            }
        }
    }
}
