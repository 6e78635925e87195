/*
 * Quality rating tap for three stars out of five: it stores 3 and shows stars one to three
 * selected and stars four and five unselected.
 */
package com.ixsavo.user.ui

import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R
import kotlin.jvm.internal.Ref

internal class AfterSalesActivityScoreQualityThree(
    private val score: Ref.IntRef,
    private val star1: AppCompatImageView,
    private val star2: AppCompatImageView,
    private val star3: AppCompatImageView,
    private val star4: AppCompatImageView,
    private val star5: AppCompatImageView
) : () -> Unit {
    override fun invoke() {
        // Writing into the shared IntRef replaces any earlier choice, for example a previous 5
        // becomes 3.
        score.element = 3
        star1.setImageResource(R.mipmap.icon_score_selected)
        star2.setImageResource(R.mipmap.icon_score_selected)
        star3.setImageResource(R.mipmap.icon_score_selected)
        star4.setImageResource(R.mipmap.icon_score_select)
        star5.setImageResource(R.mipmap.icon_score_select)
    }
}
