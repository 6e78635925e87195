/*
 * Shows a robot's scheduled reservations in two swipeable lists, lets the user add or delete them,
 * and writes the whole schedule back to the device. Properties are read through IPCManager using
 * the bound device's iotId. refreshUI parses the TimeTactics JSON into a Reservation and splits
 * its entries into inactive (wudarao), valid and invalid lists. Any edit rebuilds mAllList from
 * those three lists in that order, and save sends it, with the current time zone offset, as the
 * TimeTactics property. When a SAVE_SUCCESS event arrives the properties are fetched again, so the
 * lists are redrawn from what the device then reports.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.ActionBar
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.setTextPadding
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.TimeTactics
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.dp2px
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoRepeat
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityReservationBinding
import com.ixsavo.module_robot.viewmodel.state.ReserVationViewModel
import com.ixsavo.router.JumpUtils

import galvenix.ui.reservation.ReservationAction

import java.util.HashMap
import java.util.TimeZone

class ReservationActivity : BaseActivity<ReserVationViewModel, ActivityReservationBinding>() {

    /**
     * Set by refreshUI from the first entry of devMapSend; a TimeTactics-only refresh leaves it
     * unchanged.
     */
    private var robotMap: RobotMap? = null

    /**
     * Exposed as a plain field for Java callers; its iotId selects the device for every read and
     * write, and it is passed on to the add screen.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Builds the adapter for active, still-valid entries; the binder ignores the position and
     * derives the switch image, time text and mode text from the item alone.
     */
    private fun providerAdapter(): ZAdapter<ReservationValue> {

        return ZAdapter<ReservationValue>(R.layout.item_reservation_cell) { itemView, _, item ->
            itemView.clickNoRepeat {
                ReservationActivityProviderJumpClick(this, item)(itemView)
            }
            // The switch image mirrors the item's unlock flag on every bind, so a rebind after the
            // flag changes redraws it.
            if (item.unlock) {
                itemView.findViewById<AppCompatImageView>(R.id.mSwitch)
                    ?.setImageResource(R.mipmap.switch_open)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.mSwitch)
                    ?.setImageResource(R.mipmap.switch_close)
            }
            val segmentTagIds = item.segmentTagIds
            var str = ""

            // The mode text starts from one of two resources depending on whether any segment tags
            // are set; a null list counts as empty.
            str = if (segmentTagIds == null || segmentTagIds.isEmpty()) {
                ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)
            } else {
                ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
            }

            // A null or empty period marks a one-off reservation; startTime is in seconds, hence
            // the multiply by 1000 before the date helpers.
            if (item.period == null || item.period.isEmpty()) {
                str = if (DateJavaUtil.IsNotToday(item.startTime * 1000)) {
                    String.format(
                        ELContext.getContext()
                            .getString(R.string.resource_50c9dacaef6be2da3dd3bd2829e62385),
                        str
                    )
                } else {
                    String.format(
                        ELContext.getContext()
                            .getString(R.string.resource_50c9dacaef6be2da3dd3bd2829e62385),
                        str
                    )
                }
                itemView.findViewById<AppCompatTextView>(R.id.mTime)
                    ?.text = DateJavaUtil.stampToSortDate((item.startTime * 1000).toString())
            } else {
                val standardWeeks = arrayOf(1, 2, 3, 4, 5)// 周一到周五（工作日）
                val weekend = arrayOf(0, 6)
                val allWeeks = arrayOf(1, 2, 3, 4, 5, 0, 6) // 周一到周天

                // For recurring entries each selected weekday's resource is used as a format
                // string with the text built so far as its argument. Days are added in the order 1
                // to 5, then 6, then 0, so for period [1, 3] the Monday text is wrapped by the
                // Wednesday text.
                val weekSets = item.period
                var weekString = ""
                if (weekSets.contains(1)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_253a34d754010e7c9d9cb6244071726f),
                        weekString
                    )
                }
                if (weekSets.contains(2)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_5b527769a0ab3ee0ad6080627a88858a),
                        weekString
                    )
                }
                if (weekSets.contains(3)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_2e3f71893f56d9f39e9beb5b2f771d39),
                        weekString
                    )
                }
                if (weekSets.contains(4)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_1d6f7e898f3dc687ae0812fe75d37fbb),
                        weekString
                    )
                }
                if (weekSets.contains(5)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_d69c88d3bae626eb54c06e57343c4788),
                        weekString
                    )
                }
                // An exact Monday-to-Friday set replaces the day-by-day text with a single workday
                // label. It is checked before 6 and 0 are added, so [1,2,3,4,5,6] fails the size
                // test and keeps the per-day text.
                if (weekSets.size == 5 && weekSets.containsAll(standardWeeks.toList())) {
                    weekString =
                        ELContext.getContext().getString(R.string.resource_50d5272e5961a996c137203d34999fbc)
                }
                if (weekSets.contains(6)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_ec1710e1ceb39ca0b8d63f311f3aef2e),
                        weekString
                    )
                }
                if (weekSets.contains(0)) {
                    weekString = String.format(
                        ELContext.getContext().getString(R.string.resource_5c101c2bc4e2db13c6fbf95f61592bd3),
                        weekString
                    )
                }
                // Only a two-element period made up of 0 and 6 gets the weekend label; [0, 6]
                // matches, while [0, 0] also passes this test because containsAll ignores
                // duplicates.
                if (weekSets.size == 2 && weekend.toList().containsAll(weekSets.toList())) {
                    weekString =
                        ELContext.getContext().getString(R.string.resource_1abc3eedc22a27ab15425c5574ffa344)
                }
                // A seven-day period overrides everything above with the every-day label.
                if (weekSets.size == 7 && weekSets.containsAll(allWeeks.toList())) {
                    weekString =
                        ELContext.getContext().getString(R.string.resource_fc1022e343a5da0067096139dcc9e693)
                }
                str += weekString
                // Recurring entries pass startTime to secondToTime unscaled, unlike the one-off
                // branch.
                itemView.findViewById<AppCompatTextView>(R.id.mTime)
                    .text = DateJavaUtil.secondToTime(item.startTime)

            }
            itemView.findViewById<AppCompatTextView>(R.id.mMode)?.text = str

            // The switch gets its own click handler, separate from the row click that opens the
            // entry.
            itemView.findViewById<AppCompatImageView>(R.id.mSwitch)?.clickNoRepeat {
                ReservationUnlockClick(item, this)(itemView)
            }
        }
    }

    /**
     * Rebuilds the full schedule and pushes it to the device; callable from other classes in the
     * module. The device list is ordered inactive, then valid, then invalid, which can differ from
     * the order it was read in.
     */
    internal fun  notifySwitch() {
        mAdapter?.notifyDataSetChanged()
        mAllList.clear()
        if (wudarao.isNotEmpty()) {
            mAllList.addAll(wudarao.toList())
        }
        mAllList.addAll(mValidList)
        if (mInvalidList.isNotEmpty()) {
            mAllList.addAll(mInvalidList)
        }
        // getDisplayName with false ignores daylight time, and rawOffset likewise excludes it. For
        // "GMT+08:00" the parse yields "+08" → 8 hours and secondFromGMT = 28800000 / 1000 =
        // 28800; for "GMT-05:30" it yields -5, dropping the minutes.
        val tz = TimeZone.getDefault()
        val displayName = tz.getDisplayName(false, TimeZone.SHORT)
        // Names without a numeric offset (e.g. "GMT", "EST") fall back to the raw offset in hours
        val timeZoneOffset: Int =
            displayName.replace("GMT", "").split(":")[0].toIntOrNull() ?: (tz.rawOffset / 3600000)
        val secondFromGMT = tz.rawOffset / 1000


        val reservation = Reservation(timeZoneOffset, secondFromGMT, mAllList)

        // The serialized Reservation becomes the string value of the TimeTactics property.
        val data = Gson().toJson(reservation)
        save(data)
    }

    /**
     * Builds the adapter for expired or invalid entries: the time is greyed and the switch acts as
     * a delete button.
     */
    private fun invalProviderAdapter(): ZAdapter<ReservationValue> {
        return ZAdapter<ReservationValue>(R.layout.item_reservation_cell) { itemView, position, item ->
            ReservationAction.setInvalSwitch(
                this,
                itemView.findViewById<AppCompatImageView>(R.id.mSwitch),
                resources
            )
            itemView.clickNoRepeat { ReservationActivityInvalJumpClick(this, item)(itemView) }
            if (item.period == null || item.period.isEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.mTime)
                    ?.text = DateJavaUtil.stampToSortDate((item.startTime * 1000).toString())
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.mTime)
                    .text = DateJavaUtil.secondToTime(item.startTime)
            }


            itemView.findViewById<AppCompatTextView>(R.id.mTime)
                ?.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))

            // valid is compared with false, so a null valid falls into the else branch and gets
            // the second label.
            if (item.valid == false) {
                itemView.findViewById<AppCompatTextView>(R.id.mMode)
                    ?.text = ELContext.getContext().getString(R.string.resource_63527e34b136c6fc12212cbfe5532465)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.mMode)
                    ?.text = ELContext.getContext().getString(R.string.resource_50288732df4ae49d600c8a6a28d49d44)
            }

            // Tapping the switch here hands the item and its adapter position to the delete
            // handler rather than toggling anything.
            itemView.findViewById<AppCompatImageView>(R.id.mSwitch)?.clickNoRepeat {
                ReservationActivityInvalDeleteClick(this, item, position)(itemView)
            }
        }
    }

    /**
     * Holds the combined list sent to the device; it is cleared and refilled before every save.
     */
    val mAllList = mutableListOf<ReservationValue>()
    /**
     * Entries whose active flag is false; they are never shown, but are kept so a save does not
     * drop them from the device.
     */
    val wudarao = mutableListOf<ReservationValue>()
    val mValidList = mutableListOf<ReservationValue>()
    val mInvalidList = mutableListOf<ReservationValue>()
    internal var mAdapter: ZAdapter<ReservationValue>? = null
    var mInvalAdapter: ZAdapter<ReservationValue>? = null
    /**
     * Starts the refresh layout's refresh; the block given to its init call in initView then
     * fetches the properties.
     */
    override fun initData() {
        mDatabind.mSmartRefreshLayout.autoRefresh()
        LiveEventBus.get("SAVE_SUCCESS", Boolean::class.java).observe(this) {
            getRobotProperties()
        }

        // A pushed TimeTactics is wrapped into a RobotAllStatus so the same refreshUI path redraws
        // the lists; no devMapSend is present, so robotMap is kept.
        LiveEventBus.get("REFRESH_TIME_TACTICS", TimeTactics::class.java).observe(this) {
            refreshUI(RobotAllStatus(data = Data(TimeTactics = it)))
        }
        mDatabind.mActionBar.setRightClick {
            // The limit counts only visible entries, not wudarao: 7 valid + 3 invalid = 10 shows
            // the limit dialog, while 9 opens the add screen.
            if (mValidList.size + mInvalidList.size > 9) {
                OneTextDialog.Builder(_mActivity)
                    .message(ELContext.getContext().getString(R.string.resource_91c844131d6e8a54087da90f73884ea4))
                    .yes(com.ixsavo.module_robot.ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                    .setNegativeButton(ReservationActivityInitData3Dismiss)
                    .setPositiveButton(ReservationActivityInitData3DismissWithMessage)
                    .build()?.show()
            } else {
                JumpUtils.JumpActivityWithParceble("/robot/ReservationAddActivity", deviceBinded)
            }
        }

        // The title icon reopens the same tip dialog shown on the first visit.
        mDatabind.mActionBar.setTitleIvClick {
            showDialog()
        }

        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()

        mAdapter = providerAdapter()

        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        // Both lists get a single right-side delete item, 270 px wide and full row height, in
        // horizontal orientation.
        mDatabind.mRecyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(_mActivity)
            rightMenu?.setOrientation(OrientationHelper.HORIZONTAL)
            item.setTextPadding(dp2px(4))
            item
                .setBackgroundColor(Color.parseColor("#FF3D39"))
                .setImage(R.mipmap.cleaning_delete)
                .setText(ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))
                .setTextColor(Color.WHITE)
                .setHeight(ActionBar.LayoutParams.MATCH_PARENT)
                .setWidth(270)
            rightMenu?.addMenuItem(item)
        }
        val itemDecoration: RecyclerView.ItemDecoration = DefaultItemDecoration(
            Color.parseColor("#F7F7F7"),
            -1,
            30
        )
        mDatabind.mRecyclerView.addItemDecoration(itemDecoration)
        // On the valid list a swipe delete closes the menu and asks for confirmation; the removal
        // itself is left to the handler built with the position and this activity.
        mDatabind.mRecyclerView.setOnItemMenuClickListener { bridge, position ->
            bridge?.closeMenu()

            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(ELContext.getContext().getString(R.string.resource_63e1456b6d5b68d4741a9ba6042bf07e))
                .setPositiveButton(ReservationActivityInitView2Confirm(position, this))
                .setNegativeButton(ReservationActivityInitView2Dismiss)
                .build()?.show()


        }


        mDatabind.mRecyclerView.adapter = mAdapter

        mInvalAdapter = invalProviderAdapter()
        mDatabind.invalRecyclerView?.layoutManager = LinearLayoutManager(_mActivity)
        mDatabind.invalRecyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(_mActivity)
            rightMenu?.setOrientation(OrientationHelper.HORIZONTAL)
            item.setTextPadding(dp2px(4))
            item
                .setBackgroundColor(Color.parseColor("#FF3D39"))

                .setImage(R.mipmap.cleaning_delete)
                .setText(ELContext.getContext().getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b))
                .setTextColor(Color.WHITE)
                .setHeight(ActionBar.LayoutParams.MATCH_PARENT)
                .setWidth(270)
            rightMenu?.addMenuItem(item)
        }

        // On the invalid list a swipe delete removes the entry at once, without a dialog, and
        // saves the rebuilt schedule.
        mDatabind.invalRecyclerView.setOnItemMenuClickListener { bridge, position ->
            bridge?.closeMenu()
            if (mInvalAdapter?.data != null) {
                // The bounds check skips positions past the end of mInvalidList, so a stale
                // position cannot throw.
                if (position< mInvalidList.size){
                    mInvalidList.removeAt(position)
                    mInvalAdapter?.submitList(mInvalidList)
                    mAllList.clear()
                    if (  wudarao.isNotEmpty()) {
                        mAllList.addAll(wudarao.toList())
                    }
                    mAllList.addAll(mValidList)
                    if (mInvalidList.isNotEmpty()) {
                        mAllList.addAll(mInvalidList)
                    }
                    val tz = TimeZone.getDefault()
                    val displayName = tz.getDisplayName(false, TimeZone.SHORT)
                    // Names without a numeric offset (e.g. "GMT", "EST") fall back to the raw offset in hours
                    val timeZoneOffset: Int =
                        displayName.replace("GMT", "").split(":")[0].toIntOrNull() ?: (tz.rawOffset / 3600000)
                    val secondFromGMT = tz.rawOffset / 1000

                    val reservation = Reservation(timeZoneOffset, secondFromGMT, mAllList)
                    val json = Gson().toJson(reservation)
                    save(json)

                    // Only the section header is hidden when the last invalid entry goes; the list
                    // and divider keep their visibility until the next refreshUI.
                    if (mInvalidList.size <= 0) {
                        mDatabind.mInvalTv.visibility = View.GONE
                    }
                }
            }
        }


        mDatabind.invalRecyclerView.setAdapter(mInvalAdapter)
        //refresh
        mDatabind.mSmartRefreshLayout.init {
            getRobotProperties()
        }
        // Defaults to true, so the tip dialog appears on the first visit; showDialog clears the
        // flag.
        val isfrits = Hawk.get("IS_FRIST_RESERR", true)
        if (isfrits) {
            showDialog()
        }
    }



    /**
     * Sends the JSON under the TimeTactics key to the device found by deviceBinded's iotId; the
     * result is handed to ReservationSaveCallback.
     */
    internal fun save(data: String) {
        val map = HashMap<String, Any>()
        map["TimeTactics"] = data
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(map, AliDefault2Callback { request, response ->
                ReservationSaveCallback(request, response)
            })
    }

    /**
     * Hides the loading indicator whatever the response; only a 200 response is parsed and
     * redrawn, and any other code leaves the lists as they were.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefault2Callback { _, response ->
                hideLoading()
                if (response != null && response.code == 200) {
                    val data = GsonWrapper.fromJson(response.data.toString(), Data::class.java)
                    val robotAllStatus = RobotAllStatus(200, data)
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }
            })
    }

    /**
     * Parses the device state and splits the reservations. Exceptions thrown before or during the
     * UI block when it runs inline are caught and end the refresh animation.
     */
    private fun refreshUI(robotAllStatus: RobotAllStatus?) {

        try {
            val value = robotAllStatus?.data?.devMapSend?.value
            // Only the first devMapSend entry is parsed as the map.
            if ((value?.size ?: 0) > 0) {
                val s = robotAllStatus?.data?.devMapSend?.value?.get(0)
                robotMap = GsonWrapper.fromJson(s, RobotMap::class.java)
            }
            val timeTacticsValue = robotAllStatus?.data?.timeTactics?.value
            _mActivity.runOnUiThread {

                if (timeTacticsValue != null) {
                    val reservation = GsonWrapper.fromJson(timeTacticsValue, Reservation::class.java)

                    // All three lists are cleared before refilling, so entries from an earlier
                    // fetch never linger.
                    mValidList.clear()
                    mInvalidList.clear()
                    wudarao.clear()
                    if (reservation?.value.isNullOrEmpty()) {
                        mValidList.addAll(listOf())
                        mInvalidList.addAll(listOf())
                    } else {
                        val valid: List<ReservationValue>? =
                            reservation?.value?.filter { it.active }
                        // Inactive entries go to wudarao without any validity check.
                        reservation?.value?.filter { !it.active }?.let { wudarao.addAll(it) }
                        if (valid != null) {
                            for (value in valid) {
                                // An active entry is invalid when it is one-off with a start time
                                // in the past (seconds × 1000 against current millis) or when
                                // valid is false. Example: a one-off at startTime 1000 gives
                                // 1,000,000 ms, which is below the current millis and so is
                                // invalid.
                                if ((value.period.isEmpty() && value.startTime * 1000 < DateJavaUtil.getCurrentMillis()) || value.valid == false) {
                                    value.isInvaild = true
                                    mInvalidList.add(value)
                                } else {
                                    value.isInvaild = false
                                    mValidList.add(value)
                                }
                            }
                        }
                    }
                    // The invalid section's header, list and divider show only when it has
                    // entries; the empty-state view shows only when both lists are empty.
                    mDatabind.mInvalTv?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    mDatabind.invalRecyclerView?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    mDatabind.mInvalView?.visibility =
                        if (mInvalidList.size == 0) View.GONE else View.VISIBLE
                    mDatabind.mSmartRefreshLayout?.visibility =
                        if (mValidList.size == 0 && mInvalidList.size == 0) View.GONE else View.VISIBLE
                    mDatabind.mNoReservation?.visibility =
                        if (mValidList.size == 0 && mInvalidList.size == 0) View.VISIBLE else View.GONE
                    // Lists are submitted only when non-empty, so an emptied list keeps its old
                    // adapter contents, though its container is hidden above.
                    if (mValidList.size > 0) {
                        mAdapter?.submitList(mValidList)
                    }
                    if (mInvalidList.size > 0) {
                        mInvalAdapter?.submitList(mInvalidList)
                    }

                    // Refresh and load-more animations are finished here only when some entry
                    // exists.
                    if (mValidList.size > 0 || mInvalidList.size > 0) {
                        mDatabind.mSmartRefreshLayout?.finishLoadMore()
                        mDatabind.mSmartRefreshLayout?.finishRefresh()
                        return@runOnUiThread
                    }
                } else {
                    // A missing TimeTactics value shows the empty state.
                    mDatabind.mNoReservation?.visibility = View.VISIBLE
                    mDatabind.mSmartRefreshLayout?.visibility = View.GONE
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            mDatabind.mSmartRefreshLayout?.finishLoadMore()
            mDatabind.mSmartRefreshLayout?.finishRefresh()
        }
    }

    /**
     * Building the dialog clears the first-visit flag, so it shows automatically only once. The
     * sure and cancel buttons delegate to separate dismiss handlers, and the cancel handler also
     * receives this activity.
     */
    private fun showDialog() {
        _mActivity?.ShowAlertDialog(R.layout.dialog_reservation_tip, {
            Hawk.put("IS_FRIST_RESERR",false)
            it.findViewById<AppCompatTextView>(R.id.sure)?.click {
                AlertDismissAction(it)()
            }
            it.findViewById<AppCompatTextView>(R.id.cancle)?.click {
                ReservationDismissAndExit(it, this)()
            }
        })
    }

    /**
     * Posts REFSHMAP true on teardown for whatever observes that channel.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get(
            "REFSHMAP",
            Boolean::class.java
        ).post(true)
    }

}
