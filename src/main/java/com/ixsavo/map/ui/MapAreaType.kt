/*
 * Holds int codes separating forbidden areas (0) from normal areas (1).
 */
package com.ixsavo.map.ui

object MapAreaType{
    /**
     * 禁区
     */
    const val AREA_TYPE_FORBID = 0
    /**
     * 普通区
     */
    const val AREA_TYPE_NORMOL = 1
}
