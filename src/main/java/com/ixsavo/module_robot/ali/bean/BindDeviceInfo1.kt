/*
 * Plain data holder pairing a protocol version with a link type; equality compares both strings.
 */
package com.ixsavo.module_robot.ali.bean

data class BindDeviceInfo1(
    val protocolVersion: String,
    val linkType: String
)
