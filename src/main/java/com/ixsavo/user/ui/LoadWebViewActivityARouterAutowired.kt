/*
 * Copies intent extras into LoadWebViewActivity's mTitle, url and isShow fields when ARouter's
 * autowiring calls inject on that activity.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoadWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // A null object makes the following !! throw.
    val substitute = `object` as LoadWebViewActivity?
    substitute!!.mTitle = if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!.getString("FIRSTTAG", substitute.mTitle)
    substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("SECENDTAG", substitute.url)
    substitute.isShow = if (substitute.intent.extras == null) substitute.isShow else substitute.intent.extras!!.getString("THIRDTAG", substitute.isShow)
  }
}
