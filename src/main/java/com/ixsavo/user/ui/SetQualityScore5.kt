/*
 * Sets the quality rating to five. It writes 5 into the shared IntRef and marks all five quality
 * star views with icon_score_selected.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetQualityScore5(private val mScoreQualityStar: Ref.IntRef,
                              private val mScoreQuality1: AppCompatImageView,
                              private val mScoreQuality2: AppCompatImageView,
                              private val mScoreQuality3: AppCompatImageView,
                              private val mScoreQuality4: AppCompatImageView,
                              private val mScoreQuality5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If SubmitReviewAction holds this IntRef, 5 passes its greater-than-zero quality check
        // and becomes the quality score in the request.
        mScoreQualityStar.element = 5
        // All five views are set to selected, so earlier partial states are fully overwritten.
        mScoreQuality1.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality2.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality3.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality4.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality5.setImageResource(R.mipmap.icon_score_selected)
    }
}
