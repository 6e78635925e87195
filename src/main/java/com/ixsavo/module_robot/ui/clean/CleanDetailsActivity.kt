/*
 * Shows the details of one finished cleaning run: duration, area, time span, how it ended, and the
 * robot's map with its path, areas and markers where it got stuck or slipped. initData asks the
 * IoT SDK for the device secret and builds a signed request. The request's result, observed in
 * createObserver, gives storage credentials for downloading the run's map JSON. That JSON fills
 * robotMap, mAreas, mAutoAreas and slipperyInfoDataList. MapViewModel draws the map, and its
 * surface and move callbacks redraw the areas and the overlay markers from these fields. When a
 * run ended in error, its error details are fetched, and tapping the end-type label opens the
 * error page.
 */
package com.ixsavo.module_robot.ui.clean

import android.app.AlertDialog
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.map.bean.PathDataBean
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.map.util.MapLogUtils
import com.ixsavo.map.util.ViewUtil
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.CleanRcordDto
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.DeviceStsByUserReq
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SlipperyInfo
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.ext.getSecondTimestampTwo
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.DensityUtil
import com.ixsavo.module_base.util.OssUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_base.util.dbscansd.DBScan
import com.ixsavo.module_base.view.banner.CircleIndicator1
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.ImageAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityCelanDetailsBinding
import com.ixsavo.module_robot.utils.isCleanErrorEnd
import com.ixsavo.module_robot.utils.isCleanManualEnd
import com.ixsavo.module_robot.viewmodel.request.RequestCleanViewModel
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.CleanViewModel

import landeno.util.MapColor
import landeno.view.banner.DataBeanAction

import java.net.URLDecoder
import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * The screen needs deviceBinded and cleanRecord set before initView runs, because loadMap reads
 * both at once.
 */
class CleanDetailsActivity:BaseActivity<CleanViewModel,ActivityCelanDetailsBinding>() {
    private var dialog: AlertDialog? = null

    private val requestCleanViewModel: RequestCleanViewModel by viewModels()
    val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()

    /**
     * Created in loadMap; every map call goes through a safe call, so calls made before loadMap
     * are skipped.
     */
    var ldMapUtils: MapViewModel? = null
    /**
     * Filled by refreshAutoArea and handed to the map in onSetMapComplete; refreshAutoArea clears
     * the list before refilling, so a reload does not duplicate entries.
     */
    val mAutoAreas = ArrayList<SweepArea>()
    val mAreas = ArrayList<SweepArea>()

    /**
     * Set from the intent extra "FIRSTTAG"; its iotId and deviceName drive the download request,
     * and its productKey picks the map product type.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Set from the intent extra "SECENDTAG"; content names the stored map object, and the times
     * and status fill the header.
     */
    @JvmField
    var cleanRecord: CleanRcordDto? = null

    /**
     * Parsed from the downloaded JSON; stays null until the download succeeds, and refMap does
     * nothing while it is null.
     */
    var robotMap: RobotMap? = null
    var msgErrorDetail: MsgErrorDetail? = null
    /**
     * Limits the fallback error lookup to one attempt, so a failing fallback cannot trigger
     * further requests.
     */
    private var errorFallbackRequested = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        loadMap()

        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        initClick()
    }

    private fun loadMap() {
        // Reads deviceBinded, so the product type depends on the injected extra.
        ldMapUtils = MapViewModel(_mActivity,if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong)
        ldMapUtils?.initMapView()
        //在移动监听回调中实现 对叠加层的显示 移动
        ldMapUtils?.setOnMoveListener {
            addCleanExceptionFlagPoint(slipperyInfoDataList)
        }

        val pathSwitch = arrayListOf("1","3","4")
        ldMapUtils?.setPathSwitch(pathSwitch)
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        ldMapUtils?.setMapColors(
            MapColor.mapCanvasColor,
            MapColor.mapBoundColor,
            MapColor.mapInColor
        )
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(0)
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        mDatabind.mTotalArea?.text = cleanRecord?.cleanArea
        // Both times are in seconds, and a missing value counts as 0. For example, start 1000 and
        // end 4600 give 3600 seconds. The division below then gives 60 minutes, and integer
        // division drops leftover seconds (119 s shows as 1).
        val startTimestamp: Long = (cleanRecord?.endCleanTime?.toLong() ?: 0) - (cleanRecord?.startCleanTime?.toLong() ?: 0)
        val minutes = startTimestamp / 60
        // A stored cleanTime takes priority; the computed minutes are used only when it is null or
        // empty.
        if(cleanRecord?.cleanTime.isNullOrEmpty()){
            mDatabind.mTotalTime?.text = minutes.toString()
        }else{
            mDatabind.mTotalTime?.text = cleanRecord?.cleanTime
        }
        // The stored seconds are multiplied by 1000 because the formatter is given milliseconds; a
        // null time turns into the text "null".
        mDatabind.mStartTime?.text =
            DateJavaUtil.stampToDateSort(cleanRecord?.startCleanTime?.toLong()?.times(1000).toString()) + '~' + DateJavaUtil.stampToDateSort(
                cleanRecord?.endCleanTime?.toLong()?.times(1000).toString()
            )
        // An error end is checked first, so a record matching both checks shows the error state.
        if(cleanRecord.isCleanErrorEnd()){
            mDatabind.mCleanTypeIv?.setImageResource(R.mipmap.checked_clean_red)
            mDatabind.mCleanType?.text = com.ixsavo.module_base.ext.getString(R.string.resource_98a42802771118a94bd62209fff3beeb)
        }else if(cleanRecord.isCleanManualEnd()){
            mDatabind.mCleanTypeIv?.setImageResource(R.mipmap.checked_clean_red)
            mDatabind.mCleanType?.text = com.ixsavo.module_base.ext.getString(R.string.manual_end)
        }else{
            mDatabind.mCleanTypeIv?.setImageResource(R.mipmap.checked_clean)
            mDatabind.mCleanType?.text = ELContext.getContext().getString(R.string.resource_dc877a529668e6c97d91c98f0b2b1121)
        }

        // Runs once the map surface has its map. By then createObserver has normally filled the
        // area lists and markers, which is why they are pushed here and not in loadMap.
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas)
                //设置边缘自动清扫数据
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)

                if (slipperyInfoDataList.size > 0) {
                    addCleanExceptionFlagPoint(slipperyInfoDataList)
                }
            }
        })
    }

    /**
     * Converts the downloaded map into drawing calls on the main thread. Each posArray entry with
     * at least four values becomes a point carrying its third value as a float and its fourth as a
     * short. Shorter entries keep only x and y. A missing pathId is passed as -1.
     */
    internal fun refMap() {
        if(robotMap!=null) {
            _mActivity.runOnUiThread {
                ldMapUtils?.setSweepMap(robotMap?.data)
                ldMapUtils?.setPathId(robotMap?.data?.pathId?:-1)
                val datas = ArrayList<PathDataBean>()
                MapLogUtils.i("clean:"+ robotMap?.data?.posArray?.size)
                robotMap?.data?.posArray?.forEach { ds ->
                    if (ds.size >= 4) {
                        datas.add(
                            PathDataBean(
                                PointF(ds[0].toFloat(), ds[1].toFloat()),
                                ds[2].toFloat(),
                                null,
                                null,
                                ds[3].toInt().toShort()
                            )
                        )
                    } else {
                        datas.add(PathDataBean(PointF(ds[0].toFloat(), ds[1].toFloat())))
                    }
                }
                ldMapUtils?.setSweepPath(datas)
            }
        }
    }

    /**
     * Only a 200 response with a parsable ThingInfo leads to the download request; any other
     * outcome leaves the screen without a map.
     */
    override fun initData() {
            IPCManager.getInstance().getDevice(deviceBinded?.iotId).getThingInfo(AliDefault2Callback(
                false
            ) { _: IoTRequest?, response: IoTResponse? ->
                if (response?.code == 200) {
                    val gson = Gson()
                    val thingInfo = gson.fromJson(
                        response.data.toString(),
                        ThingInfo::class.java
                    )
                    if (thingInfo != null) {
                        // The token is the MD5 of the device secret joined to the current second
                        // timestamp, followed by that same timestamp in plain form.
                        val req = DeviceStsByUserReq(
                            deviceName = deviceBinded?.deviceName?:"",
                            verificationToken = md5(thingInfo.deviceSecret + getSecondTimestampTwo(Date()) ) + getSecondTimestampTwo(Date())
                            , userId = com.ixsavo.module_base.util.getUserId(),token = getUserToken()
                        )
                        requestCleanViewModel.getDeviceStsByUser(req)
                    }
                }
            })
    }

    override fun createObserver() {
        super.createObserver()
        // Storage credentials from the response initialise OssUtil before the object named by
        // cleanRecord.content is read. A null field is passed as the text "null", and a missing
        // bucket or content as an empty string.
        requestCleanViewModel.deviceStsByUserReqCallback.observe(this, Observer { resultState ->
            MapLogUtils.i("clean1 "+resultState.isSuccess)
            if (resultState.isSuccess) {
                resultState?.let {
                    val resp = it.data
                    OssUtil.init(_mActivity, resp?.accessKeyId.toString(), resp?.accessKeySecret.toString(), resp?.securityToken.toString(), resp?.endpoint.toString())
                    lifecycleScope.launch {
                        OssUtil.get(
                            bucketName = it.data?.bucketName?:"",
                            objectName = cleanRecord?.content?:""
                        ) { result, success ->
                            if(success) {
                                try {
                                    val gson = Gson()
                                    robotMap = gson.fromJson(result, RobotMap::class.java)
                                    MapLogUtils.i("clean record getSuccess " + robotMap?.data?.base64_len)
                                    // Areas are parsed before refMap hands the map over, so the
                                    // surface callback finds them filled.
                                    refreshAutoArea(result)
                                    refMap()
                                    parseSlipperyInfo(result)
                                    if(cleanRecord.isCleanErrorEnd()){
                                        // The error lookup runs only for runs that ended in error
                                        // with a non-zero error code; its reply is handled by
                                        // messageErrorCallback below.
                                        if(robotMap?.data?.errorCode?:0!=0){
                                            requestRobotDetailsViewModel.getRobotErrorDetails("",robotMap!!.data!!.errorCode.toString())
                                        }
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        })

        requestRobotDetailsViewModel.messageErrorCallback.observe(this) { data ->
            if (data.isSuccess) {
                // initClick only opens the error page once this is set.
                msgErrorDetail = data.data
                mDatabind.mCleanType?.text =  com.ixsavo.module_base.ext.getString(R.string.resource_98a42802771118a94bd62209fff3beeb) +","+ com.ixsavo.module_base.ext.getString(R.string.resource_de209494c85dd0c228e926039c44e6cc)
            }else{
                // If the lookup fails, the details for the fixed code "8448" are requested
                // instead, once.
                if (!errorFallbackRequested) {
                    errorFallbackRequested = true
                    requestRobotDetailsViewModel.getRobotErrorDetails("", "8448")
                }
            }
        }
    }

    /**
     * Re-parses the raw download. The "data" field is read as a string and mapped to EditMap.
     * Auto-area names are URL-decoded, so "Living+room" becomes "Living room". Null area lists
     * become empty lists.
     */
    internal fun refreshAutoArea(robotInfo: String){
        val m = JSONObject.parse(robotInfo) as JSONObject
        val data: String = m.getString("data")
        val editMap  = Gson().fromJson(data,EditMap::class.java)
        //处理autoArea name乱码问题
        if(editMap?.autoAreaValue!=null){
            editMap.autoAreaValue?.forEach { sweepArea ->
                sweepArea.name = URLDecoder.decode(sweepArea.name, "UTF-8")
            }
        }
        mAreas.clear()
        mAreas.addAll(editMap?.area?: arrayListOf())
        mAutoAreas.clear()
        mAutoAreas.addAll(editMap?.autoAreaValue?: emptyList())
    }

    /**
     * Appended to by parseSlipperyInfo and read by the move listener and the surface callback to
     * redraw markers.
     */
    var slipperyInfoDataList: MutableList<SlipperyInfo> = ArrayList()

    /**
     * Reads the "more_clean_info" string as a JSON array whose objects carry State, X and Y. A
     * missing "data" object or key makes the cast or getter throw, which the caller's catch
     * absorbs. HisPath and CurPath are only logged for presence.
     */
    internal fun parseSlipperyInfo(robotInfo: String) {
        val m = JSONObject.parse(robotInfo) as JSONObject
        val data = m.get("data") as JSONObject
        val more_clean_info = data.getString("more_clean_info")
        val HisPath = data.getString("HisPath")
        val CurPath = data.getString("CurPath")
        MapLogUtils.i("hisPath:  ${HisPath != null} and curPath: ${CurPath != null}")
        if (more_clean_info != null) {
            val moreCleanInfoLists = JSONArray(more_clean_info)
            val infoListSize = moreCleanInfoLists.length()
            for (i in 0 until infoListSize) {
                val obj = moreCleanInfoLists.getJSONObject(i)
                val slippery = SlipperyInfo(obj.getString("State"), obj.getInt("X"), obj.getInt("Y"))
                slipperyInfoDataList.add(slippery)
            }
        }
    }

    /**
     * The two marker kinds; each picks a label, an icon and which help dialog opens on tap.
     */
    enum class SLIPPERYINFO {
        BLOCKED_MOVEMENT,
        SLIPPERY
    }

    /**
     * Clears the overlay, then sorts records by State into slippery and blocked groups and ignores
     * every other state. Each group goes through DBScan, and each returned entry becomes one
     * marker.
     */
    private fun addCleanExceptionFlagPoint(slipperyInfoDataList: List<SlipperyInfo>) {
        // Both the clearing and the later additions go through runOnUiThread. These run inline on
        // the main thread and are queued in call order elsewhere, so old markers are removed
        // before new ones appear.
        runOnUiThread {
            if (mDatabind!!.mMapOverLay.childCount > 0) {
                mDatabind!!.mMapOverLay.removeAllViews()
            }
        }
        val exceptionMovementStates = ArrayList<SlipperyInfo>()
        val slippStates = ArrayList<SlipperyInfo>()
        for (state in slipperyInfoDataList) {
            when (state.State) {
                "PFS_AESCAPING", "BASE_NO_TIME_NO_MOVE", "WFS_DEAL_SKIDING" -> {
                    slippStates.add(state)
                }
                "BASE_ESCAPE", "PFS_ESCAPING", "BASE_VIRTUAL_ESCAPE" -> {
                    exceptionMovementStates.add(state)
                }
                else -> {
                }
            }
        }
        if (exceptionMovementStates.size > 0) {
            val dbScan = DBScan(1000.0, 1)
            val list = dbScan.DBScanFun(exceptionMovementStates)
            for (data in list!!) {
                addView(data, SLIPPERYINFO.BLOCKED_MOVEMENT)
            }
        }
        if (slippStates.size > 0) {
            val dbScan = DBScan(1000.0, 1)
            val list = dbScan.DBScanFun(slippStates)
            for (data in list!!) {
                addView(data, SLIPPERYINFO.SLIPPERY)
            }
        }
    }

    /**
     * Converts the record's map coordinates to overlay pixels using the map's current scale and
     * origin. The result changes after each move, which is why the move listener redraws all
     * markers.
     */
    private fun addView(slipperyInfo: SlipperyInfo, type: SLIPPERYINFO) {
        runOnUiThread {
            val pos = Point(slipperyInfo.X!!, slipperyInfo.Y!!)
            val cleanPoint = ViewUtil.pointToPixel(pos, ldMapUtils?.getSweepMap(), ldMapUtils?.getMapScale()!!, ldMapUtils?.getMapOriginPoint())
            val view = LayoutInflater.from(this).inflate(R.layout.view_slippery_info, null, false)
            val drawable = (view.findViewById<View>(R.id.slipperyText) as AppCompatTextView).background as GradientDrawable
            drawable.setColor(ContextCompat.getColor(this, R.color.color_FF3787F6_2))
            if (type === SLIPPERYINFO.BLOCKED_MOVEMENT) {
                (view.findViewById<View>(R.id.slipperyText) as AppCompatTextView).text = getString(R.string.resource_blocked_movement)
                (view.findViewById<View>(R.id.slipperyIcon) as ImageView).setImageResource(R.mipmap.icon_dh)
            } else if (type === SLIPPERYINFO.SLIPPERY) {
                (view.findViewById<View>(R.id.slipperyText) as AppCompatTextView).text = getString(R.string.resource_slippery)
                (view.findViewById<View>(R.id.slipperyIcon) as ImageView).setImageResource(R.mipmap.icon_ydsz)
            }
            // The marker is shifted left by half the screen width and up by a net 56 dp (68 dp up,
            // 12 dp down). For example, pixel x 700 on a 1080-wide screen gives x = 160.
            view.x = cleanPoint.x.toFloat() - ScreenUtils.getAppScreenWidth() / 2
            view.y = cleanPoint.y - DensityUtil.dip2px(this, 68F).toFloat() + DensityUtil.dip2px(this, 12F).toFloat()
            view.findViewById<View>(R.id.slipperyItem).setOnClickListener { showTipDialog(type) }
            view.findViewById<View>(R.id.slipperyIcon).setOnClickListener { showTipDialog(type) }
            mDatabind!!.mMapOverLay.addView(view)
            mDatabind!!.mMapOverLay.requestLayout()
        }
    }

    private fun showTipDialog(type: SLIPPERYINFO) {
        // A tap while a tip dialog is showing is ignored, so repeated taps do not stack dialogs.
        if (dialog != null && dialog!!.isShowing) return
        if (type === SLIPPERYINFO.BLOCKED_MOVEMENT) {
            dialog = showCustomAlertDialog(R.layout.dialog_movement_abort, {dialog->
                val data = DataBeanAction.getMovementAbortData()
                val adapter = ImageAdapter(data)
                with(dialog){
                    val mBanner = findViewById<View>(R.id.banner) as Banner<DataBean, ImageAdapter>
                    mBanner.setAdapter(adapter)
                    mBanner.addBannerLifecycleObserver(this@CleanDetailsActivity)
                    mBanner.setIndicator(CircleIndicator1(_mActivity))
                    mBanner.setIndicatorSpace(BannerUtils.dp2px(16F));
                    mBanner.setIndicatorSelectedColor(ContextCompat.getColor(this@CleanDetailsActivity, R.color.color_33222222))
                    mBanner.setIndicatorNormalColor(ContextCompat.getColor(this@CleanDetailsActivity, R.color.color_33222222))
                    mBanner.setIndicatorNormalWidth(BannerUtils.dp2px(6F))
                    mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(6F))
                    //函数式按键事件
                    findViewById<View>(R.id.mNext).click {
                        dialog.dismiss()
                    }
                }
            })
        } else if (type === SLIPPERYINFO.SLIPPERY) {
            val data = DataBeanAction.getSlipperyAbortData()
            // One image uses the plain layout and several use a banner; when the list is empty no
            // dialog opens and the field keeps its old dialog.
            if (data.size == 1) {
                dialog = showCustomAlertDialog(R.layout.dialog_slippery, {dialog->
                    (dialog.findViewById<View>(R.id.image) as AppCompatImageView).setImageResource(data[0].imageRes)
                    dialog.findViewById<View>(R.id.mNext).click {
                        dialog.dismiss()
                    }
                })
            } else if (data.size > 1) {
                dialog = showCustomAlertDialog(R.layout.dialog_slippery2, {dialog->
                    val adapter = ImageAdapter(data)
                    with(dialog) {
                        val mBanner = findViewById<View>(R.id.banner) as Banner<DataBean, ImageAdapter>
                        mBanner.setAdapter(adapter)
                        mBanner.addBannerLifecycleObserver(this@CleanDetailsActivity)
                        mBanner.setIndicator(CircleIndicator1(_mActivity))
                        mBanner.setIndicatorSpace(BannerUtils.dp2px(16F));
                        mBanner.setIndicatorSelectedColor(ContextCompat.getColor(this@CleanDetailsActivity, R.color.color_33222222))
                        mBanner.setIndicatorNormalColor(ContextCompat.getColor(this@CleanDetailsActivity, R.color.color_33222222))
                        mBanner.setIndicatorNormalWidth(BannerUtils.dp2px(6F))
                        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(6F))
                        findViewById<View>(R.id.mNext).click {
                            dialog.dismiss()
                        }
                    }
                })
            }
        }
    }

    private fun initClick(){
        mDatabind.mCleanType.click {
            // Opens the error page only for an error end with a non-zero code whose details have
            // already loaded; the flag sent under "THIRDTAG" is true only when taskTimeout equals
            // 1.
            if (cleanRecord.isCleanErrorEnd() && robotMap?.data?.errorCode?:0!=0 && msgErrorDetail!=null){
                val bundle = Bundle()
                bundle.putParcelable("FIRSTTAG",msgErrorDetail)
                bundle.putString("SECENDTAG","")
                bundle.putBoolean("THIRDTAG", robotMap?.data?.taskTimeout == 1)
                ARouter.getInstance().build("/robot/RobotMessageErrorActivity").with(bundle).navigation()
            }
        }
    }
}
