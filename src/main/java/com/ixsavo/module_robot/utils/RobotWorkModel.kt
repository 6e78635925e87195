/*
 * Top-level functions that turn a robot's workMode and workstationType codes into display
 * decisions: a self-cleaning flag, the 1/2 result of checkSweepAfterDrag, a localized status
 * string, an at-station flag and a breath-light flag. They keep no state and can be called in any
 * order; only the status text also needs ELContext to supply a context for string lookup. A null
 * code matches no listed value and falls into the default branch, so isInStation(null, 1) is
 * false.
 */
package com.ixsavo.module_robot.utils

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 是否是自清洁
 * @return：true 是；false 否
 */
fun isSelfCleaning(workMode: Int?, workstationType: Int?): Boolean {
    // Both groups must match, so mode 2 with type 5 is false because 5 is not in the second list,
    // while mode 13 with type 6 is true.
    return (workMode == 2 ||
            workMode == 13 ||
            workMode == 19) &&
            (workstationType == 1 ||
                    workstationType == 2 ||
                    workstationType == 3 ||
                    workstationType == 4 ||
                    workstationType == 6)
}

/// 拖完是否还能清扫
/// @return： 1 可以；2不可以
fun checkSweepAfterDrag(workMode: Int?, workstationType: Int?, cleanMode: Int?): Int {

    // Returns 1 for allowed and 2 for not allowed; any mode not listed, including null, yields 1.
    when (workMode) {
        0, 2, 10, 11, 12, 15, 17 -> return 1

        3, 14 -> {
            // Only workstation type 8 blocks modes 3 and 14; null or any other type gives 1.
            return if (workstationType == 8) {
                2
            } else {
                1
            }
        }

        // Type 5 is accepted here but is absent from isSelfCleaning's list, so mode 13 with type 5
        // returns 1 while not counting as self-cleaning.
        13 -> {
            if (workstationType == 1 ||
                workstationType == 2 ||
                workstationType == 3 ||
                workstationType == 4 ||
                workstationType == 6 ||
                workstationType == 5
            ) {
                return 1
            } else {
                return 2
            }
        }

        16 -> return 2

        // unlike mode 13, workstation type 6 is not accepted here
        19 -> {
            if (workstationType == 1 ||
                workstationType == 2 ||
                workstationType == 3 ||
                workstationType == 4 ||
                workstationType == 5
            ) {
                return 1
            } else {
                return 2
            }
        }

        else -> return 1
    }
}

/**
 * 获取机器人状态状态描述
 * @return：字符串
 */
fun getWorkStationStateTv(workMode: Int?, workstationType: Int?): String {
    // Workstation type wins over work mode: types 1 to 6 and 8 pick their text without reading
    // workMode, so mode 3 with type 8 shows the type 8 text; types 1 to 4 share one string.
    return when {
        (workstationType == 1 ||
                workstationType == 2 ||
                workstationType == 3 ||
                workstationType == 4) -> ELContext.getContext().getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
        workstationType == 6 -> ELContext.getContext().getString(R.string.resource_7af4f07df705401944037afa6e651eb6)
        workstationType == 5 -> ELContext.getContext().getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
        workstationType == 8 -> ELContext.getContext().getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
        else -> {
            // Reached only for a null type or a type other than 1 to 6 and 8; a null or unlisted
            // mode reuses mode 0's string.
            when (workMode) {
                0 -> ELContext.getContext().getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
                2 -> ELContext.getContext().getString(R.string.resource_9d0e5df462f67610a672ec2b424cda83)
                3 -> ELContext.getContext().getString(R.string.resource_5a2ce6b26ef10abdf51aeebd1dade507)
                10 -> ELContext.getContext().getString(R.string.resource_da79a071280224419bf11c3e4924abd7)
                11 -> ELContext.getContext().getString(R.string.resource_fb6dc833e98a7e55690090aa86bb306e)
                12 -> ELContext.getContext().getString(R.string.resource_00b6216843c198c1c2603e3c7592a319)
                13 -> ELContext.getContext().getString(R.string.resource_49896620d0b47dc2aeb11ba9e55a41b2)
                14 -> ELContext.getContext().getString(R.string.resource_ff98d6b5e15da79129fb2f396dc80edc)
                15 -> ELContext.getContext().getString(R.string.resource_b0d1d26a133a01cd894f0c6fe7be16f9)
                16 -> ELContext.getContext().getString(R.string.resource_54a94adadb81d5dece8a9efe0d039955)
                17 -> ELContext.getContext().getString(R.string.resource_17d5ad70fdf4123ea749a33dcfa70dd9)
                19 -> ELContext.getContext().getString(R.string.resource_85ab871da38befdf5d60f02e25575d28)
                else -> ELContext.getContext().getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
            }
        }
    }
}


/**
 * 是不是在基站
 * true：在基站
 * false: 不在基站
 */
fun isInStation(workMode: Int?, workstationType: Int?): Boolean {
    // Modes 2, 13 and 19 count as at the station only with type 1 to 6, so mode 2 with type 8 is
    // false.
    return when (workMode) {
        2 ->
            when (workstationType) {
                1, 2, 3, 4, 5, 6 -> true
                else -> false
            }
        0, 10, 12, 15, 16, 17 ->
            false
        3, 14 ->
            true
        // Any type except 0, including null, makes mode 11 count as at the station.
        11 -> workstationType != 0
        13, 19 -> {
            when (workstationType) {
                1, 2, 3, 4, 5, 6 -> true
                else -> false
            }
        }
        else -> false
    }
}

/**
 * 是否显示大小呼吸灯
 */
fun isShowRobotBreath(workMode: Int?, workstationType: Int?): Boolean {
    return when(workMode) {
        0, 3, 10, 11, 12, 14, 15 ->true
        2, 16, 17 -> false
        // These modes show the light only with type 5, the one type isSelfCleaning leaves out.
        13, 19 -> {
            workstationType == 5
        }
        else -> false
    }
}

fun isRobotWorking(workMode: String, workStationState: String): Boolean {
    return true
}
