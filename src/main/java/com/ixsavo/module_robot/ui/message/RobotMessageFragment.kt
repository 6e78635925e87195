/*
 * Shows one message page per robot in a ViewPager2 with a tab indicator, a stacked, swipeable card
 * list of pending incoming share requests, and a drop-down popup for deleting messages. initView
 * wires up the pager, refresh layout, card adapter and clicks; onResume, pull-to-refresh and two
 * event-bus topics all call refeshUi, which asks RequestHomeViewModel for the robot list and the
 * share list. The observers in createObserver rebuild the pages, tabs and popup from the robot
 * list. Share data takes a three-step path: the raw list goes into mAllList, an avatar lookup
 * fills in names, the pending incoming entries are copied into mShareList, and a second lookup by
 * initiator alias refreshes those cards. The pager, the adapter and the swipe callback each hold
 * the same list instances, so the code refills those lists in place rather than assigning new
 * ones.
 */
package com.ixsavo.module_robot.ui.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.mcxtzhang.commonadapter.rv.CommonAdapter
import com.mcxtzhang.commonadapter.rv.ViewHolder
import com.mcxtzhang.layoutmanager.swipecard.CardConfig
import com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager
import com.mcxtzhang.layoutmanager.swipecard.RenRenCallback
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.ByAccountAndDevBean
import com.ixsavo.module_base.data.EventShareMsg
import com.ixsavo.module_base.data.ShareMsgData
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.showLoading
import com.ixsavo.module_base.ext.view.bindMessageViewPager2
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotMessageBinding
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel

import kotlinx.coroutines.launch

import org.jetbrains.anko.runOnUiThread

/**
 * Runs on BaseFragment1 with MessageViewModel state; network requests and their results go through
 * its own RequestHomeViewModel.
 */
class RobotMessageFragment : BaseFragment1<MessageViewModel, ActivityRobotMessageBinding>() {

    /**
     * Wraps the view pager. Its retry action shows loading and asks for the robot list again; the
     * homeDataState observer always ends with showSuccess.
     */
    private lateinit var loadsir: LoadService<Any>
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * The pager and the indicator hold this list and mDataList by reference. The observer clears
     * and refills them and then notifies, so both must be changed in place.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()
    /**
     * The card adapter and RenRenCallback both hold this instance. It is only ever cleared and
     * refilled, never reassigned.
     */
    var mShareList: MutableList<ShareMsgData> = ArrayList()
    var mPopAdapter: ZAdapter<String>? = null
    var mShareApdater: CommonAdapter<ShareMsgData>? = null
    var popupWindow: PopupWindow? = null
    /**
     * Holds the full share list from the last non-empty response. Entries gain userImage and
     * userName in place once the avatar lookup returns.
     */
    val mAllList: ArrayList<ShareMsgData> = ArrayList()
    /**
     * One display name per robot, in the same order as the pages. It feeds the delete popup.
     */
    val mPopList: ArrayList<String> = ArrayList()
    /**
     * Posted on HOME_SHOWBOTTOMSHEET. It stays null until the first successful share-list
     * response, so an earlier click posts null.
     */
    private var eventShareMsg: EventShareMsg? = null

    override fun initView(savedInstanceState: Bundle?) {

        loadsir = mViewBind.viewPager.loadServiceInit {
            loadsir.showLoading()
            requestHomeViewModel.getRobotByAccount(true)
        }

        val iotCredentialManage: IoTCredentialManage = IoTCredentialManageImpl.getInstance(appContext)

        initViewPager()

        // Pull-to-refresh reloads both lists. The refresh is finished in the homeDataState
        // observer.
        mViewBind.mSmartRefreshLayout.init {
            iotCredentialManage?.let {
                refeshUi()
            }
        }


        initCardData()
        initEvent()

    }

    /**
     * Only fires the two requests. Every UI change happens later, in the observers of
     * createObserver.
     */
    private fun refeshUi(){
        requestHomeViewModel.getRobotByAccount(true)
        getShareListData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, not only on the first display.
        refeshUi()
    }

    private fun initEvent() {
        mViewBind.mShowMoreData.click {
            LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java).post(eventShareMsg)
        }
        //删除
        mViewBind.mMessageDelete.click {
            // Rebinds the popup rows, then drops the popup 90dp to the left of the delete icon.
            // popupWindow is null until a robot-list response has built it, so an earlier tap
            // shows nothing.
            mPopAdapter?.notifyDataSetChanged()
            popupWindow?.showAsDropDown(
                mViewBind.mMessageDelete,
                ConvertUtils.dp2px(-90f), 0
            )
        }
    }

    private fun initViewPager() {
        mViewBind.viewPager.init(this, fragments)
        mViewBind.magicIndicator.bindMessageViewPager2(mViewBind.viewPager, mDataList)
    }

    private fun getShareListData() {
        requestHomeViewModel.getRobotShareList_2()
    }

    private fun initCardData() {
        // Stacks the cards on top of each other. The stack is configured by CardConfig.initConfig
        // once the adapter is set.
        mViewBind.mShareRecyclerView.layoutManager = OverLayCardLayoutManager()
        initSharedAdapter()
    }

    private fun initSharedAdapter() {
        mShareApdater = object : CommonAdapter<ShareMsgData>(
            activity,
            mShareList,
            R.layout.fragmetn_share_item
        ) {

            // Binds one share card. Every card shows the same count (mShareList.size), so with
            // three pending requests each card reads 3.
            @SuppressLint("SetTextI18n")
            override fun convert(
                viewHolder: ViewHolder,
                swipeCardBean: ShareMsgData
            ) {

                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageBody)
                    .isSelected = true
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mTime).isSelected =
                    true
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageBodyAgree)
                    .isSelected = true

                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageBodyAgree).text =
                    ELContext.getContext().getString(R.string.resource_fd0e8fdf5c080b5783a89706fb19478c)

                // Requires gmtCreate to be a non-null numeric string, because !! and toLong throw
                // otherwise.
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mTime).text =
                    DateUtils.convertTimeToString(swipeCardBean.gmtCreate!!.toLong(), DateUtils.FORMAT_LONG_NEW)

                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageNumber).text =
                    String.format(
                        ELContext.getContext().getString(R.string.resource_c7c46705f7d272801c554c08c1549024),
                        mShareList.size
                    )

                if (!swipeCardBean.userImage.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<AppCompatImageView>(R.id.mMessageBodyHead)
                        .circle(swipeCardBean.userImage)
                } else {
                    viewHolder.itemView.findViewById<AppCompatImageView>(R.id.mMessageBodyHead)
                        .setImageResource(R.mipmap.my_default_head)
                }

                // 更多消息
                viewHolder.itemView.findViewById<LinearLayout>(R.id.mMore)
                    .clickNoOneRepeat {
                        LiveEventBus.get("HOME_SHOWBOTTOMSHEET", EventShareMsg::class.java)
                            .post(eventShareMsg)
                    }
                //用户同意
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.mMessageBodyAgree)
                    .clickTwoeRepeat {
                        // A card without recordId or batchId ignores the tap. Otherwise a loading
                        // overlay covers the screen until the confirmShare observer hides it. The
                        // request passes 1 and a single-item record list.
                        try {
                            if (swipeCardBean.recordId.isNullOrEmpty() || swipeCardBean.batchId.isNullOrEmpty()) {
                                return@clickTwoeRepeat
                            }
                            showBlackLoading("")
                            requestHomeViewModel.confirmShare(
                                1,
                                mutableListOf(swipeCardBean.recordId),
                                swipeCardBean.batchId
                            )

                        } catch (e: Exception) {

                        }
                    }

                // Filled by the asynchronous device lookup with the last non-empty nickName in the
                // response. If the call fails, it stays empty and the text ends with ":".
                var name: String? = ""

                IPCManager.getInstance().getDevice(swipeCardBean.targetId)
                    .getByAccountAndDev(AliDefault2Callback { request, response ->
                        this@RobotMessageFragment.context?.runOnUiThread {
                            // Runs on the UI thread. Only a response with code 200 is parsed into
                            // ByAccountAndDevBean.
                            if (response != null && response.code == 200) {
                                Gson().fromJson(
                                    response.data.toString(),
                                    ByAccountAndDevBean::class.java
                                )?.data?.let {
                                    it.forEach {
                                        if (!it.nickName.isNullOrEmpty()) {
                                            name = it.nickName
                                        }
                                    }
                                }
                            }

                            try {
                                viewHolder.itemView?.findViewById<AppCompatTextView>(R.id.mMessageBody)?.let {
                                    var content: String? = null
                                    // A blank (non-null) description falls back to userName
                                    // followed by a fixed resource string. The text then reads
                                    // "content:name".
                                    if (swipeCardBean.description?.isBlank() == true) {
                                        content =
                                            "${swipeCardBean.userName}${ELContext.getContext().getString(R.string.resource_7b9e1e917a1b2502a58448766916c268)}"
                                    } else
                                        content = swipeCardBean.description
                                    it.text = "$content:${name}"
                                }

                            } catch (e: Exception) {

                            }
                        }
                    })

            }
        }
        // The adapter must be set before CardConfig and the touch helper configure the stack.
        mViewBind.mShareRecyclerView.adapter = mShareApdater
        CardConfig.initConfig(mActivity)
        // The swipe callback receives the same adapter and mShareList, so swipe gestures act on
        // the list the cards are drawn from. ItemTouchHelper then hooks those gestures to the
        // RecyclerView.
        val callback: ItemTouchHelper.Callback = RenRenCallback(
            mViewBind.mShareRecyclerView,
            mShareApdater,
            mShareList
        )
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mViewBind.mShareRecyclerView)
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeViewModel.homeDataState.observe(viewLifecycleOwner) {
            it.run {
                // Ends the refresh and posts ROBOT_ACCOUNT_REFERSH_SUCCESS whether or not the
                // request succeeded.
                mViewBind.mSmartRefreshLayout.finishRefresh()
                LiveEventBus.get(
                    "ROBOT_ACCOUNT_REFERSH_SUCCESS",
                    Boolean::class.java
                ).post(true)
                // All three lists are cleared before the success check, so a failed request leaves
                // no pages and shows the empty view.
                mDataList.clear()
                fragments.clear()
                mPopList.clear()
                if (isSuccess) {
                    // lifecycleScope runs on the main dispatcher, so the lists the adapters read
                    // are changed on the UI thread.
                    lifecycleScope.launch {
                        if (!listData.isNullOrEmpty()) {
                            // The 1-based index numbers unnamed robots, while index - 1 selects
                            // the page position and data. Example: a second robot with a blank
                            // nickName gets the fixed title plus "2" and
                            // MessageChildFragment.newInstance(1, listData[1]).
                            var index = 1
                            listData?.forEach {
                                mDataList.add(
                                    (if (it?.nickName.isNullOrBlank()) {
                                        ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d) + index
                                    } else it?.nickName) + ELContext.getContext().getString(
                                        R.string.resource_a98a40bbf491a410bcacf93be0acb58a
                                    )
                                )
                                fragments.add(
                                    MessageChildFragment.newInstance(
                                        index - 1,
                                        listData!![index - 1]
                                    )
                                )
                                mPopList.add((if (it?.nickName.isNullOrBlank()) {
                                    ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d) + index
                                } else it?.nickName).toString())
                                index++
                            }
                            mViewBind.magicIndicator.navigator.notifyDataSetChanged()

                            mViewBind.viewPager.adapter?.notifyDataSetChanged()
                            // Keeps every robot page alive. This branch runs only for a non-empty
                            // list, so the limit is at least 1.
                            mViewBind.viewPager.offscreenPageLimit = fragments.size
                        }
                        // Rebuilt on every response. An empty robot list leaves only the fixed
                        // first entry.
                        showPopWindow(mPopList)

                        // A null listData counts as not empty here, so the pager area stays
                        // visible with no pages.
                        showEmpty(listData?.isEmpty() == true)
                    }
                } else {
                    showEmpty(true)
                }
                loadsir.showSuccess()
            }
        }
        requestHomeViewModel.robotShareList.observe(viewLifecycleOwner) {
            it.run {
                if (isSuccess) {
                    // An empty result clears the bottom-sheet data and hides the cards.
                    if (it.isEmpty) {
                        eventShareMsg = EventShareMsg(listOf())
                        showShareEmpty(true)
                    } else {
                        mAllList.clear()
                        it.listData?.let {
                            mAllList.addAll(it)
                        }
                        // Collects the other party's alias for each entry: initiatorAlias when
                        // isReceiver is 1, otherwise receiverAlias. Blank aliases are skipped.
                        val list_share: ArrayList<String> = ArrayList()
                        mAllList.forEach {
                            var name: String?
                            if (it.isReceiver == 1) {
                                name = it.initiatorAlias
                            } else name = it.receiverAlias
                            if (!name.isNullOrBlank())
                                list_share.add(name)
                        }
                        getBatchUserAvatarByUserName(list_share)
                        // Set at once with the raw entries, then set again after the avatar lookup
                        // fills in names.
                        eventShareMsg = EventShareMsg(mAllList)
                    }
                }
            }
        }
        requestHomeViewModel.byotherName.observe(viewLifecycleOwner) { state ->
            state.run {
                if (isSuccess) {
                    // Copies avatar and nickName onto each card whose initiatorAlias matches a
                    // returned userName, then redraws. The redraw also happens when no rows match.
                    if (state.listData?.size!! > 0) {
                        mShareList.forEach {
                            state.listData?.forEach { data ->
                                if (it.initiatorAlias == data.userName) {
                                    it.userImage = data.avatar
                                    it.userName = data.nickName
                                }
                            }
                        }
                    }
                    mShareApdater?.notifyDataSetChanged()
                }
            }
        }

        requestHomeViewModel.confirmShare.observe(viewLifecycleOwner) {
            // A successful confirmation posts BIND_SUCCESS, which the observer below turns into
            // refeshUi.
            hideLoading()
            if (it) {
                LiveEventBus.get<Boolean>("BIND_SUCCESS").post(true)
            } else {
                ToastUtil.showTextToas(mActivity, ELContext.getContext().getString(R.string.resource_b469bbe66b465ab74278ae2385695e9e))
            }
        }
        // Both bus observers are tied to the fragment's lifecycle, not the view's, and each
        // reloads both lists.
        LiveEventBus.get("BIND_SUCCESS", Boolean::class.java).observe(this) {
            refeshUi()
        }
        LiveEventBus.get("RED_DOT", Boolean::class.java).observe(this) {
            refeshUi()
        }
    }
    //获取好友列表头像
    private fun getBatchUserAvatarByUserName(userListName: ArrayList<String>) {
        try {
            requestHomeViewModel.getBatchUserAvatarByUserName(userListName) { state ->
                state.run {
                    if (isSuccess) {
                        if (state.listData?.size!! > 0) {
                            mAllList.forEach {

                                var name: String? = null
                                // Matches on the same counterpart alias that was sent in the
                                // request.
                                if (it.isReceiver == 1) {
                                    name = it.initiatorAlias
                                } else name = it.receiverAlias

                                state.listData?.forEach { data ->
                                    if (name == data.userName) {
                                        it.userImage = data.avatar
                                        it.userName = data.nickName
                                    }
                                }
                            }
                            eventShareMsg = EventShareMsg(mAllList)
                        }
                    }

                    // Cards are incoming entries (isReceiver == 1) with status -1, in reverse
                    // order. Example: [A recv -1, B sent, C recv 0, D recv -1] gives [D, A]. With
                    // no incoming entries at all, mShareList keeps its previous contents.
                    val allData = mAllList.filter {
                        it.isReceiver == 1
                    }
                    if (allData.isNotEmpty()) {
                        mShareList.clear()
                        mShareList.addAll(allData.filter {
                            it.status == -1
                        }.reversed())
                    }
                    val arrayList: ArrayList<String> = ArrayList()
                    mShareList.forEach {
                        // The cast requires every card to have a non-null initiatorAlias.
                        arrayList.add((it.initiatorAlias as String))
                    }

                    requestHomeViewModel.getBatchUserAvatarByOtherName(arrayList)
                    // Cards are shown or hidden by mShareList even if the lookup failed.
                    showShareEmpty(mShareList.isEmpty())
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Switches between the empty view and the pager container.
     */
    private fun showEmpty(isEmpty: Boolean) {
        mViewBind.mBaseEmpty.isVisible = isEmpty
        mViewBind.mViewPagerll.isVisible = !isEmpty
    }

    /**
     * Switches between the card stack and its empty view.
     */
    private fun showShareEmpty(isEmpty: Boolean) {
        mViewBind.mShareRecyclerView.isVisible = !isEmpty
        mViewBind.mEmpty.isVisible = isEmpty
    }

    @SuppressLint("InflateParams")
    private fun showPopWindow(list: List<String>) {
        // Every call inflates a new view and replaces popupWindow. The true argument makes the
        // popup focusable.
        val mContentView = layoutInflater.inflate(R.layout.pop_drop_down, null)
        popupWindow =
            PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 设置点击外部消失
        popupWindow?.isOutsideTouchable = true

        popupWindow?.isTouchable = true

        val mRecyclerView = mContentView.findViewById<RecyclerView>(R.id.RecyclerView)
        mPopAdapter = providerPopAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerView.adapter = mPopAdapter
        val newList: ArrayList<String> = ArrayList()
        // The fixed first entry acts as the clear-all marker. providerPopAdapter tells it apart by
        // comparing text, so a robot named exactly that would act the same way.
        newList.add(ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f))
        newList.addAll(list)
        mPopAdapter?.submitList(newList)

    }

    private fun providerPopAdapter(): ZAdapter<String> {
        return ZAdapter(R.layout.item_select_pop) { itemView, viewType, item ->
            if (item == ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f)) {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text = item
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.mName).text = ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b) + item + ELContext.getContext().getString(R.string.resource_a98a40bbf491a410bcacf93be0acb58a)
            }
            itemView.clickNoOneRepeat {
                // Every tap closes the popup before acting.
                popupWindow?.dismiss()
                if (item == ELContext.getContext().getString(R.string.resource_9b38b00b7db1cc2ad5e8709fbeee184f)) {
                    IPCManager.getInstance().getDevice("")
                        .clearShareNoticeList(AliDefault2Callback(false, { _, response ->
                            lifecycleScope.launch {
                                if (response != null && response.code == 200) {
                                    getShareListData()
                                } else {
                                    ToastUtil.showTextToas(
                                        mActivity,
                                        ELContext.getContext().getString(R.string.resource_3b1a07ef52f0d8758efe6b4e52f46f70)
                                    )
                                }
                            }
                        }))
                } else
                    LiveEventBus.get("ROBOT_DELETE_MESSAGE", String::class.java)
                        .post(item)
            }
        }
    }
}
