package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRelocation
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isMapLess50
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity() : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private fun updateMapNotSetUI() {
        mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt)
        mDatabind.mMapDialogRedDot.visibility = GONE
        mDatabind.mNewHaveMap.visibility = GONE
    }

    private fun updateMapNeedSetUI() {
        // Runs on the UI thread because it may be called from a device callback. S01 products
        // always get the plain "map not set" state instead of the badge.
        runOnUiThread {
            if (isProductS01(deviceBinded?.productKey )) {
                updateMapNotSetUI()
            } else {
                mDatabind.mMapDialog.setImageResource(R.mipmap.dtxq_icon_dt3)
                mDatabind.mMapDialogRedDot?.visibility = GONE
                mDatabind.mNewHaveMap?.visibility = VISIBLE
            }
        }
    }


    internal fun isSamePreviousLocalMap(): Boolean {
        // Both mapId and uuid must match the previous values. Null equals null here, so with no
        // map data on either side this returns true.
        if (oldMapId == robotMap1?.data?.mapId && oldUuid == robotMap1?.data?.uuid) {
            val mapUuid = robotMap1?.data?.uuid
            // The literal uuid "invalid" never counts as the same map, even when the ids match.
            if (mapUuid != "invalid") {
                return true
            }
        }
        return false
    }

    // 是否为已保存的地图
    private fun isSavedMap(): Boolean {
        // Compares against robotMap, not robotMap1. An empty saved list gives false.
        for (i in mMultiMapInfoBeans) {
            if (i.mapId == robotMap?.data?.mapId) {
                return true
            }
        }
        return false
    }

    // 当前地图数据是否小于50
    private fun isMapDataLess50(): Boolean = isMapLess50(robotMap)

    // 当前工作模式是否为工作中
    private fun isWorkModeWork(): Boolean =
        com.ixsavo.module_base.util.isWorkModeWork(mSubMode?.value, mWorkMode)

    // 基站当前是否在工作
    private fun isWorkStationWork(isContainBlowDry: Boolean = true): Boolean =
        com.ixsavo.module_base.util.isWorkStationWork(workStationType, isContainBlowDry)

    // 可以旋转地图
    internal fun enableRotateMapIv() {
        mDatabind.mRotateMapIv.setImageResource(R.mipmap.icon_rotate_enable)
        mDatabind.mRotateMapIv.isEnabled = true
        mDatabind.mRotateMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }

    // 不可以旋转地图
    private fun unableRotateMapIv() {
        mDatabind.mRotateMapIv.setImageResource(R.mipmap.icon_rotate_unable)
        mDatabind.mRotateMapIv.isEnabled = false
        mDatabind.mRotateMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }

    // 可以3D地图
    private fun enable3DMapIv() {
        mDatabind.m3dMapIv.setImageResource(R.mipmap.three_map_enable)
        mDatabind.m3dMapIv.isEnabled = true
        mDatabind.m3dMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }

    // 不可以3D地图
    private fun unable3DMapIv() {
        mDatabind.m3dMapIv.setImageResource(R.mipmap.three_map_unable)
        mDatabind.m3dMapIv.isEnabled = false
        mDatabind.m3dMapTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }

    // 可以添加区域
    private fun enableAddAreaIv() {
        // A null sweep list is treated like zero "area" entries and shows the normal icon.
        val ldMap = ldMapUtils?.sweepArrayList
        if (ldMap != null) {
            val sweepCount = ldMap.count { it.mode == "area" }
            if (sweepCount >= 1) {
                mDatabind.mRectangle.setImageResource(R.mipmap.add_normal_area_select)
            } else {
                mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq)
            }
        } else {
            mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq)
        }
        mDatabind.mRectangle.isEnabled = true
        mDatabind.mRectangleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }

    // 不可以添加区域
    private fun unableAddAreaIv() {
        mDatabind.mRectangle.setImageResource(R.mipmap.dtxq_icon_hq1)
        mDatabind.mRectangle.isEnabled = false
        mDatabind.mRectangleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }

    // 可以局部清扫
    private fun enablePartCleanIv() {
        val ldMap = ldMapUtils?.sweepArrayList
        // sweepCount is null when the sweep list is null, which also gives the unselected icon.
        val sweepCount = ldMap?.count { it.mode == "spotArea" }
        if (sweepCount != null && sweepCount >= 1) {
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_select)
        } else {
            mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean)
        }
        mDatabind.mPartCleanIv.isEnabled = true
        mDatabind.mPartCleanTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_687080
            )
        )
    }

    // 不可以局部清扫
    private fun unablePartCleanTv() {
        mDatabind.mPartCleanIv.setImageResource(R.mipmap.part_clean_disable)
        mDatabind.mPartCleanIv.isEnabled = false
        mDatabind.mPartCleanTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_88222222
            )
        )
    }

    /**
     * start ota loading transition animation
     */
    private val otaTransAnimDelegate = lazy {
        ObjectAnimator.ofFloat(mDatabind.otaIv, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * start relocation loading transition animation
     */
    private val relocationAnimDelegate = lazy {
        ObjectAnimator.ofFloat(mDatabind.relocationIv, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private val otaTransAnim: ObjectAnimator
        get() = otaTransAnimDelegate.value
    private val relocationAnim: ObjectAnimator
        get() = relocationAnimDelegate.value

    internal fun showNormal() {
        mDatabind.otaUpdateCl.visibility = GONE
        mDatabind.mLoadingSuccess.visibility = VISIBLE
        stopOtaAnim()
    }

    internal fun showUpdating(progress: Int) {
        mDatabind.otaUpdateCl.visibility = VISIBLE
        mDatabind.mLoadingSuccess.visibility = GONE
        startOtaAnim()
        // The progress is appended as "(n%)", for example 42 becomes "...(42%)".
        mDatabind.otaProgressTv.text =
            ELContext.getContext().getString(R.string.resource_2eeea06328456128f83453fa96f12759) + "($progress%)"

    }

    /**
     * 根据工作模式显示或隐藏重定位状态
     */
    private fun checkRelocationStatus() {
        // mWorkMode 1 shows the "relocating" text; any other relocation mode shows the "stopped"
        // text.
        if (isRelocation(mWorkMode, true)) {
            showRelocation(com.ixsavo.module_base.ext.getString(if (mWorkMode == 1) R.string.relocation_ing else R.string.relocation_stop))
        } else {
            hideRelocation()
        }
    }

    private fun showRelocation(status: String) {
        mDatabind.relocationCl.visibility = VISIBLE
        // INVISIBLE rather than GONE, so the map keeps its layout space while the overlay covers
        // it.
        mDatabind.mMap.visibility = View.INVISIBLE
        startRelocationAnim()
        mDatabind.relocationTv.text = status
    }

    private fun hideRelocation() {
        mDatabind.relocationCl.visibility = GONE
        mDatabind.mMap.visibility = View.VISIBLE
        stopRelocationAnim()
    }

    private fun startRelocationAnim() {
        // Guarded for the same reason as the OTA spinner: repeated status checks must not restart
        // the rotation.
        if (!relocationAnim.isStarted) {
            relocationAnim.start()
        }
    }

    /**
     * Same cancel-then-end order as stopOtaAnim, so the relocation icon returns to an upright
     * angle.
     */
    private fun stopRelocationAnim() {
        relocationAnim.cancel()
        relocationAnim.end()
    }

    private fun startOtaAnim() {
        // showUpdating runs on every progress update. Calling start() on a running animator would
        // restart it from 0 and make the spinner jump, so it is only started once.
        if (!otaTransAnim.isStarted) {
            otaTransAnim.start()
        }
    }

    /**
     * cancel() alone would leave the icon at whatever angle it had reached. end() afterwards sets
     * the final 360 value, which looks the same as 0. Reading otaTransAnim here creates the
     * animator even if it never started, so mDatabind must already be bound.
     */
    private fun stopOtaAnim() {
        otaTransAnim.cancel()
        otaTransAnim.end()
    }

    private fun showDialog(
        title: String = "",
        message: String,
        noText: String? = com.ixsavo.module_base.ext.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb),
        yesText: String? = com.ixsavo.module_base.ext.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a),
        isleft: Boolean = false,
        nextStep: (() -> Unit)? = null
    ) {
        runOnUiThread {
            // Null button texts become empty strings. nextStep runs only from the positive button,
            // after the dialog is dismissed.
            OneTextDialog.Builder(get_mActivity())
                .no(noText ?: "")
                .yes(yesText ?: "")
                .title(title)
                .message(message)
                .isMsgLeft(isleft)
                .setNegativeButton { }
                .setPositiveButton { it, _ ->
                    it.dismiss()
                    nextStep?.invoke()
                }.build()?.show()
        }
    }

    private fun stopClean(isShowUI: Boolean = true, nextStep: () -> Unit) {
        if (isShowUI) {
            showBlackLoading("")
        }
        // The loading overlay is shown and dismissed only when isShowUI is true. Both callbacks
        // switch to the UI thread before touching views.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).stopClean(object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                runOnUiThread {
                    if (isShowUI) {
                        dismissLoading()
                    }
                }
            }

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                runOnUiThread {
                    if (isShowUI) {
                        dismissLoading()
                    }
                    // nextStep runs only on a 200 response. A failure or any other code just
                    // clears the loading state.
                    if (response?.code == 200) {
                        nextStep()
                    }
                }
            }
        })
    }

    private fun getStrongCode(): Int = 2128

}
