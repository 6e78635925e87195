/*
 * Selects a rating of 8. Invoking it writes 8 into the IntRef and sets the next button to
 * button_selector. Views 0 to 8 get their b resource and only views 9 and 10 keep their i
 * resource.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

/**
 * The same IntRef may be read later by the submit callback, so this write decides the score that
 * gets sent.
 */
internal class NpsScore8Selector(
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
        score.element = 8
        nextButton?.setBackgroundResource(R.drawable.button_selector)
        // Each call overwrites all eleven backgrounds, so the order of earlier picks does not
        // matter. Null views are skipped.
        scoreView0?.setBackgroundResource(R.mipmap.b0)
        scoreView1?.setBackgroundResource(R.mipmap.b1)
        scoreView2?.setBackgroundResource(R.mipmap.b2)
        scoreView3?.setBackgroundResource(R.mipmap.b3)
        scoreView4?.setBackgroundResource(R.mipmap.b4)
        scoreView5?.setBackgroundResource(R.mipmap.b5)
        scoreView6?.setBackgroundResource(R.mipmap.b6)
        scoreView7?.setBackgroundResource(R.mipmap.b7)
        scoreView8?.setBackgroundResource(R.mipmap.b8)
        // With score 8, only views 9 and 10 get i resources.
        scoreView9?.setBackgroundResource(R.mipmap.i9)
        scoreView10?.setBackgroundResource(R.mipmap.i10)
    }
}
