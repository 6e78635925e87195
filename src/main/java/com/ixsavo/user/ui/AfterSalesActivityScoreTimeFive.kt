/*
 * Time rating tap for the full five stars: it stores 5 in the shared score holder and shows every
 * star with the selected icon.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.internal.Ref

internal class AfterSalesActivityScoreTimeFive(
    private val score: Ref.IntRef,
    private val star1: AppCompatImageView,
    private val star2: AppCompatImageView,
    private val star3: AppCompatImageView,
    private val star4: AppCompatImageView,
    private val star5: AppCompatImageView
) : () -> Unit {
    override fun invoke() {
        // Five is the highest value, so no star is left with the unselected icon.
        score.element = 5
        star1.setImageResource(R.mipmap.icon_score_selected)
        star2.setImageResource(R.mipmap.icon_score_selected)
        star3.setImageResource(R.mipmap.icon_score_selected)
        star4.setImageResource(R.mipmap.icon_score_selected)
        star5.setImageResource(R.mipmap.icon_score_selected)
    }
}
