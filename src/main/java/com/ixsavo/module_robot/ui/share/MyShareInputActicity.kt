/*
 * Lets the user share a bound device with another account by phone number or email, and lists up
 * to five accounts it was recently shared with, stored per device iotId. initView sets up the
 * swipe-to-delete list. initData loads the stored history, requests avatars for it and wires up
 * the input and buttons. Each submission, typed or from a tapped row, goes through check and then
 * an identity lookup by email or mobile. goToShare then confirms in a dialog and calls the device
 * share API. After a successful share the history is rebuilt and the avatar request runs again;
 * its observer submits the rows and writes them back to storage.
 */
package com.ixsavo.module_robot.ui.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.HisBean
import com.ixsavo.module_base.data.ListHisBean
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getSharedList
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.setSharedList
import com.ixsavo.module_base.util.OtherUtil
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMyshareInputBinding
import com.ixsavo.module_robot.viewmodel.request.RequestSharedManagerViewModel
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel
import kotlinx.coroutines.launch

class MyShareInputActicity :
    BaseActivity<SharedManagerViewModel, ActivityMyshareInputBinding>() {

    /**
     * Filled from the "FIRSTTAG" intent extra by MyShareInputActicity$$ARouter$$Autowired; its
     * iotId is the key for the stored history and the device passed to the share call.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null
    var loginInfo: LoginInfo? = null
    var mAdapter: ZAdapter<HisBean>? = null
    /**
     * Working copy of the history; the adapter shows and stores at most its first five entries.
     */
    val mList = mutableListOf<HisBean>()
    /**
     * Account of the current share attempt, taken from the field or a tapped row; goToShare reads
     * it later for the dialog text and to put it at the front of the history.
     */
    var inputText = ""

    /**
     * Set to "EMAIL" or "MOBILE" in toShare before the lookup starts, and passed to the share call
     * once the lookup's result reaches goToShare.
     */
    var type = ""

    // 分享管理请求的ViewModel
    private val requestSharedManagerViewModel: RequestSharedManagerViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        getRobotName(deviceBinded?.iotId)?.let {
            mDatabind.mActionBar.setTitleText(it)
        }
        mAdapter = providerrAdapter()
        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        // Gives each row one right-side swipe action: red, full height (-1) and 170 wide.
        mDatabind.mRecyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(_mActivity)
                .setBackgroundColor(Color.parseColor("#FF3D39"))
                .setText(ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))
                .setTextColor(Color.WHITE)
                .setHeight(-1)
                .setWidth(170)
            rightMenu?.addMenuItem(item)
        }
        // Deleting removes the row from the adapter, then removes the stored entry at the same
        // position and saves the shortened list.
        mDatabind.mRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge?.closeMenu()
            mAdapter?.data?.removeAt(adapterPosition)
            mAdapter?.notifyDataSetChanged()

            // Positions at or past the end of mList skip the storage update.
            if (adapterPosition < mList.size) {
                getSharedList(deviceBinded?.iotId)?.let {
                    if (!it.list.isNullOrEmpty()) {
                        it.list?.remove(it.list!![adapterPosition])
                        setSharedList(deviceBinded?.iotId, it)
                    }
                }
            }
        }
        mDatabind.mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        // 获取用户信息
        loginInfo = getUserInfo()
        // With nothing stored, mList stays empty and no avatar request is made, so the list shows
        // nothing until a share succeeds.
        getSharedList(deviceBinded?.iotId)?.let {
            mList.clear()
            if (!it.list.isNullOrEmpty()) mList.addAll(it.list!!)
            var list = arrayListOf<String>()
            mList.forEach { item ->
                list.add(item.userName)
            }
            // The rows are only submitted when this request's result reaches the byUserName
            // observer.
            requestSharedManagerViewModel.getBatchUserAvatarByUserName(list)
        }

        mDatabind.mAccount.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // The Next button is disabled and greyed while the field is empty or only
                // whitespace.
                if (s == null || s.isBlank()) {
                    mDatabind.mNext.setBackgroundResource(R.drawable.shape_pressed_half)
                    mDatabind.mNext.isEnabled = false
                } else {
                    mDatabind.mNext.setBackgroundResource(R.drawable.button_selector)
                    mDatabind.mNext.isEnabled = true
                }
            }
        })

        mDatabind.mClear.click {
            mDatabind.mAccount.setText("")
        }

        mDatabind.mNext.click {
            // Kept in a field because goToShare runs later, from the lookup observers, and still
            // needs this value.
            inputText = mDatabind.mAccount.Text()
            toShare()
        }

        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    private fun toShare() {
        // check returns true when the input is rejected; it hides the keyboard in either case.
        if (check(inputText)) return
        // Anything that passes check and is not an email is an 11-digit number, so it goes to the
        // mobile lookup.
        if (ValidatorUtil.isEmail(inputText)) {
            type = "EMAIL"
            requestSharedManagerViewModel.getAliIdentityIdEmail(inputText)
        } else {
            type = "MOBILE"
            requestSharedManagerViewModel.getAliIdentityId(inputText)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 根据userName批量获取用户头像
        requestSharedManagerViewModel.byUserName.observe(this) { resultState ->
            if (resultState.isSuccess) {
                // Copies avatar and nickname onto each history entry whose userName matches a
                // result; entries with no match keep their previous values.
                mList.forEach {
                    resultState.listData?.forEach { item ->
                        if (it.userName?.equals(item.userName)!!) {
                            it.userImage = item.avatar
                            it.name = item.nickName
                        }
                    }
                }
                // Caps the shown rows at five: with 7 entries, subList(0, 5) shows the first five.
                if (mList.size > 4) {
                    mAdapter?.submitList(mList.subList(0, 5))
                } else {
                    mAdapter?.submitList(mList)
                }
                // Saves what the adapter holds, so the stored history is truncated to five as
                // well.
                setSharedList(deviceBinded?.iotId, ListHisBean(mAdapter?.data as ArrayList<HisBean>))
            } else {
                // When the request fails, the same rows are still shown and saved, just without
                // avatar or nickname updates.
                if (mList.size > 4) {
                    mAdapter?.submitList(mList.subList(0, 5))
                } else {
                    mAdapter?.submitList(mList)
                }
                setSharedList(deviceBinded?.iotId, ListHisBean(mAdapter?.data as ArrayList<HisBean>))
            }
        }

        // 手机号获取AliIdentityId
        requestSharedManagerViewModel.AliIdentityIdPhoneCallBack.observe(this) { resultState ->
            if (resultState.isSuccess) {
                goToShare(resultState.data)
            } else {
                ToastUtil.showTextToas(this, resultState.errorMsg)
            }
        }

        // 邮箱获取AliIdentityId
        requestSharedManagerViewModel.AliIdentityIdEmailCallBack.observe(this) { resultState ->
            if (resultState.isSuccess) {
                goToShare(resultState.data)
            } else {
                ToastUtil.showTextToas(this, resultState.errorMsg)
            }
        }
    }

    private fun goToShare(aliIdentityId: String?) {
        // A lookup that succeeds with an empty id stops here, with no dialog and no message.
        if (aliIdentityId.isNullOrBlank()) return
        OneTextDialog.Builder(_mActivity)
            .message(String.format(ELContext.getContext().getString(R.string.resource_f8c68075df547c7ed563106db6608355), inputText, deviceBinded?.nickName))
            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)).no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
            .setNegativeButton {
                it.dismiss()
            }
            .setPositiveButton { dialog, _ ->
                dialog.dismiss()
                // Shares this single device with the resolved identity, using the type chosen in
                // toShare.
                IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                    .shareDevicesAndScenes(
                        arrayListOf(deviceBinded?.iotId),
                        type,
                        aliIdentityId,
                        AliDefault2Callback(false) { _, response ->
                            lifecycleScope.launch {
                                if (response != null && response.code == 200) {
                                    val hisList = mutableListOf<String>()
                                    val fileList = mutableListOf<HisBean>()
                                    // The new account goes first, then every stored entry except
                                    // one equal to it: stored [b, a, c] and sharing a gives [a, b,
                                    // c].
                                    hisList.add(inputText)

                                    getSharedList(deviceBinded?.iotId)?.let {
                                        if (!it.list.isNullOrEmpty()) {
                                            it.list?.forEach { item ->
                                                if (item.userName != hisList[0]) {
                                                    hisList.add(item.userName)
                                                }
                                            }
                                        } else {
                                            hisList.addAll(arrayListOf())
                                        }
                                    } ?: run {
                                        hisList.addAll(arrayListOf())
                                    }

                                    hisList.toList().forEach {
                                        // Entries are rebuilt with empty image and name; the
                                        // avatar request below fills them in again.
                                        fileList.add(HisBean(it, "", ""))
                                    }

                                    ToastUtil.showTextToas(this@MyShareInputActicity, ELContext.getContext().getString(R.string.resource_927cf293e39974259f6acf19711588ad))
                                    mDatabind.mAccount.setText("")

                                    // Replacing mList feeds the byUserName observer, which
                                    // truncates the list to five and saves it.
                                    mList.clear()
                                    mList.addAll(fileList)
                                    val list = arrayListOf<String>()
                                    mList.forEach { item ->
                                        list.add(item.userName)
                                    }
                                    requestSharedManagerViewModel.getBatchUserAvatarByUserName(list)
                                } else if (response?.code == 2087) {
                                    ToastUtil.showTextToas(this@MyShareInputActicity, ELContext.getContext().getString(R.string.resource_d7f8c784c491927805ffab3543075ce4))
                                } else if (response?.code == 2088) {
                                    ToastUtil.showTextToas(
                                        this@MyShareInputActicity,
                                        ELContext.getContext().getString(R.string.resource_dd6b4e2f787aa007b8c68677ccdc55a1)
                                    )
                                } else if (response?.code == 2096) {
                                    ToastUtil.showTextToas(
                                        this@MyShareInputActicity,
                                        ELContext.getContext().getString(R.string.resource_f6b37ab6881fab8a22f3098fb7f14575)
                                    )
                                } else if (response?.code == 2106) {
                                    ToastUtil.showTextToas(
                                        this@MyShareInputActicity,
                                        ELContext.getContext().getString(R.string.resource_9b5d2e8fcabafcc4dd8c6f83478f2078)
                                    )
                                }
                            }
                        })
            }.build()?.show()
    }

    /**
     * Builds the row adapter: each row shows a masked account, an avatar and a nickname, and
     * tapping it shares to that account again.
     */
    private fun providerrAdapter(): ZAdapter<HisBean> {
        return ZAdapter<HisBean>(
            R.layout.adapter_myshare_inout,
            { view, _, item ->
                val mTakeOver = view.findViewById<AppCompatTextView>(R.id.mTakeOver)
                val mUserId = view.findViewById<AppCompatTextView>(R.id.mUserId)

                // mTakeOver is hidden on every row.
                mTakeOver.visibility = View.GONE

                if (ValidatorUtil.isMobile(item.userName)) {
                    // Phone numbers are formatted by OtherUtil.phoneNum; values that are neither a
                    // mobile number nor an email leave mUserId unchanged.
                    mUserId.text = OtherUtil.phoneNum(item.userName)
                } else if (ValidatorUtil.isEmail(item.userName)) {
                    // The part before '@' is masked, keeping more leading and trailing characters
                    // as it grows: "abcdefg" (7) becomes "a****fg", and 10 or more keep three on
                    // each side, so "abcdefghij" becomes "abc****hij".
                    val string = item.userName.split("@");
                    when (string[0].length) {
                        1, 2 -> {
                            mUserId.text = "${string[0].substring(0, 1)}*@${string[1]}"
                        }
                        3 -> {
                            mUserId.text = "${string[0].substring(0, 1)}*${string[0].substring(string[0].length - 1, string[0].length)}@${string[1]}"
                        }
                        4 -> {
                            mUserId.text = "${string[0].substring(0, 1)}**${string[0].substring(string[0].length - 1, string[0].length)}@${string[1]}"
                        }
                        5 -> {
                            mUserId.text = "${string[0].substring(0, 1)}***${string[0].substring(string[0].length - 1, string[0].length)}@${string[1]}"
                        }
                        6 -> {
                            mUserId.text = "${string[0].substring(0, 1)}****${string[0].substring(string[0].length - 1, string[0].length)}@${string[1]}"
                        }
                        7 -> {
                            mUserId.text = "${string[0].substring(0, 1)}****${string[0].substring(string[0].length - 2, string[0].length)}@${string[1]}"
                        }
                        8 -> {
                            mUserId.text = "${string[0].substring(0, 2)}****${string[0].substring(string[0].length - 2, string[0].length)}@${string[1]}"
                        }
                        9 -> {
                            mUserId.text = "${string[0].substring(0, 2)}****${string[0].substring(string[0].length - 3, string[0].length)}@${string[1]}"
                        }
                        else -> {
                            mUserId.text = "${string[0].substring(0, 3)}****${string[0].substring(string[0].length - 3, string[0].length)}@${string[1]}"
                        }
                    }
                }

                // 点击item本身
                view.click {
                    // A tapped row goes through the same validation, lookup and confirmation as a
                    // typed account.
                    inputText = item.userName
                    toShare()
                }

                // Both branches set the image so that a recycled row never keeps an earlier row's
                // avatar; the name below follows the same rule.
                if (item.userImage?.isNotEmpty() == true) {
                    val image = view.findViewById<AppCompatImageView>(R.id.mUserImage)
                    image.circle(item.userImage)
                } else {
                    val image = view.findViewById<AppCompatImageView>(R.id.mUserImage)
                    image.setImageResource(R.mipmap.share_head_gray)
                }
                if (item.name?.isNotEmpty() == true) {
                    val name = view.findViewById<AppCompatTextView>(R.id.mName)
                    name.text = item.name.toString()
                } else {
                    view.findViewById<AppCompatTextView>(R.id.mName).text = ""
                }
            })
    }

    /**
     * Rejects blank input and anything that is neither an email nor an all-digit string of exactly
     * 11 characters, with the same message in both cases; for example, a 10-digit number is
     * rejected.
     */
    private fun check(text: String): Boolean { // true----->失败
        KeyboardUtils.hideSoftInput(this)
        return if (text.isBlank()) {
            toast(ELContext.getContext().getString(R.string.resource_99996b56f23b8f97c34f4424a90035e5))
            true
        } else {
            if (ValidatorUtil.isEmail(text) || (ValidatorUtil.isNum(text) && text.length == 11)) {
                false
            } else {
                toast(ELContext.getContext().getString(R.string.resource_99996b56f23b8f97c34f4424a90035e5))
                true
            }
        }
    }
}
