/*
 * Passes a CommonReq to apiService.getCancelFeedBackByUserId and returns its result once the
 * suspension completes.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.network.request.apiService

suspend fun getCancelFeedBackByUserIdRequest(data: CommonReq) = apiService.getCancelFeedBackByUserId(data)
