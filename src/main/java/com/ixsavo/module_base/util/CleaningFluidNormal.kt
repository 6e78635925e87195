package com.ixsavo.module_base.util

//清洁液余量
enum class CleaningFluidNormal {

    //余量正常
    NORMAL,

    //余量空仓
    EMPTY,

    /**
     * Renaming this constant breaks references and name-based valueOf lookups.
     */
    UNKNOW
}
