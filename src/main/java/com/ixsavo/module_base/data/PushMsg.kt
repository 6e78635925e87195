/*
 * Groups a list of DeviceMsg with two integer fields, maxResults and nextToken.
 */
package com.ixsavo.module_base.data

data class PushMsg(
    val data: List<DeviceMsg>,
    val maxResults: Int,
    val nextToken: Int
)
