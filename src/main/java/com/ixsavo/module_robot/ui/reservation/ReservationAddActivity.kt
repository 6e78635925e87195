/*
 * Creates or edits one scheduled cleaning entry for a bound robot and writes the device's whole
 * schedule list back as its TimeTactics property. initView builds the map view first. initData
 * then copies the incoming entry, requests the robot properties and wires the time, repeat, save
 * and back controls. refreshUI parses the response into the map, the area lists, the multi-map
 * names and the existing schedule, which it splits into wuDaRao, mValidList and mInvalidList, and
 * fills the form. save may ask for confirmation, then setAppointment rejects duplicates, rebuilds
 * the list, uploads it and finishes after a delay. The fields startTime, period and
 * clearAreaIdlist are shared: the pickers, the map taps and setIntReservationTv write them, and
 * setAppointment reads them.
 */
package com.ixsavo.module_robot.ui.reservation

import android.os.Bundle

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.map.bean.HideActiveArea
import com.ixsavo.map.bean.MapProductType
import com.ixsavo.map.bean.OnSweepMapSurfaceViewWrap
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.Data
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.EditMap
import com.ixsavo.module_base.data.MultiMapInfoBean
import com.ixsavo.module_base.data.MultiMapInfoBeanMaps
import com.ixsavo.module_base.data.MultiMapsInfo
import com.ixsavo.module_base.data.Reservation
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.data.RobotAllStatus
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.ext.ShowAlertDialog
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.NewTimeSelector
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityReserAddBinding
import com.ixsavo.module_robot.utils.setMapType
import com.ixsavo.module_robot.viewmodel.state.ReserVationViewModel

import landeno.util.MapColor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReservationAddActivity : BaseActivity<ReserVationViewModel, ActivityReserAddBinding>() {

    /**
     * Holds the parsed entries whose active flag is false. save checks only its first element, and
     * setAppointment appends all of them, unchanged, to the end of the uploaded list.
     */
    private val wuDaRao = ArrayList<ReservationValue>()
    /**
     * Scratch list for setAppointment: it holds the valid entries reversed with the new entry
     * appended, so that reversing it again puts the new entry first.
     */
    private val mList1 = ArrayList<ReservationValue>()
    /**
     * Manual areas from every EditMap in areaInfoArray. onSetMapComplete gives them to the map.
     */
    val mAreas = ArrayList<SweepArea>()
    /**
     * Auto-partition areas collected beside mAreas from the same EditMap values.
     */
    val mAutoAreas = ArrayList<SweepArea>()
    /**
     * Entries from every MultiMapInfoBeanMaps in multiMapsInfo. loadDefaultMap matches their uuid
     * against the current map to show a map name.
     */
    val mMultiMapInfoBeans = mutableListOf<MultiMapInfoBean>()
    /**
     * Summary of the repeat days shown in repeatTv. It starts as the same string that
     * setIntReservationTv uses for a seven-day period, which matches the default period.
     */
    var tempStr: String = ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)

    /**
     * Set by the time picker, the repeat dialog and any tap on a map area. When true, back asks
     * before leaving instead of closing at once.
     */
    var isModify = false
    var robotMap: RobotMap? = null
    var ldMapUtils: MapViewModel? = null

    var multiMapsInfo: MultiMapsInfo? = null



    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * When non-null, the screen edits this entry: refreshUI loads it into the form and
     * setAppointment removes its copy from the lists before adding the new entry.
     */
    @JvmField
    var reservationValue: ReservationValue? = null

    /**
     * In seconds. For a repeating period it is the time of day, which save compares against
     * 0..86400. For an empty period, setAppointment replaces it with epoch seconds, as its
     * startTime * 1000 check against the current millis shows.
     */
    var startTime = 0L

    /**
     * Separate copy of reservationValue made in initData. setAppointment compares it by equals
     * with the parsed entries to skip the edited one in the duplicate check and to remove it from
     * its list.
     */
    var oldreservationValue: ReservationValue? = null

    /**
     * Day numbers 0..6 for the repeat. All seven are selected by default, and an empty list means
     * a single run, which changes how startTime is built and shown.
     */
    var period: MutableList<Int> = mutableListOf(1, 2, 3, 4, 5, 6, 0)

    /**
     * Tags of the selected auto areas, in the map's sorted order. setIntReservationTv may replace
     * this list object with the edited entry's own segmentTagIds list.
     */
    var clearAreaIdlist = ArrayList<String>()

    /**
     * Active entries that are still usable. setAppointment checks them for duplicates and uploads
     * them after the new entry.
     */
    val mValidList = ArrayList<ReservationValue>()
    /**
     * Active entries that are either a past single run or marked valid == false. They are uploaded
     * unchanged after the valid ones.
     */
    val mInvalidList = mutableListOf<ReservationValue>()
    /**
     * Full list sent in one Reservation: the new entry, then the valid entries, the invalid
     * entries and wuDaRao.
     */
    val mAllList = mutableListOf<ReservationValue>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        // The map view is created here, before initData requests properties, so refreshUI can hand
        // the map data to it.
        initMap()
        mDatabind.mActionBar?.setRightImageResource(R.mipmap.right_into)
    }

    private fun getRobotProperties() {
        // Loading is hidden for every callback. Only a 200 response with non-null data is parsed
        // into Data, wrapped in a RobotAllStatus with code 200 and passed to refreshUI on the UI
        // thread. Other responses leave the form as set by setDefaultDate.
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).getRobotProperties(
            AliDefault2Callback(callback = { _, response ->
                hideLoading()
                if (response != null && response.code == 200 && response.data != null) {
                    val robotdata = GsonWrapper.fromJson<Data>(
                        response.data.toString(),
                        Data::class.java
                    )

                    val robotAllStatus = RobotAllStatus(200, robotdata)
                    runOnUiThread {
                        refreshUI(robotAllStatus)
                    }
                }
            })
        )
    }

    override fun initData() {
        // The Gson round trip yields a separate object, so the copy does not share the instance of
        // reservationValue.
        oldreservationValue = GsonWrapper.fromJson<ReservationValue>(
            Gson().toJson(reservationValue),
            ReservationValue::class.java
        )
        getRobotProperties()
        // Fills the current time until refreshUI, running when the response arrives, may replace
        // it with the edited entry's time.
        setDefaultDate()
        mDatabind.mReservationTime?.click {
            isModify = true
            // The picker starts at today's date joined with the time text now shown. On a choice
            // it updates the text and recomputes startTime from the returned string.
            val startDate = NewTimeSelector(
                _mActivity, {
                    mDatabind.startTime.text = it
                    startTime = DateUtils.stringToSecond(it)
                }, DateJavaUtil.getStringDateShort() + " " + mDatabind.startTime.text,
                "2036/12/1 15:11"
            )
            startDate.setMode(NewTimeSelector.MODE.YMD)
            startDate.show()
        }


        mDatabind.mRepeat?.click {
            isModify = true
            // Opens the repeat selection layout, with this activity handed to its setup object.
            _mActivity?.ShowAlertDialog(
                R.layout.dialog_reservation_select,
                ReservationAddDialogSetup(this@ReservationAddActivity)
            )

        }

        mDatabind.mActionBar?.setRightClick {
            save()
        }

        mDatabind.mActionBar?.setLeftClick {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        // Only after a change: the positive button runs save, which finishes the screen only after
        // a successful upload, and the negative button finishes without saving.
        if (isModify) {
            OneTextDialog.Builder(_mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_57c94d29f58e076e2d8b50b16135ffe1))
                .no(ELContext.getContext().getString(R.string.resource_15e0d305e401ff5cb966f2a7d3021dc1))
                .message(ELContext.getContext().getString(R.string.resource_c62662b679676e858abf51adddfea049))
                .setPositiveButton { dialog, _ ->
                    dialog.dismiss()
                    save()
                }.setNegativeButton {
                    it.dismiss()
                    finish()
                }.build()?.show()
        } else
            super.onBackPressed()
    }

    /**
     * 保存
     */
    private fun save() {
        // Every branch below either hides the loading view or reaches setAppointment, which hides
        // it on each of its outcomes.
        showBlackLoading("")
        // Re-read from the shown text, so the check below uses the time the user sees.
        startTime = DateUtils.stringToSecond(mDatabind.startTime.text.toString())
        if (wuDaRao.isNotEmpty()) {
            //开始时间落在勿扰时段内时需确认
            val startTime1 = wuDaRao[0].startTime
            val endTime = wuDaRao[0].endTime
            val unlock = wuDaRao[0].unlock
            // The window of the first wuDaRao entry is enforced only when its unlock flag is true.
            // Otherwise saving goes ahead directly.
            if (unlock) {
                // Same-day window, for example 79200..82800 (22:00 to 23:00): a start of 81000
                // (22:30) opens the confirmation, while 43200 (12:00) saves at once.
                if (startTime1 <= endTime) {
                    if (startTime in startTime1..endTime) {
                        val builder = OneTextDialog.Builder(_mActivity)
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
                            .setNegativeButton {
                                it.dismiss()
                                hideLoading()
                                // Only ends the lambda: cancelling saves nothing and leaves the
                                // screen open.
                                return@setNegativeButton
                            }
                            .setPositiveButton { dialog, _ ->
                                showBlackLoading("")
                                setAppointment()
                                dialog.dismiss()
                            }
                        builder.build()?.show()
                    } else  {
                        setAppointment()
                    }
                } else {
                    //跨夜的情况
                    if ((startTime in startTime1..86400L) || (startTime in 0..endTime)) {
                        val builder = OneTextDialog.Builder(_mActivity)
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .title("")
                            .message(ELContext.getContext().getString(R.string.resource_75a1820da91fd59b477bcd0738eb801a))
                            .setNegativeButton {
                                it.dismiss()
                                hideLoading()
                                return@setNegativeButton
                            }
                            .setPositiveButton { dialog, _ ->
                                showBlackLoading("")
                                setAppointment()
                                dialog.dismiss()
                            }
                        builder.build()?.show()
                    } else {
                        setAppointment()
                    }
                }
            } else {
                setAppointment()
            }
        } else {
            setAppointment()
        }

    }


    private fun setAppointment() {
        // A single run needs an absolute time: today's date plus the shown time, converted to
        // epoch seconds. If that moment is already past, the date from getmoutianMD is used
        // instead.
        if (period.isEmpty()) {
            startTime =
                DateJavaUtil.dateToStamp(DateJavaUtil.getStringDateShort() + " " + mDatabind.startTime?.text)
            if (startTime * 1000 < DateJavaUtil.getCurrentMillis()) {
                startTime =
                    DateJavaUtil.dateToStamp(DateJavaUtil.getmoutianMD() + " " + mDatabind.startTime?.text)
            }
        }
        // Local name that hides the field. When the field is non-empty it is the same list object,
        // and otherwise a new empty list. The success callback below uses this@ to reach the field
        // itself.
        val clearAreaIdlist = if (clearAreaIdlist.isNotEmpty()) {
            clearAreaIdlist
        } else {
            mutableListOf()
        }
        for (item in mValidList) {
            // An entry counts as a duplicate only if it is active, is not the one being edited,
            // and has the same start, the same tag list in the same order and the same days in any
            // order. For example, [5,1,3] matches [1,3,5] after sorting.
            if (item.active && oldreservationValue != item) {
                val b = item.startTime == startTime
                val b2 = item.segmentTagIds == clearAreaIdlist
                var isRepeat = false
                if (item.period.size == period.size) {
                    val period2 = mutableListOf<Int>()
                    period2.addAll(item.period)
                    // Sorts the period field in place, so the uploaded entry carries its days in
                    // ascending order.
                    period.sort()
                    period2.sort()
                    isRepeat = period == period2
                }
                if (b && b2 && isRepeat) {
                    hideLoading()
                    toast(
                        ELContext.getContext().getString(R.string.resource_03f71be8e7b834cffee278a615a30e63)
                    )
                    return
                }
            }
        }
        // When editing, the old entry is removed from whichever list its isInvaild flag placed it
        // in, so the edited entry replaces it rather than being added beside it.
        if (reservationValue != null){
            if (oldreservationValue?.isInvaild == true){
                mInvalidList.remove(oldreservationValue)
            }else{
                mValidList.remove(oldreservationValue)
            }
        }
        mList1.clear()
        // With valid entries [A, B], mList1 becomes [B, A, New] and mAllList becomes [New, A, B]
        // before the invalid and wuDaRao entries follow.
        mList1.addAll(mValidList.reversed())

        mList1.add(
            ReservationValue(
                active = true,
                segmentTagIds = clearAreaIdlist,
                endTime = 0,
                period = period,
                startTime = startTime,
                valid = true,
                unlock = false,
                isInvaild = false,
                uuid = robotMap?.data?.uuid
            )
        )
        mAllList.clear()
        mAllList.addAll(mList1.reversed())
        mAllList.addAll(mInvalidList)
        if (wuDaRao.isNotEmpty()){
            mAllList.addAll(wuDaRao.toList())
        }

        val tz = TimeZone.getDefault()
        val description = tz.getDisplayName(false, TimeZone.SHORT)

        // The short name has the form "GMT+08:00", which gives 8, or "GMT-05:00", which gives -5.
        // Minutes are dropped, so "GMT+05:30" gives 5 while offSet carries the exact 19800 s. A
        // name in any other form falls back to the whole hours of the raw offset. Neither value
        // includes daylight saving.
        val timeZoneValue = description.replace("GMT","").split(":")[0].toIntOrNull()
            ?: (tz.rawOffset / 3600000)
        val offSet = tz.rawOffset / 1000

        // The Reservation carries both time zone forms and the whole rebuilt list.
        val reservation = Reservation(timeZone = timeZoneValue, timeZoneSec = offSet,mAllList)


        val controlValue = HashMap<String, Any>()
        val gson = Gson().toJson(reservation)

        // Sent as a JSON string under the same property refreshUI reads through timeTactics.
        controlValue["TimeTactics"] = gson
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(
            controlValue,
            AliDefault2Callback(false, { _, ioTResponse ->
                if (ioTResponse != null && ioTResponse.code == 200) {
                    // After success, the selected days and tags are cleared. A 3 s timer then
                    // hides loading, finishes the screen and posts true on SAVE_SUCCESS. On
                    // failure, loading is hidden and a toast is shown, and the screen stays open.
                    period.clear()
                    if (this@ReservationAddActivity.clearAreaIdlist.isNotEmpty()) {
                        this@ReservationAddActivity.clearAreaIdlist.clear()
                    }
                    // Disposes any earlier timer, so repeated successes cannot finish twice.
                    // onDestroy disposes it too, so nothing is posted if the screen goes away
                    // within the 3 s.
                    timer?.dispose()
                    timer = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe {
                        hideLoading()
                        finish()
                        LiveEventBus.get("SAVE_SUCCESS", Boolean::class.java).post(true)
                    }
                } else {
                    hideLoading()
                    toast(
                        ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48)
                    )
                }
            })
        )
    }

    private var timer: Disposable? = null

    /**
     * The product type depends on isProductS01 of the device's productKey. The map is set to auto
     * mode, type 2 and hidden active areas before its surface view is added to mMap.
     */
    private fun initMap() {
        clearAreaIdlist.clear()
        ldMapUtils = MapViewModel(
            _mActivity,
            if (isProductS01(deviceBinded?.productKey)) MapProductType.ZB else MapProductType.LeDong
        )
        ldMapUtils?.initMapView()
        ldMapUtils?.setPathColor(MapColor.mapPathColor)
        ldMapUtils?.setMapColors(MapColor.mapCanvasColor, MapColor.mapBoundColor, MapColor.mapInColor)
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(2)
        ldMapUtils?.setActiveAreaType(HideActiveArea.AREA)
        setMapType(ldMapUtils, resources)
        mDatabind.mMap?.addView(ldMapUtils?.getAutoSweepMapSurfaceView())
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            // Each tap rebuilds clearAreaIdlist from scratch in the map's sorted-id order and
            // switches both labels between the two strings, depending on whether anything is
            // selected.
            override fun autoClickSweepArea(autoAreaId: Int, isSelect: Boolean) {
                super.autoClickSweepArea(autoAreaId, isSelect)
                isModify = true
                clearAreaIdlist.clear()

                if (ldMapUtils?.getSortAutoIds()?.size!! > 0) {
                    mDatabind.mMapName?.text = ELContext.getContext()
                        .getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                    mDatabind.selectMapTv?.text = ELContext.getContext()
                        .getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f)
                    for (element in 0 until ldMapUtils?.getSortAutoIds()!!.size) {
                        val mStatisticBean = ldMapUtils?.getStatisticBeans()
                            ?.get(ldMapUtils?.getSortAutoIds()!![element])
                        // A missing statistic bean still adds an element: the nullable tag's
                        // toString gives the text "null".
                        clearAreaIdlist.add((mStatisticBean?.tag).toString())
                    }

                } else {
                    mDatabind.mMapName?.text = ELContext.getContext()
                        .getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)
                    mDatabind.selectMapTv?.text = ELContext.getContext()
                        .getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038)

                }
            }
            /**
             * 加载自动分区地图时使用的
             */
            override fun onSetMapComplete() {
                // Gives the map the areas parsed by refreshUI and reselects them by tag.
                // Reselection therefore shows only tags already in clearAreaIdlist when the map
                // finishes loading.
                super.onSetMapComplete()
                ldMapUtils?.setSweepArrayList(mAreas, true)
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
                ldMapUtils?.setSelectAutoAreaByTags(clearAreaIdlist)
            }

            override fun onError(error_code: Int) {
                super.onError(error_code)

                // 9003 is the only error code that shows a message. Other codes only reach the
                // base handler.
                if (error_code == 9003) {
                    toast(ELContext.getContext().getString(R.string.resource_33c42ea2fe8682584a9e3fbed1c6ab34))
                }
            }
        })
    }

    private fun refreshUI(allStatus: RobotAllStatus?) {
        // Any exception while parsing or filling the form is printed and ignored, which leaves
        // whatever was already set.
        try {
            allStatus?.let {
                val size = it.data?.devMapSend?.value?.size ?: 0
                if (size > 0) {
                    // Only the first devMapSend element is parsed into robotMap.
                    robotMap = GsonWrapper.fromJson(
                        it.data?.devMapSend?.value?.get(0),
                        RobotMap::class.java
                    )
                }
                // Both area lists are rebuilt together from every EditMap, and a null EditMap adds
                // nothing.
                if (it.data?.areaInfoArray?.value != null) {
                    mAreas.clear()
                    mAutoAreas.clear()
                    allStatus.data?.areaInfoArray?.value?.forEach { value ->
                        val editMap =
                            GsonWrapper.fromJson(value, EditMap::class.java)
                        mAreas.addAll(editMap?.value ?: emptyList())
                        mAutoAreas.addAll(editMap?.autoAreaValue ?: emptyList())
                    }
                }

                if (allStatus.data?.useAutoAreaValue != null) {
                    _mActivity.runOnUiThread {
                        ldMapUtils?.setShowIndividualization(true)
                        // Individual mode is turned on only when the value equals 1.
                        ldMapUtils?.setIndividualization(allStatus.data?.useAutoAreaValue?.value == 1)
                    }
                }

                if (allStatus.data?.multiMapsInfo != null){
                    multiMapsInfo = allStatus.data?.multiMapsInfo
                    if (multiMapsInfo?.value != null) {
                        mMultiMapInfoBeans.clear()
                        multiMapsInfo?.value?.forEach { value ->
                            val multiMapInfoBeanMaps: MultiMapInfoBeanMaps? =
                                GsonWrapper.fromJson(value, MultiMapInfoBeanMaps::class.java)
                            multiMapInfoBeanMaps?.let { beanMaps ->
                                mMultiMapInfoBeans.addAll(beanMaps.maps)
                            }

                        }
                    }
                }
                val timeTacticsJson = it.data?.timeTactics?.value
                // refreshUI is called from the UI thread, so this block runs at once. The lists
                // are therefore filled before the mValidList check below reads them.
                _mActivity.runOnUiThread {
                    ldMapUtils?.setSweepMap(robotMap?.data)
                    if (timeTacticsJson != null) {
                        val result = GsonWrapper.fromJson(
                            timeTacticsJson, Reservation::class.java
                        )
                        wuDaRao.clear()
                        result?.value?.filter { !it.active}?.let { wuDaRao.addAll(it) }
                        mValidList.clear()
                        mInvalidList.clear()
                        val list = result?.value?.filter { it.active}
                        if (list.isNullOrEmpty()) {
                            mValidList.addAll(listOf())
                            mInvalidList.addAll(listOf())
                        } else {
                            result?.value?.filter { it.active }?.forEach { reservation ->
                                if ((reservation.period.isNullOrEmpty() && reservation.startTime * 1000 < DateJavaUtil.getCurrentMillis()) || reservation.valid == false) {
                                    reservation.isInvaild = true
                                    mInvalidList.add(reservation)
                                } else {
                                    reservation.isInvaild = false
                                    mValidList.add(reservation)
                                }
                            }
                        }

                    }
                }
                // When mValidList is empty, the form gets the defaults even if reservationValue is
                // set.
                if (mValidList.isNotEmpty()) {
                    if (reservationValue == null) {
                        setDefaultDate()
                        loadDefaultMap(ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038))
                    } else {
                        setIntReservationTv(reservationValue)
                    }
                } else {
                    loadDefaultMap(ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038))
                    setDefaultDate()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 刷新预约地图名字
     */
    private fun loadDefaultMap(selectRoomType: String) {
        // Shows the tag of the multi-map entry whose uuid matches the current map, and leaves the
        // label unchanged if none matches. The second label always gets the given text.
        mMultiMapInfoBeans.forEach {
            if (it.uuid == robotMap?.data?.uuid){
                mDatabind.mMapName?.text = it.tag
            }
        }

        mDatabind.selectMapTv?.text = selectRoomType
    }

    private fun setDefaultDate() {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // The displayed minute goes through unitFormat, but startTime is computed from the
        // unformatted minute, for example "14:7" for 14:07.
        mDatabind.startTime.text = hour.toString() + ":" + DateJavaUtil.unitFormat(minute)
        startTime = DateUtils.stringToSecond(hour.toString() + ":" + minute)
    }

    /**
     * 设置预约任务
     */
    private fun setIntReservationTv(reservationValue: ReservationValue?) {
        // A single run stores epoch seconds and is shown through the millisecond timestamp. A
        // repeating entry is shown from its seconds of the day.
        if (reservationValue?.period.isNullOrEmpty()) {
            mDatabind.startTime?.text =
                DateJavaUtil.stampToSortDate((reservationValue?.startTime?.times(1000)).toString())
        } else {
            mDatabind.startTime?.text =
                DateJavaUtil.secondToTime(reservationValue?.startTime!!)
        }
        startTime = reservationValue?.startTime!!
        // The casts make period and clearAreaIdlist the same list objects as the edited entry's
        // lists. Sorting and clearing them later changes those lists too.
        period = reservationValue?.period as MutableList<Int>
        clearAreaIdlist = reservationValue?.segmentTagIds as ArrayList<String>
        if (clearAreaIdlist.isNotEmpty()) {
            loadDefaultMap(ELContext.getContext().getString(R.string.resource_cc4e1885b577cb8a128ee7a9ba7b964f))
        } else {
            loadDefaultMap(ELContext.getContext().getString(R.string.resource_a63cc5885fb1a83aa27b421a45d57038))
        }
        val list = reservationValue?.period
        val list1: MutableList<Int> = arrayListOf()
        val list2: MutableList<Int> = arrayListOf()
        // Zero days and seven days each get one fixed string. Other sizes build the text one day
        // at a time, and each day's format string wraps the text built so far.
        when (list?.size) {
            0 -> {
                tempStr = ELContext.getContext().getString(R.string.resource_435fa60a7f00163bfc03f86e04530c7a)

            }
            7 -> {
                tempStr = ELContext.getContext().getString(R.string.resource_7b291950f92dd8f2544075298a1a5a1c)
            }
            else -> {
                tempStr = ""
                for (i in list!!.indices) {
                    when (list[i]) {
                        0 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_fb3acbabf5a5f8b5f290b3ead048f81d),
                                tempStr
                            )
                            list1.add(0)
                        }
                        1 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_7c56c7363d9295394854f838ebf710dd),
                                tempStr
                            )
                            list2.add(1)
                        }
                        2 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_dda3d70dd22353096baff63a7729e403),
                                tempStr
                            )
                            list2.add(2)
                        }
                        3 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_d1896ec1c152502a6e482da795994a54),
                                tempStr
                            )
                            list2.add(3)
                        }
                        4 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_ee6dc2a1d234f956cf946bcc7c321b8e),
                                tempStr
                            )
                            list2.add(4)
                        }
                        5 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_1710f5bf9fcdc48e68d1c9e608dffc10),
                                tempStr
                            )
                            list2.add(5)
                        }
                        6 -> {
                            tempStr = String.format(
                                ELContext.getContext().getString(R.string.resource_012b6066f648b57994724e35b2058572),
                                tempStr
                            )
                            list1.add(6)
                        }
                    }
                }
                // When both days are 0 and 6 (two days, both collected in list1), the built text
                // is replaced by one combined string. Five days that are all 1..5 get another one.
                if (list?.size == 2 && list1.size == 2) {
                    tempStr = ELContext.getContext().getString(R.string.resource_3f07dda43f18d7f46753b7a0ad78ef23)
                }
                if (list?.size == 5 && list2.size == 5) {
                    tempStr = ELContext.getContext().getString(R.string.resource_df67671f7262f7f27aa9e7392dfaed1f)
                }
            }
        }
        mDatabind.repeatTv.text = tempStr
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending finish-and-post timer and releases the map view so the map object is not
        // kept after the screen is destroyed.
        timer?.dispose()
        ldMapUtils?.setMapViewNull()
        ldMapUtils = null
    }
}
