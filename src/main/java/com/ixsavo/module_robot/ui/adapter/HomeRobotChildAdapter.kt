/*
 * Renders each bound device as a robot card in a RecyclerView and handles the card's actions. On
 * every bind, convert fills the card from the DeviceBinded item and starts two async IPCManager
 * requests, one for extended data (nickname) and one for robot properties. Both callbacks move to
 * the UI thread and compare the item view's tag with the item's iotId before touching views,
 * because the holder may have been rebound to another device meanwhile. Clicks go to callbacks set
 * through the setter methods, to router jumps, or to delRobot. delRobot asks for confirmation,
 * checks the robot's working state when status is 1, unbinds the device and posts it on the
 * LiveEventBus "DELETE_DEVICE" key.
 */
package com.ixsavo.module_robot.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.NickListName
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.hide
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.IsRobotInWorkingInterface
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotInWorking
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.utils.getRobotListAdapterImg
import com.ixsavo.module_robot.view.BatteryView
import com.ixsavo.router.JumpUtils
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.runOnUiThread

/**
 * Every position resolves to itemTyoeRobot through the delegate set in init, so each row inflates
 * item_new_robot_child and goes through the robot branch of convert.
 */
class HomeRobotChildAdapter(data: MutableList<DeviceBinded>) :
    BaseDelegateMultiAdapter<DeviceBinded, BaseViewHolder>(data) {
    var disposable: Disposable? = null
    /**
     * View type ids registered in init; both map to the same layout, and getItemType returns only
     * itemTyoeRobot.
     */
    private val itemTyoeRobot = 1
    private val itemTyoeAlternate = 2

    /**
     * Click callbacks default to lambdas that do nothing, so invoking them before setJumpClick,
     * setDeviceNameClick or setGoDetails runs has no effect.
     */
    private var jumpAction: ((DeviceBinded, Int) -> Unit) = { s, i -> }
    private var jumpNameAction: ((DeviceBinded, Int) -> Unit) = { s, i -> }
    private var jumpDetailsAction: ((DeviceBinded, Int) -> Unit) = { s, i -> }
    /**
     * Adapter-wide, not per item: each successful properties response in convert or delRobot
     * overwrites them, so they hold whichever device answered last. delRobot writes them
     * immediately before passing them to isRobotInWorking.
     */
    var mWorkModel: Int? = 0
    var workStationState: Int? = 0
    var mSubMode: Int? = 0

    constructor(data: MutableList<DeviceBinded>, showTag: Boolean) : this(data)

    /**
     * Called for each bind. Work happens only for itemTyoeRobot holders, which is every holder
     * given the delegate in init.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceBinded) {
        if (holder.itemViewType == itemTyoeRobot) {
            // Stamps the holder with the iotId it now shows. Async callbacks below read this tag
            // back to skip updates when the holder has since been rebound to another device.
            holder.itemView.setTag(R.id.frameLayout, item.iotId)
            holder.getView<FrameLayout>(R.id.frameLayout)
                .setBackgroundResource(getRobotListAdapterImg(item.productKey))
            val view = holder.getView<AppCompatTextView>(R.id.mRobotName)
            // On code 200 with data, the response is parsed as NickListName. A non-empty nickName
            // is stored on the item, cached with setRobotName, shown if the tag still matches, and
            // sent back with setDeviceName. Parse exceptions are caught and ignored, leaving the
            // name set below.
            IPCManager.getInstance().getDevice(item.iotId)
                .getExtendedData(AliDefault2Callback { _, res ->
                    if (res != null && res.code == 200 && res.data != null) {
                        val string = res.data.toString()
                        try {
                            val bean = Gson().fromJson(string, NickListName::class.java)
                            val nickName = bean?.nickName
                            if (!nickName.isNullOrEmpty()) {
                                item.nickName = nickName
                                context.runOnUiThread {
                                    setRobotName(item.iotId, item.nickName.toString())
                                    if (holder.itemView.getTag(R.id.frameLayout) == item.iotId) {
                                        view.text = getRobotName(item.iotId)
                                    }
                                }
                                // Runs on the callback's thread, outside runOnUiThread, right
                                // after the UI update is queued.
                                setDeviceName(item.iotId, nickName)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            // Synchronous path using whatever nickname the item holds now. The extended-data
            // callback above can replace this text later.
            if (!item.nickName.isNullOrEmpty()) {
                setRobotName(item.iotId, item.nickName.toString())
                view.text = getRobotName(item.iotId)
            } else {
                // No nickname yet: name the robot after its position in the list
                val appProtocolV2 = holder.adapterPosition + 1
                setRobotName(
                    item.iotId,
                    String.format(
                        ELContext.getContext()
                            .getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d), appProtocolV2
                    )
                )
                view.text = getRobotName(item.iotId)
                // Writes the generated name back to the item, so later binds take the nickname
                // branch instead of renumbering from a possibly changed position.
                item.nickName = getRobotName(item.iotId)
                // The generated name is also pushed to the device through setDeviceName, with its
                // result ignored.
                setDeviceName(
                    item.iotId,
                    String.format(
                        getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d), appProtocolV2
                    )
                )
            }
            val appCompatTextView = holder.getView<AppCompatTextView>(R.id.mGotoDetails)
            val point = holder.getView<View>(R.id.mStatusPoint)
            val power = holder.getView<AppCompatTextView>(R.id.mPower)
            val robotPower = holder.getView<BatteryView>(R.id.mRobotPowerIm)
            val wifiIm = holder.getView<AppCompatImageView>(R.id.mWifi)
            val wifiStatus = holder.getView<AppCompatTextView>(R.id.mWifiStatus)

            // Status 1 selects button_selector, the first status string and the green dot. Any
            // other value, including null, selects the light-blue button, the second string and
            // the gray dot.
            if (item.status == 1) {
                appCompatTextView.setBackgroundResource(R.drawable.button_selector)
                holder.setText(
                    R.id.mStatus,
                    ELContext.getContext()
                        .getString(R.string.resource_e0422ed7b549d4d1934d464576299bad)
                )
                point.setBackgroundResource(R.drawable.shape_green)

            } else {
                appCompatTextView.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                holder.setText(
                    R.id.mStatus,
                    ELContext.getContext()
                        .getString(R.string.resource_bc0fd5ba1d16628d0912fb78f91d1987)
                )
                point.setBackgroundResource(R.drawable.shape_gray)
            }


            // adapterPosition is read when the click happens, not at bind time, so the callback
            // gets the row's current position.
            appCompatTextView.click {
                jumpDetailsAction.invoke(item, holder.adapterPosition)
            }
            // Fetches live properties. Parsed values feed the battery and Wi-Fi views and
            // overwrite the adapter-wide mode fields.
            IPCManager.getInstance().getDevice(item.iotId).getRobotProperties(
                AliDefault2Callback { request, response ->
                    if (response != null && response.code == 200) {
                        val data = GsonWrapper.fromJson(
                            response?.data.toString(),
                            Data::class.java
                        )
                        if (data != null) {
                            // A missing battery value leaves powerNum null, and the battery views
                            // are then not touched.
                            val powerNum = data.batteryState?.value ?: null
                            mWorkModel = data.workMode?.value
                            workStationState = data.workStationState?.value
                            mSubMode = data.subMode?.value
                            // A missing RSSI value becomes 0, which falls into the low-signal
                            // bucket below.
                            val rssi = data.wiFI_RSSI?.value ?: 0
                            context.runOnUiThread {
                                // Drops the update if the holder now shows a different device.
                                if (holder.itemView.getTag(R.id.frameLayout) != item.iotId) return@runOnUiThread
                                if (powerNum != null) {
                                    robotPower.setPower(powerNum)
                                    power.text = ELContext.getContext()
                                        .getString(R.string.resource_341a70f26b165ad5fcb822dae0442fe5) + powerNum + "%"
                                }



                                // The Wi-Fi row is shown only for S01 products with status 1. RSSI
                                // up to 2 is low, 3 is normal, and 4 or more is strong; for
                                // example, 3 fails the first test and matches the second.
                                if (isProductS01(item.productKey) && item.status == 1) {
                                    wifiIm.visibility = View.VISIBLE
                                    wifiStatus.visibility = View.VISIBLE
                                    when {
                                        rssi <= 2 -> {
                                            wifiIm.setImageResource(R.mipmap.icon_wifi1)
                                            wifiStatus.text = com.ixsavo.module_base.ext.getString(R.string.signal_low)
                                        }
                                        rssi <= 3 -> {
                                            wifiIm.setImageResource(R.mipmap.icon_wifi2)
                                            wifiStatus.text = com.ixsavo.module_base.ext.getString(R.string.signal_normal)
                                        }
                                        else -> {
                                            wifiIm.setImageResource(R.mipmap.icon_wifi3)
                                            wifiStatus.text = com.ixsavo.module_base.ext.getString(R.string.signal_strong)
                                        }
                                    }
                                } else {
                                    wifiIm.visibility = View.GONE
                                    wifiStatus.visibility = View.GONE
                                }
                            }
                            // Station reports state 0: ask the robot to sync its work station
                            if (data.workStationState?.value == 0) {
                                val property = mutableMapOf<String, Any>()
                                property["SyncWorkStation"] = 1
                                IPCManager.getInstance().getDevice(item.iotId).setRobotProperties(
                                    property,
                                    AliDefault2Callback { _, _ -> }
                                )

                            }
                        }
                    }
                })
            // The description is passed through hide(3, 7) before being formatted into the shared
            // text.
            holder.setText(
                R.id.mSharedTv, String.format(
                ELContext.getContext()
                    .getString(R.string.resource_80c37901dd55eb3e48e0eab58c13ad85),
                item.description?.let {
                    it.hide(3, 7)
                })
            )
            // owned 0 hides share and rename and shows the shared text. owned 1 hides the shared
            // text. Any other value leaves all three visible.
            holder.setGone(R.id.mShare, item.owned == 0)
            holder.setGone(R.id.mSharedTv, item.owned == 1)
            holder.setGone(R.id.mRename, item.owned == 0)

            val view1 = holder.getView<LinearLayout>(R.id.mDetails)
            val layoutParams =
                view1.layoutParams as ConstraintLayout.LayoutParams
            // owned other than 0 places mDetails between mRename and mShare. Otherwise it starts
            // at mRobotName, and -1 equals ConstraintLayout's UNSET. Both branches set all three
            // fields, so a recycled holder does not keep constraints from a previous item.
            if (item.owned != 0) {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.startToEnd = R.id.mRename
                layoutParams.endToStart = R.id.mShare
            } else {
                layoutParams.startToStart = R.id.mRobotName
                layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToStart = -1
            }

            // Opens the settings details route with the item as a Parcelable extra. The share
            // route below also passes the adapter's context.
            holder.getView<View>(R.id.mDetails).click {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotSettingDetailsActivity",
                    item
                )
            }
            holder.getView<View>(R.id.mShare).click {
                JumpUtils.JumpActivityWithParceble(
                    context,
                    "/robot/MyShareListDetailsActivity",
                    item
                )
            }
            // Rename is delegated to the callback set through setDeviceNameClick, with the
            // position read at click time.
            holder.getView<View>(R.id.mRename).click {
                jumpNameAction.invoke(item, holder.adapterPosition)
            }
            holder.getView<AppCompatImageView>(R.id.mDeleteRobot).click {
                delRobot(item)
            }


        }

    }

    /**
     * Sends the name with setDeviceName without waiting for the outcome; both callback methods are
     * empty, so failures are dropped silently.
     */
    private fun setDeviceName(iotId: String?, s: String) {
        IPCManager.getInstance().getDevice(iotId).setDeviceName(s, object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {

            }

            override fun onResponse(ioTRequest: IoTRequest?, ioTResponse: IoTResponse?) {

            }
        })
    }

    fun setGoDetails(inputJumpAction: ((DeviceBinded, Int) -> Unit)) {
        jumpDetailsAction = inputJumpAction
    }

    /**
     * Runs after the field initializers, so the item type ids are already set when registered
     * here.
     */
    init {
        setAdapterAnimation(this, 0)
        // Every position maps to itemTyoeRobot regardless of data.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DeviceBinded>() {
            override fun getItemType(data: List<DeviceBinded>, position: Int): Int {
                return itemTyoeRobot

            }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(
                itemTyoeRobot,
                R.layout.item_new_robot_child
            )
            addItemType(
                itemTyoeAlternate,
                R.layout.item_new_robot_child
            )


        }

    }

    fun setJumpClick(inputJumpAction: ((DeviceBinded, Int) -> Unit)) {
        jumpAction = inputJumpAction
    }

    fun setDeviceNameClick(inputJumpAction: ((DeviceBinded, Int) -> Unit)) {
        jumpNameAction = inputJumpAction
    }

    /**
     * Without a network, only a toast is shown. With a network, a confirmation dialog leads to
     * unbinding. Devices with status 1 must first pass a live working-state check; other devices
     * are unbound directly.
     */
    private fun delRobot(item: DeviceBinded) {
        if (isNetworkAvailable(context)) {
            if (item.status == 1) {

                val content: String
                val content2: String
                // owned 1 gets two message lines, owned 0 gets one, and any other value gets empty
                // text.
                if (item.owned == 1) {
                    content = ELContext.getContext().getString(R.string.delete_robot1)
                    content2 = ELContext.getContext().getString(R.string.delete_robot2)
                } else if (item.owned == 0) {
                    content = ELContext.getContext().getString(R.string.delete_robot3)
                    content2 = ""
                } else {
                    content = ""
                    content2 = ""
                }
                OneTextDialog.Builder(context)
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .message(content)
                    .messageOther(content2)
                    .setPositiveButton { dialog, _ ->
                        IPCManager.getInstance().getDevice(item.iotId).getRobotProperties(
                            AliDefault2Callback { request, response ->
                                if (response != null && response.code == 200) {
                                    val data = GsonWrapper.fromJson(
                                        response?.data.toString(),
                                        Data::class.java
                                    )
                                    if (data != null) {
                                        mWorkModel = data.workMode?.value
                                        workStationState = data.workStationState?.value
                                        mSubMode = data.subMode?.value
                                        // isRobotInWorking chooses exactly one callback. The
                                        // robot-working and station-working cases both dismiss the
                                        // dialog and show the same refusal toast; only
                                        // bothNotWorking goes on to unbind.
                                        isRobotInWorking(
                                            mWorkModel,
                                            workStationState,
                                            mSubMode,
                                            object : IsRobotInWorkingInterface {
                                                override fun robotWork() {
                                                    dialog.dismiss()
                                                    context.runOnUiThread {
                                                        ToastUtil.showTextToas(
                                                            context,
                                                            ELContext.getContext()
                                                                .getString(R.string.resource_can_not_delete_robot)
                                                        )
                                                    }
                                                }

                                                override fun stationWork() {
                                                    dialog.dismiss()
                                                    context.runOnUiThread {
                                                        ToastUtil.showTextToas(
                                                            context,
                                                            ELContext.getContext()
                                                                .getString(R.string.resource_can_not_delete_robot)
                                                        )
                                                    }
                                                }

                                                override fun bothNotWorking() {
                                                    dialog.dismiss()
                                                    // On code 200, the item is posted on the UI thread
                                                    // so listeners on "DELETE_DEVICE" can remove the
                                                    // device. Other outcomes post nothing.
                                                    IPCManager.getInstance().getDevice(item.iotId)
                                                        .unbindAccountAndDev(
                                                            AliDefault2Callback { request, response ->
                                                                if (response != null && response.code == 200) {
                                                                    context.runOnUiThread {
                                                                        // This posts the whole DeviceBinded, as the offline
                                                                        // branch does on the same "DELETE_DEVICE" key.
                                                                        LiveEventBus.get(
                                                                            "DELETE_DEVICE",
                                                                            DeviceBinded::class.java
                                                                        ).post(item)
                                                                    }
                                                                }
                                                            }
                                                        )
                                                }
                                            })
                                    }
                                }
                            }
                        )

                    }
                    .setNegativeButton { dialog -> dialog.dismiss() }
                    .build()?.show()
            } else {
                // For any status other than 1, the working-state check is skipped: the dialog is
                // dismissed as soon as it is confirmed, and the device is unbound right away.
                val content: String
                val content2: String
                if (item.owned == 1) {
                    content = ELContext.getContext().getString(R.string.delete_robot1)
                    content2 = ELContext.getContext().getString(R.string.delete_robot2)
                } else if (item.owned == 0) {
                    content = ELContext.getContext().getString(R.string.delete_robot3)
                    content2 = ""
                } else {
                    content = ""
                    content2 = ""
                }
                OneTextDialog.Builder(context)
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .message(content)
                    .messageOther(content2)
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        IPCManager.getInstance().getDevice(item.iotId)
                            .unbindAccountAndDev(AliDefault2Callback { request, response ->
                                if (response != null && response.code == 200) {
                                    context.runOnUiThread {
                                        LiveEventBus.get("DELETE_DEVICE", DeviceBinded::class.java)
                                            .post(item)
                                    }
                                }
                            })
                    }
                    .setNegativeButton { dialog -> dialog.dismiss() }
                    .build()?.show()
            }
        } else {
            // Shown instead of any dialog when isNetworkAvailable reports no connection.
            ToastUtil.showTextToas(
                context,
                ELContext.getContext()
                    .getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
            )
        }

    }

}
