/*
 * Holds one status entry for an after-sales repair; every field may be null.
 */
package com.ixsavo.module_base.data

data class AfterSalesSubStatus (
    val id:Long?,
    val repairId:String?,
    val status:Int?,
    val remark:String?,
    val createTime:String?,
    val createBy:String?
)
