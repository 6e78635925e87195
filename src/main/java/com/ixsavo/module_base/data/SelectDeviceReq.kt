/*
 * Carries a user id and token, both nullable, as one request.
 */
package com.ixsavo.module_base.data

data class SelectDeviceReq(val userId: String?, val token: String?)
