/*
 * ARouter calls inject through ISyringe to fill a ReservationAddActivity's deviceBinded and
 * reservationValue from Parcelable extras on the Intent that launched it.
 */
package com.ixsavo.module_robot.ui.reservation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.ReservationValue

class `ReservationAddActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        // The unchecked cast throws if target is null or any other type.
        val substitute = target as ReservationAddActivity
        // A missing extra yields null, so either field may be left null.
        substitute.deviceBinded =
                substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
        substitute.reservationValue =
                substitute.intent.getParcelableExtra<ReservationValue>("SECENDTAG")
    }
}
