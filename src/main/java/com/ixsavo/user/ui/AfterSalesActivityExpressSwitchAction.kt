/*
 * Toggles an item's express switch between on and off, keeping the switch icon, the yes and no
 * labels and the button's tag in step. The tag is the only stored state, and the send-back action
 * reads it to learn whether the switch is on.
 */
package com.ixsavo.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.user.R

internal class AfterSalesActivityExpressSwitchAction(
    private val itemView: View
) : () -> Unit {
    override fun invoke() {
        // Any tag other than true counts as off, including a tag that was never set, so the first
        // tap turns the switch on.
        if (itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag == true) {
            itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).setImageResource(R.mipmap.switch_close)
            itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchYes).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchNo).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag = false
        } else {
            itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).setImageResource(R.mipmap.switch_open)
            itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchYes).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchNo).visibility = View.GONE
            itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag = true
        }
    }
}
