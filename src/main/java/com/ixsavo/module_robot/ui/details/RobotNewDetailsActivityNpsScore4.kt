/*
 * Stores a score of 4 in a shared integer holder and repaints the next button and eleven score
 * views, with views 0 to 4 on b images and 5 to 10 on i images. Because all eleven views are set
 * on every call, choosing 4 after a higher score turns views 5 onward back to their i images.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

internal class RobotNewDetailsActivityNpsScore4(val score: Ref.IntRef, val mNext: AppCompatTextView?, val i0: AppCompatTextView?, val i1: AppCompatTextView?,
                                        val i2: AppCompatTextView?, val i3: AppCompatTextView?, val i4: AppCompatTextView?, val i5: AppCompatTextView?,
                                        val i6: AppCompatTextView?, val i7: AppCompatTextView?, val i8: AppCompatTextView?, val i9: AppCompatTextView?,
                                        val i10: AppCompatTextView?):()->Unit {
    override fun invoke() {

        // Traced for 4: i0 through i4 take b0 to b4, five views in all, and i5 through i10 keep or
        // regain i5 to i10.
        var selectScore4 = {
            score.element = 4
            mNext?.setBackgroundResource(R.drawable.button_selector)
            i0?.setBackgroundResource(R.mipmap.b0)
            i1?.setBackgroundResource(R.mipmap.b1)
            i2?.setBackgroundResource(R.mipmap.b2)
            i3?.setBackgroundResource(R.mipmap.b3)
            i4?.setBackgroundResource(R.mipmap.b4)
            i5?.setBackgroundResource(R.mipmap.i5)
            i6?.setBackgroundResource(R.mipmap.i6)
            i7?.setBackgroundResource(R.mipmap.i7)
            i8?.setBackgroundResource(R.mipmap.i8)
            i9?.setBackgroundResource(R.mipmap.i9)
            i10?.setBackgroundResource(R.mipmap.i10)
        }
        selectScore4()
    }
}
