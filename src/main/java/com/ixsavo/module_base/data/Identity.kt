/*
 * Holds a user's phone, ids, nickname, avatar URL, login name and login source, all as non-null
 * strings.
 */
package com.ixsavo.module_base.data

data class Identity(
    val phone: String,
    val identityId: String,
    val nickName: String,
    val loginId: String,
    val avatarUrl: String,
    val loginName: String,
    val loginSource: String,
)
