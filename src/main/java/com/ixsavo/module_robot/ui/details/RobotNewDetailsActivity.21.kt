package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MidBrushRaise
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.ext.showGone
import com.ixsavo.module_base.ext.showVisibility
import com.ixsavo.module_base.util.isSwitchGuideFirst
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isNeedShowHurrican
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.util.Timer
import kotlin.concurrent.schedule

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * Page index used by refshPages while the switch is on.
     */
    private var CLICK_SAO_TUO: Int = 0
    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null

    private var IS_CLEAN_MODE: Boolean = false
    var CLEAN_MODE: Int? = null

    var isSwitch: Boolean = false

    var mBehavior: BottomSheetBehavior<*>? = null

    private var selectRoomDialog: AlertDialog? = null

    //如果启用自动选区值
    var useAutoAreaValue: Int? = null

    private var midBrushRaise: MidBrushRaise? = null
    var deviceBinded: DeviceBinded? = null


    /**
     * Maps CLEAN_MODE to the page index passed to refshPages.
     */
    val cleanModeHashMap: MutableMap<Int?, Int> = HashMap()

    private fun initBottomSheet(){
        mBehavior = BottomSheetBehavior.from(mDatabind.includeBottom.llContentBottomSheet)
        if (mBehavior != null){
            mBehavior!!.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState){
                        STATE_DRAGGING ->{
                            // Any move away from the expanded sheet closes the room dialog.
                            // getSelectRoomDialog may return null.
                            getSelectRoomDialog()?.dismiss()
                        }
                        STATE_HIDDEN ->{
                            getSelectRoomDialog()?.dismiss()
                        }
                        STATE_COLLAPSED ->{
                            mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                            mDatabind.includeBottom.mEditLl.visibility = View.GONE
                            getSelectRoomDialog()?.dismiss()
                        }
                        STATE_EXPANDED ->{
                            // The first-expand flag is cleared before checking IS_CLEAN_MODE, so
                            // if the first expand happens outside clean mode the guide is never
                            // shown later.
                            if (isSwitchGuideFirst()){
                                setSwitchGuideFirst(false)
                                if (IS_CLEAN_MODE){
                                    // This is the same as CLEAN_MODE != 2; only mode 2 scrolls
                                    // first and delays the guide.
                                    if (CLEAN_MODE == null || CLEAN_MODE != 2){
                                        showSwitchGuide()
                                    }else{
                                        mDatabind.includeBottom.mNestedScrollView.scrollTo(0,300)
                                        // Timer runs its task on its own background thread, so the
                                        // guide is posted back to the UI thread. The 1200 ms delay
                                        // lets the guide appear after the scroll to 300 px.
                                        Timer().schedule(1200L) {
                                            runOnUiThread { showSwitchGuide() }
                                        }
                                    }
                                }
                            }

                            // Mode 3 hides both views. With auto area on (1), the edit row is
                            // shown. In clean mode with any other value, visibility is left as it
                            // was.
                            if (IS_CLEAN_MODE){
                                if (CLEAN_MODE!= null && CLEAN_MODE == 3){
                                    //扫拖后拖 不展示编辑
                                    mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }else if (useAutoAreaValue != null){
                                    if (useAutoAreaValue == 1){
                                        //开启了自动选区
                                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                }
                            }else{
                                if (useAutoAreaValue != null){
                                    if (useAutoAreaValue == 1){
                                        //开启了自动选区
                                        mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }else{
                                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                                    }
                                }else{
                                    mDatabind.includeBottom.mEditLl.visibility = View.GONE
                                    mDatabind.includeBottom.mTv1.visibility = View.GONE
                                }
                            }

                        }
                        else ->{

                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }

        mAdapter1 = providerAdapter1()
            // All three room lists scroll horizontally.
            mDatabind.includeBottom.recyclerView1.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView1.adapter = mAdapter1

        mAdapter2 = providerAdapter2()
            mDatabind.includeBottom.recyclerView2.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView2.adapter = mAdapter2

        mAdapter3 = providerAdapter3()
            mDatabind.includeBottom.recyclerView3.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            mDatabind.includeBottom.recyclerView3.adapter = mAdapter3

        // If deviceBinded is still null, neither branch runs and the fourth suction option keeps
        // its layout visibility. deviceBinded must be set before this runs.
        if (deviceBinded != null){
            if (isNeedShowHurrican(deviceBinded!!.productKey)){
                showVisibility(mDatabind.includeBottom.includeOnlySetting.mSuction4
                    ,mDatabind.includeBottom.includeOnlySetting.mSuction4Tv
                    ,mDatabind.includeBottom.includeOnlySetting.mSuctionSplit3
                    )
            }else{
                showGone(mDatabind.includeBottom.includeOnlySetting.mSuction4
                    ,mDatabind.includeBottom.includeOnlySetting.mSuction4Tv
                    ,mDatabind.includeBottom.includeOnlySetting.mSuctionSplit3
                )
            }
        }
    }

    private fun refreshBottomAndHeadCleanStatus(){
        if (IS_CLEAN_MODE) {
            // While the switch is on, the header text and page come from the switch, whatever
            // CLEAN_MODE is.
            if (isSwitch) {
                mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                refshPages(CLICK_SAO_TUO)
            } else {
                when (CLEAN_MODE) {
                    0 -> {
                        // cleanModeHashMap must hold an entry for each of modes 0 to 3, or the !!
                        // throws. A null CLEAN_MODE or one outside 0 to 3 matches no branch and
                        // changes nothing.
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_55ed41cb0b423093c4e8556a4c823f29)
                    }
                    1 -> {
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_86c144dbab1d018214437ded4205d9d0)
                    }
                    2 -> {
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301)
                    }
                    3 -> {
                        //扫后拖
                        refshPages(cleanModeHashMap[CLEAN_MODE]!!)
                        mDatabind.includeHead.mCleanStyleTv.text = getString(R.string.resource_sweep_after_drag_mode)
                    }
                }
            }
        } else {
            mDatabind.includeBottom.mCleanModeCons.visibility = View.GONE
            // A null midBrushRaise is not equal to 0, so it gets the second string.
            mDatabind.includeHead.mCleanStyleTv.text = if (midBrushRaise?.value == 0) ELContext.getContext().getString(R.string.resource_e46735991119aea09b8d7754f7241301) else ELContext.getContext().getString(R.string.resource_fccc1f4508b253d454c0f7a10943786a)
        }
    }

    private fun refreshBottomUI(){

        refershUserAutoStateUI()
        refreshBottomAndHeadCleanStatus()

        // Applies the same visibility rules as onStateChanged for the current sheet state, so a
        // data refresh without a state change still updates them. Dragging, hidden or a null
        // behavior leave visibility unchanged.
        when(mBehavior?.state){
            STATE_COLLAPSED ->{
                mDatabind.includeBottom.mTv1.visibility = View.VISIBLE
                mDatabind.includeBottom.mEditLl.visibility = View.GONE
            }
            STATE_EXPANDED ->{
                if (IS_CLEAN_MODE){
                    if (CLEAN_MODE!= null && CLEAN_MODE == 3){
                        //扫拖后拖 不展示编辑
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }else if (useAutoAreaValue != null){
                        if (useAutoAreaValue == 1){
                            //开启了自动选区
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }
                    }
                }else{
                    if (useAutoAreaValue != null){
                        if (useAutoAreaValue == 1){
                            //开启了自动选区
                            mDatabind.includeBottom.mEditLl.visibility = View.VISIBLE
                        }else{
                            mDatabind.includeBottom.mEditLl.visibility = View.GONE
                            mDatabind.includeBottom.mTv1.visibility = View.GONE
                        }
                    }else{
                        mDatabind.includeBottom.mEditLl.visibility = View.GONE
                        mDatabind.includeBottom.mTv1.visibility = View.GONE
                    }
                }
            }
        }
    }


    fun refreUserOpenState(){
        showBlackLoading("", time = 20)
        // isSwitch still holds the current state here, so this requests the opposite: 1 when off,
        // 0 when on. This method does not change isSwitch.
        setUseAutoAreaValue(if(isSwitch) 0 else 1)
    }

    private fun refershSwitch(isSwitch:Boolean){
        // Wrapped in runOnUiThread so callers on any thread can update the switch and isSwitch.
        runOnUiThread {
            this.isSwitch = isSwitch
            // Detach the listener before setting isChecked, or this programmatic update would fire
            // refreUserOpenState and send the toggled value back to the device.
            mDatabind.includeHead.autoSweep
                .setOnCheckedChangeListener(null)
            mDatabind.includeHead.autoSweep
                .isChecked = isSwitch
            mDatabind.includeHead.autoSweep
                .setOnCheckedChangeListener { _, _ ->
                    refreUserOpenState()
                }
        }

    }
}
