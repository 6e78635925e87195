/*
 * Immutable value pairing a description string with an Int, equal field by field.
 */
package com.ixsavo.module_base.data

data class VoiceBean(val description:String,val resId :Int)
