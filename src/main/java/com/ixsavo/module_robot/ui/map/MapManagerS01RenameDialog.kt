/*
 * Prepares the rename dialog: the input is prefilled from tag, and a watcher recolours the hint
 * and the input border on each edit. Once the name passes the checks, OK closes the dialog, shows
 * a black loading view and sends the name, with the device iotId and mapId, to
 * mViewModel.setMapNameInfo. The watcher is removed when the dialog is dismissed.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * Rename dialog for a saved map. Binds a text watcher so names that are
 * longer than 12 chars, blank or not Chinese/en/num render red; the OK
 * button rejects such names the same way.
 */
class MapManagerS01RenameDialog(
    private val tag: String?,
    private val activity: MapManagerS01Activity,
    private val mapId: Int?,
) : (AlertDialog) -> Unit {

    override fun invoke(alert: AlertDialog) {
        val mOk = alert.findViewById<TextView>(R.id.mOk)
        val mNo = alert.findViewById<TextView>(R.id.mNo)
        val mTpis = alert.findViewById<TextView>(R.id.mTpis)
        val input = alert.findViewById<EditText>(R.id.mName)

        val watcher = object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Grey only when all three checks hold; for example, a 5-letter name is grey,
                // while a 13-character or all-space name turns red.
                if (input.Text()!!.length <= 12 && !input.Text().isNullOrBlank() &&
                    ValidatorUtil.isChineseOrEnNum(input.Text())
                ) {
                    mTpis?.setTextColor(activity.resources.getColor(R.color.color_FF888888))
                    input?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
                } else {
                    mTpis?.setTextColor(activity.resources.getColor(R.color.text_red))
                    input?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                }
            }
        }
        input?.addTextChangedListener(watcher)

        // Cuts a longer tag to its first 12 characters, so a 15-character tag prefills as 12; a
        // null tag stays null.
        val name = if ((tag?.length ?: 0) > 12) tag?.substring(0, 12) else tag
        input.Text(name)

        mNo?.click { alert.dismiss() }
        mOk?.click {
            // A name failing the character check is ignored here without recolouring, so the
            // dialog stays open.
            if (!ValidatorUtil.isChineseOrEnNum(input.Text())) return@click
            // A name that is too long or blank marks the input red and keeps the dialog open.
            if (input.Text()!!.length > 12 || input.Text().isNullOrBlank()) {
                mTpis?.setTextColor(activity.resources.getColor(R.color.text_red))
                input?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                return@click
            }
            alert.dismiss()
            if (input.Text().isNullOrBlank()) {
                activity.toast(ELContext.getContext().getString(R.string.resource_3626e6b990247ac454484f79445d9816))
                return@click
            }
            activity.showBlackLoading(ELContext.getContext().getString(R.string.resource_8a9e79c245013a9c0c956335ba5f7095))
            activity.mViewModel.setMapNameInfo(activity.deviceBinded?.iotId, mapId!!, input.Text())
        }

        // Detaching on dismiss stops the watcher from running on later text changes.
        alert.setOnDismissListener { input?.removeTextChangedListener(watcher) }
    }
}
