/*
 * Associates a non-null integer map id with a string tag.
 */
package com.ixsavo.module_base.alapi.bean

data class MapNameInfo(var mapId: Int, var tag: String)
