/*
 * Lets the user pick the app language from a list of rows and applies the choice. initView reads
 * the saved Locale from Hawk under "LANGUAGE", styles the matching row as selected and the rest as
 * unselected, hides the Japanese row, and then wires the clicks through initEvent. A click on a
 * row whose Locale differs from the saved one goes to langReload. langReload writes the new Locale
 * back to the same Hawk key, sets the matching language tag on the IoTSmart SDK and hands the
 * Locale to LanguageUtils. That Hawk key is the one piece of state shared between reading at
 * start-up and writing on change.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLanguageBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.util.Locale

class LanguageActivity : BaseActivity1<UserViewModel, FragmentLanguageBinding>() {
    /**
     * Holds the Locale read from Hawk when the screen is built. Every click handler compares
     * against it so that tapping the current language does nothing. It is assigned only in
     * initView.
     */
    private lateinit var local: Locale
    override fun initView(savedInstanceState: Bundle?) {
        // Applies ImmersionBar with mViewBind.ll as the title bar so the header sits below the
        // status bar, and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        // The Japanese row and its divider are hidden here, so the Japanese styling branch and
        // click handler below have no visible effect while these views stay GONE.
        findViewById<View>(R.id.mJapaneseLine).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.mJapaneseRl).visibility = View.GONE
        // Hawk returns the Locale last stored by langReload. The when below matches it with
        // equals, so a stored Locale other than the four listed leaves every row in its
        // layout-default look.
        local = Hawk.get("LANGUAGE")
        // Highlight the row of the currently stored language, grey out the others
        when (local) {
            // Each branch sets the same four rows. The chosen row gets text_blue text, the
            // btn_bg_stroke background and the resource_e122cb26be161031d2adee9048a5d6f3 label.
            // The other three rows get color_FF888888 text, btn_bg_gray_stroke and the
            // resource_use label.
            Locale.CHINA -> {
                findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(color(R.color.text_blue))
                findViewById<AppCompatTextView>(R.id.mUseChinese).text = ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(R.drawable.btn_bg_stroke)
                findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(color(R.color.text_blue))
                findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseEnglish).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mKorea)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseKorea).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseKorea).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseKorea)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mJapanese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseJapanese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseJapanese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseJapanese)?.setTextColor(color(R.color.color_FF888888))
            }

            // Only the English row is drawn as selected here, matching a stored Locale.US.
            Locale.US -> {
                findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseChinese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(color(R.color.text_blue))
                findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(R.drawable.btn_bg_stroke)
                findViewById<AppCompatTextView>(R.id.mUseEnglish).text = ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(color(R.color.text_blue))

                findViewById<AppCompatTextView>(R.id.mKorea)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseKorea).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseKorea).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseKorea)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mJapanese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseJapanese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseJapanese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseJapanese)?.setTextColor(color(R.color.color_FF888888))
            }

            Locale.KOREA -> {
                findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseChinese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseEnglish).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mKorea)?.setTextColor(color(R.color.text_blue))
                findViewById<AppCompatTextView>(R.id.mUseKorea).setBackgroundResource(R.drawable.btn_bg_stroke)
                findViewById<AppCompatTextView>(R.id.mUseKorea).text = ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                findViewById<AppCompatTextView>(R.id.mUseKorea)?.setTextColor(color(R.color.text_blue))

                findViewById<AppCompatTextView>(R.id.mJapanese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseJapanese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseJapanese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseJapanese)?.setTextColor(color(R.color.color_FF888888))
            }

            // Locale.JAPANESE carries only a language and no country, so it equals only a stored
            // Locale without a country; a Locale such as ja_JP would not enter this branch.
            Locale.JAPANESE -> {
                findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseChinese).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseEnglish).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mKorea)?.setTextColor(color(R.color.color_FF888888))
                findViewById<AppCompatTextView>(R.id.mUseKorea).setBackgroundResource(R.drawable.btn_bg_gray_stroke)
                findViewById<AppCompatTextView>(R.id.mUseKorea).text = ELContext.getContext().getString(R.string.resource_use)
                findViewById<AppCompatTextView>(R.id.mUseKorea)?.setTextColor(color(R.color.color_FF888888))

                findViewById<AppCompatTextView>(R.id.mJapanese)?.setTextColor(color(R.color.text_blue))
                findViewById<AppCompatTextView>(R.id.mUseJapanese).text = ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                findViewById<AppCompatTextView>(R.id.mUseJapanese).setBackgroundResource(R.drawable.btn_bg_stroke)
                findViewById<AppCompatTextView>(R.id.mUseJapanese)?.setTextColor(color(R.color.text_blue))
            }
        }

        // The left action of the action bar just closes the screen without changing the language.
        mViewBind.mActionBar.setLeftClick { finish() }

        // Click handlers are registered after the stored Locale and the row styles are set.
        initEvent()
    }

    override fun initData() {

    }

    /**
     * Registers a click handler on each language label. Each handler returns early when its Locale
     * equals the one read at start-up; otherwise it calls langReload with that Locale.
     */
    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.click {
            // For example, with CHINA stored a tap here returns at once, while with US stored it
            // calls langReload(Locale.CHINA).
            if (local == Locale.CHINA) {
                return@click
            }
            langReload(Locale.CHINA)
        }

        findViewById<AppCompatTextView>(R.id.mEnglish)?.click {
            if (local == Locale.US) {
                return@click
            }
            langReload(Locale.US)
        }

        findViewById<AppCompatTextView>(R.id.mKorea)?.click {
            if (local == Locale.KOREA) {
                return@click
            }
            langReload(Locale.KOREA)
        }

        // The Japanese handler is attached even though its row was set to GONE in initView.
        findViewById<AppCompatTextView>(R.id.mJapanese)?.click {
            if (local == Locale.JAPANESE) {
                return@click
            }
            langReload(Locale.JAPANESE)
        }
    }

    /**
     * Persists the chosen Locale and pushes it to both the IoT SDK and the app. The parameter has
     * the same name as the field, so inside this method local means the argument, and the field
     * keeps the value read in initView.
     */
    private fun langReload(local: Locale) {
        // Saved first under the same key that initView reads, so the next time the screen is built
        // it highlights the new choice.
        Hawk.put("LANGUAGE", local)
        // Maps each supported Locale to the language tag passed to IoTSmart; for example,
        // Locale.KOREA becomes "ko-KR". Any other Locale skips the SDK call but is still stored
        // and applied.
        if (local == Locale.CHINA){
            IoTSmart.setLanguage("zh-CN")
        }else if (local == Locale.KOREA){
            IoTSmart.setLanguage("ko-KR")
        }else if (local == Locale.JAPANESE){
            IoTSmart.setLanguage("ja-JP")
        }else if (local == Locale.US){
            IoTSmart.setLanguage("en-US")
        }
        // LanguageUtils switches the app's locale to the chosen one. The true argument is the
        // library's flag to relaunch the app so that its screens are rebuilt in the new language.
        LanguageUtils.applyLanguage(local, true)
    }
}
