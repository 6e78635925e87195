/*
 * Mutable pair of Name and Int Progress; both can be reassigned after construction.
 */
package com.ixsavo.module_base.data

data class VoiceProgress(var Name:String,var Progress:Int)
