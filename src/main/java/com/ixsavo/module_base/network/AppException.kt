/*
 * Carries an error code, a message, a log text and the cause, built from an Error's key and value
 * or from explicit values.
 */
package com.ixsavo.module_base.network

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R

class AppException : Exception {

    var errCode : Int
    var errorMsg : String
    var errorLog: String?
    var throwable: Throwable? = null

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(
        error
    ) {
        this.errCode = errCode
        // A null message falls back to a string resource, and a null log falls back to the
        // resulting message.
        this.errorMsg = error ?: ELContext.getContext().getString(R.string.resource_7168d754e88be3b819a2f740bf15c57a)
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }
}
