/*
 * Checks a partition name as it is typed. The hint label and the field border turn gray when the
 * name is valid and red when it is not. onTextChanged makes this choice on every edit, and
 * afterTextChanged caps the text at six characters.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

class PartitionNameTextWatcher(
    private val name: EditText?,
    private val tpis: TextView?,
    private val activity: PartitionManagerActivity,
) : DefaultTextWatcher() {
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        super.onTextChanged(s, start, before, count)
        // A name is valid when ValidatorUtil accepts it and it is not blank after trimming, so
        // input such as "   " fails the second check and shows red.
        if (ValidatorUtil.isChineseOrEnNum(name.Text()) &&
            name.Text().trim().toString().isNotEmpty()
        ) {
            tpis?.setTextColor(
                activity.resources.getColor(
                    R.color.color_FF888888,
                ),
            )
            name?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
        } else {
            tpis?.setTextColor(
                activity.resources.getColor(R.color.text_red),
            )
            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        // A null Editable counts as length 0, so nothing is truncated.
        if ((s?.length ?: 0)
            > 6
        ) {
            // Keeps the first six characters, so "abcdefgh" becomes "abcdef", then puts the cursor
            // at the end of the shortened text.
            name?.setText(s?.subSequence(0, 6)?.toString())
            name?.setSelection(name.text.toString().length)
            // 截断后内容为空白时标红提示
            if (name.Text().trim().toString().isEmpty()) {
                tpis?.setTextColor(
                    activity.resources.getColor(R.color.text_red),
                )
                name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
            }
        }
    }
}
