/*
 * Suspending wrapper that hands the CommonReq to apiService.getFeedBackByUserId and returns its
 * ApiResponse list directly, leaving result checks to callers.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.network.request.apiService

suspend fun getFeedBackByUserIdRequest(req: CommonReq):ApiResponse<List<FeedBackDetailZb>>{
    return apiService.getFeedBackByUserId(req)
}
