/*
 * Copies the FIRSTTAG string extra from the launching intent into RegisterActivity.phoneOrEmail
 * when ARouter injects the activity.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // If the extras or that key are missing, the field keeps its current value.
        val substitute = target as RegisterActivity?
        substitute!!.phoneOrEmail = substitute.intent.extras?.getString("FIRSTTAG", substitute.phoneOrEmail)?:substitute.phoneOrEmail
    }
}
