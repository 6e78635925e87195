package com.ixsavo.module_base.data

import com.ixsavo.module_base.network.BaseResponse

data class ApiResponse<T>(val code: Int?, val message: String?,val language: String?, val data: T?)
    : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        // Only code 0 counts as success; a null code is failure.
        return code != null && code == 0
    }

    /**
     * A missing code is reported as 500.
     */
    override fun getResponseCode(): Int = code ?: 500

    override fun getResponseData(): T? = data

    override fun getResponseMsg(): String = message ?: "服务器异常"

    override fun getLanguageCode(): String = language ?: "zh"
}
