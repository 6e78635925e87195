package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.activity.viewModels
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.data.AirDryingTime
import com.ixsavo.module_base.data.MidBrushRaise
import com.ixsavo.module_base.data.MsgErrorDetail
import com.ixsavo.module_base.data.Ota
import com.ixsavo.module_base.data.RobotMap
import com.ixsavo.module_base.data.SubMode
import com.ixsavo.module_base.data.ThingInfo
import com.ixsavo.module_base.data.WorkMode
import com.ixsavo.module_base.data.WorkStationProperty
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.MessageViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>
    () {

    /**
     * Readable from outside but settable only inside this activity. It starts at 0, a value none
     * of the FAST_MAP_* codes (1 to 6) use.
     */
    var FAST_MAP_NORMAL: Int = 0
        private set
    var WorkStationProperty: WorkStationProperty? = null
    var airDryingTime: AirDryingTime? = null
    var isClickFast0: Boolean = false
    var isFastShow: Boolean = false
    var mFastAlertDialog: AlertDialog? = null
    var mFastMapUtils: MapViewModel? = null
    var mMasterWheelDialog: AlertDialog? = null
    var mOta: Ota? = null
    var mRobotWorkMode: WorkMode? = null
    var mSubMode: SubMode? = null
    var mThingInfo: ThingInfo? = null
    var mWorkMode: Int = 0
    var midBrushRaise: MidBrushRaise? = null
    var msgBaseErrorDetail: MsgErrorDetail? = null
    var msgErrorDetail: MsgErrorDetail? = null
    var robotMap: RobotMap? = null

    var robotMap1: RobotMap? = null

    //选择房间dialog
    var selectRoomDialog: AlertDialog? = null

    var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null

    var selectType = 0

    //自动房间
    val mAutoAreas: ArrayList<SweepArea> = ArrayList()


    /**
     * These stay null until assigned, so readers must handle the unset case. windPower and water
     * start at 0 instead.
     */
    var deepClean: Int? = null
    var cleanTime: Int? = null
    var cleanArea: Int? = null
    var windPower: Int = 0
    var water: Int = 0
    var batteryState: Int? = null

    /**
     * Distinct codes 1 to 6, fixed per instance, unlike FAST_MAP_NORMAL.
     */
    val FAST_MAP_DIALOG: Int = 1
    val FAST_MAP_DIALOG_TIP: Int = 2
    val FAST_MAP_TOAST: Int = 3
    val FAST_MAP_END_CLEAN: Int = 4
    val FAST_MAP_END_RECHARGE: Int = 5
    val FAST_MAP_END_REWASH: Int = 6


    /**
     * Created lazily on first access and scoped to this activity. Touching it before the activity
     * is attached to its Application throws.
     */
    val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()


}
