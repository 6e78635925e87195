/*
 * Shows the account's bound robots as a horizontally paged card list with dot indicators, an empty
 * state, a rename dialog and an offline dialog. Loading runs as a chain: getRobotByAccount obtains
 * an IoT identity from the credential manager, an async credential refresh or a token refresh,
 * then synchronizeAppInfo sends it with the cached user token and id. The sync observer then asks
 * the view model for the device list. The list observer fills listDeviceBinded, the adapter and
 * the indicators, and requests per-device system settings; the settings observer sets clean-mode
 * flags and re-sets the adapter. listDeviceBinded lives in the companion object, so every instance
 * of this fragment shares it, and recyclerViewSelectPos indexes into it.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.callback.AliRefreshToken
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.NotifyBean
import com.ixsavo.module_base.data.RobotNickList
import com.ixsavo.module_base.data.StatusEventBean
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.data.SystemSettingListEntity
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.getAppVersion
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.network.NetworkUtil
import com.ixsavo.module_base.setSystemSettinCache
import com.ixsavo.module_base.getTopActivity
import com.ixsavo.module_base.util.InputUtil
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.clearCRobotPos
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_base.util.setCRobotPos
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentNewRobotHomeBinding
import com.ixsavo.module_robot.ui.adapter.HomeRobotChildAdapter
import com.ixsavo.module_robot.utils.isCanGoOfflineMap
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotHomeViewModel
import com.ixsavo.router.JumpUtils
import galvenix.ui.home.CheckVersionAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also registered as an IoTTokenInvalidListener, but its callback at the end of the class does
 * nothing.
 */
class HomeNewRobotFragment :
    BaseFragment1<RobotHomeViewModel, FragmentNewRobotHomeBinding>(), IoTTokenInvalidListener {


    var isBind:Boolean=false

    /**
     * Load-state wrapper around the refresh layout, created in initView and not read anywhere else
     * in this class.
     */
    private var loadsir: LoadService<Any>? = null

    // 创建适配器
    private val homeRobotChildAdapter: HomeRobotChildAdapter by lazy { HomeRobotChildAdapter(
        ArrayList<DeviceBinded>(),true) }
    /**
     * Device names in list order, one per device, so mDataList[i] and listDeviceBinded[i] describe
     * the same robot; setIndicators uses only its size.
     */
    var mDataList:ArrayList<String> =ArrayList()
    /**
     * Only non-empty nicknames are kept, so its indexes need not match the device list; it is
     * cached through setRobotNickNameList for the rename duplicate check.
     */
    var nickNameList:ArrayList<String> =ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.mSmartRefreshLayout.let {
            // The retry block is empty, so the load service adds no reload action of its own.
            loadsir = loadServiceInit(it) {
            }
        }
        // initClick also attaches the layout manager, snap helper and adapter, so the list is
        // ready before any event-driven reload delivers data.
        initClick()
        initEvent()
    }

    private fun initClick() {
        // All three entry points open the same device selection screen.
        mViewBind.mRobotInto.click {
            JumpUtils.JumpActivity(mActivity, "/robot/SelectDeviceActivity")
        }

        mViewBind.mRobotAdd.click {
            JumpUtils.JumpActivity(mActivity, "/robot/SelectDeviceActivity")
        }

        mViewBind.mBindRobot.click {
            JumpUtils.JumpActivity(mActivity, "/robot/SelectDeviceActivity")
        }

        homeRobotChildAdapter.setDeviceNameClick { deviceBinded, position ->
            showModifyName(deviceBinded, position)
        }

        // Opening details needs a network connection, and then either status 1 or a product key
        // that passes isCanGoOfflineMap; any other device gets the offline dialog with its
        // nickname.
        homeRobotChildAdapter.setGoDetails{ deviceBinded, position ->

            if (isNetworkAvailable(mActivity)) {
                if ( deviceBinded.status== 1 ||
                    deviceBinded.productKey.isCanGoOfflineMap() ) {
                    JumpUtils.JumpActivityWithParceble(
                        mActivity,
                        "/robot/RobotDetailsActivity",
                        deviceBinded
                    )
                } else {
                    showNotOnlineDialog(deviceBinded.nickName)
                }
            } else {
                ToastUtil.showTextToas(mActivity,
                    ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                )
                LogUtilZb.i(msg = "homeFragment setGoDetails: error")
            }
        }



        mViewBind.mSmartRefreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {

            // Pull-to-refresh reruns the whole identity and sync chain without the blocking
            // loader; the list observer or a failure path calls finishRefresh.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                getRobotByAccount(false)
            }
        })

        // 创建一个 LinearLayoutManager 来控制 RecyclerView 的滚动方向
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        // Horizontal layout plus PagerSnapHelper makes each robot card a full page that snaps into
        // place.
        mViewBind.mSwipeRecyclerView.layoutManager = manager

        // 创建一个 PagerSnapHelper 来给 RecyclerView 加上页对页滑动支持
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mViewBind.mSwipeRecyclerView)


        mViewBind.mSwipeRecyclerView.adapter = homeRobotChildAdapter


        mViewBind.mSwipeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Work is done only once scrolling settles, so the selection changes once per
                // swipe rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With an empty list there is no snap view, and the selection and indicators
                    // stay as they are.
                    val view = helper.findSnapView(recyclerView.layoutManager)
                    if (view != null) {
                        val layoutManager = recyclerView.layoutManager
                        // Falls back to page 0 if the layout manager is missing.
                        val position = layoutManager?.getPosition(view) ?: 0
                        recyclerViewSelectPos = position
                        // 记住当前选中的机器人
                        if (listDeviceBinded.size > recyclerViewSelectPos)
                            setCRobotPos(listDeviceBinded[recyclerViewSelectPos])

                        setIndicators(position, mDataList)
                    }
                }

            }
        })
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's. Events that call this
     * fragment's getRobotByAccount redo the identity sync; those that call
     * requestHomeViewModel.getRobotByAccount directly skip straight to the device list request.
     */
    private fun initEvent() {

        LiveEventBus.get("WIFIUNBIND", NotifyBean::class.java)
            .observe(this, Observer<NotifyBean> {

                // Runs in lifecycleScope, so the delayed reload is cancelled if the fragment is
                // destroyed during the wait.
                lifecycleScope.launch {
                    // 解绑后延迟刷新设备列表
                    delay(500)
                    getRobotByAccount(false)
                }

            })

        // 设备掉线
        LiveEventBus.get("NOTONLINE", String::class.java)
            .observe(this, Observer<String> {
                // The result arrives through homeDataState like any other list load.
                requestHomeViewModel.getRobotByAccount(true, true)
            })

        // 绑定成功
        LiveEventBus.get("BIND_SUCCESS", Boolean::class.java)
            .observe(this) {
                getRobotByAccount(true)
            }

        // 删除成功
        LiveEventBus.get("DELETE_DEVICE", DeviceBinded::class.java)
            .observe(this) {
                requestHomeViewModel.getRobotByAccount(true, true)
            }

        // 登录成功
        LiveEventBus.get("LOGIN_SUCCESS", LoginInfo::class.java)
            .observe(this) {
                requestHomeViewModel.getRobotByAccount(true)
            }


        LiveEventBus.get("HOME_REFRESH_EVENT",EventRobotBean::class.java)
            .observe(this){
                // The event is serialized to JSON and the list reloads only when the text contains
                // BatteryState anywhere, as a key or as a value.
                if (Gson().toJson(it).contains("BatteryState")) {
                    getRobotByAccount(false)
                }
            }


        LiveEventBus.get("HOME_REFRESH_STATUS_EVENT",StatusEventBean::class.java)
            .observe(this){
                tag("", "receive HOME_REFRESH_STATUS_EVENT")
                // Reloads on every status event, with no loader.
                getRobotByAccount(false)
            }


    }


    /**
     * If the previous offline dialog is still on screen the call returns, so only one is shown; a
     * dismissed one is simply replaced by the next.
     */
    private fun showNotOnlineDialog(nickname: String?) {
        // 不重复弹框
        if (offlineDialog != null) {
            if (offlineDialog?.isShowing == true) {
                return
            }
        }
        // Shown over the top activity; the message format gets the nickname, or a fallback string
        // when the nickname is null.
        getTopActivity().showCustomAlertDialog(R.layout.dialog_offline, {
            offlineDialog = it
            val info: TextView = it.findViewById(R.id.info)
            info.text = String.format(
                ELContext.getContext()
                    .getString(R.string.resource_b68946d50fdf192b762f0679e5fe18e4),
                nickname
                    ?: ELContext.getContext()
                        .getString(R.string.resource_871aaa2a6965f4766fc5d7656b989795)
            )
            val reConnect: TextView? = it.findViewById(R.id.reConnect)
            reConnect?.click {
                // 点击「重新连接」 ---> 进入选择设备页面
                it.dismiss()
                // Dismisses first, then opens device selection.
                JumpUtils.JumpActivity(requireActivity(), "/robot/SelectDeviceActivity")

            }

            val getIt: TextView? = it.findViewById(R.id.getIt)
            getIt?.click {
                it.dismiss()
            }

        })
    }


    /**
     * First lazy load shows the loader, starts the identity chain and the version check, whose
     * result arrives in checkVersionCallBack.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getRobotByAccount(true)
        requestHomeViewModel.checkVersion()
    }


    /**
     * Chooses between three paths: a stored non-empty identity is synced directly, an empty or
     * null identity triggers an async credential refresh, and a missing credential manager
     * instance goes to reLoginAli. The loader is shown only when showLoading is true and is hidden
     * later by the list observer or a failure handler.
     */
    fun getRobotByAccount(showLoading: Boolean) {

        if (showLoading) {
            showBlackLoading()
        }


        val ioTCredentialManage = IoTCredentialManageImpl.getInstance(appContext)


        if (ioTCredentialManage != null) {


            val identity = ioTCredentialManage.ioTCredential.identity;
            if (identity.isNullOrEmpty()) {
                // 如果没有，则重新刷新
                asyncRefreshIoTCredential();
            } else {

                synchronizeAppInfo(identity)


            }

        } else {
            // ali重新登录
            reLoginAli()
        }


    }


    /**
     * A non-empty refreshed identity goes to synchronizeAppInfo; an empty identity or a failed
     * refresh falls back to reLoginAli. If getInstance returns null here, the ?. call skips the
     * refresh and nothing further happens.
     */
    private fun asyncRefreshIoTCredential() {
        val ioTCredentialManage = IoTCredentialManageImpl.getInstance(
            appContext
        )
        ioTCredentialManage?.asyncRefreshIoTCredential(object : IoTCredentialListener {
            override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData) {
                tag(TAG, "asyncRefreshIoTCredential: success--" + ioTCredentialData.identity, true)
                val identity = ioTCredentialData.identity;
                if (!identity.isNullOrEmpty()) {
                    synchronizeAppInfo(identity)
                }else {
                    reLoginAli()
                }
            }

            override fun onRefreshIoTCredentialFailed(ioTCredentialManageError: IoTCredentialManageError) {
                tag(TAG, "asyncRefreshIoTCredential: failed", false)
                reLoginAli()
            }
        })
    }


    private fun reLoginAli() {

        tag(TAG, "reLoginAli: ", true)

        // On a non-empty identity the chain continues with sync; otherwise loading and refresh
        // stop.
        AliRefreshToken().refresh { data ->

            tag(TAG, "reLoginAli AliRefreshToken: " + data + "--" + data?.identity, true)
            if (data != null && !data.identity.isNullOrEmpty()) {
                // 同步数据
                synchronizeAppInfo(data.identity)
            } else {
                // 执行刷新失败的操作
                hideLoading()
                mViewBind?.mSmartRefreshLayout?.finishRefresh()
                // 有网络时通知重新登录
                if (NetworkUtil.isNetworkAvailable(mActivity)) {
                    // The login failure event is posted only while the network is available, so an
                    // offline failure just stops loading.
                    LiveEventBus.get("LOGINFAILURE", String::class.java).post("")
                }
            }


        }
    }

    /**
     * Both the cached user token and user id must be non-empty, otherwise reLogin runs instead of
     * the request.
     */
    private fun synchronizeAppInfo(iotIdentity: String) {

        val userToken: String = getUserToken();

        val userId: String = getUserId();


        if (userToken.length > 0 && userId.length > 0) {

            // Stored before the request because the synchronizeAppInfoDataState observer reads
            // IoTIdentity afterwards to write it into the cached user info.
            IoTIdentity = iotIdentity
            val synchronizeAppInfoReq =
                SynchronizeAppInfoReq(iotIdentity, userId, userToken);

            requestHomeViewModel.synchronizeAppInfo(synchronizeAppInfoReq)


        } else {
            // 重新登录
            reLogin()
        }

    }


    override fun createObserver() {
        super.createObserver()

        // Loader and refresh stop first on both success and failure, and the rest runs in a
        // lifecycleScope coroutine.
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) { result ->
            // 不管是否成功，只要走网络请求就立马进行UI逻辑
            lifecycleScope.launch {
                hideLoading()
                mViewBind?.mSmartRefreshLayout?.finishRefresh()

                if (result.isSuccess) {
                    LiveEventBus.get("ROBOT_ACCOUNT_REFERSH_SUCCESS", Boolean::class.java).post(true)

                    // The three lists are cleared together and rebuilt from the same response,
                    // keeping device and name positions aligned.
                    nickNameList.clear()
                    listDeviceBinded.clear()
                    mDataList.clear()
                    tag("物模型数据","获取机器人数据${result.listData}")
                    if (!result.listData.isNullOrEmpty()) {
                        result.listData!!.forEach {

                            // One settings request per device, carrying the app version; each
                            // reply is handled in systemSettingCallback and matched by iotId.
                            requestHomeViewModel.getSystemSettingData(it.iotId,getAppVersion(mActivity))

                            if (!it.nickName.isNullOrEmpty()) {
                                nickNameList.add(it.nickName!!)
                            }
                            mDataList.add(it.deviceName)
                        }
                        setRobotNickNameList(RobotNickList(nickNameList))
                        listDeviceBinded.addAll(result.listData!!)

                        // The adapter receives the shared list object itself, not a copy made
                        // here.
                        homeRobotChildAdapter.setList(listDeviceBinded)

                        // After a reload the highlighted dot is reset to the first page.
                        setIndicators(0, mDataList)
                    } else {

                        // An empty account clears the stored current robot and stores a nickname
                        // list built from null.
                        clearCRobotPos()
                        setRobotNickNameList(RobotNickList(null))
                    }

                    setBg(listDeviceBinded)



                    val isEmpty = result.listData.isNullOrEmpty();
                    showEmpty(isEmpty)


                } else {
                    // A 401 runs the token refresh and resync path; any other code shows the error
                    // toast.
                    if (result.code == 401) {
                        // 重新登录
                        reLoginAli()
                    } else {
                        LogUtilZb.i("网络错误11","homeFragment homeDataState.observe error: " + result.code)
                        showErrorUI(true);
                    }
                }
            }
        }


        // Inside the inner loop, it is the callback result, so settings are applied only to the
        // device whose iotId equals the result's iotId, and the whole entity is cached for that
        // device. VacuumOrSweep with value 1 sets cleanMode, and VacuumBeforeMop with value 1 sets
        // vacuumBeforeMopCleanMode; this observer only ever sets them to true. For example, a
        // reply for robot B with VacuumOrSweep=1 marks only B.
        requestHomeViewModel.systemSettingCallback.observe(viewLifecycleOwner){

            tag("物模型数据","动态配置数据返回结果=${Gson().toJson(it)}")
            if(it.isSuccess){
                if (it.data!=null){
                    (it.data as SystemSettingListEntity?)?.systemSettings?.forEach { mBean ->
                        listDeviceBinded.forEach {deviceBinded->
                            if (it.iotId ==deviceBinded.iotId ){
                                setSystemSettinCache(deviceBinded.iotId,it.data as SystemSettingListEntity)
                                if (mBean.systemFunKey =="VacuumOrSweep"
                                    && mBean.systemFunValue==1 ){
                                    deviceBinded.cleanMode=true
                                }

                                if (mBean.systemFunKey =="VacuumBeforeMop"
                                    && mBean.systemFunValue==1){
                                    deviceBinded.vacuumBeforeMopCleanMode = true
                                }
                            }
                        }
                    }
                }

                // Restores the stored current robot from the snapped position; if that position is
                // beyond the list, the stored robot is left unchanged.
                if (listDeviceBinded.isEmpty()) {
                    clearCRobotPos()
                }else if ( listDeviceBinded.size > recyclerViewSelectPos)
                    setCRobotPos(listDeviceBinded[recyclerViewSelectPos])

                // The adapter and background are refreshed after every settings reply so the new
                // flags show.
                homeRobotChildAdapter.setList(listDeviceBinded)

                setBg(listDeviceBinded)
            }
        }

        // 同步应用信息结果
        requestHomeViewModel.synchronizeAppInfoDataState.observe(
            viewLifecycleOwner
        ) { response ->
            if (response.isSucces) {

                // Writes the identity saved by synchronizeAppInfo into the cached user info; with
                // no cached info the ?. chain skips and setUserInfo receives null.
                val userInfoCache = getUserInfo()
                userInfoCache?.userInfo?.aliIdentityId = IoTIdentity;
                setUserInfo(userInfoCache);

                // 同步成功后再拉取设备列表
                requestHomeViewModel.getRobotByAccount(true)


            } else {
                // A failed sync shows the error toast and stops loading, and no list request is
                // made.
                showErrorUI(true)
            }
        }



        // Observed with the fragment as owner, unlike the other observers, which use
        // viewLifecycleOwner.
        requestHomeViewModel.checkVersionCallBack.observe(this){
            CheckVersionAction.action(mActivity,it)
        }
    }

    /**
     * Unlike reLoginAli's failure path, this posts the login failure event whether or not the
     * network is available.
     */
    private fun reLogin() {
        hideLoading()
        mViewBind?.mSmartRefreshLayout?.finishRefresh()
        LiveEventBus.get("LOGINFAILURE", String::class.java).post("")
    }

    /**
     * The toast is optional; loader and refresh always stop.
     */
    fun showErrorUI(isToast: Boolean) {

        if (isToast) {
            toast(com.ixsavo.module_base.ext.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
        }
        hideLoading()
        mViewBind?.mSmartRefreshLayout?.finishRefresh()
    }


    /**
     * Fragment-scoped and created lazily on first access, so its use in earlier methods is valid.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * Last identity sent for sync; empty until synchronizeAppInfo runs.
     */
    private var IoTIdentity: String = ""


    /**
     * One background for an empty list and another for a list with devices.
     */
    fun setBg(list: ArrayList<DeviceBinded>) {
        if (list.isEmpty()) {
            mViewBind.ll.setBackgroundResource(R.mipmap.home_bg)
        }else{
            mViewBind.ll.setBackgroundResource(R.mipmap.bjsy)
        }
    }

    override fun initData() {
        super.initData()
    }


    override fun onResume() {
        super.onResume()
        // Rebinds every card each time the fragment resumes.
        homeRobotChildAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are dismissed so they do not outlive the fragment.
        if (oneTextDialog != null && oneTextDialog!!.isShowing) {
            oneTextDialog!!.dismiss()
        }
        if (offlineDialog?.isShowing == true) offlineDialog?.dismiss()
        if (renameDialog?.isShowing == true) renameDialog?.dismiss()

    }

    /**
     * Index of the snapped page in listDeviceBinded; it changes only when scrolling settles, so
     * every read checks it against the list size.
     */
    var recyclerViewSelectPos: Int = 0


    private var offlineDialog: AlertDialog? = null

    private var renameDialog: AlertDialog? = null

    /**
     * Built with cancelable = false, so only the cancel and confirm buttons close the dialog.
     */
    private fun showModifyName(deviceBinded: DeviceBinded, position: Int) {
        mActivity.showCustomAlertDialog(
            R.layout.dialog_robot_rename_device,
            { alert ->
                renameDialog = alert

                val view: TextView? = alert.findViewById(R.id.mTpis)

                val text: EditText? = alert.findViewById(R.id.mName)



                // Live validation turns the hint and field red when the text fails
                // isChineseOrEnNum, and gray otherwise.
                val defaultTextWatcher: DefaultTextWatcher = object : DefaultTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        super.onTextChanged(s, start, before, count)


                        if (!ValidatorUtil.isChineseOrEnNum(text.Text())) {
                            view?.setTextColor(resources.getColor(R.color.text_red))
                            text?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)

                        } else {


                            view?.setTextColor(resources.getColor(R.color.color_FF888888))
                            text?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)


                        }


                        // 名字最多 12 个字符
                        if ((s?.length ?: 0) > 12) {

                            // Input longer than 12 characters is cut to its first 12, so pasting
                            // 15 characters keeps only the first 12.
                            text?.Text(s?.subSequence(0, 12)?.toString());
                        }
                    }

                }
                text?.addTextChangedListener(defaultTextWatcher)
                // Emoji are filtered out of the name field.
                InputUtil.filterEmoji(text)

                val oldName: String? = deviceBinded.nickName;

                // Prefilled with the current nickname, which is also kept as oldName for the
                // unchanged check.
                text.Text(deviceBinded.nickName)

                // 取消
                alert.findViewById<TextView?>(R.id.mNo)?.let {
                    it.click {
                        alert.dismiss()
                    }
                }

                // 确定

                alert.findViewById<TextView?>(R.id.mOk)?.let {
                    // Checks run in order: an unchanged name just closes the dialog; a blank name
                    // or one over 12 characters turns red; a name equal to any cached nickname,
                    // compared case-sensitively, shows a toast and keeps the dialog open; a name
                    // failing the validator turns red; otherwise the dialog closes and the rename
                    // is sent. Retyping the current name therefore closes the dialog before the
                    // duplicate check could flag it.
                    it.click click@ {
                        // 与旧名字相同则直接关闭

                        if (oldName == text.Text()) {
                            alert.dismiss()
                            return@click
                        }


                        if (text.Text().length > 12 || text.Text().isNullOrBlank()) {

                            view?.setTextColor(resources.getColor(R.color.text_red))
                            text?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)

                            return@click
                        } else {

                            val robotNickName = getRobotNickName()

                            // The condition holds only when the cached nickname list exists and is
                            // non-empty.
                            if (robotNickName?.list.isNullOrEmpty() != true) {

                                if (robotNickName != null) {
                                    robotNickName.list?.forEach {
                                        if (it.equals(text.Text(), ignoreCase = false)) {
                                            ToastUtil.showTextToas(
                                                mActivity,
                                                ELContext.getContext()
                                                    .getString(R.string.resource_3b590c1695f813189f3acf6d71a11557)
                                            )
                                            return@click
                                        }
                                    }
                                }
                            }

                        }

                        if (!ValidatorUtil.isChineseOrEnNum(text.Text())) {
                            view?.setTextColor(resources.getColor(R.color.text_red))
                            text?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)

                        } else {
                            alert.dismiss()
                            setDeviceName(deviceBinded, text.Text(), position)
                        }
                    }
                }

                // The watcher is detached when the dialog closes.
                alert.setOnDismissListener {
                    text?.removeTextChangedListener(defaultTextWatcher)
                }


            },
            cancelable = false,
        )
    }


    /**
     * Renames through the device object from IPCManager. Both callbacks switch to the UI thread
     * before touching views or the view model; a failure shows the error toast.
     */
    fun setDeviceName(deviceBinded: DeviceBinded, nameText: String, position: Int) {

        val aDevice = IPCManager.getInstance().getDevice(deviceBinded.iotId)
        aDevice.setDeviceName(nameText, object : IoTCallback {
            override fun onFailure(p0: IoTRequest?, p1: Exception?) {
                mActivity.runOnUiThread { showErrorUI(true) }
            }

            override fun onResponse(p0: IoTRequest?, p1: IoTResponse?) {
                mActivity.runOnUiThread {
                    // The list reload keeps the loader up until the new names arrive through
                    // homeDataState.
                    requestHomeViewModel.getRobotByAccount(true)


                    val robotNickName = getRobotNickName()


                    if (robotNickName?.list != null) {

                        // Appending means a second rename made before the reload already sees this
                        // name as taken; the next successful reload rebuilds the cached list from
                        // server data.
                        robotNickName.list?.add(nameText)
                        setRobotNickNameList(robotNickName)
                    }

                    // Updates the in-memory device, the local name cache and the device's extended
                    // data.
                    deviceBinded.nickName = nameText
                    // 更新本地缓存
                    setRobotName(deviceBinded.iotId, nameText)
                    // 同步设备扩展数据
                    setExtendedData(deviceBinded, nameText)

                }
            }
        })


    }


    var oneTextDialog: OneTextDialog? = null


    private fun setExtendedData(deviceBinded: DeviceBinded, nameText: String) {
        val aDevice = IPCManager.getInstance().getDevice(deviceBinded.iotId)
        // The extended-data result is ignored by the empty callback.
        aDevice.setExtendedData(nameText, AliDefault2Callback { _, _ -> })

    }



    fun showEmpty(isEmpty: Boolean) {
            // The two containers are always in opposite states: an empty list shows the
            // placeholder and hides the cards.
            mViewBind.mHaveDataCon.visibility = if (isEmpty) View.GONE else View.VISIBLE
            mViewBind.mNotHaveCon.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }


    /**
     * Hidden for zero or one name. Otherwise it rebuilds every dot: the selected one is 14dp and
     * orange, the rest are 6dp and gray, each after the first has an 18dp left margin, and all are
     * vertically centred. For three names at position 1, that gives gray 6dp, orange 14dp, then
     * gray 6dp.
     */
    fun setIndicators(position: Int, bannerList: ArrayList<String>) {

        if (bannerList.size <= 1) {
            mViewBind.mIndicator.visibility = View.GONE
        } else {

            mViewBind.mIndicator.visibility = View.VISIBLE


            mViewBind.mIndicator.removeAllViews()

            for (i in bannerList.indices) {
                val view = View(context)
                view.background = if (position == i) ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.shape_indicator_orange
                ) else ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.shape_indicator_gray
                )

                val params: LinearLayout.LayoutParams = if (position == i) {
                    LinearLayout.LayoutParams(
                        ConvertUtils.dp2px(14f),
                        ConvertUtils.dp2px(14f)
                    )
                } else {
                    LinearLayout.LayoutParams(
                        ConvertUtils.dp2px(6f),
                        ConvertUtils.dp2px(6f)
                    )
                }
                params.gravity = Gravity.CENTER_VERTICAL

                if (i != 0) params.leftMargin = ConvertUtils.dp2px(18f)
                view.layoutParams = params

                (mViewBind.mIndicator).addView(view)
            }
        }


    }

    override fun onIoTTokenInvalid() {
    }

            companion object{
                /**
                 * Shared by every instance of this fragment and handed to the adapter; the list
                 * observer clears and refills it in place.
                 */
                var listDeviceBinded: ArrayList<DeviceBinded> =  ArrayList()
            }

}
