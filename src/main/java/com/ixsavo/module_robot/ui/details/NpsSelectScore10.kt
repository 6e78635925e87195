/*
 * Records the top score, 10, when invoked: all eleven score views, 0 through 10, switch to their b
 * images, none keep an i image, and the next button gets button_selector.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

internal class NpsSelectScore10(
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
        // The score is set through the shared IntRef, so a step that checks for -1, given the same
        // reference, can move on.
        score.element = 10
        nextView?.setBackgroundResource(R.drawable.button_selector)
        // Views at or below the chosen score get b, so at the maximum the whole row, 0 through 10,
        // is filled.
        scoreView0?.setBackgroundResource(R.mipmap.b0)
        scoreView1?.setBackgroundResource(R.mipmap.b1)
        scoreView2?.setBackgroundResource(R.mipmap.b2)
        scoreView3?.setBackgroundResource(R.mipmap.b3)
        scoreView4?.setBackgroundResource(R.mipmap.b4)
        scoreView5?.setBackgroundResource(R.mipmap.b5)
        scoreView6?.setBackgroundResource(R.mipmap.b6)
        scoreView7?.setBackgroundResource(R.mipmap.b7)
        scoreView8?.setBackgroundResource(R.mipmap.b8)
        scoreView9?.setBackgroundResource(R.mipmap.b9)
        scoreView10?.setBackgroundResource(R.mipmap.b10)
    }

}
