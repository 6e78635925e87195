/*
 * Lookup tables that turn integer codes from map data into PathMode and PathType values, plus the
 * list of path types treated as transitions.
 */
package com.ixsavo.map.bean

val pathModeMap = hashMapOf(
    0 to PathMode.SWEEP_MOP,
    1 to PathMode.ONLY_MOP,
    2 to PathMode.ONLY_SWEEP,
    3 to PathMode.TRANSITION
)
/**
 * Codes outside 0..12 are not keys, so get returns null for them.
 */
val pathTypeMap = hashMapOf(
    0 to PathType.NONE,
    1 to PathType.BACK_CHARGE,
    2 to PathType.INTER_DOMAIN_TRANSITION,
    3 to PathType.INTRA_DOMAIN_TRANSITION,
    4 to PathType.ALONG_EDGE,
    5 to PathType.FIDDLE_STICK,
    6 to PathType.CONTROL,
    7 to PathType.GET_OUT_TROUBLE,
    8 to PathType.EXPLORE_MAPPING,
    9 to PathType.RESET,
    10 to PathType.PILING,
    11 to PathType.BASIC_ACTIONS,
    12 to PathType.OVER_OBSTACLE
)

/**
 * NONE, ALONG_EDGE, FIDDLE_STICK and CONTROL are left out of this list.
 */
val pathTransition = listOf(
    PathType.BACK_CHARGE,
    PathType.INTER_DOMAIN_TRANSITION,
    PathType.INTRA_DOMAIN_TRANSITION,
    PathType.GET_OUT_TROUBLE,
    PathType.EXPLORE_MAPPING,
    PathType.RESET,
    PathType.PILING,
    PathType.BASIC_ACTIONS,
    PathType.OVER_OBSTACLE,
)
