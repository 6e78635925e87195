/*
 * Sets the time rating to two. It writes 2 into the shared IntRef and redraws the five time star
 * views so that the first two show icon_score_selected and the last three show icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetTimeScore2(private val mScoreTimeStar: Ref.IntRef,
                            private val mScoreTime1: AppCompatImageView,
                            private val mScoreTime2: AppCompatImageView,
                            private val mScoreTime3: AppCompatImageView,
                            private val mScoreTime4: AppCompatImageView,
                            private val mScoreTime5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If SubmitReviewAction holds this same IntRef, this value is the time score it checks and
        // submits.
        mScoreTimeStar.element = 2
        mScoreTime1.setImageResource(R.mipmap.icon_score_selected)
        mScoreTime2.setImageResource(R.mipmap.icon_score_selected)
        // Stars three to five are reset, so lowering the rating from 4 to 2 clears two stars.
        mScoreTime3.setImageResource(R.mipmap.icon_score_select)
        mScoreTime4.setImageResource(R.mipmap.icon_score_select)
        mScoreTime5.setImageResource(R.mipmap.icon_score_select)
    }
}
