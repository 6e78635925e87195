package com.ixsavo.module_base.data

/**
 * File:NickListName
 * Description:昵称实体类
 */
data class NickListName(

    /**
     * 昵称
     */
    var nickName: String,
)
