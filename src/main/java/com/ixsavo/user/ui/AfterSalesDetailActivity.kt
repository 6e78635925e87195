/*
 * Shows one after-sales work order, identified by id_2, and lets the user change the send-back
 * address, confirm receipt, or open a WeChat mini program. initData shows a loading view and asks
 * AfterSalesDetailViewModel for the order. The detailCallback LiveData, observed in
 * createObserver, feeds handleDetailCallback, which hides the loading view, paints the progress
 * steps through updateStatus and fills the text fields. Confirming receipt goes through setSign
 * and signedCallback; on success it sets isRefreshList and reloads the order, and onBackPressed
 * hands that flag to the caller. Address changes are checked in a dialog and sent with
 * updateAddress, whose callback updates only the address text.
 */
package com.ixsavo.user.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.AfterSalesSubStatus
import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.data.UrgentReq
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityAfterSalesDetailBinding
import com.ixsavo.user.ui.viewmodel.after.sales.AfterSalesDetailViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlin.math.ceil
import kotlin.math.floor

class AfterSalesDetailActivity : BaseActivity1<UserViewModel, ActivityAfterSalesDetailBinding>() {

    /**
     * Scoped to this activity by viewModels(), so its detailCallback and signedCallback LiveData
     * outlive configuration changes and are observed again in createObserver.
     */
    private val afterSalesDetailViewModel: AfterSalesDetailViewModel by viewModels()

    @JvmField
    var id_2: String? = null

    /**
     * Becomes true only after a successful sign-for in handleSignedCallback, and is handed back to
     * the caller in onBackPressed.
     */
    private var isRefreshList = false


    companion object {
        // Sign-for deadline: five days after the send-back entry was created.
        private const val SINGED_TIME_DELAY = 432000000L
        /**
         * Milliseconds per day and per hour (86,400,000 and 3,600,000). They are kept as Double so
         * the remaining-time division in updateStatus keeps its fraction.
         */
        private const val DAY = 8.64E07
        private const val HOUR = 3.6E06
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        // The back arrow goes through onBackPressed, so the refresh result is also set when the
        // user leaves this way.
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        mViewBind.mNotSinged.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBind.mSendBackChangeAddr.click {
            changeAddr()
        }
        mViewBind.mSendBackSubmit.click {
            showBlackLoading("")
            // The result arrives through signedCallback. Only on success does the order reload; on
            // failure the loading view is cleared there.
            afterSalesDetailViewModel.setSign(UrgentReq(com.ixsavo.module_base.util.getUserId(), getUserToken(), id_2))
        }
        mViewBind.mNotSinged.click {
            // The mini program is launched, in its release build at the fixed path, only when an
            // API object exists and WeChat is installed. Otherwise a toast from a string resource
            // is shown.
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            if (wxApi != null && wxApi.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                req.path =
                    "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3D8hkJNsVkjz%26kdt_id%3D105630630"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                wxApi.sendReq(req)
            } else {
                toast(
                    ELContext.getContext().getString(
                        R.string.resource_c5665fc8b1033094c3c1d78b4434e883
                    )
                )
            }
        }
    }

    override fun initData() {
        // The loading view shown here is hidden in handleDetailCallback on both success and
        // failure. initData runs again after a successful sign-for, so it can run more than once
        // while the activity is open.
        showBlackLoading("")
        afterSalesDetailViewModel.getSaleOrderInfoById(
            UrgentReq(com.ixsavo.module_base.util.getUserId(),
                getUserToken(),
                id_2)
        )
    }

    override fun createObserver() {
        // Both observers are bound to this activity's lifecycle, so results that arrive after it
        // is destroyed are not delivered.
        afterSalesDetailViewModel.detailCallback.observe(this) {
            handleDetailCallback(it)
        }
        afterSalesDetailViewModel.signedCallback.observe(this) {
            handleSignedCallback(it)
        }
    }

    /**
     * Renders the order returned by getSaleOrderInfoById. A failed result or null data only shows
     * errorMsg and leaves the views as the last successful render set them.
     */
    private fun handleDetailCallback(it: UpdateUiState<AfterSalesList>) {
        tag("售后工单详情", "detailCallback $it")
        hideLoading()
        if (it.isSuccess && it.data != null) {
            val status = it.data?.status
            // The first sub-status is treated as the current step. With a null or empty list,
            // updateStatus gets null and, unless status is 4, paints no progress step.
            val subStatus = it.data?.subStatus?.firstOrNull()
            updateStatus(status, subStatus)
            // Glide loads the device image asynchronously, bound to this activity's lifecycle.
            Glide.with(this).load(it.data?.deviceImage).into(mViewBind.mDevice)
            mViewBind.mDeviceInfoNumber.setText(
                String.format(
                    ELContext.getContext().getString(R.string.after_sales_number),
                    it.data?.id
                )
            )
            mViewBind.mName.text = String.format(
                ELContext.getContext().getString(R.string.after_sales_name),
                it.data?.productName
            )
            mViewBind.mSubmitTime.text = String.format(
                ELContext.getContext().getString(R.string.after_sales_time),
                it.data?.createTime
            )
            // Every sub-status with code 31 writes mSendTime, so when there are several the last
            // one in the list wins. With none, the text is left unchanged.
            it.data?.subStatus?.forEach { status ->
                if (status.status == 31) {
                    mViewBind.mSendTime.text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_time3),
                        status.createTime
                    )
                }
            }
            mViewBind.mReason.text = it.data?.reasonForRepair
            // The result panel is shown when status is 4 or when the first sub-status is 35 or 36;
            // every other case hides it. Example: status 2 with first sub-status 36 shows it, and
            // status 2 with first sub-status 34 hides it.
            if (it.data?.status != 4 && !(it.data?.subStatus?.isEmpty() == false && (it.data?.subStatus?.firstOrNull()?.status == 35 || it.data?.subStatus?.firstOrNull()?.status == 36))) {
                mViewBind.mResult.isVisible = false
            } else {
                mViewBind.mResult.isVisible = true
                // Only sub-statuses with code 35 fill mResultInfo, and the last one wins. If none
                // has code 35, for example when the list holds only a 36, the text keeps whatever
                // it held before.
                it.data?.subStatus?.forEach { status ->
                    when (status.status) {
                        35 -> {
                            mViewBind.mResultInfo.text = status.remark
                        }
                    }
                }
            }

            // The address is formatted as contact, phone, address, the same argument order
            // changeAddr uses after a successful update. A null repairAddress shows the
            // empty-address text.
            mViewBind.mSendBackInfo.text = it.data?.repairAddress?.let {
                String.format(
                    ELContext.getContext().getString(R.string.after_sales_detail_send_back_addr_info),
                    it.contact,
                    it.phone,
                    it.address
                )
            } ?: ELContext.getContext().getString(
                R.string.after_sales_detail_addr_empty
            )
            // A null or blank logisticsMerchant shows the empty text instead of the company name.
            val resultSendBackCompanyName =
                it.data?.logisticsMerchant.takeIf { str -> str.isNullOrBlank().not() } ?: ELContext.getContext().getString(
                    R.string.after_sales_detail_send_back_empty
                )

            mViewBind.mSendBackCompanyInfo.text = resultSendBackCompanyName

            // The tracking number is shown only when logisticsMerchant is non-blank, even if
            // returnTrackingSn has a value. Otherwise this field gets the same empty text as the
            // company line.
            mViewBind.mSendBackNumber.setText(it.data?.logisticsMerchant.isNullOrBlank().let { empty ->
                if (empty)
                    ELContext.getContext().getString(R.string.after_sales_detail_send_back_empty)
                else
                    it.data?.returnTrackingSn
            })

            // Each message adds "createTime\nmessage\n", and dropLast(1) removes only the final
            // newline. Example: two messages give "t1\nm1\nt2\nm2". With no messages, or only
            // whitespace, the empty-message text is shown.
            var messageInfo = ""
            it.data?.repairLeaveMessages?.forEach {
                messageInfo += it.createTime + "\n" + it.message + "\n"
            }
            mViewBind.mMessageInfo.text =
                if (messageInfo.isBlank()) ELContext.getContext().getString(
                    R.string.after_sales_detail_message_empty
                ) else messageInfo.dropLast(1)
        } else {
            toast(it.errorMsg)
        }
    }

    /**
     * On success the loading view from the submit click stays up, because initData shows it again
     * and handleDetailCallback hides it after the reload. On failure it is hidden here.
     */
    private fun handleSignedCallback(it: UpdateUiState<*>) {
        if (it.isSuccess) {
            isRefreshList = true
            initData()
        } else {
            hideLoading()
            toast(it.errorMsg)
        }
    }

    /**
     * Returns result code 9911 with the "SingIsRefresh" flag before finishing, so the caller can
     * tell whether a sign-for succeeded during this visit.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("SingIsRefresh", isRefreshList)
        setResult(9911, intent)
        super.onBackPressed()
    }


    /**
     * Maps the order status and the current sub-status onto the progress steps. A passed step gets
     * the end icon, a colored line and colored text, and the current step gets the current icon
     * and bold text. No branch resets a step, so styling from an earlier load stays when a reload
     * arrives. Sub-status codes outside 31 to 36 change nothing beyond hiding the three sign-for
     * views.
     */
    private fun updateStatus(status: Int?, subStatus: AfterSalesSubStatus?) {
        when (status) {
            // Status 4 overrides the sub-status. All seven steps are painted as passed, and of the
            // three sign-for views only mNotSinged is shown.
            4 -> {
                mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mReceivedLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mFirstCheck.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mFirstCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.FirstCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mMaintenance.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mMaintenanceLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.MaintenanceTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mLastCheck.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mLastCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.LastCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mSendBack.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mSendBackLine.setBackgroundColor(this.color(R.color.color_598CF9))
                mViewBind.SendBackTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mSinged.setImageResource(R.mipmap.icon_sales_status_end)
                mViewBind.mSingedTxt.setTextColor(this.color(R.color.color_598CF9))
                mViewBind.mNotSinged.isVisible = true
                mViewBind.mSingedInfo.isVisible = false
                mViewBind.mSendBackSubmit.isVisible = false
            }

            else -> {
                // For any other status the three sign-for views are hidden first, and only case 36
                // shows two of them again.
                mViewBind.mNotSinged.isVisible = false
                mViewBind.mSingedInfo.isVisible = false
                mViewBind.mSendBackSubmit.isVisible = false
                when (subStatus?.status) {
                    // Case 31 only bolds the first step's text and leaves its icon and colors
                    // unchanged.
                    31 -> {
                        mViewBind.mSendOutTxt.typeface = Typeface.DEFAULT_BOLD
                    }

                    // Cases 32 to 36 each repeat the passed styling for every earlier step and
                    // mark one further step as current, so each case can be read on its own.
                    32 -> {
                        mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_current)
                        mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceivedTxt.typeface = Typeface.DEFAULT_BOLD
                    }

                    33 -> {
                        mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mReceivedLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mFirstCheck.setImageResource(R.mipmap.icon_sales_status_current)
                        mViewBind.FirstCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.FirstCheckTxt.typeface = Typeface.DEFAULT_BOLD
                    }

                    34 -> {
                        mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mReceivedLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mFirstCheck.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mFirstCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.FirstCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mMaintenance.setImageResource(R.mipmap.icon_sales_status_current)
                        mViewBind.MaintenanceTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.MaintenanceTxt.typeface = Typeface.DEFAULT_BOLD
                    }

                    35 -> {
                        mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mReceivedLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mFirstCheck.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mFirstCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.FirstCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mMaintenance.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mMaintenanceLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.MaintenanceTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mLastCheck.setImageResource(R.mipmap.icon_sales_status_current)
                        mViewBind.LastCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.LastCheckTxt.typeface = Typeface.DEFAULT_BOLD
                    }

                    // Only case 36 shows the remaining sign-for time and the submit button that
                    // calls setSign.
                    36 -> {
                        mViewBind.mSendOut.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mSendOutLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendOutTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceived.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mReceivedLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.mReceivedTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mFirstCheck.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mFirstCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.FirstCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mMaintenance.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mMaintenanceLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.MaintenanceTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mLastCheck.setImageResource(R.mipmap.icon_sales_status_end)
                        mViewBind.mLastCheckLine.setBackgroundColor(this.color(R.color.color_598CF9))
                        mViewBind.LastCheckTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.mSendBack.setImageResource(R.mipmap.icon_sales_status_current)
                        mViewBind.SendBackTxt.setTextColor(this.color(R.color.color_598CF9))
                        mViewBind.SendBackTxt.typeface = Typeface.DEFAULT_BOLD
                        mViewBind.mNotSinged.isVisible = false
                        mViewBind.mSingedInfo.isVisible = true
                        mViewBind.mSendBackSubmit.isVisible = true
                        // The deadline is this sub-status's createTime, parsed with the pattern
                        // below, plus SINGED_TIME_DELAY. Example: an entry created 1.5 days ago
                        // leaves 3.5 days (302,400,000 ms). Days 3.5 floors to 3, and the
                        // remaining 43,200,000 ms are 12 hours, so 3 and 12 are shown. With no
                        // createTime, 0 and 1 are shown.
                        mViewBind.mSingedInfo.text = subStatus?.createTime?.let {
                            val setTime = DateUtils.stringToLong(
                                it,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                            val endTime = setTime + SINGED_TIME_DELAY
                            val currentTime = System.currentTimeMillis()
                            val diffMs = (endTime - currentTime).toDouble()
                            val days = diffMs / DAY
                            val remainingMsInDay = diffMs % DAY
                            val hours = remainingMsInDay / HOUR
                            // Partial hours round up. Past the deadline both values are negative
                            // and fall back to 0 days and 1 hour. An exact whole number of days
                            // leaves 0 hours, which is also shown as 1.
                            String.format(
                                getString(R.string.after_sales_detail_singed_time),
                                if (days > 0) floor(days).toInt() else 0,
                                if (hours > 0) ceil(hours).toInt() else 1
                            )
                        } ?: String.format(
                            getString(R.string.after_sales_detail_singed_time),
                            0,
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the address dialog. The yes button checks, in this order, that the name is present,
     * the phone is present, the trimmed phone passes ValidatorUtil.isMobile and the address is
     * present. It toasts the first failure and keeps the dialog open.
     */
    private fun changeAddr() {
        showCustomAlertDialog(R.layout.dialog_address, { alertDialog: AlertDialog ->
            val mSendBackNameEdit = alertDialog.findViewById<AppCompatEditText>(R.id.mSendBackNameEdit)
            val mSendBackPhoneEdit = alertDialog.findViewById<AppCompatEditText>(R.id.mSendBackPhoneEdit)
            val mSendBacAddrEdit = alertDialog.findViewById<AppCompatEditText>(R.id.mSendBacAddrEdit)
            val no = alertDialog.findViewById<Button>(R.id.no)
            val yes = alertDialog.findViewById<Button>(R.id.yes)
            // Cancelling only dismisses the dialog and sends nothing.
            no.click {
                alertDialog.dismiss()
            }
            yes.click {
                if (mSendBackNameEdit.getText().isNullOrBlank()) {
                    toast(
                        ELContext.getContext().getString(
                            R.string.after_sales_send_back_name_tip
                        )
                    )
                } else if (mSendBackPhoneEdit.getText().isNullOrBlank()) {
                    toast(
                        ELContext.getContext().getString(
                            R.string.resource_e2a07f62a40d7e3e6edd9993088f6b13
                        )
                    )
                } else if (!ValidatorUtil.isMobile(mSendBackPhoneEdit.getText().toString().trim())) {
                    toast(
                        ELContext.getContext().getString(
                            R.string.resource_cceae877a7927614b555f5e7c1ae9028
                        )
                    )
                } else if (mSendBacAddrEdit.getText().isNullOrBlank()) {
                    toast(
                        ELContext.getContext().getString(
                            R.string.after_sales_send_back_addr_tip
                        )
                    )
                } else {
                    // The dialog is dismissed before the request, so after a failed update the
                    // user has to reopen it to retry. SentBackReq takes address, name, 0 and phone
                    // in that order, unlike the name, phone, address order used for display.
                    alertDialog.dismiss()
                    afterSalesDetailViewModel.updateAddress(
                        SentBackReq(
                            com.ixsavo.module_base.util.getUserId(),
                            getUserToken(), id_2,
                            mSendBacAddrEdit.text.toString().trim(),
                            mSendBackNameEdit.text.toString().trim(),
                            0,
                            mSendBackPhoneEdit.text.toString().trim(),
                        )
                    ) {
                        // Only on success is mSendBackInfo rewritten locally from the trimmed
                        // input still held by the dismissed dialog's views. The order itself is
                        // not reloaded.
                        if (it.isSuccess) {
                            mViewBind.mSendBackInfo.text = String.format(
                                ELContext.getContext().getString(
                                    R.string.after_sales_detail_send_back_addr_info
                                ),
                                mSendBackNameEdit.text.toString().trim(),
                                mSendBackPhoneEdit.text.toString().trim(),
                                mSendBacAddrEdit.text.toString().trim()
                            )
                        } else {
                            // On failure the address text keeps its previous value.
                            toast(it.errorMsg)
                        }
                    }
                }
            }
        })
    }


}
