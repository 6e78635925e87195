/*
 * Maps the robot's numeric work mode, station activity code and sub mode to four UI decisions: a
 * 1-or-2 result after dragging, a localized status text, whether the robot is in its station, and
 * whether the breathing image shows. getStatusTv calls getWorkStationStatus so that a station
 * activity text can replace the mode text. The other functions stand alone. Each one uses when
 * branches, so the first matching branch wins, and calls such as isRobotChargeEnum serve as values
 * that are compared with the mode for equality.
 */
package com.ixsavo.module_robot.utils

import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.util.isRobotBackChargeEnum
import com.ixsavo.module_base.util.isRobotBashWashEnum
import com.ixsavo.module_base.util.isRobotChargeEnum
import com.ixsavo.module_base.util.isRobotCleanEnum
import com.ixsavo.module_base.util.isRobotCleanSelfEnum
import com.ixsavo.module_base.util.isRobotCleanSelfSimple
import com.ixsavo.module_base.util.isRobotStopEnum
import com.ixsavo.module_base.util.isStationBlowEnum
import com.ixsavo.module_base.util.isSubModeCleaning
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * Returns 1 or 2, trying branches from top to bottom, so code 0 or the clean-helper value yields 1
 * before the charge branch is reached. A null or unlisted mode also yields 1.
 */
fun checkSweepAfterDrag(workMode : Int?,workstationType: Int?) : Int {
    return when (workMode) {
        0,
        isRobotCleanEnum(workMode),
        11,
        12,
        17,
        -> {
            1
        }

        isRobotChargeEnum(workMode) -> {
            // Example: the charging mode with station code 8 gives 2, and any other station code,
            // null included, gives 1.
            if (workstationType == 8) 2 else 1
        }

        isRobotBackChargeEnum(workMode),
        isRobotBashWashEnum(workMode),
        -> {
            // Gives 1 only when workstationType equals the value isRobotCleanSelfEnum returns for
            // it, and 2 otherwise.
            if (workstationType == isRobotCleanSelfEnum(workstationType)) 1 else 2
        }
        16 ->  2

        else -> {
            1
        }
    }
}
fun getWorkStationStatus(workstationType: Int?,isOnlyJudgeClean : Boolean = false) : String? {
    // The self-clean check runs first and wins over every code in the when below. With
    // isOnlyJudgeClean set, nothing else is checked, so the result is that text or null.
    if (isRobotCleanSelfSimple(workstationType,false)) return getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
    if (isOnlyJudgeClean) return null
    // Unlisted codes and null give null, so callers can fall back to their own mode text.
    return when (workstationType) {
        13 -> getString(R.string.clean_self_stop) //机身清洗停止
        5 -> getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
        14 -> ELContext.getContext().getString(R.string.station_blow_stop)// 尘盒收集停止中
        6 -> getString(R.string.resource_7af4f07df705401944037afa6e651eb6)
        12 -> getString(R.string.wet_stop)//湿拖停止中
        8 -> getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
        9 -> getString(R.string.clearing) //清空水仓中
        11 -> getString(R.string.resource_draining) //排水中
        else -> null
    }
}
/**
 * 设备状态描述 -
 */
fun getStatusTv(workMode: Int?, workstationType: Int?,subMode : Int?): String? {
    // Most branches show the station text when getWorkStationStatus returns one, and the mode's
    // own text otherwise.
    return when (workMode) {
        0 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
        }
        1 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.location_ing)
        }
        2 -> {
            getWorkStationStatus(workstationType) ?:
            if (subMode == 8) getString(R.string.explore_build_map) //正在建立地图
            else getString(R.string.resource_9d0e5df462f67610a672ec2b424cda83)

        }
        3 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_5a2ce6b26ef10abdf51aeebd1dade507)
        }
        9, 10 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_da79a071280224419bf11c3e4924abd7)
        }
        11 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_fb6dc833e98a7e55690090aa86bb306e)
        }
        12 -> {
            // The return inside let leaves getStatusTv, not just the lambda, so a self-clean text
            // beats the wait-clean text. Only after that does the sub mode matter, and the full
            // station lookup runs only for a sub mode that is not a cleaning one. Example: with
            // station code 5 and a cleaning sub mode, the sleep-wait text is shown instead of the
            // code-5 text, unless the self-clean check matched. Modes 13, 15, 19 and 20 follow the
            // same order.
            getWorkStationStatus(workstationType,true)?.let { return it }
            if (isSubModeCleaning(subMode)) getString(R.string.sleep_wait_clean)//智眠中，待清洁
            else getWorkStationStatus(workstationType) ?: getString(R.string.resource_00b6216843c198c1c2603e3c7592a319)
        }
        13 -> {
            getWorkStationStatus(workstationType,true)?.let { return it }
            if (isSubModeCleaning(subMode)) getString(R.string.back_chage_wait_clean)//回找充电桩中，清洁后继续
            else getWorkStationStatus(workstationType) ?: getString(R.string.resource_49896620d0b47dc2aeb11ba9e55a41b2)
        }
        14 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_ff98d6b5e15da79129fb2f396dc80edc)
        }
        15 -> {
            getWorkStationStatus(workstationType,true)?.let { return it }
            if (isSubModeCleaning(subMode)) getString(R.string.back_charge_stop_wait_clean)//停止回充，清洁后继续
            else getWorkStationStatus(workstationType) ?: getString(R.string.stop_recharge) //停止回冲
        }
        16 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_54a94adadb81d5dece8a9efe0d039955)
        }
        17 -> {
            getWorkStationStatus(workstationType) ?: getString(R.string.resource_17d5ad70fdf4123ea749a33dcfa70dd9)
        }

        19 -> {
            getWorkStationStatus(workstationType,true)?.let { return it }
            if (isSubModeCleaning(subMode)) getString(R.string.back_wash_mop_wait_clean)//清洗拖布中，清洁后继续
            else getWorkStationStatus(workstationType) ?: getString(R.string.resource_85ab871da38befdf5d60f02e25575d28)
        }

        20 -> {
            getWorkStationStatus(workstationType,true)?.let { return it }
            if (isSubModeCleaning(subMode)) getString(R.string.back_wash_mop_stop_wait_clean)//拖布清洗停止，清洁后继续
            else getWorkStationStatus(workstationType) ?: getString(R.string.stop_back_wash_mop)//拖布清洗停止
        }
        // Modes 21 and 22 skip the station lookup, so a station activity never replaces their
        // text.
        21 -> {
            getString(R.string.charging_wait_clean) //充电中，待清洁
        }
        22 -> {
            getString(R.string.resource_da79a071280224419bf11c3e4924abd7)
        }
        else -> {
            // Null or unlisted modes get the same text as mode 0, but without the station lookup.
            getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
        }
    }


}

/**
 *   设备是否在基站内
 */

fun isInStation(workMode: Int?, workstationType: Int?): Boolean {
    //清扫的情况下底部在充电桩
    if (workMode == 2){
        // Mode 2 is decided before the when: the robot counts as in the station only if
        // workstationType equals the value isRobotCleanSelfEnum returns for it.
        return workstationType == isRobotCleanSelfEnum(workstationType)
    }
    return when (workMode) {
        // These codes are tested before the helper branches, so they stay false even if a helper
        // returns one of them.
        0,10,12,16,17 -> {
            false
        }
        isRobotChargeEnum(workMode) -> {
            true //充电状态
        }
        11 -> {
            // Only code 0 counts as outside. Any other code, null included, counts as in the
            // station.
            if (workstationType == 0) false else true
        }
        isRobotBackChargeEnum(workMode),isRobotBashWashEnum(workMode) -> {
            if (workstationType == isRobotCleanSelfEnum(workstationType)) true else false  //机器人自清洗中
        }
        else -> {
            false
        }
    }
}
/**
 * 是否显示机器人呼吸图
 */
fun isShowRobotBreath(workMode: Int?,workstationType: Int?): Boolean {
    // Modes 0, 12, 15, 20 and the charging and stop values show the image whatever the station
    // code. Modes 1, 2, 16 and 17 are listed separately but give the same result as the else
    // branch.
    return when (workMode) {
        0 ,isRobotChargeEnum(workMode),isRobotStopEnum(workMode),12,15,20,
            -> {
            true
        }
        2,1 -> {
            false
        }
        16 -> {
            false
        }
        17 -> {
            false
        }
        13,19 -> {
            // For modes 13 and 19, the image shows only when workstationType equals the value
            // isStationBlowEnum returns for it.
            workstationType == isStationBlowEnum(workstationType)

        }

        else -> {
            false
        }
    }
}
