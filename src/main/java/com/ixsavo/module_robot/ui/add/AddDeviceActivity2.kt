/*
 * Shows the setup instructions for the device in SELECT_DEVICE, with tips and an image picked by
 * its categoryId, and makes the user confirm before moving on. initView reads the Wi-Fi name and
 * password extras, fills the views and then wires the handlers in initEvent. The confirmed state
 * is held only in cbIv.isClickable: the confirm row toggles it, onNewIntent clears it and the next
 * button reads it. When it is set, the next button opens a dialog whose positive button routes to
 * /robot/binddevice with both Wi-Fi values. When it is not set, the button shakes the confirm row.
 */
package com.ixsavo.module_robot.ui.add

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.AnimUtils
import com.ixsavo.module_base.util.SELECT_DEVICE
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityAddDevice2Binding
import com.ixsavo.module_robot.utils.getCheckIndicateLedTips
import com.ixsavo.module_robot.utils.getRobotAddImg
import com.ixsavo.module_robot.utils.getWifiRestTips
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

class AddDeviceActivity2 : BaseActivity1<AddDeviceViewModel, ActivityAddDevice2Binding>() {
    var wifiName: String? = null // wifi名称
    var wifiPassword: String?= null // wifi密码
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()
        if (intent != null) {
            // Missing extras leave these null; they are not shown here and are only passed on to
            // the bind screen.
            wifiName = intent.getStringExtra("FIRSTTAG")
            wifiPassword = intent.getStringExtra("SECENDTAG")
        }

        mViewBind.tipsTv1.loadHtml(ELContext.getContext().getString(R.string.resource_f304165b4155784c6fe027c5d20b4570))
        // When SELECT_DEVICE is null, the tip helpers and getRobotAddImg receive a null
        // categoryId.
        mViewBind.tipsTv2.loadHtml(SELECT_DEVICE?.categoryId.getWifiRestTips())
        mViewBind.checkIndicateLedTv.text = SELECT_DEVICE?.categoryId.getCheckIndicateLedTips()
        mViewBind.mNext?.text = ELContext.getContext().getString(R.string.resource_bdb0952058940c8ec172f787a0f2740c)
        mViewBind.mTitle?.text = ELContext.getContext().getString(R.string.resource_75418498e45ee77de5b974ca75c8b007)
        mViewBind.tipsTv0?.text = ELContext.getContext().getString(R.string.resource_9407b9d1da67532954d49b5cac8cc419)
        mViewBind.tipsIv.setImageResource(getRobotAddImg(SELECT_DEVICE?.categoryId))
        initEvent()
    }
    override fun onNewIntent(intent: Intent?) {
        // The new intent's extras are not read again, so wifiName and wifiPassword keep the values
        // set in initView.
        super.onNewIntent(intent)
        // 重新进入时清除确认状态
        mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
        mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
        mViewBind.cbIv.isClickable = false
    }
    override fun initData() {
    }


    // 事件
    private fun initEvent() {
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        mViewBind.mAlreadyOperated?.click {
            // cbIv 可点击表示已确认，此处切换确认状态
            if (mViewBind.cbIv.isClickable) {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_no)
                mViewBind.mNext?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
            } else {
                mViewBind.cbIv.setImageResource(R.mipmap.checked_ok)
                mViewBind.mNext?.setBackgroundResource(R.drawable.button_selector)
            }
            // The flag is flipped after the visuals, which keeps image, background and flag in
            // step: off shows checked_no with the lightblue background, on shows checked_ok with
            // button_selector.
            mViewBind.cbIv.isClickable = !mViewBind.cbIv.isClickable
        }
        mViewBind.mNext?.click {
            if (mViewBind.cbIv.isClickable) {
                val txt = ELContext.getContext().getString(R.string.resource_dd014270fbba99f0ad0696c98e2a7871)
                OneTextDialog.Builder(this).yes(txt)
                    .title(ELContext.getContext().getString(R.string.resource_4bc0edb97e9c483e5e63d3fb7893a1b9))
                    .messageHtml(ELContext.getContext().getString(R.string.resource_c257b11131bdc2ed03418239002248f5))
                    .setNegativeButton {
                        it.dismiss()
                    }.canCannel(false).isMsgLeft(true)
                    .setPositiveButton { dialog, msg ->
                        // 跳转到绑定设备界面
                        JumpUtils.JumpActivity(this, "/robot/binddevice", wifiName, wifiPassword)
                        dialog.dismiss()
                    }.build()?.show()
            } else {
                // Nothing navigates until the user confirms, and the shake points them to the
                // confirm row.
                AnimUtils.shake(this,mViewBind.mAlreadyOperated)
            }
        }
    }
}
