package com.ixsavo.module_base.network.stateCallback

/**
 * 请求通用状态回调
 */
data class UpdateHomeUiState<T>(

    var isSuccess: Boolean = true,

    var data: T? = null,

    var errorMsg: String = "",
    var language: String = "",

    var iotId: String? = ""


)
