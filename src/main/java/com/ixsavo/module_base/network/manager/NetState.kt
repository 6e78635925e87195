/*
 * Carries one network-status flag; the receiver stores false when no network is available.
 */
package com.ixsavo.module_base.network.manager

class NetState(var isSuccess: Boolean = true)
