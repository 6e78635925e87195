/*
 * Sends the rating form through the activity's view model and, on a success state, replaces the
 * rating layout with the finished layout. The request carries the stored user token and id, the
 * entity id, the score in the shared IntRef and the typed text.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.util.circleGif
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

internal class NpsSubmitCallback(
    private val npsEntity: NPSEntity?,
    private val score: Ref.IntRef,
    private val edit: AppCompatEditText?,
    private val activity: RobotNewDetailsActivity,
    private val title: AppCompatTextView,
    private val tv1: AppCompatTextView,
    private val tv2: AppCompatTextView,
    private val dismiss: AppCompatImageView,
    private val submitData: ConstraintLayout,
    private val selectScore: ConstraintLayout,
    private val finish: ConstraintLayout,
    private val npsGif: AppCompatImageView
) : Function0<Unit> {
    override fun invoke() {
        // Score and text are read when the callback runs. A null npsEntity gives a null id, and a
        // null edit gives the text "null".
        val submitNPS = SubmitNPS(
            getUserToken(),
            getUserId(),
            npsEntity?.id,
            score.element,
            edit?.text.toString()
        )
        // The !! throws NullPointerException if the view model is null. A state that is not a
        // success changes no view.
        activity.requestRobotDetailsViewModel?.submitNps(submitNPS)!!.observe(
            activity
        ) { state ->
            if (state.isSuccess) {
                // Hides the title, both text lines, the dismiss icon and both form sections, then
                // shows finish and passes R.mipmap.nps to circleGif on npsGif.
                activity._mActivity.runOnUiThread {
                    title.visibility = View.GONE
                    tv1.visibility = View.GONE
                    tv2.visibility = View.GONE
                    dismiss.visibility = View.GONE
                    submitData.visibility = View.GONE
                    selectScore.visibility = View.GONE
                    finish.visibility = View.VISIBLE
                    npsGif.circleGif(R.mipmap.nps)
                }
            }
        }
    }
}
