package com.ixsavo.module_base.network.stateCallback

/**
 * listRobotData 请求通用状态回调
 */
data class ListRobotDataUiState<T>(

        val isSuccess: Boolean,

        val errMessage: String = "",

        val isRefresh: Boolean = false,

        val isEmpty: Boolean = false,

        val hasMore: Boolean = false,
        //第一页是否为空
        val isFirstEmpty: Boolean = false,

        val listData: List<T> = mutableListOf()
)
