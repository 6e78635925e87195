/*
 * Lets the user supply an after-sales serial number, either typed into mNumberEdit or filled in by
 * a ZXing barcode scan, and returns it to the calling activity. initView sets up the status bar,
 * wires the action bar and click handlers, then asks for camera permission. A scan started from
 * mQRCode comes back through onActivityResult, which writes the trimmed contents into the edit
 * field. The right action bar button then checks that text and sends it back. mQRCodeInfo2 opens
 * the example screen by its router path.
 */
package com.ixsavo.user.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.setPermissionX
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityAfterSalesQrCodeBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class AfterSalesQRCodeActivity :
    BaseActivity1<UserViewModel, ActivityAfterSalesQrCodeBinding>() {

    companion object {
        private const val SCAN_REQUEST_CODE = 9808
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .titleBar(mViewBind.ll) // 解决状态栏和布局重叠问题
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .statusBarColor(R.color.white) // 状态栏颜色，不写默认透明色
            .init()

        mViewBind.mActionBar.setRightIvVisibility(true)
        mViewBind.mActionBar.setRightImageResource(R.mipmap.right_into)

        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        mViewBind.mActionBar.setRightClick {
            // Blank or whitespace-only input shows a toast and keeps the screen open, so an empty
            // value is never returned.
            if (mViewBind.mNumberEdit.text.isNullOrBlank()) {
                ToastUtil.showTextToas(
                    _mActivity,
                    ELContext.getContext().getString(R.string.after_sales_add_qrcode_empty)
                )
                return@setRightClick
            }
            val data = Intent()
            data.putExtra("qrCodeResult", mViewBind.mNumberEdit.text.toString().trim())
            // The result code is 9908 rather than RESULT_OK, so the caller must compare against
            // 9908 to read the "qrCodeResult" extra.
            setResult(9908, data)
            onBackPressed()
        }

        // Scanning is limited to one-dimensional barcode formats, and its result arrives later in
        // onActivityResult.
        mViewBind.mQRCode.click {
            // 创建IntentIntegrator实例
            val integrator = IntentIntegrator(this)

            // 设置扫描条形码的格式
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)

            // 设置扫描提示文字
            integrator.setPrompt(getString(R.string.resource_bind_info_title))

            // 扫描成功时发出提示音
            integrator.setBeepEnabled(true)

            // 开始扫描
            integrator.initiateScan()
        }
        mViewBind.mQRCodeInfo2.click {
            JumpUtils.JumpActivity(this, "/User/AfterSalesSNActivity")
        }
        // Any exception thrown while requesting permission is dropped, so the screen still opens
        // and manual entry stays usable.
        try {
            permissionX()
        } catch (e: Exception) {
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取条形码扫描结果
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        tag("售后扫码", "result ${result?.contents}, result $result")
        // A cancelled scan or empty contents leaves whatever the user already typed unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 在这里处理扫描结果
            if (result != null && !result.contents.isNullOrBlank()) {
                mViewBind.mNumberEdit.setText(result.contents.trim())
            }
        }
    }

    /**
     * 权限申请
     */
    private fun permissionX() {
        // Only the camera permission is requested; it is asked for each time initView runs.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA
            )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, _ ->
                val message =
                    getString(R.string.resource_16b2653f55cbb6858e66616726d06d04)
                val positiveText =
                    ELContext.getContext().getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                val negativeText =
                    ELContext.getContext().getString(R.string.resource_f737abc2b51798d285f512590b0d7d36)
                // Shown for permissions the user denied but may still grant, using the given
                // positive and negative button texts.
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message =
                    getString(R.string.after_sales_qrcode_permission_setting_tip)
                // Reached once the system will no longer show the prompt, so the dialog directs
                // the user to the settings screen instead.
                scope.showForwardToSettingsDialog(CustomDialogFragment(message, deniedList))
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    setPermissionX(false)
                }
            }
    }
}
