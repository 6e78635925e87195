/*
 * Implements ARouter's ISyringe hook, copying two string extras from the launching intent into an
 * AfterSalesAddActivity, with the activity's current values kept as defaults.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AfterSalesAddActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AfterSalesAddActivity
        // With no extras bundle the field is left unchanged; otherwise getString returns the
        // extra, or the current value when the key is absent.
        target.mNumberValue = if (target.intent.extras == null) target.mNumberValue else target.intent.extras!!.getString("FIRSTTAG",  target.mNumberValue)
        target.mPhoneValue = if (target.intent.extras == null) target.mPhoneValue else target.intent.extras!!.getString("SECENDTAG",  target.mPhoneValue)
    }
}
