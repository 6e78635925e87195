/*
 * Runs a suspend request for a BaseViewModel inside viewModelScope and delivers the outcome there.
 * Each function shows the loading dialog through loadingChange.showDialog only when asked, and
 * runs block on the IO dispatcher. It then sets loadingChange.dismissDialog on both the success
 * and the failure path, whether or not a dialog was shown, before calling success or error.
 * request unwraps a BaseResponse and sends any non-success code to error. requestNoCheck passes
 * the raw result on, and requestResponse is requestNoCheck typed for a nullable BaseResponse.
 * Every thrown failure reaches error as an AppException built by toAppException.
 */
package com.ixsavo.module_base.ext

import androidx.lifecycle.viewModelScope
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.network.BaseResponse
import com.ixsavo.module_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 把请求中抛出的异常转成 AppException
 */
private fun toAppException(e: Throwable): AppException {
    // An AppException passes through unchanged. Anything else is wrapped with code -1, its message
    // in both message fields and the original as cause, e.g. an exception with message "timeout"
    // becomes AppException(-1, "timeout", "timeout", e).
    return e as? AppException ?: AppException(-1, e.message, e.message, e)
}

/**
 * 请求并校验返回码：成功时 success 拿到 responseData，否则 error 拿到带返回码的 AppException
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ELContext.getContext().getString(R.string.resource_40228602896c030fad07ccd0be7ea126)
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            // The success and error callbacks run after runCatching has finished, so an exception
            // thrown inside them is not turned into an error callback.
            if (it.isSucces) {
                @Suppress("UNCHECKED_CAST")
                success(it.responseData as T)
            } else {
                error(AppException(it.responseCode, it.responseMsg, it.responseMsg))
            }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(toAppException(it))
        }
    }
}

/**
 * 请求不校验返回码：success 拿到整个返回对象
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ELContext.getContext().getString(R.string.resource_40228602896c030fad07ccd0be7ea126)
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(toAppException(it))
        }
    }
}

/**
 * 请求不校验返回码，success 拿到整个返回对象（可为空），由调用方看 responseCode
 */
fun <T> BaseViewModel.requestResponse(
    block: suspend () -> BaseResponse<T>?,
    success: (BaseResponse<T>?) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ELContext.getContext().getString(R.string.resource_40228602896c030fad07ccd0be7ea126)
): Job {
    return requestNoCheck(block, success, error, isShowDialog, loadingMessage)
}
