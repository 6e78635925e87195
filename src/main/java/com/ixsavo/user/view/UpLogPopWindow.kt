/*
 * Bottom popup that offers two choices plus a cancel button, and slides in from and out to the
 * bottom edge. Callers attach their actions through upServerClick and upOtherClick after
 * construction. Each choice dismisses the popup before running its listener.
 */
package com.ixsavo.user.view

import android.animation.Animator
import android.content.Context
import android.view.View
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.popup.BasePopup
import com.ixsavo.user.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class UpLogPopWindow(context: Context) : BasePopup(context) {
    init {
        setContentView(R.layout.dialog_up_log)
        val cancelView: View = findViewById(R.id.up_cancel)
        cancelView.click {
            dismiss()
        }
    }
    /**
     * Each call installs a new click handler on the view, replacing any earlier one, so only the
     * latest listener runs.
     */
    fun upServerClick(listener: () -> Unit) {
        val upServerView: View = findViewById(R.id.up_server)
        upServerView.click {
            dismiss()
            listener()
        }
    }

    fun upOtherClick(listener: () -> Unit) {
        val upServerView: View = findViewById(R.id.up_other)
        upServerView.click {
            dismiss()
            listener()
        }
    }

    /**
     * The show and dismiss animators are mirror images: one slides up from the bottom, the other
     * slides back down.
     */
    override fun onCreateShowAnimator(): Animator {
        val set: Animator = AnimationHelper.asAnimator()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
        return set
    }

    override fun onCreateDismissAnimator(): Animator {
        val set: Animator = AnimationHelper.asAnimator()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
        return set
    }
}
