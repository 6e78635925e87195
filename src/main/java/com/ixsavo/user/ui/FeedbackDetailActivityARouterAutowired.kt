/*
 * Reads the `FeedBackDetailZb` parcelable extra "FIRSTTAG" into `FeedbackDetailActivity.feedBack`.
 * Unlike the int injector, it has no fallback, so a missing extra leaves the field null.
 */
package com.ixsavo.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.FeedBackDetailZb

class `FeedbackDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeedbackDetailActivity

        substitute.feedBack = substitute.intent.getParcelableExtra<FeedBackDetailZb>("FIRSTTAG")
    }

}
