/*
 * Constants naming six path kinds, each given as a string code and a matching integer index, plus
 * a default index of 0.
 */
package com.ixsavo.map.bean

object PathSwitch {

    /**
     * 回充路径 1
     */
    const val RECHARGE_PATH = "1"
    const val RECHARGE_PATH_INDEX = 1

    /**
     * 遥控路径  2
     */
    const val CONTROL_PATH = "2"
    const val CONTROL_PATH_INDEX = 2


    /**
     * 区域之间的路径 3
     */
    const val INTER_REGION_PATH = "3"
    const val INTER_REGION_PATH_INDEX = 3


    /**
     * 区域内的路径 4
     */
    const val IN_REGION_PATH = "4"
    const val IN_REGION_PATH_INDEX = 4

    /**
     * 沿边路径  5
     */
    const val ALONG_WALL_PATH = "5"
    const val ALONG_WALL_PATH_INDEX = 5

    /**
     * 脱困路径  6
     */
    const val WRONG_PATH = "6"
    /**
     * Index 6 is the last path kind; DEFAULT_PATH_INDEX 0 has no string code.
     */
    const val WRONG_PATH_INDEX = 6

    /**
     * 默认
     */
    const val DEFAULT_PATH_INDEX = 0


}
