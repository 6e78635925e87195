/*
 * Copies the launch intent's extras into a PhoneEmailBindActivity: the int extra FIRSTTAG goes
 * into type and the string SECENDTAG into accessToken. Each field keeps its current value when its
 * extra is absent, and the cast throws for any other object.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneEmailBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PhoneEmailBindActivity

        substitute.type = substitute.intent.getIntExtra("FIRSTTAG", substitute.type)
        substitute.accessToken = substitute.intent.extras?.getString("SECENDTAG", substitute.accessToken) ?: substitute.accessToken

    }
}
