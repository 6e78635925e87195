/*
 * Copies the "FIRSTTAG" Parcelable extra from the launching intent into
 * ThreeDimensActivity.deviceBinded when ARouter injects the activity.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThreeDimensActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not ThreeDimensActivity.
    val substitute = target as ThreeDimensActivity
    substitute.deviceBinded = substitute.intent.getParcelableExtra("FIRSTTAG")
  }
}
