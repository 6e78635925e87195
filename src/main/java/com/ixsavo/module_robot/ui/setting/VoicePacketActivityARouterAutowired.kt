/*
 * Injects a VoicePacketActivity: it fetches ARouter's SerializationService, then sets the
 * activity's deviceBinded from the Parcelable extra "FIRSTTAG" of its intent.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoicePacketActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a VoicePacketActivity.
        val substitute = target as VoicePacketActivity
        substitute.run {
            // Null when the intent carries no extra under that key.
            deviceBinded = intent.getParcelableExtra("FIRSTTAG")
        }
    }
}
