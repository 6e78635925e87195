/*
 * Binds the dialog_guide_two view once and holds its two checks, image and Next button, so the
 * guide adapter can set their state and clicks directly.
 */
package com.ixsavo.module_base.view.banner

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.databinding.DialogGuideTwoBinding

/**
 * Second guide page (dialog_guide_two): two checks, an image and the Next button.
 */
class GuideTwoHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DialogGuideTwoBinding.bind(view)

    val check1: CheckBox = binding.check1
    val check2: CheckBox = binding.check2
    val mImage: AppCompatImageView = binding.mImage
    val mNext: AppCompatTextView = binding.mNext
}
