/*
 * Sets the time rating to one, the lowest value. It stores 1 in the shared IntRef, marks only the
 * first time star with icon_score_selected and sets the other four to icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetTimeScore1(private val mScoreTimeStar: Ref.IntRef,
                            private val mScoreTime1: AppCompatImageView,
                            private val mScoreTime2: AppCompatImageView,
                            private val mScoreTime3: AppCompatImageView,
                            private val mScoreTime4: AppCompatImageView,
                            private val mScoreTime5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The value 1 is enough to pass the greater-than-zero time check in SubmitReviewAction, if
        // that action holds this IntRef.
        mScoreTimeStar.element = 1
        mScoreTime1.setImageResource(R.mipmap.icon_score_selected)
        // The resets on stars two to five clear any higher rating chosen before.
        mScoreTime2.setImageResource(R.mipmap.icon_score_select)
        mScoreTime3.setImageResource(R.mipmap.icon_score_select)
        mScoreTime4.setImageResource(R.mipmap.icon_score_select)
        mScoreTime5.setImageResource(R.mipmap.icon_score_select)
    }
}
