/*
 * Fills the activity's deviceBinded field from the intent's Parcelable extra "FIRSTTAG" when
 * ARouter calls inject for a VirtualWallActivity.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `VirtualWallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object, so inject must only be given a
        // VirtualWallActivity.
        val substitute = `object` as VirtualWallActivity
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
