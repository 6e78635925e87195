/*
 * Lets the user choose one of two regions, "CHINA" or "OTHERS", saves the choice in Hawk under
 * "SELECT_REGION" and opens the matching login screen. The region field starts from the injected
 * extra, and initData draws the check marks from it. Row taps then update the field and the marks
 * together, and the confirm button reads the field to choose the next screen.
 */
package com.ixsavo.user.ui.international

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSelectRegionBinding
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class SelectRegionActivity : BaseActivity1<UserViewModel, FragmentSelectRegionBinding>() {
    // Filled from the "FIRSTTAG" extra by the ARouter syringe
    @JvmField
    var region: String? = null

    /**
     * The handlers read region when they are tapped, not when they are registered, so the confirm
     * button sees the latest row choice.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(findViewById<ActionBar>(R.id.mActionBar))
            .statusBarDarkFont(true).init()
        findViewById<ActionBar>(R.id.mActionBar).setLeftClick {
            finish()
        }
        // Each row handler shows its own mark and hides the other, so exactly one mark is visible
        // after any tap.
        findViewById<RelativeLayout>(R.id.mChina).setOnClickListener {
            region = "CHINA"
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.mOther).setOnClickListener {
            region = "OTHERS"
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.mSure).setOnClickListener {
            // Any value other than "CHINA" goes to the else branch, including null when no extra
            // was passed and no row was tapped. Such a value is stored as "OTHERS" and opens
            // InternationalLoginActivity.
            if (region == "CHINA") {
                Hawk.put("SELECT_REGION", "CHINA")
                val intent = Intent(this, LoginActivity::class.java)
                // With SINGLE_TOP, the target is not launched again if it is already at the top of
                // the task.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                Hawk.put("SELECT_REGION", "OTHERS")
                val intent = Intent(this, InternationalLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            // Finishing the picker means pressing Back on the login screen does not return here.
            finish()
        }
    }

    /**
     * This matches the confirm button's rule: only "CHINA" checks the China row, and null or any
     * other value checks the other row.
     */
    override fun initData() {
        if (region == "CHINA") {
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.GONE
        } else {
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.VISIBLE
        }
    }
}
