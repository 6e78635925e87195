/*
 * Fills AfterSalesDetailActivity.id_2 from the launching intent's "FIRSTTAG" string extra, keeping
 * the field's current value when the extras or that key are absent, and also looks up the router's
 * SerializationService.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AfterSalesDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AfterSalesDetailActivity
    substitute.id_2 = substitute.intent.extras?.getString("FIRSTTAG", substitute.id_2) ?: substitute.id_2
  }
}
