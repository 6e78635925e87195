/*
 * Copies the three string extras of the launching intent into ThirdSetPassWordActivity's fields
 * for ARouter.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThirdSetPassWordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Each field keeps its current value when there are no extras or the key is absent, through
     * both the getString default and the elvis fallback.
     */
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        var substitute = target as ThirdSetPassWordActivity

        substitute.accessToken = substitute.intent.extras?.getString(
            "FIRSTTAG",
            substitute.accessToken
        ) ?: substitute.accessToken

        substitute.phone = substitute.intent.extras?.getString(
            "SECENDTAG",
            substitute.phone
        ) ?: substitute.phone

        substitute.phoneCode = substitute.intent.extras?.getString(
            "THIRDTAG",
            substitute.phoneCode
        ) ?: substitute.phoneCode

    }
}
