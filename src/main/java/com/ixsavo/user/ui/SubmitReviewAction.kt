/*
 * Validates a three-part rating and submits it. If the process, time or quality IntRef still holds
 * zero or less, it shows a tip toast and stops. Otherwise it builds a SubmitReviewReq and hands it
 * to the activity's view model together with a SubmitReviewCallback that carries the list position
 * and the dialog.
 */
package com.ixsavo.user.ui

import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.ixsavo.module_base.data.SubmitReviewReq
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SubmitReviewAction(private val mScoreProcessStar: Ref.IntRef,
                                private val activity: AfterSalesActivity,
                                private val mScoreTimeStar: Ref.IntRef,
                                private val mScoreQualityStar: Ref.IntRef,
                                 private val id: String?,
                                 private val mScoreOtherEdit: AppCompatEditText,
                                 private val position: Int,
                                 private val alertDialog: AlertDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The checks run in the order process, time, quality, so only the first missing score is
        // reported. For example, with process 3, time 0 and quality 0, only the time tip appears.
        when {
            mScoreProcessStar.element <= 0 -> activity.toast(ELContext.context.getString(R.string.after_sales_score_process_tip))
            mScoreTimeStar.element <= 0 -> activity.toast(ELContext.context.getString(R.string.after_sales_score_time_tip))
            mScoreQualityStar.element <= 0 -> activity.toast(ELContext.context.getString(R.string.after_sales_score_quality_tip))
            else -> {
                // The scores are passed as process, quality, time, which is not the order of the
                // checks above. The comment is trimmed, so a comment of only spaces is sent as
                // empty.
                val data = SubmitReviewReq(getUserId(), getUserToken(),
                        id,
                        mScoreProcessStar.element, mScoreQualityStar.element, mScoreTimeStar.element,
                        mScoreOtherEdit.text.toString().trim())
                // The dialog is not closed here. SubmitReviewCallback dismisses it only when the
                // state reports success.
                activity.afterSalesListViewModel.submitReview(data, SubmitReviewCallback(activity, position, alertDialog))
            }
        }
    }
}
