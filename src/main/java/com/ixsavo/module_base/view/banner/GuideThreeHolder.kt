/*
 * Binds the dialog_guide_three view once and holds its image and Next button, ready for the guide
 * adapter to fill.
 */
package com.ixsavo.module_base.view.banner

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.databinding.DialogGuideThreeBinding

/**
 * Third guide page (dialog_guide_three): an image and the Next button.
 */
class GuideThreeHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DialogGuideThreeBinding.bind(view)

    val mImage: AppCompatImageView = binding.mImage
    val mNext: AppCompatTextView = binding.mNext
}
