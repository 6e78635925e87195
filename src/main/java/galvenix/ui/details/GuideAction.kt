/*
 * Runs the first-run onboarding on the robot details screen: a paged banner of consent and
 * instruction pages, then a three-step curtain highlight flow, then an optional room selection
 * dialog. initGuideAdapter styles the outer banner with swiping locked and binds each page type
 * through an anonymous MultipleTypesAdapter. Each bound holder is recorded in mVHMap, and the
 * pages move forward when their next button is tapped with all of their checkboxes ticked. The
 * last page's button tears the banner down, hides its container and calls showInitAreaGuide. That
 * method chains the curtains and, when they finish, shows the room dialog if mAutoAreas has
 * entries. mVHMap and selectRoomDialog live on the singleton until the activity's ON_DESTROY
 * clears them.
 */
package galvenix.ui.details

import android.app.AlertDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.cunoraz.gifview.library.GifView
import com.orhanobut.hawk.Hawk
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.ext.ShowNpsAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.circleGif
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.view.banner.CircleIndicator1
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.GuideOneHolder
import com.ixsavo.module_base.view.banner.GuideThreeHolder
import com.ixsavo.module_base.view.banner.GuideTwoHolder
import com.ixsavo.module_base.view.banner.ImageAdapter
import com.ixsavo.module_base.view.guide.Curtain
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_base.view.guide.shape.RectangleShape
import com.ixsavo.module_base.view.guide.shape.RoundShape
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity
import com.ixsavo.router.JumpUtils
import landeno.view.banner.MultipleTypesAdapter
import java.util.Locale

/**
 * A singleton, so its fields outlive any single activity instance, and every call to
 * initGuideAdapter registers one more lifecycle observer on the given activity.
 */
object GuideAction {

    /**
     * Sets up the whole banner guide in one pass: the destroy cleanup, the page listener, the
     * indicator and the adapter. The adapter's bind callbacks then hold the per-page logic.
     * bannerFragment is the container hidden when the guide ends, and dialog receives the room
     * selection dialog if one is shown after the curtain flow.
     */
    fun initGuideAdapter(
        activity : RobotNewDetailsActivity,
        mDatabind : ActivityRobotDetailBinding,
        bannerFragment: ViewGroup,mGuideIndex: TextView,
        mBanner: Banner<DataBean, MultipleTypesAdapter>?,
        mAutoAreas: ArrayList<SweepArea>,
        dialog: (AlertDialog) -> Unit
    ){
        // The object keeps view holders and a dialog tied to this activity, so on ON_DESTROY both
        // are dropped and the singleton does not hold views of a destroyed screen.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                mVHMap.clear()
                selectRoomDialog = null
            }
        })
        // Page counter text follows the current guide page; swiping is unlocked on the last page
        mBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Positions 0, 1 and 2 map to the labels 1/3, 2/3 and 3/3, and any other position
                // leaves the label unchanged.
                when(position){
                    0->{
                        mGuideIndex?.text = "1/3"
                    }
                    1->{
                        mGuideIndex?.text = "2/3"
                    }
                    2->{
                        mGuideIndex?.text = "3/3"
                        // This is the only place in the code that turns swiping on. Unticking a
                        // checkbox on page types 1 or 2 turns it off again.
                        mBanner?.setUserInputEnabled(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The false flag keeps the banner from adding the indicator view to its own layout.
        mBanner?.setIndicator(CircleIndicator(activity), false)
        mBanner?.setIndicatorSpace(BannerUtils.dp2px(16f))
        mBanner?.setIndicatorNormalColor(ContextCompat.getColor(activity, R.color.color_FF888888))
        mBanner?.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
        mBanner?.setIndicatorSelectedWidth(BannerUtils.dp2px(6f))
        mBanner?.setBannerGalleryEffect(10, 10)
        // Swiping starts locked, so the user can only move forward through the pages by the next
        // buttons calling setCurrentItem.
        mBanner?.setUserInputEnabled(false)
        // The trailing false on setAdapter turns off infinite looping, so the position passed to
        // onBindView is the real page index and position + 1 is the following page.
        mBanner?.setAdapter(object : MultipleTypesAdapter(activity, DataBean.getRobotData()) {

            override fun onBindView(
                holder: RecyclerView.ViewHolder, data: DataBean,
                position: Int,
                size: Int
            ) {
                // The view type comes from each DataBean item, and each branch casts the holder to
                // the class it expects for that type.
                when (holder.itemViewType) {
                    1 -> {
                        val guideOneHolder = holder as GuideOneHolder
                        // SparseArray.append with a key that is not above the largest existing key
                        // falls back to put, so rebinding the same position replaces the earlier
                        // holder rather than adding a duplicate.
                        mVHMap.append(position, guideOneHolder)
                        // This page holds a nested image banner of its own. It is started once its
                        // setup is done and stopped when the page's next button advances.
                        val bannerData = DataBean.getGuideData()
                        val bannerAdapter: ImageAdapter = ImageAdapter(bannerData)
                        guideOneHolder.banner.setAdapter(bannerAdapter)
                        // Ties the nested banner's auto-play to the activity lifecycle, so it
                        // pauses and resumes with the screen.
                        guideOneHolder.banner.addBannerLifecycleObserver(activity)
                        guideOneHolder.banner.indicator = CircleIndicator1(activity)
                        guideOneHolder.banner.setIndicatorSpace(BannerUtils.dp2px(16f))
                        guideOneHolder.banner.setIndicatorSelectedColor(ContextCompat.getColor(activity, R.color.color_33222222))
                        guideOneHolder.banner.setIndicatorNormalColor(ContextCompat.getColor(activity, R.color.color_33222222))
                        guideOneHolder.banner.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
                        guideOneHolder.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(6f))
                        val agreement = ELContext.getContext().getString(R.string.resource_35000aed21a7c7c7ddd4a0a63279184b)
                        val express = ELContext.getContext().getString(R.string.resource_f9415bc09f2db7ecabbf62a2bbdf2d8a)
                        // The clickable range is the last express.length characters of agreement,
                        // so agreement must end with the express text. For example, a 20-character
                        // agreement and a 6-character express give a span from 14 to 20. If
                        // express is longer than agreement, the start is negative and setSpan
                        // throws.
                        val spannable = SpannableString(agreement)
                        // The trailing part of the text opens the usage page in a web view
                        spannable.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Only a stored Locale.CHINA opens the first page. Any other
                                    // stored locale, or none, takes the second branch.
                                    if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA){
                                        JumpUtils.JumpActivity(activity,
                                            "/User/LoadWebViewActivity", ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                                            "https://h5.vendor.example/Use/index.html")
                                    }else{
                                        JumpUtils.JumpActivity(activity,
                                            "/User/LoadWebViewActivity", ELContext.getContext().getString(R.string.resource_9eed3543c5c2381cb396c3a8c8e6579e),
                                            "https://h5.vendor.example/en/Use/index.html")
                                    }

                                }
                            },
                            agreement.length - express.length,
                            agreement.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        guideOneHolder.appCompatTextView12.text = spannable
                        // Without LinkMovementMethod, the TextView never forwards taps to the
                        // ClickableSpan, and the link would do nothing.
                        guideOneHolder.appCompatTextView12?.movementMethod = LinkMovementMethod.getInstance()
                        guideOneHolder.banner.start()

                        // Recomputes the next button's look from all five boxes. It is blue only
                        // when every box is ticked, and light blue otherwise. For example, boxes 1
                        // to 4 ticked and box 5 unticked falls through to btn_bg_lightblue_shape.
                        // Unticking the box that was just tapped also relocks swiping on the outer
                        // banner.
                        guideOneHolder.check1?.click {
                            val bg = when(guideOneHolder?.check1!!.isChecked){
                                true->{
                                    when(guideOneHolder?.check2!!.isChecked){
                                        true->{
                                            when(guideOneHolder?.check3!!.isChecked){
                                                true->{
                                                    when(guideOneHolder?.check4!!.isChecked){
                                                        true->{
                                                            when(guideOneHolder?.check5!!.isChecked){
                                                                true->R.drawable.white_bg_shape_blue
                                                                false->R.drawable.btn_bg_lightblue_shape
                                                            }
                                                        }
                                                        false->R.drawable.btn_bg_lightblue_shape
                                                    }
                                                }
                                                false->R.drawable.btn_bg_lightblue_shape
                                            }
                                        }
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideOneHolder?.check1!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideOneHolder?.mNext!!.setBackgroundResource(bg)
                        }

                        // Same background rule as the first box's handler. Only the box tested for
                        // relocking swiping differs.
                        guideOneHolder.check2?.click {
                            val bg = when(guideOneHolder?.check1!!.isChecked){
                                true->{
                                    when(guideOneHolder?.check2!!.isChecked){
                                        true->{
                                            when(guideOneHolder?.check3!!.isChecked){
                                                true->{
                                                    when(guideOneHolder?.check4!!.isChecked){
                                                        true->{
                                                            when(guideOneHolder?.check5!!.isChecked){
                                                                true->R.drawable.white_bg_shape_blue
                                                                false->R.drawable.btn_bg_lightblue_shape
                                                            }
                                                        }
                                                        false->R.drawable.btn_bg_lightblue_shape
                                                    }
                                                }
                                                false->R.drawable.btn_bg_lightblue_shape
                                            }
                                        }
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideOneHolder?.check2!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideOneHolder?.mNext!!.setBackgroundResource(bg)
                        }

                        // Same background rule as the first box's handler. Only the box tested for
                        // relocking swiping differs.
                        guideOneHolder.check3.click {
                            val bg = when(guideOneHolder?.check1!!.isChecked){
                                true->{
                                    when(guideOneHolder?.check2!!.isChecked){
                                        true->{
                                            when(guideOneHolder?.check3!!.isChecked){
                                                true->{
                                                    when(guideOneHolder?.check4!!.isChecked){
                                                        true->{
                                                            when(guideOneHolder?.check5!!.isChecked){
                                                                true->R.drawable.white_bg_shape_blue
                                                                false->R.drawable.btn_bg_lightblue_shape
                                                            }
                                                        }
                                                        false->R.drawable.btn_bg_lightblue_shape
                                                    }
                                                }
                                                false->R.drawable.btn_bg_lightblue_shape
                                            }
                                        }
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideOneHolder?.check3!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideOneHolder?.mNext!!.setBackgroundResource(bg)
                        }

                        // Same background rule as the first box's handler. Only the box tested for
                        // relocking swiping differs.
                        guideOneHolder.check4?.click {
                            val bg = when(guideOneHolder?.check1!!.isChecked){
                                true->{
                                    when(guideOneHolder?.check2!!.isChecked){
                                        true->{
                                            when(guideOneHolder?.check3!!.isChecked){
                                                true->{
                                                    when(guideOneHolder?.check4!!.isChecked){
                                                        true->{
                                                            when(guideOneHolder?.check5!!.isChecked){
                                                                true->R.drawable.white_bg_shape_blue
                                                                false->R.drawable.btn_bg_lightblue_shape
                                                            }
                                                        }
                                                        false->R.drawable.btn_bg_lightblue_shape
                                                    }
                                                }
                                                false->R.drawable.btn_bg_lightblue_shape
                                            }
                                        }
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideOneHolder?.check4!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideOneHolder?.mNext!!.setBackgroundResource(bg)
                        }

                        // Same background rule as the first box's handler. Only the box tested for
                        // relocking swiping differs.
                        guideOneHolder.check5?.click {
                            val bg = when(guideOneHolder?.check1!!.isChecked){
                                true->{
                                    when(guideOneHolder?.check2!!.isChecked){
                                        true->{
                                            when(guideOneHolder?.check3!!.isChecked){
                                                true->{
                                                    when(guideOneHolder?.check4!!.isChecked){
                                                        true->{
                                                            when(guideOneHolder?.check5!!.isChecked){
                                                                true->R.drawable.white_bg_shape_blue
                                                                false->R.drawable.btn_bg_lightblue_shape
                                                            }
                                                        }
                                                        false->R.drawable.btn_bg_lightblue_shape
                                                    }
                                                }
                                                false->R.drawable.btn_bg_lightblue_shape
                                            }
                                        }
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideOneHolder?.check5!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideOneHolder?.mNext!!.setBackgroundResource(bg)
                        }
                        guideOneHolder.mNext?.click {
                            // The button does nothing until all five boxes are ticked. When they
                            // are, the nested banner's auto-play stops before the outer banner
                            // moves to position + 1.
                            if(guideOneHolder.check1.isChecked && guideOneHolder.check2.isChecked && guideOneHolder.check3.isChecked && guideOneHolder.check4.isChecked && guideOneHolder.check5.isChecked){
                                guideOneHolder.banner.stop()
                                mBanner?.setCurrentItem(position + 1)
                            }
                        }
                    }
                    // Page type 2 picks its animated image by the stored locale. CHINA and KOREA
                    // each have their own drawable, and every other value, including none, uses
                    // the third.
                    2 -> {
                        val guideTwoHolder = holder as GuideTwoHolder
                        mVHMap.append(position, guideTwoHolder)
                        val locale = Hawk.get<Locale>("LANGUAGE")
                        if (locale == Locale.CHINA) {
                            guideTwoHolder.mImage.circleGif(R.drawable.guide1)
                        } else if (locale == Locale.KOREA) {
                            guideTwoHolder.mImage.circleGif(R.drawable.guide1_korea)
                        } else {
                            guideTwoHolder.mImage.circleGif(R.drawable.guide1_en)
                        }
                        // Two-box version of the page type 1 rule: blue only when both boxes are
                        // ticked, and unticking this box relocks swiping.
                        guideTwoHolder.check1.click {
                            val bg = when(guideTwoHolder?.check1!!.isChecked){
                                true->{
                                    when(guideTwoHolder?.check2!!.isChecked){
                                        true->R.drawable.white_bg_shape_blue
                                        false->R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                                false->{
                                    R.drawable.btn_bg_lightblue_shape
                                }
                            }
                            if(!guideTwoHolder?.check1!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideTwoHolder?.mNext!!.setBackgroundResource(bg)
                        }
                        // Gives the same result as the first box's handler. The background is
                        // computed inline, and the relock check runs first, which does not change
                        // the outcome.
                        guideTwoHolder.check2.click {
                            if(!guideTwoHolder?.check2!!.isChecked)mBanner?.setUserInputEnabled(false)
                            guideTwoHolder?.mNext!!.setBackgroundResource(
                                when(guideTwoHolder?.check1!!.isChecked){
                                    true->{
                                        when(guideTwoHolder?.check2!!.isChecked){
                                            true->R.drawable.white_bg_shape_blue
                                            false->R.drawable.btn_bg_lightblue_shape
                                        }
                                    }
                                    false->{
                                        R.drawable.btn_bg_lightblue_shape
                                    }
                                }
                            )
                        }
                        // Advances only when both boxes are ticked, and otherwise the tap is
                        // ignored.
                        guideTwoHolder.mNext.setOnClickListener {
                            if (guideTwoHolder.check1.isChecked && guideTwoHolder.check2.isChecked) {
                                mBanner?.setCurrentItem(position + 1)
                            }
                        }
                    }
                    // The final page type has no checkboxes, so its button always ends the banner
                    // guide.
                    3 -> {
                        val guideThreeHolder = holder as GuideThreeHolder
                        mVHMap.append(position, guideThreeHolder)
                        guideThreeHolder.mImage.circleGif(R.drawable.guide2)
                        guideThreeHolder.mNext.setOnClickListener {
                            // Teardown runs before the curtain flow starts. The banner is stopped
                            // and destroyed, the holder map is emptied, the container is hidden,
                            // and false is stored under GUIDEMORE. Only then are the highlight
                            // curtains shown over the now visible details screen.
                            mBanner?.stop()
                            mBanner?.destroy()
                            mVHMap.clear()
                            bannerFragment.visibility = View.GONE
                            Hawk.put("GUIDEMORE", false)
                            showInitAreaGuide(activity,mDatabind,mAutoAreas,dialog)
                        }
                    }
                }
            }
        }, false)
    }

    /**
     * Maps each adapter position to the holder most recently bound there. It is written on every
     * bind and emptied when the guide ends or the activity is destroyed.
     */
    internal val mVHMap = SparseArray<RecyclerView.ViewHolder>()

    /**
     * Holds the most recently shown room selection dialog, or null before one is shown or after
     * the activity is destroyed.
     */
    var selectRoomDialog: AlertDialog?=null

    /**
     * Finds the view with id buttonShow in the curtain now showing and starts its animation. The
     * cast assumes that view is a GifView and throws otherwise.
     */
    fun switchGuideEvent(curtainFlow: CurtainFlowInterface) {
        val buttonShow2: GifView =
            curtainFlow.findViewInCurrentCurtain(R.id.buttonShow) as GifView
        buttonShow2.play()
    }

    /**
     * Pauses the same buttonShow animation that switchGuideEvent starts, with the same GifView
     * assumption.
     */
    fun switchGuideEventpPause(curtainFlow: CurtainFlowInterface) {
        val buttonShow2: GifView =
            curtainFlow.findViewInCurrentCurtain(R.id.buttonShow) as GifView
        buttonShow2.pause()
    }

    /**
     * Runs the three-step curtain guide, then offers room selection when auto areas exist.
     */
    private fun showInitAreaGuide(activity : RobotNewDetailsActivity,mDatabind : ActivityRobotDetailBinding,mAutoAreas: ArrayList<SweepArea>,dialog: (AlertDialog) -> Unit) {
        // The ids given here are the ones onProcess switches on, so adding a step needs both a
        // with entry and a matching branch.
        val curtainFlow = CurtainFlow.Builder()
            .with(1, getStepOneGuide(activity,mDatabind))
            .with(2, getStepTwoGuide(activity,mDatabind))
            .with(3, getStepThreeGuide(activity,mDatabind))
            .create()

        curtainFlow.start(object : CurtainFlow.CallBack {
            // Called as each curtain is shown, with that curtain's id. Each branch wires the view
            // that moves the flow on by calling push.
            override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                when (currentId) {
                    1 -> {
                        clickToNext(curtainFlow)
                        // setGuideFirst(false) runs at every step and again in onFinish, so it is
                        // written whichever step the flow last reaches.
                        setGuideFirst(false)
                    }
                    2 -> {
                        clickToNext(curtainFlow)
                        setGuideFirst(false)
                    }
                    3 -> {
                        val guide_flow3_content =
                            curtainFlow.findViewInCurrentCurtain(R.id.guide_flow3_content) as ConstraintLayout
                        // Step three has no tv_to_next view, so tapping anywhere on its content
                        // layout ends the flow.
                        guide_flow3_content.setOnClickListener {
                            curtainFlow.push()
                        }
                        setGuideFirst(false)
                    }
                }
            }

            // The room dialog appears only when mAutoAreas has at least one entry. With an empty
            // list the guide simply ends here.
            override fun onFinish() {
                setGuideFirst(false)
                if (!mAutoAreas.isNullOrEmpty()) {
                    showSelectRoomDialog(activity,dialog)
                }
            }

            // Looks up tv_to_next in the current curtain's top view and makes a tap on it advance
            // the flow. Steps one and two both use it.
            private fun clickToNext(curtainFlow: CurtainFlowInterface) {
                val tv_to_next: View =
                    curtainFlow.findViewInCurrentCurtain(R.id.tv_to_next)
                tv_to_next.setOnClickListener {
                    curtainFlow.push()
                }
            }
        })
    }

    /**
     * Highlights the header's mMore view with a rounded cutout of radius 60, and shows the first
     * guide layout above the overlay.
     */
    private fun getStepOneGuide(activity : RobotNewDetailsActivity,mDatabind : ActivityRobotDetailBinding): Curtain? {
        return Curtain(activity)
            .withShape(
                mDatabind.includeHead.mMore,
                RoundShape(60f)
            )
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww1)
    }

    /**
     * Step two highlights no view and only shows its guide layout over the overlay.
     */
    private fun getStepTwoGuide(activity : RobotNewDetailsActivity,mDatabind : ActivityRobotDetailBinding): Curtain? {
        return Curtain(activity)
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww2)
    }

    /**
     * The cutout uses constraintLayout6's bounds, which are relative to its parent, with the top
     * raised by 65dp. For example, a top of 300px at density 3 gives 300 - 195 = 105px. The view
     * must already be laid out, or every bound is 0 and the top goes negative.
     */
    private fun getStepThreeGuide(activity : RobotNewDetailsActivity,mDatabind : ActivityRobotDetailBinding): Curtain? {
        return Curtain(activity)
            .withShape(
                mDatabind.constraintLayout6,
                RectangleShape(
                    mDatabind.constraintLayout6.left,
                    mDatabind.constraintLayout6.top - ConvertUtils.dp2px(65f),
                    mDatabind.constraintLayout6.right,
                    mDatabind.constraintLayout6.bottom
                )
            )
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_flow33)
    }


    /**
     * Shows the room selection hint dialog and hands it to the caller.
     */
    private fun showSelectRoomDialog(activity : RobotNewDetailsActivity,dialog: (AlertDialog) -> Unit){
        // Builds the dialog from dialog_selece_room. The setup lambda loads the animated image and
        // makes mSure dismiss the dialog, and the result is kept in selectRoomDialog so the
        // destroy observer can drop it.
        selectRoomDialog = activity.ShowNpsAlertDialog(
            R.layout.dialog_selece_room,
            { roomDialog->
                val image = roomDialog.findViewById<AppCompatImageView>(R.id.appCompatImageView18)
                // findViewById is typed as non-null here, so the layout must contain
                // appCompatImageView18.
                image.circleGif(R.mipmap.select_room)
                roomDialog.findViewById<AppCompatImageView>(R.id.mSure)?.click {
                    roomDialog?.dismiss()
                }
            }, Gravity.CENTER, false)
        // The caller's callback runs only when a dialog was returned, and it receives the same
        // instance stored in selectRoomDialog.
        selectRoomDialog?.let { dialog(it) }
    }
}
