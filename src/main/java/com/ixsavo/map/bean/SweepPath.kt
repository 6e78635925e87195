/*
 * Pairs a path id with its ordered list of target points.
 */
package com.ixsavo.map.bean

import java.io.Serializable

class SweepPath : Serializable {
    var pathId = 0

    //目标点
    var pathPointList: MutableList<PathDataBean> = ArrayList()
}
