/*
 * Holds productKey, token and userId as strings, any of which may be null.
 */
package com.ixsavo.module_base.data

data class VoiceReq(val productKey:String?,val token: String?,val userId: String?)
