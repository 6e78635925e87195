/*
 * Fills BaseStationSettingActivity.deviceBinded from the launching Intent's Parcelable extra under
 * the FIRSTTAG key; any other target type makes the cast throw.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

/**
 * 路由传参辅助类，从 Intent 中注入 deviceBinded
 */
class `BaseStationSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        target as BaseStationSettingActivity
        // If the Intent has no FIRSTTAG extra, this assigns null and deviceBinded stays null.
        target.deviceBinded = target.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
