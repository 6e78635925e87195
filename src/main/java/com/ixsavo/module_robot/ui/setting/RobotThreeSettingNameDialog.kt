/*
 * Sets up the rename dialog for the RobotThreeSetting screen once its AlertDialog exists. While
 * the user types, a text watcher turns the hint and border red if ValidatorUtil.isChineseOrEnNum
 * fails, and cuts input past 12 characters. On OK, the name is rejected if it is blank, too long,
 * already in the saved robot nickname list, or has invalid characters. A valid name is applied
 * only when the network is available; otherwise nothing happens and the dialog stays open. Closing
 * the dialog removes the watcher again.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

internal class RobotThreeSettingNameDialog(private val setting: RobotThreeSetting) : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        val btnOk = alertDialog.findViewById<AppCompatTextView>(R.id.mOk)
        val btnNo = alertDialog.findViewById<AppCompatTextView>(R.id.mNo)
        val txt = alertDialog.findViewById<AppCompatTextView>(R.id.mTpis)
        val edName = alertDialog.findViewById<EditText>(R.id.mName)

        val textWatcher: DefaultTextWatcher = object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Checks the whole field on each change, not just the typed characters, so the
                // colours always match the current text.
                if (!ValidatorUtil.isChineseOrEnNum(Text(edName))) {
                    txt?.setTextColor(setting.resources.getColor(R.color.text_red))
                    edName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                } else {
                    txt?.setTextColor(setting.resources.getColor(R.color.color_FF888888))
                    edName?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
                }
                // names are limited to 12 characters
                if ((s?.length ?: 0) > 12) {
                    edName?.let {
                        Text(it, s?.subSequence(0, 12)?.toString())
                    }
                }
            }
        }
        edName?.addTextChangedListener(textWatcher)
        InputUtil.filterEmoji(edName)
        // The current name is put in after the watcher is attached, so the prefilled text goes
        // through the same colouring and length checks.
        Text(edName, setting.deviceName)

        btnNo?.click {
            alertDialog.dismiss()
        }

        btnOk?.click {
            // A blank name or one over 12 characters gets the red style and returns early, leaving
            // the dialog open.
            if (Text(edName)!!.length > 12 || Text(edName)?.isBlank() != false) {
                txt?.setTextColor(setting.resources.getColor(R.color.text_red))
                edName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                return@click
            }
            val nickname = getRobotNickName()
            if (nickname?.list != null && nickname?.list!!.size > 0) {
                for (item in nickname?.list!!) {
                    // The comparison is case-sensitive (ignoreCase is false), so "Robot" and
                    // "robot" count as different names.
                    if (item.equals(Text(edName), false)) {
                        ToastUtil.showTextToas(setting._mActivity, "已有该名称")
                        return@click
                    }
                }

            }
            if (ValidatorUtil.isChineseOrEnNum(Text(edName))) {
                if (isNetworkAvailable(setting._mActivity)) {
                    // The local deviceName is updated before setDeviceName is called with the
                    // bound device and the new name.
                    setting.deviceName = Text(edName)
                    setting.setDeviceName(setting.deviceBinded, Text(edName))
                    alertDialog.dismiss()
                }
            } else {
                txt?.setTextColor(setting.resources.getColor(R.color.text_red))
                edName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
            }
        }

        alertDialog.setOnDismissListener {
            edName?.removeTextChangedListener(textWatcher)
        }
    }
}
