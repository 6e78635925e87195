/*
 * Holds one user's nickname, avatar string and user name as plain data.
 */
package com.ixsavo.module_base.data

data class BatchUserAvatarBean(
    val nickName: String,
    val avatar: String,
    val userName: String,
)
