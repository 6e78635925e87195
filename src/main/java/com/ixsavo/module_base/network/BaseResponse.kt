/*
 * Contract for a single-value API response.
 */
package com.ixsavo.module_base.network

abstract class BaseResponse<out T> {
    abstract val isSucces: Boolean
    /**
     * The JVM name keeps this function from clashing with the property's isSucces getter.
     */
    @JvmName("isSuccesCall")
    fun isSucces(): Boolean = isSucces
    abstract val responseData: T?
    abstract val responseCode: Int
    abstract val responseMsg: String?

    abstract val languageCode: String?
}
