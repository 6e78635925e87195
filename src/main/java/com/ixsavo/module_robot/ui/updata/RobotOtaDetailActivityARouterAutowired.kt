/*
 * Fills RobotOtaDetailActivity's deviceBinded from its launch intent when ARouter injects that
 * activity.
 */
package com.ixsavo.module_robot.ui.updata

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsavo.module_base.data.DeviceBinded

class `RobotOtaDetailActivity$$ARouter$$Autowired` : ISyringe{
	private var serializationService : SerializationService? = null
	/**
	 * The target must be a RobotOtaDetailActivity with an intent. A missing "FIRSTTAG" extra
	 * leaves deviceBinded null.
	 */
	override fun inject(target: Any?) {
	serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
	val substitute = target as RobotOtaDetailActivity
				substitute.deviceBinded = substitute.intent!!.getParcelableExtra<DeviceBinded>("FIRSTTAG")
}
}
