/*
 * Holds an integer code paired with a string data payload.
 */
package com.ixsavo.module_base.alapi.bean

data class IPanelEntity(val code: Int, val data: String)
