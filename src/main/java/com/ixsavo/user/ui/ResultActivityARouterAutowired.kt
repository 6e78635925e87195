/*
 * Sets ResultActivity.type from the "FIRSTTAG" int extra. The current value is passed as the
 * fallback, so when the extra is missing, type stays 0.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ResultActivity = o as ResultActivity
        target.type = target.intent.getIntExtra("FIRSTTAG", target.type)
    }

}
