/*
 * Injects the routed argument by reading the DeviceBinded parcelable stored under the FIRSTTAG
 * extra into the activity's deviceBinded.
 */
package com.ixsavo.module_robot.ui.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter finds this injector by its class name.
class `MapManagerS01Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws if target is null or is not this activity, and an absent extra
        // leaves deviceBinded null.
        val substitute = target as MapManagerS01Activity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded?>("FIRSTTAG")
    }
}
