/*
 * Keeps the voice-pack list, the two device volume values and the voice-pack download progress in
 * step for a settings screen, and publishes them through LiveData. The list comes from the
 * network. Progress can come from a property read, a device event or a pack switch, and each
 * source stores it in progressBean and then calls handleData, which marks the matching pack as in
 * use and posts the list again. Switching packs also starts a timer that marks the pack as failed
 * if its progress stalls. The volume setters post only on failure.
 */
package com.ixsavo.module_robot.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliDefaultIPanelEntity2CallBack
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.VoiceProgress
import com.ixsavo.module_base.data.VoiceReq
import com.ixsavo.module_base.data.VoiceRobotBean
import com.ixsavo.module_base.ext.periodTask
import com.ixsavo.module_base.ext.request
import com.ixsavo.module_base.network.stateCallback.UpdateUiState
import com.ixsavo.module_base.network.request.apiService
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

class SettingViewModel : BaseViewModel() {
    /**
     * Only one timer runs at a time: countDown cancels any previous job before it starts a new
     * one, and stopAll cancels it.
     */
    private var countDownJob: Job? = null
    /**
     * The last known progress; its Name is matched against each pack's packUrl.
     */
    private var progressBean: VoiceProgress? = null
    /**
     * Stays null until getVoiceList succeeds, and handleData does nothing before then.
     */
    private var list: List<VoiceRobotBean>? = null
    // 语音请求结果
    val voiceListCallback: MutableLiveData<UpdateUiState<List<VoiceRobotBean>>> = MutableLiveData()
    val voiceVolumeCallback: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    val voiceBaseVolumeCallback: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    val voiceSetCallback: MutableLiveData<UpdateUiState<String>> = MutableLiveData()
    // 获得语音列表
    fun getVoiceList(productKey: String?) {
        val req = VoiceReq(productKey, userToken, userId)
        request(
            { apiService.getVoiceList(req) },
            {
                list = it
                // Applies any progress that arrived before the list did.
                handleData()
            },
            {
                voiceListCallback.postValue(UpdateUiState(isSuccess = false, errorMsg = it.errorMsg))
            },
            false)
    }

    // 设置Vol
    fun setVoiceVolume(iotId: String?, volume: Int) {
        val map = hashMapOf<String, Any>()
        map["Vol"] = volume
        IPCManager.getInstance().getDevice(iotId)
            .setRobotProperties(
                map,
                AliDefault2Callback { _, p -> if (p == null || p.code != 200) voiceVolumeCallback.postValue(UpdateUiState(isSuccess = false)) })
    }

    // 设置BaseVol
    fun setBaseVoiceVolume(iotId: String?, volume: Int) {
        val map = hashMapOf<String, Any>()
        map["BaseVol"] = volume
        IPCManager.getInstance().getDevice(iotId)
            .setRobotProperties(
                map,
                AliDefault2Callback { _, p -> if (p == null || p.code != 200) voiceBaseVolumeCallback.postValue(UpdateUiState(isSuccess = false)) })
    }

    // 切换语音
    fun changeVoice(iotId: String?, packUrl: String) {
        val data = InvokeServiceRequest()
        data.identifier = "UpdateVoicePack"
        data.iotId = iotId
        val map = mutableMapOf<String, Any>()
        map["ObjectName"] = packUrl
        data.args = map
        IPCManager.getInstance().getDevice(iotId)
            .invokeService(
                data,
                AliDefaultIPanelEntity2CallBack(false) { _, p ->
                    voiceSetCallback.postValue(UpdateUiState(isSuccess = p?.code == 200))
                    // Progress is reset to 0 for the new pack whether or not the call succeeded,
                    // so the list shows the pack in use at 0.
                    progressBean = VoiceProgress(Name = packUrl, Progress = 0)
                    handleData()
                    // Starts after handleData has run, so the first tick already sees the new
                    // pack's progress.
                    countDown()
                })
    }

    //计时器 3分钟没有收到进度 则默认 失败
    private fun countDown() {
        countDownJob?.cancel()
        // On each tick l, only the pack in use is checked. Progress below 0, or at 100 or more,
        // ends the timer. Otherwise, once l reaches 180, progress is set to -1 and the list is
        // posted again.
        countDownJob = periodTask(1000L, 190) { l ->
            list?.forEach {
                if (it.isUsed) {
                    val p: Int = it.progress
                    if (p < 0 || p >= 100) {
                        countDownJob?.cancel()
                    } else {
                        if (l >= 180) {
                            it.progress = -1
                            voiceListCallback.postValue(UpdateUiState(isSuccess = true, data = list))
                            countDownJob?.cancel()
                        }
                    }
                }
            }
        }
    }

    fun stopAll() {
        countDownJob?.cancel()
    }

    fun getProperties(iotId: String?) {
        IPCManager.getInstance().getDevice(iotId).getRobotProperties(
            AliDefault2Callback { _, p ->
                if (p != null && p.code == 200) {
                    // p.data is parsed as Data and wrapped in RobotAllStatus so that vol, baseVol
                    // and voicePackProgress can be read from it.
                    val item = GsonWrapper.fromJson(p.data.toString(), Data::class.java)
                    val robot = RobotAllStatus(200, item)
                    voiceVolumeCallback.postValue(
                        UpdateUiState(
                            isSuccess = true,
                            data = robot.data?.vol?.value
                        )
                    )
                    voiceBaseVolumeCallback.postValue(
                        UpdateUiState(
                            isSuccess = true,
                            data = robot.data?.baseVol?.value
                        )
                    )
                    // The progress value is a JSON string, so it needs a second parse into
                    // VoiceProgress.
                    robot.data?.voicePackProgress?.value?.let {
                        progressBean = GsonWrapper.fromJson(it, VoiceProgress::class.java)
                        handleData()
                    }
                }
            }
        )
    }

    fun handleEvent(it: EventRobotBean?) {
        // Events that carry no voice-pack progress are ignored.
        val value = it?.items?.voicePackProgress?.value
        if (value != null) {
            progressBean =
                GsonWrapper.fromJson(value, VoiceProgress::class.java)
            LogUtilZb.i("voiceProgress change: ", progressBean.toString())
            handleData()
        }
    }

    private fun handleData() {
        // This local copy shadows the field, and the same list instance is changed in place and
        // then posted.
        val list = this.list ?: return
        list.forEach {
            // For example, progress with Name "a" and Progress 40 marks the pack whose packUrl is
            // "a" as used at 40, and clears isUsed on every other pack.
            if (it.packUrl == progressBean?.Name) {
                it.isUsed = true
                it.progress = progressBean?.Progress!!
            } else {
                it.isUsed = false
            }
        }
        voiceListCallback.postValue(UpdateUiState(isSuccess = true, data = list))
    }
}
