/*
 * Enumerates sewage water bucket states, from IDLE through completion, plus UNKNOW.
 */
package com.ixsavo.module_base.util

/**
 * @Desc: 污水桶
 *
 */
enum class SewageWaterBucket {
    IDLE,
    SEWAGE_BUCKET_UNDERING,
    SEWAGE_BUCKET_UNDERING_COMPLETED,
    UNKNOW
}
