/*
 * Fills VoicePacketS01Activity's deviceBinded from the intent's parcelable extra keyed FIRSTTAG.
 * The cast is unchecked, so any other target type throws ClassCastException, and a missing extra
 * leaves deviceBinded null.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoicePacketS01Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VoicePacketS01Activity
        substitute.run {
            deviceBinded = intent.getParcelableExtra("FIRSTTAG")
        }
    }
}
