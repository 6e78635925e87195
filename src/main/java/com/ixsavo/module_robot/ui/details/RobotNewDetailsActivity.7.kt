package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.view.View
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.mqtt.RobotHeartBeat
import com.ixsavo.module_base.constant.ProductType
import com.ixsavo.module_base.constant.PRODUCT_ID
import com.ixsavo.module_base.data.ClickRecordReq
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.WorkStationProperty
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.getBaseStationType
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import galvenix.ui.details.RobotNewDetailsAction
import io.reactivex.disposables.Disposable

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    internal var otaDisposable: Disposable? = null
    /**
     * This property shares its name with its type, so inside this class WorkStationProperty?.value
     * reads this field, not a companion of the class.
     */
    private var WorkStationProperty: WorkStationProperty? = null
    var robotAllStatus: RobotAllStatus? = null
    var deviceBinded: DeviceBinded? = null
    private var transYAnim: ObjectAnimator? = null
    private var mRollerDisposable: Disposable? = null

    // Highlights the selected air-drying duration for the current base station type
    private fun showAirDryingTime(value: Int?) {
        // Null iotId, station version or productKey are passed through unchanged; the station type
        // is resolved from whatever is available.
        val baseStationType=getBaseStationType(deviceBinded?.iotId,robotAllStatus?.data?.workStationVersion?.value,deviceBinded?.productKey)
        // S01 stations return here before the WorkStationProperty check below, so that check never
        // suppresses their selection.
        if (baseStationType== ProductType.S01){
            when(value){
                540->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.sevenHourTv.setSelected(false)
                    mDatabind.includeBottom.eightHourTv.setSelected(false)
                    mDatabind.includeBottom.nightHourTv.setSelected(true)
                }
                // A missing or zero duration highlights the 480 option. Values outside 420, 480
                // and 540 leave the three views as they were.
                null,0,480->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.sevenHourTv.setSelected(false)
                    mDatabind.includeBottom.eightHourTv.setSelected(true)
                    mDatabind.includeBottom.nightHourTv.setSelected(false)
                }
                420->{
                    mDatabind.includeBottom.sevenHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                    mDatabind.includeBottom.eightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.nightHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                    mDatabind.includeBottom.sevenHourTv.setSelected(true)
                    mDatabind.includeBottom.eightHourTv.setSelected(false)
                    mDatabind.includeBottom.nightHourTv.setSelected(false)
                }
            }
            return
        }
        // A missing property counts as 0 and is exempt from the check below.
        val propertyValue=WorkStationProperty?.value?:0
        // Any nonzero value at or below RobotNewDetailsAction.fengGanCloseCode returns before the
        // layout is touched.
        if (propertyValue<= RobotNewDetailsAction.fengGanCloseCode&&propertyValue!=0){
            return
        }
        // Only P102 shows the duration picker. Every other station type returns with its views
        // unchanged.
        if (baseStationType== ProductType.P102){
            mDatabind.includeBottom.mStationLossContainer.visibility= View.GONE
            mDatabind.includeBottom.mFengLl.visibility= View.GONE
            mDatabind.includeBottom.mTimeContainer.visibility= View.VISIBLE
        }else{
            return
        }
        when(value){
            // A missing or zero duration highlights the 180 option.
            null,0,180->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv.setSelected(false)
                mDatabind.includeBottom.mThreeHourTv.setSelected(true)
                mDatabind.includeBottom.mFourHourTx.setSelected(false)
            }
            120->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv.setSelected(true)
                mDatabind.includeBottom.mThreeHourTv.setSelected(false)
                mDatabind.includeBottom.mFourHourTx.setSelected(false)
            }
            240->{
                mDatabind.includeBottom.mTwoHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv.text=getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx.text=getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mTwoHourTv.setSelected(false)
                mDatabind.includeBottom.mThreeHourTv.setSelected(false)
                mDatabind.includeBottom.mFourHourTx.setSelected(true)
            }
            in 500..Int.MAX_VALUE->{
                setAirDryingTime(180)
            }
        }
    }

    private var mMobileConnectState: MobileConnectState? = null

    override fun onResume() {
        tag("长链接", "onResume---mMobileConnectState:$mMobileConnectState")
        super.onResume()
        // The state is null until the first callback arrives, so the first onResume always calls
        // appConnect.
        if (mMobileConnectState != MobileConnectState.CONNECTED) {
            tag("长链接", "重新注册--onResume--$mMobileConnectState")
            appConnect()
        }
        requestRobotDetailsViewModel.isRecordExceptionClicked(ClickRecordReq(deviceBinded?.deviceName, PRODUCT_ID, getUserId(), getUserToken()))
        mDatabind.includeHead.mTitle.text = deviceBinded?.iotId.getRobotName()
        tag("", "onResume startKeepState")
        // The heartbeat is started on every resume but stopped only in onDestroy.
        RobotHeartBeat.instance.startHeartBeat(applicationContext, deviceBinded?.iotId, deviceBinded?.nickName)
        tag("长链接", "1")
        getRobotProperties(true)
        getOta()
        if (!deviceBinded?.iotId.isNewMap()) {
            updateMapNotSetUI()
        }
    }

    private var npsTimer: Disposable? = null
    private var toasttimer: Disposable? = null

    /**
     * This only records the latest state. onResume reads it to decide whether to reconnect.
     */
    private val connectListener = IMobileConnectListener { state ->
        mMobileConnectState = state
    }

    private val listener = object : IMobileDownstreamListener {
        override fun onCommand(method: String?, data: String?) {
        }

        override fun shouldHandle(method: String?): Boolean = true
    }


    /**
     * The listeners are kept in fields so the same instances can be passed to the unregister calls
     * below.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        requestRobotDetailsViewModel.stopFastMapCountDown()
        // Each disposable may still be null if it was never started. The safe calls skip those.
        npsTimer?.dispose()
        mRollerDisposable?.dispose()
        toasttimer?.dispose()
        otaDisposable?.dispose()
        stopOtaAnim()
        stopFastAnim()

        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        RobotHeartBeat.instance.stopHeartBean()
    }

    internal fun stopFastAnim() {
        transYAnim?.cancel()
        transYAnim?.end()
    }


}
