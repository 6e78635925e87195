/*
 * Copies two string extras from an EditFindPwdActivity's intent into its phoneOrEmail and smsCode
 * fields.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditFindPwdActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as EditFindPwdActivity
        // When the extras bundle is absent or a key is missing, each field keeps its current
        // value, because that value is passed as the getString default.
        substitute.phoneOrEmail = if ((substitute.getIntent().getExtras() == null)) substitute.phoneOrEmail else substitute.getIntent().getExtras()!!
            .getString("FIRSTTAG", substitute.phoneOrEmail)
        substitute.smsCode = if ((substitute.getIntent().getExtras() == null)) substitute.smsCode else substitute.getIntent().getExtras()!!
            .getString("SECENDTAG", substitute.smsCode)
    }
}
