/*
 * Injects routing extras into a MapManagerActivity: inject casts its target to that activity and
 * stores the DeviceBinded parcelable found under the "FIRSTTAG" intent extra in its deviceBinded
 * field. It also looks up ARouter's SerializationService and keeps it in a field.
 */
package com.ixsavo.module_robot.ui.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

// ARouter resolves this injector by its class name
class `MapManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a MapManagerActivity, or a null target, makes this cast throw.
        val substitute = target as MapManagerActivity
        // If the intent has no "FIRSTTAG" extra, deviceBinded is set to null.
        substitute.deviceBinded = substitute.intent.getParcelableExtra<DeviceBinded>("FIRSTTAG")
    }
}
