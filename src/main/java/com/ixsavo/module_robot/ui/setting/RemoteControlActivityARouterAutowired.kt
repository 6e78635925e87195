/*
 * Fills the deviceBinded field of a RemoteControlActivity when ARouter injects it, reading the
 * Parcelable extra stored under "FIRSTTAG" in the activity's starting intent.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter resolves this class by name, so it must stay "<Activity>$$ARouter$$Autowired".
class `RemoteControlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is anything other than a
        // RemoteControlActivity.
        val substitute: RemoteControlActivity = target as RemoteControlActivity
        substitute.deviceBinded = substitute.getIntent().getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
