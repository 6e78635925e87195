/*
 * Holds one device record linked to an identity, with every field kept as a String.
 */
package com.ixsavo.module_base.data

/**
 * Only identityId, iotId, pageSize, userImage and userName are var and can be reassigned.
 */
data class ByAccountAndDev(
    var identityId: String,
    var iotId: String,
    var pageSize: String,
    val productKey: String,
    val deviceName: String,
    val productName: String,
    val productImage: String,
    val productModel: String,
    val nickName: String,
    val netType: String,
    val thingType: String,
    val nodeType: String,
    val status: String,
    val owned: String,
    val identityAlias: String,
    val gmtModified: String,
    var userImage: String,
    var userName: String,
)
