package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

/**
 * 解绑设备：type 1 为解绑自己的设备，2 为退出别人分享的设备
 */
data class UnBindRobotReq(
    val deviceName: String?,
    val userId: String,
    val type: Int,
    val productId: String = PRODUCT_ID
)
