/*
 * Injects route extras into InternationalLoginActivity: inject reads the FIRSTTAG string extra
 * into email, keeping the current email when the extras or that key are missing. email only
 * affects the screen if injected before initView runs.
 */
package com.ixsavo.user.ui.international

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InternationalLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InternationalLoginActivity
        val extras = substitute.getIntent().getExtras()
        substitute.email = extras?.getString("FIRSTTAG", substitute.email) ?: substitute.email
    }
}
