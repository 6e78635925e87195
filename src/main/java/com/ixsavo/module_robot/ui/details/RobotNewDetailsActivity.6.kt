package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.constant.ProductType
import com.ixsavo.module_base.data.AirDryingTime
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.util.getBaseStationType
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isStationBlow
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import galvenix.ui.details.RobotNewDetailsAction

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    var robotAllStatus: RobotAllStatus? = null

    var deviceBinded: DeviceBinded? = null

    private var onlineDialog: AlertDialog? = null
    private var notOnlineDialog: AlertDialog? = null

    private var workStationType: Int? = null

    /**
     * Shows the station-online dialog, closing the offline one first so only one of the two is
     * visible at a time. If it is already showing, no second copy is created.
     */
    private fun showWaterOnlineDialog() {
        notOnlineDialog?.dismiss()
        if (onlineDialog?.isShowing == true) {
            return
        }
        onlineDialog = showCustomAlertDialog(
            R.layout.dialog_water_station,
            { }
        )
    }

    /**
     * Mirror of showWaterOnlineDialog for the offline state. It also passes Gravity.CENTER and
     * false to showCustomAlertDialog.
     */
    private fun showWaterOfflineDialog() {
        onlineDialog?.dismiss()
        if (notOnlineDialog?.isShowing == true) {
            return
        }
        notOnlineDialog = showCustomAlertDialog(
            R.layout.dialog_water_station,
            { }, Gravity.CENTER, false
        )
    }

    private var airDryingTime: AirDryingTime? = null

    /**
     * Used only for S01 products. A switch value of 0 hides the whole drying block, while a null
     * switch still shows the controls.
     */
    private fun handleFengGanUIS01() {
        if (deviceBinded?.productKey.isProductS01()){
            if (robotAllStatus?.data?.airDryingSwitch != null && robotAllStatus?.data?.airDryingSwitch?.value == 0){
                mDatabind.includeBottom.constraintLayout3.visibility = View.GONE
                return
            }
            mDatabind.includeBottom.mStopOpenFeng.visibility = View.VISIBLE
            mDatabind.includeBottom.mFengSwitch.visibility = View.GONE
            mDatabind.includeBottom.mFengLl.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer.visibility = View.GONE
            updateHotGanTitleUI()
            // While the station is blowing, the button offers to interrupt and the S01 time picker
            // is hidden. Otherwise it offers to start and shows the picker.
            if (isStationBlow(workStationType)){
                mDatabind.includeBottom.mTimeS01Container?.visibility = View.GONE
                mDatabind.includeBottom.mStopOpenFeng.isSelected = true
                mDatabind.includeBottom.mStopOpenFeng.text =
                    com.ixsavo.module_base.ext.getString(R.string.interrupt_drying)
            }else{
                mDatabind.includeBottom.mTimeS01Container?.visibility = View.VISIBLE
                mDatabind.includeBottom.mStopOpenFeng.isSelected = false
                mDatabind.includeBottom.mStopOpenFeng.text =
                    com.ixsavo.module_base.ext.getString(R.string.start_drying)
            }
            // airDryingTime may still be null here, so a null value is passed on.
            showAirDryingTime(airDryingTime?.value)
        }
    }

    /**
     * S01 products return straight away because handleFengGanUIS01 draws their drying UI.
     */
    private fun handleFengGanUI(workStationProperty: Int?) {
        if (deviceBinded?.productKey.isProductS01()){
            return
        }
        // A non-zero property up to the close code means drying is switched off
        if ((workStationProperty
                ?: 0) <= RobotNewDetailsAction.fengGanCloseCode && (workStationProperty ?: 0) != 0
        ) {

            mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
            mDatabind.includeBottom.mFengLl?.visibility = View.GONE
            mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE

            RobotNewDetailsAction.setFengSwitch(
                mDatabind.includeBottom.mFengSwitch,
                resources,
                false
            )
            // The tag keeps the state passed to setFengSwitch so it can be read back from the
            // view. The two must always be set together.
            mDatabind.includeBottom.mFengSwitch.tag = false
            when (getBaseStationType(
                deviceBinded?.iotId,
                robotAllStatus?.data?.workStationVersion?.value,
                deviceBinded?.productKey
            )) {
                ProductType.P101 -> {
                    updateFengGanTitleP101UI()
                }

                ProductType.P102 -> {
                    updateHotGanTitleUI()
                }

                // The titles fall back to the P101 wording, the switch is disabled and the
                // station-loss notice is shown.
                ProductType.UNKONOWN -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mFengSwitch.isClickable = false
                    mDatabind.includeBottom.mStationLossContainer?.visibility = View.VISIBLE

                }

                else -> {
                }
            }
        } else {
            // Reached for a null or 0 property and for any value above the close code, so drying
            // counts as on.
            RobotNewDetailsAction.setFengSwitch(
                mDatabind.includeBottom.mFengSwitch,
                resources,
                true
            )
            mDatabind.includeBottom.mFengSwitch.tag = true
            // The unknown-station path in the off branch makes the switch unclickable, so it has
            // to be re-enabled here.
            mDatabind.includeBottom.mFengSwitch.isClickable = true
            mDatabind.includeBottom.mStationLossContainer.visibility = View.GONE
            when (getBaseStationType(
                deviceBinded?.iotId,
                robotAllStatus?.data?.workStationVersion?.value,
                deviceBinded?.productKey
            )) {
                ProductType.P101 -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mFengLl.visibility = View.VISIBLE
                    mDatabind.includeBottom.mTimeContainer.visibility = View.GONE
                    // The two labels trade their strings, so the selected mode's text moves with
                    // the selection. Values matching neither code leave the labels as they were.
                    if (workStationProperty == strongCode) {
                        mDatabind.includeBottom.mStrongTv.text =
                            ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                        mDatabind.includeBottom.mQuietTv.text =
                            ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                        mDatabind.includeBottom.mStrongTv.isSelected = true
                        mDatabind.includeBottom.mQuietTv.isSelected = false

                    } else if (workStationProperty == quietCode || workStationProperty == 0) {
                        mDatabind.includeBottom.mStrongTv.text =
                            ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                        mDatabind.includeBottom.mQuietTv.text =
                            ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                        mDatabind.includeBottom.mStrongTv.isSelected = false
                        mDatabind.includeBottom.mQuietTv.isSelected = true

                    }
                }

                ProductType.P102 -> {
                    mDatabind.includeBottom.mFengLl.visibility = View.GONE
                    mDatabind.includeBottom.mTimeContainer.visibility = View.VISIBLE
                    updateHotGanTitleUI()
                    showAirDryingTime(airDryingTime?.value)
                }

                // An unknown station overrides the on state: the switch is shown off, its tag is
                // false and it cannot be clicked.
                ProductType.UNKONOWN -> {
                    updateFengGanTitleP101UI()
                    mDatabind.includeBottom.mStationLossContainer?.visibility = View.VISIBLE
                    mDatabind.includeBottom.mFengLl?.visibility = View.GONE
                    mDatabind.includeBottom.mTimeContainer?.visibility = View.GONE
                    RobotNewDetailsAction.setFengSwitch(
                        mDatabind.includeBottom.mFengSwitch,
                        resources,
                        false
                    )
                    mDatabind.includeBottom.mFengSwitch.tag = false
                    mDatabind.includeBottom.mFengSwitch.isClickable = false
                }

                else -> {
                }
            }
        }
    }

    private fun updateHotGanTitleUI() {
        mDatabind.includeBottom.appCompatTextView11.text =
            ELContext.getContext().getString(R.string.resource_477a44450df4462d19ae208f75515bc9)
        mDatabind.includeBottom.appCompatTextView16.text =
            ELContext.getContext().getString(R.string.resource_fdbea3da0049722ac2e24e11c3b34b68)
    }

    fun updateFengGanTitleP101UI() {
        mDatabind.includeBottom.appCompatTextView11.text =
            ELContext.getContext().getString(R.string.Air_dried_mop)
        mDatabind.includeBottom.appCompatTextView16.text =
            ELContext.getContext().getString(R.string.Silent_mode_is_recommended)
    }

}
