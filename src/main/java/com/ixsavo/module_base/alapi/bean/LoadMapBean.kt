/*
 * Pairs a map type string with a map id that may be null.
 */
package com.ixsavo.module_base.alapi.bean

data class LoadMapBean(var type: String, var mapId: Int?)
