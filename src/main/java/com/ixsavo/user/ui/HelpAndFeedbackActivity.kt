/*
 * Shows a help and feedback screen whose rows each start one action on click: dialing the hotline
 * shown in the phone text view, composing an email to the address in the email text view, or
 * routing to the FAQ or feedback-choice screens through JumpUtils. initView sets up the immersive
 * status bar, registers every click handler through initEvent, and makes the action bar's left
 * button finish the activity. The dial, FAQ and feedback rows check network availability first and
 * show a toast when it is unavailable. The email row skips that check.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentHelpFeedbackBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class HelpAndFeedbackActivity : BaseActivity1<UserViewModel, FragmentHelpFeedbackBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }


    /**
     * Each row is looked up with findViewById and bound with a safe call, so a layout missing one
     * of these ids leaves that row without a handler instead of crashing.
     */
    fun initEvent() {
        //客服热线
        findViewById<AppCompatTextView>(R.id.mFeedbackPhone)?.click {
            if (this.isNetworkAvailable()) {
                // The number is read from the phone view's text at click time, so editing that
                // label changes what is passed to the dialer. ACTION_DIAL only pre-fills the
                // dialer and never places the call.
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${findViewById<AppCompatTextView>(R.id.mFeedbackPhone).text}")
                )
                startActivity(callIntent)
            } else {
                this.toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
        //邮箱反馈
        findViewById<ConstraintLayout>(R.id.mEmail)?.click {
            try {
                // ACTION_SENDTO with a mailto URI limits handlers to email apps. If none is
                // installed, startActivity throws and the catch turns that into a toast.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:${findViewById<AppCompatTextView>(R.id.mEmailTv).text}")
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    ELContext.context.getString(R.string.resource_7c767b9e53d030b21fac3365588d52b7)
                )
                this.startActivity(intent)
            } catch (e: Exception) {
                this.toast(ELContext.context.getString(R.string.resource_6aa293893be9899e441a9740155ada80))
            }
        }
        //常见问题
        findViewById<ConstraintLayout>(R.id.mQuestion)?.click {
            if (this.isNetworkAvailable()) {
                JumpUtils.JumpActivity(this._mActivity, "/User/HelpFragment")
            } else {
                this.toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
        //意见反馈
        findViewById<ConstraintLayout>(R.id.mOpinion)?.click {
            if (this.isNetworkAvailable()) {
                JumpUtils.JumpActivity(
                    this._mActivity,
                    "/User/FeedbackChoiceFragment",
                    8
                )
            } else {
                this.toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
    }

    override fun initData() {

    }
}
