/*
 * After 5000 ms on a Timer thread, hides loading and shows a string-resource toast; the call
 * itself returns at once.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Timer
import kotlin.concurrent.schedule

internal suspend fun MapManagerActivity.toastFailureAfterDelay() {
	Timer().schedule(5000) {
		hideLoading()
		toast(ELContext.getContext().getString(R.string.resource_6fb5f4321aa005272247de272bdb609f))
	}
}
