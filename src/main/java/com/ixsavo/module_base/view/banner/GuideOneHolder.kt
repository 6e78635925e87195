/*
 * Binds the dialog_guide_one view once and holds its five checks, image banner, label and Next
 * button, so the guide adapter can set them without looking each view up again.
 */
package com.ixsavo.module_base.view.banner

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.ixsavo.module_base.databinding.DialogGuideOneBinding

/**
 * First guide page (dialog_guide_one): five checks, an image banner and the Next button.
 */
class GuideOneHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DialogGuideOneBinding.bind(view)

    /**
     * The cast is not checked at run time; this banner must be given DataBean items with an
     * ImageAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    val banner: Banner<DataBean, ImageAdapter> = binding.banner as Banner<DataBean, ImageAdapter>
    val check1: CheckBox = binding.check1
    val check2: CheckBox = binding.check2
    val check3: CheckBox = binding.check3
    val check4: CheckBox = binding.check4
    val check5: CheckBox = binding.check5
    val appCompatTextView12: AppCompatTextView = binding.appCompatTextView12
    val mNext: AppCompatTextView = binding.mNext
}
