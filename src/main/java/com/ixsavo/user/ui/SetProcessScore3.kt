/*
 * Sets the process rating to three. It writes 3 into the shared IntRef and redraws the five star
 * views so that the first three show icon_score_selected and the last two show icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetProcessScore3(private val mScoreProcessStar: Ref.IntRef,
                        private val mScoreProcessStar1: AppCompatImageView,
                       private val mScoreProcessStar2: AppCompatImageView,
                       private val mScoreProcessStar3: AppCompatImageView,
                       private val mScoreProcessStar4: AppCompatImageView,
                       private val mScoreProcessStar5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If this IntRef is also passed to SubmitReviewAction, this write is the process score
        // that gets checked and submitted.
        mScoreProcessStar.element = 3
        mScoreProcessStar1.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar2.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar3.setImageResource(R.mipmap.icon_score_selected)
        // Stars four and five are reset explicitly, so dropping from 4 or 5 to 3 leaves no stale
        // stars.
        mScoreProcessStar4.setImageResource(R.mipmap.icon_score_select)
        mScoreProcessStar5.setImageResource(R.mipmap.icon_score_select)
    }
}
