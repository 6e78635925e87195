/*
 * Holds one process-wide, mutable map info value, null until something assigns it.
 */
package com.ixsavo.module_base.util

import com.ixsavo.module_base.data.MapManagerInfo

object CacheSingleton {
    var mapInfo: MapManagerInfo? = null
}
