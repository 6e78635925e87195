package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 账号下绑定的设备（阿里云账号绑定列表的一项）
 * owned：1 为自己的设备，0 为分享来的设备；status：1 为在线
 * cleanMode / vacuumBeforeMopCleanMode 由系统设置接口回填
 */
@Parcelize
data class DeviceBinded(
    var iotId: String = "",
    val productKey: String = "",
    val deviceName: String = "",
    var nickName: String = "",
    val productName: String = "",
    val productImage: String? = null,
    val productModel: String? = null,
    val categoryKey: String = "",
    val identityId: String? = null,
    val identityAlias: String? = null,
    val netType: String? = null,
    val nodeType: String? = null,
    val thingType: String? = null,
    val description: String? = null,
    val uuid: String? = null,
    val status: Int = 0,
    val owned: Int = 0,
    val bindTime: Long = 0L,
    val gmtModified: Long = 0L,
    var cleanMode: Boolean = false,
    var vacuumBeforeMopCleanMode: Boolean = false
) : Parcelable {
    /** 是否支持吸拖独立清洁模式 */
    val isCleanMode: Boolean
        get() = cleanMode

    /** 是否支持先扫后拖 */
    val isVacuumBeforeMopCleanMode: Boolean
        get() = vacuumBeforeMopCleanMode
}
