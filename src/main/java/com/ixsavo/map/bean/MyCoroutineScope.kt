/*
 * Launches suspend actions as coroutines under one shared Job on the default dispatcher. After
 * stop cancels that Job, later start calls launch coroutines that are already cancelled.
 */
package com.ixsavo.map.bean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//协程封装
class MyCoroutineScope {
    private val job = Job()  // 用于控制协程的生命周期
    private val scope = CoroutineScope(job)

    // 开始协程
    fun start(action: suspend () -> Unit) {
        scope.launch {
            action()
        }
    }

    // 停止协程
    fun stop() {
        job.cancel()
    }
}
