/*
 * Fills a PersonaliseActivity's fields from its launch intent when ARouter injection runs on it.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter resolves this class by name: the target class name plus "$$ARouter$$Autowired"
class `PersonaliseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than PersonaliseActivity makes this cast throw ClassCastException.
        val substitute = target as PersonaliseActivity
        // Reads the DeviceBinded parcelable stored under the key FIRSTTAG, so deviceBinded ends up
        // null when the intent lacks that extra.
        substitute.deviceBinded =
            substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG") as DeviceBinded?
    }
}
