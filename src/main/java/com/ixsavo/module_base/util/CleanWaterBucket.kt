/*
 * Lists the clean water bucket's cleaning fluid filling states, plus UNKNOW.
 */
package com.ixsavo.module_base.util

enum class CleanWaterBucket {
    //空闲
    IDLE,

    //清水桶正在给清洁液灌注
    CLEAR_WATER_BUCKET_FILLING,

    //清水桶对清洁液注液完成
    CLEAR_WATER_BUCKET_FILLING_COMPLETED,

    UNKNOW
}
