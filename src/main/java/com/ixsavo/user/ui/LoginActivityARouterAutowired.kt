/*
 * Copies the "FIRSTTAG" intent extra into LoginActivity.phoneOrEmail when ARouter's autowiring
 * calls inject on that activity.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // A null object throws at !!. Without extras, or with the key absent, phoneOrEmail keeps its
    // current value.
    val substitute = `object` as LoginActivity?
    substitute!!.phoneOrEmail = if (substitute.intent.extras == null) substitute.phoneOrEmail else substitute.intent.extras!!.getString("FIRSTTAG", substitute.phoneOrEmail)
  }
}
