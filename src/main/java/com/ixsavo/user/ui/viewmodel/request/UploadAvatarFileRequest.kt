/*
 * Uploads the avatar as multipart parts through apiService and returns the untyped ApiResponse
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.network.request.apiService

import okhttp3.MultipartBody

/**
 * The caller builds the part list, which is passed through as given.
 */
suspend fun uploadAvatarFileRequest(body: List<MultipartBody.Part>): ApiResponse<Any> = apiService.uploadAvatarFile(body)
