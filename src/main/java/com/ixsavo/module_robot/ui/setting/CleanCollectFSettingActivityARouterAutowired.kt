/*
 * Fills CleanCollectFSettingActivity's deviceBinded field from the intent that launched it when
 * inject is called. It reads the Parcelable stored under the "FIRSTTAG" key.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `CleanCollectFSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject accepts only this activity. Any other object throws ClassCastException here.
        val substitute = `object` as CleanCollectFSettingActivity
        // If the intent carries no such extra, deviceBinded becomes null.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
