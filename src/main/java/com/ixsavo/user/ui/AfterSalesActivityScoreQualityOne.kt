/*
 * Quality rating tap for one star out of five: it stores the score and sets the first star to the
 * selected icon and the other four to the unselected one.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.internal.Ref

internal class AfterSalesActivityScoreQualityOne(
    private val score: Ref.IntRef,
    private val star1: AppCompatImageView,
    private val star2: AppCompatImageView,
    private val star3: AppCompatImageView,
    private val star4: AppCompatImageView,
    private val star5: AppCompatImageView
) : () -> Unit {
    override fun invoke() {
        // The shared IntRef carries the score back to the code that created this action.
        score.element = 1
        star1.setImageResource(R.mipmap.icon_score_selected)
        star2.setImageResource(R.mipmap.icon_score_select)
        star3.setImageResource(R.mipmap.icon_score_select)
        star4.setImageResource(R.mipmap.icon_score_select)
        star5.setImageResource(R.mipmap.icon_score_select)
    }
}
