/*
 * Marks network-state callback methods for AnnotationUtils, which finds them by reflection thanks
 * to runtime retention; monitorFilter defaults to cellular, Wi-Fi and none.
 */
package com.ixsavo.module_base.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 注解[NetworkMonitor]
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkMonitor(
    val monitorFilter: Array<NetworkState> = [NetworkState.CELLULAR, NetworkState.WIFI, NetworkState.NONE]
)
