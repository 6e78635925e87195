/*
 * Sets the process rating to four. It stores 4 in the shared IntRef and redraws the five star
 * views so that the first four show icon_score_selected and only the fifth shows
 * icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetProcessScore4(private val mScoreProcessStar: Ref.IntRef,
                       private val mScoreProcessStar1: AppCompatImageView,
                       private val mScoreProcessStar2: AppCompatImageView,
                       private val mScoreProcessStar3: AppCompatImageView,
                       private val mScoreProcessStar4: AppCompatImageView,
                       private val mScoreProcessStar5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If SubmitReviewAction holds this same IntRef, the value reaches its check and the
        // request.
        mScoreProcessStar.element = 4
        mScoreProcessStar1.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar2.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar3.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar4.setImageResource(R.mipmap.icon_score_selected)
        // The fifth star is reset every time, so moving down from 5 to 4 clears it.
        mScoreProcessStar5.setImageResource(R.mipmap.icon_score_select)
    }
}
