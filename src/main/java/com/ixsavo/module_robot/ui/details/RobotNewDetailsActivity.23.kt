package com.ixsavo.module_robot.ui.details

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.RoomCleanValue
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.util.isProductS01
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import kotlinx.coroutines.launch

class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null

    private var mBehavior: BottomSheetBehavior<*>? = null

    private val roomCleanValue = arrayListOf<ArrayList<RoomCleanValue>>()

    private var CLEAN_MODE: Int? = null

    private val CLICK_DAN_TUO = 1

    private val CLICK_DAN_SAO = 0

    private val CLICK_SWEEP_AFTER_DRAG = 3

    private val mList1 = mutableListOf<RoomCleanValue>()

    private val mList2 = mutableListOf<RoomCleanValue>()

    private val mList3 = mutableListOf<RoomCleanValue>()

    var mAdapter1: ZAdapter<RoomCleanValue>? = null
    var mAdapter2: ZAdapter<RoomCleanValue>? = null
    var mAdapter3: ZAdapter<RoomCleanValue>? = null
    private var mSubMode: SubMode? = null
    private var robotMap: RobotMap? = null
    private var workStationType: Int? = null

    fun refreshCleaningSequence(value: ArrayList<ArrayList<RoomCleanValue>>?) {

        // On S01, a room with an empty uuid or one that differs from the current map's uuid
        // empties the caller's list in place. With no map loaded, every room with a uuid
        // mismatches, so the whole sequence is dropped.
        if (deviceBinded?.productKey.isProductS01() && value != null) {
            // Drop the whole sequence as soon as one room does not belong to the current map
            outer@ for (list in value) {
                for (item in list) {
                    if (item.uuid.isNullOrEmpty() || item.uuid != robotMap?.data?.uuid) {
                        value.clear()
                        break@outer
                    }
                }
            }
        }
        // A null or emptied sequence, or isMapDataLess50(), shows the placeholder instead of the
        // rows.
        if (value.isNullOrEmpty() || isMapDataLess50()) {
            mDatabind.includeBottom.mNotHaveCon.isVisible = true
            mDatabind.includeBottom.mAllRecyclerView.isVisible = false

        } else {
            mDatabind.includeBottom.mNotHaveCon.isVisible = false
            mDatabind.includeBottom.mAllRecyclerView.isVisible = true
            try {
                // Rows are filled from the roomCleanValue field, not from value. Only sizes 1 to 3
                // are drawn; 0 or more than 3 hides every row.
                when (roomCleanValue?.size) {
                    1 -> {
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))

                        mAdapter1?.submitList(mList1)
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                    }

                    2 -> {
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue.get(1))
                        mAdapter2?.submitList(mList2)
                    }

                    3 -> {
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = true
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = true
                        mList1.clear()
                        mList1.addAll(roomCleanValue.get(0))
                        mAdapter1?.submitList(mList1)
                        mList2.clear()
                        mList2.addAll(roomCleanValue.get(1))
                        mAdapter2?.submitList(mList2)
                        mList3.clear()
                        mList3.addAll(roomCleanValue.get(2))
                        mAdapter3?.submitList(mList3)
                    }

                    else -> {
                        mList1.clear()
                        mAdapter1?.submitList(mList1)
                        mDatabind.includeBottom.mRecyclerView1ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView2ll.isVisible = false
                        mDatabind.includeBottom.mRecyclerView3ll.isVisible = false
                    }
                }
            } catch (e: Exception) {
                // Errors while filling the lists are ignored
            }
            // Runs only while the rows are visible.
            checkSelectRoomOrder()
        }
    }


    private fun checkSelectRoomOrder() {
        // Only sub mode 6 marks a row as matching the rooms chosen on the map.
        if (mSubMode != null && mSubMode?.value == 6) {
            val selectRoom = arrayListOf<Int?>()
            robotMap?.data?.area?.filter {
                // Chosen rooms are the "autolayer" areas, taken in map order.
                it.mode.equals("autolayer")
            }?.forEach {
                selectRoom.add(it.id)
            }
            val list: ArrayList<Int?> = arrayListOf()

            roomCleanValue?.forEachIndexed { index, list1 ->

                list.clear()
                list1.forEach {
                    if (it.id != null)
                        list.add(it.id)

                }
                // The comparison is order-sensitive: chosen [3, 5] matches a row of [3, 5] but not
                // [5, 3]. With no match the icons keep their state. If several rows match, the
                // last one wins.
                if (selectRoom == list) {
                    mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = index == 0
                    mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = index == 1
                    mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = index == 2
                }

            }


        }
    }

    private fun refreSelectRoom(selectRoom: ArrayList<Int?>) {
        // The work is tied to the activity lifecycle, so it stops when the activity is destroyed.
        lifecycleScope.launch {

            val list = arrayListOf<Int?>()
            val list1 = arrayListOf<Int?>()
            val list2 = arrayListOf<Int?>()
            // A null adapter leaves its id list empty, so an empty selection marks that row.
            if (mAdapter1 != null) {
                mAdapter1?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list.add(it.id)
                    }
                }

            }
            if (mAdapter2 != null) {
                mAdapter2?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list1.add(it.id)
                    }
                }

            }
            if (mAdapter3 != null) {
                mAdapter3?.let { adapter ->
                    adapter.data?.forEach {
                        if (it.id != null)
                            list2.add(it.id)
                    }
                }

            }

            // Each icon is set on its own, so two rows with equal ids can both be selected.
            mDatabind.includeBottom?.mRecyclerView1SelectIv?.setSelected(selectRoom == list)

            mDatabind.includeBottom?.mRecyclerView2SelectIv?.setSelected(selectRoom == list1)

            mDatabind.includeBottom.mRecyclerView3SelectIv?.setSelected(selectRoom == list2)
        }

    }

    private var CLICK_SAO_TUO = 0

    private fun switchPages(index: Int) {

        // CLICK_SAO_TUO and CLICK_DAN_SAO are both 0, so index 0 is handled here and sends mode 2.
        if (index == CLICK_SAO_TUO) {

            setCleanModeToServer(2)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            refshPages(index)
        } else if (index == CLICK_DAN_TUO) {

            setCleanModeToServer(1)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            refshPages(index)
        } else if (index == CLICK_DAN_SAO) {

            setCleanModeToServer(0)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            refshPages(index)
        } else if (index == CLICK_SWEEP_AFTER_DRAG) {
            // When mode 3 is already active, a confirm dialog appears. Confirming sends mode 2;
            // cancelling changes nothing. This branch neither expands the sheet nor refreshes the
            // pages.
            if (CLEAN_MODE != null && CLEAN_MODE == 3) {
                runOnUiThread {
                    OneTextDialog.Builder(_mActivity).no(
                        ELContext.getContext()
                            .getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb)
                    ).yes(
                        ELContext.getContext()
                            .getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a)
                    ).title("").message(
                        getString(R.string.resource_stop_mop_after_sweep_tip)
                    ).setNegativeButton { }
                        .setPositiveButton { _, _ -> setCleanModeToServer(2) }
                        .build()
                        ?.show()
                }


            } else {
                // For a station type that matches isStationBlowEnum(), a dialog is shown instead
                // of sending mode 3 directly.
                if (workStationType != null &&
                    workStationType == workStationType.isStationBlowEnum()
                ) {
                    val string = ELContext.getContext()
                        .getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                    showCleanDialogWithXSHT(string)
                } else {
                    setCleanModeToServer(3)
                }

            }

        }


    }

}
