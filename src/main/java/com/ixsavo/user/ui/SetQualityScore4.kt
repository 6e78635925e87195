/*
 * Sets the quality rating to four. It stores 4 in the shared IntRef and redraws the five quality
 * star views so that the first four show icon_score_selected and the fifth shows
 * icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetQualityScore4(private val mScoreQualityStar: Ref.IntRef,
                              private val mScoreQuality1: AppCompatImageView,
                              private val mScoreQuality2: AppCompatImageView,
                              private val mScoreQuality3: AppCompatImageView,
                              private val mScoreQuality4: AppCompatImageView,
                              private val mScoreQuality5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If SubmitReviewAction receives this same IntRef, this value is the quality score it
        // checks and submits.
        mScoreQualityStar.element = 4
        mScoreQuality1.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality2.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality3.setImageResource(R.mipmap.icon_score_selected)
        mScoreQuality4.setImageResource(R.mipmap.icon_score_selected)
        // The fifth star is reset explicitly, so lowering the rating from 5 to 4 does not leave it
        // lit.
        mScoreQuality5.setImageResource(R.mipmap.icon_score_select)
    }
}
