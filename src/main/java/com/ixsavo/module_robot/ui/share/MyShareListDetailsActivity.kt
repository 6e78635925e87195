/*
 * Shows the users a bound device has been shared with, and lets the owner cancel a share by
 * swiping a row. Pull-to-refresh calls getRobotData, which fetches the device's account bindings
 * and keeps those with owned equal to "0" in mList. It then asks RequestSharedManagerViewModel for
 * avatars by identityAlias. The byUserName observer copies each avatar and nickname onto the
 * matching mList entries and submits the list to the adapter. The swipe menu opens a confirm
 * dialog; confirming calls cancleShare, which removes the row once the server answers 200.
 */
package com.ixsavo.module_robot.ui.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.ByAccountAndDev
import com.ixsavo.module_base.data.ByAccountAndDevBean
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMyshredListBinding
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel
import com.ixsavo.router.JumpUtils
import kotlinx.coroutines.launch

/**
 * 我的分享
 *
 */
class MyShareListDetailsActivity :
    BaseActivity<SharedManagerViewModel, ActivityMyshredListBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Built in initView. Its data list is what cancleShare removes rows from.
     */
    var mAdapter: ZAdapter<ByAccountAndDev>? = null

    /**
     * Rows from the last non-empty fetch. The avatar observer fills in names and images here and
     * submits this same list instance to the adapter.
     */
    val mList = mutableListOf<ByAccountAndDev>()

    private val requestSharedManagerViewModel: RequestSharedManagerViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()

        //下拉刷新
        mDatabind.mSmartRefreshLayout.init {
            // Each pull, including the one started by autoRefresh in initData, refetches the share
            // list.
            getRobotData()
        }

        // The title is replaced only when getRobotName returns non-null; otherwise the layout's
        // title stays.
        getRobotName(deviceBinded?.iotId)?.let { mDatabind.mActionBar.setTitleText(it) }

        mAdapter = providerAdapter()

        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        //侧滑菜单
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(_mActivity)
            // Every row gets one delete item on its right edge.
            deleteItem
                .setBackgroundColor(Color.parseColor("#FF3D39"))
                .setText(ELContext.getContext().getString(R.string.resource_b761ba33a4bf6a24c8a642de109c37d2))
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(230)
            rightMenu?.addMenuItem(deleteItem)
        }

        // i is the position of the row whose menu was tapped. The menu closes before the dialog so
        // the row does not stay open behind it.
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setOnItemMenuClickListener { bridge, i ->
            bridge?.closeMenu()
            OneTextDialog.Builder(_mActivity)
                .title(ELContext.getContext().getString(R.string.resource_ab443130ce43cd387980d568649382e0))
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_7fc68e8c72d297d637321468a5c9ca42))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()

                    // Positions at or past mList.size are ignored, so a tap on a stale row after
                    // the list shrank does nothing.
                    if (i < mList.size) {
                        // The list index is passed along with the identity, but cancleShare finds
                        // the row to remove by identityId.
                        cancleShare(mAdapter?.data!![i].identityId, i)
                    }


                }
                .setNegativeButton {
                    // Cancelling only closes the dialog; the row stays.
                    it.dismiss()
                }.build()?.show()
        }


        // The swipe menu creator and click listener are set before the adapter is attached.
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        initClick()
        initEvent()
    }

    private fun initClick() {

        mDatabind.mActionBar.setRightClick {
            // Opens the input screen, passing the same device parcelable so it works on the same
            // device.
            JumpUtils.JumpActivityWithParceble(_mActivity, "/robot/MyShareInputActicity", deviceBinded)
        }

        mDatabind.mActionBar.setLeftClick {
            // Closes this screen.
            finish()
        }


    }

    override fun initData() {
        // Starts the first load through the refresh listener, so the spinner shows while
        // getRobotData runs.
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    /**
     * The request runs against deviceBinded's iotId. The callback body is launched in
     * lifecycleScope, so it runs on the main thread and is dropped once the activity is destroyed.
     */
    private fun getRobotData() {
        IPCManager
            .getInstance()
            .getDevice(deviceBinded?.iotId)
            .getByAccountAndDev(AliDefault2Callback(false) { _, response ->
                lifecycleScope.launch {

                    // The spinner stops for every response, successful or not, before parsing.
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)?.finishRefresh()

                    // A null response leaves datalist null. A code other than 200, or null data,
                    // shows the empty view and yields null. Otherwise the JSON in data is parsed
                    // and filtered.
                    val datalist = response?.let {
                        if (it.code == 200 && it.data != null) {
                            val byAccountAndDevBean =
                                GsonWrapper.fromJson(it.data.toString(), ByAccountAndDevBean::class.java)

                            byAccountAndDevBean?.data?.filter {
                                // Only entries whose owned field equals "0" are kept for this
                                // list.
                                it.owned=="0"
                            }
                        } else {
                            showEmpty(true)
                            null
                        }
                    }

                    // A null or empty result shows the empty view and returns without touching
                    // mList or the adapter.
                    if (datalist.isNullOrEmpty()) {
                        showEmpty(true)
                    } else {

                        val avatarUserName = arrayListOf<String>()
                        // mList is replaced, not appended to, so repeated refreshes do not
                        // duplicate rows.
                        mList.clear()
                        mList.addAll(datalist)
                        for (tmpdata in datalist) {
                            avatarUserName.add(tmpdata.identityAlias)
                        }

                        // The answer arrives through byUserName in createObserver. Rows reach the
                        // adapter only after that, not directly from here.
                        requestSharedManagerViewModel.getBatchUserAvatarByUserName(avatarUserName)

                    }
                }

            })
    }

    override fun createObserver() {
        super.createObserver()
        // Fires after each avatar batch request.
        requestSharedManagerViewModel.byUserName.observe(this, { resultState ->
            lifecycleScope.launch {
                // The empty state follows mList whether or not the avatar request succeeded.
                showEmpty(mList.isEmpty())
                if (resultState.isSuccess) {
                    for (tmpUser in mList) {
                        // Matching is by identityAlias against the returned userName. A row with
                        // no match keeps its earlier image and name. If several results match, the
                        // last one wins.
                        resultState.listData?.let { listData ->
                            for (tmpUser2 in listData) {

                                if (tmpUser.identityAlias == tmpUser2.userName) {
                                    tmpUser.userImage = tmpUser2.avatar
                                    tmpUser.userName = tmpUser2.nickName
                                }
                            }
                        }
                    }
                }

                // Submitted even on failure, so rows still appear without avatars.
                mAdapter?.submitList(mList)
            }
        })
    }

    /**
     * The two containers are always toggled as a pair, so exactly one of them is visible.
     */
    internal fun showEmpty(isEmpty: Boolean) {

        mDatabind.mNotEmptyData.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.mEmpteydata.visibility = if (isEmpty) View.VISIBLE else View.GONE

    }

    /**
     * Binds each row: a fixed label, a masked account id, the avatar and the nickname.
     */
    private fun providerAdapter(): ZAdapter<ByAccountAndDev> {

        return ZAdapter(R.layout.adapter_my_share_list) { itemView, position, item ->

            val mTakeOver: AppCompatTextView = itemView.findViewById(R.id.mTakeOver)
            val mUserId: AppCompatTextView = itemView.findViewById(R.id.mUserId)

            mTakeOver.text = ELContext.getContext().getString(R.string.resource_d3fb6d78363c6d2d99f8299e7b1cb237)
            val stringid = StringBuffer(
                item.identityAlias
            )

            if (ValidatorUtil.isMobile(item.identityAlias)) {

                // Digits 4 to 7 are hidden: "12345678901" becomes "123****8901".
                stringid.replace(3, 7, "****")
                mUserId.text = stringid
            } else if (ValidatorUtil.isEmail(item.identityAlias)) {
                // tmplist[0] is the part before the first '@' and tmplist[1] the text after it.
                val tmplist = item.identityAlias.split("@")

                // Lengths 1 and 2 keep the first char plus "*". Lengths 3 to 6 keep the first and
                // last chars with length minus 2 stars: "alice" gives "a***e". Length 7 keeps 1
                // and 2 chars, length 8 keeps 2 and 2, length 9 keeps 2 and 3, each with "****".
                // Longer names keep 3 and 3 around "****".
                when (tmplist[0].length) {
                    1 -> {
                        mUserId.text = "" + tmplist[0].substring(0, 1) + "*" + "@" + tmplist[1]
                    }
                    2 -> {
                        mUserId.text = "" + tmplist[0].substring(0, 1) + "*" + "@" + tmplist[1]
                    }
                    3 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 1) + "*" + tmplist[0].substring(
                                tmplist[0].length - 1,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    4 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 1) + "**" + tmplist[0].substring(
                                tmplist[0].length - 1,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    5 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 1) + "***" + tmplist[0].substring(
                                tmplist[0].length - 1,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    6 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 1) + "****" + tmplist[0].substring(
                                tmplist[0].length - 1,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    7 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 1) + "****" + tmplist[0].substring(
                                tmplist[0].length - 2,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    8 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 2) + "****" + tmplist[0].substring(
                                tmplist[0].length - 2,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    9 -> {
                        mUserId.text =
                            "" + tmplist[0].substring(0, 2) + "****" + tmplist[0].substring(
                                tmplist[0].length - 3,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                    else -> {
                        mUserId.text =
                            tmplist[0].substring(0, 3) + "****" + tmplist[0].substring(
                                tmplist[0].length - 3,
                                tmplist[0].length
                            ) + "@" + tmplist[1]
                    }
                }
            } else {
                // An alias that is neither a phone number nor an email is shown blank.
                mUserId.text = ""
            }


            // Avatar and name are set only when they are non-empty; otherwise the default head and an
            // empty name are shown.
            val mUserImage: AppCompatImageView = itemView.findViewById(R.id.mUserImage)
            if (null != item.userImage && item.userImage.isNotEmpty()) {
                mUserImage.circle(item.userImage)
            } else {
                mUserImage.setImageResource(R.mipmap.share_head_gray)
            }

            val mName: AppCompatTextView = itemView.findViewById(R.id.mName)
            if (null != item.userName && item.userName.isNotEmpty()) {
                mName.text = item.userName
            } else {
                mName.text = ""
            }
        }
    }

    /**
     * Called once from initView after the click handlers are set.
     */
    private fun initEvent() {


    }

    //取消分享
    internal fun cancleShare(aliIdentityId: String?, adapterPosition: Int) {

        // Both the device list and the identity come from this screen's device and the tapped row.
        IPCManager
            .getInstance()
            .getDevice(deviceBinded?.iotId)
            .unbindByManager(arrayListOf(deviceBinded?.iotId),
                aliIdentityId,
                AliDefault2Callback { _, response ->

                    if (response != null && response.code == 200) {
                        // The callback's thread is not assumed, so UI work is posted to the main
                        // thread. A non-200 or null response does nothing visible.
                        runOnUiThread {

                            toast(ELContext.getContext().getString(R.string.resource_7357cfce77ddae42e07b674574b15ed1))

                            // This removes the row whose identityId matches the cancelled share.
                            val index = mAdapter?.data?.indexOfFirst { it.identityId == aliIdentityId } ?: -1
                            // indexOfFirst gives -1 when nothing matches, and the Elvis gives -1
                            // when the adapter or its data is null, so removal is skipped in those
                            // cases.
                            if (index >= 0) mAdapter?.data?.removeAt(index)
                            // A full redraw is used instead of a per-item removal.
                            mAdapter?.notifyDataSetChanged()

                            // When the last share is removed, the empty view is shown the same way
                            // showEmpty(true) would.
                            if (mAdapter?.data.isNullOrEmpty()) {
                                mDatabind.mEmpteydata.visibility = View.VISIBLE
                                mDatabind.mNotEmptyData.visibility = View.GONE
                            }
                        }
                    }

                })
    }


}
