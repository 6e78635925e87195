/*
 * Builds a SubmitNPS from the stored user token and id, the entity's id, the chosen score and the
 * typed comment, then passes it to the view model's submitNps and closes the dialog if it is
 * showing.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.SubmitNPS
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import kotlin.jvm.internal.Ref

internal class NpsSubmitAction(
    private val data: NPSEntity?,
    private val score: Ref.IntRef,
    private val edit: AppCompatEditText?,
    private val activity: RobotNewDetailsActivity,
    private val alertDialog: AlertDialog?,
) :
    Function0<Unit> {
    override fun invoke() {
        val userToken = getUserToken()
        val userId = getUserId()
        // When edit is null, calling toString on the null text gives the string "null" as the
        // comment.
        val nps = SubmitNPS(
            userToken,
            userId,
            data?.id,
            score.element,
            edit?.text.toString()
        )
        activity.requestRobotDetailsViewModel?.submitNps(nps)!!
            .observe(activity) { }
        if (alertDialog?.isShowing!!) {
            alertDialog?.dismiss()
        }
    }

}
