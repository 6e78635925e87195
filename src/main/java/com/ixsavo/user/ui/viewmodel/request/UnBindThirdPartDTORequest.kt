/*
 * Forwards the third-party unbind DTO to apiService and returns its ApiResponse carrying UserInfo
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.data.unBindThirdPartDTO
import com.ixsavo.module_base.network.request.apiService

/**
 * As a suspend function, it must be called from a coroutine.
 */
suspend fun unBindThirdPartDTORequest(dto: unBindThirdPartDTO): ApiResponse<UserInfo> = apiService.unBindThirdPartDTO(dto)
