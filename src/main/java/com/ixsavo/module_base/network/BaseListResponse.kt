/*
 * Contract for a list-returning API response: success flag, items, code and message.
 */
package com.ixsavo.module_base.network

abstract class BaseListResponse<T> {
    abstract val isSucces: Boolean
    abstract val responseData: List<T>
    abstract val responseCode: Int
    abstract val responseMsg: String?
}
