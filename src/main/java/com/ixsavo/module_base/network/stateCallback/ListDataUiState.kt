package com.ixsavo.module_base.network.stateCallback

/**
 * 描述　: 列表数据的 UiState
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T> = arrayListOf(),
    val isBind: Boolean = false,
    val code: Int = 200
)
