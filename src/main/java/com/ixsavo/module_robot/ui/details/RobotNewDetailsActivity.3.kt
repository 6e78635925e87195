package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectConfig
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.ext.getAppVersion
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.lifecycle.KtxActivityManger
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.getSystemSettinCache
import com.ixsavo.module_base.network.manager.NetState
import com.ixsavo.module_base.util.getRobotCategoryData
import com.ixsavo.module_base.util.isGuideFirst
import com.ixsavo.module_base.util.isOpenFastMap
import com.ixsavo.module_base.util.isOpenSweepAfterSwag
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isSupportMultiCleanMode
import com.ixsavo.module_base.util.isSupportOrderSweepMop
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.utils.isSupportPartClean
import com.ixsavo.module_robot.utils.isSupportRotateMap
import com.ixsavo.module_robot.utils.isSupportSelfClean
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Robot detail screen. It draws the map and bottom sheet, listens on the MobileChannel long
 * connection, and shows or hides controls by product key and cached system settings.
 */
class RobotNewDetailsActivity: BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var mAdapter1: ZAdapter<RoomCleanValue>? = null
    private var mAdapter2: ZAdapter<RoomCleanValue>? = null
    private var mAdapter3: ZAdapter<RoomCleanValue>? = null
    private var unbindDialog: AlertDialog? = null
    private var mMobileConnectState: MobileConnectState? = null
    /**
     * 长链接连接状态监听
     */
    private val connectListener = IMobileConnectListener { state ->
        tag("长链接", "状态-$state")
        mMobileConnectState = state
        // Only DISCONNECTED and CONNECTFAIL trigger appConnect(). Each call registers this
        // listener again, so every further failure callback starts another reconnect.
        when (state){
            MobileConnectState.CONNECTED -> {

            }
            MobileConnectState.DISCONNECTED -> {
                appConnect()
            }
            MobileConnectState.CONNECTING -> {

            }
            MobileConnectState.CONNECTFAIL -> {
                appConnect()
            }
            else -> {

            }

        }

    }
    private val listener: IMobileDownstreamListener
    private val mList1 = mutableListOf<RoomCleanValue>()
    private val mList2 = mutableListOf<RoomCleanValue>()
    /**
     * Both stay false until the settings coroutine in initView assigns them.
     */
    private var IS_CLEAN_MODE = false
    private var IS_VACUUM_BEFORE_MOP_MODE = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mView)
            .statusBarDarkFont(true)
            .init()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.includeHead.mTitle.text = deviceBinded?.nickName
        // Runs on lifecycleScope, so the map and bottom sheet loading is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            loadMap()
            initBottomSheet()
        }
        mDatabind.appCompatImageView9.isSelected = true
        mDatabind.mErrorTv.isSelected = true
        mDatabind.mBaseappCompatImageView9.isSelected = true
        mDatabind.mBaseErrorTv.isSelected = true
        mDatabind.mBaseWatchDetailTv.isSelected = true
        mDatabind.appCompatTextView25.isSelected = true
        mDatabind.mNewMapTip.isSelected = true
        mDatabind.mTimeTacticsTv.isSelected = true
        mDatabind.mNewTaskInfo.isSelected = true
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        tag("长链接", "初始化注册--initView")
        //注册下行消息通道监听者
        MobileChannel.getInstance().registerDownstreamListener(true, listener)
        // 注册长链接连接状态监听者
        MobileChannel.getInstance().registerConnectListener(true, connectListener)

        if(isGuideFirst()){
            initGuideAdapte()
        }
        if (isOpenFastMap()) {
            mDatabind.mFastMapLl?.visibility = View.VISIBLE
            mDatabind.mFastMapLlTv.visibility = View.VISIBLE
        }
        else {
            mDatabind.mFastMapLl?.visibility = View.GONE
            mDatabind.mFastMapLlTv.visibility = View.GONE
        }
        try {
            lifecycleScope.launch {
                // With a cached settings model, both flags come from it. Without one, they come
                // from the bound device and a settings request is sent to the server.
                val mModel = getSystemSettinCache(deviceBinded?.iotId)
                val isProductS01 =  isProductS01(deviceBinded?.productKey)
                if (mModel != null) {
                    IS_CLEAN_MODE = isSupportMultiCleanMode(mModel,deviceBinded)
                    IS_VACUUM_BEFORE_MOP_MODE =
                        isSupportOrderSweepMop(mModel,deviceBinded)
                }else{
                    // S01 products count as supporting both multi-clean mode and
                    // vacuum-before-mop, whatever the device flags say.
                    IS_CLEAN_MODE =  if(isProductS01) true else deviceBinded?.isCleanMode == true
                    IS_VACUUM_BEFORE_MOP_MODE = if(isProductS01) true else deviceBinded?.isVacuumBeforeMopCleanMode == true
                    getRequestRobotDetailsViewModel().getSystemSettingData(deviceBinded?.iotId,getAppVersion(
                        this@RobotNewDetailsActivity))
                }
            }
        }catch (e: Exception){
            // Values used when the settings block throws: multi-clean mode on, vacuum-before-mop
            // off.
            IS_CLEAN_MODE = true
            IS_VACUUM_BEFORE_MOP_MODE = false
        }
        // The sweep-after-mop control needs both device support and the isOpenSweepAfterSwag()
        // switch.
        if (IS_VACUUM_BEFORE_MOP_MODE  && isOpenSweepAfterSwag()) {
            mDatabind.mSweepAfterDragContainer.visibility = View.VISIBLE
        } else {
            mDatabind.mSweepAfterDragContainer.visibility = View.GONE
        }
        // The start margin of mSaoTuo is 20dp only when the locale stored under "LANGUAGE" is
        // Locale.CHINA, otherwise 0.
        if(Hawk.get<Locale>("LANGUAGE") == Locale.CHINA){
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams).marginStart = ConvertUtils.dp2px(20f)
        }else{
            (mDatabind.includeBottom.mSaoTuo.layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
        }
        deviceBinded?.run {
            // Self-cleaning products get the alternative icon and label, and the bottom
            // constraintLayout3 is hidden.
            if (isSupportSelfClean(productKey)) {
                //自清洁
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc2)
                mViewModel.getMBackwashMopTv().set(getString(R.string.resource_a5ce51b5b42377239319a8e0eae66639))
                mDatabind.includeBottom.constraintLayout3.visibility = View.GONE

            } else {
                //非自清洁
                mDatabind.mBackwashMop.setImageResource(R.mipmap.dtxq_icon_hcc)
                mViewModel.getMBackwashMopTv().set(getString(R.string.resource_a5ce51b5b42377239319a8e0eae66638))
                mDatabind.includeBottom.constraintLayout3.visibility = View.VISIBLE

            }
            mDatabind.mBackwashMopTv.setTextColor(ContextCompat.getColor(ELContext.getContext(), R.color.color_555555))
            // These views are only ever set to VISIBLE here. Unsupported products keep whatever
            // visibility the layout gives them.
            if (isSupportRotateMap(productKey)){
                mDatabind.mRotateMapDragContainer.visibility = View.VISIBLE
            }
            if (isSupportPartClean(productKey)){
                mDatabind.mPartCleanIv.visibility = View.VISIBLE
                mDatabind.mPartCleanTv.visibility = View.VISIBLE
            }
        }

    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            tag("长链接状态", "当前网络状态正常")
        } else {
            tag("长链接状态", "当前无网状态")
        }
    }



    /**
     * Both listeners are unregistered first so that registering them again does not add
     * duplicates. startConnect() receives connectListener itself.
     */
    fun appConnect() {
        tag("长链接", "重新注册--appConnect")
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        var mMobileConnectConfig = MobileConnectConfig()
        // The appkey is null when getRobotCategoryData finds nothing for this iotId.
        mMobileConnectConfig.appkey = getRobotCategoryData(deviceBinded?.iotId)?.categoryId
        MobileChannel.getInstance().startConnect(this, mMobileConnectConfig, connectListener)
        MobileChannel.getInstance().registerDownstreamListener(true, listener);
    }


    /**
     * Does nothing while an unbind dialog is already showing. The dialog is built on the current
     * foreground activity, which may not be this one, and on its UI thread.
     */
    private fun showUnBindDialog(nickname: String?) {
        if (unbindDialog == null || !unbindDialog!!.isShowing()) {
            KtxActivityManger.currentActivity?.runOnUiThread {
                unbindDialog =
                    KtxActivityManger.currentActivity?.showCustomAlertDialog(R.layout.dialog_wifi_unbind, convert = { dialog ->
                        val dialogView = dialog.findViewById<AppCompatTextView>(R.id.appCompatTextView15)
                        dialogView.setText(
                            String.format(
                                ELContext.getContext()
                                    .getString(R.string.resource_bb8b3a8bea5792950869fc9b2476b7e7),
                                nickname
                                    ?: ELContext.getContext()
                                        .getString(R.string.resource_871aaa2a6965f4766fc5d7656b989795)
                            )
                        )
                        dialog.findViewById<View>(R.id.mSure)
                            .click {
                                dialog.dismiss()
                            }

                    })

            }

        }
    }

    fun getMAdapter1(): ZAdapter<RoomCleanValue>? {
        return mAdapter1
    }

    fun setMAdapter1(mAdapter1: ZAdapter<RoomCleanValue>?) {
        this.mAdapter1 = mAdapter1
    }

    /**
     * Returns the backing mutable list as a read-only List, so later changes to mList1 show
     * through.
     */
    fun getMList1(): List<RoomCleanValue> {
        return mList1
    }

    fun getMAdapter2(): ZAdapter<RoomCleanValue>? {
        return mAdapter2
    }

    fun setMAdapter2(mAdapter2: ZAdapter<RoomCleanValue>?) {
        this.mAdapter2 = mAdapter2
    }

    fun getMList2(): List<RoomCleanValue> {
        return mList2
    }

    fun getMAdapter3(): ZAdapter<RoomCleanValue>? {
        return mAdapter3
    }

    fun setMAdapter3(mAdapter3: ZAdapter<RoomCleanValue>?) {
        this.mAdapter3 = mAdapter3
    }
}
