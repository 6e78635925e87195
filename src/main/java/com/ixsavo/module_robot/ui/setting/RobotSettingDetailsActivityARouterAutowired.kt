/*
 * ARouter's ISyringe injector for RobotSettingDetailsActivity: inject copies the parcelable
 * DeviceBinded extra stored under "FIRSTTAG" into the activity's deviceBinded field.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `RobotSettingDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a RobotSettingDetailsActivity makes this cast throw
        // ClassCastException.
        val substitute = target as RobotSettingDetailsActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
