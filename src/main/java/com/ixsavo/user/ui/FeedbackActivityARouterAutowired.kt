/*
 * Copies the "FIRSTTAG" and "SECENDTAG" int extras from a FeedbackActivity's intent into its
 * visibility and type fields. When an extra is absent, the field's current value is kept as the
 * default.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the !! that follows.
        var substitute = target as FeedbackActivity?
        substitute!!.visibility =
            substitute.getIntent().getIntExtra("FIRSTTAG", substitute!!.visibility)
        substitute!!.type =
            substitute.getIntent().getIntExtra("SECENDTAG", substitute!!.type)
    }
}
