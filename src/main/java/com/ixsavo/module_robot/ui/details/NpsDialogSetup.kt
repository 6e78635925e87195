/*
 * Sets up the net promoter score dialog when it is called with that AlertDialog. It looks up the
 * dialog's views by id and fills the title and the two end-of-scale labels from the NPS entity. It
 * then attaches one handler object to each button and to each of the eleven score cells, i0 to
 * i10. Every score handler, the next handler, the submit handler and the dismiss handler get the
 * same Ref.IntRef. A score chosen on one cell is therefore what the other handlers read later. The
 * lookups return null for any view not yet in the dialog's window.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

/**
 * Binds the NPS dialog views and wires up the score, next, submit, back and dismiss clicks.
 */
class NpsDialogSetup(private val data: NPSEntity?, private val activity: RobotNewDetailsActivity) :
    Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        // -1 means no score has been selected yet
        val selectScore = Ref.IntRef()
        // IntRef is a mutable box, so every handler built below holds the same object and sees
        // writes made by the others. A plain Int would be copied into each constructor and changes
        // would not be shared.
        selectScore.element = -1
        val mTitle =
            alertDialog.findViewById<AppCompatTextView>(R.id.mTitle)
        val mTitle2 =
            alertDialog.findViewById<AppCompatTextView>(R.id.mTitle2)
        val mTv1 =
            alertDialog.findViewById<AppCompatTextView>(R.id.mTv1)
        val mTv2 =
            alertDialog.findViewById<AppCompatTextView>(R.id.mTv2)
        // These eleven cells make up the 0 to 10 scale. Each score handler below receives all of
        // them together with mNext, so any one handler can reach the whole row.
        val i0 = alertDialog.findViewById<AppCompatTextView>(R.id.i0)
        val i1 = alertDialog.findViewById<AppCompatTextView>(R.id.i1)
        val i2 = alertDialog.findViewById<AppCompatTextView>(R.id.i2)
        val i3 = alertDialog.findViewById<AppCompatTextView>(R.id.i3)
        val i4 = alertDialog.findViewById<AppCompatTextView>(R.id.i4)
        val i5 = alertDialog.findViewById<AppCompatTextView>(R.id.i5)
        val i6 = alertDialog.findViewById<AppCompatTextView>(R.id.i6)
        val i7 = alertDialog.findViewById<AppCompatTextView>(R.id.i7)
        val i8 = alertDialog.findViewById<AppCompatTextView>(R.id.i8)
        val i9 = alertDialog.findViewById<AppCompatTextView>(R.id.i9)
        val i10 = alertDialog.findViewById<AppCompatTextView>(R.id.i10)
        val mNext = alertDialog.findViewById<AppCompatTextView>(R.id.mNext)
        val mSubmit =
            alertDialog.findViewById<AppCompatTextView>(R.id.mSubmit)
        val mSubmitData =
            alertDialog.findViewById<ConstraintLayout>(R.id.mSubmitData)
        val mSelectScore =
            alertDialog.findViewById<ConstraintLayout>(R.id.mSelectScore)
        val mFinish =
            alertDialog.findViewById<ConstraintLayout>(R.id.mFinish)
        val mBack =
            alertDialog.findViewById<AppCompatTextView>(R.id.mBack)
        val mDismiss =
            alertDialog.findViewById<AppCompatImageView>(R.id.mDismiss)
        val mNpsGif =
            alertDialog.findViewById<AppCompatImageView>(R.id.mNpsGif)
        val mLeftTv =
            alertDialog.findViewById<AppCompatTextView>(R.id.mLeftTv)
        val mRightTv =
            alertDialog.findViewById<AppCompatTextView>(R.id.mRightTv)
        val mEdit =
            alertDialog.findViewById<AppCompatEditText>(R.id.mEdit)
        // Safe calls leave the text alone when a view is missing. A null entity sets the text to
        // null rather than skipping the assignment.
        mTitle?.text = data?.title
        mLeftTv?.text = data?.opposite
        mRightTv?.text = data?.positive
        // The submit handler receives the shared score box and the comment field. It also gets the
        // three stage containers (mSubmitData, mSelectScore, mFinish), the title and labels, the
        // dismiss icon and the gif view, but not the dialog itself.
        mSubmit.click(
            NpsSubmitCallback(
                data,
                selectScore,
                mEdit,
                activity,
                mTitle,
                mTv1,
                mTv2,
                mDismiss,
                mSubmitData,
                mSelectScore,
                mFinish,
                mNpsGif
            )
        )
        // The dismiss icon gets the score box, the comment field, the activity and the dialog,
        // while mBack below is given only the dialog.
        mDismiss.click(
            NpsSubmitAction(
                data,
                selectScore,
                mEdit,
                activity,
                alertDialog
            )
        )
        mBack.click(NpsDismissDialog(alertDialog))
        // The next handler gets the score box, the second title, the entity and the stage
        // containers, but no score cells and no dialog.
        mNext.click(
            NpsShowSubmitStep(
                selectScore,
                mTitle2,
                data,
                mTv1,
                mSubmitData,
                mSelectScore,
                mFinish
            )
        )
        // All eleven score handlers receive identical arguments. Whatever score one of them stores
        // must therefore come from its class, not from what is passed in.
        i0.click(
            NpsSelectScore0(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i1.click(
            NpsSelectScore1(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i2.click(
            RobotNewDetailsActivityNpsScore2(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i3.click(
            RobotNewDetailsActivityNpsScore3(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i4.click(
            RobotNewDetailsActivityNpsScore4(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i5.click(
            NpsScore5Selector(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i6.click(
            NpsScore6Selector(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i7.click(
            NpsScore7Selector(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i8.click(
            NpsScore8Selector(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i9.click(
            NpsSelectScore9(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
        i10.click(
            NpsSelectScore10(
                selectScore, mNext, i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10
            )
        )
    }
}
