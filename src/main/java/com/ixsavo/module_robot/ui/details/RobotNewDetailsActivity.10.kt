package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.ext.getColor
import com.ixsavo.module_base.ext.getString as getResString
import com.ixsavo.module_base.util.isFastMap
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isRelocation
import com.ixsavo.module_base.util.isRobotBackCharge
import com.ixsavo.module_base.util.isRobotChargeLowEnum
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelf
import com.ixsavo.module_base.util.isStationDusting
import com.ixsavo.module_base.util.isStationWetting
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isSupportSelfClean
import com.ixsavo.module_robot.view.CleanSetdialog
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

/**
 * 设备详情页面
 */
class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    //设备对象
    var deviceBinded: DeviceBinded? = null

    //记录是否要开启拖布清洗
    private var isBackWash = false

    //记录是否是纯拖状态
    internal var isSwitch = false

    //底部面板
    internal var mBehavior: BottomSheetBehavior<*>? = null

    //运行模式
    private var mSubMode: SubMode? = null

    //工作状态
    private var mWorkMode = 0
    private var robotMap: RobotMap? = null
    private val mMultiMapInfoBeans: List<MultiMapInfoBean> = ArrayList()
    private val mAutoAreas = ArrayList<SweepArea>()
    private var workStationType: Int? = null

    //电量
    private var batteryState: Int? = null

    //清扫模式
    internal var CLEAN_MODE: Int? = null

    /**
     * 回充
     */
    internal fun handleBackCharge(type: Int) {
        // Type 0 always goes through the S01 recharge call, whatever the product. For other types,
        // S01 gets the raw type and other products map it onto WorkMode or PauseSwitch writes.
        when(type) {
            0 -> { //暂停
                setS01Recharge(0)
            }
            1 -> {//回充
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(1)
                }else{
                    setRecharge()
                }
            }
            // On non-S01 products, cancelling a recharge sends the same pause command used to stop
            // sweeping or mopping.
            2 -> {// 取消
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(2)
                }else{
                    setPauseWork()
                }
            }
            3 -> {//继续
                if(isProductS01(deviceBinded?.productKey)){
                    setS01Recharge(3)
                }else{
                    setRecharge()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 开始回充
     */
    private fun setRecharge() {
        tag("基本指令","开始回充")
        val map = HashMap<String, Any>()
        // 13 is also the mWorkMode value that updateRechargeUI checks to choose its recharge
        // label.
        map["WorkMode"] = 13
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback { _: IoTRequest?, response: IoTResponse? ->
                tag("基本指令",if(response == null || response.code != 200) "开始回充启动失败" else "开始回充启动成功")
            })
    }

    //从扫拖状态中切换到待机（取消）
    private fun setPauseWork() {
        val map = HashMap<String, Any>()
        map["PauseSwitch"] = 1
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback(false) { _: IoTRequest?, response: IoTResponse? ->
                if (response == null || response.code != 200) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }
            })
    }

    /**
     * 充电控制
     */
     internal fun setS01Recharge(type: Int){
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .recharge(type,object :IoTCallback{
                override fun onFailure(request: IoTRequest?, exception: Exception?) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    // Only a missing or non-200 response is logged. Success is not reported.
                    if(response == null || response.code != 200){
                        val flg = response?.code == 200
                        tag("基本指令",if(flg) "回充请求完成" else "回充请求失败")
                    }
                }

            })
    }

    //更新回充的UI显示
    private fun updateRechargeUI() {
        // Posted to the main thread because it only touches views, so it works whatever thread
        // calls it.
        runOnUiThread {
            if (isRobotBackCharge(mWorkMode)) {
                //正在充电或者回充状态
                mDatabind.mRechargeLl.isEnabled = true
                // In a charge or recharge state the label depends on whether mWorkMode is exactly
                // 13. Other such states get the continue text.
                mDatabind.mRecharge.text =
                    getResString(if(mWorkMode == 13)R.string.resource_4ee8d19b875c3cea263b0f745bab73ec else R.string.continue_recharge)
                mDatabind.mRecharge.setTextColor(getColor(R.color.color_3EA1FF, this))
                mDatabind.mRechargeIv.setImageResource(R.mipmap.dtxq_icon_hc_light)
                mDatabind.mRechargeIv.setAlpha(1.0f)
            } else {
                //其他状态
                mDatabind.mRecharge.text = getResString(R.string.resource_6294abfe2d4ae2c571ff05e480419eef)
                mDatabind.mRecharge.setTextColor(
                    getColor(
                        R.color.color_555555,
                        this
                    )
                )
                mDatabind.mRechargeIv.setImageResource(R.mipmap.dtxq_icon_hc)
                // During relocation the recharge control is disabled and drawn at 40% alpha. Every
                // other state re-enables it at full alpha.
                if (isRelocation(mWorkMode)) {
                    mDatabind.mRechargeLl.isEnabled = false
                    mDatabind.mRechargeIv.setAlpha(0.4f)
                    mDatabind.mRecharge.setTextColor(
                        getColor(
                            R.color.color_80555555,
                            this
                        )
                    )
                } else {
                    mDatabind.mRechargeLl.isEnabled = true
                    mDatabind.mRechargeIv.setAlpha(1.0f)
                    mDatabind.mRecharge.setTextColor(
                        getColor(
                            R.color.color_FF555555,
                            this
                        )
                    )
                }
            }
        }
    }

    //开始自清洁
    private fun startSelfClean() {
        // The cast holds because mMultiMapInfoBeans is created as an ArrayList and never
        // reassigned.
        CleanSetdialog.init(supportFragmentManager)
            .setRobotStatus(deviceBinded, mWorkMode, workStationType, robotMap, mAutoAreas,mMultiMapInfoBeans as ArrayList<MultiMapInfoBean>)
            .setCleanMopListener {
                // 开始回洗拖布
                startBackwashMop()
            }
            .setDryMopListener {
                // The loading overlay is dismissed on any response, success or failure, so it
                // cannot stay on screen.
                showBlackLoading("")
                val map: MutableMap<String, Any> = HashMap()
                map["StationOperation"] = 2
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(map, AliDefault2Callback { _: IoTRequest?, _: IoTResponse? ->
                        dismissLoading()
                    }
                )
            }
            .setCleanCollectListener {
                showBlackLoading("")
                val map: MutableMap<String, Any> = HashMap()
                map["StationOperation"] = 1
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .setRobotProperties(map, AliDefault2Callback { _: IoTRequest?, _: IoTResponse? ->
                        dismissLoading()
                    }
                )
            }
            .show()
    }

    //开启回洗拖布
    private fun startBackwashMop() {
        // The flag, sheet collapse and 40 ms vibration happen before any check, so they also occur
        // when the request is refused below.
        isBackWash = true
        //收起底部面板
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        VibrateUtils.vibrate(40)
        //如果基站正在集尘就不给回洗拖布
        if (isStationDusting(workStationType)) {
            toast(getResString(R.string.resource_d0a233d72ddeec4977607e66b4e1a334))
            return
        }
        if(isRobotCleanSelf(workStationType)) {
            toast(getResString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            return
        }
        //基站状态为13时直接开启回洗
        if (workStationType != null && workStationType == 13) {
            handleBackWash(1)
            return
        }
        //判断是否只扫的状态
        if (CLEAN_MODE != null && CLEAN_MODE == 0 && isProductS01(deviceBinded?.productKey) && !isSwitch) {
            toast(getResString(R.string.only_sweep_not_back_wash))
            return
        }
        //建图中不给回洗拖布
        if(isFastMap(mSubMode?.value)){
            toast(getResString(R.string.fast_map_not_clean_wash))
            return
        }
        //判断是不是在回充状态
        if (mWorkMode == isRobotChargeLowEnum(mWorkMode)) {
            //判断电量是否过低
            if ((batteryState ?: 0) > 20) {
                handleBackWash(1)
            } else {
                toast(getResString(R.string.battery_low_not_clean_self))
            }
        } else if (mWorkMode == isRobotCleanEnum(mWorkMode)) {
            //判断是不是正在湿拖
            if (isStationWetting(workStationType,false)){
                toast(getResString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                return
            }
            // Unless the station state is 12, the user must confirm in a dialog before the
            // backwash starts. With a null state the dialog is always shown.
            if(workStationType == null || workStationType !=  12 ){
                showDialog(null,getResString(R.string.resource_2b1af5eca50bb7c4d414c60e76bdcbb5),null,null,false){
                    handleBackWash(1)
                }
            }else{
                handleBackWash(1)
            }
        }else if (mWorkMode == 13) { //回充状态
            toast(getResString(R.string.resource_60f63423b9ab8ec68c7da221e4f3c922))
        } else if(mWorkMode == 19){//回洗拖布中断处理
            handleBackWash(2)
        } else if(mWorkMode == 20){//回洗拖布中断处理
            handleBackWash(3)
        }else{
            handleBackWash(1)
        }
    }

    /**
     * 开启回洗处理
     */
    internal fun handleBackWash(type:Int){
        // Type 0 always uses the S01 backwash call, whatever the product.
        when(type){
            0 -> {//中断
                setS01BackWash(0)
            }
            1 ->{//开启
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(1)
                }else{
                    startBackWashMop()
                }
            }
            // On non-S01 products, continuing is sent as a pause command, and both start and
            // cancel start the dust center.
            2 ->{//继续
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(2)
                }else{
                    setPauseWork()
                }
            }
            3 ->{//取消
                if(isProductS01(deviceBinded?.productKey)){
                    setS01BackWash(3)
                }else{
                    startBackWashMop()
                }
            }
            else -> {
            }
        }
    }

    internal fun setS01BackWash(type:Int){
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .backWash(type, object : IoTCallback {
                override fun onFailure(request: IoTRequest?, exception: Exception?) {
                    toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                }

                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    if (response == null || response.code != 200) {
                        toast(ELContext.getContext().getString(R.string.resource_f5cb9a1c04a9115804b937ac053e4055))
                    }
                }
            })
    }

    //开启回洗拖布
    private fun startBackWashMop() {
        tag("基本指令","开始回洗拖布")
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .startDustCenter(object : IoTCallback {
                override fun onFailure(request: IoTRequest?, exception: Exception?) {}
                // The result is only logged. The user sees no failure message here.
                override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    tag("基本指令",if (response != null && response.code == 200) "回洗拖布启动成功" else "回洗拖布启动失败")
                }
            })
    }

    //回洗拖布切换处理
    private fun updateBackwashUI() {
        // Products that support self-clean return before any UI work is posted.
        if(isSupportSelfClean(deviceBinded?.productKey)){
            return
        }
        runOnUiThread {
        }
    }
}
