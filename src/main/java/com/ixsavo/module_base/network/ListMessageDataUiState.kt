package com.ixsavo.module_base.network

import com.ixsavo.module_base.data.BatchUserAvatarBean

/**
 * ListMessage 页面状态封装
 * @param isSuccess 请求是否成功
 * @param errMessage 请求失败信息，成功则没有
 * @param hasMore true-加载更多
 * @param isEmpty true-为空
 * @param isFirstEmpty true-首次加载就为空
 * @param isRefresh true-刷新
 * @param listData  ListMessage 页面数据
 */
data class ListMessageDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<BatchUserAvatarBean>? = ArrayList()
)
