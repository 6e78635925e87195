/*
 * Copies the "FIRSTTAG" int extra into `FeedbackChoiceActivity.visibility`; when the extra is
 * absent, the field's current value is kept as the fallback.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackChoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if the target is null or of another type.
        val substitute = target as FeedbackChoiceActivity

        substitute.visibility = substitute.intent.getIntExtra("FIRSTTAG", substitute.visibility)
    }

}
