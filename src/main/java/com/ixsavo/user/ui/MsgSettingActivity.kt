/*
 * Shows two notification switches and keeps each in step with where its state lives. The
 * robot-message switch mirrors a remote sharing setting: initData reads it into isOpen, and each
 * tap sends the new value through setSharingconfig, which rolls isOpen and the icon back if the
 * call fails. The share-message switch only reads and writes the local Hawk key SETTING_MSG_SHARE.
 * Turning either switch off asks for confirmation in a dialog first. A bound-robot list is also
 * requested, and createObserver copies it into a local list.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentMsgSettingBinding
import com.ixsavo.user.ui.viewmodel.request.RequestUserViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.coroutines.launch

class MsgSettingActivity : BaseActivity1<UserViewModel, FragmentMsgSettingBinding>() {

    /**
     * Single source of truth for the robot-message switch; the icon, the accessibility state and
     * the value sent in setSharingconfig are all derived from it, and it starts false until the
     * remote read succeeds.
     */
    var isOpen: Boolean = false

    /**
     * Filled only by the requestDataState observer in createObserver.
     */
    private var listDeviceBinded = ArrayList<DeviceBinded>()
    private val requestUserViewModel: RequestUserViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        val mPushStatus: Int? = Hawk.get("SETTING_MSG_ROBOT", 1)
        // A missing key reads as 1, so the share switch shows as open unless exactly 0 was stored.
        val mShareStatus: Int? = Hawk.get("SETTING_MSG_SHARE", 1)
        if (mShareStatus == 0) {
            findViewById<AppCompatImageButton>(R.id.mShareMsg).setImageResource(R.mipmap.switch_close)
        } else {
            findViewById<AppCompatImageButton>(R.id.mShareMsg).setImageResource(R.mipmap.switch_open)
        }
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        // lifecycleScope.launch moves the view updates onto the main thread and ties them to this
        // activity's lifecycle.
        IPCManager.getInstance().getDevice("")
            .getSharingConfig(AliDefault2Callback(
                callback = { name, model ->
                    lifecycleScope.launch {
                        if (model != null) {
                            if (model.code == 200) {
                                Log.i("setSharingconfig", "11111" + model.data)
                                // Only the exact string MESSAGE_AND_NOTICE counts as on; any other
                                // data, including null, sets the switch off. A non-200 or null
                                // response leaves isOpen and the icon unchanged.
                                if (model.data?.equals("MESSAGE_AND_NOTICE") == true) {
                                    isOpen = true
                                    findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.setImageResource(R.mipmap.switch_open)

                                } else {
                                    isOpen = false
                                    findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.setImageResource(R.mipmap.switch_close)
                                }
                            }
                        }
                    }
                }
            ))


        // The result comes back through requestDataState, which is observed in createObserver.
        requestUserViewModel.getRobotByAccount(true)

    }

    override fun createObserver() {
        super.createObserver()

        requestUserViewModel.requestDataState.observe(this, Observer { resultState ->
            if (resultState.isSuccess && resultState.listData.isNotEmpty()) {
                listDeviceBinded.clear()
                listDeviceBinded?.addAll(resultState.listData)

            }
        })


    }

    fun initEvent() {
        // isOpen is read each time the node info is built, so accessibility services report the
        // current checked state rather than the state at binding time.
        findViewById<AppCompatImageButton>(R.id.mRobotMsg).accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = isOpen
                if (isOpen) {
                    findViewById<AppCompatImageButton>(R.id.mRobotMsg).contentDescription =
                        ELContext.getContext().getString(R.string.resource_63badf1a111b4e62735a6eef87aa58ea)

                }
            }

        }
        findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.click {
            // The network check runs before the flip, so an offline tap leaves isOpen and the icon
            // as they were.
            if (!isNetworkAvailable(this)) {
                toast(ELContext.getContext().getString(R.string.resource_5e47d896087276bec45e6ed2eb905a24))
                return@click
            }
            // Flipping first means setSharingconfig reads the new value.
            isOpen = !isOpen
            if (isOpen) {
                setSharingconfig()
                findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.setImageResource(R.mipmap.switch_open)
            } else {
                // isOpen is already false while the dialog is up; cancelling sets it back to true,
                // and because the icon was never changed it still shows open.
                OneTextDialog.Builder(this._mActivity)
                    .message(ELContext.getContext().getString(R.string.resource_2a1919d9ae419673e98889fe4c0d9271))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .setNegativeButton {
                        isOpen = true
                        it.dismiss()
                    }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.setImageResource(R.mipmap.switch_close)
                        // isOpen is false here, so the request sends MESSAGE.
                        setSharingconfig()
                    }
                    .build()?.show()
            }

        }

        findViewById<AppCompatImageButton>(R.id.mShareMsg)?.click {
            // The stored value is read on each tap, so no field is needed. A value of 1 asks
            // before closing; any other value turns the switch on at once.
            val mShareStatus: Int? = Hawk.get("SETTING_MSG_SHARE", 1)
            if (mShareStatus == 1) {
                OneTextDialog.Builder(this._mActivity)
                    .message(ELContext.getContext().getString(R.string.resource_ef81fb8a8b3f55569f071ff61e8e80c4))
                    .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                    .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                    .setNegativeButton { it.dismiss() }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        findViewById<AppCompatImageButton>(R.id.mShareMsg).setImageResource(R.mipmap.switch_close)
                        Hawk.put("SETTING_MSG_SHARE", 0)
                    }
                    .build()?.show()
            } else {
                findViewById<AppCompatImageButton>(R.id.mShareMsg).setImageResource(R.mipmap.switch_open)
                Hawk.put("SETTING_MSG_SHARE", 1)
            }
        }

    }


    private fun setSharingconfig() {
        // For example, isOpen true sends MESSAGE_AND_NOTICE and isOpen false sends MESSAGE.
        val switch = if (isOpen) "MESSAGE_AND_NOTICE" else "MESSAGE"
        // When this returns early, no request is made and no callback runs, so the caller's isOpen
        // and icon stay as they were set.
        if (!isAgreePrivacy()) {
            return
        }
        IPCManager.getInstance().getDevice("")
            .setSharingConfig(switch, AliDefault2Callback(
                callback = { name, model ->
                    Log.i("setSharingconfig", "----" + Gson().toJson(model))
                    if (!(model != null && model.code == 200)) {
                        // runOnUiThread makes the toast and view update happen on the main thread,
                        // whichever thread the callback uses.
                        runOnUiThread {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                            // This restores the value from before the tap: if MESSAGE_AND_NOTICE
                            // was requested, isOpen becomes false, and if MESSAGE was requested,
                            // it becomes true.
                            isOpen = switch != "MESSAGE_AND_NOTICE"
                            findViewById<AppCompatImageButton>(R.id.mRobotMsg)?.setImageResource(if (isOpen) R.mipmap.switch_open else R.mipmap.switch_close)
                        }
                    }
                }
            ))

    }
}
