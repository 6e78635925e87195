/*
 * Injects route parameters into a ConsumablesActivity: it looks up ARouter's serialization
 * service, then reads the FIRSTTAG parcelable extra into deviceBinded.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

/**
 * Injects the parameters passed to [ConsumablesActivity]; ARouter finds this class by its name.
 */
class `ConsumablesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast is unchecked, so passing any other object throws ClassCastException.
        val substitute = `object` as ConsumablesActivity
        // If the extra is missing, deviceBinded stays null and later requests use a null iotId.
        substitute.deviceBinded =
            substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
