/*
 * Fills a CleanDetailsActivity's deviceBinded and cleanRecord from its launching intent's
 * Parcelable extras.
 */
package com.ixsavo.module_robot.ui.clean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.data.DeviceBinded

class `CleanDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CleanDetailsActivity
        // A missing extra yields null; the keys must match those the caller puts into the intent.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        substitute.cleanRecord = substitute.intent.getParcelableExtra<CleanRcordDto>("SECENDTAG")
    }

}
