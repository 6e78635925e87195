/*
 * Builds the injector that copies the "FIRSTTAG" string extra into
 * HelpFeedbackConsultDetailActivity.mId after fetching ARouter's SerializationService.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `HelpFeedbackConsultDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HelpFeedbackConsultDetailActivity = target as HelpFeedbackConsultDetailActivity
        // When there are no extras, or the key is absent, mId keeps its current value.
        substitute.mId = if (substitute.intent.extras == null) substitute.mId else substitute.intent.extras!!.getString("FIRSTTAG", substitute.mId)
    }
}
