/*
 * Sets RobotBindNameActivity.iotId from the FIRSTTAG intent extra when inject is called with that
 * activity, and keeps the current value when the intent has no extras.
 */
package com.ixsavo.module_robot.ui.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RobotBindNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any object that is not a RobotBindNameActivity makes this cast throw
        // ClassCastException.
        val substitute = `object` as RobotBindNameActivity
        substitute.iotId =
            if (null == substitute.intent.extras) substitute.iotId else substitute.intent.extras!!
                .getString(
                    "FIRSTTAG",
                    substitute.iotId
                )
    }
}
