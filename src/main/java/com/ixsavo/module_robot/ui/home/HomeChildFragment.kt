/*
 * A single bound robot on the home screen, one per list index cid, is shown by this fragment.
 * newInstance packs the device and index into arguments, and initView unpacks them to draw share,
 * status and name. onResume pulls battery data from the device. createObserver wires the refreshed
 * account list, the buttons, pull-to-refresh and event-bus updates, all of which change the shared
 * fields deviceBinded, status and robotAllStatus. Renaming goes from a dialog to setDeviceName,
 * which updates the label, the local name caches, bus listeners and the device's extended data.
 */
package com.ixsavo.module_robot.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.NickListName
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.StatusEventBean
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.getRobotBatteryState
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.hide
import com.ixsavo.module_base.util.setRobotBatteryState
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentHomeChildBinding
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils

/**
 * @description :<p>
 * - 首页
 */
class HomeChildFragment : BaseFragment<RobotHomeViewModel, FragmentHomeChildBinding>() {

    /**
     * Scoped to this fragment; its homeDataState is observed in createObserver, and
     * getRobotByAccount is called on pull-to-refresh.
     */
    private val requestHomeViewModel by viewModels<RequestHomeViewModel>()
    private var deviceBinded: DeviceBinded? = null
    /**
     * Index of this robot in the account's device list; also used as cid + 1 to number the default
     * name, so index 0 shows as robot 1.
     */
    private var cid = 0
    /**
     * Last known status; only the value 1 enables the details jump and the green dot, and it
     * starts as 0, so the details button starts disabled.
     */
    private var status: Int? = 0
    /**
     * Filled by getRobotProperties and handed to the details activity; stays null until the first
     * successful properties call.
     */
    var robotAllStatus: RobotAllStatus? = null

    /**
     * Reads the "cid" and "device" keys written by newInstance; with no arguments, deviceBinded
     * stays null and refreshUI does nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            deviceBinded = it.getParcelable("device")
            cid = it.getInt("cid")
        }
        refreshUI(deviceBinded)
    }

    /**
     * Returns the device's gmtModified value, or 0 when no device is set.
     */
    fun getTypeId(): Long {
        return deviceBinded?.gmtModified ?: 0L
    }

    /**
     * Properties are refetched on every resume, so the battery text is refreshed after returning
     * from other screens.
     */
    override fun onResume() {
        super.onResume()
        getRobotProperties()
    }

    /**
     * The callback may arrive off the main thread, so UI work is posted through runOnUiThread. A
     * null response is ignored.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefaultCallback { request, response ->
                    if (response != null) {
                        if (response.code == 200) {
                            // The response data is parsed into Data and wrapped with code 200, the
                            // shape the details activity receives.
                            val robotAllControlBean =
                                Gson().fromJson(response.data.toString(), Data::class.java)
                            robotAllStatus = RobotAllStatus(200, robotAllControlBean)
                            mActivity.runOnUiThread {
                                if (robotAllStatus?.data != null) {
                                    val batteryState = robotAllStatus?.data?.batteryState
                                    if (batteryState != null) {
                                        // The battery value is cached per iotId first and then
                                        // read back for the label; for a value of 80, the text
                                        // becomes the resource label, a space, then "80%".
                                        setRobotBatteryState(deviceBinded?.iotId, batteryState.value)
                                        mDatabind?.mPwoer?.text =
                                            ELContext.context.getString(R.string.resource_ddad2dfc04b517af3e99ee92f3a7a3f9) + " "+ getRobotBatteryState(deviceBinded?.iotId) + "%"
                                    }
                                }
                            }
                        } else {
                            // Any code other than 200 only shows a toast and leaves robotAllStatus
                            // unchanged.
                            mActivity.runOnUiThread {
                                ToastUtil.showTextToas(
                                    mActivity,
                                    ELContext.context.getString(R.string.resource_51e18ceb3bdf11c212773aa5db2e00a4)
                                )
                            }
                        }
                    }
            })
    }

    /**
     * Draws the UI from the given device, but the name lookup in getExtendedData still uses the
     * deviceBinded field, which this method does not replace.
     */
    private fun refreshUI(deviceBinded: DeviceBinded?) {
        deviceBinded?.run {
            // Reapplies the stored status; no status is read from the device here.
            setStatusUI(status)
            //分享按钮是否展现
            mDatabind?.mShare?.visibility = if (owned == 1) View.VISIBLE else View.GONE
            //是否是非绑定用户  是 提示从xx分享而来
            if (owned == 0) {
                // The owner's description is passed through hide(3, 7) before being formatted into
                // the shared-from text.
                mDatabind?.mSharedTv?.text = ELContext.context.getString(R.string.resource_80c37901dd55eb3e48e0eab58c13ad85).format(description?.hide(3, 7).toString())
            }
            getExtendedData()
        }
    }

    /**
     * Stores the status so the details click can check it. Any value other than 1, null included,
     * gives the disabled style. Because of requireView, it must only run while the view exists.
     */
    private fun setStatusUI(sta: Int?) {
        status = sta
        if (sta == 1) {
            mDatabind?.mGotoDetails?.setBackgroundResource(R.drawable.button_selector)
            requireView().findViewById<AppCompatTextView?>(R.id.mStatus)?.text = ELContext.context.getString(R.string.resource_e0422ed7b549d4d1934d464576299bad)
            mDatabind?.mStatusPoint?.setBackgroundResource(R.drawable.shape_green)
        } else {
            mDatabind?.mGotoDetails?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
            requireView().findViewById<AppCompatTextView?>(R.id.mStatus)?.text = ELContext.context.getString(R.string.resource_bc0fd5ba1d16628d0912fb78f91d1987)
            mDatabind?.mStatusPoint?.setBackgroundResource(R.drawable.shape_gray)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) {
            try {
                // When listData is null, the !! throws, and the catch below posts the same
                // BIND_SUCCESS event. With cid 2 and a list of size 2, the else branch posts it,
                // because this robot's slot is gone.
                if (it?.listData?.size!! > cid) {
                    // Refresh and load-more are finished only on this branch, after a
                    // pull-to-refresh.
                    refreshUI(it?.listData?.get(cid))
                    mDatabind?.mSmartRefreshLayout?.finishRefresh()
                    mDatabind?.mSmartRefreshLayout?.finishLoadMore()
                } else {
                    // 解绑删除掉，通知刷新
                    LiveEventBus.get("BIND_SUCCESS").post(true)
                }
            } catch (e: Exception) {
                // 解绑删除掉，通知刷新
                LiveEventBus.get("BIND_SUCCESS").post(true)
            }

        }
        // Taps are ignored unless the last status is 1; robotAllStatus may still be null if
        // properties have not loaded.
        mDatabind?.mGotoDetails?.click {
            if (status == 1) {
                JumpUtils.JumpActivityWithParceble(
                    mActivity,
                    "/robot/RobotDetailsActivity",
                    deviceBinded,
                    robotAllStatus
                )
            }
        }

        mDatabind?.mRename?.click {
            showModifyName()
        }
        mDatabind?.mShare?.click {
            // Passes the name as currently displayed, not deviceBinded.nickName.
            JumpUtils.JumpActivity(mActivity, "/Robot/MySharedDevicesFragment", deviceBinded?.iotId, mDatabind!!.mRobotName.text.toString())
        }
        mDatabind?.mRobotAdd?.click {
            JumpUtils.JumpActivity(mActivity, "/robot/SelectDeviceActivity")
        }

        mDatabind?.mDetails?.click {
            JumpUtils.JumpActivityWithParceble("/robot/RobotSettingDetailsActivity", deviceBinded)
        }

        /**
         * 下拉刷新
         */
        mDatabind?.mSmartRefreshLayout?.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Reloads the account's robots; the result comes back through homeDataState above,
            // which ends the refresh animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                requestHomeViewModel.getRobotByAccount(false)
            }
        })
        // Observed with the fragment's own lifecycle, not the view's, and filtered to events for
        // this robot's iotId.
        val mLiveBus = LiveEventBus.get("HOME_REFRESH_EVENT", EventRobotBean::class.java)
        mLiveBus.observe(this, Observer { eventBusbean ->
            if (eventBusbean?.iotId == deviceBinded?.iotId) {
                eventBusbean?.apply {
                    // A battery update is detected by serializing the whole event and searching
                    // the JSON for "BatteryState".
                    val json = BaseJsonParseUtils.mGson.toJson(eventBusbean)
                    //电量更新
                    if (json.contains("BatteryState")) {
                        // The event's value is cached and then formatted straight into the label,
                        // using a different string resource from getRobotProperties.
                        setRobotBatteryState(
                            deviceBinded?.iotId,
                            items?.batteryState?.value
                        )
                        mDatabind?.mPwoer?.text =
                            ELContext.context.getString(R.string.resource_341a70f26b165ad5fcb822dae0442fe5).format(items?.batteryState?.value)
                    }
                }
            }
        })
        // Status pushes for this iotId update the status dot and details button.
        LiveEventBus.get("HOME_REFRESH_STATUS_EVENT", StatusEventBean::class.java).observe(this) {
            if (it?.iotId == deviceBinded?.iotId) {
                it?.apply {
                    // Inside apply, status refers to the event bean's own field, which shadows the
                    // fragment's status.
                    setStatusUI(status?.value)
                }
            }
        }
    }

    private fun showModifyName() {
        // Inside this lambda, findViewById, dismiss and setOnDismissListener act on the dialog
        // object that showCustomAlertDialog supplies.
        mActivity.showCustomAlertDialog(R.layout.dialog_robot_rename_device, {
            val ok = findViewById<TextView>(R.id.mOk)
            val no = findViewById<TextView>(R.id.mNo)
            val mTpis = findViewById<TextView>(R.id.mTpis)
            val editText = findViewById<EditText>(R.id.mName)
            // 名称为空时显示提示
            val defaultTextwatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The tip shows whenever the field is blank, spaces included.
                    mTpis?.visibility = if (editText?.text.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
                }
            }
            editText?.addTextChangedListener(defaultTextwatcher)
            InputUtil.filterEmoji(editText)
            // Prefills the field with the current label text.
            editText.Text(mDatabind?.mRobotName?.text.toString())
            no?.click {
                dismiss()
            }
            ok?.click {
                // Surrounding spaces are trimmed; a blank result keeps the dialog open and shows
                // the tip.
                val nameText = editText?.text.toString().trim()
                if (nameText.isBlank()) {
                    mTpis?.visibility = View.VISIBLE
                } else {
                    this@HomeChildFragment.setDeviceName(nameText)
                    dismiss()
                }
            }
            setOnDismissListener {
                // Detaches the watcher so it stops touching this dialog's views after close.
                editText?.removeTextChangedListener(defaultTextwatcher)
            }
        })
    }

    /**
     * Sends the rename to the device; the local state changes only after a response code of 200.
     */
    fun setDeviceName(nameText: String) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setDeviceName(
            nameText,
            object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {
                    mActivity.runOnUiThread {
                        ToastUtil.showTextToas(
                            mActivity,
                            ELContext.context.getString(R.string.resource_51e18ceb3bdf11c212773aa5db2e00a4)
                        )
                    }
                }
                // Runs only for a response with code 200. It updates the label, the
                // cached nick names, the bound device and listeners, and stores the name as
                // extended data.
                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    mActivity.runOnUiThread {
                        // A response with any other code, or a null response, shows the failure
                        // toast and exits without changing anything.
                        if (response?.code != 200) {
                            ToastUtil.showTextToas(
                                mActivity,
                                ELContext.context.getString(R.string.resource_51e18ceb3bdf11c212773aa5db2e00a4)
                            )
                            return@runOnUiThread
                        }
                        // mDatabind is accessed without a null check here, unlike elsewhere.
                        mDatabind.mRobotName.text = nameText
                        val robotNickName = getRobotNickName()
                        if (robotNickName?.list != null) {
                            // The new name is appended only if a cached list exists, with no
                            // duplicate check, and the list is then saved back.
                            robotNickName.list?.add(nameText)
                            setRobotNickNameList(robotNickName)
                        }
                        // Updating the in-memory device keeps the fallback naming in
                        // getExtendedData and setNormalRobotName consistent with the new name.
                        deviceBinded?.nickName = nameText
                        LiveEventBus.get("HOME_REF").post(deviceBinded?.iotId)
                        LiveEventBus.get("DVICES_RENAME_SUCCESS").post(nameText)
                        // The new name is also written to the device's extended data; that write's
                        // result is ignored.
                        setExtendedData(nameText)
                    }
                }
            }
        )
    }

    /**
     * A fire-and-forget rename; both callbacks are empty, so failures are silent and nothing local
     * changes.
     */
    private fun setNormalDeviceName(nameText: String) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setDeviceName(
            nameText, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, e: Exception?) {}
                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {}
            }
        )
    }

    /**
     * Stores the text as the device's extended data and ignores the outcome.
     */
    private fun setExtendedData(nameText: String) {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setExtendedData(nameText, AliDefaultCallback { _, _ -> })
    }

    /**
     * Chooses the displayed name in order: a non-empty extended-data nickname, then
     * deviceBinded.nickName, then the numbered default.
     */
    private fun getExtendedData() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getExtendedData(AliDefaultCallback { _, response ->
                if (response != null && response.code == 200) {
                    if (response.data != null) {
                        mActivity.runOnUiThread {
                            val nickListName =
                                Gson().fromJson(response.data.toString(), NickListName::class.java)
                            if (nickListName != null) {
                                if (mDatabind != null) {
                                    nickListName.nickName?.let {
                                        // An empty nickname leaves the label as it was.
                                        if (it.isNotEmpty()) {
                                            mDatabind!!.mRobotName.text = it
                                            // Also pushes the extended-data name to the device
                                            // name so the two match.
                                            setNormalDeviceName(it)
                                        }
                                    }
                                }
                            } else {
                                // Reached when parsing yields null; with cid 0 and a blank
                                // nickName, the default is formatted with 1.
                                mDatabind?.mRobotName?.text =
                                    deviceBinded?.nickName.takeUnless { it.isNullOrBlank() }
                                        ?: ELContext.context.getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d).format(cid + 1)
                            }
                        }
                    } else {
                        // A 200 response with no data and any failed or null response both fall
                        // back to the stored nickname or the numbered default.
                        setNormalRobotName()
                    }
                } else {
                    setNormalRobotName()
                }
            })
    }

    /**
     * Posts to the UI thread because it is called from inside a device callback.
     */
    private fun setNormalRobotName() {
        mActivity.runOnUiThread {
            if (deviceBinded == null) {
                mDatabind?.mRobotName?.text = ELContext.context.getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d).format(cid + 1)
                deviceBinded?.nickName = ELContext.context.getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d).format(cid + 1)
            } else {
                // A blank or null nickName falls through to the numbered default, such as robot 3
                // for cid 2.
                mDatabind?.mRobotName?.text =
                    deviceBinded?.nickName.takeUnless { it.isNullOrBlank() }
                        ?: ELContext.context.getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d).format(cid + 1)
            }
        }
    }

    companion object {
        /**
         * The bundle keys "cid" and "device" must match the ones read in initView.
         */
        fun newInstance(cid: Int, deviceBinded: DeviceBinded): HomeChildFragment {
            val fragment = HomeChildFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            bundle.putParcelable("device", deviceBinded)
            fragment.arguments = bundle
            return fragment
        }
    }
}
