/*
 * Shows the signed-in user's after-sales work orders in a pull-to-refresh list and lets the user
 * act on each order. initData registers a refresh callback that sends one saleOrderList request
 * through afterSalesListViewModel. createObserver receives the reply on salesListCallback, hands
 * the list to the ZAdapter built in providerAdapter1, and shows or hides the empty view.
 * providerAdapter1 lays out each row from item.status and, for status 3, from the first
 * sub-status. It passes each row's clicks to separate action objects that receive the item and
 * this activity. Send-back success, a return from the add screen, and a confirmed signing result
 * all call autoRefresh, which runs the same callback again. The public sentBack, score and
 * saveToAlbum methods open the address dialog and the rating dialog, and copy an image into the
 * DCIM folder.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.AfterSalesList
import com.ixsavo.module_base.data.SelectDeviceReq
import com.ixsavo.module_base.data.SentBackReq
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.ext.showCustomAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickLong
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityAfterSalesBinding
import com.ixsavo.user.ui.viewmodel.after.sales.AfterSalesListViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * mViewBind is inherited from BaseActivity1 and typed as the generated binding for the after-sales
 * layout. The list work goes through afterSalesListViewModel, not through the UserViewModel type
 * argument, so every list request and result in this class uses that separate view model.
 */
class AfterSalesActivity :
    BaseActivity1<UserViewModel, ActivityAfterSalesBinding>() {

    /**
     * The viewModels() delegate creates this lazily on first access and scopes it to the activity.
     * The refresh callback, all three observers and sentBack share this one instance, so every
     * result they request comes back through its LiveData fields.
     */
    val afterSalesListViewModel: AfterSalesListViewModel by viewModels()

    /**
     * This stays null until initEvent assigns it. The list observer calls mAdapter?.submitList, so
     * a result that arrived before assignment would be skipped rather than throw.
     */
    var mAdapter: ZAdapter<AfterSalesList>? = null

    /**
     * These numeric values are compared directly with fields of AfterSalesList and with request
     * codes in onActivityResult. Changing one changes which branch a row or a returning screen
     * takes.
     */
    companion object {
        /**
         * Passed to JumpActivityForResult by the action bar's right button. onActivityResult
         * refreshes for this code without looking at resultCode or data.
         */
        const val ADD_REQUEST_CODE = 9910
        /**
         * Results returned under this code refresh the list only when the Intent carries
         * SINGED_RESULT_KEY set to true.
         */
        const val SINGED_REQUEST_CODE = 9911
        /**
         * The boolean extra is read with a default of false. A missing extra or a null Intent
         * therefore leaves the list unchanged.
         */
        const val SINGED_RESULT_KEY = "SingIsRefresh"

        //售后列表子状态
        const val SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT = 30 //未寄出
        /**
         * These codes are read from item.subStatus[0].status while item.status is
         * STATUS_REVIEW_PROCESS (3). Code 30 shows the QR panel. Codes 31 to 36 show the device
         * panel with a state label.
         */
        const val SUB_STATUS_REVIEW_PROCESS_SEND_OUT = 31 //寄出
        const val SUB_STATUS_REVIEW_PROCESS_RECEIVED = 32 //收货
        const val SUB_STATUS_REVIEW_PROCESS_FIRST_CHECK = 33 //初检
        const val SUB_STATUS_REVIEW_PROCESS_MAINTENANCE = 34 //维修
        const val SUB_STATUS_REVIEW_PROCESS_LAST_CHECK = 35 //终检
        const val SUB_STATUS_REVIEW_PROCESS_SEND_BACK = 36 //回寄
        const val SUB_STATUS_REVIEW_PROCESS_SIGNED = 37 //签收

        //售后列表状态
        private const val STATUS_REVIEW_FAIL = 2
        /**
         * A row with status 4 gets the underlined copy link, a visible mCopy, and mUrgent restyled
         * as the rating button.
         */
        const val STATUS_REVIEW_FINISH = 4

        //评价 0待评价 1 已评价
        private const val STATUS_REVIEW_SCORE = 0
        /**
         * The adapter compares item.reception only with this value (1). A reception of 0, or any
         * other value, falls to the else branch and shows the blue rating label.
         */
        private const val STATUS_REVIEW_SCORED = 1

        //售后未回复，已回复
        private const val STATUS_REVIEW_NO_MSG = 0
        /**
         * The adapter compares item.reviewMsg only with this value. A reviewMsg of 1 shows the
         * mReply icon, and any other value hides both mReply and mReplyNew.
         */
        private const val STATUS_REVIEW_MSG = 1

        /**
         * Values of item.status: 1 is under review, 2 is failed, 3 is in process and 4 is
         * finished. A status outside these four matches no branch in the adapter, so none of the
         * status-dependent views are set for that row.
         */
        private const val STATUS_UNDER_REVIEW = 1
        private const val STATUS_REVIEW_PROCESS = 3
        private const val STATUS_REVIEW_MSG_NO_READ = 0
        private const val STATUS_REVIEW_MSG_READ = 1

    }

    /**
     * Applies status-bar styling with mViewBind.ll as the title bar, puts the add icon on the
     * right of the action bar, and sets the empty-state text before the listeners and the list are
     * wired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏相关,决定了头部距离顶部的高度
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()
        // The right image is made visible before its resource is set. The click for this image is
        // attached later in initEvent.
        mViewBind.mActionBar.setRightIvVisibility(true)
        mViewBind.mActionBar.setRightImageResource(R.mipmap.after_sales_add)
        // The text is read through ELContext's context, not the activity, so it follows that
        // context's resources.
        mViewBind.mEmpty.emptyTv.text =
            ELContext.getContext().getString(R.string.after_sales_list_empty)
        // This creates mAdapter. The list observer in createObserver needs mAdapter to be set,
        // because it does nothing through a null adapter.
        initEvent()
    }

    /**
     * Registers the refresh callback, turns load-more off and fires autoRefresh, so the whole list
     * comes from a single saleOrderList call. It then requests storage permission.
     */
    override fun initData() {
        //自动刷新
        mViewBind.mSmartRefreshLayout.init {
            // Each pull or autoRefresh builds a fresh request with the current user id and token,
            // so a token change between refreshes is picked up. The result arrives on
            // salesListCallback, not here. The fully qualified getUserId is the same function that
            // is imported.
            afterSalesListViewModel.saleOrderList(
                SelectDeviceReq(
                    com.ixsavo.module_base.util.getUserId(), getUserToken()
                )
            )
        }
        // With paging off, every refresh replaces the whole list through submitList in the
        // observer.
        mViewBind.mSmartRefreshLayout.setEnableLoadMore(false)
        // autoRefresh shows the refresh header and runs the init callback. Every later reload in
        // this class goes through this same call.
        mViewBind.mSmartRefreshLayout.autoRefresh()
        // Any exception thrown while starting the permission request is discarded, so the list
        // load that has already started is not affected. The user's answer arrives later through
        // OnPermissionCallback.
        try {
            permissionX()
        } catch (_: Exception) {
        }
    }

    /**
     * Wires the action bar buttons, the online-service button and the refresh listener. It then
     * creates the vertical list and its adapter and stores the adapter in mAdapter.
     */
    fun initEvent() {
        // The left button behaves like the system back action.
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        //添加售后工单
        mViewBind.mActionBar.setRightClick {
            // Opens the add screen by its router path. Coming back under ADD_REQUEST_CODE always
            // reloads the list.
            JumpUtils.JumpActivityForResult(
                this, "/User/AfterSalesAddActivity", ADD_REQUEST_CODE
            )
        }
        // Launches a WeChat mini program through the WeChat open SDK. A toast is shown instead
        // when createWXAPI returns null or the WeChat client is not installed.
        mViewBind.mGoOnlie.click {
            val appId = "YOUR_WECHAT_APP_ID" // 微信 appId
            val api: IWXAPI? = WXAPIFactory.createWXAPI(this@AfterSalesActivity, appId)
            // The null check and the installed check both have to pass before any request is
            // built. Otherwise the else branch only shows a toast.
            if (api != null && api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始ID
                    path =
                        "pages/common/blank-page/index?weappSharePath=pages%2Fhome%2Ffeature%2Findex%3Falias%3DEXAMPLE_ALIAS%26kdt_id%3DEXAMPLE_SHOP_ID" // 小程序页面路径
                    miniprogramType = 0 // 0: 正式版, 1: 开发版, 2: 体验版
                }
                // sendReq hands the launch request to the WeChat client. This activity does not
                // observe any reply to it.
                api.sendReq(req)
            } else {
                // This branch is reached in both failure cases, a null API object and no installed
                // client. No launch is attempted.
                toast(ELContext.getContext().getString(R.string.resource_c5665fc8b1033094c3c1d78b4434e883))
            }
        }
        // The refresh itself is set in initData. This listener receives the SmartRefreshLayout's
        // multi-purpose events, such as header movement and state changes.
        mViewBind.mSmartRefreshLayout.setOnMultiPurposeListener(AfterSalesActivityRefreshListener())
        // A vertical, non-reversed layout, so row 0 is at the top.
        val mManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //列表
        mViewBind.mRecyclerView.layoutManager = mManager
        // A PagerSnapHelper ends each fling with exactly one item snapped into place, so the list
        // moves one card at a time instead of scrolling freely.
        val linearSnapHelper = PagerSnapHelper()
        linearSnapHelper.attachToRecyclerView(mViewBind.mRecyclerView)
        // The adapter is built only here. Later refreshes only submit new lists to this instance,
        // so the bind lambda and its click handlers stay the same.
        mAdapter = providerAdapter1()
        mViewBind.mRecyclerView.adapter = mAdapter
    }

    /**
     * Requests write and read external storage together in one request. A grant needs no action,
     * and a permanent refusal leads to the explanation dialog.
     */
    private fun permissionX() {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                // Nothing is done when permission is granted. Code that saves to storage later
                // relies on the permission being present.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }

                // Runs when at least one permission is refused. The explanation dialog appears
                // only when doNotAskAgain is true, meaning the system will no longer show its own
                // prompt. Otherwise the refusal is ignored.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // The refused permission list is passed along so the positive button's
                        // action receives exactly those permissions.
                        showPermissionsDialog(permissions)
                    }
                }
            })
    }

    /**
     * Builds a two-button OneTextDialog that explains the QR-code save permission. The negative
     * button gets PermissionsDialogDismissAction, and the positive button gets
     * PermissionsDialogStartAction with the refused permissions.
     */
    private fun showPermissionsDialog(permissions: MutableList<String>) {
        val dialog = OneTextDialog.Builder(this).no(
            ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
        ).yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
            .message(
                ELContext.getContext().getString(R.string.after_sales_qrcode_permission_tip)
            ).setNegativeButton(PermissionsDialogDismissAction)
            .setPositiveButton(PermissionsDialogStartAction(permissions)).build()
        // build() returns a nullable dialog here, so show runs only when a dialog was built.
        dialog?.show()
    }

    /**
     * Routes results from screens that were started for a result. Request codes other than the two
     * handled here are ignored after the base call, and resultCode is never checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base implementation runs first, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
        tag("售后工单列表", "onActivityResult requestCode is $requestCode", 1)
        when (requestCode) {
            //新增售后后
            ADD_REQUEST_CODE -> {
                // Always reloads, even when the user left the add screen without adding anything.
                mViewBind.mSmartRefreshLayout.autoRefresh()
            }
            //签收
            SINGED_REQUEST_CODE -> {
                // A null result Intent skips the reload entirely.
                data?.let {
                    // Only an explicit true in the extra reloads. Both false and absent leave the
                    // list as it is.
                    if (it.getBooleanExtra(SINGED_RESULT_KEY, false)) {
                        mViewBind.mSmartRefreshLayout.autoRefresh()
                    }
                }
            }
        }
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        //售后工单列表观察
        afterSalesListViewModel.salesListCallback.observe(this, Observer {
            // finishRefresh runs first on every result, success or failure, so the refresh header
            // always closes.
            mViewBind.mSmartRefreshLayout.finishRefresh()
            tag("售后工单列表", "salesListCallback is $it", 1)
            // On failure the rows already on screen stay, and only errorMsg is shown as a toast.
            if (it.isSuccess) {
                // A null data list is submitted as an empty list, which clears all rows.
                mAdapter?.submitList(it.data ?: listOf())
                // llEmpty is hidden when the list has at least one item, and shown when the list
                // is null or empty.
                it.data?.takeIf(List<AfterSalesList>::isNotEmpty)?.let {
                    mViewBind.mEmpty.llEmpty.visibility = View.GONE
                } ?: run {
                    mViewBind.mEmpty.llEmpty.visibility = View.VISIBLE
                }
            } else {
                toast(it.errorMsg)
            }
        })
        //加急观察
        afterSalesListViewModel.urgentCallback.observe(this) {
            // Every urgent reply is logged before it is handled.
            tag("售后工单列表", "urgentCallback is $it", 1)
            // On success the payload in data is passed straight to toast.
            if (it.isSuccess) {
                toast(it.data)
            } else {
                // Failure code 30001 gets a titled modal dialog that shows the server's errorMsg
                // and has a single confirm button using AfterSalesActivityCreateObserverDismiss.
                // Any other failure code is only shown as a toast.
                if (it.code == 30001) {
                    val dialog = OneTextDialog.Builder(_mActivity)
                        .title(getString(R.string.after_sales_urgent_title))
                        .yes(getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .message(it.errorMsg).setPositiveButton(AfterSalesActivityCreateObserverDismiss)
                        .build()
                    // build() may return null, and show runs only on a built dialog.
                    dialog?.show()
                } else {
                    toast(it.errorMsg)
                }
            }
        }
        //回寄观察
        afterSalesListViewModel.sendBackCallback.observe(this) {
            tag("售后工单列表", "sendBackCallback is $it", 1)
            // A successful send-back reloads the whole list so the row is rebound with its new
            // status. A failure leaves the list untouched and only shows errorMsg.
            if (it.isSuccess) {
                mViewBind.mSmartRefreshLayout.autoRefresh()
            } else {
                toast(it.errorMsg)
            }
        }
    }

    /**
     * Builds the ZAdapter for the child_after_sales row layout. The lambda receives the row view,
     * its position and the item, and sets every view on each call through fresh findViewById
     * lookups. The order id goes into mNumber through the after_sales_number format. Click
     * handlers are registered again on every bind and capture that bind's item and pos.
     */
    private fun providerAdapter1() =
        ZAdapter<AfterSalesList>(R.layout.child_after_sales) { itemView, pos, item ->

            itemView.findViewById<AppCompatEditText>(R.id.mNumber).setText(
                String.format(
                    ELContext.getContext().getString(R.string.after_sales_number),
                    item.id
                )
            )
            // The branch is chosen by the top-level status code. Each matched branch sets mStatus1
            // and mStatus2 as a pair, so exactly one of the two panels is visible for that row.
            when (item.status) {
                STATUS_UNDER_REVIEW -> { //审核中
                    // Under-review rows show the device image, the creation time in the
                    // after_sales_time format, and the blue urgent button. Only this branch uses
                    // createTime; every other branch uses updateTime.
                    Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                    //是否收到回复
                    when (item.reviewMsg) {
                        // Every branch repeats this reviewMsg switch. A reviewMsg of 1 shows
                        // mReply, with mReplyNew following item.isRead. Any other value hides both
                        // views.
                        STATUS_REVIEW_MSG -> { //显示了
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.VISIBLE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                        }

                        else -> {
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.GONE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility = View.GONE
                        }
                    }
                    //显示时间
                    itemView.findViewById<AppCompatTextView>(R.id.mTime).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_time),
                        item.createTime
                    )
                    // The device panel is shown and the QR panel is hidden just below, the pair
                    // used by every non-QR branch.
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility = View.VISIBLE
                    //隐藏二维码
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility = View.GONE
                    //显示名称
                    itemView.findViewById<AppCompatTextView>(R.id.mName).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_name),
                        item.productName
                    )
                    //显示状态
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                        ELContext.getContext().getString(R.string.after_sales_under_review)
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                        .setTextColor(color(R.color.text_blue2))
                    //显示加急
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility = View.VISIBLE
                    // The text, colour and stroke background of mUrgent are all set here because
                    // the finished branch restyles the same view grey or blue as the rating
                    // button. Setting all three keeps a row from showing styling left by another
                    // status.
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                        ELContext.getContext().getString(R.string.after_sales_urgent)
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                        .setTextColor(color(R.color.text_blue2))
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                        .setBackgroundResource(R.drawable.btn_bg_stroke)
                    //隐藏信息
                    itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility = View.GONE
                    //隐藏复制数据
                    itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility = View.GONE
                }

                // Status-3 rows split on subStatus. A null or empty list binds like sub-status 30,
                // with the QR code and the express switch. Otherwise only the first sub-status is
                // looked at.
                STATUS_REVIEW_PROCESS -> { //审核处理
                    // isNullOrEmpty covers both null and empty, which keeps the [0] access in the
                    // else branch from indexing an empty list.
                    if (item.subStatus.isNullOrEmpty()) {
                        // The logistics QR image goes into mQRCode. Its long-press handler is
                        // attached after the status switch.
                        Glide.with(this@AfterSalesActivity).load(item.logisticsQrcode)
                            .into(itemView.findViewById<AppCompatImageView>(R.id.mQRCode))
                        //已读
                        when (item.reviewMsg) {
                            STATUS_REVIEW_MSG -> {
                                itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                    View.VISIBLE
                                itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                    if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                            }

                            else -> {
                                itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                    View.GONE
                                itemView.findViewById<View>(R.id.mReplyNew).visibility = View.GONE
                            }
                        }
                        //显示时间
                        itemView.findViewById<AppCompatTextView>(R.id.mTime).text = String.format(
                            ELContext.getContext().getString(R.string.after_sales_time2),
                            item.updateTime
                        )
                        // The device panel is hidden and the QR panel is shown, the opposite of
                        // the pair used by the other branches.
                        itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                            View.GONE
                        //显示二维码
                        itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                            View.VISIBLE
                        //显示名称
                        itemView.findViewById<AppCompatTextView>(R.id.mName).text = String.format(
                            ELContext.getContext().getString(R.string.after_sales_name),
                            item.productName
                        )
                        //隐藏复制数据
                        itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility = View.GONE
                        //快递开关
                        itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch)
                            .setImageResource(R.mipmap.switch_open)
                        // The switch is reset to open on every bind: open icon, the "yes" label
                        // shown, the "no" label hidden and the tag set to true. Rebinding a row
                        // therefore discards any toggle the user made on it.
                        itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchYes).visibility =
                            View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchNo).visibility =
                            View.GONE
                        // The on/off state is kept in the view's tag as a Boolean, so anything
                        // that reads it gets true right after a bind.
                        itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag =
                            true
                    } else {
                        // Both !! operators throw during binding if subStatus[0] is null. Only
                        // codes 30 to 36 have branches, and for any other first sub-status this
                        // block sets no views.
                        when (item.subStatus!![0]!!.status) {
                            //未寄出
                            SUB_STATUS_REVIEW_PROCESS_NOT_SEND_OUT -> {
                                // Sub-status 30 binds exactly like the empty-subStatus case above:
                                // QR image, the after_sales_time2 format with updateTime, the QR
                                // panel, and the express switch reset to open.
                                Glide.with(this@AfterSalesActivity).load(item.logisticsQrcode)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mQRCode))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.GONE
                                //显示二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.VISIBLE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                                //快递开关
                                itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch)
                                    .setImageResource(R.mipmap.switch_open)
                                itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchYes).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mExpressSwitchNo).visibility =
                                    View.GONE
                                itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).tag =
                                    true
                            }
                            //寄出
                            SUB_STATUS_REVIEW_PROCESS_SEND_OUT -> {
                                // Sub-statuses 31 to 36 share one layout: device image, the
                                // after_sales_time2 format, the device panel, a blue urgent
                                // button, and hidden mInfo and mCopy. They differ only in the
                                // string placed in mCurrentState.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_send_out)
                                // The state text colour is set on every bind, so a row that was
                                // earlier bound as failed (red) returns to blue.
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                            //收货
                            SUB_STATUS_REVIEW_PROCESS_RECEIVED -> {
                                // Sub-status 32 uses the shared 31 to 36 layout, with
                                // after_sales_review_process_received as the state text.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_received)
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                            //初检
                            SUB_STATUS_REVIEW_PROCESS_FIRST_CHECK -> {
                                // Sub-status 33 uses the shared layout, with
                                // after_sales_review_process_first_check as the state text.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_first_check)
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                            //维修
                            SUB_STATUS_REVIEW_PROCESS_MAINTENANCE -> {
                                // Sub-status 34 uses the shared layout, with
                                // after_sales_review_process_maintenance as the state text.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_maintenance)
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                            //终检
                            SUB_STATUS_REVIEW_PROCESS_LAST_CHECK -> {
                                // Sub-status 35 uses the shared layout, with
                                // after_sales_review_process_last_check as the state text.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_last_check)
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                            //回寄
                            SUB_STATUS_REVIEW_PROCESS_SEND_BACK -> {
                                // Sub-status 36 uses the shared layout, with
                                // after_sales_review_process_send_back as the state text.
                                Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                                //已读
                                when (item.reviewMsg) {
                                    STATUS_REVIEW_MSG -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                                    }

                                    else -> {
                                        itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                            View.GONE
                                        itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                            View.GONE
                                    }
                                }
                                //显示时间
                                itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_time2),
                                        item.updateTime
                                    )
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility =
                                    View.VISIBLE
                                //隐藏二维码
                                itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility =
                                    View.GONE
                                //显示名称
                                itemView.findViewById<AppCompatTextView>(R.id.mName).text =
                                    String.format(
                                        ELContext.getContext().getString(R.string.after_sales_name),
                                        item.productName
                                    )
                                //显示状态
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                                    ELContext.getContext().getString(R.string.after_sales_review_process_send_back)
                                itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                                    .setTextColor(color(R.color.text_blue2))
                                //显示加急
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility =
                                    View.VISIBLE
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                    ELContext.getContext().getString(R.string.after_sales_urgent)
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setTextColor(color(R.color.text_blue2))
                                itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                    .setBackgroundResource(R.drawable.btn_bg_stroke)
                                //隐藏信息
                                itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility =
                                    View.GONE
                                //隐藏复制数据
                                itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility =
                                    View.GONE
                            }
                        }
                    }


                }

                // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags keeps the other flags,
                // and repeated binds set the same bit again. No other branch clears the underline,
                // but each hides mCopy, so it is only seen on finished rows.
                STATUS_REVIEW_FINISH -> { //审核完结（未评价+已评价）
                    //复制按钮加下划线
                    itemView.findViewById<AppCompatTextView>(R.id.mCopy).paint.flags =
                        itemView.findViewById<AppCompatTextView>(R.id.mCopy).paint.flags or Paint.UNDERLINE_TEXT_FLAG
                    // Finished rows show the device image and use the after_sales_time4 format
                    // with updateTime, unlike the after_sales_time2 format used for in-process and
                    // failed rows.
                    Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                    //是否收到回复
                    when (item.reviewMsg) {
                        STATUS_REVIEW_MSG -> { //显示了
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.VISIBLE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                        }

                        else -> {
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.GONE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility = View.GONE
                        }
                    }
                    //显示时间
                    itemView.findViewById<AppCompatTextView>(R.id.mTime).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_time4),
                        item.updateTime
                    )
                    // The device panel is shown and the QR panel hidden, as in the other non-QR
                    // branches.
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility = View.VISIBLE
                    //隐藏二维码
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility = View.GONE
                    //显示名称
                    itemView.findViewById<AppCompatTextView>(R.id.mName).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_name),
                        item.productName
                    )
                    //显示状态
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                        ELContext.getContext().getString(R.string.after_sales_review_finish)
                    // Finished rows use blue state text. Only the failed branch uses red.
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                        .setTextColor(color(R.color.text_blue2))
                    //显示评价
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility = View.VISIBLE
                    //1,已评价，其他待评价
                    when (item.reception) {
                        // A reception of 1 turns mUrgent into a grey, grey-stroked "rated" label.
                        STATUS_REVIEW_SCORED -> {
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                ELContext.getContext().getString(R.string.after_sales_scored)
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                .setTextColor(color(R.color.color_333333))
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                .setBackgroundResource(R.drawable.btn_bg_grey_stroke)
                        }

                        else -> {
                            // Every other reception value keeps mUrgent blue with the blue stroke
                            // and shows the rating prompt.
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent).text =
                                ELContext.getContext().getString(R.string.after_sales_score)
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                .setTextColor(color(R.color.text_blue2))
                            itemView.findViewById<AppCompatTextView>(R.id.mUrgent)
                                .setBackgroundResource(R.drawable.btn_bg_stroke)
                        }
                    }

                    //隐藏信息
                    itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility = View.GONE
                    //显示复制数据
                    itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility = View.VISIBLE
                }

                // Failed rows show the state in red, hide mUrgent, and show mInfo filled from
                // after_sales_un_info as HTML.
                STATUS_REVIEW_FAIL -> { //审核失败
                    Glide.with(this@AfterSalesActivity).load(item.deviceImage)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.mDevice))
                    //是否收到回复
                    when (item.reviewMsg) {
                        STATUS_REVIEW_MSG -> { //显示了
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.VISIBLE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility =
                                if (item.isRead == STATUS_REVIEW_MSG_READ) View.VISIBLE else View.GONE
                        }

                        else -> {
                            itemView.findViewById<AppCompatImageView>(R.id.mReply).visibility =
                                View.GONE
                            itemView.findViewById<View>(R.id.mReplyNew).visibility = View.GONE
                        }
                    }
                    //显示时间
                    itemView.findViewById<AppCompatTextView>(R.id.mTime).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_time2),
                        item.updateTime
                    )
                    // The device panel is shown and the QR panel is hidden.
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus1).visibility = View.VISIBLE
                    //隐藏二维码
                    itemView.findViewById<ConstraintLayout>(R.id.mStatus2).visibility = View.GONE
                    //显示名称
                    itemView.findViewById<AppCompatTextView>(R.id.mName).text = String.format(
                        ELContext.getContext().getString(R.string.after_sales_name),
                        item.productName
                    )
                    //显示状态
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState).text =
                        ELContext.getContext().getString(R.string.after_sales_review_fail)
                    // Red is used only here. Every other branch that sets the state colour sets it
                    // back to blue.
                    itemView.findViewById<AppCompatTextView>(R.id.mCurrentState)
                        .setTextColor(color(R.color.text_red))
                    //隐藏加急
                    itemView.findViewById<AppCompatTextView>(R.id.mUrgent).visibility = View.GONE
                    //显示信息
                    itemView.findViewById<AppCompatTextView>(R.id.mInfo).visibility = View.VISIBLE
                    // This is the same view as the AppCompatTextView mInfo above, fetched as a
                    // TextView for the loadHtml extension call.
                    itemView.findViewById<TextView>(R.id.mInfo)
                        .loadHtml(ELContext.getContext().getString(R.string.after_sales_un_info))
                    //隐藏复制数据
                    itemView.findViewById<AppCompatTextView>(R.id.mCopy).visibility = View.GONE
                }

            }

            // Handlers are attached on every row whatever its status, including views hidden for
            // that status. Each handler builds a new action object from the current item and the
            // row's references and calls it at once with ().
            itemView.click {
                // The whole-row click receives the item and this activity.
                AfterSalesActivityProviderStatusAction(item, this@AfterSalesActivity)()
            }
            //快递开关
            itemView.findViewById<AppCompatImageButton>(R.id.mExpressSwitch).click {
                // The switch handler receives the whole row view, not only the button, so it can
                // reach the switch together with its labels.
                AfterSalesActivityExpressSwitchAction(itemView)()
            }
            //加急和评价
            itemView.findViewById<AppCompatTextView>(R.id.mUrgent).click {
                // mUrgent is the urgent button for status 1 and 3 rows and the rating button for
                // status 4 rows. Its single handler receives the row, this activity, the item and
                // its list position.
                AfterSalesActivityUrgentAction(itemView, this@AfterSalesActivity, item, pos)()
            }
            //收到快递
            itemView.findViewById<AppCompatTextView>(R.id.mExpress).click {
                // The mExpress handler receives this activity, the item and the row view.
                AfterSalesActivitySentBackAction(this@AfterSalesActivity, item, itemView)()
            }
            //长按存二维码
            itemView.findViewById<AppCompatImageView>(R.id.mQRCode).clickLong {
                // Uses a long press rather than a tap on the QR image. The handler receives this
                // activity and the item.
                AfterSalesActivityLogisticsQrcodeAction(this@AfterSalesActivity, item)()
            }
            //复制
            itemView.findViewById<AppCompatTextView>(R.id.mCopy).click {
                // The mCopy handler receives this activity and the item.
                AfterSalesActivityAddAction(this@AfterSalesActivity, item)()
            }


        }

    /**
     * Copies srcPath into the public DCIM folder, asks the media scanner to index the new file,
     * and shows a success or failure toast. hideLoading runs on both paths, so a loading state
     * shown by the caller is always cleared.
     */
    fun saveToAlbum(srcPath: File?) {
        val cachePath = PathUtils.getExternalDcimPath()
        // The name is jck_ followed by the millisecond clock and .png, so saves made at different
        // milliseconds do not overwrite each other.
        val file = File(cachePath, "jck_${System.currentTimeMillis()}.png")
        // copyFile returns true only when a copy finished. A null, missing or unreadable source
        // goes to the failure toast.
        if (copyFile(srcPath, file)) {
            tag("售后工单列表", "saveToAlbum ${file.absolutePath}", 1)
            // The scan broadcast with a file URI makes the new image show up in gallery apps.
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://${file.absolutePath}")
                )
            )
            toast(ELContext.getContext().getString(R.string.after_sales_qrcode_success_tip))
        } else {
            toast(ELContext.getContext().getString(R.string.after_sales_qrcode_err_tip))
        }
        // Placed after the if/else, so it runs on both success and failure.
        hideLoading()
    }

    /**
     * Returns true only when a copy finished. A null source returns false at once. A missing
     * source makes takeIf return null, so run is skipped, the result is null, and the method
     * returns false. An existing source returns the Long byte count from copyTo, which is
     * non-null, so the method returns true. Any exception is caught by runCatching, logged in
     * onFailure, and turned into null by getOrNull, giving false. use closes both streams even
     * when copying throws.
     */
    private fun copyFile(srcPath: File?, dstPath: File): Boolean {
        if (srcPath == null) return false
        return runCatching {
            // takeIf checks exists() before a stream is opened, so a missing file returns false
            // without an exception being logged.
            srcPath.takeIf { it.exists() }?.run {
                FileInputStream(this).use { input ->
                    FileOutputStream(dstPath).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }.onFailure {
            tag("售后工单列表", "copyFile err $it", 1)
        }.getOrNull() != null
    }

    /**
     * 回寄：开关打开时直接提交，否则弹出地址填写框
     */
    fun sentBack(id: String?, isExpressSwitch: Boolean) {
        // With the switch on, the request goes straight to the view model with empty strings in
        // the three text fields and 1 in the numeric field. The reply comes back through
        // sendBackCallback, which reloads the list on success.
        if (isExpressSwitch) {
            afterSalesListViewModel.sentBack(
                SentBackReq(
                    com.ixsavo.module_base.util.getUserId(),
                    getUserToken(),
                    id,
                    "",
                    "",
                    1,
                    ""
                )
            )
        } else {
            // cancelable = false, so the address dialog closes only through its own buttons. The
            // setup lambda looks up the three edit fields once, and the submit action receives
            // them and reads them when tapped.
            showCustomAlertDialog(R.layout.dialog_address, { dialog ->
                val mSendBackNameEdit =
                    dialog.findViewById<AppCompatEditText>(R.id.mSendBackNameEdit)
                // The phone and address fields are looked up alongside the name so that all three
                // reach the submit action together.
                val mSendBackPhoneEdit =
                    dialog.findViewById<AppCompatEditText>(R.id.mSendBackPhoneEdit)
                val mSendBacAddrEdit =
                    dialog.findViewById<AppCompatEditText>(R.id.mSendBacAddrEdit)

                // The cancel button passes the dialog to SentBackDismissAction, and no request is
                // sent on this path.
                dialog.findViewById<Button>(R.id.no).click {
                    SentBackDismissAction(dialog)()
                }
                // The confirm button gives SentBackSubmitAction the three edit fields, this
                // activity, the dialog and the order id.
                dialog.findViewById<Button>(R.id.yes).click {
                    SentBackSubmitAction(
                        mSendBackNameEdit,
                        this@AfterSalesActivity,
                        mSendBackPhoneEdit,
                        mSendBacAddrEdit,
                        dialog,
                        id,
                    )()
                }
            }, cancelable = false)
        }
    }

    /**
     * position 评价的条目
     */
    fun score(id: String?, position: Int) {
        // Shows the rating dialog with three rows of five star images (process, time and quality)
        // and a free-text field. Each star click runs its own action, which receives that row's
        // IntRef and all five star images of the row in order. Submit reads the three IntRefs
        // together with the order id and the list position.
        showCustomAlertDialog(R.layout.dialog_score, { dialog ->
            val mScoreProcessStar1 = dialog.findViewById<AppCompatImageView>(R.id.mScoreProcessStar1)
            val mScoreProcessStar2 = dialog.findViewById<AppCompatImageView>(R.id.mScoreProcessStar2)
            val mScoreProcessStar3 = dialog.findViewById<AppCompatImageView>(R.id.mScoreProcessStar3)
            val mScoreProcessStar4 = dialog.findViewById<AppCompatImageView>(R.id.mScoreProcessStar4)
            val mScoreProcessStar5 = dialog.findViewById<AppCompatImageView>(R.id.mScoreProcessStar5)
            val mScoreTime1 = dialog.findViewById<AppCompatImageView>(R.id.mScoreTime1)
            val mScoreTime2 = dialog.findViewById<AppCompatImageView>(R.id.mScoreTime2)
            val mScoreTime3 = dialog.findViewById<AppCompatImageView>(R.id.mScoreTime3)
            val mScoreTime4 = dialog.findViewById<AppCompatImageView>(R.id.mScoreTime4)
            val mScoreTime5 = dialog.findViewById<AppCompatImageView>(R.id.mScoreTime5)
            val mScoreQuality1 = dialog.findViewById<AppCompatImageView>(R.id.mScoreQuality1)
            val mScoreQuality2 = dialog.findViewById<AppCompatImageView>(R.id.mScoreQuality2)
            val mScoreQuality3 = dialog.findViewById<AppCompatImageView>(R.id.mScoreQuality3)
            val mScoreQuality4 = dialog.findViewById<AppCompatImageView>(R.id.mScoreQuality4)
            val mScoreQuality5 = dialog.findViewById<AppCompatImageView>(R.id.mScoreQuality5)
            val mScoreOtherEdit = dialog.findViewById<AppCompatEditText>(R.id.mScoreOtherEdit)
            //各项评分由星级点击更新，提交时读取
            val processStarScore = Ref.IntRef()
            // Each IntRef starts at 0 until a star in its row is clicked. The star lambdas and the
            // submit lambda capture the same three boxes, so whatever a star action writes is what
            // submit reads.
            val timeStarScore = Ref.IntRef()
            val qualityStarScore = Ref.IntRef()
            // Process row: each of the five stars has its own action class, and each is called
            // with processStarScore followed by stars 1 to 5 in order.
            mScoreProcessStar1.click {
                AfterSalesActivityScoreProcessOne(
                    processStarScore,
                    mScoreProcessStar1,
                    mScoreProcessStar2,
                    mScoreProcessStar3,
                    mScoreProcessStar4,
                    mScoreProcessStar5
                )()
            }
            mScoreProcessStar2.click {
                SetProcessScore2(
                    processStarScore,
                    mScoreProcessStar1,
                    mScoreProcessStar2,
                    mScoreProcessStar3,
                    mScoreProcessStar4,
                    mScoreProcessStar5
                )()
            }
            mScoreProcessStar3.click {
                SetProcessScore3(
                    processStarScore,
                    mScoreProcessStar1,
                    mScoreProcessStar2,
                    mScoreProcessStar3,
                    mScoreProcessStar4,
                    mScoreProcessStar5
                )()
            }
            mScoreProcessStar4.click {
                SetProcessScore4(
                    processStarScore,
                    mScoreProcessStar1,
                    mScoreProcessStar2,
                    mScoreProcessStar3,
                    mScoreProcessStar4,
                    mScoreProcessStar5
                )()
            }
            mScoreProcessStar5.click {
                SetProcessScore5(
                    processStarScore,
                    mScoreProcessStar1,
                    mScoreProcessStar2,
                    mScoreProcessStar3,
                    mScoreProcessStar4,
                    mScoreProcessStar5
                )()
            }
            // Time row: the same pattern with timeStarScore and the five mScoreTime images in
            // order.
            mScoreTime1.click {
                SetTimeScore1(
                    timeStarScore,
                    mScoreTime1,
                    mScoreTime2,
                    mScoreTime3,
                    mScoreTime4,
                    mScoreTime5
                )()
            }
            mScoreTime2.click {
                SetTimeScore2(
                    timeStarScore,
                    mScoreTime1,
                    mScoreTime2,
                    mScoreTime3,
                    mScoreTime4,
                    mScoreTime5
                )()
            }
            mScoreTime3.click {
                SetTimeScore3(
                    timeStarScore,
                    mScoreTime1,
                    mScoreTime2,
                    mScoreTime3,
                    mScoreTime4,
                    mScoreTime5
                )()
            }
            mScoreTime4.click {
                SetTimeScore4(
                    timeStarScore,
                    mScoreTime1,
                    mScoreTime2,
                    mScoreTime3,
                    mScoreTime4,
                    mScoreTime5
                )()
            }
            mScoreTime5.click {
                AfterSalesActivityScoreTimeFive(
                    timeStarScore,
                    mScoreTime1,
                    mScoreTime2,
                    mScoreTime3,
                    mScoreTime4,
                    mScoreTime5
                )()
            }
            // Quality row: the same pattern with qualityStarScore and the five mScoreQuality
            // images in order.
            mScoreQuality1.click {
                AfterSalesActivityScoreQualityOne(
                    qualityStarScore,
                    mScoreQuality1,
                    mScoreQuality2,
                    mScoreQuality3,
                    mScoreQuality4,
                    mScoreQuality5
                )()
            }
            mScoreQuality2.click {
                AfterSalesActivityScoreQualityTwo(
                    qualityStarScore,
                    mScoreQuality1,
                    mScoreQuality2,
                    mScoreQuality3,
                    mScoreQuality4,
                    mScoreQuality5
                )()
            }
            mScoreQuality3.click {
                AfterSalesActivityScoreQualityThree(
                    qualityStarScore,
                    mScoreQuality1,
                    mScoreQuality2,
                    mScoreQuality3,
                    mScoreQuality4,
                    mScoreQuality5
                )()
            }
            mScoreQuality4.click {
                SetQualityScore4(
                    qualityStarScore,
                    mScoreQuality1,
                    mScoreQuality2,
                    mScoreQuality3,
                    mScoreQuality4,
                    mScoreQuality5
                )()
            }
            mScoreQuality5.click {
                SetQualityScore5(
                    qualityStarScore,
                    mScoreQuality1,
                    mScoreQuality2,
                    mScoreQuality3,
                    mScoreQuality4,
                    mScoreQuality5
                )()
            }
            // Submit receives all three score boxes, this activity, the order id, the comment
            // field, the row position and the dialog. This dialog is built without cancelable =
            // false, unlike the address dialog in sentBack.
            dialog.findViewById<AppCompatTextView>(R.id.mSubmit).click {
                SubmitReviewAction(
                    processStarScore,
                    this@AfterSalesActivity,
                    timeStarScore,
                    qualityStarScore,
                    id,
                    mScoreOtherEdit,
                    position,
                    dialog
                )()
            }
        })
    }
}
