/*
 * Shows a 3D view of a robot's cleaning map. initView builds a ThreeDimensModel with map and room
 * colours and attaches its renderer to the surface. initData shows a loading overlay and asks the
 * view model for the device's properties. Robot events from the event bus are passed to the view
 * model, and each viewModelBean emission hides the overlay, reveals the surface and hands the
 * sweep map, areas and paths to the model. Because threeDimensModel is lateinit, touches or bean
 * emissions arriving before initView assigns it would throw.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.ThreeDimensModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityThreeDimensBinding
import com.ixsavo.module_robot.viewmodel.state.ThreeDimenViewModel

import landeno.util.MapColor

class ThreeDimensActivity : BaseActivity<ThreeDimenViewModel, ActivityThreeDimensBinding>() {

    /**
     * Public and JvmField so the injector can assign it from the "FIRSTTAG" intent extra; it stays
     * null when that extra is absent.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var robotMap: RobotMap? = null

    private val mAreas: ArrayList<SweepArea> = ArrayList()
    private lateinit var threeDimensModel: ThreeDimensModel

    override fun initView(savedInstanceState: Bundle?) {

        // Pushes the surface below the status bar and uses dark status icons on white.
        ImmersionBar.with(this)
            .titleBarMarginTop(mDatabind.m3dSurface)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()

        threeDimensModel = ThreeDimensModel(this)
        threeDimensModel.setMapColors(
            MapColor.mapCanvasColor, MapColor.mapBoundColor, MapColor.mapInColor,
            MapColor.unKnownColor
        )
        threeDimensModel.setRoomColor(MapColor.mapNormalColor, MapColor.mapNormalColor)
        // The renderer is attached once here, but onTouchEvent fetches it again on each touch.
        mDatabind.m3dSurface.setSurfaceRenderer(threeDimensModel.getRender())
    }

    override fun initData() {
        getRobotProperties()
    }

    override fun createObserver() {
        super.createObserver()
        LiveEventBus
            .get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                // Null events are dropped instead of reaching the view model.
                if (it != null) {
                    mViewModel.eventRefreshUI(it)
                }
            }
        // The surface stays hidden until the first result arrives.
        mViewModel.viewModelBean.observe(this) { bean ->
            hideLoading()
            mDatabind.m3dSurface.visibility = View.VISIBLE
            threeDimensModel.setSweep(
                bean.sweepMap,
                bean.areas,
                bean.hisPath,
                bean.curPath
            )
        }
        mViewModel.hisPath.observe(this) {
        }

        mViewModel.curPath.observe(this) {
        }

        mViewModel.sweepMap.observe(this) {
        }

        mViewModel.sweepArea.observe(this) {
        }
    }

    private fun getRobotProperties() {
        showBlackLoading(
            ELContext.getContext()
                .getString(R.string.resource_3364211590fd8bc900ff6acb25f51701)
        )
        // Passes a null iotId when no device was injected.
        mViewModel.getRobotProperties(deviceBinded?.iotId)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A null renderer simply ignores the touch, and the method still returns true, consuming
        // every event.
        threeDimensModel.getRender()?.onTouchEvent(event)
        return true
    }
}
