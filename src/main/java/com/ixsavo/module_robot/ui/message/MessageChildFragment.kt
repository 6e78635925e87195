/*
 * Shows the push messages of one bound robot in a swipeable list and reacts when a row is tapped.
 * The messages are loaded in lazyLoadData(). For S01 products they come from
 * MessageViewModel.getMsgList, and the result arrives through msgListCallback. For other products
 * they come straight from the IoT push message API, which fills mList in the callback. The shared
 * mList holds the current rows: each fetch clears it, and the delete handler and the
 * system-setting observer read it. The delete event, the error-record result and the
 * system-setting result all arrive through observers registered in createObserver().
 */
package com.ixsavo.module_robot.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.DeviceMsg
import com.ixsavo.module_base.data.GetErrorReq
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.data.MsgDetailsBean
import com.ixsavo.module_base.data.PushMsg
import com.ixsavo.module_base.ext.getAppVersion
import com.ixsavo.module_base.ext.getString as string
import com.ixsavo.module_base.ext.view.showEmpty
import com.ixsavo.module_base.ext.view.showError
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.clearCRobotPos
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentMessageChildBinding
import com.ixsavo.module_robot.ui.adapter.MessageRobotDeviceAdapter
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel
import com.ixsavo.router.JumpUtils

class MessageChildFragment : BaseFragment<MessageViewModel, FragmentMessageChildBinding>() {

    companion object {
        /**
         * Puts the cid and the device into the arguments bundle; initView reads the device back
         * under the key "device".
         */
        fun newInstance(cid: Int, deviceBinded: DeviceBinded): MessageChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            args.putParcelable("device", deviceBinded)
            val fragment = MessageChildFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * This fragment-scoped ViewModel issues the message, setting and error-record requests whose
     * results the observers in createObserver consume.
     */
    private val messageViewModel: MessageViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    private var deviceBinded: DeviceBinded? = null
    /**
     * Passed as the read filter to getPushMessage; nothing in this fragment changes it from 0.
     */
    private var isRead: Int = 0
    private val messageRobotDeviceAdapter: MessageRobotDeviceAdapter by lazy {
        MessageRobotDeviceAdapter(ArrayList(), true)
    }
    /**
     * Each fetch clears it first. It is refilled either by the IoT callback or by replacement from
     * msgListCallback.
     */
    var mList: ArrayList<MsgDetailsBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {

        // The device is the key for every later request: its iotId, productKey, bindTime and
        // nickName are all read from it.
        arguments?.let { bundle ->
            deviceBinded = bundle.getParcelable("device")
        }
        loadsir = mDatabind.mSwipeRecyclerView.loadServiceInit {
        }

        mDatabind.mSwipeRecyclerView.init(
            androidx.recyclerview.widget.LinearLayoutManager(context),
            messageRobotDeviceAdapter
        )

        // The tapped row's title is sent as the error code. The push title is left blank and the
        // current user's id and token are attached.
        messageRobotDeviceAdapter.setJumpClick { t, postion ->
            val getErrorReq = GetErrorReq(
                errorCode = t.title,
                pushTitle = "",
                userId = userId,
                token = userToken
            )
            messageViewModel.getWorkStationMotorState(getErrorReq)
        }
    }

    /**
     * Messages are requested before the device settings, but both replies are asynchronous, so
     * either may arrive first.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //懒加载中加载网络数据
        getPushMessage(0)
        //查询设备状态信息
        messageViewModel.getSystemSettingData(
            deviceBinded?.iotId,
            getAppVersion(mActivity)
        )
    }

    override fun onResume() {
        super.onResume()

    }

    override fun createObserver() {
        super.createObserver()
        // The wheel state is reset for this device on every delete event, before the nickname is
        // checked.
        LiveEventBus.get("ROBOT_DELETE_MESSAGE", String::class.java).observe(viewLifecycleOwner) {
            setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, 0))
            // The event carries a device nickname, so fragments showing other devices ignore it.
            // With no rows a toast is shown instead of calling the API.
            if (it == deviceBinded?.nickName) {
                if (mList.isEmpty()) {
                    toast(string(R.string.resource_dec2cce32382ada187c3a6c71d9d4eb2))
                } else {
                    // After a successful bulk delete, the list is reloaded from message id 0 so
                    // the screen reflects the server.
                    IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                        .allDeletePushMessage(AliDefault2Callback(false) { request, response ->
                            if (response == null || response.code != 200) {
                                toast(string(R.string.resource_3b1a07ef52f0d8758efe6b4e52f46f70))
                            } else {
                                getPushMessage(0)
                            }
                        })
                }
            }
        }

        messageViewModel.robotErrorRecordCallBack.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val data = resultState.data
                if (data != null) {
                    // The openPath is matched by substring in this order, and the first match
                    // wins. A path that contains none of the specific suffixes falls through to
                    // the final branch.
                    if (data.openPath?.contains("zbeetles://device/notification") == true) {
                        try {
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", data)
                            bundle.putString("SECENDTAG", "")
                            ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                                .with(bundle).navigation()
                        } catch (e: Exception) {
                        }
                    } else if (data.openPath?.contains("zbeetles://device/info") == true) {
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/RobotSettingDetailsActivity",
                            deviceBinded
                        )
                    } else if (data.openPath?.contains("zbeetles://device/map") == true) {
                        JumpUtils.JumpActivityWithParceble(
                            mActivity, "/robot/RobotDetailsActivity", deviceBinded,
                            null
                        )
                    } else if (data.openPath?.contains("zbeetles://device/firmware") == true) {
                        // The firmware update screen opens only when owned equals 1; otherwise the
                        // tap does nothing.
                        if (deviceBinded?.owned == 1) {
                            JumpUtils.JumpActivity(mActivity, "/robot/RobotUpdataActivity")
                        }
                    } else if (data.openPath?.contains("zbeetles://device/consumables") == true) {
                        try {
                            // The type is the third "="-separated part. For example, "a=b=3" gives
                            // type 3. With fewer parts the type is "", toInt throws, and the catch
                            // shows a toast instead.
                            val node = data.openPath?.split("=")
                            var type = if (node!!.size > 2) node[2] else ""
                            val bundle = Bundle()
                            bundle.putParcelable("FIRSTTAG", deviceBinded)
                            bundle.putInt("SECENDTAG", type.toInt())
                            ARouter.getInstance().build("/robot/ConsumablesDetailsActivity")
                                .with(bundle).navigation()
                        } catch (e: Exception) {
                            ToastUtil.showTextToas(
                                mActivity,
                                ELContext.getContext().getString(
                                    R.string.resource_45e8e394f50574410ff497209346c04f
                                )
                            )
                        }
                    } else {
                        // Both outcomes post 0 on REGISTER_SUCCESS.
                        if (data.openPath?.equals("zbeetles://device") == true) {
                            LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                        } else {
                            LiveEventBus.get<Any>("REGISTER_SUCCESS").post(0)
                        }
                    }
                }
            } else {
                toast(string(R.string.resource_b4c48e340e23625902dfaecf9fa60bf2))
            }
        })
        messageViewModel.systemSettingCallback.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val data = resultState.data
                if (data != null && data.systemSettings != null && data.systemSettings!!.isNotEmpty()) {
                    for (list in data.systemSettings!!) {
                        // A result whose iotId differs from this fragment's device is skipped.
                        // Each matching entry can only set the flags to true; none clears them.
                        val iotId = resultState.iotId
                        /*更新设备信息数据*/
                        if(deviceBinded?.iotId == iotId) {
                            if(list.systemFunKey == "VacuumOrSweep" && list.systemFunValue == 1){
                                deviceBinded?.cleanMode = true
                            }
                            if(list.systemFunKey == "VacuumBeforeMop" && list.systemFunValue == 1){
                                deviceBinded?.vacuumBeforeMopCleanMode = true
                            }
                        }
                    }
                }
                // Whether the list is empty here depends on whether the message reply has already
                // been handled when this result arrives.
                if (mList.isEmpty()) {
                    clearCRobotPos()
                }
            }
        })
        messageViewModel.msgListCallback.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                // The result is copied into a new list, which both the fragment and the adapter
                // then use.
                this.mList = ArrayList(resultState.data!!)
                messageRobotDeviceAdapter.setList(mList)
            }
        })
    }

    /**
     * 获取推送消息接口
     */
    fun getPushMessage(messageId: Int) {
        // Clearing first stops a reload from appending to stale rows. The S01 branch leaves mList
        // empty until msgListCallback replaces it.
        mList.clear()
        if (isProductS01(deviceBinded?.productKey)) {
            messageViewModel.getMsgList(deviceBinded,false)
        } else {
            IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .getPushMessage(messageId, isRead, object : IoTCallback {
                    override fun onFailure(p0: IoTRequest?, p1: Exception?) {
                        // The IoT callbacks switch to the UI thread because they update the load
                        // state and the adapter.
                        mActivity.runOnUiThread {
                            loadsir.showError(
                                string(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                            )
                        }
                    }

                    override fun onResponse(p0: IoTRequest?, p1: IoTResponse?) {
                        mActivity.runOnUiThread {
                            if (p1 != null) {
                                if (p1.code == 200 && p1.data != null) {
                                    val pushList = ArrayList<DeviceMsg>()
                                    // The raw response data is turned into a string and parsed
                                    // into PushMsg. A null result or a null inner list leaves
                                    // pushList empty.
                                    val pushData =
                                        GsonWrapper.fromJson(
                                            p1.data.toString(),
                                            PushMsg::class.java
                                        )
                                    if (pushData != null && pushData.data != null) {
                                        for (i in pushData.data!!) {
                                            // The Elvis operator binds tighter than ">", so a
                                            // missing bindTime compares against 0. With bindTime
                                            // 1000, a message created at 1500 is kept, while ones
                                            // at 900 or 1000 are dropped.
                                            if (i.gmtCreate > deviceBinded?.bindTime ?: 0) {
                                                pushList.add(i)
                                            }
                                        }
                                    }
                                    // The empty view is shown when the server returned nothing,
                                    // and also when every message predates the binding.
                                    if (pushData?.data != null && pushData.data!!.isNotEmpty() && pushList.isNotEmpty()) {
                                        //设置数据适配
                                        for (i in pushList) {
                                            // gmtCreate is widened to Long. The message
                                            // title becomes the row's title.
                                            var msgDetailsBean = MsgDetailsBean(
                                                gmtCreate = i.gmtCreate.toLong(),
                                                title = i.title
                                            )
                                            mList.add(msgDetailsBean)
                                        }
                                        // The adapter gets the refilled mList, so rows appear in
                                        // the server's order.
                                        messageRobotDeviceAdapter.setList(mList)
                                    } else {
                                        loadsir.showEmpty(
                                            string(R.string.resource_7e54cee0edc0731881fea73eab9dc5a6)
                                        )
                                    }
                                } else {
                                    // A non-200 code or missing data shows the same error view as
                                    // a transport failure.
                                    loadsir.showError(
                                        string(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                                    )
                                }
                            } else {
                                loadsir.showError(
                                    string(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b)
                                )
                            }
                        }
                    }
                })
        }
    }

}
