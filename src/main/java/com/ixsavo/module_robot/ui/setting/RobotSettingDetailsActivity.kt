/*
 * Shows a details screen for a bound robot and lets the user copy its details. initView sets up
 * the status bar, the back button and the copy handler; initData shows a loading overlay and
 * requests the robot's properties through IPCManager. A successful response is parsed into Data
 * and passed to refreshUI, which fills or hides each row from deviceBinded and the property
 * values. refreshUI then calls getOtaInfo, which fills the firmware row. Every request is keyed by
 * deviceBinded's iotId, which the ARouter injector sets from the intent.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.mark_24_31
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.getAppVersionNameAndCode
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.copyText
import com.ixsavo.module_base.util.SystemUtil
import com.ixsavo.module_base.util.getBaseLightBaseStationVersion
import com.ixsavo.module_base.util.getBaseStationVerSion
import com.ixsavo.module_base.util.getRobotLightVersion
import com.ixsavo.module_base.util.getRobotMcuVersion
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isSupportBaseLight
import com.ixsavo.module_base.util.isWaterAssemblyOnLine
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityNewSettingDetailsBinding
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel
import kotlinx.coroutines.launch

/**
 *  device details模块
 */
@Suppress("DEPRECATION")
class RobotSettingDetailsActivity :
    BaseActivity<SettingViewModel, ActivityNewSettingDetailsBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        //事件监听
        initClick()
    }

    override fun initData() {
        // Only the properties callback hides this overlay, so a request that never calls back
        // leaves it showing.
        showBlackLoading(ELContext.getContext().getString(R.string.resource_6ddbf68ac171047a5484e0a92c7a0759))
        getRobotProperties()
    }

    private fun getRobotProperties() {
        // The callback's view work is wrapped in runOnUiThread so that views are touched on the
        // main thread.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefault2Callback { _, response ->
                runOnUiThread {
                    hideLoading()
                    // Any other outcome, including a null response or a code other than 200, hides
                    // the overlay but fills no rows and never reaches getOtaInfo.
                    if (response != null && response.code == 200 && response.data != null) {
                        val data = GsonWrapper.fromJson(
                            response.data.toString(), Data::class.java
                        )
                        // Wrapped with code 200 because refreshUI and the version helpers take a
                        // RobotAllStatus, not bare Data.
                        refreshUI(RobotAllStatus(200, data))
                    }
                }
            }
        )
    }

    /**
     * Most optional rows follow one pattern: a missing value hides the row, and a present value
     * fills it. Rows set to VISIBLE again stay correct if this method runs more than once.
     */
    fun refreshUI(robotAllStatus: RobotAllStatus) {
        mDatabind.mProductModel?.text = deviceBinded?.productName
        mDatabind.mMotherboard?.text = deviceBinded?.deviceName
        val customSn = robotAllStatus.data?.customSn?.value?.toString()?.uppercase()
        // An empty string hides the row just as null does; for example, "ab12" is shown as "AB12".
        if (customSn.isNullOrEmpty()) {
            mDatabind.mDeviceNameRl.visibility = View.GONE
        } else {
            mDatabind.mDeviceName?.text = customSn
        }
        val ledBoardVersion = robotAllStatus.data?.ledBoardVersion?.value
        if (ledBoardVersion == null) {
            mDatabind.mLightNameRl.visibility = View.GONE
        } else {
            mDatabind.mLightNameRl.visibility = View.VISIBLE
            mDatabind.mLightName?.text = getRobotLightVersion(deviceBinded?.iotId, ledBoardVersion)
        }
        val workStationVersion = robotAllStatus.data?.workStationVersion?.value
        // This row is always filled, even when workStationVersion is null, because the helper
        // receives the nullable value.
        mDatabind.mBaseStation?.text =
            getBaseStationVerSion(deviceBinded?.iotId, workStationVersion, deviceBinded?.productKey)
        val mcuVersion = robotAllStatus.data?.mcuVersion?.value
        val robotMcuVersion = getRobotMcuVersion(mcuVersion, deviceBinded?.productKey)
        if (robotMcuVersion == null) {
            mDatabind.mMcuNameRl.visibility = View.GONE
        } else {
            mDatabind.mMcuName.text = robotMcuVersion
        }
        // This row is only ever made visible here, never hidden, so when support is false it keeps
        // its layout default.
        if (isSupportBaseLight(deviceBinded?.iotId, robotAllStatus, deviceBinded?.productKey)) {
            mDatabind.mBaseLightStationRl.visibility = View.VISIBLE
            val workStationLedBoardVersion =
                robotAllStatus.data?.workStationLedBoardVersion?.value
            mDatabind.mBaseLightStation?.text =
                getBaseLightBaseStationVersion(deviceBinded?.iotId, workStationLedBoardVersion)
        }
        // Masks workStationVersion with mark_24_31 and shifts the result right by 24 bits, so ver
        // holds the masked bits moved down to the low end. It is null when no version was
        // reported.
        val ver = workStationVersion?.and(mark_24_31.toInt())?.shr(8 * 3)
        // When ver is 0, the water-box row is hidden. When ver is 102 or 103, the row is shown
        // only if the water assembly reports online. Null and other non-zero values leave the row
        // untouched.
        if (ver == null || ver != 0) {
            if (ver == 102 || ver == 103) {
                mDatabind.mStationWaterBoxStatusRe.visibility =
                    if (isWaterAssemblyOnLine(robotAllStatus.data?.workStationMotorState?.value)) View.VISIBLE else View.GONE
            }
        } else {
            mDatabind.mStationWaterBoxStatusRe.visibility = View.GONE
        }
        mDatabind.mAppVersion?.text = this.getAppVersionNameAndCode()
        //mac 地址
        val macAddress = robotAllStatus.data?.MACAddress?.value
        if (macAddress != null) {
            mDatabind.mMacRl.visibility = View.VISIBLE
            mDatabind.mMacName?.text = macAddress
        } else {
            mDatabind.mMacRl.visibility = View.GONE
        }
        val wifiIp = robotAllStatus.data?.wifiIp?.value
        if (wifiIp != null) {
            mDatabind.mIPRl.visibility = View.VISIBLE
            mDatabind.mIPName?.text = wifiIp
        } else {
            mDatabind.mIPRl.visibility = View.GONE
        }
        // The row named mWifiName shows the access point's BSSID, not a network name.
        val wifiBssid = robotAllStatus.data?.WIFI_AP_BSSID?.value
        if (wifiBssid != null) {
            mDatabind.mWifiNameRl.visibility = View.VISIBLE
            mDatabind.mWifiName?.text = wifiBssid
        } else {
            mDatabind.mWifiNameRl.visibility = View.GONE
        }
        // Firmware info is requested only after the properties have been applied, so this row
        // never fills when the properties request fails.
        getOtaInfo()
    }

    private fun getOtaInfo() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getThingInfo(
            AliDefault2Callback { _, response ->
                if (response != null) {
                    if (response.code == 200) {
                        // lifecycleScope runs on the main dispatcher, so the views below are
                        // updated on the main thread, and the coroutine is cancelled when the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            val info = GsonWrapper.fromJson(
                                response.data.toString(),
                                ThingInfo::class.java
                            )
                            // A null parse result, or a code other than 200 above, leaves the
                            // firmware row at its layout default without any message.
                            if (info != null) {
                                mDatabind.mMotherboardNameRl?.visibility = View.VISIBLE
                                mDatabind.mMotherboardName?.text=info.firmwareVersion
                            }
                        }
                    }
                }
            }
        )
    }

    private fun initClick() {
        mDatabind.mCopyAll.click {
            // Keys are localized labels and values are the rows' current text, so hidden or
            // unfilled rows copy as their existing or empty text. HashMap does not keep insertion
            // order, so the copied pairs may appear in any order.
            val map = HashMap<String, String>()
            map[ELContext.getContext()
                .getString(R.string.resource_8faa8fce3e45115e71de0ca5251786fc)] =
                mDatabind.mProductModel.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_522fd7e149fc27a9fa0c56d44b6f5d26)] =
                mDatabind.mDeviceName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_7788dd8b6dd74b410fc179c87cb731cc)] =
                mDatabind.mMotherboard.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_798d3c510e491e191bc180b6a9608a42)] =
                mDatabind.mMotherboardName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_aba05dcbd76b150f87f15d2376479514)] =
                mDatabind.mLightName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_68197d3877ee696ee617de63bc90a7ba)] =
                mDatabind.mBaseStation.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_e37f8f37057e8270da92f3ce3cc6358b)] =
                mDatabind.mAppVersion.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_595d4f868e983d6477d99b587a6708d3)] =
                mDatabind.mMacName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_beec44b9dd8cb1e49e195329b006f5f0)] =
                mDatabind.mIPName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_50e8de080881e866a50ac864e3ea1f46)] =
                mDatabind.mWifiName.text?.toString() ?: ""
            map[ELContext.getContext()
                .getString(R.string.resource_1d0b09a074a3e4a45e16f0f99630e0fb)] = "Android"
            map[ELContext.getContext()
                .getString(R.string.resource_fcc78afca96db9eb178205f6059c351b)] =
                SystemUtil.getDeviceBrand()
            map[ELContext.getContext()
                .getString(R.string.resource_23e2779e9ff2729610320a81480bfed1)] =
                SystemUtil.getSystemModel()
            map[ELContext.getContext()
                .getString(R.string.resource_46e441f87dcebe3278a8e1883c9d9c75)] =
                SystemUtil.getSystemVersion()
            map[ELContext.getContext()
                .getString(R.string.resource_1d6bf4326082e584bd32b450bd9be858)] =
                getUserInfo()?.userInfo?.userName ?: ""
            // Puts the device name from mMotherboard first, then the map in its toString form of
            // {label=value, ...}.
            this.copyText("DeviceName: ${mDatabind.mMotherboard.text ?: ""}\n\n${map}")
            toast(ELContext.getContext().getString(R.string.resource_191042b78e903313a88b840b346de355))
        }
    }

}
