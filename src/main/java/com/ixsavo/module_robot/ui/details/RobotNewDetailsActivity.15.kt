package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.constant.mark_0_7
import com.ixsavo.module_base.constant.mark_16_23
import com.ixsavo.module_base.constant.mark_8_15
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MapManagerInfo
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.ShowNpsAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.CacheSingleton
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.util.isRobotStop
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isInStation
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    companion object {
        const val CLEAN_TYPE_AUTO: Int = 1
        const val CLEAN_TYPE_SELECTED: Int = 2
        const val CLEAN_TYPE_PINPOINT: Int = 3
    }

    private var ldMapUtils: MapViewModel? = null

    //房间模式
    var useAutoAreaValue: Int? = null
    private val mAutoAreas = arrayListOf<SweepArea>()

    private var selectType : Int = CLEAN_TYPE_AUTO

    //二级状态
    private var mSubMode : SubMode? = null
    private var mMasterWheelDialog: AlertDialog? = null
    private var mRollerDisposable: Disposable? = null
    private var workStationType : Int? = null
    private var mWorkMode : Int = 0
    var deviceBinded: DeviceBinded? = null
    private var mThingInfo: ThingInfo? = null
    private var robotMap : RobotMap? = null
    fun startClean() {
        tag("", "startClean")
        // Stuck main wheel: show a warning dialog whose confirm button unlocks after a countdown
        if (getMasterWheelStuck(deviceBinded?.iotId)?.isToast == true){
            // A stuck main wheel only shows this warning and returns, so no clean request is sent
            // until the wheel state clears.
            mMasterWheelDialog = ShowNpsAlertDialog(this, R.layout.dialog_master_wheell, {
                    alert: AlertDialog ->
                val mRollerTitle = alert.findViewById<AppCompatTextView>(R.id.mOk)
                alert.findViewById<AppCompatTextView>(R.id.mOk).click {
                    // Closing the dialog also stops the countdown so it no longer updates this
                    // dialog's views.
                    mRollerDisposable?.dispose()
                    alert.dismiss()
                }
                var count = 5
                // Any earlier countdown is disposed first so only one timer drives the button
                // text.
                mRollerDisposable?.dispose()
                // The first tick fires at once. The button reads (5), (4), (3), (2), and on the
                // tick at about 3 s count reaches 1, so it is unlocked and the number dropped.
                mRollerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { number: Long? ->
                        mRollerTitle?.text = "${ELContext.context.getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49)}($count)"
                        mRollerTitle.isClickable = false
                        --count
                        if (count <= 1) {
                            mRollerTitle.setTextColor(
                                color(
                                    R.color.color_598CF9_2
                                )
                            );
                            mRollerTitle?.text = ELContext.context.getString(R.string.resource_514ef8286d04c97a0f5439ce9833ae49);
                            mRollerTitle?.isClickable = true
                            mRollerDisposable?.dispose()
                        }
                    }
            }, Gravity.CENTER, false)
            return
        }
        // Auto is the default. Selected needs both local auto areas and at least one chosen
        // autoAreaId.
        selectType = CLEAN_TYPE_AUTO
        // Always null, so a missing sortAutoIds is sent as null.
        val list : ArrayList<Int>? = null
        if (mAutoAreas.isNotEmpty() && ldMapUtils?.autoAreaId != null && ldMapUtils?.autoAreaId?.size!! > 0) {
            selectType = CLEAN_TYPE_SELECTED
        }
        // Pinpoint wins only when autoAreaId exists and is empty; a null autoAreaId skips this
        // check. Any "area" or "spotArea" entry is enough.
        if (ldMapUtils?.sweepArrayList != null && ldMapUtils?.sweepArrayList?.size!! > 0 && ldMapUtils?.autoAreaId?.size == 0) {
            ldMapUtils?.sweepArrayList?.forEach {
                if (it.mode == "area" || it.mode == "spotArea"){
                    selectType = CLEAN_TYPE_PINPOINT
                }
            }
        }

        var pauseToCharging = false
        // Sends pauseToCharging only for a stopped robot when isMapDataLess50() is false. In every
        // other case breathing is turned off before the request.
        if (mWorkMode.isRobotStop(mSubMode?.value, workStationType) && !isMapDataLess50()) {
            pauseToCharging = true
        } else {
            ldMapUtils?.showRobotBreath = false
        }
        this.requestRobotDetailsViewModel.startCleanInvokeRequest(
            deviceBinded?.iotId,
            selectType,
            robotMap?.data?.mapId,
            ldMapUtils?.sweepArrayList,
            ldMapUtils?.sortAutoIds ?: list,
            pauseToCharging
        )
    }

    fun robotNormalStatusMode(){
        if (isMapDataLess50() || isWorkModeWork()){
            unableAddAreaIv()
            unablePartCleanTv()
            unableRotateMapIv()
        }else {
            enableAddAreaIv()
            enablePartCleanIv()
            enableRotateMapIv()
        }
        if (isMapDataLess50())
            unable3DMapIv()
        else
            enable3DMapIv()

        updateMapType()
        checkIsShowMap()

        // Modes 2, 0xD and 0x13 get no breathing. Others restart it after the flag is cleared.
        if (mWorkMode == 2 || mWorkMode == 0xD || mWorkMode == 0x13){
            ldMapUtils?.showRobotBreath = false
        }else{
            ldMapUtils?.showRobotBreath = false
            ldMapUtils?.startRobotBreath()
        }

        // Re-sets the flag after startRobotBreath, so it ends true for every mode except 2, 0xD
        // and 0x13.
        ldMapUtils?.showRobotBreath = mWorkMode != 0xD && mWorkMode != 2
                && mWorkMode != 0x13
        ldMapUtils?.charging = isInStation(mWorkMode, workStationType)
        ldMapUtils?.followActiveAutoArea = selectType == CLEAN_TYPE_SELECTED
        ldMapUtils?.clearSweepArea()
        ldMapUtils?.auto = true
        // Pinpoint hides no area. Auto and selected use the area overlay, matching
        // clickTabRoomWorkingType.
        ldMapUtils?.activeAreaType = if (selectType == CLEAN_TYPE_PINPOINT) HideActiveArea.NONE else HideActiveArea.AREA
        ldMapUtils?.showIndividualization = true
        ldMapUtils?.individualization = useAutoAreaValue == 1
    }

    private fun clickTabRoomWorkingType(mode: Int) {
        when (mode) {
            CLEAN_TYPE_AUTO -> {
                ldMapUtils?.activeAreaType = HideActiveArea.AREA
                ldMapUtils?.followActiveAutoArea = false
                ldMapUtils?.cleanAutoAreaSelected()
            }
            CLEAN_TYPE_SELECTED -> {
                ldMapUtils?.followActiveAutoArea = true
                ldMapUtils?.activeAreaType = HideActiveArea.AREA
            }
            CLEAN_TYPE_PINPOINT -> {
                ldMapUtils?.activeAreaType = HideActiveArea.NONE
                ldMapUtils?.followActiveAutoArea = false
                ldMapUtils?.cleanAutoAreaSelected()
            }
        }
        // Every tab leaves the map in auto mode with type 0 and the same individualization rule.
        ldMapUtils?.auto = true //模式 自动
        ldMapUtils?.type = 0
        ldMapUtils?.showIndividualization = true
        ldMapUtils?.individualization = useAutoAreaValue == 1
    }

    private fun getRobotProperties1(){
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback {
                request, response ->
            if (response != null) {
                if (response.code == 200){
                    // The same payload is parsed twice, once as Data for timeTactics and once as
                    // MapManagerInfo for the cache. The dialog shows only for code 200 with
                    // timeTactics present.
                    val data = GsonWrapper.fromJson(response.data.toString(),Data::class.java)
                    val robotallStatus = RobotAllStatus(
                        200,
                        data
                    )
                    //更新本地缓存
                    CacheSingleton.mapInfo = GsonWrapper.fromJson(response.data.toString(), MapManagerInfo::class.java)
                    if (robotallStatus.data?.timeTactics != null){
                        showTimeTactivesDialog(robotallStatus.data?.timeTactics)
                    }
                }
            }
        })
    }



    fun getRobotProperties(isFrist:Boolean){

        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(AliDefault2Callback {
            request, response ->
            lifecycleScope.launch {
                if (response != null && response.code == 200) {
                    CacheSingleton.mapInfo = GsonWrapper.fromJson(response.data.toString(), MapManagerInfo::class.java)
                }
            }
        })
    }

    private fun otaUpdateSearch(robotAllStatus: RobotAllStatus?) {
        val gimbalVersion = robotAllStatus?.data?.customSn?.value
        //主板
        val mainBoard = robotAllStatus?.data?.ledBoardVersion?.value
        // Each version packs one component per byte, lowest byte first. With masks over bits 0–7,
        // 8–15 and 16–23, 0x030201 gives 1.2.3. A null value leaves the main board string empty.
        val mainBoardV1 = if (mainBoard != null) (mainBoard and mark_0_7) shr 0 else null
        val mainBoardV2 = if (mainBoard != null) (mainBoard and mark_8_15) shr 8 else null
        val mainBoardV3 = if (mainBoard != null) (mainBoard and mark_16_23) shr 16 else null
        val mainBoardVision = StringBuilder()
        if (mainBoardV1 != null && mainBoardV2 != null && mainBoardV3 != null) {
            mainBoardVision.append(mainBoardV1).append(".").append(mainBoardV2).append(".")
                .append(mainBoardV3)
        }
        val mainBoardVisionStr = mainBoardVision.toString()
        //基站
        val stationCode = robotAllStatus?.data?.workStationVersion?.value
        val stationV1 = if (stationCode != null) (stationCode and mark_0_7) shr 0 else null
        val stationV2 = if (stationCode != null) (stationCode and mark_8_15) shr 8 else null
        val stationV3 = if (stationCode != null) (stationCode and mark_16_23) shr 16 else null
        // The string templates print a null station version as "null.null.null" rather than an
        // empty string.
        val mPile = "${stationV1?.toString()}.${stationV2}.${stationV3}"
        val mobileVision = mThingInfo?.firmwareVersion
        this.requestRobotDetailsViewModel.getOtaVersionForApp(
            mPile,
            mainBoardVisionStr,
            mobileVision,
            gimbalVersion
        )
    }

//----------------------------------------------------------------------------------------------
}
