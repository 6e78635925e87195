/*
 * Screen for a robot's voice settings: two seek bars set the main and base volume, and a list lets
 * the user pick a voice pack. initData asks the view model for the device properties and the pack
 * list, and createObserver registers the LiveData handlers that move the bars, fill the adapter or
 * show an error toast. Slider moves only update the progress fields, and the value is sent once
 * the finger lifts. Robot events from the bus are handed to the view model, whose work is stopped
 * in onDestroy.
 */
package com.ixsavo.module_robot.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.VoiceRobotBean
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityVoicePacketS01Binding
import com.ixsavo.module_robot.ui.adapter.VoicePacketAdapter
import com.ixsavo.module_robot.viewmodel.state.SettingViewModel

@Suppress("GrazieInspection", "PropertyName")
class VoicePacketS01Activity : BaseActivity<SettingViewModel, ActivityVoicePacketS01Binding>() {

    //设备信息
    @JvmField
    var deviceBinded: DeviceBinded? = null

    //声音调节滑动条索引
    var tempProgress: Int = 0
    /**
     * Last position of the base volume bar, sent by setBaseVoiceVolume when a drag ends.
     */
    var timeBaseProgress: Int = 0

    /**
     * Set in initRecyclerView; reading it before then throws UninitializedPropertyAccessException,
     * so the voice list observer depends on that setup.
     */
    private lateinit var adapter: VoicePacketAdapter


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        mDatabind.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every change is tracked, including ones made in code by the volume reply, but
                // nothing is sent here, so one drag makes one request rather than one per step.
                tempProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Sends only on release; a null iotId is passed on unchanged to the view model.
                mViewModel.setVoiceVolume(deviceBinded?.iotId, tempProgress)
            }
        })

        mDatabind.mBaseSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                timeBaseProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Same pattern as the main bar: the last tracked base value goes out once the
                // finger lifts.
                mViewModel.setBaseVoiceVolume(deviceBinded?.iotId, timeBaseProgress)
            }
        })

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDatabind.voiceRecycleView.layoutManager = LinearLayoutManager(_mActivity)
        val decoration =
            DefaultItemDecoration(Color.parseColor("#F7F7F7"), -1, 1)
        mDatabind.voiceRecycleView.addItemDecoration(decoration)
        adapter = VoicePacketAdapter(_mActivity)
        mDatabind.voiceRecycleView.adapter = adapter
        adapter.setOnItemClickListener(object : VoicePacketAdapter.ItemClickListener {
            override fun onItemClick(item: VoiceRobotBean, position: Int) {
                // The loading overlay stays up until voiceSetCallback fires, which hides it
                // whether the change worked or failed.
                showBlackLoading("")
                mViewModel.changeVoice(deviceBinded?.iotId, item.packUrl)
            }
        })
    }

    override fun initData() {
        // Properties are fetched by the device's iotId, while the pack list is looked up by its
        // productKey.
        mViewModel.getProperties(deviceBinded?.iotId)
        mViewModel.getVoiceList(deviceBinded?.productKey)
    }

    override fun createObserver() {
        mViewModel.voiceListCallback.observe(this) {
            if (it.isSuccess) {
                // A failed load is ignored and the list keeps its old items; on success data must
                // be non-null, or !! throws.
                adapter.updateList(it.data!!)
            }
        }
        mViewModel.voiceVolumeCallback.observe(this) {
            if (it.isSuccess) {
                // Setting progress in code also runs onProgressChanged, so tempProgress follows
                // the value the device reported.
                runOnUiThread {
                    mDatabind.seekBar.progress = it.data!!
                }
            } else {
                // Failure leaves the bar where it was and shows the shared error string also used
                // by the other callbacks.
                toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
            }
        }
        mViewModel.voiceBaseVolumeCallback.observe(this) {
            if (it.isSuccess) {
                runOnUiThread {
                    // A robot that reports no BaseVol posts null: the bar keeps its place.
                    it.data?.let { baseVolume -> mDatabind.mBaseSeekBar.progress = baseVolume }
                }
            } else {
                toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
            }
        }
        // Reply to changeVoice: the loading shown on item click is closed in both cases, and a
        // toast appears only on failure.
        mViewModel.voiceSetCallback.observe(this) {
            runOnUiThread {
                hideLoading()
                if (!it.isSuccess) {
                    toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
                }
            }
        }
        // Robot events posted under "ROBOT_EVENT" go straight to the view model while this
        // screen's lifecycle is active.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this) {
            mViewModel.handleEvent(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown, so the view model's ongoing work stops with the
        // screen.
        mViewModel.stopAll()
    }

}
