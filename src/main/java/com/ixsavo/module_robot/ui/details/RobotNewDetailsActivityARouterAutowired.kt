/*
 * Reads the two parcelable extras of a RobotNewDetailsActivity's launching intent into its
 * deviceBinded and robotAllStatus fields, as the ARouter injector interface expects. inject casts
 * its target, so it must only be given a RobotNewDetailsActivity.
 */
package com.ixsavo.module_robot.ui.details

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus

class `RobotNewDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target1 = target as RobotNewDetailsActivity
        // A missing extra leaves the field null, but an extra of some other Parcelable type fails
        // the cast.
        target1.deviceBinded = target1.intent.getParcelableExtra<Parcelable>("FIRSTTAG")
                as DeviceBinded?
        target1.robotAllStatus = target1.intent.getParcelableExtra<Parcelable>("SECENDTAG")
                as RobotAllStatus?
    }
}
