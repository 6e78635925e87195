package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.core.content.ContextCompat
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.setNewMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import galvenix.ui.details.RobotNewDetailsAction
import android.graphics.Typeface

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    private var useAutoAreaValue: Int? = null//区域自动分区开关
    private var deepClean: Int? = null//全局深清扫
    @JvmField
    var deviceBinded: DeviceBinded? = null

    private var mThingInfo: ThingInfo? = null

    private var IS_VACUUM_BEFORE_MOP_MODE = false
    private var PRE_CLEAN_MODE: Int? = null

    private val CLICK_DAN_SAO = 0
    private val CLICK_SWEEP_AFTER_DRAG = 1
    private val CLICK_DAN_TUO = 2
    private var CLICK_SAO_TUO = 3

    private var isSwitch = false


    internal fun refshPages(clickIndex: Int) {
        // Sweep-after-drag uses its own settings panel. It hides the mode row, the personalise
        // block and cleaning times, and shows suction and mop humidity.
        if (clickIndex == CLICK_SWEEP_AFTER_DRAG) {
            mDatabind.mSweepAfterDragTv.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_598CF9_2
                )
            )

            mDatabind?.includeBottom?.mCleanModeCons?.visibility = View.GONE
            mDatabind?.includeBottom?.mSweepAfterDragCons?.visibility = View.VISIBLE
            //个性
            mDatabind?.includeBottom?.mPersonaliseCon?.visibility = View.GONE
            mDatabind?.includeBottom?.includeOnlySetting?.mCleaningTimes?.visibility = View.GONE
            mDatabind?.includeBottom?.includeOnlySetting?.mSuctionCons?.visibility = View.VISIBLE
            mDatabind?.includeBottom?.includeOnlySetting?.mMopHumidityCons?.visibility =
                View.VISIBLE


        } else {
            // Outside sweep-after-drag, the mode row stays hidden while isSwitch is true. The
            // three mode labels below are still restyled.
            mDatabind.includeBottom.mCleanModeCons.visibility = if (isSwitch) View.GONE else View.VISIBLE
            mDatabind.includeBottom.mSweepAfterDragCons.visibility = View.GONE
            mDatabind?.mSweepAfterDragTv?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_687080
                )
            )
            //扫拖
            mDatabind?.includeBottom?.mSaoTuoPo?.visibility =
                if (clickIndex == CLICK_SAO_TUO) View.VISIBLE else View.GONE
            // Each label is bold and dark only when clickIndex matches it. Any index other than 0,
            // 2 or 3 leaves all three labels plain and grey, with no marker shown.
            mDatabind?.includeBottom?.mSaoTuo?.typeface =
                if (clickIndex == CLICK_SAO_TUO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mSaoTuo?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_SAO_TUO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )

            //单扫
            mDatabind?.includeBottom?.mDanSaoPo?.visibility =
                if (clickIndex == CLICK_DAN_SAO) View.VISIBLE else View.GONE
            mDatabind?.includeBottom?.mDanSao?.typeface =
                if (clickIndex == CLICK_DAN_SAO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mDanSao?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_DAN_SAO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )

            //单拖
            mDatabind?.includeBottom?.mDanTuoPo?.visibility =
                if (clickIndex == CLICK_DAN_TUO) View.VISIBLE else View.GONE
            mDatabind?.includeBottom?.mDanTuo?.typeface =
                if (clickIndex == CLICK_DAN_TUO) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            mDatabind?.includeBottom?.mDanTuo?.setTextColor(
                ContextCompat.getColor(
                    this, if (clickIndex == CLICK_DAN_TUO) R.color.color_FF222222 else R.color.color_FF888888
                )
            )
            // In the combined modes suction is hidden only for mop-only mode. Mop humidity is
            // hidden only for sweep-only mode. Both stay visible for sweep-and-mop.
            mDatabind?.includeBottom?.includeOnlySetting?.mSuctionCons?.visibility =
                if (clickIndex == CLICK_DAN_TUO) View.GONE else View.VISIBLE
            mDatabind?.includeBottom?.includeOnlySetting?.mMopHumidityCons?.visibility =
                if (clickIndex == CLICK_DAN_SAO) View.GONE else View.VISIBLE
            // 个性化
            mDatabind?.includeBottom?.mPersonaliseCon?.visibility = View.VISIBLE
            mDatabind?.includeBottom?.includeOnlySetting?.mCleaningTimes?.visibility = View.VISIBLE

        }

    }



    /**
     * 先停止清扫，再处理模式切换
     */
    private fun changeDialogStop(
        isPersonalEdit: Boolean,
        isCheckPager: Boolean,
        currentClickIndex: Int?,
        preClickIndex: Int? = null
    ) {
        stopClean {
            // The page refreshes only after stopClean reports back. It is skipped while editing
            // personal settings, when no page check is wanted, or when no index is given.
            if (!isPersonalEdit && isCheckPager && currentClickIndex != null) {
                refshPages(currentClickIndex)
            }
        }
    }


    /**
     * 这个当前类打开风干的编码
     */
    private fun getOpenCode(): Int {
        return RobotNewDetailsAction.getFengGanOpenCode(mThingInfo?.firmwareVersion)
    }

    private fun getQuietCode(): Int {
        return RobotNewDetailsAction.getFengGanOpenCode(mThingInfo?.firmwareVersion)
    }

    /**
     * 设置清扫模式到服务器
     *
     * @param mode
     */
    internal fun setCleanModeToServer(mode: Int) {
        val map = hashMapOf<String, Any>("CleanMode" to mode)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                runOnUiThread {
                    // A null response is dropped without a toast. Local state changes only on code
                    // 200, so a rejected mode leaves the flag and PRE_CLEAN_MODE as they were.
                    if (rsp != null) {
                        if (rsp.code != 200) {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                        } else {
                            // Mode 3 does not only store a mode. After the device accepts it, the
                            // flag is set and prepareStart(true) is called at once. PRE_CLEAN_MODE
                            // is left holding the last mode other than 3.
                            if (mode == 3) {

                                IS_VACUUM_BEFORE_MOP_MODE = true
                                prepareStart(true)
                            } else {
                                IS_VACUUM_BEFORE_MOP_MODE = false
                                PRE_CLEAN_MODE = mode
                            }
                        }
                    }
                }
            })
    }

    private fun setUseAutoAreaValue(isOpen: Int) {
        // The local value is stored before the device answers and is not rolled back on failure.
        // After a rejected request it can differ from the device until the next property report.
        useAutoAreaValue = isOpen
        val map = hashMapOf<String, Any>("UseAutoAreaValue" to isOpen)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    /**
     * 设置深清扫switch
     *
     * @param isOpen
     */
    private fun setDeppCleanValue(isOpen: Int) {
        // As with the auto-area value, deepClean is stored first and kept even if the request
        // fails. It is set on the line above, so the non-null assertion cannot throw.
        deepClean = isOpen
        val map = hashMapOf<String, Any>("deepClean" to deepClean!!)
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }


    /**
     * 设置风干状态
     */
    internal fun setFengGanState() {
        // The loading view is hidden in the callback for every outcome, including a null response.
        showBlackLoading("")
        val mFengSwitch = mDatabind.includeBottom.mFengSwitch

        // The switch's tag holds the current state: only a Boolean true counts as on and sends the
        // close code. A null or non-Boolean tag is treated as off and sends the open code, so the
        // tag must be updated whenever the device reports a new state.
        val map = hashMapOf<String, Any>(
            "WorkStationProperty" to if (mFengSwitch?.tag == true) RobotNewDetailsAction.getFengGanCloseCode() else getOpenCode()
        )
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    // 设置风干开启
    private fun setFengGanOpenState() {
        showBlackLoading("")

        val map = hashMapOf<String, Any>("WorkStationProperty" to getOpenCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(com.ixsavo.module_base.ext.getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    //风干关闭
    private fun setFengGanCloseState() {
        showBlackLoading("")

        val map =
            hashMapOf<String, Any>("WorkStationProperty" to RobotNewDetailsAction.getFengGanCloseCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(com.ixsavo.module_base.ext.getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    /**
     * 设置风干安静模式
     */
    private fun setFengGanQuietState() {
        showBlackLoading("")
        val map = hashMapOf<String, Any>("WorkStationProperty" to getQuietCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    /**
     * 设置风干强力模式
     */
    private fun setFengGanStrongState() {
        showBlackLoading(ELContext.getContext().getString(R.string.resource_94ccac5f7fbaeb952f58eac68aa12e3b))
        val map = hashMapOf<String, Any>("WorkStationProperty" to getStrongCode())
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            map,
            AliDefault2Callback(false) { req, rsp ->
                hideLoading()
                if (rsp != null) {
                    if (rsp.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                    }
                }
            })
    }

    //拖布风干时长
    private fun setAirDryingTime(time: Int) {
        //过滤版本
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")){
            // This is reached only when the firmware passes the "1.2.6_4342" check. Older firmware
            // gets no request and no message.
            val map = hashMapOf<String, Any>("airDryingTime" to time)
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
                map,
                AliDefault2Callback(false) { req, rsp ->
                    if (rsp != null) {
                        if (rsp.code != 200) {
                            toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
                        }
                    }
                })
        }

    }


    /**
     * 是否是新地图
     */
    internal fun checkIsNewMap() {
        // A saved map, or map data under the size threshold, is treated as not new. Only the
        // remaining case flags the device as having a new map.
        if (isSavedMap() || isMapDataLess50()) {
            updateMapNotSetUI()
            setNewMap(deviceBinded?.iotId, false)
        } else {
            updateMapNeedSetUI()
            setNewMap(deviceBinded?.iotId, true)
        }
    }

}
