/*
 * Callback that receives a boolean about forbid areas. transToLd wraps a given instance as the
 * library's OnForbidAreaWithinNMeterListener and passes the boolean through unchanged.
 */
package com.ixsavo.map.bean

import com.zalrerix.base_library.widget.map.OnForbidAreaWithinNMeterListener

/**
 * 禁扫区超出充电区域接口
 */
fun interface OnForbidOutChargeAreaListener {
    fun onOutChargeArea(isOut: Boolean)

    //转为乐动内部的Listener
    fun transToLd(listener: OnForbidOutChargeAreaListener): OnForbidAreaWithinNMeterListener {
        return OnForbidAreaWithinNMeterListener { listener.onOutChargeArea(it) }
    }
}
