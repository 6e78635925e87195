/*
 * Records a rating of 6 and repaints the row of score views. Invoking it sets the IntRef to 6,
 * gives the next button button_selector, and sets views 0 to 6 to their b resource and views 7 to
 * 10 to their i resource.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

/**
 * The box is shared by reference, so the write is visible to any other callback holding it.
 */
internal class NpsScore6Selector(
    private val score: Ref.IntRef,
    private val nextButton: AppCompatTextView?,
    private val scoreView0: AppCompatTextView?,
    private val scoreView1: AppCompatTextView?,
    private val scoreView2: AppCompatTextView?,
    private val scoreView3: AppCompatTextView?,
    private val scoreView4: AppCompatTextView?,
    private val scoreView5: AppCompatTextView?,
    private val scoreView6: AppCompatTextView?,
    private val scoreView7: AppCompatTextView?,
    private val scoreView8: AppCompatTextView?,
    private val scoreView9: AppCompatTextView?,
    private val scoreView10: AppCompatTextView?
) : Function0<Unit> {
    override fun invoke() {
        score.element = 6
        nextButton?.setBackgroundResource(R.drawable.button_selector)
        // All eleven views are reset on each call, whatever was picked before; null views are
        // skipped.
        scoreView0?.setBackgroundResource(R.mipmap.b0)
        scoreView1?.setBackgroundResource(R.mipmap.b1)
        scoreView2?.setBackgroundResource(R.mipmap.b2)
        scoreView3?.setBackgroundResource(R.mipmap.b3)
        scoreView4?.setBackgroundResource(R.mipmap.b4)
        scoreView5?.setBackgroundResource(R.mipmap.b5)
        scoreView6?.setBackgroundResource(R.mipmap.b6)
        // The switch to i resources starts one view later than in the score 5 selector.
        scoreView7?.setBackgroundResource(R.mipmap.i7)
        scoreView8?.setBackgroundResource(R.mipmap.i8)
        scoreView9?.setBackgroundResource(R.mipmap.i9)
        scoreView10?.setBackgroundResource(R.mipmap.i10)
    }
}
