/*
 * Pairs a mode label with a mutable selection flag, false by default.
 */
package com.ixsavo.module_base.data

data class ClearMode(val modeStr: String, var isSelected: Boolean = false)
