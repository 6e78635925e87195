/*
 * Builds a full-width bottom sheet of map-editing entries (obstacle, virtual wall, partition,
 * personalise and map manager) and decides which are greyed out and what each tap does. Callers
 * create it with init, feed it state through setRobotStatus, setTypt and the two listener setters,
 * then show it. convertView colours the entries from that state and wires the click handlers. Each
 * handler checks station state, work mode and sometimes firmware. It then either passes a message
 * to a caller-supplied listener or dismisses the dialog and opens a route. The work mode and
 * station state fields keep changing after setup through LiveEventBus observers, so the handlers
 * read their latest values at tap time.
 */
package com.ixsavo.module_robot.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrerix.base_library.bean.SweepArea
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MultiMapInfoBean
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.util.getThingInfoCache
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

class MapEditLdialog : BaseLDialog<MapEditLdialog>() {

    /**
     * Invoked instead of navigating when the virtual wall entry is tapped in work mode 2, 13 or
     * 19, with the message chosen for that mode; while null, such taps do nothing.
     */
    private var virtualWallCcButtonClickListener: ((dialog: BaseLDialog<*>, window: String) -> Unit)? =
        null

    /**
     * Obstacle counterpart of the listener above; twoWindow is "" in the work-mode case and
     * carries a second message when the firmware check fails.
     */
    private var obstacleCcButtonClickListener: ((dialog: BaseLDialog<*>, window: String, twoWindow: String) -> Unit)? =
        null

    /**
     * Seeded by setRobotStatus and later overwritten by the "ROBOT_WORK_MODEL" observer; it is
     * read both when the view is converted and again inside the click handlers.
     */
    var mWorkMode: Int? = 0

    /**
     * Values 1 to 4 and 6 make the obstacle and virtual wall taps show a toast and stop there.
     */
    var workStationState: Int? = 0

    var robotMap: RobotMap? = null

    /**
     * When empty, partition and personalise are greyed and the partition tap is ignored.
     */
    var mAutoAreas = ArrayList<SweepArea>()

    /**
     * Only used to decide whether redPointView is shown.
     */
    private var mMultiMapInfoBeans: List<MultiMapInfoBean> = ArrayList<MultiMapInfoBean>()

    /**
     * Any non-zero value hides the map manager entry, its red point and the map title.
     */
    private var type = 0

    var deviceBinded: DeviceBinded? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_robot_map_fun
    }

    override fun layoutView(): View? {
        return null
    }

    override fun initView(view: View) {
    }

    /**
     * Full screen width, pinned to the bottom and animated as a bottom sheet.
     */
    init {
        widthScale = 1.0f
        isKeepWidthScale = true
        gravity = Gravity.BOTTOM
        animStyle = R.style.LDialogBottomAnimation
    }

    /**
     * Stores a snapshot of robot state and returns this for chaining; call it before showing,
     * since convertView reads these fields. It also registers two observers with this dialog as
     * lifecycle owner, so each further call adds another pair of observers.
     */
    fun setRobotStatus(
        deviceBinded: DeviceBinded?,
        workMode: Int?,
        workStationState: Int?,
        robotMap: RobotMap?,
        mAutoAreas: ArrayList<SweepArea>,
        mMultiMapInfoBeans: ArrayList<MultiMapInfoBean>
    ): MapEditLdialog {
        this.mWorkMode = workMode
        this.workStationState = workStationState
        this.robotMap = robotMap
        // The caller's list is kept by reference, so later changes the caller makes to it are seen
        // at the next render.
        this.mAutoAreas = mAutoAreas
        this.mMultiMapInfoBeans = mMultiMapInfoBeans
        this.deviceBinded = deviceBinded
        LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java)
            .observe(this) { workModel -> this.mWorkMode = workModel }
        LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java)
            .observe(this) { workStationStates -> this.workStationState = workStationStates }
        return this
    }

    /**
     * Sets the flag read by convertView; only zero versus non-zero matters.
     */
    fun setTypt(type: Int): MapEditLdialog {
        this.type = type
        return this
    }

    fun setVirtualWallClickListener(listener: (dialog: BaseLDialog<*>, window: String) -> Unit): MapEditLdialog {
        virtualWallCcButtonClickListener = listener
        return this
    }

    companion object {
        /**
         * Creates the dialog already bound to the given fragment manager and with its background
         * drawable set; the setters are then chained on the result.
         */
        fun init(fragmentManager: FragmentManager): MapEditLdialog {
            val dialog = MapEditLdialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setBackgroundDrawableRes(R.drawable.dialog_map_bg)
            return dialog
        }
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // canEdit is computed once per convertView and captured by the partition handler.
                // A later work-mode change therefore regreys nothing and does not re-enable
                // partition until the view is converted again.
                val robotAutoAreaLists = mAutoAreas.isNotEmpty()
                // Partition and personalise editing need auto areas and a work mode outside these states
                val canEdit = (robotAutoAreaLists
                        && mWorkMode != 2
                        && mWorkMode != 10
                        && mWorkMode != 13
                        && mWorkMode != 19
                        && mWorkMode != 11)

                // A missing map or missing data counts as 0. Any value below 50 greys the obstacle
                // and virtual wall entries, hides the red point and makes both taps return early.
                // For example, base64_len 30 gives gray icons, #CCCCCC text and no reaction.
                val width = robotMap?.data?.base64_len ?: 0

                val mObstacleCcIv = holder.getView<AppCompatImageView>(R.id.mObstacleCcIv)
                mObstacleCcIv.setImageResource(if (width < 50) R.mipmap.obstacle_gray else R.mipmap.obstacle)
                val mVirtualWallCcIv = holder.getView<AppCompatImageView>(R.id.mVirtualWallCcIv)
                mVirtualWallCcIv.setImageResource(if (width < 50) R.mipmap.restricted_area_gray else R.mipmap.restricted_area)
                val mPartitionCcIv = holder.getView<AppCompatImageView>(R.id.mPartitionCcIv)
                mPartitionCcIv.setImageResource(if (canEdit) R.mipmap.partition else R.mipmap.partiton_gray)
                val mPersonaliseCcIv = holder.getView<AppCompatImageView>(R.id.mPersonaliseCcIv)
                mPersonaliseCcIv.setImageResource(if (canEdit) R.mipmap.personalise else R.mipmap.personalise_gray)

                val mObstacle = holder.getView<AppCompatTextView>(R.id.mObstacle)
                mObstacle.setTextColor(
                    if (width < 50) {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CCCCCC
                        )
                    } else {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF888888
                        )
                    }
                )

                val mVirtualWall = holder.getView<AppCompatTextView>(R.id.mVirtualWall)
                mVirtualWall.setTextColor(
                    if (width < 50) {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CCCCCC
                        )
                    } else {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF888888
                        )
                    }
                )

                val mPartition = holder.getView<AppCompatTextView>(R.id.mPartition)
                mPartition.setTextColor(
                    if (canEdit) {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF888888
                        )
                    } else {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CCCCCC
                        )
                    }
                )

                val mPersonalise = holder.getView<AppCompatTextView>(R.id.mPersonalise)
                mPersonalise.setTextColor(
                    if (canEdit) {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF888888
                        )
                    } else {
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CCCCCC
                        )
                    }
                )

                // Only hides views and never makes them visible again.
                if (type != 0) {
                    holder.getView<AppCompatTextView>(R.id.mMapManager).visibility = View.GONE
                    holder.getView<AppCompatImageView>(R.id.redPoint).visibility = View.GONE
                    holder.getView<AppCompatTextView>(R.id.mMapTitle).visibility = View.GONE
                }

                // Becomes true if any record's mapId equals the current map's mapId. With a null
                // robotMap or null data it stays false. The loop does not stop at the first match.
                var hasMultiMapRecord = false
                for (multiMapInfoBean in mMultiMapInfoBeans) {
                    val mapId = multiMapInfoBean.mapId
                    robotMap?.data?.let {
                        if (mapId == robotMap?.data?.mapId) {
                            hasMultiMapRecord = true
                        }
                    }
                }
                // The checks run in order, and the red point is shown only when there is no
                // matching record, width is at least 50 and isNewMap is false for the device's
                // iotId.
                holder.getView<View>(R.id.redPointView).visibility = if (hasMultiMapRecord) {
                    View.GONE
                } else if (width < 50) {
                    View.GONE
                } else if (isNewMap(deviceBinded?.iotId)) {
                    View.GONE
                } else View.VISIBLE

                val mVirtualWallCc = holder.getView<ConstraintLayout>(R.id.mVirtualWallCc)
                mVirtualWallCc.setOnClickListener {
                    // Re-reads the length at tap time rather than using the render-time value,
                    // because robotMap may have been replaced since.
                    val width = robotMap?.data?.base64_len ?: 0
                    if (width < 50) {
                        return@setOnClickListener
                    }
                    // Station-state checks come before the work-mode check. With station state 1
                    // and work mode 2, the toast appears and the listener is never called.
                    if (workStationState == 1
                        || workStationState == 2
                        || workStationState == 3
                        || workStationState == 4
                    ) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }
                    if (workStationState == 6) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                        )
                        return@setOnClickListener
                    }
                    if (mWorkMode == 2
                        || mWorkMode == 13 || mWorkMode == 19
                    ) {
                        // Work mode 2 gets its own message, while modes 13 and 19 share another.
                        val string =
                            if (mWorkMode == 2) ELContext.getContext()
                                .getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6) else ELContext.getContext()
                                .getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                        virtualWallCcButtonClickListener?.invoke(dialog, string)
                    } else {
                        // Dismisses first, then opens the virtual wall screen with deviceBinded as
                        // the parcelable extra.
                        dialog.dismiss()
                        JumpUtils.JumpActivityWithParceble(
                            mContext, "/robot/VirtualWallActivity",
                            deviceBinded
                        )
                    }
                }

                val mPartitionCc: ConstraintLayout = holder.getView(R.id.mPartitionCc)
                // Only the captured canEdit guards this tap, with no station-state or work-mode
                // message. Unlike the other routes, this one is opened without passing mContext.
                mPartitionCc!!.setOnClickListener {
                    if (!canEdit) {
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    JumpUtils.JumpActivityWithParceble(
                        "/robot/PartitionManagerActivity",
                        deviceBinded
                    )

                }

                // Follows the same length and station-state gates as the virtual wall handler,
                // then adds a firmware gate before the work-mode check.
                val mObstacleCc: ConstraintLayout = holder.getView(R.id.mObstacleCc)
                mObstacleCc!!.setOnClickListener { v ->
                    val width = robotMap?.data?.base64_len ?: 0
                    if (width < 50) {
                        return@setOnClickListener
                    }
                    if (workStationState == 1
                        || workStationState == 2
                        || workStationState == 3
                        || workStationState == 4
                    ) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c)
                        )
                        return@setOnClickListener
                    }
                    if (workStationState == 6) {
                        ToastUtil.showTextToas(
                            mContext,
                            ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1)
                        )
                        return@setOnClickListener
                    }
                    // Passes only when cached info exists for the iotId and its firmware satisfies
                    // "1.2.1_4337". A missing cache entry makes the expression null, and null ==
                    // true is false, so control falls to the else branch.
                    if (getThingInfoCache(deviceBinded?.iotId)
                            ?.let { info ->
                                isFirmwareSupport(
                                    info.firmwareVersion,
                                    "1.2.1_4337"
                                )
                            } == true
                    ) {
                        if (mWorkMode == 2
                            || mWorkMode == 13
                            || mWorkMode == 19
                        ) {
                            val string =
                                if (mWorkMode == 2) ELContext.getContext()
                                    .getString(R.string.resource_6929c1405619deb593bf79d2f9e303c6) else ELContext.getContext()
                                    .getString(R.string.resource_d2acaf02ce1dfacc980214a5c00d93c2)
                            // The empty third argument tells this path apart from the
                            // firmware-failure path.
                            obstacleCcButtonClickListener?.invoke(dialog, string, "")
                        } else {
                            dialog.dismiss()
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/ObstacleActivity",
                                deviceBinded
                            )
                        }
                    } else {
                        // Firmware not supported or not cached: both messages go to the listener,
                        // and the dialog stays open.
                        val string =
                            ELContext.getContext().getString(R.string.resource_cad62f8fa78d40d8cce87d4ca9e42988)
                        val twoStr = ELContext.getContext().getString(R.string.resource_0d4fb62945f0577d16ceb8411d8668ab)
                        obstacleCcButtonClickListener?.invoke(dialog, string, twoStr)
                    }
                }

                // Map manager skips every map and state check and depends only on the network
                // being available.
                val mMapManager = holder.getView<AppCompatTextView>(R.id.mMapManager)
                mMapManager!!.setOnClickListener { v ->
                    if (!isNetworkAvailable(mMapManager!!.context)) {
                        // Uses the tapped view's own context for the toast, while navigation below
                        // uses mContext.
                        ToastUtil.showTextToas(
                            mMapManager!!.context,
                            ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                        )
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    JumpUtils.JumpActivityWithParceble(
                        mContext, "/robot/MapManagerActivity",
                        deviceBinded
                    )

                }
            }
        }
    }

    /**
     * Sets the obstacle listener and returns this for chaining; if it is never set, taps that need
     * it do nothing.
     */
    fun setObstacleClickListener(listener: (dialog: BaseLDialog<*>, window: String, twoWindow: String) -> Unit): MapEditLdialog {
        this.obstacleCcButtonClickListener = listener
        return this
    }

}
