/*
 * Shows a help and consultation screen with rows for the hotline dialer, after-sales, FAQ,
 * feedback and an online-consult entry, each wired in initEvent. The online-consult label and its
 * click handler both branch on the stored user's areaCode. A value of 86 selects WeChat and
 * launches a mini program through the WeChat SDK. Any other value, or no user, opens a wa.me link
 * pinned to the WhatsApp package. initView sets up the status bar, registers the handlers, sets
 * that label and makes the back button call onBackPressed. Network checks guard only the dial, FAQ
 * and feedback rows.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentHelpConsultBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

import java.util.Locale

class HelpConsultActivity : BaseActivity1<UserViewModel, FragmentHelpConsultBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        val language = Hawk.get<Locale>("LANGUAGE")
        val userInfo = getUserInfo()
        // This label and the mWechat click handler read getUserInfo separately and apply the same
        // areaCode == 86 test, so the two must change together. A null user, or a null nested
        // userInfo, fails the test and picks the second string.
        findViewById<AppCompatTextView>(R.id.mWechatTv)
            .setText(
                getString(
                    if (userInfo != null && userInfo.userInfo?.areaCode == 86) R.string.resource_7322b7d9fa688c8276a2ef8c55213087
                    else R.string.resource_7322b7d9fa688c8276a2ef8c55213088
                )
            )
    }

    fun initEvent() {
        //客服热线
        findViewById<AppCompatTextView>(R.id.mFeedbackPhone)?.click {
            if (this.isNetworkAvailable()) {
                // Dials whatever number the phone view currently shows. ACTION_DIAL opens the
                // dialer without calling.
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${findViewById<AppCompatTextView>(R.id.mFeedbackPhone).text}")
                )
                startActivity(callIntent)
            } else {
                this.toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
        //售后
        findViewById<ConstraintLayout>(R.id.mAfterSales)?.click {
            // Unlike the neighbouring rows, after-sales navigates without a network check and
            // passes the activity itself rather than _mActivity.
            JumpUtils.JumpActivity(this, "/User/AfterSalesActivity")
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
                JumpUtils.JumpActivity(this._mActivity, "/User/HelpFeedbackConsultActivity")
            } else {
                this.toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
        //微信在线咨询/whatsapp
        findViewById<ConstraintLayout>(R.id.mWechat).click {
            //微信在线咨询
            val userInfo = getUserInfo()
            // The user is read again on every click, so a change after the screen opened takes
            // effect here but not in the label set once in initView.
            if (userInfo != null && userInfo.userInfo?.areaCode == 86) {
                // 构建微信请求参数
                val api = WXAPIFactory.createWXAPI(
                    this,
                    "YOUR_WECHAT_APP_ID"
                )
                // sendReq runs only when the SDK object exists and the app reports as installed.
                // Otherwise a toast is shown.
                if (api != null && api.isWXAppInstalled()) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序 ID
                    req.path =
                        "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3D8hkJNsVkjz%26kdt_id%3D105630630"
                    req.miniprogramType = 0 // 正式版
                    api.sendReq(req) // 发起请求
                } else {
                    this.toast(ELContext.context.getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883))
                }
            } else {
                // whatsapp在线咨询
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    val url = "https://wa.me/+15550100000"
                    i.setData(Uri.parse(url))
                    //指定WhatsApp
                    i.setPackage("com.whatsapp")
                    startActivity(i)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    this.toast(ELContext.context.getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e884))
                }
            }
        }
    }

    override fun initData() {
    }
}
