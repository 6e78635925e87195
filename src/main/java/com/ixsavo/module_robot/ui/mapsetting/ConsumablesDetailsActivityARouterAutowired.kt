/*
 * Copies launch extras into a ConsumablesDetailsActivity: the Parcelable under "FIRSTTAG" becomes
 * deviceBinded, and the Int under "SECENDTAG" becomes id_2, which falls back to id_2's current
 * value.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConsumablesDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ConsumablesDetailsActivity?
        substitute!!.deviceBinded = substitute.intent.getParcelableExtra("FIRSTTAG")
        substitute.id_2 = substitute.intent.getIntExtra("SECENDTAG", substitute.id_2!!)
    }
}
