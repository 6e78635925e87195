/*
 * Pairs a room name with a mutable flag saying whether it is checked.
 */
package com.ixsavo.module_base.data

data class SelectRoom(val roomName: String, var isCheck: Boolean)
