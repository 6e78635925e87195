/*
 * Holds top-level byte masks, base-station fault bits, and process-wide login state: cached user
 * info plus token and user id strings.
 */
package com.ixsavo.module_base.constant

import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.util.getUserInfo

/** 产品id，随每个账号请求发给服务端 */
const val PRODUCT_ID = "YOUR_PRODUCT_ID"

/** 按字节取版本号的掩码 */
const val mark_0_7 = 0x000000FF
const val mark_8_15 = 0x0000FF00
const val mark_16_23 = 0x00FF0000
/**
 * The top-byte mask is a Long because 0xFF000000 does not fit in a positive Int.
 */
const val mark_24_31 = 0xFF000000L

/**
 * 内存中的登录信息，空时从缓存读取；置空后下次读取重新加载
 */
var LOCAL_LOGIN_USER_INFO: LoginInfo? = null
    get() {
        // When getUserInfo returns null, the field stays null, so every later read tries the cache
        // again.
        if (field == null) {
            field = getUserInfo()
        }
        return field
    }

/** 加密后的token与用户id，登录时写入，退出登录时恢复为默认值 */
var LOCAL_TOKEN: String = "LOCAL_TOKEN"
var LOCAL_USER_ID: String = "LOCAL_USER_ID"

/**
 * 基站电机状态（workStationMotorState）的故障位，按详情页的判断顺序依次占用低位；
 * 第 15 位为上下水组件在线（见 isWaterAssemblyOnLine）
 */
const val addWaterPumpErrorMask = 1 shl 0
const val injectionWaterPumpErrorMask = 1 shl 1
const val sewagePumpErrorMark = 1 shl 2
const val fanErrorMark = 1 shl 3
const val topPoleMotorErrorMark = 1 shl 4
const val draingeErrorMark = 1 shl 5
const val chargeErrorMask = 1 shl 6
const val slopPailFullMark = 1 shl 7
const val scuttlebuttEmptyMark = 1 shl 8
const val cleanThePanMask = 1 shl 9
