/*
 * When ARouter runs autowired injection, copies the Parcelable extra under "FIRSTTAG" from the
 * RobotThreeSetting launching intent into its deviceBinded field.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `RobotThreeSetting$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other target is injected.
        val substitute = target as RobotThreeSetting
        substitute.deviceBinded = substitute.getIntent().getParcelableExtra("FIRSTTAG")
    }
}
