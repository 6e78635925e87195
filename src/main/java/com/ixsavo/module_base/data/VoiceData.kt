/*
 * Immutable record of Name, State and integer TaskId, compared by all three.
 */
package com.ixsavo.module_base.data

data class VoiceData(val Name: String, val State: String, val TaskId: Int)
