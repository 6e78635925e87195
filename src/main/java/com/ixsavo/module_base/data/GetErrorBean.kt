/*
 * Describes one error entry with its codes, level, warning names in two languages, solution and
 * images; every field is nullable, so readers must handle missing values.
 */
package com.ixsavo.module_base.data

data class GetErrorBean(
    val id: String?,
    val errorCode: String?,
    val errorType: String?,
    val errorDesc: String?,
    val errorLevel: String?,
    val warningNameCn: String?,
    val warningNameEn: String?,
    val solution: String?,
    val image: String?,
    val imageList: List<String>?,
    val createTime: String?,
    val updateTime: String?
)
