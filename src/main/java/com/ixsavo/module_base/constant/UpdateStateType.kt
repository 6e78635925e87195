package com.ixsavo.module_base.constant

//升级中的状态	待升级	TO_BE_UPGRADED
//	升级中	UPGRADING
//升级成功	SUCCEEDED
//升级失败	FAILED
object UpdateStateType {
    /**
     * Names differ from their values; UPDATING holds the string "UPGRADING", so compare by value.
     */
    const val TO_BE_UPDATE = "TO_BE_UPGRADED"
    const val UPDATING = "UPGRADING"
    const val SUCCESS = "SUCCEEDED"
    const val FAILED = "FAILED"
}
