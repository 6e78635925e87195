/*
 * Groups two timezone integers with an immutable list of Value entries.
 */
package com.ixsavo.module_base.data

data class CleanTime(val timeZone: Int, val timeZoneSec: Int, val value: List<Value>)
