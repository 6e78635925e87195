/*
 * Copies route extras into FindPwdSendCodeActivity: "FIRSTTAG" into account and "SECENDTAG" into
 * type, keeping the current field value when the extras or the key are missing.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `FindPwdSendCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the target is any other class.
        val substitute = target as FindPwdSendCodeActivity
        // When extras is null, the safe call yields null and the elvis operator keeps the existing
        // value.
        substitute.account = substitute.intent.extras?.getString("FIRSTTAG",
            substitute.account)
            ?: substitute.account

        substitute.type = substitute.intent.extras?.getString("SECENDTAG",
            substitute.type)
            ?: substitute.type

    }

}
