/*
 * Sets the process rating to the top value of five. It writes 5 into the shared IntRef and marks
 * all five star views with icon_score_selected.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetProcessScore5(private val mScoreProcessStar: Ref.IntRef,
                        private val mScoreProcessStar1: AppCompatImageView,
                        private val mScoreProcessStar2: AppCompatImageView,
                        private val mScoreProcessStar3: AppCompatImageView,
                        private val mScoreProcessStar4: AppCompatImageView,
                        private val mScoreProcessStar5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If this IntRef is the one given to SubmitReviewAction, 5 passes its greater-than-zero
        // check.
        mScoreProcessStar.element = 5
        // Every view is set to selected, so no view needs resetting in this case, unlike the lower
        // ratings.
        mScoreProcessStar1.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar2.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar3.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar4.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar5.setImageResource(R.mipmap.icon_score_selected)
    }
}
