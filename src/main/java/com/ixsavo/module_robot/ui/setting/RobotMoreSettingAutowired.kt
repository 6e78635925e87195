/*
 * Copies navigation extras into RobotMoreSetting when ARouter injects it: the bound device from
 * FIRSTTAG and three integers from SECENDTAG, THIRDTAG and FOUR.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

/**
 * 描述 : 接收ARouter传参
 */
class `RobotMoreSetting$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val setting: RobotMoreSetting = target as RobotMoreSetting
        setting.deviceBinded = setting.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        // A missing integer extra keeps the field's current value, or 0 when that field is null.
        // For example, an absent THIRDTAG while workStationState is null yields 0.
        setting.mWorkModel =
            setting.intent.getIntExtra("SECENDTAG", setting.mWorkModel ?: 0)
        setting.workStationState =
            setting.intent.getIntExtra("THIRDTAG", setting.workStationState ?: 0)
        setting.mSubMode =
            setting.intent.getIntExtra("FOUR", setting.mSubMode ?: 0)
    }
}
