/*
 * Shows a bottom sheet with three station actions: wash mop, dry mop and collect dust. Each row's
 * icon, text color and clickability depend on two integers, the work mode and the station state.
 * Callers create it with init, seed both values with setRobotStatus and attach the action
 * callbacks before showing it. While it is shown, two LiveEventBus observers overwrite those
 * values and repaint all three rows. Each click handler is blocked in exactly the states where its
 * update method draws the row half-tinted or grey; otherwise it dismisses the dialog and then
 * invokes its callback.
 */
package com.ixsavo.module_robot.view

import android.graphics.BitmapFactory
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
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.cleanCollectTime
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 基站清洁设置弹窗
 */
class CleanSetdialog : BaseLDialog<CleanSetdialog>() {
    /**
     * Stored by setRobotStatus together with robotMap; the shown drawing and click logic reads
     * only mWorkMode and workStationType.
     */
    var deviceBinded: DeviceBinded? = null
    var robotMap: RobotMap? = null


    /**
     * Nullable and defaulting to 0. A null fails every equality test below, so here a null mode
     * leaves the wash-mop row normal, greys the dry-mop row and greys the collect row unless the
     * station state is 5.
     */
    var mWorkMode: Int? = 0
    /**
     * Compared against 5 and 9. Like mWorkMode, it is replaced wholesale by setRobotStatus or by
     * the ROBOT_WORK_STATION_STATE event.
     */
    var workStationType: Int? = 0
    var mAutoAreas = ArrayList<SweepArea>()
    private var mMultiMapInfoBeans: List<MultiMapInfoBean> = ArrayList()

    init {
        //宽度占满屏幕
        setWidthScale(1f)
        //保持比例
        setKeepWidthScale(true)
        //底部弹出
        setGravity(Gravity.BOTTOM)
        //动画
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    /**
     * Each listener receives this dialog and runs only after dismiss(). A null listener means an
     * allowed click just closes the sheet.
     */
    internal var cleanMopClickListener: ((BaseLDialog<*>) -> Unit)? = null
    internal var dryMopClickListener: ((BaseLDialog<*>) -> Unit)? = null
    internal var cleanCollectClickListener: ((BaseLDialog<*>) -> Unit)? = null

    // 两次集尘之间的最短间隔
    val CLEAN_COLLECT_DELAY = 60 * 1000L

    /**
     * Left empty because all row setup happens in convertView inside viewHandler.
     */
    override fun initView(view: View) {}

    override fun layoutRes(): Int {
        return R.layout.dialog_clean_set
    }

    /**
     * convertView first paints the rows from the values already set, then subscribes, so rows are
     * correct before any bus event arrives.
     */
    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val mCleanMopCc = holder.getView<ConstraintLayout>(R.id.mCleanMopCc)
                val mDryMopCc = holder.getView<ConstraintLayout>(R.id.mDryMopCc)
                val mCleanCollectCc = holder.getView<ConstraintLayout>(R.id.mCleanCollectCc)
                updateCleanMop(
                    holder.getView(R.id.mCleanMopIv),
                    holder.getView(R.id.mCleanMop)
                )
                updateDryMop(
                    holder.getView(R.id.mDryMopIv),
                    holder.getView(R.id.mDryMop)
                )
                updateCleanCollect(
                    holder.getView(R.id.mCleanCollectIv),
                    holder.getView(R.id.mCleanCollect)
                )

                // Observed with this dialog as lifecycle owner, so updates are delivered only
                // while the dialog's lifecycle is active. Each event stores the mode and repaints
                // all three rows, because the dry-mop and collect rows also depend on it.
                LiveEventBus.get("ROBOT_WORK_MODEL", Int::class.java).observe(
                    this@CleanSetdialog,
                    {
                        mWorkMode = it
                        updateCleanMop(
                            holder.getView(R.id.mCleanMopIv),
                            holder.getView(R.id.mCleanMop)
                        )
                        updateDryMop(
                            holder.getView(R.id.mDryMopIv),
                            holder.getView(R.id.mDryMop)
                        )
                        updateCleanCollect(
                            holder.getView(R.id.mCleanCollectIv),
                            holder.getView(R.id.mCleanCollect)
                        )
                    }
                )

                // A new station state can change every row (9 affects wash and collect, 5 affects
                // dry and collect), so all three are repainted.
                LiveEventBus.get("ROBOT_WORK_STATION_STATE", Int::class.java).observe(
                    this@CleanSetdialog,
                    {
                        workStationType = it
                        updateCleanMop(
                            holder.getView(R.id.mCleanMopIv),
                            holder.getView(R.id.mCleanMop)
                        )
                        updateDryMop(
                            holder.getView(R.id.mDryMopIv),
                            holder.getView(R.id.mDryMop)
                        )
                        updateCleanCollect(
                            holder.getView(R.id.mCleanCollectIv),
                            holder.getView(R.id.mCleanCollect)
                        )
                    }
                )
                mCleanMopCc.click {
                    // Mode 19 is the half-tinted wash-mop state and station 9 the grey one,
                    // matching updateCleanMop; in both the tap is ignored and the dialog stays
                    // open.
                    if (mWorkMode == 19 || workStationType == 9) {
                        return@click
                    }
                    dismiss()
                    cleanMopClickListener?.invoke(this@CleanSetdialog)
                }
                mDryMopCc.click {
                    // Station 5 is checked first, so it blocks the tap even when the mode is 3 or
                    // 14. With mode 3 and station 0 the tap passes both checks.
                    if (workStationType == 5) {
                        return@click
                    }
                    if (mWorkMode != 3 && mWorkMode != 14) {
                        return@click
                    }
                    dismiss()
                    dryMopClickListener?.invoke(this@CleanSetdialog)
                }
                mCleanCollectCc.click {
                    // The gap is measured from the shared cleanCollectTime, which the shown code
                    // never updates. Example: if 10 000 ms have passed, 10 000 is not above 60
                    // 000, so the toast shows; after 61 000 ms the state checks run. Exactly 60
                    // 000 ms still shows the toast, because the comparison is strict.
                    if (System.currentTimeMillis() - cleanCollectTime > CLEAN_COLLECT_DELAY) {
                        // Same condition under which updateCleanCollect draws the row tinted or
                        // grey, so a non-normal row never fires.
                        if (workStationType == 9 || (mWorkMode != 3 && mWorkMode != 14 && workStationType != 5)) {
                            return@click
                        }
                        dismiss()
                        cleanCollectClickListener?.invoke(this@CleanSetdialog)
                    } else {
                        ToastUtil.showTextToas(
                            ELContext.getContext(),
                            getString(R.string.resource_clean_collect_tip)
                        )
                    }
                }
            }
        }
    }

    /**
     * Branch order matters: mode 19 wins over station 9, so with both set the row shows the
     * half-tinted icon, not the grey one.
     */
    private fun updateCleanMop(iv: AppCompatImageView, tv: AppCompatTextView) {
        if (mWorkMode == 19) {
            iv.setImageBitmap(
                IconUtils.changeBitmapToHalf(
                    ELContext.getContext(), BitmapFactory.decodeResource(
                        this.resources, R.mipmap.icon_cleaning_mop
                    ),R.color.color_803EA1FF
                )
            )
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_803EA1FF))
        } else if (workStationType == 9) {
            iv.setImageResource(R.mipmap.icon_clean_mop_grey)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_CCCCCC))
        } else {
            iv.setImageResource(R.mipmap.icon_clean_mop)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.text_FF888888))
        }
    }

    /**
     * Station 5 is tested before the mode, so it draws the tinted icon whatever the mode. Without
     * station 5, only modes 3 and 14 give the normal icon; any other mode, including null, gives
     * grey.
     */
    fun updateDryMop(iv: AppCompatImageView, tv: AppCompatTextView) {
        if (workStationType == 5) {
            iv.setImageBitmap(
                IconUtils.changeBitmapToHalf(
                    ELContext.getContext(),
                    BitmapFactory.decodeResource(this.resources, R.mipmap.icon_drying_mop),
                    R.color.color_803EA1FF
                )
            )
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_803EA1FF))
        } else if (mWorkMode == 3 || mWorkMode == 14) {
            iv.setImageResource(R.mipmap.icon_dry_mop)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.text_FF888888))
        } else {
            iv.setImageResource(R.mipmap.icon_dry_mop_grey)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_CCCCCC))
        }
    }

    /**
     * Station 9 wins first. Otherwise the row is normal when the mode is 3 or 14, or the station
     * is 5. Example: mode 7 and station 5 give the normal icon; mode 7 and station 0 give grey.
     */
    fun updateCleanCollect(iv: AppCompatImageView, tv: AppCompatTextView) {
        if (workStationType == 9) {
            iv.setImageBitmap(
                IconUtils.changeBitmapToHalf(
                    ELContext.getContext(),
                    BitmapFactory.decodeResource(this.resources, R.mipmap.icon_clean_collecting),
                    R.color.color_803EA1FF
                )
            )
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_803EA1FF))
        } else if (mWorkMode != 3 && mWorkMode != 14 && workStationType != 5) {
            iv.setImageResource(R.mipmap.icon_clean_collect_grey)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_CCCCCC))
        } else {
            iv.setImageResource(R.mipmap.icon_clean_collect)
            tv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.text_FF888888))
        }
    }


    /**
     * Returns this for chaining. The assignments do not repaint rows already drawn; only
     * convertView and the bus observers repaint. The lists are stored as the passed references,
     * not copied.
     */
    fun setRobotStatus(
        deviceBinded: DeviceBinded? = null,
        workMode: Int? = 0,
        workStationType: Int? = 0,
        robotMap: RobotMap? = null,
        mAutoAreas: ArrayList<SweepArea> = arrayListOf(),
        mMultiMapInfoBeans: ArrayList<MultiMapInfoBean> = arrayListOf()
    ): CleanSetdialog {
        this.mWorkMode = workMode
        this.workStationType = workStationType
        this.robotMap = robotMap
        this.mAutoAreas = mAutoAreas
        this.mMultiMapInfoBeans = mMultiMapInfoBeans
        this.deviceBinded = deviceBinded
        return this
    }

    /**
     * 点击清洗拖布
     */
    fun setCleanMopListener(listener: (BaseLDialog<*>) -> Unit): CleanSetdialog {
        // Replaces any earlier wash-mop callback; only one is kept.
        this.cleanMopClickListener = listener
        return this
    }

    /**
     * 点击烘干拖布
     */
    fun setDryMopListener(listener: (BaseLDialog<*>) -> Unit): CleanSetdialog {
        this.dryMopClickListener = listener
        return this
    }

    /**
     * 点击集尘
     */
    fun setCleanCollectListener(listener: (BaseLDialog<*>) -> Unit): CleanSetdialog {
        this.cleanCollectClickListener = listener
        return this
    }


    companion object {
        /**
         * Also sets the dialog background. The caller still has to supply status values and
         * listeners, otherwise workMode and station state stay 0 and taps only dismiss.
         */
        fun init(fragmentManager: FragmentManager): CleanSetdialog {
            val addFriendDialog = CleanSetdialog()
            addFriendDialog.setFragmentManager(fragmentManager)
            addFriendDialog.setBackgroundDrawableRes(R.drawable.dialog_map_bg)
            return addFriendDialog
        }
    }





    /**
     * Returns null, leaving layoutRes as the only layout this class supplies.
     */
    override fun layoutView(): View? = null
}
