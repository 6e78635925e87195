/*
 * Shows a bottom sheet with two tabs that list share records from the fragment arguments, and lets
 * the user confirm one record. onCreate reads an EventShareMsg parcelable stored under "list".
 * onCreateView binds the views and builds a two-title MagicIndicator whose clicks call
 * switchPages, which filters that list into the adapter and header text. initData wires item
 * clicks to the view model's confirmShare and observes the result. onStart resizes the Material
 * bottom-sheet container to about 90% of screen height and expands it.
 */
package com.ixsavo.module_robot.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ixsavo.module_base.data.EventShareMsg
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.util.getScreenHeight
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.ui.adapter.MessageShareListAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestHomeViewModel

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class BlankBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onStart from the dialog's design_bottom_sheet container, so it stays null until
     * the first onStart.
     */
    var behavior: BottomSheetBehavior<*>? = null
    /**
     * Returns a plain BottomSheetDialog on the fragment context with no custom theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    /**
     * Holds the titles for the two tabs, where index 0 and 1 select the two branches of
     * switchPages. They are resolved through ELContext when the fragment is constructed, not
     * through the fragment's own context.
     */
    private val CHANNELS = arrayOf(
        ELContext.getContext().getString(R.string.resource_586ae10c6375c2d3ebcb6a614ab86f47),
        ELContext.getContext().getString(R.string.resource_a5539df23686e9f7df21dba093209eaf)
    )

    /**
     * These lateinit views are assigned in onCreateView, and switchPages reads them, so
     * switchPages must not run before that.
     */
    private lateinit var bottomSheet: ConstraintLayout
    private lateinit var recyclerView: SwipeRecyclerView
    private lateinit var mEmpty: LinearLayout
    private lateinit var mMessageTv1: AppCompatTextView
    private lateinit var mEmptyTv: AppCompatTextView

    /**
     * Stays null when there are no arguments or no parcelable under "list". Both tabs then show
     * the empty view.
     */
    private var eventShareMsg: EventShareMsg? = null

    /**
     * Created empty on first use. switchPages replaces its contents through setList.
     */
    private val messageShareListAdapter: MessageShareListAdapter by lazy {
        MessageShareListAdapter(arrayListOf())
    }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * Tracks the selected tab index and drives the indicator once attachMagicIndicator has been
     * called.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            eventShareMsg = it.getParcelable("list")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val view = inflater.inflate(R.layout.bottom_message_details, container, false)
        bottomSheet = view?.findViewById(R.id.bottomCon)!!
        recyclerView = view.findViewById(R.id.mRecyclerView)
        mMessageTv1 = view.findViewById(R.id.mMessageTv1)
        mEmptyTv = view.findViewById(R.id.mEmptyTv)
        mEmpty = view.findViewById(R.id.mEmpty)
        val indicator = view.findViewById<View>(R.id.magic_indicator1) as MagicIndicator

        // Preselects tab 0 without animation, so the first tab is highlighted when the sheet
        // opens.
        mFragmentContainerHelper.handlePageSelected(0, false)

        // Fills the lazy adapter for tab 0 here. The adapter is attached to the list only later,
        // by recyclerView.init.
        switchPages(0)
        indicator.setBackgroundResource(R.drawable.card_message_white20)
        val navigator: CommonNavigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return CHANNELS.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = CHANNELS[index]
                clipPagerTitleView.textSize = ConvertUtils.sp2px(13f).toFloat()
                clipPagerTitleView.setTextColor(Color.parseColor("#8899B3"))
                clipPagerTitleView.clipColor = Color.parseColor("#555555")
                // Updates the helper and the visible content together, so the highlighted tab and
                // the list stay in step.
                clipPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                }
                return clipPagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // At density 3, lineHeight is 78 px and yOffset is 3 px. That gives a 72 px tall
                // pill with radius 36, inset 1dp at top and bottom.
                val lineHeight = ConvertUtils.dp2px(26f)
                val yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.lineHeight = lineHeight - yOffset * 2
                indicator.roundRadius = (lineHeight - yOffset * 2) / 2
                indicator.yOffset = yOffset
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }

        }

        indicator.navigator = navigator
        mFragmentContainerHelper.attachMagicIndicator(indicator)
        initData()
        recyclerView.init(LinearLayoutManager(requireContext()), messageShareListAdapter)
        return view
    }


    /**
     * Tab 0 keeps items with status -1 and isReceiver 1. Tab 1 drops only items with status -1 and
     * isReceiver 0. For items (-1,1), (-1,0) and (0,0), tab 0 shows one item and tab 1 shows two,
     * the first and third.
     */
    private fun switchPages(index: Int) {
        if (index == 0) {
            if (eventShareMsg != null) {
                // isEmpty is null only when the message's list is null. In that case the else
                // branch runs and setList receives null.
                val isEmpty = eventShareMsg?.list?.filter { it.status == -1 }
                    ?.filter { it.isReceiver == 1 }?.isEmpty()

                if (isEmpty == true) {
                    recyclerView.visibility = View.GONE
                    mEmpty.visibility = View.VISIBLE
                    mEmptyTv.text = ELContext.getContext()
                        .getString(R.string.resource_8d18c741e25986a2f237c3f2ae574fff)
                } else {
                    recyclerView.visibility = View.VISIBLE
                    mEmpty.visibility = View.GONE
                    val list = eventShareMsg?.list?.filter { it.status == -1 }
                        ?.filter { it.isReceiver == 1 }
                    messageShareListAdapter.setList(list)
                }

                // The header count uses the same filter as the list, and falls back to 0 when the
                // list is null.
                eventShareMsg?.apply {
                    mMessageTv1.text = String.format(
                        ELContext.getContext()
                            .getString(R.string.resource_f71aac06fa9b1b639980b5a032fcad30),
                        list?.filter { it.status == -1 }?.filter { it.isReceiver == 1 }?.size ?: 0
                    )
                }
            } else {
                // For a null message only visibility changes, and the empty text and header keep
                // whatever they last showed.
                recyclerView.visibility = View.GONE
                mEmpty.visibility = View.VISIBLE
            }
        } else {
            val list =
                eventShareMsg?.list?.filterNot { it.status == -1 && it.isReceiver == 0 }

            if (list.isNullOrEmpty()) {
                recyclerView.visibility = View.GONE
                mEmpty.visibility = View.VISIBLE
                // Passing the empty or null list still clears the items left over from the other
                // tab.
                messageShareListAdapter.setList(list)
                mEmptyTv.text = ELContext.getContext()
                    .getString(R.string.resource_a6d08bb3133d42ad62a447349d7a1478)
            } else {
                mEmpty.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                messageShareListAdapter.setList(list)
            }

            // The header count for tab 1 is the size of the filtered list, or 0 when it is null.
            mMessageTv1.text = String.format(
                ELContext.getContext()
                    .getString(R.string.resource_a37fe14b8b71a8b10f83de4514056662),
                list?.size ?: 0
            )

        }
    }


    /**
     * Must run from onCreateView or later, because it observes with viewLifecycleOwner.
     */
    private fun initData() {
        // Each click confirms a single record, passing its recordId as a one-element list together
        // with its batchId.
        messageShareListAdapter.setJumpClick { item, view ->
            requestHomeViewModel.confirmShare(1, mutableListOf(item.recordId), item.batchId)
        }

        // On true, the observer dismisses the dialog and posts true on the "BIND_SUCCESS"
        // LiveEventBus key for other subscribers. On false it shows a toast and leaves the sheet
        // open.
        requestHomeViewModel.confirmShare.observe(viewLifecycleOwner) {
            if (it) {
                dialog?.dismiss()
                LiveEventBus.get<Boolean>("BIND_SUCCESS").post(true)
            } else {
                ToastUtil.showTextToas(
                    requireContext(),
                    ELContext.getContext()
                        .getString(R.string.resource_b469bbe66b465ab74278ae2385695e9e)
                )
            }
        }

    }

    /**
     * Runs after the dialog window exists, so the Material container with id design_bottom_sheet
     * can be found.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.window?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        // Clears the container's default background so the inflated layout's own background shows.
        bottomSheet?.background = ColorDrawable(Color.TRANSPARENT)
        var layoutParams = bottomSheet?.layoutParams

        // Integer division: a screen height of 2000 gives 2000 - 200 = 1800, which is 90% of the
        // screen.
        layoutParams?.height = requireContext().getScreenHeight() - requireContext().getScreenHeight() / 10


        bottomSheet?.layoutParams = layoutParams
        // The !! throws if the container was not found.
        behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Sets peek height to the full screen height, above the sheet's own height, and together
        // with STATE_EXPANDED this opens the sheet fully instead of at a partial height.
        behavior?.peekHeight = requireContext().getScreenHeight()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
