/*
 * Lists whether the cleaning fluid is in place, plus UNKNOW.
 */
package com.ixsavo.module_base.util

enum class CleaningFluidInPlace {
    //未到位
    OUT_PLACE,

    //到位
    IN_PLACE,

    UNKNOW
}
