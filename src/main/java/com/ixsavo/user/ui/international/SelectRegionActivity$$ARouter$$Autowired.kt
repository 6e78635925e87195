/*
 * Copies the "FIRSTTAG" string extra from a SelectRegionActivity's launch intent into its region
 * field when ARouter injects that activity. If there are no extras, or the key is missing, the
 * field keeps its current value.
 */
package com.ixsavo.user.ui.international

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by name; injects the "FIRSTTAG" extra into region
class `SelectRegionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any object that is not a
        // SelectRegionActivity.
        val substitute = target as SelectRegionActivity
        substitute.region =
            if (substitute.intent.extras == null) substitute.region else substitute.intent.extras!!.getString(
                "FIRSTTAG",
                substitute.region
            )
    }
}
