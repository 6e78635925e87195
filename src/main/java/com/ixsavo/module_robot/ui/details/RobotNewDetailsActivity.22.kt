package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.map.bean.BitmapListener
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    internal var isSwitch = false
    private var ldMapUtils : MapViewModel? = null
    internal var mBehavior: BottomSheetBehavior<*>? = null
    private var robotMap1: RobotMap? = null
    internal val roomCleanValue = arrayListOf<ArrayList<RoomCleanValue>>()
    private val mAutoAreas: ArrayList<SweepArea> = ArrayList()
    internal var  useAutoAreaValue : Int? = null
    internal var CLEAN_MODE: Int? = null
    private var IS_CLEAN_MODE = false

    private fun updateSwitchUi(isOn: Boolean) {
        mDatabind.includeBottom.mSwitch?.setImageResource(if (isOn) R.mipmap.switch_open else R.mipmap.switch_close)

        // This runs before the visibility changes below, so for any view both set, the settings
        // here are the ones that remain.
        refreshBottomAndHeadCleanStatus()
        
        if (IS_CLEAN_MODE) {
            // A null CLEAN_MODE falls through to the else branch, the same as any mode other than
            // 3.
            if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                // Clean mode 3: only suction and mop humidity settings are shown
                mDatabind.includeBottom.mOnlyCleanModeCons.visibility = View.GONE
                mDatabind.includeBottom.mSettingLl.visibility = View.VISIBLE
                mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
                mDatabind.includeBottom.mindividualizationLl.visibility = View.GONE
                mDatabind.includeBottom.mPersonaliseCon.visibility = View.GONE
                mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility  = View.GONE
                mDatabind.includeBottom.includeOnlySetting.mSuctionCons.visibility = View.VISIBLE
                mDatabind.includeBottom.includeOnlySetting.mMopHumidityCons.visibility = View.VISIBLE
            }else{
                // Other clean modes: the personalised panel follows the switch
                mDatabind.includeBottom.mOnlyCleanModeCons.visibility = if (isOn) View.VISIBLE else View.GONE
                mDatabind.includeBottom.mSettingLl.visibility = if (isOn) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mCleanModeCons.visibility = if (isOn) View.GONE else View.VISIBLE
                mDatabind.includeBottom.mindividualizationLl.visibility = if (isOn) View.VISIBLE else View.GONE
                mDatabind.includeBottom.mStyleTv.text = ELContext.getContext().getString(R.string.resource_0cbd2a4bee8d8a019d88079132623268)
                mDatabind.includeBottom.mPersonaliseCon.visibility = View.VISIBLE
                mDatabind.includeBottom.includeOnlySetting.mCleaningTimes.visibility  = View.VISIBLE
            }
        }else{
            // Not in clean mode: the panels follow the auto-area setting
            mDatabind.includeBottom.mOnlyCleanModeCons.visibility = View.VISIBLE
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            // Only 0 and 1 are mapped. A null or other value hides both mSettingLl and
            // mindividualizationLl.
            mDatabind.includeBottom.mSettingLl.visibility = if (useAutoAreaValue == 0)  View.VISIBLE else View.GONE
            mDatabind.includeBottom.mindividualizationLl.visibility = if (useAutoAreaValue == 1)  View.VISIBLE else View.GONE
            mDatabind.includeBottom.mStyleTv.text = if (useAutoAreaValue == 1)  ELContext.getContext().getString(R.string.resource_0cbd2a4bee8d8a019d88079132623268) else ELContext.getContext().getString(R.string.resource_c37a14ba688994f412d7b3914d47197f)
        }

        // With no areas, the body text depends only on clean mode and ignores the switch.
        if (mAutoAreas.isNullOrEmpty()){
            if (IS_CLEAN_MODE) {
                mDatabind.includeBottom.mBodyTv?.text = ELContext.getContext().getString(R.string.resource_eefcc80ce5c8149faa810b6b751220d3)
            }else{
                mDatabind.includeBottom.mBodyTv?.text = ELContext.getContext().getString(R.string.resource_3122b82a0b6a0a147d6696ede784da43)
            }
        }else{
            if (IS_CLEAN_MODE) {
                mDatabind.includeBottom.mBodyTv?.text = if (isOn) ELContext.getContext().getString(R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b) else ELContext.getContext().getString(R.string.resource_802973931026b072c0fcab9d29adf2ba)
            }else{
                mDatabind.includeBottom.mBodyTv?.text = if (isOn) ELContext.getContext().getString(R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b) else ELContext.getContext().getString(R.string.resource_afe58e5c5e987a621efbc2307ba118f6)
            }
        }

        // The auto-area map is drawn only with usable map data, known areas and the switch on
        if (robotMap1 == null ||  robotMap1?.data == null ||  robotMap1 ==null ||  (robotMap1?.data?.base64_len ?: 0) <= 50 || mAutoAreas.isNullOrEmpty()|| !isOn ) {
            // A missing base64_len counts as 0, so a map of 50 or less shows the empty
            // placeholder: a length of 50 falls back here, while 51 is drawn.
            mDatabind.includeBottom.mMapImage?.setImageResource(R.mipmap.map_empty)
        }else{
            val mMapImage: AppCompatImageView = mDatabind.includeBottom.mMapImage
            mMapImage?.let {
                // Posting defers reading the size until queued layout work has run, so the bitmap
                // is not requested with a width or height of 0 before measurement.
                it.post {
                    ldMapUtils?.getSweepMapBitmap(
                        robotMap1?.data,
                        null,
                        it.getWidth(),
                        it.getHeight(),
                        object : BitmapListener {
                            // Errors are ignored, so the image keeps whatever it showed before.
                            override fun onError(code: Int, errMsg: String?) {
                            }

                            override fun onBitmapChange(sweepMap: SweepMap?) {
                                // A null bitmap also leaves the previous image in place.
                                if (sweepMap?.bitmap == null) {
                                    return
                                }
                                it.setImageBitmap(sweepMap.bitmap)
                            }
                        })
                }
            }

            // This runs at once, while the bitmap request above waits for its posted callback.
            ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
        }

        // Only expanded and collapsed are handled. Other states, or a null behavior, leave mEditLl
        // and mTv1 as they were.
        when (mBehavior?.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (IS_CLEAN_MODE) {
                    // In clean mode with auto areas not set to 1, the edit row and hint are left
                    // unchanged.
                    if (useAutoAreaValue == 1) {
                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }else{
                    if (useAutoAreaValue == 1){
                        mDatabind.includeBottom.mEditLl.visibility =  View.VISIBLE
                    }else{
                        mDatabind.includeBottom.mEditLl.visibility =  View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                mDatabind.includeBottom.mEditLl.visibility = View.GONE
            }
        }
        ldMapUtils?.setShowIndividualization(true)// 个性化显示
        ldMapUtils?.setIndividualization(isOn)
    }

    internal fun refershUserAutoStateUI() {
         // Only the value 1 counts as on, so null or 0 both show the switch off.
         isSwitch = useAutoAreaValue == 1
        refershSwitch(isSwitch)
        hideLoading()
    }

    private fun selectRoomState(type:Int){
        // The selection is applied on the UI thread, so this can be called from any thread.
        this.runOnUiThread {
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = type == 1
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = type == 2
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = type == 3
        }
    }

    private fun selectStatus() {
        val cleanList = ArrayList<RoomCleanValue>()

        when {
            // The first selected row wins, in the order 1, 2, 3. roomCleanValue must hold an entry
            // at the selected index, or the lookup throws.
            mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected -> cleanList.addAll(roomCleanValue[0])
            mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected -> cleanList.addAll(roomCleanValue[1])
            mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected -> cleanList.addAll(roomCleanValue[2])
            else -> cleanList.clear()
        }

        if (cleanList.isNotEmpty()) {
            currentNumber.clear()
            for (room in cleanList) {
                // Rooms with a null id are skipped. If every id is null, an empty list is sent.
                room.id?.let { currentNumber.add(it) }
            }
            ldMapUtils?.setSelectAutoIds(currentNumber)
        } else {
            // 没有选择任何房间，清空所有选中
            ldMapUtils?.cleanAutoAreaSelected()
        }
    }

    /**
     * Reused across calls. It is refilled only when some room is selected.
     */
    private val currentNumber = arrayListOf<Int>()

    /**
     * 检查工作模式和工作桩状态，如果正在工作则显示提示信息
     * @return true 可以继续操作，false 正在工作提示用户
     */
    private fun showWorkState(): Boolean {
        if (isWorkModeWork() || isWorkStationWork()) {
            toast(ELContext.getContext().getString(R.string.resource_6a0460b248c4f2f9c8f4f8ad157e27ba))
            return false
        }
        return true
    }

}
