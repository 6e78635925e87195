package com.ixsavo.module_robot.ui.details

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.ext.ShowAlertMatchDialog
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.IconUtils
import com.ixsavo.module_base.util.getStopFastMapOfWorkMode
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRobotCleanSimple
import com.ixsavo.module_base.util.isRobotStop
import com.ixsavo.module_base.util.setFatMapOfWorkMode
import com.ixsavo.module_base.util.setStopFatMapOfWorkMode
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var isClickFast0: Boolean = false
    var isClickFastMap: Boolean = false
    var mCutDwonTime: AppCompatTextView? = null
    var mFastRocketIv: AppCompatImageView? = null
    var mFastTitle: AppCompatTextView? = null
    var mStopFastMap: AppCompatTextView? = null

    private var isFastShow: Boolean = false
    private var mFastAlertDialog: AlertDialog? = null
    var oldMapId: Int? = null
    var oldUuid: String? = null
    private var mWorkMode: Int = 0

    private var mRobotWorkMode: WorkMode? = null
    private var mSubMode: SubMode? = null
    private var mThingInfo: ThingInfo? = null
    private var robotMap: RobotMap? = null
    private var robotMap1: RobotMap? = null


    var fastMapCountDownDis: Disposable? = null
    var transYAnim: ObjectAnimator? = null
    private var workStationType: Int? = null

    internal fun sendFastMapToServer() {
        // Always runs on the UI thread, since it touches views.
        runOnUiThread { sendFastMapToServerLambda54(this) }
    }

    private fun fastStartSubMode() {
        LogUtilZb.i(msg = "fastMap" + mSubMode?.value)
        // Newer firmware decides from sub mode 7 alone. Older firmware relies on the work mode,
        // where 0 only counts right after the user tapped fast map.
        if (isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
            if (mSubMode?.value == 7) {
                hideLoading()
                showFastMap()
            } else {
                isClickFast0 = false
                isClickFastMap = false
                mFastAlertDialog?.dismiss()
                Hawk.delete(deviceBinded?.iotId + "WORK_MODE_FAST_MAP")
            }
        } else if (isFastShow && (mWorkMode == 2 || isClickFast0 && mWorkMode == 0)) {
            hideLoading()
            showFastMap()
            isClickFast0 = false
            // Remembered per device under its iotId so the fast-map state can be restored later.
            // It is deleted whenever fast mapping is not active.
            Hawk.put(deviceBinded?.iotId + "WORK_MODE_FAST_MAP", mWorkMode)
        } else {
            isClickFast0 = false
            isClickFastMap = false
            mFastAlertDialog?.dismiss()
            Hawk.delete(deviceBinded?.iotId + "WORK_MODE_FAST_MAP")
        }
    }

    internal fun fastWorkStartSubMode(workMode: WorkMode?) {
        // Runs before every early return below, so the stored stop state is updated whatever
        // branch follows.
        setStopFatMapOfWorkMode(workMode, deviceBinded?.iotId)
        when {
            isFirmwareSupport(mThingInfo?.firmwareVersion, "1.3.3_4350") -> {
                // On this firmware the fast-map panel only reacts while sub mode is 7.
                if (mSubMode?.value != 7) return

                if (isRobotStop(workMode?.value, mSubMode?.value, workStationType)) {
                    mFastTitle?.text = ELContext.getContext().getString(R.string.resource_a9402a3161659b89bb8be9e571c33ba3)
                    stopFastAnim()
                    mFastRocketIv?.setImageResource(R.mipmap.fast_map_rocket_gray)
                    mStopFastMap?.isEnabled = true
                    mStopFastMap?.setBackgroundResource(R.drawable.button_selector)
                    // 不是S01 并且待命状态才可以调用stop接口
                    if(isProductS01(deviceBinded?.productKey)) return
                    fastMapCountDown(workMode)
                    return
                }

                // Any mode other than a simple clean, 19, or 13 on S01 ends fast mapping: the
                // timer, flag and dialog are all cleared.
                if (!isRobotCleanSimple(workMode?.value) &&
                    workMode?.value != 19 &&
                    !(isProductS01(deviceBinded?.productKey) && workMode?.value == 13)) {
                    fastMapCountDownDis?.dispose()
                    isClickFastMap = false
                    mFastAlertDialog?.dismiss()
                    mFastAlertDialog = null
                    return
                }

                mCutDwonTime?.visibility = View.GONE
                mFastTitle?.text = ELContext.getContext().getString(R.string.resource_81b01d0b3e7c19611473a5a9dc8c6ebe)
                mFastRocketIv?.setImageBitmap(
                    IconUtils.changeBitmap(
                        this,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.fast_map_rocket),
                        R.color.color_598CF9_2
                    )
                )
                // Starts the bouncing animation only if it is not already running, so repeated
                // reports do not restart it. With no animator the safe calls do nothing.
                if (transYAnim == null || !transYAnim!!.isStarted) {
                    transYAnim?.repeatCount = ObjectAnimator.INFINITE
                    transYAnim?.duration = 1000L
                    transYAnim?.start()
                }
            }
            else -> {
                if (!isFirmwareSupport(mThingInfo?.firmwareVersion, "1.2.6_4342")) {
                    setFatMapOfWorkMode(workMode, deviceBinded?.iotId)
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun fastMapCountDown(robotWorkMode: WorkMode?) {
        var robotFastStopTime: WorkMode?
        var timeLeft: Long

        // The countdown window is 599 seconds.
        val cutDownTime = 10 * 60 - 1
        var totalTime = cutDownTime
        robotFastStopTime = getStopFastMapOfWorkMode(deviceBinded?.iotId)
        mCutDwonTime?.visibility = View.VISIBLE

        // Resumes from the stored stop time only when that record is still a stop state and
        // belongs to the same work-mode report (equal time). Otherwise a full 599 s countdown
        // starts.
        if (robotFastStopTime != null &&
            isRobotStop(robotFastStopTime!!.value, mSubMode?.value, workStationType) &&
            robotFastStopTime!!.time == robotWorkMode?.time
        ) {
            // Elapsed time since the stored stop timestamp. Beyond 599 s the window is over, so no
            // timer starts, though the countdown label was already made visible.
            timeLeft = System.currentTimeMillis() - robotFastStopTime!!.time
            if (timeLeft > cutDownTime * 1000L) return

            if (timeLeft<1*1000L) {
                totalTime = cutDownTime
            }else{
                // Whole seconds left. For example, 125000 ms elapsed gives 599 - 125 = 474, shown
                // as 474 / 60 + 1 = 8 minutes.
                totalTime = (cutDownTime- timeLeft / 1000).toInt()
            }
            fastMapCountDownDis?.dispose()
            // Any earlier timer is disposed first so two intervals never tick into the same label.
            fastMapCountDownDis = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    // 使用 robotFastStopTime 的时间戳计算剩余时间
                    totalTime = (cutDownTime - (System.currentTimeMillis() - robotFastStopTime!!.time) / 1000).toInt()
                    // The +1 rounds up, so the last 59 seconds still show 1 minute.
                    val minute = totalTime / 60 + 1
                    mCutDwonTime?.loadHtml(
                        String.format(
                            ELContext.getContext().getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                            minute
                        )
                    )
                    totalTime--

                    if (totalTime <= 1) {
                        getRequestRobotDetailsViewModel().changeStop(deviceBinded?.iotId)
                        totalTime = cutDownTime
                        isClickFastMap = false
                        mFastAlertDialog?.dismiss()
                        fastMapCountDownDis?.dispose()
                    }
                }
        } else {
            fastMapCountDownDis?.dispose()
            fastMapCountDownDis = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    val minute = totalTime / 60 + 1
                    mCutDwonTime?.loadHtml(
                        String.format(
                           ELContext.getContext().getString(R.string.resource_0b8ea97a60e51d5b34699935644a664f),
                            minute
                        )
                    )
                    totalTime--

                    if (totalTime <= 1) {
                        getRequestRobotDetailsViewModel().changeStop(deviceBinded?.iotId)
                        totalTime = cutDownTime
                        isClickFastMap = false
                        mFastAlertDialog?.dismiss()
                        fastMapCountDownDis?.dispose()
                    }
                }
        }
    }

    private fun showFastMap() {
        runOnUiThread {
            hideLoading()
            isFastShow = true
            isClickFast0 = true
            // If the dialog is already up in sub mode 7 and work mode 10, only its contents are
            // refreshed.
            if (mFastAlertDialog?.isShowing == true &&
                mSubMode?.value == 7 &&
                mWorkMode == 10
            ) {
                fastWorkStartSubMode(mRobotWorkMode)
            }
            // A new dialog is built only when none is showing, and the current map id and uuid are
            // captured first so they can be compared later.
            if (mFastAlertDialog?.isShowing != true) {
                oldMapId = robotMap?.data?.mapId
                oldUuid = robotMap?.data?.uuid
                mFastAlertDialog = ShowAlertMatchDialog(
                    R.layout.dialog_fast_map_item,
                    fastMapDialogCallback(this),
                    0,
                    false
                )
                mFastAlertDialog?.setOnKeyListener(fun(_: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    // Back on key-up closes the dialog and the whole screen. Returning true
                    // consumes the event, and other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        mFastAlertDialog?.dismiss()
                        finish()
                        return true
                    }
                    return false
                })
            }

        }
    }
}
