package com.ixsavo.module_base.network.stateCallback

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R

/**
 * 请求通用状态回调
 */
data class UpdateUiState<T>(

        var isSuccess: Boolean = true,

        var data: T? = null,

        var errorMsg: String = ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596),
        var language: String = "",

        //错误码
        var code: Int? = 200


)
