/*
 * Moves the survey from score selection to the comment step once a score exists. It shows the
 * entity's second title, sets the step counter text, and makes only the submit layout visible.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsavo.module_base.data.NPSEntity
import kotlin.jvm.internal.Ref

internal class NpsShowSubmitStep(
    private val score: Ref.IntRef,
    private val title2View: AppCompatTextView?,
    private val data: NPSEntity?,
    private val tv1View: AppCompatTextView?,
    private val submitDataLayout: ConstraintLayout?,
    private val selectScoreLayout: ConstraintLayout?,
    private val finishLayout: ConstraintLayout?,
) :
    Function0<Unit> {
    override fun invoke() {
        // No score selected yet: stay on the first step
        if (score.element == -1) return
        title2View?.text = data?.title2
        tv1View?.text = "2/"
        // All three layouts are set on each call, so calling this twice leaves the same state.
        submitDataLayout?.visibility = android.view.View.VISIBLE
        selectScoreLayout?.visibility = android.view.View.GONE
        finishLayout?.visibility = android.view.View.GONE
    }

}
