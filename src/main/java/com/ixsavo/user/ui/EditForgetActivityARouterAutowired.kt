/*
 * Fills EditForgetActivity's account from its launch intent when ARouter calls inject on the
 * activity.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "FIRSTTAG" extra into [EditForgetActivity.account]; ARouter finds this class by name.
 */
class `EditForgetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as EditForgetActivity
        // The current account is kept when the intent has no extras or lacks the key, because it
        // is passed as getString's default.
        substitute.account = if (substitute.intent.getExtras() == null) substitute.account else substitute.intent.getExtras()!!.getString("FIRSTTAG", substitute.account)
    }
}
