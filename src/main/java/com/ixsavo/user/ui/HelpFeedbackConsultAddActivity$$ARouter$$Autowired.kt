/*
 * Injects HelpFeedbackConsultAddActivity's mId from the launching intent's "FIRSTTAG" string extra
 * through ARouter's ISyringe hook. It keeps the field's current value when there are no extras or
 * the key is missing.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HelpFeedbackConsultAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as com.ixsavo.user.ui.HelpFeedbackConsultAddActivity
    substitute.mId = substitute.intent.extras?.getString("FIRSTTAG",substitute.mId) ?: substitute.mId
  }
}
