/*
 * Records a score of 0 when invoked and repaints the eleven score views to match: the chosen view
 * 0 gets its b image, every other view gets its i image, and the next button gets its
 * button_selector background.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

internal class NpsSelectScore0(
    private val score: Ref.IntRef,
    private val nextView: AppCompatTextView?,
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
    private val scoreView10: AppCompatTextView?,
) :
    Function0<Unit> {
    override fun invoke() {
        // The score is written through the shared IntRef, so any holder of the same reference sees
        // it, such as the submit step's -1 check.
        score.element = 0
        nextView?.setBackgroundResource(R.drawable.button_selector)
        // Only view 0 switches to b, and views 1 to 10 are reset to i, which clears a higher score
        // chosen earlier.
        scoreView0?.setBackgroundResource(R.mipmap.b0)
        scoreView1?.setBackgroundResource(R.mipmap.i1)
        scoreView2?.setBackgroundResource(R.mipmap.i2)
        scoreView3?.setBackgroundResource(R.mipmap.i3)
        scoreView4?.setBackgroundResource(R.mipmap.i4)
        scoreView5?.setBackgroundResource(R.mipmap.i5)
        scoreView6?.setBackgroundResource(R.mipmap.i6)
        scoreView7?.setBackgroundResource(R.mipmap.i7)
        scoreView8?.setBackgroundResource(R.mipmap.i8)
        scoreView9?.setBackgroundResource(R.mipmap.i9)
        scoreView10?.setBackgroundResource(R.mipmap.i10)
    }

}
