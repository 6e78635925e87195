/*
 * Reads the DeviceBinded parcelable stored under the "FIRSTTAG" intent extra and assigns it to the
 * target LogoutActivity's deviceBinded field when ARouter runs injection.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

/**
 * Injects the routed parameters into [LogoutActivity].
 */
class `LogoutActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target.let {
             // The cast throws ClassCastException if inject is given anything other than a
             // LogoutActivity.
             val substitute = target as LogoutActivity
             // Yields null when the intent has no extra under that key, which leaves deviceBinded
             // null.
             substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG");
        }
    }
}
