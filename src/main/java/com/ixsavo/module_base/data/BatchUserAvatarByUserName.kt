/*
 * Bundles a mutable, optional token and user id with a list of user names.
 */
package com.ixsavo.module_base.data

data class BatchUserAvatarByUserName constructor(
    var token: String?,
    var userId: String?,
    val userList: List<String>,
)
