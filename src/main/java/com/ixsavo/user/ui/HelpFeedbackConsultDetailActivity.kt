/*
 * Shows the messages of one feedback consult thread, identified by mId, as a paged vertical list
 * with pull-to-refresh and load-more. Both gestures send a ConsultDetailReq for page mPage through
 * HelpConsultDetailViewModel. The single observer in createObserver handles every answer: it
 * replaces the list after a refresh or appends after a load-more, chosen by isLoadMore, and
 * advances mPage only when a full page came back. The probe button opens the add screen for a
 * result, and a returning result code of FEEDBACK_CONSULT_PROBE starts a new refresh.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.ConsultDetailReq
import com.ixsavo.module_base.data.UserFeedbackMessage
import com.ixsavo.module_base.ext.dp2px
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityHelpConsultDetailBinding
import com.ixsavo.user.ui.viewmodel.help.consult.HelpConsultDetailViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class HelpFeedbackConsultDetailActivity :
    BaseActivity1<UserViewModel, ActivityHelpConsultDetailBinding>() {

    private val helpConsultDetailViewModel by viewModels<HelpConsultDetailViewModel>()

    // Filled from the "FIRSTTAG" extra by the ARouter injector
    @JvmField
    var mId: String? = null

    /**
     * Set to true by load-more and to false by the refresh block. The observer reads it to decide
     * between appending and replacing, and which loading indicator to finish.
     */
    private var isLoadMore: Boolean = false
    /**
     * The next page to request, starting at 1. It is reset to 1 on refresh and incremented only
     * after a full page arrives.
     */
    private var mPage = 1

    private var mAdapter: ZAdapter<UserFeedbackMessage>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }

        // The block given to init resets the paging state before asking for page 1. Without the
        // reset, a refresh after several load-mores would request a later page and then replace
        // the list with it.
        mViewBind.mSmartRefreshLayout.init {
            mPage = 1
            isLoadMore = false
            helpConsultDetailViewModel.getFeedbackMessageById(
                ConsultDetailReq(
                    com.ixsavo.module_base.util.userId,
                    userToken,
                    mId,
                    mPage,
                    PAGE_SIZE
                )
            )
        }
        mViewBind.mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // Starts the first load as soon as the screen is built. No separate request is made in
        // initData.
        mViewBind.mSmartRefreshLayout.autoRefresh()

        val manager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        mViewBind.mRecyclerView.setLayoutManager(manager)
        // Makes scrolling settle on one message at a time.
        PagerSnapHelper().attachToRecyclerView(mViewBind.mRecyclerView)
        mAdapter = providerAdapter1()
        mViewBind.mRecyclerView.setAdapter(mAdapter)
    }

    fun initEvent() {
        // Opens the add screen with this thread's mId. FEEDBACK_CONSULT_PROBE serves as the
        // request code.
        mViewBind.mProbe.click {
            JumpUtils.JumpActivityForResult(
                this,
                "/User/HelpFeedbackConsultAddActivity",
                mId,
                FEEDBACK_CONSULT_PROBE
            )
        }
        mViewBind.mSmartRefreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The flag must be set before the request, so that the observer appends the answer
                // instead of replacing the list.
                isLoadMore = true
                helpConsultDetailViewModel.getFeedbackMessageById(
                    ConsultDetailReq(
                        com.ixsavo.module_base.util.userId,
                        userToken,
                        mId,
                        mPage,
                        PAGE_SIZE
                    )
                )
            }
        })
    }

    override fun createObserver() {
        helpConsultDetailViewModel.helpConsultDetailCallback.observe(
            this
        ) {
            tag("售后咨询详情","helpConsultDetailCallback isLoadMore $isLoadMore, mPage $mPage, data $it")
            if (it.isSuccess) {
                val userFeedbackMessageList = it.data?.userFeedbackMessageList ?: emptyList()
                // With PAGE_SIZE 20, a page of 20 advances mPage from 1 to 2, so the next
                // load-more asks for page 2. A page of 7, an empty page or null data marks that
                // there is no more data and leaves mPage unchanged.
                if (userFeedbackMessageList.size < PAGE_SIZE) {
                    mViewBind.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mPage++
                }
                // After a refresh, submitList replaces everything, so an empty first page clears
                // the list. After a load-more, loadSubmitList adds to it.
                if (isLoadMore) {
                    mAdapter?.loadSubmitList(userFeedbackMessageList)
                } else {
                    mAdapter?.submitList(userFeedbackMessageList)
                }
            } else {
                // On failure, mPage is unchanged, so a retry asks for the same page again.
                toast(it.errorMsg)
            }
            // Runs on success and on failure alike, so the indicator that the current request
            // started is always stopped.
            if (isLoadMore) mViewBind.mSmartRefreshLayout.finishLoadMore()
            else mViewBind.mSmartRefreshLayout.finishRefresh()
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tag("售后咨询详情","onActivityResult requestCode is $requestCode, resultCode $resultCode")
        // The branch is chosen by the returned result code, not by the request code.
        when (resultCode) {
            FEEDBACK_CONSULT_PROBE -> {
                mViewBind.mSmartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Binds one message row: sender, time, optional text, an optional video preview, and up to
     * three images.
     */
    private fun providerAdapter1(): ZAdapter<UserFeedbackMessage> =
        ZAdapter<UserFeedbackMessage>(
            R.layout.child_help_consult_detail,
            { view, position, item ->
                view.findViewById<AppCompatTextView>(R.id.mName).text = item.messageSender
                view.findViewById<AppCompatTextView>(R.id.mTime).text = item.createTime

                // A null or blank message hides the text view instead of showing an empty line.
                if (item.message.isNullOrBlank()) {
                    view.findViewById<AppCompatTextView>(R.id.mInfo).visibility = View.GONE
                } else {
                    view.findViewById<AppCompatTextView>(R.id.mInfo).visibility = View.VISIBLE
                    view.findViewById<AppCompatTextView>(R.id.mInfo).text = item.message
                }

                // Without a video, the preview, its spacer and the play icon are all hidden.
                // Otherwise all three are shown, and tapping the preview opens the video.
                if (item.videos.isNullOrBlank()) {
                    view.findViewById<AppCompatImageView>(R.id.mReportVideo).visibility = View.GONE
                    view.findViewById<View>(R.id.mReportVideoPadding).visibility = View.GONE
                    view.findViewById<AppCompatImageView>(R.id.mReportVideoPlay).visibility = View.GONE
                } else {
                    Glide.with(this@HelpFeedbackConsultDetailActivity)
                        .load(item.videos)
                        .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                        .into(view.findViewById<AppCompatImageView>(R.id.mReportVideo))
                    view.findViewById<View>(R.id.mReportVideoPadding).visibility = View.VISIBLE
                    view.findViewById<AppCompatImageView>(R.id.mReportVideo).visibility =
                        View.VISIBLE
                    view.findViewById<AppCompatImageView>(R.id.mReportVideoPlay).visibility =
                        View.VISIBLE
                    view.findViewById<AppCompatImageView>(R.id.mReportVideo).click {
                        playVideo(item.videos!!)
                    }
                }

                // Rows are recycled, so every image slot and spacer is hidden first. Otherwise a
                // row with fewer images would still show images from an earlier message.
                view.findViewById<AppCompatImageView>(R.id.mReportImg1).visibility = View.GONE
                view.findViewById<View>(R.id.mReportImg1Padding).visibility = View.GONE
                view.findViewById<AppCompatImageView>(R.id.mReportImg2).visibility = View.GONE
                view.findViewById<View>(R.id.mReportImg2Padding).visibility = View.GONE
                view.findViewById<AppCompatImageView>(R.id.mReportImg3).visibility = View.GONE

                if (!item.images.isNullOrBlank()) {
                    // Comma-separated URLs fill the three slots in order, and any URL after the
                    // third is ignored. For "a,b", slots 1 and 2 are shown along with the spacer
                    // between them, while the second spacer and slot 3 stay hidden.
                    item.images?.split(",")?.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                Glide.with(this@HelpFeedbackConsultDetailActivity)
                                    .load(s)
                                    .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                                    .into(view.findViewById<AppCompatImageView>(R.id.mReportImg1))
                                view.findViewById<AppCompatImageView>(R.id.mReportImg1).visibility =
                                    View.VISIBLE

                                view.findViewById<AppCompatImageView>(R.id.mReportImg1).click {
                                    playImg(s)
                                }
                            }
                            1 -> {
                                Glide.with(this@HelpFeedbackConsultDetailActivity)
                                    .load(s)
                                    .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                                    .into(view.findViewById<AppCompatImageView>(R.id.mReportImg2))
                                // A spacer is shown only when the slot after it is filled, so
                                // there is never a gap after the last image.
                                view.findViewById<View>(R.id.mReportImg1Padding).visibility =
                                    View.VISIBLE
                                view.findViewById<AppCompatImageView>(R.id.mReportImg2).visibility =
                                    View.VISIBLE

                                view.findViewById<AppCompatImageView>(R.id.mReportImg2).click {
                                    playImg(s)
                                }
                            }
                            2 -> {
                                Glide.with(this@HelpFeedbackConsultDetailActivity)
                                    .load(s)
                                    .transform(CenterCrop(), RoundedCorners(dp2px(6)))
                                    .into(view.findViewById<AppCompatImageView>(R.id.mReportImg3))
                                view.findViewById<View>(R.id.mReportImg2Padding).visibility =
                                    View.VISIBLE
                                view.findViewById<AppCompatImageView>(R.id.mReportImg3).visibility =
                                    View.VISIBLE

                                view.findViewById<AppCompatImageView>(R.id.mReportImg3).click {
                                    playImg(s)
                                }
                            }
                        }
                    }
                }
            }
        )

    /**
     * Hands the image URL to whatever app handles ACTION_VIEW for an image type.
     */
    private fun playImg(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(Uri.parse(url), "image/*")
        startActivity(intent)
    }

    /**
     * Same as playImg, but with a video type, so a video player app is offered.
     */
    private fun playVideo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(Uri.parse(url), "video/*")
        startActivity(intent) //调用系统自带的播放器
    }

    companion object {
        /**
         * Used both as the request code when opening the add screen and as the result code that
         * triggers a refresh in onActivityResult.
         */
        const val FEEDBACK_CONSULT_PROBE = 9906
        /**
         * The number of messages per request. A reply with fewer than this many ends load-more.
         */
        private const val PAGE_SIZE = 20
    }
}
