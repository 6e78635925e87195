/*
 * When ARouter injects LogoutReasonActivity, this fills its deviceBinded field from the launching
 * intent's "FIRSTTAG" Parcelable extra.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

public class `LogoutReasonActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a LogoutReasonActivity, or the cast throws. A missing extra leaves
    // deviceBinded null.
    val substitute = target as LogoutReasonActivity
    substitute.deviceBinded =
        substitute.getIntent().getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
