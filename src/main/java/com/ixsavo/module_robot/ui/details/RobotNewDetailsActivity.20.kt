package com.ixsavo.module_robot.ui.details

import androidx.core.content.ContextCompat
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.view.setTypeFaceStyle
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

/**
 * Screen for one bound robot; property writes go to the device whose iotId is in deviceBinded.
 */
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * Read on every write, so a null here passes a null iotId to getDevice.
     */
    var deviceBinded: DeviceBinded? = null

    /**
     * 设置吸力
     */
    private fun suction(windPower: Int?, setNet: Boolean) {
        //进度状态
        mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected = windPower == 1
        // Exactly one of the four suction levels is selected for windPower 1 to 4; null or any
        // other value leaves all four unselected.
        mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected = windPower == 2
        mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected = windPower == 3
        mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected = windPower == 4
        //文本状态
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!
        // Each label copies its icon's selection, so the icons must be set before these lines run.
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction4Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected!!
        //UI样式
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mSuction4Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction4?.isSelected!!)
        )
        // With setNet only the screen is updated; no property write is sent.
        if (setNet) {
            return
        }
        val map = HashMap<String, Any?>()
        // A null windPower is still put in the map under WindPower.
        map["WindPower"] = windPower
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { request: IoTRequest?, response: IoTResponse? ->
                if (response == null || (response.code != 200)) {
                    // A failed or missing response only shows a toast; the selection drawn above
                    // is not reverted.
                    toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                }
            }
            )
    }


    /**
     * 拖布湿度
     */
    private fun mopHumidity(humidity: Int?, setNet: Boolean = false) {
        // Humidity levels are 1 to 3; any other value, including null, clears all three.
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected = humidity == 1
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected = humidity == 2
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected = humidity == 3

        //文本状态
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.isSelected =
            mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!
        //UI样式
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!)
        )
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.setTypeface(
            setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!)
        )

        // Same rule as suction: setNet updates only the screen and sends nothing.
        if (setNet) {
            return
        }
        val map = HashMap<String, Any?>()
        map["Water"] = humidity
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { request: IoTRequest?, response: IoTResponse? ->
                hideLoading()
                // Loading is hidden before the result is checked, so it also ends on failure.
                if (response == null || (response.code != 200)) {
                    toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                }
            }
            )
    }

    /**
     * 清洗次数
     */
    private fun cleaningTime(cleaningTime: Int?, fromNet: Boolean = false) {
        // Only 0 and 1 are handled; any other count leaves the screen unchanged and sends nothing.
        when (cleaningTime) {
            // While either work check is true the option is drawn inactive and no value is sent.
            0 -> {
                if (!isWorkModeWork() && !isWorkStationWork(false)) {
                    setCleaningTime1textStyle(true)
                    // fromNet updates only the screen, so the value is not sent back.
                    if (fromNet) {
                        return
                    }
                    setDeppCleanValue(0)
                } else {
                    setCleaningTime1textStyle(false)
                }
            }

            1 -> {
                if (!isWorkModeWork() && !isWorkStationWork(false)) {
                    setCleaningTime2textStyle(true)
                    if (fromNet) {
                        return
                    }
                    setDeppCleanValue(1)
                } else {
                    setCleaningTime2textStyle(false)
                }
            }
        }
    }

    /**
     * 清洗次数：第一项
     */
    private fun setCleaningTime1textStyle(condition: Boolean) {
        // A true condition draws the first option as chosen and false draws it inactive; the
        // second option is always reset to its unselected icon.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(
            if (condition) {
                R.mipmap.dt_icon_bj2
            } else {
                R.mipmap.dt_icon_bj3
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(R.mipmap.dt_icon_bj4)

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            if (condition) {
                ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_598CF9_2)
            } else {
                ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_80598CF9)
            }
        )

        // The other option's label uses the dimmed colour whenever either work check is true.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (isWorkModeWork() || isWorkStationWork()) {
                    R.color.color_80555555
                } else {
                    R.color.color_FF555555
                }
            )
        )
        //文本样式
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTypeface(
            setTypeFaceStyle(condition)
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTypeface(
            setTypeFaceStyle(false)
        )
    }

    /**
     * 清洗次数：第二项
     */
    private fun setCleaningTime2textStyle(condition: Boolean) {

        // Same layout as setCleaningTime1textStyle with the roles of the two options swapped.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(
            if (condition) {
                R.mipmap.dt_icon_bj5
            } else {
                R.mipmap.dt_icon_bj6
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(R.mipmap.dt_icon_bj1)

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (condition) {
                    R.color.color_598CF9_2
                } else {
                    R.color.color_80598CF9
                }
            )
        )

        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                if (isWorkModeWork() || isWorkStationWork()) {
                    R.color.color_80555555
                } else {
                    R.color.color_FF555555
                }
            )
        )
        //文本样式
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTypeface(
            setTypeFaceStyle(false)
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTypeface(
            setTypeFaceStyle(condition)
        )
    }

}
