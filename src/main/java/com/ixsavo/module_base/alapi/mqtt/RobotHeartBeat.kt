/*
 * Keeps the app's presence known to a robot by writing AppState=1 to the device through periodTask
 * with a 25-second period. Each reply shows or dismisses an offline dialog. A single lazily
 * created instance holds the context, iotId and nickname: startHeartBeat stores them and launches
 * the job, and stopHeartBean cancels it and clears the target. The foreground observer registered
 * at creation restarts the job from the stored values or cancels it when the app goes to the
 * background. The restart has effect only after the public startHeartBeat has supplied a context
 * and iotId.
 */
package com.ixsavo.module_base.alapi.mqtt

import android.content.Context
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.ext.periodTask
import com.ixsavo.module_base.ext.lifecycle.KtxAppLifeObserver
import com.ixsavo.module_base.util.log.LogUtilZb
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 *  说明：维持机器人心跳
 *  1.初始化 RobotHeartBeat.instance.startHeartBeat(it, iotId, nickname)
 *  2.关闭 RobotHeartBeat.instance.stopHeartBean()
 */
class RobotHeartBeat private constructor() {
    private val TAG = "RobotHeartBeat"

    private var job: Job? = null

    private var _context: Context? = null
    private var _iotId: String? = null
    private var _nickName: String? = null

    companion object {
        val instance: RobotHeartBeat by lazy { RobotHeartBeat() }
    }

    init {
        //监听生命周期
        KtxAppLifeObserver.isForeground().observeForever {
            LogUtilZb.i(TAG, "是不是在前台：$it ")
            if (it) {
                startHeartBeat()
            } else {
                stopJob()
            }
        }
    }

    /**
     * 初始化
     */
    fun startHeartBeat(context: Context, iotId: String?, nickname: String?) {
        // Cancelling first means repeated calls replace the running job rather than add a second
        // one.
        stopHeartBean()
        this._iotId = iotId
        this._context = context
        this._nickName = nickname
        job = periodTask(25 * 1000L) {
            LogUtilZb.i(TAG, "startHeartBeat: ")
            startHeartBeant(iotId)
        }
    }

    private fun startHeartBeat() {
        if (_context != null && _iotId != null) {
            startHeartBeat(_context!!, _iotId, _nickName)
        }
    }

    /**
     * 关闭
     */
    fun stopHeartBean() {
        LogUtilZb.i(TAG, "stopHeartBean: ")
        stopJob()
        // With iotId and context cleared, foreground restarts do nothing until startHeartBeat is
        // called again, and the nickname is kept.
        _iotId = null
        _context = null
    }

    /**
     * 启动
     */
    private suspend fun startHeartBeant(iotId: String?) {
        val args = HashMap<String, Any>()
        args["AppState"] = 1
        val data = suspendCoroutine<IoTResponse?> { cont ->
            IPCManager.getInstance().getDevice(iotId)
                .setRobotProperties(args, AliDefault2Callback(false) { _, response ->
                    cont.resume(response)
                })
        }
        LogUtilZb.i(TAG, "startHeartBeant1: $${data?.code}")
        // A null reply waits one second, then rebuilds the whole heartbeat from the stored values
        // if they are still set.
        if (data == null) {
            // 无响应时稍后重新开始心跳
            delay(1000)
            startHeartBeat()
        } else {
            if (data.code == 9201) {
                KtxProvider.showOfflineDialog(_nickName)
            } else {
                KtxProvider.dismissOfflineDialog()
            }
        }
    }

    /**
     * 结束协程
     */
    private fun stopJob() {
        LogUtilZb.i(TAG, "stopJob")
        job?.cancel()
        job = null
    }

}
