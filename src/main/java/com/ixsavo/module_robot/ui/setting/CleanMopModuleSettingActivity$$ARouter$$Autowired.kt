/*
 * Fills the activity's deviceBinded field from the Parcelable intent extra stored under the key
 * FIRSTTAG.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter looks this class up by name to inject the activity's extras
class `CleanMopModuleSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other target type.
        target as CleanMopModuleSettingActivity
        // When the intent has no such extra, deviceBinded becomes null.
        target.deviceBinded = target.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
