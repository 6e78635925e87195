package com.ixsavo.module_robot.ui.details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.Banner
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.data.NPSEntity
import com.ixsavo.module_base.data.PushMsg
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.ext.ShowNpsAlertDialog
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.guide.Curtain
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_base.view.guide.shape.RoundShape
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

import landeno.util.MapColor
import landeno.view.banner.MultipleTypesAdapter

import galvenix.ui.details.GuideAction

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null
    var mBanner: Banner<DataBean, MultipleTypesAdapter>? = null

    private val mAutoAreas = ArrayList<SweepArea>()

    private fun showCleanDialog(message: String, isStopCleanFirst: Boolean) {
        // Wrapped in runOnUiThread so it can be called from network callback threads.
        runOnUiThread {
            OneTextDialog.Builder(_mActivity)
                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .title("")
                .message(message)
                .setNegativeButton { it.dismiss() }.setPositiveButton { dialog, _ -> dialog.dismiss() }.build()?.show()
        }
    }

    private fun getNps() {
        requestRobotDetailsViewModel.getNps()
    }

    private fun showNPSDialog(data: NPSEntity) {
        ShowNpsAlertDialog(_mActivity, R.layout.dialog_robot_nps, { }, Gravity.CENTER, false)
    }

    private fun initGuideAdapte() {
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.click { }
        findViewById<ConstraintLayout?>(R.id.bannerFragment)?.visibility = View.VISIBLE
        setGuideFirst(false)
        @Suppress("UNCHECKED_CAST")
        mBanner = findViewById<View>(R.id.banner1) as? Banner<DataBean, MultipleTypesAdapter>
        GuideAction.initGuideAdapter(
            this, mDatabind, findViewById<ConstraintLayout>(R.id.bannerFragment), findViewById<AppCompatTextView>(R.id.mGuideIndex) as TextView, mBanner, mAutoAreas
        ) { dialog ->
            selectRoomDialog = dialog
        }
    }

    fun showSwitchGuide() {
        CurtainFlow.Builder().with(4, getSwitchGuide())
            .create()
            .start(object : CurtainFlow.CallBack {
                override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                }

                override fun onFinish() {
                }
            })
    }

    private fun getSwitchGuide(): Curtain {
        val switchGuide = Curtain(this)
            .setNoCurtainAnimation(true)
            .withShape(mDatabind.includeBottom.mSwitch, RoundShape(80f))
            .setTopView(R.layout.view_guide_flow44)
        return switchGuide
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun getPushMessage() {
        // 从缓存中获取最近的时间戳
        val masterWheelStuck = getMasterWheelStuck(deviceBinded?.iotId)
        // A cached time of 0 counts as missing, the same value written below when parsing fails.
        // The fallback window is 86400000 ms = 24 × 60 × 60 × 1000, so the query covers the last
        // day.
        val lastStuckTime = if (masterWheelStuck != null && masterWheelStuck.time != 0L) masterWheelStuck.time else (System.currentTimeMillis() - 86400000) // 如果缓存中没有时间戳，默认从24小时前开始
        // The query spans from the cached or fallback start time up to now. The cache changes only
        // when the response code is 200 and data is non-null.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getPushMessagetime(
            lastStuckTime, System.currentTimeMillis(), AliDefault2Callback(false, { _, response ->
                if (response?.code == 200) {
                    if (response.data != null) {
                        val result = GsonWrapper.fromJson(response.data.toString(), PushMsg::class.java)
                        if (result != null) {
                            val list = result.data?.filter {
                                it.title == ELContext.context.getString(R.string.resource_c763564f1232804b8cd87c265677b84c) //标题判断
                            }
                            // The flag is set only when at least three messages carry the matching
                            // title. The time of the first of them is stored, and the next query
                            // starts from it.
                            if (!list.isNullOrEmpty() && list.size > 2) {
                                setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(true, list[0].gmtCreate))
                            }
                        } else {
                            // Parsing failed, so the time is reset to 0. The next call then falls
                            // back to the 24-hour window.
                            setMasterWheelStuck(deviceBinded?.iotId, MasteWheel(false, 0)) //无更新
                        }
                    }
                }
            })
        )
    }


    // 适配器
    private fun providerAdapter1(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->
            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                // Room ids are 1-based, so id 3 takes mapNormalColor[2]. A null or out-of-range
                // id, a bad color string, or a background that is not a GradientDrawable throws.
                // The catch below swallows it and leaves the background as it was.
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }

            // Both connector images are hidden on the last row only. With three items, positions 0
            // and 1 show them and position 2 does not.
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList1.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList1.size - 1) View.VISIBLE else View.GONE
            // A null or empty name shows the fallback string instead of a blank label.
            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }

    /**
     * Same binding as providerAdapter1, but the last-row check uses mList2. Each adapter must be
     * paired with its own list.
     */
    private fun providerAdapter2(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->

            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList2.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList2.size - 1) View.VISIBLE else View.GONE
            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }

    /**
     * Same binding as providerAdapter1, but the last-row check uses mList3.
     */
    private fun providerAdapter3(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->

            try {
                val mDrawable = holder.findViewById<AppCompatTextView>(R.id.mRobotName).background as GradientDrawable
                mDrawable.setColor(Color.parseColor(MapColor.mapNormalColor[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName).background = mDrawable
            } catch (_: Exception) {
            }
            holder.findViewById<AppCompatImageView>(R.id.tz1).visibility = if (position == mList3.size - 1) View.GONE else View.VISIBLE
            holder.findViewById<AppCompatImageView>(R.id.tz2).visibility = if (position != mList3.size - 1) View.VISIBLE else View.GONE

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.text = if (item.name.isNullOrEmpty()) getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f) else item.name
        }
    }
}
