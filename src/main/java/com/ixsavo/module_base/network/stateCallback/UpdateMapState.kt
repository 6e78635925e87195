package com.ixsavo.module_base.network.stateCallback

/**
 * 请求通用状态回调
 */
data class UpdateMapState(

        var isSuccess: Boolean = true,

        var type: Int? = 0,
        var isSet: Boolean,

        var errorMsg: String = "",

        var backCode: Int = 0,
        var data: Int? = null

)
