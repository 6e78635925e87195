/*
 * Routes a tap on an item's urgent button by the label it shows. The urgent label sends an urgent
 * request with the user id, token and item id through the view model; the score label starts
 * scoring for the item at its list position.
 */
package com.ixsavo.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.UrgentReq
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.user.ELContext
import com.ixsavo.user.R

internal class AfterSalesActivityUrgentAction(
    private val itemView: View,
    private val activity: AfterSalesActivity,
    private val item: AfterSalesList,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The label is compared with string resources, so the two labels must differ, and any
        // other text makes the tap do nothing.
        if (itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text
                .equals(ELContext.getContext().getString(R.string.after_sales_urgent))
        ) {
            activity.afterSalesListViewModel.updateUrgent(
                UrgentReq(
                    getUserId(),
                    getUserToken(), item.id
                )
            )
        } else if (itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text.equals(
                ELContext.getContext().getString(R.string.after_sales_score)
            )
        ) {
            activity.score(item.id, position)
        }
    }
}
