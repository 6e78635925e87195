/*
 * Injects the activity's deviceBinded from the intent's parcelable extra "FIRSTTAG" when ARouter
 * calls inject with that activity.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `DryMopTimeSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws for any other target type, and a missing extra leaves deviceBinded null.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DryMopTimeSettingActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra(
            "FIRSTTAG"
        )
    }
}
