/*
 * Holds a named integer error code constant, 9003.
 */
package com.ixsavo.map.bean

object ErrorCodeBean {
    const val SELECT_AUTO_AREA_MAX = 9003
}
