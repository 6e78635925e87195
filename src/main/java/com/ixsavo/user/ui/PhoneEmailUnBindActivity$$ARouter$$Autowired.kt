/*
 * Fills a PhoneEmailUnBindActivity's type and phoneOrEmail fields from its launch Intent through
 * ARouter's ISyringe hook. It reads the keys SECENDTAG and FIRSTTAG, and keeps each field's
 * current value when its key is absent.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneEmailUnBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PhoneEmailUnBindActivity
        // If SECENDTAG is missing, getIntExtra returns t, so type keeps its field default of 1.
        substitute.type = substitute.type.let { t ->
            if (substitute.intent.getIntExtra("SECENDTAG", t) != null) substitute.intent.getIntExtra("SECENDTAG", t)
            else {
                t
            }
        } ?: substitute.type
        // With no extras bundle at all, phoneOrEmail keeps its current value.
        substitute.phoneOrEmail = substitute.phoneOrEmail.let { t ->
            if (substitute.intent.extras == null) t else (if (substitute.intent.extras?.getString("FIRSTTAG", t) != null) substitute.intent.extras?.getString("FIRSTTAG", t) else t)
        } ?: substitute.phoneOrEmail
    }
}
