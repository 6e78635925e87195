/*
 * Forwards the CommonReq to apiService.getProblemList inside a coroutine and returns the
 * ApiResponse of ProblemBean items untouched.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.CommonReq
import com.ixsavo.module_base.data.ProblemBean
import com.ixsavo.module_base.network.request.apiService

suspend fun getProblemListRequest(req: CommonReq) :ApiResponse<List<ProblemBean>>{
        return apiService.getProblemList(req)
}
