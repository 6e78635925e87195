package com.ixsavo.module_robot.ui.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    /**
     * This is exposed as a plain field with no accessors. It stays null until assigned, and every
     * route passes it through even when null.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    // Routes taps on the message and base detail texts by the message's open path,
    // and the timer tap to the reservation screen.
    inner class ProxyClick {

        fun mMsgDetailTvClick() {
            // A null message detail makes the tap do nothing.
            getMsgErrorDetail()?.apply {
                if (openPath?.contains("zbeetles://device/notification") == true) {
                    // Any exception while building or navigating is swallowed, so the tap then
                    // does nothing.
                    try {
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", getMsgErrorDetail())
                            it.putString("SECENDTAG", "")
                        }
                        ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                            .with(bundle)
                            .navigation()
                    } catch (e: Exception) {

                    }
                } else if (openPath?.contains("zbeetles://device/info") == true) {
                    JumpUtils.JumpActivityWithParceble(
                        get_mActivity(),
                        "/robot/RobotSettingDetailsActivity",
                        deviceBinded as Parcelable?
                    )
                } else if (openPath?.contains("zbeetles://device/map") == true) {
                    // Map links open no screen from here.
                } else if (openPath?.contains("zbeetles://device/firmware") == true) {
                    deviceBinded?.apply {
                        // Only an owner (owned == 1) is sent to the OTA screen. Anyone else gets
                        // no response.
                        if (deviceBinded?.owned == 1) {
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/RobotOtaDetailActivity",
                                deviceBinded as Parcelable?
                            )
                        }
                    }
                } else if (openPath?.contains("zbeetles://device/consumables") == true) {
                    // A missing or non-numeric third piece throws NumberFormatException. That
                    // lands in the catch, which shows a toast instead of navigating.
                    try {
                        val p2 = openPath?.split("=").let {
                            if (it!!.size > 2) {
                                it[2]
                            } else ""
                        }
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", deviceBinded as Parcelable?)
                            it.putInt("SECENDTAG", p2.toInt())
                        }
                        ARouter.getInstance().build("/robot/ConsumablesDetailsActivity").with(bundle).navigation()
                    } catch (e: Exception) {
                        ToastUtil.showTextToas(get_mActivity(), ELContext.getContext().getString(R.string.resource_45e8e394f50574410ff497209346c04f))
                    }
                } else if (openPath == "zbeetles://device") {
                    // The event is posted before finish() so listeners get it while this screen
                    // closes.
                    LiveEventBus.get("REGISTER_SUCCESS").post(0)
                    finish()
                } else if (openPath?.startsWith("http") == true) {
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/User/LoadWebViewActivity",
                        pushTitle,
                        openPath
                    )
                }
            }
        }

        /**
         * This routing matches mMsgDetailTvClick but reads getMsgBaseErrorDetail(). Change both
         * together.
         */
        fun mBaseDetailTvClick() {
            getMsgBaseErrorDetail()?.apply {
                if (openPath?.contains("zbeetles://device/notification") == true) {
                    try {
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", getMsgBaseErrorDetail())
                            it.putString("SECENDTAG", "")
                        }
                        ARouter.getInstance().build("/robot/RobotMessageErrorActivity")
                            .with(bundle)
                            .navigation()
                    } catch (e: Exception) {

                    }
                } else if (openPath?.contains("zbeetles://device/info") == true) {
                    JumpUtils.JumpActivityWithParceble(
                        get_mActivity(),
                        "/robot/RobotSettingDetailsActivity",
                        deviceBinded as Parcelable?
                    )
                } else if (openPath?.contains("zbeetles://device/map") == true) {
                    // Map links open no screen from here.
                } else if (openPath?.contains("zbeetles://device/firmware") == true) {
                    deviceBinded?.apply {
                        if (deviceBinded?.owned == 1) {
                            JumpUtils.JumpActivityWithParceble(
                                "/robot/RobotOtaDetailActivity",
                                deviceBinded as Parcelable?
                            )
                        }
                    }
                } else if (openPath?.contains("zbeetles://device/consumables") == true) {
                    try {
                        val p2 = openPath?.split("=").let {
                            if (it!!.size > 2) {
                                it[2]
                            } else ""
                        }
                        val bundle = Bundle().also {
                            it.putParcelable("FIRSTTAG", deviceBinded as Parcelable?)
                            it.putInt("SECENDTAG", p2.toInt())
                        }
                        ARouter.getInstance().build("/robot/ConsumablesDetailsActivity").with(bundle).navigation()
                    } catch (e: Exception) {
                        ToastUtil.showTextToas(get_mActivity(), ELContext.getContext().getString(R.string.resource_45e8e394f50574410ff497209346c04f))
                    }
                } else if (openPath == "zbeetles://device") {
                    LiveEventBus.get("REGISTER_SUCCESS").post(0)
                    finish()
                } else if (openPath?.startsWith("http") == true) {
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/User/LoadWebViewActivity",
                        pushTitle,
                        openPath
                    )
                }
            }
        }

        fun timerCons() {
            // The timer container is hidden before the reservation screen opens. This throws if
            // the binding or mTimerCon is null.
            mDatabind?.mTimerCon!!.visibility = View.GONE
            JumpUtils.JumpActivityWithParceble("/robot/ReservationActivity", deviceBinded as Parcelable?)
        }
    }
}
