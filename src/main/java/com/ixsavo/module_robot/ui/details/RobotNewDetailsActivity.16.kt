package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.ClickRecord
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.getNoticeStationUpgrade
import com.ixsavo.module_base.util.setRecordExceptionClicked
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.util.isRobotBackCharge
import com.ixsavo.module_base.util.isRobotCharge
import com.ixsavo.module_base.util.isRobotChargeLow
import com.ixsavo.module_base.util.isRobotCleanSelfSimpleEnum
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.util.isStationDustingEnum
import com.ixsavo.module_base.util.isStationWettingEnum
import com.ixsavo.module_base.util.isSubModeCleaning
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    var deviceBinded: DeviceBinded? = null

    private var ldMapUtils: MapViewModel? = null

    internal var mBehavior: BottomSheetBehavior<*>? = null

    private var mSubMode: SubMode? = null

    // 模式
    private var mWorkMode = -1

    private var npsTimer: Disposable? = null


    //站坞类型
    private var workStationType: Int?=null

    // 电量
    private var batteryState: Int? = null

    // 需要提醒时下发基站升级信息
    fun noticeStationUpgrade(version: String) {
        // The request is sent only when getNoticeStationUpgrade returns true for this device's
        // iotId.
        if (getNoticeStationUpgrade(deviceBinded?.iotId)) {
            val map = HashMap<String, Any>()
            map["UpgradeInfo"] = version
            requestRobotDetailsViewModel.noticeStationUpgradeInvokeRequest(deviceBinded?.iotId, map)
        }
    }

    override fun initData() {

        requestRobotDetailsViewModel.recordExceptionClickedCallback
            .observe(this) {
                // Null data, or a value other than 0 or 1, leaves the red dot and the stored
                // record unchanged.
                val isClicked = (it.data as ClickRecord?)
                if (isClicked != null && isClicked.isClicked == 1) {
                    mDatabind.includeHead.mRedPont.visibility = View.VISIBLE
                    setRecordExceptionClicked(deviceBinded?.iotId, 1)
                } else if (isClicked != null && isClicked.isClicked == 0) {
                    mDatabind.includeHead.mRedPont.visibility = View.GONE
                    setRecordExceptionClicked(deviceBinded?.iotId, 0)
                }
            }



        //刷新设备在线状态
        LiveEventBus.get("REFRESH", Boolean::class.java)
            .observe(this) {
                tag("长链接", "4")
                getRobotProperties(false)
            }
        //设备更名
        LiveEventBus.get("DVICES_RENAME_SUCCESS", String::class.java).observe(this) {
            // A null name is ignored.
            it?.let {
                mDatabind.includeHead.mTitle?.text = it
            }
        }


        //启动清扫 手动AI个性化发送
        LiveEventBus.get("OPENUSERAUTO", Boolean::class.java).observe(this) {
            // showIndividualization is set to true for every event. Only isIndividualization takes
            // the event value.
            ldMapUtils?.showIndividualization = true
            ldMapUtils?.isIndividualization = it
        }

        LiveEventBus.get("REFSHMAP", Boolean::class.java).observe(this) {
            if (it) {
                getRobotProperties1()
            } else {
                tag("长链接", "2")
                getRobotProperties(false)
            }

        }

        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.java).observe(this) {
            // A false value is ignored.
            if (it) {
                pullroomCleanValue(mSubMode)
            }
        }

        // The event value is ignored. Every event triggers a refresh.
        LiveEventBus.get("MobileConnectState", Boolean::class.java).observe(this) {
            LogUtilZb.i("长链接", " receive ChannelManager MobileConnectState connect")
            tag("长链接", "3")
            getRobotProperties(true)
        }

        // NPS弹窗检测
        npsTimer = Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getNps()
            }
        initClick()
    }

    //准备启动 -------------------------------------------------
    private fun prepareStart(isAuto: Boolean = false) {
        // The sheet collapses and the 20 ms vibration happen before any check, so they occur even
        // when the start is refused.
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        VibrateUtils.vibrate(20)
        // 先判断电量状态 再判断 workMode 维保 待机
        if (isRobotCharge(mWorkMode) || mWorkMode == 0) {
            // A missing battery reading counts as 0, so an unknown level always blocks the start
            // here.
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_start_clean))
                return
            }
        }
        //回充状态
        if (isRobotChargeLow(mWorkMode)) {
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_not_continue_clean))
                return
            }
            // In the low-charge mode, below 20 is refused; from 20 to 79 (for example 50) a
            // confirmation dialog is shown; only 80 or more falls through to the station checks.
            if ((batteryState ?: 0) < 80) {
                showCleanDialog(getString(R.string.battery_low_continue_clean))
                return
            }
        }

        if (isRobotBackCharge(mWorkMode)
            && isSubModeCleaning(mSubMode?.value)
        ) {
            if ((batteryState ?: 0) < 20) {
                toast(getString(R.string.battery_low_not_continue_clean))
                return
            }
        }



        // Branches are tried top to bottom and the first match wins, so the literal values 13 and
        // 12 are only reached if the earlier branches did not match.
        when (workStationType) {
            //清洁自身中
            isRobotCleanSelfSimpleEnum(workStationType) -> {
                toast(getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            }

            //自动集尘中
            isStationDustingEnum(workStationType) -> {
                toast(getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            }

            //自动烘干中    是
            13 -> {
                showCleanDialog(getString(R.string.clean_self_start_clean))
            }

            //自动烘干中    否
            isStationBlowEnum(workStationType, false) -> {
                // An automatic start skips the confirmation dialog.
                if (isAuto) startClean()
                else showCleanDialog(getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd))

            }

            isStationWettingEnum(workStationType, false) -> {
                toast(getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
            }

            //凝水盒清洗
            12 -> {
                // Cleaning is stopped first, and the restart runs in lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                stopClean {
                    lifecycleScope.launch {
                        prepareStartSuspend(this@RobotNewDetailsActivity)
                    }
                }
            }

            else -> {
                // Reached only when no station-state branch matched, so the work mode decides only
                // while the station is idle.
                when (mWorkMode) {
                    //是1或2的时候代表清扫中或巡航中，点击后变为暂停
                    1, 2 -> {
                        setPauseWork()
                    }

                    13 -> {
                        toast(getString(R.string.back_charge_ing))
                    }

                    15 -> {
                        showCleanDialog(getString(R.string.back_char_start_clean))
                    }

                    //反冲洗中
                    19 -> {
                        showCleanDialog(getString(R.string.back_wash_start_clean),true)
                    }

                    //反冲洗结束点击
                    20 -> {
                        showCleanDialog(getString(R.string.back_wash_start_clean))
                    }

                    else -> {
                        startClean()
                    }
                }
            }
        }
    }

}
