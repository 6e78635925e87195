package com.ixsavo.map.bean

/**
 * Generated equals and hashCode compare pos by array identity, not by contents.
 */
data class Station(var pos: FloatArray? = null
                   , var type: Int //1 充电 2清水 3 污水
)
