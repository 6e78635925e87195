/*
 * Implements ARouter's ISyringe so that inject fills a ReservationActivity's deviceBinded field
 * from the "FIRSTTAG" parcelable extra of the intent that started it.
 */
package com.ixsavo.module_robot.ui.reservation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `ReservationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed anything other than a
        // ReservationActivity.
        val substitute = target as ReservationActivity
        // If the intent has no such extra, deviceBinded is set to null.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
