/*
 * ARouter injector for BaseStationSettingS01Activity: inject casts its target to that activity, so
 * any other target throws, and copies the Parcelable FIRSTTAG intent extra into deviceBinded.
 */
package com.ixsavo.module_robot.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `BaseStationSettingS01Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseStationSettingS01Activity
    substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
