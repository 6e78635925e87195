/*
 * Suspends while apiService.addFeedback sends the given FeedBackAdd, then returns its result
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.FeedBackAdd
import com.ixsavo.module_base.network.request.apiService

suspend fun addFeedbackRequest(data: FeedBackAdd) = apiService.addFeedback(data)
