/*
 * Sets the process rating to two. It stores 2 in the shared IntRef and redraws the five star views
 * so that the first two show icon_score_selected and the other three show icon_score_select.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetProcessScore2(private val mScoreProcessStar: Ref.IntRef,
                       private val mScoreProcessStar1: AppCompatImageView,
                       private val mScoreProcessStar2: AppCompatImageView,
                       private val mScoreProcessStar3: AppCompatImageView,
                       private val mScoreProcessStar4: AppCompatImageView,
                       private val mScoreProcessStar5: AppCompatImageView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If this IntRef is the one given to SubmitReviewAction, the submit check and the request
        // read this value.
        mScoreProcessStar.element = 2
        mScoreProcessStar1.setImageResource(R.mipmap.icon_score_selected)
        mScoreProcessStar2.setImageResource(R.mipmap.icon_score_selected)
        // Stars three to five are reset as well, so choosing 2 after a higher rating clears the
        // stars that were lit before.
        mScoreProcessStar3.setImageResource(R.mipmap.icon_score_select)
        mScoreProcessStar4.setImageResource(R.mipmap.icon_score_select)
        mScoreProcessStar5.setImageResource(R.mipmap.icon_score_select)
    }
}
