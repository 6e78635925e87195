/*
 * Fills MyShareListDetailsActivity.deviceBinded from the launching intent's "FIRSTTAG" parcelable
 * extra. ARouter looks up this injector by its class name and passes it the activity.
 */
package com.ixsavo.module_robot.ui.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter 按类名查找此注入器
class `MyShareListDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as MyShareListDetailsActivity
    substitute.deviceBinded = substitute.getIntent().getParcelableExtra<DeviceBinded>("FIRSTTAG")
  }
}
