/*
 * Shows a full-width bottom dialog of map-editing entries (obstacles, partitions, restricted
 * areas, personalise, map manager), greys out the ones the current map and robot state do not
 * allow, and routes taps to screens or back to the caller. Callers build it with init, then feed
 * state through setRobotStatus, setType and the two listener setters before it is shown. When the
 * layout is inflated, convertView binds the views, decides visibility and the red point, paints
 * the entries through refreshUI and wires the click handlers. LiveEventBus observers registered in
 * setRobotStatus keep work mode, sub mode and station state current, and refreshUI repaints after
 * mode changes.
 */
package com.ixsavo.module_robot.view

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.isChannelP103
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotBackChargeSimple
import com.ixsavo.module_base.util.isRobotBashWashSimple
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.util.isWorkModeWork
import com.ixsavo.module_base.util.setIsManualPauseTask
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.utils.isMapLess50
import com.ixsavo.router.JumpUtils

/**
 * Builder-style dialog: every setter returns this so configuration can be chained before the base
 * class shows it.
 */
class MapEditLdialog : BaseLDialog<MapEditLdialog>() {


    /**
     * Bound device passed as the parcelable to every route; its iotId and productKey drive the
     * pause flag, cache lookups and S01 routing.
     */
    private var deviceBinded: DeviceBinded? = null
    /**
     * Called instead of opening the restricted-area screen while the robot is cleaning, returning
     * to charge or washing; the String is the message text chosen for that mode.
     */
    private var virtualWallCcButtonClickListener: ((dialog: BaseLDialog<*>, function: String) -> Unit)? =
        null
    /**
     * Obstacle counterpart of the listener above; path is "" when the robot is busy, and a second
     * message string when the firmware check fails.
     */
    private var obstacleCcButtonClickListener: ((dialog: BaseLDialog<*>, function: String, path: String) -> Unit)? =
        null
    /**
     * Work mode, station state and sub mode start at 0, are replaced by setRobotStatus and then by
     * LiveEventBus updates; null is allowed and treated as "not matching" by the station checks.
     */
    private var mWorkMode: Int? = 0
    private var workStationState: Int? = 0
    private var mSubMode: Int? = 0
    private var robotMap: RobotMap? = null
    /**
     * Emptiness of this list decides whether partition and personalise are enabled, and on the
     * P103 channel also whether restricted areas are.
     */
    private var mAutoAreas = arrayListOf<SweepArea>()

    /**
     * Map ids in this list are compared with the current map's id to suppress the red point.
     */
    private var mMultiMapInfoBeans: MutableList<MultiMapInfoBean> = arrayListOf()

    private lateinit var mObstacleCc: ConstraintLayout
    private lateinit var mObstacleCcIv: AppCompatImageView
    private lateinit var mObstacle: AppCompatTextView

    private lateinit var mPartitionCc: ConstraintLayout
    private lateinit var mPartitionCcIv: AppCompatImageView
    private lateinit var mPartition: AppCompatTextView

    private lateinit var mVirtualWallCc: ConstraintLayout
    private lateinit var mVirtualWallCcIv: AppCompatImageView
    private lateinit var mVirtualWall: AppCompatTextView
    private lateinit var mPersonaliseCcIv: AppCompatImageView
    private lateinit var mPersonalise: AppCompatTextView
    private lateinit var mMapManager: AppCompatTextView
    private lateinit var mMapTitle: AppCompatTextView
    private lateinit var redPoint: AppCompatImageView
    private lateinit var redPointView: View
    /**
     * Filled from setRobotStatus's last argument; true keeps the obstacle entry visible, false
     * hides it.
     */
    private var isSupportObstacle = true

    /**
     * Anchors the dialog to the bottom at full width with the bottom slide animation.
     */
    init {
        setWidthScale(1f)
        setKeepWidthScale(true)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    companion object {
        /**
         * Factory that attaches the fragment manager and the map background; use it rather than
         * the constructor so both are set.
         */
        fun init(fragmentManager: FragmentManager): MapEditLdialog {
            val result = MapEditLdialog()
            result.setFragmentManager(fragmentManager)
            result.setBackgroundDrawableRes(R.drawable.dialog_map_bg)
            return result
        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_robot_map_fun
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            /**
             * Runs once the layout is inflated; refreshUI and the click handlers depend on the
             * lateinit views being bound here first.
             */
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                mObstacleCc = holder.getView(R.id.mObstacleCc)
                mObstacleCcIv = holder.getView(R.id.mObstacleCcIv)
                mObstacle = holder.getView(R.id.mObstacle)
                mPartitionCc = holder.getView(R.id.mPartitionCc)
                mPartitionCcIv = holder.getView(R.id.mPartitionCcIv)
                mPartition = holder.getView(R.id.mPartition)
                mVirtualWallCc = holder.getView(R.id.mVirtualWallCc)
                mVirtualWallCcIv = holder.getView(R.id.mVirtualWallCcIv)
                mVirtualWall = holder.getView(R.id.mVirtualWall)
                mPersonaliseCcIv = holder.getView(R.id.mPersonaliseCcIv)
                mPersonalise = holder.getView(R.id.mPersonalise)
                mMapManager = holder.getView(R.id.mMapManager)
                mMapTitle = holder.getView(R.id.mMapTitle)
                redPoint = holder.getView(R.id.redPoint)
                redPointView = holder.getView(R.id.redPointView)

                if (!isSupportObstacle) {
                    mObstacleCc.visibility = View.GONE
                } else {
                    mObstacleCc.visibility = View.VISIBLE
                }

                // Only type 0 keeps the map manager entry, title and redPoint icon; any other
                // value hides them.
                if (type != 0) {
                    mMapManager.visibility = View.GONE
                    mMapTitle.visibility = View.GONE
                    redPoint.visibility = View.GONE
                }

                // needShowTips becomes true if any bean's mapId equals robotMap.data.mapId; a null
                // robotMap or null data never matches, so the flag stays false. E.g. beans with
                // ids 3 and 7 and a current map id of 7 give true.
                var needShowTips = false
                mMultiMapInfoBeans?.forEach {
                    if (robotMap != null && true == robotMap?.data?.let { it1 -> it.mapId == it1.mapId }) {
                        needShowTips = true
                    }
                }
                // Red point only for a new, uncached map that is not on an S01 device
                var showRedPoint = false
                // All four conditions must hold; e.g. a map already present in mMultiMapInfoBeans
                // hides the point even when isNewMap is true.
                if (!needShowTips && !isMapDataLess50() && isNewMap(deviceBinded?.iotId) && !isProductS01(deviceBinded?.productKey)) {
                    showRedPoint = true
                }
                redPointView.visibility = if (showRedPoint) View.VISIBLE else View.GONE

                // Paints enabled and disabled states before any tap can arrive.
                refreshUI()
                mVirtualWallCc.setOnClickListener {
                    // A greyed-out entry ignores taps silently; refreshUI is what signals it is
                    // disabled.
                    if (!isVirtualAble()) {
                        return@setOnClickListener
                    }
                    // Blocks the entry with a toast when workStationState equals the value
                    // isRobotCleanSelfSimpleEnum returns for it; a null state skips this block and
                    // goes on to the next check.
                    if (workStationState == null || workStationState != isRobotCleanSelfSimpleEnum(
                            workStationState
                        )
                    ) {
                        // Second station check with its own toast, using isStationWettingEnum the
                        // same way.
                        if (workStationState == null || workStationState != isStationWettingEnum(
                                workStationState
                            )

                        ) {
                            // While cleaning, returning to charge or washing, the caller decides
                            // what to do; the message is one string for cleaning and another for
                            // the other two modes.
                            if (isRobotCleanSimple(mWorkMode) || isRobotBackChargeSimple(
                                    mWorkMode
                                ) || isRobotBashWashSimple(mWorkMode)
                            ) {
                                var function =
                                    if (isRobotCleanSimple(mWorkMode)) ELContext.getContext()
                                        .getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6) else ELContext.getContext()
                                        .getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                                virtualWallCcButtonClickListener?.invoke(dialog, function)
                            } else {
                                // Idle path: close the dialog, clear the manual-pause flag for
                                // this device, then open the restricted-area screen.
                                dialog.dismiss()
                                setIsManualPauseTask(deviceBinded?.iotId, false)
                                JumpUtils.JumpActivityWithParceble(
                                    mContext,
                                    "/robot/VirtualWallActivity",
                                    deviceBinded
                                )
                            }
                        } else {
                            ToastUtil.showTextToas(
                                mContext,
                                ELContext.getContext()
                                    .getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                            )
                            return@setOnClickListener
                        }
                    } else {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext()
                                .getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }

                }
                // Opens partition management only when isRoomAble holds; otherwise the tap does
                // nothing and no toast is shown.
                mPartitionCc.setOnClickListener {
                    if (isRoomAble()) {
                        dialog.dismiss()
                        JumpUtils.JumpActivityWithParceble(
                            "/robot/PartitionManagerActivity",
                            deviceBinded
                        )
                    }
                }

                mObstacleCc.setOnClickListener {

                    if (!isObstacleAble()) {
                        return@setOnClickListener
                    }

                    // Same two station checks and toasts as the restricted-area entry, in the same
                    // order.
                    if (workStationState == null || workStationState != isRobotCleanSelfSimpleEnum(
                            workStationState
                        )
                    ) {
                        if (workStationState == null || workStationState != isStationWettingEnum(
                                workStationState
                            )
                        ) {
                            // A null cache entry fails the firmware check below and takes the
                            // unsupported branch.
                            val thingInfo = getThingInfoCache(deviceBinded?.iotId)
                            // Obstacle editing needs a firmware that supports it
                            if (thingInfo != null && isFirmwareSupport(thingInfo.firmwareVersion, "1.2.1_4337")) {
                                // Busy modes hand off to the caller with an empty path, mirroring
                                // the restricted-area entry.
                                if (isRobotCleanSimple(mWorkMode) || isRobotBackChargeSimple(
                                        mWorkMode
                                    ) || isRobotBashWashSimple(mWorkMode)
                                ) {
                                    var function =
                                        if (isRobotCleanSimple(mWorkMode)) {
                                            ELContext.getContext().getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6)
                                        } else {
                                            ELContext.getContext().getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                                        }
                                    obstacleCcButtonClickListener?.invoke(dialog, function, "")
                                } else {
                                    // Clears the manual-pause flag before leaving, as the
                                    // restricted-area path does, then opens the obstacle screen.
                                    setIsManualPauseTask(
                                        deviceBinded?.iotId, false
                                    )
                                    dialog.dismiss()
                                    JumpUtils.JumpActivityWithParceble(
                                        "/robot/ObstacleActivity",
                                        deviceBinded
                                    )
                                }
                            } else {
                                // Firmware too old or unknown: the caller gets two string
                                // resources as the function and path arguments instead of
                                // navigation.
                                obstacleCcButtonClickListener?.invoke(
                                    dialog,
                                    ELContext.getContext()
                                        .getString(R.string.resource_cad62f8fa78d40d8cce87d4ca9e42988),
                                    ELContext.getContext()
                                        .getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab)
                                )
                            }
                        } else {
                            ToastUtil.showTextToas(
                                mContext,
                                ELContext.getContext()
                                    .getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                            )
                            return@setOnClickListener
                        }
                    } else {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext()
                                .getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }
                }

                // Without network only a toast is shown and the dialog stays open; with network it
                // closes and routes S01 products to their own map manager screen.
                mMapManager.setOnClickListener {
                    if (!mMapManager.context.isNetworkAvailable()) {
                        ToastUtil.showTextToas(mMapManager.context, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                    } else {
                        dialog.dismiss()
                        if(isProductS01(deviceBinded?.productKey)){
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/MapManagerS01Activity",
                                deviceBinded
                            )
                        }else{
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/MapManagerActivity",
                                deviceBinded
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps each entry between its normal and gray icon and text colour; touches lateinit views,
     * so it must not run before convertView has bound them.
     */
    private fun refreshUI() {
        if (isObstacleAble()) {
            mObstacleCcIv.setImageResource(R.mipmap.obstacle)
            mObstacle.setTextColor(getAbleColor())
        } else {
            mObstacleCcIv.setImageResource(R.mipmap.obstacle_gray)
            mObstacle.setTextColor(getUnableColor())
        }

        if (isVirtualAble()) {
            mVirtualWallCcIv.setImageResource(R.mipmap.restricted_area)
            mVirtualWall.setTextColor(getAbleColor())
        } else {
            mVirtualWallCcIv.setImageResource(R.mipmap.restricted_area_gray)
            mVirtualWall.setTextColor(getUnableColor())
        }

        if (isRoomAble()) {
            mPartitionCcIv.setImageResource(R.mipmap.partition)
            mPartition.setTextColor(getAbleColor())
        } else {
            mPartitionCcIv.setImageResource(R.mipmap.partiton_gray)
            mPartition.setTextColor(getUnableColor())
        }
        // Personalise reuses the partition rule, so both entries are always enabled or disabled
        // together.
        if (isRoomAble()) {
            mPersonaliseCcIv.setImageResource(R.mipmap.personalise)
            mPersonalise.setTextColor(getAbleColor())
        } else {
            mPersonaliseCcIv.setImageResource(R.mipmap.personalise_gray)
            mPersonalise.setTextColor(getUnableColor())
        }

    }

    /**
     * Read in convertView; 0 is the default and the only value that shows the map manager entry.
     */
    private var type = 0

    /**
     * Stores a snapshot of robot state and subscribes to live updates, with the dialog as
     * lifecycle owner; call it before the dialog is shown so convertView sees the state.
     */
    fun setRobotStatus(
        deviceBinded: DeviceBinded?,
        workMode: Int?,
        workStationState: Int?,
        subMode: Int?,
        robotMap: RobotMap?,
        mAutoAreas: ArrayList<SweepArea>,
        mMultiMapInfoBeans: ArrayList<MultiMapInfoBean>,
        isNotSupportOb: Boolean,
    ): MapEditLdialog {
        this.mWorkMode = workMode
        this.workStationState = workStationState
        this.mSubMode = subMode
        this.robotMap = robotMap
        this.mAutoAreas = mAutoAreas
        this.mMultiMapInfoBeans = mMultiMapInfoBeans
        this.deviceBinded = deviceBinded
        this.isSupportObstacle = isNotSupportOb
        // Mode changes affect isRoomAble through isWorkModeWork, so the UI is repainted.
        LiveEventBus.get(
            "ROBOT_WORK_MODEL", Int::class.java
        ).observe(this) {
            this.mWorkMode = it
            refreshUI()
        }
        // No repaint here: none of the enable checks read station state, which is only consulted
        // when an entry is tapped.
        LiveEventBus.get(
            "ROBOT_WORK_STATION_STATE", Int::class.java
        ).observe(this) {
            this.workStationState = it
        }
        LiveEventBus.get(
            "ROBOT_SUB_MODE", Int::class.java
        ).observe(this) {
            this.mSubMode = it
            refreshUI()
        }
        return this
    }

    /**
     * Affects only the next convertView; changing it on a visible dialog does not re-hide views.
     */
    fun setType(type: Int): MapEditLdialog {
        this.type = type
        return this
    }

    /**
     * Without a listener, taps while the robot is busy do nothing.
     */
    fun setVirtualWallClickListener(listener: (dialog: BaseLDialog<*>, function: String) -> Unit): MapEditLdialog {
        this.virtualWallCcButtonClickListener = listener
        return this
    }

    /**
     * Without a listener, taps while busy or on unsupported firmware do nothing.
     */
    fun setObstacleClickListener(listener: (dialog: BaseLDialog<*>, function: String, path: String) -> Unit): MapEditLdialog {
        this.obstacleCcButtonClickListener = listener
        return this
    }

    /**
     * Null-safe on robotMap because isMapLess50 is an extension on the nullable type.
     */
    private fun isMapDataLess50():Boolean{
        return robotMap.isMapLess50()
    }

    /**
     * Enabled entries use the darker grey, disabled ones the lighter grey.
     */
    private fun getAbleColor(): Int = ContextCompat.getColor(mContext, R.color.color_FF888888)
    private fun getUnableColor(): Int = ContextCompat.getColor(mContext, R.color.color_CCCCCC)

    /**
     * On the P103 channel the check is the presence of auto areas, on other channels map size;
     * e.g. a P103 map with no areas is disabled even when large.
     */
    private fun isVirtualAble(): Boolean =
         if (isChannelP103()) !(mAutoAreas.isNullOrEmpty()) else !isMapDataLess50()

    /**
     * Obstacle editing depends only on map size here; robot state is checked at tap time instead.
     */
    private fun isObstacleAble(): Boolean = !isMapDataLess50()
    /**
     * Needs at least one auto area and the robot not working; e.g. an empty area list gives false
     * whatever the modes are.
     */
    private fun isRoomAble(): Boolean =
        !mAutoAreas.isNullOrEmpty() && !isWorkModeWork(mSubMode, mWorkMode)

    override fun layoutView(): View? {
        return null
    }

    override fun initView(view: View) {
    }
}
