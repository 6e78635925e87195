/*
 * Forwards error codes and messages to a single registered listener; notifyError does nothing
 * until reg has been called.
 */
package com.ixsavo.module_base.network.request

object ErrorNotice {

    private var mErrorListener: ErrorListener? = null

    /**
     * A later call replaces the earlier listener rather than adding another.
     */
    fun reg(listener: ErrorListener) {
        mErrorListener = listener
    }

    fun notifyError(code: Int, msg: String) {
        if (mErrorListener != null) {
            mErrorListener!!.onNotify(code, msg)
        }
    }

    interface ErrorListener {
        fun onNotify(code: Int, msg: String)
    }

}
