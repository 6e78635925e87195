/*
 * Shows the replies of one feedback topic as a chat-style list. `initView` builds the adapter and
 * RecyclerView and turns off load-more. `initData` asks `IPCManager` for the replies of
 * `feedBack`'s id. A successful response is parsed, reversed into `mList`, submitted to the
 * adapter and scrolled to the end. The send button only checks that the input is not blank.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.FeedBackDetail
import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.data.FeedBackReply
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackDetailBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackDetailActivity : BaseActivity1<UserViewModel, FragmentFeedbackDetailBinding>() {

    /**
     * Created in `initView`; it is null until then.
     */
    var adapter: ZAdapter<FeedBackReply>? = null
    /**
     * This one list instance is cleared and refilled on each load and handed to `submitList`.
     */
    val mList: MutableList<FeedBackReply> = mutableListOf()

    /**
     * Set by the injector from the "FIRSTTAG" parcelable extra; it is null when the extra is
     * missing.
     */
    @JvmField
    var feedBack: FeedBackDetailZb? = null

    override fun initView(savedInstanceState: Bundle?) {
        adapter = providerAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(_mActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)?.setEnableLoadMore(false)
        initEvent()

    }

    override fun initData() {
        feedbackGetbytopicId()
    }
    private fun feedbackGetbytopicId(){

        // If `feedBack` or its id is null, the string template sends the text "null" as the topic
        // id.
        IPCManager.getInstance().getDevice("").feedbackGetbytopicId(
            "${feedBack?.id}",
            AliDefault2Callback {request:IoTRequest?, response:IoTResponse?->

                if (response !=null && response.code == 200){
                    // Only a 200 response with non-null data updates the list; any other response
                    // leaves the screen as it was.
                    val data = response.data
                    if (data != null){
                        try {
                            val fromJson = GsonWrapper.fromJson(response.data.toString(), FeedBackDetail::class.java)
                            mList?.clear()
                            fromJson?.feedBackReplyList?.let {
                                // The received order is flipped, so [a, b, c] is shown as c, b, a.
                                val reversed = it.reversed()
                                reversed.let { it1 ->
                                    mList.addAll(it1)
                                }
                            }
                            adapter?.submitList(mList)
                            // This scrolls to the last row, e.g. position 2 for three replies.
                            findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollToPosition(mList!!.size - 1)
                        }catch (e:Exception){
                            // If parsing throws, the error is logged and the list is not changed.
                            Log.e("FeedbackDetailActivity", "Failed to load feedback replies", e)
                        }
                    }
                }
            })

    }

    fun initEvent() {
        findViewById<ImageView>(R.id.mSend)?.click {
            val content = findViewById<EditText>(R.id.mContent).Text()
            // Null or whitespace-only input shows the toast and leaves the click handler early.
            if (content.isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_adb3bbbcb314f678a44171527da04f7b))
                return@click
            }

        }
    }

    /**
     * Binds each reply to `cell_feedback_detail`, formatting `gmtModified` as its time.
     */
    private fun providerAdapter() =
        ZAdapter<FeedBackReply>(R.layout.cell_feedback_detail) { itemView, i, item ->
            itemView.findViewById<TextView>(R.id.mTime)?.text =
                DateUtils.convertTimeToString(item.gmtModified, DateUtils.FORMAT_LONG_NEW)

            itemView.findViewById<TextView>(R.id.mLeftTv)?.text = item.content
            // Type 1 goes in the right-hand bubble and every other type in the left. Both branches
            // set all four views' visibility, so a recycled row never keeps the side of its
            // previous item.
            if (item.type == 1) {
                itemView.findViewById<TextView>(R.id.mRightTv)?.text = item.content
                itemView.findViewById<TextView>(R.id.mLeftTv)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.mLeftIv)?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mRightTv)?.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.mRightIv)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.mLeftTv)?.text = item.content
                itemView.findViewById<TextView>(R.id.mLeftTv)?.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.mLeftIv)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mRightTv)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.mRightIv)?.visibility = View.GONE
            }
        }


}
