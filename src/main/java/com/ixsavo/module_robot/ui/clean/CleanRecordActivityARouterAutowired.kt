/*
 * Fills CleanRecordActivity's deviceBinded field from its launching intent, reading the Parcelable
 * extra under the "FIRSTTAG" key.
 */
package com.ixsavo.module_robot.ui.clean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter finds this injector by its class name
class `CleanRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if inject gets anything other than a CleanRecordActivity.
        val substitute = target as CleanRecordActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
