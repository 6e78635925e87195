/*
 * Applies a robot property query result to the more-settings screen. The loading is always hidden.
 * A 200 response is parsed into robotAllStatus, the base station views are refreshed, and the
 * remote-control row and its divider are then shown or hidden together.
 */
package com.ixsavo.module_robot.ui.setting

import android.view.View
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.databinding.ActivityMoreSettingBinding
import com.ixsavo.module_robot.utils.isSupportCapability

/**
 * 获取机器人属性的回调：
 *  - 若 response != null 且 response.code == 200：
 *      1) 将 response.data 转成 Data；
 *      2) 构造 RobotAllStatus(200, data)；
 *      3) 调用 updateBaseStationUI()；
 *      4) 读取 capabilitySet.value 与当前机器 productKey 判断是否显示遥控：
 *           - 若 isSupportCapability(productKey) 为真，且能力位不含 4；则隐藏遥控；
 *           - 否则显示遥控；
 */
internal fun RobotMoreSetting.applyRobotProperties(response: IoTResponse?) {
    hideLoading()
    if (response != null && response.code == 200) {
        try {
            val data = GsonWrapper.fromJson(response.data.toString(), Data::class.java)
            robotAllStatus = RobotAllStatus(200, data)

            updateBaseStationUI()

            val capabilities = robotAllStatus?.data?.capabilitySet?.value
            // 根据能力位与型号判断是否隐藏“遥控”
            val supported = deviceBinded?.productKey.isSupportCapability()
            // Remote control is hidden only when the product key passes isSupportCapability and
            // the capability list is null or lacks 4. For example, a supported key with [1, 2]
            // hides it, while an unsupported key always shows it.
            val shouldHide = supported && (capabilities == null || !capabilities.contains(4))
            val vis = if (shouldHide) View.GONE else View.VISIBLE
            (mDatabind as ActivityMoreSettingBinding).remoteControl.visibility = vis
            (mDatabind as ActivityMoreSettingBinding).remoteLine.visibility = vis
        } catch (_: Exception) {
            // 解析异常忽略（不提示）
        }
    }
}
