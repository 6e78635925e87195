/*
 * Shows the details of one robot consumable: it asks RequestConsumablesViewModel for the entry
 * given by id_2 and the bound device's iotId, then draws the result in refeshUI. The same request
 * is sent when the data is first loaded, on pull-to-refresh and on retry from the load-state view.
 * Every result passes through the observer in createObserver, which keeps the last successful
 * entry in bean. The purchase, reset and clean buttons all read bean; reset and clean ask for
 * confirmation in a dialog and then write 0 to the entry's device property through resetData.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.banner.BannerResponse
import com.ixsavo.module_base.banner.HomeBannerAdapter
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.ConsumablesDetailsEntity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.showEmpty
import com.ixsavo.module_base.ext.view.showError
import com.ixsavo.module_base.ext.view.showLoading
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityConsumablesDetailsBinding
import com.ixsavo.module_robot.ui.adapter.ConsumaPictureAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestConsumablesViewModel
import com.ixsavo.module_robot.viewmodel.state.ConsumablesViewModel
import com.ixsavo.router.JumpUtils
import com.zhpan.bannerview.BannerViewPager

class ConsumablesDetailsActivity :
    BaseActivity<ConsumablesViewModel, ActivityConsumablesDetailsBinding>() {
    /**
     * Set only in the success branch of the observer, so it stays null until a load succeeds and
     * the button handlers then read null fields.
     */
    var bean: ConsumablesDetailsEntity?=null

    /**
     * Read from the launching Intent under "FIRSTTAG"; its iotId addresses both the detail request
     * and the property write in resetData.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Assigned in initView, and the retry lambda and the observer both use it, so initView must
     * run before either of them.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Banner currently attached to mImageView, kept so the next refeshUI can remove it before
     * adding a new one.
     */
    private var bannerRoot: View? = null

    /**
     * Entry id sent with every detail request; it starts at 0 and keeps that value when the Intent
     * has no "SECENDTAG" extra.
     */
    @JvmField
    var id_2: Int? = 0

    private val consumaPictureAdapter: ConsumaPictureAdapter by lazy {
        ConsumaPictureAdapter(
            arrayListOf()
        )
    }

    private val requestConsumablesViewModel: RequestConsumablesViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.head)
            .statusBarDarkFont(true)
            .init()
        // The retry lambda shows the loading state first and then repeats the request; the
        // observer later replaces that state with success, empty or error.
        loadsir = mDatabind.mSmartRefreshLayout.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        }
        // Pull-to-refresh sends the same request, and the observer's finishRefresh ends the
        // refresh animation whatever the result.
        mDatabind.mSmartRefreshLayout.init {
            requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        }
    }

    override fun initData() {
        //主动请求数据
        requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        initEvent()
    }

    override fun createObserver() {
        super.createObserver()
        // Every response, successful or not, stops the refresh and makes mData visible before the
        // branches below decide which load state to show.
        requestConsumablesViewModel.consumablsesDetailsCallback?.observe(this) {
            //请求结束UI刷新
            mDatabind.mSmartRefreshLayout.finishRefresh()
            mDatabind.mData.visibility = View.VISIBLE
            if (it.isSuccess) {
                if (it.data != null) {
                    refeshUI(it.data)
                } else {
                    // When data is null, Gson writes it as the text null, which does not start
                    // with a brace, so the empty state is shown and the observer returns without
                    // changing bean.
                    val string=Gson().toJson(it.data)
                    if (!isJson(string)) {
                        loadsir.showEmpty(
                            ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_75c6a4fc3e3bbc752155ff24c263f665)
                        )
                        return@observe
                    }
                    refeshUI(it.data)
                }
                // Only entries that reach this point replace bean, so a later failed request
                // leaves the previous entry in place for the buttons.
                bean = it.data
                loadsir.showSuccess()
            } else loadsir.showError(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_c344e60185a22bfbf851fa8bbedb30fb))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun refeshUI(it: ConsumablesDetailsEntity?) {
        //更新UI
        if (it != null) {
            mDatabind.mActionBar.setTitleText(it.consumablesName)
            // Values outside 0, 1 and 2 leave the reset button, the work time and the remaining
            // text as they were.
            when (it.treatmentMethod) {
                //不需更换
                0 -> {
                    mDatabind.reset.visibility = View.GONE
                }
                //手动
                1 -> {
                    // When equipmentReplacement is 0, a manual entry hides both progress rows and
                    // the reset button; any other value shows them.
                    if (it.equipmentReplacement == 0) {
                        mDatabind.constraintLayout?.visibility = View.GONE
                        mDatabind.appCompatTextView8?.visibility = View.GONE
                        mDatabind.constraintLayout1?.visibility = View.GONE
                        mDatabind.appCompatTextView0?.visibility = View.GONE
                        mDatabind.reset.visibility = View.GONE
                    } else {
                        mDatabind.constraintLayout?.visibility = View.VISIBLE
                        mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                        mDatabind.constraintLayout1?.visibility = View.VISIBLE
                        mDatabind.appCompatTextView0?.visibility = View.VISIBLE
                        mDatabind.reset.visibility = View.VISIBLE
                    }
                    mDatabind.reset.text = ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_012a9ea89b61de830a7068cd008c5f8d)
                    mDatabind.mWorkTime.text = it.iotUsed.toString()
                    // The remaining text turns red when lifeDuration minus iotUsed falls below
                    // remainingWhenRed: with 150, 140 and 20, the remainder is 10 and 10 < 20
                    // gives red, while 100, 40 and 20 leave 60 and stay dark.
                    if (it.lifeDuration.toInt() - it.iotUsed < it.remainingWhenRed.toInt()) {
                        mDatabind.surplus?.setTextColor(_mActivity.getColor(R.color.bg_red))
                        mDatabind.appCompatImageView3?.setTextColor(_mActivity.getColor(R.color.bg_red))
                    } else {
                        mDatabind.surplus?.setTextColor(_mActivity.getColor(R.color.color_FF222222))
                        mDatabind.appCompatImageView3?.setTextColor(
                            _mActivity.getColor(
                                R.color.color_FF222222
                            )
                        )
                    }
                    mDatabind.surplus?.text = it.percentageUsed.toString()
                }
                //需要洗抹布
                2 -> {
                    mDatabind.constraintLayout?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                    mDatabind.constraintLayout1?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView0?.visibility = View.VISIBLE

                    mDatabind.mClean.text = ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ee3d5a16789c1300e38a806cb2b0c297)
                    mDatabind.mWorkTime.text = it.iotUsed.toString()
                    if (it.lifeDuration.toInt() - it.iotUsed < it.remainingWhenRed.toInt()) {
                        mDatabind.surplus?.setTextColor(_mActivity.getColor(R.color.bg_red))
                        mDatabind.appCompatImageView3?.setTextColor(_mActivity.getColor(R.color.bg_red))
                    } else {
                        mDatabind.surplus?.setTextColor(_mActivity.getColor(R.color.color_FF222222))
                        mDatabind.appCompatImageView3?.setTextColor(
                            _mActivity.getColor(
                                R.color.color_FF222222
                            )
                        )
                    }
                    mDatabind.surplus?.text = it.percentageUsed.toString()
                    // With buyNow 1 the clean button gets the blue outline and text color; nothing
                    // restores the default look when buyNow is anything else.
                    if (it.buyNow == 1) {
                        mDatabind.mClean.setBackgroundResource(com.ixsavo.module_robot.R.drawable.bt_bg_blue_stroke)
                        mDatabind.mClean?.setTextColor(_mActivity.getColor(R.color.color_598CF9))
                    }
                }
            }
            when (it.buyNow) {
                //购买按钮隐藏
                0 -> {
                    mDatabind.purchase.visibility = View.GONE
                }
                //显示购买按钮
                1 -> {
                    mDatabind.purchase.visibility = View.VISIBLE
                }
            }
            // Because this runs after the treatmentMethod block, a showProgressBar of 0 or 1
            // overrides the progress-row visibility set there, so a manual entry with
            // equipmentReplacement 0 and showProgressBar 1 still shows the rows.
            when (it.showProgressBar) {
                //使用进度隐藏
                0 -> {
                    mDatabind.constraintLayout?.visibility = View.GONE
                    mDatabind.appCompatTextView8?.visibility = View.GONE
                    mDatabind.constraintLayout1?.visibility = View.GONE
                    mDatabind.appCompatTextView0?.visibility = View.GONE
                }
                //使用进度显示
                1 -> {
                    mDatabind.constraintLayout?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                    mDatabind.constraintLayout1?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView0?.visibility = View.VISIBLE
                }
            }
            // Likewise, cleanedUp is checked last and decides the clean button's visibility over
            // anything set earlier.
            when (it.cleanedUp) {
                //抹布清洁隐藏
                0 -> {
                    mDatabind.mClean?.visibility = View.GONE
                }
                //抹布清洁显示
                1 -> {
                    mDatabind.mClean?.visibility = View.VISIBLE
                }
            }
            val bannerList = arrayListOf<BannerResponse>()
            Log.e(
                "pictureList",
                "isNullOrEmpty=" + it.consumablesPictureBig
            )
            // An empty pictureList gives a single banner with consumablesPictureBig, a filled list
            // gives one banner per picture, and a null list matches neither branch, so the banner
            // gets an empty list.
            if (it.pictureList?.isEmpty() == true) {
                bannerList.add(BannerResponse(it.consumablesPictureBig))
            } else {
                it.pictureList?.forEach { i ->
                    bannerList.add(BannerResponse(i))
                }
            }
            // A new banner view is inflated on every refeshUI call and replaces the previous one.
            bannerRoot?.let { old -> mDatabind.mImageView.removeView(old) }
            // The view is inflated with no parent, so it has to be added to mImageView by hand
            // below.
            val root = LayoutInflater.from(this).inflate(R.layout.include_banner, null) as View
            val bannerViewPager = root.findViewById<BannerViewPager<BannerResponse>>(R.id.banner_view)
            bannerViewPager.adapter = HomeBannerAdapter()
            bannerViewPager.setLifecycleRegistry(lifecycle)
            bannerViewPager.create(bannerList)
            mDatabind.mImageView.addView(root)
            bannerRoot = root
            mDatabind.tvContent.text = it.introduction
        }
    }

    private fun initEvent() {
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        mDatabind.purchase.click {
            // The shopping app's package is looked up first; the app page is opened only when it
            // is installed and bean has a productLink.
            val check=isAppInstalled(this,"com.taobao.taobao")
            if(check==true){
                val intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao")
                intent?.action = Intent.ACTION_VIEW
                //此处为淘宝商品详情页activity的路径,可设置intent的触发链接
                intent?.setClassName("com.taobao.taobao","com.taobao.tao.detail.activity.DetailActivity")
                //如果接口中返回了商品链接 则使用接口返回的链接
                if(!bean?.productLink.isNullOrEmpty()){
                    // The productLink becomes the Intent's data on the launch intent that was
                    // redirected to the app's detail activity.
                    val uri1 = Uri.parse(bean?.productLink)
                    intent?.data = uri1
                    startActivity(intent)
                }else{
                    // When the app is installed but no link is known, a web view opens the fixed
                    // store address instead.
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        "https://store.example/"
                    )
                }
            }else{
                // Without the app, a web view opens productLink when there is one, and otherwise
                // the same fixed store address.
                if(!bean?.productLink.isNullOrEmpty()) {
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        bean?.productLink
                    )
                }else{
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/LoadWebViewActivity",
                        ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        "https://store.example/"
                    )
                }
            }
        }
        mDatabind.reset.click {
            // Confirming calls resetData; cancelling only closes the dialog, so no request is
            // sent.
            val dialog = OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_1ea04d942eafe874d6a145fee271ecb4))
                .setPositiveButton { dialog, message ->
                    //确定按钮按下去了
                    dialog.dismiss()
                    resetData()
                }
                .setNegativeButton { dialog ->
                    //取消按下去了
                    dialog.dismiss()
                }
                .build()
            dialog?.show()
        }
        // Same confirm flow as the reset button with a different message, and it ends in the same
        // resetData call.
        mDatabind.mClean.click {
            val dialog = OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(com.ixsavo.module_robot.R.string.resource_94d5c29e64f6df25bd6051bcf5168027))
                .setPositiveButton { dialog, message ->
                    //确定按钮按下去了
                    dialog.dismiss()
                    resetData()
                }
                .setNegativeButton { dialog ->
                    //取消按下去了
                    dialog.dismiss()
                }
                .build()
            dialog?.show()
        }
        // The observer is tied to this activity's lifecycle; null events are dropped before
        // eventRefreshUI.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java).observe(this, Observer {
            //处理事件
            if (it!=null){
                eventRefreshUI(it)
            }
        })
    }
    private fun eventRefreshUI(eventRobotBean: EventRobotBean) {
    }

    //重置对应的数据，去调用接口
    @SuppressLint("SuspiciousIndentation")
    internal fun resetData() {
        // Shows a blocking loading view until the device callback calls hideLoading.
        showBlackLoading("")
        val map = HashMap<String, Any>()
            // One property is written, named by the entry's identifier, with the value 0.
            map.put("${bean?.identifier}", 0)
        val iPCExampleControlButtonCtrlCallback = AliDefault2Callback { request: IoTRequest?, ioTResponse: IoTResponse? ->
            hideLoading()
            if (ioTResponse != null) {
                if (ioTResponse.code == 200) {
                    // The text changes are posted to the UI thread, and only a response with code
                    // 200 updates them; other codes and a null response leave the screen
                    // unchanged.
                    runOnUiThread {
                        // The screen is set to 100 remaining and 0 work time locally, without
                        // loading the details again.
                        mDatabind.surplus.text="100"
                        mDatabind.mWorkTime.text="0"
                    }
                }
            }
        }
        // The map is written to the device given by the bound iotId; the result arrives in the
        // callback above.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map,iPCExampleControlButtonCtrlCallback)
    }

    //检测应用是否安装
    private fun isAppInstalled(context: Context,uri:String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that exception is the only thing turned into false.
        val pm = context.packageManager
        var installed = false
        installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return installed
    }

    /**
     * Checks only the first and last characters and does not parse the text: "{}" gives true,
     * while "null" and "{a" give false.
     */
    fun isJson(string: String):Boolean {
        val jsonStartWithObject = string.startsWith("{") && string.endsWith("}")
        return jsonStartWithObject
    }

}
