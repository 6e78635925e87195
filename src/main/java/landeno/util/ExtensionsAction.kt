/*
 * Turns a packed integer base-station version into a "main.second.third(top)" string, storing
 * accepted versions per iotId and falling back to that stored value when the input is unusable.
 */
package landeno.util

import com.ixsavo.module_base.mark_0_7
import com.ixsavo.module_base.mark_8_15
import com.ixsavo.module_base.mark_16_23
import com.ixsavo.module_base.mark_24_31
import com.ixsavo.module_base.util.getBaseStationVersionCache
import com.ixsavo.module_base.util.setBaseStationVersionCache

object ExtensionsAction {
    /**
     * 函数功能:基站版本返回值辅助
     */
    fun getBaseStationVerSion(iotId: String, value: Int?): String {
        var primaryMain: Int? = null
        var primarySecond: Int? = null
        var primaryThird: Int? = null
        var primaryFour: Int? = null
        // Returned when neither the value nor the cache yields a version.
        var baseVersion = "0.0.0"
        // Each field is the value masked with an imported constant, then shifted down by 0, 8, 16
        // or 24 bits; a null value leaves all four fields null.
        value?.let {
            primaryMain = (it and mark_0_7) shr 0
        }
        value?.let {
            primarySecond = (it and mark_8_15) shr 8
        }
        value?.let {
            primaryThird = (it and mark_16_23) shr 16
        }
        value?.let {
            primaryFour= (it and mark_24_31.toInt()) shr 24
        }

        // A null value skips this branch, since null is unequal to 0; the top field plays no part
        // in this all-zero test.
        if ((value == 0) || (primarySecond == 0 && primaryMain == 0 && primaryThird == 0)) {
            // No usable version reported: fall back to the cached one, if any
            val cachedVersion = getBaseStationVersionCache(iotId)
            if (cachedVersion.isNotEmpty()) {
                baseVersion = cachedVersion
            }
        } else {
            // Any other top field, or null, falls back to the cached version, if any.
            if (primaryFour == 0) {
                baseVersion = "${primaryMain}.${primarySecond}.${primaryThird}(0)"
            } else if (primaryFour == 102) {
                baseVersion = "${primaryMain}.${primarySecond}.${primaryThird}(102)"
            }
            // Example: fields 1, 2, 3 with top field 102 give "1.2.3(102)", which is cached for
            // this iotId and returned.
            if (primaryFour == 0 || primaryFour == 102) {
                setBaseStationVersionCache(iotId, baseVersion)
            } else {
                val cachedVersion = getBaseStationVersionCache(iotId)
                if (cachedVersion.isNotEmpty()) {
                    baseVersion = cachedVersion
                }
            }
        }
        return baseVersion
    }
}
