/*
 * Injects route extras into MyShareInputActicity: inject casts the target and copies the
 * parcelable "FIRSTTAG" extra into its deviceBinded field.
 */
package com.ixsavo.module_robot.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `MyShareInputActicity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MyShareInputActicity
        // If the extra is missing, this yields null and deviceBinded stays null.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
