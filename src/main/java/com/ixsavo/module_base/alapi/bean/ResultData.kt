package com.ixsavo.module_base.alapi.bean

/**
 * @Description: 执行结果
 */
data class ResultData(val ExeResult: String, val ErrorCode: Int, val Info: String)
