package com.ixsavo.module_base.data

/**
 * token 失效时发出的事件：失效请求的地址与返回码
 */
data class TokenRequest(
    val requestBody: String?,
    val code: Int?
)
