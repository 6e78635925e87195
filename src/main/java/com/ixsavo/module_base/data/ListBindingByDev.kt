/*
 * Record for one device binding, with every field nullable so any of them may be absent; owned is
 * the only field that is not a string.
 */
package com.ixsavo.module_base.data

data class ListBindingByDev(
    val productModel: String?,
    val iotId: String?,
    val netType: String?,
    val identityId: String?,
    val thingType: String?,
    val nodeType: String?,
    val productKey: String?,
    val deviceName: String?,
    val productName: String?,
    val status: String?,
    val bindTime: String?,
    val productImage: String?,
    val identityAlias: String?,
    val description: String?,
    val nickName: String?,
    val gmtModified: String?,
    val owned: Int?,
)
