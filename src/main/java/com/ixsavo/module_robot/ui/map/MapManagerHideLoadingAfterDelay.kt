/*
 * Hides loading 5000 ms later on a Timer thread; the call returns at once.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import kotlin.concurrent.schedule

internal suspend fun MapManagerActivity.hideLoadingAfterDelay() {
	Timer().schedule(5000) {
		hideLoading()
	}
}
