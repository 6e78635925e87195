/*
 * Wraps a server reply and adapts it to BaseResponse, with a fallback for each missing field.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.network.BaseResponse

data class ApiResponse<T>(val code: Int?, val message: String?,val language: String?, val data: T?)
    : BaseResponse<T>() {
    /**
     * Only a code of exactly 0 counts as success, and a null code counts as failure.
     */
    override val isSucces: Boolean get() = code != null && code == 0

    /**
     * A missing code is reported as 500.
     */
    override val responseCode: Int get() = code ?: 500

    override val responseData: T? get() = data

    /**
     * A missing message falls back to a fixed error text.
     */
    override val responseMsg: String get() = message ?: "服务器异常"

    override val languageCode: String get() = language ?: "zh"
}
